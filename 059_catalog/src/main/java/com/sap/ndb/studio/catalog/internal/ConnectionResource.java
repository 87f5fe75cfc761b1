/*
 * Forms a node in a tree of connection resources: each node holds a name, a parent link, a vector
 * of children, an optional SAP system, optional JDBC connection properties and a small key/value
 * data map. Lookups that a node cannot answer itself, such as connection properties, schema
 * folder, top catalog folder, path and the SAP system adapter, are passed up the parent chain.
 * Every getConnection overload ends in internalGetConnection, which takes the properties found by
 * that lookup and asks JDBCPlugin to open a connection.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaNDB;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Vector;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Base class for: Catalog, connection and schema
 */
public class ConnectionResource implements IConnectionResource {
	private IConnectionResource m_parent;
	protected IJDBCConnectionProps m_props;
	protected Vector<IConnectionResource> m_children;
	protected boolean isSynonymTab = false;
	protected String m_name;

	private ISAPSystem m_sapSystem;
	private IFileStore fileStore;
	/**
	 * Created lazily by the first setData call. The keyless data is stored under the null key of
	 * this same map.
	 */
	private HashMap<String, Object> m_dataMap; // Store key value pairs of
												// specific data of that
												// resource.

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            the parent element
	 */
	public ConnectionResource(final IConnectionResource parent, final String name) {
		m_name = name;
		// The cast means a parent that is not a ConnectionResource throws ClassCastException here;
		// a null parent passes. The SAP system is copied from the parent only once, at
		// construction.
		m_parent = (ConnectionResource) parent;
		m_children = new Vector<IConnectionResource>();
		if (parent != null) {
			this.m_sapSystem = parent.getSAPSystem();
		}
	}

	@Override
	public Connection getConnection(final boolean autoCommit, final IProgressMonitor monitor) {
		// With no logErrorOnly flag the default is true, so failures are only logged.
		return this.getConnection(autoCommit, monitor, true);
	}

	@Override
	public Connection getConnection(final boolean autoCommit, final IProgressMonitor monitor, final boolean logErrorOnly) {
		return this.internalGetConnection(autoCommit, logErrorOnly, monitor);

	}

	@Override
	public Connection getConnection(final boolean autoCommit) {
		return this.getConnection(autoCommit, true);
	}

	@Override
	public Connection getConnection(final boolean autoCommit, final boolean logErrorOnly) {
		// With no monitor given, a NullProgressMonitor is supplied.
		return this.getConnection(autoCommit, new NullProgressMonitor(), logErrorOnly);
	}

	/**
	 * Synchronized on this node. The autoCommit flag is written into the properties object before
	 * the connection is created, and that object may belong to an ancestor. Returns null if no
	 * properties are found up the chain or if creation throws. Failures are always logged, and are
	 * also displayed when logErrorOnly is false.
	 */
	private synchronized Connection internalGetConnection(final boolean autoCommit, final boolean logErrorOnly,
			final IProgressMonitor monitor) {
		Connection connection = null;
		try {

			final IJDBCConnectionProps props = this.getJDBCConnectionProps();
			if (props != null) {
				props.setAutoCommit(autoCommit);
				connection = JDBCPlugin.createConnection(props, monitor);

			}

		} catch (final Exception e) {
			CatalogUIPlugin.error(NLS.bind(Resources.Error_Connection_Message_XMSG, LabelUtil.getSAPSystemLabel(this.getSAPSystem(),
					LabelUtil.LABEL_FORMAT.ALL)), e);
			if (!logErrorOnly) {
				CatalogUIPlugin.displayErrorMessage(NLS.bind(Resources.Error_Connection_Message_XMSG, LabelUtil.getSAPSystemLabel(
						this.getSAPSystem(), LabelUtil.LABEL_FORMAT.ALL)), e);
			}
		}

		return connection;
	}

	@Override
	public ICatalogFolder getTopCatalogFolder() {
		if (this.getParent() == null) {
			return null;
		}
		// The root of the chain returns null unless a subclass overrides this method.
		return this.getParent().getTopCatalogFolder();
	}

	@Override
	public ICatalog getCatalog() {
		final ICatalogFolder catalogFolder = this.getTopCatalogFolder();
		if (catalogFolder instanceof ICatalog) {
			return (ICatalog) catalogFolder;
		}
		return null;
	}

	@Override
	public ISchemaSDB getSchemaFolder() {
		// The nearest ISchemaNDB at or above this node wins; null if there is none up to the root.
		if (this instanceof ISchemaNDB) {
			return (ISchemaNDB) this;
		}
		if (this.getParent() == null) {
			return null;
		}
		return this.getParent().getSchemaFolder();
	}

	@Override
	public Connection getConnection() {
		// The plain form uses autoCommit true, logErrorOnly true and a NullProgressMonitor.
		return this.getConnection(true);
	}

	@Override
	public void disconnect(final Connection connection) {
		CloseConnectionJob.scheduleCloseConnectionJob("", connection, false);
	}

	/**
	 * Set name for this element
	 * 
	 * @param name
	 *            the name for this element
	 */
	@Override
	public void setName(final String name) {
		m_name = name;
	}

	/**
	 * Get name of this element
	 * 
	 * @return name the name of this element
	 */
	@Override
	public String getName() {
		return m_name;
	}

	@Override
	public String toString() {
		return '"' + this.getName() + '"';
	}

	/**
	 * Get parent of this element
	 * 
	 * @return parent the parent of this element
	 */
	@Override
	public IConnectionResource getParent() {
		return m_parent;
	}

	@Override
	public void setParent(final IConnectionResource parent) {
		m_parent = parent;
	}

	@Override
	public void setJDBCConnectionProps(final IJDBCConnectionProps props) {
		m_props = props;
	}

	@Override
	public IJDBCConnectionProps getJDBCConnectionProps() {
		// Returns the first non-null properties found walking from this node to the root, so a
		// child uses its own properties ahead of any inherited ones. At the root both branches
		// return null.
		if (m_props != null) {
			return m_props;
		}
		if (m_parent == null) {
			return this.m_props;
		}
		return m_parent.getJDBCConnectionProps();
	}

	@Override
	public String getPath() {
		// Built recursively from the root. For example, a root named "A" with a child "B" gives
		// "/A/B" for the child.
		String path = '/' + this.getName();
		final IConnectionResource parent = this.getParent();
		if (parent != null) {
			path = parent.getPath() + path;
		}
		return path;
	}

	@Override
	public void fetchChildren(final IElementCollector collector, final IProgressMonitor monitor) {
		if (collector != null) {
			// This base node has nothing to fetch, so it only signals the collector that the fetch
			// is done.
			collector.done();
		}
	}

	@Override
	public Object[] getChildren() {
		// Returns a fresh array, whereas getChildrenAsVector hands out the live vector itself.
		return m_children.toArray();
	}

	/**
	 * Sets the SAP system for this element
	 * 
	 * @param sapSystem
	 *            the SAP system
	 */
	@Override
	public void setSAPSystem(final ISAPSystem sapSystem) {
		m_sapSystem = sapSystem;
	}

	/**
	 * Get the SAP system of this element
	 * 
	 * @return SAPSystem the SAPSystem
	 */
	@Override
	public ISAPSystem getSAPSystem() {
		return m_sapSystem;
	}

	/**
	 * Adapter method
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
		// Only ISAPSystem is answered. The node's own system is returned first, then whatever its
		// parent adapts to; every other adapter type gives null.
		if (ISAPSystem.class.equals(adapter)) {
			if (m_sapSystem != null) {
				return m_sapSystem;
			}
			if ((this.getParent() != null) && (this.getParent() instanceof IAdaptable)) {
				final ISAPSystem sapSystem = (ISAPSystem) ((IAdaptable) this.getParent()).getAdapter(ISAPSystem.class);
				return sapSystem;
			}
		}

		return null;
	}

	@Override
	public Vector<IConnectionResource> getChildrenAsVector() {
		return m_children;
	}

	@Override
	public IFileStore getFileStore() {
		return this.fileStore;
	}

	@Override
	public void setFileStore(final IFileStore fileStore) {
		this.fileStore = fileStore;
	}

	@Override
	public Object getData() {
		if (m_dataMap == null) {
			return null;
		}
		// Shares the null-key slot with setData(null, value), so the two forms read and write the
		// same entry.
		return m_dataMap.get(null); // null is the key
	}

	@Override
	public void setData(final Object data) {
		if (m_dataMap == null) {
			m_dataMap = new HashMap<String, Object>(1);
		}
		m_dataMap.put(null, data);
	}

	/**
	 * Returns the extra data stored for this connection resource
	 * 
	 * @param key
	 *            : the key for which this additional data applies
	 * @return the data stored under that key, or null
	 */
	@Override
	public Object getData(final String key) {
		if (m_dataMap == null) {
			return null;
		}
		return m_dataMap.get(key);
	}

	@Override
	public void setData(final String key, final Object value) {
		if (m_dataMap == null) {
			m_dataMap = new HashMap<String, Object>(2);
		}
		m_dataMap.put(key, value);
	}
}
