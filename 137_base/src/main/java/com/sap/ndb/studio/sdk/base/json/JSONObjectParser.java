/*
 * Parses one JSON object at the start of its input into a name-to-value map. It stores that map as
 * the single result entry and records the closing brace position, so a parent parser can skip past
 * the object. Each name must be a quoted string.
 */
package com.sap.ndb.studio.sdk.base.json;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

public class JSONObjectParser extends JSONParser {

	private Map<String, Object> elements;
	
	public JSONObjectParser(String strJSON) throws JSONParsingException {
		super(strJSON);
	}
	
	protected JSONObjectParser(String strJSON, int start) throws JSONParsingException {
		super(strJSON.substring(start));	
	}		
	
	@Override
	protected void parseInternal() throws JSONParsingException {
		String name = null;
		Object value = null;
		boolean firstValue = true;
		String ch = null;
		
		elements = new HashMap<String, Object>();
		
		try {
			moveOverObjectStart();
		} catch (JSONParsingException e) {
			throw new JSONParsingException(Messages.INVALID_JSON_OBJECT_YMSG);
		}
		ch = getNextChar();
		while (ch != null && !ch.equalsIgnoreCase(IJSONConstants.OBJECT_END)) {
			
			if (!firstValue) 
				moveOverObjectValueDelimiter();
						
			name = getNextName();
			moveOverNameValueSeparator();
			value = getNextValue();
			// A repeated name keeps only its last value.
			elements.put(name, value);
			
			firstValue = false;
			ch = getNextChar();
		}
		put(elements);	
		moveOverObjectEnd();		
	}	
	
}
