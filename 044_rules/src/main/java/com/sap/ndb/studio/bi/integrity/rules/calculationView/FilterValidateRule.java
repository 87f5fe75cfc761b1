/*
 * Declares the filter-value check as a high-cost rule in the calculation view category. It accepts
 * calculation view resource controllers and calculation scenarios, and creates a
 * FilterValidateExecutor for them.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

public class FilterValidateRule extends Rule {

	/**
	 * Joins the severity and category names with the suffix, giving ERROR.CalculationView.013.
	 */
	public final static String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.CalculationView.name()
			+ ".013";

	private Object checkedObject;

	public FilterValidateRule() {
		super(RULE_ID, Messages.FILTER_VALIDATE_XMSG,
				Messages.CHECK_FOR_NAME_VALIDATE_XMSG, Cost.HIGH,
				RuleCategory.CalculationView.name());

	}

	@Override
	public boolean isFor(Object checkedObject) {
		// The object stored here is what createExecutor tests. isFor must therefore be called
		// first, or createExecutor sees null and returns null.
		this.checkedObject = checkedObject;

		if (!(checkedObject instanceof CalculationViewResourceController)
				&& !(checkedObject instanceof CalculationScenario)) {
			return false;
		}
		return true;

	}

	@Override
	public IRuleExecutor createExecutor() {

		if (!(checkedObject instanceof CalculationViewResourceController)
				&& !(checkedObject instanceof CalculationScenario)) {
			return null;
		}
		return new FilterValidateExecutor(this);

	}

}
