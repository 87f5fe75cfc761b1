package com.sap.ndb.studio.importmetadata.jobs;

/**
 * One join: the source table's foreign key against the target table's primary key. Immutable.
 * orderOfJoins stays a string, so it sorts lexically unless parsed, e.g. "10" before "9".
 */
public class JoinCondition {

	private String sourceTable;
	private String foreignKey;
	private String targetTable;
	private String primaryKey;
	private String orderOfJoins;
	/**
	 * @param sourceTable
	 * @param foreignKey
	 * @param targetTable
	 * @param primaryKey
	 * @param orderOfJoins
	 */
	public JoinCondition(String sourceTable, String foreignKey, String targetTable, String primaryKey, String orderOfJoins) {
		super();
		this.sourceTable = sourceTable;
		this.foreignKey = foreignKey;
		this.targetTable = targetTable;
		this.primaryKey = primaryKey;
		this.orderOfJoins = orderOfJoins;
	}

	/**
	 * @return the sourceTable
	 */
	public String getSourceTable() {
		return sourceTable;
	}

	/**
	 * @return the foreignKey
	 */
	public String getForeignKey() {
		return foreignKey;
	}

	/**
	 * @return the targetTable
	 */
	public String getTargetTable() {
		return targetTable;
	}

	/**
	 * @return the primaryKey
	 */
	public String getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * @return the orderOfJoins
	 */
	public String getOrderOfJoins() {
		return orderOfJoins;
	}	
}
