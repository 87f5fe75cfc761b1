/*
 * Declares the low-cost content rule "WARNING.Content.008", which accepts only column views for
 * the check run by PropertyCheckExecutor. isFor remembers each candidate, and createExecutor
 * builds the executor only when that remembered object is a ColumnView.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;

/**
 * Class to check mandatory properties for an analytic view
 * 
 */
public class PropertyCheckRule extends Rule {

	/**
	 * Rule Identifier
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." //$NON-NLS-1$
			+ RuleCategory.Content.name() + ".008"; //$NON-NLS-1$

	/**
	 * Selected object to check
	 */
	private Object checkObject = null;

	/**
	 * Constructor
	 */
	public PropertyCheckRule() {

		super(RULE_ID, Messages.PROPERTY_YDES, Messages.PROPERTY_XMSG,
				Cost.LOW, RuleCategory.Content.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {

		// store local
		this.checkObject = checkedObject;

		if (checkedObject instanceof ColumnView) {
			return true;
		}
		return false;
	}

	/**
	 * Tests the stored object directly instead of calling isFor again. It therefore relies on
	 * isFor having been called first, and returns null while checkObject is still null.
	 */
	@Override
	public IRuleExecutor createExecutor() {

		// create rule executor
		if (this.checkObject instanceof ColumnView) {

			return new PropertyCheckExecutor(this);
		}
		return null;
	}

}
