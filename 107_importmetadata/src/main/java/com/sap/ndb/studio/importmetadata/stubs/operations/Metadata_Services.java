/*
 * Declares the remote metadata operations of the data services server. Callers get an
 * implementation from DataServices_ServerLocator.getMetadata_Services, which builds a
 * Metadata_ServicesStub at the configured server address or at a given URL, and throws
 * ServiceException when no server name is set. Each operation takes one request bean and returns
 * one reply bean, so a call carries all of its inputs in that single argument.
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

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote metadata calls of the data services server: repositories and datastores, and browsing
 * the metadata of a datastore through an opened connection. Every call can fail with
 * RemoteException.
 */
public interface Metadata_Services extends Remote {

	/**
	 * GetListOfRepositoriesRequestRepoType defines only the wire value all, so that is the one
	 * repository kind a request can name.
	 */
	GetListOfRepositoriesResponse get_Repository_List(GetListOfRepositoriesRequest request) throws RemoteException;

	/**
	 * The repository is picked by the request's repoName; each returned datastore carries a name,
	 * type and description.
	 */
	GetListOfDatastoresResponse get_Datastore_List(GetListOfDatastoresRequest request) throws RemoteException;

	/**
	 * Needs both the repository name and the datastore name; the reply is an array of name and
	 * value parameters.
	 */
	GetDatastoreDetailResponse get_Datastore_Detail(GetDatastoreDetailRequest request) throws RemoteException;

	MDSOpenResponse metadata_Service_Open(MDSOpenRequest request) throws RemoteException;

	MDSCloseResponse metadata_Service_Close(MDSCloseRequest request) throws RemoteException;

	MDSBrowseResponse metadata_Service_Browse(MDSBrowseRequest request) throws RemoteException;

	MDSSearchResponse metadata_Service_Search(MDSSearchRequest request) throws RemoteException;

	/**
	 * GetMetadata and GetByName share MdsReplyType as their reply instead of each having a
	 * response type of its own.
	 */
	MdsReplyType metadata_Service_GetMetadata(MDSGetMetadataRequest request) throws RemoteException;

	MdsReplyType metadata_Service_GetByName(MDSGetByNameRequest request) throws RemoteException;
}
