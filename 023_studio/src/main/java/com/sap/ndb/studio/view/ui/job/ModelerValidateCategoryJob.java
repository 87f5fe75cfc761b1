/*
 * Validates one calculation view against the registered integrity rules whose category is in the
 * selected list, as a modeler job. The constructor hands the context's system URI to the parent
 * and registers the view's object URI as the job's only object. run calls the parent run first,
 * then validateObjects, then passes the children of the resulting status tree on as the job result
 * before updating the summary. validateObjects builds a tree made of a root, an empty summary
 * child and a per-view child; the per-view child collects the rule findings that
 * convertIntegrityStatusToStatusMessage maps recursively into status messages.
 */
package com.sap.ndb.studio.view.ui.job;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Job class to execute the modeler validation of view based on the selected
 * category
 */
public class ModelerValidateCategoryJob extends ModelerJob {

	/**
	 * Rule categories chosen for this run; when the list is null or empty, validateObjects returns
	 * a single ERROR message and runs no rules.
	 */
	private List<String> categories;
	private IViewContext context;
	private ResourceAgent resourceAgent;

	/** Constructor for executing the job based on category selected
	 * @param jobName
	 * @param jobDescription
	 * @param context
	 * @param resourceAgent
	 * @param categories
	 * @throws InvalidURIException
	 * @throws HANANatureException
	 */
	public ModelerValidateCategoryJob(String jobName, String jobDescription,
			IViewContext context, ResourceAgent resourceAgent,
			List<String> categories) throws InvalidURIException,
			HANANatureException {
		super(jobName, jobDescription, context.getSystemURI());
		this.context = context;
		this.resourceAgent = resourceAgent;
		this.categories = categories;
		// This call must come last, because it reads the context field and the system URI that the
		// lines above set.
		initializeObjectList();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor); // initialize job before running anything

		// Only the root's children are passed on as the job result; the root message itself is not
		// kept.
		setListJobResult(validateObjects().getChildren());

		// check / calculate job summary status
		updateJobSummaryStatus();

		// The job returns OK whatever the rules found, since the findings travel in the job result
		// list.
		return Status.OK_STATUS;
	}

	/**
	 *  Executes the validation based on category
	 * @return
	 */
	protected IStatusMessage validateObjects() {

		if ((categories != null) && (categories.size() > 0)) {

			IStatusMessage validationResult = null;

			// Root message titled with the view's fully qualified name; the summary is added as
			// its first child and the per-view status as its last.
			validationResult = new StatusMessage(IStatusMessage.StatusType.NONE,
					NLS.bind(Messages.VALIDATION_OF_XMSG,
							context.getView().getFullQualifiedName()));

			ISummaryStatusMessage summaryMessage = null;
			// Added with NONE status and the summary text; nothing in this method fills it.
			SummaryStatusMessage message = new SummaryStatusMessage(
					IStatusMessage.StatusType.NONE, Messages.SUMMARY_XMSG);
			validationResult.getChildren().add(message);

			IStatusMessage objectValidationStatus = null;
			// Gets one converted message for each executed rule whose severity is not OK, plus an
			// information note when no rule ran.
			objectValidationStatus = new StatusMessage(
					IStatusMessage.StatusType.NONE,
					NLS.bind(Messages.VALIDATION_OF_XMSG,
							context.getView().getFullQualifiedName()));

			RuleRegistry ruleRegistry = RuleRegistry.getInstance();
			// These are all rules registered for the view element; only those whose category is in
			// categories are executed, in the order the registry returns them.
			List<Rule> rules = ruleRegistry
					.getRulesForElement(context.getView());
			boolean ruleEnabled = false; // will stay false if no enabled rules found
			// Once an executor exposes a resource controller as an adapter, that controller
			// becomes the checked object of every later rule, so the resource agent lookup below
			// happens only until then.
			Object validationContext = null;
			for (Rule rule : rules) {
				if (categories.contains(rule.getCategory())) {
					ruleEnabled = true;
					IRuleExecutor executor = rule.createExecutor();
					// Until a shared context exists, the executor checks the resource controller
					// when the agent is navigator based and its controller is an
					// AbstractResourceController, and checks the agent itself otherwise.
					if (validationContext == null) {
						try {
							IResourceController resourceController = ((NavigatorBasedResourceAgent) resourceAgent)
									.getResourceController();
							if ((resourceAgent instanceof NavigatorBasedResourceAgent)
									&& (resourceController instanceof AbstractResourceController)) {
								executor.setCheckedObject((AbstractResourceController) resourceController);
							} else {
								executor.setCheckedObject(resourceAgent);
							}
						} catch (ResourceException e) {
							// Lookup failures are only logged, and the rule is still executed
							// below.
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						} catch (UnsupportedOperationException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						} catch (IOException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						}

					} else {
						executor.setCheckedObject(validationContext);
					}
					// The rule runs against this job with a monitor that ignores progress; an OK
					// result adds nothing to the tree.
					com.torvevia.dsl.commons.status.IStatus status = executor
							.execute(this, new NullTaskMonitor());
					Severity severity = status.getSeverity();
					if (!Severity.OK.equals(severity)) {
						objectValidationStatus
								.getChildren()
								.add(convertIntegrityStatusToStatusMessage(null,
										status));
					}
					// Only the first Adaptable executor whose adapter is not null sets the shared
					// context; a null adapter leaves it null, so the next matching rule tries
					// again.
					if ((validationContext == null)
							&& (executor instanceof Adaptable)) {
						validationContext = ((Adaptable) executor)
								.getAdapter(IResourceController.class);
					}
				}
			}
			// The two cases give different INFORMATION notes: one when no rule is registered at
			// all, one when rules exist but none is in the selected categories.
			if (rules.size() <= 0) {
				IStatusMessage statusMessage = new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						Messages.NO_RULE_REGISTERED_XMSG);
				objectValidationStatus.getChildren().add(statusMessage);

			} else if (!ruleEnabled) {
				IStatusMessage statusMessage = new StatusMessage(
						IStatusMessage.StatusType.INFORMATION,
						Messages.NO_RULE_SELECTED_XMSG);
				objectValidationStatus.getChildren().add(statusMessage);
			}
			// The per-view status becomes OK when it has no ERROR or WARNING children, for example
			// when it holds only information notes or nothing. Otherwise it stays NONE, and the
			// severities are visible only in its children.
			if (((objectValidationStatus.getChildren(IStatusMessage.StatusType.ERROR) == null) || (objectValidationStatus
					.getChildren(IStatusMessage.StatusType.ERROR).size() == 0))
					&& ((objectValidationStatus.getChildren(IStatusMessage.StatusType.WARNING) == null) || (objectValidationStatus
							.getChildren(IStatusMessage.StatusType.WARNING).size() == 0))) {
				((StatusMessage) objectValidationStatus)
						.setStatus(IStatusMessage.StatusType.OK);
			}
			validationResult.getChildren().add(objectValidationStatus);

			return validationResult;

		} else {
			// This message comes from the modeler's message bundle, not from this package's
			// Messages.
			return new StatusMessage(IStatusMessage.StatusType.ERROR,
					com.sap.ndb.studio.modeler.i18n.Messages.NOTHING_TO_VALIDATE_ERROR_XMSG);
		}
	}

	/**
	 * Initialize the list of objects for validation
	 */
	protected void initializeObjectList() {
		try {
			// Builds the package-relative URI of a calculation view named after the context's
			// object, then resolves it against the system URI to form the single object passed to
			// the parent.
			URI relativeURI = URIToolKit.createRelativeURI(
					context.getPackageName(),
					BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
					context.getObjectName(), false);
			List<URI> arrayList = new ArrayList<URI>();
			arrayList.add(URIToolKit.getObjectURI(getSystemURI(),
					relativeURI.toString()));
			super.initializeObjectList(arrayList);
		} catch (InvalidInputException e) {
			// Bad input or a bad URI is only logged, and in that case no object list is handed to
			// the parent.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Convert the validation response to status message
	 * @param parentStatusMessage
	 * @param status
	 * @return
	 */
	private IStatusMessage convertIntegrityStatusToStatusMessage(
			IStatusMessage parentStatusMessage,
			com.torvevia.dsl.commons.status.IStatus status) {
		// Creates a message from the rule status and wraps the status's cause, if any, in a new
		// Exception. Severities OK, ERROR, WARNING and INFO map to the matching types; any other
		// severity leaves the default status.
		IStatusMessage statusMessage = null;
		Throwable ex = null;
		ex = status.getCause();
		if (ex != null) {
			statusMessage = new StatusMessage(new Exception(ex));
		} else {
			statusMessage = new StatusMessage();
		}

		Severity severity = status.getSeverity();
		if (Severity.OK.equals(severity)) {
			((StatusMessage) statusMessage)
					.setStatus(IStatusMessage.StatusType.OK);
		} else if (Severity.ERROR.equals(severity)) {
			((StatusMessage) statusMessage)
					.setStatus(IStatusMessage.StatusType.ERROR);
		} else if (Severity.WARNING.equals(severity)) {
			((StatusMessage) statusMessage)
					.setStatus(IStatusMessage.StatusType.WARNING);
		} else if (Severity.INFO.equals(severity)) {
			((StatusMessage) statusMessage)
					.setStatus(IStatusMessage.StatusType.INFORMATION);
		}

		String msg = status.getMessage();
		// A null rule message leaves the default text of the new StatusMessage unchanged.
		if (msg != null) {
			((StatusMessage) statusMessage).setMessage(msg);
		}

		if (status.hasChildren()) {
			com.torvevia.dsl.commons.status.IStatus[] childStatus = status
					.getChildren();
			for (int i = 0; i < childStatus.length; i++) {
				// Each child is converted with the new message as its parent, so a rule status
				// with two child statuses yields one message holding two child messages, and so on
				// at every depth.
				convertIntegrityStatusToStatusMessage(statusMessage,
						childStatus[i]);
			}
		}

		// With a parent, the new message is appended and the parent is returned. The top call
		// passes null and so gets the new message itself, which is why the recursive calls above
		// can ignore their return value.
		if (parentStatusMessage == null) {
			return statusMessage;
		} else {
			parentStatusMessage.getChildren().add(statusMessage);
			return parentStatusMessage;
		}
	}
}
