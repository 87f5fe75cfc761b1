/*
 * Supplies the connection, system URI, repository user and locale an SDK needs.
 */
package com.sap.ndb.studio.bi.sdk;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

public interface ISDKInput{
	public Connection getConnection();
	public URI getSystemURI();
	public String getRepositoryUser();
	public Locale getLanguage();
}
