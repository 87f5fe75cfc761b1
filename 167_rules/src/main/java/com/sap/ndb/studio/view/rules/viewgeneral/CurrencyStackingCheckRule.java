/*
 * Declares the currency stacking check as a warning-level rule for calculation and analytic views
 * and supplies CurrencyStackingCheckExecutor to run it.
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

public class CurrencyStackingCheckRule extends Rule {
	
	/**
	 * Evaluates to WARNING.View_General.009.
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.View_General.name() + ".009";
	private Object checkedObject = null;
	
	public CurrencyStackingCheckRule() {
		super(RULE_ID, Messages.CURRENCY_STACKING_CHECK_XMSG, Messages.CURRENCY_STACKING_CHECK_RULE_DESC_XMSG, Cost.MEDIUM, RuleCategory.View_General.name());
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean isFor(Object checkedObject) {
		// Kept even when the rule rejects the object, because createExecutor decides from this
		// field and so depends on isFor having run first.
		this.checkedObject = checkedObject;
		
		if(checkedObject instanceof ColumnView) {
			ColumnView columnView = (ColumnView) checkedObject;
			if (ViewUtil.isCalcView(columnView) || ViewUtil.isAnalyticView(columnView)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Only the ColumnView type is tested here; the test for the kind of view is made in isFor.
		if(checkedObject instanceof ColumnView) {
			return new CurrencyStackingCheckExecutor(this);
		}
		return null;
	}

}
