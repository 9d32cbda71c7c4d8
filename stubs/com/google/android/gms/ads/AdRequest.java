// Stand-in for the Google Mobile Ads SDK's AdRequest: the ad service is not rebuilt and no
// registry here serves the SDK. Only the members that MainActivity calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * Builds an empty request; the SDK's request carries the builder's settings.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
