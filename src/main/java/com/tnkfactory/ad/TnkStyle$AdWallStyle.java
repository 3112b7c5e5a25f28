/*
 * Describes an ad wall's look as a tree of child styles for header, footer, tabs, items, detail
 * view and buttons, plus a column count, a background color and a border flag. Each child gets
 * this object as parent, both when built with defaults and when rebuilt from a Parcel.
 * writeToParcel writes the inherited fields, then the six children, then three ints, and the
 * Parcel constructor reads them in that same order, so a new field must be added to both at the
 * same position.
 */
package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class TnkStyle$AdWallStyle extends TnkStyle implements Parcelable {
	
	public TnkStyle headerStyle;
	public TnkStyle footerStyle;
	public TnkStyle tabStyle;
	public TnkStyle$ItemStyle itemStyle;
	public TnkStyle$DetailStyle detailStyle;
	public TnkStyle buttonStyle;
	
	public int columnCount;
	public int backgroundColor;
	public boolean showBorder;
	
	public static final Parcelable.Creator CREATOR = new AdWallStyleCreator();
	
	public TnkStyle$AdWallStyle() {
		// Sets the inherited textColor for the wall itself; header, footer and tab assign their
		// own colors below.
		textColor = Color.BLACK;
		
		headerStyle = new TnkStyle();
		headerStyle.parent = this;
		headerStyle.textSize = 16;
		headerStyle.textColor = 0xff010101;
		headerStyle.height = 40;
		
		footerStyle = new TnkStyle();
		footerStyle.parent = this;
		footerStyle.textSize = 12;
		footerStyle.textColor = 0xff868686;
		footerStyle.height = 34;
		
		tabStyle = new TnkStyle();
		tabStyle.parent = this;
		tabStyle.textSize = 12;
		tabStyle.textColor = 0xff010101;
		
		itemStyle = new TnkStyle$ItemStyle();
		itemStyle.parent = this;
		
		detailStyle = new TnkStyle$DetailStyle();
		detailStyle.parent = this;
		
		buttonStyle = new TnkStyle();
		buttonStyle.parent = this;

		columnCount = 1;
		backgroundColor = 0xffd0d0d0;
		showBorder = true;
	}
	
	public TnkStyle$AdWallStyle(Parcel in) {
		super(in);
		headerStyle = new TnkStyle(in);
		// The Parcel constructor sets parent by hand after reading each child, just as the default
		// constructor does.
		headerStyle.parent = this;
	
		footerStyle = new TnkStyle(in);
		footerStyle.parent = this;
		
		tabStyle = new TnkStyle(in);
		tabStyle.parent = this;
		
		itemStyle = new TnkStyle$ItemStyle(in);
		itemStyle.parent = this;
		
		detailStyle = new TnkStyle$DetailStyle(in);
		detailStyle.parent = this;
		
		buttonStyle = new TnkStyle(in);
		buttonStyle.parent = this;
		
		columnCount = in.readInt();
		backgroundColor = in.readInt();
		// showBorder is stored as an int, 1 for true and 0 for false, matching what writeToParcel
		// writes.
		showBorder = (in.readInt() == 1);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, 0);
		headerStyle.writeToParcel(dest, 0);
		footerStyle.writeToParcel(dest, 0);
		tabStyle.writeToParcel(dest, 0);
		itemStyle.writeToParcel(dest, 0);
		detailStyle.writeToParcel(dest, 0);
		buttonStyle.writeToParcel(dest, 0);
		
		dest.writeInt(columnCount);
		dest.writeInt(backgroundColor);
		dest.writeInt(showBorder ? 1 : 0);
	}
}
