package com.sap.ndb.studio.importmetadata.stubs.operations;

import com.sap.ndb.studio.importmetadata.stubs.xsd.ImportObjectDefinitionRequest;
import com.sap.ndb.studio.importmetadata.stubs.xsd.RepoOperationResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote repository calls of the data services server. Every call can fail with RemoteException.
 */
public interface Repo_Operations extends Remote {

	RepoOperationResponse import_Repo_Object(ImportObjectDefinitionRequest request) throws RemoteException;
}
