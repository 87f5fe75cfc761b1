/*
 * Keeps one shared cache of datastore configurations read from the metadata service and splits it
 * into a source set and a target set. Source and target getters fill their sets on first use by
 * filtering the full set, which in turn is read from MetaDataServicesUtil when still unset.
 * createDataStore serialises a configuration to XML and imports it into a repository through
 * RepoOperationsUtil, using a passphrase from the plugin preferences. getDataStoreDetails queries
 * the service for one datastore's parameters.
 */
package com.sap.ndb.studio.importmetadata.connection;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.connection.objects.SAPECCConnectionObject;
import com.sap.ndb.studio.importmetadata.stubs.operations.DataServices_ServerLocator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Metadata_Services;
import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.MaxDBDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.util.DataStoreMappingUtil;

import java.rmi.RemoteException;
import java.util.HashSet;

import javax.xml.rpc.ServiceException;

import org.eclipse.jface.preference.IPreferenceStore;

/*
 * Factory to CRUD into DataStores
 */
@SuppressWarnings("deprecation")
public class DataStoreManagerFactory {

	/**
	 * Full set of configurations from the service; the two filtered sets below are built from it.
	 */
	private HashSet<DatastoreConfiguration> listOfAllDataStores = new HashSet<DatastoreConfiguration>();

	// Filter for Source DS
	private HashSet<DatastoreConfiguration> listOfSourceDataStores = new HashSet<DatastoreConfiguration>();

	// Filter for Target DS
	private HashSet<DatastoreConfiguration> listOfTargetDataStores = new HashSet<DatastoreConfiguration>();

	/**
	 * Static fields initialise in textual order, so getInstance() here builds an object before the
	 * later initializer resets instance to null; a later getInstance() call then creates a second
	 * object distinct from eInstance.
	 */
	public static DataStoreManagerFactory eInstance = getInstance();
	/**
	 * Singleton One class, One instance only
	 */
	private static DataStoreManagerFactory instance = null;

	protected DataStoreManagerFactory() {

	}

	/**
	 * This method creates a new instance of the DataStoreManagerFactory class if it
	 * is not already available and returns that instance
	 * 
	 * @return DataStoreManagerFactory
	 */
	public static DataStoreManagerFactory getInstance() {
		if (instance == null) {
			instance = new DataStoreManagerFactory();
		}
		return instance;
	}

	/**
	 * Creates a datastore by importing its XML definition into the repository
	 */
	public int createDataStore(DatastoreConfiguration dataStoreConfig,String repoName) {
		//Get XML definition of DataStore
		String xml_definition_of_DataStore = DataStoreMappingUtil
				.getDataStoreXML(dataStoreConfig);
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();

		// The repository import needs this passphrase, read from the plugin preference store under
		// a fixed key.
		String passPharse = store
				.getString("passphrasePreferences");

		// call ImportRepoObject
		int importStatus = RepoOperationsUtil.getInstance().importRepoObject(
				dataStoreConfig.getName(), xml_definition_of_DataStore,
				repoName, passPharse);
		
		// Server return code from the import, or -1 when the remote call failed.
		return importStatus;
	}

	public void deleteDataStore(String dataStoreName) {

	}

	public void editDataStore(DatastoreConfiguration dataStoreConfig,String repoName) {

	}

	/**
	 * Reads the list of Data Stores
	 */
	public void readListOfDataStores() {
		listOfAllDataStores = MetaDataServicesUtil.getInstance()
				.getListOfDataStores();
	}

	/**
	 * Filters the list of Datastores for Source and Target Usage
	 */
	public void filterDataStores() {

		// Only a null reference triggers a read here; an empty set is filtered as is.
		if (listOfAllDataStores == null) {
			readListOfDataStores();
		}

		// Every configuration is a source candidate, while only MaxDB configurations are also
		// added as targets.
		for (DatastoreConfiguration dataStoreConfigObject : listOfAllDataStores) {
			if (dataStoreConfigObject instanceof MaxDBDatastoreConfiguration) {
				listOfTargetDataStores.add(dataStoreConfigObject);
			}
			listOfSourceDataStores.add(dataStoreConfigObject);

		}
	}

	public HashSet<DatastoreConfiguration> getListOfAllDataStores() {
		// An empty set counts as not loaded, so a service returning no datastores is queried again
		// on each call.
		if (this.listOfAllDataStores.size() == 0) {
			readListOfDataStores();
		}
		return listOfAllDataStores;
	}

	public HashSet<DatastoreConfiguration> getListOfSourceDataStores() {
		// Filtering fills both the source and the target set at once, so either getter can trigger
		// it.
		if (this.listOfSourceDataStores.size() == 0) {
			filterDataStores();
		}
		return listOfSourceDataStores;
	}

	public HashSet<DatastoreConfiguration> getListOfTargetDataStores() {
		if (this.listOfTargetDataStores.size() == 0) {
			filterDataStores();
		}
		return listOfTargetDataStores;
	}

	/**
	 * This method is used to open a connection to the DataStore
	 * 
	 * @param dataStoreConfig
	 */
	public void connectToDataStore(DatastoreConfiguration dataStoreConfig) {

		SAPECCConnectionObject sapECCConnectionObj = null;

		// Make the call to logon operation
		if (dataStoreConfig instanceof SAPECCDatastoreConfiguration) {
			MetaDataServicesUtil.getInstance().openConnection(sapECCConnectionObj);
		}

	}

	/**
	 * Returns the parameter array from the service, or null when getting the stub or calling it
	 * throws; the error is logged.
	 */
	public GetDatastoreDetailResponseParam[] getDataStoreDetails(
			String repoName, String dataStoreName) {
		DataServices_ServerLocator dsLocator = new DataServices_ServerLocator();

		GetDatastoreDetailRequest dataStoreRequest = 
			new GetDatastoreDetailRequest(repoName, dataStoreName);
		
		GetDatastoreDetailResponse dataStoreResponse = null;
		GetDatastoreDetailResponseParam[] dataStoreParams = null;

		try {
			Metadata_Services mdServices = dsLocator.getMetadata_Services();
			dataStoreResponse = mdServices.get_Datastore_Detail(dataStoreRequest);
			dataStoreParams = dataStoreResponse.getParam();

		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}

		return dataStoreParams;

	}

}
