/*
 * Loads a decision table's model through its resource controller and runs the
 * RulesConsistencyCheckManager on the table entry. It reports the outcome to the base executor
 * rather than through the return value. Each consistency message becomes one error prefixed with
 * the table's package-qualified name, and an empty result adds a single INFO status instead. Only
 * a failure to load the model is returned, as an ERROR status.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.Message;
import com.sap.brms.rom.edit.cc.impl.RulesConsistencyCheckManager;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Runs the consistency check on a decision table and adds an error for each message it reports.
 * 
 */
public class DecisionTableCheckConsistencyExecutor extends DTAbstractInformationModelExecutor {

	public DecisionTableCheckConsistencyExecutor(final DecisionTableCheckConsistencyRule rule) {
		super(rule);
	}

	/**
	 * Returning false makes the guard in doExecute short-circuit, so testConnection is never
	 * called.
	 */
	protected boolean doTestConnection() {
		return false;
	}

	protected IStatus doExecute(Object checkedObject, final ITaskMonitor monitor) {

		final String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if (!doTestConnection() || testConnection()) {
			DecisionTableModel dtModel = null;
			// The cast assumes the checked object is already a decision table resource controller;
			// any other type throws ClassCastException here.
			IDecisionTableResourceController resource = (IDecisionTableResourceController) checkedObject;
			try {
				dtModel = (DecisionTableModel) resource.getModelObject();
			} catch (ResourceException e) {
				RulesActivator.getLogger().log(DecisionTableCheckConsistencyExecutor.class, e.getLocalizedMessage(), e);
				return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
			}
			DecisionTableEntry dtEntry = resource.getDecisionTableEntry();

			RulesConsistencyCheckManager manager = new RulesConsistencyCheckManager();
			List<Message> messages = manager.checkConsistencyForDT(dtEntry);

			// For package p and table T this gives "p.T", so a message M is reported as "p.T:M".
			String resourceName = dtModel.getMetadata().getPackageName() + "." + dtModel.getName();
			if (messages.size() != 0) {
				for (Message msg : messages) {
					this.addError(dtModel, null, new StringBuilder(resourceName).append(":").append(msg.getMessage()).toString());
				}
				return null;
			} else {
				addStatus(new Status(Severity.INFO, NLS.bind(Messages.CHECK_CONSISTENCY_RULE_SUCCESS_XMSG, resourceName), null,
						NLS.bind(Messages.CHECK_CONSISTENCY_RULE_SUCCESS_XMSG, resourceName)));
			}
		}
		return null;
	}
}
