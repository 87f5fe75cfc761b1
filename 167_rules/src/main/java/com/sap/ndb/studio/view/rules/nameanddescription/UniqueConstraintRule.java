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
 * This class validates all {@link ColumnView} object names to check for the unique constraint. For
 * analytic and star join views, the alias name of shared attributes is used for checking the uniqueness.
 * An error is displayed if the names are not unique. The rule will be marked as Error. The rule will also
 * be applied to parameters and inline hierarchies.
 * <p>
 * 
 */
public class UniqueConstraintRule extends Rule {
	/**
	 * Builds "ERROR.Name_and_Description.004"; this rule reports errors where the name rule only
	 * warns.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Name_and_Description.name() + ".004";
	private Object checkedObject = null;

	/**
	 * Default constructor
	 */
	public UniqueConstraintRule() {
		super(RULE_ID, Messages.UNIQUE_CONSTRAINT_CHECK_XMSG,
				Messages.UNIQUE_CONSTRAINT_CHECK_DESC_XMSG, Cost.HIGH, RuleCategory.Name_and_Description.name());
	}

	/**
	 * Override the method isFor to remember the checked object for creating the executor
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// Stored before the type test, so createExecutor follows the most recent isFor call, even
		// one that returned false.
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
			return new UniqueConstraintExecutor(this);
		}
		return null;
	}

}
