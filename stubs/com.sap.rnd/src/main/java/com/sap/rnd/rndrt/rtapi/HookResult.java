/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: what a parser hook
 * tells the parser to do next.
 */
package com.sap.rnd.rndrt.rtapi;

/**
 * Result of a parser hook.
 */
public enum HookResult {
	/** Go on as if the hook had not been there. */
	NORMAL,
	/** Let the current path fail. */
	PATHFAILED,
	/** Stop recovering (or parsing). */
	STOP,
	/** The hook has done its work; continue from where it left the parser. */
	DONE
}
