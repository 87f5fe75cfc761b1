/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: marks the code
 * completion position in a scanned token list.
 */
package com.sap.rnd.rndrt.util;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.ITokenIndexResolver;
import com.sap.rnd.rndrt.Token;

import java.util.List;

/**
 * Puts the code completion marker into a scanned token list. If the completion position lies in
 * or right after a word, that word becomes the marker, cut to the text before the position (the
 * prefix to complete); otherwise an empty marker token is inserted at the position. The marker has
 * the given token number and the category {@link Category#CAT_INCOMPLETE}.
 */
public class ScannerCoCoInserter {

	public ScannerCoCoInserter() {
	}

	/**
	 * Inserts the marker; its offset is worked out from the tokens on the completion line.
	 *
	 * @param tokens
	 *            the scanned tokens, in source order
	 * @param completionPos
	 *            the completion position; null or (-1, -1) means none, and nothing is inserted
	 * @param markerTokenNumber
	 *            the token number the marker gets
	 * @param tokenIndexResolver
	 *            the grammar's token table
	 */
	public void insertCodeCompletionPosition(List<Token> tokens, CursorPos completionPos, int markerTokenNumber,
			ITokenIndexResolver tokenIndexResolver) {
		if (!isPosition(completionPos)) {
			return;
		}
		insert(tokens, completionPos, markerTokenNumber, offsetOf(tokens, completionPos));
	}

	/**
	 * Inserts the marker at the given source offset of the completion position.
	 *
	 * @see #insertCodeCompletionPosition(List, CursorPos, int, ITokenIndexResolver)
	 */
	public void insertCodeCompletionPosition(List<Token> tokens, CursorPos completionPos, int markerTokenNumber,
			ITokenIndexResolver tokenIndexResolver, int offset) {
		if (!isPosition(completionPos)) {
			return;
		}
		insert(tokens, completionPos, markerTokenNumber, offset);
	}

	private static boolean isPosition(CursorPos pos) {
		return pos != null && pos.m_line >= 1 && pos.m_column >= 1;
	}

	private static boolean isBefore(Token token, CursorPos pos) {
		return token.m_line < pos.m_line || (token.m_line == pos.m_line && token.m_column < pos.m_column);
	}

	private static boolean isWord(Token token) {
		if (token.m_lexem == null || token.m_lexem.length() == 0) {
			return false;
		}
		char first = token.m_lexem.charAt(0);
		if (!(Character.isLetter(first) || first == '_' || first == '$' || first == '"')) {
			return false;
		}
		switch (token.m_category) {
		case CAT_IDENTIFIER:
		case CAT_KEYWORD:
		case CAT_MAYBE_KEYWORD:
		case CAT_UNDEF:
			return true;
		default:
			return false;
		}
	}

	private static void insert(List<Token> tokens, CursorPos pos, int markerTokenNumber, int offset) {
		int index = 0;
		while (index < tokens.size() && isBefore(tokens.get(index), pos)) {
			index++;
		}
		if (index > 0) {
			Token previous = tokens.get(index - 1);
			int prefixLength = pos.m_column - previous.m_column;
			if (previous.m_line == pos.m_line && isWord(previous) && prefixLength > 0
					&& prefixLength <= previous.m_lexem.length()) {
				// the cursor stands in or right after a word: that word is the prefix to complete
				previous.m_lexem = previous.m_lexem.substring(0, prefixLength);
				previous.m_num = (short) markerTokenNumber;
				previous.m_category = Category.CAT_INCOMPLETE;
				return;
			}
		}
		tokens.add(index, new Token((short) markerTokenNumber, "", Category.CAT_INCOMPLETE, offset, pos.m_line, //$NON-NLS-1$
				pos.m_column, false, ErrorState.Correct, (short) 0));
	}

	private static int offsetOf(List<Token> tokens, CursorPos pos) {
		Token last = null;
		for (Token token : tokens) {
			if (token.m_line == pos.m_line && token.m_column <= pos.m_column) {
				return token.m_offset + (pos.m_column - token.m_column);
			}
			if (!isBefore(token, pos)) {
				return token.m_offset;
			}
			last = token;
		}
		return last == null ? 0 : last.m_offset + last.getLength();
	}
}
