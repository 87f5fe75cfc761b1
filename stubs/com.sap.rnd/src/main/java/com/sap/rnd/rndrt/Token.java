/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a scanned token with
 * its position, kind and text. It is a plain data holder; every field holds what is set.
 */
package com.sap.rnd.rndrt;

/**
 * A token produced by a scanner: its token number in the grammar, its text, its lexical category,
 * its position (offset, 1-based line and column), whether it starts a line, its error state and its
 * role. A payload lets parsers tag tokens with extra information.
 */
public class Token {

	/** Token number in the grammar's token table. */
	public short m_num;

	/** Text of the token as it stands in the source. */
	public String m_lexem;

	/** Lexical category. */
	public Category m_category;

	/** 0-based offset in the scanned source. */
	public int m_offset;

	/** 1-based line. */
	public int m_line;

	/** 1-based column. */
	public int m_column;

	/** True if the token is the first one on its line. */
	public boolean m_start_of_line;

	/** Error state left by the parse. */
	public ErrorState m_err_state;

	/** Role of the token, as set by the scanner or the parser. */
	public short m_role;

	private Object payload;

	/**
	 * An empty token: no text, undefined category, no position, correct.
	 */
	public Token() {
		this((short) 0, "", Category.CAT_UNDEF, -1, -1, -1, false, ErrorState.Correct, (short) 0); //$NON-NLS-1$
	}

	public Token(short num, String lexem, Category category, int offset, int line, int column,
			boolean startOfLine, ErrorState errState, short role) {
		m_num = num;
		m_lexem = lexem;
		m_category = category;
		m_offset = offset;
		m_line = line;
		m_column = column;
		m_start_of_line = startOfLine;
		m_err_state = errState;
		m_role = role;
	}

	/**
	 * @return the length of the token's text (0 for a token without text)
	 */
	public int getLength() {
		return m_lexem == null ? 0 : m_lexem.length();
	}

	public int getOffset() {
		return m_offset;
	}

	public Category getCategory() {
		return m_category;
	}

	public String getM_lexem() {
		return m_lexem;
	}

	public int getLineNumber() {
		return m_line;
	}

	public short getTokenNumber() {
		return m_num;
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {
		return "Token[" + m_num + " '" + m_lexem + "' " + m_category + " @" + m_offset + " (" + m_line + ":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				+ m_column + ") " + m_err_state + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
