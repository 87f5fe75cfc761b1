/*
 * Registers the ABAP name check as a rule that applies to column views and procedures, with high
 * cost and the ID ERROR.Name_and_Description.001. isFor records the candidate object, and
 * createExecutor uses that record to hand out an AbapNameCheckExecutor.
 */
package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * 
 * This class provides implementation of AbapNameCheck rule and calling the executor
 * based on the context object.
 * 
 */
public class AbapNameCheckRule extends Rule {
	public static final String RULE_ID = new StringBuilder(String
			.valueOf(Severity.ERROR.name())).append(".")
			.append(RuleCategory.Name_and_Description.name()).append(".001")
			.toString();

	/**
	 * Holds the object from the most recent isFor call. createExecutor reads it, so isFor must run
	 * first for the same object.
	 */
	private Object checkedObject = null;

	public AbapNameCheckRule() {
		super(RULE_ID, Messages.ABAP_NAME_CHECK_XMSG,
				Messages.ABAP_NAME_CHECK_DESC_XMSG, Cost.HIGH,
				RuleCategory.Name_and_Description.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			return true;
		} else if (checkedObject instanceof Procedure) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Both accepted types get the same executor, which tells a view from a procedure itself.
		// Any other last-checked object, including null before any isFor call, yields null.
		if (checkedObject instanceof ColumnView) {
			return new AbapNameCheckExecutor(this);
		} else if (checkedObject instanceof Procedure) {
			return new AbapNameCheckExecutor(this);
		}
		return null;
	}

}
