/*
 * Keeps one JFace color registry and one font registry, filled once at class initialization with
 * fixed RGB values and a help-label font, each under a string key. Callers pass one of the public
 * key constants to getColor or getFont, and the registry builds the Color or Font from the stored
 * RGB or FontData when it is asked for.
 */
package com.sap.ndb.studio.rules.utils;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Graphics manager containing reference to Color objects created.
 */
public class GraphicsManager {

	/** Font for the help label in comment box. */
	public static final String FONT_HELP_LABEL = "Font for the help label in comment box";
	/**
	 * Registered as the only font entry, under FONT_HELP_LABEL.
	 */
	public static final FontData FD_HELP_LABEL = new FontData("Tahoma", 7, SWT.NORMAL);

	/**
	 * Both registries are shared by every caller, and the Color and Font objects they return
	 * belong to the registry, so callers should not dispose them.
	 */
	private static final ColorRegistry COLOR_REGISTRY = new ColorRegistry();
	private static final FontRegistry FONT_REGISTRY = new FontRegistry();

	// Color keys
	public static final String COLOR_KEYWORD_FG = "Rules keywords foreground";

	public static final String COLOR_DYNAMIC_VALUE_FG = "Dynamic value foreground";

	public static final String COLOR_ACTION_VALUES = "Action values";
	
	public static final String COLOR_EXPR_BRACKET_FG = "Expression brackets Foreground";
	
	public static final String COLOR_STATIC_VALUE_FG = "Static value foreground";
	
	public static final String COLOR_EXPR_BRACKET_BG = "Background hilite for Exp br";

	public static final String COLOR_YELLOW_BG = "Yellow Background for Hilite";
	
	public static final String COLOR_BLUE_BG = "Blue background for Hilite";
	

	// Actual color values
	private static final RGB RGB_KEYWORD_FG = new RGB(99, 33, 0);

	private static final RGB RGB_DYNAMIC_VALUE_FG = new RGB(33, 99, 99);
	
	private static final RGB RGB_ACTION_VALUES = new RGB(237, 244, 248);
	
	private static final RGB RGB_EXPR_BRACKET_FG = new RGB(0, 0, 0);
	
	private static final RGB RGB_STATIC_VALUE_FG = new RGB(99, 99, 0);
	
	private static final RGB RGB_EXPR_BRACKET_BG = new RGB(226, 239, 241);
	
	private static final RGB RGB_YELLOW_BG = new RGB(255, 255, 102);
	
	private static final RGB RGB_BLUE_BG = new RGB(153, 204, 255);

	static {
		// Runs once when the class is initialized; it sits after the RGB fields because static
		// initializers run in textual order, so those fields are already set when they are
		// registered.
		populateRegistry();
	}

	/**
	 * Registers all colors and fonts under their keys.
	 */
	private static void populateRegistry() {
		COLOR_REGISTRY.put(COLOR_KEYWORD_FG, RGB_KEYWORD_FG);
		COLOR_REGISTRY.put(COLOR_DYNAMIC_VALUE_FG, RGB_DYNAMIC_VALUE_FG);
		COLOR_REGISTRY.put(COLOR_ACTION_VALUES, RGB_ACTION_VALUES);
		COLOR_REGISTRY.put(COLOR_EXPR_BRACKET_FG, RGB_EXPR_BRACKET_FG);
		COLOR_REGISTRY.put(COLOR_STATIC_VALUE_FG, RGB_STATIC_VALUE_FG);
		COLOR_REGISTRY.put(COLOR_EXPR_BRACKET_BG, RGB_EXPR_BRACKET_BG);
		COLOR_REGISTRY.put(COLOR_YELLOW_BG, RGB_YELLOW_BG);
		COLOR_REGISTRY.put(COLOR_BLUE_BG, RGB_BLUE_BG);
		

		FONT_REGISTRY.put(FONT_HELP_LABEL, new FontData[] { FD_HELP_LABEL });
	}

	/**
	 * returns Color from color registry.
	 * 
	 * @param key
	 *            , key in color registry
	 * @return Color to the key colorKey
	 */
	public static Color getColor(String key) {
		Assert.isNotNull(key);
		// A key with no registered value falls back to the banner foreground color of the default
		// display instead of null.
		if (COLOR_REGISTRY.hasValueFor(key)) {
			return COLOR_REGISTRY.get(key);
		} else {
			return JFaceColors.getBannerForeground(Display.getDefault());
		}
	}

	/**
	 * @param key
	 * @return Font for key.
	 */
	public static Font getFont(String key) {
		// FontRegistry answers a key it does not hold with its default font, so no fallback branch
		// like the one in getColor is kept here.
		return FONT_REGISTRY.get(key);
	}
}
