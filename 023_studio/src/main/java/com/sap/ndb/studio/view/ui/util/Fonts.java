package com.sap.ndb.studio.view.ui.util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class Fonts {

	private Fonts() {}

	/**
	 * The cache key is name_height_style. Cached fonts belong to this cache and are disposed only
	 * by dispose(), so callers must not dispose them.
	 */
	private static Map<String, Font>	map				= new HashMap<String, Font>();

	private static String				defaultFontName	= "";
	private static int					defaultFontHeight = 0;

	/**
	 * check and init the current environment font
	 */
	static {
		initDefaultFont();
	}

	/**
	 * init the default system font name and height, if current environment not
	 * have display, open new shell
	 */
	private static void initDefaultFont()
	{
		Display display = Display.getCurrent();
		if (display == null)
		{
			Shell shell = new Shell();
			defaultFontName = shell.getFont().getFontData()[0].getName();
			defaultFontHeight = shell.getFont().getFontData()[0].getHeight();
			shell.dispose();
		}
		else
		{
			defaultFontName = display.getSystemFont().getFontData()[0].getName();
			defaultFontHeight = display.getSystemFont().getFontData()[0].getHeight();
		}
	}

	/**
	 * get default font height of current environment
	 *
	 * @return
	 */
	public static int getDefaultFontHeight()
	{
		return defaultFontHeight;
	}

	/**
	 * get the current default font name
	 *
	 * @return
	 */
	public static String getFontName()
	{
		return defaultFontName;
	}

	/**
	 * set the default custom font height
	 *
	 * @param defaultFontHeight
	 *            the defaultFontHeight to set
	 */
	public static void setDefaultFontHeight(int defaultFontHeight)
	{
		// Changing the default height disposes every cached font, including fonts from direct
		// getFont calls. Fonts handed out earlier must not be used after this.
		Fonts.defaultFontHeight = defaultFontHeight;
		dispose();
	}

	/**
	 * set the default font name
	 *
	 * @param fontName
	 *            the defaultFontName to set
	 */
	public static void setFontName(String fontName)
	{
		// Changing the name disposes all cached fonts, just as changing the height does.
		Fonts.defaultFontName = fontName;
		dispose();
	}

	/**
	 * dispose all font
	 */
	public static void dispose()
	{
		for (String key : map.keySet())
		{
			Font font = map.get(key);
			font.dispose();
		}
		map.clear();
	}

	/**
	 * get default font
	 *
	 * @return
	 */
	public static Font getDefaultFont()
	{
		return getFont(defaultFontName, defaultFontHeight, SWT.NONE);
	}

	/**
	 * get default font bold style
	 *
	 * @return
	 */
	public static Font getDefaultBoldFont()
	{
		return getFont(defaultFontName, defaultFontHeight, SWT.BOLD);
	}

	/**
	 * get default font italic style
	 *
	 * @return
	 */
	public static Font getDefaultItalicFont()
	{
		return getFont(defaultFontName, defaultFontHeight, SWT.ITALIC);
	}

	/**
	 * get default font Bold and italic style
	 *
	 * @return
	 */
	public static Font getDefaultBoldItalicFont()
	{
		return getFont(defaultFontName, defaultFontHeight, SWT.BOLD | SWT.ITALIC);
	}

	/**
	 * get Default Title Font, the size larger default font 3
	 *
	 * @return
	 */
	public static Font getTitleFont()
	{
		// Default height plus 3, e.g. 9 gives a 12-point font. It is cached under its own key.
		return getFont(defaultFontName, defaultFontHeight + 3, SWT.NONE);
	}

	/**
	 * get Default Title Bold Font, the size larger default font 3
	 *
	 * @return
	 */
	public static Font getTitleBoldFont()
	{
		return getFont(defaultFontName, defaultFontHeight + 3, SWT.BOLD);
	}

	/**
	 * get a font base on font name, height and styles value
	 *
	 * @param name
	 * @param height
	 * @param style
	 * @return
	 */
	public static Font getFont(String name, int height, int style)
	{
		String fontTemplate = name + "_" + height + "_" + style;

		if (map.containsKey(fontTemplate))
		{
			return map.get(fontTemplate);
		}
		else
		{
			// The font is created on the calling thread's current display and kept until dispose()
			// is called.
			Font font = new Font(Display.getCurrent(), name, height, style);
			map.put(fontTemplate, font);
			return font;
		}
	}
}
