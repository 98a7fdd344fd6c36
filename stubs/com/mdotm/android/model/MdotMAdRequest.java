// Stand-in for MdotM's ad request: keeps its settings; with no network it is never sent.
package com.mdotm.android.model;

public class MdotMAdRequest
{
	String appKey, vidSupport, testMode;
	boolean enableCaching;

	public void setAppKey(String appKey)
	{
		this.appKey = appKey;
	}

	public void setVidSupport(String vidSupport)
	{
		this.vidSupport = vidSupport;
	}

	public void setTestMode(String testMode)
	{
		this.testMode = testMode;
	}

	public void setEnableCaching(boolean enableCaching)
	{
		this.enableCaching = enableCaching;
	}

	@Override
	public String toString()
	{
		return "app key " + appKey + ", video " + vidSupport + ", test mode " + testMode + ", caching " + enableCaching;
	}
}
