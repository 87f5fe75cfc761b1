/*
 * Abstract view model holding a view definition and a columns-populated flag, which subclasses
 * fill through populateView; getSQL here returns an empty string.
 */
package com.sap.ndb.studio.sql.dbutil;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class SDBView extends SDBCatalogObject{

	// Members
	
	protected String m_viewDefinition;
	
	protected boolean m_columnsPopulated = false;
	
	public SDBView()
	{
	}
	
	public String getSQL() throws Exception
	{
		return "";
	}
	
	public abstract void populateView( Connection conn, String schemaName, String viewName ) throws SQLException;
	
	
	// Methods
	
	public final String getViewDefinition() { return m_viewDefinition;}
	
	public final boolean getColumnsPopulated() { return m_columnsPopulated;}
	
}
