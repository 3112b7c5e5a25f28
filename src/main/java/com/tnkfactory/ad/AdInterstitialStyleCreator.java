/*
 * Lets Android rebuild interstitial styles from a Parcel: createFromParcel passes the parcel to
 * the style's Parcel constructor, and newArray makes empty arrays.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

class AdInterstitialStyleCreator implements Parcelable.Creator<TnkStyle$AdInterstitialStyle> {
	
	@Override
	public TnkStyle$AdInterstitialStyle createFromParcel(Parcel in) {
		return new TnkStyle$AdInterstitialStyle(in);
	}
	
	@Override
	public TnkStyle$AdInterstitialStyle[] newArray(int size) {
		return new TnkStyle$AdInterstitialStyle[size];
	}
}
