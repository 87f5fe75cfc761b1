/*
 * Holds at most one JDBC connection, either opened for a destination or wrapped as given, and acts
 * as an Eclipse scheduling rule that conflicts only with itself, so jobs using the same handle run
 * one after another. createConnection checks for a logon failure stored on the destination, then
 * opens the connection through JDBCPlugin; closeConnection closes it and clears the field so a new
 * one can be created. Failures with the two listed message codes are stored on the destination, so
 * every later createConnection for that destination rethrows them instead of connecting again.
 */
package com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.i18n.Messages;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class ConnectionHandle implements ISchedulingRule, IAdaptable {
  /**
   * Key under which a failed logon's JDBCConnectionStatus is stored on the destination; nothing
   * here removes it.
   */
  public static final QualifiedName CONNECTION_STATUS_KEY = new QualifiedName(JDBCConnectionStatus.class.getSimpleName(), "connectionStatusKey"); //$NON-NLS-1$

  private Connection connection;
  private final IDestination destination;

  public ConnectionHandle(IDestination destination) {
    Assert.isLegal(destination != null);
    this.destination = destination;
  }

  /**
   * No destination is kept, so only the methods that touch the connection field apply to this
   * handle.
   */
  public ConnectionHandle(Connection connection) {
    this.connection = connection;
    this.destination = null;
  }

  /**
   * Returns the connection assigned to the connection handle if type is {@link Connection}
   * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
   */
  public Object getAdapter(Class adapter) {
    // The result is null before creation and after closeConnection.
    if (Connection.class.equals(adapter)) {
      return connection;
    }
    return null;
  }

  public void closeConnection(IProgressMonitor monitor) throws SQLException {
    // With no open connection this is a no-op and the monitor is left untouched.
    if (connection != null) {
      try {
        monitor.beginTask(Messages.ConnectionHandle_closeConnection_xmsg, 1);
        connection.close();
      } finally {
        // Cleared in finally, so even when close throws, the handle can create a new connection
        // afterwards.
        connection = null;
        monitor.done();
      }
    }
  }

  public Connection createConnection(IProgressMonitor monitor) throws JDBCConnectionStatus {
    if (connection != null) {
      throw new IllegalStateException("Connection has already been created"); //$NON-NLS-1$
    }

    // A stored logon failure is thrown before any monitor task starts.
    verifyConnectionStatus();

    try {
      monitor.beginTask(Messages.ConnectionHandle_openConnection_xmsg, 1);

      // The properties are loaded again on each creation.
      IJDBCConnectionProps jdbcProperties = (IJDBCConnectionProps) destination.getAdapter(IJDBCConnectionProps.class);
      jdbcProperties.load();

      try {
        connection = JDBCPlugin.createConnection(jdbcProperties, monitor);
      } catch (JDBCConnectionStatus e) {
        // persist these logon failures and reuse them during verifyConnectionStatus()
        int messageCode = e.getJDBCExceptionHandler().getMessageCode();
        // Only these two codes are stored; any other failure is rethrown without being stored, so
        // the next call tries again.
        switch (messageCode) {
        case 10:
        case 414:
          destination.setData(CONNECTION_STATUS_KEY, e);
          break;
        default:
        }
        throw e;
      }

    } finally {
      // Runs on success and on failure, closing the task begun above.
      monitor.done();
    }

    return connection;
  }

  private void verifyConnectionStatus() throws JDBCConnectionStatus {
    JDBCConnectionStatus jdbcError = (JDBCConnectionStatus) destination.getData(CONNECTION_STATUS_KEY);
    if (jdbcError != null) {
      throw jdbcError;
    }
  }

  public Connection getConnection() {
    return connection;
  }

  /*
   * @see org.eclipse.core.runtime.jobs.ISchedulingRule#contains(org.eclipse.core.runtime.jobs.ISchedulingRule)
   */
  public boolean contains(ISchedulingRule rule) {
    // Identity only: two handles for the same destination neither contain nor conflict with each
    // other.
    if (this == rule) {
      return true;
    }
    return false;
  }

  /*
   * @see org.eclipse.core.runtime.jobs.ISchedulingRule#isConflicting(org.eclipse.core.runtime.jobs.ISchedulingRule)
   */
  public boolean isConflicting(ISchedulingRule rule) {
    if (this == rule) {
      return true;
    }
    return false;
  }
}
