package com.sap.ndb.studio.sdk.base.json;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.HashMap;

/**
 * 
 * Superclass for JSON data structures that provides functionality 
 * for generating JSON format string.
 */
public abstract class JSONDataStructure implements IJSONConstants {
	
	//table of escaped symbols
	private static HashMap<Character, String> escapePattern;
	static {
		// Each character maps to its JSON escape sequence, and JSONParser holds the reverse table.
		// Characters not listed, including other control characters, are copied unchanged.
		escapePattern = new HashMap<Character, String>();
		escapePattern.put('\\', "\\\\");
		escapePattern.put('\"', "\\\"");
		escapePattern.put('/', "\\/");
		escapePattern.put('\b', "\\b");
		escapePattern.put('\f', "\\f");
		escapePattern.put('\n', "\\n");
		escapePattern.put('\r', "\\r");
		escapePattern.put('\t', "\\t");
	}
	
	/**
	 * Creates JSON format string for this object.
	 * The recursion is used if the stored values are
	 * also of data structure type.
	 * 
	 * @return string in JSON format
	 * @throws JSONException
	 */
	public abstract String toJSONString() throws JSONException ;
	
	/**
	 * Makes JSON format replacements for escaped symbols in the string.
	 * 
	 * @param value string to be adjusted for JSON
	 * @return converted string
	 */
	private String prepareStringForJSON(String value) {
		StringBuilder sbOut= new StringBuilder();
		char ch;
		for(int i=0; i<value.length(); i++) {
			ch = value.charAt(i);
			if (escapePattern.containsKey(ch)) {
				sbOut.append(escapePattern.get(ch));
			} else {
				sbOut.append(ch);
			}
		}
		return sbOut.toString();
	}
	
	/**
	 * Utility method for adding quotes around the string.
	 * 
	 * @param str string to be quoted
	 * @return quoted string
	 */
	protected static String getQuoted(String str) {
		return STRING_VALUE_START+str+STRING_VALUE_END;
	}
	
	/**
	 * Converts input object to string in JSON format.
	 * 
	 * @param value
	 *            object to be converted to JSON string
	 * @return converted object as JSON string
	 * @throws JSONException
	 */
	protected String getValueAsJSONString(Object value) throws JSONException {
		// Numbers and booleans are written quoted, so 42 becomes "42" and true becomes "true".
		// JSONParser accepts only strings, arrays and objects, so this keeps the output readable
		// by it.
		String retValue = "";
		if (value == null) {
			// A null value is written bare, without quotes.
			retValue = "null";
		} else if (value instanceof String) {
			retValue = (String) value;
			//Change special characters, eg " => \"
			retValue = prepareStringForJSON(retValue);
			retValue = getQuoted(retValue);
		} else if (value instanceof Boolean) {
			retValue = ((Boolean) value).toString();
			retValue = getQuoted(retValue);
		} else if (value instanceof Integer) {
			retValue = Integer.toString(((Integer) value).intValue());
			retValue = getQuoted(retValue);
		} else if (value instanceof Long) {
			retValue = Long.toString(((Long) value).longValue());
			retValue = getQuoted(retValue);
		} else if (value instanceof Float) {
			retValue = Float.toString(((Float) value).floatValue());
			retValue = getQuoted(retValue);
		} else if (value instanceof Double) {
			// Double.toString may use exponent form, e.g. 1.0E7 for ten million.
			retValue = Double.toString(((Double) value).doubleValue());
			retValue = getQuoted(retValue);
		} else if (value instanceof JSONDataStructure) {
			// Recurses into nested arrays and objects.
			retValue = ((JSONDataStructure)value).toJSONString();
		} else {
			// Any other type, e.g. Short, Character or a List, is rejected.
			throw new JSONException(Messages.UNSUPORTED_VALUE_TYPE_YMSG);
		}
		return retValue;
	}

}
