/*
 * Supplies repository access data derived from a system URI: the user name comes straight from the
 * URI, while a JDBC connection is found by matching the URI's system name against the systems in
 * the DataModel tree. The system list is read once and connections are cached per system, so
 * repeated getConnection calls for the same system reuse one connection. Failures give null or an
 * empty string instead of an exception.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Implementation of <code>IRepositoryInput</code> interface
 * From URI, extracts the systemId and username and returns connection based on that.
 */

public class ResourceRepositoryInput implements IRepositoryInput {

	private URI systemURI;
	private Connection connection = null;
	/**
	 * Filled on the first lookup and not refreshed, so systems added to the tree later are not
	 * seen by this instance.
	 */
	private Collection<ISAPSystem> sapSystems = null;
	private Map<ISAPSystem, Connection> systemConnection = new HashMap<ISAPSystem, Connection>();

	public ResourceRepositoryInput(URI systemURI) {
		this.systemURI = systemURI;
	}

	public Connection getConnection() {
		String systemId = null;
		try {
			// Any exception, including one raised while opening the connection, becomes a null
			// result.
			systemId = URIToolKit.getSystemNameFromURI(getSystemUri());
			connection = getConnectionUsingSystemID(systemId);
		} catch (InvalidURIException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
		return connection;
	}

	public URI getSystemUri() {
		return systemURI;
	}

	public String getUser() {
		try {
			return URIToolKit.getUserName(getSystemUri());
		} catch (InvalidURIException e) {
			// An unparsable URI gives an empty user name rather than an exception.
			return ""; //$NON-NLS-1$
		}
	}
	
	/**
	 * @return Locale, currently always null
	 */
	public Locale getLocale() {
		return null;
	}
	
	private Connection getConnectionUsingSystemID(String systemID) throws Exception {

		Connection connection = null;
		//Read the datamodel tree to find the connection corresponding to the systemID of URI
		//The connection with this systemID will be returned 

		if (sapSystems == null) {
			sapSystems =  (Collection<ISAPSystem>) DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		}
		
		ISAPSystem sapSystem = null;
		boolean found = false;
		
		Iterator<ISAPSystem> sIt = (Iterator<ISAPSystem>) sapSystems.iterator();
		while (sIt.hasNext()) {
			sapSystem = (SAPSystem) sIt.next();
			// A null system ID never matches, so found stays false and the method returns null.
			if (systemID != null) {
				if(sapSystem.getId().equals(systemID)) {
					found = true;
					break;
				}				          	  
			}
		}

		if (found) {
			// A cached connection for the system is reused; otherwise connection properties are
			// loaded from the system's adapter, a new connection is opened, and it is cached for
			// later calls.
			if ((sapSystem != null) && (systemConnection.get(sapSystem) != null)) {

				return (systemConnection.get(sapSystem));

			} else {

				if (sapSystem != null) {
					IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
					props.load();
					connection = JDBCPlugin.createConnection(props);
				}

				systemConnection.put(sapSystem, connection);
				return connection;

			}

		} else {

			return null;

		} 
		
	}

}
