package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

/**
 * 
 * Summary: Check to ensure that the stacked counter column is not mapped to attribute. Checks views
 * that have been used in Counter column definitions in Views. 
 * Mapping a stacked Currency conversion or Counter column as an Attribute or a Measure on a Projection 
 * above an in-house Counter/Currency conversion breaks the logical behavior of the Column in the View.
 * 
 */
@SuppressWarnings("restriction")
public class StackedCounterValidateRule extends Rule {

	private Object checkedObject = null;
	/**
	 * Gives "WARNING.View_General.006".
	 */
	public static final String RULE_ID = Severity.WARNING.name()+'.'+ RuleCategory.View_General.name() + '.' +"006";

	public StackedCounterValidateRule() {
		super(RULE_ID, Messages.STACKED_COUNTER_VALIDATE_RULE_XMSG, Messages.STACKED_COUNTER_VALIDATE_RULE_DESC_XMSG, Cost.MEDIUM,
				RuleCategory.View_General.name());
	}

	/**
	 * Stores the argument before the type test, so createExecutor sees the last object offered,
	 * even a rejected one. Any ColumnView except an attribute view is accepted. The executor
	 * reports non-calculation views as skipped.
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			if(!ViewUtil.isAttributeView((ColumnView)checkedObject)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when the last isFor argument was not a ColumnView.
	 */
	@Override
	public IRuleExecutor createExecutor() {
		if (this.checkedObject instanceof ColumnView) {
			return new StackedCounterValidateExecutor(this);
		}
		return null;

	}

}
