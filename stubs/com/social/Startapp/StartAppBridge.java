// Stand-in for the StartApp bridge: no network here, so no interstitial loads and the more-apps page shows nothing.
package com.social.Startapp;

import android.app.Activity;
import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

public class StartAppBridge
{
	private static final String TAG = "StartApp";

	public static void initStartappBridge(Activity activity)
	{
	}

	public static void showInterstitial(AdEventListener listener)
	{
		Log.d(TAG, "no network: no interstitial");
		listener.onFailedToReceiveAd(new Ad());
	}

	public static void showMoreApps()
	{
		Log.d(TAG, "no network: no more-apps page to show");
	}

	public static void onPause()
	{
	}

	public static void onResume()
	{
	}
}
