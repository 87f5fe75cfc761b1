package com.sap.ndb.studio.view.ui.expressioneditor;

/**
 * The display modes to be shown for the expression editor nodes.
 */
public enum DisplayMode {
	CAPTION, 		// Shows only caption
	UNIQUE_NAME,	// Shows only unique name
	BOTH,			// Shows caption followed by unique name
	/**
	 * The navigator's display-mode menu does not offer this value; it lists only the first three.
	 */
	KEY_CAPTION		// Shows only caption if node is key (function node)
}
