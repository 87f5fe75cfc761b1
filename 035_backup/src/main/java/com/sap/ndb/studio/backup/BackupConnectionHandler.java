/*
 * Keeps one process-wide cache of JDBC connections per system and hands them out for backup work.
 * A cached connection is reused while it is still open and valid; otherwise a new one is opened on
 * a separate thread, optionally bounded by a timeout from the backup preferences, and cached only
 * if it returns metadata. A listener registered as an OSGi service marks a system's cached
 * connections for closing when that system is closed. releaseAll closes every cached connection
 * and empties the cache.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.preferences.BackupPreferences;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnection;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class BackupConnectionHandler {
	
	/**
	 * Created eagerly when the class loads. The constructor reads the bundle context through
	 * BackupPlugin.getDefault(), so the plug-in must be started before getInstance is first
	 * called.
	 */
	private static final BackupConnectionHandler INSTANCE = new BackupConnectionHandler();
	
	private DataModelPublisherAdapter closeConnectionListener;
	private ServiceRegistration<?> closeConnectionListenerRegistration;
	private BackupConnectionContainer cache;
	
	public static BackupConnectionHandler getInstance() {
		return INSTANCE;
	}
	
	private BackupConnectionHandler()
	{
		registerCloseConnectionListener();
		cache = new BackupConnectionContainer();
	}
	
	private void registerCloseConnectionListener()
	{
		closeConnectionListener = new DataModelPublisherAdapter() {

			@Override
			public void closeElement(IElement element) {
				if (element instanceof ISAPSystem)
				{
					ISAPSystem sapSystem = (ISAPSystem) element;
					
					// Connections are only marked here; they are neither closed nor removed from
					// the cache, and getConnection drops any that later report closed or invalid.
					Collection<Connection> connections = cache.getConnections(sapSystem);
					for(Connection connection:connections) {
						markForClose(connection);
					}
					return;
				}
			}

		};
        
        BundleContext context = BackupPlugin.getDefault().getBundle().getBundleContext();
        
        closeConnectionListenerRegistration = context.registerService(IDataModelPublisher.class.getName(), closeConnectionListener, null);	
	}
	
	public void releaseAll ()
	{
		unregisterCloseConnectionListener();
		
		// Works on a copy of all cached connections. A connection whose close throws is only
		// printed, and it still leaves the cache because the cache is cleared afterwards.
		Collection<Connection> cons = cache.getAllConnections();
		for(Connection connection:cons) {
			try
			{
				markForClose(connection);
				connection.close();
				unmarkForClose(connection);
				debugInfo("connection " + connection + " closed");
			} 
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		cache.clear();
	}
	
	/**
	 * Only JDBCConnection instances carry a close mark; any other Connection passes through
	 * unchanged.
	 */
	private void markForClose(Connection connection)
	{
		if (connection instanceof JDBCConnection)
		{
			((JDBCConnection)connection).markForClose();
		}
	}
	
	private void unmarkForClose(Connection connection)
	{
		if (connection instanceof JDBCConnection)
		{
			((JDBCConnection)connection).unmarkForClose();
		}
	}
	
	private void unregisterCloseConnectionListener()
	{
		// Set to null after the first unregister, so calling releaseAll twice unregisters the
		// service only once.
		if(closeConnectionListener == null)
		{
			return;
		}
		closeConnectionListenerRegistration.unregister();
		closeConnectionListener = null;
	}
		
	public Connection getConnection(ISAPSystem system) throws SQLException {
		// Default path: reuse a usable cached connection if there is one, otherwise wait for a new
		// one for at most the preference timeout.
		return getConnection(system, false, true);
	}
    	
	private Connection openConnection(ISAPSystem sapSystem, final boolean useTimeout) {
		debugInfo("open new connection for " + sapSystem.getHostName());
		
		// Returns null without trying to connect when the system offers no IJDBCConnectionProps
		// adapter.
		Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
		Connection connection = null;
		if (adapter instanceof IJDBCConnectionProps) {
			// populate connection properties and open connection
			final IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
			props.load();
			
			try {
				Callable<Connection> callable  = new Callable<Connection>() {
					public Connection call () throws Exception
					{
						return JDBCPlugin.createConnection(props);
					}
				};
				Future<Connection> future = Executors.newSingleThreadExecutor().submit(callable);
				BackupPreferences prefs = new BackupPreferences();
				if (useTimeout) {
					// The timeout is in seconds from the backup preferences. If it runs out, get
					// throws TimeoutException, which the catch below turns into a null result.
					connection = future.get(prefs.getConnectionTimeout(), TimeUnit.SECONDS);
				} else {
					connection = future.get();
				}
			}
			catch (Exception e)
			{	
				// Any failure (timeout, interruption, or a createConnection exception wrapped in
				// ExecutionException) is logged to the status manager and yields null, which
				// getConnection reports as an SQLException.
				IStatus stat = BackupPlugin.getStatusUtil().getStatus(
						IStatus.ERROR,
						NLS.bind(Messages.COULD_NOT_OPEN_CONNECTION_notr,LabelUtil.getSAPSystemLabel(sapSystem)),
						e);
				StatusManager.getManager().handle(stat, StatusManager.LOG);
			}
		}
		return connection;
	}
	
	public Connection getConnection(ISAPSystem system, boolean isForceCreate, boolean useTimeout) throws SQLException {
		Connection connection = null;
		if (!isForceCreate) {
			
			// Iterates over a copy, so dead connections can be removed inside the loop; isValid(0)
			// applies no time limit to the check.
			for (Connection tmpCon : cache.getConnections(system)) {
				if (tmpCon != null) {
					if (tmpCon.isClosed() || !tmpCon.isValid(0)) {
						cache.removeConnection(system, tmpCon);
						debugInfo("connection " + tmpCon + " removed");
						tmpCon = null;
					} else {
						connection = tmpCon;
						break;
					}
				}
			}
		}
		
		if (connection == null) {
			// Locks the shared instance so two callers cannot open connections at the same time. A
			// forced create adds a further connection to the system's list rather than replacing
			// one.
			synchronized (INSTANCE) {
				// synchronize to avoid parallel open connections
	
				connection = openConnection(system, useTimeout);
				if (connection == null) {
					debugInfo("no connection for " + system.getHostName());
					throw new SQLException("Connection not available");
				}
				// check connection
				if (connection.getMetaData() != null) {
					cache.put(system, connection);
					debugInfo("connection for " + system.getHostName() + " established and cached");
				}
			}
		}
		return connection;
	}
	
    private void debugInfo(String text)
    {
    	BackupPlugin.debug(text, BackupPlugin.DEBUG_OPTIONS.DEBUG_CONNECTION);
    }
}
