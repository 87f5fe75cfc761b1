package com.sap.ndb.studio.view.rules.join;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * 
 * This class provides implementation of SpatialJoinValidation rule and calling the executor
 * based on the context object.
 * 
 */
public class SpatialJoinValidateRule extends Rule {
	/**
	 * Builds "ERROR.Join.003" from the severity and category enum names, joined by dots.
	 */
	public static final String RULE_ID = new StringBuilder(String
			.valueOf(Severity.ERROR.name())).append(".")
			.append(RuleCategory.Join.name()).append(".003").toString();
	/**
	 * Variable used to differentiate object package of the owner of this rule
	 */
	private Object checkedObject = null;

	/**
	 * Constructor initializes the Spatial Join Validation Rule
	 */
	public SpatialJoinValidateRule() {
		super(RULE_ID, Messages.SPATIAL_JOIN_VALIDATE_RULE_XMSG,
				Messages.SPATIAL_JOIN_VALIDATE_RULE_DESC_XMSG, Cost.HIGH,
				RuleCategory.Join.name());
	}

	/**
	 * Remembers the object so that createExecutor, called afterwards on the same rule, can pick
	 * the executor. Only column views qualify.
	 */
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
		// Returns null unless the last object passed to isFor was a column view.
		if (checkedObject instanceof ColumnView) {
			return new SpatialJoinValidateExecutor(this);
		}
		return null;
	}

}
