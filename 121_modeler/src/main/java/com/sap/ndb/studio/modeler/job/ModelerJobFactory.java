/*
 * Builds the modeler's background jobs, one factory method per kind of operation, all reached
 * through a single shared instance returned by getInstance. The operations include activation,
 * redeploy, cascade activation, deletion, validation, copying, refactoring, column renaming,
 * migrations, repairs, document export and mass import. Every factory method follows the same
 * pattern: it starts with a null result and calls one job constructor inside a try block. If that
 * constructor throws InvalidURIException, the method logs it through the editor activator's logger
 * and returns null, so callers must check for null before scheduling. The factory keeps no state
 * besides its own instance, and each call builds a new job from the arguments it is given.
 */
package com.sap.ndb.studio.modeler.job;

import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentJobChangeEvent;
import com.sap.ndb.studio.modeler.actions.SwitchWorkspaceAction;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.ATViewAndANAViewToCalcViewMigrationJob;
import com.sap.ndb.studio.modeler.editor.job.migration.JoinOrderType;
import com.sap.ndb.studio.modeler.editor.job.migration.ScriptCalcViewMigrationJob;
import com.sap.ndb.studio.modeler.editor.job.migration.analyticprivilege.PrivilegeMigrationJob;
import com.sap.ndb.studio.modeler.editor.job.repair.AttributeViewRepairJob;
import com.sap.ndb.studio.modeler.editor.job.repair.CalculationViewRepairJob;
import com.sap.ndb.studio.modeler.editor.job.type.filterconversion.FilterConversionJob;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.type.CopyPasteObjectJob;
import com.sap.ndb.studio.modeler.job.type.DeleteJob;
import com.sap.ndb.studio.modeler.job.type.activate.ActivateJob;
import com.sap.ndb.studio.modeler.job.type.activate.CascadeActivateJob;
import com.sap.ndb.studio.modeler.job.type.activate.RedeployJob;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelRootPackageWrapper;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelsJob;
import com.sap.ndb.studio.modeler.job.type.copymodels.RefactorModelsJob;
import com.sap.ndb.studio.modeler.job.type.cr4e.ExportDocumentJob;
import com.sap.ndb.studio.modeler.job.type.dwb.DevWorkbenchJob;
import com.sap.ndb.studio.modeler.job.type.massimport.MassImportJob;
import com.sap.ndb.studio.modeler.job.type.migrate.AnonymizeModelsJob;
import com.sap.ndb.studio.modeler.job.type.migrate.MigrateJob;
import com.sap.ndb.studio.modeler.job.type.migrate.multilanguageMigrateJob.MigrateModelsJob;
import com.sap.ndb.studio.modeler.job.type.refactorauthoringschema.RefactorAuthoringSchemaJob;
import com.sap.ndb.studio.modeler.job.type.renamecolumns.RenameColumnsWithReferenceJob;
import com.sap.ndb.studio.modeler.job.type.validate.ValidateJob;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Modeler Job Factory
 */
public class ModelerJobFactory
{
  /**
   * Holds the one factory instance; it stays null until the first getInstance call creates it and
   * is never reset afterwards.
   */
  private static ModelerJobFactory factory = null;
  
  /**
   * 
   * @return ModelerJobFactory
   */
  public static ModelerJobFactory getInstance()
  {
    // Lazy creation: the first call builds the instance, and every later call returns that same
    // object.
    if (factory == null)
    {
      factory = new ModelerJobFactory();
    }
    return factory;
  }

  /** Default private constructor */
  private ModelerJobFactory()
  {
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param resource
   *          - Resource Controller
   * @return ModelerJob
   */
  public ModelerJob createActivateJob(String name, URI systemURI, IResourceController resource)
  {
    // Stays null when the constructor below throws InvalidURIException, so a null return means the
    // job could not be built and the failure has already been logged.
    ModelerJob modelerJob = null;
    try
    {
      // This overload takes the objects to activate from an IResourceController rather than from
      // an explicit list of URIs.
      modelerJob = new ActivateJob(name, systemURI, resource);
    }
    catch (InvalidURIException e)
    {
	  // Logs the fixed INVALID_URI_YMSG text with the exception attached; nothing is retried, and
	  // the null result is returned to the caller.
	  ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfObjects
   *          - List of Objects
   * @param changeInfo
   * @return ModelerJob
   */
  public ModelerJob createActivateJob(String name, URI systemURI, List<URI> listOfObjects, IChangeInfo changeInfo)
  {
    ModelerJob modelerJob = null;
    try
    {
      // The change info travels with the list of objects, unlike the resource-controller overload
      // above, which has none.
      modelerJob = new ActivateJob(name, systemURI, listOfObjects, changeInfo);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfNormalObjects
   *          - List of Normal Objects
   * @param listOfDeletedObjects
   *          - List of deleted Objects
   * @param changeInfo
   * @return ModelerJob
   */
  public ModelerJob createActivateJob(String name, URI systemURI, List<URI> listOfNormalObjects,
      List<URI> listOfDeletedObjects, IChangeInfo changeInfo)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Normal and deleted objects are passed as two separate lists, so a single job receives both
      // sets in the same run.
      modelerJob = new ActivateJob(name, systemURI, listOfNormalObjects, listOfDeletedObjects, changeInfo);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param resource
   *          - Resource Controller
   * @return ModelerJob
   */
  public ModelerJob createRedeployJob(String name, URI systemURI, IResourceController resource)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Same shape as the activation factory, but it builds a RedeployJob from the resource
      // controller.
      modelerJob = new RedeployJob(name, systemURI, resource);
    }
    catch (InvalidURIException e)
    {
       ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfObjects
   *          - List of Objects
   * @return ModelerJob
   */
  public ModelerJob createRedeployJob(String name, URI systemURI, List<URI> listOfObjects)
  {
    ModelerJob modelerJob = null;
    try
    {
      modelerJob = new RedeployJob(name, systemURI, listOfObjects);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param rootObjectURI
   *          - Root URI
   * @param resource
   *          - Resource Controller
   * @return ModelerJob
   */
  public ModelerJob createCascadeActivateJob(String name, URI systemURI, URI rootObjectURI, IResourceController resource)
  {
    ModelerJob modelerJob = null;
    try
    {
      // The root object URI is passed separately from the resource controller, and the cascade job
      // is built around that root.
      modelerJob = new CascadeActivateJob(name, systemURI, rootObjectURI, resource);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param rootObjectURI
   *          - Root URI
   * @param listOfObjects
   *          - List of Objects
   * @return ModelerJob
   */
  public ModelerJob createCascadeActivateJob(String name, URI systemURI, URI rootObjectURI, List<URI> listOfObjects)
  {
    ModelerJob modelerJob = null;
    try
    {
      // List form of the cascade factory: the root URI is passed together with an explicit list of
      // object URIs instead of a resource controller.
      modelerJob = new CascadeActivateJob(name, systemURI, rootObjectURI, listOfObjects);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfObjects
   *          - List of Objects
   * @param changeInfo
   * @return ModelerJob
   */
  public ModelerJob createDeleteJob(String name, URI systemURI, List<URI> listOfObjects, IChangeInfo changeInfo)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Deletion by URI list carries change info, like multi-object activation; the
      // resource-controller overload below takes none.
      modelerJob = new DeleteJob(name, systemURI, listOfObjects, changeInfo);
    }
    catch (InvalidURIException e)
    {
    	ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param resource
   *          - Resource Controller
   * @return ModelerJob
   */
  public ModelerJob createDeleteJob(String name, URI systemURI, IResourceController resource)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Resource-controller form of deletion; it mirrors createActivateJob's first overload in
      // both arguments and error handling.
      modelerJob = new DeleteJob(name, systemURI, resource);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfObjects
   *          - List of Objects
   * @return ModelerJob
   */
  public ModelerJob createValidateJob(String name, URI systemURI, List<URI> listOfObjects)
  {
    ModelerJob modelerJob = null;
    try
    {
      modelerJob = new ValidateJob(name, systemURI, listOfObjects);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }
  
  /**
   * Unlike the other methods, the job type built here is an inner class of SwitchWorkspaceAction,
   * so an action instance is needed to create it.
   */
  public ModelerJob createSwitchWorkspaceJob(String name, URI systemURI, Object[] selectedFiles, 
		  		Workspace srcWorkspace, Workspace trgtWorkspace, NewDBRepository repo)
  {
	ModelerJob modelerJob = null;
    // The action is built outside the try block, so anything its constructor throws reaches the
    // caller instead of being logged here. In this method the action is used only as the enclosing
    // instance of the job.
    SwitchWorkspaceAction switchWorkspaceAction = new SwitchWorkspaceAction(systemURI);
    try
    {

        // The qualified switchWorkspaceAction.new form creates a SwitchWorkspaceJob bound to that
        // action, passing the selected files, both workspaces and the repository as given.
        modelerJob = switchWorkspaceAction.new SwitchWorkspaceJob
              (name, systemURI, selectedFiles, srcWorkspace, trgtWorkspace, repo);     
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }
  

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param resource
   *          - Resource Controller
   * @return ModelerJob
   */
  public ModelerJob createValidateJob(String name, URI systemURI, IResourceController resource)
  {
    ModelerJob modelerJob = null;
    try
    {
      // This is the only factory method with a second catch clause, so more kinds of failure end
      // in a null result here than elsewhere.
      modelerJob = new ValidateJob(name, systemURI, resource);
    }
    catch (InvalidURIException e)
    {
        // The InvalidURIException clause is listed first, so that failure is matched here and
        // logged with the usual message before the general clause is considered.
        ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    catch (Exception e)
    {
        // Any other exception thrown while building the ValidateJob is printed to standard error
        // instead of the plugin log, and null is still returned. Callers therefore get the same
        // null result for both kinds of failure.
        e.printStackTrace();
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfRepositoryObjectURI
   *          - List of Repository Objects
   * @param targetFolderURI
   *          - Target folder URI
   * @param exportType
   *          - Export Type
   * @param selectType
   *          - Selected Type
   * @param contextStr
   *          - Context Str
   * @return ModelerJob
   */
  public ModelerJob createAutoDocumentJob(String name, URI systemURI, List<URI> listOfRepositoryObjectURI,
      String targetFolderURI, String exportType, String selectType, String contextStr)
  {
	 
    ModelerJob modelerJob = null;
    try
    {
      // The target folder, export type, selection type and context strings are handed to
      // ExportDocumentJob as given; this method does not examine them.
      modelerJob = new ExportDocumentJob(name, systemURI, listOfRepositoryObjectURI, targetFolderURI, exportType,
          selectType, contextStr);
     
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param rootPackageObjects
   *          - Root packages to copy
   * @return ModelerJob
   */
  public ModelerJob createCopyModelJob(String name, URI systemURI,
      List<CopyModelRootPackageWrapper> rootPackageObjects)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Each wrapper describes one root package to copy, and the whole list goes to CopyModelsJob
      // in a single call.
      modelerJob = new CopyModelsJob(name, systemURI, rootPackageObjects);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfObjects
   *          - List of Objects
   * @param targetURI
   *          - Target URI
   * @param isObjMove
   * @param changeInfo
   * @return ModelerJob
   */
  public ModelerJob createRefactorJob(String name, URI systemURI, List<URI> listOfObjects, URI targetURI,
      boolean isObjMove, IChangeInfo changeInfo)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Builds a RefactorModelsJob with the isObjMove flag and the change info, but without the
      // object name used by the rename variant below.
      modelerJob = new RefactorModelsJob(name, systemURI, listOfObjects, targetURI, isObjMove, changeInfo);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }
  
  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfObjects
   *          - List of Objects
   * @param targetURI
   *          - Target URI
   * @param isObjMove
   * @param changeInfo
   * @param ObjName
   *          - Object name
   * @return ModelerJob
   */
  public ModelerJob createRefactorRenameJob(String name, URI systemURI, List<URI> listOfObjects, URI targetURI,
      boolean isObjMove, IChangeInfo changeInfo, String ObjName)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Same RefactorModelsJob class as createRefactorJob, built through the constructor that
      // additionally takes an object name.
      modelerJob = new RefactorModelsJob(name, systemURI, listOfObjects, targetURI, isObjMove, changeInfo, ObjName);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
   }
  
  public ModelerJob createRenameColumnsWithReference(String name, URI uri, 
		  ColumnView columnView, List<URI> checkedURIList, 
		  List<ColumnView> checkedColumnViewList, 
		  Map<String, String> renameElementMap, List<String> errorList, 
		  Map<ColumnView, ResourceAgent> rAgentView)
  {
	  ModelerJob modelerJob = null;
	  try
	  {
		  // The column view, the checked URIs and column views, the rename map, the error list and
		  // the per-view resource agents are all handed to the job in this order.
		  modelerJob = new RenameColumnsWithReferenceJob(name, uri, 
				  columnView, checkedURIList, checkedColumnViewList, 
				  renameElementMap, errorList, rAgentView);
	  } catch (InvalidURIException e)
	  {
		  ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
	  }
	  
	  return modelerJob;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param sourceObjectURI
   *          - Source Object URI
   * @param targetPackageURI
   *          - Target Package URI
   * @return Job
   */
  public Job createCopyPasteObjectJob(final String name, final URI systemURI, final URI sourceObjectURI,
      final URI targetPackageURI)
  {
    // Returns a plain Eclipse Job rather than a ModelerJob, so its result cannot be used where the
    // other methods' return type is expected.
    Job job = null;
    try
    {
      job = new CopyPasteObjectJob(name, systemURI, sourceObjectURI, targetPackageURI);
    }
    catch (InvalidURIException e)
    {
      // Logs the exception's own message instead of INVALID_URI_YMSG, unlike every other method
      // here.
      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    }
    return job;
  }

  /**
   * @param name
   *          - Job name
   * @param systemURI
   *          - System URI
   * @param listOfMigrationObjectURI
   *          - List of Objects to Migrate
   * @param objectList
   *          - Deployable objects
   * @return ModelerJob
   */
  public ModelerJob createMigrateJob(String name, URI systemURI, List<URI> listOfMigrationObjectURI,
      List<IDeployable> objectList)
  {
    ModelerJob modelerJob = null;
    try
    {
      // The deployable objects are handed over alongside the URIs of the objects to migrate.
      modelerJob = new MigrateJob(name, systemURI, listOfMigrationObjectURI, objectList);
    }
    catch (InvalidURIException e)
    {
         ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

         
  /**
   * @param name
   * @param systemURI
   * @param listOfMigrationObjectURI
   * @param canActivate
   * @return ModelerJob
   */
  public ModelerJob createMultiLanguageMigrationJob(String name, URI systemURI, List<URI> listOfMigrationObjectURI,
          boolean canActivate)
  {
        ModelerJob modelerJob = null;
        try
        {
          // Multi-language migration takes a canActivate flag instead of change info and passes it
          // straight to MigrateModelsJob.
          modelerJob = new MigrateModelsJob(name, systemURI, listOfMigrationObjectURI, canActivate);
        }
        catch (InvalidURIException e)
        {
         ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
        }
        return modelerJob;
  }
  
  public ModelerJob createRefactorAuthoringSchemaJob(String name, URI systemURI, List<URI> listOfRefactoringAuthringSchemaObjectURI,String fromAuthoringDB, String toAuthoringDB,String fromAuthoringSchema, String toAuthoringSchema)
  {
    ModelerJob modelerJob = null;
    try
    {
      // The names are passed in from-to pairs for the database and then for the schema. All four
      // are strings, so the compiler cannot catch a call site that swaps them.
      modelerJob = new RefactorAuthoringSchemaJob(name, systemURI, listOfRefactoringAuthringSchemaObjectURI,fromAuthoringDB,toAuthoringDB,fromAuthoringSchema,toAuthoringSchema);
    }
    catch (InvalidURIException e)
    {
         ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
	return modelerJob;
   
  }
 

  /**
   * @param systemURI
   * @param jobName
   * @param sapControl
   * @param essentialParameterList
   * @param command
   * @param asycnh
   * @param timeout
   * @param logFile
   * @return ModelerJob
   */
  public ModelerJob createMassImportJob(URI systemURI, String jobName, SAPControl sapControl,
      List<String> essentialParameterList, String command, boolean asycnh, int timeout, String logFile)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Unlike the other methods, this one takes the system URI before the job name, and
      // MassImportJob receives them in that same order along with the timeout and log file.
      modelerJob = new MassImportJob(systemURI, jobName, sapControl, essentialParameterList, command, asycnh, timeout,
          logFile);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * 
   * @param aJobName
   * @param aSystemURI
   * @param aMode
   * @return ModelerJob
   */
  public ModelerJob createAnonymizeModelsJob(String aJobName, URI aSystemURI, String aMode)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Builds the job from a mode string alone, with no list of objects.
      modelerJob = new AnonymizeModelsJob(aJobName, aSystemURI, aMode);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * 
   * @param aJobName
   * @param aJobDescription
   * @param aSystemURI
   * @param aDevWorkbenchJobChangeEvent
   * @return ModelerJob
   */
  public ModelerJob createDevWorkBenchJob(String aJobName, String aJobDescription, URI aSystemURI,
      IDeploymentJobChangeEvent aDevWorkbenchJobChangeEvent)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Passes a separate description besides the name, plus the deployment job change event the
      // job is created for.
      modelerJob = new DevWorkbenchJob(aJobName, aJobDescription, aSystemURI, aDevWorkbenchJobChangeEvent);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }

  /**
   * @param jobName
   * @param systemURI
   * @param listOfObjectURI
   * @param logFile
   * @return ModelerJob
   */
  public ModelerJob createFilterConversionJob(String jobName, URI systemURI, List<URI> listOfObjectURI,String logFile)
  {
    ModelerJob modelerJob = null;
    try
    {
      // The log file path is passed as a plain string; the factory does not check it.
      modelerJob = new FilterConversionJob(jobName, systemURI, listOfObjectURI,logFile);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }



  /**
   * @param jobName
   * @param systemURI
   * @param listOfObjectURI
   * @param logFileLocation
   * @param shouldActivate
   * @param changeInfo
   * @return ModelerJob
   */
  public ModelerJob createAnalyticPrivilegeMigrationJob(String jobName, URI systemURI, List<URI> listOfObjectURI,
      String logFileLocation,boolean shouldActivate, IChangeInfo changeInfo)
  {
    ModelerJob modelerJob = null;
    try
    {
      // Passes the shouldActivate flag and the change info along with the objects and the log file
      // location.
      modelerJob = new PrivilegeMigrationJob(jobName, systemURI, listOfObjectURI,logFileLocation, shouldActivate, changeInfo);
    }
    catch (InvalidURIException e)
    {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
    }
    return modelerJob;
  }



  public ModelerJob createScriptCalcViewMigrateJob(String jobName, URI systemURI, List<URI> listOfObjectURI, URI targetURI,String logfileLoc, boolean isActivateChk)
  {
	  ModelerJob modelerJob = null;
	  try
	  {
	      // Passes a target URI and a log file location, together with the isActivateChk flag.
	      modelerJob = new ScriptCalcViewMigrationJob(jobName, systemURI, listOfObjectURI, targetURI,logfileLoc, isActivateChk);
	  }
	  catch (InvalidURIException e)
	  {
	      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
	  }

	  return modelerJob;
  }
  
  public ModelerJob createAttributeViewToCalculationViewJob(String jobName, URI systemURI, List<URI> listOfObjectURI, String targetPackage, Map<URI, List<URI>> impactedObjectMap, String logFileLoc, boolean hiddenChk, JoinOrderType joinOrderType, boolean activateChk, boolean rootPkg, boolean compareViewResults, IChangeInfo changeInfo)
  {
	  ModelerJob modelerJob = null;
	  try
	  {
	      // Twelve arguments go to the migration job in the order declared here. Several booleans
	      // sit next to each other, so a reordering at a call site would still compile.
	      modelerJob = new ATViewAndANAViewToCalcViewMigrationJob(jobName, systemURI, listOfObjectURI, targetPackage, impactedObjectMap, logFileLoc, hiddenChk, joinOrderType, activateChk, rootPkg, compareViewResults,changeInfo);
	  }
	  catch (InvalidURIException e)
	  {
	      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
	  }    
	  return modelerJob;
  }

/**
 * Follows the same null-on-failure pattern as the create methods even though its name lacks the
 * create prefix.
 */
public ModelerJob repairAttributeViewJob(String jobName, URI systemURI,
		List<URI> objectsToRepair, String logFileLoc, boolean activateChk,
		IChangeInfo changeInfo) {
	
	  ModelerJob modelerJob = null;
	  try
	  {
	      modelerJob = new AttributeViewRepairJob(jobName, systemURI, objectsToRepair,logFileLoc, activateChk,changeInfo);
	  }
	  catch (InvalidURIException e)
	  {
	      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
	  }

	  return modelerJob;
}

/**
 * Mirrors repairAttributeViewJob with identical parameters, but builds a CalculationViewRepairJob
 * instead.
 */
public ModelerJob repairCalculationViewJob(String jobName, URI systemURI,
		List<URI> objectsToRepair, String logFileLoc, boolean activateChk,
		IChangeInfo changeInfo) {
	
	  ModelerJob modelerJob = null;
	  try
	  {
	      modelerJob = new CalculationViewRepairJob(jobName, systemURI, objectsToRepair,logFileLoc, activateChk,changeInfo);
	  }
	  catch (InvalidURIException e)
	  {
	      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
	  }

	  return modelerJob;
}
}
