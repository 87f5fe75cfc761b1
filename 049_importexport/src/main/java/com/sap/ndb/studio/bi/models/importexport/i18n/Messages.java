/*
 * Declares localized message strings that NLS fills in at class load from the properties bundle
 * named by BUNDLE_NAME. Each public static String field receives the value of the bundle key that
 * has the same name, so a field and its key must be renamed together. Other code simply reads the
 * fields.
 */
package com.sap.ndb.studio.bi.models.importexport.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties files, resolved per locale by NLS, for example
	 * messages.properties or a locale-suffixed variant beside it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.models.importexport.i18n.messages"; //$NON-NLS-1$
	
	// Following are the labels to be externalized
	public static String SERVER_IMPORT_ERROR_XMSG; 
	public static String ERROR_DURING_EXPORT_XMSG; 
	public static String DELIVERYUNIT_EXPORTED_XMSG; 
	public static String DELIVERYUNIT_ERROR_XMSG; 
	public static String EXPORT_PATH_XMSG; 
	public static String EXPORT_ERROR_XMSG; 
	public static String EXPORT_LOC_XMSG; 
	public static String EXPORT_ACTIVE_XMSG;
	public static String EXPORT_LOC_SERVER_XMSG;
	public static String EXPORT_LOC_CLIENT_XMSG;
	
	public static String EXPORT_THROUGH_CTS_XTIT;
	public static String EXPORT_MODEL_XTIT;
	public static String CTS_EXPORT_XTIT;
	public static String TRANSPORT_MANAGEMENT_XMSG;
	public static String SUMMARY_XTIT;
	
	public static String LAUNCH_OF_HANA_APPLICATION_LIFECYCLE_MANAGER_XMSG;
	public static String FEATURE_IS_NOT_SUPPORTED_XMSG;

	public static String CTS_HANA_LIFECYCLE_MANAGER_DETAILS_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
