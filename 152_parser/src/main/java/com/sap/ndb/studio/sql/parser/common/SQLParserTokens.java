/*
 * Defines the integer token kinds that SQLScanner compares against Token.m_num. Most values are
 * offsets from NUM_DOT, so changing NUM_DOT moves all of them together, while a few kinds are
 * fixed numbers. Constants without public are reachable only inside this package, such as the
 * comment and annotation kinds that SQLScanner steps over.
 */
package com.sap.ndb.studio.sql.parser.common;

public class SQLParserTokens {

	/**
	 * Base of the relative block: each constant written as NUM_DOT + k equals 6 + k, so NUM_COMMA
	 * is 8.
	 */
	final static int NUM_DOT = 6;
	final static int NUM_DOT_DOT = NUM_DOT + 1;
	final static int NUM_COMMA = NUM_DOT + 2;
	final static int NUM_COLON = NUM_DOT + 3;
	/**
	 * Public, like the literal kinds below, so code outside this package can test for it;
	 * NUM_SEMICOLON evaluates to 10.
	 */
	public final static int NUM_SEMICOLON = NUM_DOT + 4;
	final static int NUM_LPAREN = NUM_DOT + 5;
	final static int NUM_RPAREN = NUM_DOT + 6;
	final static int NUM_LCURLY = NUM_DOT + 7;
	final static int NUM_RCURLY = NUM_DOT + 8;
	final static int NUM_EQ = NUM_DOT + 9;
	final static int NUM_LT = NUM_DOT + 10;
	final static int NUM_GT = NUM_DOT + 11;
	final static int LE_OP = NUM_DOT + 12;
	final static int GE_OP = NUM_DOT + 13;
	final static int NE_OP = NUM_DOT + 14;
	final static int CONCAT_OP = NUM_DOT + 15;
	final static int NUM_LBRACK = NUM_DOT + 16;
	final static int NUM_RBRACK = NUM_DOT + 17;
	/**
	 * Literal kinds run consecutively from NUM_SLITERAL (24) to NUM_TIME_LITERAL (32), and further
	 * literal kinds resume at NUM_TIMESTAMP_LITERAL (49).
	 */
	public final static int NUM_SLITERAL = NUM_DOT + 18;
	public final static int NUM_ILITERAL = NUM_DOT + 19;
	public final static int NUM_NSTR_LITERAL = NUM_DOT + 20;
	public final static int NUM_BIT_LITERAL = NUM_DOT + 21;
	public final static int NUM_BINARY_LITERAL = NUM_DOT + 22;
	public final static int NUM_HEX_LITERAL = NUM_DOT + 23;
	public final static int NUM_REAL_LITERAL = NUM_DOT + 24;
	public final static int NUM_DATE_LITERAL = NUM_DOT + 25;
	public final static int NUM_TIME_LITERAL = NUM_DOT + 26;
	final static int NUM_HASH = NUM_DOT + 27;
	/**
	 * SQLScanner.getNextToken skips this kind together with the two comment kinds, so the parser
	 * never receives it.
	 */
	final static int NUM_ANNOTATION = NUM_DOT + 28;
	final static int NUM_PIPE = NUM_DOT + 29;
	final static int NUM_STAR = NUM_DOT + 30;
	final static int NUM_PARAMQ = NUM_DOT + 31;
	final static int NUM_PLUS = NUM_DOT + 32;
	final static int NUM_MINUS = NUM_DOT + 33;
	public final static int NUM_DIV = NUM_DOT + 34;
	public final static int NUM_EXP = NUM_DOT + 35;
	public final static int NUM_BANG = NUM_DOT + 36;
	public final static int NUM_ATSYM = NUM_DOT + 37;
	public final static int NUM_SYS = NUM_DOT + 38;
	public final static int NUM_ASSIGN_OP = NUM_DOT + 39;
	public final static int NUM_AMPERSAND = NUM_DOT + 40;
	public final static int NUM_PARAM = NUM_DOT + 41;
	public final static int NUM_PARAMSC = NUM_DOT + 42;
	public final static int NUM_TIMESTAMP_LITERAL = NUM_DOT + 43;
	public final static int NUM_INTERVAL_LITERAL = NUM_DOT + 44;
	public final static int NUM_INTDDOT_LITERAL = NUM_DOT + 45;
	public final static int NE_OP2 = NUM_DOT + 46;
	public final static int CURSOR_ISCLOSED = NUM_DOT + 47;
	public final static int CURSOR_NOTFOUND = NUM_DOT + 48;
	public final static int CURSOR_ROWCOUNT = NUM_DOT + 49;
	public final static int NUM_PW = NUM_DOT + 50;
	
	/**
	 * Compound kinds numbered 57 through 77, and NUM_ID follows directly at 78.
	 */
	public final static int DOT_PW_DOT_QUOTED_ID = NUM_DOT + 51;
	public final static int NUM_UNFINISHED_QUOTED_ID = NUM_DOT + 52;
	public final static int ASCII_UNICODE_DIGIT_ID = NUM_DOT + 53;
	public final static int DOT_ASCII_UNICODE_DIGIT_ID_DOT_ID = NUM_DOT + 54;
	public final static int DOT_ASCII_UNICODE_DIGIT_ID_DOT_SHARP_ID = NUM_DOT + 55;
	public final static int DOT_ASCII_UNICODE_DIGIT_ID_DOT_QUOTED_ID = NUM_DOT + 56;
	public final static int DOT_ASCII_UNICODE_DIGIT_ID_DOT_SHARP_QUOTED_ID = NUM_DOT + 57;
	public final static int INT_DOT_ID = NUM_DOT + 58;
	public final static int INT_DOT_ID_DOT = NUM_DOT + 59;
	public final static int INT_DOT_QUOTED_ID = NUM_DOT + 60;
	public final static int INT_DOT_QUOTED_ID_DOT = NUM_DOT + 61;
	public final static int DOT_INT_DOT_ID = NUM_DOT + 62;
	public final static int DOT_INT_DOT_QUOTED_ID = NUM_DOT + 63;
	public final static int DOT_REAL_CONST_INT_EXP_DOT_SHARP_ID = NUM_DOT + 64;
	public final static int DOT_REAL_CONST_INT_EXP_DOT_QUOTED_ID = NUM_DOT + 65;
	public final static int DOT_PW_DOT_SHARP_ID = NUM_DOT + 66;
	public final static int DOT_REAL_CONST_INT_DOT = NUM_DOT + 67;
	public final static int DOT_REAL_CONST_INT_EXP_DOT_SHARP_QUOTED_ID = NUM_DOT + 68;
	public final static int DOT_PW_DOT_SHARP_QUOTED_ID = NUM_DOT + 69;
	public final static int DOT_REAL_CONST_INT_EXP_DOT_ID = NUM_DOT + 70;
	public final static int DOT_PW_DOT_ID = NUM_DOT + 71;
	public final static int NUM_ID = NUM_DOT + 72;
	/**
	 * Evaluates to 96; no constant in this class takes 79 to 95.
	 */
	public final static int NUM_QUOTED_ID = NUM_DOT + 90;
	
	/**
	 * Fixed value 9, which SQLScanner passes to ScannerCoCoInserter as the token kind for the code
	 * completion position.
	 */
	final static int NUM_DUMMY = 9;
	
	static int NUM_AT = 29;
	public final static int NUM_DOLLAR = 30; 
	
	final static int NUM_MINUS_GT = 41;
	final static int NUM_ERROR = 42;
	
	/**
	 * The comment kinds are shorts below NUM_DOT; SQLScanner matches them in its switch and steps
	 * over them.
	 */
	final static short NUM_COMMENT1 = 5;
	final static short NUM_COMMENT2 = 4;
	
}
