/*
 * Shows one Item taken from the intent: its title in the action bar, its text, and its asset image
 * loaded through Picasso. A banner ad loads on create and an interstitial is preloaded. The first
 * Back or Up press shows the interstitial if it is ready, then leaves the screen.
 */
package com.galvirex.imagegallery.activities.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.activities.models.Item;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class DetailsActivity extends AppCompatActivity {

	// region Constants
	private static final String PATH_FORMAT = "file:///android_asset/%s";
	// endregion

	// region Member Variables
	private InterstitialAd mInterstitialAd;
	/**
	 * Set true on create and cleared once the interstitial has been shown.
	 */
	private boolean showInterstitialAd;
	// endregion

	// region Lifecycle Methods
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);

		showInterstitialAd = true;

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_3));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
			}
		});

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		AdView adView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		ImageView imageView = findViewById(R.id.image);
		TextView textView = findViewById(R.id.text);

		// The starting intent must carry a Serializable Item under the "ITEM" key.
		Item item = (Item) getIntent().getSerializableExtra("ITEM");
		if (actionBar != null) {
			actionBar.setTitle(item.getTitle());
		}
		textView.setText(item.getText());


		String imageUrl = String.format(Locale.ENGLISH, PATH_FORMAT, item.getImageString());
		if (!TextUtils.isEmpty(imageUrl)) {
			Picasso.with(this)
					.load(imageUrl)
					.into(imageView);
		} else {
			imageView.setImageDrawable(null);
		}
	}

	@Override
	public void onBackPressed() {
		// show the interstitial at most once per screen
		if (showInterstitialAd && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			showInterstitialAd = false;
		}
		// Back navigation goes ahead in the same call, whether or not the ad was shown.
		super.onBackPressed();
	}
	// endregion

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;

		switch (item.getItemId()) {
			// The Up arrow reuses the Back handling, so it can also trigger the interstitial.
			case android.R.id.home: // handle Up button arrow press
				onBackPressed();
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}

		return handled;
	}
}
