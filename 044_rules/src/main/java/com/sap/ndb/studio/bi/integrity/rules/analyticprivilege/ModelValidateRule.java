package com.sap.ndb.studio.bi.integrity.rules.analyticprivilege;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;

/**
 * Rule to check that the analytic privilege references at least one secured
 * model
 */
public class ModelValidateRule extends Rule {

    // rule id
    public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Analytic_Privilege.name() + ".001";

    // checked object for model validation rule
    private Object checkedObject;

    /**
     * Creates a new ModelValidateRule
     */
    public ModelValidateRule() {
        super(RULE_ID, Messages.MODEL_VALIDATION_XMSG, Messages.CHECK_FOR_MODEL_VALIDATION_XMSG, Cost.HIGH,
                RuleCategory.Analytic_Privilege.name());
    }

    /**
     * Side effect: every call stores obj as checkedObject, even when it returns false, so
     * createExecutor acts on the most recent isFor argument.
     */
    public boolean isFor( Object obj ) {

        // checks that the object to be checked belongs to the type for which
        // the rule configured.
        checkedObject = obj;
        // Accepts AnalyticPrivilegeResourceController or IBaseContext; anything else, including
        // null, is rejected.
        if (!( obj instanceof AnalyticPrivilegeResourceController )) {
            if (obj instanceof IBaseContext) {
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Create and return the executor associated to this rule
     */
    public IRuleExecutor createExecutor() {
        // Same type test as isFor; returns null if isFor was not called first or last rejected its
        // object.
        if (( checkedObject instanceof AnalyticPrivilegeResourceController ) || ( checkedObject instanceof IBaseContext )) {
            return new ModelValidateExecutor(this);
        }
        return null;
    }

}
