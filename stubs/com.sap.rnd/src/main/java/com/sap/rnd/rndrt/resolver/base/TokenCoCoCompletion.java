/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the keyword
 * completion a parse path collects.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.IPathCompletion;

import java.util.ArrayList;
import java.util.List;

/**
 * The tokens a parse path proposes from the completion position on, in order.
 */
public class TokenCoCoCompletion implements IPathCompletion {

	/** The proposed token numbers, in order. */
	public List<Short> m_next_tokens = new ArrayList<Short>();

	/** How many tokens the path has completed. */
	public int m_tokens_completed;

	public TokenCoCoCompletion() {
	}

	private TokenCoCoCompletion(TokenCoCoCompletion other) {
		m_next_tokens = new ArrayList<Short>(other.m_next_tokens);
		m_tokens_completed = other.m_tokens_completed;
	}

	@Override
	public TokenCoCoCompletion clone() {
		return new TokenCoCoCompletion(this);
	}
}
