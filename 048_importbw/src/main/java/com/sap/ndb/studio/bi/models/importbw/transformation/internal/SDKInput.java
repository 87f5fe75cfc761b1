/*
 * Supplies the SDK with a JDBC connection to the system whose URI was set with setSystemURI, and
 * with the repository user read from that connection. The connection is opened lazily and cached
 * in a field, so setSystemURI must run before the first getConnection call. Callers that need the
 * user go through getConnection as well.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.internal;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.sdk.AbstractSDKInput;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

public class SDKInput extends AbstractSDKInput {
	
	private Connection conn;
	private URI selectedSystemURI;
	
	@Override
	public Connection getConnection(){
		
		try {
			// Reopens only when nothing is cached or the cached connection is closed; otherwise
			// every call returns the same connection.
			if (conn == null || conn.isClosed()) {
				try {
					conn = ConnectionUtil.getConnectionResource(selectedSystemURI).getConnection();
				} catch (Exception e) {
					BWModelsActivator.getLogger().log(e.getMessage(), e);
					if (BWModelsActivator.isDebug())
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
			}
		}
		catch (SQLException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
		}
		
		return conn;
	}

	@Override
	public URI getSystemURI() {

		return selectedSystemURI;
	}

	public Locale getLanguage() {

		// The language is fixed to English and does not depend on the system or the user.
		return Locale.ENGLISH;
	}

	public void setSystemURI(URI selectedSystemURI) {
		this.selectedSystemURI = selectedSystemURI;
	}
	
	public String getRepositoryUser() {
		try {
			Connection connection = getConnection();
			// no connection could be opened
			if (connection == null)
				return null;
			// The user name comes from the JDBC metadata; no connection or an SQL error both give
			// null.
			return connection.getMetaData().getUserName();
		} catch (SQLException e) {
			return null;
		}
	}

}
