/*
 * Builds MainScreen from the launcher intent through MainScreenTest's helpers, then prints the
 * title and, for each row of the disease list, its name and its cure count.
 */
package com.dorlera.sanjivani;

import static com.dorlera.sanjivani.MainScreenTest.launch;
import static com.dorlera.sanjivani.MainScreenTest.row;
import static com.dorlera.sanjivani.MainScreenTest.text;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as the launcher would and prints what its home screen shows. Not a
 * test (surefire's default pattern leaves it out): run it with mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		MainScreen screen = launch();
		System.out.println(text(screen, R.id.txtNavigation));
		ListView list = (ListView) screen.findViewById(R.id.list_main);
		// The adapter inflates each row afresh, so this prints every row, not just those on
		// screen.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("  " + row(list, i, R.id.txtDisease) + " - " + row(list, i, R.id.txtDescreption));
		}
	}
}
