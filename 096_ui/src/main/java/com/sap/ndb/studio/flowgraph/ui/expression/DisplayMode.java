package com.sap.ndb.studio.flowgraph.ui.expression;

/**
 * DisplayMode
 * Enumeration for expression tree viewer items for determining how tree node items are displayed.
 */
public enum DisplayMode
{
	/**
	 * Only unique names are displayed in expression tree viewer.
	 */
	UNIQUE_NAME,
	
	/**
	 * Only captions are displayed in expression tree viewer.
	 */
	CAPTION,
	
	/**
	 * Both captions and unique names are displayed in expression tree viewer.
	 */
	BOTH
};
