/*
 * Declares a warning rule in the View_General category for calculation views. isFor records the
 * object it is asked about and accepts only a ColumnView that ViewUtil reports as a calculation
 * view. createExecutor then returns a RankNodeValidateExecutor only when that recorded object is a
 * ColumnView.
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

@SuppressWarnings("restriction")
public class RankNodeValidateRule extends Rule {
	private Object checkedObject = null;
	/**
	 * Joins the severity name, category name and suffix with dots, giving
	 * "WARNING.View_General.012".
	 */
	public static final String RULE_ID = Severity.WARNING.name() + '.' + RuleCategory.View_General.name() + '.' + "012";

	public RankNodeValidateRule() {
		super(RULE_ID, Messages.RANK_NODE_VALIDATE_RULE_XMSG,
				Messages.CHECK_THAT_FILTER_IS_DIFINED_ON_PROJECTION_NODE_ON_TOP_OF_RANK_NODE_XMSG, Cost.MEDIUM,
				RuleCategory.View_General.name());
	}

	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			if(ViewUtil.isCalcView((ColumnView)checkedObject)){
				return true;
			}
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if (this.checkedObject instanceof ColumnView) {
			return new RankNodeValidateExecutor(this);
		}
		return null;
	}

}
