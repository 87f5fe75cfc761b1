/*
 * Registers the analytic view uniqueness check under ID "ERROR.AnalyticView.004" with high cost.
 * isFor accepts Cube objects and analytic view resource controllers and remembers the object.
 * createExecutor then returns a UniqueConstraintExecutor for that object, or null for any other
 * type, so isFor must run first.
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

public class UniqueConstraintRule extends Rule {

	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() +
											".004";

	private Object checkedObject;

	public UniqueConstraintRule()
	{
		super(
				RULE_ID,
				Messages.UNIQUE_CONSTRAINT_CHECK_XMSG,
				Messages.UNIQUE_ATTRIBUTES_AND_MEASURES_XMSG,
				Cost.HIGH, RuleCategory.AnalyticView.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {

		this.checkedObject = checkedObject;
		if (checkedObject instanceof Cube
				|| checkedObject instanceof AnalyticViewResourceController) {
			return true;
		}

		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {

		if(checkedObject instanceof Cube 
				|| checkedObject instanceof AnalyticViewResourceController) {
			return new UniqueConstraintExecutor(this);
		}
		return null;	
	}
}
