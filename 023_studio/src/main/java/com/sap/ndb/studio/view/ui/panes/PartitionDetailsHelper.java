package com.sap.ndb.studio.view.ui.panes;

/**
 * Partitioning facts of one catalog table, as read from the system views for the performance
 * analysis: the table, the partition and sub-partition it describes, the host and port holding
 * it, its range and its number of rows. All values are kept as the text the system returns.
 */
public class PartitionDetailsHelper {

	private String schemaName;
	private String tableName;
	private String partitionID;
	private String partition;
	private String subPartition;
	private String host;
	private String port;
	private String range;
	private String numberOfRows;

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getPartitionID() {
		return partitionID;
	}

	public void setPartitionID(String partitionID) {
		this.partitionID = partitionID;
	}

	public String getPartition() {
		return partition;
	}

	public void setPartition(String partition) {
		this.partition = partition;
	}

	public String getSubPartition() {
		return subPartition;
	}

	public void setSubPartition(String subPartition) {
		this.subPartition = subPartition;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getNumberOfRows() {
		return numberOfRows;
	}

	public void setNumberOfRows(String numberOfRows) {
		this.numberOfRows = numberOfRows;
	}
}
