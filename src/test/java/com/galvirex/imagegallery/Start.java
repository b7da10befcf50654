package com.galvirex.imagegallery;

import com.galvirex.imagegallery.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher would and prints the screen that the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		// 5000 ms is longer than the 4000 ms the splash waits in ScreensTest, so its next screen
		// has started.
		ScreensTest.idle(5000);
		var screen = ScreensTest.next(splash);
		var entries = ScreensTest.entries(screen);
		System.out.println(screen.getTitle());
		for (int i = 0; i < entries.getCount(); i++) {
			System.out.println("  " + entries.getItemAtPosition(i));
		}
	}
}
