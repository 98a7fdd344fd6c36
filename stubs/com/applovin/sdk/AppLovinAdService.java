// Stand-in for AppLovin's ad service: with no network every load fails through its listener.
package com.applovin.sdk;

import android.util.Log;

public class AppLovinAdService
{
	// AppLovin's "no fill" error code
	private static final int NO_FILL = 204;

	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener)
	{
		Log.d("AppLovin", "no network: no " + size + " ad");
		listener.failedToReceiveAd(NO_FILL);
	}
}
