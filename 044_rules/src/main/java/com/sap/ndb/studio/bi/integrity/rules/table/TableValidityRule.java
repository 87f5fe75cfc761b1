/*
 * Registers the table rule with ID "ERROR.Tables.001" and hands each check to a
 * TableValidityExecutor. That executor resolves every table the model uses and reports tables that
 * are missing, have no columns, or are of the wrong storage type.
 */
package com.sap.ndb.studio.bi.integrity.rules.table;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

/**
 * The rule to validate tables used in an information model
 * 
 */
public class TableValidityRule extends Rule {
	
	/** The ID of this rule. */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Tables.name() + ".001"; //$NON-NLS-1$//$NON-NLS-2$
	
	/**
	 * Constructor
	 * 
	 */
	public TableValidityRule() {
		super(RULE_ID, Messages.RULE_TABLE_VALIDITY_NAME_XMSG,
				Messages.RULE_TABLE_VALIDITY_DESC_XMSG, Cost.HIGH,
				RuleCategory.Tables.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		// Unlike the join rule, calculation view resource controllers are accepted here; null
		// matches nothing and returns false.
		if ((checkedObject instanceof Cube) || (checkedObject instanceof AnalyticViewResourceController)
				|| (checkedObject instanceof Dimension) || (checkedObject instanceof AttributeViewResourceController)
				|| (checkedObject instanceof CalculationScenario)
				|| (checkedObject instanceof CalculationViewResourceController))
			return true;
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// A fresh executor per call matters because TableValidityExecutor keeps the checked model
		// and resource controller in fields during a run.
		return new TableValidityExecutor(this);
	}
}
