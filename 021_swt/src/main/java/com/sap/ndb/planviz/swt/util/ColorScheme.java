package com.sap.ndb.planviz.swt.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

import org.eclipse.swt.graphics.Color;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to handle predefined color schemes. The color definitions
 * are read from a *.color resource next to this class. For each entry
 * the following format is required: colorName = RGB-format
 * 
 */
public class ColorScheme {
    /**
     * color scheme file name
     */
    private final String name;
    /**
     * property
     */
    private Properties pros = null;

    /**
     * create new color map.
     */
    HashMap<String, Color> colorMap;
    
    /**
     * logger for exception handling.
     */
    private static final Logger logger = LoggerFactory.getLogger(ColorScheme.class.getName());

    /**
     * constructor.
     * @param schemeName
     *            file name
     */
    public ColorScheme(final String schemeName) {
        this.name = schemeName;
        colorMap = new HashMap<String, Color>();
    }

    /**
     * load the color scheme file.
     * @return true if successful otherwise false
     */
    public boolean load() {
        // The resource is resolved relative to this class's package. For example, the scheme
        // "Default" reads "Default.color" next to ColorScheme.
        final String filename = name + ".color";
        final InputStream is = ColorScheme.class.getResourceAsStream(filename);

        pros = new Properties();
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(is);
            pros.load(bis);
            // The cache is cleared after the new properties load, so later lookups parse values
            // from the new file.
            colorMap.clear();
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return false;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
        return true;
    }

    /**
     * Check if this ColorScheme contains a specific color.
     * @param key
     * color's name
     * @return true if color exists, otherwise false
     */
    public boolean hasColor(final String key) {
        // A key counts as present only if its value parses. A value naming another color is
        // followed through getColor, which also caches that color.
        final String colorValue = pros.getProperty(key);
        if (parseColor(colorValue) != null) {
            return true;
        }
        return false;
    }

    /**
     * get color with specific name.
     * @param key
     *            color name
     * @return the Color with specified name
     */
    public Color getColor(final String key) {
        // Results are cached per key, including null for a missing or unparseable value, so later
        // calls return that null from the cache.
        Color ret;
        synchronized (key) {
            if (colorMap.containsKey(key)) {
                return colorMap.get(key);
            }

            final String colorValue = pros.getProperty(key);
            ret = parseColor(colorValue);

            if (ret == null) {
                System.err.println("There is no such color named: " + key);
            }

            colorMap.put(key, ret);
        }

        colorMap.put(key, ret);
        return ret;
    }

    /**
     * parser the string to Color object.
     * @param rgb
     *            specified color name
     * @return Color object
     */
    private Color parseColor(final String rgb) {
        if (rgb == null) {
            return null;
        }

        // Accepted forms are "#RRGGBB" hex ("#FF8000" gives 255,128,0), a single gray level ("128"
        // gives 128,128,128), and three comma-separated values ("10, 20, 30"). Values above 255
        // match the patterns but are rejected by the SWT Color constructor.
        int r, g, b;

        if (rgb.startsWith("#")) {
            if (rgb.length() != 7) {
                System.err.println("Invalid color format: " + rgb);
            }
            r = Integer.parseInt(rgb.substring(1, 3), 16);
            g = Integer.parseInt(rgb.substring(3, 5), 16);
            b = Integer.parseInt(rgb.substring(5, 7), 16);
        } else if (rgb.matches("\\d{1,3}")) {
            r = g = b = Integer.parseInt(rgb);
        } else if (rgb.matches("\\d{1,3}\\s*,\\s*\\d{1,3}\\s*,\\s*\\d{1,3}")) {
            final StringTokenizer stk = new StringTokenizer(rgb, ",");
            r = Integer.parseInt(stk.nextToken().trim());
            g = Integer.parseInt(stk.nextToken().trim());
            b = Integer.parseInt(stk.nextToken().trim());
        } else {
            // the value names another color of this scheme
            return getColor(rgb);
        }
        return new Color(null, r, g, b);
    }

}
