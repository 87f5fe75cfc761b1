package com.sap.ndb.studio.catalog;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.sql.Connection;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * A named tree node below a system that connects to the system's database through JDBC
 * connection properties and reads its children from there. Both the catalog tree
 * (IConnectionResource) and other trees built on the same connection (for example the
 * authorization tree) share this type, so dialogs and utilities can take either.
 */
public interface IGenericConnectionResource extends IAdaptable {

	/**
	 * Returns the JDBC connection properties of this node: its own, or else those of the nearest
	 * ancestor that has some; null when none is found.
	 * 
	 * @return the connection properties, or null
	 */
	public IJDBCConnectionProps getJDBCConnectionProps();

	/**
	 * Opens a new connection to the system of this node. Errors are logged only.
	 * 
	 * @param autoCommit
	 *            the auto-commit mode of the new connection
	 * @return the new connection, or null when it could not be opened
	 */
	public Connection getConnection(boolean autoCommit);

	/**
	 * Opens a new auto-commit connection to the system of this node. Errors are logged only.
	 * 
	 * @return the new connection, or null when it could not be opened
	 */
	public Connection getConnection();

	/**
	 * Releases a connection obtained from one of the getConnection methods.
	 * 
	 * @param connection
	 *            the connection to close; null is allowed
	 */
	public void disconnect(Connection connection);

	/**
	 * Returns the catalog this node belongs to.
	 * 
	 * @return the catalog, or null when the top catalog folder is not a catalog
	 */
	public ICatalog getCatalog();

	/**
	 * @param name
	 *            the new name of this node
	 */
	public void setName(String name);

	/**
	 * @return the name of this node
	 */
	public String getName();

	/**
	 * Returns the path of this node: the names of its ancestors and its own, each preceded by '/'.
	 * 
	 * @return the path, e.g. "/Catalog/SYSTEM/Tables"
	 */
	public String getPath();

	/**
	 * Reads the children of this node from the database and tells the collector when done. Runs
	 * outside the UI thread.
	 * 
	 * @param collector
	 *            the collector to notify; may be null
	 * @param monitor
	 *            the progress monitor
	 */
	public void fetchChildren(IElementCollector collector, IProgressMonitor monitor);

	/**
	 * @return the children read so far
	 */
	public Object[] getChildren();

	/**
	 * @return the SAP system this node belongs to
	 */
	public ISAPSystem getSAPSystem();
}
