/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a position in the
 * scanned source.
 */
package com.sap.rnd.rndrt;

/**
 * A 1-based line and column in the source handed to a scanner, for example the start of scanning
 * or the code completion position. A line or column below 1 means "no position".
 */
public class CursorPos {

	/** 1-based line. */
	public int m_line;

	/** 1-based column. */
	public int m_column;

	/**
	 * @param line
	 *            1-based line
	 * @param column
	 *            1-based column
	 * @param source
	 *            name of the source the position refers to; the callers pass null for the scanned
	 *            string itself, and the position does not depend on it
	 */
	public CursorPos(int line, int column, String source) {
		m_line = line;
		m_column = column;
	}

	@Override
	public String toString() {
		return m_line + ":" + m_column; //$NON-NLS-1$
	}
}
