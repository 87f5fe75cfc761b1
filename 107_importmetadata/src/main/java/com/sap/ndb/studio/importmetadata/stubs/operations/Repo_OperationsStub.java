package com.sap.ndb.studio.importmetadata.stubs.operations;

import com.sap.ndb.studio.importmetadata.stubs.xsd.ImportObjectDefinitionRequest;
import com.sap.ndb.studio.importmetadata.stubs.xsd.RepoOperationResponse;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

/**
 * SOAP client of the Repo_Operations port: each call is sent to the endpoint given to the constructor, or,
 * without one, to the address of the server configured for the import.
 */
public class Repo_OperationsStub extends DataServicesStub implements Repo_Operations {

	public Repo_OperationsStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		super(endpointURL, service);
	}

	@Override
	protected java.net.URL defaultEndpoint() {
		return DataServices_ServerLocator.configuredAddress();
	}

	public RepoOperationResponse import_Repo_Object(ImportObjectDefinitionRequest request) throws RemoteException {
		return invoke("import_Repo_Object", request, RepoOperationResponse.class); //$NON-NLS-1$
	}
}
