// Stand-in for an AppLovin ad; none is ever loaded here.
package com.applovin.sdk;

public interface AppLovinAd
{
}
