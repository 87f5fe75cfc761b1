/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. Completion data carried by a parse path.
 */
package com.sap.rnd.rndrt;

/**
 * Data a parse path collects for code completion. When a path branches, each branch gets a copy.
 */
public interface IPathCompletion extends Cloneable {

	/**
	 * @return an independent copy for a branching path
	 */
	IPathCompletion clone();
}
