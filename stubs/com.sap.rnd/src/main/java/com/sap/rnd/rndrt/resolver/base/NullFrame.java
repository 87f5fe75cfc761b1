/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the empty attribute
 * or locals object of a rule that has none.
 */
package com.sap.rnd.rndrt.resolver.base;

/**
 * Attributes or locals of a rule that declares none.
 */
public class NullFrame {

	public NullFrame() {
	}
}
