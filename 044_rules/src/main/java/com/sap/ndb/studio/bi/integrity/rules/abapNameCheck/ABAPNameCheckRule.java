/*
 * Declares the integrity rule that flags names unusable as ABAP names in calculation, attribute
 * and analytic views and in procedures. The constructor registers id, messages, cost and category,
 * isFor picks the objects the rule applies to, and createExecutor hands each run to an
 * ABAPNameValidateExecutor, which does the checks.
 */
package com.sap.ndb.studio.bi.integrity.rules.abapNameCheck;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.sql.impl.procedure.ProcedureResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;

/**
 * Rule to check whether labels of the input parameters and columns of the output structure are valid ABAP names
 * 
 *
 */
public class ABAPNameCheckRule extends Rule {

	/**
	 * Joins the warning severity's name, the category name Name_Validation and the sequence 006
	 * with dots, so the id carries both the default severity and the category.
	 */
	public static final String RULE_ID =
			Severity.WARNING.name() + "." + RuleCategory.Name_Validation.name()
					+ "." + "006";

	public ABAPNameCheckRule() {

		// The category is passed as the enum constant's name so that RuleCategory.get, which uses
		// valueOf, maps the rule back to Name_Validation.
		super(RULE_ID, Messages.ABAP_NAME_CHECK_XMSG,
				Messages.ABAP_NAME_CHECK_DESC_XMSG, Cost.MEDIUM,
				RuleCategory.Name_Validation.name());

	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.integrity.Rule#isFor(java.lang.Object)
	 */
	public boolean isFor(Object checkedObject) {

		if (checkedObject instanceof Cube
				|| checkedObject instanceof AnalyticViewResourceController
				|| checkedObject instanceof Dimension
				|| checkedObject instanceof AttributeViewResourceController
				|| checkedObject instanceof CalculationScenario
				|| checkedObject instanceof CalculationViewResourceController
				|| checkedObject instanceof Procedure
				|| checkedObject instanceof ProcedureResourceController)
			return true;

		return false;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.integrity.Rule#createExecutor()
	 */
	@Override
	public IRuleExecutor createExecutor() {

		// A new executor per call matters because the executor keeps validity and load-error flags
		// that it never resets.
		return new ABAPNameValidateExecutor(this);

	}

}
