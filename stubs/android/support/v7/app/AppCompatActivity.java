package android.support.v7.app;

import android.app.Activity;

/** Stand-in for the support library's AppCompatActivity: the platform Activity. */
public class AppCompatActivity extends Activity {

	public ActionBar getSupportActionBar() {
		return getActionBar() == null ? null : new ActionBar(getActionBar());
	}
}
