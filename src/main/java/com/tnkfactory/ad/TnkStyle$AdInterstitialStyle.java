/*
 * Holds display settings for an interstitial ad (title, message, two size ratios and three flags)
 * and flattens them into an Android Parcel. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class TnkStyle$AdInterstitialStyle implements Parcelable {
	public String title;
	public String message;
	public float widthRatio;
	public float heightRatio;
	public boolean showTitle;
	public boolean showCloseButton;
	public boolean autoClose;
	public static final Parcelable.Creator CREATOR = new AdInterstitialStyleCreator();
	
	public TnkStyle$AdInterstitialStyle() {
		title = null;
		message = null;
		widthRatio = 1.0f;
		heightRatio = 1.0f;
		showTitle = true;
		showCloseButton = true;
		autoClose = false;
	}
	
	public TnkStyle$AdInterstitialStyle(Parcel in) {
		title = in.readString();
		message = in.readString();
		widthRatio = in.readFloat();
		heightRatio = in.readFloat();
		// The array length must equal the three flags written in writeToParcel, because
		// Parcel.readBooleanArray throws when the lengths differ.
		boolean[] booleanArray = new boolean[3];
		in.readBooleanArray(booleanArray);
		showTitle = booleanArray[0];
		showCloseButton = booleanArray[1];
		autoClose = booleanArray[2];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		dest.writeFloat(widthRatio);
		dest.writeFloat(heightRatio);
		// Packs the flags in the order showTitle, showCloseButton, autoClose, which the Parcel
		// constructor unpacks at indices 0, 1 and 2.
		dest.writeBooleanArray(new boolean[]{
				showTitle,
				showCloseButton,
				autoClose
		});
	}
}
