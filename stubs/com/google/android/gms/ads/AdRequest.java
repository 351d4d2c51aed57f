// Stand-in for the Google Mobile Ads SDK, which the package registries here do not serve: an ad
// request that carries nothing. No network is used.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
