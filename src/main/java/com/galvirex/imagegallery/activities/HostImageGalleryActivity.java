/*
 * Titles the screen from the intent's "KEY_TITLE" extra and shows an ImageGalleryFragment in the
 * content area.
 */
package com.galvirex.imagegallery.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Hosts the image gallery, titled with "KEY_TITLE". */
public class HostImageGalleryActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("KEY_TITLE"));
		ImageGalleryFragment fragment = new ImageGalleryFragment();
		// Passes every intent extra on, because the fragment reads "KEY_IMAGES" from its
		// arguments.
		fragment.setArguments(getIntent().getExtras());
		getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}
}
