package android.support.v7.app;

/** Stand-in for the support library's ActionBar: hands calls on to the platform's. */
public class ActionBar {

	private final android.app.ActionBar mActionBar;

	ActionBar(android.app.ActionBar actionBar) {
		mActionBar = actionBar;
	}

	public void hide() {
		mActionBar.hide();
	}

	public void setTitle(CharSequence title) {
		mActionBar.setTitle(title);
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}
}
