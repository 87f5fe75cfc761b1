/*
 * Declares the output-attribute check as a high-cost error rule in the calculation view category.
 * It applies to calculation view resource controllers and calculation scenarios, and creates an
 * OutputObjectAttributeCheckExecutor for them.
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

public class OutputObjectAttributeCheckRule extends Rule {

	/**
	 * Joins the severity and category names with the suffix, giving ERROR.CalculationView.007.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "."
			+ RuleCategory.CalculationView.name() + ".007";
	private Object checkedObject;

	public OutputObjectAttributeCheckRule() {
		super(RULE_ID,
				Messages.OUTPUT_OBJECT_ATTRIBUTE_CHECK_RULE_XMSG,
				Messages.OUTPUT_OBJECT_ATTRIBUTE_CHECK_RULE_DESC_XMSG,
				Cost.HIGH, RuleCategory.CalculationView.name());

	}

	@Override
	public boolean isFor(Object checkedObject) {
		// The object recorded here is what createExecutor tests. Calling createExecutor before
		// isFor, or after isFor rejected an object, yields null.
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

		return new OutputObjectAttributeCheckExecutor(this);

	}

}
