package com.sap.ndb.studio.view.ui.job;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.resource.IRequiredObjectsManager;
import com.sap.ndb.studio.view.resource.RequiredObjectsManagerFactory;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.controllers.ResourceAdapterController;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * The TeamProviderValidateJob class.
 * This class runs the validate on the currently active editor or on the selected Hana resources (.attribute/analytics/calculationviews) 
 */
public class TeamProviderValidateJob extends Job {
	private final IViewContext context;
	protected ResourceAdapterController resourceAdapterController = null;
	private IResource validatedResource;
	/**
	 * These match the values returned by the rule status severity's getValue(), not the IMarker
	 * constants. getChildSeverity maps 4 and 8 to marker severities; any other value, including 1,
	 * gives no marker.
	 */
	public static final int SEVERITY_ERROR = 8;
	public static final int SEVERITY_WARNING = 4;
	public static final int SEVERITY_OK = 1;
	private static final String MARKER_TYPE = "com.sap.ndb.studio.view.ui.validateJob";// Error Type
	private static final String WARNING_MARKER_TYPE = "com.sap.ndb.studio.view.ui.warningMarkers";//Warning Type
	private boolean isValidationSuccessful;
	private IEditorPart editorPart = null;
	private IResource resource = null;
	private IStatus finalStatus = null;
	ResourceAgent resourceAgent = null;
	
	/** Determines whether all tests should be run in the specified context or only those which are specified by ruleCategories. */
	private boolean runAllTests = true;
	
	/** Specifies which rule categories should be run. */
	private List<String> ruleCategories = null;
	private IDataTypeProvider dataTypeProvider;
	private boolean isFullProxyResolution;
	private static final String INFO_MARKER_TYPE = "com.sap.ndb.studio.view.ui.infoMarker";

	
	/**
	 * Constructs a validate job for the editor.
	 * @param context view context
	 * @param editorPart editor part
	 */
	public TeamProviderValidateJob(final IViewContext context,final IEditorPart editorPart) {
		super(Messages.VALIDATE_XTXT);
		this.context = context;
		this.editorPart = editorPart;
		// The validated resource is fixed at construction, from the editor input or from the given
		// resource. Later editor changes do not affect it.
		getCurrentIResource();
	}
	/**
	 * Constructs a validate job for the model outside the editor (e.g. validate resource)
	 * @param context view context
	 * @param resource selected Hana resource i.e. .attribute/.analytic/.calculation files
	 */
	public TeamProviderValidateJob(final IViewContext context, IResource resource) {
		super(Messages.VALIDATE_XTXT);
		this.context = context;
		this.resource = resource;
		getCurrentIResource();
	}
	
	public TeamProviderValidateJob(IResource _resource,FileBasedResourceAgent _resourceAgent) {
		super(Messages.VALIDATE_XTXT);
		// This constructor builds its own context and keeps the agent, so run() does not create
		// another agent.
		this.context = new ViewContext(_resourceAgent);
		this.resource = _resource;
		this.resourceAgent = _resourceAgent;
		getCurrentIResource();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		boolean isSP7Feature = false;
		ColumnView fullyLoadedColumnViewCopy = null;

		// If the feature check throws, it is logged and the server is treated as lacking the SP7
		// features.
		try {
			// Check whether the feature is present on the server
			isSP7Feature = FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(context.getConnection());
		} catch(Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		}

		try {
			isValidationSuccessful=true;
			// Reset on each run so the status and success flag describe only this run;
			// getMarkerType raises finalStatus as problems are found.
			finalStatus = new Status(IStatus.INFO,"com.sap.ndb.studio.view.ui","Info");
			// With the SP7 features, rules run against a resource agent; otherwise they run
			// against a ResourceAdapterController.
			if(isSP7Feature){
				if(editorPart!=null  && editorPart instanceof ViewMultiPageEditor){
					final ViewMultiPageEditor viewEditor = (ViewMultiPageEditor)editorPart;
					// The editor's agent is read on the UI thread, and syncExec makes the job wait
					// for it before rules are chosen.
					Display .getDefault().syncExec(new Runnable() {
						public void run() {
							resourceAgent=viewEditor.getResourceAgent();
						}
					});
					
				}else if(resource!=null && resourceAgent==null){
					resourceAgent = new FileBasedResourceAgent(resource,true);

				}
			}else{
				this.resourceAdapterController = createResourceAdapterController(context);
			}
			final RuleRegistry ruleRegistry = RuleRegistry.getInstance();
			List<Rule> rules = null;
			
			// In full proxy mode, rules are chosen for the transformed copy and checked against
			// it. loadResource returns null when the context agent is not file based, the legacy
			// model is not a RootCalculation, or the transformation fails.
			if(isFullProxyResolution) {
				fullyLoadedColumnViewCopy = loadResource(context.getView());
				rules = ruleRegistry.getRulesForElement(fullyLoadedColumnViewCopy);
			} else {
				if(resourceAgent != null) {
					rules = ruleRegistry.getRulesForElement(context.getView());
				} else {
					rules = ruleRegistry.getRulesForElement(resourceAdapterController.getModelObject());
				}
			}
			
			// If we should not run all tests in this context but only selected rule categories, clear the rules which do not belong to these categories
			if (!this.isRunAllTests() && !getRuleCategories().isEmpty()) {
				List<Rule> rulesToBeDeleted = new ArrayList<Rule>();
				for (Rule ruleCandidate : rules) {
					if (!getRuleCategories().contains(ruleCandidate.getCategory())) {
						rulesToBeDeleted.add(ruleCandidate);
					}
				}
				if (!rulesToBeDeleted.isEmpty()) {
					rules.removeAll(rulesToBeDeleted);
				}
			}
			// Markers of all three types are cleared before any rule runs, so each run replaces
			// the previous results instead of adding to them.
			deleteAllMarkers(this.validatedResource,  MARKER_TYPE);
			deleteAllMarkers(this.validatedResource,  WARNING_MARKER_TYPE);
			deleteAllMarkers(this.validatedResource, INFO_MARKER_TYPE);				
			for(final Rule r: rules) {
				// Do not run the test if it is not applicable on the target system version
				if (!(ApplicableRules.getInstance().isApplicable(r.getId()) || !isRunAllTests())) {
					continue;
				}
				IRuleExecutor iRuleExecutor = null;
				com.torvevia.dsl.commons.status.IStatus executeStatus = null;
				String ruleName = r.getName();
				iRuleExecutor = r.createExecutor();
				if(isFullProxyResolution) {
					iRuleExecutor.setCheckedObject(fullyLoadedColumnViewCopy);
					// The checked object is the copy, but the executor still receives the resource
					// agent.
					executeStatus = iRuleExecutor.execute(resourceAgent, new NullTaskMonitor());
				} else {
					if(resourceAgent!=null){
						iRuleExecutor.setCheckedObject(resourceAgent);
						executeStatus = iRuleExecutor.execute(resourceAgent,new NullTaskMonitor());
					}else{
						iRuleExecutor.setCheckedObject(resourceAdapterController);
						executeStatus = iRuleExecutor.execute(resourceAdapterController,new NullTaskMonitor());
					}
				}
				createMarkerBasedOnStatus(executeStatus, ruleName);
			}
			// The info marker appears only if no rule produced a warning or error child status.
			if (isValidationSuccessful) {
				createMarkers(INFO_MARKER_TYPE, "Validation of the model is Successful", "",IMarker.SEVERITY_INFO);
			}
			setProblemViewAsActive();

		} catch(ResourceException ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		} finally {
			fullyLoadedColumnViewCopy = null;
		}

		// Always returns OK; the outcome is reported through the markers and
		// getValidationStatus().
		return Status.OK_STATUS;
	}

	/* Creates a copy of the view with the legacy calculation scenario transformed into it. */
	private ColumnView loadResource(ColumnView columnView) {
		Resource resource = null;
		ColumnView copyCV = null;

		if(this.context.getResourceAgenet() instanceof FileBasedResourceAgent) {
			resource = this.context.getResourceAgenet().getBIObjectResource();
			if(resource instanceof BIObjectResourceImpl) {
				try {
					EObject model = ((BIObjectResourceImpl)resource).getLegacyModel();

					if(model instanceof RootCalculation) {
						CalculationScenario calculationScenario = ((RootCalculation)model).getScenario();
						ITransformation transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel, getDataTypeProvider());

						if(columnView instanceof ColumnViewImpl) {
							copyCV = ((ColumnViewImpl)columnView).copy();
						} else {
							copyCV = (ColumnView)EcoreUtil.copy(columnView);
						}

						transformation.transform(calculationScenario, copyCV);
					}
				} catch(IOException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				} catch(UnsupportedTransformationException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				} catch(InvalidModelTypeException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}

		return copyCV;
	}

	/**
	 * The provider is cached once found. A null result is not cached, so the lookup is tried again
	 * on the next call. Failures are traced, not logged.
	 */
	private IDataTypeProvider getDataTypeProvider() {
		if(this.dataTypeProvider == null) {
			try {
				if(this.context.getResourceAgenet() instanceof FileBasedResourceAgent) {
					FileBasedResourceAgent resourceAgent = (FileBasedResourceAgent)this.context.getResourceAgenet();
					IRequiredObjectsManager manager = RequiredObjectsManagerFactory.getRequiredObjectsManager(this.context.getConnection(), resourceAgent.getHANAProject());

					if(manager instanceof IDataTypeProvider) {
						this.dataTypeProvider = (IDataTypeProvider)manager;
					}
				}
			} catch(Exception exception) {
				this.dataTypeProvider = null;
				ViewUIActivator.getTracer().trace("/debug", exception.getMessage());
			}
		}

		return this.dataTypeProvider;
	}

	protected ResourceAdapterController createResourceAdapterController(
			IViewContext context) {
		return new ResourceAdapterController(context);
	}

	/**
	 * Creates Problems view markers based on the status.
	 * @param status
	 * @param ruleName
	 */
	protected void createMarkerBasedOnStatus(com.torvevia.dsl.commons.status.IStatus status, String ruleName) {
		// -1 means the child status gets no marker. Such children do not clear
		// isValidationSuccessful.
		int severityType = -1;
		for (com.torvevia.dsl.commons.status.IStatus childStatus : status.getChildren()) {
			severityType = getChildSeverity(childStatus);
			String typeOfMarker = getMarkerType(severityType);
			if(-1 != severityType) {
				createMarkers(typeOfMarker, childStatus.getMessage(), ruleName,severityType);
				isValidationSuccessful=false;
			}
		}
	}

	/**
	 * get Current IResource
	 * @return resource
	 */
	private IResource getCurrentIResource(){
		// Editor input must be read on the UI thread. syncExec blocks the constructor until the
		// resource is set.
		Display .getDefault().syncExec(new Runnable() {
			public void run() {
				if(editorPart!=null){
					IEditorInput editorInput = editorPart.getEditorInput();
					IResource selectedResource=(IResource) editorInput.getAdapter(IResource.class);
					setValidatedResource(selectedResource);
				}else if(resource!=null){
					setValidatedResource(resource);
				}
			}
		});
		return	this.validatedResource;
	}

	/**
	 * Deletes all the markers w.r.t to Md Error Markers.
	 * @param resource
	 * @param markerType
	 */
	private void deleteAllMarkers(final IResource resource,String markerType) {
		try {
			if(resource!=null){
				// DEPTH_ZERO with includeSubtypes false removes only markers of exactly this type
				// on the resource itself.
				resource.deleteMarkers( markerType, false, IResource.DEPTH_ZERO);
			}
		} catch (CoreException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}
	}

	/**
	 * creates the problem markers w.r.t. to Md Errors Markers on the respecive file.
	 * @param markerID
	 * @param message
	 * @param locationOfErrors
	 * @param severityError
	 */
	private void createMarkers(String markerID,String message,String locationOfErrors, int severityError) {
		IMarker marker;
		try {
			// With no resolved resource, no markers are created and nothing reports it.
			if(validatedResource!=null){
				marker = this.validatedResource.createMarker(markerID);
				marker.setAttribute(IMarker.MESSAGE, message);
				marker.setAttribute(IMarker.LOCATION, locationOfErrors);
				marker.setAttribute(IMarker.SEVERITY, severityError);
			}
		} catch (CoreException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}	
	}

	/**
	 * sets the build Md Error Markers as active.
	 */
	private void setProblemViewAsActive() {
		// asyncExec, so the job finishes without waiting for the Problems view to open.
		Display .getDefault().asyncExec(new Runnable() {
			public void run() {
				try {
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("org.eclipse.ui.views.ProblemView");
				} catch (PartInitException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
			}
		});
	}
	
	/**
	 * Returns the marker severity of the child IStatus
	 * @param childStatus: child status of the model.
	 * @return severityType
	 */
	private int getChildSeverity(
			com.torvevia.dsl.commons.status.IStatus childStatus) {
		int severityType = -1;
		switch(childStatus.getSeverity().getValue()){
		case SEVERITY_WARNING:
			severityType = IMarker.SEVERITY_WARNING;
			break;
		case SEVERITY_ERROR:
			severityType = IMarker.SEVERITY_ERROR;
			break;
		default:
			break;
		}
		return severityType;
	}

	/**
	 * Returns the Marker Type w.r.t. the severity.
	 * @param severityType
	 * @return the marker type
	 */
	private String getMarkerType(int severityType) {
		String markerType = "";
		switch(severityType){
		case IMarker.SEVERITY_ERROR:
			markerType = MARKER_TYPE;
			// finalStatus only rises, never falls. An ERROR replaces anything below ERROR, and a
			// WARNING replaces only INFO or lower, so a later warning never hides an earlier
			// error.
			if(null != finalStatus && finalStatus.getSeverity() < IStatus.ERROR){
				finalStatus = new Status(IStatus.ERROR,"com.sap.ndb.studio.view.ui","Error");
			}
			break;
        case IMarker.SEVERITY_WARNING:
			markerType = WARNING_MARKER_TYPE;
			if(null != finalStatus && finalStatus.getSeverity() < IStatus.WARNING){
				finalStatus = new Status(IStatus.WARNING,"com.sap.ndb.studio.view.ui","WARNING");
			}
			break;
		default:
			break;
		}
		return markerType;
	}

	public IResource getValidatedResource() {
		return validatedResource;
	}

	public void setValidatedResource(IResource validatedResource) {
		this.validatedResource = validatedResource;
	}

	/**
	 * Returns the final IStatus after executing all the rules.
	 * @return the final status
	 */
	public IStatus getValidationStatus() {
		return finalStatus;
	}

	/**
	 * @return {@link #runAllTests}
	 */
	public boolean isRunAllTests() {
		return this.runAllTests;
	}

	/**
	 * @param runAllTests Whether all tests should be run for the job (value <code>true</code>) or 
	 * only those included in the rule categories (value <code>false</code>).
	 */
	public void setRunAllTests(boolean runAllTests) {
		this.runAllTests = runAllTests;
	}

	/**
	 * @param ruleCategories The rule categories which should be run (e.g. only the optimization tests)
	 */
	public void setRuleCategories(List<String> ruleCategories) {
		this.ruleCategories = ruleCategories;
	}

	/**
	 * @return The rule categories which should be run (e.g. only the optimization tests)
	 */
	public List<String> getRuleCategories() {
		// Callers always get a list, never null; the empty list means no category filter.
		if(this.ruleCategories == null) {
			return Collections.emptyList();
		} else {
			return this.ruleCategories;
		}
	}

	/**
	 * @param isFullProxyResolution whether the rules are run on a fully loaded copy of the view
	 */
	public void setFullProxyResolution(boolean isFullProxyResolution) {
		this.isFullProxyResolution = isFullProxyResolution;
	}
}
