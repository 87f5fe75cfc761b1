/*
 * Registers the source mapping check as an ERROR-severity calculation view rule of HIGH cost and
 * hands out SourceMappingCheckExecutor instances for it. isFor records the object it is asked
 * about and createExecutor tests that record, so createExecutor must follow an isFor call for the
 * same object.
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

public class SourceMappingCheckRule extends Rule
{
	/**
	 * Severity, category and number joined by dots, e.g. ERROR.CalculationView.002.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.CalculationView.name() + "." + "002"; //$NON-NLS-1$
	private Object checkedObject;

	public SourceMappingCheckRule()
	{
		super(RULE_ID, Messages.SOURCE_MAPPING_CHECK_RULE_XMSG, Messages.SOURCE_MAPPING_CHECK_RULE_DESC_XMSG, Cost.HIGH, RuleCategory.CalculationView.name());
	}

	public boolean isFor(Object checkedObject)
	{
		// Stored before the type test, so a rejected object also replaces the previous one.
		this.checkedObject = checkedObject;
		if (checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario)
		{
			return true;
		}
		return false;
	}

	public IRuleExecutor createExecutor()
	{
		if (checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario)
		{
			return new SourceMappingCheckExecutor(this);
		}
		// Null when isFor was never called or last saw an object of another type.
		return null;
	}
}
