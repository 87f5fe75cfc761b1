/*
 * Callbacks through which the presentation switches the remove buttons, plus adding a path.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

public interface ILogBackupPathUI {

	public void disableRemoveButton();

	public void disableRemoveAllButton();

	public void addPath(String logBackupPath);

	public void enableRemoveAllButton();

	public void enableRemoveButton();

}
