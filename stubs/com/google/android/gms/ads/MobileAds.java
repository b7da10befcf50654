package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK. */
public class MobileAds {

	/**
	 * Does nothing in this stub, unlike the SDK, which sets itself up here.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
