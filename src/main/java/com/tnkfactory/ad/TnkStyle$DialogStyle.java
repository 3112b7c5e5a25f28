/*
 * Builds default styles for a dialog: a light fill plus child styles for an embedded ad item, a
 * title, a message, two buttons and a close button, each pointing back to this object as parent.
 * writeToParcel appends the inherited fields and then each child in declaration order.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$DialogStyle extends TnkStyle {
	
	public TnkStyle$ItemStyle itemStyle = null;
	public TnkStyle titleStyle = null;
	public TnkStyle messageStyle = null;
	public TnkStyle positiveButtonStyle = null;
	public TnkStyle negativeButtonStyle = null;
	public TnkStyle closeButtonStyle = null;
	
	public TnkStyle$DialogStyle() {
		fillColor = 0xffececec;
		
		itemStyle = new TnkStyle$ItemStyle();
		// Replaces the defaults from TnkStyle$ItemStyle with a black fill, white title text and a
		// different subtitle color.
		itemStyle.fillColor = 0xff000000;
		itemStyle.titleStyle.textColor = 0xffffffff;
		itemStyle.subtitleStyle.textColor = 0xffff871c;
		itemStyle.parent = this;
		
		titleStyle = new TnkStyle();
		titleStyle.parent = this;
		
		messageStyle = new TnkStyle();
		messageStyle.parent = this;
		messageStyle.textSize = 17;
		
		positiveButtonStyle = new TnkStyle();
		positiveButtonStyle.parent = this;
		positiveButtonStyle.textSize = 17;
		
		negativeButtonStyle = new TnkStyle();
		negativeButtonStyle.parent = this;
		negativeButtonStyle.textSize = 17;
		negativeButtonStyle.textColor = 0xff4c4e6c;
		
		closeButtonStyle = new TnkStyle();
		closeButtonStyle.parent = this;
		closeButtonStyle.textSize = 14;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flags argument is not passed on; every nested write receives 0.
		super.writeToParcel(dest, 0);
		itemStyle.writeToParcel(dest, 0);
		titleStyle.writeToParcel(dest, 0);
		messageStyle.writeToParcel(dest, 0);
		positiveButtonStyle.writeToParcel(dest, 0);
		negativeButtonStyle.writeToParcel(dest, 0);
		closeButtonStyle.writeToParcel(dest, 0);
	}
}
