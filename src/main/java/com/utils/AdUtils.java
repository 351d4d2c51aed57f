/*
 * Requests ads: showAd builds a full-screen ad and shows it from its own load callback, while
 * showBannerAd only loads a request into the banner it is given.
 */
package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtils {

	/**
	 * Loads a full-screen ad and shows it as soon as it has loaded.
	 */
	public static void showAd(Activity activity) {
		final InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(Constants.MY_INTERSTITIAL_UNIT_ID);
		// The listener is set before loadAd, so a load that reports back at once still reaches
		// show().
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public static void showBannerAd(AdView adView, Activity activity) {
		adView.loadAd(new AdRequest.Builder().build());
	}
}
