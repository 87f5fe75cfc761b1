/*
 * Reads the admin feature versions in two steps: it first counts the session user's SELECT
 * privileges on the features view, and only if that count is above zero does it read name and
 * version pairs into a map. The status of the last statement run, or of a read error, is stored in
 * the public status field. getHanaAdminVersion needs the map that getHanaAdminFeature creates, so
 * it must be called after it.
 */
package com.sap.ndb.studio.navigator.sql;

import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class HanaAdminFeatureSQL {
	// SELECT privilege on HANA ADMIN FEATURES
	private final String SQL_HANA_ADMIN_PRIV =
				"select count(PRIVILEGE) from PUBLIC.EFFECTIVE_PRIVILEGES where " +
				"user_name= (select session_user from sys.dummy) and schema_name = 'SAP_HANA_ADMIN'" +
				" and (object_name = 'sap.hana.admin.ds::FEATURES' or object_name IS NULL)" +
				" and PRIVILEGE = 'SELECT'";
	
	// HANA ADMIN FEATURE
	private final String SQL_HANA_ADMIN_FEATURE =
		    "SELECT FEATURE_NAME, "
		  + " FEATURE_VERSION"
		  + " FROM \"PUBLIC\".\"sap.hana.admin.ds::FEATURES\"";
	
	// Result
	public  IStatus status = Status.OK_STATUS;
	// Fields
	private Connection connection = null;
	
	// Results
	private HashMap<String, String> hanaAdminFeatureMap; 
	/**
	 * Standard constructor.
	 * 
	 * @param connection
	 */
	public HanaAdminFeatureSQL(Connection connection) {
		this.connection = connection;
	}
	
	/**
	 * In order to update HANA ADMIN feature information
	 * 
	 * @param monitor
	 * @return
	 */
	public IStatus getHanaAdminFeature(IProgressMonitor monitor) {
		ResultSet       resultSet = null;                               // handle to result set
		ResultSet       resultSet_hanaAdminFeature = null;
		SQLExecutor executor = new SQLExecutor(connection, SQL_HANA_ADMIN_PRIV);
		status = executor.execute(monitor);
		// The map is recreated on every call, before the status is checked, so a failed run leaves
		// it empty rather than holding entries from an earlier run.
		hanaAdminFeatureMap = new HashMap<String, String>();
		if (status.isOK()) {
			resultSet = executor.getResultSet();              // get result set
			try {
				if (resultSet.next()) {
					int result = resultSet.getInt(1);
					// A count of 0 means no access: no second query runs, the status stays OK and
					// the map stays empty.
					if (result > 0) {
						SQLExecutor executor_hanaAdminFeature = new SQLExecutor(connection, SQL_HANA_ADMIN_FEATURE);
						// The status now reflects the feature query, replacing the privilege
						// query's result.
						status = executor_hanaAdminFeature.execute(monitor);
						if (status.isOK()) {
							resultSet_hanaAdminFeature = executor_hanaAdminFeature.getResultSet();              // get result set
							try {
								while (resultSet_hanaAdminFeature.next()) { 
									// Names are upper-cased with the English locale, so lookups
									// must use upper-case names; if a name appears twice, the last
									// version read is kept.
									hanaAdminFeatureMap.put(resultSet_hanaAdminFeature.getString(1).toUpperCase(Locale.ENGLISH), 
											resultSet_hanaAdminFeature.getString(2));
								}
							} catch (SQLException e) {
								// A feature read error sets an ERROR status; the inner finally
								// closes the feature result set, and the outer finally closes the
								// privilege result set.
								status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
										Messages.ERR_UPDATING_HANA_ADMIN_FEATURE_notr, e);
								} finally {
									if (resultSet_hanaAdminFeature != null) {
										try {
											resultSet_hanaAdminFeature.close();
										} catch (SQLException e) {
											NavigatorPlugin.getLogger().log("Error on close result set", e);
										}
									}
								}
						}
					}
				}
			} catch (SQLException e) {
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
						Messages.ERR_UPDATING_HANA_ADMIN_FEATURE_notr, e);
			} 
			finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						NavigatorPlugin.getLogger().log("Error on close result set", e);
					}
				}
			}
		}
		return status;
	}
	
	/**
	 * Get version of HANA ADMIN feature.
	 * 
	 * @param key feature name
	 * @return 
	 */
	public String getHanaAdminVersion(String key) {
		// Returns null for a name not in the map.
		return hanaAdminFeatureMap.get(key);
	}
}
