/*
 * Builds a plain-text send intent, pins it to the app that appPackage names and starts it through
 * a chooser, then finishes at once without showing anything.
 */
package com.sharing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlera.sanjivani.Util1;

/**
 * Hands the disease and the cure that MainActivity put in Util1 on to the Facebook app, and
 * closes. Without that app the system's chooser says so.
 */
public class FacebookActivity extends Activity {

	/**
	 * Package-private so that TwitterActivity can swap the target.
	 */
	String appPackage() {
		return "com.facebook.katana";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, Util1.DIESEASE_NAME + "\n" + Util1.CURE_TEXT);
		send.setPackage(appPackage());
		startActivity(Intent.createChooser(send, "Share"));
		finish();
	}
}
