/*
 * Registers the join performance check for calculation views that are not script based and creates
 * its executor. isFor keeps the object it is given, and createExecutor checks that stored object.
 * A CalculationInJoinExecutor is therefore returned only after isFor has seen a ColumnView;
 * otherwise createExecutor returns null.
 */
package com.sap.ndb.studio.view.rules.performance;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

/**
 * This is to check if the join expression contains calculated attribute or aggregate measure.
 *
 */
public class CalculationInJoinRule extends Rule {

	/**
	 * Id of the form WARNING.<category name>.001, built from the warning severity and the
	 * performance category.
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Performance_Workbench.name() + ".001" ;
	
	private Object checkedObject = null;	

	public CalculationInJoinRule() {
		super(RULE_ID,				
				Messages.CALCULATION_IN_JOIN_RULE_NAME_XMSG,
				Messages.CALCULATION_IN_JOIN_RULE_DESC_YDES,
				Cost.MEDIUM,
				RuleCategory.Performance_Workbench.name());
	}
	
	@Override
	public boolean isFor(Object checkedObject) {		
		this.checkedObject = checkedObject;
		
		if (checkedObject instanceof ColumnView && ViewUtil.isCalcView((ColumnView) checkedObject)  && !ViewUtil.isScriptBasedCalculationView((ColumnView) checkedObject)) {
			    return true;			
		} 
		return false;
	}


	public IRuleExecutor createExecutor() {
		if (checkedObject instanceof ColumnView) {
			return new CalculationInJoinExecutor(this);
		}
		return null;
	}

}
