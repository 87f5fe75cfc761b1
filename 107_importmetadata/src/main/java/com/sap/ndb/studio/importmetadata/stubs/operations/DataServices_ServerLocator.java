package com.sap.ndb.studio.importmetadata.stubs.operations;

import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

/**
 * Hands out the SOAP clients of the data services server. The default address of every port is
 * the server and port the user configured for the import (see {@link MetaDataServicesUtil}); with
 * no server configured, no client is handed out.
 */
public class DataServices_ServerLocator extends org.apache.axis.client.Service implements DataServices_Server {

	private static final long serialVersionUID = 1L;

	/** Path of the web services on the data services server. */
	public static final String SERVICE_PATH = "/DataServices/servlet/webservices"; //$NON-NLS-1$

	public DataServices_ServerLocator() {
	}

	/**
	 * The address built from the configured server name and port, e.g.
	 * {@code http://dshost:8080/DataServices/servlet/webservices}; null when no server name is set.
	 */
	static URL configuredAddress() {
		MetaDataServicesUtil util = MetaDataServicesUtil.getInstance();
		String server = util.getDSserverName();
		if (server == null || server.trim().length() == 0) {
			return null;
		}
		try {
			return new URL("http", server.trim(), util.getDefaultPort(), SERVICE_PATH); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			return null;
		}
	}

	private static String configuredAddressText() {
		URL address = configuredAddress();
		return address == null ? null : address.toExternalForm();
	}

	private static URL requireAddress() throws ServiceException {
		URL address = configuredAddress();
		if (address == null) {
			throw new ServiceException("No data services server is configured"); //$NON-NLS-1$
		}
		return address;
	}

	public String getMetadata_ServicesAddress() {
		return configuredAddressText();
	}

	public Metadata_Services getMetadata_Services() throws ServiceException {
		return getMetadata_Services(requireAddress());
	}

	public Metadata_Services getMetadata_Services(URL portAddress) throws ServiceException {
		try {
			Metadata_ServicesStub stub = new Metadata_ServicesStub(portAddress, this);
			stub.setPortName(new QName(DataServicesStub.NAMESPACE, "Metadata_Services")); //$NON-NLS-1$
			return stub;
		} catch (org.apache.axis.AxisFault e) {
			throw new ServiceException(e);
		}
	}

	public String getConnection_OperationsAddress() {
		return configuredAddressText();
	}

	public Connection_Operations getConnection_Operations() throws ServiceException {
		return getConnection_Operations(requireAddress());
	}

	public Connection_Operations getConnection_Operations(URL portAddress) throws ServiceException {
		try {
			Connection_OperationsStub stub = new Connection_OperationsStub(portAddress, this);
			stub.setPortName(new QName(DataServicesStub.NAMESPACE, "Connection_Operations")); //$NON-NLS-1$
			return stub;
		} catch (org.apache.axis.AxisFault e) {
			throw new ServiceException(e);
		}
	}

	public Repo_Operations getRepo_Operations() throws ServiceException {
		try {
			Repo_OperationsStub stub = new Repo_OperationsStub(requireAddress(), this);
			stub.setPortName(new QName(DataServicesStub.NAMESPACE, "Repo_Operations")); //$NON-NLS-1$
			return stub;
		} catch (org.apache.axis.AxisFault e) {
			throw new ServiceException(e);
		}
	}
}
