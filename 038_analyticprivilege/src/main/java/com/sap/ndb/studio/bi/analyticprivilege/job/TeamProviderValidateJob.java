/*
 * Runs the applicable integrity rules against an analytic privilege as a background Eclipse job
 * and reports the outcome as problem markers on the validated file. A constructor resolves that
 * file on the UI thread. run then chooses what the rules check (a resource agent if the connection
 * supports the SP7 modeler features, otherwise a ResourceAdapterController), clears old markers of
 * three types and executes each rule. Every error or warning child status becomes a marker; if
 * none occurred, one info marker records success, and the Problems view is then brought forward.
 */
package com.sap.ndb.studio.bi.analyticprivilege.job;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.controller.ResourceAdapterController;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeMultipageEditor;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class TeamProviderValidateJob extends Job {

	private final IPrivilegeContext context;
	/**
	 * The file that receives every marker. It is set by getCurrentIResource during construction
	 * and read by all marker methods in run.
	 */
	private IResource validatedResource;
	public static final int SEVERITY_ERROR = 8; // Error
	public static final int SEVERITY_WARNING = 4; // Warning
	private static final String MARKER_TYPE = "com.sap.ndb.studio.view.ui.validateJob"; //$NON-NLS-1$
	private static final String WARNING_MARKER_TYPE = "com.sap.ndb.studio.view.ui.warningMarkers"; //$NON-NLS-1$
	/**
	 * Reset at the start of run and cleared by validateStatusMessages on any error or warning. It
	 * decides whether the success marker is written.
	 */
	private boolean isValidationSuccessful;
	/**
	 * Each constructor sets one of these two fields and leaves the other null.
	 */
	private IEditorPart editorPart = null;
	private IResource resource = null;
	private static final String INFO_MARKER_TYPE = "com.sap.ndb.studio.bi.analyticprivilege.infoMarker"; //$NON-NLS-1$

	public TeamProviderValidateJob(IPrivilegeContext context,
			IEditorPart editorPart) {
		super("Validate");
		this.context = context;
		this.editorPart = editorPart;
		// syncExec blocks until the UI thread has resolved the resource, so validatedResource is
		// already set when the constructor returns.
		this.getCurrentIResource();
	}

	public TeamProviderValidateJob(PrivilegeContext privilegeContext,
			IResource resource) {
		super("Validate");
		this.context = privilegeContext;
		this.resource = resource;
		this.getCurrentIResource();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {

		try {

			isValidationSuccessful = true;
			boolean isSP7Feature = false;
			ResourceAdapterController resourceAdapterController = null;

			ResourceAgent resourceAgent = null;
			try {
				// If this check throws, the exception is logged and isSP7Feature stays false, so
				// the job takes the ResourceAdapterController path.
				isSP7Feature = FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES
						.isSupported(context.getConnection());
			} catch (Exception e1) {
				AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
			}
			if (isSP7Feature) {
				if (editorPart != null
						&& editorPart instanceof PrivilegeMultipageEditor) {
					PrivilegeMultipageEditor privilegeEditor = (PrivilegeMultipageEditor) editorPart;
					resourceAgent = privilegeEditor.getResourceAgent();
				} else if (resource != null) {
					resourceAgent = new FileBasedResourceAgent(resource, true);
				}
			} else {
				resourceAdapterController = new ResourceAdapterController(
						context);
			}
			RuleRegistry ruleRegistry = RuleRegistry.getInstance();
			List<Rule> rules = null;
			// The lookup key differs by path: the agent path asks for rules registered for the
			// analytic privilege object, the controller path for rules registered for the context
			// itself.
			if (resourceAgent != null) {

				rules = ruleRegistry.getRulesForElement(context
						.getAnalyticPrivilege());
			} else {
				rules = ruleRegistry.getRulesForElement(context);
			}

			// Deletes previous markers of each type first, on the resource only (DEPTH_ZERO) and
			// for that exact type without subtypes, so a rerun does not stack stale results.
			deleteAllMarkers(validatedResource, MARKER_TYPE);
			deleteAllMarkers(validatedResource, WARNING_MARKER_TYPE);
			deleteAllMarkers(validatedResource, INFO_MARKER_TYPE);
			
			for (Rule rule : rules) {
				if (ApplicableRules.getInstance().isApplicable(rule.getId())) {

					com.torvevia.dsl.commons.status.IStatus status = null;
					IRuleExecutor executor = rule.createExecutor();
					// Every rule gets a NullTaskMonitor, so the job's own monitor never sees rule
					// progress or cancellation.
					if (resourceAgent != null) {

						executor.setCheckedObject(resourceAgent);
						status = executor.execute(resourceAgent,
								new NullTaskMonitor());

					} else {
						executor.setCheckedObject(resourceAdapterController);

						status = executor.execute(resourceAdapterController,
								new NullTaskMonitor());
					}

					validateStatusMessages(rule, status);
				}

			}
			// Reached only if no applicable rule returned severity 8 or 4. The info marker gets
			// severity 0 and an empty location.
			if(isValidationSuccessful) {
				createMarkers(INFO_MARKER_TYPE, "Validation of the model is Successful","", 0);
			}
			setProblemViewAsActive();
		} catch (ResourceException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);

		}

		// Always OK, even after rule errors or a logged ResourceException, so results reach the
		// user only through markers.
		return Status.OK_STATUS;

	}

	/**
	 * Inside the runnable, the editor input is adapted to IResource. If both editorPart and
	 * resource are null, validatedResource is left unchanged.
	 */
	private IResource getCurrentIResource() {

		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				if (editorPart != null) {
					IEditorInput editorInput = editorPart.getEditorInput();
					IResource selectedResource = (IResource) editorInput
							.getAdapter(IResource.class);
					setValidatedResource(selectedResource);
				} else if (resource != null) {

					setValidatedResource(resource);

				}

			}
		});
		return validatedResource;
	}

	/**
	 * To delete all existing Markers.
	 * 
	 * @param selectedResource
	 *            IResource to be validated.
	 * 
	 * @param type
	 *            Type of markers to be deleted.
	 */
	private void deleteAllMarkers(final IResource selectedResource, String type) {
		try {
			selectedResource.deleteMarkers(type, false,
					IResource.DEPTH_ZERO);

		} catch (CoreException coreException) {
			AnalyticPrivilegePlugin.getLogger().log(
					coreException.getMessage(),
					coreException);
		}
	}

	/**
	 * Severity 8 creates error markers of MARKER_TYPE and 4 creates warning markers of
	 * WARNING_MARKER_TYPE; both clear isValidationSuccessful. Any other value adds nothing and
	 * leaves success intact.
	 */
	private void validateStatusMessages(Rule rule,
			com.torvevia.dsl.commons.status.IStatus status) {

		switch (status.getSeverity().getValue()) {
		case 8:
			createMarkerBasedOnStatus(status, validatedResource, rule.getName(),
					IMarker.SEVERITY_ERROR, MARKER_TYPE);
			isValidationSuccessful = false;
			break;
		case 4:
			createMarkerBasedOnStatus(status, validatedResource, rule.getName(),
					IMarker.SEVERITY_WARNING, WARNING_MARKER_TYPE);
			isValidationSuccessful = false;
			break;
		default:
			break;

		}

	}

	/**
	 * To generate markers based on the status.
	 * 
	 * @param status
	 *            com.torvevia.dsl.commons.status.IStatus
	 * @param selectedResource
	 *            Resource on which marker is to be applied.
	 * @param ruleName
	 *            Rule Name
	 * @param severityError
	 *            Warning/Error/Info
	 * @param markerType
	 *            Type of markers to be created.
	 */
	private void createMarkerBasedOnStatus(
			com.torvevia.dsl.commons.status.IStatus status,
			IResource selectedResource, String ruleName, int severityError, String markerType) {
		// Creates one marker per child status, using the child's message and the rule name as
		// location; the parent message is not shown. An error status with two children gives two
		// markers, while one with no children gives none but still clears success.
		for (com.torvevia.dsl.commons.status.IStatus childStatus : status
				.getChildren()) {
			
				createMarkers(markerType, childStatus.getMessage(),
						ruleName, severityError);
			
		}
	}

	/**
	 * To create markers on the validated resource.
	 * 
	 * @param markerType
	 *            Type of marker to be created.
	 * @param message
	 *            Message
	 * @param ruleName
	 *            Rule Name
	 * @param severityError
	 *            Warning/Error/Info
	 */
	private void createMarkers(String markerType, String message, String ruleName,
			int severityError) {
		IMarker marker = null;
		try {
			// The marker exists once createMarker returns. If a later setAttribute fails, the
			// exception is logged and the marker keeps only the attributes set so far.
			marker = validatedResource.createMarker(markerType);
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(IMarker.LOCATION, ruleName);
			marker.setAttribute(IMarker.SEVERITY, severityError);
		} catch (CoreException coreException) {
			AnalyticPrivilegePlugin.getLogger().log(
					coreException.getMessage(),
					coreException);
		}
	}

	private void setProblemViewAsActive() {

		// asyncExec queues the view change without blocking the job, and a PartInitException from
		// showView is only logged.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				try {
					PlatformUI
							.getWorkbench()
							.getActiveWorkbenchWindow()
							.getActivePage()
							.showView("org.eclipse.ui.views.ProblemView");
				} catch (PartInitException e) {
					AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);

				}

			}
		});
	}
	
	public IResource getValidatedResource() {
		return validatedResource;
	}

	public void setValidatedResource(IResource validatedResource) {
		this.validatedResource = validatedResource;
	}
}
