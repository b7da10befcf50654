/*
 * Runs a timed splash screen that starts mobile ads, loads a banner, preloads an interstitial and
 * registers itself as the image loader for the gallery screens. After the delay, a posted runnable
 * shows the interstitial if it is ready. Closing the ad, or the ad not being ready, leads to
 * openActivity, which picks the next screen from the asset list and finishes this one. Both loader
 * callbacks turn an asset name into an asset URL and hand it to Picasso. onDestroy cancels the
 * pending runnable so it cannot fire after the activity is gone.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.activities.activities.ArticleActivity;
import com.galvirex.imagegallery.activities.activities.FullScreenImageGalleryActivity;
import com.galvirex.imagegallery.activities.adapters.FullScreenImageGalleryAdapter;
import com.galvirex.imagegallery.activities.adapters.ImageGalleryAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements ImageGalleryAdapter.ImageThumbnailLoader,
        FullScreenImageGalleryAdapter.FullScreenImageLoader {


    // region Constants
    private static final String TAG = MainActivity.class.getSimpleName();
    private static final String PATH_FORMAT = "file:///android_asset/%s";
	/**
	 * Delay in milliseconds before the splash ends: 4000 ms, i.e. four seconds.
	 */
	private static final long SPLASH_TIME_OUT = 4000;

    // endregion

    // region Member Variables
	private InterstitialAd mInterstitialAd;
	/**
	 * Created on the main thread, so the delayed runnable runs on the UI thread; kept as a field
	 * so onDestroy can cancel it.
	 */
	private final Handler mHandler = new Handler();

    // endregion

    // region Lifecycle Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		MobileAds.initialize(this, getString(R.string.admob_1));

		setContentView(R.layout.activity_main);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_3));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// Closing the interstitial is one of the two ways the splash moves on to the next screen.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				openActivity();
			}
		});

		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		ButterKnife.bind(this);

        // Static registration, so the gallery fragment and full-screen activity call back into
        // this instance to load their images.
        ImageGalleryFragment.setImageThumbnailLoader(this);
        FullScreenImageGalleryActivity.setFullScreenImageLoader(this);

		// After the delay, show the interstitial if ready, otherwise move on directly
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The ad is not waited for: if it is not loaded when the delay ends, it is
				// skipped.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					Log.d("TAG", "The interstitial wasn't loaded yet.");
					openActivity();
				}
			}
		}, SPLASH_TIME_OUT);
    }

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, so leaving during the delay does not start
		// a new screen afterwards.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	// Opens the article screen if the assets contain content1.xml, otherwise an image gallery of the asset images
	private void openActivity()    {
		try {
			// Lists only the names at the root of the assets folder, not its subfolders.
			String[] content = getAssets().list("");
			boolean showGallery = true;
			for (String file : content)	{
				if (file.equals("content1.xml"))	{
					showGallery = false;
					break;
				}
			}
			if (showGallery)	{
				ArrayList<String> images = new ArrayList<>();
				for (String file : content)	{
					// A case-sensitive substring test, so "photo.JPG" matches through "JPG" and
					// "b.jpeg" through "jpg".
					if (file.contains("png") || file.contains("jpg") || file.contains("jpeg") || file.contains("JPG") || file.contains("JPEG") || file.contains("PNG")) {
						images.add(file);
					}
				}
				Intent intent = new Intent(MainActivity.this, HostImageGalleryActivity.class);
				Bundle bundle = new Bundle();
				// The image names and the app name travel to the gallery screen as extras under
				// these keys.
				bundle.putStringArrayList("KEY_IMAGES", images);
				bundle.putString("KEY_TITLE", getString(R.string.app_name));
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				Intent intent = new Intent(MainActivity.this, ArticleActivity.class);
				startActivity(intent);
			}
			// Finishing removes the splash from the back stack, so Back from the next screen does
			// not return here.
			finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


    // endregion

    // region ImageThumbnailLoader Methods
    @Override
    public void loadImageThumbnail(ImageView iv, String imageUrl, int dimension) {
        // Locale.ENGLISH keeps the formatted path the same whatever the device locale is.
        String path = String.format(Locale.ENGLISH, PATH_FORMAT, imageUrl);
        Log.e(TAG, path);
        if (!TextUtils.isEmpty(path)) {
            // Scales the image to a dimension-by-dimension square, and centerCrop trims whatever
            // overflows the square.
            Picasso.with(iv.getContext())
                    .load(path)
                    .resize(dimension, dimension)
                    .centerCrop()
                    .into(iv);
        } else {
            iv.setImageDrawable(null);
        }
    }
    // endregion

    // region FullScreenImageLoader Methods
    @Override
    public void loadFullScreenImage(ImageView iv, String imageUrl, int width, LinearLayout bgLinearLayout) {
        String path = String.format(Locale.ENGLISH, PATH_FORMAT, imageUrl);
        if (!TextUtils.isEmpty(path)) {
            // A height of 0 lets Picasso derive the height from the width while keeping the
            // image's aspect ratio.
            Picasso.with(iv.getContext())
                    .load(path)
                    .resize(width, 0)
                    .into(iv);
        } else {
            iv.setImageDrawable(null);
        }
    }
    // endregion

}
