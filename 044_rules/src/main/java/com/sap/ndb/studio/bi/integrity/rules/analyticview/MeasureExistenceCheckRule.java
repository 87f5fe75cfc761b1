/*
 * Registers the measure existence rule for analytic views under the ID "ERROR.AnalyticView.001"
 * with high cost, and creates a MeasureExistenceCheckExecutor to run it.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;

public class MeasureExistenceCheckRule extends Rule{

	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() +".001";
	public MeasureExistenceCheckRule() {
		super(RULE_ID, Messages.ATTRIBUTE_MEASURES_EXISTANCE_CHECK_XMSG, Messages.CHECK_AT_LEAST_MEASURE_OR_ATTRIBUTE_XMSG, Cost.HIGH,RuleCategory.AnalyticView.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		// Only a Cube or an analytic view resource controller is checked; null and any other
		// object are rejected because instanceof is false for them.
		if(!((checkedObject instanceof Cube) || ((checkedObject instanceof AnalyticViewResourceController)))){
			return false;
		}
		return true;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new MeasureExistenceCheckExecutor(this);
	}
}
