/*
 * Registers an integrity rule whose ID joins the severity name, the category name and a fixed
 * suffix, giving "ERROR.Joins.002". It accepts a fixed set of model objects and view resource
 * controllers, and leaves the check itself to a JoinValidityExecutor.
 */
package com.sap.ndb.studio.bi.integrity.rules.join;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;

/**
 * <p>
 * JoinValidityRule
 * </p>
 * <p>
 * Rule for validity of columns used in joins.
 * </p>
 */
public class JoinValidityRule extends Rule {
	
	/** The ID of this rule. */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Joins.name() + ".002";  //$NON-NLS-1$//$NON-NLS-2$ 
	
	/**
	 * Constructor
	 */
	public JoinValidityRule() {
		// The rule is given message keys for its name and description, a high cost, and the
		// category's enum name ("Joins") as its category string.
		super(
				RULE_ID, 
				Messages.RULE_JOIN_VALIDITY_NAME_XMSG,
				Messages.RULE_JOIN_VALIDITY_DESC_XMSG,
				Cost.HIGH,
				RuleCategory.Joins.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		// Calculation scenarios match only as model objects, since no calculation view controller
		// type is listed; a null argument matches no test and gives false.
		if ((checkedObject instanceof DataFoundation) ||
			(checkedObject instanceof Dimension) ||
			(checkedObject instanceof AttributeViewResourceController) ||
			(checkedObject instanceof CalculationScenario) ||
			(checkedObject instanceof Cube) ||
			(checkedObject instanceof AnalyticViewResourceController))
			return true;
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// A new executor is built on every call, so runs never share executor state.
		return new JoinValidityExecutor(this);
	}
}
