package com.sap.ndb.studio.backup;

/**
 * Context help ids.
 */
public interface BackupHelpContextIds {

	/**
	 * Prefix of all unique help IDs.
	 */
	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.admin.help."; //$NON-NLS-1$
	
	
	// wizard pages
	public static final String BACKUP_SAP_SYSTEM_WIZARD = HELP_ID_PREFIX + "c51a3983bb571014afa0c67026e44ca0"; //$NON-NLS-1$
	/**
	 * Each id is the shared prefix plus a page-specific suffix. The full string must match the
	 * registered context help id.
	 */
	public static final String RECOVER_SAP_SYSTEM_WIZARD = HELP_ID_PREFIX + "c3c66b63bb571014b3e5ad8618cda1ad"; //$NON-NLS-1$
}
