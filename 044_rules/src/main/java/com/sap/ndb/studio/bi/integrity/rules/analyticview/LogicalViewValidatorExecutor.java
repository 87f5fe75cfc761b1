/*
 * Reports logical joins in an analytic view that have no join attributes. doExecute loads the cube
 * through the resource controller and adds a skipped INFO when there are no logical joins.
 * Otherwise, for each join with zero attribute refs, it resolves the attribute view by URI and
 * adds a no-join error naming that view, or a not-found error if the view is missing. A success
 * INFO follows only when every join has at least one attribute ref. Its message is chosen by
 * isViewEditorActiveForANViews.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Executor for LogicalViewValidatorRule check. 
 * 
 */
public class LogicalViewValidatorExecutor extends AbstractInformationModelExecutor {
	
	 /**
     * Constructor.
     * 
     * @param rule
     */
    public LogicalViewValidatorExecutor(LogicalViewValidatorRule rule) {
        super(rule);
    }
    
    /*
     * Disabling DS connection test check for AV.
     * @see com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor#doTestConnection()
     */
    protected boolean doTestConnection() {
    	// Returning false makes the guard in doExecute skip testConnection.
    	return false;
    }
	
    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		// Cleared by the first join without attribute refs; it gates the success status.
		boolean logicalViewValidate = true;
		IResourceController resource =  (IResourceController)checkedObject;
		boolean isLoadError = false;
		
		InformationModel informationModel;
        try{
        	// A load failure ends the check at once with an ERROR status.
        	informationModel = (InformationModel)resource.getModelObject();
        } catch (ResourceException e) {
        	e.printStackTrace();
        	return new Status(Severity.ERROR, e,  Messages.ERROR_LOADING_OBJECT_XMSG); 
        }
        if(!doTestConnection()|| testConnection()){
		 Cube cube = (Cube) informationModel;
         String resourceName = cube.getMetadata().getPackageName() + "." + cube.getName();
         // isJoin is true when the join list is empty; that case ends the check with a skipped
         // INFO status.
         boolean isJoin = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin().isEmpty();
         if(isJoin){
         	addStatus(new Status(Severity.INFO, NLS.bind(Messages.LOGICAL_VIEW_JOIN_VALIDATE_SKIPPED_XMSG, resourceName), null,  
         			NLS.bind(Messages.LOGICAL_VIEW_JOIN_VALIDATE_SKIPPED_XMSG, resourceName),new Object[] {getCheckedObject(), cube} ));
         	return null;
         }
         
		@SuppressWarnings("unchecked")
		EList <LogicalJoin> dimensions = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
		for (LogicalJoin logicalJoin : dimensions) {
			// Only joins with zero attribute refs are looked up; a join with one or more refs
			// passes untouched.
			if(logicalJoin.getAttributes().getAttributeRef().size() == 0){
				logicalViewValidate = false;
				URI uri = null;
				try {
					// A URI syntax error skips only this join. InvalidInputException or any other
					// exception ends the whole check, so no success status is added.
					URI relativeURI = new URI(logicalJoin.getAssociatedObjectUri());
					URI systemURI = null;
					try {
						// A bad resource URI also ends the check before any success status.
						systemURI = URIToolKit.getSystemURI(resource.getURI());
					} catch (InvalidURIException e) {
							e.printStackTrace();
							return null;
					}

						uri = URIToolKit.getObjectURI(systemURI, relativeURI);
						if(uri != null){
							Dimension dimension =  (Dimension)resource.getRequiredObject(uri);
							// A missing view is reported against the model and marked as a load
							// error. A found view gets a no-join error that names it and is
							// attached to the cube.
							if(dimension == null){
								String objectString = URIToolKit.getObjectNameFromURI(uri);
								addError(informationModel,null, NLS.bind(Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG, resourceName, objectString));
								isLoadError = true;
								continue;
							}
							addError(getCheckedObject(), null, NLS.bind(Messages.NO_JOIN_FOUND_IN_LOGICALVIEW_XMSG, resourceName, dimension.getName()), cube);
						}
				} catch (URISyntaxException e) {
							e.printStackTrace();
				} catch (InvalidInputException e) {
							e.printStackTrace();
							return null;
				} catch (Exception e) { 
					e.printStackTrace(); 
					return null;
			}
				
			}
		}
		// The success wording depends on whether the one view editor is active for analytic views.
		String message = isViewEditorActiveForANViews()?Messages.LOGICAL_JOIN_CHECK0_SUCCESS_XMSG:Messages.LOGICALVIEW_JOIN_CHECK0_SUCCESS_XMSG;
		if(logicalViewValidate && !isLoadError) {
			// Unlike the skipped status, this one carries an empty target array.
			addStatus(new Status(Severity.INFO, NLS.bind(message, resourceName), null,  
					NLS.bind(message, resourceName),new Object[] {} ));
        }
 }
		return null;
	}
	
	/**
	 * Any exception from the activator query is treated as inactive and gives false.
	 */
	public static boolean isViewEditorActiveForANViews() {
		boolean enableViewForANView = false;
		try {
			enableViewForANView = ModelerBaseActivator.isViewEditorActiveForANViews();
		} catch (Exception e) {
			enableViewForANView = false;
		}
		return enableViewForANView;
	}
}
