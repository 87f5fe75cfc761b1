/*
 * Supplies repository code with a JDBC connection for one system, whose URI is derived once from
 * an object URI in the constructor. The connection opens lazily and is cached in a field that
 * getConnection, canAcquireConnection and closeConnection all share. Whichever of the first two
 * runs first opens it, and the other reuses it. After closeConnection the next call finds it
 * closed and opens a new one. User and locale come from the same system URI, and lookup failures
 * there are logged rather than thrown.
 */
package com.sap.ndb.studio.modeler.base.modelerhelper.internal;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

public class ModelerRepositoryInput implements IRepositoryInput {

	private URI systemURI;
	private Connection conn;

	public ModelerRepositoryInput(URI objectURI) {
		try {
			this.systemURI = URIToolKit.getSystemURI(objectURI);
		} catch (InvalidURIException e) {
			// On an invalid URI the failure is only logged, so systemURI stays null for every
			// later lookup.
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sdk.repository.IRepositoryInput#getConnection()
	 */
	public Connection getConnection() {

		try {
			// A closed cached connection is replaced, not reused. Any open failure is wrapped in
			// RepositoryRuntimeException, so callers face no checked exception.
			if (conn == null || conn.isClosed())
			{
				try {
					conn = ConnectionUtil.getJDBCConnection(systemURI);
					
				} catch (Exception ex)
				{
					throw new RepositoryRuntimeException(ex);
				}
			}
		} catch (SQLException e) {
			throw new RepositoryRuntimeException(e);
		}

		return conn;
	}

	public boolean canAcquireConnection() throws Exception {
	
		try
		{
			if (conn != null && !conn.isClosed())
			{
				return true;
			}

			try {
				
				conn = ConnectionUtil.getJDBCConnection(systemURI);
			} catch (Exception ex)
			{
				// Unlike getConnection, failures here are logged and then rethrown unchanged for
				// the caller to handle.
				ModelerBaseActivator.getLogger().log(ex.getMessage(),ex);
				throw ex;
			}
		}
		catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(),e);
			throw e;
		}
		
		return true;
	}
	
	public URI getSystemUri() {
		return this.systemURI;
	}

	public String getUser() {
		String userName = null;
		try {
			userName = URIToolKit.getUserName(this.systemURI);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return userName;
	}

	
	public Locale getLocale() {
		// falls back to the default locale
		Locale langu = Locale.getDefault();
		IJDBCConnectionProps props=null;
		try {
			  //fetching connection properties for this resource manager input
			  props = ConnectionUtil.getConnectionProperties(URIToolKit.getSystemNameFromURI(this.getSystemUri()));
			  langu = props.getLocale();
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		
		return langu;
	}
	
	
	
	public void closeConnection() {
		try {
			if (conn != null && !conn.isClosed()) {
				conn.close();
			}
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}
}
