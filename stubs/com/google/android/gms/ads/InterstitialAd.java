// Stand-in for the ad SDK's InterstitialAd, which is not served here. There is no ad network, so
// no ad is ever loaded and none shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}
	public void setAdUnitId(String id) {
	}
	public void loadAd(AdRequest request) {
	}
	/**
	 * Always false here; the real ad returns true once an ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}
	public void show() {
	}
}
