/*
 * Holds localized message texts for the view-to-calculation-view traceability code. The static
 * initializer uses Eclipse NLS to fill each public static String field from the bundle, matching
 * fields to keys by name; callers then format them with bind.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, whose keys must equal the field names below.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.hampton.viewmodel.traceability.i18n.messages"; //$NON-NLS-1$
	
	public static String UNABLE_TO_RESOLVE_REFERENCE_XLOG;
	public static String ADDING_LINK_XLOG;
	public static String INPUT_PRUNED_XLOG;
	public static String UNABLE_TO_RESOLVE_INPUT_XLOG;
	public static String UNABLE_TO_LINK_INPUT_XLOG;
	public static String NO_LINK_FOUND_XLOG;
	
	public static String MODEL_INFOS_DONT_MATCH_XMSG;
	public static String NO_TRACEABILITY_INFO_FOUND_IN_XMSG;
	public static String AMBIGUOUS_INPUT_XMSG;
	public static String TRACEABILITY_INFORMATION_MSSINING_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
