/*
 * A modeler job that imports metadata for selected tables and views and keeps one status entry per
 * object. The constructor stores the job data, object handler and system URI, then fills the
 * inherited status list with one JobObjectData per table and per analytical view. run hands the
 * import to ImportMetaDataJobHandler, passing the job itself, and stores the child messages of the
 * returned status as the job result. updateImportJobStatus finds entries by the object and package
 * names in their URIs and records the new state and message.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class ImportMetaDataJob extends ModelerJob{
	
	private ImportMetadataJobData importMetadataJobData = new ImportMetadataJobData();
	private ObjectHandler objHandler;
	private URI systemURI;
	
	public ImportMetaDataJob(String name, URI systemURI, ImportMetadataJobData importMetadataJobData, ObjectHandler objHandler) throws InvalidURIException {
		super(name, Messages.IMPORT_JOB_DETAILS_YMSG,systemURI);
		this.importMetadataJobData = importMetadataJobData;
		this.objHandler = objHandler;
		this.systemURI = systemURI;
		// Called last because it reads importMetadataJobData and systemURI, which are set just
		// above.
		initializeObjectList();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor)
	{
		// The base class run executes before the import starts.
		super.run(monitor);
		IStatusMessage statusMessage = new ImportMetaDataJobHandler(importMetadataJobData, objHandler, systemURI).create(this);
			if(statusMessage != null)
				setListJobResult(	statusMessage.getChildren());
			
			// OK is returned whatever the handler reports; outcomes for each object go through the
			// job result list.
			return Status.OK_STATUS;
	}
	
	public	JobType getJobType(){
		return JobType.IMPORT_TABLES_METADATA_TYPE;
	}
	
	@SuppressWarnings("unchecked")
	protected void initializeObjectList(){
		// Without an inherited status list there is nothing to fill; otherwise the list is cleared
		// so entries are not added twice.
		if(objectListWithStatus == null)
			return;
		else{
            objectListWithStatus.clear();
		}
		//Create JobObjectData for each object to be imported
        if(importMetadataJobData.getListOfImportableObjects() != null){
    		for (EObject eObject: importMetadataJobData.getListOfImportableObjects()) {
        		if (eObject instanceof SQLTable) {
        			SQLTable sqlTable = (SQLTable)eObject;
        			try{
	        			// A table URI combines the system name, the table's schema, the
	        			// EXTERNAL_DATABASE_TABLE type and the table name; if the URI cannot be
	        			// built, the error is logged and that table gets no status entry.
	        			URI uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemURI), sqlTable.getSchema().getName(), ResourceType.getByName("EXTERNAL_DATABASE_TABLE"), sqlTable.getName());
	        			JobObjectData jobData = new JobObjectData(this, uri);
	        			objectListWithStatus.add(jobData);
	        		}catch(InvalidInputException e){
	    				Activator.getLogger().log(e.getMessage(), e);
	    			} catch (InvalidURIException e) {
	    				Activator.getLogger().log(e.getMessage(), e);
					}
        		}
        	}
        }
        if(importMetadataJobData.getMapOfAnalyticalViewObjects() != null){
      		for (Object analyticalViewObjects: importMetadataJobData.getMapOfAnalyticalViewObjects().entrySet()) {
        		if (analyticalViewObjects instanceof Map.Entry<?, ?>) {
        			Map.Entry<ImportBrowseNode,SQLTable> analyticalViewElement = (Map.Entry<ImportBrowseNode,SQLTable>)analyticalViewObjects;
        			ImportBrowseNode importBrowseNode = analyticalViewElement.getKey();
        			SQLTable value = analyticalViewElement.getValue();
        			try{
        				String objectType = "";
        				// The node's object type text is matched case-insensitively to a resource
        				// type name; any other type leaves objectType empty.
        				if (importBrowseNode.getObjectType().equalsIgnoreCase("Attribute View"))
            				objectType = "ATTRIBUTE_VIEW";
        				else if (importBrowseNode.getObjectType().equalsIgnoreCase("Analytic View"))
        					objectType = "ANALYTIC_VIEW";
        				else if (importBrowseNode.getObjectType().equalsIgnoreCase("Calculation View"))
        					objectType = "CALCULATION_VIEW";
        				
	        			// The package is the first dot-separated part of the fully qualified name,
	        			// trimmed; for example, "sales.reports.View1" gives "sales".
	        			URI uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemURI), importBrowseNode.getFullyQualifiedName().split("\\.")[0].trim(), ResourceType.getByName(objectType), importBrowseNode.getName());
	        			JobObjectData jobData = new JobObjectData(this, uri);
	        			objectListWithStatus.add(jobData);
	        		}catch(InvalidInputException e){
	    				Activator.getLogger().log(e.getMessage(), e);
	    			} catch (InvalidURIException e) {
	    				Activator.getLogger().log(e.getMessage(), e);
					}
        		}
        	}
        }
	}

	   /**
	    * Every entry whose URI object name and package name both equal the arguments gets the new
	    * state, a Status built from iStatus and messageText, and the message as its description;
	    * if nothing matches, the list is left unchanged.
	    */
	   public void updateImportJobStatus(String objectName,String packageOrSchemaName,String messageText,int iStatus, IJobObjectData.JobObjectState jobObjectState)
	   {
	      List<IJobObjectData> jobStepDataList = getObjectListWithStatus();

		
	      for (IJobObjectData iJobStepData : jobStepDataList)
	      {
	         try {
				if (URIToolKit.getObjectNameFromURI(iJobStepData.getUri()).equals(objectName) && URIToolKit.getPackageNameFromURI(iJobStepData.getUri()).equals(packageOrSchemaName)){
					((JobObjectData)iJobStepData).updateStatus(jobObjectState , new Status(iStatus, getClass().getName(), messageText));
					((JobObjectData)iJobStepData).setDescription(messageText);
				}
			} catch (InvalidURIException e) {
				// A URI that cannot be parsed is logged, and the loop continues with the next
				// entry.
				Activator.getLogger().log(e.getMessage(), e);
			}
	      }
	
    	
	   }
}
