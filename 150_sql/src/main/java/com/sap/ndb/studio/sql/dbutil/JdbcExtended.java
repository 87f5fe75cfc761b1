/*
 * Static JDBC helpers that read object metadata, runtime memory and disk-size figures, partition
 * specs, granted privileges and ownership from the database's system views for a given schema and
 * object name. Most methods prepare a statement, bind schema then object name as parameters 1 and
 * 2, read the first or last matching row, and close the statement in a finally block, logging
 * rather than rethrowing a close failure. The memory-detail methods instead go through SQLPreparer
 * and SQLExecutor with a progress monitor and all fill one shared NDBMemoryTableDetails.
 * getNDBMemoryTableDetails picks which of them run from the table type.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.jdbc.util.SQLPreparer;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBMemoryTableDetails.NDBMemoryTabAttrDef;
import com.sap.ndb.studio.sql.debug.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Implementing SQLStatements makes its nested query definitions, such as MEMORY_M_RS_TABLES and
 * TABLE_LOCATION, usable here without qualification.
 */
public class JdbcExtended implements SQLStatements {

	static final String SCHEMA_NAME_LOWER = "schemaname";
	static final String OWNER_LOWER = "owner";
	public static String YES="YES";

	/**
	 * Returns the still-open result set with the synonym's target schema, name and type, so the
	 * statement stays open while the caller reads it.
	 */
	public static ResultSet getSynonym(Connection connection,String owner,String synonymName)
	throws SQLException
	{
		String tmp = "SELECT object_schema,object_name,object_type FROM sys.synonyms WHERE schema_name = ? and synonym_name = ?";

		// The debug trace is built only when Debug.DEBUG is set, so normal runs skip the string
		// concatenation.
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getSynonym:" + tmp);
		}

		// execute the statement.
		PreparedStatement stmt = connection.prepareStatement(tmp);

		if (owner != null && owner.length() >= 1)
		{
			stmt.setString(1, owner);
			stmt.setString(2, synonymName);
		}
		else 
		{
			stmt.setString(1, synonymName);
		}
		ResultSet result = stmt.executeQuery();
		return result;
	}	
	
	/**
	 * Returns the still-open result set for the sequence's settings, at most one row for an exact
	 * schema and name match; the caller reads and closes it.
	 */
	public static ResultSet getSequence(Connection connection,String schema,String sequenceName)
	throws SQLException
	{
		String tmp = "SELECT min_value,max_value,increment_by,start_number,is_cycled,reset_by_query FROM SYS.SEQUENCES WHERE schema_name = ? AND sequence_name = ?";

		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getSequence:" + tmp);
		}

		// execute the statement.
		PreparedStatement stmt = connection.prepareStatement(tmp);
		stmt.setString(1, schema);
		stmt.setString(2, sequenceName);
		ResultSet result = stmt.executeQuery();
		return result;
	}

	/**
	 * Delegates to the catalog package's getTablesCaseInSensitive and returns TABLE_TYPE from the
	 * first row, or null when nothing matches.
	 */
	public static String getTableType(Connection connection,String schema,String table) throws SQLException{
		String tableType=null;
		ResultSet result=null;
		try{
			result=com.sap.ndb.studio.catalog.internal.JdbcExtended.getTablesCaseInSensitive(connection, null, schema,table, null,null);
			if(result!=null){
				if(result.next()){
					tableType=result.getString("TABLE_TYPE");
				}
			}
		}finally{
			// Only the result set is closed here; a failure to close it is logged and the already
			// read type is still returned.
			if(result!=null){
				try{
					result.close();
				}catch(SQLException ex){
					SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return tableType;
	}
	
	/**
	 * Returns the COMMENTS column of the first matching view row, or null when the view is not
	 * found or has no comment.
	 */
	public static String getViewComment(Connection connection,String schema,String table) throws SQLException{
		String comment=null;
		ResultSet result=null;
		PreparedStatement stmt=null;
		try {
			String tmp = "SELECT COMMENTS FROM SYS.VIEWS WHERE schema_name = ? and view_name = ?";

			if (Debug.DEBUG) {
				SQLStudioUIPlugin.debug("getViewComment:" + tmp);
			}

			stmt = connection.prepareStatement(tmp);
			stmt.setString(1, schema);
			stmt.setString(2, table);
			
			result=stmt.executeQuery();
			
			if (result != null) {
				if (result.next()) {
					comment = result.getString("COMMENTS");
				}
			}
		} finally {
			// Closing the statement also closes the result set it produced, so the result set
			// needs no separate close.
			if (stmt != null) {
				try {
					stmt.close(); 
				} catch (SQLException ex) {
					SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return comment;
	}
	
	/**
	 * Returns a two-element array: index 0 is a Boolean for the temporary flag and index 1 is the
	 * temporary table type string; both stay null when no row matches.
	 */
	public static Object[] getTempTypeProperties(Connection connection,String schema,String table) throws SQLException{
		ResultSet result=null;
		PreparedStatement stmt=null;
		Object ret[] = new Object[2];

		try {
			String tmp = "SELECT IS_TEMPORARY,TEMPORARY_TABLE_TYPE FROM PUBLIC.TABLES WHERE schema_name = ? and table_name = ?";

			if (Debug.DEBUG) {
				SQLStudioUIPlugin.debug("getFurtherProperties:" + tmp);
			}

			stmt = connection.prepareStatement(tmp);
			stmt.setString(1, schema);
			stmt.setString(2, table);
			
			result=stmt.executeQuery();
			
			if (result != null) {
				if (result.next()) {
					// The flag is true only for the exact string "TRUE"; "true" or any other value
					// gives false.
					ret[0] = new Boolean(result.getString("IS_TEMPORARY").equals("TRUE"));
					ret[1] = result.getString("TEMPORARY_TABLE_TYPE");
				}
			}
		} finally {
			if (stmt != null) {
				try {
					stmt.close(); 
				} catch (SQLException ex) {
					SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return ret;
	}

	/** Get the memory, location and persisted disk space details 
	 * 
	 * @return an instance of NDBMemoryTableDetails containing the memory details of the table
	 */
	public static NDBMemoryTableDetails getNDBMemoryTableDetails(final Connection connection,final String schema,final String table,int tableType,final IProgressMonitor monitor)
	throws SQLException{
		// The one details object is handed to every helper below, each adding its own attributes
		// to it.
		NDBMemoryTableDetails memoryDetails = new NDBMemoryTableDetails();
		

		// Record count and table size are fetched for every table type before the type-specific
		// queries run.
		getGeneralRuntimeInfo(connection, schema, table, monitor, memoryDetails);
		// table types: 0 = row, 1 = column, 4 = extended
		if(tableType!=4){

			// Every type other than 4 reads disk size from the persistence statistics; type 4
			// reads it from the extended-store view instead. For example, type 1 runs general
			// info, persistence disk size and column details, while type 4 runs only general info
			// and the extended disk size.
			getUsedDiskSpace(connection, schema, table, monitor, memoryDetails);
		}else{
			getUsedDiskSpaceForExtended(connection, schema, table, monitor, memoryDetails);
		}
		if(tableType==1){

			getColumnTableDetails(connection, schema, table, monitor, memoryDetails);
		}
		if(tableType==0){
			getRowStoreTableDetail(connection, schema, table, monitor, memoryDetails);
		}
		return memoryDetails;
	}

	/**
	 * Fills the fixed and variable part sizes of a row-store table, derives the total allocated
	 * and used sizes, then records the host and port the table lives on. A failed prepare or
	 * execute status skips that query silently.
	 */
	protected static void getRowStoreTableDetail(Connection connection, String schema, String table, IProgressMonitor monitor,
			NDBMemoryTableDetails memoryDetails) throws SQLException {
		ResultSet result = null;
		PreparedStatement stmt = null;

		String tmp = SQLStatements.MEMORY_M_RS_TABLES.SQL;
		
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getNDBMemoryTableDetails: " + tmp);
		}
		
		SQLPreparer preparer = new SQLPreparer(connection, tmp);

		IStatus status = preparer.prepare(monitor);

		if (status.isOK()) {
			stmt = preparer.getStatement();

			if (stmt != null) {
				try {
					stmt.setString(1, schema);
					stmt.setString(2, table);
					
					SQLExecutor executor = new SQLExecutor(connection, stmt);
					
					status = executor.execute(monitor);
					
					if (status.isOK()) {
						result = stmt.executeQuery();
						// Each row overwrites the same attributes, so with several rows the last
						// one wins.
						while (result.next()) {
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.ALLOCATED_FIXED_PART_SIZE, result.getObject(MEMORY_M_RS_TABLES.ALLOCATED_FIXED_PART_SIZE.name()));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.USED_FIXED_PART_SIZE, result.getObject(MEMORY_M_RS_TABLES.USED_FIXED_PART_SIZE.name()));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.FIXED_PART_FREE_SIZE, result.getObject(MEMORY_M_RS_TABLES.FIXED_PART_FREE_SIZE.name()));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.FIXED_PAGE_HEADER_SIZE, result.getObject(MEMORY_M_RS_TABLES.FIXED_PAGE_HEADER_SIZE.name()));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.ALLOCATED_VARIABLE_PART_SIZE, result.getObject(MEMORY_M_RS_TABLES.ALLOCATED_VARIABLE_PART_SIZE.name()));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.USED_VARIABLE_PART_SIZE, result.getObject(MEMORY_M_RS_TABLES.USED_VARIABLE_PART_SIZE.name()));
						}
						// The casts assume the driver returns these size columns as Long values.
						Long allocatedFixedPartSize = (Long)memoryDetails.getAttribute(NDBMemoryTabAttrDef.ALLOCATED_FIXED_PART_SIZE);
						Long allocatedVariablePartSize = (Long)memoryDetails.getAttribute(NDBMemoryTabAttrDef.ALLOCATED_VARIABLE_PART_SIZE);
						Long fixedPartFreeSize = (Long)memoryDetails.getAttribute(NDBMemoryTabAttrDef.FIXED_PART_FREE_SIZE);
						Long usedVariablePartSize = (Long)memoryDetails.getAttribute(NDBMemoryTabAttrDef.USED_VARIABLE_PART_SIZE);
						Long allocatedTotalSize = null;
						Long usedTotalSize = null;
						// Allocated total is fixed plus variable allocation; used total is fixed
						// allocation minus fixed free space plus used variable space. For example,
						// fixed 1000, variable 400, fixed free 200 and used variable 300 give
						// allocated 1400 and used 1100.
						try{
							allocatedTotalSize = allocatedFixedPartSize + allocatedVariablePartSize;
							usedTotalSize = (allocatedFixedPartSize-fixedPartFreeSize) + usedVariablePartSize;
						}catch(NullPointerException ex){
							// a missing size leaves the totals unset
						}
						memoryDetails.setAttribute(NDBMemoryTabAttrDef.ALLOCATED_TOTAL_SIZE, allocatedTotalSize);
						memoryDetails.setAttribute(NDBMemoryTabAttrDef.USED_TOTAL_SIZE, usedTotalSize);
					}
				}finally {
					if (stmt != null) {
						try {
							stmt.close(); 
						} catch (SQLException ex) {
							SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		}
		// The location query runs whether or not the size query succeeded; it reuses the same
		// preparer and statement variables.
		tmp = SQLStatements.TABLE_LOCATION.SQL;
		
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getNDBMemoryTableDetails: " + tmp);
		}
		
		preparer = new SQLPreparer(connection, tmp);

		status = preparer.prepare(monitor);

		if (status.isOK()) {
			stmt = preparer.getStatement();

			if (stmt != null) {
				try {
					stmt.setString(1, schema);
					stmt.setString(2, table);
					
					SQLExecutor executor = new SQLExecutor(connection, stmt);
					
					status = executor.execute(monitor);
					
					if (status.isOK()) {
						result = stmt.executeQuery();
						while (result.next()) {
							// Host and port are joined as "host:port", e.g. host "hostA" and port
							// 30003 give "hostA:30003"; a missing value appears as the text
							// "null".
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.ROW_TABLE_LOCATION, result.getObject(TABLE_LOCATION.HOST.name())
								+ ":"
								+ result.getObject(TABLE_LOCATION.PORT.name())
							);
							
						}
					}
				}finally {
					if (stmt != null) {
						try {
							stmt.close(); 
						} catch (SQLException ex) {
							SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		}		
	}

	/**
	 * Reads main-store, delta-store and estimated maximum memory sizes for a column-store table
	 * from the executor's result set.
	 */
	protected static void getColumnTableDetails(Connection connection, String schema, String table, IProgressMonitor monitor,
			NDBMemoryTableDetails memoryDetails) throws SQLException {

		ResultSet result = null;
		PreparedStatement stmt = null;

		String tmp = SQLStatements.MEMORY_M_CS_TABLES.SQL;
		
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getNDBMemoryTableDetails: " + tmp);
		}
		
		SQLPreparer preparer = new SQLPreparer(connection, tmp);

		IStatus status = preparer.prepare(monitor);

		if (status.isOK()) {
			stmt = preparer.getStatement();

			if (stmt != null) {
				try {
					stmt.setString(1, schema);
					stmt.setString(2, table);
					
					SQLExecutor executor = new SQLExecutor(connection, stmt);
					
					status = executor.execute(monitor);
					
					if (status.isOK()) {
						result = executor.getResultSet();
						while (result.next()) {
							// Columns are read by position, enum ordinal plus one, so the
							// MEMORY_M_CS_TABLES constants must be declared in the same order as
							// the columns its SQL selects; ordinal 0 maps to column 1.
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.MEMORY_SIZE_IN_MAIN, result.getObject(MEMORY_M_CS_TABLES.MEMORY_SIZE_IN_MAIN.ordinal()+1));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.MEMORY_SIZE_IN_DELTA, result.getObject(MEMORY_M_CS_TABLES.MEMORY_SIZE_IN_DELTA.ordinal()+1));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL, result.getObject(MEMORY_M_CS_TABLES.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL.ordinal()+1));
						}
					}
				}finally {
					if (stmt != null) {
						try {
							stmt.close(); 
						} catch (SQLException ex) {
							SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		}		
	}

	/**
	 * Reads record count and table size by column name; with no matching row both attributes are
	 * left as they were.
	 */
	protected static void getGeneralRuntimeInfo(Connection connection, String schema, String table, IProgressMonitor monitor,
			NDBMemoryTableDetails memoryDetails) throws SQLException {
		PreparedStatement stmt = null;
		String tmp = SQLStatements.MEMORY_M_TABLES.SQL;
		ResultSet result = null;
		
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getNDBMemoryTableDetails: " + tmp);
		}
		
		SQLPreparer preparer = new SQLPreparer(connection, tmp);

		IStatus status = preparer.prepare(monitor);

		if (status.isOK()) {
			stmt = preparer.getStatement();

			if (stmt != null) {
				try {
					stmt.setString(1, schema);
					stmt.setString(2, table);
					
					SQLExecutor executor = new SQLExecutor(connection, stmt);
					
					status = executor.execute(monitor);
					
					if (status.isOK()) {
						result = executor.getResultSet();
						while (result.next()) {
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.RECORD_COUNT, result.getObject(MEMORY_M_TABLES.RECORD_COUNT.name()));
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.TABLE_SIZE, result.getObject(MEMORY_M_TABLES.TABLE_SIZE.name()));
						}
					}
				}finally {
					if (stmt != null) {
						try {
							stmt.close(); 
						} catch (SQLException ex) {
							SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		}
	}

	/**
	 * Stores the persistence disk size under DISK_SIZE; the query must return a column literally
	 * named DISK_SIZE because the attribute's enum name is used as the column label.
	 */
	protected static void getUsedDiskSpace(Connection connection, String schema, String table, IProgressMonitor monitor,
			NDBMemoryTableDetails memoryDetails) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet result = null;
		String tmp = SQLStatements.DISK_SPACE_M_TABLE_PERSISTENCE_STATISTICS.SQL;
		
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getNDBTablePersitenceStatistic: " + tmp);
		}
		SQLPreparer preparer = new SQLPreparer(connection, tmp);

		IStatus status = preparer.prepare(monitor);

		if (status.isOK()) {
			stmt = preparer.getStatement();

			if (stmt != null) {
				try {
					stmt.setString(1, schema);
					stmt.setString(2, table);
					
					SQLExecutor executor = new SQLExecutor(connection, stmt);
					
					status = executor.execute(monitor);
					
					if (status.isOK()) {
						result = stmt.executeQuery();
						while (result.next()) {
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.DISK_SIZE, result.getObject(NDBMemoryTabAttrDef.DISK_SIZE.name()));
						}
					}
				}finally {
					if (stmt != null) {
						try {
							stmt.close(); 
						} catch (SQLException ex) {
							SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		}
	}

	/**
	 * Extended-store tables report their size as TABLE_SIZE in SYS.M_ES_TABLES, and it is stored
	 * under the same DISK_SIZE attribute the other disk query uses.
	 */
	protected static void getUsedDiskSpaceForExtended(Connection connection, String schema, String table, IProgressMonitor monitor,
			NDBMemoryTableDetails memoryDetails) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet result = null;
		String tmp = "SELECT TABLE_SIZE from SYS.M_ES_TABLES WHERE schema_name = ? and table_name = ?";
		
		if (Debug.DEBUG) {
			SQLStudioUIPlugin.debug("getNDBTablePersitenceStatistic: " + tmp);
		}
		SQLPreparer preparer = new SQLPreparer(connection, tmp);

		IStatus status = preparer.prepare(monitor);

		if (status.isOK()) {
			stmt = preparer.getStatement();

			if (stmt != null) {
				try {
					stmt.setString(1, schema);
					stmt.setString(2, table);
					
					SQLExecutor executor = new SQLExecutor(connection, stmt);
					
					status = executor.execute(monitor);
					
					if (status.isOK()) {
						result = stmt.executeQuery();
						while (result.next()) {
							memoryDetails.setAttribute(NDBMemoryTabAttrDef.DISK_SIZE, result.getObject("TABLE_SIZE"));
						}
					}
				}finally {
					if (stmt != null) {
						try {
							stmt.close(); 
						} catch (SQLException ex) {
							SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the PARTITION_SPEC of the first matching table row, or null when there is no row or
	 * the query fails with vendor error code 260.
	 */
	public static String getPartitionSpec(Connection connection, String schema, String table) throws SQLException {

		String partSpec = null;
		PreparedStatement stmt=null;
		ResultSet result=null;

		try {
			String tmp = "select PARTITION_SPEC from sys.tables where schema_name = ? and table_name=?";

			if (Debug.DEBUG) {
				SQLStudioUIPlugin.debug("getPartitionSpec:" + tmp);
			}

			stmt = connection.prepareStatement(tmp);
			stmt.setString(1, schema);
			stmt.setString(2, table);
			result=stmt.executeQuery();

			if (result != null) {
				if (result.next()) {
					partSpec = result.getString("PARTITION_SPEC");
				}
			}
		} catch (SQLException ex) {
			// Only error code 260 is swallowed; every other SQLException reaches the caller after
			// the statement is closed.
			if(ex.getErrorCode()!=260){
				throw ex;
			}
		} finally {
			if (stmt != null) {
				try {
					stmt.close(); 
				} catch (SQLException ex) {
					SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}

		return partSpec;
	}


	/**
	 * Returns OK_STATUS as soon as one granted privilege row exactly matches the requested
	 * privilege, otherwise CANCEL_STATUS. All filters use LIKE, so % and _ in the supplied names
	 * act as wildcards.
	 */
	public static IStatus checkAuthorizedPrivilegesForTableandSchema(
			Connection connection, String userName, String objectType,
			String schema_name, String table_name, String privilege) throws SQLException {
		String query = null;
		PreparedStatement stmt=null;
		ResultSet result=null;

		try {
			// Schema privileges are looked up in PUBLIC.GRANTED_PRIVILEGES without an object name;
			// every other object type also filters on object_name in sys.granted_privileges and
			// uses table_name.
			if(objectType.equals("SCHEMA")){
				query="select privilege from \"PUBLIC\".\"GRANTED_PRIVILEGES\" where grantee like ? and object_type like ? and schema_name like ?";
				stmt = connection.prepareStatement(query);
				stmt.setString(1, userName);
				stmt.setString(2, objectType);
				stmt.setString(3, schema_name);
				result=stmt.executeQuery();
			}
			else{
				query="select privilege from sys.granted_privileges where grantee like ? and object_type like ? and schema_name like ? and object_name like ?";
				stmt = connection.prepareStatement(query);
				stmt.setString(1, userName);
				stmt.setString(2, objectType);
				stmt.setString(3, schema_name);
				stmt.setString(4, table_name);
				result=stmt.executeQuery();
			}
			
			if (result != null) {
				while (result.next()) {
					// The comparison is an exact, case-sensitive equals, unlike the LIKE filters
					// in the query.
					if (result.getString("PRIVILEGE") != null
							&& result.getString("PRIVILEGE").equals(
									privilege)) {
						// Returning from inside the try still runs the finally block, so the
						// statement is closed on this path too.
						return Status.OK_STATUS;
					}
				}
			}
		} finally {
			if (stmt != null) {
				try {
					stmt.close(); 
				} catch (SQLException ex) {
					SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return Status.CANCEL_STATUS;
	}
	
	/**
	 * Returns OK_STATUS if any ownership row matches the user and object name, otherwise
	 * CANCEL_STATUS. No schema is filtered, so a same-named object in any schema counts, and LIKE
	 * wildcards in either argument widen the match.
	 */
	public static IStatus checkOwnershipForObject(Connection connection,String userName,String object_name) throws SQLException
	{
		String query = "select * from sys.ownership where owner_name like ? and object_name like ?";
		ResultSet result=null;
		PreparedStatement stmt=null;

		try {
			stmt = connection.prepareStatement(query);
			stmt.setString(1, userName);
			stmt.setString(2, object_name);
			result=stmt.executeQuery();
			if (result != null) {
				if (result.next()) {
					return Status.OK_STATUS;
				}
			}
		} finally {
			if (stmt != null) {
				try {
					stmt.close(); 
				} catch (SQLException ex) {
					SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return Status.CANCEL_STATUS;
	}
}
