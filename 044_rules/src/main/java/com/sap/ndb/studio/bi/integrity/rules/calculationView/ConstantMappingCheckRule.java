/*
 * Declares the rule that decides whether the constant mapping check applies and builds its
 * executor. isFor records the object it is given and accepts a calculation view resource
 * controller or a calculation scenario. createExecutor tests that recorded object again, so it
 * must follow a call to isFor.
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

public class ConstantMappingCheckRule extends Rule {

	/**
	 * The id joins the ERROR severity name, the CalculationView category name and "009" with dots.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.CalculationView.name() + "." + "009"; //$NON-NLS-1$

	private Object checkedObject;

	public ConstantMappingCheckRule() {
		super(RULE_ID, Messages.CONSTANT_MAPPING_CHECK_RULE_XMSG, Messages.CONSTANT_MAPPING_CHECK_RULE_DESC_XMSG,
				Cost.HIGH, RuleCategory.CalculationView.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;

		if (!(checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario))
			return false;

		return true;

	}

	@Override
	public IRuleExecutor createExecutor() {
		if (!(checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario))
			return null;

		return new ConstantMappingCheckExecutor(this);

	}

}
