package com.sap.ndb.studio.importmetadata.wizard;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;
import com.sap.ndb.studio.importmetadata.deploy.CreateMetaDataHandler;
import com.sap.ndb.studio.importmetadata.deploy.ObjectHandler;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.jobs.DSTablesSearchService;
import com.sap.ndb.studio.importmetadata.model.ImportableObjectsUtil;
import com.sap.ndb.studio.importmetadata.serverconfig.ImportServerConfigDetail;
import com.sap.ndb.studio.importmetadata.stubs.operations.DataServices_ServerLocator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Metadata_Services;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.importmetadata.wizard.pages.SourceTargetConfigPage;
import com.sap.ndb.studio.importmetadata.wizard.pages.TargetConfigPage;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.ServiceException;

import org.eclipse.core.internal.net.ProxyManager;
import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * ImportWizard class creates, deploys and imports the metadata for the newly
 * created/converted objects in the class.
 */
public class ImportWizard extends Wizard implements IImportWizard {

	/**
	 * Connection instances, repository name and source and target connection
	 * details
	 */

	// Name of the source connection
	public static String sourceConnectionName = Messages.IW_NONAME_XMSG;

	// Name of the target connection
	public static String targetConnectionName = Messages.IW_NONAME_XMSG;

	/**
	 * Properties of the source connection. These and the other static fields are shared by every
	 * wizard instance, so a second wizard overwrites the values of the first.
	 */
	public static ConnectionDetailsObject sourceConnProperties;

	// Properties of the target connection
	public static ConnectionDetailsObject targetConnProperties;

	// Selected schema name
	public static String selectedSchema = Messages.IW_NONAME_XMSG;

	// selected package name
	public static String selectedPackage = Messages.IW_NONAME_XMSG;
	
	// selected source data store
	public static String sourceDataStore ;

	private Connection connection;

	private String repoName;

	private String systemURI;

	private SAPSystem sapSystem;

	// Instance of ImportServerConfigDetail
	public static ImportServerConfigDetail importServerDetail = null;

	// Wizard pages instances
	private TargetConfigPage targetConfigPage;

	private SourceTargetConfigPage exploreSourcePage;

	private URI systemNewDBURI;

	public String getRepoName() {
		return repoName;
	}

	/**
	 * Default constructor
	 */
	public ImportWizard() {
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
		// Forcing Previous and Next keeps both buttons visible even though addPages adds only one
		// page.
		setForcePreviousAndNextButtons(true);
		setWindowTitle(Messages.SELECTIVE_IMPORT_OF_METADATA_XTIT);
	}

	/**
	 * This method is invoked, when the user click on the finish button on
	 * SummaryPage.
	 * 
	 * @return true, if finished
	 */
	@Override
	public boolean performFinish() {
		// Only reports the lost connection; the method carries on, and the connection is fetched
		// again further down.
		if (connection == null) {
			MessageDialog.openError(getShell(), Messages.CONNECTION_ERROR_XMSG,
					Messages.TARGET_CONNECTION_LOST_XMSG);
		}

		// collect the checked nodes that are not to be materialized and
		// hand them over separately
		HashMap<ImportBrowseNode, SQLTable> mapOfExtractorObjects = new HashMap<ImportBrowseNode, SQLTable>();

		Collection<?> set = ImportableObjectsUtil.getInstance()
				.getCheckedmapOfImportableObjects().entrySet();

		for (Object element : set) {
			Map.Entry map = (Map.Entry) element;
			ImportBrowseNode tableNode = (ImportBrowseNode) map.getKey();
			// Nodes flagged not to be materialized go to the extractor map and leave the
			// importable list, so createMetaData below does not handle the same table twice. This
			// removal must happen before createMetaData runs.
			if (tableNode.getMaterializeMe() == false) {
				mapOfExtractorObjects.put(tableNode, (SQLTable) map.getValue());
				// remove item from listOfImportableObjects to avoid
				// duplication
				ImportableObjectsUtil
						.getInstance()
						.getListOfImportableObjects()
						.remove((SQLTable) map.getValue());
			}

		}

		CreateMetaDataHandler tablesHandler = new CreateMetaDataHandler();
		// create metadata deploy and import
		try {
			// The connection is reopened from the stripped system URI. A failure is only logged,
			// and the resulting connection is passed on as it is.
			connection = ConnectionUtil.getJDBCConnection(getSystemURI());
		} catch (Exception e) {

			Activator.getLogger().log(e.getMessage(), e);
		}
		// Extractor objects are created first, using the repository name from the import server
		// configuration of this connection. The remaining importable objects follow in
		// createMetaData.
		tablesHandler.createObjects(selectedSchema, selectedPackage,
				mapOfExtractorObjects, getSystemURI(), sourceDataStore,
				ObjectHandler.getImportServerConfigurationDetail(connection)
						.getRepo_name(), targetConnProperties, selectedSchema);
		tablesHandler.createMetaData(connection,
				ImportableObjectsUtil.getInstance(), selectedSchema);

		// Close the current metadata services connection
		MetaDataServicesUtil.getInstance().closeActiveConnection();

		DSTablesSearchService.getInstance().setErrorMessage(null);

		// Always returns true; failures in the steps above are only logged.
		return true;
	}

	@Override
	public void addPages() {

		//Flow will go for TargetConfigPage , Whenever import is performed from File menu
		if (QuickLaunchSystemDetailsForImportExport
				.getQuickLaunchSelectedSystemURI() == null) {
			targetConfigPage = new TargetConfigPage(Messages.TARGET_SYSTEM_XMSG, repoName);

			addPage(targetConfigPage);

		} // Flow will go for SourceTargetConfigPage , Whenever a system is
		// selected
		else {

			systemURI = QuickLaunchSystemDetailsForImportExport
					.getQuickLaunchSelectedSystemURI().toString();
			systemNewDBURI = QuickLaunchSystemDetailsForImportExport
					.getQuickLaunchSelectedSystemURI();

			// The source page is added only when createConnectionObject returns true; otherwise
			// the wizard has no page and getStartingPage returns null.
			if (createConnectionObject(systemNewDBURI)) {
				exploreSourcePage = new SourceTargetConfigPage(
						"", connection, systemNewDBURI);
				addPage(exploreSourcePage);
			}

		}
		setWindowTitle(Messages.SELECTIVE_IMPORT_OF_METADATA_XTIT);

	}

	/**
	 * Wizard can be moved to page based on selected system existence in the
	 * system view
	 */

	@Override
	public IWizardPage getStartingPage() {
		// Null will only come for Quick Launch is selected from Quick launch
		// menu
		if (QuickLaunchSystemDetailsForImportExport
				.getQuickLaunchSelectedSystemURI() == null) {
			// This must mirror the condition in addPages, since each branch there creates only one
			// of the two pages.
			return targetConfigPage;
		} else {
			return exploreSourcePage;
			
		}

	}

	/**
	 * Finish is enabled only on the pages named "ConsystencyCheck" or "SummaryPage". The names are
	 * compared exactly, spelling included, and the container must already show a page.
	 */
	@Override
	public boolean canFinish() {
		// For now, we keep it without null check on current page.
		if (getContainer().getCurrentPage().getName()
				.equals("ConsystencyCheck")
				|| getContainer().getCurrentPage().getName()
						.equals("SummaryPage"))
			return true;
		else
			return false;
	}

	/**
	 * This method is invoked when user presses the cancel button or close
	 * button of the wizard. Ensures the active connection is closed.
	 */
	@Override
	public boolean performCancel() {
		MetaDataServicesUtil.getInstance().closeActiveConnection();
		return super.performCancel();
	}

	@Override
	public boolean needsPreviousAndNextButtons() {
		return true;

	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	/**
	 * Sends request to server to get the list of connections available under
	 * repository and creates the filtered list for SAP Applications.
	 */
	public GetListOfDatastoresResponseDatastore[] getConnectionList() {
		final String connectionType = new String("SAP_Applications");
		GetListOfDatastoresRequest dataStoreListRequest = new GetListOfDatastoresRequest(
				repoName);
		GetListOfDatastoresResponse dataStoreListResponse = null;

		DataServices_ServerLocator dsServiceLocator = new DataServices_ServerLocator();
		Metadata_Services mdServices = null;

		GetListOfDatastoresResponseDatastore[] dataStoreList = null;

		try {
			mdServices = dsServiceLocator.getMetadata_Services();
			dataStoreListResponse = mdServices
					.get_Datastore_List(dataStoreListRequest);
			dataStoreList = dataStoreListResponse.getDatastore();
		} catch (ServiceException e) {
			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);
		}

		// Create the list of only SAP Applications

		GetListOfDatastoresResponseDatastore[] dataStoreListFiltered;

		// The filtered array keeps the full length of the response, and the slots after the last
		// match stay null. For example, five datastores with two matches give two entries followed
		// by three nulls, so callers must stop at the first null.
		if (dataStoreList != null) {
			dataStoreListFiltered = new GetListOfDatastoresResponseDatastore[dataStoreList.length];

			int filteredCount = 0;

			for (GetListOfDatastoresResponseDatastore dataStore : dataStoreList) {
				// The type comparison ignores case.
				if (dataStore.getType().equalsIgnoreCase(connectionType)) {
					dataStoreListFiltered[filteredCount++] = dataStore;
				}
			}

			return dataStoreListFiltered;
		}

		// When the service call failed, a one-element array holding only null is returned, never
		// null itself.
		dataStoreListFiltered = new GetListOfDatastoresResponseDatastore[1];
		return dataStoreListFiltered;

	}

	public void setRepo(String repo) {
		this.repoName = repo;
	}

	/**
	 * Removes every occurrence of URIToolKit.NEWDB_SCHEME and stores the result back. systemURI
	 * must already have been set by addPages or setSystemURI.
	 */
	public String getSystemURI() {
		systemURI = systemURI.replace(URIToolKit.NEWDB_SCHEME, "");
		return systemURI;
	}

	public void setSystemURI(String systemURI) {

		systemURI = systemURI.replace(URIToolKit.NEWDB_SCHEME, "");
		this.systemURI = systemURI;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * @return the connection
	 */
	public Connection getConnection() {
		return connection;
	}

	public SAPSystem getSapSystem() {
		return sapSystem;
	}

	public void setSapSystem(SAPSystem sapSystem) {

		this.sapSystem = sapSystem;
	}

	/**
	 * Returns the text of every child node of each element named Messages.TABLES_XMSG, in document
	 * order. Whitespace text nodes between child elements count as children too. On a parse error
	 * the list comes back empty.
	 */
	public ArrayList<String> getBaseTablesForExtractor(String xmlDefinition) {

		ArrayList<String> tables = new ArrayList<String>();
		// Get Document Builder
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder docBuilder;

		try {
			// do not resolve external entities
			docBuilderFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities", false);
			docBuilder = docBuilderFactory.newDocumentBuilder();

			// The string is also given as the system identifier, but the character stream set next
			// is what gets parsed.
			InputSource inputSource = new InputSource(xmlDefinition);
			inputSource.setCharacterStream(new StringReader(xmlDefinition));
			Document doc;

			doc = docBuilder.parse(inputSource);

			// normalize text representation
			doc.getDocumentElement().normalize();

			// Collect the text of the children of every tables element
			NodeList nodes = doc.getElementsByTagName(Messages.TABLES_XMSG);
			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);
				NodeList childNodes = node.getChildNodes();

				for (int j = 0; j < childNodes.getLength(); j++) {
					tables.add(childNodes.item(j).getTextContent().toString());
				}
			}
		} catch (ParserConfigurationException e) {

			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);

		} catch (SAXException e) {
			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);

		} catch (IOException e) {
			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);

		}

		return tables;
	}

	/**
	 * Creates connection object corresponding to the SystemURI passed in
	 * method.
	 * 
	 * @param systemURI
	 *            , passed diretly to create ISAPSystem object and further
	 *            properties of system.
	 */
	private boolean createConnectionObject(URI systemURI) {

		// Returns false only for a null URI or when no JDBC connection could be opened. An unknown
		// system or an invalid URI still returns true, and the page is then built with whatever
		// connection is currently held.
		if (systemURI != null) {
			try {
				// Getting the ISAPSystem object from SystemURI parameter
				ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(systemURI);

				if (sapSystem == null)
					return true; // selected system not found

				// updating proxies with IP address of the system to avoid going
				// directly via proxies
				updateProxies((SAPSystem) sapSystem);

				// setting the selected system to instance variable sapSystem
				setSapSystem((SAPSystem) sapSystem);

				final IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem
						.getAdapter(IJDBCConnectionProps.class);

				try {

					connection = JDBCPlugin.createConnection(props);
				} catch (Exception e) {
					// writing log into Eclipse Error Log view
					Activator.getLogger().log(e.getMessage(), e);
				}

				// On success, the target connection name and properties, including the password
				// from the JDBC properties, are taken from the selected system.
				if (connection != null) {
					setConnection(connection);
					targetConnectionName = sapSystem.getSystemName();
					// /Setting properties of selected Target Connection to
					// variable targetConnProperties
					targetConnProperties = new ConnectionDetailsObject(
							sapSystem.getSystemName(), sapSystem.getType()
									.toString(),
							Messages.TargetConfigPage_SAP_NEW_DATABASE_XMSG,
							sapSystem.getHostName(),
							Integer.toString(sapSystem.getInstanceNumber()),
							sapSystem.getUserName(), props.getPassword(), true);
					return true;
				} else {
					return false; // Connection cannot be established
								  // successfully

				}
			} catch (InvalidURIException e) {
				// writing log into Eclipse Error Log view
				Activator.getLogger().log(e.getMessage(), e);
				return true;
			}

		} else if (systemURI == null) {
			return false; // systemURI passed as null

		} else {
			return true;
		}
	}

	/**
	 * Updates the Non-proxied host in the Preference->Proxies with the IP
	 * address of the given new DB system to avoid connection issue to the new DB
	 * via proxies.
	 */
	@SuppressWarnings("restriction")
	private void updateProxies(SAPSystem sapSystem) {
		// The IP address comes from the import server configuration, read over a separate JDBC
		// connection. Without a configuration nothing is added. Any exception is logged and the
		// proxy settings are left as they were.
		String ip_address = null;
		Connection connection = null;
		
		
		try {
			connection 	=ConnectionUtil.getJDBCConnection(URIToolKit.getURIFromSystemName(sapSystem.getName()));
			if(ObjectHandler.getImportServerConfigurationDetail(connection)!=null)
				ip_address = ObjectHandler.getImportServerConfigurationDetail(connection).getIp_address();
			
			// ProxyManager is internal Eclipse API, hence the restriction warning suppression.
			IProxyService service = ProxyManager.getProxyManager();
			String[] availableHosts = service.getNonProxiedHosts();
			boolean isHostAvailable = false;
			
			if(availableHosts!=null && ip_address!=null)
			for (String host : availableHosts) {
				if (host.equalsIgnoreCase(ip_address)) {
					isHostAvailable = true;
					break;
				}
			}

			// The address is appended once, compared case-insensitively. For example, hosts {a, b}
			// become {a, b, ip}, and if ip is already listed the settings are not written.
			if (!isHostAvailable && ip_address != null) {
				if (availableHosts == null) {
					availableHosts = new String[0];
				}
				String[] hosts = new String[availableHosts.length + 1];
				for (int i = 0; i < availableHosts.length; i++) {
					hosts[i] = availableHosts[i];
				}
				hosts[availableHosts.length] = ip_address;
				service.setNonProxiedHosts(hosts);
			}
		} catch (CoreException e) {
			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);
		}catch (Exception e) {
			// writing log into Eclipse Error Log view
			Activator.getLogger().log(e.getMessage(), e);
		}
	}
	
	@Override
	public void dispose() {
		// Clearing the quick-launch URI makes the next wizard start in the File menu flow.
		systemURI = null;
		QuickLaunchSystemDetailsForImportExport
				.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}

}
