/*
 * Registers the aggregation check for analytic view measures under the ID
 * "ERROR.AnalyticView.002", and creates a MeasureValidateCheckExecutor to run it. isFor stores the
 * object it was last asked about, and createExecutor tests that stored object, so isFor must be
 * called before createExecutor.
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

public class MeasureValidateCheckRule extends Rule{
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() +".002";
	/**
	 * Holds the argument of the most recent isFor call and is null until isFor runs.
	 */
	public Object checkedObject;
	public MeasureValidateCheckRule() {
		super(RULE_ID, Messages.AGGREGATION_TYPE_CHECK_IN_MEASURES_XMSG, Messages.CHECK_AGGREGATION_TYPE_IN_MEASURES_XMSG, Cost.HIGH, RuleCategory.AnalyticView.name());
	}
	
	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if(!((checkedObject instanceof Cube) || ((checkedObject instanceof AnalyticViewResourceController)))){
			return false;
		}
		return true;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// With no earlier isFor call, or when the last one was rejected, null is returned instead
		// of an executor.
		if(!((checkedObject instanceof Cube) || ((checkedObject instanceof AnalyticViewResourceController)))){
			return null;
		}
		return new MeasureValidateCheckExecutor(this);
	}
}
