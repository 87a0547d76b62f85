/*
 * Keeps one instance, made on the first call, and isOnline asks ConnectivityManager afresh each
 * time it is called.
 */
package com.dorlera.sanjivani;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, before a share that needs one.
 */
public class networkstatus {
	private static networkstatus instance;

	public static networkstatus getInstance(Context context) {
		if (instance == null)
			instance = new networkstatus();
		return instance;
	}

	@SuppressWarnings("deprecation")
	public boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network yields null, which counts as offline.
		return info != null && info.isConnected();
	}
}
