package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

import java.util.HashMap;

/**
 * This abstract class represents the data structures of JSON defined and its 
 * implementations. Apart from providing all the common functionalities, it also
 * delegates the individual elements of the structures to the respective handlers
 * for formatting it into JSON String.
 */
public abstract class JSONDataStructure implements IJSONConstants {

	/**
	 * Escape pattern map required for escaping any character which needs escaping
	 */
	private static HashMap<Character, String> escapePattern = new HashMap<Character, String>();
	
	// indentation counter
	protected int indentationCounter = 0;
	
	//this static block loads the escapePattern map with character to be escaped
	static {
		// Shared by all instances and filled once. Only these eight characters are escaped; all
		// others are copied unchanged.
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
	 * Prepare the String for output formatting to JSON string. This method is 
	 * called by {@link #getValueAsJSONString(Object, boolean)} to
	 * set the value in JSON String format. This method will escape any character
	 * contained in the escape pattern map
	 * @param value - value String value
	 * @return a JSON String value adhering to the JSON naming guidelines
	 */
	private String prepareStringForJSON(String value) {
		StringBuilder sbOut = new StringBuilder();
		for(int i=0; i < value.length(); i++){
			char ch = value.charAt(i);
			// Example: a"b\c becomes a\"b\\c before quoting.
			if (escapePattern.containsKey(Character.valueOf(ch))){
				sbOut.append(escapePattern.get(Character.valueOf(ch)));
			}
			else{
				sbOut.append(ch);
			}
		}
		return sbOut.toString();
	}

	/**
	 * Returns a double-quote appended string
	 * @param str input string
	 * @return a double-quote appended string
	 */
	protected static String getQuoted(String str){
		// Adds quotes only; str must already be escaped.
		return QUOTATION_MARK+str+QUOTATION_MARK;
	}

	/**
	 * Converts the Object value as a String JSON format string representation. Based on 
	 * the type of input value, it is delegated to its respective class which implements 
	 * {@link JSONDataStructure} abstract class and returns the String representation.
	 * @param value a json elements value or another object representing it (like JSONObject, JSONArray)
	 * @param prettyPrint - if true, uses indentation appropriately
	 * @return the String representation of the input value.
	 * @throws JSONException
	 */
	protected String getValueAsJSONString(Object value, boolean prettyPrint) throws JSONException {
		// Null becomes null. Strings are escaped, then quoted. Numbers and booleans use Java
		// toString. Nested structures recurse with the same prettyPrint flag. Any other type, e.g.
		// Character or a Map, throws JSONException.
		String retValue = EMPTY_STRING;
		if (value == null) {
			retValue = NULL_VALUE;
		}
		else if (value instanceof String) {
			retValue = (String) value;
			retValue = prepareStringForJSON(retValue);
			retValue = getQuoted(retValue);
		}
		else if (value instanceof Boolean) {
			retValue = ((Boolean) value).toString();
		}
		else if (value instanceof Integer) {
			retValue = Integer.toString(((Integer) value).intValue());
		}
		else if (value instanceof Long) {
			retValue = Long.toString(((Long) value).longValue());
		}
		else if (value instanceof Float) {
			retValue = Float.toString(((Float) value).floatValue());
		}
		else if (value instanceof Double) {
			retValue = Double.toString(((Double) value).doubleValue());
		}
		else if (value instanceof JSONDataStructure) {
			retValue = ((JSONDataStructure) value).toJSONString(prettyPrint);
		}
		else {
			throw new JSONException("Value type not supported");
		}
		return retValue;
	}	
	
	/**
	 * The formatted string expected by the parameters set earlier. To be implemented by the 
	 * classes implementing this abstract class.
	 * @return a formatted String of the data structure
	 * @throws JSONException
	 */
	public abstract String toJSONString() throws JSONException;
	
	/**
	 * Convert the object into a formatted string based on it's value
	 * @param prettyPrint - if true, returns indented JSON Strings
	 * @return a formatted String of the data structure
	 * @throws JSONException
	 */
	public abstract String toJSONString(boolean prettyPrint) throws JSONException;
	
	/**
	 * Returns the indentation based on indentationCounter
	 */
	protected String addIndentation() {
		StringBuilder sbIndentation = new StringBuilder();
		// indentationCounter levels of IDENTATION_FACTOR spaces each, e.g. counter 3 gives 6
		// spaces and counter 0 gives an empty string.
		for(int indexIndentation=1; indexIndentation <= indentationCounter; indexIndentation++){
			sbIndentation.append(addSpaces());
		}
		return sbIndentation.toString();	
	}
	
	/**
	 * Returns the spaces of one indentation level
	 */
	protected String addSpaces() {
		StringBuilder sbIndentation = new StringBuilder();
		for(int indexIndentationFactor=1; indexIndentationFactor <= IDENTATION_FACTOR; indexIndentationFactor++){
			sbIndentation.append(SPACE);
		}
		return sbIndentation.toString();	
	}
}
