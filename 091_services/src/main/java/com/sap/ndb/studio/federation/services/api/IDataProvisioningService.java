/*
 * Declares the data-provisioning side of the SQL service, so implementers must also supply every
 * ISQLService method. It adds adapter-based source handling: listing registered adapters, creating
 * and updating sources that name an adapter, a location, an address or directory and a DSN,
 * browsing a source by path, and a shorter proxy-table call.
 */
package com.sap.ndb.studio.federation.services.api;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.model.catalog.AdapterObject;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public interface IDataProvisioningService extends ISQLService {

	/**
	 * Fixed location names: index server, data provisioning server or agent.
	 */
	public static final String ADAPTER_LOCATION_INDEXSERVER = "indexserver";
	public static final String ADAPTER_LOCATION_DPSERVER = "dpserver";
	public static final String ADAPTER_LOCATION_AGENT = "agent";


	public boolean isDataProvisioningSupported(IConnectionResource connectionResource) throws SQLException ;

	public List<AdapterObject> getRegisteredAdapters(Connection connection) throws SQLException;

	/**
	 * Overloads ISQLService.createSource with eight parameters instead of seven, with the port
	 * passed as a String.
	 */
	public void createSource(IConnectionResource cnxRes, String adapterName, String sourceName,
			String location, String address, String port, boolean ssl, String dsn) throws SQLException ;

	/**
	 * Like ISQLService.updateSource, the trailing alterCredential flag is what separates update
	 * from create.
	 */
	public void updateSource(IConnectionResource cnxRes, String adapterName, String sourceName, String location,
			String address, String port, boolean ssl, String dsn, boolean alterCredential) throws SQLException;
	
	public void createGenericODBCSource(IConnectionResource cnxRes, String adapterName, String sourceName,
			String location, String directory, String driver, boolean secure, String dsn) throws SQLException;

	public void updateGenericODBCSource(IConnectionResource cnxRes, String adapterName, String sourceName,
			String location, String directory, String driver, boolean secure, String dsn, boolean alterCredential) throws SQLException;

	public List<AdapterNode> browseRemoteSource(IConnectionResource cnxRes, String sourceName, String path) throws SQLException;
	
	/**
	 * Four-argument overload of ISQLService.createProxyTable, without a proxy name or remote
	 * database.
	 */
	public String createProxyTable(SourceObject sourceObject, String location,
			String remoteSchema, String remoteTable) throws SQLException;
}
