/*
 * Declares the decision table check for input parameters in modeler views and creates its
 * executor. isFor remembers the object it is asked about, and createExecutor tests that remembered
 * object. isFor must therefore be called first; otherwise createExecutor returns null.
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
 * Rule checking that the modeler view used as data source of a decision table has no input parameters. 
 */
public class ModelerViewInputParameterCheckInDecisionTableRule extends  Rule {

	/**
	 * Evaluates to ERROR.DecisionTable.004, joining severity, category and rule number with dots.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "."
			+ RuleCategory.DecisionTable.name() + "." + "004";

	// checked object
	private Object checkedObject;

	public ModelerViewInputParameterCheckInDecisionTableRule() {
		super(RULE_ID, Messages.IP_MODELER_VIEW_EXISTENCE_CHECK_XMSG,
				Messages.CHECK_IP_MODELER_VIEW_EXISTENCE, Cost.HIGH,
				RuleCategory.DecisionTable.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {
		// The object is stored even when it is rejected, so a later createExecutor always sees the
		// last object passed to isFor.
		this.checkedObject = checkedObject;
		if ((checkedObject instanceof IDecisionTableResourceController)
				|| (checkedObject instanceof DecisionTableModel)) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if ((checkedObject instanceof IDecisionTableResourceController)
				|| (checkedObject instanceof DecisionTableModel)) {
			return new ModelerViewInputParameterCheckInDecisionTableExecutor(
					this);
		}
		return null;
	}

}
