/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. The generated character-level scanner of a grammar.
 */
package com.sap.rnd.rndrt;

import java.util.List;

/**
 * Splits a source into tokens. Grammar projects generate implementations of it.
 */
public interface IRNDRawScanner {

	/**
	 * Scans the source and appends its tokens to the given list.
	 *
	 * @param tokens
	 *            receives the tokens
	 * @param completionPrefix
	 *            receives the text before the code completion position within its token
	 * @param source
	 *            the source, terminated by '\0'
	 * @param startPos
	 *            position of the source's first character
	 * @param completionPos
	 *            code completion position, or null or (-1, -1) for none
	 * @param tokenIndexResolver
	 *            gives the token numbers of the grammar
	 */
	void tokenize(List<Token> tokens, StringBuilder completionPrefix, String source, CursorPos startPos,
			CursorPos completionPos, ITokenIndexResolver tokenIndexResolver);
}
