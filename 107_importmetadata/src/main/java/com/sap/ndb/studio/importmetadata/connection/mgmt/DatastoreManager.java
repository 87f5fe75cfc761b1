/*
 * Calls the remote metadata service through an Axis stub. Each call builds a new stub and a
 * request object from the repository name, and for details also the datastore name. It then
 * invokes the operation and returns the array from the response. Failures return null, so callers
 * must check for it.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Metadata_ServicesStub;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

public class DatastoreManager {

	/**
	 * Get the instance of stub object
	 * @return Metadata_ServicesStub
	 * @throws AxisFault
	 */
	public static Metadata_ServicesStub getMetadataServices() throws AxisFault {
		// A new stub is created on every call; the two null constructor arguments are passed
		// through unchanged.
		Metadata_ServicesStub metadata_ServicesStub = new Metadata_ServicesStub(null,null);
		return metadata_ServicesStub;
	}

	/**
	 * Get Datastore List corresponding to a repository
	 * @param repoName
	 * @return GetListOfDatastoresResponseDatastore[]
	 */
	public static GetListOfDatastoresResponseDatastore[] getDataStoreList(String repoName) {
		try {
			Metadata_ServicesStub metadataServices = getMetadataServices();
			GetListOfDatastoresRequest datastoreRequest = getDatastoreRequest(repoName);
			GetListOfDatastoresResponse get_Datastore_List = metadataServices.get_Datastore_List(datastoreRequest);
			GetListOfDatastoresResponseDatastore[] dataStoreList = get_Datastore_List.getDatastore();
			// If the response holds no array, this loop throws NullPointerException. Only
			// AxisFault and RemoteException are caught here, so that exception reaches the caller.
			for (GetListOfDatastoresResponseDatastore reponseDataStore : dataStoreList) {
				reponseDataStore.getName();
				reponseDataStore.getType();
				reponseDataStore.getDescription();
			}
			return dataStoreList;
		} catch (AxisFault e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Get datastore details for a datastore in a repository
	 * @param repoName
	 * @param datastoreName
	 * @return GetDatastoreDetailResponseParam[]
	 */
	public static GetDatastoreDetailResponseParam[] getDataStoreDetail(String repoName, String datastoreName) {
		try {
			Metadata_ServicesStub metadataServices = getMetadataServices();
			GetDatastoreDetailRequest datastoreDetailRequest = getDatastoreDetailRequest(repoName, datastoreName);
			GetDatastoreDetailResponse get_Datastore_Detail = metadataServices.get_Datastore_Detail(datastoreDetailRequest);
			GetDatastoreDetailResponseParam[] param = get_Datastore_Detail.getParam();
			// A null param array throws here, but the broad catch below turns it into a null
			// return.
			for (GetDatastoreDetailResponseParam getDatastoreDetailResponseParam : param) {
				getDatastoreDetailResponseParam.getName();
				getDatastoreDetailResponseParam.getValue();				
			}

			return param;
		} catch (Exception e) {

		}
		return null;

	}

	private static GetListOfDatastoresRequest getDatastoreRequest(String repoName) {
		return new GetListOfDatastoresRequest(repoName); 
	}

	private static GetDatastoreDetailRequest getDatastoreDetailRequest(String repoName, String datastoreName) {
		return new GetDatastoreDetailRequest(repoName, datastoreName); 
	}
}
