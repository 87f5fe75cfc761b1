/*
 * Stand-in for the com.sap.ui SWT controls library: the shared colour constants. The named colours
 * are SWT system colours or colours allocated once on the default display; the allocated ones are
 * disposed together with the display.
 */
package com.sap.ui.controls.swt.common;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Named colours shared by the controls and their users. The class must first be touched on the UI
 * thread, because the colours belong to the default display.
 */
public final class Colors {

	/** Colours allocated here, released when the display is disposed. */
	private static final List<Color> ALLOCATED = new ArrayList<Color>();

	/** White. */
	public static final Color White = system(SWT.COLOR_WHITE);
	/** Black. */
	public static final Color Black = system(SWT.COLOR_BLACK);
	/** Red. */
	public static final Color Red = system(SWT.COLOR_RED);
	/** Dark red. */
	public static final Color DarkRed = system(SWT.COLOR_DARK_RED);
	/** Green. */
	public static final Color Green = system(SWT.COLOR_GREEN);
	/** Dark green. */
	public static final Color DarkGreen = system(SWT.COLOR_DARK_GREEN);
	/** Blue. */
	public static final Color Blue = system(SWT.COLOR_BLUE);
	/** Dark blue. */
	public static final Color DarkBlue = system(SWT.COLOR_DARK_BLUE);
	/** Light blue, used to highlight table cells. */
	public static final Color LightBlue = allocate(new RGB(198, 224, 250));
	/** Cyan. */
	public static final Color Cyan = system(SWT.COLOR_CYAN);
	/** Dark cyan. */
	public static final Color DarkCyan = system(SWT.COLOR_DARK_CYAN);
	/** Magenta. */
	public static final Color Magenta = system(SWT.COLOR_MAGENTA);
	/** Dark yellow. */
	public static final Color DarkYellow = system(SWT.COLOR_DARK_YELLOW);
	/** Gray. */
	public static final Color Gray = system(SWT.COLOR_GRAY);
	/** Dark gray. */
	public static final Color DarkGray = system(SWT.COLOR_DARK_GRAY);
	/** An off-white slightly darker than white, for large backgrounds. */
	public static final Color DarkerWhite = allocate(new RGB(247, 247, 247));
	/** Background of widgets (the system widget background). */
	public static final Color WidgetBackground = system(SWT.COLOR_WIDGET_BACKGROUND);
	/** Normal shadow of widgets, used for greyed hint text. */
	public static final Color WidgetNormalShadow = system(SWT.COLOR_WIDGET_NORMAL_SHADOW);
	/** Background of lists. */
	public static final Color ListBackground = system(SWT.COLOR_LIST_BACKGROUND);
	/** Foreground of lists. */
	public static final Color ListForeground = system(SWT.COLOR_LIST_FOREGROUND);
	/** Background of selected list items. */
	public static final Color ListSelection = system(SWT.COLOR_LIST_SELECTION);
	/** Foreground of selected list items. */
	public static final Color ListSelectionText = system(SWT.COLOR_LIST_SELECTION_TEXT);
	/** End colour of title bar gradients. */
	public static final Color TitleBackgroundGradient = system(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);

	private Colors() {
	}

	private static Color system(int id) {
		return Display.getDefault().getSystemColor(id);
	}

	private static Color allocate(RGB rgb) {
		final Display display = Display.getDefault();
		Color color = new Color(display, rgb);
		synchronized (ALLOCATED) {
			if (ALLOCATED.isEmpty()) {
				display.disposeExec(new Runnable() {
					public void run() {
						synchronized (ALLOCATED) {
							for (Color c : ALLOCATED) {
								c.dispose();
							}
							ALLOCATED.clear();
						}
					}
				});
			}
			ALLOCATED.add(color);
		}
		return color;
	}
}
