/*
 * Enumerates four display choices: caption, unique name, both, and key caption.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

public enum DisplayMode {
	
	CAPTION,
	
	UNIQUE_NAME,
	
	BOTH,
	
	KEY_CAPTION
}
