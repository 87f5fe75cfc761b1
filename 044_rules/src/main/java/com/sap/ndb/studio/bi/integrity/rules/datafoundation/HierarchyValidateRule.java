/*
 * Declares the rule that validates hierarchies in calculation views. It accepts calculation view
 * resource controllers or calculation scenarios, and it creates a fresh HierarchyValidateExecutor
 * for each execution.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

public class HierarchyValidateRule extends Rule{
	
	/**
	 * Formed from the severity name, the category name and a fixed suffix, which gives
	 * "ERROR.Data_Foundation.002".
	 */
	public static final String RULE_ID = Severity.ERROR
			.name()+"."+RuleCategory.Data_Foundation.name()+".002";
	
	public HierarchyValidateRule() {
		super(RULE_ID, 
				Messages.HIERARCHY_VALIDITY_CHECK_XMSG, 
				Messages.CHECK_FOR_ATTRIBUTE_IN_HIERARCHY_XMSG , 
				Cost.HIGH,
				RuleCategory.Data_Foundation.name());
	}
	
	public boolean isFor(Object checkedObject) {
		
		if (!(checkedObject instanceof CalculationViewResourceController) && !(checkedObject instanceof CalculationScenario))
			return false;
		return true;
	}

	public IRuleExecutor createExecutor() {
		// A new executor is built on every call, so no executor state carries over between runs.
		return new HierarchyValidateExecutor(this);
	}

}
