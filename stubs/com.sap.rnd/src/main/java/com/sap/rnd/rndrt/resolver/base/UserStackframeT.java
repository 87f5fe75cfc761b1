/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a stack frame
 * typed with a rule's attributes and locals.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.IRuleInfo;

/**
 * A stack frame with typed attributes (the rule's results, owned by the caller's locals) and
 * locals (the rule's own working slots). Generated resolvers subclass it per rule and override
 * {@link #performAction(int, Parser)} with the rule's semantic actions.
 *
 * @param <A>
 *            type of the rule's attributes
 * @param <L>
 *            type of the rule's locals
 */
public class UserStackframeT<A, L> extends Stackframe {

	/** The rule's attributes, where its actions put their results. */
	public A m_result;

	/** The rule's locals. */
	public L m_locals;

	/**
	 * @param attributes
	 *            the rule's attributes
	 * @param locals
	 *            the rule's locals
	 * @param BP
	 *            the frame of the calling rule
	 * @param rule_info
	 *            the rule
	 */
	public UserStackframeT(A attributes, L locals, Stackframe BP, IRuleInfo rule_info) {
		super(BP, rule_info, locals);
		m_result = attributes;
		m_locals = locals;
	}
}
