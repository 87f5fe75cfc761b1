/*
 * Declares the counter check as a rule that applies to calculation views and supplies
 * CounterValidateExecutor to run it.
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

public class CounterValidateRule extends Rule {
	
	/**
	 * Joins the enum names with dots and a fixed suffix, giving ERROR.View_General.007.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.View_General.name() + ".007";
	private Object checkedObject = null;
	
	public CounterValidateRule() {
		super(RULE_ID, Messages.COUNTER_VALIDATE_RULE_XMSG, Messages.COUNTER_VALIDATE_RULE_DESC_XMSG, Cost.HIGH, RuleCategory.View_General.name());
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean isFor(Object checkedObject) {
		// Stored before the type test, even for objects the rule rejects. createExecutor reads
		// this field, so isFor must be called first.
		this.checkedObject = checkedObject;
		
		if(checkedObject instanceof ColumnView) {
			ColumnView columnView = (ColumnView) checkedObject;
			if (ViewUtil.isCalcView(columnView)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Tests only for ColumnView, not for a calculation view, and returns null when isFor last
		// saw anything else.
		if(checkedObject instanceof ColumnView) {
			return new CounterValidateExecutor(this);
		}
		return null;
	}

}
