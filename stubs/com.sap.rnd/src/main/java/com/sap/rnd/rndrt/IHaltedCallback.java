/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. Lets a long parse be interrupted.
 */
package com.sap.rnd.rndrt;

/**
 * Asked periodically during a parse whether it may go on.
 */
public interface IHaltedCallback {

	/**
	 * @return true to continue parsing, false to stop
	 */
	boolean run();
}
