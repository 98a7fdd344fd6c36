// Stand-in for MdotM's interstitial: no network here, so every load fails through its listener.
package com.mdotm.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

/**
 * Unlike MdotM's SDK, each load fails at once and showing only logs.
 */
public class MdotMInterstitial
{
	private static final String TAG = "MdotM";

	public MdotMInterstitial(Context context)
	{
	}

	public void setStyle(int style)
	{
	}

	public void loadInterstitial(MdotMAdEventListener listener, MdotMAdRequest request)
	{
		Log.d(TAG, "no network: no interstitial for " + request);
		listener.onFailedToReceiveInterstitialAd();
	}

	public void showInterstitial(Activity activity)
	{
		Log.d(TAG, "no interstitial to show");
	}
}
