/*
 * Registers the name validation rule and decides which checked objects it applies to: cubes,
 * dimensions, calculation scenarios and their view resource controllers. isFor records the object
 * it is asked about, and createExecutor repeats the same type test on that recorded object.
 */
package com.sap.ndb.studio.bi.integrity.rules.virtualinfoprovider;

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

public class NameValidateRule extends Rule{
	
	/**
	 * The id joins the name of Severity.ERROR, the Name_Validation category name and "001" with
	 * dots.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Name_Validation.name() + ".001";
	
	/**
	 * Set by isFor and read by createExecutor, so createExecutor returns null unless isFor was
	 * called first with a matching object.
	 */
	private Object checkedObject;

	/***
	 * The constructor
	 */
	public NameValidateRule() {
		super(RULE_ID, Messages.BI_VIRTUAL_INFO_PROVIDER_XMSG, Messages.CHECK_FOR_NAME_VALIDATE_XMSG, Cost.HIGH, RuleCategory.Name_Validation.name());
	}
	
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if(checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController ||
		  checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario ||
		  checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController)
			return true;
		else
			return false;
	}
 
	/**
	 * Returns a fresh executor for matching objects; it does not reuse one.
	 */
	public IRuleExecutor createExecutor() { 
		if(checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController ||
				  checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario ||
				  checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController) 
			return new NameValidateExecutor(this);
		else
			return null;
	}
}
