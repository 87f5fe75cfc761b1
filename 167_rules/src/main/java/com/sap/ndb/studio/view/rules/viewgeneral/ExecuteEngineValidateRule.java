/*
 * Declares the execution-engine check as a warning-level rule for calculation views and supplies
 * ExecuteEngineValidateExecutor to run it.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

public class ExecuteEngineValidateRule extends Rule {

	/**
	 * Evaluates to WARNING.View_General.005.
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.View_General.name() + ".005";
	private Object checkedObject = null;
	
	public ExecuteEngineValidateRule() {
		super(RULE_ID, Messages.EXECUTE_ENGINE_VALIDATE_RULE_XMSG, Messages.EXECUTE_ENGINE_VALIDATE_RULE_DESC_XMSG, Cost.MEDIUM, RuleCategory.View_General.name());
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean isFor(Object checkedObject) {
		// Stored before the type test, so createExecutor works from whatever object isFor saw
		// last, whether it was accepted or not.
		this.checkedObject = checkedObject;

		if(checkedObject instanceof ColumnView) {
			if (ViewUtil.isCalcView((ColumnView) checkedObject)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Returns null unless that stored object is a ColumnView; a column view that is not a
		// calculation view still gets an executor.
		if(this.checkedObject instanceof ColumnView) {
		    return new ExecuteEngineValidateExecutor(this);
		} 
		return null;
	}

}
