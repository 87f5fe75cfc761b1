/*
 * Registers the description length check for column views only, with high cost and the ID
 * WARNING.Name_and_Description.003. It creates a DescriptionLengthCheckExecutor for an accepted
 * view.
 */
package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * 
 * This class provides implementation of DescriptionLength rule and calling the executor
 * based on the context object.
 * 
 */
public class DescriptionLengthCheckRule extends Rule {
	public static final String RULE_ID = new StringBuilder(String
			.valueOf(Severity.WARNING.name())).append(".")
			.append(RuleCategory.Name_and_Description.name()).append(".003")
			.toString();

	/**
	 * Set by isFor and read by createExecutor, so the two must be called in that order for the
	 * same object. Each isFor call overwrites it, even when the object is rejected.
	 */
	private Object checkedObject = null;

	public DescriptionLengthCheckRule() {
		super(RULE_ID, Messages.DESCRIPTION_LENGTH_CHECK_XMSG,
				Messages.DESCRIPTION_LENGTH_CHECK_DESC_XMSG, Cost.HIGH,
				RuleCategory.Name_and_Description.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Returns null unless the last isFor call received a ColumnView.
		if (checkedObject instanceof ColumnView) {
			return new DescriptionLengthCheckExecutor(this);
		}
		return null;
	}
}
