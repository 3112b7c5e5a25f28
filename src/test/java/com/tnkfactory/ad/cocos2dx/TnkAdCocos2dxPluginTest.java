/*
 * Drives each TnkAdCocos2dxPlugin entry point the way native game code would and checks two logs:
 * the lines the in-memory TnkSession records per call, and the messages NativeSide captures as
 * "type handle message". setUp resets shared static state first, because both logs, the point
 * balance, the publish state and the session's listener persist across tests. The calls that take
 * a handle report events back through sendMessage, while the calls made here without one leave no
 * message.
 */
package com.tnkfactory.ad.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;

import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.cocos2dx.Cocos2dxHostExample.NativeSide;

/**
 * Calls the plugin as the game's native code does; NativeSide receives what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeSide.class)
public class TnkAdCocos2dxPluginTest {
	
	@Before
	public void setUp() {
		// close runs before the logs are cleared, so any close message sent by a listener left
		// over from the previous test is wiped as well.
		TnkSession.close(0);
		TnkSession.setPoints(0);
		TnkSession.setPublishState(0);
		TnkSession.calls.clear();
		NativeSide.messages.clear();
		// The plugin is handed a fresh activity for each test.
		TnkAdCocos2dxPlugin.setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}
	
	/**
	 * Compares the whole list in order, so an extra or missing session call also fails.
	 */
	private static void assertCalls(String... lines) {
		assertEquals(Arrays.asList(lines), TnkSession.calls);
	}
	
	private static void assertMessages(String... lines) {
		assertEquals(Arrays.asList(lines), NativeSide.messages);
	}
	
	@Test
	public void applicationStarted() {
		TnkAdCocos2dxPlugin.applicationStarted();
		assertCalls("applicationStarted");
	}
	
	@Test
	public void actionCompleted() {
		TnkAdCocos2dxPlugin.actionCompleted();
		TnkAdCocos2dxPlugin.actionCompleted("tutorial");
		assertCalls("actionCompleted", "actionCompleted tutorial");
	}
	
	@Test
	public void buyCompleted() {
		TnkAdCocos2dxPlugin.buyCompleted("sword");
		assertCalls("buyCompleted sword");
	}
	
	@Test
	public void setUserName() {
		TnkAdCocos2dxPlugin.setUserName("player1");
		assertCalls("setUserName player1");
	}
	
	@Test
	public void showAdList() {
		TnkAdCocos2dxPlugin.showAdList();
		TnkAdCocos2dxPlugin.showAdList("Free points");
		assertCalls("showAdList", "showAdList Free points");
	}
	
	@Test
	public void popupAdList() {
		TnkAdCocos2dxPlugin.popupAdList();
		TnkAdCocos2dxPlugin.popupAdList("Offers");
		TnkAdCocos2dxPlugin.popupAdList("Offers", 7);
		assertCalls("popupAdList", "popupAdList Offers", "popupAdList Offers");
		// Only the call with handle 7 reports back: type 4 with an empty message, sent when the
		// session shows the popup.
		assertMessages("4 7 ");
	}
	
	@Test
	public void popupMoreApps() {
		TnkAdCocos2dxPlugin.popupMoreApps();
		TnkAdCocos2dxPlugin.popupMoreApps("More games");
		TnkAdCocos2dxPlugin.popupMoreApps("More games", 8);
		assertCalls("popupMoreApps", "popupMoreApps More games", "popupMoreApps More games");
		assertMessages("4 8 ");
	}
	
	@Test
	public void prepareInterstitialAdLoadsOrFailsWithoutPlacement() {
		TnkAdCocos2dxPlugin.prepareInterstitialAd("stage_end");
		TnkAdCocos2dxPlugin.prepareInterstitialAd("stage_end", 9);
		TnkAdCocos2dxPlugin.prepareInterstitialAd("", 10);
		assertCalls("prepareInterstitialAd stage_end", "prepareInterstitialAd stage_end", "prepareInterstitialAd ");
		// The empty placement makes the session call onFailure, so handle 10 gets type 2 with the
		// error number, while handle 9 gets type 3 for a load.
		assertMessages("3 9 ", "2 10 " + TnkSession.ERROR_NO_PLACEMENT);
	}
	
	@Test
	public void showInterstitialAdIsVisibleUntilClosed() {
		TnkAdCocos2dxPlugin.prepareInterstitialAd("stage_end", 11);
		assertFalse(TnkAdCocos2dxPlugin.isInterstitialAdVisible());
		TnkAdCocos2dxPlugin.showInterstitialAd();
		assertTrue(TnkAdCocos2dxPlugin.isInterstitialAdVisible());
		// close(2) reaches the listener registered by the prepare, giving type 1 with the close
		// type 2 as the message.
		TnkSession.close(2);
		assertFalse(TnkAdCocos2dxPlugin.isInterstitialAdVisible());
		TnkAdCocos2dxPlugin.showInterstitialAd("stage_end");
		assertTrue(TnkAdCocos2dxPlugin.isInterstitialAdVisible());
		// Second to last, because the record of isInterstitialAdVisible from the assert above
		// follows it.
		assertEquals("showInterstitialAd stage_end", TnkSession.calls.get(TnkSession.calls.size() - 2));
		// Both shows report to handle 11 because the session keeps the listener from the prepare.
		assertMessages("3 11 ", "4 11 ", "1 11 2", "4 11 ");
	}
	
	@Test
	public void queryPoint() {
		TnkSession.setPoints(900);
		TnkAdCocos2dxPlugin.queryPoint(12);
		assertCalls("queryPoint");
		// Type 11 carries the balance as text: 900.
		assertMessages("11 12 900");
	}
	
	@Test
	public void purchaseItemConsumesOnlyWhatTheBalanceCovers() {
		TnkSession.setPoints(1000);
		TnkAdCocos2dxPlugin.purchaseItem(100, "shield", 13);
		TnkAdCocos2dxPlugin.purchaseItem(1000, "castle", 14);
		assertCalls("purchaseItem 100 shield", "purchaseItem 1000 castle");
		// The message is balance,consumed: 1000 less 100 leaves 900 with 100 consumed; the
		// castle's 1000 exceeds 900, so nothing is taken, giving 900,0.
		assertMessages("12 13 900,100", "12 14 900,0");
	}
	
	@Test
	public void queryPublishState() {
		TnkSession.setPublishState(1);
		TnkAdCocos2dxPlugin.queryPublishState(15);
		assertCalls("queryPublishState");
		// Type 13 carries the publish state set above.
		assertMessages("13 15 1");
	}
}
