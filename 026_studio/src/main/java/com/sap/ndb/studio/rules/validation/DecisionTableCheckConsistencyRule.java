/*
 * Registers the decision table consistency check with low cost and an id built from the ERROR
 * severity name, the DecisionTable category name and suffix 002. It accepts decision table
 * resource controllers and models. createExecutor repeats that type test on the object last stored
 * by isFor, so isFor must run first.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;

/**
 * Rule that checks decision tables for consistency.
 * 
 */
public class DecisionTableCheckConsistencyRule extends Rule {
	/**
	 * The unique identifier of the rule id with the rule name for the consistency check.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.DecisionTable.name() + ".002";

	/**
	 * The checked object.
	 */
	private Object checkedObject;

	public DecisionTableCheckConsistencyRule() {
		super(RULE_ID, Messages.DT_CHECK_CONSISTENCY_RULE_XMSG, Messages.CHECK_FOR_DT_CONSISTENCY, Cost.LOW,
				RuleCategory.DecisionTable.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {
		// Each call overwrites the field, so the rule reflects only the latest candidate; null
		// yields false here and null from createExecutor.
		this.checkedObject = checkedObject;
		if (checkedObject instanceof IDecisionTableResourceController || checkedObject instanceof DecisionTableModel) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if (checkedObject instanceof IDecisionTableResourceController || checkedObject instanceof DecisionTableModel) {
			return new DecisionTableCheckConsistencyExecutor(this);
		}
		return null;
	}
}
