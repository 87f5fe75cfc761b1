/*
 * Registers the client field join check as a high-cost content rule that applies only to column
 * views, and hands each run to a new ClientFieldJoinCheckExecutor.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;

public class ClientFieldJoinCheckRule extends Rule {
	private Object checkObject = null;
	/**
	 * Joins the severity name, the category name and a number, for example "WARNING.Content.005".
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Content.name() + ".005";

	public ClientFieldJoinCheckRule() {
		super(RULE_ID, Messages.CLIENTHANDLING_CHECK_YDES, Messages.CLIENTHANDLING_CHECK_XMSG,
				Cost.HIGH, RuleCategory.Content.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		// The last object passed here is kept for createExecutor, so isFor must be called first;
		// otherwise createExecutor returns null.
		this.checkObject = checkedObject;

		if (checkedObject instanceof ColumnView) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if (this.checkObject instanceof ColumnView) {
			return new ClientFieldJoinCheckExecutor(this);
		} else {
			return null;
		}
	}
}
