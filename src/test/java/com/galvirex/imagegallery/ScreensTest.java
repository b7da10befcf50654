/*
 * Drives the app under Robolectric through the splash, the article list, its details screen, the
 * gallery grid and the full-screen list. Helpers advance the main looper's clock and build the
 * next started activity from the intent another one fired. Others take the first child of the
 * content area as the screen's list, and poll until an image view holds a bitmap.
 */
package com.galvirex.imagegallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;

import com.galvirex.imagegallery.activities.HostImageGalleryActivity;
import com.galvirex.imagegallery.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Runs each job through the screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void splashOpensArticleAndItsTappedItem() throws Exception {
		Robolectric.buildActivity(MainActivity.class).create().destroy();
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).create().get();
		// Nothing has started at 3999 ms, and one more millisecond finishes the splash, which pins
		// its delay at 4000 ms.
		idle(3999);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		idle(1);
		assertTrue(splash.isFinishing());
		var list = entries(next(splash));
		// next() took the started intent off the queue, so none is left.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertEquals(2, list.getCount());
		assertEquals("First item", list.getItemAtPosition(0));
		list.performItemClick(null, 1, 1);
		var details = next((Activity) list.getContext());
		assertEquals("Second item", details.getActionBar().getTitle());
		assertEquals("Second text.", ((TextView) details.findViewById(R.id.text)).getText().toString());
		assertEquals(48, load(details.findViewById(R.id.image)).getHeight());
		shadowOf(details).clickMenuItem(android.R.id.home);
		assertTrue(details.isFinishing());
	}

	@Test
	public void galleryOpensTappedImageFullScreen() throws Exception {
		Robolectric.buildActivity(MainActivity.class).create();
		var intent = new Intent().putExtra("KEY_IMAGES", new ArrayList<>(List.of("image1.png", "image2.png")));
		var gallery = Robolectric.buildActivity(HostImageGalleryActivity.class, intent.putExtra("KEY_TITLE", "G")).setup().get();
		assertEquals("G", gallery.getActionBar().getTitle());
		var grid = entries(gallery);
		int width = gallery.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width / 3, load(grid.getChildAt(0)).getWidth());
		grid.performItemClick(null, 1, 1);
		var list = entries(next(gallery));
		// Tapping position 1 sends "KEY_POSITION" 1, which setSelection turns into the first
		// visible row.
		assertEquals(1, list.getFirstVisiblePosition());
		// Checks the first row's ImageView height, which is expected to be three quarters of the
		// screen width.
		assertEquals(width * 3 / 4, load(((ViewGroup) list.getChildAt(0)).getChildAt(0)).getHeight());
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static Activity next(Activity from) throws Exception {
		var intent = shadowOf(from).getNextStartedActivity();
		// Loads the started class by name from the intent's component so any screen can be built,
		// and setup() runs it through resume.
		var type = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
	}

	static AdapterView<?> entries(Activity activity) {
		// Runs the main-thread tasks already due, so the screen's list is in place before it is
		// read.
		idle(0);
		return (AdapterView<?>) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	// Waits for Picasso's image
	private static android.graphics.Bitmap load(Object view) throws Exception {
		ImageView iv = (ImageView) view;
		// Polls up to 99 times, sleeping 20 ms of real time for the background load and then
		// idling the looper 10 ms so posted results land. After about two seconds, a still-null
		// drawable ends the test with an exception.
		for (int i = 0; i < 99 && iv.getDrawable() == null; i++) {
			Thread.sleep(20);
			idle(10);
		}
		return ((BitmapDrawable) iv.getDrawable()).getBitmap();
	}
}
