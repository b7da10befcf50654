/*
 * Shows the "KEY_IMAGES" list from its arguments as a three-column grid of square thumbnails,
 * filled by a loader set beforehand through the static setter. Tapping a cell starts
 * FullScreenImageGalleryActivity with the same arguments plus the tapped position.
 */
package com.galvirex.imagegallery.activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.galvirex.imagegallery.activities.activities.FullScreenImageGalleryActivity;
import com.galvirex.imagegallery.activities.adapters.ImageGalleryAdapter;

/** Shows "KEY_IMAGES" as a grid of thumbnails; a tap opens them full screen. */
public class ImageGalleryFragment extends Fragment {

	/**
	 * Shared by every instance, so it must be set before any view is created, since the adapter
	 * calls it for each cell.
	 */
	private static ImageGalleryAdapter.ImageThumbnailLoader sImageThumbnailLoader;

	public static void setImageThumbnailLoader(ImageGalleryAdapter.ImageThumbnailLoader loader) {
		sImageThumbnailLoader = loader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridView gridView = new GridView(getActivity());
		gridView.setNumColumns(3);
		// Each thumbnail side is a third of the screen width in pixels, so three cells fill a row,
		// e.g. 1080 / 3 = 360.
		gridView.setAdapter(new ImageGalleryAdapter(getActivity(), getArguments().getStringArrayList("KEY_IMAGES"),
				getResources().getDisplayMetrics().widthPixels / 3, sImageThumbnailLoader));
		// Carries the arguments on so the full-screen list gets the same image names, and the
		// position picks the image to scroll to.
		gridView.setOnItemClickListener((parent, view, position, id) -> startActivity(
				new Intent(getActivity(), FullScreenImageGalleryActivity.class).putExtras(getArguments())
						.putExtra("KEY_POSITION", position)));
		return gridView;
	}
}
