/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the parser with
 * token-based code completion ("token co-co"). Like its base Parser, the parse driver is a plain
 * stand-in (see Parser); the completion bookkeeping on the parse paths is real.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IPathCompletion;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.Token;

/**
 * A parser that, when it reaches the code completion position, collects on each path the
 * terminals that can follow (a {@link TokenCoCoCompletion}) and records those paths as completion
 * paths.
 */
public class TokenCoCoParser extends Parser {

	/**
	 * How a run treats the code completion position.
	 */
	public enum CompletionModes {
		/** No code completion. */
		COMPL_MODE_NONE(0),
		/** Collect every completion. */
		COMPL_MODE_GEN(1),
		/** Collect each distinct completion once. */
		COMPL_MODE_UNIQUE(2);

		private final int value;

		private CompletionModes(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private static final String ANY_TOKEN_NAME = "#ANYKW#"; //$NON-NLS-1$

	/** How many tokens a path completes at most. */
	protected int m_max_completions = 3;

	private boolean hitCompletionPos;

	public TokenCoCoParser(IByteCode byte_code, IParserScanner scanner) {
		super(byte_code, scanner);
	}

	@Override
	protected void init() {
		super.init();
		hitCompletionPos = false;
	}

	/**
	 * Called when a terminal can be matched at the completion position. The base proposes the
	 * terminal if the incomplete token's text is a prefix of its name, or if the path already
	 * proposes tokens (a continuation), as long as the path has not completed
	 * {@link #m_max_completions} tokens.
	 *
	 * @param current_token
	 *            the incomplete token at the completion position
	 * @param matched_terminal
	 *            the terminal that can be matched
	 * @param current
	 *            the path
	 * @param context
	 *            where the parser stands
	 * @return true if the terminal was proposed, false otherwise
	 */
	protected boolean onMatchCollectCompletionSuggestionsOrAbort(Token current_token, short matched_terminal,
			IRNDPath current, IRNDContext context) {
		IPathCompletion completion = current.getCompletion();
		TokenCoCoCompletion tokenCompletion = completion instanceof TokenCoCoCompletion ? (TokenCoCoCompletion) completion : null;
		if (tokenCompletion != null && tokenCompletion.m_tokens_completed >= m_max_completions) {
			return false;
		}
		String prefix = current_token == null || current_token.m_lexem == null ? "" : current_token.m_lexem; //$NON-NLS-1$
		boolean continuation = tokenCompletion != null && tokenCompletion.m_tokens_completed > 0;
		if (continuation || (getByteCodeTokenInfo() != null && getByteCodeTokenInfo().isPrefixOfToken(prefix, matched_terminal, true))) {
			addCompletion(current, matched_terminal);
			return true;
		}
		return false;
	}

	/**
	 * Adds the terminal to the completion of the current path and records the path as a completion
	 * path.
	 */
	protected void addCompletion(short terminal) {
		addCompletion(m_current, terminal);
	}

	private void addCompletion(IRNDPath path, short terminal) {
		IPathCompletion completion = path.getCompletion();
		TokenCoCoCompletion tokenCompletion;
		if (completion instanceof TokenCoCoCompletion) {
			tokenCompletion = (TokenCoCoCompletion) completion;
		} else {
			tokenCompletion = new TokenCoCoCompletion();
			path.setCompletion(tokenCompletion);
		}
		tokenCompletion.m_next_tokens.add(Short.valueOf(terminal));
		tokenCompletion.m_tokens_completed++;
		recordCompletionPath(path);
	}

	/**
	 * Tells whether a path with completion data is to fail rather than go on: it is, once it has
	 * completed {@link #m_max_completions} tokens.
	 */
	protected boolean forcePathFailureInBranch(IRNDPath current) {
		IPathCompletion completion = current.getCompletion();
		if (completion instanceof TokenCoCoCompletion) {
			return ((TokenCoCoCompletion) completion).m_tokens_completed >= m_max_completions;
		}
		return false;
	}

	/**
	 * @return whether the token at hand is the incomplete token at the completion position
	 */
	protected boolean atCursorForCodeCompletion() {
		Token token = getCurrentToken();
		return token != null && token.m_category == Category.CAT_INCOMPLETE;
	}

	/**
	 * Notes whether the run reached the completion position.
	 */
	protected void setHitCompletionPos(boolean hit) {
		hitCompletionPos = hit;
	}

	/**
	 * @return whether the token number is the grammar's "any token" that stands at the completion
	 *         position
	 */
	protected boolean isAnyToken(short tokenNumber) {
		return getByteCodeTokenInfo() != null && tokenNumber >= 0 && tokenNumber == getByteCodeTokenInfo().getTokenIndex(ANY_TOKEN_NAME);
	}
}
