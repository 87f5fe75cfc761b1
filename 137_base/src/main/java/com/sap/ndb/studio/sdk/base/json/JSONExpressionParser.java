/*
 * Parses top-level JSON arrays and objects written one after another, adding each array's element
 * list or each object's map to the result in order. Parsing stops at the end of input or at the
 * first other character.
 */
package com.sap.ndb.studio.sdk.base.json;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

public class JSONExpressionParser extends JSONParser {
	
	public JSONExpressionParser(String json) throws JSONParsingException {
		super(json);
	}
	
	@Override
	protected void parseInternal() throws JSONParsingException {
		JSONParser jArr = null;
		JSONParser jObj = null;
		
		String ch = getNextChar();
		while (ch != null && (ch.equalsIgnoreCase(IJSONConstants.ARRAY_START) || ch.equalsIgnoreCase(IJSONConstants.OBJECT_START))) {
			if (ch.equalsIgnoreCase(IJSONConstants.ARRAY_START)) {
				jArr = new JSONArrayParser(getExpressionFromNextChar());
				put(jArr.getParsed());
				movePointersOverJSONObject(jArr);
			} else if (ch.equalsIgnoreCase(IJSONConstants.OBJECT_START)) {
				jObj = new JSONObjectParser(getExpressionFromNextChar());	
				// An object parser stores exactly one map, so element 0 is that map, and this
				// parser then moves past its closing brace.
				put(jObj.getParsed().get(0));
				movePointersOverJSONObject(jObj);
			} else {
				throw new JSONParsingException(Messages.INVALID_JSON_EXPRESSION_YMSG);
			}
		
			ch = getNextChar();
		}
	}	
}
