/*
 * Static helpers that run catalog queries against system views over a JDBC Connection, returning
 * either open ResultSets for the caller to read and close or, for counts and model texts, single
 * strings. makeFilter turns a ';'-separated name filter into OR-ed LIKE conditions, and
 * getIndexes, getSequences, getFunctions and getProcedures call it before binding. The
 * case-insensitive table search and the column-name search keep their latest statement in static
 * fields, so the matching cancel methods can stop a running query. Each new search call overwrites
 * that field, so only the most recent one can be cancelled.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.debug.Debug;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.unicode.Utf16Char;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class JdbcExtended implements SQLStatements {

	/**
	 * Marker that makeFilter searches for and reuses when building each OR-ed condition; its
	 * surrounding blanks are part of the match.
	 */
	private static final String LIKE = " LIKE ? ";
	static final String SCHEMA_NAME_LOWER = "schemaname";
	static final String OWNER_LOWER = "owner";
	/**
	 * Statement of the latest getTablesCaseInSensitive call, read by
	 * cancelGetTablesCaseInSensitive; null until the first search.
	 */
	private static PreparedStatement stmtTablesCaseInSensitive = null;
	/**
	 * Statement of the latest getTablesByColumnName call, read by cancelGetTablesByColumnName.
	 */
	private static PreparedStatement stmtTablesByColumnName;
	
	// Splits a ';'-separated filter into one LIKE condition per entry, OR-ed together;
	// returns the rewritten SQL followed by the filter values.
	private static String[] makeFilter(final String sql, String filter){
		Vector<String> filters = new Vector<String>(); 
		// A missing or empty filter matches every name: the SQL comes back unchanged with '%' as
		// the single value for the last LIKE.
		if(filter==null || filter.length()<1)
			return new String[]{sql,"%"};  
		
		String newSQL=null;
		String newLike;
		String oneFilter;
		boolean quoated = false;
		int testChar;
		// Only the last ' LIKE ? ' is expanded; the word before it, found by scanning back to the
		// previous blank, is the column it tests.
		int i = sql.lastIndexOf(LIKE);

		if(i>0)
		{
			 String tmpSQL = Utf16String.limitLength(sql,i);
			 int posBlank = tmpSQL.lastIndexOf(' ');
			// likeColumn keeps its leading blank, e.g. " index_name" for "... AND index_name LIKE
			// ? ...", so the replace below matches the exact text.
			String likeColumn = sql.substring(posBlank,i);
			// Example: with filter 'IDX_A%;IDX_B%' the condition becomes ' (  index_name LIKE ?
			// or  index_name LIKE ?  ) ' and the result is {sql, 'IDX_A%', 'IDX_B%'}.
			newLike = " ( ";
			int start = 0;
			if(filter.endsWith(";")==false) //last filter have to be closed by ;
				filter = filter + ";";
			int length = filter.length();
			testChar=0;
			// Steps by whole UTF-16 characters, so a surrogate pair is read as one code point;
			// quoted is true while a double quote is unmatched.
			for (int ii=0; ii<length; ii+=Utf16Char.characterLength(testChar))
			{
				testChar = Utf16String.charAt(filter, ii);
				if (testChar=='"')
					quoated = !quoated;
				if (testChar==';'){
					  // Inside an open quote the index moves one past the ';', so the separator is
					  // kept in the entry, and the character after it is not examined.
					  if(quoated)
						  ii++;
					  oneFilter = filter.substring(start,ii);
					  // Empty entries, as from ';;', are dropped; one leading and one trailing
					  // double quote are removed, and each kept entry adds one 'column LIKE ? or'
					  // to the group.
					  if(oneFilter.length()>0)
					  {
						  if(oneFilter.startsWith("\""))
							  oneFilter = oneFilter.substring(1);
						  if(oneFilter.endsWith("\""))
							  oneFilter = Utf16String.limitLength(oneFilter,oneFilter.length()-1);
						  filters.add(oneFilter);
						  newLike += likeColumn + LIKE + " or ";
					  }
					  start = ii+1;
					  quoated = false;
					}
			}
			// Removes the trailing ' or ' (four characters) so the last condition is followed
			// directly by the closing parenthesis.
			if(start>0)
				newLike = Utf16String.limitLength(newLike,newLike.length()-4);
			newLike += " ) ";
			// String.replace swaps every occurrence of the column plus LIKE, not only the last
			// one.
			newSQL = sql.replace(likeColumn + LIKE, newLike);
			// Element 0 is the SQL, followed by one value per kept entry in input order; callers
			// bind these from parameter 2 on.
			String[] ret = new String[1+filters.size()];
			ret[0]=newSQL;
			for(int ii=0;ii<filters.size();ii++)
				ret[ii+1]=filters.get(ii);
			return ret;
		}
		else
			return new String[]{sql,filter};
	}
	
	public static ResultSet getIndexes(final Connection connection,final String schema, final String filter)throws SQLException
	{
		// Primary-key indexes are left out under both spellings of the constraint value, while
		// indexes without a constraint are kept; index_name is the last LIKE, so it is the
		// condition makeFilter expands.
		final String tmp = "SELECT index_name,table_name,constraint FROM SYS.INDEXES WHERE schema_name LIKE ? AND index_name LIKE ?"
				+ " AND "
				+ "(constraint is null or "
				+ "(constraint != 'PRIMARY KEY'"
			+ " AND constraint != 'PRIMARY_KEY'"
			+ ")"
			+ ")"
			+ " ORDER BY UPPER(index_name)" ;
				
		String[] filtersAndSQL = makeFilter(tmp, filter);
		CatalogUIPlugin.debug("getIndexes:"+filtersAndSQL[0]);
		// Parameter 1 takes the schema pattern unchanged, and parameters 2 onward take the
		// makeFilter values; the statement and ResultSet are left open for the caller.
		PreparedStatement stmt = connection.prepareStatement(filtersAndSQL[0]);
		stmt.setString(1, schema);
		int i=1;
		for(i=1;i<filtersAndSQL.length;i++)
			stmt.setString(i+1, filtersAndSQL[i]);
		
		return stmt.executeQuery();
	}
	
	public static ResultSet getSequences(final Connection connection,final String schema, final String filter)throws SQLException
	{
	
		
		PreparedStatement stmt=null;
		final String tmp = "SELECT sequence_name FROM SYS.SEQUENCES WHERE schema_name LIKE ? AND sequence_name LIKE ?";
		String[] filtersAndSQL = makeFilter(tmp, filter);
		CatalogUIPlugin.debug("getSequences:"+filtersAndSQL[0]);
			stmt = connection.prepareStatement(filtersAndSQL[0]);
		// Binding follows getIndexes: the schema first, then each value makeFilter returned.
		stmt.setString(1, schema);
		int i=1;
		for(i=1;i<filtersAndSQL.length;i++)
			stmt.setString(i+1, filtersAndSQL[i]);
		
		return stmt.executeQuery();
	}
	
	
	public static ResultSet getTenants(Connection connection)throws SQLException{
		
		// Tenants come with host and both ports, ordered by name regardless of case.
		final String tmp = "select TENANT_NAME,HOST,PORT,SQL_PORT from SYS.M_TENANTS order by UPPER(TENANT_NAME)";
		PreparedStatement stmt = connection.prepareStatement(tmp);
		
		final ResultSet result = stmt.executeQuery();
		return result;
	}
	
	public static String getTablesCount(final Connection connection,final ITables folder) throws SQLException{
		String count = null;
		String filter = null;
		// A missing, empty or '%' filter becomes '%'; the schema is the name of the folder's
		// parent.
		if (folder.getFilter()!=null && folder.getFilter().length() >0 && folder.getFilter().equals("%")==false)
			filter = folder.getFilter();
		else
			filter = "%";
		final String schema = folder.getParent().getName();
		String statement= null;
		// The folder's class picks the catalog view, with view folders split by IS_COLUMN_VIEW;
		// any other folder type returns an empty string without running a query.
		if (folder instanceof TableTables)
			statement = "select count(*) from SYS.TABLES where schema_name  = ? and table_name like ?";
		else	if (folder instanceof ViewTables)
			statement = "select count(*) from SYS.VIEWS where schema_name  = ? and view_name like ? and IS_COLUMN_VIEW='FALSE'";
		else	if (folder instanceof ColumnViewTables)
			statement = "select count(*) from SYS.VIEWS where schema_name  = ? and view_name like ? and IS_COLUMN_VIEW='TRUE'";

			else if (folder instanceof SynonymTables)
			statement = "select count(*) from SYS.SYNONYMS where schema_name  = ? and synonym_name like ?";
		else 
		 return "";
		PreparedStatement stmt=null;
		ResultSet result = null ;
		stmt = connection.prepareStatement(statement);
		stmt.setString(1, schema);
		// Appends '%' to make a prefix match: 'SALES' counts names starting with SALES, while
		// 'SALES%' is used as is.
		if(filter.endsWith("%")==false)
			filter = filter + "%";
		stmt.setString(2, filter);
		try {
			result = stmt.executeQuery();
			if(result==null)
				return null;
			// The count is read as the text of the first column; with no row, null is returned.
			if (result.next() !=false) {
				count = result.getString(1);
			}
		} finally {
			// Only the ResultSet is closed here, and a failure to close is logged rather than
			// thrown.
			if (result != null) {
				try {
					result.close();
				} catch (SQLException ex) {
					CatalogUIPlugin.error("Error on close result set", ex);
				}
			}
			
		}
			
		return count;	
		
	}
	public static ResultSet getColumnViews(final Connection connection,final String schema, String filter) throws SQLException{
		// The filter is bound as a single LIKE pattern, so ';' has no special meaning here; null
		// or empty becomes '%'.
		if(filter ==null || filter.length()<1)
			filter = "%";
		ResultSet result = null;
		PreparedStatement stmt=null;
		stmt = connection.prepareStatement("select SCHEMA_NAME,VIEW_NAME,VIEW_TYPE from SYS.VIEWS where schema_name LIKE ? AND view_name LIKE ? and IS_COLUMN_VIEW = 'TRUE' order by upper(view_name)");
		stmt.setString(1, schema);
		stmt.setString(2, filter);
		result = stmt.executeQuery();
		return result;	
	}
	public static void cancelGetTablesCaseInSensitive()
	{
		try {
			// Meant to be called while a search runs; an SQLException is logged, not thrown, and
			// before any search there is nothing to cancel.
			if (stmtTablesCaseInSensitive != null) {
				stmtTablesCaseInSensitive.cancel();
			}
		} catch (SQLException e) {
			CatalogUIPlugin.logErrorMessage(e);
		}
	}
	
	public static ResultSet getTablesCaseInSensitive(final Connection conn,String catalog,String schemaPattern,String tableNamePattern,String types[],String commentPattern)
	 throws java.sql.SQLException {
		
		boolean paramOffSet = false;
			String commentClause = "";
		// A comment pattern adds ' OR UPPER(COMMENTS) LIKE ?' to the table, system table,
		// user-defined and view branches, four more parameters in all; paramOffSet shifts the
		// later indexes.
		if (commentPattern!= null)
		{
			commentPattern = EngineUtf8Handling.toUpperByCodePoint(commentPattern);
			commentClause = " OR UPPER(COMMENTS) LIKE ?";
			paramOffSet = true;
		}
		
		// Six UNION ALL branches (synonyms, tables, system tables, user-defined types, views,
		// monitor views) map rows to the JDBC getTables columns plus IS_COLUMN_TABLE and
		// HANA_TYPE; each branch's trailing TABLE_TYPE = ? switches it on.
		String getTablesQuery =
			"SELECT * FROM (" +
			" SELECT * FROM ( " +
			"        SELECT '' TABLE_CAT, schema_name TABLE_SCHEM, synonym_name TABLE_NAME, 'SYNONYM' TABLE_TYPE, '' REMARKS, '' TYPE_CAT, '' TYPE_SCHEM, '' TYPE_NAME, '' SELF_REFERENCING_COL_NAME, '' REF_GENERATION " +
				", 'FALSE' IS_COLUMN_TABLE, OBJECT_TYPE HANA_TYPE"+
			"        FROM SYNONYMS " +
			"        WHERE UPPER(SCHEMA_NAME) LIKE ? AND UPPER(SYNONYM_NAME) LIKE ?)" +
			" WHERE TABLE_TYPE = ? " +
			
			"UNION ALL " +
			
			"SELECT * FROM (" +
			" SELECT '' TABLE_CAT, schema_name TABLE_SCHEM, table_name TABLE_NAME, 'TABLE' TABLE_TYPE, comments REMARKS, '' TYPE_CAT, '' TYPE_SCHEM, '' TYPE_NAME, '' SELF_REFERENCING_COL_NAME, '' REF_GENERATION"+", IS_COLUMN_TABLE, TABLE_TYPE HANA_TYPE " +
			"        FROM PUBLIC.TABLES " +
			"        WHERE (UPPER(SCHEMA_NAME) LIKE ? AND UPPER(TABLE_NAME) LIKE ?)" + commentClause +
			"        AND IS_SYSTEM_TABLE = 'FALSE' " +
			"        AND IS_USER_DEFINED_TYPE = 'FALSE' )" +
			"WHERE TABLE_TYPE = ? " +
			
			"UNION ALL " +
			
			"SELECT * " +
			"FROM ( SELECT '' TABLE_CAT, schema_name TABLE_SCHEM, table_name TABLE_NAME, '"+"SYSTEM TABLE"+"' TABLE_TYPE, comments REMARKS, '' TYPE_CAT, '' TYPE_SCHEM, '' TYPE_NAME, '' SELF_REFERENCING_COL_NAME, '' REF_GENERATION"+", IS_COLUMN_TABLE, TABLE_TYPE HANA_TYPE " +
			"        FROM PUBLIC.TABLES " +
			"        WHERE (UPPER(SCHEMA_NAME) LIKE ? AND UPPER(TABLE_NAME) LIKE ?)" + commentClause +
			"        AND IS_SYSTEM_TABLE = 'TRUE' " +
			"        AND IS_USER_DEFINED_TYPE = 'FALSE' )" +
			"WHERE TABLE_TYPE = ? " +
			
			"UNION ALL " +
			
			"SELECT * " +
			"FROM ( SELECT '' TABLE_CAT, schema_name TABLE_SCHEM, table_name TABLE_NAME, '"+"USER DEFINED"+"' TABLE_TYPE, comments REMARKS, '' TYPE_CAT, '' TYPE_SCHEM, '' TYPE_NAME, '' SELF_REFERENCING_COL_NAME, '' REF_GENERATION"+", IS_COLUMN_TABLE, TABLE_TYPE HANA_TYPE " +
			"        FROM PUBLIC.TABLES " +
			"        WHERE (UPPER(SCHEMA_NAME) LIKE ? AND UPPER(TABLE_NAME) LIKE ?)" + commentClause +
			"        AND IS_SYSTEM_TABLE = 'FALSE' " +
			"        AND IS_USER_DEFINED_TYPE = 'TRUE' )" +
			"WHERE TABLE_TYPE = ? " +
			
			"UNION ALL " +
			
			"SELECT * " +
			"FROM ( SELECT '' TABLE_CAT, schema_name TABLE_SCHEM, view_name TABLE_NAME, '" + "VIEW" +"' TABLE_TYPE, comments REMARKS, '' TYPE_CAT, '' TYPE_SCHEM, '' TYPE_NAME, '' SELF_REFERENCING_COL_NAME, '' REF_GENERATION"+", 'FALSE' IS_COLUMN_TABLE, VIEW_TYPE HANA_TYPE " +
			"        FROM PUBLIC.VIEWS " +
			"        WHERE (UPPER(SCHEMA_NAME) LIKE ? AND UPPER(VIEW_NAME) LIKE ?) " + commentClause +
			")" +
			"WHERE TABLE_TYPE = ?  " +
			
			"UNION ALL " +

			"SELECT * " +
			"FROM ( " +
			"        SELECT '' TABLE_CAT, schema_name TABLE_SCHEM, view_name TABLE_NAME, '" + "VIEW" +"' TABLE_TYPE, '' REMARKS, '' TYPE_CAT, '' TYPE_SCHEM, '' TYPE_NAME, '' SELF_REFERENCING_COL_NAME, '' REF_GENERATION"+", 'FALSE' IS_COLUMN_TABLE, '' HANA_TYPE " +
			"        FROM SYS.M_MONITORS " +
			"        WHERE UPPER(SCHEMA_NAME) LIKE ? AND UPPER(VIEW_NAME) LIKE ?) " +
			"WHERE TABLE_TYPE = ? )" +
			" ORDER BY TABLE_TYPE, TABLE_SCHEM, UPPER(TABLE_NAME) ";

	
		// Stored in the static field so cancelGetTablesCaseInSensitive can reach it; the cursor is
		// forward-only, read-only and closed at commit.
		stmtTablesCaseInSensitive = conn.prepareStatement(getTablesQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY,ResultSet.CLOSE_CURSORS_AT_COMMIT);

		// Patterns are upper-cased by code point to compare against the UPPER(...) columns in the
		// query.
		if (catalog != null) {
			catalog = EngineUtf8Handling.toUpperByCodePoint(catalog);
		}
		if (schemaPattern != null) {
			schemaPattern = EngineUtf8Handling.toUpperByCodePoint(schemaPattern);
		}
		if (tableNamePattern != null) {
			tableNamePattern = EngineUtf8Handling.toUpperByCodePoint(tableNamePattern);
		}
		
		// type parameters stay NULL unless the type is requested
		for (int ii=1; ii<19+(paramOffSet?4:0); ii++) {
			stmtTablesCaseInSensitive.setNull(ii, java.sql.Types.VARCHAR);
		}
		
		// Schema positions are 1, 4, 7, 10, 13 and 16 with three parameters per branch; with
		// comments, four branches take four parameters, giving 1, 4, 8, 12, 16 and 20. A null
		// pattern becomes '%'.
		stmtTablesCaseInSensitive.setString(1, replaceForSystemQuery(schemaPattern));
		stmtTablesCaseInSensitive.setString(4, replaceForSystemQuery(schemaPattern));
		stmtTablesCaseInSensitive.setString(7 + (paramOffSet?1:0), replaceForSystemQuery(schemaPattern));
		stmtTablesCaseInSensitive.setString(10 + (paramOffSet?2:0), replaceForSystemQuery(schemaPattern));
		stmtTablesCaseInSensitive.setString(13 + (paramOffSet?3:0), replaceForSystemQuery(schemaPattern));
		stmtTablesCaseInSensitive.setString(16 + (paramOffSet?4:0), replaceForSystemQuery(schemaPattern));
		
		// Name patterns sit right after each schema parameter: 2, 5, 8, 11, 14 and 17, or 2, 5, 9,
		// 13, 17 and 21 with comments.
		stmtTablesCaseInSensitive.setString(2, replaceForSystemQuery(tableNamePattern));
		stmtTablesCaseInSensitive.setString(5, replaceForSystemQuery(tableNamePattern));
		stmtTablesCaseInSensitive.setString(8 + (paramOffSet?1:0), replaceForSystemQuery(tableNamePattern));
		stmtTablesCaseInSensitive.setString(11 + (paramOffSet?2:0), replaceForSystemQuery(tableNamePattern));
		stmtTablesCaseInSensitive.setString(14 + (paramOffSet?3:0), replaceForSystemQuery(tableNamePattern));
		stmtTablesCaseInSensitive.setString(17 + (paramOffSet?4:0), replaceForSystemQuery(tableNamePattern));
		
		// The fixed positions 6, 10, 14 and 18 are the comment parameters of the four commented
		// branches and exist only when paramOffSet is set.
		if(commentPattern!= null)
			stmtTablesCaseInSensitive.setString(6, commentPattern);
		if(commentPattern!= null)
			stmtTablesCaseInSensitive.setString(10, commentPattern);
		if(commentPattern!= null)
			stmtTablesCaseInSensitive.setString(14, commentPattern);
		if(commentPattern!= null)
			stmtTablesCaseInSensitive.setString(18, commentPattern);

		// Types are upper-cased in place, which changes the caller's array; null entries and
		// unknown names bind nothing.
		if (types != null)
		{
			for ( int ii = 0; ii < types.length; ii++ ) { if (types[ii] != null) types[ii] = types[ii].toUpperCase(); }
	
			for ( int ii = 0; ii < types.length; ii++ ) {
	
				if (types[ii]!=null) {
					if (types[ii].equals("SYNONYM") )     stmtTablesCaseInSensitive.setString( 3,"SYNONYM"     );
					if (types[ii].equals("TABLE") )       stmtTablesCaseInSensitive.setString( 6 + (paramOffSet?1:0),"TABLE"       );
					if (types[ii].equals("SYSTEM TABLE")) stmtTablesCaseInSensitive.setString( 9 + (paramOffSet?2:0),"SYSTEM TABLE");
					if (types[ii].equals("USER DEFINED")) stmtTablesCaseInSensitive.setString(12 + (paramOffSet?3:0),"USER DEFINED");
					// VIEW switches on both the catalog view branch and the monitor view branch,
					// at positions 15 and 18, or 19 and 22 with comments.
					if (types[ii].equals("VIEW") )        {
						stmtTablesCaseInSensitive.setString(15 + (paramOffSet?4:0),"VIEW" );
						stmtTablesCaseInSensitive.setString(18 + (paramOffSet?4:0),"VIEW" );
					}
				}
			}
		} else {
			// Without a type list every branch is enabled, each getting its own literal.
			stmtTablesCaseInSensitive.setString( 3,"SYNONYM"      );
			stmtTablesCaseInSensitive.setString( 6 + (paramOffSet?1:0),"TABLE"        );
			stmtTablesCaseInSensitive.setString( 9 + (paramOffSet?2:0),"SYSTEM TABLE" );
			stmtTablesCaseInSensitive.setString(12 + (paramOffSet?3:0),"USER DEFINED" );
			stmtTablesCaseInSensitive.setString(15 + (paramOffSet?4:0),"VIEW" );
			stmtTablesCaseInSensitive.setString(18 + (paramOffSet?4:0),"VIEW" );
		}
		
		return stmtTablesCaseInSensitive.executeQuery();
	}

	private static String replaceForSystemQuery(String src) {
		
		// A null pattern stands for all names, so it becomes '%'.
		if (src == null) {
			return "%";
		}
		else {
			return src;
		}
	}
	
	public static void cancelGetTablesByColumnName()
	{
		try {
			// Works like cancelGetTablesCaseInSensitive, for the statement of the last
			// getTablesByColumnName call.
			if (stmtTablesByColumnName != null) {
				stmtTablesByColumnName.cancel();
			}
		} catch (SQLException e) {
			CatalogUIPlugin.logErrorMessage(e);
		}
	}
	

	 public static ResultSet getTablesByColumnName(final Connection connection,String columnName) throws SQLException{
		
			// Table, view and monitor-view columns are searched with the same pattern in
			// parameters 1 to 3; UNION removes duplicate rows, 'order by 2,4' sorts by object name
			// and then column name, and monitor views are reported under schema SYS.
			String selectCommand =
			"SELECT SYS.TABLE_COLUMNS.SCHEMA_NAME,SYS.TABLE_COLUMNS.TABLE_NAME,'TABLE' TABLE_TYPE,COLUMN_NAME,SYS.TABLES.IS_COLUMN_TABLE from SYS.TABLE_COLUMNS,SYS.TABLES where SYS.TABLE_COLUMNS.TABLE_OID=SYS.TABLES.TABLE_OID and UPPER(COLUMN_NAME) like UPPER\t(?) union "+
			" SELECT VIEW_COLUMNS.SCHEMA_NAME,VIEW_COLUMNS.VIEW_NAME,'VIEW' TABLE_TYPE,COLUMN_NAME, 'FALSE' IS_COLUMN_TABLE from SYS.VIEW_COLUMNS,\tSYS.VIEWS where VIEW_COLUMNS.VIEW_OID=SYS.VIEWS.VIEW_OID and COLUMN_NAME like UPPER\t(?) union "+
			" SELECT 'SYS' SCHEMA_NAME,VIEW_NAME,'VIEW' TABLE_TYPE,VIEW_COLUMN_NAME, 'FALSE' IS_COLUMN_TABLE from SYS.M_MONITOR_COLUMNS where UPPER(VIEW_COLUMN_NAME) like UPPER\t(?)  order by 2,4";
			if(Debug.DEBUG)CatalogUIPlugin.debug("getTablesByColumnName: "+selectCommand);
			if (columnName != null) {
				// The pattern is upper-cased here and again by UPPER(?) in the SQL.
				columnName = EngineUtf8Handling.toUpperByCodePoint(columnName);
				}
	
			// If prepareStatement throws, the field stays null and a later cancel does nothing.
			stmtTablesByColumnName = null;
	
			stmtTablesByColumnName = connection.prepareStatement(selectCommand);
			stmtTablesByColumnName.setString(1, columnName);
			stmtTablesByColumnName.setString(2, columnName);
			stmtTablesByColumnName.setString(3, columnName);

			final ResultSet result = stmtTablesByColumnName.executeQuery();
			return result;
		}
	 
	 
	 
	 	public static ResultSet getFunctions(final Connection connection,final String schema, final String filter)throws SQLException
		{
			final String tmp = "SELECT schema_name,function_name FROM SYS.FUNCTIONS WHERE schema_name LIKE ? AND function_name LIKE ? ORDER BY UPPER(function_name)";
			String[] filtersAndSQL = makeFilter(tmp, filter);
			CatalogUIPlugin.debug("getFunctions:"+filtersAndSQL[0]);
			PreparedStatement stmt = connection.prepareStatement(filtersAndSQL[0]);
			// A null or empty schema becomes '%'; function_name is the LIKE that makeFilter
			// expands, so 'F1%;F2%' returns both groups.
			String tmpSchema = schema;
			if(tmpSchema ==null || tmpSchema.length() <1)
				tmpSchema = "%";
			stmt.setString(1, tmpSchema);
			int i=1;
			for(i=1;i<filtersAndSQL.length;i++)
				stmt.setString(i+1, filtersAndSQL[i]);
			
			return stmt.executeQuery();
		}
	 	
	 	public static ResultSet getProcedures(final Connection connection,final String schema, final String filter)throws SQLException
		{
			final String tmp = "SELECT schema_name,procedure_name FROM SYS.PROCEDURES WHERE schema_name LIKE ? AND procedure_name LIKE ? ORDER BY UPPER(procedure_name)";
			String[] filtersAndSQL = makeFilter(tmp, filter);
			CatalogUIPlugin.debug("getProcedures:"+filtersAndSQL[0]);
			PreparedStatement stmt = connection.prepareStatement(filtersAndSQL[0]);
			// Binding matches getFunctions: an empty schema means all schemas, followed by the
			// makeFilter values from parameter 2.
			String tmpSchema = schema;
			if(tmpSchema ==null || tmpSchema.length() <1)
				tmpSchema = "%";
			stmt.setString(1, tmpSchema);
			int i=1;
			for(i=1;i<filtersAndSQL.length;i++)
				stmt.setString(i+1, filtersAndSQL[i]);
			
			return stmt.executeQuery();
		}
	 	
	 	
	 	public static ResultSet getFuncProcCaseInSensitive(final Connection connection,final String schema, final String name)
		 throws SQLException{

	 		// Rows carry a third column, 'FUNCTION' or 'PROCEDURE'; parameters 1–2 and 3–4 repeat
	 		// the schema and name for the two halves of the union.
	 		final String sql = "(SELECT schema_name,function_name,'FUNCTION' FROM SYS.FUNCTIONS WHERE UPPER(schema_name) LIKE ? AND UPPER(function_name) LIKE ? ORDER BY UPPER(function_name))"+
			"union(SELECT schema_name,procedure_name,'PROCEDURE' FROM SYS.PROCEDURES WHERE UPPER(schema_name) LIKE ? AND UPPER(procedure_name) LIKE ? ORDER BY UPPER(procedure_name))";
			
			
			CatalogUIPlugin.debug("getProcCaseInSensitive:"+sql);
			PreparedStatement stmt = connection.prepareStatement(sql);
			// Only a null schema becomes '%', while an empty string is bound as is; the name is
			// bound as given against upper-cased columns.
			String tmpSchema = schema;
			if(tmpSchema ==null)
				tmpSchema = "%";
			stmt.setString(1, tmpSchema);
			stmt.setString(2, name);
			stmt.setString(3, tmpSchema);
			stmt.setString(4, name);
			
			return stmt.executeQuery();
	 	}
	 	
	 	public static ResultSet getUserCaseInSensitive(final Connection connection,String name)
		 throws SQLException{

	 		final String sql = "(SELECT user_name FROM PUBLIC.USERS WHERE UPPER(user_name) LIKE ? ORDER BY UPPER(user_name))";
			
			
			CatalogUIPlugin.debug("getUserCaseInSensitive:"+sql);
			// Upper-cased by code point to compare with UPPER(user_name).
			if (name != null) {
				name = EngineUtf8Handling.toUpperByCodePoint(name);
			}
			PreparedStatement stmt = connection.prepareStatement(sql);
			stmt.setString(1, name);
			
			return stmt.executeQuery();
	 	}

		/**
		 * Returns the CDATA text of the named model in the schema, or an empty string when no row
		 * matches; a query error propagates after the ResultSet is closed.
		 */
		public static String getEMPModel(final Connection connection,final String schema, final String model)throws SQLException{
			
			String tmp = "";

			PreparedStatement stmt = null;
			
			CatalogUIPlugin.debug("getEMPModel:"+model);
			
			ResultSet result = null;
			try {
					stmt = connection.prepareStatement("SELECT cdata FROM SYS.EPM_MODELS WHERE schema_name = ? AND model_name = ?");
					stmt.setString(1, schema);
					stmt.setString(2, model);
		
					result = stmt.executeQuery();
					
					if (result!=null && result.next()) {
						tmp = result.getString("CDATA");
					}
			} finally {
				if (result != null) {
					try {
						result.close();
					} catch (SQLException e) {
						CatalogUIPlugin.error("Error on close result set", e);
					}
				}
			}
			return tmp;
		}
		
		/**
		 * Runs the same lookup as getEMPModel against query sources, with the model argument used
		 * as the query source name.
		 */
		public static String getEMPQuerySource(final Connection connection,final String schema, final String model)throws SQLException{
			
			String tmp = "";

			PreparedStatement stmt = null;
			
			CatalogUIPlugin.debug("getEMPQuerySource:"+model);
			
			ResultSet result = null;
			try {
					stmt = connection.prepareStatement("SELECT cdata FROM SYS.EPM_QUERY_SOURCES WHERE schema_name = ? AND query_source_name = ?");
					stmt.setString(1, schema);
					stmt.setString(2, model);
		
					result = stmt.executeQuery();
					
					if (result!=null && result.next()) {
						tmp = result.getString("CDATA");
					}
			} finally {
				if (result != null) {
					try {
						result.close();
					} catch (SQLException e) {
						CatalogUIPlugin.error("Error on close result set", e);
					}
				}
			}
			return tmp;
		}
	
}
