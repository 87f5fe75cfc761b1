/*
 * Stand-in for the CDS DDL tooling, which no registry serves: helpers on scanned token lists.
 */
package com.sap.cds.ddl.parser;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.Token;

import java.util.List;

/**
 * Finds tokens in the token list of a scanned source.
 */
public final class TokenUtil {

	private TokenUtil() {
	}

	/**
	 * @param index
	 *            the index to start at
	 * @return the token at the index, or the nearest before it, that is neither a comment nor a line
	 *         break; null if there is none
	 */
	public static Token getPreviousTokenIgnoringNLAndComment(List<Token> tokens, int index) {
		if (tokens == null) {
			return null;
		}
		for (int i = Math.min(index, tokens.size() - 1); i >= 0; i--) {
			Token token = tokens.get(i);
			if (token.m_category == Category.CAT_COMMENT || isLineBreak(token)) {
				continue;
			}
			return token;
		}
		return null;
	}

	/**
	 * @return the index of the token that covers the offset (from its first character up to the
	 *         offset after it); else of the last token that starts before the offset; -1 if no
	 *         token does
	 */
	public static int getBestMatchingTokenIndexForOffset(List<Token> tokens, int offset) {
		int best = -1;
		if (tokens == null) {
			return best;
		}
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			if (token.m_offset > offset) {
				break;
			}
			best = i;
			if (offset < token.m_offset + token.getLength()) {
				break;
			}
		}
		return best;
	}

	private static boolean isLineBreak(Token token) {
		String lexem = token.m_lexem;
		return lexem != null && lexem.length() > 0 && lexem.trim().isEmpty() && (lexem.indexOf('\n') >= 0 || lexem.indexOf('\r') >= 0);
	}
}
