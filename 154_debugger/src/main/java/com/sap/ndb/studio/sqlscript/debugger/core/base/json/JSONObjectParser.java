package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON object parser
 */
public class JSONObjectParser extends JSONParser {

	/**
	 * Map will hold all the name/value pair
	 */
	private Map<String, Object> elements;
	
	/**
	 * @param strJSON JSON Object
	 * @throws JSONParsingException
	 */
	public JSONObjectParser(String strJSON) throws JSONParsingException {
		super(strJSON);
	}
	
	/**
	 * @param strJSON JSON expression
	 * @param start index point from where the expression actually starts
	 * @throws JSONParsingException
	 */
	protected JSONObjectParser(String strJSON, int start) throws JSONParsingException {
		// Parses only the text from start onwards.
		super(strJSON.substring(start));
	}

	/**
	 * Parse the JSON object string and convert into the elements
	 */
	@Override
	protected void parseInternal() throws JSONParsingException {
		String name = null;
		Object value = null;
		boolean firstValue = true;
		String ch = null;
		// A fresh map is made for each parse. A duplicated name keeps its last value, and pair
		// order is not kept.
		this.elements = new HashMap<String, Object>();
		try{
			this.moveOverObjectStart();
		}
		catch(JSONParsingException e){
			// Any failure to find the opening brace is reported with this message.
			throw new JSONParsingException("String does not contain a valid JSON object or it is wrapped");
		}

		// Each pair is a name, a colon and a value. Every pair after the first needs a leading
		// comma; "{}" gives an empty map.
		for (ch = getNextChar(); (ch != null && !ch.equalsIgnoreCase(IJSONConstants.OBJECT_END)); ch = getNextChar()) {
			if (!firstValue) {
				this.moveOverObjectValueDelimiter();
			}
			name = getNextName();
			this.moveOverNameValueSeparator();
			value = getNextValue();
			this.elements.put(name, value);
			firstValue = false;
		}
		//Put the whole result in to the parent
		this.put(this.elements);
		this.moveOverObjectEnd();
		return;
	}
}
