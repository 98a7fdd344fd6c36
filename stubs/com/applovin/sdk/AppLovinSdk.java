// Stand-in for the AppLovin SDK: no network here, so its ad service has no ad.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk
{
	private static final AppLovinSdk sdk = new AppLovinSdk();
	private final AppLovinAdService adService = new AppLovinAdService();

	/**
	 * Does nothing here, while AppLovin's initializes the SDK.
	 */
	public static void initializeSdk(Context context)
	{
	}

	public static AppLovinSdk getInstance(Context context)
	{
		return sdk;
	}

	public AppLovinAdService getAdService()
	{
		return adService;
	}
}
