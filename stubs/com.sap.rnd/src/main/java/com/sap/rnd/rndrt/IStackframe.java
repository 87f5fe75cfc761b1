/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. A frame of the parse stack.
 */
package com.sap.rnd.rndrt;

/**
 * A frame of the parser's rule stack: one active grammar rule.
 */
public interface IStackframe {

	/**
	 * @return the rule this frame runs; null for the bottom frame of an incomplete parse
	 */
	IRuleInfo getRuleInfo();

	/**
	 * @return the frame of the calling rule, or null for the root frame
	 */
	IStackframe getParent();

	/**
	 * @return the index of the first token the rule read
	 */
	int getFirstTokenIndex();
}
