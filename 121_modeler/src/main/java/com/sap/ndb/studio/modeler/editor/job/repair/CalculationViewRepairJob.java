/*
 * Repairs calculation views whose view-node inputs point at entities qualified "_SYS_BIC". For
 * each object URI, repairCalcView loads the view model and derives a package and view name from
 * each such input's entity name. It looks up a matching attribute, analytic or calculation view
 * through the search API and rebinds the input to that view's model. It then saves the view and,
 * if requested, activates it. Per-object outcomes are collected as status messages under a summary
 * that run hands to the job result. A job-change listener refreshes the navigator once the job is
 * done.
 */
package com.sap.ndb.studio.modeler.editor.job.repair;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationUtil;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.job.repair.log.IRepairStatusMessage;
import com.sap.ndb.studio.modeler.editor.job.repair.log.RepairStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.osgi.util.NLS;

/**
 * CalculationViewRepairJob: repairs Calculation Views whose inputs reference _SYS_BIC entities.
 */
public class CalculationViewRepairJob extends ModelerRepairJob {

    /**
     * Views to repair, processed in this order; the JDBC connection is opened for the system of
     * the first entry.
     */
    private List<URI>            listOfObjectURI;

    /**
     * Resolved lazily by getResourceManager and reused for every object, including the lookups in
     * changeInput.
     */
    private IResourceManager     resourceManager         = null;

    private Map<URI, List<URI>>  impactedObjectMap       = null;

    /**
     * URIs whose packages the job-change listener refreshes after the job is done; the listener
     * clears the list afterwards.
     */
    private List<URI>            newURIList              = new ArrayList<URI>();

    /**
     * Passed to activateAll whenever a repaired view is activated.
     */
    private IChangeInfo          changeInfo;

    /**
     * Created on the first search with the URI of the object being repaired at that time, then
     * reused for all later searches in the job.
     */
    private SearchAPI            searchAPI               = null;

    /**
     * Opened at most once per repairCalcView call while null; the generic exception handler sets
     * it back to null, so the next call opens a fresh connection.
     */
    private Connection           myConnection            = null;

    /**
     * Handed to the base class in run; when it is non-null, the inherited done handler writes the
     * repair log.
     */
    private String               logFileLoc              = null;

    /**
     * When true, each view that is saved successfully is activated right after the save.
     */
    private boolean              isActivateChk;

    /**
     * File suffixes of the three view kinds the search is configured with before each lookup.
     */
    private static final String[] objTypes = {
        BIResourceType.ATTRIBUTE_VIEW.getFileSuffix(), BIResourceType.ANALYTIC_VIEW.getFileSuffix(), BIResourceType.CALCULATION_VIEW.getFileSuffix()
    };
    
    /**
     * Maps a search result's object type to a base resource type by comparing it, ignoring case,
     * with each view suffix; for example, the calculation view suffix yields the calculation view
     * base type. Any other type returns null, which is then passed on to URIToolKit.getURI in
     * changeInput.
     */
    public ResourceType getResourceType(String type) {
        
    	if (type.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getFileSuffix()))
        return BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
        else if (type.equalsIgnoreCase(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix()))
        	return BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
        else if (type.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getFileSuffix()))
        	return BIResourceType.CALCULATION_VIEW.getBaseResourceType();
        
       return null;
     }

    /**
     * Passing true stops the base constructor from installing RepairJobChangeListener, so this
     * constructor can install its own listener instead. The object list is also copied into the
     * base class, whose done handler refreshes those objects in the navigator.
     */
    public CalculationViewRepairJob(String jobName, URI systemURI, List<URI> listOfObjectURI,  String logFileLoc , boolean activateChk , IChangeInfo changeInfo ) throws InvalidURIException {
        super(jobName, Messages.REPAIR_CALC_VIEWS_DESC_XMSG, systemURI, true); // true: this class installs its own job change listener
        
        this.listOfObjectURI = listOfObjectURI;
        initializeObjectList(listOfObjectURI);
        setObjectURIs(listOfObjectURI);
        isActivateChk = activateChk;
        this.changeInfo = changeInfo;
        this.logFileLoc = logFileLoc;
        // call the base class remove and add the job change listener associate with the current job
        removeJobChangeListener(getJobChangeListener());
        // This listener extends RepairJobChangeListener and calls its done first, so log writing
        // and the object refresh still happen, followed by the package refresh.
        addJobChangeListener(new CalculationViewJobChangeListener(this));
    }

    /**
     * Runs the base job first, then publishes the log location and repairs the views. The children
     * of the result message (the summary first, then each object's save and activation messages)
     * become the job result. The method always returns OK; failures of single objects are reported
     * only through those messages.
     */
    @Override
    protected IStatus run(IProgressMonitor monitor) {

        List<IStatusMessage> finalStatus = new ArrayList<IStatusMessage>();
        super.run(monitor);
        setLogFileLoc(logFileLoc);
        IStatusMessage repairStatusMessage = repairCalcView();
        if (null != repairStatusMessage) {
            finalStatus = repairStatusMessage.getChildren();
            if (finalStatus != null) {
                setListJobResult(repairStatusMessage.getChildren());
            }
        }

        updateJobSummaryStatus();

        return Status.OK_STATUS;
    }

    /**
     * Wraps the single URI in a list because activateAll works on collections; the change info
     * given to the constructor is passed along.
     */
    private IStatusMessage activate(URI objectURI) {
        IStatusMessage activationStatus = null;
        List<URI> activationList = new ArrayList<URI>();
        activationList.add(objectURI);
        activationStatus = getResourceManager().activateAll(activationList, null, true, null, changeInfo);
        return activationStatus;
    }

    @Override
    public JobType getJobType() {
        return JobType.CALCULATION_VIEW_REPAIR_TYPE;
    }

    /**
     * 
     * @return repairStatusMessage
     */
    public IStatusMessage repairCalcView() {

        // Root message: its first child is the summary, and every later child is a per-object save
        // or activation message.
        IStatusMessage statusMessage = new StatusMessage(StatusType.NONE);
        resourceManager = getResourceManager();
        IResourceController resourceController = null;
        try {
            // The connection is taken from the first object's system; any failure, including an
            // empty list, leaves it null, and the searches then run with a null connection.
            if (myConnection == null) {
            	myConnection = ConnectionUtil.getJDBCConnection(listOfObjectURI.get(0));
            }
        } catch (Exception e) {
            myConnection = null;
        }

        // summary status
        SummaryStatusMessage message = new SummaryStatusMessage(StatusType.NONE, Messages.SUMMARY_OF_CALCULATION_VIEW_REPAIR_XMSG);
        statusMessage.getChildren().add(message);
        for (URI objectURI : listOfObjectURI) {
            // Null entries are skipped and produce no status at all.
            if (objectURI != null) {
                // A repair record is added with OK before the object is processed and is not
                // updated later in this method.
                RepairStatusMessage repairStatusMessage = new RepairStatusMessage(StatusType.OK, null, objectURI);
                getRepairStatus().add(repairStatusMessage);
                IStatusMessage objectMsg = new StatusMessage(StatusType.NONE, objectURI.getPath(), null);
                // Relies on initializeObjectList having registered a JobObjectData for every URI
                // in the list.
                JobObjectData jobObjectData = (JobObjectData) getObject(objectURI);
                jobObjectData.updateStatus(IJobObjectData.JobObjectState.RUNNING, getStatusFromStatusMessage(objectMsg, getClass().getName(), ""));//$NON-NLS-1$;
                IStatusMessage saveStatus = null;
                IObjectStatus objStatus = null;
                IStatusMessage actStatus = null;
                String objectName = null;
                // Set when any input references _SYS_BIC; without such an input, the view is
                // reported as not repairable and is not saved.
                boolean isContainsSYSBIC = false;
                boolean isViewExists = true;		  
                try {
                    resourceController = resourceManager.get(objectURI);
                    objectName = URIToolKit.getObjectNameFromURI(objectURI);
                    // Controllers without view-model support leave both status fields null, so the
                    // object shows up neither in the summary nor in the messages.
                    if(resourceController instanceof IViewModelSupport) {
                    	((IViewModelSupport)resourceController).requestViewModel();
                    	// The cast assumes a ColumnView; any other model type ends up in the
                    	// generic exception handler.
                    	ColumnView columnView = (ColumnView)((IViewModelSupport)resourceController).getViewModelObject();  
                        
                    	List<ViewNode> viewNodes = columnView.getViewNodes();
                    	          
                         for (ViewNode viewNode : viewNodes) {
                        	 List<Input> viewNodeInputs = viewNode.getInputs();
                        	 
                                 for (Input input : viewNodeInputs) { 
                                        // Inputs fed by another view node are internal wiring and
                                        // are left as they are; only entity inputs are checked.
                                        if(input.getViewNode() != null && input.getViewNode() instanceof ViewNode) {
                               		        continue;
                                        }
                                        else if(input.getEntity().getNameQualifier().equals("_SYS_BIC"))
                                        {
                       		                String entityName = input.getEntity().getName();       		         
                       		                isContainsSYSBIC = true;	    
                       				        // The last segment is the view name, and every earlier
                       				        // segment is appended to the package with no
                       				        // separator. For example, "pkg/MyView" gives view
                       				        // "MyView" and package "pkg", and a name without "/"
                       				        // gives an empty package.
                       				        String[] parts = entityName.split("/"); 
                       				        StringBuffer Package = new StringBuffer();
                       				        String viewName;
                       				        String packageName;
                       				        String searchResult;
                       				        
                       				        int length = parts.length -1;
                       				        viewName = parts[length];
                       				        for(int i=0; i<(length);i++)
                       				        {
                       				        	Package.append(parts[i]);
                       				        }
                       				        
                       				        packageName = Package.toString();	        				        
                       				        
                       				        // Looks up the view by name within that package; only
                       				        // the first hit is used.
                       				        SearchResult result = getSearchResult(objectURI, viewName, packageName);
                       				        
                       				    // Leaves only the current node's input loop; later nodes
                       				    // are still scanned, but the view is reported as missing
                       				    // and is not saved.
                       				    if (null == result) {  
                         					  // The search fails to find the object and hence no need to add input for the view node	
                         							   isViewExists = false;
                         							   break;    							   
                         			        }	
                       				        
                      				        // The hit's type picks the resource type, and its name
                      				        // becomes the object name in the new URI.
                      				        String objectType = result.getObjectType(); 
                     		            	ResourceType resType = getResourceType(objectType);
                       		                searchResult = result.getName();
                          				 	
                         				   // The return value is not checked; the view goes on to
                         				   // the save branch whether or not this input was
                         				   // rebound.
                         				   changeInput(objectURI, objectName, input, packageName, searchResult, resourceManager, saveStatus, objStatus,resType);
                  				 	              			
                                        }               	  
                                }
                         }
                         // When both conditions hold, the missing-view message overwrites the
                         // no-_SYS_BIC message.
                         if (!isContainsSYSBIC || !isViewExists) {
                        	 objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                        	 if (!isContainsSYSBIC) {
                        		 saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.CALC_MODEL_CANNOT_BE_REPAIRED, objectName));
                        	 }
                        	 if (!isViewExists) {
                        		 saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.CALC_OBJECT_CANNOT_BE_REPAIRED, objectName));
                        	 }	
                         }
                         else {
                        	                    	   
                           // Saved only when at least one _SYS_BIC input was found and every
                           // lookup returned a hit.
                           resourceController.save();
                           objStatus = new ObjectStatus(objectURI, StatusType.OK); 
                           saveStatus = new StatusMessage(StatusType.OK, NLS.bind(Messages.REPAIRED_MODEL_SAVED_SUCCESS_XMSG, objectName));   
                           if (isActivateChk) {                    	
                               actStatus = activate(objectURI);
                           }			   
                          
                         }				 
                    }
                        
                } catch (InformationModelException e) {
                    // All three handlers report the same failure with the exception text as a
                    // child message; only the generic one also drops the connection.
                    objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                    saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.REPAIR_OBJECT_FAILED_YMSG, objectName));
                    IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
                    saveStatus.getChildren().add(faultStatus);
                } catch (UnsupportedOperationException e) {
                    objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                    saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.REPAIR_OBJECT_FAILED_YMSG, objectName));
                    IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
                    saveStatus.getChildren().add(faultStatus);
                } catch (Exception e) {
                    objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                    saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.REPAIR_OBJECT_FAILED_YMSG, objectName));
                    IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
                    saveStatus.getChildren().add(faultStatus);
                    myConnection = null;
                } finally {
                    // Disposes the controller whether the repair succeeded or failed.
                    if (resourceController != null) {
                        resourceController.dispose();
                    }
                }

                // add status updated in current step.
                if (saveStatus != null && objStatus != null) {
                    ((SummaryStatusMessage) message).addObjectStatus(objStatus);
                    // The object's status goes into the summary, and its save message follows in
                    // order.
                    statusMessage.getChildren().add(saveStatus);
                }
                // The activation result follows its object's save message.
                if (actStatus != null) {
                    statusMessage.getChildren().add(actStatus);
                }
            }

        }
        return statusMessage;
    }
    
    
   /**
    * Builds the target URI from the repaired object's system plus the given package, resource type
    * and name, then loads that view's model. When the model is an Entity, it becomes the input's
    * entity and the method returns true; otherwise it returns false. URI or resource failures
    * propagate to repairCalcView's handlers.
    */
   public boolean changeInput(URI objectURI,String objectName,Input input, String packageName,String result, IResourceManager resourceManager,IStatusMessage saveStatus,IObjectStatus objStatus,ResourceType resType) throws InvalidURIException, InvalidInputException, InformationModelException, ResourceException {
	   //setting boolean value to true if input is changed successfully
	    boolean isRepaired = false;
    
    	String systemName = URIToolKit.getSystemNameFromURI(objectURI);
    	URI uri = URIToolKit.getURI(systemName, packageName,resType, result); 
    	IResourceController newResourceController = resourceManager.get(uri);
    	if(newResourceController instanceof IViewModelSupport) {
        	((IViewModelSupport)newResourceController).requestViewModel();
        	ColumnView newColumnView = (ColumnView)((IViewModelSupport)newResourceController).getViewModelObject();
        				   if (newColumnView instanceof Entity) { 			   
        						    input.setEntity(newColumnView);  
        						    isRepaired = true;	
        				   }
        }
    
	   return isRepaired;
    
}
   
   /**
    * Searches for the view name, restricted to the "Package" attribute when a package is given,
    * using the shared connection. It returns the first result, or null when nothing matches.
    */
   public  SearchResult getSearchResult(URI objectURI,  String viewName, String packageName) throws SearchFrameworkException {
   	List<SearchResult> results = null;
   	Map<String, ArrayList<String>> attributeValue = new HashMap<String, ArrayList<String>>(2);
   	SearchResult searchResult = null;
   	
   	String searchString = viewName;
       if (null != packageName) {
           ArrayList<String> packageNames = new ArrayList<String>(1);
           packageNames.add(packageName);
           attributeValue.put("Package", packageNames);
       }

       if (searchAPI == null) {
           searchAPI = new SearchAPI(objectURI);
       }
      
		   // Sets the object type once for each suffix, in the order attribute, analytic,
		   // calculation.
		   for (String objType : objTypes) {
			   searchAPI.setObjectType(objType);
		   }
	      
      
       searchAPI.setConnection(myConnection);
       results = searchAPI.doAdvancedSearch(searchString, attributeValue);
       if ((null != results) && (!results.isEmpty())) {
           searchResult = results.get(0);
       }
   	
   	   return searchResult;
   }

    /**
     * Linear scan of the repair records; returns null for a null URI or when no record matches.
     */
    private IRepairStatusMessage getRepairStatus(URI objectURI) {
        if (objectURI != null) {
            for (IRepairStatusMessage repairStatus : getRepairStatus()) {
                if (repairStatus.getObjectURI().equals(objectURI)) {
                    return repairStatus;
                }
            }
        }
        return null;
    }

    /**
     * Refreshes the navigator for the packages of the newly created objects once the job is done.
     */
    private class CalculationViewJobChangeListener extends RepairJobChangeListener {
        public CalculationViewJobChangeListener(CalculationViewRepairJob repairJob) {
            super(repairJob);
        }

        /**
         * Base handling runs first, then the packages of the collected new objects are refreshed.
         * URIs whose package cannot be derived are skipped and traced only in debug mode.
         */
        @Override
        public void done(IJobChangeEvent event) {

            super.done(event);
            if (ModelerBaseActivator.isDebug()) {
                ModelerBaseActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
            }

            List<URI> refreshList = new ArrayList<URI>();
            // emptyIfNull lets a null list behave as an empty one.
            for (URI uri : PrivilegeMigrationUtil.emptyIfNull(newURIList)) {
                try {
                    if (uri != null) {
                        refreshList.add(URIToolKit.getPackageURI(uri));
                    }
                } catch (InvalidURIException e) {
                    if (ModelerBaseActivator.isDebug()) {
                        ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
                    }
                }
            }
            super.refreshNavigator(refreshList);

            if (ModelerBaseActivator.isDebug()) {
                ModelerBaseActivator.getTracer().traceExit("/debug", refreshList); //$NON-NLS-1$
            }
            // Cleared so that a later run of the same job does not refresh these packages again.
            newURIList.clear();
        }
    }

    /**
     * Created on first use for the job's system and cached for the rest of the job.
     */
    private IResourceManager getResourceManager() {
        if (resourceManager == null) {
            resourceManager = ModelerFactory.getResourceManager(getSystemURI());
        }
        return resourceManager;
    }

}
