/*
 * Drives MainScreen, the tabbed list screen, and the cure cards it opens, against the database
 * built from remedies.txt. Helpers build activities through Robolectric, read a TextView or a list
 * row, and tap a row and then open the card it started. The tests cover the disease list and its
 * counts, opening a cure, favorites, search, the exit dialog and the ad banners.
 */
package com.dorlera.sanjivani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * These must match the first cure of each disease in remedies.txt word for word.
	 */
	static final String FIRST_COLD_CURE = "Sip warm water with a spoon of honey and a squeeze of lemon, three or four times a day.";
	static final String FIRST_COUGH_CURE = "Take a spoon of honey with a pinch of black pepper before sleeping.";

	static MainScreen screen(Intent intent) {
		// setup takes the activity through create, start and resume, so its views are filled.
		return Robolectric.buildActivity(MainScreen.class, intent).setup().get();
	}

	static MainScreen launch() {
		Context app = RuntimeEnvironment.getApplication();
		// This is the intent the launcher would use, so the result is the app's home screen.
		return screen(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static MainActivity card(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String row(ListView list, int pos, int id) {
		// A null convertView makes the adapter build the row anew, whether or not it is on screen.
		View row = list.getAdapter().getView(pos, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps a row and opens the card that the tap started, after checking the extra_type it got. */
	static MainActivity openRow(Activity screen, ListView list, int pos, int extraType) {
		// Passes no view and id 0, so the list's listener gets only the position.
		list.performItemClick(null, pos, 0);
		Intent open = shadowOf(screen).getNextStartedActivity();
		assertEquals(extraType, open.getIntExtra("extra_type", 0));
		return card(open);
	}

	static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	@Test
	public void diseasesTabListsEveryDiseaseWithItsCureCount() {
		MainScreen screen = launch();
		ListView list = (ListView) screen.findViewById(R.id.list_main);
		assertEquals("Diseases", text(screen, R.id.txtNavigation));
		// Six diseases appear in file order; Hiccups, row 5, has no cure line and so counts 0.
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("Common cold", row(list, 0, R.id.txtDisease));
		assertEquals("3 cure(s)", row(list, 0, R.id.txtDescreption));
		assertEquals("Hiccups", row(list, 5, R.id.txtDisease));
		assertEquals("0 cure(s)", row(list, 5, R.id.txtDescreption));
	}

	@Test
	public void tappingADiseaseOpensItsFirstCureOrToastsWhenItHasNone() {
		MainScreen screen = launch();
		ListView list = (ListView) screen.findViewById(R.id.list_main);
		// Row 1 is Cough, and its first cure shows blank, 1 and 2 in the counters.
		MainActivity card = openRow(screen, list, 1, 1);
		assertEquals("Cough", text(card, R.id.txtNavigation));
		assertEquals(FIRST_COUGH_CURE, text(card, R.id.txtCure));
		assertEquals("", text(card, R.id.txt1));
		assertEquals("1", text(card, R.id.txt2));
		assertEquals("2", text(card, R.id.txt3));

		// Tapping Hiccups, which has no cure, shows a toast and starts no card.
		list.performItemClick(null, 5, 0);
		assertEquals("no cure for this disease.....", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void favoriteIsAddedListedOpenedAndRemovedAfterConfirmation() {
		MainActivity card = card(new Intent().putExtra("extra_type", 1).putExtra("D_Id", 1));
		View favorite = card.findViewById(R.id.btn_addFavorite);
		// Adding shows a toast and the highlighted icon.
		favorite.performClick();
		assertEquals("Add to Favorite...", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.btn_add_fav_h, shadowOf(favorite.getBackground()).getCreatedFromResId());

		// extra_type 2 opens the favorites tab, and its row shows the cure text.
		MainScreen favorites = screen(new Intent().putExtra("extra_type", 2));
		ListView list = (ListView) favorites.findViewById(R.id.list_favorites);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(FIRST_COLD_CURE, row(list, 0, R.id.txtDisease));
		card = openRow(favorites, list, 0, 2);
		assertEquals(FIRST_COLD_CURE, text(card, R.id.txtCure));

		favorite = card.findViewById(R.id.btn_addFavorite);
		// On a card that is already a favorite, the same button asks first; Cancel keeps the row,
		// which is checked straight in the database.
		favorite.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to remove from favorite?",
				((TextView) confirm.findViewById(R.id.txt_dialog_msg)).getText().toString());
		click(confirm, R.id.btnCancel_d);
		assertTrue(new RetriveData(card).isFavorite(card.arr.get(0).getC_Id()));

		favorite.performClick();
		// OK removes the favorite and restores the plain icon, and tapping the favorites tab
		// reloads the list, now empty.
		click(ShadowDialog.getLatestDialog(), R.id.btnOk_d);
		assertEquals(R.drawable.btn_add_fav, shadowOf(favorite.getBackground()).getCreatedFromResId());
		favorites.findViewById(R.id.btn_favourite).performClick();
		assertEquals("No favorites added.", text(favorites, R.id.txt_noresult));
		assertEquals(View.VISIBLE, favorites.findViewById(R.id.txt_noresult).getVisibility());
	}

	@Test
	public void searchListsCuresByTextOrDiseaseAndOpensAResult() {
		MainScreen screen = launch();
		screen.findViewById(R.id.btn_search).performClick();
		EditText search = (EditText) screen.findViewById(R.id.edt_Search);
		ListView list = (ListView) screen.findViewById(R.id.list_search);
		// Each setText runs the search. Three cures match acidity by cure or disease name, and
		// honey matches one Cold cure and one Cough cure, in c_id order.
		search.setText("acidity");
		assertEquals(3, list.getAdapter().getCount());
		search.setText("honey");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(FIRST_COUGH_CURE, row(list, 1, R.id.txtDisease));
		MainActivity card = openRow(screen, list, 1, 3);
		assertEquals("Cough", text(card, R.id.txtNavigation));
		assertEquals(FIRST_COUGH_CURE, text(card, R.id.txtCure));

		// No match hides the list and shows the message.
		search.setText("no such remedy");
		assertEquals("No search result found.", text(screen, R.id.txt_noresult));
		assertEquals(View.GONE, list.getVisibility());
	}

	@Test
	public void backAsksBeforeExitAndOkFinishes() {
		MainScreen screen = launch();
		// Both down and up are sent, since Activity acts on Back when the key comes up.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit?",
				((TextView) exit.findViewById(R.id.txt_dialog_msg)).getText().toString());
		// Back only opens the dialog; the screen finishes after OK.
		assertFalse(screen.isFinishing());
		assertTrue(exit.isShowing());
		click(exit, R.id.btnOk_d);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void bannersShowUntilPurchased() {
		Intent disease = new Intent().putExtra("extra_type", 1).putExtra("D_Id", 1);
		LinearLayout home = (LinearLayout) launch().findViewById(R.id.layout_admob_banner);
		LinearLayout cardBanner = (LinearLayout) card(disease).findViewById(R.id.layout_admob_banner);
		assertTrue(home.getChildAt(0) instanceof AdView);
		assertTrue(cardBanner.getChildAt(0) instanceof AdView);

		// Puts IsPurchased 1 in the package-named preferences; screens built after that add no
		// banner.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.dorlera.sanjivani", Context.MODE_PRIVATE)
				.edit().putInt("IsPurchased", 1).commit();
		assertEquals(0, ((LinearLayout) launch().findViewById(R.id.layout_admob_banner)).getChildCount());
		assertEquals(0, ((LinearLayout) card(disease).findViewById(R.id.layout_admob_banner)).getChildCount());
	}
}
