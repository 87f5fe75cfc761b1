package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class represents a JSONObject. An object contains a 
 * list of objectName/value pairs. An object begins with <tt>{</tt> (left brace)
 * and ends with <tt>}</tt> (right brace). A comma delimits each objectName/value
 * pair. A colon <tt>:</tt> separates an objectName string and value (also known
 * 'name/value pairs')<br>
 * Note : String value set in will be written as a JSON string value. It is upto
 * the application to read the value from such set element and to construct as 
 * appropriate entity. Also, the JSONArray set as a member value will show an 
 * '[' and ']' bounding Strings and the responsibility of reading such a output
 * String and handling so is upto the application
 */
public class JSONObject extends JSONDataStructure {

	/**
	 * Map will hold all the name/value pair
	 */
	private Map<String, Object> elements = null;

	/**
	 * String Builder object
	 */
	private StringBuilder sbJSON = null;

	/**
	 * Constructor
	 */
	public JSONObject() {
		// HashMap: pairs are output in hash order, not insertion order.
		this.elements = new HashMap<String, Object>();
	}

	/**
	 * The formatted string expected by the default parameters, once the formatting
	 * of JSONObject object is called
	 * @return a formatted String of the JSONObject object
	 * @throws JSONException
	 */
	@Override
	public String toJSONString() throws JSONException {
		return this.toJSONString(false);
	}

	/**
	 * Convert the object into a formatted string based on it's value
	 * @param prettyPrint - if true, returns indented JSON Strings
	 * @return a formatted String of the JSONObject object
	 * @throws JSONException
	 */
	@Override
	public String toJSONString(boolean prettyPrint) throws JSONException {
		boolean delimiter = false;
		// The builder is a field reset on each call, so one instance must not be serialised by two
		// threads at once.
		sbJSON = new StringBuilder();
		if (prettyPrint){
			sbJSON.append(addIndentation());
		}		
		sbJSON.append(OBJECT_START);
		// Pretty print at depth 0. Two or more pairs give one indented pair per line: {, newline,
		// "  "a": 1,", newline, "  "b": 2", newline, }. One pair stays on one line as {  "a": 1
		// }. No pairs give { followed by two spaces and }.
		if (prettyPrint){
			if (this.elements.size() > 1){
				this.indentationCounter++;
				sbJSON.append(NEW_LINE);
			}
			else {
				sbJSON.append(addSpaces());				
			}
			
		}
		for (Iterator<Map.Entry<String, Object>> iterator = elements.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<String, Object> element = iterator.next();
			if (delimiter) {
				sbJSON.append(OBJECT_NAME_VALUE_DELIMITER);
				if (prettyPrint){
					sbJSON.append(NEW_LINE);
				}
			}
			delimiter = true;
			processPair(element.getKey(), element.getValue(), prettyPrint);
		}
		if (prettyPrint){
			// Must use the same size test as above so the counter returns to its starting value.
			if (this.elements.size() > 1){
				sbJSON.append(NEW_LINE);
				this.indentationCounter--;		
			}
			else if (this.elements.size() == 1){
				sbJSON.append(addSpaces());				
			}
						
		}
		sbJSON.append(OBJECT_END);
		return sbJSON.toString();
	}

	private void processPair(String name, Object val, boolean prettyPrint) throws JSONException {
		if (prettyPrint){
			sbJSON.append(addIndentation());		
		}
		// Names are quoted without escaping, so they must not contain quotes, backslashes or
		// control characters.
		sbJSON.append(getQuoted(name));
		sbJSON.append(OBJECT_NAME_VALUE_SEPARATOR);
		if (prettyPrint){
			sbJSON.append(SPACE);		
		}
		
		String str = getValueAsJSONString(val, prettyPrint);		
		if (prettyPrint){
			// Nested output's line breaks get this object's indentation appended, shifting nested
			// lines to the current depth.
			str = str.replaceAll(NEW_LINE, NEW_LINE+addIndentation());
		}
		sbJSON.append(str);
	}

	/**
	 * Add a name/value pair to the object. A String name and a generic Object value
	 * are the inputs
	 * @param name - name in the name/value pair
	 * @param value - value in the name/value pair
	 */
	private void put(String name, Object value) {
		// A repeated name replaces the earlier value, and the pair count stays the same.
		if(this.elements.containsKey(name)){
			this.elements.remove(name);
		}
		this.elements.put(name, value);
	}

	/**
	 * Add a String object as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the String value in the name/value pair
	 */
	public void put(String name, String value) {
		put(name, (Object) value);
	}

	/**
	 * Add an integer value as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the integer value in the name/value pair
	 */	
	public void put(String name, int value) {
		put(name, Integer.valueOf(value));
	}

	/**
	 * Add a long value as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the long value in the name/value pair
	 */	
	public void put(String name, long value) {
		put(name, Long.valueOf(value));
	}

	/**
	 * Add a float value as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the float value in the name/value pair
	 */	
	public void put(String name, float value) {
		put(name, Float.valueOf(value));
	}

	/**
	 * Add a double value as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the double value in the name/value pair
	 */	
	public void put(String name, double value) {
		put(name, Double.valueOf(value));
	}

	/**
	 * Add a boolean value as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the boolean value in the name/value pair
	 */	
	public void put(String name, boolean value) {
		put(name, Boolean.valueOf(value));
	}

	/**
	 * Add a JSONObject as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the JSONObject value in the name/value pair
	 */
	public void put(String name, JSONObject value) {
		put(name, (Object) value);
	}
	
	/**
	 * Add a JSONArray as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @param value - the JSONArray value in the name/value pair
	 */
	public void put(String name, JSONArray value) {
		put(name, (Object) value);
	}

	/**
	 * Get a String value as a value for a name in the name/value pair
	 * @param name - name in the name/value pair
	 * @throws JSONException 
	 */
	public String get(String name) throws JSONException {
		// Missing names throw. Non-String values come back via toString(), e.g. Integer 5 gives
		// "5" and a JSONArray gives list form, not JSON.
		if(!this.elements.containsKey(name)){
			throw new JSONException("No element by name "+name+" exists");
		}
		Object val = this.elements.get(name);
		if (val instanceof String){
			return (String)val;			
		}
		else{
			return val.toString();
		}
		
	}
	
}
