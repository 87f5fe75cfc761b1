/*
 * Static helpers for connection text. One parses a key/value list into a map, one pulls the dsn
 * value out of a comma-separated string, and one sorts connection resources by name in place.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.catalog.internal.ConnectionResource;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtils {
	/**
	 * Parses text such as "a=1;b=(x;y);c=" into {a=1, b=(x;y), c=""}. Newlines are dropped first,
	 * separators inside parentheses stay in the value, an equals sign at the very end stores an
	 * empty value, and a later duplicate key replaces the earlier one.
	 */
	public static Map<String,String> getProperties(String parameters,char separator, char equals) {
		Map<String, String> ret = new HashMap<String, String>();

		String string = parameters.replaceAll("\n", "");
		byte mode = 0; /*0 key; 1 value*/
		
		StringBuffer currentKey = new StringBuffer();
		StringBuffer currentValue = new StringBuffer();
		int parenthesisOpenedCount = 0;
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			if (mode == 0){
				// Separators in key mode are skipped. A key with no equals sign is never stored,
				// and its characters join the next key, so "x;a=1" yields the key "xa".
				if (c == separator){
				}
				else if (c == equals) {
					mode =1;
					if (i+1 >= string.length()){
						ret.put(currentKey.toString(), currentValue.toString());
					}
				}
				else {
					currentKey.append(c);
				}
			}
			else if (mode == 1)
			{
				if (c=='(')
					parenthesisOpenedCount++;
				if (c==')')
					parenthesisOpenedCount--;
				if (c == separator && parenthesisOpenedCount == 0){
					ret.put(currentKey.toString(), currentValue.toString());
					currentKey.delete(0, currentKey.length());
					currentValue.delete(0, currentValue.length());
					mode = 0;
				}
				else {
					currentValue.append(c);
					if (i+1 >= string.length()){
						ret.put(currentKey.toString(), currentValue.toString());
					}
				}
			}
		}
		return ret;
	}

	public static String getDSN(String connectionInfo) {
		// The search is case-sensitive. "dsn=src1,u=x" yields "src1", and with no comma after it
		// the rest of the string is returned.
		int index = connectionInfo.indexOf("dsn=");
		if (index >=0){
			int lastIndex = connectionInfo.indexOf(",", index);
			if (lastIndex < 0)
				lastIndex = connectionInfo.length();
			return connectionInfo.substring(index+4, lastIndex);
		}
		return null;
	}
	
	public static void sort(List<? extends ConnectionResource> tobeSorted){
		Collections.sort(tobeSorted, new Comparator<ConnectionResource>() {
			@Override
			public int compare(ConnectionResource o1, ConnectionResource o2) {
                return o1.getName().compareTo(o2.getName());
			}
			
			
		});
	}
}
