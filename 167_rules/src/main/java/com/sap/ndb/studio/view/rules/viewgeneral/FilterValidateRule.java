/*
 * Declares the filter validation rule at ERROR severity in the View_General category. isFor stores
 * the object it is given and accepts only a ColumnView. createExecutor reads that stored object,
 * so isFor must be called first for the same object.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

public class FilterValidateRule extends Rule
{
    /**
     * Builds the ID from the enum names, giving "ERROR.View_General.003".
     */
    public static final String RULE_ID = new StringBuilder(String.valueOf(Severity.ERROR.name())).append(".").append(RuleCategory.View_General.name()).append(".003").toString(); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Written by every isFor call and read by createExecutor, so it holds the last object offered.
     */
    private Object checkedObject = null;

    public FilterValidateRule()
    {
        super(RULE_ID, Messages.FILTER_VALIDATE_RULE_XMSG, Messages.FILTER_VALIDATE_RULE_DESC_XMSG,
                Cost.HIGH, RuleCategory.View_General.name());
    }

    public boolean isFor(Object checkedObject)
    {
        this.checkedObject = checkedObject;
        
        if (checkedObject instanceof ColumnView)
        {
            return true;
        }

        return false;
    }

    /**
     * Returns null unless the most recent isFor call received a ColumnView.
     */
    public IRuleExecutor createExecutor()
    {
        if (checkedObject instanceof ColumnView)
        {
            return new FilterValidateExecutor(this);
        }
        return null;
    }
}
