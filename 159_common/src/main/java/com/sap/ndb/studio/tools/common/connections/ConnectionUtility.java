/*
 * Opens auto-commit JDBC connections either for a workspace resource or directly for a system
 * object. The resource overload resolves the resource to its system through SapSystemProvider and
 * then delegates to the system overload. That overload sets the connection properties obtained
 * from the system's adapter and asks JDBCPlugin to create the connection. Failures are logged and
 * show up as a null return rather than an exception.
 */
package com.sap.ndb.studio.tools.common.connections;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.sql.Connection;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * 
 * Connection utility Provides capability to get connection from resource/system
 *         handler
 * 
 */
public class ConnectionUtility {

	/**
	 * Read once, when the class loads, so it stays null if the plugin has not started by then.
	 */
	private static ELogger logger = CommonPlugin.getLogger();

	/**
	 * Gets JDBC connection for the given resource
	 * 
	 * @param resource
	 */
	public static Connection getConnection(IResource resource) {
		if (resource == null) {
			return null;
		}

		ISAPSystem sapSystem = SapSystemProvider.getSAPSystem(resource);
		Connection connection = getConnection(sapSystem);
		return connection;
	}

	/**
	 * Opens a connection for the given system.
	 * 
	 * @param sapSystem
	 * @return JDBC connection for the given system
	 */
	public static Connection getConnection(ISAPSystem sapSystem) {
		// A null system or one that is not open returns null without any connection attempt.
		if (sapSystem == null || !sapSystem.isOpen()) {
			return null;
		}

		Connection connection = null;
		IProgressMonitor monitor = new NullProgressMonitor();
		try {
			logger.debug(new StringBuilder("getConnection on system: ")
					.append(sapSystem.getHostName()).toString());
			// The setters below are applied to the properties object returned by the adapter
			// before it is handed to createConnection. This turns on reconnect, turns off
			// distribution, enables auto-commit and passes a timeout of zero.
			IJDBCConnectionProps connectionProperty = (IJDBCConnectionProps) sapSystem
					.getAdapter(IJDBCConnectionProps.class);
			connectionProperty.setReconnect(true);
			connectionProperty.setDistribution(false);
			connectionProperty.setAutoCommit(true);
			connectionProperty.setTimeout(0);

			connection = JDBCPlugin.createConnection(connectionProperty,
					monitor);

		} catch (JDBCConnectionStatus e) {
			// JDBCConnectionStatus is the exception type thrown here, so connection stays null and
			// the caller receives null.
			logger.error("Get connection failed", e);
		}
		return connection;
	}
}
