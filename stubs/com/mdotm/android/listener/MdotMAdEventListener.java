// Stand-in for MdotM's ad event listener.
package com.mdotm.android.listener;

public interface MdotMAdEventListener
{
	void onReceiveInterstitialAd();

	void onFailedToReceiveInterstitialAd();

	void willShowInterstitial();

	void didShowInterstitial();

	void onInterstitialDismiss();

	void onInterstitialAdClick();

	void onLeaveApplicationFromInterstitial();

	void onReceiveBannerAd();

	void onFailedToReceiveBannerAd();

	void onBannerAdClick();

	void onLeaveApplicationFromBanner();

	void onDismissScreen();
}
