/*
 * Wraps the JAX-RPC metadata services of a Data Services server behind one shared instance, so
 * wizard pages can open a connection to an SAP ECC or MS SQL datastore, browse and search its
 * objects, read table metadata and close the connection again. Each call builds a request from
 * generated stub types and sends it through a Metadata_Services port taken from the locator. The
 * ID returned by an open call is kept in activeConnectionID and reused by the browse, metadata,
 * by-name and search requests, so an open must come first; a close, or an ERROR browse reply,
 * clears that ID. Service and remote exceptions are logged and turn into null, unchanged or partly
 * filled results, while server status messages are kept in statusMessage for the pages to show.
 */
package com.sap.ndb.studio.importmetadata.connection;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.connection.objects.MSSQLConnectionObject;
import com.sap.ndb.studio.importmetadata.connection.objects.SAPECCConnectionObject;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.TableMetadata;
import com.sap.ndb.studio.importmetadata.stubs.operations.DataServices_ServerLocator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Metadata_Services;
import com.sap.ndb.studio.importmetadata.stubs.services.Attribute;
import com.sap.ndb.studio.importmetadata.stubs.services.CodePage;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredentialPassword;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredentialPasswordEncrypted;
import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.ForeignKey;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfRepositoriesRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfRepositoriesRequestRepoType;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfRepositoriesResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfRepositoriesResponseRepository;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseRequestBrowse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseRequestBrowseOperation;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseResponseBrowse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSCloseRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSCloseRequestClose;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSCloseResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetByNameRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetByNameRequestGetByName;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetByNameRequestGetByNameTable;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetMetadataRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSGetMetadataRequestGetMetadata;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSOpenRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSOpenRequestOpen;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSOpenResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchRequestSearch;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchRequestSearchMatchType;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchRequestSearchSearchType;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSSearchResponseBrowse;
import com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConnection;
import com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConnectionVersion;
import com.sap.ndb.studio.importmetadata.stubs.services.MdsReplyType;
import com.sap.ndb.studio.importmetadata.stubs.services.MdsReplyTypeMetadataObjects;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNode;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNodeType;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCConnection;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCLocale;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCLocaleLanguage;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptionsABAPExecutionOption;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPShareDirectoryOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPUploadAttributes;
import com.sap.ndb.studio.importmetadata.stubs.services.Status;
import com.sap.ndb.studio.importmetadata.stubs.services.StatusStatusCode;
import com.sap.ndb.studio.importmetadata.stubs.services.Table;
import com.sap.ndb.studio.importmetadata.stubs.services.TableColumn;
import com.sap.ndb.studio.importmetadata.treenodes.ColumnNode;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.DataStoreMappingUtil;
import com.sap.ndb.studio.importmetadata.wizard.pages.ExploreSourcePage;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import javax.xml.rpc.ServiceException;

import org.apache.axis.types.NonNegativeInteger;
import org.apache.axis.types.PositiveInteger;

/**
 * Utility class for sending request to DS metadata browse servlets
 * 
 */
public class MetaDataServicesUtil {

	/**
	 * Held only through its getter and setter; none of the requests built in this class read it.
	 */
	private String DSserverName = null;

	/**
	 * Starts at 8080 and is only read and written through its accessors; this class does not hand
	 * it to the locator.
	 */
	private int DefaultPort = 8080;

	/**
	 * Held for callers; getListOfDataStores declares its own local repoName and leaves this field
	 * unchanged.
	 */
	private String repoName = null;

	/**
	 * Held for callers through its accessors; no request in this class reads it.
	 */
	private String dataStoreName = null;

	/**
	 * ID of the open server-side session, set by the openConnection overloads and sent with every
	 * browse, metadata, by-name and search request; null means no session is open, which
	 * closeActiveConnection relies on.
	 */
	private String activeConnectionID = null;

	/**
	 * Records which openConnection overload ran last; each overload sets it before sending
	 * anything, so it changes even when the open fails.
	 */
	private MetaDataImportWizardUtil.DSConnectionTypesEnum activeConnectionType;

	/**
	 * Read by getDataServicesLocator but never assigned in this class, so it stays null here.
	 */
	private DataServices_ServerLocator dataServicesLocator = null;

	/**
	 * Filled lazily by getInstance and then kept for the life of the class.
	 */
	private static MetaDataServicesUtil instance = null;

	/**
	 * Saved by the ECC openConnection so getTableMetadata can reopen the connection without asking
	 * the user again.
	 */
	private SAPECCConnectionObject sapECCConnectionObj = null;

	/**
	 * Last server message from a failed ECC open or an ERROR browse reply; a successful ECC open
	 * clears it, other successful calls leave it as it was.
	 */
	private String statusMessage = null;

	public String getDSserverName() {
		return DSserverName;
	}

	public void setDSserverName(String dSserverName) {
		this.DSserverName = dSserverName;
	}

	public int getDefaultPort() {
		return DefaultPort;
	}

	public void setDefaultPort(int defaultPort) {
		this.DefaultPort = defaultPort;
	}

	public String getRepoName() {
		return repoName;
	}

	public void setRepoName(String repoName) {
		this.repoName = repoName;
	}

	private MetaDataServicesUtil() {
	}

	/**
	 * Returns the singleton instance, creating it on first use.
	 * 
	 * @return MetaDataServicesUtil instance
	 */
	public static MetaDataServicesUtil getInstance() {
		// The first call creates the instance and later calls return the same one, so all pages
		// share one connection ID, connection type and status message.
		if (instance != null) {
			return instance;
		}
		instance = new MetaDataServicesUtil();
		return instance;
	}

	public MetaDataImportWizardUtil.DSConnectionTypesEnum getActiveConnectionType() {
		return this.activeConnectionType;
	}

	/**
	 * Get a locator which provides a way of connecting to the dataservices
	 * side end-points
	 * 
	 * @return DataServices_ServerLocator instance
	 */
	public DataServices_ServerLocator getDataServicesLocator() {
		// When the field is null, a fresh locator is built on every call and is not stored, so
		// each request gets its own locator.
		if (dataServicesLocator != null) {
			return dataServicesLocator;
		}
		return new DataServices_ServerLocator();
	}

	/**
	 * Returns the connection ID set. Note that the connectionID is relevant
	 * only for a particular datastore.
	 * 
	 * @return connectionID string
	 */
	public String getConnectionID() {
		return this.activeConnectionID;
	}

	/**
	 * Sets a connection ID of the datastore being browsed
	 * 
	 * @param connectionID
	 */
	public void setConnectionID(String connectionID) {
		// Overwrites the ID without sending a close for the session it replaces.
		this.activeConnectionID = connectionID;
	}

	/**
	 * Close the current active connection ID this method should not be called
	 * when wanting to disconnect a particular connection ID and not the active
	 * one. Use more useful closeConnection(String connectionIDToBeClosed) for
	 * that
	 */
	public String closeActiveConnection() {
		// With no active ID nothing is sent and the not-exists message is returned in place of a
		// status code.
		if (activeConnectionID != null) {
			return closeConnection(this.getConnectionID());
		}
		return Messages.DOES_NOT_EXIST_XMSG;
	}

	/**
	 * Get the status message set during calls like openConnection so we can
	 * display any validation messages in the displayed pages
	 * 
	 * @return statusMessage string
	 */
	public String getStatusMessage() {
		return this.statusMessage;
	}

	public void setStatusMessage(String message) {
		this.statusMessage = message;
	}

	/**
	 * The SAP ECC connection details kept so the connection can be reopened.
	 * Note: this is set when open connection is called
	 */
	public SAPECCConnectionObject getECCConnectionObject() {
		return this.sapECCConnectionObj;
	}

	/**
	 * The SAP ECC connection details kept so the connection can be reopened.
	 * Note: this is set when open connection is called
	 */
	public void setECCConnectionObject(
			SAPECCConnectionObject sapECCConnectionObject) {
		this.sapECCConnectionObj = sapECCConnectionObject;
	}

	/**
	 * Closes any active connection on finalization since close is not called
	 * every time.
	 */
	protected void finalize() throws Throwable {
		// Sends a close for a session still open when the instance is collected; with no active ID
		// this sends nothing.
		closeActiveConnection();
	}

	/**
	 * Closes the active connectionID to the datastore and removes from the
	 * current session
	 * 
	 * @param connectionIDToBeClosed
	 *            : the connectionID of the datastore to be disconnected
	 * @return statusCode of attempting to disconnect: SUCCESS or ERROR
	 */
	public String closeConnection(String connectionIDToBeClosed) {		
		try {
			// The active ID is cleared only after the server replies, and it is cleared even when
			// connectionIDToBeClosed names another session; on a service or remote exception it
			// stays set and null is returned.
			Metadata_Services metadataServices = getDataServicesLocator()
					.getMetadata_Services();
			MDSCloseRequestClose closeRequest = new MDSCloseRequestClose(
					connectionIDToBeClosed);
			MDSCloseRequest mdsCloseRequest = new MDSCloseRequest(closeRequest);
			MDSCloseResponse metadata_Service_Close = metadataServices
					.metadata_Service_Close(mdsCloseRequest);
			activeConnectionID = null;
			return metadata_Service_Close.getStatus().getStatusCode()
					.toString();
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Attempts to open a connection to an SAP ECC Datastore
	 * 
	 * @param sapECCConnectionObj
	 * @return response status
	 */
	public String openConnection(SAPECCConnectionObject sapECCConnectionObj) {
		// Set before the null check below, so the type becomes SAP ECC even when no request is
		// sent.
		activeConnectionType = MetaDataImportWizardUtil.DSConnectionTypesEnum.SAPECCCONNECTION;
		try {
			// With a null argument no request is sent and the current connection ID, possibly
			// null, is returned unchanged.
			if (sapECCConnectionObj != null) {
				/*
				 * Note: I am saving this value so the connection can be
				 * reopened later without the user entering these criteria
				 * again.
				 */
				setECCConnectionObject(sapECCConnectionObj);

				// Server, client and system numbers are copied as entered; no validation happens
				// here.
				SAPECCConnection sapECCConnection = new SAPECCConnection();
				sapECCConnection
						.setServerName(sapECCConnectionObj.getServerName());
				sapECCConnection.setClientNumber(sapECCConnectionObj
						.getClientNumber());
				sapECCConnection.setSystemNumber(sapECCConnectionObj
						.getSystemNumber());
				DBDatastoreLoginCredential loginDetails = new DBDatastoreLoginCredential();
				loginDetails.setUserName(sapECCConnectionObj.getUserName());
				// The password text is passed as given, together with the fixed encrypted flag
				// chosen on the next lines.
				DBDatastoreLoginCredentialPassword password = new DBDatastoreLoginCredentialPassword(
						sapECCConnectionObj.getPassword());
				DBDatastoreLoginCredentialPasswordEncrypted encrypted = DBDatastoreLoginCredentialPasswordEncrypted.value1;
				password.setEncrypted(encrypted);
				loginDetails.setPassword(password);

				// Language and code page use fixed stub values, not values from the connection
				// object.
				SAPECCLocale locale = new SAPECCLocale();
				locale.setLanguage(SAPECCLocaleLanguage.value1);
				locale.setCodePage(CodePage.value1);

				// Fixed options: connectionRetry 60, retryInterval 10, background execution and
				// empty server working and ABAP directories; none of these come from the user's
				// entries.
				SAPECCOptions sapCredentials = new SAPECCOptions();
				sapCredentials.setConnectionRetry(60);
				sapCredentials.setRetryInterval(10);
				sapCredentials
						.setABAPExecutionOption(SAPECCOptionsABAPExecutionOption.value1);
				sapCredentials.setExeuteInBackground(true);
				sapCredentials.setServerWorkingDirectory("");
				sapCredentials.setGenerateABAPDirectory("");

				SAPECCDatastoreConfiguration sapECCDatastoreConfiguration = new SAPECCDatastoreConfiguration();
				String connectionName = sapECCConnectionObj.getConnectionName();
				sapECCDatastoreConfiguration.setName(connectionName);
				sapECCDatastoreConfiguration.setConnection(sapECCConnection);
				sapECCDatastoreConfiguration.setLogin(loginDetails);
				sapECCDatastoreConfiguration.setLocale(locale);
				sapECCDatastoreConfiguration.setSAP(sapCredentials);
				// Upload attributes and the share directory are filled with empty strings rather
				// than left unset.
				SAPUploadAttributes uploadAttributes = new SAPUploadAttributes(
						"", "", "", "", "");
				sapECCDatastoreConfiguration
						.setUploadAttributes(uploadAttributes);
				SAPShareDirectoryOptions sapShareDirectoryOptions = new SAPShareDirectoryOptions();
				sapShareDirectoryOptions.setLocalDirectory("");
				sapECCDatastoreConfiguration
						.setShareDirectory(sapShareDirectoryOptions);

				MDSOpenRequestOpen mdsOpenRequestOpen = new MDSOpenRequestOpen();
				mdsOpenRequestOpen
						.setSAPECCDatastoreConfiguration(sapECCDatastoreConfiguration);

				MDSOpenRequest mdsOpenRequest = new MDSOpenRequest(
						mdsOpenRequestOpen);

				Metadata_Services metadataServices = getDataServicesLocator()
						.getMetadata_Services();

				MDSOpenResponse metadataServiceOpen = metadataServices
						.metadata_Service_Open(mdsOpenRequest);

				Status status = metadataServiceOpen.getStatus();
				StatusStatusCode statusCode = status.getStatusCode();
				// The code is compared to SUCCESS ignoring case; on any other code the connection
				// ID is not touched, so the value returned is the previous ID, possibly null, and
				// the caller has to read getStatusMessage to see the failure.
				if (statusCode.getValue().equalsIgnoreCase("SUCCESS")) {
					setConnectionID(metadataServiceOpen.getID());
					// clear any earlier failure message
					setStatusMessage(null);
				} else {
					setStatusMessage(status.getMessage());
				}

			}
			return this.getConnectionID();
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		// After a logged service or remote exception the previous connection ID is returned and
		// statusMessage is not changed.
		return this.getConnectionID();
	}

	/**
	 * Attempts to open a connection to an MS SQL DataStore
	 * 
	 * @param mssqlConnectionObject
	 * @return response status
	 */
	public String openConnection(MSSQLConnectionObject mssqlConnectionObject) {
		// Unlike the ECC overload, the reply's status is not checked and no status message is set;
		// whatever ID the reply carries, null included, becomes the active ID. The argument must
		// not be null, since its getters are called without a check.
		activeConnectionType = MetaDataImportWizardUtil.DSConnectionTypesEnum.MSSQLCONNECTION;
		try {
			Metadata_Services metadataServices = getDataServicesLocator()
					.getMetadata_Services();
			MDSOpenRequest mDSOpenRequest = new MDSOpenRequest();
			MDSOpenRequestOpen dbOpenRequest = new MDSOpenRequestOpen();
			MSSQLDatastoreConfiguration mSSQLDatastoreConfiguration = new MSSQLDatastoreConfiguration();
			MSSQLDatastoreConnection connection = new MSSQLDatastoreConnection();

			connection.setDatabaseName(mssqlConnectionObject.getDatabaseName());
			connection.setServerName(mssqlConnectionObject.getServerName());
			// Windows authentication is switched off and the server version is fixed to one stub
			// value, so only the user name identifies the login.
			connection.setUseWindowsAuthentication(false);
			connection.setVersion(MSSQLDatastoreConnectionVersion.value1);
			mSSQLDatastoreConfiguration.setName(mssqlConnectionObject
					.getConnectionName());
			mSSQLDatastoreConfiguration.setConnection(connection);

			DBDatastoreLoginCredential login = new DBDatastoreLoginCredential();
			login.setUserName(mssqlConnectionObject.getUserID());
			// TODO: For MS SQL the password is not yet passed to the
			// connection; only the user name is set.

			mSSQLDatastoreConfiguration.setLogin(login);
			dbOpenRequest.setMSSQLDatastoreConfiguration(mSSQLDatastoreConfiguration);
			mDSOpenRequest.setOpen(dbOpenRequest);

			MDSOpenResponse metadataServiceOpen = metadataServices
					.metadata_Service_Open(mDSOpenRequest);
			setConnectionID(metadataServiceOpen.getID());
			return this.getConnectionID();
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return this.getConnectionID();
	}

	/**
	 * Returns a list of objects below the root of the current active connection
	 * 
	 * @param uniqueName
	 *            : Name of the metadata object
	 * @return ArrayList of ImportModelObjects
	 */
	public ArrayList<ImportBrowseNode> browseMetaData(String uniqueName) {
		// Browses under uniqueName with the current active connection ID.
		return browseMetaData(activeConnectionID, uniqueName);
	}

	/**
	 * Returns a list of objects below the given metadata object of the active
	 * connection
	 * 
	 * @param connectionID
	 * @param uniqueName
	 * @return ArrayList of ImportModelObjects
	 */
	public ArrayList<ImportBrowseNode> browseMetaData(String connectionID,
			String uniqueName) {
		// Nodes are collected in server order; hierarchy nodes are dropped, and when the reply is
		// marked partial the remaining pages are appended through addAllBrowseObjects before the
		// list is returned.
		ArrayList<ImportBrowseNode> tablesList = new ArrayList<ImportBrowseNode>();
		try {
			Metadata_Services metadataServices = getDataServicesLocator()
					.getMetadata_Services();
			MDSBrowseRequestBrowse browse = new MDSBrowseRequestBrowse();
			browse.setID(activeConnectionID);
			browse.setRequestInfo(uniqueName);
			MDSBrowseRequest mdsBrowseRequest = new MDSBrowseRequest(browse);
			MDSBrowseResponse mdsBrowseResponse = metadataServices
					.metadata_Service_Browse(mdsBrowseRequest);
			// On an ERROR status the message is stored and the active ID cleared, but the reply is
			// still read below; if it has no browse element a NullPointerException follows.
			if (mdsBrowseResponse.getStatus().getStatusCode() == StatusStatusCode.ERROR
					|| mdsBrowseResponse.getStatus().getStatusCode() == StatusStatusCode.ERROR) {
				setStatusMessage(mdsBrowseResponse.getStatus().getMessage());
				setConnectionID(null);
			}
			MDSBrowseResponseBrowse browseResponseBrowse = mdsBrowseResponse
					.getBrowse();
			MetadataBrowseNode[] metadataBrowseNodeArray = browseResponseBrowse
					.getMetadataBrowseNode();
			if (metadataBrowseNodeArray != null) {
				for (MetadataBrowseNode metadataBrowseNode : metadataBrowseNodeArray) {
					// Skips nodes whose type is Hierarchy or whose display name is hierarchies in
					// any letter case; a node with a null type or display name throws
					// NullPointerException here.
					if (!metadataBrowseNode.getType().equals(
							MetadataBrowseNodeType.Hierarchy)
							&& !metadataBrowseNode.getDisplayName()
									.equalsIgnoreCase("hierarchies")) {

						ImportBrowseNode tableNode = getModelObjectFromBrowseNode(metadataBrowseNode);
						tablesList.add(tableNode);
					}
				}
				// Only Boolean.TRUE continues; a null or false flag means this reply held every
				// node. The next page is requested with the reply's own ID, not the connection ID.
				if (browseResponseBrowse.getPartial() != null
						&& browseResponseBrowse.getPartial()) {
					tablesList = addAllBrowseObjects(
							mdsBrowseResponse.getID(), tablesList);
				}

			}
			return tablesList;
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (NullPointerException e) {
			// A NullPointerException is passed to the caller as a new exception instead of being
			// logged, while every other exception is logged and the nodes gathered so far are
			// returned.
			throw new NullPointerException();
		} catch (Exception e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return tablesList;
	}

	/**
	 * If you need to keep fetching "next" connectionID values to fetch more
	 * metaData for a particular connectionID
	 * 
	 * @param partialConnectionID
	 * @param tablesList
	 * @return ArrayList of ImportBrowseNodes
	 */
	public ArrayList<ImportBrowseNode> addAllBrowseObjects(String partialConnectionID,
			ArrayList<ImportBrowseNode> tablesList) {
		// Nodes are appended to the caller's list, and that same list is the return value.
		MetadataBrowseNode[] metadataBrowseNodeList = null;
		String connectionID = partialConnectionID;

		try {
			Metadata_Services metadataServices = getDataServicesLocator()
					.getMetadata_Services();
			MDSBrowseRequestBrowse browseRequest = new MDSBrowseRequestBrowse();
			// Each Next request uses the ID of the previous partial reply: if browseMetaData got
			// page 1 with ID A and partial true, this sends Next on A, gets page 2 with ID B and
			// partial true, sends Next on B, and page 3 with partial false ends the loop with
			// pages 1 to 3 in tablesList.
			while (connectionID != null) {
				// One request object is reused for all pages; only its ID is changed on each pass.
				browseRequest.setID(connectionID);
				browseRequest
						.setOperation(MDSBrowseRequestBrowseOperation.Next);
				MDSBrowseRequest mdsBrowseRequest = new MDSBrowseRequest(
						browseRequest);
				MDSBrowseResponse mdsBrowseResponse = metadataServices
						.metadata_Service_Browse(mdsBrowseRequest);
				if (mdsBrowseResponse != null) {
					MDSBrowseResponseBrowse browseResponseBrowse = mdsBrowseResponse
							.getBrowse();
					metadataBrowseNodeList = browseResponseBrowse
							.getMetadataBrowseNode();
					if (metadataBrowseNodeList != null) {
						for (MetadataBrowseNode metadataBrowseNode : metadataBrowseNodeList) {
							if (!metadataBrowseNode.getType().equals(
									MetadataBrowseNodeType.Hierarchy)
									&& !metadataBrowseNode.getDisplayName()
											.equalsIgnoreCase("hierarchies")) {
								ImportBrowseNode tableNode = getModelObjectFromBrowseNode(metadataBrowseNode);
								tablesList.add(tableNode);
							}
						}

					}
					// A null or false partial flag ends the loop; true carries the reply's ID into
					// the next pass.
					if (browseResponseBrowse.getPartial() != null) {
						if (browseResponseBrowse.getPartial()) {
							connectionID = mdsBrowseResponse.getID();
						} else {
							connectionID = null;
						}
					} else {
						connectionID = null;
					}
				}
			}
			// After a logged exception the list still holds every page read before it.
			return tablesList;
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return tablesList;
	}

	/**
	 * Return the ModelObjects from the BrowseNode
	 * 
	 * @param browseNode
	 * @return ModelObject
	 */
	public static ImportBrowseNode getModelObjectFromBrowseNode(
			MetadataBrowseNode browseNode) {
		String uniqueObjName = browseNode.getUniqueName();
		String displayName = browseNode.getDisplayName();
		// Fields are copied one to one, with the type stored as its string value; a null type
		// throws NullPointerException. The method is static and uses no connection state.
		String objectType = browseNode.getType().getValue();
		boolean expandable = browseNode.isExpandable();
		boolean importable = browseNode.isImportable();
		String description = browseNode.getDescription();
		String objectSubType = browseNode.getTable_Subtype();
		return new ImportBrowseNode(displayName, uniqueObjName, description,
				importable, expandable, objectType, objectSubType);
	}

	/**
	 * Get the column list filled up
	 * 
	 * @param uniqueName
	 *            Name of the metadata object
	 */
	public TableMetadata getTableMetadata(String uniqueName) {

		TableMetadata metadataOfTable = null;

		try {
			Metadata_Services metadataServices = getDataServicesLocator()
					.getMetadata_Services();
			// The service takes an array of object names; only uniqueName is requested, so at most
			// that object's tables are expected back.
			String[] metadataObjectArray = new String[1];
			metadataObjectArray[0] = uniqueName;
			MDSGetMetadataRequestGetMetadata getMetadataReq = new MDSGetMetadataRequestGetMetadata();
			getMetadataReq.setID(activeConnectionID);
			getMetadataReq.setMetadataObject(metadataObjectArray);
			MDSGetMetadataRequest mdsGetMetadataRequest = new MDSGetMetadataRequest(
					getMetadataReq);
			MdsReplyType mdsReplyType = metadataServices
					.metadata_Service_GetMetadata(mdsGetMetadataRequest);
			MdsReplyTypeMetadataObjects metadataObjects = mdsReplyType
					.getMetadataObjects();
			metadataOfTable = getTables(metadataObjects, uniqueName);
			// getTables never returns null, so a null name means no table came back for
			// uniqueName; the ECC connection is then reopened from the saved details, which sends
			// nothing and keeps the current ID if none were saved, and the explore page shows the
			// hierarchy message.
			if (metadataOfTable.getTableName() == null) {
				/*
				 * It's a hierarchy which cannot be displayed; reopen the
				 * connection in case the browse ID has expired
				 */
				setConnectionID(openConnection(this.getECCConnectionObject()));
				ExploreSourcePage.getPage().setErrorMessage(
						Messages.EXTRACTORS_TEXT_HIER_NOT_SUPPORTED_YMSG);
			} else { // clear any message pushed to this page before
				ExploreSourcePage.getPage().setErrorMessage(null);
			}
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		// Null only after a logged service or remote exception; the explore page message is then
		// left as it was.
		return metadataOfTable;
	}

	/**
	 * Get the table object from the metadataObjects
	 * 
	 * @param metadataObjects
	 * @param tableName
	 * @return TableMetadata
	 */
	public TableMetadata getTables(
			MdsReplyTypeMetadataObjects metadataObjects,
			String tableName) {
		// Always returns an object, left empty when metadataObjects or its table array is null;
		// the column set is attached only when the table array exists.
		TableMetadata metadataOfTable = new TableMetadata();
		if (metadataObjects != null) {
			Table[] tables = metadataObjects.getTable();
			LinkedHashSet<IDSTreeNode> columnList = new LinkedHashSet<IDSTreeNode>();
			if (tables != null) {
				// With several tables, name and description come from the last table, owner,
				// attributes and keys from the last table that has them, and the columns of all
				// tables go into one ordered set; e.g. tables T1(a, b) and T2(c) under name X give
				// X with T2's description and columns a, b, c.
				for (Table table : tables) {
					// A null tableName, as passed by getTableByName, takes the name from the
					// reply; otherwise the requested name is kept even if the reply names the
					// table differently.
					if (tableName == null) {
						metadataOfTable.setTableName(table.getName());
					} else {
						metadataOfTable.setTableName(tableName);
					}
					metadataOfTable.setDescription(table.getDescription());
					String owner = table.getOwner();
					if (owner != null) {
						metadataOfTable.setOwner(owner);
					}
					Attribute[] attributes = table.getAttributes();
					if (attributes != null) {
						metadataOfTable.setAttributes(attributes);
					}
					if (table.getPrimaryKey() != null) {
						ArrayList<String> primaryKeysList = new ArrayList<String>();
						for (String keyColumn : table.getPrimaryKey()
								.getPrimaryKeyColumn()) {
							primaryKeysList.add(keyColumn);
						}
						metadataOfTable.setPrimaryKeys(primaryKeysList);
					}
					if (table.getForeignKey() != null) {
						ArrayList<ForeignKey> foreignKeyList = new ArrayList<ForeignKey>();
						for (ForeignKey foreignKey : table.getForeignKey()) {
							foreignKeyList.add(foreignKey);
						}
						metadataOfTable.setForeignKeys(foreignKeyList);
					}
					// Each table must carry a column array and each column a data type, or a
					// NullPointerException escapes to the caller, since neither caller catches it.
					for (TableColumn tableColumn : table.getColumn()) {
						String dataType = tableColumn.getDataType()
								.toString().toUpperCase();
						ColumnNode columnNode = new ColumnNode(
								tableColumn.getName(),
								tableColumn.getDescription(), dataType,
								tableColumn.getSize(),
								tableColumn.isNullable());
						// Precision and scale go through abs(), so the node receives a plain
						// BigInteger; the size already given to the constructor is set again when
						// it is not null.
						PositiveInteger precision = tableColumn
								.getPrecision();
						if (precision != null) {
							columnNode.setPrecision(precision.abs());
						}
						NonNegativeInteger scale = tableColumn.getScale();
						if (scale != null) {
							columnNode.setScale(scale.abs());
						}
						PositiveInteger size = tableColumn.getSize();
						if (size != null) {
							columnNode.setSize(size);
						}
						// LinkedHashSet keeps columns in the order the server sent them.
						columnList.add(columnNode);
					}
				}
				metadataOfTable.setListOfColumns(columnList);
				return metadataOfTable;
			}
		}
		return metadataOfTable;
	}

	/**
	 * This method gets the table metadata for the given table name
	 * 
	 * @param tableName
	 * @return TableMetadata
	 */
	public TableMetadata getTableByName(String tableName) {

		TableMetadata tableMetadata = null;

		try {

			Metadata_Services metadata_Services = getDataServicesLocator()
					.getMetadata_Services();

			MDSGetByNameRequestGetByName getByNameRequest = new MDSGetByNameRequestGetByName();

			getByNameRequest.setID(activeConnectionID);

			MDSGetByNameRequestGetByNameTable table = new MDSGetByNameRequestGetByNameTable();

			table.setName(tableName);

			getByNameRequest.setTable(table);

			MDSGetByNameRequest mdsGetByNameRequest = new MDSGetByNameRequest(
					getByNameRequest);

			MdsReplyType metadata_Service_GetByName_Response = metadata_Services
					.metadata_Service_GetByName(mdsGetByNameRequest);

			MdsReplyTypeMetadataObjects metadataObjects = metadata_Service_GetByName_Response
					.getMetadataObjects();

			// Passing null makes getTables take the name from the returned table; unlike
			// getTableMetadata, nothing is reopened and no page message is changed when no table
			// comes back.
			tableMetadata = getTables(metadataObjects, null);

		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		// Null only after a logged service or remote exception.
		return tableMetadata;
	}

	/**
	 * gets a list of search results
	 * 
	 * @param uniqueName
	 *            : Name of the metadata object that we're searching for
	 * @return HashSet of ImportBrowseNodes
	 */
	public HashSet<ImportBrowseNode> getSearchMetadata(String uniqueName,
			String objectType) {
		// Matches object names containing uniqueName for the given search type over the active
		// connection. Unlike browseMetaData, hierarchy nodes are kept, no further pages are
		// requested, and results go into a HashSet, so server order is not kept.
		HashSet<ImportBrowseNode> tablesList = new HashSet<ImportBrowseNode>();
		try {
			Metadata_Services metadata_Services = getDataServicesLocator()
					.getMetadata_Services();
			MDSSearchRequestSearch searchReqObj = new MDSSearchRequestSearch();
			searchReqObj.setID(activeConnectionID);
			searchReqObj.setMatchType(MDSSearchRequestSearchMatchType.Contains);
			// objectType must be one of the search type values the stub defines.
			searchReqObj.setSearchType(MDSSearchRequestSearchSearchType
					.fromValue(objectType));
			searchReqObj.setObjectName(uniqueName);

			MDSSearchRequest mdsSearchRequest = new MDSSearchRequest(
					searchReqObj);
			MDSSearchResponse metadata_Service_Search = metadata_Services
					.metadata_Service_Search(mdsSearchRequest);
			MDSSearchResponseBrowse browseResponseBrowse = metadata_Service_Search
					.getBrowse();
			MetadataBrowseNode[] metadataBrowseNodeArray = browseResponseBrowse
					.getMetadataBrowseNode();
			if (metadataBrowseNodeArray != null) {
				for (MetadataBrowseNode metadataBrowseNode : metadataBrowseNodeArray) {
					ImportBrowseNode tableNode = getModelObjectFromBrowseNode(metadataBrowseNode);
					tablesList.add(tableNode);
				}
			}
			return tablesList;
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return tablesList;
	}

	/**
	 * Get the List of all repositories and datastores from the DS server we get
	 * parameters and evaluate them with the datastore type and populate the
	 * dataStore Object accordingly
	 * 
	 * @return HashSet<DatastoreConfiguration> , a unique list of datastores
	 */
	public HashSet<DatastoreConfiguration> getListOfDataStores() {
		// Makes one repository list call, one datastore list call per repository and one detail
		// call per datastore; e.g. two repositories with three datastores each cost 1 + 2 + 6 = 9
		// calls, none of which need an open connection ID.
		HashSet<DatastoreConfiguration> listOfAllDataStores = new HashSet<DatastoreConfiguration>();
		try {

			Metadata_Services metadata_Services = getDataServicesLocator()
					.getMetadata_Services();
			GetListOfRepositoriesRequestRepoType repoType = GetListOfRepositoriesRequestRepoType.all;
			GetListOfRepositoriesRequest getListOfRepositoriesRequest = new GetListOfRepositoriesRequest(
					repoType);
			GetListOfRepositoriesResponse get_Repository_List = metadata_Services
					.get_Repository_List(getListOfRepositoriesRequest);
			GetListOfRepositoriesResponseRepository[] repositorys = get_Repository_List
					.getRepository();

			for (GetListOfRepositoriesResponseRepository getListOfRepositoriesResponseRepository : repositorys) {
				// This local name shadows the repoName field, which stays unchanged.
				String repoName = getListOfRepositoriesResponseRepository
						.getName();
				// here we get the datastores of this repository
				GetListOfDatastoresRequest getListOfDatastoresRequest = new GetListOfDatastoresRequest(
						repoName);
				GetListOfDatastoresResponse get_Datastore_List = metadata_Services
						.get_Datastore_List(getListOfDatastoresRequest);
				GetListOfDatastoresResponseDatastore[] datastores = get_Datastore_List
						.getDatastore();
				for (GetListOfDatastoresResponseDatastore getListOfDatastoresResponseDatastore : datastores) {
					String datastoreName = getListOfDatastoresResponseDatastore
							.getName();
					// here we get the param details of the datastore
					GetDatastoreDetailRequest getDatastoreDetailRequest = new GetDatastoreDetailRequest(
							repoName, datastoreName);
					GetDatastoreDetailResponse get_Datastore_Detail = metadata_Services
							.get_Datastore_Detail(getDatastoreDetailRequest);
					GetDatastoreDetailResponseParam[] param = get_Datastore_Detail
							.getParam();

					// here we map the param details to a datastore configuration
					DatastoreConfiguration dataStoreObject = DataStoreMappingUtil
							.getDataStore(getListOfDatastoresResponseDatastore,
									param);
					// Entries that are equal under DatastoreConfiguration's equality collapse into
					// one, so the set can hold fewer entries than there were datastores.
					listOfAllDataStores.add(dataStoreObject);
				}
			}
			// After a logged exception the set holds the datastores mapped before it.
			return listOfAllDataStores;
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return listOfAllDataStores;
	}

	/**
	 * Get the selected data store name
	 * 
	 * @return String
	 */
	public String getDataStoreName() {
		return dataStoreName;
	}

	/**
	 * Set the selected data store
	 * 
	 * @param dataStoreName
	 */
	public void setDataStoreName(String dataStoreName) {
		this.dataStoreName = dataStoreName;
	}

}
