/*
 * A tables folder created with the localized tables label and the type list for system, ordinary,
 * volatile temporary and global temporary tables.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;

public class TableTables extends Tables 
{
	public TableTables(IConnectionResource parent) 
	{
		super(parent, Resources.Tables_XTND ,new String[] {"SYSTEM TABLE","TABLE","VOLATILE TEMPORARY","GLOBAL TEMPORARY"});
	}	
}
