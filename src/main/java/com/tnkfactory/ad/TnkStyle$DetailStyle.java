/*
 * Adds no fields, so parcel reading is entirely the base TnkStyle's.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$DetailStyle extends TnkStyle {
	
	public TnkStyle$DetailStyle() {
	}
	
	public TnkStyle$DetailStyle(Parcel in) {
		super(in);
	}
}
