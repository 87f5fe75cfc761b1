package com.sap.ndb.studio.backup.wizards.backup;

/**
 * Use this interface to get notifications from Backup or Recovery wizard pages on a Cancel button click.
 */
public interface CancelListener
{
	/**
	 * User has clicked on the Cancel button
	 */
	public void updateCancelPressed();
}
