/*
 * Registers the analytic-view variable check with the rule framework and hands out its executor.
 * isFor stores the object it is asked about and accepts a Cube or an
 * AnalyticViewResourceController. createExecutor tests that stored object again, so it returns an
 * executor only when the last isFor call got an accepted object, and returns null otherwise.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;

/**
 * Check whether variables are valid or not.
 */
public class VariableValidatorRule extends Rule
{
	/**
	 * Rule id
	 */
	public static final String RULE_ID = Severity.ERROR.name() + '.' + RuleCategory.AnalyticView.name()+ ".010";//$NON-NLS-1$

	/**
	 * Object to check
	 */
	private Object checkedObject;

	/**
	 * Class constructor
	 */
	public VariableValidatorRule()
	{
		// Registered at high cost under the analytic-view category; the id joins the severity
		// name, the category name and a fixed suffix with dots.
		super(RULE_ID, Messages.VARIABLE_VALIDATION_CHECK_XMSG, Messages.CHECK_THAT_VARIABLE_IS_VALID_OR_NOT_XMSG, Cost.HIGH,
				RuleCategory.AnalyticView.name());
	}

	@Override
	public boolean isFor(Object checkedObject)
	{
		this.checkedObject = checkedObject;
		if (checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController)
		{
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor()
	{
		if (checkedObject instanceof Cube || checkedObject instanceof AnalyticViewResourceController)
		{
			return (new VariableValidationExecutor(this));
		}
		return null;
	}

}
