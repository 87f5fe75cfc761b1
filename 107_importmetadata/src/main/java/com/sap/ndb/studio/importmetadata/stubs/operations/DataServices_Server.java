/*
 * Declares a JAX-RPC service that hands out stubs for two ports, metadata services and connection
 * operations, either at the service's own address or at a given URL; the string getters expose
 * those addresses.
 */
package com.sap.ndb.studio.importmetadata.stubs.operations;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface DataServices_Server extends Service {

	public String getMetadata_ServicesAddress();

	public Metadata_Services getMetadata_Services() throws ServiceException;

	public Metadata_Services getMetadata_Services(URL portAddress)
			throws ServiceException;

	public String getConnection_OperationsAddress();

	public Connection_Operations getConnection_Operations()
			throws ServiceException;

	public Connection_Operations getConnection_Operations(URL portAddress)
			throws ServiceException;
}
