/*
 * Holds the terminal names and terminal numbers of the expression grammar's tokens. Names wrapped
 * in # stand for token classes such as identifiers, constants and comments, while the others are
 * the literal text of punctuation and operators. The resolver compares a matched terminal's name
 * with ID, and it splits identifier labels on the first character of COLON.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

public class SapDdlConstants {

	/**
	 * These are pseudo-terminals named between # like the other token classes, unlike the literal
	 * tokens, which hold the exact characters matched.
	 */
	public static final String ANY_KW = "#ANYKW#";
	public static final String EOF = "#EOF#";
	public static final String NL = "#NL#";

	public static final String COMMENT1 = "#COMMENT1#";
	public static final String COMMENT2 = "#COMMENT2#";
	/**
	 * Literal tokens hold the exact source characters; the first character of COLON is the
	 * separator the resolver uses when shortening identifier labels.
	 */
	public static final String DOT = ".";
	public static final String COMMA = ",";
	public static final String COLON = ":";
	public static final String COLON_FOLLOWED_BY_ID = "#COLON_FOLLOWED_BY_ID#";
	public static final String PIPE_PIPE = "#PIPE_PIPE#";
	public static final String LPAREN = "(";
	public static final String RPAREN = ")";
	public static final String LT = "<";
	public static final String GT = ">";
	public static final String LBRACK = "[";
	public static final String RBRACK = "]";
	public static final String LBRACE = "{";
	public static final String RBRACE = "}";
	/**
	 * Each kind of constant literal is its own token class and has its own terminal number below.
	 */
	public static final String STRING_CONST = "#STR_CONST#";
	public static final String BINARY_CONST = "#BINARY_CONST#";
	public static final String INT_CONST = "#INT_CONST#";
	public static final String LONG_INT_CONST = "#LINT_CONST#";
	public static final String DEC_CONST = "#DEC_CONST#";
	public static final String REAL_CONST = "#REAL_CONST#";
	public static final String DATE_CONST = "#DATE_CONST#";
	public static final String TIME_CONST = "#TIME_CONST#";
	public static final String TIMESTAMP_CONST = "#TIMESTAMP_CONST#";
	public static final String AT = "@";
	public static final String PIPE = "|";
	public static final String STAR = "*";
	public static final String PLUS = "+";
	public static final String GE = ">=";
	public static final String DASH_ARROW = "=>";
	public static final String DASH_ARROW_NONE_WS = "#DASH_ARROW_NONE_WS#"; // without any whitespace between '=' and '>' character
	public static final String NE = "<>";
	public static final String COLONCOLON = "::";
	/**
	 * Compared with the result of getTokenNameUS in the resolver to detect an identifier terminal,
	 * which gets identifier completions.
	 */
	public static final String ID = "#ID#";
	public static final String ENUM_ID = "#ENUM_ID#";

	// This terminals correspond to terminal numbers of tokens used in grammar.
	// Please do not change numbers here without ensuring numbers used in grammar.
	public static final short NUM_ANYKW = 0;
	/**
	 * The numbers run without gaps from 0 to 44, and some have no name string above, such as
	 * NUM_ANYLIT, NUM_DUMMY and the parameter parentheses.
	 */
	public static final short NUM_ANYLIT = 1;
	public static final short NUM_EOF = 2;
	public static final short NUM_NL = 3;

	public static final short NUM_COMMENT1 = 4;
	public static final short NUM_COMMENT2 = 5;
	public static final short NUM_DOT = 6;
	public static final short NUM_COMMA = 7;
	public static final short NUM_COLON = 8;
	public static final short NUM_DUMMY = 9;
	public static final short NUM_LPAREN = 10;
	public static final short NUM_RPAREN = 11;
	public static final short NUM_PARAM_LPAREN = 12;
	public static final short NUM_PARAM_RPAREN = 13;
	public static final short NUM_LT = 14;
	public static final short NUM_GT = 15;
	public static final short NUM_LBRACK = 16;
	public static final short NUM_RBRACK = 17;
	public static final short NUM_LBRACE = 18;
	public static final short NUM_RBRACE = 19;
	public static final short NUM_STR_CONST = 20;
	public static final short NUM_INT_CONST = 21;
	public static final short NUM_LINT_CONST = 22;
	public static final short NUM_DEC_CONST = 23;
	public static final short NUM_REAL_CONST = 24;
	public static final short NUM_DATE_CONST = 25;
	public static final short NUM_TIME_CONST = 26;
	public static final short NUM_TIMESTAMP_CONST = 27;
	public static final short NUM_ACTION = 28;
	public static final short NUM_ACTIONI = 29;
	public static final short NUM_HASH = 30;
	public static final short NUM_AT = 31;
	public static final short NUM_PIPE = 32;
	public static final short NUM_STAR = 33;
	public static final short NUM_QUESTION = 34;
	public static final short NUM_PLUS = 35;
	public static final short NUM_BANG = 36;
	public static final short NUM_DOLLAR = 37;
	public static final short NUM_GE = 38;
	public static final short NUM_NE = 39;
	public static final short NUM_COLONCOLON = 40;
	public static final short NUM_BINARY_CONST = 41;
	public static final short NUM_ERROR = 42;
	public static final short NUM_SYS = 43;
	/**
	 * This is the highest number in the table and pairs with the ID name, although the resolver
	 * recognizes identifiers by name rather than by this number.
	 */
	public static final short NUM_ID = 44;

}
