/*
 * Registers the attribute-view rule whose executor checks that every operand of each calculated
 * attribute names an existing attribute, calculated attribute or description mapping. isFor
 * records its argument and accepts a Dimension or an AttributeViewResourceController.
 * createExecutor checks that recorded object again and returns an executor only if it was
 * accepted, so the two calls must come in that order.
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
 * AttributeView ElementExistenceCheck Rule
 */
public class ElementExistenceCheckRule extends Rule
{

	/**
	 * Rule Id
	 */
	public static final String RULE_ID = Severity.ERROR.name() + '.' + RuleCategory.AttributeView.name() + ".006"; //$NON-NLS-1$

	/**
	 * Object to check
	 */
	private Object checkedObject;

	/**
	 * constructor to configure the rule
	 */
	public ElementExistenceCheckRule()
	{
		// High cost and the attribute-view category; the id is the severity name, the category
		// name and a fixed suffix joined by dots.
		super(RULE_ID, Messages.ELEMENTS_EXISTENCE_CHECK_XMSG, Messages.CHECK_ALL_PARTICIPANT_ELEMENTS_ARE_PRESENT_XMSG, Cost.HIGH,
				RuleCategory.AttributeView.name());
	}

	@Override
	public boolean isFor(Object checkedObject)
	{
		// Kept regardless of the outcome, since createExecutor decides from this field.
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
			return new ElementExistenceCheckExecutor(this);
		}
		else
		{
			return null;
		}

	}

}
