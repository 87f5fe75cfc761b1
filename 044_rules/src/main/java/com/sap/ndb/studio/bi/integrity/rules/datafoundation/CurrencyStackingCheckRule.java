/*
 * Declares the WARNING-severity, MEDIUM-cost data foundation rule that looks for stacked currency
 * conversions. isFor accepts cubes and calculation scenarios as well as analytic and calculation
 * view resource controllers. createExecutor returns a new CurrencyStackingCheckRuleExecutor on
 * every call without checking the object type.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

public class CurrencyStackingCheckRule extends Rule
{

	/**
	 * Resolves to WARNING.Data_Foundation.006.
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Data_Foundation.name() + "." + "006"; //$NON-NLS-1$
	public CurrencyStackingCheckRule()
	{
		super(RULE_ID, Messages.CURRENCY_CONVERSION_CHECK_STACKING_XMSG, Messages.CHECKS_STACKING_OF_CURRENCY_CONVERSION_XMSG, Cost.MEDIUM, RuleCategory.Data_Foundation.name());
	}

	public boolean isFor(Object checkedObject)
	{
		// Model objects and their resource controllers are both accepted; any other type, or null,
		// gives false.
		if(checkedObject instanceof Cube|| checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof CalculationScenario || checkedObject instanceof CalculationViewResourceController)
		{
				return true;
		}
		return false;
	}

	public IRuleExecutor createExecutor()
	{
			return new CurrencyStackingCheckRuleExecutor(this);
	}
}
