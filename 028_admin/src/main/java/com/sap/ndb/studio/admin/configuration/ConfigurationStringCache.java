/*
 * Interns strings in a static list and hands back each string's first index, so the string can be
 * held as an int and looked up again.
 */
package com.sap.ndb.studio.admin.configuration;

import java.util.ArrayList;

public class ConfigurationStringCache
{
    private static ArrayList<String> cache = new ArrayList<String>();

    public static int get(String s)
    {
        int n = cache.indexOf(s);
        if (n == -1)
        {
            n = cache.size();
            cache.add(s);
        }
        return n;
    }

    public static String get(int n)
    {
        return cache.get(n);
    }

}
