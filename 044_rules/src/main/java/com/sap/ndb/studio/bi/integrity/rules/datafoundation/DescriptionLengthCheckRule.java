/*
 * Registers the description-length check as a medium-cost rule in the Data_Foundation category.
 * isFor accepts attribute, analytic and calculation views, given either as models or as resource
 * controllers. createExecutor gives each run a new DescriptionLengthCheckExecutor.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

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

public class DescriptionLengthCheckRule extends Rule {
	
	
	 /**
	  * The enum names and the sequence number are joined with dots, giving
	  * WARNING.Data_Foundation.005.
	  */
	 public static final String RULE_ID = 
	        Severity.WARNING.name() + "." + RuleCategory.Data_Foundation.name() + "." + "005"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$	
	
	public DescriptionLengthCheckRule() {
		super(RULE_ID, Messages.DESCRIPTION_LENGTH_CHECK_RULE_XMSG,
				Messages.DESCRIPTION_LENGTH_CHECK_RULE_DESC_XMSG, Cost.MEDIUM, 
				RuleCategory.Data_Foundation.name());
	}

	/**
	 * Returns true only for the six listed types. Any other object gives false, and so does null,
	 * because instanceof is false for null.
	 */
	public boolean isFor(Object checkedObject) {
		if (checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController || checkedObject instanceof CalculationScenario || checkedObject instanceof CalculationViewResourceController) {
			return true;
		}
		return false;
	}

	public IRuleExecutor createExecutor() {
		// A new executor per call keeps per-run fields such as validDescription from carrying over
		// between runs.
		return new DescriptionLengthCheckExecutor(this);
	}

}
