/*
 * Produces SQL for a schema: getSQL rejects a missing name, clears the inherited command list and,
 * by the inherited mode, returns a quoted create-schema statement or an empty string.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

public class SDBSchema extends SDBCatalogObject
{
	// Members

	private static final String EMPTY_STRING = "";

	private String getCreateSQL()
	{
		String sql = "create ";
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		sql += "schema \"" + escapeName + "\" ";
		return sql;
	}

	public String getSQL()
			throws Exception
	{
		// A null or empty name fails here, before the command list is touched.
		if ( m_name == null || m_name.length() < 1 )
			throw new Exception(Resources.Invalid_Schema_Name_YMSG);

		m_sqlCmds.removeAllElements();

		if ( m_mode == 2 || m_mode == 0 )
			return getCreateSQL();
		else if ( m_mode == 1 )
			return EMPTY_STRING;

		return EMPTY_STRING;

	}
}
