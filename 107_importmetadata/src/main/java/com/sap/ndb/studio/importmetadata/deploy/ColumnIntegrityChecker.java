/*
 * Checks each column of an SQLTable against a 256-character name limit and returns one
 * ColumnIntegrityCheckResult per column name; longer names are marked invalid with a localized
 * message bound to the limit.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

public class ColumnIntegrityChecker {

	/**
	 * Checks the column names of the table against the maximum identifier length.
	 * 
	 * @param sqlTable
	 * @return the check result per column name
	 */
	public Map<String, ColumnIntegrityCheckResult> check(SQLTable sqlTable) {

		Map<String, ColumnIntegrityCheckResult> columnResultMap = new HashMap<String, ColumnIntegrityCheckResult>();
		for (Column column : sqlTable.getColumns()) {

			ColumnIntegrityCheckResult columnIntegrityCheckResult = new ColumnIntegrityCheckResult();

			String columnName = column.getName();
			// A name of 256 characters passes, while one of 257 characters fails.
			if (columnName.length() > 256) {
				String prepareErrorMsg = NLS.bind(Messages.COLUMN_LENGTH_EXCEEDS_YMSG, 256);
				columnIntegrityCheckResult.setValidIndentifier(false, prepareErrorMsg);
			}
			// Results are keyed by name, so a later column with the same name replaces the earlier
			// result.
			columnResultMap.put(column.getName(), columnIntegrityCheckResult);
		}
		return columnResultMap;
	}
}
