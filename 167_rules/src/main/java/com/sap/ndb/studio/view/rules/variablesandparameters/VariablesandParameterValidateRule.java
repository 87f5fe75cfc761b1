package com.sap.ndb.studio.view.rules.variablesandparameters;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

/**
 * Validates the variables and input parameters of a view.
 */
public class VariablesandParameterValidateRule extends Rule {
	
	/**
	 * Built from the severity name, the category name and a suffix, e.g.
	 * "WARNING.Variables_and_Paramaters.001".
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Variables_and_Paramaters.name() + ".001"; 
	
	/**
	 * Holds the last object passed to isFor. createExecutor depends on it, so isFor must run first
	 * for the same object.
	 */
	private Object checkedObject = null;

	public VariablesandParameterValidateRule() {
		super(RULE_ID , Messages.VARIABLE_AND_PARAMETER_VALIDATE_RULE_XMSG, Messages.VARIABLE_AND_PARAMETER_VALIDATE_RULE_DESC_XMSG, Cost.HIGH, RuleCategory.Variables_and_Paramaters.name());
	}
	
	/**
	 * Test if this rule applies to a given model object
	 * 
	 * @param checkedObject
	 *            A model object loaded in the MDS in-memory model
	 * @return true if the object is a column view that is not an attribute view
	 */

	@Override
	public boolean isFor(Object checkedObject) {
		
		this.checkedObject = checkedObject;
		
		// Attribute views, meaning join engine views, are excluded.
		if(checkedObject instanceof ColumnView && !ViewUtil.isAttributeView((ColumnView)checkedObject)) {
			
			return true;
		}
		
		return false;
	}
	
	@Override
	public IRuleExecutor createExecutor() {
		
		// Returns null when the last isFor argument was not a ColumnView.
		if(checkedObject instanceof ColumnView) {
			
			return new VariablesandParameterValidateExecutor(this);
		}
		
		return null;
	}		
}
