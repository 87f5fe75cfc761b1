/*
 * Lists four display modes as plain enum constants, with no fields or behavior.
 */
package com.sap.ndb.studio.expressioneditor.inputs;

public enum DisplayMode {
	CAPTION,
	UNIQUE_NAME,
	BOTH,
	KEY_CAPTION;
	
}
