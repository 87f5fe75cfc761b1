/*
 * Lists the user tables of a connected database with their host locations and partitions, and
 * moves, merges or size-checks tables and partitions on a chosen location. A fetch builds a
 * TOP-limited select through getTablesSQL, binds filter patterns in insertTableAndSchema, runs it
 * through SQLPreparer and SQLExecutor, and folds the ordered rows into one TablePartitionsObject
 * per table in evaluateSelectPartitionsResult. The instance keeps the known host locations, the
 * last table list and a flag for a truncated result; getAllLocationsForIndexserver should run
 * before a fetch, because the host filter in getTablesSQL reads the stored locations. The static
 * methods build ALTER TABLE or memory-check statements directly and report every outcome as an
 * IStatus.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.jdbc.util.SQLPreparer;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartitionInfo;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class TablePartitionsSQL {

	/**
	 * Resource handed to each new TablePartitionsObject; its own connection also serves the
	 * locations query.
	 */
	private IConnectionResource connResource;
	/**
	 * Host and port pairs from the last getAllLocationsForIndexserver call; empty until then.
	 */
	private List<HostElement> listOfLocations = new ArrayList<HostElement>();
	/**
	 * Result of the last fetch, replaced on each call; null before the first fetch.
	 */
	private List<TablePartitionsObject> availableTables;
	/**
	 * True when the last fetch returned more rows than the row limit, so the list is cut short.
	 */
	private boolean moreInfo = false;
	/**
	 * Chooses the query with placement columns; the query text, the number of bound parameters and
	 * the columns read per row must all follow this same flag.
	 */
	private boolean supportsGroupColumns;

	/**
	 * Returns one row per host and port running the service named by the single parameter, leaving
	 * out services whose detail is standby.
	 */
	public static String GET_ALL_LOCATIONS_FOR_INDEXSERVER = 
			"select h.host, s.port " +
					"from sys.m_host_information as h, sys.m_services as s " +
					"where s.host = h.host and s.service_name = ? and s.detail not like 'standby' " +
					"group by h.host, s.port " +
					"order by h.host";

	/**
	 * Select list and body without the leading "select TOP n". The left join keeps, for each
	 * first-level partition, only its row with the lowest subpartition; the location join then
	 * matches that partition's part id, or every location when the table has no partition row. It
	 * leaves out SYS and schemas starting with "_SYS" (the escape makes "__" a literal
	 * underscore); the two placeholders are table and schema LIKE patterns compared in upper case.
	 */
	private String GET_ALL_AVAILABLE_TABLES = " T0.TABLE_TYPE, T0.TABLE_NAME, T0.SCHEMA_NAME, T1.LOCATION, T2.PARTITION " +
			"from \"PUBLIC\".\"TABLES\" T0  " +
			"left outer join \"PUBLIC\".\"M_CS_PARTITIONS\" T2  "+
			"on T2.SCHEMA_NAME = T0.SCHEMA_NAME and T2.TABLE_NAME = T0.TABLE_NAME " +
			"and (T2.PARTITION, T2.SUBPARTITION) " +
			"in (select PARTITION, min(SUBPARTITION) from \"PUBLIC\".\"M_CS_PARTITIONS\" T5 where T5.SCHEMA_NAME = T0.SCHEMA_NAME and " +
			"T5.TABLE_NAME = T0.TABLE_NAME group by PARTITION) " +
			"join \"PUBLIC\".\"M_TABLE_LOCATIONS\" T1  "+
			"on T1.SCHEMA_NAME = T0.SCHEMA_NAME and T1.TABLE_NAME = T0.TABLE_NAME "+
			"and (T2.PART_ID is null or T1.PART_ID = T2.PART_ID) " +
			"where T0.IS_TEMPORARY = 'FALSE'  and T0.IS_USER_DEFINED_TYPE = 'FALSE' " +
			"and T0.SCHEMA_NAME <> 'SYS' and T0.SCHEMA_NAME not like '__SYS%' escape '_' " +
			"and upper (T0.TABLE_NAME) like upper (?) and upper (T0.SCHEMA_NAME) like upper (?) ";
	
	/**
	 * Same body plus placement data from M_EFFECTIVE_TABLE_PLACEMENT, giving 18 columns whose
	 * order matches the indexes read in evaluateSelectPartitionsResult; placeholders three to five
	 * are the group name, group type and subtype patterns.
	 */
	private String GET_ALL_AVAILABLE_TABLES_WITH_GROUP = " T0.TABLE_TYPE, T0.TABLE_NAME, T0.SCHEMA_NAME, T1.LOCATION, T2.PARTITION, " +
			"T3.LOCATION AS POSSIBLE_LOCATION_ROLE, T3.POSSIBLE_LOCATION, T3.RECORD_COUNT, T3.GROUP_NAME, T3.GROUP_TYPE, " +
			"T3.SUBTYPE, T3.LOCATION_MATCH, T3.MIN_ROWS_FOR_PARTITIONING, T3.MIN_ROWS_FOR_PARTITIONING_MATCH, " +
			"T3.PARTITIONING_THRESHOLD,  PARTITIONING_THRESHOLD_MATCH, T3.INITIAL_PARTITION, INITIAL_PARTITION_MATCH " +
			"from \"PUBLIC\".\"TABLES\" T0  " +
			"left outer join \"PUBLIC\".\"M_CS_PARTITIONS\" T2  "+
			"on T2.SCHEMA_NAME = T0.SCHEMA_NAME and T2.TABLE_NAME = T0.TABLE_NAME " +
			"and (T2.PARTITION, T2.SUBPARTITION) " +
			"in (select PARTITION, min(SUBPARTITION) from \"PUBLIC\".\"M_CS_PARTITIONS\" T5 where T5.SCHEMA_NAME = T0.SCHEMA_NAME and " +
			"T5.TABLE_NAME = T0.TABLE_NAME group by PARTITION) " +
			"left outer join \"PUBLIC\".\"M_EFFECTIVE_TABLE_PLACEMENT\" T3  " +
			"on T3.SCHEMA_NAME = T0.SCHEMA_NAME and T3.TABLE_NAME = T0.TABLE_NAME " +
			"join \"PUBLIC\".\"M_TABLE_LOCATIONS\" T1  "+
			"on T1.SCHEMA_NAME = T0.SCHEMA_NAME and T1.TABLE_NAME = T0.TABLE_NAME " +
			"and (T2.PART_ID is null or T1.PART_ID = T2.PART_ID) " +
			"where T0.IS_TEMPORARY = 'FALSE'  and T0.IS_USER_DEFINED_TYPE = 'FALSE' " +
			"and T0.SCHEMA_NAME <> 'SYS' and T0.SCHEMA_NAME not like '__SYS%' escape '_' " +
			"and upper (T0.TABLE_NAME) like upper (?)  "+ 
			"and upper (T0.SCHEMA_NAME) like upper (?) "+
			"and upper (T3.GROUP_NAME) like upper (?) " +
			"and upper (T3.GROUP_TYPE) like upper (?) " +
			"and upper (T3.SUBTYPE) like upper (?) ";
	 
	/**
	 * Keeps all rows of a table next to each other, which evaluateSelectPartitionsResult needs in
	 * order to merge them into one object.
	 */
	private String ORDER_BY_ALL_AVAILABLE_TABLES = " order by upper(T0.TABLE_NAME) asc, " +
			"upper(T0.SCHEMA_NAME) asc, T1.LOCATION, T2.PARTITION ";

	public TablePartitionsSQL(IConnectionResource connResource) {
		this(connResource, null);
	}

	public TablePartitionsSQL(IConnectionResource connResource, EList<String> activeFeatures) {
		this.connResource = connResource;
		// A null feature list leaves the placement columns off.
		this. supportsGroupColumns = activeFeatures != null && activeFeatures.contains(ActiveFeature.EFFECTIVE_TABLE_PLACEMENT.name());
	}

	protected long getMaxRows(){
		// The row limit comes from the forward-only maximum-row preference.
		long maxRows = SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow();
		
		return maxRows;
		}

	/**
	 * Runs a fetch with the row limit taken from the preferences.
	 */
	protected IStatus getListOfAvailableTables(IProgressMonitor monitor,
			Connection connection, TablePartitionsFilter filter) {
		
		long maxRows = getMaxRows();
		
		return getListOfAvailableTablesProtected(monitor, connection, filter, maxRows);
	}
	
	/**
	 * Replaces availableTables and returns the status; an empty query yields OK with an empty
	 * list, and a cancelled monitor always ends in CANCEL_STATUS with an empty list and moreInfo
	 * cleared, whatever the earlier steps returned.
	 */
	public IStatus getListOfAvailableTablesProtected(IProgressMonitor monitor,
			Connection connection, TablePartitionsFilter filter, long maxRows) {

		IStatus status = Status.OK_STATUS;
		availableTables = new ArrayList<TablePartitionsObject>();

		StringBuffer query = getTablesSQL(filter, maxRows);

		// the query is empty when only tables on hosts are requested but no host is visible
		if (query.length() > 0) {

			SQLPreparer preparer = null;
			PreparedStatement stmp = null;
			ResultSet result = null;
			if (status.isOK()) {
				// prepare all statements (stop if exception)
				preparer = new SQLPreparer(connection, query.toString());
				status = prepareStatement(preparer, monitor);
			}

			if (status.isOK()) {
				stmp = preparer.getStatement();
			}

			if (status.isOK() && stmp != null) {
				try {
					// Parameters are bound only after a successful prepare, since the statement
					// exists only then.
					stmp = insertTableAndSchema(stmp, filter);
					SQLExecutor executor = new SQLExecutor(connection, stmp);
					status = executeStatement(executor, monitor);
					// evaluate result (stop evaluating if status not ok)
					if (status.isOK()) {
						result = executor.getResultSet();
						availableTables = evaluateSelectPartitionsResult(
								monitor, maxRows, result);
					}
				} catch (SQLException e) {
					status = SQLStudioUIPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, Resources.TablePartitionsSQL_Error_On_Fetching_NOTR, e);
				} finally {
					// Only the result set is closed here.
					if (result != null) {
						try {
							result.close();
						} catch (SQLException e) {
							SQLStudioUIPlugin.getLogger()
									.log(Resources.TablePartitionsSQL_Error_Result_Close_NOTR,
											e);
						}
					}
				}
			}	
		}
		// Checked after all steps, so a cancel during prepare, execute or row reading is handled
		// in one place.
		if (monitor.isCanceled()){
			setMoreInfo(false);
			availableTables.clear();
			status=Status.CANCEL_STATUS;
		}
		return status;
	}

	/**
	 * Returns an empty buffer when more than one location is known, only tables on hosts are
	 * requested and no host is visible; otherwise a full statement. Example: maxRows 1000 gives
	 * "select TOP 1001 ...", the one extra row showing that more data exists.
	 */
	protected StringBuffer getTablesSQL(TablePartitionsFilter filter,
			long maxRows) {
		StringBuffer query = new StringBuffer();
		if (getListOfLocations().size() <= 1 || !filter.getOnlyTablesOnHosts() || 
				(filter.getVisibleHosts()!=null && filter.getVisibleHosts().size()!=0)){
			query.append("select TOP ");
		
		query.append(maxRows +1);	
		if(this.supportsGroupColumns) {
			query.append(GET_ALL_AVAILABLE_TABLES_WITH_GROUP);
		} else {
			query.append(GET_ALL_AVAILABLE_TABLES);
		}
		// The location filter is added only when some known locations are hidden. Example: three
		// locations with hosts A and B visible appends " and ( T1.LOCATION = 'A' or  T1.LOCATION =
		// 'B')", with any single quote in an ID doubled.
		if (getListOfLocations().size() > 1 && filter.getOnlyTablesOnHosts() && getListOfLocations().size() > filter.getVisibleHosts().size()) {
			int i = 0;
			query.append(" and (");
			for (ExtendedViewerColumnDescription desc : filter.getVisibleHosts()) {

				i++;
				if (i != filter.getVisibleHosts().size()) {
					query.append(" T1.LOCATION = '" + String.valueOf(desc.getID()).replace("'", "''"));
					query.append("' or ");
				} else {
					query.append(" T1.LOCATION = '" + String.valueOf(desc.getID()).replace("'", "''"));
					query.append("')");
				}
			}
			
		}
		
		query.append(ORDER_BY_ALL_AVAILABLE_TABLES);
		}
		return query;
	}

	/**
	 * A cancel during prepare turns any returned status into CANCEL_STATUS.
	 */
	protected IStatus prepareStatement(SQLPreparer preparer,
			IProgressMonitor monitor) {
		IStatus status;
		status = preparer.prepare(monitor);
		if (monitor.isCanceled()){
			status= Status.CANCEL_STATUS;
		}
		return status;
	}

	/**
	 * Binds the table and schema patterns to placeholders one and two, with each backslash
	 * doubled; with placement columns it also binds group name, type and subtype to three, four
	 * and five in the same way. The filter strings must be non-null.
	 */
	protected PreparedStatement insertTableAndSchema(PreparedStatement stmp, TablePartitionsFilter filter) throws SQLException{
		PreparedStatement newStmp = stmp;
		String escapedObjectTableName = filter.getTable().replaceAll("_", "\\_");
		escapedObjectTableName = filter.getTable().replaceAll("\\\\", "\\\\\\\\");
		newStmp.setString(1, escapedObjectTableName);
		String escapedObjectSchemaName = filter.getSchema().replaceAll("_", "\\_");
		escapedObjectSchemaName = filter.getSchema().replaceAll("\\\\", "\\\\\\\\");
		newStmp.setString(2, escapedObjectSchemaName);
		if (this.supportsGroupColumns) {
			String escapedObjectGroupName =  filter.getGroupName().replaceAll("_", "\\_");
			escapedObjectGroupName = filter.getGroupName().replaceAll("\\\\", "\\\\\\\\");
			newStmp.setString(3, escapedObjectGroupName);
			String escapedObjectGroupType = filter.getGroupType().replaceAll("_", "\\_");
			escapedObjectGroupType = filter.getGroupType().replaceAll("\\\\", "\\\\\\\\");
			newStmp.setString(4, escapedObjectGroupType);
			String escapedObjectGroupSubtype=filter.getGroupSubtype().replaceAll("_", "\\_");
			escapedObjectGroupSubtype=filter.getGroupSubtype().replaceAll("\\\\", "\\\\\\\\");
			newStmp.setString(5, escapedObjectGroupSubtype);
		}
		return newStmp;
	}
	
	
	/**
	 * A cancel during execution turns any returned status into CANCEL_STATUS.
	 */
	protected IStatus executeStatement(SQLExecutor executor,IProgressMonitor monitor) {
		IStatus status;
		status = executor.execute(monitor);
		if (monitor.isCanceled()){
			status= Status.CANCEL_STATUS;
		}
		return status;
	}
	
	/**
	 * Walks the ordered rows and starts a new object whenever name or schema differs from the
	 * previous row; each further row of the same table only adds its location and partition.
	 * Example: rows (T, S, h1, 1) and (T, S, h2, 2) make one split table with two locations.
	 * Returns an empty list when cancelled.
	 */
	protected ArrayList<TablePartitionsObject> evaluateSelectPartitionsResult(
			IProgressMonitor monitor, long maxRows, ResultSet result)
			throws SQLException {
		ArrayList<TablePartitionsObject> listOfTables = new ArrayList<TablePartitionsObject>();
		String type ;
		String name ;
		String schema;
		String location;
		String partition ;
		// group attributes
		String possibleLocationRole="";
		String possibleLocation="";
		long recordCount=0;
		String groupName = "";
		String groupType = "";
		String groupSubtype = "";
		String locationMatch = "";
		long minRowsForPartitioning = 0;
		String minRowsForPartitioningMatch = "";
		long partitioningThreashold = 0;
		String partitioningThreasholdMatch = "";
		long initialPartition = 0;
		String initialPartitionMatch = "";
		
		TablePartitionsObject currentTableObject = null;
		setMoreInfo(false);
		int count = 0;
		while (result.next()) {
			count++;
			type = result.getString(1);
			name = result.getString(2);
			schema = result.getString(3);
			location = result.getString(4);
			partition = result.getString(5);
			//check if group attibutes are present
			if (this.supportsGroupColumns) {
				possibleLocationRole = result.getString(6);
				possibleLocation = result.getString(7);
				// JDBC getLong returns 0 for SQL NULL, so missing placement numbers show as 0.
				recordCount = result.getLong(8);
				groupName = result.getString(9);
				groupType = result.getString(10);
				groupSubtype = result.getString(11);
				locationMatch = result.getString(12);
				minRowsForPartitioning = result.getLong(13);
				minRowsForPartitioningMatch = result.getString(14);
				partitioningThreashold = result.getLong(15);
				partitioningThreasholdMatch = result.getString(16);;
				initialPartition = result.getLong(17);
				initialPartitionMatch = result.getString(18);
				
			}
			if (monitor.isCanceled()) {
				listOfTables.clear();
				return listOfTables;
			}
			TablePartitionsObject tableObject = null;
			if (!(currentTableObject != null
					&& name.equals(currentTableObject.getName()) && schema
					.equals(currentTableObject.getSchema()))) {

				tableObject = new TablePartitionsObject(connResource,
						name, schema,
						"TABLE");
				tableObject.setName(name);
				tableObject.setSchema(schema);
				// group attributes
				tableObject.setPossibleLocationRole(possibleLocationRole);
				tableObject.setPossibleLocation(possibleLocation);
				tableObject.setRecordCount(recordCount);
				tableObject.setGroupName(groupName);
				tableObject.setGroupType(groupType);
				tableObject.setGroupSubtype(groupSubtype);
				tableObject.setLocationMatch(locationMatch);
				tableObject.setMinRowsForPartitioning(minRowsForPartitioning);
				tableObject.setMinRowsForPartitioningMatch(minRowsForPartitioningMatch);
				tableObject.setPartitioningThreashold(partitioningThreashold);
				tableObject.setPartitioningThreasholdMatch(partitioningThreasholdMatch);
				tableObject.setInitialPartition(initialPartition);
				tableObject.setInitialPartitionMatch(initialPartitionMatch);

				// A column table with a partition other than "0" is marked SPLIT; a partition of
				// "0", a null partition or another table type keeps the database type with
				// partition "0".
				if (partition != null && type.equals(TablePartitionsOverviewContent.TableType.COLUMN.name()))
					if (partition.equals("0")) {
						tableObject.setLocationWithPartitions(location, "0");
						tableObject.setType(type);
					} else {
						tableObject.setLocationWithPartitions(location,
								partition);
						tableObject.setType(TablePartitionsOverviewContent.TableType.SPLIT.name());
					}
				else {
					tableObject.setLocationWithPartitions(location, "0");
					tableObject.setType(type);
				}
				listOfTables.add(tableObject);
				currentTableObject = tableObject;
			} else {
				currentTableObject.setLocationWithPartitions(location,
						partition);
			}

		}

		// The limit counts rows, not tables, so the last table may be incomplete; it is dropped
		// and moreInfo set. Example: maxRows 2 and 3 rows removes the table that holds the third
		// row.
		if (count > maxRows) {
			listOfTables.remove(currentTableObject);
			setMoreInfo(true);
		}
		return listOfTables;
	}

	/**
	 * Prepares through the stored resource's connection and asks for nameserver on a system
	 * database and indexserver otherwise. listOfLocations is replaced even after an error, holding
	 * whatever rows were read before it.
	 */
	public IStatus getAllLocationsForIndexserver(Connection connection) {
		IStatus status = Status.OK_STATUS;
		List<HostElement> locations = new ArrayList<HostElement>();
		ResultSet result = null;
		try {
			PreparedStatement stmp = connResource.getConnection()
					.prepareStatement(GET_ALL_LOCATIONS_FOR_INDEXSERVER);
			stmp.setString(1, 
					connResource.getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB? "nameserver" : "indexserver");
			result = stmp.executeQuery();
			while (result.next()) {
				HostElement host = new HostElement(result.getString(1), result
						.getString(2));
				locations.add(host);
			}
		} catch (SQLException e) {
			status = ServerModelPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, "", e);
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					SQLStudioUIPlugin.getLogger().log(Resources.TablePartitionsSQL_Error_Result_Close_NOTR, e);
				}
			}
		}
		listOfLocations = locations;
		return status;
	}

	/**
	 * Emits alter table "SCHEMA"."TABLE" move to location 'host:port', with single quotes in the
	 * location doubled. An empty location or null table gives an error status without touching the
	 * database.
	 */
	public static IStatus moveWholeTable(Connection connection,
			TablePartitionsObject tableObject, String location) {
		IStatus status = Status.OK_STATUS;
		String fullTableName = null;
		if (tableObject == null || location.length() == 0) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
				Resources.TablePartitions_Insufficient_parameters_NOTR);
		} else {
			try {
				fullTableName = getFullTableName(tableObject);

				StringBuffer query = new StringBuffer();

				query.append("alter table ");
				query.append(fullTableName);
				query.append(" move to location ");
				query.append("'");
				query.append(location.replace("'", "''"));
				query.append("'");
				PreparedStatement stmp = connection.prepareStatement(query
						.toString());
				stmp.execute();
			} catch (SQLException e) {
				status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						NLS.bind(Resources.MOVE_TABLE_ERROR_XMSG + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG, fullTableName), 
						                           new JDBCConnectionStatus(e));
			}
		}
		return status;
	}

	/**
	 * Partition 0 is rejected like a missing location. Example: partition 3 and location
	 * "h1:30003" give alter table "S"."T" move partition 3 to location 'h1:30003'.
	 */
	public static IStatus moveTablePartition(Connection connection,
			TablePartitionsObject tableObject, long partition, String location) {
		IStatus status = Status.OK_STATUS;
		if (tableObject == null || location == null || location.trim().length() == 0 || partition==0) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Resources.TablePartitions_Insufficient_parameters_NOTR);
		} else {
		try {
			String fullTableName = getFullTableName(tableObject);

			StringBuffer query = new StringBuffer();

			query.append("alter table ");
			query.append(fullTableName);
			query.append(" move partition ");
			query.append(partition);
			query.append(" to location ");
			query.append("'");
			query.append(location.replace("'", "''"));
			query.append("'");
			PreparedStatement stmp = connection.prepareStatement(query
					.toString());
			stmp.execute();
		} catch (SQLException e) {
			
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					new JDBCConnectionStatus(e).getMessage(),e);
		}
		}
		return status;
	}

	/**
	 * Runs alter table "S"."T" merge partitions through SQLExecutor; a cancel turns the result
	 * into a CANCEL status with the merge-cancelled message.
	 */
	public static IStatus mergePartitions(Connection connection,
			TablePartitionsObject tableObject, IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		if (tableObject == null) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Resources.TablePartitions_Insufficient_parameters_NOTR);
		} else {
			String fullTableName = getFullTableName(tableObject);

			StringBuffer query = new StringBuffer();

			query.append("alter table ");
			query.append(fullTableName);
			query.append(" merge partitions");

			SQLExecutor executor = new SQLExecutor(connection, query.toString());
			status = executor.execute(monitor);
			if (monitor.isCanceled()) {
				status = SQLStudioUIPlugin.getStatusUtil().getStatus(
						Status.CANCEL, Resources.MergePartitions_CANCELED_XMSG);
			}
		}
		return status;
	}

	/**
	 * Quotes schema and table as SQL identifiers with embedded double quotes doubled. Example:
	 * schema S and table my"tab give "S"."my""tab".
	 */
	protected static String getFullTableName(TablePartitionsObject tableObject) {
		String tableName = tableObject.getName();
		String schemaName = tableObject.getSchema();
		if (tableName.contains("\"")) {
			tableName = tableName.replace("\"", "\"\"");
		}
		if (schemaName.contains("\"")) {
			schemaName = schemaName.replace("\"", "\"\"");
		}
		return "\"" + schemaName + "\".\"" + tableName + "\"";
	}
	
	/**
	 * Returns a single-quoted literal with quotes doubled; O'Brien becomes 'O''Brien'.
	 */
	protected static String getTableName(String tableName){
		if (tableName.contains("\'")){
			return  "'" + tableName.replace("'", "''") +  "'";
		}
		else return "'" + tableName + "'";
	}
	
	/**
	 * Same quoting as getTableName, for schema names.
	 */
	protected static String getSchemaName(String schemaName){
		if (schemaName.contains("\'")) {
			return "\'" + schemaName.replace("'", "''") + "\'";
		}
		else return "'" + schemaName + "'";
	}

	public List<HostElement> getListOfLocations() {
		return listOfLocations;
	}

	public boolean isMoreInfo() {
		return moreInfo;
	}
	public List<TablePartitionsObject> getAvailableTables() {
		return availableTables;
	}
	public void setMoreInfo(boolean moreInfo) {
		this.moreInfo = moreInfo;
	}
	
	/**
	 * Computes free memory of the target service minus the summed estimated maximum memory of the
	 * chosen partitions, where an estimate of -1 counts as 0; a delta of zero or less gives a
	 * status starting with SIZE_ERROR. The location must have the form host:port, since it is
	 * split at the first colon and a value with no colon makes substring throw.
	 */
	public static IStatus sizeCheckOfPartitions(IProgressMonitor monitor,
			Connection connection,
			TablePartitionsObject tableObject, List<TablePartitionInfo> elements, String location) {
		IStatus status = Status.OK_STATUS;

		if (tableObject == null || location==null || location.trim().length()==0 ||elements.isEmpty()) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
				Resources.TablePartitions_Insufficient_parameters_NOTR);
		} else { // check size
			ResultSet result = null;
			SQLExecutor executor = null;
			StringBuffer query = new StringBuffer();
			query.append("select (");
			query.append(
			"select (EFFECTIVE_ALLOCATION_LIMIT - TOTAL_MEMORY_USED_SIZE) from \"PUBLIC\".\"M_SERVICE_MEMORY\" where host = ");
			query.append("'" + location.substring(0,location.indexOf(":")).replace("'", "''")+ "'");
			query.append(" and port = ");
			query.append("'" + location.substring(location.indexOf(":")+1,location.length()).replace("'", "''")+ "'");
			query.append(") - (select SUM(MAP (ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL, " +
					"-1, 0, ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL)) from \"SYS\"" +
									".\"M_CS_TABLES\" where ");
			
			int counter=1;
			
			for (TablePartitionInfo partition: elements){
				// Partitions with a null or zero id are left out of the OR list; counter only
				// decides whether " or" precedes the next condition.
				if (partition.getPartitionId() !=null && partition.getPartitionId() !=0 ){
					if (counter >1) query.append(" or");
					
					query.append(" schema_name = ");
					query.append(getSchemaName(tableObject.getSchema()));
					query.append(" and table_name = ");
					query.append(getTableName(tableObject.getName()));
					query.append(" and part_id = ");
					query.append("'" + partition.getPartitionId() + "'");
					counter++;
				}
			}
			query.append(") as delta from dummy");
			executor = new SQLExecutor(connection,query.toString());
			status = executor.execute(monitor);
			if (status.isOK()){
			result = executor.getResultSet();

			try {
				while (result.next()) {
					// The delta is in bytes and shown as whole kilobytes by integer division.
					// Example: -2048 gives SIZE_ERROR:-2 and -500 gives SIZE_ERROR:0. A NULL delta
					// reads as 0 through getLong.
					if (result.getLong(1) <=0 ){ 
						// a delta of 0 is reported as -1
						status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								"SIZE_ERROR:"+ (result.getLong(1) == 0 ? -1 : result.getLong(1)/1024));				}
				}
				result.close();
			} catch (SQLException e) {
				status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Resources.TablePartitions_size_check_error_NOTR,e);

			} finally {
					if (result != null) {
						try {
							result.close();
						} catch (SQLException e1) {
							SQLStudioUIPlugin.getLogger().log(
									Resources.TablePartitionsSQL_Error_Result_Close_NOTR,
									e1);
						}
					}
			}
			}
		}
		return status;
	}
	
	
	/**
	 * Works like sizeCheckOfPartitions for a whole table, but sums the table's estimates only on
	 * every host:port other than the target, so parts already on the target are not counted.
	 */
	public static IStatus sizeCheckOfTable(IProgressMonitor monitor,
			Connection connection,
			TablePartitionsObject tableObject, String location) {
		IStatus status = Status.OK_STATUS;
		
		if (tableObject == null || location==null || location.trim().length()==0) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
				Resources.TablePartitions_Insufficient_parameters_NOTR);
		} else { // check size
			ResultSet result = null;
			SQLExecutor executor = null;
			StringBuffer query = new StringBuffer();
			query.append("select (");
			query.append(
			"select (EFFECTIVE_ALLOCATION_LIMIT - TOTAL_MEMORY_USED_SIZE) from \"PUBLIC\".\"M_SERVICE_MEMORY\" where host = ");
			query.append("'" + location.substring(0,location.indexOf(":")).replace("'", "''")+ "'");
			query.append(" and port = ");
			query.append("'" + location.substring(location.indexOf(":")+1,location.length()).replace("'", "''")+ "'");
			query.append(") - (select SUM(MAP (ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL, " +
					"-1, 0, ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL)) from \"SYS\"" +
									".\"M_CS_TABLES\" where host || ':' || port <> ");	
					query.append("'" + location.replace("'", "''") + "'");
					query.append(" and");
					query.append(" schema_name = ");
					query.append(getSchemaName(tableObject.getSchema()));
					query.append(" and table_name = ");
					query.append(getTableName(tableObject.getName()));
					query.append(") as delta from dummy");
					executor = new SQLExecutor(connection,query.toString());
			status = executor.execute(monitor);
			if (status.isOK()){
			result = executor.getResultSet();

			try {
				while (result.next()) {
					// Same reporting as the partition check: delta in kilobytes by integer
					// division, with zero shown as -1.
					if (result.getLong(1) <=0 ){ 
						// a delta of 0 is reported as -1
						status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								"SIZE_ERROR:"+ (result.getLong(1) == 0 ? -1 : result.getLong(1)/1024));				}
				}
				result.close();
			} catch (SQLException e) {
				status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Resources.TablePartitions_size_check_error_NOTR,e);

			} finally {
					if (result != null) {
						try {
							result.close();
						} catch (SQLException e) {
							SQLStudioUIPlugin.getLogger().log(
									Resources.TablePartitionsSQL_Error_Result_Close_NOTR,
									e);
						}
					}
			}
			}
		}
		return status;
	}
}
