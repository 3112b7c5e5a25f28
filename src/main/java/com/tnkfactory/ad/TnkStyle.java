package com.tnkfactory.ad;

import android.os.Parcel;

/**
 * Base of every style. A child style points to the style that holds it through parent.
 */
public class TnkStyle {
	public TnkStyle parent = null;
	public int textSize;
	public int textColor;
	public int height;
	public int fillColor;
	
	public TnkStyle() {
	}
	
	/**
	 * Reads the fields in the order writeToParcel writes them. parent is not in the parcel.
	 */
	public TnkStyle(Parcel in) {
		textSize = in.readInt();
		textColor = in.readInt();
		height = in.readInt();
		fillColor = in.readInt();
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(textSize);
		dest.writeInt(textColor);
		dest.writeInt(height);
		dest.writeInt(fillColor);
	}
}
