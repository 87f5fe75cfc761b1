/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the error state a
 * parse leaves on a token.
 */
package com.sap.rnd.rndrt;

/**
 * Error state of a {@link Token}. The scanner creates tokens as {@link #Correct}; the parser and the
 * semantic actions downgrade them.
 */
public enum ErrorState {
	/** The token fits the grammar. */
	Correct,
	/** The token is syntactically fine but semantically doubtful (shown as a warning). */
	Suspicious,
	/** The token is wrong (shown as an error). */
	Erroneous
}
