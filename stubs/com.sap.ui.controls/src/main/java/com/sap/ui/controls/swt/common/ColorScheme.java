/*
 * Stand-in for the com.sap.ui SWT controls library: the colour scheme of the controls. The scheme
 * is derived from the system colours of the default display (a light tint of the selection colour
 * in six steps).
 */
package com.sap.ui.controls.swt.common;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * The primary area colours, from the lightest ({@code primaryArea0}) to the darkest
 * ({@code primaryArea5}), each as RGB value and as colour of the default display.
 */
public class ColorScheme {

	/**
	 * The available schemes.
	 */
	public enum Schemes {
		/** Derived from the current system colours. */
		Dynamic
	}

	private static ColorScheme current;

	/** Lightest area colour (panel contents). */
	public final RGB primaryArea0;
	/** Second area colour. */
	public final RGB primaryArea1;
	/** Third area colour (borders of items). */
	public final RGB primaryArea2;
	/** Fourth area colour. */
	public final RGB primaryArea3;
	/** Fifth area colour. */
	public final RGB primaryArea4;
	/** Darkest area colour (text drawn on the lighter areas). */
	public final RGB primaryArea5;

	/** Colour of the text drawn on the areas. */
	public final RGB text;

	/** {@link #primaryArea0} as colour. */
	public final Color primaryArea0Color;
	/** {@link #primaryArea1} as colour. */
	public final Color primaryArea1Color;
	/** {@link #primaryArea2} as colour. */
	public final Color primaryArea2Color;
	/** {@link #primaryArea3} as colour. */
	public final Color primaryArea3Color;
	/** {@link #primaryArea4} as colour. */
	public final Color primaryArea4Color;
	/** {@link #primaryArea5} as colour. */
	public final Color primaryArea5Color;

	private ColorScheme(Display display) {
		RGB base = display.getSystemColor(SWT.COLOR_LIST_SELECTION).getRGB();
		RGB white = new RGB(255, 255, 255);
		primaryArea0 = mix(base, white, 0.06);
		primaryArea1 = mix(base, white, 0.15);
		primaryArea2 = mix(base, white, 0.35);
		primaryArea3 = mix(base, white, 0.55);
		primaryArea4 = mix(base, white, 0.80);
		primaryArea5 = mix(base, new RGB(0, 0, 0), 0.45);
		text = display.getSystemColor(SWT.COLOR_WIDGET_FOREGROUND).getRGB();
		primaryArea0Color = new Color(display, primaryArea0);
		primaryArea1Color = new Color(display, primaryArea1);
		primaryArea2Color = new Color(display, primaryArea2);
		primaryArea3Color = new Color(display, primaryArea3);
		primaryArea4Color = new Color(display, primaryArea4);
		primaryArea5Color = new Color(display, primaryArea5);
	}

	/**
	 * Returns the scheme in use, created on first use on the default display and disposed with it.
	 *
	 * @return the current scheme
	 */
	public static synchronized ColorScheme getCurrent() {
		if (current == null) {
			final Display display = Display.getDefault();
			final ColorScheme scheme = new ColorScheme(display);
			display.disposeExec(new Runnable() {
				public void run() {
					scheme.dispose();
					synchronized (ColorScheme.class) {
						if (current == scheme) {
							current = null;
						}
					}
				}
			});
			current = scheme;
		}
		return current;
	}

	private void dispose() {
		primaryArea0Color.dispose();
		primaryArea1Color.dispose();
		primaryArea2Color.dispose();
		primaryArea3Color.dispose();
		primaryArea4Color.dispose();
		primaryArea5Color.dispose();
	}

	/** Mixes {@code amount} of {@code from} into {@code into}. */
	private static RGB mix(RGB from, RGB into, double amount) {
		return new RGB((int) Math.round(into.red + (from.red - into.red) * amount),
				(int) Math.round(into.green + (from.green - into.green) * amount),
				(int) Math.round(into.blue + (from.blue - into.blue) * amount));
	}
}
