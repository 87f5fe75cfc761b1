/*
 * Runs integrity rules over a list of information-model resources in a background Eclipse job, and
 * streams the results into a validation log view. run first adds an empty header entry for each
 * selected model, then resolves each model's required models and adds headers for them too. It
 * then executes the enabled rules on the selected resources, and afterwards on the dependents it
 * collected. All entries live in the shared messages list, keyed by package-qualified name, and
 * after each change the whole list is pushed to the view on the UI thread. validate needs those
 * headers to exist already, because it looks them up by name and does not create them.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.log.IValidateResult;
import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResult;
import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResultSet;
import com.sap.ndb.studio.bi.integrity.ui.log.ValidationLogView;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.MDResourceSet;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.osgi.service.prefs.Preferences;

public class ValidateJob extends Job {

	private ValidationLogView validationLogView = new ValidationLogView();
	/**
	 * Scratch fields that are overwritten for each model or status while entries are built; their
	 * values carry no meaning between calls.
	 */
	private String message, source, type;
	private ValidateResultSet validateResultSet;
	/**
	 * Top-level log entries in the order they were added; the view is given this same list on
	 * every refresh, and getValidateResultSet searches it by source name.
	 */
	private final ArrayList<ValidateResultSet> messages = new ArrayList<ValidateResultSet>();;
	ArrayList<IResourceController> resources = new ArrayList<IResourceController>();
	/**
	 * Resources of the required models found by checkAndValidateDependents; they are validated
	 * after the selected resources, and only when the list is non-empty.
	 */
	ArrayList<IResourceController> dependentResources = new ArrayList<IResourceController>();

	/**
	 * A null argument keeps the empty default list, so the job then validates nothing.
	 */
	public ValidateJob(ArrayList<IResourceController> resources) {
		super("Validating..");
		if (resources != null)
			this.resources = resources;
		
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {

		// The order matters here: headers for both selected and dependent models must be in
		// messages before validate looks them up by name.
		collectInformationModels();
		checkAndValidateDependents();
		validate(resources);
		if (dependentResources.size()>0)
			validate(dependentResources);
		return Status.OK_STATUS;
	}

	public void collectInformationModels() {

		// This will just add the selected IMs to the output in the order in which
		// they are selected.

		showValidationLogPart();

		for (Object selectedResource : resources) {
			InformationModel informationModel = null;
			IResourceController resource = null;
			// The first element that is not a controller ends collection; headers added before it
			// stay in the list.
			if (!(selectedResource instanceof IResourceController))
				return;
			resource =(IResourceController) selectedResource;

			try {
				// A failed load is logged and ends collection, so later resources get no header.
				informationModel = (InformationModel) resource.getModelObject();
			} catch (ResourceException e) {
				ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
				return;
			}

			// Source key, for example package a.b and model Sales give "a.b.Sales"; validate
			// rebuilds the same key to find this entry.
			source = informationModel.getMetadata().getPackageName() + "."
					+ informationModel.getName(); 
			type = getType(informationModel); 
			// Header entry with no message and no severity; validate fills in the severity later.
			validateResultSet = new ValidateResultSet(new ValidateResult(null,
					source, type, null));
			messages.add(validateResultSet);
			showValidationLogPart();

		}
	}

	private void validate(ArrayList<IResourceController> resources) {

		for (IResourceController iResource : resources) {
			RuleRegistry ruleRegistry = RuleRegistry.getInstance();
			// Rules registered for this resource; an empty list falls through to the no-rule
			// message below.
			List<Rule> rules = ruleRegistry.getRulesForElement(iResource);
			InformationModel informationModel;
			try {
				informationModel = (InformationModel) iResource.getModelObject();
			} catch (ResourceException e) {
				ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
				return;
			}
			source = informationModel.getMetadata().getPackageName() + "."
					+ informationModel.getName(); // Fully qualified name
			type = getType(informationModel); 

			// Reuses the header created earlier for this name; if two models produce the same key,
			// the first match receives all their results.
			validateResultSet = getValidateResultSet(source);
			IValidateResult validateResult = validateResultSet.getResultSet();

			boolean ruleEnabledCheck = false;
			for (Rule rule : rules) {

				// A rule is on only when the plug-in's instance preference BIM_RULE_<id> is true;
				// a missing key counts as off.
				Preferences prefs = InstanceScope.INSTANCE
						.getNode(ValidateUIRulesPlugin.PLUGIN_ID);
				boolean ruleEnabled = prefs.getBoolean("BIM_RULE_"
						+ rule.getId(), false);
				if (ruleEnabled) {
					ruleEnabledCheck = true;
					IRuleExecutor executor = rule.createExecutor();
					executor.setCheckedObject(iResource);
					com.torvevia.dsl.commons.status.IStatus status = executor.execute(iResource,
							new NullTaskMonitor());
					
					Severity validtionSeverity = status.getSeverity();
					// Keeps the highest severity seen so far: a header at value 1 and a rule
					// result at value 2 leave the header at 2, and a later result at 1 does not
					// lower it.
					if (validateResult.getSeverity() != null) {
						if (validtionSeverity.getValue() > validateResult
								.getSeverity().getValue()) {
							validateResult.setSeverity(validtionSeverity);
						}
					} else {
						validateResult.setSeverity(validtionSeverity);
					}

					com.torvevia.dsl.commons.status.IStatus[] childrenMessages = null;
					childrenMessages = status.getChildren();
					// A status with no children still counts toward the severity, but it adds no
					// rows and skips the list check and the view refresh below.
					if (childrenMessages == null)
						continue;
					for (com.torvevia.dsl.commons.status.IStatus iStatus : childrenMessages) {
						message = iStatus.getMessage();
						Severity childValidtionSeverity = iStatus.getSeverity();
						validateResultSet.addchild(new ValidateResultSet(
								new ValidateResult(message, source, type,
										childValidtionSeverity)));
					}

					// The header is normally already in messages from the collect step; this check
					// keeps it from being added twice.
					if (!messages.contains(validateResultSet))
						messages.add(validateResultSet);

					showValidationLogPart();

				}
			}
			// When no rule ran, the header is set to INFO and gets one informational child row
			// saying that no rule was selected.
			if (rules.size() == 0 || !ruleEnabledCheck) {

				message = NLS.bind(Messages.NO_RULE_SELECTED_XMSG, source);
				Severity validtionSeverity = Severity.INFO;
				validateResult.setSeverity(validtionSeverity);
				validateResultSet.addchild(new ValidateResultSet(
						new ValidateResult(message, source, type,
								validtionSeverity)));
				showValidationLogPart();

			}

		}

	}

	private void showValidationLogPart() {

		// syncExec blocks the job until the UI thread has set the input, so each refresh completes
		// before the job goes on.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				validationLogView.setinput(messages);
			}
		});
	}

	/**
	 * Linear search by source name; returns the first match, or null when nothing matches.
	 */
	private ValidateResultSet getValidateResultSet(String soruce) {
		for (ValidateResultSet validateResultSet : messages) {
			if (validateResultSet.getResultSet().getResource()
					.equals(soruce)) {
				return validateResultSet;
			}
		}
		return null;
	}

	// Collects the models the selected resources depend on, adds them to the
	// output and remembers their resources for validation.
	// Returns false when a resource is not a BIResource, has no dependents,
	// or a dependent model is modified.

	private boolean checkAndValidateDependents() {
		for (IResourceController iResource : resources) {
			BIResource informationResource = null;
			// Returning here, or on an empty requirement list, stops the scan, so later selected
			// resources contribute no dependents.
			if (!(iResource instanceof BIResource)) {
				return false;
			}
			informationResource = (BIResource) iResource;
			EList<String> dependents = informationResource.getRequiredResources();

			if (dependents.size()==0)
				return false;
			final Iterator<String> it = dependents.iterator();
			// Required resources are stored as URI strings that are resolved against the system
			// URI derived from this model's file URI.
			URI sourceObjectURI = EmfURIToolkit.getFileURI(informationResource.eResource().getURI());

			try {
				URI systemURI = URIToolKit.getSystemURI(sourceObjectURI);
				while (it.hasNext()) {
					String uriString = it.next();
					URI dependentFileURI = null;
					try {
						// A resolution failure is logged, and the loop continues with a null URI.
						dependentFileURI = URIToolKit.getObjectURI(systemURI, URI.create(uriString));
					} catch (InvalidInputException e) {
						ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
					}
					InformationModel informationModel = null;
					IResourceController dependentResource = null;
					try {
						informationModel = (InformationModel) iResource.getRequiredObject(dependentFileURI);
						dependentResource = ((MDResourceSet) informationModel.eResource().getResourceSet()).getResourceController();
					} catch (InformationModelException e) {
						ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
					}
					if (informationModel != null) {
						// An unsaved dependent ends the whole scan; dependents added before it are
						// still validated.
						if (informationModel.eResource().isModified())
							return false;
						source = informationModel.getMetadata().getPackageName() + "." + informationModel.getName();
						type = getType(informationModel); 

						validateResultSet = new ValidateResultSet(new ValidateResult(null, source, type, null));
						messages.add(validateResultSet);
						showValidationLogPart();
						dependentResources.add(dependentResource);

					}
				}
			} catch (InvalidURIException e) {
				ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
			}

		}

		return true;

	}

	/**
	 * Maps the model's kind to a display label; any other kind yields null, which becomes the
	 * entry's type.
	 */
	private String getType(InformationModel informationModel) {
		if (informationModel instanceof Dimension)
			return Messages.ATTRIBUTE_VIEW_XMSG;
		else if (informationModel instanceof Cube)
			return Messages.ANALYTICAL_VIEW_XMSG;
		else if (informationModel instanceof CalculationScenario)
			return Messages.CALCULATION_VIEW_XMSG;

		return null;
	}
}
