/*
 * Declares the client-handling content rule and decides which objects it applies to: attribute,
 * analytic and calculation views, either as resource controllers or as model objects. isFor
 * records the object it is asked about, and createExecutor reads that stored object. So isFor must
 * run first for the same object; otherwise createExecutor sees a null or stale object and may
 * return null.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.clientHandlingCheck;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

public class ClientHandlingCheckRule extends Rule {
	
	/**
	 * Enum names joined with dots give "WARNING.Content.001".
	 */
	public static final String RULE_ID= Severity.WARNING.name()+"."+RuleCategory.Content.name()+".001";
	private Object checkedObject;
	
	/**
	 * The constructor for the rule
	 */
	public ClientHandlingCheckRule() {
		super(RULE_ID, Messages.CLIENTHANDLING_CHECK_YDES, Messages.CLIENTHANDLING_CHECK_XMSG, Cost.MEDIUM, RuleCategory.Content.name());
		
	}

	@Override
	public boolean isFor(Object checkedObj) {
		
		// Stored even when the type does not match, so the last object passed in decides what
		// createExecutor returns.
		this.checkedObject = checkedObj;
		
		
		if(checkedObject instanceof AttributeViewResourceController || checkedObject instanceof Dimension ||
				checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Cube 
				|| checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario)
			return true;				
		return false;
	}
	

	@Override
	public IRuleExecutor createExecutor() {
		
		// Same six-type test as isFor, so an object that isFor accepted yields a
		// ClientHandlingCheckExecutor built on this rule.
		if(checkedObject instanceof AttributeViewResourceController || checkedObject instanceof Dimension ||
				checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Cube 
				|| checkedObject instanceof CalculationViewResourceController || checkedObject instanceof CalculationScenario)
			
			return new ClientHandlingCheckExecutor(this);
			
		else		
		return null;
	}

}
