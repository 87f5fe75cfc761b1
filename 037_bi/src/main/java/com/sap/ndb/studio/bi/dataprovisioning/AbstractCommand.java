/*
 * Base for table commands that validate and execute against a shared JDBC connection, and that
 * treat tables belonging to the same cluster table as one unit. The list form of validate passes
 * each table to the subclass's single-table validate and builds table, status and message rows. It
 * skips later tables whose cluster was already reported and appends the declustered message with
 * the cluster name. execute rewrites listOFTables so that plain tables keep their names and each
 * cluster appears once, schema-qualified, at the end. listOFTables must be non-null before execute
 * runs, or the loop throws.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.util.DBUtil;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class AbstractCommand implements ICommand {
	protected ArrayList<String> listOFTables;
	protected URI systemURI;
	protected String userName = "", pwd = ""; //$NON-NLS-1$//$NON-NLS-2$
	protected Connection connection;
	protected static String SPACE = " "; //$NON-NLS-1$

	private static String DECLUSTERED_MESSAGE = Messages.DE_CLUSTERED_XMSG;

	public AbstractCommand(URI systemURI, Connection connection) {
		this.systemURI = systemURI;
		this.connection = connection;
	}

	@Override
	public ArrayList<String[]> validate(List<String> tablesToValidate) {
		ArrayList<String[]> returnList = new ArrayList<String[]>();
		HashSet<String> clusterSet = new HashSet<String>();
		try {
			// The cluster set is local, so duplicates are only detected within one call.
			for (String tableName : tablesToValidate) {
				String[] row = new String[3];
				row[0] = tableName;
				String clusterName = getRelevantClusterTable(tableName);
				// A non-empty cluster name seen before ends this iteration, so only the first
				// table of each cluster produces a row.
				if (clusterName != null && !clusterName.isEmpty()
						&& !clusterSet.add(clusterName)) {
					//It is a Cluster Table and already processed. So Ignored.
					continue;
				}
				// The subclass must return at least two elements, status first and then message.
				String[] results = validate(tableName);
				row[1] = results[0];
				if (clusterName != null) {
					row[2] = results[1] + DECLUSTERED_MESSAGE + clusterName;
				} else {
					row[2] = results[1];
				}
				returnList.add(row);
			}
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		return returnList;
	}

	protected abstract String[] validate(String tableName);

	private String getRelevantClusterTable(String tableName) {
		return DBUtil.getRelevantClusterTable(tableName, connection);
	}

	@Override
	public int execute() {
		replaceWithCluster();
		return 1;
	}

	private void replaceWithCluster() {
		ArrayList<String> tablesForExecute = new ArrayList<String>();
		HashSet<String> clusterSet = new HashSet<String>();
		// Example: A and B in cluster C, D in none, gives [D, SCHEMA.C]; with several clusters
		// their order follows the HashSet, so it is unspecified.
		for (String tableName : listOFTables) {
			String clusterName = getRelevantClusterTable(tableName);
			if (clusterName != null && !clusterName.isEmpty()) {
				if (!clusterSet.add(DBUtil.SCHEMA + "." + clusterName)) { //$NON-NLS-1$

				}
			} else {
				tablesForExecute.add(tableName);
			}
		}
		tablesForExecute.addAll(clusterSet);
		listOFTables = tablesForExecute;
	}

}
