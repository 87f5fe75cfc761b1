package com.sap.ndb.studio.catalog;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.sql.Connection;
import java.util.Vector;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A node of the catalog tree of a system (catalog, schema, folder or catalog object). Each node
 * knows its parent, its children and the SAP system it belongs to, and opens JDBC connections to
 * that system from the connection properties found up its parent chain.
 */
public interface IConnectionResource extends IGenericConnectionResource {

	/**
	 * Opens a new connection to the system of this node. Errors are logged only.
	 * 
	 * @param autoCommit
	 *            the auto-commit mode of the new connection
	 * @param monitor
	 *            the progress monitor of the caller
	 * @return the new connection, or null when it could not be opened
	 */
	public Connection getConnection(boolean autoCommit, IProgressMonitor monitor);

	/**
	 * Opens a new connection to the system of this node.
	 * 
	 * @param autoCommit
	 *            the auto-commit mode of the new connection
	 * @param monitor
	 *            the progress monitor of the caller
	 * @param logErrorOnly
	 *            true to only log a failure, false to show it in an error dialog as well
	 * @return the new connection, or null when it could not be opened
	 */
	public Connection getConnection(boolean autoCommit, IProgressMonitor monitor, boolean logErrorOnly);

	/**
	 * Opens a new connection to the system of this node.
	 * 
	 * @param autoCommit
	 *            the auto-commit mode of the new connection
	 * @param logErrorOnly
	 *            true to only log a failure, false to show it in an error dialog as well
	 * @return the new connection, or null when it could not be opened
	 */
	public Connection getConnection(boolean autoCommit, boolean logErrorOnly);

	/**
	 * Returns the topmost catalog folder above this node (normally the catalog).
	 * 
	 * @return the top catalog folder, or null
	 */
	public ICatalogFolder getTopCatalogFolder();

	/**
	 * Returns the nearest schema at or above this node.
	 * 
	 * @return the schema, or null
	 */
	public ISchemaSDB getSchemaFolder();

	/**
	 * @return the parent node, or null for a root
	 */
	public IConnectionResource getParent();

	/**
	 * @param parent
	 *            the new parent node
	 */
	public void setParent(IConnectionResource parent);

	/**
	 * Sets the JDBC connection properties of this node; its descendants use them unless they have
	 * their own.
	 * 
	 * @param props
	 *            the connection properties
	 */
	public void setJDBCConnectionProps(IJDBCConnectionProps props);

	/**
	 * @return the live list of the children of this node
	 */
	public Vector<IConnectionResource> getChildrenAsVector();

	/**
	 * @param sapSystem
	 *            the SAP system this node belongs to
	 */
	public void setSAPSystem(ISAPSystem sapSystem);

	/**
	 * @return the file store an editor of this node saves to, or null
	 */
	public IFileStore getFileStore();

	/**
	 * @param fileStore
	 *            the file store an editor of this node saves to
	 */
	public void setFileStore(IFileStore fileStore);

	/**
	 * @return the data stored without a key, or null
	 */
	public Object getData();

	/**
	 * Stores data without a key.
	 * 
	 * @param data
	 *            the data
	 */
	public void setData(Object data);

	/**
	 * @param key
	 *            the key of the data
	 * @return the data stored under the key, or null
	 */
	public Object getData(String key);

	/**
	 * Stores data under a key (for example "TREE_VIEWER", the viewer showing this node).
	 * 
	 * @param key
	 *            the key of the data
	 * @param value
	 *            the data
	 */
	public void setData(String key, Object value);
}
