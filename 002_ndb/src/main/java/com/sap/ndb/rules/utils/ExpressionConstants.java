/*
 * Shared string constants for quote marks, round brackets and a space, usable unqualified by any
 * class implementing this interface.
 */
package com.sap.ndb.rules.utils;

public interface ExpressionConstants {

	public static final String  QUOTE = "\"";

	public static final String  SINLGE_QUOTE = "'";

	public static final String OPEN_BRACKET = "(";

	public static final String CLOSE_BRACKET = ")";

	public static final String SPACE = " ";

	public static final String EMPTY_STRING = " ";

	
}
