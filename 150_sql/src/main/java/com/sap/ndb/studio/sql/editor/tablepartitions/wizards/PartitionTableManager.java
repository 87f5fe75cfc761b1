package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsOverviewContent;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PartitionTableManager {

	public enum PARTITION_TYPE {
		HASH,
		ROUNDROBIN,
		RANGE;

		public String getLabel() {
			switch (this) {
			case HASH:
				return Resources.PartitionTable_hash_XSEL;
			case ROUNDROBIN:
				return Resources.PartitionTable_roundrobin_XSEL;
			case RANGE:
				return Resources.PartitionTable_range_XSEL;
			}
			// Java does not treat this switch as exhaustive, so a return is required here; no
			// constant reaches it.
			return "";
		}
	}

	public enum RANGE_COL_TYPE {
		INTEGER,
		STRING,
		DATE,
		OTHER;
	}

	private boolean initialized;

	// OUTPUT
	private IStatus status;
	private ISAPSystem sapSystem;
	private Connection connection = null;
	private TablePartitionsObject tabObject = null;
	private NDBTable ndbTable = null;
	private boolean hasPrimaryKey = false;

	PartitioningDetails firstLevelPartitioning;
	PartitioningDetails secondLevelPartitioning;
	private boolean hasSecondLevel;

	//The number of hosts in the NDB Cluster
	private int numberOfHosts = 0;


	public PartitionTableManager(ISAPSystem sapSystem, Connection connection, TablePartitionsObject tabObject) {
		this.sapSystem = sapSystem;
		this.connection = connection;
		this.tabObject = tabObject;
	}

	public ISAPSystem getSAPSystem() {
		return this.sapSystem;
	}

	public IStatus getStatus() {
		return this.status;
	}

	public PartitioningDetails getFirstLevelPartitioning() {
		return this.firstLevelPartitioning;
	}

	public PartitioningDetails getSecondLevelPartitioning() {
		return this.secondLevelPartitioning;
	}

	public boolean getHasSecondLevel() {
		return this.hasSecondLevel;
	}

	public void setHasSecondLevel(boolean hasSecondLevel) {
		this.hasSecondLevel = hasSecondLevel;
	}

	public boolean canHaveSecondLevel() {
		// Requires a successful initialize, because firstLevelPartitioning is null before that.
		return !this.firstLevelPartitioning.getSelectedPartitionType().equals(PARTITION_TYPE.RANGE);
	}//canHaveSecondLevel

	public int getNumberOfHosts() {
		return this.numberOfHosts;
	}

	public void setNumberOfHosts(int numberOfHosts) {
		this.numberOfHosts = numberOfHosts;
	}

	/**
	 * The number of defined partitions at the first level of partitioning
	 * This number includes the RANGE OTHER partition
	 * 
	 * @return
	 */
	public int getFirstLevelNumberOfPartitionsFactor() {
		if (this.firstLevelPartitioning.specifyNumberOfPartitions()) {
			// Here the count is either the user's number or the host count. For example, with no
			// user number and 3 hosts the factor is 3.
			return (this.firstLevelPartitioning.isSelectedUserSpecifiedNumber() ? this.firstLevelPartitioning.getSelectedNumberOfPartitions() : this.numberOfHosts);
		}else if (this.firstLevelPartitioning.getSelectedRangeColumn() != null) {
			//All of the range values + OTHER so increment by 1
			return this.firstLevelPartitioning.getSelectedRangeValues().size() + 1;
		}//if-else
		// Returns 0 when there is neither a partition count nor a range column, so the total also
		// becomes 0.
		return 0;
	}//getFirstLevelNumberOfPartitionsFactor


	/**
	 * The number of defined partitions at the second level of partitioning
	 * This number includes the RANGE OTHER partition
	 * 
	 * @return
	 */
	public int getSecondLevelNumberOfPartitionsFactor() {
		// If no SL partitioning then SL is "1" factor
		if (!this.hasSecondLevel) {
			// A factor of 1 makes the total equal to the first-level factor alone.
			return 1;
		}//if
		if (this.secondLevelPartitioning.specifyNumberOfPartitions()) {
			return (this.secondLevelPartitioning.isSelectedUserSpecifiedNumber() ? this.secondLevelPartitioning.getSelectedNumberOfPartitions() : this.numberOfHosts);			
		}else if (this.secondLevelPartitioning.getSelectedRangeColumn() != null) {
			//All of the range values + OTHER so increment by 1
			return this.secondLevelPartitioning.getSelectedRangeValues().size() + 1;
		}
		return 0;
	}//getSecondLevelNumberOfPartitionsFactor


	/**
	 * The total number of partitions defined for all partitioning levels
	 * 
	 * @return
	 */
	public int getTotalDefinedNumberOfPartitions(){
		// For example, first-level HASH with 4 partitions and second-level RANGE with 2 values
		// gives 4 * (2 + 1) = 12.
		return getFirstLevelNumberOfPartitionsFactor() * getSecondLevelNumberOfPartitionsFactor();
	}


	/**
	 * Get the total number of partitions as being how many there would be if the 
	 * user selects to add another RANGE VALUES
	 * @return
	 */
	public int getTotalNumberPartitionsAfterAddRange(boolean isFirstLevel) {
		if (isFirstLevel) {
			// Adding one range value means size + 1 values plus OTHERS, hence + 2. For example, 3
			// existing values give 5. The second-level factor is not included here.
			return this.firstLevelPartitioning.getSelectedRangeValues().size()+2;
		}//if
		// For example, a first-level factor of 4 and 2 existing second-level values give 4 * 4 =
		// 16.
		return getFirstLevelNumberOfPartitionsFactor() * (this.secondLevelPartitioning.getSelectedRangeValues().size() + 2);
	}//getTotalNumberPartitionsAfterAddRange


	public void dispose() {
		this.initialized = false;		
	}//dispose


	public IStatus initialize(IProgressMonitor monitor) {
		// Repeated calls do nothing until dispose clears the flag. They return OK even if the
		// earlier status was an error that was later replaced.
		if (this.initialized) {
			return Status.OK_STATUS;
		}//if

		this.status = Status.OK_STATUS;

		//Row tables cannot be partitioned, only column tables
		if (this.tabObject.getType().equals(TablePartitionsOverviewContent.TableType.ROW.name())) {
			status =  SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.PartitionTable_only_column_YMSG);
		}

		if (status.isOK()) {			

			if (this.connection == null) {
				this.status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.No_Connection_YMSG);
			}//if

			if(this.status.isOK()){
				this.status = getTableProperties(monitor);
			}//if

			// resetParameters must run before setInitialColumnDependentInfo, which fills the fresh
			// details objects. The type lists must be filled before setFirstLevelPartitionType
			// reads them.
			if (this.status.isOK()) {
				//Reset the info for the wizard
				resetParameters();

				//Table is already partitioned
				if(this.tabObject.getType().equals(TablePartitionsOverviewContent.TableType.SPLIT.name())){

					//get the partitioning columns of the table
					setInitialColumnDependentInfo();

					this.status = initializeParametersforPartitionedTable(monitor);
				}else{
					//start without a second level of partitioning
					this.setHasSecondLevel(false);

					//get the partitioning columns of the table
					setInitialColumnDependentInfo();

					//set the second level as RANGE but it won't display as hasSecondLevel is false
					this.secondLevelPartitioning.setSelectedPartitionType(PARTITION_TYPE.RANGE);

					//Default to the first partition type in the list (HASH)
					this.setFirstLevelPartitionType(0);
				}
				if (this.status.isOK()) {
					this.initialized = true;
				}//if
			}//if
		}//if		
		return this.status;
	}//initialize


	/** Select the first level partition type by its index in the type list and adjust the second level types **/
	public void setFirstLevelPartitionType(int iIndex) {
		// An out-of-range index is ignored and leaves the current selection unchanged.
		if (iIndex < 0 || iIndex >= this.firstLevelPartitioning.getTypeList().size()) {
			return;
		}//if
		this.firstLevelPartitioning.setSelectedPartitionType(this.firstLevelPartitioning.getTypeList().get(iIndex));

		// If first level partition is RANGE there cannot be second level
		if (this.firstLevelPartitioning.getSelectedPartitionType().equals(PARTITION_TYPE.RANGE)) {
			// The second-level details are kept as they are, so they reappear if a non-RANGE type
			// is chosen later.
			this.setHasSecondLevel(false);
		}else { //Otherwise can have second level of partitioning
			// ... initialise combo with appropriate list
			this.secondLevelPartitioning.getTypeList().clear();
			if (this.firstLevelPartitioning.getSelectedPartitionType().equals(PARTITION_TYPE.HASH)) {
				this.secondLevelPartitioning.getTypeList().add(PARTITION_TYPE.HASH);
				this.secondLevelPartitioning.getTypeList().add(PARTITION_TYPE.RANGE);
			}else if (this.firstLevelPartitioning.getSelectedPartitionType().equals(PARTITION_TYPE.ROUNDROBIN)) {
				this.secondLevelPartitioning.getTypeList().add(PARTITION_TYPE.RANGE);
			}//if-else

			// Keeps the earlier second-level choice if it is still allowed. Otherwise it falls
			// back to RANGE, which both lists contain.
			if (this.secondLevelPartitioning.getTypeList().contains(this.secondLevelPartitioning.getSelectedPartitionType())) {
				setSecondLevelPartitionType(this.secondLevelPartitioning.getTypeList().indexOf(this.secondLevelPartitioning.getSelectedPartitionType()));
			}else {
				setSecondLevelPartitionType(this.secondLevelPartitioning.getTypeList().indexOf(PARTITION_TYPE.RANGE));
			}//if-else				
		}//if-else	
	}//setFirstLevelPartitionType


	/** Select the second level partition type by its index in the type list **/
	public void setSecondLevelPartitionType(int iIndex) {
		// indexOf returns -1 for a type that is not listed, which ends up here and changes
		// nothing.
		if (iIndex < 0 || iIndex >= this.secondLevelPartitioning.getTypeList().size()) {
			return;
		}//if
		this.secondLevelPartitioning.setSelectedPartitionType(this.secondLevelPartitioning.getTypeList().get(iIndex));
	}

	private IStatus getTableProperties(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		monitor.setTaskName(Resources.PartitionTable_determine_details_XMSG);
		this.ndbTable = new NDBTable();
		// Reset on every call so a re-read of the table cannot keep a stale key flag.
		hasPrimaryKey = false;

		this.ndbTable.setSchema(this.tabObject.getSchema());
		this.ndbTable.setName(this.tabObject.getName());
		try {
			this.ndbTable.populateTablePartial(this.connection, this.tabObject.getSchema(), this.tabObject.getName(), monitor, true, false, false);
		} catch (SQLException sqlEx) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.PartitionTable_error_table_details_XMSG + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG, sqlEx);
		}//try-catch

		if (status.isOK()) {
			for (Iterator<NDBColumn> iterColumns = this.ndbTable.getColumns().iterator(); iterColumns.hasNext();) {
				NDBColumn tableColumn = iterColumns.next();
				//The table has a primary key if any column has a key position
				if (tableColumn.getKeyPos()<0) {
					continue;
				}//if
				hasPrimaryKey = true;
				break;
			}//for
		}//if

		return status;
	}//getTableProperties

	/**
	 * Hook for deriving parameters from an already partitioned table; currently returns OK without changes
	 *
	 * @param monitor
	 */
	private IStatus initializeParametersforPartitionedTable(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		return status;
	}//initializeParametersforPartitionedTable

	/**
	 * Reset parameters ready to start definition of the table partitions
	 */
	private void resetParameters() {
		// Initialise partitioning details objects
		this.firstLevelPartitioning = new PartitioningDetails();
		this.secondLevelPartitioning = new PartitioningDetails();

	}//resetParameters

	/**
	 * Set up the initial dependent info based on the columns in the table
	 */
	private void setInitialColumnDependentInfo() {
		// Wrap the columns for partitioning
		PartitioningColumn[] allPartitioningColumns = PartitioningColumn.getHashColumnList(this.ndbTable.getColumns().toArray(new NDBColumn[0]));

		for (PartitioningColumn partitioningColumn : allPartitioningColumns) {
			String columnName = partitioningColumn.getName();
			// Names with a comma, "$" or "(" are not offered at either level.
			if (columnName.contains(",") || columnName.contains("$") || columnName.contains("(")) { //Functions not allowed
				continue;
			}//if

			this.secondLevelPartitioning.getPossibleHashColumns().add(partitioningColumn);
			//We need to be very restrictive to only primary key columns here, because only these columns can be hash columns.
			if (!hasPrimaryKey || partitioningColumn.getKeyPos()>=0) {
				this.firstLevelPartitioning.getPossibleHashColumns().add(partitioningColumn);
			}//if

			RANGE_COL_TYPE rangeColType = getRangeColType(partitioningColumn);
			if (rangeColType.equals(RANGE_COL_TYPE.INTEGER) || rangeColType.equals(RANGE_COL_TYPE.DATE) 
					|| rangeColType.equals(RANGE_COL_TYPE.STRING)) {
				this.secondLevelPartitioning.getPossibleRangeColumns().add(partitioningColumn);
				//We need to be very restrictive to only primary key columns here, because only these columns can be hash columns.
				if (!hasPrimaryKey || partitioningColumn.getKeyPos()>=0) {
					this.firstLevelPartitioning.getPossibleRangeColumns().add(partitioningColumn);
				}//if
			}//if
		}//for 

		//Set the first level partition types
		this.firstLevelPartitioning.getTypeList().add(PARTITION_TYPE.HASH);
		// ROUNDROBIN is offered only for tables without a primary key.
		if (!hasPrimaryKey) {
			this.firstLevelPartitioning.getTypeList().add(PARTITION_TYPE.ROUNDROBIN);
		}//if
		// RANGE is offered only when at least one first-level column has a supported range type.
		// The first such column becomes the default.
		if (this.firstLevelPartitioning.getPossibleRangeColumns().size() > 0) {
			this.firstLevelPartitioning.getTypeList().add(PARTITION_TYPE.RANGE);
			this.firstLevelPartitioning.setSelectedRangeColumn(this.firstLevelPartitioning.getPossibleRangeColumns().get(0));
		}//if		

		if (this.secondLevelPartitioning.getPossibleRangeColumns().size() > 0) {
			this.secondLevelPartitioning.setSelectedRangeColumn(this.secondLevelPartitioning.getPossibleRangeColumns().get(0));
		}//if
	}//setInitialColumnDependentInfo


	/**
	 * Only integer, string and date range type columns are supported
	 * 
	 * @param rangeColumn
	 * @return
	 */
	public static RANGE_COL_TYPE getRangeColType(PartitioningColumn rangeColumn) {
		String sHanaType = rangeColumn.getType();
		// Matching is exact and case-sensitive, so any other spelling falls through to OTHER. TIME
		// is grouped with the string types, so its values are quoted.
		if( 
				sHanaType.equals("INTEGER") ||
				sHanaType.equals("SMALLINT") || 
				sHanaType.equals("TINYINT") ||
				sHanaType.equals("DECIMAL") ||
				sHanaType.equals("FLOAT")
				){
			return RANGE_COL_TYPE.INTEGER;
		}//if
		else if ( 
				sHanaType.equals("VARCHAR") ||
				sHanaType.equals("NVARCHAR") || 
				sHanaType.equals("CHAR") ||
				sHanaType.equals("TIME") ||
				sHanaType.equals("SHORTTEXT") ||
				sHanaType.equals("ALPHANUM") 
				){
			return RANGE_COL_TYPE.STRING;
		}//if
		else if ( 
				sHanaType.equals("DATE") ||
				sHanaType.equals("TIMESTAMP") || 
				sHanaType.equals("SECONDDATE") 
				){
			return RANGE_COL_TYPE.DATE;
		}//if
		//Not currently supporting BINARY, BLOB, CLOB, NCLOB, etc
		return RANGE_COL_TYPE.OTHER;
	}//getRangeColType

	public IStatus performDeltaMerge(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		//build the delta merge SQL
		String query = "MERGE DELTA OF "+ getFullTableName(); 

		// delta merge execution
		SQLExecutor sQLExecutor = new SQLExecutor(this.connection, query.toString());
		status = sQLExecutor.execute(monitor);  

		// Cancellation replaces whatever status the executor returned, even if the statement
		// completed.
		if (monitor.isCanceled()) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.MOVE_TABLE_CANCEL_XMSG);
		}//if

		return status;
	}//performDeltaMerge


	public IStatus performPartitionTable(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		//build the partition SQL
		StringBuffer query = new StringBuffer();
		query.append("ALTER TABLE " + getFullTableName());

		//add the 1st level partitioning
		query.append(" PARTITION BY " + getPartitionSQL(this.firstLevelPartitioning));

		//if second level partitioning add this
		if (this.hasSecondLevel) {
			// The second level follows the first after a comma within the same PARTITION BY
			// clause.
			query.append(", " + getPartitionSQL(this.secondLevelPartitioning));
		}//if

		SQLExecutor sQLExecutor = new SQLExecutor(this.connection, query.toString());
		status = sQLExecutor.execute(monitor);  

		if (monitor.isCanceled()) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.MOVE_TABLE_CANCEL_XMSG);
		}//if

		return status;
	}//performPartitionTable


	/**
	 * Build the partitioning clause SQL for one partitioning level from the values in the def object
	 * 
	 * @param def
	 * @return
	 */
	private static String getPartitionSQL(PartitioningDetails def) {
		PARTITION_TYPE partitionType = def.getSelectedPartitionType();
		String stmt = partitionType.name() + " ";
		switch (partitionType) {
		case ROUNDROBIN:
			stmt += getNumberOfPartitionsSQL(def);				
			break;
		case HASH:
			stmt += "(";
			for (PartitioningColumn column : def.getSelectedHashColumns()) {
				stmt += getColumnWithFunction(column) + ",";
			}//for
			// Drops the trailing comma left by the loop. For example, columns A and B with 4
			// partitions give HASH ("A","B") PARTITIONS 4.
			stmt = stmt.substring(0,stmt.length()-1) + ") " + getNumberOfPartitionsSQL(def);
			break;
		case RANGE:
			// One flag decides quoting for every value of this level. DECIMAL and FLOAT columns
			// also count as INTEGER here, so their values are written unquoted.
			boolean bInteger = getRangeColType(def.getSelectedRangeColumn()).equals(RANGE_COL_TYPE.INTEGER); 
			stmt += "(" + getColumnWithFunction(def.getSelectedRangeColumn()) + ") (";
			for (PartitioningRangeValue rangeVal : def.getSelectedRangeValues()) {
				if (rangeVal.isSingleValue()) {
					stmt += "PARTITION VALUE = " + getQuotedRangeValue(rangeVal.getSingleValue(), bInteger) + ",";
				}else {
					stmt += "PARTITION " + getQuotedRangeValue(rangeVal.getStartValue(), bInteger) + " <= VALUES < " 
					+ getQuotedRangeValue(rangeVal.getEndValue(), bInteger) + ",";
				}//if
			}//for
			// The last range entry's trailing comma becomes the separator before OTHERS. For
			// example, one single value 5 on column C gives RANGE ("C") (PARTITION VALUE = 5,
			// PARTITION OTHERS).
			stmt +=" PARTITION OTHERS)";
			break;
		}//switch

		return stmt;
	}//getPartitionSQL

	private static String getNumberOfPartitionsSQL(PartitioningDetails partDetail) {
		String sqlPartitions = "PARTITIONS ";  		
		// Without a user number, the server count is left to the database. This matches the
		// numberOfHosts fallback used in the partition factor methods.
		sqlPartitions += (partDetail.isSelectedUserSpecifiedNumber() ? partDetail.getSelectedNumberOfPartitions() : "GET_NUM_SERVERS()");
		return sqlPartitions;
	}//getNumberOfPartitionsSQL

	/**
	 * When referencing columns any function is done on the clean (double quoted) value of the column
	 * Note: need to double up double quotes within the column name, to successfully quote it
	 * 
	 * @param column
	 */
	private static String getColumnWithFunction(PartitioningColumn column) {

		String sColumn;
		if (column.getName().contains("\"")) {
			// For example, the name a"b becomes "a""b".
			sColumn = "\"" + column.getName().replace("\"", "\"\"") + "\"";  // embedded quotes need to be doubled 
		} else {
			sColumn = "\"" + column.getName() + "\"";
		}

		switch (column.getFunction()) {
		case YEAR:
			sColumn = "year("+sColumn+")";
			break;
		case MONTH:
			sColumn = "month("+sColumn+")";
			break;
		case DAY:
			sColumn = "\""+sColumn+"\"";
			break;
		case NONE:
			//Nothing more to do as already in desired format
			break;
		}//switch

		return sColumn;
	}//getColumnWithFunction	

	/**
	 * Since the partitions definition is passed across to NDB if string type range values then must have quotes surrounding them
	 * Note: need to double up single quotes within the text, to successfully quote the text containing single quotes
	 * 
	 * @param value
	 * @param isInteger
	 * @return
	 */
	public static String getQuotedRangeValue(String value, boolean isInteger) {
		if (isInteger) {
			return value;
		}//if

		//Note that within a string need to double single code
		return "'" + value.replaceAll("'", "''") + "'";
	}//getQuotedRangeValue
	

	/**
	 * The standard quoting double quotes around word, with embedded quotes being doubled up 
	 * Note: need to double up quotes within the text, to successfully quote the text containing a quote char
	 * 
	 * @param text
	 * @return
	 */
	public static String getDoubleQuotedValue(String text) {
		if (text.contains("\"")) {
			// For example, the schema my"s becomes "my""s".
			return "\""+ text.replace("\"", "\"\"") + "\"";  
		}//if
		return "\"" + text + "\"";  
	}//getDoubleQuotedValue
	
	/**
	 * The full unambiguous, quoted, table name
	 * 
	 * @return
	 */
	public String getFullTableName() {
		// Both parts are quoted, so mixed case and special characters in names are kept as they
		// are.
		return getDoubleQuotedValue(this.tabObject.getSchema()) + "." + getDoubleQuotedValue(this.tabObject.getName());
	}//getFullTableName

	/**
	 * A non-quoted (to allow for highlighting) message string is needed for the wizard messages
	 * 
	 * @return
	 */
	public String getFullTableNameForMessage() {
		// Names are neither quoted nor escaped here, so this string is only for messages and never
		// for SQL.
		return "'" + this.tabObject.getSchema() + "." + this.tabObject.getName() + "'";
	}
}//PartitionTableManager
