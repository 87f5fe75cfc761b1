/*
 * Declares the attribute-view rule for unique names among attributes, hierarchies and calculated
 * attributes; it applies to Dimension objects and attribute view resource controllers and
 * delegates the work to UniqueConstraintExecutor.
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
 * Rule to check unique entries in Attribute View:Attributes,Hierarchies and CalculatedAttributes
 */
public class UniqueConstraintRule extends Rule
{

  /**
   * Follows the same pattern as the other rule IDs: the error severity name, a dot, the attribute
   * view category name, then ".005".
   */
  public static final String RULE_ID = new StringBuilder().append(Severity.ERROR.name()).append('.').append(RuleCategory.AttributeView.name()).append(".005")
          .toString();

  public UniqueConstraintRule()
  {
    super(RULE_ID, Messages.UNIQUE_CONSTRAINT_CHECK_XMSG, Messages.UNIQUE_ATTRIBUTES_AND_HIERARCHIES_XMSG, Cost.HIGH, RuleCategory.AttributeView.name());
  }

  @Override
  public boolean isFor(final Object checkedObject)
  {
    if (checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController)
    {
      return true;
    }
    return false;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public IRuleExecutor createExecutor()
  {
    // Each call returns a fresh executor tied to this rule.
    return new UniqueConstraintExecutor(this);
  }

}
