package com.sap.ndb.studio.sql.editor.common.toolseditor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Provides the colors of the syntax highlighting of the tools editor. Each RGB gets one Color,
 * which lives until dispose is called.
 */
public class ColorProvider {

	public static final RGB MULTI_LINE_COMMENT = new RGB(63, 127, 95);
	public static final RGB SINGLE_LINE_COMMENT = new RGB(63, 127, 95);
	public static final RGB KEYWORD = new RGB(127, 0, 85);
	public static final RGB TYPE = new RGB(0, 0, 192);
	public static final RGB STRING = new RGB(42, 0, 255);
	public static final RGB QUOTED_IDENTIFIER = new RGB(0, 128, 128);
	public static final RGB DEFAULT = new RGB(0, 0, 0);

	private final Map<RGB, Color> colorTable = new HashMap<RGB, Color>(10);

	/**
	 * Releases all colors created so far.
	 */
	public void dispose() {
		Iterator<Color> i = colorTable.values().iterator();
		while (i.hasNext()) {
			i.next().dispose();
		}
		colorTable.clear();
	}

	/**
	 * Returns the color for the RGB, creating it on first use on the default display.
	 */
	public Color getColor(RGB rgb) {
		Color color = colorTable.get(rgb);
		if (color == null) {
			color = new Color(Display.getDefault(), rgb);
			colorTable.put(rgb, color);
		}
		return color;
	}
}
