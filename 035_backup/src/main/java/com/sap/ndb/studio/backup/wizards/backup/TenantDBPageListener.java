package com.sap.ndb.studio.backup.wizards.backup;

/**
 * Notified by the selection page each time Next is pressed.
 */
public interface TenantDBPageListener {
	
	/**
	 * @param page is the {@link TenantDBSelectionWizardPage}, to allow checking on the selected tenant db name
	 */

	void tenantDBChanged(TenantDBSelectionWizardPage page);

}
