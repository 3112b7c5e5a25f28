package com.tnkfactory.ad.cocos2dx;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.app.Activity;

import com.tnkfactory.ad.TnkSession;

/**
 * Plays the cocos2d-x host: the game's activity hands itself to the plugin, the game's native code
 * calls each plugin method once, and NativeSide stands in for the native half that receives
 * sendMessage. Start it with: mvn -q test -Dtest=Cocos2dxHostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Cocos2dxHostExample.NativeSide.class)
public class Cocos2dxHostExample {
	
	/**
	 * Stands in for the game's native half: keeps and prints each message as "type handle message".
	 */
	@Implements(TnkAdCocos2dxPlugin.class)
	public static class NativeSide {
		public static final List<String> messages = new ArrayList<String>();
		
		@Implementation
		protected static void sendMessage(int messageType, int handle, String message) {
			String line = messageType + " " + handle + " " + message;
			messages.add(line);
			System.out.println("native side got: " + line);
		}
	}
	
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TnkAdCocos2dxPlugin.setCurrentActivity(activity);
		
		TnkAdCocos2dxPlugin.applicationStarted();
		TnkAdCocos2dxPlugin.setUserName("player1");
		TnkAdCocos2dxPlugin.actionCompleted();
		TnkAdCocos2dxPlugin.actionCompleted("tutorial");
		TnkAdCocos2dxPlugin.buyCompleted("sword");
		TnkAdCocos2dxPlugin.showAdList();
		TnkAdCocos2dxPlugin.showAdList("Free points");
		TnkAdCocos2dxPlugin.popupAdList();
		TnkAdCocos2dxPlugin.popupAdList("Offers");
		TnkAdCocos2dxPlugin.popupAdList("Offers", 101);
		TnkAdCocos2dxPlugin.popupMoreApps();
		TnkAdCocos2dxPlugin.popupMoreApps("More games");
		TnkAdCocos2dxPlugin.popupMoreApps("More games", 102);
		TnkAdCocos2dxPlugin.prepareInterstitialAd("stage_end");
		TnkAdCocos2dxPlugin.prepareInterstitialAd("stage_end", 103);
		TnkAdCocos2dxPlugin.showInterstitialAd();
		TnkAdCocos2dxPlugin.showInterstitialAd("stage_end");
		System.out.println("interstitial visible: " + TnkAdCocos2dxPlugin.isInterstitialAdVisible());
		TnkSession.close(0);
		TnkAdCocos2dxPlugin.queryPoint(104);
		TnkAdCocos2dxPlugin.purchaseItem(50, "shield", 105);
		TnkAdCocos2dxPlugin.queryPublishState(106);
		
		for (String call : TnkSession.calls) {
			System.out.println("ad service got: " + call);
		}
	}
}
