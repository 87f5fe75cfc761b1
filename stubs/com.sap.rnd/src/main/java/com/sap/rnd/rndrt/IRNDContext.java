/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. Where the parser stands.
 */
package com.sap.rnd.rndrt;

/**
 * The current place of a parse: the active frame and the index of the token at hand.
 */
public interface IRNDContext {

	IStackframe getStackframe();

	/**
	 * @return the index of the token at hand in the scanner's token list
	 */
	int getTokenIndex();
}
