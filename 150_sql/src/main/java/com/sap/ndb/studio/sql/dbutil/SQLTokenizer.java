/*
 * Splits a char array of SQL text into tokens, one token per nextToken call. Each call skips
 * whitespace, scans one token with a small state machine, records its kind in ttype, its text in
 * sval and its 1-based start in pos, then returns the kind. String literals and double-quoted
 * identifiers come back without their quotes and with doubled quotes collapsed, C comments as
 * their inner text, numbers as SQLTT_NUMERIC and everything else as SQLTT_WORD. The scan index
 * m_nextpos is shared with the private helpers, and a caller loops until SQLTT_EOF.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.unicode.Utf16Char;
import com.sap.ndb.studio.unicode.Utf16String;

import java.text.MessageFormat;

public final class SQLTokenizer {

	/**
	 * All kinds are negative; SQLTT_NOTHING is only seen before the first call, since scanning any
	 * remaining char sets another state.
	 */
	public static final int SQLTT_NOTHING 		= -4;	// nothing have been scanned
	public static final int SQLTT_EOF	  		= -1;	// end of file
	public static final int SQLTT_WORD	  		= -5;	// (unquoted) identifier, keyword, numeric
	public static final int SQLTT_STRLIT  		= -6;	// string literal
	public static final int SQLTT_SPIDENT 		= -7;	// special identifier
	public static final int SQLTT_CCOMM   		= -8;	// c comment
	public static final int SQLTT_NUMERIC 		= -10;	// numeric

	/**
	 * Set by each nextToken call; sval stays null when the result is SQLTT_EOF.
	 */
	public String sval;									// string value
	public int    ttype;								// type of token just parsed
	public int	  pos;									// position in the buffer

	private static final char SQL_CHR_QUOTE       = '\'';		// String literal quote
	private static final char SQL_CHR_DQUOTE      = '"';		// Special identifier quote
	private static final char SQL_CHR_LESSTHAN    = '<';
	private static final char SQL_CHR_GREATERTHAN = '>';
	private static final char SQL_CHR_EQUAL       = '=';
	private static final char SQL_CHR_OPENPAREN   = '(';
	private static final char SQL_CHR_CLOSEPAREN  = ')';
	private static final char SQL_CHR_COMMA       = ',';
	private static final char SQL_CHR_PLUS		  = '+';
	private static final char SQL_CHR_MINUS		  = '-';
	private static final char SQL_CHR_TIMES		  = '*';
	private static final char SQL_CHR_DIV		  = '/';
	private static final char SQL_CHR_PARAM		  = '?';
	private static final char SQL_CHR_DECPT		  = '.';
	private static final char SQL_CHR_UEXP		  = 'E';
	private static final char SQL_CHR_LEXP		  = 'e';

	private static final String SQL_CCOMM_START	  = "/*";	// C-style comment
	private static final String SQL_CCOMM_STOP	  = "*/";

	/**
	 * m_len is fixed from the array at construction; m_nextpos is the index of the next unread
	 * char and only moves forward.
	 */
	private int m_len;
    private char m_buf[];
	private int m_nextpos;

	/**
	 * Keeps the caller's array itself, so later edits to it are seen by the scan; a null array
	 * fails on buf.length.
	 */
	public SQLTokenizer(char [] buf) {
		m_len 		= buf.length;
		m_buf 		= buf;
		m_nextpos	= 0;
		sval		= null;
		ttype		= SQLTT_NOTHING;
		pos			= 0;
		}

	public int nextToken()
	throws Exception {
		int retval = SQLTT_NOTHING;
		int state  = SQLTT_NOTHING;
		boolean string_literal_complete  = false;
		boolean special_identifier_complete   = false;
		boolean c_comment_complete 		 = false;
		boolean decPointSeen 			= false;
		boolean floatExpSeen 			= false;
		StringBuffer tok = new StringBuffer("");

		sval = null;
		// Skips leading whitespace so the token and pos start at the first visible char; for "
		// ab" pos becomes 3.
		if ((m_nextpos < m_len) && Character.isWhitespace(m_buf[m_nextpos])){
			m_nextpos++;
			while ((m_nextpos < m_len) && Character.isWhitespace(m_buf[m_nextpos])) {
				m_nextpos++;
				}
		}
		pos = m_nextpos+1;
		if (m_nextpos < m_len) {
			while (m_nextpos < m_len) {
				if ((state == SQLTT_NOTHING) && (m_buf[m_nextpos] == SQL_CHR_QUOTE)) {
					state = SQLTT_STRLIT;
				}
				else if ((state == SQLTT_STRLIT) && (m_buf[m_nextpos] == SQL_CHR_QUOTE)  &&
						 ((m_nextpos+1 < m_len) && (m_buf[m_nextpos+1] == SQL_CHR_QUOTE)) ) {
					// A doubled quote adds one quote and skips the second, so 'it''s' yields it's;
					// a lone quote ends the literal and steps past it, so '' yields an empty sval.
					m_nextpos++;
					tok.append(SQL_CHR_QUOTE);
				}
				else if ((state == SQLTT_STRLIT) && (m_buf[m_nextpos] == SQL_CHR_QUOTE)) {
					string_literal_complete = true;
					m_nextpos++;
					break;
				}
				else if (state == SQLTT_STRLIT) {
					tok.append(m_buf[m_nextpos]);
				}
				else if ((state == SQLTT_NOTHING) && (m_buf[m_nextpos] == SQL_CHR_DQUOTE)) {
					state = SQLTT_SPIDENT;
				}
				else if ((state == SQLTT_SPIDENT) && (m_buf[m_nextpos] == SQL_CHR_DQUOTE)  &&
						 ((m_nextpos+1 < m_len) && (m_buf[m_nextpos+1] == SQL_CHR_DQUOTE)) ) {
					m_nextpos++;
					tok.append(SQL_CHR_DQUOTE);
				}
				else if ((state == SQLTT_SPIDENT) && (m_buf[m_nextpos] == SQL_CHR_DQUOTE)) {
					special_identifier_complete = true;
					m_nextpos++;
					break;
				}
				else if (state == SQLTT_SPIDENT) {
					tok.append(m_buf[m_nextpos]);
				}
				else if ((state == SQLTT_NOTHING) && (haveCCommentDelim(SQL_CCOMM_START))) {
					state = SQLTT_CCOMM;
					m_nextpos += SQL_CCOMM_START.length()-1;
				}
				else if ((state == SQLTT_CCOMM) && (haveCCommentDelim(SQL_CCOMM_STOP))) {
					c_comment_complete = true;
					m_nextpos += SQL_CCOMM_STOP.length();
					break;
				}
				else if (state == SQLTT_CCOMM) {
					tok.append(m_buf[m_nextpos]);
				}
				else if ((state==SQLTT_WORD) && haveWordDelim()) {
					// The delimiter is left for the next call, so a.b gives a, then ., then b.
					break;
				}
				//
				// 2 special cases follow for numeric processing
				//
				// in floating point lexical is an exponent (i.e. 'e' or 'E' followed by '+'/'-' followed by digit)
				else if ((state == SQLTT_NUMERIC) && (!floatExpSeen) && (haveFloatExp())) {
					// Takes the exponent letter, sign and digit together and advances 2 plus the
					// loop's 1; 1.5E+10 is one numeric, but 1e5 has no sign and splits into 1 and
					// the word e5.
					tok.append(m_buf[m_nextpos]);
					tok.append(m_buf[m_nextpos+1]);
					tok.append(m_buf[m_nextpos+2]);
					m_nextpos+=2;
					floatExpSeen = true;
				}
				// in floating point, lexeme is a decimal point (i.e digits '.' followed by digit )
				else if ((state == SQLTT_NUMERIC) && (!decPointSeen) && (m_buf[m_nextpos] == SQL_CHR_DECPT) &&
						 (m_nextpos+1 < m_len) && (Utf16Char.isDigit09(m_buf[m_nextpos+1])) ) {
					// Only one point is taken, so 1.5.3 yields 1.5 and then the numeric .3.
					tok.append(m_buf[m_nextpos]);
					tok.append(m_buf[m_nextpos+1]);
					m_nextpos++;
					decPointSeen = true;
				}
				else if ((state == SQLTT_NUMERIC) && (!Utf16Char.isDigit09(m_buf[m_nextpos]))) {
					// Ends the number without consuming the char, so 12abc gives 12 and then abc.
					break;
				}
				//
				// 1 special cases are for delimiters to be recognized
				//
				else if ((state == SQLTT_NOTHING) && ((m_buf[m_nextpos] == SQL_CHR_OPENPAREN)   ||
													  (m_buf[m_nextpos] == SQL_CHR_CLOSEPAREN)  ||
													  (m_buf[m_nextpos] == SQL_CHR_COMMA)       ||
													  (m_buf[m_nextpos] == SQL_CHR_EQUAL)       ||
													  (m_buf[m_nextpos] == SQL_CHR_PLUS)		||
													  (m_buf[m_nextpos] == SQL_CHR_MINUS)		||
													  (m_buf[m_nextpos] == SQL_CHR_TIMES)		||
													  (m_buf[m_nextpos] == SQL_CHR_PARAM)       ||
													  (m_buf[m_nextpos] == SQL_CHR_DIV) 		)) {
					// Each of these chars is a one-char token typed as SQLTT_WORD.
					tok.append(m_buf[m_nextpos++]);
					state = SQLTT_WORD;
					break;
				}
				else if (m_buf[m_nextpos] == SQL_CHR_LESSTHAN) {
					// Reached only with nothing scanned, since words and numbers break on '<'
					// first; yields <=, <> or a single <.
					tok.append(m_buf[m_nextpos]);
					if ((m_nextpos+1 < m_len) && ((m_buf[m_nextpos+1] == SQL_CHR_EQUAL) ||
												  (m_buf[m_nextpos+1] == SQL_CHR_GREATERTHAN))) {
						tok.append(m_buf[++m_nextpos]);
						}
					m_nextpos++;
					state = SQLTT_WORD;
					break;
				}
				else if (m_buf[m_nextpos] == SQL_CHR_GREATERTHAN) {
					// Yields >= or a single >, so >< becomes two tokens.
					tok.append(m_buf[m_nextpos]);
					if ((m_nextpos+1 < m_len) && (m_buf[m_nextpos+1] == SQL_CHR_EQUAL)) {
						tok.append(m_buf[++m_nextpos]);
						}
					m_nextpos++;
					state = SQLTT_WORD;
					break;
					}
				//
				// 2 special cases are for numeric processing
				//
				// we are starting a numeric - first digit
				else if ((state == SQLTT_NOTHING) && (Utf16Char.isDigit09(m_buf[m_nextpos]))){
					tok.append(m_buf[m_nextpos]);
					state = SQLTT_NUMERIC;
				}
				// we are starting a numeric - the first lexeme is a decimal point followed by a digit
				else if ((state == SQLTT_NOTHING) && (m_buf[m_nextpos] == SQL_CHR_DECPT) &&
						 (m_nextpos+1 < m_len) && (Utf16Char.isDigit09(m_buf[m_nextpos+1])) ) {
					tok.append(m_buf[m_nextpos]);
					tok.append(m_buf[m_nextpos+1]);
					m_nextpos++;
					decPointSeen = true;
					state = SQLTT_NUMERIC;
				}
				else if (state == SQLTT_NUMERIC) {
					tok.append(m_buf[m_nextpos]);
				}
				// catchall add to token
				//
				else if ((state == SQLTT_NOTHING) && ((m_buf[m_nextpos] == SQL_CHR_DECPT))) {
						// A point not followed by a digit is a one-char word, such as the dot in
						// a.b.
						tok.append(m_buf[m_nextpos++]);
						state = SQLTT_WORD;
						break;
				}
				else {
					// Any other char starts or extends a word, including digits after a letter and
					// chars not listed as delimiters, so a;b is one word.
					tok.append(m_buf[m_nextpos]);
					state = SQLTT_WORD;
					}
				m_nextpos++;
				}
			// Input ran out inside an open construct; the reported position is m_nextpos+1, the
			// buffer length plus one, so 'ab reports 4.
			if ((m_nextpos == m_len) && ((state == SQLTT_STRLIT) && (!string_literal_complete))) {
				String text = formatErrorMessage(Resources.Error_Literal_No_Limit_XMSG);
				throw new Exception(text);
				}
			else if ((m_nextpos == m_len) && ((state == SQLTT_SPIDENT) && (!special_identifier_complete))) {
				String text = formatErrorMessage(Resources.Error_Ident_No_Limit_XMSG);
				throw new Exception(text);
				}
			else if ((m_nextpos == m_len) && ((state == SQLTT_CCOMM) && (!c_comment_complete))) {
				String text = formatErrorMessage(Resources.Error_Comment_No_Limit_XMSG);
				throw new Exception(text);
				}
			}
		else {
			// Only whitespace remained, so sval stays null.
			state = SQLTT_EOF;
			}

		if ((state != SQLTT_NOTHING) && (state != SQLTT_EOF)) {
			sval = new String(tok);
			}

		retval = state;
		ttype  = state;

		return retval;

		}

	// use to report errors found when shifting
	//
	private String formatErrorMessage(String resourceKey)
	{
		// The passed text is applied as a MessageFormat pattern whose only argument is the 1-based
		// scan position.
		Object [] msgArgs = { new Integer(m_nextpos+1) };
		MessageFormat formatter = new MessageFormat("");
		formatter.applyPattern(resourceKey);
		String text = formatter.format(msgArgs);
		return text;
	}

	private boolean haveWordDelim()
	{
		boolean retval = false;

		// Includes '.' and both quote chars, so a word stops right before a qualifier point or an
		// opening quote.
		if (Character.isWhitespace(m_buf[m_nextpos]) 		||
			m_buf[m_nextpos] == SQL_CHR_QUOTE				||
			m_buf[m_nextpos] == SQL_CHR_DQUOTE				||
			m_buf[m_nextpos] == SQL_CHR_LESSTHAN			||
			m_buf[m_nextpos] == SQL_CHR_GREATERTHAN			||
			m_buf[m_nextpos] == SQL_CHR_EQUAL 				||
			m_buf[m_nextpos] == SQL_CHR_OPENPAREN			||
			m_buf[m_nextpos] == SQL_CHR_CLOSEPAREN			||
			m_buf[m_nextpos] == SQL_CHR_COMMA				||
			m_buf[m_nextpos] == SQL_CHR_DECPT				||
			m_buf[m_nextpos] == SQL_CHR_PLUS				||
			m_buf[m_nextpos] == SQL_CHR_MINUS				||
			m_buf[m_nextpos] == SQL_CHR_TIMES				||
			m_buf[m_nextpos] == SQL_CHR_PARAM				||
			m_buf[m_nextpos] == SQL_CHR_DIV) {

			retval = true;
			}

		return retval;
		}

	private boolean haveFloatExp()
	{
		// Requires e or E, then a sign and a digit, with m_nextpos+2 inside the buffer, which
		// keeps the caller's three appends in bounds.
		boolean retval = ((m_buf[m_nextpos] == SQL_CHR_LEXP) || (m_buf[m_nextpos] == SQL_CHR_UEXP)) &&
							(m_nextpos+2 < m_len) && ((m_buf[m_nextpos+1] == SQL_CHR_PLUS)  		||
													  (m_buf[m_nextpos+1] == SQL_CHR_MINUS))		&&
													  (Utf16Char.isDigit09(m_buf[m_nextpos+2])		);
		return retval;
	}

	private boolean haveCCommentDelim(String delim)
	{
		boolean retval = false;

		// Returns false when the delimiter would run past the buffer end, which keeps the indexing
		// below in bounds; otherwise it compares the delimiter's chars with the buffer from
		// m_nextpos.
		if (m_nextpos + delim.length()-1 < m_len) {
			retval = true;
			int testChar = 0;
			for (int i = 0; i < delim.length(); i += Utf16Char.characterLength(testChar)) {
				testChar = Utf16String.charAt(delim, i);
				if (m_buf[m_nextpos+i] != testChar) {
					retval = false;
					break;
				}
			}
		}

		return retval;
	}

	}
