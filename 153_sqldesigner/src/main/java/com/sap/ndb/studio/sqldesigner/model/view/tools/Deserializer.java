/*
 * Parses bracketed integer lists into Rectangle, Point and Color values. Each parser matches the
 * whole string against its precompiled pattern and throws IllegalArgumentException on a mismatch.
 * It then copies the capture groups through getGroups and converts them with Integer.parseInt.
 * Out-of-range sizes or colour components yield null instead of an exception.
 */
package com.sap.ndb.studio.sqldesigner.model.view.tools;

import java.util.IllegalFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Deserializer
{
    /**
     * Four optionally signed integers, with whitespace allowed around every number and bracket.
     */
    private static final Pattern boundsPattern = Pattern.compile("\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*");
    /**
     * No whitespace is allowed inside the brackets: "[3,4]" matches, but "[3, 4]" throws.
     */
    private static final Pattern pointPattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");
    private static final Pattern colorPattern = Pattern.compile("\\s*\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*]\\s*");

    public static Rectangle parseRectangle(String value) throws IllegalFormatException
    {
        Matcher matcher = boundsPattern.matcher(value);
        if (!matcher.matches())
        {
            throw new IllegalArgumentException("Invalid Rectangle " + value);
        }

        // Element 0 is the whole match, so the numbers start at index 1. Digits too large for an
        // int still match the pattern and make parseInt throw NumberFormatException.
        String[] fields = getGroups(matcher);
        Rectangle rectangle = new Rectangle();
        rectangle.x = Integer.parseInt(fields[1]);
        rectangle.y = Integer.parseInt(fields[2]);
        rectangle.width = Integer.parseInt(fields[3]);
        rectangle.height = Integer.parseInt(fields[4]);

        // -1 is accepted as a size, but anything smaller makes the result null, e.g.
        // "[0,0,-2,10]".
        if ((rectangle.width < -1) || (rectangle.height < -1))
        {
            return null;
        }

        return rectangle;
    }

    public static Point parsePoint(String value) throws IllegalFormatException
    {
        Matcher matcher = pointPattern.matcher(value);
        if (!matcher.matches())
        {
            throw new IllegalArgumentException("Invalid Point " + value);
        }

        String[] fields = getGroups(matcher);
        Point point = new Point();
        point.x = Integer.parseInt(fields[1]);
        point.y = Integer.parseInt(fields[2]);

        return point;
    }

    public static Color parseColor(String value) throws IllegalFormatException
    {
        Matcher matcher = colorPattern.matcher(value);
        if (!matcher.matches())
        {
            throw new IllegalArgumentException("Invalid Color " + value);
        }

        String[] fields = getGroups(matcher);
        int r = Integer.parseInt(fields[1]);
        int g = Integer.parseInt(fields[2]);
        int b = Integer.parseInt(fields[3]);

        // Only components above 255 keep bits outside the low byte: 256 & ~0xff is 256, so
        // "[256,0,0]" yields null.
        if (((r & ~0xff) != 0) || ((g & ~0xff) != 0) || ((b & ~0xff) != 0))
        {
            return null;
        }

        return new Color(r, g, b);
    }

    private static String[] getGroups(Matcher matcher)
    {
        int nbGroup = matcher.groupCount() + 1;
        String[] groups = new String[nbGroup];

        for (int i = 0; i < nbGroup; i++)
        {
            groups[i] = matcher.group(i);
        }

        return groups;
    }
}
