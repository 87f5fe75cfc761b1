/*
 * Defines the table-function rule, which flags table functions used with tabular parameters in
 * calculation column views. isFor keeps the last object it was given and accepts it only if
 * ViewUtil treats it as a calculation view. createExecutor depends on that kept object, so it
 * returns null unless isFor was last called with a ColumnView.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

/**
 * Rule to verify that table function parameters are not passed as tabular
 *
 */
public class TableFunctionValidateRule extends Rule {
	/**
	 * For example, "ERROR" + "." + "View_General" + ".018" gives "ERROR.View_General.018".
	 */
	public static final String RULE_ID =
		new StringBuilder(String.valueOf(Severity.ERROR.name())).append(".").append(RuleCategory.View_General.name()).append(".018").toString();
	
	  private Object checkedObject = null;

	
	  public TableFunctionValidateRule() {
		    super(RULE_ID, 
		        Messages.TABLE_FUNCTION_VALIDATE_RULE_XMSG, 
		        Messages.CHECK_THAT_INPUT_RECEIVED_BY_TABLE_FUNCTION_IS_TABLETYPE_XMSG, 
		        Cost.HIGH, 
		        RuleCategory.View_General.name());
		  }
	
	
	  public boolean isFor(Object checkedObject) {
		    // Assigned before the test, so a rejected object still overwrites the kept one.
		    this.checkedObject = checkedObject;
		    if (checkedObject instanceof ColumnView) 
		    {
		    	if(ViewUtil.isCalcView((ColumnView)checkedObject))
		    		return true;
		     }
		    return false;
	   }
	
	
	  public IRuleExecutor createExecutor() {
		    // Only the ColumnView type is rechecked here, not whether it is a calculation view.
		    if (checkedObject instanceof ColumnView) 
		      return new TableFunctionValidateExecutor(this);
		    return null;
	   }
}
