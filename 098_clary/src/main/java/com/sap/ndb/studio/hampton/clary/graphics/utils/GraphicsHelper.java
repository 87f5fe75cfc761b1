/*
 * Holds shared drawing defaults as static fields, each created once and reused by every caller: a
 * margin of 40, an 8-point Arial font in normal and bold, and six plain colors built with a null
 * device.
 */
package com.sap.ndb.studio.hampton.clary.graphics.utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class GraphicsHelper {
	public static final Margin DEFAULT_MARGIN = new Margin(40);

	public static final Font DEFAULT_FONT = new Font(null, "Arial", 8, SWT.NORMAL);
	public static final Font DEFAULT_FONT_BOLD = new Font(null, "Arial", 8, SWT.BOLD);

	public static final Color COLOR_RED = new Color(null, 255, 0, 0);
	public static final Color COLOR_BLUE = new Color(null, 0, 0, 255);
	public static final Color COLOR_BLACK = new Color(null, 0, 0, 0);
	public static final Color COLOR_GREY = new Color(null, 91, 91, 91);
	public static final Color COLOR_LIGHTGREY = new Color(null, 191, 191, 191);
	public static final Color COLOR_WHITE = new Color(null, 255, 255, 255);

}
