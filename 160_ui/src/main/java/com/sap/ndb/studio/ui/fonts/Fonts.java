/*
 * Caches SWT fonts keyed by name, height and style, and hands out variants of a default font whose
 * name and height are read once when the class loads. The defaults come from the current display's
 * system font, or from a temporary shell when no display is current. Changing the default name or
 * height disposes every cached font, so Font objects obtained earlier become unusable after those
 * calls or after dispose().
 */
package com.sap.ndb.studio.ui.fonts;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Methods for working with fonts.
 * 
 */

public class Fonts {

    private Fonts() {
    }

    /**
     * Cache of created fonts, keyed by the string built in getFont from name, size and style.
     */
    private static Map<String, Font> map = new HashMap<String, Font>();

    private static String defaultFontName = "";
    private static int defaultFontHeight = 0;

    static {
        initDefaultFont();
    }

    private static void initDefaultFont() {
        // With no current display on this thread, a throwaway shell supplies the font data and is
        // disposed at once; only the first FontData entry is read in both branches.
        if (Display.getCurrent() == null) {
            final Shell shell = new Shell();
            defaultFontName = shell.getFont().getFontData()[0].getName();
            defaultFontHeight = shell.getFont().getFontData()[0].getHeight();
            shell.dispose();
        } else {
            defaultFontName = Display.getCurrent().getSystemFont().getFontData()[0].getName();
            defaultFontHeight = Display.getCurrent().getSystemFont().getFontData()[0].getHeight();
        }
    }

    public static int getDefaultFontHeight() {
        return defaultFontHeight;
    }

    public static String getFontName() {
        return defaultFontName;
    }

    public static void setDefaultFontHeight(int defaultFontHeight) {
        Fonts.defaultFontHeight = defaultFontHeight;
        dispose();
    }

    public static void setFontName(String name) {
        defaultFontName = name;
        dispose();
    }

    /**
     * Releases each cached font's native resources, then empties the map so later getFont calls
     * create fresh fonts.
     */
    public static void dispose() {
        for (final String key : map.keySet()) {
            map.get(key).dispose();
        }
        map.clear();
    }

    public static Font getDefaultFont() {
        return getFont(defaultFontName, defaultFontHeight, SWT.NORMAL);
    }

    public static Font getDefaultBoldFont() {
        return getFont(defaultFontName, defaultFontHeight, SWT.BOLD);
    }

    public static Font getDefaultItalicFont() {
        return getFont(defaultFontName, defaultFontHeight, SWT.ITALIC);
    }

    public static Font getDefaultBoldItalicFont() {
        return getFont(defaultFontName, defaultFontHeight, SWT.BOLD | SWT.ITALIC);
    }

    public static Font getTitleFont() {
        // Title fonts are three points above the default height, for example 9 becomes 12.
        return getFont(defaultFontName, defaultFontHeight + 3, SWT.NORMAL);
    }

    public static Font getTitleBoldFont() {
        return getFont(defaultFontName, defaultFontHeight + 3, SWT.BOLD);
    }

    public static Font getFont(final String name, final int size, final int styles) {
        // For example, name "Sans", size 9 and SWT.BOLD give the key "Sans_9_1".
        final String fontTemplate = name + "_" + size + "_" + styles;
        if (map.containsKey(fontTemplate)) {
            return map.get(fontTemplate);
        } else {
            // Created on the calling thread's current display and cached, so later requests with
            // the same key return this same instance.
            final Font font = new Font(Display.getCurrent(), name, size, styles);
            map.put(fontTemplate, font);
            return font;
        }
    }
}
