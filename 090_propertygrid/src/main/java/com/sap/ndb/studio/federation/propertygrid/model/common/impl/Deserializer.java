/*
 * Turns bracketed text such as "[x,y]" or "[x,y,w,h]" into Rectangle, Point, Size and Color
 * objects. Each parse method matches the whole input against its precompiled pattern and throws
 * IllegalArgumentException on a mismatch. It then copies the capture groups out through getGroups
 * and converts them with Integer.parseInt. Rectangle and Color return null instead of an object
 * when a parsed value is outside their allowed range.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.Color;
import com.sap.ndb.studio.federation.propertygrid.model.common.Point;
import com.sap.ndb.studio.federation.propertygrid.model.common.Rectangle;
import com.sap.ndb.studio.federation.propertygrid.model.common.Size;

import java.util.IllegalFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class can build model objects from their String representation
 */
public class Deserializer {

    /**
     * Only the rectangle and color patterns allow spaces inside the brackets, so the point and
     * size patterns reject "[1, 2]" but accept " [1,2] ". A digit run too long for an int still
     * passes the pattern and then makes Integer.parseInt throw NumberFormatException.
     */
    private static final Pattern boundsPattern = Pattern.compile("\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*");
    private static final Pattern pointPattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");
    private static final Pattern sizePattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");
    private static final Pattern colorPattern = Pattern.compile("\\s*\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*]\\s*");

    public static Rectangle parseRectangle(String value) throws IllegalFormatException {
        Matcher matcher = boundsPattern.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid Rectangle " + value);
        }
        // Index 0 holds the whole match, so the four numbers sit at indexes 1 to 4.
        String[] fields = Deserializer.getGroups(matcher);
        Rectangle rectangle = new Rectangle();
        rectangle.x = Integer.parseInt(fields[1]);
        rectangle.y = Integer.parseInt(fields[2]);
        rectangle.width = Integer.parseInt(fields[3]);
        rectangle.height = Integer.parseInt(fields[4]);
        // A width or height of -1 is still accepted, and anything lower yields null rather than an
        // exception: "[ 10 , -5 , 20 , -2 ]" returns null, while "[10,-5,20,-1]" returns a
        // rectangle.
        if ((rectangle.width < -1) || (rectangle.height < -1)) {
            return null;
        }
        return rectangle;
    }

    public static Point parsePoint(String value) throws IllegalFormatException {
        Matcher matcher = pointPattern.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid Point " + value);
        }
        String[] fields = Deserializer.getGroups(matcher);
        Point point = new Point();
        point.x = Integer.parseInt(fields[1]);
        point.y = Integer.parseInt(fields[2]);
        return point;
    }

    public static Size parseSize(String value) throws IllegalFormatException {
        Matcher matcher = sizePattern.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid Size " + value);
        }
        String[] fields = Deserializer.getGroups(matcher);
        Size size = new Size();
        size.width = Integer.parseInt(fields[1]);
        size.height = Integer.parseInt(fields[2]);
        return size;
    }

    public static Color parseColor(String value) throws IllegalFormatException {
        Matcher matcher = colorPattern.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid Color " + value);
        }
        String[] fields = Deserializer.getGroups(matcher);
        int r = Integer.parseInt(fields[1]);
        int g = Integer.parseInt(fields[2]);
        int b = Integer.parseInt(fields[3]);
        // each component must fit in 0..255
        if (((r & ~0xFF) != 0) || ((g & ~0xFF) != 0) || ((b & ~0xFF) != 0)) {
            // An out-of-range component gives null rather than an exception. For "[300,0,0]", r is
            // 300 and 300 & ~0xFF is 256, which is non-zero, so the result is null.
            return null;
        }
        return new Color(r, g, b);
    }

    /**
     * Copies every group including group 0, the whole match, so for "[1,2]" the array is {"[1,2]",
     * "1", "2"} and callers index captures from 1.
     */
    private static String[] getGroups(Matcher matcher) {
        int nbGroup = matcher.groupCount() + 1;
        String[] groups = new String[nbGroup];
        for (int i = 0; i < nbGroup; i++) {
            groups[i] = matcher.group(i);
        }
        return groups;
    }
}
