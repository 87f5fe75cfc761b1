/* Stand-in for the com.sap.ui SWT controls library: a registry that owns the colours it hands out. */
package com.sap.ui.controls.swt.common;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Hands out one colour per RGB value on the default display and disposes all of them in
 * {@link #dispose()}.
 */
public class ColorRegistry {

	private final Map<RGB, Color> colors = new HashMap<RGB, Color>();

	/**
	 * Returns the colour of the given RGB value; the same value gives the same colour until the
	 * registry is disposed.
	 *
	 * @param rgb the colour value
	 * @return the colour, owned by this registry
	 */
	public Color getColor(RGB rgb) {
		Color color = colors.get(rgb);
		if (color == null || color.isDisposed()) {
			color = new Color(Display.getDefault(), rgb);
			colors.put(rgb, color);
		}
		return color;
	}

	/**
	 * Disposes every colour handed out by this registry.
	 */
	public void dispose() {
		for (Color color : colors.values()) {
			if (!color.isDisposed()) {
				color.dispose();
			}
		}
		colors.clear();
	}
}
