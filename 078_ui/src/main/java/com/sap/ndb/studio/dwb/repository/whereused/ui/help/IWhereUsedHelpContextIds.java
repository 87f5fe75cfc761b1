package com.sap.ndb.studio.dwb.repository.whereused.ui.help;

import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.WhereUsedUIActivator;

/**
 * Where used UI plugin help context identifiers. It provides help context event
 * identifiers of this plugin. These are the ids of topics created for help.
 */
public interface IWhereUsedHelpContextIds {
	/**
	 * Help context ids are qualified by the plugin id, so every id here begins with
	 * "com.sap.ndb.studio.dwb.repository.whereused.ui.".
	 */
	String PREFIX = WhereUsedUIActivator.PLUGIN_ID + "."; //$NON-NLS-1$

	/**
	 * Help context identifier of view: Where Used Results
	 */
	String WHERE_USED_RESULTS_PAGE = PREFIX + "5a6992d3c98f4e2bb2d2f33894db8637";

}
