/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the lexical
 * category of a scanned token.
 */
package com.sap.rnd.rndrt;

/**
 * Lexical category of a {@link Token}, set by the scanner and read by syntax colouring and code
 * completion.
 */
public enum Category {
	/** Not classified. */
	CAT_UNDEF,
	/** A reserved word of the grammar. */
	CAT_KEYWORD,
	/** A word that is a keyword in some positions and an identifier in others. */
	CAT_MAYBE_KEYWORD,
	/** A name. */
	CAT_IDENTIFIER,
	/** A string, number or other constant. */
	CAT_LITERAL,
	/** An operator or punctuation sign. */
	CAT_OPERATOR,
	/** A comment. */
	CAT_COMMENT,
	/** White space. */
	CAT_WS,
	/** The incomplete token at the code completion position. */
	CAT_INCOMPLETE
}
