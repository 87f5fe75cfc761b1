/*
 * Registers the DF table existence check with high cost and an id built from the ERROR severity
 * name, the DecisionTable category name and suffix 003. Besides decision table resource
 * controllers and models, it also accepts DTColumnView objects. isFor stores the candidate in
 * checkedObject, and createExecutor repeats the same type test on that stored value. It therefore
 * returns a DecisionTableCheckDFTableExecutor only after isFor has seen a matching object.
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

public class DecisionTableCheckDFTableRule extends Rule {
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.DecisionTable.name() + ".003";

	private Object checkedObject;

	public DecisionTableCheckDFTableRule() {
		super(RULE_ID, Messages.DF_TABLE_EXISTENCE_CHECK_XMSG, Messages.CHECK_DF_TABLE_EXISTENCE, Cost.HIGH,
				RuleCategory.DecisionTable.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {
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
			return new DecisionTableCheckDFTableExecutor(this);
		}
		return null;
	}

}
