package com.tnkfactory.ad;

import android.util.Log;

public class Logger {
	
	private static final String TAG = "TnkAd";
	
	/**
	 * Writes a debug log line.
	 */
	public static void b(String message) {
		Log.d(TAG, message);
	}
}
