/*
 * Reads the daemon termination timeout from daemon.ini through PUBLIC.M_INIFILE_CONTENTS. The SQL
 * converts milliseconds to seconds, and update adds 100 seconds. update walks the rows, one per
 * configuration layer that sets the key, and overwrites timeOutValue on each row until it reaches
 * the SYSTEM layer. If the query fails or returns no rows, the previous value remains, which
 * starts at 400.
 */
package com.sap.ndb.studio.navigator.sql;

import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class TerminationTimeoutSQL {

	/**
	 * Starting timeout in seconds, used until an update reads a row.
	 */
	public static int DEFAULT_TIMEOUT_VALUE = 400;

	public enum COLUMNS_TERMINATION_TIMEOUT {
		LAYER_NAME,   // Layer name
		VALUE;        // Value converted to seconds

		/**
		 * The quotient is aliased VALUE so that the by-name read finds it. Example: 300000 ms
		 * gives 300.
		 */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			s.append("LAYER_NAME,(to_int(VALUE)/1000) VALUE");
			return s.toString();
		}
	}
	/**
	 * The query has no ORDER BY, so the database decides the order of the layer rows.
	 */
	private static final String SQL_TERMINATION_TIMEOUT = 
			new StringBuilder("SELECT ")
			.append(COLUMNS_TERMINATION_TIMEOUT.columnsForSQL())
			.append(" from PUBLIC.M_INIFILE_CONTENTS")
			.append(" where file_name = 'daemon.ini' ")
			.append(" and section = 'daemon' ")
			.append(" and key = 'terminationtimeout'")
			.toString();

	private Connection  connection;
	/**
	 * Kept across update calls and overwritten only when a row is read.
	 */
	private int timeOutValue = TerminationTimeoutSQL.DEFAULT_TIMEOUT_VALUE; // in seconds

	public TerminationTimeoutSQL (Connection connection) {
		this.connection = connection;
	}

	/**
	 * @return timeout in seconds
	 */
	public int getTimeOutValue() {
		return this.timeOutValue;
	}

	public IStatus update (IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		ResultSet rs = null;
		SQLExecutor sql = new SQLExecutor(connection, SQL_TERMINATION_TIMEOUT);
		status = sql.execute(monitor);
		if (status.isOK()) {
			rs = sql.getResultSet();
			try {
				while (rs.next()) {
					String layer          = rs.getString(COLUMNS_TERMINATION_TIMEOUT.LAYER_NAME.name());
					int value          = rs.getInt(COLUMNS_TERMINATION_TIMEOUT.VALUE.name());
					// Adds 100 seconds to the configured value. Example: 300 becomes 400.
					this.timeOutValue = value + 100;
					/* Stop at the SYSTEM layer; without one, the last row's value is kept */
					if(layer.equalsIgnoreCase("SYSTEM")) 
						 break;
				}	
			} catch (SQLException e) {
				// The value from the last row read before the failure is kept.
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_HOST_INFORMATION_notr, e);
			} finally {
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException e) {
						NavigatorPlugin.getLogger().log("Error on close result set", e);
					}
				}
			}
		}
		return status;
	}

}
