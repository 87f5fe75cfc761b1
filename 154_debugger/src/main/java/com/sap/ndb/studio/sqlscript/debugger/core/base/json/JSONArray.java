package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class represents an array of objects. It 
 * is an ordered sequence of values. An array begins with <tt>[</tt> 
 * (left bracket) and ends with <tt>]</tt> (right bracket). A comma delimits each 
 * value.<br> 
 * Note : String value set in will be written as a JSON string value. It is upto
 * the application to read the value from such set element and to construct as 
 * appropriate entity 
 */
public class JSONArray extends JSONDataStructure {

	/**
	 * An array list which will hold the elements
	 */
	private ArrayList<Object> elements = null;

	/**
	 * String Builder object
	 */
	private StringBuilder sbJSON = null;

	/**
	 * Constructor
	 */
	public JSONArray() {
		// Insertion order is kept and is the output order. Null String values are accepted and
		// written as null.
		elements = new ArrayList<Object>();
	}

	/**
	 * Add a String object to the array
	 * @param value - the String value to be set
	 */
	public void put(String value) {
		elements.add(value);
	}

	/**
	 * Add an integer value to the array
	 * @param value - the integer value to be set
	 */
	public void put(int value) {
		elements.add(Integer.valueOf(value));
	}

	/**
	 * Add a long value to the array
	 * @param value - the long value to be set
	 */
	public void put(long value) {
		elements.add(Long.valueOf(value));
	}

	/**
	 * Add a float value to the array
	 * @param value - the float value to be set
	 */
	public void put(float value) {
		elements.add(Float.valueOf(value));
	}

	/**
	 * Add a double value to the array
	 * @param value - the double value to be set
	 */
	public void put(double value) {
		elements.add(Double.valueOf(value));
	}

	/**
	 * Add a Boolean value to the array
	 * @param value - the boolean value to be set
	 */
	public void put(boolean value) {
		elements.add(Boolean.valueOf(value));
	}

	/**
	 * Add a JSONObject to the array
	 * @param value - the JSONObject value to be set
	 */
	public void put(JSONObject value) {
		elements.add(value);
	}

	/**
	 * Add a JSONArray to the array
	 * @param value - the JSONArray value to be set
	 */
	public void put(JSONArray value) {
		elements.add(value);
	}

	/**
	 * The formatted string expected by the default parameters, once the formatting
	 * of JSONArray object is called
	 * @return a formatted String of the JSONArray object
	 * @throws JSONException
	 */
	@Override
	public String toJSONString() throws JSONException {
		return this.toJSONString(false);
	}

	/**
	 * Convert the object into a formatted string based on it's value
	 * @param prettyPrint - if true, returns indented JSON Strings
	 * @return a formatted String of the JSONArray object
	 * @throws JSONException
	 */
	@Override
	public String toJSONString(boolean prettyPrint) throws JSONException {
		// Pretty output of [1,2] at depth 0 is "[", newline, "  1,", newline, "  2", newline, "]".
		boolean delimiter = false;
		Object val;
		// The builder is a field reset on each call, so one instance must not be serialised by two
		// threads at once.
		sbJSON = new StringBuilder();
		sbJSON.append(ARRAY_START);
		// Line breaks and indentation are added only for a non-empty array, so an empty one prints
		// as [] in both modes.
		if (prettyPrint && elements.size() > 0) {
			sbJSON.append(NEW_LINE);
			indentationCounter++;
		}
		for (Iterator<Object> iterator = elements.iterator(); iterator.hasNext();) {
			val = iterator.next();
			if (delimiter) {
				sbJSON.append(ARRAY_VALUE_DELIMITER);
				if (prettyPrint){
					sbJSON.append(NEW_LINE);
				}
			}			
			delimiter = true;
			processValue(val, prettyPrint);
		}
		// Must mirror the increment above so the counter returns to its starting value.
		if (prettyPrint && elements.size() > 0) {
			sbJSON.append(NEW_LINE);
			indentationCounter--;
		}
		sbJSON.append(ARRAY_END);
		return sbJSON.toString();
	}

	private void processValue(Object val, boolean prettyPrint) throws JSONException {
		sbJSON.append(addIndentation());
		String str = getValueAsJSONString(val, prettyPrint);		
		if (prettyPrint){
			// Nested structures build their own text; each of their line breaks gets this array's
			// indentation appended, shifting nested lines to the current depth.
			str = str.replaceAll(NEW_LINE, NEW_LINE+addIndentation());
		}
		sbJSON.append(str);
	}

	/**
	 * Representation as string
	 */
	@Override
	public String toString() {
		// Plain list form, not JSON: strings appear unquoted.
		return elements.toString();
	}
}
