/*
 * Joins arrays or lists into one delimited string, and wraps string arrays into StringValue
 * objects. Both join paths return "" for null or empty input.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StringUtils
{
    public static final String NEW_LINE = System.getProperty("line.separator");
    
    public static String toCommaString(Object[] words)
    {
        return toSeparatedString(words, ',');
    }
    
    public static String toCommaString(List words)
    {
        return toSeparatedString(words, ',');
    }
    
    public static String toSeparatedString(List words, char sep)
    {
        String val = null;
        
        if (words == null || words.size() == 0)
        {
            return "";
        }

        String word = null;

        // The first word seeds val and each later word is prefixed with sep, so ["a","b","c"] with
        // ',' gives "a,b,c" with no trailing separator.
        for (Iterator it = words.iterator(); it.hasNext();)
        {
            word = it.next().toString();

            if (val == null)
            {
                val = word;
                continue;
            }

            val = val + sep + word;
        }
       
        return val;
    }
    
    public static String toSeparatedString(Object[] words, char sep)
    {
        return toSeparatedString(words, String.valueOf(sep));
    }

    public static String toSeparatedString(Object[] words, String sep)
    {
        if (words == null || words.length == 0)
        {
            return "";
        }
        
        // Starting from the first element puts the separator only between elements; a one-element
        // array returns just that element's text.
        String val = words[0].toString();

        for (int i = 1; i < words.length; i++)
        {
            val = val + sep + words[i];
        }
        
        return val;
    }

	public static List<StringValue> getStringValuesList(String[] args) {
		// A null array yields null, not an empty list; otherwise the array's order is kept.
		if (args == null)
			return null;
		ArrayList<StringValue> values = new ArrayList<StringValue>();
		for (int i=0; i<args.length; i++) {
			values.add(new StringValue(args[i]));
		}
		return values;
	}

}
