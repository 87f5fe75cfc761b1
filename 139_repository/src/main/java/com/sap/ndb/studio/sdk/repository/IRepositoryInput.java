package com.sap.ndb.studio.sdk.repository;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

/**
 * This interface represents the input to the repository.
 * 
 */
public interface IRepositoryInput {
	
	/**
	 * Returns the JDBC connection associated with the repository
	 * 
	 * @return the connection associated with repository
	 */
	public Connection getConnection();

	/**
	 * Returns a sap:hana system URI in the format <b>sap:hana://host:port</b>
	 * 
	 * @return the URI associated with the repository
	 */
	public URI getSystemUri();
	
	/**
	 * Returns the user account associated with the repository
	 * 
	 * @return the user name
	 */
	public String getUser();
	
	/**
	 * Returns an object that represents the specific geographic, political, or
     * cultural region.
	 * 
	 * @return the locale associated with the repository
	 */
	public Locale getLocale();

}
