/*
 * Context help identifiers, each made of the shared prefix followed by a fixed key, for the CDS
 * creation wizard, the CDS editor and the hdbtable-to-hdbdd conversion.
 */
package com.sap.ndb.studio.cds.editor.ui.help;

public interface ICDSHelpContextIds {

	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$

	/* UI context help IDs */
	public static final String HELP_ID_CREATE_CDS_WIZARD			= HELP_ID_PREFIX + "c1ecebbca9c14116992e87e9ae89090f"; //$NON-NLS-1$
	public static final String HELP_ID_CDS_EDITOR					= HELP_ID_PREFIX + "60b2d45a8a964efea2e88e29140dbda6"; //$NON-NLS-1$
	public static final String HELP_ID_CONVERT_HDBTABLE_TO_HDBDD	= HELP_ID_PREFIX + "f1bd74e968cd4fa3afa16fa00d86476c"; //$NON-NLS-1$

}
