/*
 * Declares the floating-node rule at ERROR severity in the View_General category. isFor stores the
 * object it is given and accepts it only if it is a ColumnView that ViewUtil.isCalcView reports as
 * a calculation view. createExecutor checks only the ColumnView type of the stored object, so it
 * relies on isFor having been called first.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

public class FloatingNodeCheckRule extends Rule
{

    /**
     * Built from enum names, giving "ERROR.View_General.010".
     */
    public static final String RULE_ID = new StringBuilder(String.valueOf(Severity.ERROR.name())).append(".").append(RuleCategory.View_General.name()).append(".010").toString(); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Holds the object from the last isFor call, for createExecutor to read.
     */
    private Object checkedObject = null;
    
    public FloatingNodeCheckRule()
    {
        super(RULE_ID, Messages.FLOATING_NODE_CHECK_RULE_XMSG, Messages.FLOATING_NODE_CHECK_RULE_DESC_XMSG,
                Cost.HIGH, RuleCategory.View_General.name());
    }

    public boolean isFor(Object checkedObject)
    {
        this.checkedObject = checkedObject;
        // check for all calculation views
        if (checkedObject instanceof ColumnView && ViewUtil.isCalcView((ColumnView)checkedObject))
        {
            return true;
        }
        
        return false;
    }

    public IRuleExecutor createExecutor()
    {
        // The calc-view test is not repeated here, so this returns an executor for any stored
        // ColumnView.
        if (checkedObject instanceof ColumnView)
        {
            return new FloatingNodeCheckExecutor(this);
        }

        return null;
    }

}
