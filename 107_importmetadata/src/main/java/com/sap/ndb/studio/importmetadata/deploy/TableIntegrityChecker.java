/*
 * Checks each selected SQLTable before deployment. It gathers the column checks, asks the database
 * whether a table of the same name exists in the schema, and records whether the primary key has
 * any columns. Results are collected in a map keyed by table name.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * Check table integrity: column checks, whether the table already exists
 * and whether a primary key is set
 *
 */
public class TableIntegrityChecker {
	
	
	/**
	 * Every value in selectedNodes must be an SQLTable or the cast throws ClassCastException; keys
	 * are not used. The progress bar is an SWT widget, so this must run on the UI thread.
	 */
	public Map<String, TableIntegrityCheckResult> check(Connection connection, String schemaName, HashMap<?, ?> selectedNodes, ProgressBar checkingConsistencyProgBar) throws SQLException{
		
		Map<String, TableIntegrityCheckResult> tableCheckResult = new HashMap<String, TableIntegrityCheckResult>();
		Collection<?> set = selectedNodes.entrySet();
		for (Object object : set) {
			if (object instanceof java.util.Map.Entry<?, ?>) {
				Map.Entry mapEntry = (Map.Entry) object;
				SQLTable sqlTable = (SQLTable) mapEntry.getValue();
				TableIntegrityCheckResult tableIntegrityCheckResult = new TableIntegrityCheckResult();
				
				//check column result
				ColumnIntegrityChecker columnIntegrityChecker = new ColumnIntegrityChecker();
				Map<String, ColumnIntegrityCheckResult> columnsCheckResult = columnIntegrityChecker.check(sqlTable);
				tableIntegrityCheckResult.setColumnCheckResult(columnsCheckResult);

				/* check if the table name already exist */
				boolean isTableExist = NDBUtil.isTableExist(connection, schemaName,sqlTable.getName());
				checkingConsistencyProgBar.setSelection(checkingConsistencyProgBar.getSelection() + 1);
				tableIntegrityCheckResult.setTableAlreadyExist(isTableExist);
				
				/* check if primary key has not been set */
				PrimaryKey primaryKey=sqlTable.getPrimaryKey();
				// A missing key and a key with no constraint columns both count as no primary key.
				if(primaryKey!=null){
					EList<ConstraintColumn> primarlKeysList = primaryKey.getConstraintColumns();
					if(primarlKeysList!=null && primarlKeysList.size()>0){
						tableIntegrityCheckResult.setPrimaryKeyExist(true);
					}else{
						tableIntegrityCheckResult.setPrimaryKeyExist(false);
					}
				}else{
					tableIntegrityCheckResult.setPrimaryKeyExist(false);
				}
				
				// Two selected tables with the same name share one key, so the one iterated later
				// replaces the earlier result.
				tableCheckResult.put(sqlTable.getName(), tableIntegrityCheckResult);
			}
		}
		return tableCheckResult;
	}
	
}
