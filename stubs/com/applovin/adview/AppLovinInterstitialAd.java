// Stand-in for AppLovin's interstitial view: there is no ad to show here.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd
{
	public static void show(Activity activity)
	{
		Log.d("AppLovin", "no interstitial to show");
	}
}
