/* Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the optional features of a tree. */
package com.sap.ui.treemap.api.impl;

/**
 * A feature of a tree of a mapping viewer that can be switched on and off.
 */
public enum Feature {
	/** The collapse all and expand all buttons of the tree's toolbar. */
	COLLAPSE_AND_EXPAND
}
