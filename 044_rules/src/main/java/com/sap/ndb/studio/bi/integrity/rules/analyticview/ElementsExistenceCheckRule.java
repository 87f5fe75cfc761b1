/*
 * Declares the error-severity analytic view rule whose identifier ends in 008, with high cost. It
 * accepts Cube models and their analytic view resource controllers, and it hands the actual check
 * to an ElementsExistenceCheckExecutor built on request.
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

/**
 * Whether rule checks that all participant elements are present.
 * 
 */
public class ElementsExistenceCheckRule extends Rule {
	/**
	 * Built from the enum constant names and a sequence number, which gives
	 * "ERROR.AnalyticView.008".
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() + ".008";
	
	public ElementsExistenceCheckRule() {
		super(RULE_ID,
				Messages.ELEMENTS_EXISTENCE_CHECK_XMSG,
				Messages.CHECK_ALL_PARTICIPANT_ELEMENTS_ARE_PRESENT_XMSG,
				Cost.HIGH,
				RuleCategory.AnalyticView.name());
	}

    /**
     * Null fails both instanceof tests and gives false, as does any other type.
     */
    public boolean isFor(Object checkedObject) {
		// Rule is valid for cube model objects or AnalyticViewResourceController's related to these objects.
		if ((checkedObject instanceof Cube) || (checkedObject instanceof AnalyticViewResourceController)) {
			return true;
		}
		return false;
    }

	@Override
    public IRuleExecutor createExecutor() {
		// Each call returns a new executor bound to this rule.
		return new ElementsExistenceCheckExecutor(this);
	}
}
