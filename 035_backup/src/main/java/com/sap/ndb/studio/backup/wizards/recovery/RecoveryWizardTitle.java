package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.backup.i18n.Messages;

import org.eclipse.osgi.util.NLS;

/**
 * Builds the title of the recovery wizard.
 */
public class RecoveryWizardTitle {

	/**
	 * Build the title for recovering the system.
	 * 
	 * @param systemName the systems name.
	 */
	public String buildForSystem(String systemName) {
		// Each builder inserts its argument as the first placeholder of a localized pattern.
		return NLS.bind(Messages.RECOVERY_WIZARD_xtit, systemName);
	}

	/**
	 * Build the title for recovering a tenant database.
	 * 
	 * @param tenantDB the names of the tenand db.
	 */
	public String buildForTenantDB(String tenantDB) {
		return NLS.bind(Messages.RecoveryWizard_RECOVER_TENANTDB_xtit, tenantDB);
	}

	/**
	 * Build the title for recovering the system database.
	 * 
	 * @param sid the sid of the system, e.g. SYS
	 */
	public String buildForSystemDB(String sid) {
		// Here the placeholder takes the SID, not a database name.
		return NLS.bind(Messages.RecoveryWizardTitle_RECOVER_SYSTEMDB_xtit, sid);
	}

}
