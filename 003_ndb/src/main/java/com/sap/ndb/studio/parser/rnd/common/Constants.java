/*
 * Shared literals for building completion and parser text, such as the single space
 * BaseCompletionProcessor appends after a proposal.
 */
package com.sap.ndb.studio.parser.rnd.common;

public class Constants {
	/**
	 * Constants.
	 */
	public static final String		BLANK = "";
	public static final String		ONE_SPACE = " ";
	public static final String		PARENTHESIS_START = "(";
	public static final String		PARENTHESIS_END = ")";
	public static final String		DASH = "-";
	/**
	 * Same value as BLANK.
	 */
	public static final String		EMPTY_STRING = "";
	public static final String		QUOTE = "\"";
	public static final char		QUOTE_CHAR = '\"';
	public static final String		DOT = ".";
	public static final String		COLON = ":";
    /** GT */
    public static final String       GT = ">";
    /** LT */
    public static final String       LT = "<";

}
