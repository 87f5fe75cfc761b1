package com.sap.ndb.planviz.swt.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A class to facilitate manipulating color scheme sets.
 * 
 * It handles:
 * <ul>
 *     <li>map color scheme names to ColorScheme instances.</li>
 * </ul>
 * 
 */
public class ColorSchemeFactory {
    /**
     * Only schemes that loaded are cached, so a name that failed to load is tried again on every
     * call.
     */
    Map<String, ColorScheme> colorSchemeSet = new HashMap<String, ColorScheme>();
    final static String DEFAULT_COLOR_SCHEME = "Default";
    /**
     * This is an eager singleton; all callers share one scheme cache.
     */
    private static final ColorSchemeFactory _theInstance = new ColorSchemeFactory();

    private ColorSchemeFactory() {
    }

    /**
     * 
     * @param name
     *            the color scheme name
     * @return the ColorScheme instance; if color scheme load failed return the default
     *         one
     */
    public ColorScheme getColorScheme(String name) {
        if (colorSchemeSet.containsKey(name)) {
            return colorSchemeSet.get(name);
        } else {
            ColorScheme colorScheme = new ColorScheme(name);
            if (colorScheme.load()) {
                colorSchemeSet.put(name, colorScheme);
                return colorScheme;
            }
            // This falls back to the "Default" scheme, which is loaded and cached through this
            // same method.
            return getDefaultColorScheme();
        }
    }

    /**
     * 
     * @return the default color scheme
     */
    public static ColorScheme getDefaultColorScheme() {
        return _theInstance.getColorScheme(DEFAULT_COLOR_SCHEME);
    }

    /**
     * 
     * @return this color scheme factory
     */
    public static ColorSchemeFactory getInstance() {
        return _theInstance;
    }
}
