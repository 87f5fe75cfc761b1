/*
 * Registers the decision table model validation with high cost and an id built from the ERROR
 * severity name, the DecisionTable category name and suffix 001. It accepts decision table
 * resource controllers, models and DTColumnView objects.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;

public class DecisionTableModelValidateRule extends Rule {

	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.DecisionTable.name() + ".001";

	private Object checkedObject;

	/**
	 * Default constructor.
	 * 
	 */
	public DecisionTableModelValidateRule() {
		super(RULE_ID, Messages.MODEL_VALIDATION_XMSG, Messages.CHECK_FOR_MODEL_VALIDATION_XMSG, Cost.HIGH,
				RuleCategory.DecisionTable.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {
		// isFor must run before createExecutor, because createExecutor tests only this stored
		// value; each call replaces it, and a null candidate makes both methods decline.
		this.checkedObject = checkedObject;
		if (checkedObject instanceof IDecisionTableResourceController || checkedObject instanceof DecisionTableModel
				|| checkedObject instanceof DTColumnView) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if (checkedObject instanceof IDecisionTableResourceController || checkedObject instanceof DecisionTableModel
				|| checkedObject instanceof DTColumnView) {
			// A new executor bound to this rule is built on each call.
			return new DecisionTableModelValidateExecutor(this);
		}
		return null;
	}
}
