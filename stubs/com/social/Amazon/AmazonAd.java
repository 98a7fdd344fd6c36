// Stand-in for the Amazon ad bridge: it holds no ad, so there is nothing to destroy.
package com.social.Amazon;

public class AmazonAd
{
	public static void destroy()
	{
	}
}
