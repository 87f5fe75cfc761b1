/*
 * Holds localized error and progress texts as public static strings that Eclipse NLS fills from a
 * properties bundle when the class is first loaded, so code reads the fields directly.
 */
package com.sap.ndb.studio.view.ui.debug.base.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS  {
	/**
	 * Base name of the properties bundle. Locale-specific variants add a suffix before the
	 * .properties extension.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.ui.debug.base.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field name must match a key in the bundle exactly; renaming one without the other
	 * breaks the link.
	 */
	public static String 		NO_VALID_SCENARIO_SET_XMSG;
	public static String		COLUMN_VIEW_INVALID_ARG_XMSG;
	public static String		SYSTEM_INVALID_ARG_XMSG;
	public static String		QUERY_INVALID_ARG_XMSG;
	public static String 		LOADING_MODELS_FAILED_XMSG;
	public static String 		PARSING_MODELS_FAILED_XMSG;
	public static String 		NO_TRACEABILITY_INFO_AVAIL_XMSG;
	public static String 		NO_MODEL_INFO_AVAIL_XMSG;
	public static String 		NO_ORIGINAL_MODEL_AVAIL_XMSG;
	public static String 		NO_INSTANTIATED_MODEL_AVAIL_XMSG;
	public static String 		ORIGINAL_MODEL_IS_EMPTY_XMSG;
	public static String 		INSTANTIATED_MODEL_IS_EMPTY_XMSG;
	public static String 		NO_QUERY_FOUND_XMSG;
	public static String 		NO_UNIQUE_RESOLUTION_FOUND_XMSG;
	public static String 		NO_CREATE_VIEW_STATEMENT_FOUND_XMSG;
	public static String 		REFERENCED_SCENARIO_NOT_FOUND_XMSG;
	public static String 		PARSING_MODELS_XMSG;
	public static String 		LOADING_MODELS_XMSG;
	public static String 		CREATE_TRACEABILITY_INFO_XMSG;
	public static String 		ANNOTATING_MODEL_XMSG;
	public static String 		NO_REFERENCED_SCENARIO_MODELS_AVAILABLE_XMSG;
	public static String 		NO_RUNTIME_INFO_AVAILABLE_XMSG;
	/**
	 * Adding a message needs both a field here and a key of the same name in the bundle.
	 */
	public static String		VIEW_NODE_INVALID_ARG_XMSG;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
