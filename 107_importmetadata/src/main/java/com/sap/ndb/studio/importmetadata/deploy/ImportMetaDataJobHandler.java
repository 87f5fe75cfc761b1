package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.serverconfig.ImportServerConfigDetail;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

/**
 * This class is used to deploy the selected objects into target.
 * 
 * 
 */
public class ImportMetaDataJobHandler {

	/**
	 * An instance of the class {@code ImportMetaDataJobData}
	 */
	private ImportMetadataJobData importMetadataJobData;
	/**
	 * ObjectHandler used to create the information models and to update the
	 * replication exception table
	 * 
	 */
	private ObjectHandler objHandler;
	/** contains information about source system */
	private URI systemURI;

	/**
	 * The constructor to initialize the {@code ObjectHandler} instance
	 * 
	 * @param importMetadataJobData
	 *            contains information about SQLTables and its config
	 *            information and its type
	 * @param objHandler
	 *            Instanceof {@code ObjectHandler} used to update the SQLTable
	 *            details
	 * @param systemURI
	 *            contains information about source system
	 */
	public ImportMetaDataJobHandler(ImportMetadataJobData importMetadataJobData,
			ObjectHandler objHandler, URI systemURI) {
		// The references are stored as given and nothing is checked here, so the caller must
		// supply the job data, handler and URI before create runs.
		this.importMetadataJobData = importMetadataJobData;
		this.objHandler = objHandler;
		this.systemURI = systemURI;
	}

	/**
	 * This method is used by job to start the importing of tables and its
	 * dependent analytical view and provides status information of every step
	 * 
	 * @param importMetadataJob
	 *            Instanceof {@code ImportMetaDataJob} used to show jobs
	 *            progress
	 * @return {@code IStatusMessage} containing details of importing metadata
	 *         information
	 */
	public IStatusMessage create(ImportMetaDataJob importMetadataJob) {
		// The root message stays INFORMATION unless one of the two import steps returns a message
		// whose status is ERROR.
		StatusMessage importMetaData_StatusMessage = new StatusMessage(
				IStatusMessage.StatusType.INFORMATION,
				Messages.JOB_IMPORT_METADATA_STARTED_XLOG);
		ImportServerConfigDetail configurationDetail = ObjectHandler
				.getImportServerConfigurationDetail(importMetadataJobData
						.getConnection());
		StatusMessage summary_StatusMessage = new StatusMessage(
				IStatusMessage.StatusType.INFORMATION, Messages.JOB_SUMMARY_XLOG);
		summary_StatusMessage
				.getChildren()
				.add(new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						NLS.bind(
								Messages.JOB_DATA_SERVICES_SERVER_IP_XLOG,
								configurationDetail.getIp_address())));
		summary_StatusMessage
				.getChildren()
				.add(new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						NLS.bind(
								Messages.JOB_DATA_SERVICES_REPO_NAME_XLOG,
								configurationDetail.getRepo_name())));
		// The summary holds the server IP and repository name read from the configuration of the
		// target connection.
		importMetaData_StatusMessage.getChildren().add(summary_StatusMessage);
		// create the tables first
		IStatusMessage createSQLTable_StatusMessage = createSQLTable(importMetadataJob);
		// A step may return null when it has nothing to do, and then it adds no child.
		if (createSQLTable_StatusMessage != null) {
			importMetaData_StatusMessage.getChildren().add(
					createSQLTable_StatusMessage);
			if (createSQLTable_StatusMessage.getStatus() == StatusType.ERROR)
				importMetaData_StatusMessage.setStatus(StatusType.ERROR);
		}
		// create the information models now
		IStatusMessage createInformationModel_StatusMessage = createInformationModel(importMetadataJob);
		if (createInformationModel_StatusMessage != null) {
			importMetaData_StatusMessage.getChildren().add(
					createInformationModel_StatusMessage);
			if (createInformationModel_StatusMessage.getStatus() == StatusType.ERROR)
				importMetaData_StatusMessage.setStatus(StatusType.ERROR);
		}
		// update exception table
		objHandler.updateReplicationExceptionTable(
				importMetadataJobData.getConnection(),
				importMetadataJobData.getMapOfObjects());
		// The replication exception table has been updated for every entry of the map of objects
		// whether or not either step reported an error.
		return importMetaData_StatusMessage;
	}

	/**
	 * This method is used to create Information Models in target system
	 * 
	 * @param importMetaDataJob
	 *            Instanceof {@code ImportMetaDataJob} used to show jobs
	 *            progress
	 * @return {@code IStatusMessage} contains information about import jobs
	 *         status of Information Models
	 */
	private IStatusMessage createInformationModel(
			ImportMetaDataJob importMetaDataJob) {
		StatusMessage createInformationModel_StatusMessage = null;
		// A null or empty map means there are no information models, and null is returned so the
		// caller adds nothing.
		if (importMetadataJobData.getMapOfAnalyticalViewObjects() != null
				&& importMetadataJobData.getMapOfAnalyticalViewObjects().size() > 0) {
			createInformationModel_StatusMessage = new StatusMessage(
					IStatusMessage.StatusType.INFORMATION);
			Iterator<?> set = importMetadataJobData.getMapOfAnalyticalViewObjects()
					.entrySet().iterator();
			int informationModelCount = 0;
			while (set.hasNext()) {
				Map.Entry map = (Map.Entry) set.next();
				ImportBrowseNode importBrowseNode = (ImportBrowseNode) map.getKey();
				SQLTable sqlTable = (SQLTable) map.getValue();
				String objectName = importBrowseNode.getName();
				// The package is the text before the first dot of the fully qualified name, for
				// example "a.b.View" gives "a". A name without a dot is used whole.
				String packageName = importBrowseNode.getFullyQualifiedName()
						.split("\\.")[0]; //$NON-NLS-1$
				importMetaDataJob.updateImportJobStatus(objectName, packageName,
						Messages.JOB_STARTED_XLOG, 1,
						IJobObjectData.JobObjectState.RUNNING);
				StatusMessage objectName_StatusMessage = new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						(NLS.bind(Messages.JOB_INFORMATION_MODELS_OBJECT_HEADER_XLOG,
								importBrowseNode.getFullyQualifiedName(),
								importBrowseNode.getObjectType())));
				IStatusMessage createAnalyticViews_StatusMessage = objHandler
						.createInformationModels(importBrowseNode, sqlTable,
								systemURI);
				objectName_StatusMessage.getChildren().add(
						createAnalyticViews_StatusMessage);
				// Every attempted model is counted, including the ones that ended with an error or
				// warning.
				informationModelCount++;
				createInformationModel_StatusMessage.getChildren().add(
						objectName_StatusMessage);
				// An ERROR from any model marks the whole information model step as ERROR.
				if (createAnalyticViews_StatusMessage.getStatus() == StatusType.ERROR) {
					objectName_StatusMessage.setStatus(StatusType.ERROR);
					createInformationModel_StatusMessage
							.setStatus(StatusType.ERROR);
					importMetaDataJob.updateImportJobStatus(objectName,
							packageName, Messages.JOB_ERROR_CHECKLOG_XLOG, 4,
							IJobObjectData.JobObjectState.COMPLETED);
				} else if (createAnalyticViews_StatusMessage.getStatus() == StatusType.WARNING) {
					objectName_StatusMessage.setStatus(StatusType.ERROR);
					importMetaDataJob.updateImportJobStatus(objectName,
							packageName,
							Messages.JOB_CREATED_WITH_WARNINGS_XLOG, 2,
							IJobObjectData.JobObjectState.COMPLETED);
					// a warning must not hide an error of an earlier model
					if (createInformationModel_StatusMessage.getStatus() != StatusType.ERROR)
						createInformationModel_StatusMessage
								.setStatus(StatusType.WARNING);
				} else {
					importMetaDataJob.updateImportJobStatus(objectName,
							packageName,
							Messages.JOB_COMPLEATED_SUCCESSFULLY_XLOG, 1,
							IJobObjectData.JobObjectState.COMPLETED);
				}
			}
			// The header is written only after the loop because it needs the final count.
			createInformationModel_StatusMessage.setMessage(NLS.bind(
					Messages.JOB_INFORMATION_MODELS_XLOG,
					informationModelCount));
		}
		return createInformationModel_StatusMessage;
	}

	/**
	 * This method is used to create SQLTables in target system
	 * 
	 * @param importMetaDataJob
	 *            Instanceof {@code ImportMetaDataJob} used to show jobs
	 *            progress
	 * @return {@code IStatusMessage} contains information about import jobs
	 *         status of SQLTables
	 */
	private IStatusMessage createSQLTable(ImportMetaDataJob importMetaDataJob) {
		// schema object named after the target schema
		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName(importMetadataJobData.getSchemaName());
		int importTableCount = 0;
		// list of processed tables
		List<SQLTable> sqlTables = new Vector<SQLTable>();
		// The first child always names the target schema, even when no table is imported.
		StatusMessage createSQLTableMetadata_StatusMessage = new StatusMessage();
		createSQLTableMetadata_StatusMessage.getChildren().add(
				new StatusMessage(IStatusMessage.StatusType.INFORMATION,
						(NLS.bind(Messages.JOB_SCHEMA_XLOG,
								importMetadataJobData.getSchemaName()))));
		// go through all tables and import metadata information
		for (EObject eObject : importMetadataJobData.getListOfImportableObjects()) {
			// Entries that are not SQLTable still add an empty child, so there is one child per
			// importable object.
			StatusMessage tableName_StatusMessage = new StatusMessage();
			if (eObject instanceof SQLTable) {
				SQLTable sqlTable = (SQLTable) eObject;
				tableName_StatusMessage = new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						sqlTable.getName());
				String objectName = sqlTable.getName();
				// Job progress is keyed by the table's own schema, not by the target schema name.
				String schemaName = sqlTable.getSchema().getName();
				importMetaDataJob.updateImportJobStatus(objectName, schemaName,
						Messages.JOB_STARTED_XLOG, 1,
						IJobObjectData.JobObjectState.RUNNING);
				StatusMessage ddlStatement_StatusMessage = new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						Messages.JOB_DDL_STATEMENT_XLOG);
				importMetaDataJob.updateImportJobStatus(objectName, schemaName,
						Messages.JOB_GENERATING_DDL_STMT_XLOG, 1,
						IJobObjectData.JobObjectState.RUNNING);
				// A failure to generate the DDL marks the table as ERROR but does not stop the
				// deployment below.
				try {
					// generate the DDL
					String createdDDL = sqlTable.getCreateDDL();
					ddlStatement_StatusMessage.getChildren().add(
							new StatusMessage(
									IStatusMessage.StatusType.INFORMATION,
									createdDDL));
				} catch (Exception e) {
					ddlStatement_StatusMessage.getChildren().add(
							new StatusMessage(
									IStatusMessage.StatusType.ERROR, (NLS.bind(
											Messages.ERROR_GENERATING_DDL_XMSG,
											e))));
					ddlStatement_StatusMessage
							.setStatus(IStatusMessage.StatusType.ERROR);
					tableName_StatusMessage
							.setStatus(IStatusMessage.StatusType.ERROR);
					Activator.getLogger().log(e.getMessage(), e);
				}
				tableName_StatusMessage.getChildren().add(
						ddlStatement_StatusMessage);
				// deploy the table to the system
				importMetaDataJob.updateImportJobStatus(objectName, schemaName,
						Messages.JOB_DEPLOYING_XLOG, 1,
						IJobObjectData.JobObjectState.RUNNING);
				// All tables are deployed over the same target connection in list order.
				IStatusMessage deploy_StatusMessage = deploySQLTable(
						importMetadataJobData.getConnection(), sqlTable);
				tableName_StatusMessage.getChildren()
						.add(deploy_StatusMessage);
				if (deploy_StatusMessage.getStatus() == StatusType.ERROR)
					tableName_StatusMessage.setStatus(StatusType.ERROR);

				// The count includes tables whose deployment failed.
				importTableCount++;
				// add sqlTable to the list of processed tables
				sqlTables.add(sqlTable);
				// update job instance
				if (deploy_StatusMessage.getStatus() == IStatusMessage.StatusType.ERROR)
					importMetaDataJob.updateImportJobStatus(objectName,
							schemaName,
							Messages.JOB_TABLE_CREATION_FAILED_XLOG, 4,
							IJobObjectData.JobObjectState.COMPLETED);
				else
					importMetaDataJob.updateImportJobStatus(objectName,
							schemaName, Messages.JOB_TABLE_CREATED_XLOG, 1,
							IJobObjectData.JobObjectState.COMPLETED);
			}
			createSQLTableMetadata_StatusMessage.getChildren().add(
					tableName_StatusMessage);
		}
		createSQLTableMetadata_StatusMessage.setMessage(NLS.bind(
				Messages.JOB_TABLES_XLOG, importTableCount));
		return createSQLTableMetadata_StatusMessage;
	}

	/**
	 * This method uses {@code SQLTable.deploy} to deploy the object into target
	 * 
	 * @param sqlTable
	 *            {@code SQLTable} which has to be deployed
	 * @return {@code IStatusMessage} contains information about creating a
	 *         {@code SQLTable} at target
	 */
	private IStatusMessage deploySQLTable(Connection connection,
			SQLTable sqlTable) {
		StatusMessage deploy_StatusMessage = new StatusMessage(
				com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType.INFORMATION,
				Messages.JOB_STATUS_XLOG);
		// Only SQLException and UnsupportedOperationException are turned into an ERROR message.
		// Any other exception leaves this method.
		try {
			DeployResult deploy = sqlTable.deploy(connection, true, false);
			// Only the FAILURE result code is treated as an error, and every other code is
			// reported as success.
			if (deploy.getResultCode() == DeployResultCode.FAILURE) {
				deploy_StatusMessage.setMessage(NLS.bind(
						Messages.JOB_STATUS_FAILED_XLOG, sqlTable.getName()));
				deploy_StatusMessage.setStatus(StatusType.ERROR);
			} else {
				deploy_StatusMessage.setMessage(NLS.bind(
						Messages.JOB_STATUS_SUCCESS_XLOG, sqlTable.getName()));
			}
		} catch (SQLException e) {
			deploy_StatusMessage.setMessage(NLS.bind(
					Messages.JOB_STATUS_FAILED_XLOG, sqlTable.getName()));
			deploy_StatusMessage.getChildren().add(
					new StatusMessage(
							com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType.ERROR, e
									.getMessage(), e));
			deploy_StatusMessage.setStatus(StatusType.ERROR);
		} catch (UnsupportedOperationException e) {
			deploy_StatusMessage.setMessage(NLS.bind(
					Messages.JOB_STATUS_FAILED_XLOG, sqlTable.getName()));
			deploy_StatusMessage.getChildren().add(
					new StatusMessage(
							com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType.ERROR, e
									.getMessage(), e));
			deploy_StatusMessage.setStatus(StatusType.ERROR);
		}
		return deploy_StatusMessage;
	}
}
