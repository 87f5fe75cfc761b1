/*
 * Converts selected attribute views and analytic views into calculation views as one background
 * job, either in place or, when a target package is given, as copies in that package. The work
 * runs in phases: each source is transformed into a column view model and passed through
 * MigrateToCalculationView and the filter-to-expression step, and for in-place runs the references
 * held by impacted objects are rewritten. After that loop, parameter mappings are linked between
 * the produced models, the calculation views are written, deferred value-help references are
 * fixed, sources are deleted, and the results may be activated and compared. The phases share
 * targetMap, newURIList, a source-to-target URI map and impactedExtValueHelpUnAdjusted, so later
 * phases depend on what earlier ones recorded. Status is gathered in two parallel trees, the job
 * status messages and the per-object migration statuses, whose severities are rolled up before the
 * job returns.
 */
package com.sap.ndb.studio.modeler.editor.job.migration;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.migration.migrationstep.impl.ConvertElementFilterToExpression;
import com.sap.ndb.studio.migration.migrationstep.impl.MigrateToCalculationView;
import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationUtil;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.log.IMigrationStatusMessage;
import com.sap.ndb.studio.modeler.editor.job.migration.log.MigrationStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.modeler.job.type.copymodels.RefactoringParameterizationImpl;
import com.sap.ndb.studio.modeler.utils.CopyTransactionText;
import com.sap.ndb.studio.modeler.utils.ImpactObjectStatusMessage;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.BIResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

/**
 * Migrate attribute view and analytic view to calculation view
 * 
 */
@SuppressWarnings("restriction")
public class ATViewAndANAViewToCalcViewMigrationJob extends ModelerMigrationJob {

	
	/**
	 * URIs of the views selected for migration. The conversion sorts this list in place, so the
	 * caller's list is reordered too. For in-place runs it is also the set of files deleted at the
	 * end and the list passed to activation as marked for deletion.
	 */
	private List<URI> listOfObjectURI ;
	/**
	 * Destination package root. When it is null, each calculation view is created in its source's
	 * own package; any non-null value switches the job into simulate mode in the constructor.
	 */
	private String targetPackage = null ;
	/**
	 * True exactly when a target package was given. In this mode sources are neither deleted nor
	 * have their users' references rewritten, existing targets are overwritten, and view results
	 * can be compared afterwards.
	 */
	private boolean isSimulate = false ;
	/**
	 * Filled lazily by getResourceManager. createParameterMappingsForMigratedAnalyticViews reads
	 * this field directly and depends on getResourceManager having run earlier in the conversion.
	 */
	IResourceManager resourceManager   = null ;
	/**
	 * Maps each source URI to the objects that use it. A source with no entry gets null from the
	 * lookup, and its reference update and its attribute-view parameter mappings are then skipped.
	 */
	private Map<URI,List<URI>> impactedObjectMap =  null ;
	/**
	 * Rebuilt at the start of each run. For an attribute view source, it collects the target URIs
	 * of analytic views from the same batch that were already converted, because their calculation
	 * view files only exist once createObject has run after the main loop.
	 */
	private Map<URI,List<URI>>	impactedExtValueHelpUnAdjusted =  null ;
	private String logFileLoc =  null ;
	/**
	 * Maps each target calculation view URI to the objects produced by the migration step. Element
	 * 0 is the model that parameter mapping edits and that createObject saves.
	 */
	private Map<URI, List<Object>> targetMap;
	private boolean isHiddenChk;
	/**
	 * DEFAULT lets the conversion choose a join order for each view from its type and its users;
	 * any other value forces one order for all views.
	 */
	private JoinOrderType joinOrderType;
	private boolean isActivateChk;
	/**
	 * Only used in simulate mode. True puts every view directly into targetPackage; false nests it
	 * under the source package name, so target "tmp" with source package "a.b" gives "tmp.a.b"
	 * instead of "tmp".
	 */
	private boolean rootPkg;
	/**
	 * Target URIs in creation order. This list is read by activation, by the transaction text copy
	 * and by the migration statuses, and the job change listener refreshes their packages and then
	 * clears it.
	 */
	private List<URI> newURIList = new ArrayList<URI>();
	/**
	 * Passed unchanged to activateAll when activation is requested.
	 */
	private IChangeInfo changeInfo;
	
	/**
	 * Cache of analytic privilege models by URI, so a privilege reached from several migrated
	 * views is loaded once and all secured-model edits land on the same object.
	 */
	private Map<URI,IResourceObject> anaPrivilegeResObjMap = new HashMap<URI, IResourceObject>();
	/**
	 * Only acted on when activation is on and the job runs in simulate mode, because the
	 * comparison needs both the sources and the activated copies.
	 */
	private boolean compareViewResults;
	private AtViewAndANAViewCompareResultsHelper compareResultsHelper;
	
	
	
	/**
	 * Constructor for attribute view and analytic view to Calculation view migration
	 * 
	 * @param jobName
	 * @param systemURI
	 * @param listOfObjectURI
	 * @param targetPackage
	 * @param impactedObjectMap
	 * @param logFileLoc
	 * @param hiddenChk
	 * @param joinType
	 * @param activateChk
	 * @param rootPkg
	 * @param compareViewResults
	 * @param changeInfo
	 * @throws InvalidURIException
	 */
	public ATViewAndANAViewToCalcViewMigrationJob(String jobName, URI systemURI, List<URI> listOfObjectURI, String targetPackage, Map<URI,List<URI>> impactedObjectMap, String logFileLoc,boolean hiddenChk,JoinOrderType joinType, boolean activateChk, boolean	rootPkg, boolean	compareViewResults, IChangeInfo changeInfo) throws InvalidURIException {

		super(jobName, Messages.ATTRIBUTE_VIEW_ANA_ANALYTIC_VIEW_TO_CALCULATION_XMSG, systemURI, true);
		this.listOfObjectURI = listOfObjectURI ;
		this.targetPackage = targetPackage ;
		this.impactedObjectMap	= impactedObjectMap ;
		this.logFileLoc = logFileLoc ;

		// A target package means copy instead of replace; this flag is never changed after
		// construction.
		if(this.targetPackage !=null){
			this.isSimulate		= true ;
		}
		
		// Registers the source URIs with the base job before the migration starts; the conversion
		// later fetches each one's job object data through getObject.
		this.initializeObjectList(listOfObjectURI);
		
		setObjectURIs(listOfObjectURI);
		
		this.isHiddenChk		= hiddenChk ;
		this.joinOrderType		= joinType;
		this.isActivateChk		= activateChk ;
		this.rootPkg			= rootPkg ;
		this.compareViewResults = compareViewResults ;
		this.changeInfo			= changeInfo ;
		
		// Swaps the inherited listener for one that also refreshes the packages holding the new
		// calculation views once the job is done.
		this.removeJobChangeListener(this.getJobChangeListener());
		this.addJobChangeListener(new ATviewAndANviewMigrationJobChangeListener(this));
		// Created last so the helper receives a fully configured job; only startCompareViewResults
		// is called on it, at the end of the conversion.
		this.compareResultsHelper= new AtViewAndANAViewCompareResultsHelper(this);
		
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.internal.jobs.InternalJob#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		
		List<IStatusMessage> finalStatus  = new ArrayList<IStatusMessage>();
		
		// The base run comes first, before the log location is set and the conversion starts.
		super.run(monitor);
		
		setLogFileLoc(logFileLoc);
		
		// Reset on every run so deferred value-help work from an earlier run is not repeated.
		impactedExtValueHelpUnAdjusted = new HashMap<URI, List<URI>>();
		
		IStatusMessage covertionStatusMessage = atViewandAnaViewToCalcViewConversion();

		// The child messages become the job result list and the root status is copied onto
		// jobResult. The method still returns OK_STATUS, so failures reach the user only through
		// jobResult and the summary.
		if( covertionStatusMessage != null) {
			finalStatus= covertionStatusMessage.getChildren();			
			if ( finalStatus != null) {
				setListJobResult(covertionStatusMessage.getChildren());
			}
			((StatusMessage)jobResult).setStatus(covertionStatusMessage.getStatus());
		}
		
		updateJobSummaryStatus();
		return Status.OK_STATUS ;
		
		
	}

	/**
	 * Activates the given list of calculation view objects and also
	 * the generated list of objects that are used by this view.
	 * 
	 * @return
	 */
	private IStatusMessage activate() {
		// Returns null when activation was not requested; the conversion only calls this method
		// after checking the same flag.
		IStatusMessage activationStatus = null;		
		if(this.isActivateChk) {
			Set<URI> listofObjectsToBeActivated = new HashSet<URI>(); 
			listofObjectsToBeActivated.addAll(newURIList);
			List<URI> listofObjectsMarkedFordelete = listOfObjectURI;
			// Copies keep their sources, so nothing is deleted during activation and objects that
			// use the new views are not pulled in.
			if(this.isSimulate){
				listofObjectsMarkedFordelete = null;
			}else {
				// For in-place runs, every user of a new view is activated too, except the sources
				// being deleted. Strings are compared to match them: for example, if a new view is
				// used by X and by a selected source AV_B, only X is added. The set removes
				// duplicates across views.
				Set<URI> listOfImpacted = new HashSet<URI>(); 
				for(URI newURI : newURIList){
					IRepository repository  = getResourceManager().getRepository();
					List<URI> impactedURIs = repository.getRelatedFiles(newURI, RelationType.USED_BY);
					for(URI impactedURI : impactedURIs){
						boolean tobeAdded = true;
						for(URI deletedURI:listofObjectsMarkedFordelete){
							if( impactedURI.toString().equals(deletedURI.toString())){
								tobeAdded=false;
							}	
						}
						if(tobeAdded){
							listOfImpacted.add(impactedURI); 
						}
						
					}
				}
				listofObjectsToBeActivated.addAll(listOfImpacted); 
			}
			List<URI> activationList = new ArrayList<URI>();
			activationList.addAll(listofObjectsToBeActivated);
			// Activates the new views and their remaining users in one call, with the deleted
			// sources passed alongside.
			activationStatus = getResourceManager().activateAll(activationList, listofObjectsMarkedFordelete, true,null, changeInfo); 
		} 
		return activationStatus;
	
	
	}

	@Override
	public JobType getJobType() {
		return JobType.ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE ;
	}

	
	/**
	 * Get the column view matching the attribute view or analytic view object
	 * @return ColumnView
	 * @throws InformationModelException 
	 * @throws UnsupportedOperationException 
	 */
	private ColumnView getColumnView(IResourceController resourceController, boolean isFullResolutionReq) throws UnsupportedOperationException, InformationModelException{
		// Two ways of building the model. Full resolution asks the controller for its own view
		// model and returns null if the controller offers none. Otherwise the resource object is
		// transformed into a new empty ColumnView; transformation errors are only printed, and the
		// view built so far is still returned.
		ITransformation transformation = null;
		ColumnView view = null;
		if(isFullResolutionReq){
			if( resourceController instanceof IViewModelSupport){
				((IViewModelSupport)resourceController).requestViewModel(); 		
				view = (ColumnView) ((IViewModelSupport)resourceController).getViewModelObject();
			} 

		} else {
			try {
				IResourceObject resObj =resourceController.getModelObject();  

				transformation = getTransformation(resourceController);
				view = ViewFactory.eINSTANCE.createColumnView();
				transformation.transform(resObj, view);
			} catch (UnsupportedTransformationException e) {
				e.printStackTrace();
			} catch (InvalidModelTypeException e) {
				e.printStackTrace();
			}   
		}

		return view;
	}

	/*
	 * Returns the transformation object  
	 */
	private ITransformation getTransformation(IResourceController resourceController) throws UnsupportedTransformationException{
		
		// Chooses a transformation from the controller class, with derived attribute views getting
		// their own type. It returns null for a null controller or for any other kind of
		// controller.
		if (resourceController!=null){
			if (resourceController instanceof AttributeViewResourceController){
				if (((AttributeViewResourceController)resourceController).isDerived()) {
					return TransformationFactory.getTransformation(TransformationType.DerivedAttributeViewToOneModel,null);
				}else {
					return TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel,null);
				}	
			} else if(resourceController instanceof AnalyticViewResourceController){
				return TransformationFactory.getTransformation(TransformationType.AnalyticViewToOneModel,null);
			}	else if(resourceController instanceof CalculationViewResourceController){
				return TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel,null);
			}
		}
		
		return null;
		
	}

	/*
	 * Convert the selected attribute or analytic view to calculation view 
	 */
	@SuppressWarnings({ "rawtypes" })
	private IStatusMessage atViewandAnaViewToCalcViewConversion() {
		
		// Root of the returned status tree. Its first child is the summary message that collects
		// one ObjectStatus for each object that ran the migration step.
		IStatusMessage statusMessage = new com.sap.ndb.studio.sdk.base.StatusMessage(StatusType.NONE); 
		
		// This local shadows the field, but getResourceManager also stores the manager in the
		// field, which the parameter-mapping phase later reads.
		IResourceManager resourceManager = getResourceManager();		
		List<Object> targetObjects = null;
		IResourceController resourceController = null;
		// Reset per run; it stays on the job so the parameter-mapping phase can read the produced
		// models.
		targetMap = new HashMap<URI,List<Object>>();  	
		// Holds only sources that reached the migration step. Every phase after the loop works
		// from this map, not from listOfObjectURI.
		Map<URI,URI> sourceTargetURI = new HashMap<URI,URI>();
		// One mapping from source package to target package for each source package seen. It
		// builds up across objects and is handed whole to the migration step each time.
		Map<String,String> sourceTargetMappings = new HashMap<String,String>();

		IStatusMessage message = new SummaryStatusMessage(StatusType.NONE, Messages.SUMMARY_OF_ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_XMSG);
		statusMessage.getChildren().add(message);
		// A single migration step instance serves all objects. Package, hidden flag, join order
		// and mappings are reset for each object, and the instance is disposed after the loop.
		MigrateToCalculationView migrateToCalculationView	= new MigrateToCalculationView();


		String sysName = null;
		// A failure to get the connection is only logged, and migration continues without a
		// connection on the step.
		try {
			sysName = URIToolKit.getSystemNameFromURI(this.getSystemURI()); 
			migrateToCalculationView.setConnection (ConnectionUtil.getJDBCConnection(sysName)); 
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		// Puts attribute views before analytic views by looking at the path; every other pair
		// compares as equal. The sort is stable, so [ANA_X, AT_Y, CV_Z] becomes [AT_Y, ANA_X,
		// CV_Z], and analytic views are reached after the attribute views they may use.
		Collections.sort(this.listOfObjectURI , new Comparator<URI>() {
			@Override
			public int compare(URI o1, URI o2) {
				
				if(o1.getPath().contains("analyticviews") && o2.getPath().contains("attributeviews")) {
					return 1;
				} 
				else if(o1.getPath().contains("attributeviews") && o2.getPath().contains("analyticviews")) {
				return -1;
				} else {
					return 0;
				}
			}
		});
		
		// Counts every entry, null ones included, so that the comparison with the list size
		// further down can recognise the last entry.
		int numberOfObjects = 0; 
		//Migrate one object after the other
		for (URI objectURI : listOfObjectURI) {
			
			numberOfObjects++;
			// A null entry is skipped but still counts toward the position check.
			if( objectURI == null )continue;
				
			String newTargetPackage = null;
		    // A new filter converter per object, so nothing carries over between views.
		    ConvertElementFilterToExpression filterToExpression= new ConvertElementFilterToExpression(); 



			// Registered before any work is done so that later phases, such as createObject and
			// adjustExternalViewReferenceForMigratedAnaView, can find it with getMigrationStatus.
			MigrationStatusMessage migrationStatusMessage= new MigrationStatusMessage(StatusType.OK, null,objectURI);
			this.getMigrationStatus().add(migrationStatusMessage);
			IStatusMessage objectMsg = new StatusMessage(StatusType.NONE,objectURI.getPath(),null);
			JobObjectData jobObjectData = (JobObjectData) getObject(objectURI);
			jobObjectData.updateStatus(IJobObjectData.JobObjectState.RUNNING, getStatusFromStatusMessage(objectMsg, this.getClass().getName(),""));

			
			StatusMessage objectStatusMsg= null;
			try {

				ColumnView columnView = null;
				// Builds the model by transformation. A derived attribute view is rebuilt further
				// down from its base dimension.
				resourceController = resourceManager.get(objectURI);
				columnView = getColumnView(resourceController,false);

				try
				{

					ResourceType resourceType =  URIToolKit.getResourceTypeFromURI(objectURI); 
					String packageName		  =	 URIToolKit.getPackageNameFromURI(objectURI);
					String systemName		  = URIToolKit.getSystemNameFromURI(objectURI); 
					String objectName		  =	 URIToolKit.getObjectNameFromURI(objectURI); 



					// Example: with target "tmp" and source package "a.b", the package becomes
					// "tmp" when rootPkg is set and "tmp.a.b" otherwise; without a target package
					// it stays "a.b".
					if(targetPackage != null && isSimulate){
						if(rootPkg){
							newTargetPackage = targetPackage;
						} else{
							newTargetPackage = targetPackage+"."+packageName;
						}
					}else {
						newTargetPackage = packageName;
					}

					// Only analytic and attribute views are migrated. Any other type gets no
					// object status message here and never enters sourceTargetURI.
					if(resourceType!=null ){
						if(resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) || resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())){					  


							objectStatusMsg	= new ImpactObjectStatusMessage(StatusType.OK, NLS.bind("{0}.{1} view migration status", packageName, objectName),objectURI);     		  

							// Looks for an analytic privilege among the users of the view and
							// stops at the first one found. A user whose URI cannot be parsed is
							// printed and skipped.
							IRepository repository  = resourceManager.getRepository();
							List<URI> usedByObjectsURI = repository.getRelatedFiles(objectURI, RelationType.USED_BY);
							boolean isUsedInAnalyticPrivilege = false;
							if(usedByObjectsURI != null && !usedByObjectsURI.isEmpty()) {
								for(URI uri : usedByObjectsURI) {
									ResourceType usedByObjectsResourceType = null ;
									try {
										usedByObjectsResourceType = URIToolKit.getResourceTypeFromURI(uri);
									} catch (InvalidURIException e1) {
										e1.printStackTrace();
									}
									if(usedByObjectsResourceType != null) {
										if(!usedByObjectsResourceType.equals(BIResourceType.ATTRIBUTE_VIEW) && !usedByObjectsResourceType.equals(BIResourceType.ANALYTIC_VIEW)) {
											
											IResourceController usedByObjResourceController = resourceManager.get(uri);
											if(usedByObjResourceController instanceof AnalyticPrivilegeResourceController) {
												isUsedInAnalyticPrivilege = true;
												break;
											}
										}
									}
								}
							}

							// If no privilege uses the view, the new calculation view is set to
							// apply no privileges.
							if(!isUsedInAnalyticPrivilege)
							{
								PrivilegeType value = com.sap.ndb.studio.model.base.PrivilegeType.NONE;     
								columnView.setApplyPrivilegeType(value);
							}
							migrateToCalculationView.setPackageName(newTargetPackage);  
							migrateToCalculationView.setHiddenChked(isHiddenChk);
							// join order type: 0 = outside in, 1 = inside out
							if (joinOrderType.equals(JoinOrderType.DEFAULT)){
							  if(resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())){
								  migrateToCalculationView.setJoinOrderType(0);
							  } else if(resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())){
								  List<URI> usedBy = new ArrayList<URI>();
								  usedBy = resourceManager.getRepository().getRelatedFiles(objectURI, RelationType.USED_BY);
								  migrateToCalculationView.setJoinOrderType(1);
								  if (!usedBy.isEmpty()){
									  for (URI uri:usedBy){
										  try {
											  resourceType =  URIToolKit.getResourceTypeFromURI(uri);
										  } catch (InvalidURIException e) {
											  ModelerBaseActivator.getLogger().log(e.getMessage(), e);
										  } 
										  if(resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())){ 
												  migrateToCalculationView.setJoinOrderType(0);  	
											  break;
										  }else{    
											  migrateToCalculationView.setJoinOrderType(1);
										  }
									  }
								  }								  
							  }
							}else{
								switch (joinOrderType) {
									case OUTSIDE_IN:								
										migrateToCalculationView.setJoinOrderType(0);									
									break;
									case INSIDE_OUT:
										migrateToCalculationView.setJoinOrderType(1);
									break;									
									default:										
										migrateToCalculationView.setJoinOrderType(0);
									break;	
								}
							}				
							// Records this object's package pair before handing the whole mapping
							// to the step.
							sourceTargetMappings.put(packageName, newTargetPackage);
							migrateToCalculationView.setSrcTrgtMapping(sourceTargetMappings);

							try {
								IResourceController sourceResourceController = resourceController; 
								// For a derived attribute view, the full model of the derived view
								// supplies privilege type, execution hints and name. The model to
								// migrate is rebuilt from the base dimension and then receives
								// these properties. A model error is recorded, and migration goes
								// on with whatever columnView holds.
								if(( sourceResourceController instanceof AttributeViewResourceController  &&  ((AttributeViewResourceController)sourceResourceController).isDerived() )){
									AttributeViewResourceController mdrc = ((AttributeViewResourceController) sourceResourceController);
									IResourceController derivedResController = mdrc ;

									ColumnView derivedAtt = getColumnView(derivedResController, true);
									sourceResourceController = mdrc.getBaseDimensionResourceController();
									columnView = getColumnView(sourceResourceController, false);
									setPropertiesOfDerivedAttview(derivedAtt, columnView);
								}
							} catch (InformationModelException e) {
								
								StatusMessage errorMsgStatus = new StatusMessage(StatusType.ERROR, Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG, e);       
								objectStatusMsg.getChildren().add(errorMsgStatus);
								migrationStatusMessage.getChildren().add(errorMsgStatus); 
							}

							// A new list for each object; the migration step fills it, and it is
							// stored in targetMap under the target URI.
							targetObjects = new ArrayList<Object>();

							// The step's status goes to the summary, to the object message and to
							// the migration status. The migration status takes the step status
							// itself when it has a message, and otherwise only its children.
							if (migrateToCalculationView.isApplicable(columnView)){ 
 								IStatusMessage status = migrateToCalculationView.execute(columnView,targetObjects);
 								IObjectStatus objStatus= new ObjectStatus(objectURI,status.getStatus());
 								((SummaryStatusMessage)message).addObjectStatus(objStatus);
								objectStatusMsg.getChildren().add(status);            		 
								if(status.getMessage()!=null) {
									migrationStatusMessage.getChildren().add(status);
								} 
								if(status.getMessage()==null && ((IStatusMessage)status).hasChildren()){
									migrationStatusMessage.getChildren().addAll(status.getChildren());
								}
								
							}
							// The filter-to-expression step runs on each object the migration
							// produced; only child messages of its status are recorded.
							for (Object calcView : targetObjects) {
								if(filterToExpression.isApplicable(calcView)){
									IStatusMessage status = filterToExpression.execute(calcView,targetObjects );
									if(status.hasChildren()){
										objectStatusMsg.getChildren().addAll(status.getChildren());
										migrationStatusMessage.getChildren().addAll(status.getChildren());
									}   

								}

							}						
							// Same system and object name, now typed as a calculation view in the
							// chosen package. For in-place runs this is the source's own package.
							URI targetURI = URIToolKit.getURI(systemName, newTargetPackage,
									BIResourceType.CALCULATION_VIEW.getBaseResourceType(), objectName);    
							newURIList.add(targetURI);

							migrationStatusMessage.setResultedObjects(newURIList);
							resourceManager = getResourceManager();
							// Recorded even when the step produced nothing; the creation phase
							// skips targets whose model list is empty.
							sourceTargetURI.put(objectURI, targetURI);
							targetMap.put(targetURI, targetObjects);

							List<URI> impactedObjectsURI  =	impactedObjectMap.get(objectURI);

							repository  = resourceManager.getRepository();
							// Runs for both modes and only adds privilege warnings or
							// secured-model entries; it does not save anything.
							updateUserActionIfNecessary(objectURI, repository, objectStatusMsg, migrationStatusMessage); 

							// Only in-place runs rewrite the users' references, because only there
							// do the sources disappear.
							if (!isSimulate && impactedObjectsURI!= null) {
								updateReferences(objectURI, impactedObjectsURI, objectStatusMsg, sourceTargetURI, listOfObjectURI, migrationStatusMessage);
							} 
						}
					}
						
					// Objects before the last entry are marked completed here; with three entries,
					// the first two are. The last entry's job object is not marked completed in
					// this loop.
					if(numberOfObjects < listOfObjectURI.size()) {
						jobObjectData.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(objectMsg, this.getClass().getName(),""));
					}	

				} catch(UnsupportedOperationException e){
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(StatusType.ERROR, Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG, e);
					if(objectStatusMsg != null && objectStatusMsg.getChildren()!=null){
						objectStatusMsg.getChildren().add(errorMsgStatus);
					}
					migrationStatusMessage.getChildren().add(errorMsgStatus);
					IStatusMessage errorMessageStatus = new StatusMessage(StatusType.ERROR,objectURI.getPath(),null);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(errorMessageStatus, this.getClass().getName(), Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG));
				} catch(InvalidURIException e){
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(StatusType.ERROR, Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG, e);       
					migrationStatusMessage.getChildren().add(errorMsgStatus);
					IStatusMessage errorMessageStatus = new StatusMessage(StatusType.ERROR,objectURI.getPath(),null);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(errorMessageStatus, this.getClass().getName(), Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG));
				} catch (InvalidInputException e){
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				} finally {
					if(resourceController!=null) {
						resourceController.dispose();
					}
				}

				statusMessage.getChildren().add(objectStatusMsg);
			} catch (InformationModelException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				StatusMessage errorMsgStatus = new StatusMessage(StatusType.ERROR, Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG, e);    
				migrationStatusMessage.getChildren().add(errorMsgStatus);
				IStatusMessage errorMessageStatus = new StatusMessage(StatusType.ERROR,objectURI.getPath(),null);
				jobObjectData.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(errorMessageStatus, this.getClass().getName(), Messages.CALCULATION_VIEW_MIGRATION_FAILED_XMSG));
			}

		}

		if (migrateToCalculationView!=null){
			try {
				migrateToCalculationView.dispose();
			} catch (Exception e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} 
		}

		// Must run before createObject, because it edits the ColumnViews in targetMap in place and
		// createObject saves element 0 of those lists.
		createParameterMappingsForMigratedAnalyticViews(sourceTargetURI);


		// Create the calculation views ordered by source resource type, in reverse order
		List<URI> listURI = new ArrayList<URI>(sourceTargetURI.keySet());
		// Orders sources by the declaration order of their BIResourceType constants and then
		// reverses the list, so creation follows the enum order backwards. A URI that cannot be
		// parsed compares as equal.
		Collections.sort(listURI , new Comparator<URI>() {
			@Override
			public int compare(URI o1, URI o2) {
				int res = 0;
				try {
					res = BIResourceType.valueOf(URIToolKit.getResourceTypeFromURI(o1).getName()).compareTo(BIResourceType.valueOf(URIToolKit.getResourceTypeFromURI(o2).getName()));
				} catch (InvalidURIException e) {
					if (ModelerBaseActivator.isDebug())
						ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
				return res;
			}
		});
		Collections.reverse(listURI);


		for (URI objectURI : listURI) {

			URI targetURI = sourceTargetURI.get(objectURI);
			List<Object> targetModel = targetMap.get(targetURI);
			// Only targets with a non-empty model list are created; the transaction texts of the
			// source are then copied using the list of new URIs.
			if(targetURI!=null && targetModel != null && !targetModel.isEmpty()){
				createObject(objectURI, targetURI, targetModel, resourceManager, statusMessage); 
				IMigrationStatusMessage migrationStatus = this.getMigrationStatus(objectURI);
				CopyTransactionText copyTransactionText = new  CopyTransactionText((INewDBRepository) resourceManager.getRepository());
				copyTransactionText.copyText(objectURI, newURIList, migrationStatus);
			}


		}
		/**to adjust external value help reference with the migrated analytic view*/
		adjustExternalViewReferenceForMigratedAnaView(sourceTargetURI);

		// For in-place runs every selected URI is deleted, whether or not it was converted; a file
		// that is already gone is printed and skipped.
		if(!this.isSimulate) {
			for (URI uri : listOfObjectURI) {
				try {
					resourceManager.getRepository().getFile(uri).delete();
				} catch (FileDoesNotExistException e) {
					e.printStackTrace();
				}	
			}
		}

		if(this.isActivateChk) {
			IStatusMessage actStatus	=	activate();
			statusMessage.getChildren().add(actStatus);

		}

		// The comparison needs both the surviving sources and the activated copies, hence the
		// combined condition.
		if(this.isActivateChk && isSimulate && compareViewResults){
			
			IStatusMessage compareViewResultsStatus = compareResultsHelper.startCompareViewResults(sourceTargetURI);
			statusMessage.getChildren().add(compareViewResultsStatus);
		}
		
		// Rolls child severities up into each top-level status and each per-object migration
		// status before the tree is returned.
		for(IStatusMessage stIStatusMessage :statusMessage.getChildren()){
			
			this.setStatusType(stIStatusMessage, stIStatusMessage);
		}
		
		for(IMigrationStatusMessage stIStatusMessage :this.getMigrationStatus()){
			
			this.setStatusType(stIStatusMessage, stIStatusMessage);
		}

		return statusMessage;

	}

	/**
	 * If Successfult converted for Analytic view then analytic privilege should be 
	 * adjusted manually
	 */
	private void updateUserActionIfNecessary(URI keyURI, IRepository repository, IStatusMessage parentStatus, MigrationStatusMessage parentMigrationStatus) {

		// Only reports and edits analytic privileges linked to the migrated view; it saves
		// nothing, and errors become ERROR entries for this object.
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}
		try {
			List<URI> impactedObjectsURI = null;
			List<URI> whereUsedListURIs	= null; 
			ResourceType keyURIResType  = URIToolKit.getResourceTypeFromURI(keyURI); 
			// Workspace of the repository user; it is passed to the USES and USED_BY lookups that
			// take a workspace.
			IWorkspace workSpace = new Workspace(repository.getRepositoryInput().getUser());

			// Analytic view source: for each attribute view it uses, every analytic privilege that
			// uses that attribute view is inspected.
			if(keyURIResType != null && keyURIResType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {

				if(ModelerBaseActivator.isDebug()) {
					ModelerBaseActivator.getTracer().trace("/debug", "Analytic View Migration... ");
				}
				whereUsedListURIs = repository.getRelatedFiles(keyURI,RelationType.USES,workSpace );
				for(URI uri:whereUsedListURIs) {
					ResourceType resourceType = URIToolKit.getResourceTypeFromURI(uri);
					if(resourceType != null && resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
						impactedObjectsURI = repository.getRelatedFiles(uri,RelationType.USED_BY);
						for(URI impactedURI : impactedObjectsURI) {
							if(URIToolKit.getResourceTypeFromURI(impactedURI) != null) {

								if(URIToolKit.getResourceTypeFromURI(impactedURI).equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {
									// Loads the privilege only on first sight; later hits reuse
									// the cached model so edits from other sources are kept.
									if(!anaPrivilegeResObjMap.containsKey(impactedURI)){
										IResourceController resController = getResourceManager().get(impactedURI);
										loadResourceForBIResourceController(resController);
										IResourceObject resObject = resController.getModelObject();    
										anaPrivilegeResObjMap.put(impactedURI, resObject);
									}
									IResourceObject resObject	=anaPrivilegeResObjMap.get(impactedURI);
									String sourcePackageName = URIToolKit.getPackageNameFromURI(keyURI);

									if(resObject instanceof AnalyticPrivilege) {
										AnalyticPrivilegeImpl aPrivilege =	(AnalyticPrivilegeImpl) resObject;

										// Only privileges that secure all information models get
										// the three warnings: manual adjustment, secured model and
										// shared attribute. The second and third are children of
										// the first.
										if(aPrivilege.getSecuredModels().isAllInformationModels()){ //if an analytic privilege secures all only then the below message should be  displayed 
											String obj = URIToolKit.getObjectNameFromURI(keyURI).toString();
											MigrationStatusMessage migrationStatusMessage= new MigrationStatusMessage(StatusType.WARNING, 
													NLS.bind(Messages.MANUALLY_ADJUST_APRIVILEGE+aPrivilege.getName(), sourcePackageName+"."+ resObject.getName()),impactedURI);

											MigrationStatusMessage addSecuredModeMessage= new MigrationStatusMessage(StatusType.WARNING, 
													NLS.bind(obj+Messages.ADD_SECURED_MODEL, sourcePackageName+"."+ resObject.getName()),impactedURI);

											MigrationStatusMessage adjustSharedAttributeMessage= new MigrationStatusMessage(StatusType.WARNING, 
													NLS.bind(Messages.ADD_SHARED_ATTRIBUTE, sourcePackageName+"."+resObject.getName()),impactedURI);
											migrationStatusMessage.getChildren().add(addSecuredModeMessage);
											migrationStatusMessage.getChildren().add(adjustSharedAttributeMessage);

											// The same warning object is attached to both the
											// migration status tree and the job status tree.
											parentMigrationStatus.getChildren().add(migrationStatusMessage);
											parentStatus.getChildren().add(migrationStatusMessage);
										} 
									}
								}
							}

						}
					}
				}	

			}else if(keyURIResType != null && keyURIResType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
				if(ModelerBaseActivator.isDebug()) {
					ModelerBaseActivator.getTracer().trace("/debug", "Attribute View Migration...");
				}
				impactedObjectsURI = repository.getRelatedFiles(keyURI,RelationType.USED_BY);
				for(URI impactedURI : impactedObjectsURI) {
					ResourceType resourceType = URIToolKit.getResourceTypeFromURI(impactedURI);
					if(resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
						whereUsedListURIs = repository.getRelatedFiles(impactedURI,RelationType.USED_BY, workSpace);
						for (URI uri : whereUsedListURIs) {
							ResourceType resType = URIToolKit.getResourceTypeFromURI(uri);
							if(resType != null && resType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {

								if(!anaPrivilegeResObjMap.containsKey(uri)){
									IResourceController resController = getResourceManager().get(uri);
									loadResourceForBIResourceController(resController);
									IResourceObject resObject = resController.getModelObject();    
									anaPrivilegeResObjMap.put(uri, resObject);
								}
								IResourceObject resObject = anaPrivilegeResObjMap.get(uri);

								if(resObject instanceof AnalyticPrivilege) {
									AnalyticPrivilegeImpl aPrivilege =	(AnalyticPrivilegeImpl) resObject;
									String relativeURI = URIToolKit.getRelativeURI(keyURI).toString();
									// Adds the attribute view's relative URI to the secured
									// models, unless it is already present or the privilege
									// secures all models anyway.
									if(!aPrivilege.getSecuredModels().getModelUri().contains(URIToolKit.getRelativeURI(keyURI).toString())){										
										if (!aPrivilege.getSecuredModels().isAllInformationModels())
											aPrivilege.getSecuredModels().getModelUri().add(relativeURI);
									}
								}
							}
						}
					}	
				}
			}	

		} catch (ResourceException e) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			parentMigrationStatus.getChildren().add(migrationStatusMessage);
			parentStatus.getChildren().add(errorMsg);
		} catch (InformationModelException e) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			parentMigrationStatus.getChildren().add(migrationStatusMessage);
			parentStatus.getChildren().add(errorMsg);
		}catch (InvalidURIException e) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			parentMigrationStatus.getChildren().add(migrationStatusMessage);
			parentStatus.getChildren().add(errorMsg);
		}
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Loads BI controllers before their model is read; an I/O failure is only logged, and other
	 * controller kinds are left as they are.
	 */
	private void loadResourceForBIResourceController(IResourceController resController) {
		if(resController instanceof BIResourceController){

			try {
				((BIResourceController) resController).load(true);
			} catch (IOException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}

	}

	/**
	 * Provide the status corresponding to the object
	 * @param objectURI
	 */
	private IMigrationStatusMessage getMigrationStatus(URI objectURI){
		// Linear search by URI equality; returns null for a null URI or when no status was
		// registered for it.
		if (objectURI!=null){
			for(IMigrationStatusMessage migrationStatusMessage:this.getMigrationStatus()) {
				if(migrationStatusMessage.getObjectURI().equals(objectURI)) {
					return migrationStatusMessage;	
				}				
			}
		}
		return null;

	}


	/**
	 * Provides the properties for the  apply privilege, execution hints and name for derived view
	 * @param derivedAtt
	 * @param columnView
	 */
	private void setPropertiesOfDerivedAttview(ColumnView derivedAtt, ColumnView columnView){
		// Carries privilege type, execution hints and name over from the derived view onto the
		// model rebuilt from its base dimension.
		columnView.setApplyPrivilegeType(derivedAtt.getApplyPrivilegeType());
		columnView.setExecutionHints(derivedAtt.getExecutionHints()); 
		columnView.setName(derivedAtt.getName());


	}

	/**
	 * 
	 * Creates parameter mappings for migrated Analytic views with reference to Attribute view or CV
	 * @param sourceTargetURI  
	 */ 
	private void createParameterMappingsForMigratedAnalyticViews(Map<URI, URI> sourceTargetURI ) {

		// Links parameters between attribute and analytic view models. Pairs migrated in the same
		// batch are linked in memory, and calculation views left over from earlier migrations are
		// looked up by name. Any exception stops the remaining sources and is only logged.
		Set<URI> listOfMigratedURIs = sourceTargetURI.keySet();
		IRepository repository;
		repository = resourceManager.getRepository();

		try {
			for (URI sourceURI : listOfMigratedURIs) {

				List<URI> impactedObjectsURI = impactedObjectMap.get(sourceURI) ;
				ResourceType resourceType =  URIToolKit.getResourceTypeFromURI(sourceURI); 

				// Attribute view source: each analytic view that uses it gets a parameter mapping
				// on the input that reads the attribute view.
				if(resourceType !=null && resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())){

					if (impactedObjectsURI!=null) {					
						for (URI impactedURI : impactedObjectsURI) {						 
							resourceType	=	URIToolKit.getResourceTypeFromURI(impactedURI);							

							// Both ends are in this batch, so the mappings go straight into the
							// unsaved target models.
							if(resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) && listOfMigratedURIs.contains(impactedURI)) {
							
								URI targetObject = sourceTargetURI.get(impactedURI);
								URI  newObjectURI =  sourceTargetURI.get(sourceURI);	
								this.addParameterMappingsForAttibuteViewReferences( targetMap.get(newObjectURI), targetMap.get(targetObject));

							} else if(resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) && !listOfMigratedURIs.contains(impactedURI)) {
								// In case of the analytic view is not in the selection impacted object,
								// the used calculation view is used  
								try {
									// The analytic view is outside the batch; only if its file is
									// gone is a same-named calculation view in its package looked
									// up, loaded, given the mappings and saved.
									repository.getFile(impactedURI);									
								} catch (FileDoesNotExistException e) {

									URI packURI	=	URIToolKit.getPackageURI(impactedURI);
									String resName	=	URIToolKit.getObjectNameFromURI(impactedURI);									
									URI calcViewURI	= URIToolKit.getObjectURI(packURI, BIResourceType.CALCULATION_VIEW.getBaseResourceType(), resName);
									if(repository.fileExists(calcViewURI)) {

										IResourceController resourceController =  resourceManager.get(calcViewURI);
										loadResourceForBIResourceController(resourceController);
										if (resourceController instanceof IViewModelSupport){
											((IViewModelSupport)resourceController).requestViewModel(); 		
											ColumnView	columnView	= 	(ColumnView) ((IViewModelSupport)resourceController).getViewModelObject();
											if(columnView!=null){
												List<Object> views =new ArrayList<Object>();
												views.add(columnView);

												URI  newObjectURI =  sourceTargetURI.get(sourceURI);	
												this.addParameterMappingsForAttibuteViewReferences(targetMap.get(newObjectURI), views);
												
												if (resourceController instanceof CalculationViewResourceController){
													try {
														((CalculationViewResourceController) resourceController).save();
													} catch (IOException e1) {
														ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
													}

												}

											}
										}	
									}


								}

							}

						}
					}	

				} else if(resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {

					
					List<URI> whereUsedListURIs	= null; 
					IWorkspace workSpace = new Workspace(repository.getRepositoryInput().getUser());
					whereUsedListURIs = repository.getRelatedFiles(sourceURI,RelationType.USES,workSpace );
					for(URI uri:whereUsedListURIs) {
						resourceType = URIToolKit.getResourceTypeFromURI(uri);
						if(resourceType != null && resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()) && !listOfMigratedURIs.contains(uri)) {

							try {
								repository.getFile(uri);									
							} catch (FileDoesNotExistException e) {

								URI packURI	=	URIToolKit.getPackageURI(uri);
								String resName	=	URIToolKit.getObjectNameFromURI(uri);									
								URI calcViewURI	= URIToolKit.getObjectURI(packURI, BIResourceType.CALCULATION_VIEW.getBaseResourceType(), resName);

								if(repository.fileExists(calcViewURI)) {

									IResourceController resourceController =  resourceManager.get(calcViewURI);
									loadResourceForBIResourceController(resourceController);
									if (resourceController instanceof IViewModelSupport){
										((IViewModelSupport)resourceController).requestViewModel(); 	
										ColumnView columnView = getColumnView(resourceController, false);
										if(columnView!=null){
											List<Object> views =new ArrayList<Object>();
											views.add(columnView);
											
											URI  newObjectURI =  sourceTargetURI.get(sourceURI);	
											this.addParameterMappingsForAttibuteViewReferences(views, targetMap.get(newObjectURI));
										}

									}		
								}
							}

						}

					}
				}

			}

		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (ResourceException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InformationModelException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} 

	}


	/**
	 * Raises statusMessage to any child with a higher status value, except that an OK parent is
	 * not raised by an INFORMATION child. The comparison with a child happens before the recursive
	 * call updates that child, so the parent sees each child's status as it was on entry.
	 */
	private void setStatusType(IStatusMessage statusMessage,
			IStatusMessage parent) {
		
		for(IStatusMessage stIStatusMessage :parent.getChildren()){
			
			if(statusMessage.getStatus().getValue() < stIStatusMessage.getStatus().getValue() ) {
				
				if(!(statusMessage.getStatus().equals(StatusType.OK)) || !stIStatusMessage.getStatus().equals(StatusType.INFORMATION)){
					((StatusMessage) statusMessage).setStatus(stIStatusMessage.getStatus());
				} 
					
			}
			
			if(stIStatusMessage.hasChildren()){
				setStatusType(stIStatusMessage, stIStatusMessage);
			}
			
		}
		
	}
	
	
	/**
	 * Adds new calculate view model
	 * @param sourceURI
	 * @param targetURI
	 * @param targetObjects
	 * @param resourceManager
	 */
	@SuppressWarnings("deprecation")
	private void createObject(URI sourceURI, URI targetURI, List<Object> targetObjects,IResourceManager resourceManager, IStatusMessage statusMessage) {
		
		// Writes one calculation view by copying the source controller to the target URI and
		// installing element 0 of targetObjects as its view model. The caller only passes
		// non-empty lists, and a null first element aborts with an exception that is logged.
		IResourceController resourceController = null;
		try {
			resourceController = resourceManager.get(sourceURI);
			
			// Simulate mode overwrites: if the target exists, the same-named attribute view,
			// analytic view, calculation view and analytic privilege in the target package are
			// deleted together.
			if (isSimulate) {
				List<URI> deleteList = new ArrayList<URI>(); 
				if(resourceManager.getRepository().fileExists(targetURI)) {
					String systemName		  = URIToolKit.getSystemNameFromURI(targetURI); 
					String objectName		  =	 URIToolKit.getObjectNameFromURI(targetURI);
					String packageName		  =	 URIToolKit.getPackageNameFromURI(targetURI);
					deleteList.add(URIToolKit.getURI(systemName, packageName, BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(), objectName));
					deleteList.add(URIToolKit.getURI(systemName, packageName, BIResourceType.ANALYTIC_VIEW.getBaseResourceType(), objectName));
					deleteList.add(URIToolKit.getURI(systemName, packageName, BIResourceType.CALCULATION_VIEW.getBaseResourceType(), objectName));
					deleteList.add(URIToolKit.getURI(systemName, packageName, BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(), objectName));
			
					 resourceManager.deleteAll(deleteList, true, true);
				}
			}
			
			
			
			// If the target still exists after that delete in root-package mode, an error is added
			// to the source's migration status and to the matching object message in the job tree.
			if(isSimulate && resourceManager.getRepository().fileExists(targetURI) && rootPkg) {
				IStatusMessage iStatus = this.getMigrationStatus(sourceURI);
				IStatusMessage iStatusMsg= new StatusMessage(IStatusMessage.StatusType.ERROR,
						NLS.bind("Overwriting existing Object failed.Please check if it has dependent objects and retry migration with an empty root package",sourceURI.toString())); 
				iStatus.getChildren().add(iStatusMsg);
				MigrationStatusMessage migrationStatusMessage= new MigrationStatusMessage(IStatusMessage.StatusType.ERROR,
						NLS.bind("Overwriting existing Object failed.Please check if it has dependent objects and retry migration with an empty root package",sourceURI.toString()));       
				for (IStatusMessage stMsg : statusMessage.getChildren())
				{
					ImpactObjectStatusMessage stImpObjMsg = null;
					IStatusMessage statusMessage1	=	new StatusMessage(StatusType.NONE);
					statusMessage1 = (StatusMessage) stMsg;
					stImpObjMsg = new ImpactObjectStatusMessage();
					if(statusMessage1 instanceof ImpactObjectStatusMessage)
					{
						stImpObjMsg = (ImpactObjectStatusMessage) statusMessage1;
						if(stImpObjMsg.getObjectURI().equals(sourceURI))
						{
							stImpObjMsg.getChildren().add(migrationStatusMessage); 
						}
					}
				}

			}
			
			// In simulate mode, the target folder must be maintainable. When the check fails only
			// because the folder is missing, the package is created with the user's locale and
			// login name; if creation fails, nothing is written.
			boolean canMaintainFolder = true; 
			if (isSimulate){
				IJDBCConnectionProps props = null;
				try {
					if(resourceController.getURI()!= null)
					{
						props = ConnectionUtil.getConnectionProperties(URIToolKit.getSystemNameFromURI(resourceController.getURI()));
					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e); 
				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			
				if (resourceManager.getRepository() instanceof INewDBRepository && props != null) {
					INewDBRepository repository = (INewDBRepository)resourceManager.getRepository();
					
					try {
						canMaintainFolder = repository.canMaintainFolder(targetURI);
					} catch (AuthorizationException e1) {
						if (e1.getCause() != null && e1.getCause() instanceof FolderDoesNotExistException){
							INewDBRepositoryPackage newFolder = (INewDBRepositoryPackage) repository.getNewPackage(URIToolKit.getPackageURI(targetURI));
							newFolder.setOriginalLanguage(props.getLocale());
							newFolder.setDescription(""); 
							newFolder.setStructural(false);
							String logonUser = props.getUserName();
							newFolder.setResponsible(logonUser);
							repository.getRootFolder().refresh(false);
							if (newFolder.create().getStatus() == StatusType.ERROR)
								canMaintainFolder = false;
							else
								canMaintainFolder = true;
						}else {							
							canMaintainFolder = false;
						}					
					}
					
								
				}
	
			}
			
			IResourceController newResourceController = null;
			
			if (canMaintainFolder){
				// Only a calculation view controller gets the new model and is saved; the copy is
				// disposed either way.
				newResourceController = resourceManager.getCopyOf(resourceController, targetURI);		
				if(newResourceController instanceof CalculationViewResourceController){				
					CalculationViewResourceController calculationViewResourceController = ((CalculationViewResourceController)newResourceController) ;								
					calculationViewResourceController.requestViewModel();
					if (targetObjects.get(0)==null) throw new InformationModelException(); 
					calculationViewResourceController.setViewModelObject((IRepositoryObject) targetObjects.get(0));
					String sourcePackage = URIToolKit.getPackageNameFromURI(sourceURI);
					String targetPackge = URIToolKit.getPackageNameFromURI(targetURI);

					if(sourcePackage != null && sourcePackage.equals(targetPackge)){
						List<URI> list = new ArrayList<URI>();
						list.add(sourceURI);
					}				


					calculationViewResourceController.save();
				}
	
				if(newResourceController!=null) {
					newResourceController.dispose();
				}
			}			
			
		} catch (InformationModelException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e){
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} finally {
			if(resourceController!=null) {
				resourceController.dispose();
			}
		}
	}
	
	
	/*
	 * Adjust the the references of the external view inside the 
	 * impacted object
	 */
	public void adjustExternalViewReferenceForMigratedAnaView(Map<URI, URI>	sourceTargetURI) {

		// Handles the work deferred by updateReferences: each stored calculation view gets its
		// value-help references to the attribute view key switched to the calculation view type
		// and is saved. Failures are added to the key's migration status.
		IResourceController resController = null;
		for (URI keyURI : impactedExtValueHelpUnAdjusted.keySet()){

			IMigrationStatusMessage migStatus = this.getMigrationStatus(keyURI);    
			for (URI impactedURI : impactedExtValueHelpUnAdjusted.get(keyURI)) {
				try {					 
					if(impactedURI != null) {
						resController = getResourceManager().get(impactedURI);		            
						loadResourceForBIResourceController(resController); 
						IResourceObject resObject = resController.getModelObject();
						if (resObject  != null && resObject.eResource() instanceof MDResource){           	           
							adjustExternalViewReferences((MDResource)resObject.eResource(), keyURI);
							resController.save();	
						}
					}
				} catch (ResourceException e) {
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					migStatus.getChildren().add(migrationStatusMessage);
				} catch (UnsupportedOperationException e) {
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					migStatus.getChildren().add(migrationStatusMessage);
				} catch (InformationModelException e) {
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					migStatus.getChildren().add(migrationStatusMessage);
				} catch (IOException e) {
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					migStatus.getChildren().add(migrationStatusMessage);
				} finally {
					if(resController!=null) {
						resController.dispose();
					}
				}
			}
		}
	}
	/**
	 * Implementation to get Resource Manager
	 * @return
	 */
	IResourceManager getResourceManager() {
		// Created on first use for the job's system and kept for the rest of the job.
		if(resourceManager  == null ) {	 
			resourceManager	=	ModelerFactory.getResourceManager(this.getSystemURI()) ;   
		}
		return resourceManager;
	}
	
	/*
	 * Replacing old attribute view and Analytic view URI to new URI
	 * Adjust references accordingly 
	 */
	private IStatusMessage updateReferences(	URI keyURI, 
			List<URI> impactedObjectsURI, 
			IStatusMessage parentStatus, 
			Map<URI, URI> sourceTargetURI, 
			List<URI> listOfMigratedURIs,
			MigrationStatusMessage parentMigrationStatus) {
		
		// Maps the source's relative URI to the calculation view of the same name in the same
		// package, which matches in-place migration, and applies that refactoring to each impacted
		// object. Results go into the two parent statuses; the return value is always null.
		RefactoringParameterizationImpl parameterization = new RefactoringParameterizationImpl();
		
		try {
			String	packageName	= URIToolKit.getPackageNameFromURI(keyURI);
			String systemName		  = URIToolKit.getSystemNameFromURI(keyURI); 
			String objectName		  =	 URIToolKit.getObjectNameFromURI(keyURI);
			
			URI newURI = URIToolKit.getURI(systemName, packageName, BIResourceType.CALCULATION_VIEW.getBaseResourceType(), objectName);
			parameterization.setRefactoredUri(URIToolKit.getRelativeURI(keyURI).toString() 	, URIToolKit.getRelativeURI(newURI).toString());
			
			for (URI impactedURI : impactedObjectsURI) { 
			
				ResourceType resourceType   =	URIToolKit.getResourceTypeFromURI(impactedURI);
				String	impactedPackageName	= URIToolKit.getPackageNameFromURI(impactedURI);
				String	impactedObjectName	= URIToolKit.getObjectNameFromURI(impactedURI);
				
				// Impacted views of other packages have to be migrated as well
				if(impactedPackageName != null && !impactedPackageName.equals(packageName) && (resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())  || resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()))) {
					IStatusMessage errorMsg = new StatusMessage(StatusType.WARNING, NLS.bind("{0} object needs to be migrated",impactedPackageName+"."+impactedObjectName));
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.WARNING, NLS.bind("{0} Object needs to be migrated",impactedPackageName+"."+impactedObjectName), impactedURI);	
					parentStatus.getChildren().add(errorMsg);
					parentMigrationStatus.getChildren().add(migrationStatusMessage);
				}
	
				// An analytic view in the batch that is not converted yet is fixed in its source
				// file, so its later conversion sees the change. If it is already converted, its
				// target does not exist yet, and the fix is deferred through
				// impactedExtValueHelpUnAdjusted.
				if(resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())){               
					if (listOfMigratedURIs.contains(impactedURI) ){
						if(!sourceTargetURI.containsKey(impactedURI)) {
							IResourceController resController = null;
							try {
	
								URI anaViewURI = impactedURI; 
								if(anaViewURI != null) {
									resController = getResourceManager().get(anaViewURI);
									IResourceObject resObject = resController.getModelObject();
									if (resObject  != null && resObject.eResource() instanceof MDResource){           	           
										adjustExternalViewReferences((MDResource)resObject.eResource(), keyURI);
										resController.save();	
									}
								}
							} catch (ResourceException e) {
								IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
								MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
								parentMigrationStatus.getChildren().add(migrationStatusMessage);
								parentStatus.getChildren().add(errorMsg);
							} catch (UnsupportedOperationException e) {
								IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
								MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
								parentMigrationStatus.getChildren().add(migrationStatusMessage);
								parentStatus.getChildren().add(errorMsg);
							} catch (InformationModelException e) {
								IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
								MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
								parentMigrationStatus.getChildren().add(migrationStatusMessage);
								parentStatus.getChildren().add(errorMsg);
							} catch (IOException e) {
								IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
								MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
								parentMigrationStatus.getChildren().add(migrationStatusMessage);
								parentStatus.getChildren().add(errorMsg);
							}finally {
								if(resController!=null) {
									resController.dispose();
								}
							}
						}else if (impactedExtValueHelpUnAdjusted.containsKey(keyURI)) {
							List<URI> temp = impactedExtValueHelpUnAdjusted.get(keyURI);  
							temp.add(sourceTargetURI.get(impactedURI));
	
						} else {
							List<URI> views = new ArrayList<URI>();
							views.add(sourceTargetURI.get(impactedURI));
							impactedExtValueHelpUnAdjusted.put(keyURI,views);
	
						}
					}
				}

				// Only calculation views, analytic privileges, procedures and objects of unknown
				// type go on to be refactored.
				if(resourceType != null && !resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()) &&
						!resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType()) &&
						!resourceType.equals(BIResourceType.PROCEDURE.getBaseResourceType())){
					continue;
				}    

				IResourceController resController = null;        
				try {
	
					resController = getResourceManager().get(impactedURI);
					IResourceObject resObject = resController.getModelObject();
					String sourcePackageName = URIToolKit.getPackageNameFromURI(keyURI);
	
					if(resObject instanceof CalculationScenario)
					{ 
						CalculationScenarioType calcType = ((CalculationScenario)resObject).getCalculationScenarioType();
	
						// Script-based calculation views and procedures are only reported as
						// unaffected.
						if(CalculationScenarioType.SCRIPT_BASED.equals(calcType)) 
						{
							IStatusMessage errorMsg = new StatusMessage(StatusType.INFORMATION, NLS.bind("{0}:Migration does not impact this object",sourcePackageName+"."+ resObject.getName()));              				      
							MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.INFORMATION, NLS.bind("{0}:Migration does not impact this object",sourcePackageName+"."+ resObject.getName()), impactedURI);              				      
							parentStatus.getChildren().add(errorMsg);
							parentMigrationStatus.getChildren().add(migrationStatusMessage);
							continue; 
						}
					}else if(resObject instanceof Procedure){
						IStatusMessage errorMsg = new StatusMessage(StatusType.INFORMATION, NLS.bind("{0}:Migration does not impact this object",sourcePackageName+"."+ ((Procedure)resObject).getName()));              				      
						MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.INFORMATION, NLS.bind("{0}:Migration does not impact this object",sourcePackageName+"."+ resObject.getName()), impactedURI);              				      
						parentStatus.getChildren().add(errorMsg);
						parentMigrationStatus.getChildren().add(migrationStatusMessage);
						continue; 
					} else if (resObject instanceof AnalyticPrivilege){
					
						
						// A restriction whose dimension URI names an impacted or selected object
						// is mapped to the calculation view of the same package and name, adding
						// to the parameterization used for this privilege.
						for (Restriction restriction : ((AnalyticPrivilege)resObject).getRestriction()) {
							
							String dimensionuri = restriction.getDimensionUri();
							boolean isChosenForMigration = false;
							if (dimensionuri != null && !dimensionuri.isEmpty()) { 
								for (URI impactedURIs : impactedObjectsURI) {
									String relativeURI = URIToolKit.getRelativeURI(impactedURIs).toString();
									if(dimensionuri.equals(relativeURI)){
										isChosenForMigration = true;
									}									
								}
								for(URI migratedURIs: listOfMigratedURIs) {
									String relativeURI = URIToolKit.getRelativeURI(migratedURIs).toString();
									if(dimensionuri.equals(relativeURI)){
										isChosenForMigration = true;
									}	
								}
							} 
							if(isChosenForMigration) {
								URI dimURI = URIToolKit.getURIfromString(dimensionuri);
								URI newdimURI = URIToolKit.createRelativeURI(URIToolKit.getPackageNameFromURI(dimURI), BIResourceType.CALCULATION_VIEW.getBaseResourceType(), URIToolKit.getObjectNameFromURI(dimURI));
								parameterization.setRefactoredUri(dimURI.toString()		, newdimURI.toString());
								}

						}
					}
	
					// Applies every URI mapping collected so far, then fixes local value-help
					// types, saves and records success.
					if (resObject  != null && resObject.eResource() instanceof MDResource){
						((MDResource)resObject.eResource()).refactor(parameterization);	
						adjustExternalViewReferences((MDResource)resObject.eResource(), keyURI); // for local value help
						resController.save();
						
						MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.INFORMATION, NLS.bind("Impacted object {0} sucessfully adjusted",sourcePackageName+"."+ resObject.getName()),impactedURI);	              				      
						parentMigrationStatus.getChildren().add(migrationStatusMessage);
						parentStatus.getChildren().add(migrationStatusMessage);
					}
				} catch (ResourceException e) {
					IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					parentMigrationStatus.getChildren().add(migrationStatusMessage);
					parentStatus.getChildren().add(errorMsg);
				} catch (UnsupportedOperationException e) { 
					IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					parentMigrationStatus.getChildren().add(migrationStatusMessage);
					parentStatus.getChildren().add(errorMsg);
				} catch (InformationModelException e) {
					IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					parentMigrationStatus.getChildren().add(migrationStatusMessage);
					parentStatus.getChildren().add(errorMsg);
				} catch (IOException e) {
					IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
					MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
					parentMigrationStatus.getChildren().add(migrationStatusMessage);
					parentStatus.getChildren().add(errorMsg);
				}finally {
					if(resController!=null) {
						resController.dispose();
					}
				}                  
			} 
		} catch (InvalidURIException e) {
			IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
			parentMigrationStatus.getChildren().add(migrationStatusMessage);
			parentStatus.getChildren().add(errorMsg);
		}catch (InvalidInputException e) {
			IStatusMessage errorMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);
			MigrationStatusMessage migrationStatusMessage =  new MigrationStatusMessage(StatusType.ERROR_IN_IMPACTED, NLS.bind(Messages.UPDATING_REFERENCES_OF_IMPACTED_XMSG, keyURI.toString()), e);              				      
			parentMigrationStatus.getChildren().add(migrationStatusMessage);
			parentStatus.getChildren().add(errorMsg);
		}
		return null;
		
	}

	
	/**
	 * Add parameter mappings for references to Attribute view
	 * @param attViewTargetObjs
	 * @param anaViewTargetObjs
	 */
	protected void addParameterMappingsForAttibuteViewReferences( List<Object> attViewTargetObjs, List<Object> anaViewTargetObjs) {
		// Uses element 0 of each list. It finds the input in the analytic model that reads the
		// attribute model, and adds a mapping for each pair of parameters with equal names; if
		// both define P_DATE, P_DATE maps to P_DATE. Nothing is added when no such input exists.
		ColumnView attrColumnView = null;
		ColumnView anaColumnView = null;
		Object obj = attViewTargetObjs.get(0);
		if (obj != null && (obj instanceof ColumnView)) {
			attrColumnView = (ColumnView)obj;
			
			obj = anaViewTargetObjs.get(0);
			if (obj != null && (obj instanceof ColumnView)) {
				anaColumnView = (ColumnView)obj;
				
				Input input = getSourceAsInputFromTargetView(attrColumnView,anaColumnView);
						
				if (input != null) {
					for (Parameter srcparameter : attrColumnView.getParameters()) {
						for (Parameter trgParameter : anaColumnView.getParameters()) {										
							if (srcparameter.getName().equals(trgParameter.getName())) {
								ParameterMapping mapping = ParamFactory.eINSTANCE.createParameterMapping();
								mapping.setParameterName(trgParameter.getName());
								mapping.setParameterNameOtherView(srcparameter.getName());
								input.getParameterMappings().add(mapping);
							}
						}
					}
				}
			}
		}
	
	}
	
	/**
	 * Searches the analytic model's view nodes in order and returns the first input found that
	 * reads the source view.
	 */
	protected Input getSourceAsInputFromTargetView(ColumnView source, ColumnView anaColumnView) {
	
		for (ViewNode node : anaColumnView.getViewNodes()) {
			Input input = getInputHavingColumnViewProxy(node, source);
			if (input != null)
				return input;
		}
		
		return null;
	}
	

	/**
	 * Depth-first: an input whose entity is a ColumnView matches on full qualified name; otherwise
	 * the search descends into the input's view node. Other inputs are skipped.
	 */
	private Input getInputHavingColumnViewProxy(ViewNode node, ColumnView view) {
		Input retInput = null;
		for (Input input : node.getInputs()) {
			if ((input.getEntity() != null) && (input.getEntity() instanceof ColumnView)) {
				ColumnView proxy = (ColumnView) input.getEntity();
				if (proxy.getFullQualifiedName().equals(view.getFullQualifiedName())) {
					return input;
				}
			} else if (input.getViewNode() != null) {
				retInput = getInputHavingColumnViewProxy(input.getViewNode(), view);
				if (retInput != null) {
					return retInput;
				}
			}
		}
		return null;
	}

	/**
	 * Adjust external view references inside local value help
	 * @param mdResource
	 * @param keyURI
	 */
	protected void adjustExternalViewReferences(MDResource mdResource, URI keyURI) {
		// Builds the key view's full qualified name. Attributes and local variable value domains
		// whose external structure name equals it get their type switched to calculation view,
		// while the name stays because in-place migration keeps package and object name.
		// Calculation scenarios and cubes are handled; other models are left alone.
		try {
			FullQualifiedName fQN	=	 FullQualifiedName.create(URIToolKit.getPackageNameFromURI(keyURI), URIToolKit.getObjectNameFromURI(keyURI), URIToolKit.getResourceTypeFromURI(keyURI).getName(), false);

			EList<EObject> contents = mdResource.getContents();
			if (contents.size() > 0) {
				IResourceObject resourceObject = getResourceObject(mdResource);
				if (resourceObject != null && resourceObject instanceof CalculationScenario) {
					CalculationScenario model = (CalculationScenario)resourceObject;
					for (AbstractAttribute attribute : model.getLogicalModel().getAllAttributes()) {
						if (attribute.getExternalLikeStructureName() != null && attribute.getExternalLikeStructureType() != null) {
							if (attribute.getExternalLikeStructureName().equals(fQN.getFullQualifiedName())) {
								attribute.setExternalLikeStructureType(DataSourceType.CALCULATION_VIEW);
							}
						}
					}

					if (model.getLocalVariables()!=null){
						for (LocalVariable variable : model.getLocalVariables().getVariable()) {
							ValueDomain domain = variable.getVariableProperties().getValueDomain();
							if (domain != null) {
								if (domain.getExternalLikeStructureName() != null && domain.getExternalLikeStructureType() != null) {
									if (domain.getExternalLikeStructureName().equals(fQN.getFullQualifiedName())) {
										domain.setExternalLikeStructureType(DataSourceType.CALCULATION_VIEW);
									}
								}
							}
						}
					}
					
				} else if (resourceObject != null && resourceObject instanceof Cube) {
					Cube model = (Cube)resourceObject;
					
					// For cubes only the private measure group's attributes are checked, then the
					// local variables as for scenarios.
					if (model.getPrivateMeasureGroup()!=null){
						for (AbstractAttribute attribute : model.getPrivateMeasureGroup().getAllAttributes()) {
							if (attribute.getExternalLikeStructureName() != null && attribute.getExternalLikeStructureType() != null) {
								if (attribute.getExternalLikeStructureName().equals(fQN.getFullQualifiedName())) {
									attribute.setExternalLikeStructureType(DataSourceType.CALCULATION_VIEW);
								}
							}
						}
					}
					
					if (model.getLocalVariables()!=null){
						for (LocalVariable variable : model.getLocalVariables().getVariable()) {
							ValueDomain domain = variable.getVariableProperties().getValueDomain();
							if (domain != null) {
								if (domain.getExternalLikeStructureName() != null && domain.getExternalLikeStructureType() != null) {
									if (domain.getExternalLikeStructureName().equals(fQN.getFullQualifiedName())) {
										domain.setExternalLikeStructureType(DataSourceType.CALCULATION_VIEW);
									}
								}
							}
						}
					}
					
				}
			}
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Get the resource object
	 * @param mdResource
	 * @return
	 */
	private IResourceObject getResourceObject(MDResource mdResource) {
		// The resource object is either the first root content or, when that is not one, its first
		// child; otherwise null.
		IResourceObject resourceObject = null ;
		if (mdResource.getContents().size() == 0) return null; 
		EObject eObject = (EObject)mdResource.getContents().get(0);
		if (!(eObject instanceof IResourceObject)) {
			if (eObject.eContents().size() > 0) {
				EObject eObjectLevelBelow = (EObject)eObject.eContents().get(0);
				if (eObjectLevelBelow instanceof IResourceObject) {
					resourceObject = (IResourceObject)eObjectLevelBelow;
				}
			}
		} else {
			resourceObject = (IResourceObject)eObject;
		}
		return resourceObject;
	}
	
	
	/**
	 * Checks the hidden property of the attribute
	 * @return
	 */
	public boolean isHiddenChk(){
		return isHiddenChk;
	}
	/**
	 *
	 * Job change listener of the migration job
	 */ 
	private class ATviewAndANviewMigrationJobChangeListener extends MigrateJobChangeListener{
		
		/**
		 * @param modelerJob
		 */
		public ATviewAndANviewMigrationJobChangeListener(
				ATViewAndANAViewToCalcViewMigrationJob modelerJob) {
			super(modelerJob);

		}
		
		/**
		 * Refreshes the packages of the newly created calculation views
		 */
		@Override
		public void done(IJobChangeEvent event) {
			// The base handling comes first; then the packages of all new views are refreshed in
			// the navigator. URIs that cannot be parsed are skipped.
			super.done(event);
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().traceEntry("/debug");
			}
			List<URI> refreshList = new ArrayList<URI>();
			for (URI uri : PrivilegeMigrationUtil.emptyIfNull(newURIList))
			{
				try
				{
					if(uri!=null){
						refreshList.add(URIToolKit.getPackageURI(uri));
					}
				} catch (InvalidURIException e)
				{
					if(ModelerBaseActivator.isDebug()) {
						ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e);
					}
				}
			}
			super.refreshNavigator(refreshList);
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().traceExit("/debug", refreshList);
			}
			// Cleared so the shared list does not carry created URIs over into a later run of this
			// job.
			newURIList.clear();
		}

		

	}

}
