/*
 * Keeps one shared service that lists the objects of a named data store in a named repository for
 * browsing. Callers set the repository and data store names first. getObjects then opens a
 * connection through getConnectionToSAPECC when the shared metadata utility has none, or is bound
 * to another data store, and browses with the stored connection ID. The connection ID and the last
 * error message persist between calls, and getErrorMessage reports why a browse came back empty.
 */
package com.sap.ndb.studio.importmetadata.jobs;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.connection.DataStoreManagerFactory;
import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;
import com.sap.ndb.studio.importmetadata.connection.objects.ConnectionUtil;
import com.sap.ndb.studio.importmetadata.connection.objects.SAPECCConnectionObject;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;

import java.util.ArrayList;

import org.eclipse.osgi.util.NLS;

public class DSTablesSearchService {
	private String connectionID;
	private String dataStoreName;
	private String repoName;
	private String errorMessage;	
	
	/**
	 * Created on the first getInstance call and shared by every caller afterwards, so names set by
	 * one caller are seen by all.
	 */
	private static DSTablesSearchService instance = null;

	/**
	 * Default Constructor
	 */
	protected DSTablesSearchService() {
		// Exists only to defeat instantiation.
	}

	/**
	 * Opens a connection to the SAP ECC source.
	 */
	public void connectToSource() {
		getConnectionToSAPECC();
	}

	/**
	 * getInstance: returns the current instance of this class
	 * 
	 * @return instance
	 */
	public static DSTablesSearchService getInstance() {
		if (instance == null) {
			instance = new DSTablesSearchService();
		}
		return instance;
	}

	/**
	 * getObjects of the source object to import.
	 * 
	 * @param readObjectName
	 *            name of the object to browse
	 * @return tablesList
	 */
	public ArrayList<ImportBrowseNode> getObjects(String readObjectName) {
		ArrayList<ImportBrowseNode> tablesList = new ArrayList<ImportBrowseNode>();
		// Reconnects when the shared utility has no open connection or is bound to a data store
		// other than this service's. The result of connectToSource is discarded; connectionID
		// below decides what happens next.
		if ((MetaDataServicesUtil.getInstance().getConnectionID() == null)
				|| (!MetaDataServicesUtil.getInstance().getDataStoreName().equals(dataStoreName))) {
			connectToSource();
		}

		// When no connection could be opened, the empty list is returned and errorMessage holds
		// the reason.
		if (connectionID != null) {
			try {
				tablesList = MetaDataServicesUtil.getInstance().browseMetaData(connectionID, readObjectName);
			} catch (NullPointerException e) {
				connectToSource();
				if (connectionID != null) {
					try {
						tablesList = MetaDataServicesUtil.getInstance().browseMetaData(connectionID, readObjectName);
					} catch (Exception e1) {
						Activator.getLogger().log(e1.getMessage(), e1);
					}
				}
			}
		}

		return tablesList;
	}

	/**
	 * @param dataStoreName
	 *            the dataStoreName to set
	 */
	public void setDataStoreName(String dataStoreName) {
		this.dataStoreName = dataStoreName;
	}

	public void setRepoName(String repoName) {
		this.repoName = repoName;
	}

	/**
	 * Connects to a SAP ECC source
	 * 
	 * @return Connect or not
	 */
	public boolean getConnectionToSAPECC() {
		boolean isSAPECCFlag = false;
		// Data Store Connection
		DataStoreManagerFactory dataStore = DataStoreManagerFactory.getInstance();
		// A null result means no details were found for this repository and data store. In that
		// case the flag stays false and the message below is set.
		GetDatastoreDetailResponseParam[] conParamList = dataStore.getDataStoreDetails(repoName, dataStoreName);

		if (conParamList != null) {
			// True means details were found, not that the connection opened; connectionID and
			// errorMessage tell that.
			isSAPECCFlag = true;
			ConnectionUtil conUtil = ConnectionUtil.getInstance();
			SAPECCConnectionObject sapeccConnectionObject = (SAPECCConnectionObject) conUtil.setConnectionObject(conParamList, dataStoreName);
			this.connectionID = MetaDataServicesUtil.getInstance().openConnection(sapeccConnectionObject);
			// Recorded even when opening fails, so the name check in getObjects then depends only
			// on the utility's connection ID.
			MetaDataServicesUtil.getInstance().setDataStoreName(dataStoreName);
			if (connectionID == null) {
				// Takes the utility's status text on failure; cleared on success so an earlier
				// error does not linger.
				setErrorMessage(MetaDataServicesUtil.getInstance().getStatusMessage());
			} else {
				setErrorMessage(null);
			}
		}
		if (!isSAPECCFlag) {
			setErrorMessage(NLS.bind(Messages.USE_MANAGE_CONNECTION_YMSG, dataStoreName));
		}
		return isSAPECCFlag;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
