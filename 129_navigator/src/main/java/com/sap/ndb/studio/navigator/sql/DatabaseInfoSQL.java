/*
 * Queries SYS.M_DATABASE over the given connection and keeps the usage, upper-cased, for
 * getUsageType. The status of the last run is kept in the public status field. getDatabaseUsage
 * must run before the usage is read, because the field is null until a row has been read.
 */
package com.sap.ndb.studio.navigator.sql;

import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.SAPControl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DatabaseInfoSQL {
	// M_DATABASE
	private final String SQL_DATABASE = 
				"SELECT USAGE"  
				+ " FROM SYS.M_DATABASE";
	// Result
	public  IStatus status = Status.OK_STATUS;
	// Fields
	private Connection connection = null;
	private String     hostname   = null;
	
	// Results
	private String     usage_type  = null;
	/**
	 * Standard constructor.
	 * 
	 * @param connection
	 */
	public DatabaseInfoSQL(Connection connection, String hostname) {
		this.connection = connection;
		this.hostname = hostname;
	}
	
	/**
	 * Get Database (Usage Type) for this host.
	 * 
	 * @param monitor
	 * @return
	 */
	public IStatus getDatabaseUsage(IProgressMonitor monitor) {
	  ResultSet resultSet = null; // handle to result set
	  /*
	   * Check for IP address
	   */
	  String shortHostname = hostname;
	  // Outside IP addresses, whose dots belong to the address, everything from the first dot on
	  // is dropped, so "host.domain" becomes "host".
	  if (!SAPControl.isHostnameIP(hostname)) {
	    int n = hostname.indexOf("."); //$NON-NLS-1$
	    if (n >= 0) {
	      shortHostname = hostname.substring(0, n);
	    }
	  }
		// create sql
		String command = MessageFormat.format(SQL_DATABASE, shortHostname.toUpperCase(Locale.ENGLISH));
		SQLExecutor executor = new SQLExecutor(connection, command);
		// Each call replaces the status; if execution fails, the usage from an earlier call is
		// left as it was.
		status = executor.execute(monitor);
		if (status.isOK()) {
			resultSet = executor.getResultSet();  // get result set
			try {
				while (resultSet.next()) {
					// With several rows, the last one read decides the usage.
					usage_type = resultSet.getString(1).toUpperCase(Locale.ENGLISH);
				}
			} catch (SQLException e) {
			  // A read error becomes an ERROR status; the finally block closes the result set
			  // either way, and a failure to close is only logged.
			  status = NavigatorPlugin.getStatusUtil().getStatus(
			  		IStatus.ERROR, Messages.ERR_UPDATING_DATABASE_USAGE_INFORMATION_notr, e);
			} finally {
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
	 * Get the usage type of the database.
	 * 
	 * @return usage type
	 */
	public String getUsageType() {
		return usage_type;
	}
	
}
