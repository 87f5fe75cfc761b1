/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a frame of the
 * parser's rule stack. It is a plain data holder: rule, parent frame, locals and the tokens the
 * rule matched hold what is set.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame of the parser's rule stack: the rule being parsed, the frame of the calling rule, the
 * rule's locals (which hold the attribute objects of the rules it calls) and the tokens the rule
 * has matched. Generated resolvers subclass it, through {@link UserStackframeT}, to carry a rule's
 * semantic actions.
 */
public abstract class Stackframe implements IStackframe {

	/** The shared attributes object of rules without attributes. */
	public static final NullFrame nullFrame = new NullFrame();

	/** The rule this frame runs. */
	public IRuleInfo m_rule_info;

	/** The rule's locals. */
	public Object m_local_base;

	private final Stackframe parent;

	private int firstTokenIndex = -1;

	private int returnPC = -1;

	private int ruleStartPC = -1;

	private final List<Integer> matchedTokenIndexes = new ArrayList<Integer>();

	/**
	 * @param BP
	 *            the frame of the calling rule, null for the root
	 * @param rule_info
	 *            the rule this frame runs
	 * @param locals
	 *            the rule's locals
	 */
	protected Stackframe(Stackframe BP, IRuleInfo rule_info, Object locals) {
		this.parent = BP;
		this.m_rule_info = rule_info;
		this.m_local_base = locals;
	}

	public IRuleInfo getRuleInfo() {
		return m_rule_info;
	}

	public IStackframe getParent() {
		return parent;
	}

	public int getFirstTokenIndex() {
		return firstTokenIndex;
	}

	/**
	 * Runs a semantic action of the rule. Frames of rules with actions override this; the base
	 * frame has none, so any action number is unexpected.
	 *
	 * @param _action_num
	 *            the number of the action within the rule
	 * @param parser
	 *            the parser running the rule
	 */
	public void performAction(int _action_num, Parser parser) {
		assertUnexpectedActionNumber();
	}

	/**
	 * Fails: called for an action number the rule does not have.
	 */
	protected void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number"); //$NON-NLS-1$
	}

	Stackframe parentFrame() {
		return parent;
	}

	/**
	 * Called by the parse driver when it pushes the frame: the rule starts at the given token and
	 * instruction, and the calling rule resumes at the given instruction.
	 */
	void enter(int tokenIndex, int startPC, int callerReturnPC) {
		firstTokenIndex = tokenIndex;
		ruleStartPC = startPC;
		returnPC = callerReturnPC;
	}

	int ruleStartPC() {
		return ruleStartPC;
	}

	int returnPC() {
		return returnPC;
	}

	void addMatchedToken(int tokenIndex) {
		if (firstTokenIndex < 0) {
			firstTokenIndex = tokenIndex;
		}
		matchedTokenIndexes.add(Integer.valueOf(tokenIndex));
	}

	/**
	 * @return the index of the n-th (1-based) token the rule matched, or -1 if it matched fewer
	 */
	int matchedTokenIndex(int n) {
		if (n < 1 || n > matchedTokenIndexes.size()) {
			return -1;
		}
		return matchedTokenIndexes.get(n - 1).intValue();
	}
}
