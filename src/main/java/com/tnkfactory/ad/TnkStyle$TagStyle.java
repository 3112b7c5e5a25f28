/*
 * Styles a tag label with one nested style per visual state (normal, pressed, focused, disabled)
 * plus optional prefix and suffix text. getStyle selects a state style by index 0 to 3, the same
 * indices used to pick each state's default color from ColorUtils.getTagColor. Parcel reading
 * mirrors writeToParcel: the inherited fields, then the four state styles in index order, then
 * prefix and suffix.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$TagStyle extends TnkStyle {
	public TnkStyle normalStyle = null;
	public TnkStyle pressedStyle = null;
	public TnkStyle focusedStyle = null;
	public TnkStyle disabledStyle = null;
	public String prefix = null;
	public String suffix = null;
	
	public TnkStyle$TagStyle() {
		normalStyle = new TnkStyle();
		normalStyle.parent = this;
		normalStyle.textColor = ColorUtils.getTagColor(0);
		normalStyle.textSize = 12;
		
		pressedStyle = new TnkStyle();
		pressedStyle.parent = this;
		pressedStyle.textColor = ColorUtils.getTagColor(1);
		pressedStyle.textSize = 12;
		
		focusedStyle = new TnkStyle();
		focusedStyle.parent = this;
		focusedStyle.textColor = ColorUtils.getTagColor(2);
		focusedStyle.textSize = 12;
		
		disabledStyle = new TnkStyle();
		disabledStyle.parent = this;
		disabledStyle.textColor = ColorUtils.getTagColor(3);
		disabledStyle.textSize = 12;
	}
	
	public TnkStyle$TagStyle(Parcel in) {
		super(in);
		normalStyle = new TnkStyle(in);
		normalStyle.parent = this;
		pressedStyle = new TnkStyle(in);
		pressedStyle.parent = this;
		focusedStyle = new TnkStyle(in);
		focusedStyle.parent = this;
		disabledStyle = new TnkStyle(in);
		disabledStyle.parent = this;
		// prefix and suffix default to null, and Parcel.writeString and readString carry a null
		// through unchanged.
		prefix = in.readString();
		suffix = in.readString();
	}
	
	// Returns null for an index outside 0..3
	public final TnkStyle getStyle(int what) {
		TnkStyle style = null;
		
		// For example, getStyle(2) returns focusedStyle, the style whose default color came from
		// getTagColor(2).
		switch (what) {
		case 0:
			style = normalStyle;
			break;
		case 1:
			style = pressedStyle;
			break;
		case 2:
			style = focusedStyle;
			break;
		case 3:
			style = disabledStyle;
			break;
		}

		return style;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, 0);
		normalStyle.writeToParcel(dest, 0);
		pressedStyle.writeToParcel(dest, 0);
		focusedStyle.writeToParcel(dest, 0);
		disabledStyle.writeToParcel(dest, 0);
		dest.writeString(prefix);
		dest.writeString(suffix);
	}
}
