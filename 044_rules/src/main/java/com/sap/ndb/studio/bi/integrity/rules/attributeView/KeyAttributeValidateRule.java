/*
 * Declares the attribute-view rule that checks key attributes; it accepts Dimension objects and
 * attribute view resource controllers and hands each check to a new KeyAttributeValidateExecutor.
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
 * Rule to check the attribute having key.
 */
public class KeyAttributeValidateRule extends Rule {
	
	/**
	 * Built from the error severity's name, a dot, the attribute view category's name and the
	 * suffix ".002".
	 */
	public static final String RULE_ID = new StringBuilder().append(Severity.ERROR.name())
		.append('.').append(RuleCategory.AttributeView.name()).append(".002").toString();
	
	public KeyAttributeValidateRule(){
		super(RULE_ID, Messages.KEY_ATTRIBUTE_VALIDITY_CHECK_XMSG,Messages.CHECK_FOR_ONE_KEY_ATTRIBUTE_XMSG,
				Cost.HIGH,RuleCategory.AttributeView.name());
	}

	@Override
	public boolean isFor(final Object checkedObject) {
		if(checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController){
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Each call creates a fresh executor bound to this rule.
		return new KeyAttributeValidateExecutor(this);
	}

}
