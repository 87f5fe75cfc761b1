/*
 * Loads the localized strings for the plan viz dialogs. When the class is first used, the static
 * block fills each public static field from the bundle entry of the same name. The private
 * constructor prevents instances.
 */
package com.sap.ndb.studio.planviz.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * 
 * Access to externalized resource bundle	
 * 
 */

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.planviz.i18n.messages";

    public static String OpenCalcScenarioHandler_NO_CALC_SCN_FOUND_DLG_XMSG;
	public static String OpenCalcScenarioHandler_NO_CALC_SCN_FOUND_DLG_XTIT;
	public static String OpenCalcScenarioHandler_ERROR_CALC_SCN_DLG_XMSG;
	public static String OpenCalcScenarioHandler_ERROR_CALC_SCN_DLG_XTIT;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
