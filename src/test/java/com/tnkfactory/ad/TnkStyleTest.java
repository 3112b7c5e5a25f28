/*
 * Checks style parceling under Robolectric: each test writes a style, rewinds the parcel, reads it
 * back through a CREATOR or the Parcel constructors, and compares fields. The ad wall round trip
 * also checks that each child style's parent points back at its holder, which TnkStyle(Parcel)
 * alone never restores. The dialog test reads the stream piece by piece to pin down the write
 * order. The tag test checks the state-to-style mapping and the default colors from ColorUtils.
 */
package com.tnkfactory.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Parcel;

@RunWith(RobolectricTestRunner.class)
public class TnkStyleTest {
	
	/**
	 * setDataPosition(0) rewinds to the start; without it, reading would begin after the written
	 * data and find nothing.
	 */
	private static Parcel written(TnkStyle style) {
		Parcel parcel = Parcel.obtain();
		style.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return parcel;
	}
	
	@Test
	public void adWallStyleComesBackThroughItsCreator() {
		TnkStyle$AdWallStyle style = new TnkStyle$AdWallStyle();
		style.textSize = 20;
		style.fillColor = 0xff112233;
		style.headerStyle.height = 50;
		style.footerStyle.textColor = 0xff445566;
		style.tabStyle.textSize = 15;
		style.itemStyle.paddingTop = 1;
		style.itemStyle.paddingBottom = 2;
		style.itemStyle.paddingLeft = 3;
		style.itemStyle.paddingRight = 4;
		style.itemStyle.titleStyle.textSize = 18;
		style.itemStyle.tagStyle.suffix = "P";
		style.itemStyle.tagStyle.pressedStyle.textColor = 0xff778899;
		style.detailStyle.height = 200;
		style.buttonStyle.fillColor = 0xffaabbcc;
		style.columnCount = 2;
		style.backgroundColor = 0xff000000;
		style.showBorder = false;
		
		// Reads through the public CREATOR rather than the Parcel constructor, so the creator
		// wiring is covered too.
		TnkStyle$AdWallStyle copy = (TnkStyle$AdWallStyle) TnkStyle$AdWallStyle.CREATOR.createFromParcel(written(style));
		
		assertEquals(20, copy.textSize);
		assertEquals(0xff112233, copy.fillColor);
		assertEquals(50, copy.headerStyle.height);
		assertEquals(0xff445566, copy.footerStyle.textColor);
		assertEquals(15, copy.tabStyle.textSize);
		assertEquals(1, copy.itemStyle.paddingTop);
		assertEquals(2, copy.itemStyle.paddingBottom);
		assertEquals(3, copy.itemStyle.paddingLeft);
		assertEquals(4, copy.itemStyle.paddingRight);
		assertEquals(18, copy.itemStyle.titleStyle.textSize);
		// prefix was never set, so an unset string must come back null.
		assertNull(copy.itemStyle.tagStyle.prefix);
		assertEquals("P", copy.itemStyle.tagStyle.suffix);
		assertEquals(0xff778899, copy.itemStyle.tagStyle.pressedStyle.textColor);
		assertEquals(200, copy.detailStyle.height);
		assertEquals(0xffaabbcc, copy.buttonStyle.fillColor);
		assertEquals(2, copy.columnCount);
		assertEquals(0xff000000, copy.backgroundColor);
		assertFalse(copy.showBorder);
		// parent is not in the parcel, so these links must be rebuilt on reading; all six direct
		// children must point at the copy.
		for (TnkStyle child : new TnkStyle[]{copy.headerStyle, copy.footerStyle, copy.tabStyle,
				copy.itemStyle, copy.detailStyle, copy.buttonStyle}) {
			assertSame(copy, child.parent);
		}
		// Nested levels are relinked too: the tag style's parent is the item style, and a state
		// style's parent is the tag style.
		assertSame(copy.itemStyle, copy.itemStyle.tagStyle.parent);
		assertSame(copy.itemStyle.tagStyle, copy.itemStyle.tagStyle.disabledStyle.parent);
	}
	
	@Test
	public void adInterstitialStyleComesBackThroughItsCreator() {
		TnkStyle$AdInterstitialStyle style = new TnkStyle$AdInterstitialStyle();
		style.title = "Bonus";
		style.widthRatio = 0.8f;
		style.heightRatio = 0.5f;
		style.showTitle = false;
		style.autoClose = true;
		Parcel parcel = Parcel.obtain();
		style.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		
		TnkStyle$AdInterstitialStyle copy = (TnkStyle$AdInterstitialStyle) TnkStyle$AdInterstitialStyle.CREATOR.createFromParcel(parcel);
		
		assertEquals("Bonus", copy.title);
		// message was never set, so it must come back null.
		assertNull(copy.message);
		// A delta of 0 demands the exact float back, with no rounding allowed.
		assertEquals(0.8f, copy.widthRatio, 0f);
		assertEquals(0.5f, copy.heightRatio, 0f);
		assertEquals(false, copy.showTitle);
		// showCloseButton was never set; it comes back true.
		assertEquals(true, copy.showCloseButton);
		assertEquals(true, copy.autoClose);
	}
	
	@Test
	public void tagStyleGivesOneStylePerState() {
		TnkStyle$TagStyle tag = new TnkStyle$TagStyle();
		TnkStyle[] states = {tag.normalStyle, tag.pressedStyle, tag.focusedStyle, tag.disabledStyle};
		// States 0 to 3 map in order to normal, pressed, focused and disabled, and each state
		// style's text color must equal ColorUtils' color for the same index.
		for (int state = 0; state < 4; state++) {
			assertSame(states[state], tag.getStyle(state));
			assertEquals(ColorUtils.getTagColor(state), tag.getStyle(state).textColor);
		}
		// States one below and one above the range give null.
		assertNull(tag.getStyle(-1));
		assertNull(tag.getStyle(4));
	}
	
	@Test
	public void dialogStyleWritesItsFieldsThenItsChildrenInOrder() {
		// Reads the default dialog style back piece by piece, which checks the write order: the
		// dialog's own four ints, an item style, then five plain styles, with nothing left over.
		Parcel parcel = written(new TnkStyle$DialogStyle());
		
		assertEquals(0xffececec, new TnkStyle(parcel).fillColor);
		// ItemStyle's Parcel constructor consumes its own fields plus its title and subtitle
		// styles, leaving the parcel at the next child.
		TnkStyle$ItemStyle item = new TnkStyle$ItemStyle(parcel);
		assertEquals(0xff000000, item.fillColor);
		assertEquals(0xffffffff, item.titleStyle.textColor);
		assertEquals(0xffff871c, item.subtitleStyle.textColor);
		assertEquals(0, new TnkStyle(parcel).textSize);
		assertEquals(17, new TnkStyle(parcel).textSize);
		assertEquals(17, new TnkStyle(parcel).textSize);
		TnkStyle negative = new TnkStyle(parcel);
		assertEquals(17, negative.textSize);
		assertEquals(0xff4c4e6c, negative.textColor);
		assertEquals(14, new TnkStyle(parcel).textSize);
		// Zero bytes left shows every write was read; an extra write would leave bytes here.
		assertEquals(0, parcel.dataAvail());
	}
}
