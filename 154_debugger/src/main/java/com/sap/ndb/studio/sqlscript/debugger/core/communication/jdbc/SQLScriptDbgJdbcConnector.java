/*
 * Supplies JDBC connections for the debugger from a system chosen by the launch configuration.
 * setSapSystem must run first: it stores either the external launch's own system or one looked up
 * through Utility. getConnection then adapts that stored system to connection properties, turns
 * off reconnect and distribution, and creates the connection. If no system was stored,
 * getConnection returns null rather than throwing.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.communication.IStatefulConnector;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

@SuppressWarnings("restriction")
public class SQLScriptDbgJdbcConnector implements IStatefulConnector {
	
	private ISAPSystem sapSystem = null;

	/** The abstract connection property set like host, protocol, authentication info etc. */
	protected IJDBCConnectionProps connectionProperty;

	/**
	 * Sets sapSystem corresponding to SAP-System configuration for the Debug Connector.
	 * @param sqlScriptDbgConfigParameters, contains Launch configuration parameters.
	 */
	void setSapSystem(SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters) {
		// External launches carry their own system; other launches take the system returned by
		// Utility.
		if (sqlScriptDbgConfigParameters.isExternal()) {
			sapSystem = sqlScriptDbgConfigParameters.getSapSystem();
		} else {
			try {
				sapSystem = Utility.getSapSystem();
			} catch (SQLScriptDebuggerException e) {
				// A failed lookup is only logged, so sapSystem keeps its previous value, which is
				// null if it was never set.
				SQLScriptDebuggerCorePlugin.error("Get sap system failed", e);
			}
		}
	}


	@Override
	public Connection getConnection() throws SQLScriptDebuggerException {
		// Create connection.
		Connection connection = null;
		IProgressMonitor monitor = new NullProgressMonitor();
		try {
			// With no stored system, no connection is attempted and null is returned.
			if (sapSystem != null) {
				SQLScriptDebuggerCorePlugin.debug("getConnection on system: " + sapSystem.getHostName());
				connectionProperty = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
				// The connection is created with reconnect and distribution both switched off on
				// the adapted properties.
				connectionProperty.setReconnect(false);
				connectionProperty.setDistribution(false);
			
				// create the JDBC connection over the monitor
				connection = JDBCPlugin.createConnection(connectionProperty, monitor);
			}

		} catch (JDBCConnectionStatus e) {
			// A JDBC connection failure is logged and rethrown as a DEBUG-context debugger
			// exception that keeps only the localized message.
			String strErrorMessage = e.getLocalizedMessage();
			SQLScriptDebuggerCorePlugin.error("Get connection failed: " + strErrorMessage);
			SQLScriptDebuggerException debuggerException = new SQLScriptDebuggerException(strErrorMessage,
					SQLScriptDebuggerException.ContextType.DEBUG);
			throw debuggerException;
		}
		return connection;
	}


	@Override
	public boolean isConnected(Connection connection) {
		// Only null is checked, so a closed but non-null connection still counts as connected.
		if (connection == null) {
			return false;
		}
		return true;
	}


	/**
	 * Connections come from getConnection instead, so connect and disconnect keep no state.
	 */
	@Override
	public void connect() {
		// do nothing
	}


	@Override
	public void disconnect() {
		// do nothing
	}

}
