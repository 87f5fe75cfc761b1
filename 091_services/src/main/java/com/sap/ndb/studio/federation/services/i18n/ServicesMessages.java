/*
 * Holds localized labels for subquery statuses; when the class is loaded, NLS fills each public
 * static String field from the bundle entry whose key matches the field's name.
 */
package com.sap.ndb.studio.federation.services.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized string class for files in com.sap.ndb.studio.federation.services package.
 */
public class ServicesMessages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.federation.services.i18n.messages"; //$NON-NLS-1$

	/**
	 * Renaming a field also requires renaming its bundle key, because NLS matches them by name.
	 */
	public static String labelSubQueryStatusCLOSED;
	public static String labelSubQueryStatusFAILED;
	public static String labelSubQueryStatusOPTIMIZING;
	public static String labelSubQueryStatusANALYZING;
	public static String labelSubQueryStatusEXECUTING;
	public static String labelSubQueryStatusUNKNOWN;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ServicesMessages.class);
	}
}
