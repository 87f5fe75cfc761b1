/*
 * Registers the filter-value check as a high-cost Data_Foundation rule with ID
 * ERROR.Data_Foundation.001. isFor records the object it is asked about and accepts analytic and
 * attribute views, given as models or as resource controllers. createExecutor then tests that
 * recorded object again. It must follow an isFor call on an accepted object, or it returns null.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;

/**
 * This rule checks whether Filter values are not having any special characters like single or double quotes.
 * 
 * */
public class FilterValidateRule extends Rule {

    /**
     * Built the same way as the description-length rule's ID, but from the ERROR severity and
     * sequence 001.
     */
    public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Data_Foundation.name() + "." + "001";

    // Temporary variable for storage of checked object
    private Object checkedObject;

    /**
     * Creates a new instance of FilterValidateRule.
     */
    public FilterValidateRule() {
        super(RULE_ID, Messages.FILTER_VALIDATE_XMSG, Messages.CHECK_FOR_FILTER_VALIDATE_XMSG, Cost.HIGH,
                RuleCategory.Data_Foundation.name());
    }

    /**
     * The argument is stored even when it is rejected, so a later createExecutor sees the last
     * object asked about, not the last one accepted.
     */
    public boolean isFor(final Object checkedObject) {
        // Store checked object in temporary variable
        this.checkedObject = checkedObject;
        if (checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController
                || checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController) {
            return true;
        }
        return false;
    }

    public IRuleExecutor createExecutor() {

        // Repeats the isFor test on the stored object. Without an earlier isFor call the field is
        // null, and no executor is created.
        if (checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController
                || checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController) {
            // A new executor per call, so its resource and resourceName fields start unset on each
            // run.
            return new FilterValidateExecutor(this);
        }
        return null;
    }

}
