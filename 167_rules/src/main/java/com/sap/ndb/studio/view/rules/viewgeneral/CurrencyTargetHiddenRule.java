/*
 * Declares the hidden-target check as a warning-level rule for calculation and analytic views; its
 * executor is CurrencyUnitTargetHiddenExecutor.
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

public class CurrencyTargetHiddenRule extends Rule {
	
	/**
	 * Evaluates to WARNING.View_General.014.
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.View_General.name() + ".014";
	private Object checkedObject = null;

	public CurrencyTargetHiddenRule() {
		super(RULE_ID, Messages.CURRENCY_TARGET_HIDDEN_COL_CHECK_XMSG, Messages.CHECKS_CURRENCY_TARGET_HIDDEN_COL_CHECK_XMSG, Cost.MEDIUM, RuleCategory.View_General.name());
	}
	
	@Override
	public boolean isFor(Object checkedObject) {
		// Saved whatever its type, since createExecutor reads this field and returns null unless
		// the most recent isFor call received a ColumnView.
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
		// A ColumnView that isFor rejected still gets an executor here, because only the type is
		// checked.
		if (this.checkedObject instanceof ColumnView) {
			return new CurrencyUnitTargetHiddenExecutor(this);
		}
		return null;
	}

}
