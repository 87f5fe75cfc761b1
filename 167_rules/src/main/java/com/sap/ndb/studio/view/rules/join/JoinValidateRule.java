package com.sap.ndb.studio.view.rules.join;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * This class is a rule that checks whether the model object join is valid or not.
 * 
 */
public class JoinValidateRule extends Rule {

	/**
	 * Reads as ERROR.Join.001; JoinDataTypeRule uses .002.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Join.name() + ".001";
	/**
	 * Holds the argument of the last isFor call, which createExecutor relies on. Call isFor first
	 * on the same instance.
	 */
	private Object checkedObject = null;

	public JoinValidateRule() {
		super(RULE_ID, Messages.JOIN_VALIDATE_RULE_XMSG, Messages.JOIN_VALIDATE_RULE_DESC_XMSG, Cost.HIGH, RuleCategory.Join.name());
	}

	/**
	 * This method returns true if the model object is a ColumnView.
	 *
	 * @param checkedObject
	 *            Object on which rule is applied.
	 * @return boolean
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * This method returns the object of the JoinValidateExecutor.
	 * 
	 * @return IRuleExecutor
	 */
	@Override
	public IRuleExecutor createExecutor() {
		// Returns null unless the most recent isFor call received a ColumnView.
		if(checkedObject instanceof ColumnView){
			return new JoinValidateExecutor(this);
		}
		return null;
	}

}
