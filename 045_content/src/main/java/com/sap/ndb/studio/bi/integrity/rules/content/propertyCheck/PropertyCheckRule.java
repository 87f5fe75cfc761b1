/*
 * Declares the integrity rule that accepts attribute, analytic and calculation views, each either
 * as its resource controller or as its model object, and creates a PropertyCheckExecutor for them.
 * As in the other rules, isFor saves the candidate in a field that createExecutor then tests, so
 * the two must be called in that order for the same object.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.propertyCheck;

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

/**
 * Checks if information model client and language are dynamic.<br/>
 */
public class PropertyCheckRule extends Rule {

	/**
	 * Built from enum names plus a sequence number, so the id is "WARNING.Content.004".
	 */
	public static final String RULE_ID = Severity.WARNING.name() + "."
			+ RuleCategory.Content.name() + ".004";
	private Object checkedObj;

	public PropertyCheckRule() {
		super(RULE_ID, Messages.PROPERTY_YDES, Messages.PROPERTY_XMSG,
				Cost.LOW, RuleCategory.Content.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		// Saved before the type test, so a rejected object also replaces the one remembered before
		// it.
		checkedObj = checkedObject;
		if (checkedObject instanceof AttributeViewResourceController
				|| checkedObject instanceof Dimension
				|| checkedObject instanceof AnalyticViewResourceController
				|| checkedObject instanceof Cube
				|| checkedObject instanceof CalculationViewResourceController
				|| checkedObject instanceof CalculationScenario) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Returns null when the saved object is of another type or when isFor has never been
		// called.
		if (checkedObj instanceof AttributeViewResourceController
				|| checkedObj instanceof Dimension
				|| checkedObj instanceof AnalyticViewResourceController
				|| checkedObj instanceof Cube
				|| checkedObj instanceof CalculationViewResourceController
				|| checkedObj instanceof CalculationScenario)
			return new PropertyCheckExecutor(this);
		return null;
	}
}
