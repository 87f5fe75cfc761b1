/*
 * Display operations a recover-script presenter needs: showing or hiding the item, and setting its
 * text as normal, pending or warning.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

public interface RecoverScriptStateWidget {
	void unhide();

	void hide();
	
	void setWarningMessage(String msg);
	
	void setPendingMessage(String msg);

	void setMessage(String msg);
}
