package com.sap.ndb.studio.sdk.base.json;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Parser of JSON expressions. The parser is configured with JSON
 * string and it breaks it into Java objects: String, ArrayList, Map
 */
public abstract class JSONParser implements IJSONConstants {

	/**
	 * Holds the whole input. Sub-parsers receive a suffix of it, so their indices are relative to
	 * where they start.
	 */
	private String strJSON;
	//result of the parsing
	private ArrayList parsedObjects;
	//position of the start of the parsed section
	private int startIdx = 0;
	//position of the end of the parsed section
	private int endIdx = 0;
	//current offset in parsed section
	private int currIdx = -1;
	//previous value of the current offset
	private int prevIdx = -1;
	//position of the next character
	private int nextIdx = 0;
	
	//table of escape characters
	private static HashMap<String, Character> escapePattern;
	
	//Initialize the escape character table
	static {
		// Reverse of the writer's table in JSONDataStructure: maps the character after a backslash
		// to the character it stands for.
		escapePattern = new HashMap<String, Character>();
		escapePattern.put("\\", '\\');
		escapePattern.put("\"", '\"');
		escapePattern.put("/", '/');
		escapePattern.put("b", '\b');
		escapePattern.put("f", '\f');
		escapePattern.put("n", '\n');
		escapePattern.put("r", '\r');
		escapePattern.put("t", '\t');
	}

	/**
	 * Creates new parser and parses the supplied JSON string.
	 * 
	 * @param strJSON
	 *            the JSON expression to be parsed.
	 * @throws JSONParsingException
	 */
	public JSONParser(String strJSON) throws JSONParsingException {
		this.strJSON = strJSON;
		// currIdx always points at the last consumed character. -1 means nothing is consumed yet,
		// so the first read looks at index 0.
		this.currIdx = startIdx - 1;
		
		parsedObjects = new ArrayList();
		// parseInternal runs inside this constructor, before subclass field initializers. A
		// subclass field it sets must have no initializer, or it is reset afterwards. Parsing
		// errors surface from the constructor.
		parseInternal();		
	}
	
	/**
	 * This method is executed to parse the JSON string.
	 * 
	 * @throws JSONParsingException
	 */
	protected abstract void parseInternal() throws JSONParsingException;
	
	protected int getEndIndex() {
		return endIdx;
	}
	
	protected void put(Object element) {
		parsedObjects.add(element);
	}
	
	/**
	 * Returns the parsing result.
	 * 
	 * @return {@link ArrayList} containing the parsed objects.
	 */
	public ArrayList getParsed() {
		return parsedObjects;
	}
	
	/*
	 * Reads the analyzed string from the current position to the next string
	 * start sign (") and including it. Representing escape characters (\" \/ \\
	 * \b \f \n \r \t) are made.
	 */
	protected String getNextName() throws JSONParsingException {
		// Names are read with spaces skipped, so a name written "a b" is returned as "ab".
		return getStringUnicode(true);
	}
	
	/**
	 * Retrieves next element from the current position of the JSON string.
	 * Result is returned as object.
	 * 
	 * @return next element as Object.
	 * @throws JSONParsingException
	 */
	protected Object getNextValue() throws JSONParsingException {
		// A quoted "null" in any letter case is returned as Java null. Any other string stays a
		// string; the ClassCastException only signals that case.
		Object value = null;

		// Peeks only: nextIdx moves but currIdx stays, so the string, array or object reader below
		// consumes the opening character itself.
		String ch = getNextChar();
		try {
			//if the next character is start of string
			if (ch.equalsIgnoreCase(IJSONConstants.STRING_VALUE_START)) {
				//process the string
				value = getStringValue();
				//check if the escaped string is null
				try {
					//Change the null value
					value = tryGetNullValue(value);
				} catch (ClassCastException e) {
				}
			} else if (ch.equalsIgnoreCase(IJSONConstants.ARRAY_START)) {
				value = getArrayValue();
			} else if (ch.equalsIgnoreCase(IJSONConstants.OBJECT_START)) {
				value = getObjectValue();
			} else {
				// Only strings, arrays and objects are accepted. Bare numbers, true, false and
				// null end in a parsing error.
				throw new JSONParsingException(Messages.VALUE_FORMAT_ERROR_YMSG);
			}
		} catch (JSONParsingException e) {
			throw e;
		}

		return value;
	}

	/**
	 * Spaces are kept inside values, unlike inside names.
	 */
	private String getStringValue() throws JSONParsingException {
		return getStringUnicode(false);
	}
	
	/*
	 * Reads the analyzed string from the current position to the next string
	 * start sign (") and including it. Representing escape characters (\" \/ \\
	 * \b \f \n \r \t) are made.
	 */
	private String getStringUnicode(boolean ignoreSpace) throws JSONParsingException {
		// Consumes everything from the opening quote through the closing one. After a backslash,
		// the next character is looked up in the table; unlisted ones are kept without the
		// backslash, e.g. \q gives q. A '\n' inside the quotes is always dropped by getNextChar.
		// If the input ends first, the text read so far is returned.
		String ch = null;
		String nextChar = null;
		StringBuilder sb = new StringBuilder();
		
		//move over the beginning of the string
		moveOverStringStart();
		
		//read next character from the string
		ch = getNextChar(ignoreSpace);
		//continue until match for close string character is found"
		while (ch != null && !ch.equalsIgnoreCase(IJSONConstants.STRING_VALUE_END)) {
			//if the character is match for escape symbol
			if (ch.equalsIgnoreCase(IJSONConstants.ESCAPE_CHARACTER)) {
				//set the new current position as the next position
				moveCurrIndexTo(nextIdx);
				//get the character following the escape character
				nextChar = getNextChar(ignoreSpace);
				//if the character is found in the escape table
				if (escapePattern.containsKey(nextChar)) {
					//append the character value from the table to the buffer
					sb.append(escapePattern.get(nextChar));
				} else {
					//otherwise append the character itself to the buffer
					sb.append(nextChar);
				}
			} else {
				//append the character itself (non-escape symbol)
				sb.append(ch);
			}
			
			//set the new current position as the next position
			moveCurrIndexTo(nextIdx);			
			//get the next char
			ch = getNextChar(ignoreSpace);
		}
		
		//set the new current position as the next position
		moveCurrIndexTo(nextIdx);
		
		return sb.toString();
	}	
	
	/**
	 * Returns null if the value is the "null" string.
	 * 
	 * @param  value Object created from current position of the JSON string.
     * @throws ClassCastException if the value is not the "null" string.
	 */
	private Object tryGetNullValue(Object value) throws ClassCastException {
		// Throws ClassCastException for non-strings and for strings other than "null". The caller
		// treats both as keep the value.
		boolean isNull = false;

		String strVal = (String) value;
		if (strVal.equalsIgnoreCase("null")) {
			value = null;
			isNull = true;
		}

		if (!isNull) {
			throw new ClassCastException("Not null");
		}
		return value;
	}
	
	/**
	 * Tries to parse the next element as array.
	 * @return {@link ArrayList} the parsed JSON array.
	 * @throws JSONParsingException
	 */
	private ArrayList getArrayValue() throws JSONParsingException {
	    // The sub-parser gets the suffix starting at the peeked '[', so its endIdx counts from
	    // there.
	    JSONParser arrParser = new JSONArrayParser(strJSON, nextIdx);
	    movePointersOverJSONObject(arrParser);
		return arrParser.getParsed();
	}
	
	/**
	 * Tries to parse the next element as object.
	 * 
	 * @return java.util.Map Map containing all fields of the parsed object.
	 * @throws JSONParsingException
	 */
	private	Map getObjectValue() throws JSONParsingException {
		// JSONObjectParser stores its whole map as the single parsed element, hence get(0).
		JSONParser objParser = new JSONObjectParser(strJSON, nextIdx);
		movePointersOverJSONObject(objParser);
		return (Map)objParser.getParsed().get(0);
	}
	
	/*
	 * Returns the rest of the JSON string, starting with the character
	 * at the next index.
	 */
	protected String getExpressionFromNextChar() {
		return this.strJSON.substring(nextIdx);
	}
	
	/**
	 * Returns next character for parsing.
	 * @return String representation of the character.
	 */
	protected String getNextChar() {
		return getNextChar(currIdx + 1, true);
	}
	
	protected String getNextChar(boolean ignoreSpace) {
		return getNextChar(currIdx + 1, ignoreSpace);
	}
	
	/**
	 * Searches next character and avoid empty spaces
	 * in the parsed string. Also moves the next index
	 * to the following character.
	 * 
	 * @param ignoreSpace specifies if the spaces must be filtered from the analyzed string.
	 * @param newCurrIdx new "current index" as the next position.
	 * @return String representation of the character.
	 */
	private String getNextChar(int newCurrIdx, boolean ignoreSpace) {
		
		String ch = null;
		// Only sets nextIdx. currIdx changes only through moveCurrIndexTo, which is what separates
		// peeking from consuming.
		nextIdx = newCurrIdx;
	
		// Returns null at end of input.
		if (nextIdx >= strJSON.length())
			return null;
		
		ch = strJSON.substring(nextIdx, nextIdx + 1);
		
		// Only ' ' and '\n' are skipped; tabs and '\r' are returned as characters. '\n' is skipped
		// even when ignoreSpace is false. Each skipped character adds one recursive call.
		if ((ignoreSpace && ch.equalsIgnoreCase(" ")) || ch.equalsIgnoreCase("\n"))
			ch = getNextChar(nextIdx + 1, ignoreSpace);
		
		return ch;
	}
	
	/**
	 * Moves the current and previous index of the parsing.
	 * 
	 * @param newCurrIdx new "current index" as the next position.
	 */
	private void moveCurrIndexTo(int newCurrIdx) {
		prevIdx = currIdx;
		currIdx = newCurrIdx;
	}
	
	/**
	 * Checks if the next character match for open array sign.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverArrayStart() throws JSONParsingException {
		// Peek, then consume: the index moves only when the expected character is there, so a
		// failed check leaves currIdx unchanged.
		if (getNextChar().equalsIgnoreCase(IJSONConstants.ARRAY_START))
			moveCurrIndexTo(nextIdx);
		else
			throw new JSONParsingException(Messages.INVALID_ARRAY_START_YMSG);
	}
	
	/**
	 * Checks if the next character match for close array sign.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverArrayEnd() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.ARRAY_END)) {
			moveCurrIndexTo(nextIdx);
			// endIdx is the index of the closing bracket within this parser's string. Callers add
			// it to their own offset.
			this.endIdx = currIdx;
		} else
			throw new JSONParsingException(Messages.INVALID_ARRAY_END_YMSG);
	}

	/**
	 * Checks if the next character match for array value delimiter.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverArrayValueDelimiter() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.ARRAY_VALUE_DELIMITER))
			moveCurrIndexTo(nextIdx);
		else
			throw new JSONParsingException(Messages.bind(Messages.INVALID_ARRAY_DELIMITER_YMSG, currIdx));
	}
	
	/**
	 * Checks if the next character match for open object sign.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverObjectStart() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.OBJECT_START))
			moveCurrIndexTo(nextIdx);
		else
			throw new JSONParsingException(Messages.INVALID_OBJECT_START_YMSG);
	}
	
	/**
	 * Checks if the next character match for close object sign.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverObjectEnd() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.OBJECT_END)) {
			moveCurrIndexTo(nextIdx);
			this.endIdx = currIdx;
		} else
			throw new JSONParsingException(Messages.INVALID_OBJECT_END_YMSG);
	}
	
	/**
	 * Checks if the next character match for object value delimiter.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverObjectValueDelimiter() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.OBJECT_NAME_VALUE_DELIMITER))
			moveCurrIndexTo(nextIdx);
		else
			throw new JSONParsingException(Messages.bind(Messages.INVALID_OBJECT_DELIMITER_YMSG, currIdx));
	}
	
	/**
	 * Checks if the next character match for name - value separator.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverNameValueSeparator() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.OBJECT_NAME_VALUE_SEPARATOR))
			moveCurrIndexTo(nextIdx);
		else
			throw new JSONParsingException(Messages.bind(Messages.INVALID_NAME_VALUE_SEPARATOR_YMSG, currIdx));
	}
	
	/**
	 * Checks if the next character match for string start sign.
	 * If not an exception is thrown.
	 * 
	 * @throws JSONParsingException
	 */
	protected void moveOverStringStart() throws JSONParsingException {
		if (getNextChar().equalsIgnoreCase(IJSONConstants.STRING_VALUE_START))
			moveCurrIndexTo(nextIdx);
		else
			throw new JSONParsingException(Messages.bind(Messages.INVALID_VALUE_DELIMITER_YMSG, currIdx));
	}
	
	/**
	 * Recalculates the current position of the parser according to 
	 * the size of the string sniffed by the sub-parser.
	 * 
	 * @param object The sub-parser specifying the offset to be moved
	 */
	protected void movePointersOverJSONObject(JSONParser object){
		// Called while nextIdx still points at the sub-expression's opening character. Example:
		// with '[' at 5 and the sub-parser's ']' at 6 in its suffix, currIdx lands on 11, the
		// absolute index of that ']'.
		moveCurrIndexTo(nextIdx + object.endIdx);
	}
}
