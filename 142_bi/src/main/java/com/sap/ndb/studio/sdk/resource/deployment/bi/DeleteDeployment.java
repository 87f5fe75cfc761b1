/*
 * Removes deployed column views and analytic privileges identified by URI. The objects to delete
 * are given as a map of names to URIs, together with the main object's resource controller.
 * execute returns null. The first deleteColumnView builds a statement directly from the URI's
 * resource type and the consumption name resolved through NamingUtil. The second builds a
 * DeploymentExecutor for the EMF resource and runs its deletion DDL. Both report through nested
 * StatusMessage objects.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.NamingUtil;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class DeleteDeployment implements IDeleteDeployment{

    private Connection jdbcConnection;
    private Map<String, URI>objToDeleteMap;
    /**
     * This is set only by the three-argument constructor and is otherwise false.
     */
    private boolean isCalledByImport;
    private IResourceController mainObjectResource;

	/**
	 * The two-argument constructor stores the map and controller; this one then records whether
	 * the caller is an import.
	 */
	public DeleteDeployment(Map<String, URI> objectsToDeleteMap,
			IResourceController mainObjectResource, boolean calledByImport){
		this(objectsToDeleteMap, mainObjectResource);
		this.isCalledByImport = calledByImport;
		
		
	}

	public DeleteDeployment(Map<String, URI> objectsToDeleteMap,
			IResourceController mainObjectResource) {
		this.objToDeleteMap = objectsToDeleteMap;
		this.mainObjectResource = mainObjectResource;
	}
   
	
	/**
	 * Returns null in place of a status list.
	 */
	@Override
	public List<IStatusMessage> execute() {

		return null;
	}
	

	/**
	 * Deletes by statement. The name is resolved with the connection of the main resource's
	 * connection provider. The statement is then run on the jdbcConnection field.
	 */
	private IStatusMessage deleteColumnView(ResourceType resourceType, URI objUri) {
		
		Boolean success = false;
		String dropSQL = null;
		PreparedStatement prepstmt = null;
		ResourceType resType;
		try {
			resType = URIToolKit.getResourceTypeFromURI(objUri);
		} catch (InvalidURIException e1) {
			// An unparseable URI ends the method at once with a status built from the exception.
			return new StatusMessage(e1);
		}
		// ATTRIBUTE_VIEW maps to DIMENSION_DATA, ANALYTIC_PRIVILEGE to PRIVILEGE, and any other
		// type to INFORMATION_MODEL_DATA. This lookup uses the type from the URI, while the branch
		// below uses the resourceType argument.
		ConsumptionUsage usage = resType == ResourceType.getByName("ATTRIBUTE_VIEW") ? ConsumptionUsage.DIMENSION_DATA : (resType == ResourceType.getByName("ANALYTIC_PRIVILEGE") ? ConsumptionUsage.PRIVILEGE : ConsumptionUsage.INFORMATION_MODEL_DATA);
		QualifiedColumnObjectName columnObj = NamingUtil.GetConsumptionResource(usage, objUri, mainObjectResource.getResourceManager().getInput().getConnectionProvider().getConnection());
		try {
			
			if(resourceType == ResourceType.getByName("ANALYTIC_PRIVILEGE")){
				// The privilege name is bound as a parameter of a query on
				// SYS.STRUCTURED_PRIVILEGES; success here only means the query ran.
				dropSQL = "SELECT STRUCTURED_PRIVILEGE_NAME FROM SYS.STRUCTURED_PRIVILEGES WHERE STRUCTURED_PRIVILEGE_NAME = ?";
				prepstmt = jdbcConnection.prepareStatement(dropSQL);
				prepstmt.setString(1, columnObj.getColumnObjectName());
			}else{
			 dropSQL = new StringBuilder("DROP VIEW ").append(columnObj.getSqlName()).toString();
			 prepstmt = jdbcConnection.prepareStatement(dropSQL);
			}
			prepstmt.execute();
			success = true;
		} catch (Exception e) {
			success = false;
		}
		// There are three outcomes: OK for a privilege, OK for a dropped view, or a single ERROR
		// for either kind.
		if (success)
			if(resourceType == ResourceType.getByName("ANALYTIC_PRIVILEGE")){
				return new StatusMessage(IStatusMessage.StatusType.OK,
						Messages.SUCCESSFUL_PRIVILEGE_DELETION_XMSG);
			}
			else
				return new StatusMessage(IStatusMessage.StatusType.OK,
						Messages.COLUMN_VIEW_DROPPED_XMSG);
		else
			return new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.COLUMN_VIEW_NOT_DROPPED_XMSG);
	}
	
	/**
	 * Deletes through the executor that deploys the object, so the drop follows that executor's
	 * own view list.
	 */
	private IStatusMessage deleteColumnView(ResourceType resourceType, URI objUri, Resource res) {
		
		 EObject deployable = DeploymentUtil.getDeployableFromResource(objUri, res);
		 BIResource resource = (BIResource) deployable;
		 DeploymentExecutor deployer = DeploymentExecutor.factory(resource, mainObjectResource);
		 // When the factory yields no executor, null is returned instead of a status.
		 if (deployer == null) {
			  return null;
		 }
		
		 	String deployedObjectDescription = deployer.getDeployedObjectDescription();
			List<IStatusMessage> statList = new ArrayList<>();
			statList.add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, MessageFormat.format(Messages.PREPARE_AND_EXECUTE_DELETION_XMSG, deployedObjectDescription)));
			
			StringBuffer ddlLog = new StringBuffer();
			
			try{
				deployer.getAndExecuteDeletionDDl(ddlLog, false);
			} catch(Exception e){
			    // On failure, the parent is an ERROR status whose children are the preparation
			    // message and the error message.
			    statList.add(new StatusMessage(IStatusMessage.StatusType.ERROR, MessageFormat.format(Messages.ERROR_PREPARE_AND_EXECUTE_DELETION_XMSG,deployedObjectDescription)));
				StatusMessage statusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.ERROR_IN_DELETING_COLUMN_VIEW_XMSG);
			    statusMessage.getChildren().addAll(statList);
			    return statusMessage;
			}
			
		    // On success, the parent is an OK status whose children are the preparation and DDL
		    // information messages.
		    statList.add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, MessageFormat.format(Messages.DEPLOYED_OBJECT_DDL_XMSG, deployedObjectDescription)));
			
		    StatusMessage resultMsg = new StatusMessage(IStatusMessage.StatusType.OK, MessageFormat.format(Messages.DEPLOYED_OBJECT_SUCCESSFULLY_DELETED_XMSG, deployedObjectDescription));
		    resultMsg.getChildren().addAll(statList);
			return resultMsg;
	}
}
