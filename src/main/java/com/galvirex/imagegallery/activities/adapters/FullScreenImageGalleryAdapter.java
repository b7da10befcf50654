/*
 * Builds a new row for each position: a LinearLayout as tall as the list, holding an empty
 * ImageView. Both views go to the loader together with the list's width, so it can fill in the
 * image and its background.
 */
package com.galvirex.imagegallery.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/** Gives each image a background the list's size, for the loader to fill. */
public class FullScreenImageGalleryAdapter extends ArrayAdapter<String> {

	/** Loads an image into its view at the given width. */
	public interface FullScreenImageLoader {
		void loadFullScreenImage(ImageView iv, String imageUrl, int width, LinearLayout bgLinearLayout);
	}

	private final FullScreenImageLoader mFullScreenImageLoader;

	public FullScreenImageGalleryAdapter(Context context, List<String> images, FullScreenImageLoader loader) {
		super(context, 0, images);
		mFullScreenImageLoader = loader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so each call makes new views and starts a new load.
		LinearLayout bgLinearLayout = new LinearLayout(getContext());
		// The height is taken from the list itself, so each row fills the visible list.
		bgLinearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight()));
		ImageView iv = new ImageView(getContext());
		bgLinearLayout.addView(iv);
		mFullScreenImageLoader.loadFullScreenImage(iv, getItem(position), parent.getWidth(), bgLinearLayout);
		return bgLinearLayout;
	}
}
