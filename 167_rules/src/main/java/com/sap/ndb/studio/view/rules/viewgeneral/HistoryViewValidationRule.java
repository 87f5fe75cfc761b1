/*
 * Declares the history view rule at WARNING severity in the View_General category. isFor stores
 * the object it is given and accepts any ColumnView. createExecutor builds a
 * HistoryViewValidationExecutor only when that stored object is a ColumnView, so isFor must be
 * called before it.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

public class HistoryViewValidationRule extends Rule 
{
	/**
	 * Uses WARNING rather than ERROR, giving "WARNING.View_General.011".
	 */
	public static final String RULE_ID = new StringBuilder(String.valueOf(Severity.WARNING.name())).append(".").append(RuleCategory.View_General.name()).append(".011").toString(); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Written by each isFor call; createExecutor depends on it.
     */
    private Object checkedObject = null;
    
    public HistoryViewValidationRule()
    {
        super(RULE_ID, Messages.HISTORY_VIEW_VALIDATION_RULE_XMSG, Messages.HISTORY_VIEW_VALIDATION_RULE_DESC_XMSG,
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

    public IRuleExecutor createExecutor()
    {
        if (checkedObject instanceof ColumnView)
        {
            return new HistoryViewValidationExecutor(this);
        }
        // Returns null when the last object given to isFor was not a ColumnView.
        return null;
    }
}
