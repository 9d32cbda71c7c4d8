// Stand-in for the Google Mobile Ads SDK's InterstitialAd: the ad service is not rebuilt and no
// registry here serves the SDK. It fetches nothing: loadAd makes the ad loaded, show uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loaded at once; the SDK loads asynchronously, and isLoaded stays false until an ad arrives.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
