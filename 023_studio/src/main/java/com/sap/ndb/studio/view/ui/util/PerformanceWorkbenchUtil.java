/*
 * Reads performance hints for modelled views from the database. getJoinDetails calls the
 * SYS.GET_JOIN_INFO procedure to propose a cardinality and a referential-integrity flag for a
 * join. getPartitionDetails queries the row, extended and column store monitoring views for the
 * record counts and partition placement of each entity. It keeps its result in
 * partitionDetailsMap, which getRecordCountForEntity then sums, so counts are 0 until
 * getPartitionDetails has run. readPartitionDetails is the shared worker: it turns the accumulated
 * OR-ed WHERE clauses into queries and appends one helper per result row to a list supplied by the
 * caller.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PerformanceWorkbenchUtil {

	public enum PartitionStackCompositeType {
		HASH_ROUNDROBIN_PARTITION_COMPOSITE,
		RANGE_PARTITION_COMPOSITE
	}
	
	/**
	 * Set by getPartitionDetails and read by getRecordCountForEntity; each getPartitionDetails
	 * call replaces it with a new map, so counts reflect only the latest set of entities.
	 */
	private Map<Entity, List<PartitionDetailsHelper>> partitionDetailsMap = null;
	/**
	 * Created anew by each getJoinDetails call; getLeftAndRightTable needs that call to have run
	 * first.
	 */
	private StringBuffer leftAndRightTable;
	private JoinDetailsHelper joinDetailsHelper;
	
	/**
	 * Builds a fresh JoinDetailsHelper on each call. Any exception from binding, executing or
	 * reading the procedure, including a failed element join or an unrecognised cardinality, is
	 * stored as the helper's validate error message instead of propagating. If closing the
	 * statement fails, the return inside finally wins and the caller gets null.
	 */
	public JoinDetailsHelper getJoinDetails(Entity leftEntity, List<String> leftJoinedElements, Entity rightEntity, List<String> rightJoinedElements, Connection connection) {
		joinDetailsHelper = new JoinDetailsHelper();
		leftAndRightTable = new StringBuffer();
		
		CallableStatement cs = null; 
        try { 
        	// Nine parameters: for each side the schema, the table and the %-joined column list,
        	// then a % wildcard, then two outputs that are read back by name as cardinality and
        	// isRef.
        	String query = "{call \"SYS\".\"GET_JOIN_INFO\"(?,?,?,?,?,?,?,?,?)}"; 
        	cs = connection.prepareCall(query); 
        	// Each input is wrapped in double quotes, so schema S is bound as "S".
        	cs.setString(1, new StringBuilder("\"").append(leftEntity.getPhysicalSchemaName()).append("\"").toString()); 
        	cs.setString(2, new StringBuilder("\"").append(leftEntity.getName()).append("\"").toString()); 
        	// With left elements [A, B] this binds "A%B".
        	cs.setString(3, new StringBuilder("\"").append(getLeftJoinedElements(leftJoinedElements)).append("\"").toString());
        	cs.setString(4, new StringBuilder("\"").append(rightEntity.getPhysicalSchemaName()).append("\"").toString());
        	cs.setString(5, new StringBuilder("\"").append(rightEntity.getName()).append("\"").toString());
        	cs.setString(6, new StringBuilder("\"").append(getRightJoinedElements(rightJoinedElements)).append("\"").toString());
        	cs.setString(7, "%");
        	cs.registerOutParameter(8, Types.NVARCHAR);
        	cs.registerOutParameter(9, Types.INTEGER);
        	cs.execute();
        	
        	// The raw form such as 1:n is mapped to the Cardinality UI string; an unknown form
        	// becomes null, and a null output throws inside getCardinalityFormat and ends in the
        	// catch below.
        	String cardinality = getCardinalityFormat(cs.getString("cardinality"));
        	joinDetailsHelper.setProposedCardinality(cardinality);
        	// The integer flag is stored as its decimal text, e.g. 1 becomes "1".
        	joinDetailsHelper.setProposedRefIntegrity(String.valueOf(cs.getInt("isRef")));
        	
        } catch (Exception e) {
        	joinDetailsHelper.setValidateErrorMsg(e.getMessage());
        } finally { 
            if (cs != null) try {
				cs.close();
			} catch (SQLException e) {
				return null;
			}
        }
		
		return joinDetailsHelper;
	}
	
	/**
	 * Returns a map with one entry for each entity in listOfEntity, each holding the helpers whose
	 * schema and table name match; an entity with no matching rows maps to an empty list. Failures
	 * of the monitoring queries are logged rather than thrown.
	 */
	public Map<Entity, List<PartitionDetailsHelper>> getPartitionDetails(final Set<Entity> listOfEntity, final IViewContext context) {
		List<PartitionDetailsHelper> detailsHelpers = new ArrayList<PartitionDetailsHelper>();
		partitionDetailsMap = new HashMap<Entity, List<PartitionDetailsHelper>>();
		Set<Entity> rowEntities = new HashSet<Entity>();
		Set<Entity> extendedEntities = new HashSet<Entity>();
		boolean isColumnEntityPresent = false;
		String rowTableWhereClause = "";
		String extendedTableWhereClause = "";
		String otherTableWhereClause = "";
		MultiDBConnectionProvider provider = null; 
		boolean multiTenantSystem = false;
		try {
			// A USER_DB system gets connections per database from MultiDBConnectionProvider;
			// otherwise all queries use the context's connection.
			multiTenantSystem = SAPSystemObject.DATABASE_TYPE.USER_DB.equals(
					context.getResourceAgenet().getSAPSystem().getDatabaseType());
			if(multiTenantSystem)
				provider = new MultiDBConnectionProvider(context.getSystemURI());
		} catch (HANANatureException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		Connection connection = null;
		for (Entity entity : listOfEntity) {
			// SELECT TOP 0 returns no rows; it is issued only for its side effect, and its result
			// and any exception are discarded. Embedded double quotes are doubled so that a name
			// stays a single quoted identifier.
			String tableLoadingQuery = new StringBuilder("select TOP 0 * from ").append("\"").append(escapeIdentifier(entity.getPhysicalSchemaName())).append("\".").append("\"").append(escapeIdentifier(entity.getName())).append("\"").toString();
			// Entities without a physical database name take the else branch and use the context
			// connection, even on a tenant system.
			if(multiTenantSystem && (entity.getPhysicalDatabaseName() !=null)){
				try {
					connection = provider.getConnection(entity.getPhysicalDatabaseName());
					try {
						Statement statement = connection.createStatement();
						statement.executeQuery(tableLoadingQuery);
					} catch (Exception e) {}

					if(TableType.ROW == entity.getTableType()){
						rowEntities.add(entity);
						// Each entity appends a clause ending in ' or ', e.g. (schema_name = 'S'
						// and table_name = 'T') or ; readPartitionDetails strips the final 'or '
						// before running the query.
						rowTableWhereClause = new StringBuilder(rowTableWhereClause).append("(schema_name = '").append(escapeLiteral(entity.getPhysicalSchemaName())).append("' and table_name = '").append(escapeLiteral(entity.getName())).append("') or ").toString();
					} else if(TableType.EXTENDED == entity.getTableType()){
						extendedEntities.add(entity);
						extendedTableWhereClause = new StringBuilder(extendedTableWhereClause).append("(schema_name = '").append(escapeLiteral(entity.getPhysicalSchemaName())).append("' and table_name = '").append(escapeLiteral(entity.getName())).append("') or ").toString();
					} else {
						isColumnEntityPresent = true;
						// Column store clauses are qualified with CST because the column query
						// joins two views that both have schema_name and table_name.
						otherTableWhereClause = new StringBuilder(otherTableWhereClause).append("(CST.schema_name = '").append(escapeLiteral(entity.getPhysicalSchemaName())).append("' and CST.table_name = '").append(escapeLiteral(entity.getName())).append("') or ").toString();
					}
					if(multiTenantSystem){
						readPartitionDetails(rowEntities, extendedEntities,
								isColumnEntityPresent, rowTableWhereClause,
								extendedTableWhereClause, otherTableWhereClause,
								connection, detailsHelpers);
						// Load the partition table information only for the database on which the current entity is created
						rowTableWhereClause = "";
						extendedTableWhereClause = "";
						otherTableWhereClause = "";
					}
				} catch (Exception e1) {
					ViewUIActivator.getLogger().log(e1.getMessage(), e1);
				} finally{
					if(multiTenantSystem)
						try{
							connection.close();
						} catch (SQLException e2){
							ViewUIActivator.getLogger().log(e2.getMessage(), e2);
						}
				}
			} else{
				// On a non-tenant system the same context connection is used for every entity and
				// for the final read after the loop.
				connection = context.getConnection();
			}
			try {
				Statement statement = connection.createStatement();
				statement.executeQuery(tableLoadingQuery);
			} catch (Exception e) {}
			
			// Here clauses accumulate across all entities, so on a non-tenant system one query per
			// store covers the whole set.
			if(TableType.ROW == entity.getTableType()){
				rowEntities.add(entity);
				rowTableWhereClause = new StringBuilder(rowTableWhereClause).append("(schema_name = '").append(escapeLiteral(entity.getPhysicalSchemaName())).append("' and table_name = '").append(escapeLiteral(entity.getName())).append("') or ").toString();
			} else if(TableType.EXTENDED == entity.getTableType()){
				extendedEntities.add(entity);
				extendedTableWhereClause = new StringBuilder(extendedTableWhereClause).append("(schema_name = '").append(escapeLiteral(entity.getPhysicalSchemaName())).append("' and table_name = '").append(escapeLiteral(entity.getName())).append("') or ").toString();
			} else {
				isColumnEntityPresent = true;
				otherTableWhereClause = new StringBuilder(otherTableWhereClause).append("(CST.schema_name = '").append(escapeLiteral(entity.getPhysicalSchemaName())).append("' and CST.table_name = '").append(escapeLiteral(entity.getName())).append("') or ").toString();
			}
			if(multiTenantSystem){
				readPartitionDetails(rowEntities, extendedEntities,
						isColumnEntityPresent, rowTableWhereClause,
						extendedTableWhereClause, otherTableWhereClause,
						connection, detailsHelpers);
				// Load the partition table information only for the database on which the current entity is created
				rowTableWhereClause = "";
				extendedTableWhereClause = "";
				otherTableWhereClause = "";
			}
			
		}
		
		// Non-tenant systems read once, with the accumulated clauses and the connection from the
		// last iteration. For an empty listOfEntity the connection stays null, but both sets are
		// empty and the column flag is false, so no query runs.
		if(!multiTenantSystem)
			readPartitionDetails(rowEntities, extendedEntities, isColumnEntityPresent, rowTableWhereClause,
					extendedTableWhereClause, otherTableWhereClause, connection, detailsHelpers);
		
		// Group the collected details by entity, matching on schema and table name
		for (Entity entity : listOfEntity) {
			List<PartitionDetailsHelper> partitionDetailsHelpers = new ArrayList<PartitionDetailsHelper>();;
			for (PartitionDetailsHelper partitionDetailsHelper : detailsHelpers) {
				// A column table yields one helper per partition, so the list for such an entity
				// can hold several entries.
				if(entity.getPhysicalSchemaName().equals(partitionDetailsHelper.getSchemaName()) && entity.getName().equals(partitionDetailsHelper.getTableName())){
					partitionDetailsHelpers.add(partitionDetailsHelper);
				}
			}
			partitionDetailsMap.put(entity, partitionDetailsHelpers);
		}
		return partitionDetailsMap;
	}
	/**
	 * Runs up to three queries on the given connection and appends the results to detailsHelpers.
	 * Each query runs only if its set or flag shows such entities exist and its clause is longer
	 * than 3 characters. The length check matters on tenant systems, where the sets and the column
	 * flag stay set across entities but the clauses are reset to empty after each read.
	 */
	private void readPartitionDetails(Set<Entity> rowEntities,
			Set<Entity> extendedEntities, boolean isColumnEntityPresent,
			String rowTableWhereClause, String extendedTableWhereClause,
			String otherTableWhereClause, Connection connection,
			List<PartitionDetailsHelper> detailsHelpers) {
		if(!rowEntities.isEmpty()){
			Statement statement = null;
			String query = "SELECT TABLE_NAME, SCHEMA_NAME, RECORD_COUNT FROM \"PUBLIC\".\"M_RS_TABLES\" WHERE ";
			if(rowTableWhereClause.length() > 3){
				// Removes the trailing 'or ' (3 characters): "(schema_name = 'S' and table_name =
				// 'T') or " becomes the same text ending in ") ", and trim drops the final space.
				rowTableWhereClause = rowTableWhereClause.substring(0, rowTableWhereClause.length()-3);
				query = query.concat(rowTableWhereClause);
				try {
					statement = connection.createStatement();
					ResultSet resultSet = statement.executeQuery(query.trim());
					while (resultSet.next()) {
						PartitionDetailsHelper partitionDetails = new PartitionDetailsHelper();
						partitionDetails.setTableName(resultSet.getString(1));
						partitionDetails.setSchemaName(resultSet.getString(2));
						// Row store rows carry only name, schema and record count; the partition
						// fields stay unset.
						partitionDetails.setNumberOfRows(resultSet.getString(3));
						detailsHelpers.add(partitionDetails);
					}
				} catch (SQLException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}	
			}
		}
		if(!extendedEntities.isEmpty()){
			Statement statement = null;
			String query = "SELECT TABLE_NAME, SCHEMA_NAME, RECORD_COUNT FROM \"PUBLIC\".\"M_ES_TABLES\" WHERE ";
			if(extendedTableWhereClause.length() > 3){
				extendedTableWhereClause = extendedTableWhereClause.substring(0, extendedTableWhereClause.length()-3);
				query = query.concat(extendedTableWhereClause);
				try {
					statement = connection.createStatement();
					ResultSet resultSet = statement.executeQuery(query.trim());
					while (resultSet.next()) {
						PartitionDetailsHelper partitionDetails = new PartitionDetailsHelper();
						partitionDetails.setTableName(resultSet.getString(1));
						partitionDetails.setSchemaName(resultSet.getString(2));
						partitionDetails.setNumberOfRows(resultSet.getString(3));
						detailsHelpers.add(partitionDetails);
					}
				} catch (SQLException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}	
			}
		}
		if(isColumnEntityPresent){
			Statement statement = null;
			ResultSet resultSet = null;
			if(otherTableWhereClause.length() > 3){
				try {
					statement = connection.createStatement();
					// The inner join on part_id, table and schema gives one row per column store
					// partition, with its host, port, record count and partition, subpartition and
					// range values.
					String detailsQuery = "select CST.table_name,CST.schema_name, CST.part_id, CST.host, CST.port, CST.record_count, CSP.partition, CSP.subpartition, CSP.range from PUBLIC.M_CS_TABLES CST " +
							"inner join PUBLIC.M_CS_PARTITIONS CSP on CST.part_id = CSP.part_id and CSP.table_name = CST.table_name and CSP.schema_name = CST.schema_name where";

					// Same removal of the trailing 'or ' as for the row store clause.
					otherTableWhereClause = otherTableWhereClause.substring(0, otherTableWhereClause.length()-3);
					detailsQuery = new StringBuilder(detailsQuery).append(otherTableWhereClause).toString();
					resultSet = statement.executeQuery(detailsQuery.trim());
					while (resultSet.next()) {
						PartitionDetailsHelper partitionDetails = new PartitionDetailsHelper();
						partitionDetails.setTableName(resultSet.getString(1));
						partitionDetails.setSchemaName(resultSet.getString(2));
						partitionDetails.setPartitionID(resultSet.getString(3));
						partitionDetails.setHost(resultSet.getString(4));
						partitionDetails.setPort(resultSet.getString(5));
						partitionDetails.setNumberOfRows(resultSet.getString(6));
						partitionDetails.setPartition(resultSet.getString(7));
						partitionDetails.setSubPartition(resultSet.getString(8));
						partitionDetails.setRange(resultSet.getString(9));
						detailsHelpers.add(partitionDetails);
					}
				} catch (Exception e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Returns the record count of the given entity.
	 * NOTE: If multiple partitions exist then returns the total sum of the records in each partition.
	 */
	public Integer getRecordCountForEntity(Entity entity){
		// Stays 0 when getPartitionDetails has not run.
		int numberOfRows = 0;
		if(partitionDetailsMap != null) {
			// The entity must be a key from the last getPartitionDetails call; for any other
			// entity get returns null and the loop throws.
			List<PartitionDetailsHelper> detailsHelpers = partitionDetailsMap.get(entity);
			for (PartitionDetailsHelper partitionDetailsHelper : detailsHelpers) {
				// Record counts arrive as text from the monitoring views; partitions reporting
				// "100" and "250" give 350.
				numberOfRows  += Integer.parseInt(partitionDetailsHelper.getNumberOfRows());
			}
		}
		return numberOfRows;
	}
	
	/**
	 * Joins the names with % as a separator, e.g. [A, B, C] gives A%B%C, and the substring removes
	 * the trailing %. An empty list leaves an empty string, so substring(0, -1) throws
	 * StringIndexOutOfBoundsException, which getJoinDetails records as the error message.
	 */
	private String getLeftJoinedElements(List<String> joinedElements)
	{
		String leftJoinedElements = null;
		StringBuffer buffer = new StringBuffer();
        for (String element : joinedElements) {
            buffer.append(element);
            buffer.append("%");
        }
    	leftJoinedElements = buffer.toString();
    	leftJoinedElements = leftJoinedElements.substring(0, leftJoinedElements.length()-1);		
		return leftJoinedElements;
	}
	
	/**
	 * Same %-joining as getLeftJoinedElements, applied to the right side of the join.
	 */
	private String getRightJoinedElements(List<String> joinedElements)
	{
		String rightJoinedElements = null;
		StringBuffer buffer = new StringBuffer();
        for (String element : joinedElements) {
            buffer.append(element);
            buffer.append("%");
        }
        rightJoinedElements = buffer.toString();
        rightJoinedElements = rightJoinedElements.substring(0, rightJoinedElements.length()-1);	
		return rightJoinedElements;
	}
	/**
	 * Recognises exactly the four lowercase forms and returns null for anything else; a null
	 * argument throws NullPointerException.
	 */
	private String getCardinalityFormat(String cardinality)
	{
		if(cardinality.equals("1:1"))
			return Cardinality.C11.getUIString();
		if(cardinality.equals("1:n"))
			return Cardinality.C1N.getUIString();
		if(cardinality.equals("n:1"))
			return Cardinality.CN1.getUIString();
		if(cardinality.equals("n:n"))
			return Cardinality.CNN.getUIString();
		
		return null;
	}

	// Doubles single quotes so the value can be placed inside a SQL string literal
	private static String escapeLiteral(String value)
	{
		// E.g. a'b becomes a''b. A null value is passed through, and StringBuilder.append then
		// writes the text null.
		return value == null ? null : value.replace("'", "''");
	}

	// Doubles double quotes so the value can be placed inside a quoted SQL identifier
	private static String escapeIdentifier(String value)
	{
		// E.g. a"b becomes a""b, which is kept as one name inside the surrounding quotes.
		return value == null ? null : value.replace("\"", "\"\"");
	}

	/**
	 * Valid only after getJoinDetails, which creates the buffer.
	 */
	public String getLeftAndRightTable()
	{
		return leftAndRightTable.toString();
	}

}
