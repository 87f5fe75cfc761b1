/*
 * Holds the result of checking one table before deployment: name validity, whether it already
 * exists, whether a primary key is set, and the per-column results keyed by column name. The
 * booleans stay false until set and the column map stays null until assigned.
 * TableIntegrityChecker fills everything except name validity.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import java.util.Map;

/**
 * Represent table integrity check result
 *
 */
public class TableIntegrityCheckResult {
	
	private boolean isValidTableName;
	
	private boolean isTableAlreadyExist;
	
	private boolean isPrimaryKeyExist;
	
	private Map<String, ColumnIntegrityCheckResult> columnsCheckResult;

	public boolean isValidTableName() {
		return isValidTableName;
	}

	public void setValidTableName(boolean isValidTableName) {
		this.isValidTableName = isValidTableName;
	}

	public boolean isTableAlreadyExist() {
		return isTableAlreadyExist;
	}

	public void setTableAlreadyExist(boolean isTableAlreadyExist) {
		this.isTableAlreadyExist = isTableAlreadyExist;
	}

	public boolean isPrimaryKeyExist() {
		return isPrimaryKeyExist;
	}

	public void setPrimaryKeyExist(boolean isPrimaryKeyExist) {
		this.isPrimaryKeyExist = isPrimaryKeyExist;
	}

	/**
	 * Set the check results of the table's columns, keyed by column name
	 */
	public void setColumnCheckResult(
			Map<String, ColumnIntegrityCheckResult> columnsCheckResult) {
		this.columnsCheckResult=columnsCheckResult;
	}
	
	public Map<String, ColumnIntegrityCheckResult> getColumnsCheckResult() {
		return columnsCheckResult;
	}

	

}
