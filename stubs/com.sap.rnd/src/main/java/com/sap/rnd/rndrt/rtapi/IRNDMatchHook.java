/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the match hook of a
 * parser.
 */
package com.sap.rnd.rndrt.rtapi;

/**
 * Called before the parser matches a token; it can let the current path fail.
 */
public interface IRNDMatchHook {

	/**
	 * @param parser
	 *            the parser that is matching
	 * @return {@link HookResult#PATHFAILED} to fail the path, {@link HookResult#NORMAL} to match
	 */
	HookResult invoke(IRNDMatchProcessingOptions parser);
}
