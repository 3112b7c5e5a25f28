/*
 * Android Parcelable creator for ad wall styles: reading is handed to the style's Parcel
 * constructor, and newArray allocates a null-filled array.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

class AdWallStyleCreator implements Parcelable.Creator<TnkStyle$AdWallStyle> {
	
	@Override
	public TnkStyle$AdWallStyle createFromParcel(Parcel in) {
		return new TnkStyle$AdWallStyle(in);
	}
	
	@Override
	public TnkStyle$AdWallStyle[] newArray(int size) {
		return new TnkStyle$AdWallStyle[size];
	}
}
