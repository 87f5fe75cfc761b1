package com.sap.ndb.studio.view.ui.resource;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Utility class with connection methods
 */
public class ConnectionUtil {

	private static Hashtable<String, URLClassLoader> m_classLoader = new Hashtable<String, URLClassLoader>();

	/**
	 * Returns the SAP System Object from the SAP Systems List, based upon the
	 * SAP System connection
	 * 
	 * @param systemUri
	 * @return the SAP System Object from the list.
	 * @throws InvalidURIException
	 */
	public static ISAPSystem getSAPSystem(URI systemUri)
			throws InvalidURIException {
		// A null URI yields null rather than reaching the name parsing.
		if (systemUri == null)
			return null;
		String systemName = URIToolKit.getSystemNameFromURI(systemUri);
		// Navigator state is restored before the data model tree is read; every lookup in this
		// class does this first.
		if (!NavigatorPlugin.isStateRestored())
			NavigatorPlugin.restoreState();

		Collection<ISAPSystem> list = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystem.class);
		if (list.size() != 0) {
			Iterator i = list.iterator();
			while (i.hasNext()) {
				// Each element is cast to SAPSystem, so an ISAPSystem of another class throws
				// ClassCastException.
				SAPSystem sapSys = (SAPSystem) i.next();
				// The first system whose name matches exactly (case-sensitive) wins.
				if (sapSys.getName().equals(systemName))
					return sapSys;
			}
			return null;
		} else
			return null;
	}

	/**
	 * Returns the SAP System Object from the SAP Systems List, based upon the
	 * SAP System name
	 * 
	 * @param systemId
	 * @return SAP System Object
	 */

	public static ISAPSystem getSAPSystem(String systemId) {
		if (!NavigatorPlugin.isStateRestored())
			NavigatorPlugin.restoreState();

		Collection<ISAPSystem> list = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystem.class);
		if (list.size() != 0) {
			Iterator i = list.iterator();
			while (i.hasNext()) {
				SAPSystem sapSys = (SAPSystem) i.next();
				if (sapSys.getName().equals(systemId))
					return sapSys;
			}
			return null;
		} else
			return null;
	}

	/**
	 * Always returns null.
	 */
	public static SAPInstanceObject getSAPInstance(URI systemUri) {
		return null;
	}

	/**
	 * Not supported; always returns null.
	 * 
	 * @param systemId
	 * @return null
	 */

	public static SAPInstanceObject getSAPInstance(String systemId) {
		return null;
	}

	/**
	 * Returns a Java Connection using the SAP System connection
	 * 
	 * @param systemUri
	 * @return Java Connection Object
	 * @throws InvalidURIException
	 * @throws JDBCConnectionStatus
	 *             exception thrown during property loading
	 */
	public static Connection getJDBCConnection(URI systemUri)
			throws InvalidURIException, JDBCConnectionStatus {
		String systemName = URIToolKit.getSystemNameFromURI(systemUri);

		return getJDBCConnection(systemName);

	}

	/**
	 * Returns a Java Connection for the SAP System with the given name
	 * 
	 * @param systemName
	 * @return Java Connection Object, or null if no such system exists
	 * @throws JDBCConnectionStatus
	 */
	public static Connection getJDBCConnection(String systemName)
			throws JDBCConnectionStatus {

		long performanceHandle = PerformanceLogger.getInstance().startLog(
				"Acquiring connection");
		Connection conn = null;
		if (!NavigatorPlugin.isStateRestored())
			NavigatorPlugin.restoreState();

		Collection<ISAPSystem> list = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystem.class);
		ISAPSystem sapSys = null;

		// The flag is needed because sapSys still holds the last element after a full loop with no
		// match. Without it, an unknown name would connect to the last system.
		boolean founded = false;
		Iterator i = list.iterator();
		while (i.hasNext()) {
			sapSys = (SAPSystem) i.next();
			if (sapSys.getName().equals(systemName)) {
				founded = true;
				break;
			}
		}
		if (!founded) {
			// The timing entry is closed on this early return as well, so it still pairs with
			// startLog.
			PerformanceLogger.getInstance().endLog(performanceHandle);
			return null;
		}
		if (sapSys != null) {
			IJDBCConnectionProps systemProperties = (IJDBCConnectionProps) sapSys
					.getAdapter(IJDBCConnectionProps.class);
			// Properties are loaded before the connection is created, and load may throw
			// JDBCConnectionStatus.
			systemProperties.load();
			conn = JDBCPlugin.createConnection(systemProperties);
		}
		PerformanceLogger.getInstance().endLog(performanceHandle);

		return conn;

	}

	/**
	 * Returns the loaded connection properties of the SAP System with the given
	 * name
	 * 
	 * @param systemName
	 * @return IJDBCConnectionProps, or null if no such system exists
	 * @throws Exception
	 */

	public static IJDBCConnectionProps getConnectionProperties(String systemName)
			throws Exception {

		IJDBCConnectionProps systemProperties = null;

		if (!NavigatorPlugin.isStateRestored())
			NavigatorPlugin.restoreState();

		Collection<ISAPSystem> list = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystem.class);

		ISAPSystem sapSys = null;

		// As in getJDBCConnection, the flag keeps a miss from returning the last system's
		// properties.
		boolean founded = false;
		Iterator i = list.iterator();
		while (i.hasNext()) {
			sapSys = (SAPSystem) i.next();
			if (sapSys.getName().equals(systemName)) {
				founded = true;
				break;
			}
		}
		if (!founded)
			return null;

		if (sapSys != null) {
			systemProperties = (IJDBCConnectionProps) sapSys
					.getAdapter(IJDBCConnectionProps.class);

			// The returned properties are already loaded.
			systemProperties.load();

		}

		return systemProperties;
	}

	/**
	 * Get the first SAP system URI.
	 * 
	 * @return URI Returns the first registered SAP system URI. If there is no
	 *         SAP system registered, null is returned.
	 */
	public static URI getFirstSAPSystemURI() {
		if (!NavigatorPlugin.isStateRestored())
			NavigatorPlugin.restoreState();

		Collection<ISAPSystem> list = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystem.class);

		if (list.size() != 0) {
			String sys = null;
			Iterator i = list.iterator();
			while (i.hasNext()) {
				SAPSystem sapSys = (SAPSystem) i.next();
				// Only the first element in the collection's iteration order is used.
				sys = sapSys.getName();
				break;
			}
			URI systemUri = URIToolKit.getURIFromSystemName(sys);
			return systemUri;
		} else
			return null;

	}

	public static URI getSystemURI(ISAPSystem sapSystem) {
		if (!NavigatorPlugin.isStateRestored())
			NavigatorPlugin.restoreState();

		Collection<ISAPSystem> list = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystem.class);

		if (list.size() != 0) {

			// The given system is not looked up in the list. The list only makes the result null
			// when no system is registered. The argument must be a SAPSystem.
			SAPSystem sapSys = (SAPSystem) sapSystem;
			String systemName = sapSys.getName();

			URI systemUri = URIToolKit.getURIFromSystemName(systemName);
			return systemUri;
		} else
			return null;
	}

}
