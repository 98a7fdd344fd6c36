// Stand-in for the Chartboost bridge: no network here, so nothing is cached and no interstitial shows.
package com.social.ChartboostX;

import android.app.Activity;
import android.util.Log;

public class ChartboostXBridge
{
	public static void initChartboostXBridge(Activity activity)
	{
	}

	public static void setAppId(String appId)
	{
	}

	public static void setAppSignature(String appSignature)
	{
	}

	public static void install()
	{
	}

	public static void onStart()
	{
	}

	public static void onStop()
	{
	}

	public static void onDestroy()
	{
	}

	public static void cacheMoreApps()
	{
	}

	public static void cacheInterstitial()
	{
	}

	public static void showInterstitial()
	{
		Log.d("Chartboost", "no network: no interstitial to show");
	}
}
