package com.dorlera.sanjivani;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as the launcher would and prints what its home screen shows. Not a
 * test (surefire's default pattern leaves it out): run it with mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainScreen screen = Robolectric.buildActivity(MainScreen.class, launch).setup().get();
		System.out.println(((TextView) screen.findViewById(R.id.txtNavigation)).getText());
		ListView list = (ListView) screen.findViewById(R.id.list_main);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.txtDisease)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.txtDescreption)).getText());
		}
	}
}
