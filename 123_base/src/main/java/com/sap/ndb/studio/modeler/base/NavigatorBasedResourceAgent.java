/*
 * Adapts a view or analytic-privilege editor input to a repository resource controller. On first
 * use it opens or creates the model behind the object URI, either as a copy, as a new object or as
 * an existing version. It fills in the settings chosen for a new object, saves it and loads what
 * the model needs. It then serves the model object, its text, the database connection, system
 * details and navigator refreshes. The controller, the manager, the model objects and the
 * connection are cached in fields. Nearly every public call reaches getResourceController, which
 * runs initialization only while no controller is set.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.MultiDBSchema;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.BIResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.FileResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ICatalogService;
import com.sap.ndb.studio.view.resource.catalog.CatalogServiceFactory;
import com.sap.ndb.studio.view.ui.base.ViewUIBaseActivator;
import com.sap.ndb.studio.view.ui.base.resource.LoadRequiredObjectsJob;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * Keeps per-editor state; the controller, the manager, the copy source and the connection are
 * filled lazily, and dispose releases the three disposable ones together.
 */
public class NavigatorBasedResourceAgent extends ResourceAgent {
	/**
	 * Set by the initialize methods, then reassigned from the controller on each
	 * getResourceController call.
	 */
	private IResourceManager resourceManager;
	/**
	 * Stays null until initialization assigns it; getResourceController uses this null check as
	 * its run-once guard.
	 */
	private IResourceController resourceController;
	/**
	 * Copied from the controller's editable status when the controller is first obtained;
	 * setEditable can override it afterwards.
	 */
	private boolean isEditable;
	/**
	 * Filled only when the object is not editable; otherwise it stays null.
	 */
	private String editableReason;
	/**
	 * Taken from the editor input in the constructor, and the source for the package, system, name
	 * and suffix lookups.
	 */
	private URI objectURI;
	private IEditorInput editorInput;
	/**
	 * Cache for getModelObject; once it is non-null the controller is not asked again.
	 */
	private IRepositoryObject repositoryObject;
	/**
	 * Filled by setNewModelInfo for view inputs and used by the new-view setup steps.
	 */
	private ColumnView view;
	/**
	 * Cached by getConnection, and also assigned from the scenario resource's adapter while a new
	 * calculation view is being created.
	 */
	private Connection connection;
	private AnalyticPrivilege privilege;
	/**
	 * Updated on every getSAPSystem call, so getSAPSystemName can read the value fetched just
	 * before.
	 */
	private ISAPSystem sapSystem;
	private ICatalogService catalogService;
	/**
	 * Source controller of a view copy, held in a field so that dispose can release it with the
	 * others.
	 */
	private IResourceController copyFromResourceController;
	
	/**
	 * Used as the physical schema when a calculation view URI from another database is mapped to
	 * its authoring database.
	 */
	private static final String DEFAULT_DEPLOYMENT_SCHEMA = "_SYS_BIC";

	/**
	 * Written into new calculation views whose schema version is 2.2 or lower, when the server
	 * supports client handling.
	 */
	public static final String SCHEMA_VERSION_CALC_VIEW_NEW = "2.3"; 

	/**
	 * Only two editor input types yield a URI; for any other input objectURI stays null.
	 */
	public NavigatorBasedResourceAgent(IEditorInput editorInput) {
		this.resourceManager = null;
		this.resourceController = null;
		this.isEditable = false;
		this.editableReason = null;
		this.objectURI = null;

		this.editorInput = editorInput;
		
		if (editorInput instanceof ViewEditorInput) {
			objectURI = ((ViewEditorInput)editorInput).getObjectUri();
		} else if (editorInput instanceof PrivilegeEditorInput) {
			objectURI = ((PrivilegeEditorInput)editorInput).getURI();
		}
		
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace("/debug", "Object URI: " + objectURI);
		}
	}

	/**
	 * Controllers that do not implement IViewModelSupport leave the cached object null, and that
	 * null is returned.
	 */
	public IRepositoryObject getModelObject() throws ResourceException, UnsupportedOperationException, IOException {
		if (repositoryObject != null) {
			return repositoryObject;
		}
		
		resourceController = getResourceController();
		if (resourceController != null) {
			if (resourceController instanceof IViewModelSupport) {
				// Privilege controllers must first be asked for the view model and then give it
				// through getModelObject; other controllers hand it back directly.
				if (resourceController instanceof AnalyticPrivilegeResourceController) {
					((IViewModelSupport) resourceController).requestViewModel();
					repositoryObject = resourceController.getModelObject(); 	
				} else {
					repositoryObject = ((IViewModelSupport) resourceController).getViewModelObject();
				}
			}
			
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().traceExit("/debug", "Repository Object fetched" + repositoryObject.getName());
			}

			return repositoryObject;
		} 
		// Reached only when getResourceController returns null.
		throw new UnsupportedOperationException();
	}

	/**
	 * The first call builds the resource through initializeResource, then checks that the object's
	 * package can be found, turning a missing folder or a bad URI into a ResourceException.
	 */
	public IResourceController getResourceController() throws ResourceException, UnsupportedOperationException, IOException {
		if (resourceController == null) {
			initializeResource();
			try {
				resourceController.getResourceManager().getRepository().getPackage(URIToolKit.getPackageURI(objectURI), true);
			} catch (FolderDoesNotExistException e) {
				throw new ResourceException(e);
			} catch (InvalidURIException e) {
				throw new ResourceException(e);
			}
			// The status is read first, and the message is read only when the object is not
			// editable.
			isEditable = resourceController.isEditable().getStatus();
			if (!isEditable) {
				editableReason = resourceController.isEditable().getMessage();
			}

			if (ViewUIBaseActivator.isDebug()) {
				ViewUIBaseActivator.getTracer().trace("/debug", "Status of is editable: " +
						(isEditable ? isEditable : isEditable + " (" + editableReason + ")"));
			}
		}

		// Runs on every call, so the cached manager ends up as the one the controller itself uses.
		resourceManager = resourceController.getResourceManager();
		return resourceController;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean value) {
		isEditable = value;
	}

	/**
	 * Text content is only available through a FileResourceController; any other controller type
	 * raises UnsupportedOperationException.
	 */
	public String getData() throws UnsupportedOperationException, IOException, ResourceException {
		String data = null;

		if (getResourceController() instanceof FileResourceController) {
			data = ((FileResourceController)getResourceController()).getTextData();
		} else {
			throw new UnsupportedOperationException();
		}
		return data;
	}

	public void save() throws UnsupportedOperationException, IOException, ResourceException {
		// The navigator refresh is queued only after the save returns normally.
		getResourceController().save();
		refreshNavigator();
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace("/debug", "Save Successful");
		}
	}

	/**
	 * Both checks are independent; an input of neither type leaves the controller unset.
	 */
	private void initializeResource() throws ResourceException, UnsupportedOperationException, IOException {

		if (editorInput instanceof ViewEditorInput) {
			ViewEditorInput viewEditorInput = (ViewEditorInput)editorInput;
			initializeViewResource(viewEditorInput);
		}
		if (editorInput instanceof PrivilegeEditorInput) {
			PrivilegeEditorInput privilegeEditorInput = (PrivilegeEditorInput)editorInput;
			initializeAnalyticPrivilegeResource(privilegeEditorInput);
		}
		
	}

	/**
	 * Gets a manager for the object's system in the input's locale, then takes one of three paths:
	 * copy, new model or existing object. The later load steps run for the new and existing paths.
	 */
	private void initializeViewResource(ViewEditorInput viewEditorInput) throws ResourceException, UnsupportedOperationException, IOException {
		try {
			resourceManager = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(objectURI), viewEditorInput.getLocale());
		} catch (InvalidURIException e) {
			throw new ResourceException(e);
		}

		// The copy path saves and returns early, so it skips the view-model request and the load
		// and proxy resolution below. The save calls getResourceController, which finds the
		// controller getCopyOf just set and does not start initialization again.
		if (viewEditorInput.getNewViewInfo().getCopyFromUri() != null) {
			URI copyFromURI = viewEditorInput.getNewViewInfo().getCopyFromUri();
			getCopyOf(copyFromURI);
			viewEditorInput.setNewModel(false);
			save();
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().traceExit("/debug", "Successfully created the copy from object: " + copyFromURI);
			}			
			return;
		}
		
		if (viewEditorInput.isNewModel()) { 
			try {
				INewViewInfo newViewInfo = viewEditorInput.getNewViewInfo();
				// A derived view is created against its base object's URI; all other views are
				// created from the object URI alone.
				if (newViewInfo.isDerived()) {
					resourceController = resourceManager.createNew(objectURI, true, newViewInfo.getBaseURI());
				} else {
					resourceController = resourceManager.createNew(objectURI);
				}				
				
				// Calculation-view settings are applied to the raw scenario before the view model
				// is requested.
				if (viewEditorInput.getNewViewInfo() instanceof NewCalculationViewInfo) {
					NewCalculationViewInfo calculationViewInfo = (NewCalculationViewInfo) viewEditorInput.getNewViewInfo();
					IResourceObject iResourceObject = resourceController.getModelObject();
					if (ModelerBaseActivator.isDebug()) {
						ModelerBaseActivator.getTracer().trace("/debug", "Successfully fetched model object from resource controller: " + iResourceObject.getName());
					}
					CalculationScenario scenario = (CalculationScenario) iResourceObject;
					if(calculationViewInfo.isGraphicalType()) {
						Connection connection = getConnection();
						// Without a connection, or when the server lacks SP7 modeler or star-join
						// support, visibility only follows the reporting choice. Otherwise the
						// chosen data category drives both visibility and category. A null or
						// unmatched category string leaves the scenario as created.
						if (connection == null || !FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(connection) || !FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(connection)) {
							if (calculationViewInfo.isEnableMDReporting()) {
								scenario.setVisibility(Visibility.REPORTING_ENABLED);
							} else {
								scenario.setVisibility(Visibility.INTERNAL);
							}
						} else {
							String dataCatagory = calculationViewInfo.getDataCatagory();
							if (dataCatagory != null) {
								if (dataCatagory.equals(DataCategory.CUBE.getLiteral())) {
									// A star-join cube keeps its default visibility; only a plain
									// cube is set to reporting-enabled.
									if (!calculationViewInfo.isStarJoin()) {
										scenario.setVisibility(Visibility.REPORTING_ENABLED);
									} 
									scenario.setDataCategory(DataCategory.CUBE);
								} else if (dataCatagory.equals(DataCategory.DIMENSION.getLiteral())) {
									scenario.setVisibility(Visibility.INTERNAL);
									scenario.setDataCategory(DataCategory.DIMENSION);
								} else if (dataCatagory.equals(DataCategory.DEFAULT.getLiteral())) {
									scenario.setVisibility(Visibility.INTERNAL);
									scenario.setDataCategory(DataCategory.DEFAULT);
								}
							}
						} 
						// Graphical views are tree based; the else branch builds a script-based
						// scenario.
						scenario.setCalculationScenarioType(CalculationScenarioType.TREE_BASED);
					} else {
						// Create a SqlScriptView and add it to the Calculation View
						SqlScriptView scriptView = CalculationFactory.eINSTANCE.createSqlScriptView();
						scriptView.setName("Script_View");
						ViewAttributes viewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
						scriptView.setViewAttributes(viewAttributes);
						CalculatedViewAttributes calculatedViewAttributes = CalculationFactory.eINSTANCE.createCalculatedViewAttributes();
						scriptView.setCalculatedViewAttributes(calculatedViewAttributes);

						// Setting logical model id same as default script view id 
						scenario.getLogicalModel().setId(scriptView.getId());
						scenario.getCalculationViews().getCalculationView().add(scriptView);
						scenario.setCalculationScenarioType(CalculationScenarioType.SCRIPT_BASED);
						scenario.setScriptParametersCaseSensitive(calculationViewInfo.isScriptParametersCaseSensitive());
					}
					
					//Getting connection to check server version
					Resource resource = scenario.eResource();
					if (resource instanceof IAdaptable) {
						IAdaptable adaptable = (IAdaptable)resource;
						connection = (Connection)adaptable.getAdapter(Connection.class);
					}
					
					//Raising schema version for client handling in CV if the server supports it
					if (FeatureCompatibilityCheckerService.ENABLE_CLIENT_HANDLING_IN_CV.isSupported(connection)) {
						Float schemaVersion = Float.valueOf(scenario.getSchemaVersion());
						Float fixedFloat = new Float(2.2);
						if (schemaVersion <= fixedFloat) {
							scenario.setSchemaVersion(SCHEMA_VERSION_CALC_VIEW_NEW);
						}
					}
				}

				// The view model must exist before setNewModelInfo reads the column view. An
				// UnsupportedOperationException is rewrapped with only its cause.
				try {
					((IViewModelSupport) resourceController).requestViewModel();
					if (ModelerBaseActivator.isDebug()) {
						ModelerBaseActivator.getTracer().trace("/debug", "Successfully requested the view model for the object");
					}
				} catch (UnsupportedOperationException e) {
					throw new ResourceException(e.getCause());
				} catch (ResourceException e) {
					throw e;
				}
			} catch (InformationModelException e) {
				// Rethrows the underlying cause when there is one, so callers see the original
				// error rather than the wrapper.
				if (e.getCause() != null) {
					throw new ResourceException(e.getCause());
				} else {
					throw new ResourceException(e);
				}
			}
			
			// Sets the view field and the label from the description; every failure is reported as
			// a ResourceException.
			try {
				setNewModelInfo();
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			} catch (UnsupportedOperationException e) {
				throw new ResourceException(e);
			} catch (IOException e) {
				throw new ResourceException(e);
			}			

			// Stops without the follow-up steps or the save when no column view was obtained.
			if (view == null) {
				return;
			}
			
			// The second calculation-view pass works on the column view model and needs a
			// connection that supports SP7 modeler features and star join.
			if (viewEditorInput.getNewViewInfo() instanceof NewCalculationViewInfo) {
				NewCalculationViewInfo calculationViewInfo = (NewCalculationViewInfo) viewEditorInput.getNewViewInfo();
				if (calculationViewInfo.isGraphicalType()) {
					Connection connection = getConnection();
					if (connection != null && FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(connection)) {
						if (FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(connection)) {
							if (calculationViewInfo.getDimensionType() == DimensionType.TIME) {
								view.setDimensionType(DimensionType.TIME);
								if (calculationViewInfo.isAutoCreate()) {
									// The helper gets the current controller and connection so it
									// can add the time dimension table to the view.
									NavigatorBasedResourceAgentHelper helper = 
											new NavigatorBasedResourceAgentHelper(view, resourceController, getConnection());
									helper.addTimeDimensionTable(calculationViewInfo);
								}
								// Set again after the helper has run, so the view ends with TIME
								// as its dimension type.
								view.setDimensionType(DimensionType.TIME);
							} else {
								String dataCatagory = calculationViewInfo.getDataCatagory();
								if (dataCatagory != null && dataCatagory.equals(DataCategory.CUBE.getLiteral())) { 
									view.setDataCategory(DataCategory.CUBE);
									if(calculationViewInfo.isStarJoin()) {
										// The default node is replaced by a join node named "Star
										// Join". The old layout is copied first, because the old
										// node is removed right after.
										JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
										joinNode.setName("Star Join");
										ViewNode previousDefaultNode = view.getDefaultNode();
										joinNode.setLayout(previousDefaultNode.getLayout());
										view.setDefaultNode(joinNode);
										view.getViewNodes().remove(previousDefaultNode);
										view.getViewNodes().add(joinNode);
									}
								}
							}
						}
					}
				}
			} 
			
			// Attribute views get the time dimension and the optional auto-created table without
			// any server feature check.
			if (viewEditorInput.getNewViewInfo() instanceof NewAttributeViewInfo) {
				NewAttributeViewInfo attributeViewInfo = (NewAttributeViewInfo) viewEditorInput.getNewViewInfo();
				if (attributeViewInfo.getDimensionType() == DimensionType.TIME) {
					view.setDimensionType(DimensionType.TIME);
					if (attributeViewInfo.isAutoCreate()) {
						NavigatorBasedResourceAgentHelper helper = 
								new NavigatorBasedResourceAgentHelper(view, resourceController, getConnection());
						helper.addTimeDimensionTable(attributeViewInfo);
					}
				}
				
			}			
			
			// Clearing the flag before saving persists the object as existing. It also makes the
			// view-model request below run again for this new object.
			viewEditorInput.setNewModel(false);
			save();
		} else {
			createExistingResource(viewEditorInput.isActiveVersion(), viewEditorInput.getForeignWorkspace());
		}

		// Runs for existing objects, and also for new ones, because the new-model branch cleared
		// the flag before this check.
		if (!viewEditorInput.isNewModel()) {
			try {
				((IViewModelSupport) resourceController).requestViewModel();
				if (ModelerBaseActivator.isDebug()) {
					ModelerBaseActivator.getTracer().trace("/debug", "Successfully requested the view model for the object");
				}				
			} catch (UnsupportedOperationException e) {
				throw new ResourceException(e.getCause());
			} catch (ResourceException e) {
				throw e;
			}
		}

		try {
			// BI controllers load with argument true, and derived views then resolve references to
			// other resources. getModelObject here also fills the repositoryObject cache.
			if (resourceController instanceof BIResourceController) {
				((BIResourceController)resourceController).load(true);
			}
			
			if (resourceController instanceof IViewModelSupport) {
				if (getModelObject() instanceof DerivedColumnView) {
					((IViewModelSupport)resourceController).resolveCrossResourceProxies();
				}
			}
			
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "Loading and resolving cross proxies successful");
			}
			
		} catch (IOException e) {
			// Only the IOException's cause is wrapped in the ResourceException.
			throw new ResourceException(e.getCause());
		}
	}

	@Override
	public void resolveProxies(TransactionalEditingDomain editingDomain) {
		 // The job is created here with the controller as it is now. Setting its property and
		 // scheduling it are queued to the UI thread, so the job starts only after this method
		 // returns.
		 loadRequiredObjectsJob = new LoadRequiredObjectsJob(this, editingDomain, resourceController);
		 // the job is configured and scheduled from the UI thread
		 Display.getDefault().asyncExec(new Runnable() {   
			 public void run() {
				 // Asks the progress service not to show an error dialog at once if the job fails.
				 loadRequiredObjectsJob.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
				 loadRequiredObjectsJob.schedule();
			 }
		 });
	}

	/**
	 * Same three paths as for views, but the copy path does not return early, so the final load
	 * runs on every path.
	 */
	private void initializeAnalyticPrivilegeResource(PrivilegeEditorInput privilegeEditorInput) throws ResourceException, UnsupportedOperationException, IOException {
		try {
			resourceManager = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(objectURI), privilegeEditorInput.getLocale());
		} catch (InvalidURIException e) {
			throw new ResourceException(e);
		}

		if (privilegeEditorInput.getCopyFrom() != null) {
			URI copyFromURI = privilegeEditorInput.getCopyFrom();
			// Unlike the view copy, the source controller is a local and is disposed as soon as
			// the copy exists.
			IResourceController copyFromResourceController = null;
			try {
				copyFromResourceController = resourceManager.getWithRequiredObjects(copyFromURI);
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			}

			try {
				resourceController = resourceManager.getCopyOf(copyFromResourceController, objectURI);
				setNewModelInfo();
			} catch (UnsupportedOperationException e) {
				throw new ResourceException(e);
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			} catch (IOException e) {
				throw new ResourceException(e);
			}
			
			copyFromResourceController.dispose();
			privilegeEditorInput.setIsNew(false);
			save();
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "Successfully creatd the copy from object: " + copyFromURI);
			}			
		} else if (privilegeEditorInput.isNew()) {
			try {
				resourceController = resourceManager.createNew(objectURI);
				if (ModelerBaseActivator.isDebug()) {
					ModelerBaseActivator.getTracer().trace("/debug", "Successfully created the new privilege object");
				}				
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			}

			try {
				setNewModelInfo();
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			} catch (UnsupportedOperationException e) {
				throw new ResourceException(e);
			} catch (IOException e) {
				// IOException is rethrown as is, while the other failures are wrapped.
				throw e;
			}

			privilegeEditorInput.setIsNew(false);
			save();
		} else {
			createExistingResource(privilegeEditorInput.isActiveVersion(), privilegeEditorInput.getForeignWorkspace());
		}

		try {
			// For abstract controllers, the view model is requested before load is called.
			if (resourceController instanceof AbstractResourceController) {
				((IViewModelSupport) resourceController).requestViewModel();
				((AbstractResourceController)resourceController).load();
			}			
		} catch (IOException e) {
			throw e;
		} 

	}

	/**
	 * Both outcomes reuse the save texts: OK when validation passes, ERROR with the exception when
	 * the controller cannot validate. Validation errors themselves propagate to the caller.
	 */
	public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException, IOException {
		IStatusMessage saveStatus = new StatusMessage(IStatusMessage.StatusType.OK, Messages.SAVED_SUCCESSFULLY_XMSG);

		try {
			getResourceController().validate();
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "Successfully validated the object");
			}			
		} catch (UnsupportedOperationException e) {
			// validation not supported
			saveStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.SAVE_FAILED_XMSG, e);
		} catch (InformationModelException e) {
			throw e;
		}

		return saveStatus;
	}	

	public String getContent(boolean oneView) throws IOException, UnsupportedOperationException, InformationModelException {
		// The controller is cast without a check, so a controller that is not an
		// AbstractResourceController fails here.
		return ((AbstractResourceController)getResourceController()).getTextContent(oneView);
	}

	/**
	 * Works in two phases: first it rewrites calculation-view URIs that point at another database
	 * to their authoring database, then it fetches the objects and adds runtime catalog details to
	 * each column view. The returned list is the controller's list, changed in place.
	 */
	public EList<IRepositoryObject> getNewRequiredObjects(List<URI> listOfRequestedObjects) throws UnsupportedOperationException, IOException, InformationModelException {
		List<URI> listOfNewRequestedObjects = new ArrayList<URI>(listOfRequestedObjects.size());
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug", new Object[]{listOfRequestedObjects});
		}
		for (URI requiredObjectURI : listOfRequestedObjects) {
			MultiDBSchema multiDBPhysicalSchema = new MultiDBSchema();
			URI newRequiredObjectURI = requiredObjectURI;
			ResourceType resourceType = null;
			String localDB = null;
			String remoteAuthDB = null;
			// A URI whose resource type cannot be read is dropped from the request.
			try {
				resourceType = URIToolKit.getResourceTypeFromURI(requiredObjectURI);
			} catch (InvalidURIException e) {
				// continue to iterate through remaining list
				continue;
			}	
			if("CALCULATION_VIEW".equals(resourceType.getName())) {
				try {
					localDB = URIToolKit.getDBName(getObjectURI());
					remoteAuthDB = URIToolKit.getDBName(requiredObjectURI);
					// Mapping happens only when both database names are known and differ;
					// otherwise the URI passes through unchanged.
					if(localDB != null && remoteAuthDB != null && !localDB.equals(remoteAuthDB)) {			
						multiDBPhysicalSchema.setDBName(remoteAuthDB);
						multiDBPhysicalSchema.setSchemaName(DEFAULT_DEPLOYMENT_SCHEMA);	
						try {
							ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(getConnection());							
							List<MultiDBSchema> multiDBAuthoringSchema = schemaMapping.getAuthoringSchemaList(multiDBPhysicalSchema);
							// Only the first authoring schema is used. For example, with physical
							// database "B" mapped to authoring database "A", every ":B:" in the
							// URI string becomes ":A:".
							if(multiDBAuthoringSchema.size() > 0) {
								String physicalDBpattern = new StringBuilder(":").append(multiDBPhysicalSchema.getDBName()).append(":").toString();						
								String authDBpattern = new StringBuilder(":").append(multiDBAuthoringSchema.get(0).getDBName()).append(":").toString();						
								String newUri = requiredObjectURI.toString().replace(physicalDBpattern, authDBpattern);
								newRequiredObjectURI = URI.create(newUri);
							}
						} catch (SQLException e) {
							// continue to iterate through remaining list
							continue;
						}
					} 
				} catch (InvalidURIException e) {
					// continue to iterate through remaining list
					continue;
				}
				listOfNewRequestedObjects.add(newRequiredObjectURI);
			}else{				
				listOfNewRequestedObjects.add(requiredObjectURI);
			}
		}
		
		EList<IRepositoryObject> requiredObjs = getResourceController().getRequiredObjects(listOfNewRequestedObjects);
		for (IRepositoryObject repoObject : requiredObjs) {
			// Only column views are changed; other fetched objects are returned as they came.
			ColumnView colView = null;
			if (repoObject instanceof ColumnView) {
				colView = (ColumnView) repoObject;
	
				Resource resource = repoObject.eResource();
				if (resource instanceof MDResource) {
					// A local that hides the controller field; it is the fetched object's own
					// controller.
					MDResourceController resourceController = ((MDResource) resource).getResourceController();
					if (resourceController instanceof IViewModelSupport) {
						// If proxies cannot be resolved, this object skips the consumption and
						// catalog steps below but stays in the result.
						try {
							((IViewModelSupport) resourceController).resolveCrossResourceProxies();
						} catch (UnsupportedOperationException e) {
							// ignore exception if proxies are not supported to be resolved
							continue;
						}
					}
				}
				
				colView.turnIntoConsumptionView();
				
				// The runtime view name joins the name qualifier and the name with "/".
				String runtimeViewName = colView.getNameQualifier() + "/" + colView.getName();
				IDeploymentSchemaService deploymentSchemaService = null;
				String deploymentSchemaName = null;
	    		FullQualifiedName fqNameObj = null;
				try {
					deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(getConnection());
		    		fqNameObj = FullQualifiedName.createForRepositoryObject(colView.getNameQualifier(), colView.getName(), null);
					// On a connection or input error the schema name stays null, and fqNameObj may
					// stay null as well.
					deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(getConnection(), fqNameObj.getFullQualifiedName());
				} catch (ConnectionException e) {
					// this should never happen
	    			String errorMsg = "Connection is null or closed while retrieving Deployment Schema"; //$NON-NLS-1$
	    			ModelerBaseActivator.getLogger().log(errorMsg, e.getCause());
				} catch (InvalidInputException e) {
					// this should never happen
	    			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				
				try {
					// Any failure in this block, including one caused by the lookups above having
					// failed, is logged, and the view gets no catalog infos.
					FullQualifiedName fqName = FullQualifiedName.createForDatabaseCatalogObject(fqNameObj.getDatabaseName(), deploymentSchemaName, runtimeViewName);
					IRepositoryObject runtimeRepoObject = getCatalogObject(fqName);
					if (runtimeRepoObject instanceof Entity) {
						Entity runtimeEntity = (Entity) runtimeRepoObject;
						// Only an Entity result is merged into the view; the false flag is passed
						// through unchanged.
						colView.addCatalogInfos(runtimeEntity, false);
					}
				} catch (Exception e) {
	    			String errorMsg = "Failed to fetch OLAP view " + runtimeViewName + " from Resource Controller";
	    			ModelerBaseActivator.getLogger().log(errorMsg);
	    			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				} 
			}
		}

		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug", "Count of objects fetched: " + requiredObjs.size());
		}
		
		return requiredObjs;
	}

	/**
	 * Only an unsupported activation yields ERROR. An InformationModelException is logged and the
	 * OK status is still returned.
	 */
	public IStatusMessage activate() throws IOException {
		IStatusMessage saveStatus = new StatusMessage(IStatusMessage.StatusType.OK, Messages.SAVED_SUCCESSFULLY_XMSG);
		try {
			getResourceController().activate();
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "Successfully activated object");
			}			
		} catch (UnsupportedOperationException e) {
			// activation not supported
			saveStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.SAVE_FAILED_XMSG, e);
		} catch (InformationModelException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		return saveStatus;
	}	

	/**
	 * Returns an empty string, and logs the error, when the URI cannot be parsed.
	 */
	public String getObjectName() {
		URI uri = this.objectURI; 
		String objectName = ""; //$NON-NLS-1$
		try {
			objectName = URIToolKit.getObjectNameFromURI(uri);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);

		}
		return objectName;
	}

	public String getPackageName() throws InvalidURIException {
		String packageNameFromURI = URIToolKit.getPackageNameFromURI(objectURI);
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace("/debug", "Package Name: " + packageNameFromURI);
		}
		return packageNameFromURI;
	}

	/**
	 * Each getSAPSystem call resolves the system again from the URI; null is returned when no
	 * system is found.
	 */
	public String getSystemID() throws InvalidURIException {
		String id = null;
		if (getSAPSystem() != null) {
			id = getSAPSystem().getId();
		}
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace("/debug", "System ID: " + id);
		}
		return id;
	}

	public String getSystemUserName() throws InvalidURIException {
		String userName = null;
		if (getSAPSystem() != null) {
			userName = getSAPSystem().getUserName();
		}
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace("/debug", "System User Name: " + userName);
		}
		return userName;
	}


	/**
	 * Falls back to an empty string, logging the error, when no suffix can be derived from the
	 * URI.
	 */
	public String getSuffix() {
		URI uri = this.objectURI; 
		String suffix = ""; //$NON-NLS-1$
		try {
			suffix = URIToolKit.deriveFileSuffix(uri);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return suffix;
	}

	/**
	 * Reads the controller field directly, so the controller must already have been obtained.
	 */
	public String getWorkspaceName() {
		return resourceController.getCurrentWorkspaceInfo().getWorkspace();
	}

	/**
	 * Also reads the controller field directly and needs the controller to have been obtained
	 * already.
	 */
	public String getVersion() throws UnsupportedOperationException {
		return resourceController.getCurrentVersion().getVersion();
	}

	public URI getSystemURI() throws InvalidURIException {
		return URIToolKit.getSystemURI(objectURI);
	}

	public String getEditableReason() {
		return editableReason;
	}

	/**
	 * The refresh is queued to the UI thread and runs after this method returns.
	 */
	public void refreshNavigator() {
		// the navigator refresh runs in the UI thread
		Display.getDefault().asyncExec(new Runnable() {   
			public void run() {
				IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder)ModelerBaseActivator.getParentNode(objectURI);
				if (folder != null) {
					try {
						// Checks that the file is present; if it is missing, the folder-specific
						// refresh is skipped, but the viewer refresh below still runs.
						folder.getRepository().getFile(objectURI);
						URI uri = folder.getURI();
						// Each folder kind is refreshed through its own repository lookup; refresh
						// is called with false each time.
						if (folder instanceof IAnalyticalObjectsRootFolder) {
							folder.getRepository().getRootFolder().refresh(false);
						} else if (folder instanceof IPackage) {
							folder.getRepository().getPackage(uri).refresh(false);
						} else if (folder instanceof IAnalyticalObjectsTypeFolder) {
							folder.getRepository().getObjectTypeFolder(uri, folder.getResourceType()).refresh(false);
						}
					} catch (FileDoesNotExistException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (FolderDoesNotExistException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
					ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);

					if (ModelerBaseActivator.isDebug()) {
						ModelerBaseActivator.getTracer().trace("/debug", "Navigator Refreshed successfully");
					}
				}
			}
		});
	}

	/**
	 * For views, the description becomes the end-user label; for privileges, the name,
	 * description, secured models and type are set. Other input types are left unchanged.
	 * getModelObject also fills the model-object cache.
	 */
	public void setNewModelInfo() throws InformationModelException, UnsupportedOperationException, IOException {
		if (editorInput instanceof ViewEditorInput) {
			String descp = ((ViewEditorInput)editorInput).getNewViewInfo().getDescription();
			
			view = (ColumnView)getModelObject();
			if (view == null) {
				throw new InformationModelException();
			}

			if(view instanceof DerivedColumnView){
				// Proxies are resolved first so the base view can be reached before its privilege
				// type is copied by name.
				if (resourceController instanceof BIResourceController) {
					((BIResourceController)resourceController).resolveCrossResourceProxies();
				}
				if(((DerivedColumnView)view).getBaseView().getApplyPrivilegeType() != null){
					view.setApplyPrivilegeType(PrivilegeType.getByName(((DerivedColumnView)view).getBaseView().getApplyPrivilegeType().getName()));
				}
			}

			// End-user texts are created on demand so the label can always be set.
			if (view.getEndUserTexts() == null) {
				EndUserTexts	endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
				view.setEndUserTexts(endUserTexts);
			}
			view.getEndUserTexts().setLabel(descp);

		} else if (editorInput instanceof PrivilegeEditorInput) {
			PrivilegeEditorInput modelerEditorInput = (PrivilegeEditorInput)editorInput;
			privilege = (AnalyticPrivilege) getModelObject();
			if (privilege == null) {
				throw new InformationModelException();
			}

			PrivilegeObjectInfo info = (PrivilegeObjectInfo)modelerEditorInput.getNewObjectInfo();
			privilege.setName(info.getName());
			privilege.getDescriptions().setDefaultDescription(info.getDescription());
			// The selected models are appended to any secured models already present.
			privilege.getSecuredModels().getModelUri().addAll(info.getSelectedInformationModels());
			if(modelerEditorInput.isSQLTypeAP()){
				privilege.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
			}else{
				privilege.setPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);
			}
		} 
	}

	/**
	 * The source is loaded with its required objects and must support the view model, or a
	 * ResourceException wrapping UnsupportedOperationException is raised. The copy is created at
	 * the object URI and then gets the new-model info.
	 */
	private void getCopyOf(URI copyFromURI) throws ResourceException {
		copyFromResourceController = null;
		try {
			copyFromResourceController = resourceManager.getWithRequiredObjects(copyFromURI);
			if ((copyFromResourceController instanceof IViewModelSupport)) {
				((IViewModelSupport)copyFromResourceController).requestViewModel();
			} else {
				throw new ResourceException(new UnsupportedOperationException());
			}
		} catch (InformationModelException e) {
			throw new ResourceException(e);
		}

		try {
			resourceController = resourceManager.getCopyOf(copyFromResourceController, objectURI);
			setNewModelInfo();
		} catch (UnsupportedOperationException e) {
			throw new ResourceException(e);
		} catch (InformationModelException e) {
			throw new ResourceException(e);
		} catch (IOException e) {
			throw new ResourceException(e);
		}
	}

	/**
	 * activeVersion chooses the active version. Otherwise the working version is opened, either in
	 * the current workspace or in the one that holds the file's foreign version.
	 */
	private void createExistingResource(boolean activeVersion, IWorkspace foreignWorkspace) throws ResourceException {
		// this is the case if someone opens an existing ModelerEditor
		// (double-click or context menu)
		if (activeVersion) {
			try {
				resourceController = resourceManager.getActiveVersionWithRequiredObjects(objectURI);
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			}
		} else {
			long handle1 = PerformanceLogger.getInstance().startLog("ModelerEditor.initializeResource__getResourceController");
			try {
				// The passed workspace only chooses this branch; the workspace used is the one
				// read from the repository file.
				if (foreignWorkspace == null) {
					resourceController = resourceManager.getWithRequiredObjects(objectURI);
				} else {
					// this resource could be located in another workspace
					IRepositoryFile repoFile = resourceManager.getRepository().getFile(objectURI);
					IWorkspace foreignWorkSpace = null;
					// If the file is not workspace-aware, no controller is assigned here.
					if (repoFile instanceof IWorkspaceAware) {
						foreignWorkSpace = ((IWorkspaceAware)repoFile).getWorkspaceOfForeignVersion();									
						resourceController = resourceManager.getWithRequiredObjects(objectURI, foreignWorkSpace);					
					}
				}
			} catch (InformationModelException e) {
				throw new ResourceException(e);
			} catch (FileDoesNotExistException e) {
				throw new ResourceException(e);
			} finally {
				// Ends the performance log on success and on failure alike.
				PerformanceLogger.getInstance().endLog(handle1);
			}
		}
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug", "Successfully created the existing privilege object");
		}		
	}

	/**
	 * Obtaining the controller sets the manager as a side effect, which is why this call has no
	 * return value to use.
	 */
	private IResourceManager getResourceManager() throws ResourceException {
		if (resourceManager == null) {
			try {
				getResourceController();
			} catch (UnsupportedOperationException e) {
				throw new ResourceException(e);
			} catch (IOException e) {
				throw new ResourceException(e);
			}
		}
		
		return resourceManager;
		
	}
	
	
	/**
	 * The connection is cached after the first success; any failure is logged and null is
	 * returned, so the next call tries again.
	 */
	public Connection getConnection() {
		if (connection == null) {
			try {
				//Getting connection from DBConnectionProvider
				connection = getResourceManager().getInput().getDBConnectionProvider().getConnection();
			} catch (ResourceException e) {
				// this should never happen
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (Exception e) {
				// we don't have the connection 
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return connection;
	}	
	
	/**
	 * Warns only when the package is marked NonLocal. If the server can read imported objects and
	 * the object is not editable, an edit hint is appended. An exception leaves the warning null.
	 */
	public String getDifferentSourceSystemWarning() {
		String warning = null;
		FolderEditingStateType folderEditStateType = computeFolderEditState();
		if (folderEditStateType != null && folderEditStateType == FolderEditingStateType.NonLocal) {
			try {
				if (FeatureCompatibilityCheckerService.READ_IMPORTED_OBJECTS.isSupported(getConnection())) {
					if (isEditable()) {
						warning = Messages.DIFFERENT_SOURCE_SYSTEM_XMSG; 
					} else {
						warning = Messages.DIFFERENT_SOURCE_SYSTEM_XMSG + "\n" +  Messages.EDIT_OBJECTS_YMSG;
					}
				} else {
					warning = Messages.DIFFERENT_SOURCE_SYSTEM_XMSG;
				}
			} catch (Exception e) {
				// this should never happen
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug", warning);
		}
		return warning;
	}
	
	/**
	 * compute the edit state of the package containing the model file
	 * @return the editing state, or null if it could not be determined
	 */
	private FolderEditingStateType computeFolderEditState() {
		FolderEditingStateType fldEditState  = null;
		try {
			try {
				// The inner try handles the manager lookup errors and the outer one handles the
				// URI and folder errors; each case leaves the state null.
				fldEditState = 
					getResourceManager().
						getRepository().
							getPackage(URIToolKit.getPackageURI(objectURI)).getEditingState();
			} catch (UnsupportedOperationException e) {
					// this should never happen
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (ResourceException e) {
					// this should never happen
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		} catch (InvalidURIException e) {
				// this should never happen
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (FolderDoesNotExistException e) {
				// this should never happen
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug", fldEditState);
		}
		return fldEditState;
	}	

	public String getMultiLanguageWarning() {
		IRepositoryPackage repoPackage = null; 
		try {
			try {
				// The package is looked up with the object URI itself.
				repoPackage = getResourceManager().getRepository().getPackage(this.objectURI);
			} catch (UnsupportedOperationException e) {
				// this should never happen
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (ResourceException e) {
				// this should never happen
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

			// The instanceof test is also false for null, so a package that is missing or of
			// another kind yields no warning.
			if (repoPackage instanceof INewDBRepositoryPackage == false) {
				return null;				
			}
		} catch (FolderDoesNotExistException e) {
			// this should never happen
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		if (repoPackage == null) {
			return null;
		}
		
		Locale packageLanguage = ((INewDBRepositoryPackage)repoPackage).getOriginalLanguage();
		Locale logonLocale = null;
		try {
			logonLocale = getResourceManager().getInput().getLocale();
		} catch (UnsupportedOperationException e) {
			// this should never happen
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (ResourceException e) {
			// this should never happen
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		if (logonLocale != null) {
			// Language codes are compared ignoring case. For example, a logon locale "de" and a
			// package locale "en" differ, so the warning names the logon language and then the
			// package language twice.
			String logonLanguage = logonLocale.getLanguage();

			if (!logonLanguage.equalsIgnoreCase(packageLanguage.getLanguage())) {
				return NLS.bind(Messages.DIFFERENT_SOURCE_SYSTEM_YMSG,
						new String[]{logonLocale.getDisplayLanguage(), 
						packageLanguage.getDisplayLanguage(), 
						packageLanguage.getDisplayLanguage()});
			}
		}
		
		return null;
		
	}

	public IResource getResource() {
		throw new UnsupportedOperationException();
	}

	public URI getObjectURI() {
		return objectURI;
	}

	public Resource getBIObjectResource() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Releases the copy source, the controller and then the manager, skipping any that were never
	 * set.
	 */
	public void dispose() {
		if (copyFromResourceController != null) {
			copyFromResourceController.dispose();
		}
		if (resourceController != null) {
			resourceController.dispose();
		}
		
		if (resourceManager != null) {
			resourceManager.dispose();
		}
	}

	/**
	 * A system database uses its type key as the database name, and a single database uses none.
	 * The result is "database@system" when a name remains, for example "T1@S1"; otherwise it is
	 * the system name alone.
	 */
	public String getSAPSystemName() throws InvalidURIException {
		String systemName = null;
		if (getSAPSystem() != null) {
			SAPSystemObject.DATABASE_TYPE databaseType = getSAPSystem().getDatabaseType();
			// Reads the field that the getSAPSystem call just above has filled.
			String databaseName = this.sapSystem.getDatabaseName();
			switch(databaseType) {
				case SYSTEM_DB:
					databaseName = databaseType.key();
					break;
				case SINGLE_DB:
					databaseName = "";
					break;
				default:
					break;
			}
			if (databaseName != null && databaseName.length() > 0) {
				systemName = databaseName + "@" + getSAPSystem().getSystemName();
			} else {
				systemName = getSAPSystem().getSystemName();
			}
		}
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug", "SAP System Name: " + systemName);
		}
		return systemName;
	}	

	/**
	 * Resolves the system from the object's system URI on every call and stores the result for
	 * getSAPSystemName.
	 */
	public ISAPSystem getSAPSystem() throws InvalidURIException {
		ISAPSystem sapSystem = null;
		try {
			sapSystem = ConnectionUtil.getSAPSystem(getSystemURI());
			this.sapSystem = sapSystem;
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().traceExit("/debug", "SAP System: " + sapSystem);
			}
		} catch (InvalidURIException e) {
			throw e;
		}
		return sapSystem;
	}

	/**
	 * Returns the system ID, not the display name built by getSAPSystemName.
	 */
	public String getSystemName() throws InvalidURIException {
		return getSystemID();
	}

	/**
	 * Only the URI changes; the controller, manager and caches built for the old URI are kept.
	 */
	public void setObjectUri(URI objectURI) {
		this.objectURI = objectURI;
	}

	/**
	 * Created once, with whatever connection getConnection gives at that moment.
	 */
	private ICatalogService getCatalogService() {
		if (this.catalogService == null) {
			this.catalogService = CatalogServiceFactory.INSTANCE.createCatalogService(getConnection());
		}
		return this.catalogService;
	}

	/**
	 * Reads a single name and returns the first entity found, or null when there is none.
	 */
	private IRepositoryObject getCatalogObject(FullQualifiedName name) {
		IRepositoryObject catlogObj = null;
		List<FullQualifiedName> nameList = new ArrayList<FullQualifiedName>(1);
		nameList.add(name);
		Iterator<Entity> entityIterator = getCatalogService().readObjects(Entity.class, nameList, null);
		if (entityIterator.hasNext()) {
			catlogObj = (IRepositoryObject) entityIterator.next();
		}
		return catlogObj;
	}	
}
