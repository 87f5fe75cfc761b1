/*
 * Declares a content rule that accepts column views, procedures, analytic privileges and decision
 * tables for a naming-convention check. The framework passes a candidate to isFor, which remembers
 * it, and createExecutor builds a NamingConventionCheckExecutor only while that remembered object
 * is one of these types.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;

/**
 * Checks for naming convention
 * 
 */
public class NamingConventionCheckRule extends Rule {

	/**
	 * Rule Identifier
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." //$NON-NLS-1$
			+ RuleCategory.Content.name() + ".007"; //$NON-NLS-1$

	/**
	 * Selected object to check
	 */
	private Object checkObject = null;

	/**
	 * Constructor
	 */
	public NamingConventionCheckRule() {

		// RULE_ID evaluates to "WARNING.Content.007", since both parts are enum constant names.
		super(RULE_ID, Messages.NAMING_CONVENTION_CHECK_YDES,
				Messages.NAMING_CONVENTION_CHECK_XMSG, Cost.MEDIUM,
				RuleCategory.Content.name());
	}

	/**
	 * Every candidate is stored, accepted or not, so the most recent call decides what
	 * createExecutor sees.
	 */
	@Override
	public boolean isFor(final Object checkedObject) {

		// store local
		this.checkObject = checkedObject;

		if (checkedObject instanceof ColumnView) {
			return true;
		}

		if (checkedObject instanceof Procedure) {
			return true;
		}
		if (checkedObject instanceof AnalyticPrivilege) {
			return true;
		}

		if (checkedObject instanceof DecisionTable) {
			return true;
		}
		return false;

	}

	/**
	 * Returns null when the stored object is not accepted, including before isFor has ever been
	 * called.
	 */
	@Override
	public IRuleExecutor createExecutor() {

		// create rule executor
		if (this.isFor(this.checkObject)) {
			return new NamingConventionCheckExecutor(this);
		}
		return null;
	}
}
