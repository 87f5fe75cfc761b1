/*
 * Abstract base for nodes of an authorization tree: each node holds a name, a parent link and a
 * vector of children. The connection resource and SAP system are pulled lazily from the parent
 * chain and cached on first use, so a node built before its parent is connected still resolves
 * them later. Catalog, authorizations container and resource set are found by walking up the
 * parents. Two nodes are equal when they have the same class, display string and SAP system.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.sql.Connection;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.progress.IElementCollector;

public abstract class AuthorizationConnectionResource implements IAuthorizationConnectionResource  {
	
	/**
	 * Name of object being represented.
	 */
	protected String m_name = null; 
	
	/**
	 * Parent of the object being represented. Available objects are the children.
	 */
	private IAuthorizationConnectionResource m_parent;
	
	/**
	 * The local Connection Properties.
	 */
	private IJDBCConnectionProps m_props;
	
	/**
	 * The database connection resource.
	 */
	protected IConnectionResource mConRes;
	
	/**
	 * The SAP System.
	 */
	protected ISAPSystem m_sapSystem;
	
	/**
	 * The children of this resource.
	 */
	protected Vector<IAuthorizationConnectionResource> m_children;
	
	/**
	 * Read only by getResourceSet, and only when this node is an Authorizations instance.
	 */
	protected ResourceSetImpl mResourceSet;

	/**
	 * Construct an Authorization resource.
	 * @param parent The parent of the resource being created.
	 * @param objectName The name of the object being represented.
	 */
	public AuthorizationConnectionResource(final IAuthorizationConnectionResource parent, final String objectName) {
		m_name = objectName;
		m_parent = parent;
		m_children = new Vector<IAuthorizationConnectionResource>();
		// get connection resource from parent, if there is one
		if (m_parent != null) {
			// This copies only what the parent has now; if that is null, the getters below retry
			// against the parent later.
			mConRes = m_parent.getConnectionResource();
		}
	}

	public Connection getConnection(final boolean autocommit) {
		return getConnection(autocommit, null);
	}

	/**
	 * get connection from the connection resource, could be null. <br>
	 * 
	 * @param monitor the progress monitor, may be null
	 */
	public Connection getConnection(final boolean autocommit, final IProgressMonitor monitor) {
		// Stays null when neither this node nor any ancestor has a connection resource.
		Connection connection = null;

		// get connection resource from parent, if not yet set
		if (mConRes == null && m_parent != null) {
			mConRes = m_parent.getConnectionResource();
		}

		if (mConRes != null) {
			if (monitor != null) {
				// A non-null monitor selects the three-argument variant, passing false as its last
				// argument.
				connection = mConRes.getConnection(autocommit, monitor, false);
			} else {
				connection = mConRes.getConnection(autocommit);
			}
		}
		return connection;
	}

	/**
	 * Only ancestors are checked, never this node itself, so a node with no ICatalog above it gets
	 * null.
	 */
	public ICatalog getCatalog() {
		if (getParent() == null) {
			return null;
		} else {
			if (getParent() instanceof ICatalog) {
				return (ICatalog) getParent();
			} else {
				return getParent().getCatalog();
			}
		}
	}

	/**
	 * Same upward walk as getCatalog, stopping at the nearest IAuthorizations ancestor.
	 */
	public IAuthorizations getAuthorizations() {
		if (getParent() == null) {
			return null;
		} else {
			if (getParent() instanceof IAuthorizations) {
				return (IAuthorizations) getParent();
			} else {
				return getParent().getAuthorizations();
			}
		}
	}

	public Connection getConnection() {
		return getConnection(true);
	}

	/**
	 * A null connection is ignored; any other is handed to a scheduled close job instead of being
	 * closed here.
	 */
	public void disconnect(final Connection connection) {
		if (connection == null)
			return;
		CloseConnectionJob.scheduleCloseConnectionJob("", //$NON-NLS-1$
				connection, true);
	}

	public void setName(final String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	public String toString() {
		return getName();
	}

	/**
	 * @return parent
	 */
	public IAuthorizationConnectionResource getParent() {
		return m_parent;
	}

	/**
	 * @param parent
	 */
	public void setParent(final IAuthorizationConnectionResource parent) {
		m_parent = parent;
	}

	/** 
	 * get connection resource from parent, if <code>mConRes</code> is null
	 */
	public IConnectionResource getConnectionResource() {
		if (mConRes == null && m_parent != null) {
			mConRes = m_parent.getConnectionResource();
		}
		return mConRes;
	}

	public void setConnectionResource(final IConnectionResource conRes) {
		mConRes = conRes;
	}

	/* 
	 * same for connection props
	 */
	public void setJDBCConnectionProps(final IJDBCConnectionProps props) {
		m_props = props;
	}

	/**
	 * A set props object is reloaded before every return. Only a root node falls back to its
	 * connection resource and caches the result. A child with no props of its own gets null,
	 * because the parent is not asked.
	 */
	public IJDBCConnectionProps getJDBCConnectionProps() {
		if (m_props != null) {
			m_props.load();
			return m_props;
		} else if (m_parent == null) {
			m_props = mConRes.getJDBCConnectionProps();
			return m_props;
		}
		return null;
	}

	/**
	 * get path for resource
	 * 
	 * @return new path for resource
	 */
	public String getPath() {
		String path;
		// Role resources contribute their toString text instead of getName. Example: a parent at
		// "/Sys" and a child named "R" give "/Sys/R", built by recursion up to the root.
		if (this instanceof RoleResource) {
			path = "/" + this.toString();
		} else {
			path = "/" + this.getName();
		}
		IAuthorizationConnectionResource parent = getParent();
		if (parent != null) {
			path = parent.getPath() + path;
		}
		return path;
	}

	/**
	 * The base adds no children and only tells a non-null collector that collecting is done.
	 */
	public void fetchChildren(final IElementCollector collector, final IProgressMonitor monitor) {
		if (collector != null) {
			collector.done();
		}
	}

	public Object[] getChildren() {
		return m_children.toArray();
	}

	public void setSAPSystem(final ISAPSystem sapSystem) {
		m_sapSystem = sapSystem;
	}

	public ISAPSystem getSAPSystem() {
		if (m_sapSystem == null) {
			if (mConRes == null && m_parent != null) {
				mConRes = m_parent.getConnectionResource();
			}
			if (mConRes != null) {
				m_sapSystem = mConRes.getSAPSystem();
			}
		}
		return m_sapSystem;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(final Class adapter) {
		if (ISAPSystem.class.equals(adapter)) {
			if (this instanceof ICatalog) {
				return getSAPSystem();
			} else {
				ICatalog catalog = getCatalog();
				if (catalog != null) {
					return catalog.getSAPSystem();
				}
			}
		}

		return null;
	}

	/**
	 * Returns the stored set only for an Authorizations node. A node without a parent that is not
	 * an Authorizations gets a new empty set on every call, so nothing is shared between calls.
	 */
	public ResourceSetImpl getResourceSet() {
		if (this instanceof Authorizations) {
			return mResourceSet;
		} else if (m_parent != null) {
			return m_parent.getResourceSet();
		} else {
			return new ResourceSetImpl();
		}
	}

	/**
	 * Returns the live vector, so changes made through it show up in getChildren.
	 */
	public Vector<IAuthorizationConnectionResource> getChildrenAsVector() {
		return m_children;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.toString() == null) ? 0 : this.toString().hashCode());
		result = prime * result + ((this.getClass().toString() == null) ? 0 : this.getClass().toString().hashCode());
		// getSAPSystem may resolve and cache the connection resource and system as a side effect
		// of hashing.
		result = prime * result + ((this.getSAPSystem() == null) ? 0 : this.getSAPSystem().hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals an instance of its superclass,
		// even with the same name and system.
		if (obj.getClass() != this.getClass())
			return false;
		final AuthorizationConnectionResource other = (AuthorizationConnectionResource) obj;
		if (this.toString() == null) {
			if (other.toString() != null)
				return false;
		} else if (!this.toString().equals(other.toString()))
			return false;
		if (this.getSAPSystem() == null) {
			if (other.getSAPSystem() != null)
				return false;
		} else if (!this.getSAPSystem().equals(other.getSAPSystem()))
			return false;
		return true;
	}

}
