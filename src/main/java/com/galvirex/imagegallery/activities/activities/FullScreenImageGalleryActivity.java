/*
 * Lists the intent's "KEY_IMAGES" names one image per row through a statically set full-screen
 * loader. It then scrolls to the "KEY_POSITION" extra, or to the first image when that extra is
 * absent.
 */
package com.galvirex.imagegallery.activities.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.galvirex.imagegallery.activities.adapters.FullScreenImageGalleryAdapter;

/** Shows the gallery's images full screen, from the tapped one on. */
public class FullScreenImageGalleryActivity extends AppCompatActivity {

	/**
	 * Shared by all instances, and it must be set before the activity starts, as the adapter calls
	 * it for every row.
	 */
	private static FullScreenImageGalleryAdapter.FullScreenImageLoader sFullScreenImageLoader;

	public static void setFullScreenImageLoader(FullScreenImageGalleryAdapter.FullScreenImageLoader loader) {
		sFullScreenImageLoader = loader;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		listView.setAdapter(new FullScreenImageGalleryAdapter(this, getIntent().getStringArrayListExtra("KEY_IMAGES"), sFullScreenImageLoader));
		listView.setSelection(getIntent().getIntExtra("KEY_POSITION", 0));
		setContentView(listView);
	}
}
