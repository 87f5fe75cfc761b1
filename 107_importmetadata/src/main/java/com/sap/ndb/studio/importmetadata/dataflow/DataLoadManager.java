/*
 * Builds one repository import document per selected table and submits it to the repository,
 * collecting status messages and job status updates for each table. generateDataFlow puts each map
 * entry in its own single-entry map and passes it to getCompleteDataFlowXML. That method joins
 * five XML parts: source datastore, target datastore, source tables, target tables and the data
 * flow. The target datastore step derives a datastore name and stores it in this object. The
 * target table and data flow steps then read that stored name rather than their
 * targetDataStoreName argument, so the target datastore XML must be built first.
 */
package com.sap.ndb.studio.importmetadata.dataflow;

import com.sap.ndb.studio.importmetadata.connection.BCMCrypto;
import com.sap.ndb.studio.importmetadata.connection.DataStoreManagerFactory;
import com.sap.ndb.studio.importmetadata.connection.RepoOperationsUtil;
import com.sap.ndb.studio.importmetadata.connection.mgmt.IConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.source.XMLConnectionBuilder;
import com.sap.ndb.studio.importmetadata.deploy.ImportMetaDataJob;
import com.sap.ndb.studio.importmetadata.deploy.ObjectHandler;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.xsd.ImportObjectDefinitionRequest;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

public class DataLoadManager {

	/**
	 * Holds the target datastore name derived by getTargetDataStoreXML; it stays empty until that
	 * method runs with a non-null URI string.
	 */
	private String targetDataStoreName = new String("");
	/**
	 * Holds the data source name recorded by getTargetDataStoreXML alongside the derived datastore
	 * name.
	 */
	private String hanaDataSource = new String("");

	public  void DataLoadManager()
	{

	}
	public void setTargetDataStoreName(String targetDataStoreName)
	{
		this.targetDataStoreName = targetDataStoreName;
	}

	public String getTargetDataStoreName()
	{
		return targetDataStoreName;
	}

	public void setTargetDataSourceName(String hanaDataSourceName)
	{
		this.hanaDataSource = hanaDataSourceName;
	}

	public String getTargetDataSourceName()
	{
		return hanaDataSource;
	}

	/**
	 * Returns null when objectList is null. Otherwise it returns an INFORMATION parent message
	 * with one child per table; each child holds the XML build messages and a success or failure
	 * line. Empty XML passphrases are passed both when building the XML and when importing.
	 */
	public IStatusMessage generateDataFlow(HashMap<ImportBrowseNode,SQLTable> objectList,String sourceDataStoreName,String targetDataStoreName,String repoName,ConnectionDetailsObject targetConnection,String schemaName,String URIString,String dataSource,ImportMetaDataJob importMetaDataJob){
		int status = 0;
		String dataFlowName = new String("");
		StatusMessage generateDataFlow_StatusMessage = null;
		if(objectList!=null)
		{

			generateDataFlow_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.DF_DATA_FLOW_XLOG);
			Collection<?> set = objectList.entrySet();
			Iterator<?> i = set.iterator();

			while(i.hasNext()){

				Map.Entry me = (Map.Entry)i.next();
				ImportBrowseNode key = (ImportBrowseNode)me.getKey();
				SQLTable tableName = (SQLTable)me.getValue();
				tableName.getName();
				// A fresh single-entry map per table makes each builder below emit exactly one
				// table, so every table gets its own data flow and import call.
				HashMap<ImportBrowseNode,SQLTable> objectMap = new HashMap<ImportBrowseNode,SQLTable>();
				objectMap.put(key,tableName);


				dataFlowName = ObjectHandler.generateDataFlowName(URIString, tableName);

				// Status message
				StatusMessage objectName_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION, dataFlowName);

				// The empty string here is the passphrase argument, which controls whether the
				// target password gets encrypted.
				DataFlowXMLWithStatus completeDataFlowXMLWithStatus = getCompleteDataFlowXML(objectMap,sourceDataStoreName,targetDataStoreName,repoName,targetConnection,schemaName,URIString,"",dataSource,importMetaDataJob);

				objectName_StatusMessage.getChildren().add(completeDataFlowXMLWithStatus.getStatusMessage());

				String dataFlowXML = completeDataFlowXMLWithStatus.getXML();

				status = this.importDataFlow(dataFlowXML,repoName,"");

				// The import status code 0 counts as success; any other code is reported as a
				// failure for this data flow.
				if(status==0)
				{
					objectName_StatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.JOB_STATUS_SUCCESS_XLOG, dataFlowName)));
					// Both branches mark the job entry COMPLETED; only the message and the numeric
					// argument differ between success and failure.
					importMetaDataJob.updateImportJobStatus(dataFlowName, Messages.DF_NOT_APPLICABLE_XLOG , NLS.bind(Messages.JOB_STATUS_SUCCESS_XLOG, dataFlowName), 1, IJobObjectData.JobObjectState.COMPLETED);
				}
				else
				{
					objectName_StatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.JOB_STATUS_FAILED_XLOG, dataFlowName)));
					importMetaDataJob.updateImportJobStatus(dataFlowName, Messages.DF_NOT_APPLICABLE_XLOG, NLS.bind(Messages.JOB_STATUS_FAILED_XLOG, dataFlowName), 4, IJobObjectData.JobObjectState.COMPLETED);
					// Raising this child to ERROR marks the failing table at its own level; the
					// top-level message created above stays INFORMATION.
					objectName_StatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
				}
				generateDataFlow_StatusMessage.getChildren().add(objectName_StatusMessage);
			}
			return generateDataFlow_StatusMessage;
		}

		return null;
	}

	/**
	 * Reads name, user and password from targetConnection, so it must be non-null; the instance
	 * number passed on is always 0. The wrapper and status message created first are replaced
	 * before returning.
	 */
	public DataFlowXMLWithStatus getCompleteDataFlowXML(HashMap<ImportBrowseNode,SQLTable> element,String sourceDataStoreName,String targetDataStoreName,String repoName,ConnectionDetailsObject targetConnection,String schemaName,String URIString,String passPhrase,String dataSource,ImportMetaDataJob importMetaDataJob)
	{

		DataFlowXMLWithStatus completeDataFlowXMLWithStatus =  new DataFlowXMLWithStatus();
		completeDataFlowXMLWithStatus.setStatusMessage(new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.DF_COMPLETE_DATAFLOW_XML_XLOG));

		String systemName = targetConnection.getConnectionName();
		String userName = targetConnection.getUserName();
		String password = targetConnection.getPassword();
		int instanceNumber = 0;

		String dataFlowName  = new String("");

		// Before Creation of Data Flow Statement
		Map.Entry me1 = null;
		Set<?> set1 = element.entrySet();

		Iterator<?> i1 = set1.iterator();
		// The name comes from the last entry iterated. With the single-entry maps from
		// generateDataFlow that is the only table; an empty map leaves the name empty.
		while(i1.hasNext()){
			me1 = (Map.Entry)i1.next();
			dataFlowName = ObjectHandler.generateDataFlowName(URIString, (SQLTable)me1.getValue());
		}
		// Reports the data flow as RUNNING before any XML part is built, so the job view shows
		// progress even if a builder fails.
		importMetaDataJob.updateImportJobStatus(dataFlowName, Messages.DF_NOT_APPLICABLE_XLOG, Messages.DF_DATAFLOW_CREATION_STARTED_XLOG, 1, IJobObjectData.JobObjectState.RUNNING);

		DataFlowXMLWithStatus sourceDSTXML = getSourceDataStoreXML(sourceDataStoreName, repoName);

		// Must run before the next two calls: it stores the derived target datastore name that
		// getTargetDataStoreName returns below.
		DataFlowXMLWithStatus targetDSTXML = getTargetDataStoreXML(targetDataStoreName, repoName, systemName, userName, password, instanceNumber, passPhrase, dataSource,URIString);

		DataFlowXMLWithStatus sourceTableXML = getSourceTableXML(element,sourceDataStoreName);

		DataFlowXMLWithStatus targetTableXML = getTargetTableXML(element,getTargetDataStoreName());

		DataFlowXMLWithStatus dataFlowXML = getDataFlowXML(element,schemaName,sourceDataStoreName,getTargetDataStoreName(),dataFlowName);

		// Parts are concatenated in a fixed order inside one root element that carries the
		// repository name: header, start tag, source datastore, target datastore, source tables,
		// target tables, data flow, end tag.
		String xmlHeaderString = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

		String dataIntegratorExportStartTag = new StringBuilder("<DataIntegratorExport formatVersion=\"1.0\" repositoryVersion=\"\" productVersion=\"\" repositoryName=\"").append(repoName).append("\" timestamp=\"\">").toString();
		String dataIntegratorExportEndTag = "</DataIntegratorExport>";

		StringBuilder dataFlowExportStringBuilder = new StringBuilder(xmlHeaderString);
		dataFlowExportStringBuilder.append(dataIntegratorExportStartTag);
		dataFlowExportStringBuilder.append(sourceDSTXML);
		dataFlowExportStringBuilder.append(targetDSTXML);
		dataFlowExportStringBuilder.append(sourceTableXML);
		dataFlowExportStringBuilder.append(targetTableXML);
		dataFlowExportStringBuilder.append(dataFlowXML);
		dataFlowExportStringBuilder.append(dataIntegratorExportEndTag);

		String completeDataFlowXML = dataFlowExportStringBuilder.toString();

		// The returned status message is the complete XML text itself, not the message set at the
		// start of this method.
		completeDataFlowXMLWithStatus = new DataFlowXMLWithStatus();
		completeDataFlowXMLWithStatus.setXML(completeDataFlowXML);
		completeDataFlowXMLWithStatus.setStatusMessage(new StatusMessage(IStatusMessage.StatusType.INFORMATION,completeDataFlowXML));

		return completeDataFlowXMLWithStatus;
	}

	/**
	 * Fetches the datastore's connection parameters from the repository through the factory
	 * singleton and serializes them with XMLConnectionBuilder.
	 */
	public DataFlowXMLWithStatus getSourceDataStoreXML(String dataStoreName,String repoName)
	{
		String xml = new String("");
		GetDatastoreDetailResponseParam[] conParamList = DataStoreManagerFactory.getInstance().getDataStoreDetails(repoName, dataStoreName);

		XMLConnectionBuilder xmlBuilder=new XMLConnectionBuilder(dataStoreName, conParamList);

		xml=xmlBuilder.getXMLStream();

		DataFlowXMLWithStatus getSourceDataStoreXML = new DataFlowXMLWithStatus();
		getSourceDataStoreXML.setXML(xml);

		return getSourceDataStoreXML;
	}

	/**
	 * When passPhrase or password is null, no encryption happens and the builder receives the
	 * initial empty password. With a null URIString the returned XML is empty and the stored names
	 * keep their previous values.
	 */
	public DataFlowXMLWithStatus getTargetDataStoreXML(String dataStoreName,String repoName,String systemName,String userName,String password,int instanceNumber,String passPhrase,String dataSource ,String URIString)
	{
		String xml = new String("");
		String encryptedPassword = new String("");
		String targetDataStoreName = null;

		if(passPhrase!=null && password!=null)
		{
			encryptedPassword = BCMCrypto.encryptPBE(password,passPhrase);
		}

		if(URIString!=null)
		{

			// URIString needs at least three colon-separated tokens, or tokens[2] throws. For
			// example "a:b:c" splits into a, b, c and yields "DS_HANA_a_c"; the middle token is
			// not used.
			String[] tokens = URIString.split(":"); 
			targetDataStoreName = new StringBuilder("DS_HANA_").append(tokens[0]).append("_").append(tokens[2]).toString();
			// These setters are the side effect that later steps depend on: getCompleteDataFlowXML
			// reads the stored datastore name for the target table and data flow XML.
			setTargetDataSourceName(dataSource);
			setTargetDataStoreName(targetDataStoreName);			
			NewDBDataFlowXMLBuilder newDBXMLBuilder = new NewDBDataFlowXMLBuilder(targetDataStoreName, encryptedPassword, userName, dataSource);
			xml = newDBXMLBuilder.getXMLStream();
		}

		DataFlowXMLWithStatus getTargetDataStoreXML = new DataFlowXMLWithStatus();
		getTargetDataStoreXML.setXML(xml);

		return getTargetDataStoreXML;
	}

	/**
	 * Serializes the given tables as source tables of the named datastore through
	 * SourceTableXMLBuilder.
	 */
	public DataFlowXMLWithStatus getSourceTableXML(HashMap<ImportBrowseNode,SQLTable>  objectList,String dataStoreName)
	{
		String xml = new String("");

		IConnectionXMLBuilder connectionXMLBuilder=null;

		connectionXMLBuilder=new SourceTableXMLBuilder(objectList,dataStoreName);

		if(connectionXMLBuilder != null)
			xml=connectionXMLBuilder.getXMLStream();

		DataFlowXMLWithStatus getSourceTableXML = new DataFlowXMLWithStatus();
		getSourceTableXML.setXML(xml);

		return getSourceTableXML;
	}

	/**
	 * Serializes the same tables as target tables under the given datastore name;
	 * getCompleteDataFlowXML passes the name stored by getTargetDataStoreXML.
	 */
	public DataFlowXMLWithStatus getTargetTableXML(HashMap<ImportBrowseNode,SQLTable>  objectList,String dataStoreName)
	{
		String xml = new String("");
		IConnectionXMLBuilder connectionXMLBuilder=null;
		connectionXMLBuilder=new TargetTableXMLBuilder(objectList,dataStoreName);

		if(connectionXMLBuilder != null)
			xml=connectionXMLBuilder.getXMLStream();

		DataFlowXMLWithStatus getTargetTableXML = new DataFlowXMLWithStatus();
		getTargetTableXML.setXML(xml);

		return getTargetTableXML;
	}

	/**
	 * Builds the data flow definition that links the source and target datastores for the given
	 * tables. It attaches a status message naming the data flow.
	 */
	public DataFlowXMLWithStatus getDataFlowXML(HashMap<ImportBrowseNode,SQLTable>  objectList,String schemaName,String sourceDataStoreName,String targetDataStoreName,String dataFlowName)
	{
		DataFlowXMLWithStatus getDataFlowXML_DataFlowXMLWithStatus = new DataFlowXMLWithStatus();

		String xml = new String("");

		getDataFlowXML_DataFlowXMLWithStatus.setStatusMessage(new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.DATA_FLOW_NAME_XMSG, dataFlowName)));

		IConnectionXMLBuilder connectionXMLBuilder=null;

		connectionXMLBuilder=new DIDataFlowXMLBuilder(objectList,schemaName,sourceDataStoreName,targetDataStoreName,dataFlowName);

		if(connectionXMLBuilder != null)
			xml=connectionXMLBuilder.getXMLStream();

		getDataFlowXML_DataFlowXMLWithStatus.setXML(xml);

		return getDataFlowXML_DataFlowXMLWithStatus;
	}

	/**
	 * Wraps the XML in an import request with empty job server and server group and tracing on. It
	 * returns the repository's status code unchanged; generateDataFlow treats 0 as success.
	 */
	public int importDataFlow(String dataFlowXML, String repoName,String passPhrase)
	{

		int statusCode = 0;
		ImportObjectDefinitionRequest importObjectDefinitionRequest = new ImportObjectDefinitionRequest();
		importObjectDefinitionRequest.setDefinition(dataFlowXML);
		importObjectDefinitionRequest.setJobServer("");
		importObjectDefinitionRequest.setPassphrase(passPhrase);
		importObjectDefinitionRequest.setRepoName(repoName);
		importObjectDefinitionRequest.setServerGroup("");
		importObjectDefinitionRequest.setTraceOn(true);
		statusCode = RepoOperationsUtil.getInstance().importRepoObject(importObjectDefinitionRequest);
		return statusCode;
	}
}
