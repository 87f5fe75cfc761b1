package com.sap.ndb.studio.modeler.editor.job.migration;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.migration.migrationstep.impl.ScriptMigrationUtil;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.log.MigrationStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * <code>ScriptCalcViewMigrationJob</code> implement the job for 
 * Script Based Calc Views migration
 * 
 *
 */
public class ScriptCalcViewMigrationJob  extends ModelerMigrationJob  {
	
	List<URI> selectedObjects;
	IRepository repository;
	String doubleColun= "::";
	private Locale logonLanguage;
	//system which contains connection information for database
	IJDBCConnectionProps props = null;
	private	boolean isActivateChk =  false;
	List<URI> newObjectsURI = null;
	private IResourceManager resourceManager = null;  
	
	/**
	 * @param name : Job name
	 * @param systemURI : System URI
	 * @throws InvalidURIException
	 */
	public ScriptCalcViewMigrationJob(String name, URI systemURI) throws InvalidURIException {
		// This constructor leaves selectedObjects null, so run does no work and returns OK.
		super(name, systemURI);
	}
	
	/**
	 * @param name: name of the job, appears in status view
	 * @param systemURI: URI of the system in which execution will be performed 
	 * @param selectedObjects: list of object selected for migration 
	 * @param targetPackgeURI: target root package
	 * @param logFile: log file location
	 * @param isActivateChk: true if save and activate option is selected 
	 * @throws InvalidURIException
	 */
	public ScriptCalcViewMigrationJob(String name, URI systemURI,List<URI> selectedObjects,URI targetPackgeURI,String logFile,boolean isActivateChk) throws InvalidURIException {
		super(name, systemURI);
		this.selectedObjects = selectedObjects;
		initializeObjectList(selectedObjects);
		setTargetLoc(targetPackgeURI);
		setLogFileLoc(logFile);
		// Fills the repository field, which run and migrateObject use directly rather than through
		// the getter.
		getRepository();
		this.isActivateChk = isActivateChk;
		try {
			// If the lookup fails, props and logonLanguage stay null, but the job is still
			// constructed.
			props = ConnectionUtil.getConnectionProperties(URIToolKit.getSystemNameFromURI(systemURI));
			
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		if (props != null) {
			logonLanguage = props.getLocale();
		}
	}
	/**
	 * @return : the Repository object
	 */
	private IRepository getRepository() {
		if (repository == null) {
			repository = ModelerFactory.getRepository(getSystemURI());
		}
		return repository;
	}
	/**
	 * @return : the resource manager
	 */
	private IResourceManager getResourceManager() {
		if (resourceManager == null) {
			resourceManager = ModelerFactory.getResourceManager(getSystemURI());
		}
		return resourceManager;
	}
	
	@Override
	public JobType getJobType() {
		return JobType.SCRIPT_CALC_VIEW_MIGRATION_TYPE;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (ModelerEditorActivator.isDebug()) {
			ModelerEditorActivator.getTracer().traceEntry("/debug");
		}
		// count the total number of objects to be processed
		if(selectedObjects != null && selectedObjects.size() > 0) {
			IStatusMessage migrationResult = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.SCRIPT_MIGRATION_JOB_ROOT_XMSG);
			if(getTargetLoc()!=null){
				// A target location switches the job to simulate mode. Each view is then written
				// under the target package as a new model. Without a target, the source view is
				// overwritten in place.
				super.setSimulate(true);
			}
			int resourceNum = selectedObjects.size();
			// Ten work units per object, e.g. 3 objects give 30.
			int totalWork = resourceNum * 10;
			monitor.beginTask("Migrate Objects", totalWork);
			IResourceManager resMgr = ModelerFactory.getResourceManager(getSystemURI());
			int i = 1;
			SummaryStatusMessage message = new SummaryStatusMessage(IStatusMessage.StatusType.NONE, Messages.SCRIPT_MIGRATION_SUMMARY_XMSG);
			newObjectsURI = new ArrayList<URI>();
			// iterate through the objects and migrate each of them
			for (URI objectURI : selectedObjects) {
				migrationResult.getChildren().add(migrateObject(objectURI, resMgr, message));
				monitor.worked(i++ * 10);
			}
			//activate all new objects created insided the schema
			if (isActivateChk) {
				IStatusMessage actStatus = activate();
				migrationResult.getChildren().add(actStatus);
			}
			// Holds both created table functions and migrated views, in processing order.
			setObjectURIs(newObjectsURI);
			setListJobResult(migrationResult.getChildren());
			jobResult.getChildren().add(message);
			updateJobSummaryStatus();
			// Refreshes the root folder so newly created packages and objects become visible.
			repository.getRootFolder().refresh(true);
		}
		if (ModelerEditorActivator.isDebug()) {
			ModelerEditorActivator.getTracer().traceExit("/debug");
		}
		monitor.done();
		return Status.OK_STATUS;
	}
	
	 /**
	 * @param objectURI : objectURI of the selected objects
	 * @param resMgr 	: resource manager proxy
	 * @param summaryMessage : Summary for the job
	 * @return : the status message of the migration of this object
	 */
	private IStatusMessage migrateObject(URI objectURI, IResourceManager resMgr,ISummaryStatusMessage summaryMessage) {
        MigrationStatusMessage migrationLogMessage = null;
        if (ModelerEditorActivator.isDebug()) {
			ModelerEditorActivator.getTracer().traceEntry("/debug");
		}
        try {
        	// Builds the package::object form used in log messages.
        	String qualifiedNameObject = URIToolKit.getPackageNameFromURI(objectURI)+doubleColun+URIToolKit.getObjectNameFromURI(objectURI);  
        	migrationLogMessage = new MigrationStatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(Messages.SCRIPT_MIGRATION_LOG_JOB_STARTED_XMSG, qualifiedNameObject) , objectURI);
            getMigrationStatus().add(migrationLogMessage);
            List<URI> resultedObjects = new ArrayList<URI>();
            migrationLogMessage.setResultedObjects(resultedObjects);
            IResourceController resourceController = resMgr.get(objectURI);
            if (resourceController instanceof IViewModelSupport) {
                ((IViewModelSupport) resourceController).requestViewModel();
                ColumnView viewModel = (ColumnView) ((IViewModelSupport) resourceController).getViewModelObject();
                // The job data is looked up by the URI registered from the selection list in the
                // constructor.
                JobObjectData jobdata = (JobObjectData) getObject(objectURI);
                
                //update the status for the running job
                jobdata.updateStatus(IJobObjectData.JobObjectState.RUNNING, new Status(IStatus.INFO, this.getClass().getName(), "started"));
                            
                //Verify whether the calculation view is script based or not
                if (!ScriptMigrationUtil.isScriptBasedCalculationView(viewModel)) {
                	IObjectStatus objStatus = new ObjectStatus(objectURI,IStatusMessage.StatusType.INFORMATION);
                	summaryMessage.getObjectStatusList().add(objStatus);
                	IStatusMessage errorMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION, 
                			NLS.bind(Messages.SCRIPT_CALC_MIGRATION_NOT_VALID_XMSG, viewModel.getFullQualifiedName()));
                	 jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED,
      						(IStatus)getStatusFromStatusMessage(errorMessage,this.getClass().getName(), ""));
                	migrationLogMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.SCRIPT_CALC_MIGRATION_NOT_VALID_XMSG, viewModel.getFullQualifiedName())));
                	return errorMessage;
                }
                try  {
                	URI targetObjectURI = null;
                	// In place, the target is the source URI itself. With a target package, the
                	// same object name and resource type are placed under that package.
                	if(!isSimulate()){
                		targetObjectURI = objectURI;
                	}else{
                		targetObjectURI = URIToolKit.getObjectURI(getSystemURI(),getTargetModelURI(URIToolKit.getRelativeURI(objectURI)));
                	}
                	String targetPackageName = URIToolKit.getPackageNameFromURI(targetObjectURI);
                	// Table function object name
	                String tableFunctionName = getTableFunctionName(viewModel, targetObjectURI);
                	// Table function Object URI
	                URI tableFunctionURI = getTableFunctionURI(targetObjectURI , tableFunctionName);
	                Connection connection = null;
					try {
							//get connection from calc view system URI
							connection = ConnectionUtil.getJDBCConnection(getSystemURI());
							isSimulate();
							//create the package in target location if it does not exist yet
							try {
								((INewDBRepository) repository).canMaintainFolder(targetObjectURI);
							} catch (AuthorizationException authorizationException) {
								// A package is created only when the cause is
								// FolderDoesNotExistException. Any other AuthorizationException is
								// swallowed, and migration goes on against the existing package.
								if ((authorizationException.getCause() != null) && ((authorizationException.getCause() instanceof FolderDoesNotExistException))) {
									INewDBRepositoryPackage newFolder =  (INewDBRepositoryPackage) repository.getNewPackage(targetObjectURI);
									newFolder.setOriginalLanguage(logonLanguage);
									newFolder.setDescription("");
									newFolder.setStructural(false);
									String logonUser = props.getUserName();
									newFolder.setResponsible(logonUser);
									repository.getRootFolder().refresh(false);
									IStatusMessage packageMsg = newFolder.create();
									// A failed package creation ends this object with an ERROR
									// summary entry. Nothing further is created for it.
									if(packageMsg.getStatus() == IStatusMessage.StatusType.ERROR){
										IObjectStatus objStatus = new ObjectStatus(objectURI,IStatusMessage.StatusType.ERROR);
										summaryMessage.getObjectStatusList().add(objStatus);
										 jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED,
					                                (IStatus)getStatusFromStatusMessage(packageMsg,this.getClass().getName(), ""));
										migrationLogMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.SCRIPT_MIGRATION_LOG_PACKAGE_CREATE_ERROR_XMSG, targetPackageName)));
										return new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.SCRIPT_MIGRATION_CREATE_PACKAGE_ERROR_XMSG, newFolder.getName()));
									}else{
										packageMsg.getStatus();
										IStatusMessage.StatusType type = IStatusMessage.StatusType.OK;
									}
								}
							}
						// The qualifier comes from the table function URI, so it equals the target
						// package name.
						String tableNameQualifier = URIToolKit.getPackageNameFromURI(tableFunctionURI);//get schema name for table function from target URI
						//create the table function definition that helps in termination column view definition
						if (ScriptMigrationUtil.createResourceForTableFunction(tableFunctionURI, tableFunctionName, connection, viewModel,tableNameQualifier)) {
							resultedObjects.add(tableFunctionURI);
							newObjectsURI.add(tableFunctionURI);
						}else{
							migrationLogMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.SCRIPT_MIGRATION_TAB_FUN_CREATE_ERROR_XMSG,tableNameQualifier+doubleColun+tableFunctionName)));
						}						
					} catch (Exception exception) {
						ModelerEditorActivator.getLogger().log(exception.getMessage(),exception);
					} finally {
						// The connection is closed on every path, including after an exception.
						if (connection != null) {
							try {
								connection.close();
							} catch (SQLException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(),e);
							}
						}
					}
	                
	                URI packageURI = URIToolKit.getPackageURI(targetObjectURI);
					if(isFileExists(tableFunctionName , packageURI)){
						//create the calc view definition now
						IStatusMessage  message = createResourceForCalcView(targetObjectURI, viewModel, tableFunctionName, URIToolKit.getPackageNameFromURI(packageURI), summaryMessage,objectURI);
						// On error the job data is still marked COMPLETED with an OK status. The
						// failure travels in the returned message and the log entry.
						if(message.getStatus()==IStatusMessage.StatusType.ERROR){
							migrationLogMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, 
									NLS.bind(Messages.SCRIPT_MIGRATION_LOG_MIGRATE_ERROR_XMSG, viewModel.getFullQualifiedName(),message.getExceptionObject().getMessage())));
							//update the status as completed
                            jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED,
                                    new Status(IStatus.OK, this.getClass().getName(), "completed"));
							return message;
						}
						resultedObjects.add(targetObjectURI);
						newObjectsURI.add(targetObjectURI);
						jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED,
                                new Status(IStatus.OK, this.getClass().getName(), "completed"));
						return message;
					}else{
						IStatusMessage message =  new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.SCRIPT_MIGRATE_TABLE_FUN_ERROR_XMSG+ URIToolKit.getRelativeURI(tableFunctionURI));
						jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED,
								(IStatus)getStatusFromStatusMessage(message,this.getClass().getName(), ""));
						IObjectStatus objStatus = new ObjectStatus(objectURI,IStatusMessage.StatusType.ERROR);
						summaryMessage.getObjectStatusList().add(objStatus);
						return message;
					}
                } catch (InvalidURIException exception) {
                	ModelerEditorActivator.getLogger().log(exception.getMessage(),exception);
                } catch (InvalidInputException exception) {
                	ModelerEditorActivator.getLogger().log(exception.getMessage(),exception);
				} catch (Exception exception) {
					ModelerEditorActivator.getLogger().log(exception.getMessage(),exception);
				}
            }
        } catch (InformationModelException exception) {
        	ModelerEditorActivator.getLogger().log(exception.getMessage(),exception);
        } catch (InvalidURIException exception) {
        	ModelerEditorActivator.getLogger().log(exception.getMessage(),exception);
        } 
        if (ModelerEditorActivator.isDebug()) {
			ModelerEditorActivator.getTracer().traceExit("/debug");
		}
        // Reached when the controller has no view model support or an exception was caught. The
        // job-level result is returned instead of a per-object message. Trace exit is logged only
        // on this path.
        return jobResult;
    }
	
	/**
	 * @param sourceURI : objectURI of the selected calc view
	 * @return : return the URI of migrated calc view
	 */
	private URI  getTargetModelURI(URI sourceURI){
		// Index 1 is read as the source package and index 3 as the object name. The result is null
		// if either lookup throws, and the source package name is never used in that case.
		String[] sourceURIParts = sourceURI.toString().split("/");//get the intermediate path dividing the uri as package e.g system:/BIC/CV_T1/hdbcalcview/AA
		String srcPkgName = sourceURIParts[1]; 
		String targetPackageName = srcPkgName;
		URI targetModelURI = null;
		try {
			targetPackageName = URIToolKit.getPackageNameFromURI(getTargetLoc());
			ResourceType resourceType = null;
			resourceType = URIToolKit.getResourceTypeFromURI(sourceURI);
			targetModelURI = URIToolKit.createRelativeURI(targetPackageName, resourceType, sourceURIParts[3]);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		}
		return targetModelURI;
	}
	
	/**
	 * @return return the Activation status
	 */
	private IStatusMessage activate() {
		IStatusMessage activationStatus = null;
		if (this.isActivateChk) {
			// Save the list of objects which are gonna be activated.
			Set<URI> listofObjectsToBeActivated = new HashSet<URI>();
			listofObjectsToBeActivated.addAll(newObjectsURI);
			List<URI> activationList = new ArrayList<URI>();
			activationList.addAll(listofObjectsToBeActivated);
			// only activate all if list is not empty; avoid dummy activation of
			// possibly all modeled resources in a database
			if (!activationList.isEmpty()) {
				activationStatus = getResourceManager().activateAll(activationList, null, true, null, null);
			}
		}
		// Null when activation was not requested or nothing was created.
		return activationStatus;
	}
	
	/**
	 * @param objectURI : objectURI of the calc view
	 * @param tableFuncName : table function name 
	 * @return : return the URI of migrated table function
	 */
	private URI getTableFunctionURI(URI objectURI,String tableFuncName) {
		URI packgeURI = null;
		URI tableFuncURI=null;
		try {
			packgeURI = URIToolKit.getPackageURI(objectURI);
			// The package URI, then /hdbtablefunction/, then the name, e.g. a package URI followed
			// by /hdbtablefunction/TABLE_FUNCTION_CV_T1. Null if the package URI cannot be
			// derived.
			String tempURIString = packgeURI.toString().concat("/").concat("hdbtablefunction/").concat(tableFuncName);
			tableFuncURI = new URI(tempURIString);
		} catch (URISyntaxException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		}
		return tableFuncURI;
	}
	
	/**
	 * @param columnView : Column view name this column view model contains the information for table function
	 * @param objectURI  : objectURI 
	 * @return : return the migrated table function name 
	 */
    private String getTableFunctionName(ColumnView columnView,URI objectURI) {
    	// Default name prefixes the view name, e.g. CV_T1 gives TABLE_FUNCTION_CV_T1.
    	String suggestedText = "TABLE_FUNCTION_"+columnView.getName();
    	URI packgeURI = null;
    	try {
			packgeURI = URIToolKit.getPackageURI(objectURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		}
      	suggestedText = autoSuggestFileName(suggestedText, ScriptMigrationUtil.TF_EXTENSION , packgeURI, columnView.getName()); 
    	return suggestedText;
    }
    
	/**
	 * @param suggestedText : suggested text for a table function
	 * @param fileExtension : file extension of the table function
	 * @param packageUri : package id
	 * @param columnViewName : column view name
	 * @return : return new table function name
	 */
    private String autoSuggestFileName(String suggestedText,
    		String fileExtension,URI packageUri,String columnViewName){
    	int i =1;
    	String fileName="";
    	do {
    		fileName = suggestedText;
    		if(!isFileExists(fileName, packageUri)){
    			return suggestedText;
    		}else{
    			// Candidates run TABLE_FUNCTION_CV_T1, then TABLE_FUNCTION_1_CV_T1,
    			// TABLE_FUNCTION_2_CV_T1 and so on. The loop ends only when a free name is found.
    			suggestedText = "TABLE_FUNCTION_"+(i++)+"_"+columnViewName;
    		}
		} while (true);
    }
    
    /**
	 * @param fileName : name of the file to look for
	 * @param packageURI : package to search in
	 * @return : true if a table function with this name exists in the package
	 */
	private boolean isFileExists(String fileName,URI packageURI){
		try {
			// Searches every registered resource type for files with this name inside the package.
			List<IRepositoryFile> repositoryFilesList = getRepository().findFiles(ResourceType.Registry.getInstance().getAllTypes(), fileName, URIToolKit.getPackageNameFromURI(packageURI));
			if (repositoryFilesList == null || repositoryFilesList.size() == 0) {
				return false;
			}else {
				IRepositoryFile iFile = repositoryFilesList.get(0);
				// Only the first hit is examined. A name used by a file of another type counts as
				// free, so a table function may share its name with that file.
				if (!"hdbtablefunction".equals(iFile.getType().getFileSuffix())) {
					return false;
				}
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			// A failed lookup is treated as "does not exist".
			return false;
		} 
		return true;
	}
    
	/**
	 * @param fileObject : fileObject of the calc view to be migrated
	 * @param columnView : Column view which contains all the information for view
	 * @param tableFunctionName : Table function name 
	 * @param packageName  : package to save the calc view
	 * @param summaryMessage  : summary for the job
	 * @param origObjectURI : URI of the original calc view
	 * @return  : return the status message to be reflected in the job summary
	 */
	public   IStatusMessage createResourceForCalcView(Object fileObject,ColumnView columnView, String tableFunctionName, String packageName,ISummaryStatusMessage summaryMessage,URI origObjectURI) {
		if (ModelerEditorActivator.isDebug()) {
			ModelerEditorActivator.getTracer().traceEntry("/debug");
		}
		ColumnView newColumnView =null;
		NewCalculationViewInfo viewInfo = new NewCalculationViewInfo(ResourceType.Registry.getInstance().getResourceTypeByName(BIResourceType.CALCULATION_VIEW.getName()));
		ResourceType resourceType = null;
		// fileObject must be a URI; any other type throws ClassCastException.
		URI objectURI = (URI) fileObject;	
		String objName = null ;
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(objectURI);
			ScriptMigrationUtil.buildInfoModel(viewInfo,columnView,packageName);
			objName = URIToolKit.getObjectNameFromURI(objectURI);
			viewInfo.setName(objName);
			// The editor input always uses English, independent of the logon language read in the
			// constructor.
			ViewEditorInput viewEditorInput = new ViewEditorInput(objectURI, viewInfo, new Locale("en"));
			viewEditorInput.setResourceType(resourceType);
			viewEditorInput.setNewModel(isSimulate());
			NavigatorBasedResourceAgent resourceAgent = new NavigatorBasedResourceAgent(viewEditorInput);
			newColumnView = (ColumnView)resourceAgent.getModelObject();
			// The last argument is true when overwriting in place and false when writing into the
			// target package.
			ScriptMigrationUtil.buildCalculationModel(newColumnView , columnView,tableFunctionName,isSimulate() ? false: true);
			resourceAgent.save();
		} catch (UnsupportedOperationException e) {
			// All four failure kinds produce the same message prefix plus the target URI. Each
			// also records ERROR under the original URI in the summary.
			return addErrorStatus(Messages.SCRIPT_MIGRATION_RESOURCE_ERROR_XMSG, e, summaryMessage, objectURI,origObjectURI);
		} catch (ResourceException e) {
			return addErrorStatus(Messages.SCRIPT_MIGRATION_RESOURCE_ERROR_XMSG, e, summaryMessage, objectURI,origObjectURI);
		} catch (IOException e) {
			return addErrorStatus(Messages.SCRIPT_MIGRATION_RESOURCE_ERROR_XMSG, e, summaryMessage, objectURI,origObjectURI);
		} catch (InvalidURIException e) {
			return addErrorStatus(Messages.SCRIPT_MIGRATION_RESOURCE_ERROR_XMSG, e, summaryMessage, objectURI,origObjectURI);
		}
		// Summary entries are keyed by the original view URI, not the target URI, so every
		// selected object gets one entry.
		IObjectStatus objStatus = new ObjectStatus(origObjectURI,IStatusMessage.StatusType.OK);
		summaryMessage.getObjectStatusList().add(objStatus);
		if (ModelerEditorActivator.isDebug()) {
			ModelerEditorActivator.getTracer().traceExit("/debug");
		}
		return new StatusMessage(IStatusMessage.StatusType.OK, 
				NLS.bind(Messages.SCRIPT_MIGRATION_SUCCESS_XMSG, packageName+"::"+tableFunctionName,packageName+"::"+objName));
	}
	
	/**
	 * @param message : error message prefix
	 * @param e : the exception that occurred
	 * @param summary : summary for the job
	 * @param objURI : URI of the object that failed
	 * @param srcObjectURI : URI of the original calc view
	 * @return : the error status message
	 */
	private IStatusMessage addErrorStatus(String message, Exception e,
			ISummaryStatusMessage summary, URI objURI,URI srcObjectURI) {
		IStatusMessage errorStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, 
				message  + objURI.toString(), e);
		IObjectStatus objStatus = new ObjectStatus(srcObjectURI,IStatusMessage.StatusType.ERROR);
		summary.getObjectStatusList().add(objStatus);
		return errorStatus;
	}
}
