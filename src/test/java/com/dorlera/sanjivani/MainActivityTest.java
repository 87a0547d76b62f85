/*
 * Drives MainActivity, the cure card, in Robolectric: flings between cures, the sharing dialog and
 * its hand-offs, the font-size setting and the tab bar. Helpers open the card for Common cold,
 * fake a fling, and read the card's three counters. They also follow an intent into the sharing
 * activity it starts, checking that the activity finished and passed a chooser on.
 */
package com.dorlera.sanjivani;

import static com.dorlera.sanjivani.MainScreenTest.FIRST_COLD_CURE;
import static com.dorlera.sanjivani.MainScreenTest.card;
import static com.dorlera.sanjivani.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sharing.FacebookActivity;
import com.sharing.MailActivity;
import com.sharing.TwitterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String COLD = "Common cold";

	/**
	 * extra_type 1 with D_Id 1 opens the cures of the first disease in remedies.txt, Common cold.
	 */
	static MainActivity coldCard() {
		return card(new Intent().putExtra("extra_type", 1).putExtra("D_Id", 1));
	}

	/**
	 * Both events have the same y, so the vertical move is 0 and only the x distance decides.
	 */
	static void fling(View view, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 50, 0));
	}

	/**
	 * Reads as previous|current|next cure number, as the asserts expect: "|1|2" on a first cure.
	 */
	static String numbers(MainActivity card) {
		return text(card, R.id.txt1) + "|" + text(card, R.id.txt2) + "|" + text(card, R.id.txt3);
	}

	/** Taps Share, then the given button of the sharing dialog. */
	static void share(MainActivity card, int button) {
		card.findViewById(R.id.btn_share).performClick();
		// The dialog shown last is the one that the Share tap opened.
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	/** The intent that the card started last, after checking that it starts the given activity. */
	static Intent started(MainActivity card, Class<? extends Activity> activity) {
		// Each call takes the intent off Robolectric's queue, so the next call sees the one after
		// it.
		Intent started = shadowOf(card).getNextStartedActivity();
		assertEquals(activity.getName(), started.getComponent().getClassName());
		return started;
	}

	/** What the sharing activity that the card started hands on, through the system's chooser. */
	static Intent handedOn(MainActivity card, Class<? extends Activity> sharing) {
		// setup runs the activity through onCreate, where it starts its chooser and finishes.
		Activity activity = Robolectric.buildActivity(sharing, started(card, sharing)).setup().get();
		assertTrue(activity.isFinishing());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void flingWalksTheCuresAndStopsAtTheEnds() {
		MainActivity card = coldCard();
		View cure = card.findViewById(R.id.txtCure);
		// Cold has three cures. The first fling goes from cure 1 to 2 and the second to 3, a third
		// is ignored at the end, and 300 to 250 moves only 50 pixels, under the 100 needed.
		fling(cure, 300, 20);
		assertEquals("1|2|3", numbers(card));
		fling(cure, 300, 20);
		assertEquals("2|3|", numbers(card));
		fling(cure, 300, 20);
		assertEquals("2|3|", numbers(card));
		fling(cure, 300, 250);
		assertEquals("2|3|", numbers(card));
		// A left-to-right fling on the layout goes back to cure 2, whose text is the steam cure.
		fling(card.findViewById(R.id.rel_layout), 20, 300);
		assertEquals("1|2|3", numbers(card));
		assertEquals("Breathe the steam from a bowl of hot water for ten minutes, a towel over your head.",
				text(card, R.id.txtCure));
	}

	@Test
	public void sharingHandsTheCureOnOnlineAndToastsOffline() {
		MainActivity card = coldCard();
		share(card, R.id.btn_facebook_share);
		Intent facebook = handedOn(card, FacebookActivity.class);
		assertEquals("com.facebook.katana", facebook.getPackage());
		assertEquals(COLD + "\n" + FIRST_COLD_CURE, facebook.getStringExtra(Intent.EXTRA_TEXT));
		share(card, R.id.btn_twitter_share);
		assertEquals("com.twitter.android", handedOn(card, TwitterActivity.class).getPackage());
		share(card, R.id.btn_mail_send);
		Intent mail = handedOn(card, MailActivity.class);
		assertEquals("mailto:", mail.getDataString());
		assertEquals(COLD, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(FIRST_COLD_CURE, mail.getStringExtra(Intent.EXTRA_TEXT));

		// SMS needs no sharing activity: the card starts the sms: view intent itself.
		share(card, R.id.btn_sms_send);
		Intent sms = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("sms:", sms.getDataString());
		assertEquals(FIRST_COLD_CURE, sms.getStringExtra("sms_body"));

		// With no active network, the mail share shows a toast and starts nothing.
		shadowOf((ConnectivityManager) card.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		share(card, R.id.btn_mail_send);
		assertEquals("Internet not conneted.....", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(card).getNextStartedActivity());
	}

	@Test
	public void settingsChooseTheCureFontSize() {
		MainActivity card = coldCard();
		card.findViewById(R.id.btn_setting).performClick();
		Setting setting = Robolectric.buildActivity(Setting.class, started(card, Setting.class)).setup().get();
		((ListPreference) setting.findPreference("fontsize_pref")).setValue("3");

		// A card made after the value is saved reads "3" as 24 sp, so its text size in pixels is
		// 24 times scaledDensity.
		TextView cure = (TextView) coldCard().findViewById(R.id.txtCure);
		assertEquals(24 * card.getResources().getDisplayMetrics().scaledDensity, cure.getTextSize(), 0.01);
	}

	@Test
	public void tabBarFavoritesReturnsToTheFavoritesTab() {
		MainActivity card = coldCard();
		card.findViewById(R.id.btn_favourite).performClick();
		// extra_type 2 asks MainScreen for its favorites tab.
		assertEquals(2, started(card, MainScreen.class).getIntExtra("extra_type", 0));
	}
}
