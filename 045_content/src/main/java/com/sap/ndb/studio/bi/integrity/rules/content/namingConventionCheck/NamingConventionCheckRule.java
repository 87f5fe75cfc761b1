/*
 * Declares the integrity rule that accepts attribute, analytic and calculation views, procedures,
 * analytic privileges and decision tables, each either as its resource controller or as its model
 * object, and hands them to a NamingConventionCheckExecutor. isFor stores the candidate in a field
 * that createExecutor reads afterwards, so createExecutor must run after isFor has been called for
 * the same object.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.namingConventionCheck;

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

/**
 * Checks if information model naming conventions are correct.<br/>
 */
public class NamingConventionCheckRule extends Rule {

	/**
	 * Holds the object last passed to isFor; it is the only link between isFor and createExecutor.
	 */
	private Object checkedObj = null;
	/**
	 * Built from enum names plus a sequence number, so the id is "WARNING.Content.003".
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "."
			+ RuleCategory.Content.name() + ".003";

	/**
	 * Default rule constructor.
	 */
	public NamingConventionCheckRule() {
		// Passes the id, the description and message keys, a medium cost and the category name to
		// the base rule.
		super(RULE_ID, Messages.NAMING_CONVENTION_CHECK_YDES, Messages.NAMING_CONVENTION_CHECK_XMSG, 
				Cost.MEDIUM, RuleCategory.Content.name());

	}

	@Override
	public boolean isFor(Object checkedObject) {
		// Stored before the type test, so a rejected object also replaces the previous one.
		checkedObj = checkedObject;
		if (checkedObject instanceof AttributeViewResourceController
				|| checkedObject instanceof Dimension
				|| checkedObject instanceof AnalyticViewResourceController
				|| checkedObject instanceof Cube
				|| checkedObject instanceof CalculationViewResourceController
				|| checkedObject instanceof CalculationScenario
				|| checkedObject instanceof Procedure
				|| checkedObject instanceof ProcedureResourceController
				|| checkedObj instanceof AnalyticPrivilegeResourceController 
				|| checkedObject instanceof AnalyticPrivilege
				|| checkedObject instanceof DecisionTableResourceController
				|| checkedObject instanceof DecisionTable) { 
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Repeats the isFor type test on the stored object; if it is null because isFor never ran,
		// no instanceof matches and null is returned.
		if (checkedObj instanceof AttributeViewResourceController
				|| checkedObj instanceof Dimension
				|| checkedObj instanceof AnalyticViewResourceController
				|| checkedObj instanceof Cube
				|| checkedObj instanceof CalculationViewResourceController
				|| checkedObj instanceof CalculationScenario
				|| checkedObj instanceof Procedure
				|| checkedObj instanceof ProcedureResourceController
				|| checkedObj instanceof AnalyticPrivilegeResourceController
				|| checkedObj instanceof AnalyticPrivilege
				|| checkedObj instanceof DecisionTableResourceController	
				|| checkedObj instanceof DecisionTable					
				)
			return new NamingConventionCheckExecutor(this);
		// Reached for any object isFor would have rejected.
		return null;
	}

}
