/*
 * Bridges calls from Cocos2d-x native code into the TnkSession ad SDK and reports results back
 * through the native sendMessage method. The host must first store an Activity with
 * setCurrentActivity, because nearly every other static method dereferences it and posts its work
 * onto that Activity's UI thread with runOnUiThread. Arguments are copied into fields of an
 * anonymous Runnable before posting. Asynchronous results come back either through
 * Cocos2dxTnkAdListener events or through ServiceCallback overrides, and both tag each message
 * with the caller's integer id so the native side can match every reply to its request.
 */
package com.tnkfactory.ad.cocos2dx;

import android.app.Activity;
import android.content.Context;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;

/**
 * All members are static, so one Activity and one set of message codes serve the whole process.
 */
public class TnkAdCocos2dxPlugin {
	
	/**
	 * Shared by every method and by the runnables they post; it is read when each runnable runs,
	 * so replacing it between posting and running makes queued work use the new Activity.
	 */
	static Activity currentActivity = null;
	
	/**
	 * Message types for the three query replies; they sit apart from the 1 to 4 range the listener
	 * uses, so the native side can tell a query reply from an ad event by type alone.
	 */
	private static final int ON_RETURN_QUERY_POINT = 11;
	private static final int ON_RETURN_PURCHASE_ITEM = 12;
	private static final int ON_RETURN_QUERY_PUBSTATE = 13;
	
	/**
	 * Must be called before any method that touches the Activity; until then, or after passing
	 * null, those calls throw NullPointerException at currentActivity.runOnUiThread.
	 */
	public static void setCurrentActivity(Activity activity) {
		TnkAdCocos2dxPlugin.currentActivity = activity;
	}
	
	/**
	 * Implemented in native code; messageType says which event or reply this is, handle carries
	 * the id the caller supplied, and message holds the payload as text, empty when there is none.
	 */
	public static native void sendMessage(int messageType, int handle, String message);
	
	/**
	 * This is implementation of TnkAdListener.
	 * Pass this listener instance to the methods. 
	 */
	private static class Cocos2dxTnkAdListener implements TnkAdListener {
		
		/**
		 * Echoed back as the handle of every message this listener sends; a new listener is made
		 * per request, so each request keeps its own id.
		 */
		private int callbackId = 0;
		
		public Cocos2dxTnkAdListener(int callbackId) {
			this.callbackId = callbackId;
		}
		
		/**
		 * Logs and then forwards with an empty payload; like the other events here it does no work
		 * of its own.
		 */
		@Override
		public void onShow() {
			Logger.b("plugin TnkAdListener.onShow() ");
			sendMessage(4, callbackId, "");
		}
		
		/**
		 * The close type travels as decimal text, e.g. a type of 2 becomes payload "2" under
		 * message type 1.
		 */
		@Override
		public void onClose(int type) {
			String typeString = String.valueOf(type);
			Logger.b("plugin TnkAdListener.onClose() : " + typeString);
			sendMessage(1, callbackId, typeString);
		}
		
		@Override
		public void onLoad() {
			Logger.b("plugin TnkAdListener.onLoad() ");
			sendMessage(3, callbackId, "");
		}
		
		/**
		 * The error number is sent as decimal text under message type 2, so a code of -1 arrives
		 * as "-1".
		 */
		@Override
		public void onFailure(int errno) {
			String errnoString = String.valueOf(errno);
			Logger.b("plugin TnkAdListener.onFailure() : " + errnoString);
			sendMessage(2, callbackId, errnoString);
		}
	}
	
	/**
	 * Posts to the UI thread instead of calling at once, so it returns before the SDK call runs;
	 * the same holds for every method below that uses runOnUiThread.
	 */
	public static void applicationStarted() {
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.b("plugin applicationStarted()");
				TnkSession.b((Context) currentActivity);
			}
		});
	}
	
	public static void actionCompleted() {
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.b("plugin actionCompleted()");
				TnkSession.c((Context) currentActivity);
			}
		});
	}
	
	public static void actionCompleted(final String actionName) {
		currentActivity.runOnUiThread(new Runnable() {
			// Builder-style setter: it stores the argument and returns this so the Runnable can be
			// configured and handed to runOnUiThread in one expression; it runs on the calling
			// thread before posting, so run always sees the supplied value rather than the empty
			// default.
			public Runnable setActionName(String actionName) {
				this.actionName = actionName;
				return this;
			}
			private String actionName = "";
			@Override
			public void run() {
				Logger.b("plugin actionCompleted() with actionName = " + actionName);
				TnkSession.c((Context) currentActivity, actionName);
			}
		}.setActionName(actionName));
	}
	
	public static void buyCompleted(final String itemName) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setItemName(String itemName) {
				this.itemName = itemName;
				return this;
			}
			private String itemName = "";
			@Override
			public void run() {
				Logger.b("plugin actionCompleted() with actionName = " + itemName);
				TnkSession.d((Context) currentActivity, itemName);
			}
		}.setItemName(itemName));
	}
	
	public static void popupMoreApps() {
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.b("plugin popupMoreApps()");
				TnkSession.d(currentActivity);
			}
		});
	}
	
	public static void popupMoreApps(final String title) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setTitle(String title) {
				this.title = title;
				return this;
			}
			private String title = "";
			@Override
			public void run() {
				Logger.b("plugin popupMoreApps() with title = " + title);
				TnkSession.d(currentActivity, title);
			}
		}.setTitle(title));
	}
	
	/**
	 * Unlike the one-argument overload, attaches a Cocos2dxTnkAdListener so events from this popup
	 * reach native code under callbackId.
	 */
	public static void popupMoreApps(final String title, final int callbackId) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setTitleAndId(String title, int callbackId) {
				this.title = title;
				this.callbackId = callbackId;
				return this;
			}
			private String title = "";
			private int callbackId = 0;
			@Override
			public void run() {
				Logger.b("plugin popupMoreApps() with title = " + title);
				TnkSession.c(currentActivity, title, new Cocos2dxTnkAdListener(callbackId));
			}
		}.setTitleAndId(title, callbackId));
	}
	
	public static void popupAdList() {
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.b("plugin popupAdList()");
				TnkSession.a(currentActivity);
			}
		});
	}
	
	public static void popupAdList(final String title) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setTitle(String title) {
				this.title = title;
				return this;
			}
			private String title = "";
			@Override
			public void run() {
				Logger.b("plugin popupAdList() with title = " + title);
				TnkSession.a(currentActivity, title);
			}
		}.setTitle(title));
	}
	
	public static void popupAdList(final String title, final int callbackId) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setTitleAndId(String title, int callbackId) {
				this.title = title;
				this.callbackId = callbackId;
				return this;
			}
			private String title = "";
			private int callbackId = 0;
			@Override
			public void run() {
				Logger.b("plugin popupAdList() with title = " + title);
				TnkSession.a(currentActivity, title, new Cocos2dxTnkAdListener(callbackId));
			}
		}.setTitleAndId(title, callbackId));
	}
	
	public static void showAdList() {
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.b("plugin showAdList()");
				TnkSession.a((Context) currentActivity);
			}
		});
	}
	
	public static void showAdList(final String title) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setTitle(String title) {
				this.title = title;
				return this;
			}
			private String title = "";
			@Override
			public void run() {
				Logger.b("plugin showAdList() with title = " + title);
				TnkSession.b((Context) currentActivity, title);
			}
		}.setTitle(title));
	}
	
	/**
	 * Runs directly on the calling thread, not through runOnUiThread.
	 */
	public static void setUserName(String userName) {
		Logger.b("plugin setUserName() name = " + userName);
		TnkSession.a((Context) currentActivity, userName);
	}
	
	/**
	 * The first log line fires on the caller's thread at call time and the second when the posted
	 * runnable runs, so the two lines bracket the wait in the UI queue.
	 */
	public static void prepareInterstitialAd(final String placement) {
		Logger.b("plugin call prepareInterstitalAd() : " + placement);
		
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setPlacement(String placement) {
				this.placement = placement;
				return this;
			}
			private String placement;
			@Override
			public void run() {
				Logger.b("plugin prepareInterstitalAd() : " + placement);
				TnkSession.b(currentActivity, placement);
			}
		}.setPlacement(placement));
	}
	
	public static void prepareInterstitialAd(final String placement, final int callbackId) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setPlacementAndId(String placement, int callbackId) {
				this.placement = placement;
				this.callbackId = callbackId;
				return this;
			}
			private String placement;
			private int callbackId;
			@Override
			public void run() {
				Logger.b("plugin prepareInterstitialAd() : " + placement + ", " + callbackId);
				TnkSession.b(currentActivity, placement, new Cocos2dxTnkAdListener(callbackId));
			}
		}.setPlacementAndId(placement, callbackId));
	}

	/**
	 * Returns its result synchronously on the calling thread; unlike the show and prepare calls it
	 * is not posted to the UI thread.
	 */
	public static boolean isInterstitialAdVisible() {
		return TnkSession.c(currentActivity);
	}

	public static void showInterstitialAd() {
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.b("plugin showInterstitialAd()");
				TnkSession.b(currentActivity);
			}
		});
	}
	public static void showInterstitialAd(final String placement) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setPlacement(String placement) {
				this.placement = placement;
				return this;
			}
			private String placement = "";
			@Override
			public void run() {
				Logger.b("plugin showInterstitialAd()");
				TnkSession.c(currentActivity, placement);
			}
		}.setPlacement(placement));
	}
	
	/**
	 * The reply arrives later through the ServiceCallback, not as a return value; native code
	 * matches it by the callbackId it passed in, sent as the handle of an ON_RETURN_QUERY_POINT
	 * message.
	 */
	public static void queryPoint(final int callbackId) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setHandleId(int handleId) {
				this.handleId = handleId;
				return this;
			}
			int handleId = 0;
			@Override
			public void run() {
				Logger.b("plugin queryPoint() with handleId = " + handleId);
				TnkSession.b(currentActivity, false, new ServiceCallback(){
					@Override
					public void a(Context context, Object param) {
						// The result is cast to Integer and String.valueOf then takes its Object
						// overload, so a null result becomes the text "null" and a result of
						// another type throws ClassCastException.
						String pointString = String.valueOf((Integer)param);
						Logger.b("plugin queryPoint() on return = " + pointString);
						sendMessage(ON_RETURN_QUERY_POINT, handleId, pointString);
					}
				});
			}
		}.setHandleId(callbackId));
	}
	
	/**
	 * Sends one ON_RETURN_PURCHASE_ITEM message whose payload joins two numbers from the SDK with
	 * a comma.
	 */
	public static void purchaseItem(final int categoryId, final String itemName, final int callbackId) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setPurchaseArgs(int categoryId, String itemName, int handleId) {
				this.categoryId = categoryId;
				this.itemName = itemName;
				this.callbackId = handleId;
				return this;
			}
			private int categoryId;
			private String itemName;
			int callbackId = 0;
			@Override
			public void run() {
				Logger.b("plugin purchaseItem() with callback id = " + callbackId);
				
				TnkSession.a(
						currentActivity,
						categoryId,
						itemName,
						false,
						new ServiceCallback(){
					@Override
					public void a(Context context, Object param) {
						// Expects an array of at least two longs; a shorter array throws
						// ArrayIndexOutOfBoundsException inside the callback and no message is
						// sent.
						long[] points = (long[])param;
						String remainPointString = String.valueOf(points[0]);
						String consumedPointString = String.valueOf(points[1]);
						Logger.b("plugin purchaseItem() on return = " + remainPointString + "," + consumedPointString);
						// For points {1200, 300} the native side receives "1200,300" and must
						// split on the comma itself.
						sendMessage(ON_RETURN_PURCHASE_ITEM, callbackId, remainPointString + "," + consumedPointString);
					}
				});
			}
		}.setPurchaseArgs(categoryId, itemName, callbackId));
	}
	
	/**
	 * Works like queryPoint but replies under ON_RETURN_QUERY_PUBSTATE; the Integer result arrives
	 * as decimal text, e.g. 1 becomes "1".
	 */
	public static void queryPublishState(final int callbackId) {
		currentActivity.runOnUiThread(new Runnable() {
			public Runnable setHandleId(int handleId) {
				this.handleId = handleId;
				return this;
			}
			int handleId = 0;
			@Override
			public void run() {
				Logger.b("plugin queryPublishState() with handleId = " + handleId);
				TnkSession.a(currentActivity, false, new ServiceCallback(){
					@Override
					public void a(Context context, Object param) {
						String stateString = String.valueOf((Integer)param);
						Logger.b("plugin queryPublishState() on return = " + stateString);
						sendMessage(ON_RETURN_QUERY_PUBSTATE, handleId, stateString);
					}
				});
			}
		}.setHandleId(callbackId));
	}

}
