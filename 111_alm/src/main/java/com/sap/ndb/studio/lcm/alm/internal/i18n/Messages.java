/*
 * Holds localized message strings that NLS fills from the messages bundle when the class loads;
 * each public static field is set from the bundle key of the same name.
 */
package com.sap.ndb.studio.lcm.alm.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Message resources.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.alm.internal.i18n.messages"; //$NON-NLS-1$

	private Messages() {
	}

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	// commands
	public static String TransportManagementHandler_1;
	public static String ProductInstallationHandler_1;
	public static String HomeScreenHandler_1;
	public static String WORKBENCH_CANNOT_INITIALIZED_notr;

	// common
	public static String NO_VALID_INPUT_notr;

}
