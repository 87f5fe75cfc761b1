/*
 * Registers the hierarchy check as a high-cost attribute-view rule, applies it to dimensions and
 * attribute-view resource controllers, and hands execution to a new HierarchyValidateExecutor on
 * each createExecutor call.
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

public class HierarchyValidateRule extends Rule {

	/**
	 * The id joins the severity name, the category name and a fixed suffix with dots, giving
	 * ERROR.AttributeView.004.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AttributeView.name() + ".004";  //$NON-NLS-1$
	public HierarchyValidateRule() {
		super(RULE_ID, Messages.HIERARCHY_VALIDITY_CHECK_XMSG, Messages.CHECK_FOR_ATTRIBUTE_IN_HIERARCHY_XMSG, Cost.HIGH, RuleCategory.AttributeView.name());
	}

	/**
	 * Accepts either the dimension model itself or its attribute-view resource controller.
	 */
	public boolean isFor(Object checkedObject) {
		return checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController;
	}
	
	public IRuleExecutor createExecutor() {
		return new HierarchyValidateExecutor(this);
	}
}
