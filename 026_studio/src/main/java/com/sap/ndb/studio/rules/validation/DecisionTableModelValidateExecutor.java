/*
 * Validates that a decision table has at least one condition stub and at least one action stub. It
 * loads the model through the resource controller to get the package-qualified name and reads both
 * stub counts from the table entry. It adds one INFO status when both counts are positive,
 * otherwise one error per missing kind. Only a model load failure is returned as a status; every
 * other outcome returns null.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.osgi.util.NLS;

/**
 * Checks that the decision table has at least one condition and at least one action.
 * 
 */
public class DecisionTableModelValidateExecutor extends DTAbstractInformationModelExecutor {

	public DecisionTableModelValidateExecutor(final DecisionTableModelValidateRule rule) {
		super(rule);
	}

	/**
	 * False makes the guard in doExecute short-circuit past testConnection.
	 */
	protected boolean doTestConnection() {
		return false;
	}

	protected IStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {

		final String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if (!doTestConnection() || testConnection()) {
			DecisionTableModel dtModel = null;
			IDecisionTableResourceController resource = (IDecisionTableResourceController) checkedObject;
			try {
				dtModel = (DecisionTableModel) resource.getModelObject();
			} catch (ResourceException e) {
				RulesActivator.getLogger().log(DecisionTableModelValidateExecutor.class, e.getLocalizedMessage(), e);
				return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
			}
			DecisionTableEntry dtEntry = resource.getDecisionTableEntry();
			int condStubCount = dtEntry.getVConditionStubEntriesCount();
			int actionStubCount = dtEntry.getActionStubEntriesCount();

			String resourceName = dtModel.getMetadata().getPackageName() + "." + dtModel.getName();

			// The two checks below run independently: zero conditions and two actions give only
			// the condition error, while zero of each give two errors.
			if (condStubCount > 0 && actionStubCount > 0) {

				addStatus(new Status(Severity.INFO, NLS.bind(Messages.MODEL_VALIDATION_RULE_SUCCESS_XMSG, resourceName), null,
						NLS.bind(Messages.MODEL_VALIDATION_RULE_SUCCESS_XMSG, resourceName)));

			} else {
				if (condStubCount < 1) {
					// The message is bound with the package-qualified name as its first argument
					// and the model object itself as its second.
					this.addError(dtModel, null, NLS.bind(Messages.ERROR_DT_ONE_CONDITION_XMSG, resourceName, dtModel));
				}
				if (actionStubCount < 1) {
					this.addError(dtModel, null, NLS.bind(Messages.ERROR_DT_ONE_ACTION_XMSG, resourceName, dtModel));
				}
			}
		}
		return null;
	}
}
