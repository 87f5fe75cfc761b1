/*
 * Declares the analytic view rule that requires a visible attribute and hands out an
 * AttributeExistenceCheckExecutor for it. isFor stores every object it is given in checkedObject
 * and accepts a Cube or an AnalyticViewResourceController. createExecutor tests that stored object
 * again, so it relies on isFor having been called first, and it returns null if isFor was not
 * called.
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

public class AttributeExistenceCheckRule extends Rule {

    // rule id.
    public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() + ".009";
    
    //checked object
    public Object checkedObject;

    /**
     * Creates a new AttributeExistenceCheckRule.
     */
    public AttributeExistenceCheckRule() {
        // Registers the rule under RULE_ID with its name and description messages, a high cost and
        // the analytic view category name.
        super(RULE_ID, Messages.ATTRIBUTE_EXISTENCE_CHECK_XMSG, Messages.AT_LEAST_ONE_ATTRIBUTE_XMSG, Cost.HIGH, RuleCategory.AnalyticView.name());
    }

    public boolean isFor( Object obj ) {

        // checks that the object to be checked belongs to the type for which
        // the rule configured.
        this.checkedObject = obj;
        // The empty branch accepts an AnalyticViewResourceController as well as a Cube. Any other
        // object returns false, though checkedObject has already been overwritten with it.
        if (!( obj instanceof Cube )) {
            if (obj instanceof AnalyticViewResourceController) {
            } else {
                return false;
            }
        }
        return true;
    }

    public IRuleExecutor createExecutor() {

        if (( checkedObject instanceof Cube ) || ( checkedObject instanceof AnalyticViewResourceController )) {
            return new AttributeExistenceCheckExecutor(this);
        }
        return null;
    }

}
