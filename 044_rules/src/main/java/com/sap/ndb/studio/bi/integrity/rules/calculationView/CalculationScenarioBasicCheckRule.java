/*
 * Declares the calculation-view rule for the basic scenario check. isFor records the object it is
 * asked about, and createExecutor later tests that recorded object. isFor must therefore be called
 * with a CalculationViewResourceController or CalculationScenario before createExecutor; otherwise
 * createExecutor returns null.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

/**
 * Rule to check the basic things in the calculation scenario.
 */
public class CalculationScenarioBasicCheckRule extends Rule{
	
	
	public static final String RULE_ID = new StringBuilder().append(Severity.ERROR.name())
		.append('.').append(RuleCategory.CalculationView.name()).append(".012").toString();
	/**
	 * Holds the last object passed to isFor and is shared between isFor and createExecutor, so the
	 * rule instance remembers only the most recent one.
	 */
	private Object checkedObject;

	public CalculationScenarioBasicCheckRule(){
		super(RULE_ID, Messages.CALCULATION_SCENARIO_BASIC_CHECK_XMSG,Messages.CHECK_THE_BASIC_THINGS_IN_CALCULATION_SCENARIO_XMSG,
				Cost.HIGH,RuleCategory.CalculationView.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {
		// The object is stored before the type test, so even a rejected object replaces the
		// previous one.
		this.checkedObject=checkedObject;
		if((checkedObject instanceof CalculationViewResourceController) || (checkedObject instanceof CalculationScenario)){
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		if((checkedObject instanceof CalculationViewResourceController) || (checkedObject instanceof CalculationScenario) ){
			return new CalculationScenarioBasicCheckExecutor(this);
		}
		return null;
	}

}
