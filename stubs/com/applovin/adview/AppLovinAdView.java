/* Stand-in for the AppLovin ad SDK, which is not rebuilt here: it serves no ad. */
package com.applovin.adview;

public class AppLovinAdView {
}
