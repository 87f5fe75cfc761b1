package com.sap.ndb.studio.backup.wizards.backup;

import org.eclipse.osgi.util.NLS;

/**
 * NLS fills each public static String field from the bundle key of the same name when the class
 * loads.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.backup.wizards.backup.messages"; //$NON-NLS-1$

	/**
	 * Title of the stop tenant database job
	 */
	public static String StopTenantDBJob_STOP_TENANT_DB_xtit;
	
	/**
	 * Constructor
	 */
	private Messages() {  }
	
	// load message values and map them to fields in Message class
	static { NLS.initializeMessages(BUNDLE_NAME, Messages.class); }
}
