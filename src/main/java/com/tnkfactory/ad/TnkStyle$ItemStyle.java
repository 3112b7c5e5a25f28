/*
 * Defines a list item's look: its own height and fill, nested title, subtitle and tag styles, and
 * four paddings. The default constructor fills in defaults and links each nested style back as
 * parent. The Parcel constructor and writeToParcel both handle the inherited fields, then the
 * three nested styles, then the paddings in the fixed order top, bottom, left, right.
 */
package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;

public class TnkStyle$ItemStyle extends TnkStyle {
	public TnkStyle titleStyle = null;
	public TnkStyle subtitleStyle = null;
	public TnkStyle$TagStyle tagStyle = null;
	public int paddingTop = 0;
	public int paddingBottom = 0;
	public int paddingLeft = 0;
	public int paddingRight = 0;
	
	public TnkStyle$ItemStyle() {
		height = 79;
		fillColor = Color.WHITE;
		
		titleStyle = new TnkStyle();
		titleStyle.parent = this;
		titleStyle.textSize = 14;
		titleStyle.textColor = 0xff010101;
		
		subtitleStyle = new TnkStyle();
		subtitleStyle.parent = this;
		subtitleStyle.textSize = 10;
		subtitleStyle.textColor = 0xff868686;
		
		tagStyle = new TnkStyle$TagStyle();
		tagStyle.parent = this;
		// Sets the tag's own text size; its four state styles keep the 12 assigned in
		// TnkStyle$TagStyle.
		tagStyle.textSize = 10;
	}
	
	/**
	 * Field initializers run after super(in) returns, so the nulls they assign are replaced
	 * here. The read order must mirror writeToParcel.
	 */
	public TnkStyle$ItemStyle(Parcel in) {
		super(in);
		titleStyle = new TnkStyle(in);
		titleStyle.parent = this;
		subtitleStyle = new TnkStyle(in);
		subtitleStyle.parent = this;
		tagStyle = new TnkStyle$TagStyle(in);
		tagStyle.parent = this;
		paddingTop = in.readInt();
		paddingBottom = in.readInt();
		paddingLeft = in.readInt();
		paddingRight = in.readInt();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, 0);
		titleStyle.writeToParcel(dest, 0);
		subtitleStyle.writeToParcel(dest, 0);
		tagStyle.writeToParcel(dest, 0);
		dest.writeInt(paddingTop);
		dest.writeInt(paddingBottom);
		dest.writeInt(paddingLeft);
		dest.writeInt(paddingRight);
	}
}
