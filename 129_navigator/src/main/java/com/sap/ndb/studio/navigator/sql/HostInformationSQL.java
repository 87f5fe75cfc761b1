/*
 * Reads the SID and SAPSYSTEM entries from SYS.M_HOST_INFORMATION, either for one host with update
 * or across all hosts with updateNoHost. The results are stored as systemName and instanceNumber
 * for the getters. Both methods run one query through SQLExecutor, match KEY without regard to
 * case, close the result set in finally and return a status. The getters return the values from
 * the last update: null and 0 before any row has set them.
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

/**
 * In order to update host information
 * 
 *
 */
public class HostInformationSQL {

  private static final String KEY_SID       = "SID";
  private static final String KEY_SAPSYSTEM = "SAPSYSTEM";
  
  
  /**
   * Columns read from the host information view; columnsForSQL quotes each name and joins them
   * with commas, giving "HOST","KEY","VALUE", and the same names are used to read columns by
   * label.
   */
  public static enum COLUMNS_HOST_INFORMATION {
    HOST,
    KEY,
    VALUE;
    
    public static String columnsForSQL() {
      StringBuffer s = new StringBuffer();
      for (COLUMNS_HOST_INFORMATION column : COLUMNS_HOST_INFORMATION.values()) {
        if (s.length() > 0) s.append(',');
        s.append("\"").append(column.name()).append("\"");
      }
      return s.toString();
    }
  }
  
  /**
   * A MessageFormat pattern in which each doubled single quote becomes one after formatting; with
   * host HOST1 it yields WHERE UPPER("HOST") = 'HOST1' AND (UPPER("KEY") = 'SID' OR UPPER("KEY") =
   * 'SAPSYSTEM').
   */
  private static final String SQL_HOST_INFORMATION =
      "SELECT "
    + COLUMNS_HOST_INFORMATION.columnsForSQL()
    + " FROM SYS.M_HOST_INFORMATION"
    + " WHERE UPPER(\"HOST\") = ''{0}''"
    + " AND (UPPER(\"KEY\") = ''" + KEY_SID + "''"
    + " OR UPPER(\"KEY\") = ''" + KEY_SAPSYSTEM + "'')";
  
  /**
   * Not passed through MessageFormat, so its quotes are written singly; it matches every host, and
   * when there are several hosts the last matching row read sets each field.
   */
  private static final String SQL_HOST_INFORMATION_NO_HOST =
      "SELECT "
    + COLUMNS_HOST_INFORMATION.columnsForSQL()
    + " FROM SYS.M_HOST_INFORMATION"
    + " WHERE UPPER(\"KEY\") = 'SID'"
    + " OR UPPER(\"KEY\") = 'SAPSYSTEM'";
  
  // Fields
  private Connection connection;
  private String     hostname;
  // Results
  private String     systemName;
  /**
   * Stays 0 until a SAPSYSTEM row parses.
   */
  private int        instanceNumber;
  
  /**
   * Standard constructor.
   * 
   * @param connection
   */
  public HostInformationSQL(Connection connection, String hostname) {
    this.connection = connection;
    this.hostname = hostname;
  }
  
  
  /**
   * Get the SystemName of the database (HANA).
   * 
   * @return system name
   */
  public String getSystemName() {
    return systemName;
  }
  
  /**
   * Get the instance number of the database (HANA).
   * 
   * @return instance number
   */
  public int getInstanceNumber() {
    return instanceNumber;
  }
  
  /**
   * In order to update host information for this host
   * 
   * @param monitor
   * @return
   */
  public IStatus update(IProgressMonitor monitor) {
    IStatus status = Status.OK_STATUS;
    ResultSet resultSet = null;                                   // handle to result set
    /*
     * Check for IP address
     */
    String shortHostname = hostname;
    // Outside IP addresses, the part after the first dot is dropped and the rest upper-cased to
    // match UPPER("HOST"), so "host.domain" becomes HOST.
    if (!SAPControl.isHostnameIP(hostname)) {
      int n = hostname.indexOf("."); //$NON-NLS-1$
      if (n >= 0) {
        shortHostname = hostname.substring(0, n);
      }
    }
    // single quotes are doubled so the host name stays inside the SQL literal
    SQLExecutor executor = new SQLExecutor(connection, MessageFormat.format(SQL_HOST_INFORMATION, shortHostname.toUpperCase(Locale.ENGLISH).replace("'", "''")));
    // If execution fails, its status is returned and both fields keep their earlier values.
    status = executor.execute(monitor);
    if (status.isOK()) {
      resultSet = executor.getResultSet();                        // get result set
      try {
        while (resultSet.next()) { // iterate result
          String key = resultSet.getString(COLUMNS_HOST_INFORMATION.KEY.name());
          String value = resultSet.getString(COLUMNS_HOST_INFORMATION.VALUE.name());
          /*
           * System name
           */
          if (key.equalsIgnoreCase(KEY_SID)) {
            systemName = value;
          }
          /*
           * Instance number
           */
          else if (key.equalsIgnoreCase(KEY_SAPSYSTEM)) {
            try {
              // For example, "02" parses to 2. A value that is not a number sets an ERROR status
              // but the loop goes on, so a later SID row can still set systemName, and the status
              // stays ERROR.
              instanceNumber = Integer.parseInt(value);
            } catch (NumberFormatException e) {
              status = NavigatorPlugin.getStatusUtil().getStatus(
                  IStatus.ERROR, Messages.ERR_ILLEGAL_VALUE_IN_HOST_INFO_TABLE_notr, e);
            }
          }
        }
      } catch (SQLException e) {
        // An SQL error while reading rows replaces the status; fields already set by earlier rows
        // keep their values.
        status = NavigatorPlugin.getStatusUtil().getStatus(
            IStatus.ERROR, Messages.ERR_UPDATING_HOST_INFORMATION_notr, e);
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
   * In order to update host information of all hosts
   * 
   * @param monitor
   * @return
   */
  public IStatus updateNoHost(IProgressMonitor monitor) {
    // Uses the same row handling as update, but with no host filter, so rows from all hosts feed
    // the same two fields.
    IStatus status = Status.OK_STATUS;
    ResultSet resultSet = null;                                   // handle to result set
    SQLExecutor executor = new SQLExecutor(connection, SQL_HOST_INFORMATION_NO_HOST);
    status = executor.execute(monitor);
    if (status.isOK()) {
      resultSet = executor.getResultSet();                        // get result set
      try {
        while (resultSet.next()) { // iterate result
          String key = resultSet.getString(COLUMNS_HOST_INFORMATION.KEY.name());
          String value = resultSet.getString(COLUMNS_HOST_INFORMATION.VALUE.name());
          /*
           * System name
           */
          if (key.equalsIgnoreCase(KEY_SID)) {
            systemName = value;
          }
          /*
           * Instance number
           */
          else if (key.equalsIgnoreCase(KEY_SAPSYSTEM)) {
            try {
              instanceNumber = Integer.parseInt(value);
            } catch (NumberFormatException e) {
              status = NavigatorPlugin.getStatusUtil().getStatus(
                  IStatus.ERROR, Messages.ERR_ILLEGAL_VALUE_IN_HOST_INFO_TABLE_notr, e);
            }
          }
        }
      } catch (SQLException e) {
        status = NavigatorPlugin.getStatusUtil().getStatus(
            IStatus.ERROR, Messages.ERR_UPDATING_HOST_INFORMATION_notr, e);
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
}
