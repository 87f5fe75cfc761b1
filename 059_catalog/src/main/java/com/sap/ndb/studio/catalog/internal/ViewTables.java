/*
 * Table folder that shows only catalog tables whose type is "VIEW", under the Views label.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;

public class ViewTables extends Tables
{

	public ViewTables(IConnectionResource parent)
	{
		super(parent, Resources.Views_XTND, new String[] { "VIEW" });
	}
}
