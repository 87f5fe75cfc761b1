/*
 * Deploys imported extractor objects into a target system in three separate steps, each reporting
 * through a StatusMessage tree for the import job log. It builds a repository information model
 * for an extractor node, after checking that no object of that name already exists. It inserts
 * rows into a replication exception table for extractors. It hands data flow generation to
 * DataLoadManager once the server configuration table supplies an ODBC datasource. The constructor
 * stores the import context in fields, and these steps read those fields instead of taking them as
 * parameters.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.autocreation.AnalyticViewGenerator;
import com.sap.ndb.studio.importmetadata.autocreation.AttributeViewGenerator;
import com.sap.ndb.studio.importmetadata.autocreation.CalcScenarioGenerator;
import com.sap.ndb.studio.importmetadata.autocreation.InformationModelDecisionMaker;
import com.sap.ndb.studio.importmetadata.autocreation.ResultDetail;
import com.sap.ndb.studio.importmetadata.dataflow.DataLoadManager;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.object.services.ViewObject;
import com.sap.ndb.studio.importmetadata.serverconfig.ImportServerConfigDetail;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

public class ObjectHandler {
	/**
	 * Schema handed to the view generators and written, for every extractor, into the replication
	 * exception rows.
	 */
	String schemaName = new String("");
	String packageName = new String("");
	/**
	 * Map from browse node to target table; this class only stores it and returns it through
	 * getMapOfAnalyticalViewObjects.
	 */
	HashMap<ImportBrowseNode, SQLTable> mapOfExtractorObjects = null;
	/**
	 * Colon-separated string whose first and third parts go into data flow names, and which is
	 * passed unchanged to DataLoadManager.
	 */
	String URIString;
	String sourceDataStore = new String("");
	String repoName = new String("");

	/**
	 * Target connection details, used only as an argument to DataLoadManager.generateDataFlow.
	 */
	ConnectionDetailsObject targetConnProperties = null;
	String selectedSchema = new String("");
	
	/**
	 * Expects at least three colon-separated parts in URIString and skips the second one. For
	 * example, "A:B:C" with a table T in schema S gives "DF_A_C_S_T". It returns null when
	 * URIString or the table name is null.
	 */
	public static String generateDataFlowName(String URIString,SQLTable targetTable){
		if(URIString!=null && targetTable.getName()!=null){
			String[] tokens = URIString.split(":");
			return new StringBuilder().append("DF_").append(tokens[0]).append("_")
				.append(tokens[2]).append("_").append(targetTable.getSchema().getName()).append("_").append(targetTable.getName()).toString();
		}
		return null;
	}
	
	/**
	 * Leaves the string fields empty and the map, URI string and connection details null.
	 */
	public ObjectHandler() {
	}

	public ObjectHandler(String schemaName, String packageName,
			HashMap<ImportBrowseNode, SQLTable> mapOfExtractorObjects, String URIString,
			String sourceDataStore, String repoName,
			ConnectionDetailsObject targetDetails, String selectedSchema) {
		super();
		this.schemaName = schemaName;
		this.packageName = packageName;
		this.mapOfExtractorObjects = mapOfExtractorObjects;
		this.URIString = URIString;
		this.sourceDataStore = sourceDataStore;
		this.repoName = repoName;
		this.targetConnProperties = targetDetails;
		this.selectedSchema = selectedSchema;

	}

	/**
	 * Returns the map given to the constructor itself, so changes to it are seen by the caller and
	 * by this object.
	 */
	public HashMap<ImportBrowseNode, SQLTable> getMapOfAnalyticalViewObjects() {
		return mapOfExtractorObjects;
	}

	/**
	 * Returns a message with no status or children when the node is null, it has no definition,
	 * its sub type is not the extractor type (case-insensitive), or no model type is decided.
	 * Otherwise the result is an error for a bad URI, an error for an existing object, the
	 * generator's error, or an information message on success.
	 */
	public IStatusMessage createInformationModels(ImportBrowseNode importBrowseNode, SQLTable targetTable, URI systemURI) {

		String extractorName = null;
		StatusMessage createAnalyticViews_StatusMessage = new StatusMessage();

		if (importBrowseNode != null) {

			extractorName = importBrowseNode.getDisplayName();
			String extractorDefinition = importBrowseNode.getExtractionObjectDefinition();

			String objectSubType = importBrowseNode.getSubType();

			/* 
			 * create an information model from ABAP objects of sub type SAP_Extractor
			 */
			if (extractorDefinition != null && objectSubType.equalsIgnoreCase("sap_extractor")) {
				ViewObject erpView = new ViewObject(extractorDefinition);
				// The decision maker picks analytic, attribute or calculation view from the node,
				// target table and parsed definition; null means no model is generated.
				InformationModelDecisionMaker decisionMaker = new InformationModelDecisionMaker(importBrowseNode, targetTable, erpView);			
				ResourceType resourceType = decisionMaker.decideModelType();
				
				ResultDetail result = new ResultDetail();
				URI uri=null;
				if(resourceType!=null){
					try {
						 // The object URI is built from the system name, package field, model type
						 // and the node's display name; checkIfExists rebuilds the same URI from
						 // the same inputs.
						 uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemURI), packageName,
								resourceType, extractorName);
					} catch (InvalidInputException e) {
						Activator.getLogger().log(e.getMessage(), e);
						createAnalyticViews_StatusMessage.setMessage(NLS.bind(Messages.JOB_STATUS_FAILED_XLOG, importBrowseNode.getFullyQualifiedName()));
						createAnalyticViews_StatusMessage.getChildren()
						.add(new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage(), e));
						createAnalyticViews_StatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
						return createAnalyticViews_StatusMessage;
					} catch (InvalidURIException e) {
						Activator.getLogger().log(e.getMessage(), e);
						createAnalyticViews_StatusMessage.setMessage(NLS.bind(Messages.JOB_STATUS_FAILED_XLOG, importBrowseNode.getFullyQualifiedName()));
						createAnalyticViews_StatusMessage.getChildren()
						.add(new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage(), e));
						createAnalyticViews_StatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
						return createAnalyticViews_StatusMessage;
					}
					// An existing object is never overwritten; the job fails and the child message
					// asks for it to be deleted by hand.
					if (checkIfExists(resourceType,extractorName,packageName,systemURI)) {
						createAnalyticViews_StatusMessage.setMessage(NLS.bind(Messages.JOB_STATUS_FAILED_XLOG, importBrowseNode.getFullyQualifiedName()));
						createAnalyticViews_StatusMessage.getChildren()
								.add(new StatusMessage(IStatusMessage.StatusType.ERROR,
										NLS.bind(Messages.JOB_DELETE_OBJECT_MANUALLY_XLOG,importBrowseNode.getFullyQualifiedName())));
						createAnalyticViews_StatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
						return createAnalyticViews_StatusMessage;
						} else {
							
						// Types are matched by name, ignoring case. If none of the three matches,
						// result stays the default ResultDetail made above, and its isError
						// decides the outcome.
						if(resourceType.getName().equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getName())){
							AnalyticViewGenerator analyticView = new AnalyticViewGenerator(uri, targetTable,importBrowseNode, erpView,schemaName);
							result = analyticView.createCube();	
						}
						else if(resourceType.getName().equalsIgnoreCase(BIResourceType.ATTRIBUTE_VIEW.getName())){
							AttributeViewGenerator attributeView = new AttributeViewGenerator(uri, targetTable,importBrowseNode, erpView,schemaName);
							result = attributeView.createDimension();
						}
						else if(resourceType.getName().equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getName())){
							CalcScenarioGenerator calc = new CalcScenarioGenerator(uri, targetTable, importBrowseNode, erpView,schemaName);
							result = calc.createCalcScenario();
						}
						
						if (result.isError()) {
							createAnalyticViews_StatusMessage.getChildren()
									.add(new StatusMessage(IStatusMessage.StatusType.ERROR, result.getStatusMessage()));
							createAnalyticViews_StatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
						} else {
							// On success the message is replaced by a new one, so the status is
							// INFORMATION and the text uses the node's name instead of its fully
							// qualified name.
							createAnalyticViews_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
									NLS.bind(Messages.JOB_STATUS_SUCCESS_XLOG, importBrowseNode.getName()));
						} 
					}
				}
			}
		}
		return createAnalyticViews_StatusMessage;
	}

	/**
	 * Returns an empty message for a null map and null for an empty map. Otherwise it returns an
	 * INFORMATION parent with one child per extractor entry whose extraction method is not "V".
	 * Each insert uses the schemaName field, not the table's own schema.
	 */
	public IStatusMessage updateReplicationExceptionTable(Connection connection, HashMap<ImportBrowseNode, SQLTable> objectList) {
		StatusMessage updateReplicationExceptionTable_StatusMessage = new StatusMessage();
		if (objectList != null) {
			Collection<?> set = objectList.entrySet();
			if (!set.isEmpty()) {
				updateReplicationExceptionTable_StatusMessage = new StatusMessage(
						IStatusMessage.StatusType.INFORMATION, Messages.OH_UPDATE_REPLICATION_EXCEPTION_TABLE_XLOG);
				for (Object element : set) {
					@SuppressWarnings("unchecked")
					Map.Entry<ImportBrowseNode, SQLTable> map = (Map.Entry<ImportBrowseNode, SQLTable>) element;
					ImportBrowseNode tableNode = (ImportBrowseNode) map.getKey();
					// Same filter as createDataFlows: only extractor sub types, and extraction
					// method "V" is left out.
					if (tableNode.getSubType() != null && tableNode.getSubType().equalsIgnoreCase("SAP_Extractor") && !(tableNode.getExtractionMethod().equalsIgnoreCase("V"))) {
					SQLTable sqlTable = (SQLTable) map.getValue();
					updateReplicationExceptionTable_StatusMessage.getChildren()
							.add(this.insertExtractors(connection, schemaName, sqlTable.getName()));
					}
				}
				return updateReplicationExceptionTable_StatusMessage;
			} else {
				return null;
			}

		} else {
			return updateReplicationExceptionTable_StatusMessage;
		}
	}

	/**
	 * Always returns an INFORMATION root named after the table. Under it sits a detail node
	 * listing schema and table. A second node holds either the update status and the shown query,
	 * or a null-connection error. Failures appear only as ERROR children, so callers must look
	 * inside the tree.
	 */
	public IStatusMessage insertExtractors(Connection connection, String schemaName, String tablename) {
		boolean success = true;
		StatusMessage insertExtractors_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
				tablename);
		StatusMessage extractorDetail_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
				Messages.OH_EXTRACTOR_DETAIL_XLOG);
		extractorDetail_StatusMessage.getChildren()
				.add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.OH_SCHEMA_NAME_XLOG + schemaName));
		extractorDetail_StatusMessage.getChildren().add(
				new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.OH_TABLE_NAME_XLOG + tablename));

		insertExtractors_StatusMessage.getChildren().add(extractorDetail_StatusMessage);

		StatusMessage extractorUpdateDetail_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
				Messages.OH_UPDATE_REPLICATION_EXCEPTION_DETAIL_XLOG);

		StatusMessage updateStatus_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
				Messages.OH_UPDATE_STATUS_XLOG);

		StatusMessage updateSQLQuery_StatusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
				Messages.OH_SQL_QUERY_XLOG);

		if (connection != null) {

			String sqlQuery = "INSERT INTO _SYS_BI.M_REPLICATION_EXCEPTIONS VALUES('" + schemaName + "','" + tablename
					+ "','E')";
			// the values are bound as parameters; sqlQuery is only shown in the status log
			String insertQuery = "INSERT INTO _SYS_BI.M_REPLICATION_EXCEPTIONS VALUES(?,?,'E')";
			updateSQLQuery_StatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, sqlQuery));
			try {
				// With auto-commit on, each inserted row is committed at once rather than as part
				// of a larger transaction.
				connection.setAutoCommit(true);
				PreparedStatement prepstmt = connection.prepareStatement(insertQuery);
				prepstmt.setString(1, schemaName);
				prepstmt.setString(2, tablename);
				// A row count of zero is reported as failed even though no exception was thrown.
				success = prepstmt.executeUpdate() > 0;

				if (success) {
					updateStatus_StatusMessage.getChildren()
							.add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.OH_UPDATE_SUCCESS_XLOG));
				} else {
					updateStatus_StatusMessage.getChildren()
							.add(new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.OH_UPDATE_FAILED_XLOG));

				}
			} catch (SQLException e) {
				updateStatus_StatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR,
						Messages.OH_UPDATE_FAILED_WITH_COLON_XLOG + e.getMessage()));

			}

			extractorUpdateDetail_StatusMessage.getChildren().add(updateStatus_StatusMessage);
			extractorUpdateDetail_StatusMessage.getChildren().add(updateSQLQuery_StatusMessage);
		} else {
			extractorUpdateDetail_StatusMessage.getChildren()
					.add(new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.OH_UPDATE_FAILED_CONNECTION_ID_NULL_XLOG));
		}
		insertExtractors_StatusMessage.getChildren().add(extractorUpdateDetail_StatusMessage);

		return insertExtractors_StatusMessage;
	}

	/*
	 * Generates data flows for the extractor objects that are not of extraction method "V".
	 * @return Status Message generated based on the success or failure of
	 *         Dataflow creation, or null if there is nothing to generate
	 */
	public IStatusMessage createDataFlows(Connection connection, HashMap<ImportBrowseNode, SQLTable> objectList, ImportMetaDataJob metaDataJob) {
	
		// The ODBC datasource is read from the server configuration table on the given connection
		// before any flow is generated.
		ImportServerConfigDetail importServerConfigDetail = getImportServerConfigurationDetail(connection);
		
		String odbc = importServerConfigDetail != null ? importServerConfigDetail.getOdbc_datasource() : null;
		// A blank datasource counts as undefined, so it leads to the error branch below.
		if(odbc!=null && odbc.trim().length()==0)
			odbc = null;
		HashMap<ImportBrowseNode, SQLTable> dataFlowList = new HashMap<>();

		StatusMessage createDataFlows_StatusMessage;
		DataLoadManager dlManager = new DataLoadManager();
		
		// Same filter as updateReplicationExceptionTable; only the selected entries get data
		// flows.
		for (Map.Entry<ImportBrowseNode, SQLTable> element : objectList.entrySet()) {
			Map.Entry<ImportBrowseNode, SQLTable> map = element;
			ImportBrowseNode tableNode = (ImportBrowseNode) map.getKey();
			if (tableNode.getSubType() != null && tableNode.getSubType().equalsIgnoreCase("SAP_Extractor")
					&& !(tableNode.getExtractionMethod().equalsIgnoreCase("V"))) {
				dataFlowList.put(tableNode, map.getValue());
			}
		}
		if (dataFlowList.size() > 0) {
			
			if(odbc!=null) {
				// With a datasource present, the whole result comes from DataLoadManager, using
				// the context fields set in the constructor.
				return dlManager.generateDataFlow(dataFlowList, sourceDataStore, "", repoName, targetConnProperties, selectedSchema, URIString,odbc,metaDataJob);
			} else {
				createDataFlows_StatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
						Messages.OH_DF_DATAFLOWS_XLOG);
				createDataFlows_StatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR,
						Messages.OH_ODBC_DATASTORE_NOT_DEFINED_XLOG));
				// Without a datasource, each selected entry is still logged to the job as failed,
				// under the flow name it would have had.
				for (Map.Entry<ImportBrowseNode, SQLTable> entry : dataFlowList.entrySet()) {
					String flowName = generateDataFlowName(URIString, entry.getValue());
					metaDataJob.updateImportJobStatus(flowName, Messages.DF_NOT_APPLICABLE_XLOG, Messages.JOB_DATAFLOW_CREATION_FAILED_XMSG, 
							4, IJobObjectData.JobObjectState.ERROR);
				}
				return createDataFlows_StatusMessage; 
			}
		} else {
			// Null means that no entry needed a data flow, which is different from an error
			// message.
			return null;
		}
	}

	/**
	 * Reads only the first row of the configuration table and maps four of the selected columns
	 * (ODBC datasource, IP, repo name, port). It returns null when the table is empty or a
	 * SQLException is logged.
	 */
	public static ImportServerConfigDetail getImportServerConfigurationDetail(Connection conn) {
		ImportServerConfigDetail serverConfigDetail;
		ResultSet resultSet;

		try {
			Statement stmt = conn.createStatement();
			resultSet = stmt.executeQuery(
						"select \"SYSTEM_IP\", \"REPO_NAME\", \"DEF_PORT\", \"PASSPHRASE\", \"ODBC_DATASOURCE\", \"USE_EXISTING_TABLES\", \"DEFAULT_TABLES_SCHEMA\", \"GEN_DF_EXT\", \"GEN_DF_TABLES\"  from \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\"");
			if (resultSet.next()) {
				serverConfigDetail = new ImportServerConfigDetail();
				serverConfigDetail.setOdbc_datasource(resultSet.getString("ODBC_DATASOURCE"));
				serverConfigDetail.setIp_address(resultSet.getString("SYSTEM_IP"));
				serverConfigDetail.setRepo_name(resultSet.getString("REPO_NAME"));
				serverConfigDetail.setDef_port(resultSet.getInt("DEF_PORT"));
				return serverConfigDetail;
			}
		} catch (SQLException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Returns true only when the repository reports the file at the computed URI. A null system
	 * URI or a URI-building exception gives false, so createInformationModels then goes on to
	 * generate the model.
	 */
	private boolean checkIfExists(ResourceType resourceType, String objName, String packageName, URI systemuUri) {

		URI fileURI;
		if(systemuUri!=null){
			IRepository repo = ModelerFactory.getRepository(systemuUri);
			try {
				fileURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemuUri), packageName, resourceType, objName);
				if(!repo.fileExists(fileURI))
					return false;
				else
					return true;
			} catch (InvalidInputException e) {
				Activator.getLogger().log(e.getMessage(), e);
			} catch (InvalidURIException e) {
				Activator.getLogger().log(e.getMessage(), e);
			}
		}
		return false;
	}
	
	/**
	 * Returns the colon-separated URI string passed to the constructor.
	 */
	public String getURIString() {
		return URIString;
	}

		
}
