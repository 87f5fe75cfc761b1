/*
 * Declares the ERROR-severity, HIGH-cost data foundation rule that checks every table of a data
 * foundation is reached through joins. isFor accepts dimensions, cubes and the attribute and
 * analytic view resource controllers, and createExecutor returns a new
 * DataFoundationJoinValidateExecutor on every call.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;

public class DataFoundationJoinValidateRule extends Rule
{
	/**
	 * Resolves to ERROR.Data_Foundation.004.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Data_Foundation.name() + "." + "004"; //$NON-NLS-1$

	public DataFoundationJoinValidateRule()
	{
		super(RULE_ID, Messages.DATAFOUNDATION_VALIDITY_CHECK_XMSG, Messages.CHECK_FOR_JOIN_IN_DATAFOUNDATION_XMSG, Cost.HIGH, RuleCategory.Data_Foundation.name());
	}

	public boolean isFor(Object checkedObject)
	{
		// Any other type, or null, gives false, since instanceof is false for null.
		if ((checkedObject instanceof Dimension) || (checkedObject instanceof AttributeViewResourceController) || (checkedObject instanceof Cube) || (checkedObject instanceof AnalyticViewResourceController))
		{
			return true;
		}
		return false;
	}

	public IRuleExecutor createExecutor()
	{
		return new DataFoundationJoinValidateExecutor(this);
	}

}
