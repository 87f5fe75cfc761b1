package com.sap.ndb.studio.admin.commandline;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * The color provider to provide the colors used by the command line.
 */
public class CommandLineColorProvider {

	public static final RGB BACKGROUND = new RGB(255, 255, 255);
	public static final RGB DEFAULT = new RGB(0, 0, 0);
	public static final RGB PREFIX = new RGB(0, 0, 255);
	public static final RGB COMMAND = new RGB(127, 0, 85);
	public static final RGB ERROR = new RGB(255, 0, 0);

	/**
	 * Cache of colors created so far, keyed by RGB, so each RGB gets exactly one Color instance.
	 */
	private Map<RGB, Color> colorTable = new HashMap<RGB, Color>(10);

	/**
	 * Release all of the color resources held onto by the receiver.
	 */
	public void dispose() {
		Iterator<Color> i = colorTable.values().iterator();
		while (i.hasNext())
			i.next().dispose();
	}

	/**
	 * Return the Color that is stored in the Color table as rgb.
	 */
	public Color getColor(RGB rgb)
	{
		Color color = colorTable.get(rgb);
		if (color == null)
		{
			// Display.getCurrent() is only non-null on the UI thread, so this must be called from
			// there.
			color = new Color(Display.getCurrent(), rgb);
			colorTable.put(rgb, color);
		}
		return color;
	}
}
