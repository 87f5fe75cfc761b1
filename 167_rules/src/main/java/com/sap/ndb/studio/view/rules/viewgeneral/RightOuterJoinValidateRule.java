/*
 * Declares the error-severity rule for right and full outer joins. isFor stores the object it is
 * asked about and accepts it only when it is a ColumnView that ViewUtil reports as a calculation
 * view. createExecutor depends on that stored object from the preceding isFor call, and returns a
 * RightOuterJoinValidateExecutor for a ColumnView and null otherwise.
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
 * Summary: Check to ensure that you do not use the Right Outer join type (RIGHT OUTER or FULL OUTER). 
 * 
 */
@SuppressWarnings("restriction")
public class RightOuterJoinValidateRule extends Rule {

	/**
	 * Written by every isFor call, even when that call returns false.
	 */
	private Object checkedObject = null;
	/**
	 * Gives "ERROR.View_General.015".
	 */
	public static final String RULE_ID = Severity.ERROR.name()+'.'+ RuleCategory.View_General.name() + '.' +"015";

	public RightOuterJoinValidateRule() {
		super(RULE_ID, Messages.RIGHT_OUTER_JOIN_VALIDATE_RULE_XMSG, Messages.RIGHT_OUTER_JOIN_ERROR_XMSG, Cost.MEDIUM,
				RuleCategory.View_General.name());
	}

	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			if(!ViewUtil.isCalcView((ColumnView)checkedObject)){
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if (this.checkedObject instanceof ColumnView) {
			return new RightOuterJoinValidateExecutor(this);
		}
		return null;
	}

}
