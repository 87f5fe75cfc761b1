/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the base of the
 * grammar scanners. It holds the scanned tokens and the read position; subclasses fill the tokens.
 */
package com.sap.rnd.rndrt;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the scanners. A subclass's {@link #setInput(String, CursorPos, CursorPos)} fills
 * {@link #m_input}; the parser then reads the tokens one by one through {@link #getNextToken(int)},
 * which moves {@link #m_state}. Token numbers come from the grammar's token table.
 */
public abstract class Scanner implements IParserScanner {

	/** The scanned tokens. */
	protected List<Token> m_input = new ArrayList<Token>();

	/** The text before the code completion position within its token, filled while scanning. */
	protected StringBuilder m_completion_prefix = new StringBuilder();

	/** The read position. */
	protected State m_state = new State();

	/** The grammar's token table (normally the byte code). */
	protected ITokenIndexResolver m_byte_code;

	/**
	 * @param tokenIndexResolver
	 *            the grammar's token table; may be null, then no token name is known
	 */
	public Scanner(ITokenIndexResolver tokenIndexResolver) {
		m_byte_code = tokenIndexResolver;
	}

	/**
	 * Forgets the previous input: no tokens, empty completion prefix, read position 0.
	 */
	protected void resetInput() {
		m_input.clear();
		m_completion_prefix.setLength(0);
		m_state.m_input_pos = 0;
	}

	public abstract void setInput(String source, CursorPos startPos, CursorPos completionPos);

	/**
	 * @return the scanned tokens
	 * @deprecated the list is the scanner's internal state; read it, do not change it
	 */
	@Deprecated
	public List<Token> getInput() {
		return m_input;
	}

	public boolean hasMoreToken() {
		return m_state.m_input_pos < m_input.size();
	}

	/**
	 * Reads the next token. Subclasses skip tokens the parser must not see (comments).
	 *
	 * @return the index of the token read
	 */
	public int getNextToken(int nestingLevel) {
		return m_state.m_input_pos++;
	}

	public State getStateCopy() {
		return new State(m_state);
	}

	public State getStateDirect() {
		return m_state;
	}

	public ITokenIndexResolver getTokenIndexResolver() {
		return m_byte_code;
	}

	/**
	 * @return the number of the token with that name, or -1 if the grammar has none (or no token
	 *         table is known)
	 */
	public short getTokenIndex(String tokenName) {
		if (m_byte_code == null) {
			return -1;
		}
		return m_byte_code.getTokenIndex(tokenName);
	}
}
