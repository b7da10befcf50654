/*
 * Holds one article's title, text and image name as read from an asset; it is Serializable so it
 * can travel as an intent extra.
 */
package com.galvirex.imagegallery.activities.models;

import java.io.Serializable;

/** One article entry: its title, text and asset image name. */
public class Item implements Serializable {

	private final String mTitle;
	private final String mText;
	/**
	 * The item's image attribute, or null when the attribute is absent.
	 */
	private final String mImageString;

	public Item(String title, String text, String imageString) {
		mTitle = title;
		mText = text;
		mImageString = imageString;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getText() {
		return mText;
	}

	public String getImageString() {
		return mImageString;
	}
}
