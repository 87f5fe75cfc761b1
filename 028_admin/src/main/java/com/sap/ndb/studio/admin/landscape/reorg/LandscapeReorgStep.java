package com.sap.ndb.studio.admin.landscape.reorg;

import java.util.Date;

/**
 * One row of a reorganization plan. Only status, error and the two dates can change after
 * construction.
 */
public class LandscapeReorgStep {

	/**
	 * Back reference to the content that owns this step.
	 */
	private LandscapeReorgContent content;
	private long reorgId;
	private long stepId;
	private String schema;
	private String table;
	private String newPartitionSpec;
	private String oldPartitionSpec;
	private String partition;
	private String newHost;
	/**
	 * Ports are held as long, and the label provider boxes them as Long.
	 */
	private long newPort;
	private String oldHost;
	private long oldPort;
	private String status;
	private String error;
	private Date startDate;
	private Date endDate;

	/**
	 * Constructor when executing operation on the landscape
	 * @param content
	 * @param stepId
	 * @param schema
	 * @param table
	 * @param newPartitionSpec
	 * @param oldPartitionSpec
	 * @param partition
	 * @param newHost
	 * @param newPort
	 * @param oldHost
	 * @param oldPort
	 */
	public LandscapeReorgStep(LandscapeReorgContent content, long stepId, String schema, String table, String newPartitionSpec, String oldPartitionSpec, String partition, String newHost, long newPort,
			String oldHost, long oldPort) {
		// Steps built for a new run get reorgId -1 and null status, error and dates, so those
		// columns show as empty cells.
		this(content, -1, stepId, schema, table, newPartitionSpec, oldPartitionSpec, partition, newHost, newPort, oldHost, oldPort, null, null, null, null);
	}

	/**
	 * Constructor when opening an existing history entry
	 * @param content
	 * @param reorgId
	 * @param stepId
	 * @param schema
	 * @param table
	 * @param newPartitionSpec
	 * @param oldPartitionSpec
	 * @param partition
	 * @param newHost
	 * @param newPort
	 * @param oldHost
	 * @param oldPort
	 * @param status
	 * @param error
	 * @param startDate
	 * @param endDate
	 */
	public LandscapeReorgStep(LandscapeReorgContent content, long reorgId, long stepId, String schema, String table, String newPartitionSpec, String oldPartitionSpec, String partition, String newHost, long newPort,
			String oldHost, long oldPort, String status, String error, Date startDate, Date endDate) {

		this.content = content;
		// Set from a history entry; steps of a new run keep -1.
		this.reorgId = reorgId;
		this.stepId = stepId;
		this.schema = schema;
		this.table = table;
		this.newPartitionSpec = newPartitionSpec;
		this.oldPartitionSpec = oldPartitionSpec;
		this.partition = partition;
		this.newHost = newHost;
		this.newPort = newPort;
		this.oldHost = oldHost;
		this.oldPort = oldPort;
		this.status = status;
		this.error = error;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * @see #status
	 * @param status
	 */
	public void setStatus(String status) {
		// Status, error and dates are the only mutable fields, so a shown row can change only in
		// these columns.
		this.status = status;
	}

	/**
	 * @see #error
	 * @param error
	 */
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * @see #startDate
	 * @param startDate
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @see #endDate
	 * @param endDate
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @see #content
	 * @return the content
	 */
	public LandscapeReorgContent getContent() {
		return content;
	}

	/**
	 * @see #reorgId
	 * @return the reorgId
	 */
	public long getReorgId() {
		return reorgId;
	}

	/**
	 * @see #stepId
	 * @return the stepId
	 */
	public long getStepId() {
		return stepId;
	}

	/**
	 * @see #schema
	 * @return the schema
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * @see #table
	 * @return the table
	 */
	public String getTable() {
		return table;
	}

	/**
	 * @see #newPartitionSpec
	 * @return the newPartitionSpec
	 */
	public String getNewPartitionSpec() {
		return newPartitionSpec;
	}

	/**
	 * @see #oldPartitionSpec
	 * @return the oldPartitionSpec
	 */
	public String getOldPartitionSpec() {
		return oldPartitionSpec;
	}

	/**
	 * @see #partition
	 * @return the partition
	 */
	public String getPartition() {
		return partition;
	}

	/**
	 * @see #newHost
	 * @return the newHost
	 */
	public String getNewHost() {
		return newHost;
	}

	/**
	 * @see #newPort
	 * @return the newPort
	 */
	public long getNewPort() {
		return newPort;
	}

	/**
	 * @see #oldHost
	 * @return the oldHost
	 */
	public String getOldHost() {
		return oldHost;
	}

	/**
	 * @see #oldPort
	 * @return the oldPort
	 */
	public long getOldPort() {
		return oldPort;
	}

	/**
	 * @see #status
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @see #error
	 * @return the error
	 */
	public String getError() {
		return error;
	}

	/**
	 * @see #startDate
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @see #endDate
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}
}
