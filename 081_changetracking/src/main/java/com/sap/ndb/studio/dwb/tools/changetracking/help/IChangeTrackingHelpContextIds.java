/*
 * Defines help context IDs, each a fixed suffix appended to one shared prefix; one targets the
 * change manager view.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.help;

/**
 * Help context IDs.
 * 
 */
public interface IChangeTrackingHelpContextIds
{

	public final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$

	public final String HELP_ID_CHANGE_MANAGER_VIEW = HELP_ID_PREFIX + "8486bc094b4e4b8b865418c9ea1416d8"; //$NON-NLS-1$
}
