/*
 * Shows the preferences declared in res/xml/settings, and PreferenceActivity saves each choice
 * into the app's default shared preferences.
 */
package com.dorlera.sanjivani;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: the font size of the cure text, stored as "fontsize_pref".
 */
public class Setting extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
