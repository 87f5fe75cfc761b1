/*
 * Parses one JSON array at the start of its input, adding each element to the result list in
 * order. It records where the closing bracket sits, so a parent parser can skip past the array.
 */
package com.sap.ndb.studio.sdk.base.json;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

public class JSONArrayParser extends JSONParser {

	public JSONArrayParser(String strJSON) throws JSONParsingException {
		super(strJSON);
	}
	
	protected JSONArrayParser(String strJSON, int start) throws JSONParsingException {
		// The substring makes every index, the end index too, relative to start. The parent adds
		// that end index back onto its own offset.
		super(strJSON.substring(start));	
	}	
	
	@Override
	protected void parseInternal() throws JSONParsingException {
		Object value = null;
		boolean firstValue = true;
		String ch = null;
		
		try {
			moveOverArrayStart();
		} catch (JSONParsingException e) {
			throw new JSONParsingException(Messages.INVALID_JSON_ARRAY_YMSG);
		}
		ch = getNextChar();
		while (ch != null && !ch.equalsIgnoreCase(IJSONConstants.ARRAY_END)) {
			
			if (!firstValue) 
				moveOverArrayValueDelimiter();
						
			value = getNextValue();
			put(value);
			
			firstValue = false;
			ch = getNextChar();
		}
		moveOverArrayEnd();		
	}
}
