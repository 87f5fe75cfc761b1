/*
 * Lets a view set one process's name, state icon and state text, and hide or show it.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import org.eclipse.swt.graphics.Image;

public interface RecoveryProcessStateWidget {

	public void setProcessNameLabel(String text);

	public void setProcessStateImage(Image stateImage);

	public void setProcessStateText(String stateText);
	
	public void unhide();

	public void hide();
}
