/*
 * Holds help context identifiers, each built by appending a fixed suffix to the shared
 * HELP_ID_PREFIX string.
 */
package com.sap.ndb.studio.portal.ui.help;

public interface IPortalHelpContextIds {

	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$

	// Create catalog wizard
	
	public static final String HELP_ID_CREATE_CATALOG_WIZARD = HELP_ID_PREFIX
			+ "99b2496369884ea58c89e9b61c6d595b"; //$NON-NLS-1$

}
