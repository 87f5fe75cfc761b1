/*
 * Implements each Metadata_Services operation as a one-line forward to the inherited invoke,
 * passing the operation name as a string, the request bean and the class the reply is read as. The
 * address comes either from the constructor or from defaultEndpoint. DataServices_ServerLocator
 * calls the constructor with itself as the service and then sets the port name. defaultEndpoint
 * rebuilds the address from the current import settings each time it is called.
 */
package com.sap.ndb.studio.importmetadata.stubs.operations;

import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfRepositoriesRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfRepositoriesResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSCloseRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSCloseResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetByNameRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetMetadataRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSOpenRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSOpenResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MdsReplyType;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

/**
 * SOAP client of the Metadata_Services port: each call is sent to the endpoint given to the constructor, or,
 * without one, to the address of the server configured for the import.
 */
public class Metadata_ServicesStub extends DataServicesStub implements Metadata_Services {

	/**
	 * An AxisFault thrown here reaches locator callers wrapped in a ServiceException; endpointURL
	 * comes from the locator's requireAddress or from the caller's own URL.
	 */
	public Metadata_ServicesStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		super(endpointURL, service);
	}

	@Override
	protected java.net.URL defaultEndpoint() {
		return DataServices_ServerLocator.configuredAddress();
	}

	/**
	 * The string literal, not the Java method name, is what reaches invoke, so renaming a method
	 * here leaves the requested operation unchanged.
	 */
	public GetListOfRepositoriesResponse get_Repository_List(GetListOfRepositoriesRequest request) throws RemoteException {
		return invoke("get_Repository_List", request, GetListOfRepositoriesResponse.class); //$NON-NLS-1$
	}

	public GetListOfDatastoresResponse get_Datastore_List(GetListOfDatastoresRequest request) throws RemoteException {
		return invoke("get_Datastore_List", request, GetListOfDatastoresResponse.class); //$NON-NLS-1$
	}

	public GetDatastoreDetailResponse get_Datastore_Detail(GetDatastoreDetailRequest request) throws RemoteException {
		return invoke("get_Datastore_Detail", request, GetDatastoreDetailResponse.class); //$NON-NLS-1$
	}

	public MDSOpenResponse metadata_Service_Open(MDSOpenRequest request) throws RemoteException {
		return invoke("metadata_Service_Open", request, MDSOpenResponse.class); //$NON-NLS-1$
	}

	public MDSCloseResponse metadata_Service_Close(MDSCloseRequest request) throws RemoteException {
		return invoke("metadata_Service_Close", request, MDSCloseResponse.class); //$NON-NLS-1$
	}

	public MDSBrowseResponse metadata_Service_Browse(MDSBrowseRequest request) throws RemoteException {
		return invoke("metadata_Service_Browse", request, MDSBrowseResponse.class); //$NON-NLS-1$
	}

	public MDSSearchResponse metadata_Service_Search(MDSSearchRequest request) throws RemoteException {
		return invoke("metadata_Service_Search", request, MDSSearchResponse.class); //$NON-NLS-1$
	}

	/**
	 * Both lookups pass MdsReplyType.class, so their replies are read as the same type.
	 */
	public MdsReplyType metadata_Service_GetMetadata(MDSGetMetadataRequest request) throws RemoteException {
		return invoke("metadata_Service_GetMetadata", request, MdsReplyType.class); //$NON-NLS-1$
	}

	public MdsReplyType metadata_Service_GetByName(MDSGetByNameRequest request) throws RemoteException {
		return invoke("metadata_Service_GetByName", request, MdsReplyType.class); //$NON-NLS-1$
	}
}
