/*
 * Prepares and launches the metadata import job. createObjects builds the ObjectHandler from the
 * import settings and keeps the system URI string. createMetaData must be called after it, because
 * it reads both; it packs the connection, schema and checked objects into ImportMetadataJobData
 * and creates an ImportMetaDataJob on the UI thread. The job is scheduled only when its view part
 * is a DeploymentLogViewPart.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.ImportableObjectsUtil;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.DeploymentLogViewPart;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.sql.Connection;
import java.util.HashMap;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;

public class CreateMetaDataHandler {
	
	ObjectHandler objHandler = null;
	String URIString;
	URI systemURI;
	
	public void createObjects(String schemaName, String packageName,
			HashMap<ImportBrowseNode, SQLTable> mapOfExtractorObjects,
			String URIString, String sourceDataStore, String repoName,
			ConnectionDetailsObject targetConnProperties, String selectedSchema) {
		
		objHandler = new ObjectHandler(schemaName, packageName, mapOfExtractorObjects, URIString, sourceDataStore, repoName, targetConnProperties, selectedSchema);
		this.URIString = URIString;
	}
	
	public void createMetaData(Connection connection, ImportableObjectsUtil importableObjectsUtil, String schemaName)
	{
		ImportMetadataJobData importMetadataJobData = new ImportMetadataJobData();
		importMetadataJobData.setImportableObjects(importableObjectsUtil.getListOfImportableObjects());
		importMetadataJobData.setTargetSchema(schemaName);
		importMetadataJobData.setTargetConnection(connection);
		importMetadataJobData.setMapOfObjects(importableObjectsUtil.getCheckedmapOfImportableObjects());
		// Analytical view objects are passed on only when the handler holds a non-empty map;
		// otherwise the job data keeps its own value.
		if(objHandler.getMapOfAnalyticalViewObjects() != null && objHandler.getMapOfAnalyticalViewObjects().size() > 0)
			importMetadataJobData.setMapOfAnalyticalViewObjects(objHandler.getMapOfAnalyticalViewObjects());
		// systemURI is kept in a field because createImportMetaDataJob reads it inside the
		// runnable.
		systemURI = URIToolKit.getURIFromSystemName(URIString);
		// syncExec runs the job creation on the display thread and blocks the caller until it
		// finishes.
		Display.getDefault().syncExec(new Runnable()
		{
			@Override
			public void run()
			{

				final ModelerJob importMetadataJob = createImportMetaDataJob(importMetadataJobData);
				IViewPart view = importMetadataJob.getModelerJobViewPart();
				if (view != null && view instanceof DeploymentLogViewPart)
				{
					DeploymentLogViewPart part = (DeploymentLogViewPart) view;
					importMetadataJob.schedule();
				}
			}
			
			});
		
	}
	
	private ModelerJob createImportMetaDataJob(ImportMetadataJobData importMetadataJobData)
	{
		try {
			// On InvalidURIException the error is logged and null is returned.
			return new ImportMetaDataJob(Messages.SELECTIVE_IMPORT_OF_METADATA_XTIT,systemURI, importMetadataJobData, objHandler);
		} catch (InvalidURIException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return null;		
	}


}
