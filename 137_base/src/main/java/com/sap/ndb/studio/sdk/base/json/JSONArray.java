package com.sap.ndb.studio.sdk.base.json;

import java.util.ArrayList;

/**
 * Class representing JSON array.
 */
public class JSONArray extends JSONDataStructure {

	/**
	 * Raw list kept in insertion order. It holds Strings, boxed primitives, JSONObject and
	 * JSONArray values, and getValueAsJSONString accepts all of them.
	 */
	private ArrayList elements = null;
	private StringBuilder sbJSON = null;
	
	public JSONArray() {
		elements = new ArrayList();
	}
	
	/**
	 * Add string value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(String value) {
		elements.add(value);
	}
	
	/**
	 * Add int value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(int value) {
		elements.add(value);
	}
	
	/**
	 * Add long value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(long value) {
		elements.add(value);
	}
	
	/**
	 * Add float value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(float value) {
		elements.add(value);
	}
	
	/**
	 * Add double value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(double value) {
		elements.add(value);
	}
	
	/**
	 * Add boolean value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(boolean value) {
		elements.add(value);
	}
	
	/**
	 * Add {@link JSONObject} value to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(JSONObject value) {
		elements.add(value);
	}
	
	/**
	 * Add nested {@link JSONArray} to the end of this JSON array.
	 * 
	 * @param value
	 *            to be added
	 */
	public void put(JSONArray value) {
		elements.add(value);
	}
	
	@Override
	public String toJSONString() throws JSONException {
		boolean delimited = false;

		sbJSON = new StringBuilder();
		
		sbJSON.append(ARRAY_START);				
		for (Object element : elements) {
			// The delimiter goes before every element except the first, so an empty array gives
			// [].
			if (delimited)
				sbJSON.append(ARRAY_VALUE_DELIMITER);
			
			delimited = true;
			processValue(element);
		}
		sbJSON.append(ARRAY_END);
		
		return sbJSON.toString();
	}

	private void processValue(Object value) throws JSONException {
		sbJSON.append(getValueAsJSONString(value));
	}
	
	@Override
	public String toString() {
		// Unlike JSONObject, this returns the list form of the elements, not JSON text.
		return this.elements.toString();
	}

}
