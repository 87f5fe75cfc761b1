/* Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the parts of a mapping viewer. */
package com.sap.ui.treemap.api.impl;

/**
 * A part of a mapping viewer.
 */
public enum Position {
	/** The source tree on the left. */
	LEFT,
	/** The target tree on the right. */
	RIGHT,
	/** The mapping lines between the trees. */
	MAPPING
}
