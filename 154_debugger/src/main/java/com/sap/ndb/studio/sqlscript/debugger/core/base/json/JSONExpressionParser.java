/*
 * Parses a run of top-level JSON arrays and objects and collects each one's result as an entry of
 * this parser's result.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

/**
 * JSON expression parser
 */
public class JSONExpressionParser extends JSONParser {

	public JSONExpressionParser(String strJSON) throws JSONParsingException {
		super(strJSON);
	}

	@Override
	protected void parseInternal() throws JSONParsingException {
		JSONParser jArr = null;
		JSONParser jObj = null;
		String ch = null;
		// Stops at end of input or at any character that opens neither kind; an array adds its
		// whole parsed list, and an object adds only entry 0, the map JSONObjectParser puts.
		for(ch = getNextChar(); (ch != null && (ch.equalsIgnoreCase(IJSONConstants.ARRAY_START) || ch.equalsIgnoreCase(IJSONConstants.OBJECT_START))); ch = getNextChar()){
			if (ch.equalsIgnoreCase(IJSONConstants.ARRAY_START)){
				jArr = new JSONArrayParser(getExpressionFromNextChar());
				put(jArr.getParsed());
				movePointersOverJSONObject(jArr);
			}
			else if (ch.equalsIgnoreCase(IJSONConstants.OBJECT_START)){
				jObj = new JSONObjectParser(getExpressionFromNextChar());
				put(jObj.getParsed().get(0));
				movePointersOverJSONObject(jObj);
			}
			else {
				throw new JSONParsingException("Expression is not in proper JSON format");
			}
		}
	}
	

}
