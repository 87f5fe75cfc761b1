/*
 * Table folder that shows only catalog tables whose type is "USER DEFINED", under its own label.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;

public class UserDefinedTables extends Tables
{

	public UserDefinedTables(IConnectionResource parent)
	{
		super(parent, Resources.UserDefinedTables_XTND, new String[] { "USER DEFINED" });
	}
}
