/*
 * Works out and holds where table export and import files go on the database server, along with
 * the server's path separator and the connection and system the work runs against.
 * updateDefaultLocation must run after sapSystem and adminConnection are set, because it reads
 * both. It first reads the retrieval path and platform of the host the connection is on. It then
 * reads every basepath_export entry in global.ini and picks one by layer. If none is found, it
 * derives a "work" folder from the retrieval path. The outcome of every step lands in status.
 * getLocation returns a user-chosen location, or defaultLocation when none is set.
 */
package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class AbstractExportImportTableManager {

	/**
	 * These must match the column names the queries below return. Key and layer values are
	 * compared ignoring case.
	 */
	private static final String COL_KEY = "KEY"; //$NON-NLS-1$
	private static final String COL_VALUE = "VALUE"; //$NON-NLS-1$
	private static final String COL_LAYER_NAME = "LAYER_NAME"; //$NON-NLS-1$
	private static final String COL_HOST = "HOST"; //$NON-NLS-1$
	private static final String KEY_SAP_RETRIEVAL_PATH = "SAP_RETRIEVAL_PATH"; //$NON-NLS-1$
	private static final String KEY_PLATFORM = "PLATFORM"; //$NON-NLS-1$
	/**
	 * The subquery limits host information to the host serving this session's own connection, and
	 * the filter keeps only the retrieval-path and platform rows.
	 */
	private static final String SQL_DEFAULT_LOCATION = "SELECT \"KEY\", \"VALUE\"  FROM \"SYS\".\"M_HOST_INFORMATION\" " + //$NON-NLS-1$
			"WHERE \"HOST\" = (select HOST from \"PUBLIC\".\"M_CONNECTIONS\" where own = 'TRUE') " + //$NON-NLS-1$
			"AND (UPPER(\"KEY\") = 'SAP_RETRIEVAL_PATH' OR UPPER(\"KEY\") = 'PLATFORM')";  //$NON-NLS-1$
	/**
	 * Returns one row per configuration layer that sets basepath_export; which row wins is decided
	 * later in updateDefaultLocation.
	 */
	private static final String SQL_BASEPATH_EXPORT = "select LAYER_NAME, VALUE, HOST from SYS.M_INIFILE_CONTENTS where file_name = 'global.ini' and section = 'persistence' and key = 'basepath_export'"; //$NON-NLS-1$
	private static final String SQL_HOSTNAME = "select HOST from \"PUBLIC\".\"M_CONNECTIONS\" where own = 'TRUE'"; //$NON-NLS-1$

	protected ISAPSystem sapSystem;
	protected boolean initialized;
	protected AdminConnection adminConnection;
	protected ExportImportFeatures features;
	protected IStatus status;
	protected boolean localHost;
	/**
	 * Written only by updateDefaultLocation in this class, and only when it finds a path. A failed
	 * or fruitless call leaves the previous value in place.
	 */
	protected String defaultLocation;
	protected String separator;

	protected String location;

	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	public String getDefaultLocation() {
		return defaultLocation;
	}
	
	public String getSeparator() {
		return separator;
	}

	public boolean isLocalHost() {
		return localHost;
	}

	public AdminConnection getAdminConnection() {
		return adminConnection;
	}

	/**
	 * An empty string counts as unset, so clearing the field in a UI falls back to the computed
	 * default, which may itself be null.
	 */
	public String getLocation() {
		if (location == null || location.length() == 0) {
			return defaultLocation;
		}

		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public ExportImportFeatures getFeatures() {
		return features;
	}

	public IStatus getStatus() {
		return status;
	}

	protected void updateDefaultLocation(IProgressMonitor monitor) {
		// status is overwritten by each query, so after an early return it holds the failure of
		// the step that stopped.
		status = Status.OK_STATUS;

		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
				this.sapSystem.getName());

		ResultSet rs = null;
		String location = null;
		String platform = null;
		// Reset before any query, so a call that fails early still leaves "/" rather than a stale
		// Windows separator.
		separator = "/"; //$NON-NLS-1$
		String basepathExport = null;
		String basepathExportDefault = null;
		String basepathExportSystem = null;
		String basepathExportTenant = null;
		HashMap<String, String> basepathExportHosts = new HashMap<String, String>();

		SQLExecutor sqlExecutor = new SQLExecutor(this.adminConnection.getConnection(),
				SQL_DEFAULT_LOCATION);
		status = sqlExecutor.execute(monitor);
		if (!status.isOK()) {
			return;
		}

		rs = sqlExecutor.getResultSet();
		try {
			while (rs.next()) {
				String key = rs.getString(COL_KEY);
				String value = rs.getString(COL_VALUE);

				if (key.equalsIgnoreCase(KEY_SAP_RETRIEVAL_PATH)) {
					location = value;
				} else if (key.equalsIgnoreCase(KEY_PLATFORM)) {
					platform = value;
				}
			}
		} catch (SQLException e) {
			String errorMessage = "Error on update host information"; //$NON-NLS-1$
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, errorMessage, e);
			return;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}

		// A missing or blank platform keeps "/"; only a value equal to WINDOWS, ignoring case,
		// switches to a backslash.
		if (platform != null && platform.trim().length() > 0) {
			if (platform.equalsIgnoreCase("WINDOWS")) { //$NON-NLS-1$
				separator = "\\"; //$NON-NLS-1$
			} else {
				separator = "/"; //$NON-NLS-1$
			}
		}

		sqlExecutor = new SQLExecutor(this.adminConnection.getConnection(), SQL_BASEPATH_EXPORT);
		status = sqlExecutor.execute(monitor);
		if (!status.isOK()) {
			return;
		}

		rs = sqlExecutor.getResultSet();
		try {
			while (rs.next()) {
				String key = rs.getString(COL_LAYER_NAME);

				if (key.equalsIgnoreCase("DEFAULT")) { //$NON-NLS-1$
					// Blank values are skipped, so an empty entry in a higher layer does not hide
					// a real path in a lower one.
					if (rs.getString(COL_VALUE).trim().length() > 0) {
						basepathExportDefault = rs.getString(COL_VALUE);
					}
				} else if (key.equalsIgnoreCase("SYSTEM")) { //$NON-NLS-1$
					if (rs.getString(COL_VALUE).trim().length() > 0) {
						basepathExportSystem = rs.getString(COL_VALUE);
					}
				} else if (key.equalsIgnoreCase("HOST")) { //$NON-NLS-1$
					if (rs.getString(COL_VALUE).trim().length() > 0) {
						basepathExportHosts.put(rs.getString(COL_HOST), rs.getString(COL_VALUE));
					}
				} else if (key.equalsIgnoreCase("DATABASE")) { //$NON-NLS-1$
					if (rs.getString(COL_VALUE).trim().length() > 0) {
						basepathExportTenant = rs.getString(COL_VALUE);
					}

				}
			}
		} catch (SQLException e) {
			String errorMessage = "Error on get export path"; //$NON-NLS-1$
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, errorMessage, e);
			return;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}

		// The DATABASE layer is used only for a user (tenant) database. For other database types
		// that entry is read but ignored.
		if (SAPSystemObject.DATABASE_TYPE.USER_DB.equals(sapSystemObject.getDatabaseType())
				&& basepathExportTenant != null) {
			// User DB => use global.ini/DATABASE/basepath_export
			basepathExport = basepathExportTenant;
		}

		// The third query runs only when some HOST-layer entry exists. Otherwise precedence goes
		// straight on to SYSTEM and DEFAULT.
		if (basepathExport == null && basepathExportHosts.size() > 0) {
			// check host info of the connection
			String connectedHostName = null;

			sqlExecutor = new SQLExecutor(this.adminConnection.getConnection(), SQL_HOSTNAME);
			status = sqlExecutor.execute(monitor);
			if (!status.isOK()) {
				return;
			}

			rs = sqlExecutor.getResultSet();
			try {
				if (rs.next()) {
					connectedHostName = rs.getString(1);
				}
			} catch (SQLException e) {
				String errorMessage = "Error on get host name for current connection"; //$NON-NLS-1$
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, errorMessage, e);
				return;
			} finally {
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}

			if (connectedHostName != null) {
				for (String hostname : basepathExportHosts.keySet()) {
					// Host names are matched ignoring case. If several keys differ only in case,
					// the first one in HashMap iteration order wins.
					if (hostname.equalsIgnoreCase(connectedHostName)) {
						basepathExport = basepathExportHosts.get(hostname);
						break;
					}
				}
			}
		}
		
		// Precedence so far: DATABASE (user DB only), then the matching HOST, then SYSTEM, then
		// DEFAULT.
		if (basepathExport == null && basepathExportSystem != null) {
			// System
			basepathExport = basepathExportSystem;
		}

		if (basepathExport == null && basepathExportDefault != null) {
			// Default
			basepathExport = basepathExportDefault;
		}

		if (basepathExport != null) {
			if (basepathExport.indexOf("$(DIR_INSTANCE)") > -1) { //$NON-NLS-1$
				// resolve variable: $(DIR_INSTANCE)
				String instNr = Integer.toString(sapSystemObject.getInstanceNumber().intValue());
				if (instNr.length() == 1) {
					instNr = "0" + instNr; //$NON-NLS-1$
				}
				String dirInstance = "/usr/sap/" + sapSystemObject.getSystemName() + "/HDB" + instNr; //$NON-NLS-1$ //$NON-NLS-2$
				while (basepathExport.indexOf("$(DIR_INSTANCE)") > -1) { //$NON-NLS-1$
					basepathExport = basepathExport.replace("$(DIR_INSTANCE)", dirInstance); //$NON-NLS-1$
				}
			}

			this.defaultLocation = basepathExport;
		} else if (location != null && location.trim().length() > 0) {
			// Drops the last path component, ignoring a trailing separator. For example,
			// "/usr/sap/ABC/HDB00/exe/" and "/usr/sap/ABC/HDB00/exe" both become
			// "/usr/sap/ABC/HDB00".
			if (location.endsWith(separator)) {
				String tempLocation = location.substring(0, location.lastIndexOf(separator));
				this.defaultLocation = location.substring(0, tempLocation.lastIndexOf(separator));
			} else {
				this.defaultLocation = location.substring(0, location.lastIndexOf(separator));
			}
			// Continuing the example, the result is "/usr/sap/ABC/HDB00/work".
			this.defaultLocation = this.defaultLocation + separator + "work"; //$NON-NLS-1$
		}
	}
}
