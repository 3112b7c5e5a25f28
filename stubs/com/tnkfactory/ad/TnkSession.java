/*
 * Stand-in for TnkSession, the client of the ad server, which is not rebuilt here. It holds only
 * the calls the plugin makes and serves them in memory, answering on the calling thread: each call
 * is recorded as one line naming the job and its arguments, a listener it is given gets the events
 * of what it shows or loads, and the point balance and publish state start at 0 and change only
 * through a test's own call.
 */
package com.tnkfactory.ad;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;

public class TnkSession {
	
	/** The error number a prepare answers when it has no placement. */
	public static final int ERROR_NO_PLACEMENT = -1;
	
	/** One line a call, in the order of the calls. */
	public static final List<String> calls = new ArrayList<String>();
	
	private static TnkAdListener listener = null;
	private static boolean interstitialVisible = false;
	private static int points = 0;
	private static int publishState = 0;
	
	private static void record(String job, Object... args) {
		StringBuilder line = new StringBuilder(job);
		for (Object arg : args) {
			line.append(' ').append(arg);
		}
		calls.add(line.toString());
		Logger.b("TnkSession " + line);
	}
	
	private static void showWith(TnkAdListener adListener) {
		listener = adListener;
		adListener.onShow();
	}
	
	private static void showInterstitial() {
		interstitialVisible = true;
		if (listener != null) {
			listener.onShow();
		}
	}
	
	/** Sets the point balance; only tests call this. */
	public static void setPoints(int balance) {
		points = balance;
	}
	
	/** Sets the publish state; only tests call this. */
	public static void setPublishState(int state) {
		publishState = state;
	}
	
	/** Closes what is shown, in the player's place: called only by the example and tests. */
	public static void close(int type) {
		interstitialVisible = false;
		if (listener != null) {
			listener.onClose(type);
		}
	}
	
	public static void b(Context context) {
		record("applicationStarted");
	}
	
	public static void c(Context context) {
		record("actionCompleted");
	}
	
	public static void c(Context context, String actionName) {
		record("actionCompleted", actionName);
	}
	
	public static void d(Context context, String itemName) {
		record("buyCompleted", itemName);
	}
	
	public static void a(Context context, String userName) {
		record("setUserName", userName);
	}
	
	public static void a(Context context) {
		record("showAdList");
	}
	
	public static void b(Context context, String title) {
		record("showAdList", title);
	}
	
	public static void a(Activity activity) {
		record("popupAdList");
	}
	
	public static void a(Activity activity, String title) {
		record("popupAdList", title);
	}
	
	public static void a(Activity activity, String title, TnkAdListener adListener) {
		record("popupAdList", title);
		showWith(adListener);
	}
	
	public static void d(Activity activity) {
		record("popupMoreApps");
	}
	
	public static void d(Activity activity, String title) {
		record("popupMoreApps", title);
	}
	
	public static void c(Activity activity, String title, TnkAdListener adListener) {
		record("popupMoreApps", title);
		showWith(adListener);
	}
	
	public static void b(Activity activity, String placement) {
		record("prepareInterstitialAd", placement);
	}
	
	public static void b(Activity activity, String placement, TnkAdListener adListener) {
		record("prepareInterstitialAd", placement);
		listener = adListener;
		if (placement == null || placement.isEmpty()) {
			adListener.onFailure(ERROR_NO_PLACEMENT);
		} else {
			adListener.onLoad();
		}
	}
	
	public static void b(Activity activity) {
		record("showInterstitialAd");
		showInterstitial();
	}
	
	public static void c(Activity activity, String placement) {
		record("showInterstitialAd", placement);
		showInterstitial();
	}
	
	public static boolean c(Activity activity) {
		record("isInterstitialAdVisible");
		return interstitialVisible;
	}
	
	public static void b(Activity activity, boolean flag, ServiceCallback callback) {
		record("queryPoint");
		callback.a(activity, Integer.valueOf(points));
	}
	
	public static void a(Activity activity, int cost, String itemName, boolean flag, ServiceCallback callback) {
		record("purchaseItem", cost, itemName);
		long consumed = 0;
		if (points >= cost) {
			points -= cost;
			consumed = cost;
		}
		callback.a(activity, new long[]{points, consumed});
	}
	
	public static void a(Activity activity, boolean flag, ServiceCallback callback) {
		record("queryPublishState");
		callback.a(activity, Integer.valueOf(publishState));
	}
}
