/*
 * Reads catalog metadata from the database's system views over plain JDBC and either returns it
 * directly or writes it into SQLTable model objects. Each single-object helper runs one
 * parameterized query, except getCatalogDefinition, which calls a procedure first and falls back
 * to a SYS.VIEWS query when that yields nothing. populateTables and populateViews put every
 * requested object into one OR-joined query for object rows and a second one for column rows. They
 * then walk results ordered by schema, name and position to attach descriptions, types and
 * columns. Tables repeated with the same schema and name are read once, and their columns are
 * copied to each repeat through cloneSQLDataType.
 */
package com.sap.ndb.studio.sql.model.dbutil;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsFactoryImpl;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FixedPrecisionSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FloatingPointNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.BLOBSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.BinaryStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.CharacterStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.FixedPrecisionSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.FloatingPointNumericalSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.IntegerSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.NCLOBSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.TimeDateSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Reads catalog metadata (e.g. comments and types of tables, views, columns
 * and view definitions) directly from the database system views.
 */
public class JdbcExtended implements SQLStatements {

	/**
	 * Returns the Catalog object definition.
	 * 
	 * @param connection
	 *            the database {@link Connection} used to query the definition.
	 * @param schema
	 *            schemaname where the Catalog object is located.
	 * @param viewname
	 *            Catalog object name
	 * @return the Catalog object definition.
	 * @throws SQLException
	 */
	public static String getCatalogDefinition(Connection connection, String schema, String viewname)
			throws SQLException {
		// Starts as an empty string so the fallback below runs when the procedure returns no row,
		// a null value, or one of the tolerated error codes.
		String viewDef = "";
		ResultSet result = null;

		// The procedure is run through prepareCall, and its first result set is expected to hold
		// an OBJECT_CREATION_STATEMENT column.
		String tmp = "call GET_OBJECT_DEFINITION(?, ?)";
		if (Debug.DEBUG) {
			EcorePlugin.INSTANCE.log("getViewDefinition:" + tmp); //$NON-NLS-1$
		}

		try {			
			PreparedStatement stmt = connection.prepareCall(tmp);
			// Both names are wrapped in double quotes for the procedure, while the SYS.VIEWS
			// fallback binds them unquoted.
			stmt.setString(1, "\"" + schema + "\""); //$NON-NLS-1$ //$NON-NLS-2$
			stmt.setString(2, "\"" + viewname + "\""); //$NON-NLS-1$ //$NON-NLS-2$
			stmt.execute();
			result = stmt.getResultSet();
			// Only the first row is read; any further rows from the procedure are ignored.
			if (result != null && result.next()) {
				viewDef = result.getString("OBJECT_CREATION_STATEMENT"); 			
			}
		} catch (SQLException ex) {
			// error codes 328 and 397 fall through to the SYS.VIEWS lookup below
			if (ex.getErrorCode() != 328 && ex.getErrorCode() != 397)
				throw ex;
		} finally {
			// Closing is attempted even when the exception was swallowed, so the same result
			// variable can be reused by the fallback query.
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}

		try {
			// The fallback query runs only when the procedure produced nothing usable. A
			// definition that is null or has length 0 counts as unusable.
			if (viewDef == null || viewDef.length() < 1) {
				tmp = "SELECT definition FROM sys.views WHERE schema_name = ? AND view_name = ?";
				if (Debug.DEBUG) {
					EcorePlugin.INSTANCE.log("getViewDefinition:" + tmp); //$NON-NLS-1$
				}
				PreparedStatement stmt = connection.prepareStatement(tmp);
				stmt.setString(1, schema);
				stmt.setString(2, viewname);
				result = stmt.executeQuery();
				if (result != null && result.next()) {
					viewDef = result.getString(1);
				}
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}

		// The result is an empty string when neither source has a row, or null when the matched
		// row's definition column is null.
		return viewDef;
	}

	/**
	 * Returns a two-element array: index 0 holds the COMMENTS value and index 1 holds a TableType.
	 * Both stay null when no SYS.TABLES row matches the schema and table.
	 */
	public static Object[] getTableCommentAndType(Connection connection, String schema, String table)
			throws SQLException {
		Object[] ret = new Object[2];
		// This default is never returned as is, because ret[1] is only set inside the branch that
		// found a row, and every path there reassigns tableType.
		TableType tableType = TableType.COLUMNSTORE;
		String comment = null;
		ResultSet result = null;
		try {
			String tmp = "SELECT COMMENTS,IS_COLUMN_TABLE,IS_USER_DEFINED_TYPE ,TABLE_TYPE FROM SYS.TABLES WHERE schema_name = ? and table_name = ?";
			if (Debug.DEBUG)
				EcorePlugin.INSTANCE.log("getTableCommentAndType:" + tmp); //$NON-NLS-1$
			PreparedStatement stmt = connection.prepareStatement(tmp);
			stmt.setString(1, schema);
			stmt.setString(2, table);
			result = stmt.executeQuery();
			if (result != null && result.next()) {
				comment = result.getString("COMMENTS"); 
				ret[0] = comment;
				Boolean boolType;
				String stringType;
				boolType = result.getBoolean("IS_USER_DEFINED_TYPE"); 
				stringType = result.getString("TABLE_TYPE");
				
				// TABLE_TYPE takes precedence over the flags. For example, a row with TABLE_TYPE
				// "JSON" becomes DOCSTORE even if IS_USER_DEFINED_TYPE is true.
				if ("VIRTUAL".equals(stringType)) {
					tableType = TableType.VIRTUAL;
				} else if ("JSON".equals(stringType)) {
					tableType = TableType.DOCSTORE;
				} else if ("EXTENDED".equals(stringType)) {
					tableType = TableType.EXTENDED;
				} else {
					// When TABLE_TYPE is none of the three names, the user-defined flag is checked
					// next. IS_COLUMN_TABLE decides between COLUMNSTORE and ROWSTORE only when
					// that flag is false.
					if(boolType) {
						tableType = TableType.USERDEFINED;
					} else {
						boolType = result.getBoolean("IS_COLUMN_TABLE"); 
						if (boolType) {
							tableType = TableType.COLUMNSTORE;
						} else {
							tableType = TableType.ROWSTORE;
						}
					}
				}
				ret[1] = tableType;
			}
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
		return ret;
	}

	/**
	 * Returns the COMMENTS value of the first SYS.VIEWS row matching schema and view name, or null
	 * when none matches.
	 */
	public static String getViewComment(Connection connection, String schema, String table) throws SQLException {
		String comment = null;
		ResultSet result = null;
		try {
			String tmp = "SELECT COMMENTS FROM SYS.VIEWS WHERE schema_name = ? and view_name = ?";
			if (Debug.DEBUG)
				EcorePlugin.INSTANCE.log("getViewComment:" + tmp); //$NON-NLS-1$
			PreparedStatement stmt = connection.prepareStatement(tmp);
			stmt.setString(1, schema);
			stmt.setString(2, table);
			result = stmt.executeQuery();
			if (result != null && result.next()) {
				comment = result.getString("COMMENTS"); 
			}
		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
		return comment;
	}

	public static ResultSet getTableColumns(Connection connection, String schema, String table) throws SQLException {
		ResultSet result= null;
		// The aliases reuse the column labels of the standard JDBC getColumns metadata. Rows come
		// back sorted by position, so the first row is the first column.
		String tmp="SELECT column_name COLUMN_NAME,position ORDINAL_POSITION,DATA_TYPE_NAME TYPE_NAME,length COLUMN_SIZE,scale DECIMAL_DIGITS,is_nullable NULLABLE,default_value COLUMN_DEF,comments REMARKS,cs_data_type_id,cs_data_type_name,compression_type,index_type FROM SYS.TABLE_COLUMNS WHERE schema_name = ? and table_name = ? order by ORDINAL_POSITION";
		if (Debug.DEBUG)
			EcorePlugin.INSTANCE.log("getTableColumns:" + tmp); //$NON-NLS-1$
		PreparedStatement stmt= connection.prepareStatement(tmp);
		stmt.setString(1, schema);
		stmt.setString(2, table);
		result = stmt.executeQuery();
		// The result set is returned open, and the caller is responsible for iterating and closing
		// it.
		return result;
	}

	/**
	 * Returns the columns of a view, combining SYS.M_MONITOR_COLUMNS and
	 * SYS.VIEW_COLUMNS.
	 * 
	 * @param connection
	 * @param schema
	 * @param view
	 * @param withCache
	 *            also select the IS_CACHE_KEY and IS_CACHABLE columns
	 * @return the result set with the view columns
	 * @throws SQLException
	 */
	public static ResultSet getViewColumns(Connection connection, String schema, String view, boolean withCache)
			throws SQLException {
		ResultSet result = null;
		// The UNION merges monitor-view columns, whose schema_name is the literal null, with
		// regular view columns for the given schema. The result is ordered by position and then
		// schema_name. Both branches must list the same number of columns in the same order.
		String tmp = "select * from (SELECT null schema_name,view_column_name COLUMN_NAME,position ORDINAL_POSITION,DATA_TYPE_NAME TYPE_NAME,length COLUMN_SIZE,scale DECIMAL_DIGITS,is_nullable NULLABLE,default_value COLUMN_DEF,description REMARKS,null CS_DATA_TYPE_ID,null CS_DATA_TYPE_NAME,UNIT FROM SYS.M_MONITOR_COLUMNS WHERE view_name = ? UNION SELECT schema_name,column_name COLUMN_NAME,position ORDINAL_POSITION,DATA_TYPE_NAME TYPE_NAME,length COLUMN_SIZE,scale DECIMAL_DIGITS,is_nullable NULLABLE,default_value COLUMN_DEF,comments REMARKS,cs_data_type_id,cs_data_type_name,null UNIT FROM SYS.VIEW_COLUMNS WHERE schema_name = ? and view_name = ? ) order by ORDINAL_POSITION,schema_name";
		if (withCache) {
			// This variant adds IS_CACHE_KEY and IS_CACHABLE. The monitor branch fills them with
			// null so that the two UNION branches still line up column by column.
			tmp = "select * from (SELECT null schema_name,view_column_name COLUMN_NAME,position ORDINAL_POSITION,DATA_TYPE_NAME TYPE_NAME,length COLUMN_SIZE,scale DECIMAL_DIGITS,is_nullable NULLABLE,default_value COLUMN_DEF,description REMARKS,null CS_DATA_TYPE_ID,null CS_DATA_TYPE_NAME,null IS_CACHE_KEY,null IS_CACHABLE,UNIT FROM SYS.M_MONITOR_COLUMNS WHERE view_name = ? UNION SELECT schema_name,column_name COLUMN_NAME,position ORDINAL_POSITION,DATA_TYPE_NAME TYPE_NAME,length COLUMN_SIZE,scale DECIMAL_DIGITS,is_nullable NULLABLE,default_value COLUMN_DEF,comments REMARKS,cs_data_type_id,cs_data_type_name,IS_CACHE_KEY,IS_CACHABLE,null UNIT FROM SYS.VIEW_COLUMNS WHERE schema_name = ? and view_name = ? ) order by ORDINAL_POSITION,schema_name";
		}
		if (Debug.DEBUG)
			EcorePlugin.INSTANCE.log("getViewColumns:" + tmp); //$NON-NLS-1$
		PreparedStatement stmt = connection.prepareStatement(tmp);
		// The placeholders appear in the order monitor view name, schema, view name, so the view
		// name is bound twice.
		stmt.setString(1, view);
		stmt.setString(2, schema);
		stmt.setString(3, view);
		result = stmt.executeQuery();
		return result;
	}

	/**
	 * Linear scan that returns the first array entry whose schema name and name both match
	 * exactly, or null when none does. When names repeat, later duplicates are never returned.
	 */
	private static SQLTable getTableBySchemaAndName(SQLTable[] tables, String schema, String name) {
		for (int i = 0; i < tables.length; i++) {
			if (tables[i].getSchema().getName().equals(schema) && tables[i].getName().equals(name)) {
				return tables[i];
			}
		}
		return null;
	}

	/**
	 * Tables are filled before views; if populateTables throws, the views are left untouched.
	 */
	public static void populateTablesAndViews(Connection connection, SQLTable[] tables, SQLTable[] views)
			throws SQLException {
		populateTables(connection, tables);
		populateViews(connection, views);
	}

	/**
	 * Populates the Table Objects
	 * 
	 * @param connection
	 *            the Database connection to read the metadata.
	 * @param tables
	 *            the array of {@link SQLTable} to populate.
	 * @see SQLTable
	 * @throws SQLException
	 */

	public static void populateTables(Connection connection, SQLTable[] tables) throws SQLException {

		// Do nothing if the array is null or empty
		if (tables == null || tables.length < 1) {
			return;
		}
		
		// tables with the same schema and name are grouped; only the first one is read from the database
		Hashtable<String, Vector<SQLTable>> duplicateTables = new Hashtable<String, Vector<SQLTable>>();
		for(int i=0;i<tables.length;i++){
			// Entries are grouped under the key "schema.name". For example, [A.T, A.T, B.U] gives
			// two groups, and the first group holds both A.T objects in array order.
			Vector<SQLTable> tmp = (Vector<SQLTable>) duplicateTables.get(tables[i].getSchema().getName() + "." + tables[i].getName());
			if(tmp==null){
				tmp = new Vector<SQLTable>();
			}
			tmp.add(tables[i]);
			duplicateTables.put(tables[i].getSchema().getName() + "." + tables[i].getName(), tmp);
		}

		/**
		 * Fill the TableOBJECT
		 */
		String tableStmt = "select SCHEMA_NAME,TABLE_NAME,COMMENTS,IS_USER_DEFINED_TYPE,IS_COLUMN_TABLE, TABLE_TYPE from PUBLIC.TABLES where ";
		// One placeholder pair is added per distinct schema and name, not per array entry. The
		// three-entry example above therefore produces two pairs.
		for (int i = 0; i < duplicateTables.size(); i++) {
			tableStmt = tableStmt + "(schema_name = ? and table_name = ?) or ";
		}
		// Removes the trailing "or " (three characters) left by the last loop pass, leaving a
		// space before the end of the statement.
		tableStmt = tableStmt.substring(0, tableStmt.length() - 3);

		ResultSet result = null;
		if (Debug.DEBUG)
			EcorePlugin.INSTANCE.log("populateTables:" + tableStmt); //$NON-NLS-1$

		PreparedStatement stmt = connection.prepareStatement(tableStmt);

		Enumeration<Vector<SQLTable>> enumTables = duplicateTables.elements();
		int i=0;
		while (enumTables.hasMoreElements()){
			Vector<SQLTable> tmp = (Vector<SQLTable>) enumTables.nextElement();
			// Parameters are bound in Hashtable enumeration order. Order does not matter here
			// because the pairs are OR-ed, but each group must get exactly one pair so the count
			// matches the placeholders.
			stmt.setString(1 + i * 2, tmp.get(0).getSchema().getName());
			stmt.setString(2 + i * 2, tmp.get(0).getName());
			i++;
		}
		try {
			result = stmt.executeQuery();
			if (result == null) {
				return;
			}

			String schemaName = null;
			String tableName = null;
			String comment = null;
			Boolean boolType = null;
			// These variables live outside the row loop, but every branch below reassigns
			// tableType, so no value carries over from one row to the next.
			TableType tableType = TableType.COLUMNSTORE;

			while (result.next()) {

				schemaName = result.getString(1); 
				tableName = result.getString(2);
				SQLTable table = null;
				
				// Only the first object of each group receives the description and type here; the
				// other members of the group are filled by the copy loop at the end.
				Vector<SQLTable> tmp = (Vector<SQLTable>) duplicateTables.get(schemaName + "." + tableName);
				if(tmp!=null) {
					table = (SQLTable) tmp.get(0);
				}
				if (table != null) {
					comment = result.getString(3); 
					Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
					if (comment != null) {
						desc.setDefaultDescription(comment);
					}
					table.setDescriptions(desc);
					String stringType;
					boolType = result.getBoolean(4); 
					// The type decision uses the same precedence as getTableCommentAndType: the
					// TABLE_TYPE name first, then the user-defined flag, then the column-table
					// flag.
					stringType = result.getString("TABLE_TYPE"); 
					if ("VIRTUAL".equals(stringType)) {
						tableType = TableType.VIRTUAL;
					} else if ("JSON".equals(stringType)) {
						tableType = TableType.DOCSTORE;
					} else if ("EXTENDED".equals(stringType)) {
						tableType = TableType.EXTENDED;
					} else {
						if(boolType) {
							tableType = TableType.USERDEFINED;
						} else {
							boolType = result.getBoolean(5); 
							if (boolType) {
								tableType = TableType.COLUMNSTORE;
							} else {
								tableType = TableType.ROWSTORE;
							}
						}
					}
					table.setTableType(tableType); 
				}
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}

		/**
		 * Fill the Columns
		 * 
		 */
		String columnStmt = "select T0.SCHEMA_NAME,T0.TABLE_NAME,T0.COLUMN_NAME,T0.POSITION,T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE,T1.POSITION,T1.IS_PRIMARY_KEY from PUBLIC.TABLE_COLUMNS T0 left outer join ( SELECT * from PUBLIC.CONSTRAINTS T0 WHERE T0.IS_PRIMARY_KEY = 'TRUE' AND ("; 
		// The same OR-chain of placeholder pairs is used twice: once inside the primary-key
		// subquery and once in the outer WHERE clause.
		String whereClause = "";
		// This reuses the method-level counter i, which was left at the group count by the binding
		// loop above.
		for (i = 0; i < duplicateTables.size(); i++) {
			whereClause = whereClause + "(T0.schema_name = ? and T0.table_name = ?) or ";
		}
		whereClause = whereClause.substring(0, whereClause.length() - 3);
		// The left outer join keeps every column. T1.POSITION and T1.IS_PRIMARY_KEY are SQL NULL
		// for columns that are not part of a primary key. The ORDER BY keeps each table's rows
		// contiguous and in position order.
		columnStmt = columnStmt + whereClause + ")) T1 " + "on  T0.SCHEMA_NAME = T1.SCHEMA_NAME and "
				+ " T0.TABLE_NAME = T1.TABLE_NAME and T0.COLUMN_NAME = T1.COLUMN_NAME " + "where " + whereClause
				+ " order by t0.schema_name,t0.table_name,t0.POSITION";
		result = null;
		if (Debug.DEBUG)
			EcorePlugin.INSTANCE.log("populateTables:" + columnStmt); //$NON-NLS-1$
		stmt = connection.prepareStatement(columnStmt);
		enumTables = duplicateTables.elements();
		// k is the 1-based index within the first OR-chain, and size1 * 2 + k is the matching
		// index in the second chain. With two groups, the first group binds indices 1 and 2 as
		// well as 5 and 6.
		int k = 1;
		int size1 = duplicateTables.size();
		// the where clause appears twice: once in the join and once in the outer query
		while (enumTables.hasMoreElements()){
			Vector<SQLTable> tmp = (Vector<SQLTable>) enumTables.nextElement();
			stmt.setString(k, tmp.get(0).getSchema().getName());
			stmt.setString(size1 * 2 + k, tmp.get(0).getSchema().getName());
			k++;
			stmt.setString(k, tmp.get(0).getName());
			stmt.setString(size1 * 2 + k, tmp.get(0).getName());
			k++;
		}
		try {
			result = stmt.executeQuery();
			if (result == null) {
				return;
			}
			String schemaName = null;
			String tableName = null;
			String schemaNameSwitch = null;
			String tableNameSwitch = null;
			SQLTable table = null;
			Hashtable<String, Integer> primKeys = null;
			PrimaryKey primKey = null;
			
			while (result.next()) {
				schemaName = result.getString(1); 
				tableName = result.getString(2);
				// Because rows are sorted by schema and table, the group lookup and the key map
				// reset run only when the table changes, not on every row.
				if(schemaNameSwitch==null || tableNameSwitch==null || !schemaName.equals(schemaNameSwitch)
					|| !tableName.equals(tableNameSwitch)){
					primKeys = new Hashtable<String, Integer>();
					Vector<SQLTable> tmp = (Vector<SQLTable>) duplicateTables.get(schemaName + "." + tableName);
					if(tmp!=null) {
						table = (SQLTable) tmp.get(0);
					}
				}
				// Each row becomes a new Column appended to the group's first table, in the order
				// the rows arrive, which is by position.
				if (table != null) {
					Column col = TablesFactory.eINSTANCE.createColumn();
					col.setColumnBasedObject(table);
					col.setName(result.getString(3)); 
					col.setPosition(result.getInt(4)); 
					String type = result.getString(5); 
					// LENGTH and SCALE are passed as precision and scale to the data-type factory,
					// together with the primitive type resolved from the type name.
					int precision = result.getInt(6); 
					int scale = result.getInt(7); 
					SQLDataType sqlDataType = SQLCoreModelPlugin.createSQLDataType(PrimitiveTypeSQL.getByName(type),
							precision, scale);
					col.setDatatypeSQL(sqlDataType);
					col.setNullable(result.getString(8).equalsIgnoreCase("TRUE")); 
					Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
					desc.setDefaultDescription(result.getString(9)); 
					col.setDescriptions(desc);
					col.setDefaultValue(result.getString(10)); 
					table.getColumns().add(col);
					// getInt returns 0 when T1.POSITION is SQL NULL, which is the case for columns
					// outside the primary key.
					int keyPos = result.getInt(11); 
					String tmpRimKey = result.getString(12); 
					boolean isPrimKey = false;
					if(tmpRimKey !=null){
						isPrimKey = tmpRimKey.equalsIgnoreCase("TRUE");
					}
					if (isPrimKey){
						if(primKeys != null && primKey != null) {
							if (primKeys.size() == 0) {
								primKey = table.getPrimaryKey();
								if (primKey == null) {
									primKey = ConstraintsFactoryImpl.init().createPrimaryKey();
									table.getConstraints().add(primKey);
								}
							}
							primKeys.put(col.getName(), new Integer(keyPos));
							// keyPos is the 1-based position within the key. A position beyond the
							// current key size is appended, while a smaller one is inserted at
							// index keyPos - 1 and shifts later entries.
							if (keyPos > primKey.getConstraintColumns().size()) {
								primKey.addColumn(col);
							} else {
								primKey.addColumn(keyPos - 1, col);
							}
						}
					}
				}
				// Remembers the current table so the next row can tell whether it starts a new
				// table.
				schemaNameSwitch = schemaName;
				tableNameSwitch = tableName;
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
		// copy type, columns and primary key of the first table to its duplicates
		enumTables = duplicateTables.elements();
		// Groups with one member skip the inner loop; only index 1 onward receives copies of the
		// first member.
		while (enumTables.hasMoreElements()){
			Vector<SQLTable> tmp = (Vector<SQLTable>) enumTables.nextElement();
			for(i=1;i<tmp.size();i++){
				tmp.get(i).setTableType(tmp.get(0).getTableType());
				PrimaryKey primKey = null;
				// Each column of the first table is rebuilt as a new Column owned by the duplicate
				// and inserted at the same index j. Data types go through cloneSQLDataType rather
				// than being shared.
				for(int j=0;j<tmp.get(0).getColumns().size();j++){
					Column col = TablesFactory.eINSTANCE.createColumn();
					Column orgCol = (Column)tmp.get(0).getColumns().get(j);
					col.setColumnBasedObject(tmp.get(i));
					col.setName(orgCol.getName()); 
					col.setPosition(orgCol.getPosition());
					SQLDataType orgSQLDataType = orgCol.getDatatypeSQL();
					col.setDatatypeSQL(cloneSQLDataType(orgSQLDataType));
					col.setNullable(orgCol.isNullable());
					// Unlike the database read above, the copy also carries the column id over
					// from the original column.
					col.setId(new String(orgCol.getId()));
					Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
					desc.setDefaultDescription(orgCol.getDescriptions().getDefaultDescription());
					col.setDescriptions(desc); 
					col.setDefaultValue(orgCol.getDefaultValue());
					tmp.get(i).getColumns().add(j, col);
					// A copied column joins the duplicate's primary key when its original column
					// is referenced by the original key. Key columns are therefore added in column
					// order, not in the original key order.
					PrimaryKey orgPrimKey = tmp.get(0).getPrimaryKey();
					if (orgPrimKey != null) {
						for(int a= 0; a < orgPrimKey.getConstraintColumns().size();a++ ){
							if(((ConstraintColumn) orgPrimKey.getConstraintColumns().get(a)).getColumn().equals(orgCol)){
								if(primKey == null){
									primKey = ConstraintsFactoryImpl.init().createPrimaryKey();
								}
								primKey.addColumn(col);								
							}
						}
					}
				}
				// The duplicate gets a primary key constraint only when at least one copied column
				// matched the original key.
				if(primKey != null){
					tmp.get(i).getConstraints().add(primKey);
				}
			}
		}
	}

	/**
	 * 
	 * Populate View Objects
	 * 
	 * @param connection
	 *            {@link Connection}
	 * @param views
	 *            the array of views to populate
	 * @throws SQLException
	 */

	public static void populateViews(Connection connection, SQLTable[] views) throws SQLException {

		// Do nothing if the array is null or empty
		if (views == null || views.length < 1) {
			return;
		}

		/**
		 * Fill the TableOBJECT
		 */
		String viewStmt = "select SCHEMA_NAME,VIEW_NAME,COMMENTS,IS_COLUMN_VIEW from PUBLIC.VIEWS where ";
		// Views are not grouped, so each array entry adds its own placeholder pair, and repeated
		// schema and name pairs produce repeated conditions.
		for (int i = 0; i < views.length; i++) {
			viewStmt = viewStmt + "(schema_name = ? and view_name = ?) or ";
		}
		viewStmt = viewStmt.substring(0, viewStmt.length() - 3);

		ResultSet result = null;
		if (Debug.DEBUG)
			EcorePlugin.INSTANCE.log("populateViews:" + viewStmt); //$NON-NLS-1$

		PreparedStatement stmt = connection.prepareStatement(viewStmt);
		// Binding follows array order, which matches the order in which the placeholders were
		// generated.
		for (int i = 0; i < views.length; i++) {
			stmt.setString(1 + i * 2, views[i].getSchema().getName());
			stmt.setString(2 + i * 2, views[i].getName());
		}
		try {
			result = stmt.executeQuery();
			if (result == null) {
				return;
			}

			String schemaName = null;
			String viewName = null;
			String comment = null;
			TableType viewType = TableType.COLUMNSTORE;
			SQLTable view;

			while (result.next()) {
				schemaName = result.getString(1); 
				viewName = result.getString(2); 
				// When the array holds the same view twice, getTableBySchemaAndName always returns
				// the first entry, so only that entry is filled.
				view = getTableBySchemaAndName(views, schemaName, viewName);
				if (view  != null) {
					comment = result.getString(3); 
					Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
					if (comment != null) {
						desc.setDefaultDescription(comment);
					}
					view.setDescriptions(desc);
					// views are always marked as column store
					view.setTableType(viewType); 
				}
			}

		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}

		/**
		 * Fill the Columns
		 * 
		 */
		String columnStmt = "select T0.SCHEMA_NAME,T0.VIEW_NAME,T0.COLUMN_NAME,T0.POSITION,T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE from PUBLIC.VIEW_COLUMNS T0 where ";
		// Same per-entry OR-chain as the view query. Ordering by schema, view and position keeps
		// each view's rows together for the change detection below.
		for (int i = 0; i < views.length; i++) {
			columnStmt = columnStmt + "(T0.schema_name = ? and T0.view_name = ?) or ";
		}
		columnStmt = columnStmt.substring(0, columnStmt.length() - 3);
		columnStmt = columnStmt + " order by t0.schema_name,t0.view_name,t0.POSITION ";

		result = null;
		if (Debug.DEBUG)
			EcorePlugin.INSTANCE.log("populateViews:" + columnStmt); //$NON-NLS-1$
		stmt = connection.prepareStatement(columnStmt);
		// Parameters are bound again for the new statement in the same order as the placeholders.
		for (int i = 0; i < views.length; i++) {
			stmt.setString(1 + i * 2, views[i].getSchema().getName());
			stmt.setString(2 + i * 2, views[i].getName());
		}
		try {
			result = stmt.executeQuery();
			if (result == null) {
				return;
			}

			String schemaName = null;
			String viewName = null;
			String schemaNameSwitch = null;
			String viewNameSwitch = null;
			SQLTable view = null;

			while (result.next()) {
				schemaName = result.getString(1); 
				viewName = result.getString(2);
				// The view lookup runs only when schema or view name differs from the previous
				// row.
				if(schemaNameSwitch==null || viewNameSwitch==null || !schemaName.equals(schemaNameSwitch)
					|| !viewName.equals(viewNameSwitch)){
					// A null result leaves view null, so the rows of a view that is not in the
					// array are skipped until the name changes.
					view = getTableBySchemaAndName(views, schemaName, viewName);
				}
				if (view  != null) {
					Column col = TablesFactory.eINSTANCE.createColumn();
					col.setColumnBasedObject(view);
					col.setName(result.getString(3)); 
					col.setPosition(result.getInt(4)); 
					String type = result.getString(5); 
					int precision = result.getInt(6); 
					int scale = result.getInt(7); 
					SQLDataType sqlDataType = SQLCoreModelPlugin.createSQLDataType(PrimitiveTypeSQL.getByName(type),
							precision, scale);
					col.setDatatypeSQL(sqlDataType);
					col.setNullable(result.getString(8).equalsIgnoreCase("TRUE")); 
					Descriptions desc = BaseFactory.eINSTANCE.createDescriptions(); 
					desc.setDefaultDescription(result.getString(9)); 
					col.setDescriptions(desc);
					col.setDefaultValue(result.getString(10)); 
					view.getColumns().add(col);
				}
				schemaNameSwitch = schemaName;
				viewNameSwitch = viewName;
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
	}

	/**
	 * Returns a new data type that matches the given one for the recognized implementation
	 * classes, or null for any other class and for null input. The primitive type is looked up
	 * again from the name instead of being copied.
	 */
	private static SQLDataType cloneSQLDataType(SQLDataType orgDataTypeSQL) {
		if(orgDataTypeSQL instanceof CharacterStringSQLDataTypeImpl){
			CharacterStringSQLDataType dataType = new CharacterStringSQLDataTypeImpl();
			((CharacterStringSQLDataType) dataType).setLength(((CharacterStringSQLDataType) orgDataTypeSQL).getLength());
			// The character-string branch is the one of two branches that copy a length.
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		if(orgDataTypeSQL instanceof FixedPrecisionSQLDataTypeImpl){
			FixedPrecisionSQLDataType dataType = new FixedPrecisionSQLDataTypeImpl();
			// Fixed-precision and integer types copy precision and scale. Floating-point, NCLOB,
			// BLOB and time-date types copy only the primitive type and the name.
			dataType.setPrecision(((FixedPrecisionSQLDataTypeImpl)orgDataTypeSQL).getPrecision());
			dataType.setScale(((FixedPrecisionSQLDataTypeImpl)orgDataTypeSQL).getScale());
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		// The checks run in a fixed order, and the first instanceof that matches decides the copy.
		if(orgDataTypeSQL instanceof FloatingPointNumericalSQLDataTypeImpl){
			FloatingPointNumericalSQLDataType dataType = new FloatingPointNumericalSQLDataTypeImpl();
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		if(orgDataTypeSQL instanceof IntegerSQLDataTypeImpl){
			IntegerSQLDataType dataType = new IntegerSQLDataTypeImpl();
			dataType.setPrecision(((IntegerSQLDataTypeImpl)orgDataTypeSQL).getPrecision());
			dataType.setScale(((IntegerSQLDataTypeImpl)orgDataTypeSQL).getScale());
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		if(orgDataTypeSQL instanceof NCLOBSQLDataTypeImpl){
			NCLOBSQLDataType dataType = new NCLOBSQLDataTypeImpl();
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		if(orgDataTypeSQL instanceof BLOBSQLDataTypeImpl){
			BLOBSQLDataType dataType = new BLOBSQLDataTypeImpl();
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		if(orgDataTypeSQL instanceof BinaryStringSQLDataTypeImpl){
			BinaryStringSQLDataType dataType = new BinaryStringSQLDataTypeImpl();
			((BinaryStringSQLDataType) dataType).setLength(((BinaryStringSQLDataTypeImpl) orgDataTypeSQL).getLength());
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		if(orgDataTypeSQL instanceof TimeDateSQLDataTypeImpl){
			TimeDateSQLDataType dataType = new TimeDateSQLDataTypeImpl();
			dataType.setPrimitiveSQLType(PrimitiveTypeSQL.getByName(orgDataTypeSQL.getName()));
			dataType.setName(orgDataTypeSQL.getName());
			return dataType;
		}
		// Reached when no branch matched. The caller then sets a null data type on the copied
		// column.
		return null;
	}

}
