/*
 * Holds localized message strings that NLS.initializeMessages fills from the messages bundle when
 * the class loads, matching each public static field to the bundle key of the same name.
 */
package com.sap.ndb.studio.lcm.alm.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Message resources.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.alm.internal.i18n.messages"; //$NON-NLS-1$
	public static String TransportManagementHandler_1;
	public static String ProductInstallationHandler_1;
	public static String HomeScreenHandler_1;
	public static String DeliveryUnitManagementHandler_0;
	public static String ProductManagementHandler_0;
	public static String WORKBENCH_CANNOT_INITIALIZED_notr;
	public static String NO_VALID_INPUT_notr;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	/**
	 * Private, so this holder is never instantiated.
	 */
	private Messages() {
	}
}
