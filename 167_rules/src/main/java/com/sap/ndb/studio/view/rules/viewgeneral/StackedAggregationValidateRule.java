/*
 * Declares the warning rule for stacked aggregation. isFor records the object and accepts any
 * ColumnView that ViewUtil does not report as an attribute view. createExecutor relies on that
 * record from the earlier isFor call, and returns a StackedAggregationValidateExecutor for a
 * ColumnView and null otherwise.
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

/**
 * 
 * Summary: Checks if a given view has stacked aggregation issue. 
 * Checks views that have been used to aggregate in Views. 
 */
@SuppressWarnings("restriction")
public class StackedAggregationValidateRule extends Rule {

	private Object checkedObject = null;
	/**
	 * Gives "WARNING.View_General.019".
	 */
	public static final String RULE_ID = Severity.WARNING.name()+'.'+ RuleCategory.View_General.name() + '.' +"019";

	public StackedAggregationValidateRule() {
		super(RULE_ID, Messages.STACKED_AGGREGATION_VALIDATE_RULE_XMSG,
				Messages.STACKED_AGGREGATION_VALIDATE_RULE_DESC_XMSG, Cost.MEDIUM, RuleCategory.View_General.name());
	}

	@Override
	public IRuleExecutor createExecutor() {
		if (this.checkedObject instanceof ColumnView) {
			return new StackedAggregationValidateExecutor(this);
		}
		return null;
	}

	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			// This acceptance is wider than the executor's own calculation-view test. An accepted
			// view that is not a calculation view therefore ends with the skipped status.
			if(!ViewUtil.isAttributeView((ColumnView) checkedObject)){
				return true;
			}
		}
		return false;
	}
}
