/*
 * Supplies a system URI, a JDBC connection, a user name and a locale for repository access,
 * deriving the last three from the URI. getConnection opens a new connection only when the held
 * one is null or closed, and lookup failures here are logged rather than thrown.
 */
package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

/**
 * POJO based implementation of the {@link IRepositoryInput} interface.
 * 
 *
 */
public class SearchRepositoryInput implements IRepositoryInput {

	private Connection conn;
	
	private URI sysUri;
	
	/**
	 * @param systemURI 
	 * @param connection
	 */
	public SearchRepositoryInput(URI systemURI, Connection connection) {
		this.conn = connection;
		this.sysUri = systemURI;
	}

	public Connection getConnection() {
		try {
			// On failure the exception is only logged, so the old value, which may be null or
			// closed, is returned.
			if (conn == null || conn.isClosed()) {
				conn = ConnectionUtil.getJDBCConnection(this.getSystemUri());
			}
		} catch (Exception e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
		}
		return conn;
	}
	
	@Override
	public URI getSystemUri(){
		return sysUri;
	}
	
	public String getUser(){
		try {
			return URIToolKit.getUserName(this.getSystemUri());
		} catch (InvalidURIException e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
			// Null means the toolkit could not read a user name from the URI.
			return null;
		}
	}
	
	public Locale getLocale() {
		// The JVM default locale stays in place when no connection properties are found or their
		// lookup throws.
		Locale loc = Locale.getDefault();
		IJDBCConnectionProps props;
		try {
			props = ConnectionUtil.getConnectionProperties(this.getSystemUri().toString());
			if (props != null) {
				loc = props.getLocale();
			}
		} catch (Exception e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
		}
		return loc;
	}
}
