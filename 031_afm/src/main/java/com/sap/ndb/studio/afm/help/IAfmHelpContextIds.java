package com.sap.ndb.studio.afm.help;

/**
 * Class for help context ID's used in html help system.
 * 
 */
public interface IAfmHelpContextIds {
	/**
	 * Namespace prefix for the help context IDs; the trailing dot separates it from the page name.
	 */
	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$

	// Pages
	public static final String HELP_ID_CREATE_AFM_WIZARD = null;

}
