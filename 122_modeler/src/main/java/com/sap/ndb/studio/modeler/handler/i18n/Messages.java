/*
 * Holds localized strings for the handler dialogs: when the class loads, NLS fills each public
 * static String field from the bundle entry whose key matches the field name.
 */
package com.sap.ndb.studio.modeler.handler.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name without the .properties suffix, from which NLS resolves locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.modeler.handler.i18n.messages"; //$NON-NLS-1$

	public static String Find_XTIT;
	
	public static String DELETE_PACKAGE_XTIT;
	
	public static String DELETE_ERROR_XTIT;
	
	public static String DELETE_SELECTED_PACKAGE_XMSG;
	
	public static String ERROR_NON_EXISTING_XMSG;
	
	public static String DELETE_PACKAGE_ERROR_XMSG;

	public static String FILTER_OBJECTS_XTIT;

	public static String FILTER_PACKAGES_XTIT;

	public static String APPLY_FILTER_XMIT;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
