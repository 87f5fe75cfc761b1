/*
 * Declares a content rule that decides which objects get a description check and hands each
 * accepted object to a DescriptionCheckExecutor. isFor records the object it is asked about in a
 * field, and createExecutor reads that same field, so isFor must run for an object before
 * createExecutor is called for it. Both methods test the same twelve model and resource-controller
 * types.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.descriptionCheck;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.rules.resource.DecisionTableResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.sql.impl.procedure.ProcedureResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;

public class DescriptionCheckRule extends Rule {

	/**
	 * Built from enum constant names, so the id reads "WARNING.Content.002".
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Content.name() + ".002";
	
	/**
	 * Holds the object last passed to isFor; it is the only link between isFor and createExecutor.
	 */
	private Object checkedObject;

	public DescriptionCheckRule() {
		// Passes the id, the description and message texts from the Messages bundle, a medium cost
		// and the Content category name to the base rule.
		super(RULE_ID,Messages.DESCRIPTION_CHECK_YDES,Messages.DESCRIPTION_CHECK_XMSG,Cost.MEDIUM,RuleCategory.Content.name());
	}

	@Override
	public boolean isFor(Object checkedObj) {
		// Stored before the type test, so even a rejected object replaces the previous one.
		checkedObject = checkedObj;
		
		if (checkedObject instanceof AttributeViewResourceController || checkedObject instanceof Dimension 
				|| checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Cube
				|| checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario
				|| checkedObject instanceof Procedure || checkedObject instanceof ProcedureResourceController
				|| checkedObject instanceof AnalyticPrivilege || checkedObject instanceof AnalyticPrivilegeResourceController 
				|| checkedObject instanceof DecisionTableResourceController
				|| checkedObject instanceof DecisionTable) {
			return true;

		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Same type list as isFor. If createExecutor runs after isFor rejected an object, none of
		// these types match and null is returned.
		if (checkedObject instanceof AttributeViewResourceController || checkedObject instanceof Dimension
				|| checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Cube
				|| checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario
				|| checkedObject instanceof Procedure || checkedObject instanceof ProcedureResourceController
				|| checkedObject instanceof AnalyticPrivilege || checkedObject instanceof AnalyticPrivilegeResourceController
				|| checkedObject instanceof DecisionTableResourceController 
				|| checkedObject instanceof DecisionTable) {
			return new DescriptionCheckExecutor(this);
		}
		return null;
	}

}
