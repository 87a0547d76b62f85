/*
 * Starts a chooser over a SENDTO intent with an empty mailto: address, taking the subject and body
 * from Util1, then finishes.
 */
package com.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorlera.sanjivani.Util1;

/**
 * Hands the cure on to a mail app, the disease as the subject, and closes.
 */
public class MailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The mailto: scheme limits the chooser to apps that handle mail.
		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		mail.putExtra(Intent.EXTRA_SUBJECT, Util1.DIESEASE_NAME);
		mail.putExtra(Intent.EXTRA_TEXT, Util1.CURE_TEXT);
		startActivity(Intent.createChooser(mail, "Send mail"));
		finish();
	}
}
