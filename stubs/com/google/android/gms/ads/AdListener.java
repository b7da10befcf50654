package com.google.android.gms.ads;

/** Stand-in for the ad listener. */
public class AdListener {

	public void onAdClosed() {
	}
}
