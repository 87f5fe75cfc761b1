/*
 * Builds the SQL for a view, either to create it or to alter it, from the view's catalog metadata
 * and the edits made to it. populateView loads the schema, name, cache settings, view type,
 * columns, comment and definition through a connection. prepareForAlter then copies that state
 * into m_alterView, so that after edits getAlterSQL can compare the current values with the copy.
 * getSQL clears the shared m_sqlCmds list and then builds one of three scripts: a single cache
 * refresh, a create script or an alter script, with statements joined by the command separator.
 * createInsertStatement and createSelectStatement read the columns again and turn them into
 * statement templates.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Encapsulates a view of the SAP® HANA database. 
 */
public class NDBView extends SDBView
{
	/**
	 * Columns in the order the column result set returns them, each name at most once.
	 */
	private Vector<NDBColumn> m_columns;
	private ViewCache m_cache = new ViewCache();
	/**
	 * Stays empty unless populateViewType finds a row for the view.
	 */
	private String m_viewType = "";
	/**
	 * Copy of the loaded state made by prepareForAlter, and null until then; getAlterSQL returns
	 * an empty string while it is null.
	 */
	private NDBView m_alterView;
	public static final String STRING_TYPE_CALC_VIEW="CALC";
	
	/**
	* Constructor. 
	*/
	public NDBView()
	{
		m_columns = new Vector<NDBColumn>();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.dbutil.SDBView#getSQL()
	 */
	@Override
	public String getSQL() throws Exception
	{
		if (m_name == null || m_name.length() < 1)
			throw new Exception(Resources.Invalid_Table_Name_YMSG);

		// Every builder appends to m_sqlCmds, so clearing it first stops a second call from
		// repeating the statements of the first.
		m_sqlCmds.removeAllElements();
		// A pending refresh takes precedence over the mode. The flag is reset, so the next call
		// builds the normal create or alter script again.
		if (m_cache.getTriggerRefreshCache())
		{
			String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);
			String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);

			String tmp = "ALTER VIEW CACHE" + " " + '"' + escapeSchema + '"' + '.' + '"' + escapeName + '"' + " " + "REFRESH CACHE";
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, tmp));
			m_cache.setTriggerRefreshCache(false);
			return tmp;
		}
		// mode 2 and 0 create the view, mode 1 alters it
		if (m_mode == 2 || m_mode == 0)
			return getCreateSQL();	
		else if (m_mode == 1)
			return getAlterSQL();
		
		// Any mode other than 0, 1 or 2 yields an empty script.
		return "";
	}
	
	
	/**
	 * Emits a rename when the escaped names differ, then a comment change, then the cache changes,
	 * in that order.
	 */
	private String getAlterSQL()
	{
		if (m_alterView == null)
			return "";
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		
		String escapeAlterName = SQLStudioUIPlugin.escapeIdentifier(m_alterView.getName());
		
		// alter rename view 
		if (!escapeName.equals(escapeAlterName))
		{
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, getAlterNameSQL("view", escapeName, escapeSchema, escapeAlterName)));
		}
		
		getAlterCommentSQL(escapeSchema, escapeName);
		
		//alter cache
		getAlterCache(escapeSchema, escapeName);
		
		// Puts a separator between statements but not after the last one, so three statements get
		// two separators.
		String sql="";
		for (int i =0; i< m_sqlCmds.size(); i++)
		{
			sql += m_sqlCmds.get(i).getCurrentSQL();
			if ( i < m_sqlCmds.size() -1)
				sql += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}
		
		return sql;
	}


	/**
	 * Covers three cases. Cache switched off means DROP CACHE. A new cache, or a changed
	 * projection or filter, means ADD CACHE (with a DROP first if the old one existed). A change
	 * in retention alone means ALTER CACHE. Example: old cache projection A with retention 10, new
	 * projection B with retention 10, gives DROP CACHE followed by ADD CACHE RETENTION 10 OF B.
	 */
	private void getAlterCache(String escapeSchema, String escapeName)
	{
		String sql="";
		if (!m_cache.isCached() && m_alterView.getCache().isCached())
		{
			sql = "ALTER VIEW" + " " + '"' + escapeSchema + '"' + '.' + '"' + escapeName + '"'
			+ " " + "DROP CACHE";
			
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
		}
		if (m_cache.isCached())
		{
			if (!m_cache.getProjection().equals(m_alterView.getCache().getProjection())
					|| !m_cache.getFilter().equals(m_alterView.getCache().getFilter()) || !m_alterView.getCache().isCached())
			{
				sql = "ALTER VIEW" + " " + '"' + escapeSchema + '"' + '.' + '"' + escapeName + '"'
				+ " " + "ADD CACHE";
				
				// Uses the current retention when it differs from the copy, and the copy's
				// otherwise.
				if (m_cache.getRetention() != m_alterView.getCache().getRetention())
					sql += " RETENTION " +m_cache.getRetention();
				else
					sql += " RETENTION " +m_alterView.getCache().getRetention();
		
				// OF and FILTER clauses are added only for the parts that changed. A newly enabled
				// cache with the same projection and filter gets only the RETENTION clause.
				if (!m_cache.getProjection().equals(m_alterView.getCache().getProjection()))
					sql += " OF " + m_cache.getProjection();
				if (!m_cache.getFilter().equals(m_alterView.getCache().getFilter()))
					sql += " FILTER " + m_cache.getFilter();
	
				// The DROP is added before the ADD, so it runs first in the joined script.
				if (m_alterView.getCache().isCached()) // drop before add
				{
					 String alter = "ALTER VIEW" + " " + '"' + escapeSchema + '"' + '.' + '"' + escapeName + '"'
								+ " " + "DROP CACHE";
					m_sqlCmds.add(new SDBCatalogObjectPaar(this, alter));
				}
				m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
				
			}
			else if (m_cache.getRetention() != m_alterView.getCache().getRetention())
			{
				sql = "ALTER VIEW" + " " + '"' + escapeSchema + '"' + '.' + '"' + escapeName + '"' + " "
				+ "ALTER CACHE" + " ";
				
				sql += " RETENTION " +m_cache.getRetention();
				m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
			}
		}
	}


	/**
	 * Adds a statement only when a comment is set, the catalog object to compare with exists, and
	 * that object's comment is null or different. A null current comment produces nothing.
	 */
	private void getAlterCommentSQL(String escapeSchema, String escapeName)
	{
		String sql="";
		if (m_comment != null && getAlterMaxDBCatalogObject() != null && (getAlterMaxDBCatalogObject().getComment() == null || !m_comment.equals(getAlterMaxDBCatalogObject().getComment())))
			sql = "comment on table" + " " + '"' + escapeSchema + '"'  + '.' + '"' + escapeName+ '"' + " " + "is" + " " + '\'' +	SQLStudioUIPlugin.escapeQualifier(m_comment) + '\'';
		
		if (sql != null && sql.length() > 0)
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
	}
	

	/**
	 * Appends the view definition, then the view comment, then each column comment, and returns
	 * the whole list joined by separators.
	 */
	public String getCreateSQL()
	{		
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);

		String sql = "";

		String tableQualifier = '"' + escapeSchema + '"' + "." + '"' + escapeName + '"';
	
		// creates the definition of the view
		sql = m_viewDefinition;
		// The stored definition text is used as is for the first statement.
		m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
		sql = "";

		// creates the comment for the view
		if (m_comment != null && m_comment.length() > 0)
		{
			sql = "comment on view" + " " + tableQualifier + " " + "is" + " " + '\''
				+ SQLStudioUIPlugin.escapeQualifier(m_comment) + '\'';
						
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
		}
		sql = "";
		
		// creates the comments for the columns
		for (int i=0; i< m_columns.size(); i++)
		{
			NDBColumn col = m_columns.get(i);
			// Columns without a comment return null or an empty string and add no statement.
			String tmp = col.getCommentSQL();
			if (tmp != null && tmp.length() > 0)
				m_sqlCmds.add(new SDBCatalogObjectPaar(this, tmp));	
		}
		
		for (int i =0; i< m_sqlCmds.size(); i++)
		{
			sql += m_sqlCmds.get(i).getCurrentSQL();
			if ( i < m_sqlCmds.size() -1)
				sql += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}
		return sql;
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone()
	{
		// Copies name, schema, mode and comment, and clones each column. Cache, view type,
		// definition and the alter copy keep the values a new view starts with.
		NDBView tmp = new NDBView();
		tmp.setName(m_name);
		tmp.setSchema(m_schema);
		tmp.setMode(m_mode);
		tmp.setComment(m_comment);
		for (int i = 0; i < m_columns.size(); i++)
		{
			NDBColumn col = m_columns.get(i);
			tmp.m_columns.add((NDBColumn)col.clone());
		}
		return tmp;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.dbutil.SDBView#clear()
	 */
	@Override
	public void clear()
	{
		// Resets the schema, columns and cache on top of what the base class clears.
		super.clear();
		m_schema = "";
		removeAllColumns();
		m_cache = new ViewCache();
	}
		
	/**
	 * Clears the columns of the view.
	 */
	public void removeAllColumns()
	{
		m_columnsPopulated = false;
		m_columns.removeAllElements();
	}
	
	/**
	 * Replaces the columns of the view with the columns read for the given table.
	 * @param connection the connection to use
	 * @param schema the schema of the table
	 * @param table the name of the table
	 * @throws SQLException
	 */
	public void populateViewByTable(Connection connection, String schema, String table) throws SQLException
	{
		// The column query includes the cache attributes only when the cache is enabled. The old
		// columns are removed only after both result sets are obtained.
		ResultSet result = com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getViewColumns(connection, schema, table, m_cache.isCachedEnabled());
		ResultSet resultKey = connection.getMetaData().getPrimaryKeys(null, schema, table);
		removeAllColumns();
		internalPopulateColumns(connection, result, resultKey, schema, table);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.dbutil.SDBView#populateView(java.sql.Connection, java.lang.String, java.lang.String)
	 */
	@Override
	public void populateView(Connection connection, String schema, String table) throws SQLException
	{
		// A null connection leaves the view unchanged.
		if (connection == null)
			return;
		

		setSchema(schema);
		setName(table);
		// The cache is loaded first because populateColumns reads m_cache.isCachedEnabled(). It is
		// given the column list at the end, once that list is filled.
		m_cache.populate(connection, schema, table);
		populateViewType(connection, schema, table);
		populateColumns(connection, schema, table);
		populateMisc(connection, schema, table);
		m_cache.setColumns(m_columns);
	}
	
	private void populateViewType(Connection connection, String schema, String name) throws SQLException
	{
		ResultSet result = null;
		String tmp = "";
		
		tmp += "select VIEW_TYPE";
		tmp += " from PUBLIC.VIEWS ";
		tmp += "where schema_name = ? and view_name = ?";
		
		// Schema and view name are bound as parameters. If no row matches, the view type keeps its
		// previous value.
		PreparedStatement stmt = connection.prepareStatement(tmp);
		stmt.setString(1, schema);
		stmt.setString(2, name);
		try
		{
			result = stmt.executeQuery();

			if (result.next())
				m_viewType = result.getString("VIEW_TYPE");

		} catch (SQLException ex)
		{
			throw ex;

		} finally
		{
			try
			{
				if (result != null)
					result.close();
			} catch (SQLException sqlEx)
			{}
		}
	}
	

	/**
	 * Populates the view with information about its columns.
	 * @param connection the connection to use
	 * @param schema the schema of the view
	 * @param name the name of the view
	 * @throws SQLException
	 */
	private void populateColumns(Connection connection, String schema, String name) throws SQLException
	{
		ResultSet result;
		result = com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getViewColumns(connection, schema, name, m_cache.isCachedEnabled());
		// JDBC DatabaseMetaData.getPrimaryKeys
		ResultSet resultKey = connection.getMetaData().getPrimaryKeys(null, schema, name);
		
		internalPopulateColumns(connection, result, resultKey, schema, name);
	}
	
	private void internalPopulateColumns(Connection connection, ResultSet result, ResultSet resultKey, String schema, String name) throws SQLException
	{
		// primKeys maps a column name to its KEY_SEQ. columnNames records names already added, so
		// each column is added only once.
		Hashtable<String, Integer> primKeys = new Hashtable<String, Integer>();
		Hashtable<String, String> columnNames = new Hashtable<String, String>();
		String columnName = null;
		int keyPos = -1;
		boolean cacheKey = false;
		boolean cachable = false;
		try
		{
			// All key rows are read before the column rows, so each column can find its key
			// position.
			while (resultKey.next())
			{
				columnName = resultKey.getString("COLUMN_NAME");
				keyPos = resultKey.getInt("KEY_SEQ");
				primKeys.put(columnName, new Integer(keyPos));
			}
			
			while (result.next())
			{
				columnName = result.getString("COLUMN_NAME");
				int pos = result.getInt("ORDINAL_POSITION");
				String dataType = result.getString("TYPE_NAME");
				int tmpInt = result.getInt("COLUMN_SIZE");
				String precision = Integer.toString(tmpInt);
				tmpInt = result.getInt("DECIMAL_DIGITS");
				String scale = Integer.toString(tmpInt);
				boolean nullable = result.getBoolean("NULLABLE");
				String defaultValue = result.getString("COLUMN_DEF");
				
				Integer temp = primKeys.get(columnName);
				
				// Columns that are not part of the key get position -1.
				if (temp != null)
					keyPos = temp.intValue();
				else
					keyPos = -1;
				String comment = result.getString("REMARKS");
				String unit = result.getString("UNIT");
				
				// cache attributes are only read when the cache is enabled
				if (m_cache.isCachedEnabled())
				{
					String tmp = result.getString("IS_CACHE_KEY");
					if (tmp != null)
					{
						// Compared without regard to case, so any other non-null text counts as
						// false.
						if (tmp.equalsIgnoreCase("TRUE"))
							cacheKey = true;
						else
							cacheKey = false;
					}
					tmp = result.getString("IS_CACHABLE");
					if (tmp != null)
					{
						if (tmp.equalsIgnoreCase("TRUE"))
							cachable = true;
						else
							cachable = false;
					}
				}
				// The first row for a name wins. If the result set lists column X twice, only the
				// first X becomes a column.
				if (columnNames.get(columnName) == null)
				{
					columnNames.put(columnName, columnName);
					// NULLABLE is inverted here, so a nullable column passes false.
					NDBColumn col = new NDBColumn(schema, name, columnName, pos, dataType, null, precision, 
							scale, keyPos, !nullable, defaultValue, false, null, null, comment);
					col.setUnit(unit);
					col.setCachable(cachable);
					col.setCacheKey(cacheKey);
					m_columns.add(col);
				}
				
			}
			// Set only after every row has been read without an exception.
			m_columnsPopulated = true;
			
		} catch (SQLException ex)
		{
			throw ex;

		} finally
		{
			try
			{
				if (result != null)
					result.close();
			} catch (SQLException sqlEx)
			{}
		}
		
	}
	
	
	private void populateMisc(Connection connection, String schema, String name) throws SQLException
	{
		// Fills the comment and the stored definition that getCreateSQL later emits first.
		String comment = JdbcExtended.getViewComment(connection, schema, name);
		setComment(comment);
		m_viewDefinition = com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getCatalogDefinition(connection, schema, name);
	}
	
	/**
	 * Returns false only when a column has exactly this name, case included. A null or empty name
	 * counts as available.
	 */
	public boolean checkViewColName(String name)
	{
		if (name == null || name.length() < 1)
			return true;

		for (int i=0; i< m_columns.size(); i++)
		{
			NDBColumn col = m_columns.get(i);
			if (col.getName().equals(name))
				return false;
		}
		
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.dbutil.SDBView#getHasLowerCaseIdentifers()
	 */
	@Override
	public boolean getHasLowerCaseIdentifers()
	{
		// A column name counts as lower case when uppercasing it by code point changes it. For
		// example "Abc" becomes "ABC", so the method returns true.
		if (super.getHasLowerCaseIdentifers() == true)
			return true;

		for (Enumeration<NDBColumn> cols = m_columns.elements(); cols.hasMoreElements();)
		{
			NDBColumn col = cols.nextElement();
			if (!col.getName().equals(EngineUtf8Handling.toUpperByCodePoint(col.getName())))
				return true;
		}
		
		return false;
	}

	/**
	 * Returns the columns of this view.
	 * @return the columns of this view
	 */
	public Vector<NDBColumn> getColumns()
	{
		return m_columns;
	}
	
	/**
	* Returns an insert statement for this view.
	* @param connection the connection to use for generating the statement
	* @param schema the schema of the view
	* @param name the name of the view
	* @return the insert statement for this view
	* @throws SQLException
	*/
	public final String createInsertStatement(Connection connection, String schema, String name) throws SQLException
	{
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(schema);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(name);
		
		populateColumns(connection, schema, name);
		String tableQualifier = '"' + escapeSchema + '"' + "." + '"' + escapeName + '"';
		
		
		// Non-numeric, non-boolean columns get an empty quoted literal and the others get an empty
		// slot. VARCHAR, INTEGER, BOOLEAN gives values('',,) after the trailing comma is cut.
		String sql = "insert into " + tableQualifier + " values(";
		for (int i = 0; i < m_columns.size(); i++)
		{
			NDBColumn tmp = m_columns.get(i);
			
			if (!tmp.isNumeric() && !tmp.getType().equalsIgnoreCase("BOOLEAN"))
			{
				sql += "'',";
			}
			else
			{
				sql += ",";
			}
		}
		// Cuts the comma that follows the last column.
		sql = Utf16String.limitLength(sql, sql.length() - 1);
		sql += ")";
		return sql;
	}

	
	/**
	* Returns the select statement for this view.
	* @param connection the connection to use
	* @param schema the schema of the view
	* @param name the name of the view
	* @return the select statement for this view
	* @throws SQLException
	*/
	public final String createSelectStatement(Connection connection, String schema, String name) throws SQLException
	{
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(schema);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(name);
		
		populateColumns(connection, schema, name);
		String tableQualifier = '"' + escapeSchema + '"' + "." + '"' + escapeName + '"';
	
		String sql = "select ";
		for (int i = 0; i < m_columns.size(); i++)
		{
			NDBColumn tmp = m_columns.get(i);
			// Puts each column quoted on its own line. Columns A and B give select, then "A", on
			// one line and "B" on the next, followed by the from clause.
			sql += SQLStudioUIPlugin.LINE_SEP + '"' + SQLStudioUIPlugin.escapeIdentifier(tmp.getName()) + "\",";
		}
		sql = Utf16String.limitLength(sql, sql.length() - 1);
		sql += SQLStudioUIPlugin.LINE_SEP + " from " + tableQualifier;
		
		return sql;

	}

	/**
	 * @return the type
	 */
	public String getViewType()
	{
		return m_viewType;
	}

	/**
	 * @return the cache
	 */
	public ViewCache getCache()
	{
		return m_cache;
	}
	
	@Override
	public void prepareForAlter()
	{
		// The copy gets its own ViewCache, and the settings are copied into it one by one, so
		// later edits to m_cache leave it as it was. Each column prepares its own alter copy, and
		// that copy goes into the copy's column list.
		m_alterView = new NDBView();
		m_alterView.setName(m_name);
		m_alterView.setSchema(m_schema);
		m_alterView.setComment(m_comment);
		for (int i=0; i<m_columns.size(); i++)
		{
			NDBColumn col = m_columns.get(i);
			col.prepareForAlter(m_name);
			m_alterView.m_columns.add(col.m_alterColumn);
		
		}
		m_alterView.getCache().setColumns(m_alterView.getColumns());
		m_alterView.getCache().setCacheKey(getCache().getCacheKey());
		m_alterView.getCache().setIsCached(getCache().isCached());
		m_alterView.getCache().setFilter(getCache().getFilter());
		m_alterView.getCache().setLocation(getCache().getLocation());
		m_alterView.getCache().setProjection(getCache().getProjection());
		m_alterView.getCache().setRetention(getCache().getRetention());
	}


	/**
	 * @return the m_alterView
	 */
	public NDBView getAlterView()
	{
		return m_alterView;
	}
}
