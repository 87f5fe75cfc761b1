/*
 * Registers the attribute-view rule whose executor requires table proxies in the data foundation
 * and at least one visible attribute. isFor stores its argument and accepts a Dimension or an
 * AttributeViewResourceController. createExecutor reads that stored value, so isFor must be called
 * first; without it, or after a rejected object, createExecutor gives null.
 */
package com.sap.ndb.studio.bi.integrity.rules.attributeView;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;

/**
 * Class representing the Attribute Existence Check Rule
 */
public class AttributeExistanceCheckRule extends Rule
{

	/**
	 * Rule id
	 */
	public static final String RULE_ID = Severity.ERROR.name() + '.' + RuleCategory.AttributeView.name() + ".001"; //$NON-NLS-1$

	/**
	 * Object to check
	 */
	private Object checkedObject;

	public AttributeExistanceCheckRule()
	{
		// Registered at high cost in the attribute-view category, with an id built from the
		// severity name, the category name and a fixed suffix.
		super(RULE_ID, Messages.ATTRIBUTE_EXISTENCE_CHECK_XMSG, Messages.AT_LEAST_ONE_ATTRIBUTE_XMSG, Cost.HIGH,
				RuleCategory.AttributeView.name());
	}

	@Override
	public boolean isFor(Object checkedObject)
	{
		// Stored even when rejected, so a later createExecutor call sees this object.
		this.checkedObject = checkedObject;
		if (checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public IRuleExecutor createExecutor()
	{
		if (checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController)
		{
			return new AttributeExistanceCheckExecutor(this);
		}
		else
		{
			return null;
		}

	}

}
