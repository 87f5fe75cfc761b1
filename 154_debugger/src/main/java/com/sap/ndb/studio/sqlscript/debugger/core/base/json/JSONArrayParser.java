package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

/**
 * JSON array parser
 */
public class JSONArrayParser extends JSONParser {

	/**
	 * @param strJSON JSON array
	 * @throws JSONParsingException
	 */
	public JSONArrayParser(String strJSON) throws JSONParsingException {
		super(strJSON);
	}
	
	/**
	 * @param strJSON JSON expression
	 * @param start index point from where the expression actually starts
	 * @throws JSONParsingException
	 */
	protected JSONArrayParser(String strJSON, int start) throws JSONParsingException {
		// Parses only the text from start onwards.
		super(strJSON.substring(start));
	}

	/**
	 * Parse the JSON array string and convert into the elements
	 */
	@Override
	protected void parseInternal() throws JSONParsingException {
		Object value = null;
		boolean firstValue = true;
		String ch = null;
		try{
			this.moveOverArrayStart();
		}
		catch(JSONParsingException e){
			// Any failure to find the opening bracket is reported with this message.
			throw new JSONParsingException("String does not contain valid JSON array or it is wrapped.");
		}
		// Stops at ] or at end of input. Every value after the first must be preceded by a comma;
		// "[]" yields no values.
		for (ch = getNextChar(); ch != null && !ch.equalsIgnoreCase(IJSONConstants.ARRAY_END); ch = getNextChar()) {
			if (!firstValue) {
				this.moveOverArrayValueDelimiter();
			}
			value = getNextValue();
			this.put(value);
			firstValue = false;
		}
		this.moveOverArrayEnd();
		return;
	}	
	
}
