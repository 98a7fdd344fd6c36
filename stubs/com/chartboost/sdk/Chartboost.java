// Stand-in for the Chartboost SDK: no interstitial is ever on screen here.
package com.chartboost.sdk;

public class Chartboost
{
	// True when an interstitial on screen took the back press.
	public static boolean onBackPressed()
	{
		// Fixed false in this stub; the SDK returns true when it closed a visible ad.
		return false;
	}
}
