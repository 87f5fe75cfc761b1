/*
 * Single-character JSON punctuation strings shared by the serializers and parsers, which compare
 * each against one-character substrings of the input.
 */
package com.sap.ndb.studio.sdk.base.json;

public interface IJSONConstants {
	
	final String ARRAY_START = "[";
	final String ARRAY_END = "]";
	final String ARRAY_VALUE_DELIMITER = ",";
	final String OBJECT_START = "{";
	final String OBJECT_END = "}";	
	final String OBJECT_NAME_VALUE_DELIMITER = ",";
	final String OBJECT_NAME_VALUE_SEPARATOR = ":";
	final String STRING_VALUE_START = "\"";
	final String STRING_VALUE_END = "\"";
	final String ESCAPE_CHARACTER = "\\";	
}
