package com.sap.ndb.studio.sdk.base.json;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class representing JSON object.
 */
public class JSONObject extends JSONDataStructure {

	/**
	 * Backed by a HashMap, so toJSONString emits members in hash order, not in put order.
	 */
	private Map<String, Object> elements = null;
	/**
	 * Rebuilt on every toJSONString call. Nested values write through their own builders.
	 */
	private StringBuilder sbJSON = null;
	
	public JSONObject() {
		elements = new HashMap<String, Object>();
	}
	
	@Override
	public String toString() {
		String jsonString = null;
		try {
			jsonString = toJSONString();
		} catch (Exception e2) {
			jsonString = super.toString();
		}
		
		return jsonString;
	}
	
	@Override
	public String toJSONString() throws JSONException {
		boolean delimiter = false;

		sbJSON = new StringBuilder();
		
		sbJSON.append(OBJECT_START);		
		for (Map.Entry<String, Object> element : elements.entrySet()) {
			if (delimiter)
				sbJSON.append(OBJECT_NAME_VALUE_DELIMITER);
			
			delimiter = true;
			
			processPair(element.getKey(), element.getValue());
		}
		sbJSON.append(OBJECT_END);
		
		return sbJSON.toString();
	}
	
	private void processPair(String name, Object val) throws JSONException {
		sbJSON.append(getQuoted(name));
		sbJSON.append(OBJECT_NAME_VALUE_SEPARATOR);
		sbJSON.append(getValueAsJSONString(val));
	}
	
	/**
	 * A later put with the same name replaces the earlier value.
	 */
	private void put(String name, Object value) {
		if (elements.containsKey(name))
			elements.remove(name);
		
		elements.put(name, value);
	}
	
	/**
	 * Add string value with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */
	public void put(String name, String value) {
		put(name, (Object)value);
	}	

	/**
	 * Add int value with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */	
	public void put(String name, int value) {
		put(name, Integer.valueOf(value));
	}

	/**
	 * Add long value with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */		
	public void put(String name, long value) {
		put(name,Long.valueOf(value));
	}

	/**
	 * Add float value with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */	
	public void put(String name, float value) {
		put(name,Float.valueOf(value));
	}
	
	/**
	 * Add double value with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */	
	public void put(String name, double value) {
		put(name,Double.valueOf(value));
	}

	/**
	 * Add boolean value with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */
	public void put(String name, boolean value) {
		put(name,Boolean.valueOf(value));
	}

	/**
	 * Add nested {@link JSONObject} with specified name to this JSON object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */	
	public void put(String name, JSONObject value) {
		put(name,(Object)value);
	}
	
	/**
	 * Add {@link JSONArray} with specified name to this JSON Object.
	 * 
	 * @param name of the added value
	 * @param value to be added
	 */
	public void put(String name, JSONArray value) {
		put(name,(Object)value);
	}
	
	/**
	 * Gets a value from this object associated with name.
	 * If name is not found execption is thrown.
	 * 
	 * @param name
	 * @return the value associated with name.
	 * @throws JSONException
	 */
	public String get(String name) throws JSONException {
		if (!elements.containsKey(name))
			throw new JSONException(Messages.bind(Messages.ELEMENT_NOT_FOUND_YMSG, name));
		
		Object val = elements.get(name);
		if (val instanceof String)
			return (String)val;
		
		// Non-string values go through toString: Integer 5 gives "5", a nested JSONObject gives
		// its JSON text, and a JSONArray gives the list form of its elements.
		return val.toString();
	}
	
	/**
	 * Return the set of key / value pairs for this JSONObject
	 * @return The key / value pairs for this JSONObject
	 */
	public Set<Map.Entry<String, Object>> entrySet() {
		// Live view of the backing map, so removing or setting entries through it changes this
		// object.
		return elements.entrySet();
	}
}
