package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * <p>
 * This class validates the name of the column view to check if it contains any Invalid Characters and also
 * check for the number of characters in the column view elements. Warning is displayed, if the columnview
 * name exceeds 64 characters. Warning shall be displayed indicating the attributes name of the column
 * view, if their length exceeds 64 characters. Warning is displayed if the column name is non alphanumeric
 * and does not contain description.
 * <p>
 * 
 */
public class NameValidateRule extends Rule {

	/**
	 * Builds "WARNING.Name_and_Description.002": severity, category and sequence number joined by
	 * dots.
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Name_and_Description.name() + ".002"; 

	private Object checkedObject = null;

	/**
	 * Default constructor
	 */
	public NameValidateRule() {
		super(RULE_ID, Messages.BI_VIRTUAL_INFO_PROVIDER_RULE_XMSG,
				Messages.BI_VIRTUAL_INFO_PROVIDER_RULE_DESC_XMSG, Cost.MEDIUM, RuleCategory.Name_and_Description.name());
	}

	/**
	 * Override the method isFor to remember the checked object for creating the executor
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// Stored before the type test, so createExecutor follows the most recent isFor call,
		// including one that returned false.
		this.checkedObject = checkedObject;

		if (checkedObject instanceof ColumnView) {
			return true;
		}

		return false;
	}

	/**
	 * Override the method createExecutor to create the rule executor
	 */
	@Override
	public IRuleExecutor createExecutor() {

		// Null unless that last isFor call received a ColumnView.
		if (checkedObject instanceof ColumnView) {
			return new NameValidateExecutor(this);

		}

		return null;
	}
}
