/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a parse path.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.IPathCompletion;
import com.sap.rnd.rndrt.IStackframe;

/**
 * One path the parser follows through the grammar, with the completion data it collects.
 */
public interface IRNDPath {

	/**
	 * @return the completion data of the path, or null if it has none
	 */
	IPathCompletion getCompletion();

	void setCompletion(IPathCompletion completion);

	/**
	 * @return the frame the path is in
	 */
	IStackframe getStackframe();
}
