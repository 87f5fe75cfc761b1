/*
 * Declares how resource code reaches database systems: list tenant systems, look one up by id,
 * name the current system, open JDBC connections by system, system URI, user name or default, and
 * release or dispose the provider.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.net.URI;
import java.sql.Connection;
import java.util.List;

public interface IDBConnectionProvider {
	
	public List<ISAPSystem> getTenantSystems();
	
	public ISAPSystem getSAPSystem(String systemId);
	
	public Connection getConnection(ISAPSystem saSys) throws Exception;
	
	public Connection getConnection(URI syURI) throws Exception;
	
	public Connection getConnection() throws Exception;

	public ISAPSystem getCurrentSystem();

	public Connection getConnection(String username) throws Exception; 
	
    public void release();
    
    public void dispose();

}
