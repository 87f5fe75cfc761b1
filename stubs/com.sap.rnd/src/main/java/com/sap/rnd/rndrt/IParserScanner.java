/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. The scanner a parser reads its tokens from.
 */
package com.sap.rnd.rndrt;

import java.util.List;

/**
 * The token source of a parser. {@link #setInput(String, CursorPos, CursorPos)} scans a source
 * into a list of tokens, which the parser then reads through the scanner's {@link State}.
 */
public interface IParserScanner {

	/**
	 * Read position of a scanner: the index of the next token to be read.
	 */
	class State {

		/** Index of the next token to be read. */
		public int m_input_pos;

		public State() {
		}

		public State(State other) {
			m_input_pos = other.m_input_pos;
		}
	}

	/**
	 * Scans the source.
	 *
	 * @param source
	 *            the source text
	 * @param startPos
	 *            the position of the source's first character
	 * @param completionPos
	 *            the code completion position, or null or (-1, -1) for none
	 */
	void setInput(String source, CursorPos startPos, CursorPos completionPos);

	/**
	 * @return the scanned tokens (the scanner's own list)
	 * @deprecated the list is the scanner's internal state; read it, do not change it
	 */
	@Deprecated
	List<Token> getInput();

	/**
	 * @return whether tokens remain to be read
	 */
	boolean hasMoreToken();

	/**
	 * Reads the next token.
	 *
	 * @return the index of the token read
	 */
	int getNextToken(int nestingLevel);

	/**
	 * @return a copy of the read position
	 */
	State getStateCopy();

	/**
	 * @return the read position itself; changing it moves the scanner
	 */
	State getStateDirect();
}
