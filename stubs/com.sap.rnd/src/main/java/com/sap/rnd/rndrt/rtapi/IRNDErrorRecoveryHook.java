/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the error recovery
 * hook of a parser.
 */
package com.sap.rnd.rndrt.rtapi;

/**
 * Called when a parse runs into a syntax error; it may move the parser on (skip tokens, unwind
 * frames) so the parse can resume.
 */
public interface IRNDErrorRecoveryHook {

	/**
	 * @return {@link HookResult#DONE} to resume parsing, {@link HookResult#STOP} to give up
	 */
	HookResult invoke();
}
