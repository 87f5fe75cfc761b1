/*
 * A fixed cycle of seven chart colors, each created once per constant with a null device.
 */
package com.sap.ndb.studio.hampton.clary.graphics.utils;

import org.eclipse.swt.graphics.Color;

public enum ColorPalette {
	RED(221,30,47),
	DARK_GREEN(33,133,89), 
	ORANGE(255,102,0),
	BORDEAUX(168,74,92),
	DARK_BLUE(39,66,87),
	DARK_YELLOW(172,140,24),
	DARK_RED(158,59,51)
	;
	private Color color;

	private ColorPalette(int r,int g,int b) {
		color = new Color(null, r,g,b);
	}
	
	public static Color getColor(int i) {
		// The index wraps around, so with seven colors getColor(9) returns ORANGE. A negative
		// index gives a negative remainder and fails.
		return values()[i%values().length].getValue(); 
	}
	
	public Color getValue() {
		return color;
	}
}
