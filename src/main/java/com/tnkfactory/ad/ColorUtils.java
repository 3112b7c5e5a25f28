package com.tnkfactory.ad;

public class ColorUtils {
	
	// Tag text colors by state: normal, pressed, focused, disabled.
	private static final int[] TAG_COLORS = {0xff1e6fd9, 0xffc0392b, 0xff1e8449, 0xff7f7f7f};
	
	public static int getTagColor(int state) {
		return TAG_COLORS[state];
	}
}
