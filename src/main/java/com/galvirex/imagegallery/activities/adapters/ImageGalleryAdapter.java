/*
 * Builds each grid cell as a new square ImageView whose side was given at construction. It asks
 * the loader to fill the cell with that position's image at that size.
 */
package com.galvirex.imagegallery.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/** Gives each image a square thumbnail for the loader to fill. */
public class ImageGalleryAdapter extends ArrayAdapter<String> {

	/** Loads an image into a thumbnail of the given size. */
	public interface ImageThumbnailLoader {
		void loadImageThumbnail(ImageView iv, String imageUrl, int dimension);
	}

	/**
	 * Side length in pixels, used for both the width and height of every cell.
	 */
	private final int mDimension;
	private final ImageThumbnailLoader mImageThumbnailLoader;

	public ImageGalleryAdapter(Context context, List<String> images, int dimension, ImageThumbnailLoader loader) {
		super(context, 0, images);
		mDimension = dimension;
		mImageThumbnailLoader = loader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view on every call, with convertView unused, so scrolling back reloads the image.
		ImageView iv = new ImageView(getContext());
		iv.setLayoutParams(new AbsListView.LayoutParams(mDimension, mDimension));
		mImageThumbnailLoader.loadImageThumbnail(iv, getItem(position), mDimension);
		return iv;
	}
}
