/*
 * Registers a high-cost calculation-view check for duplicate output attributes that accepts a
 * calculation view resource controller or a calculation scenario and binds a
 * DuplicateOutputAttributeCheckExecutor to itself. createExecutor repeats the type test on the
 * object remembered by the latest isFor call, so isFor must come first.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

public class DuplicateOutputAttributeCheckRule extends Rule
{
  /**
   * Joins the severity name, category name and suffix with dots, e.g. ERROR.CalculationView.008
   * when those names are ERROR and CalculationView.
   */
  public static final String  RULE_ID = Severity.ERROR.name() + '.' + RuleCategory.CalculationView.name() + ".008";
  private Object              checkedObject;

  public DuplicateOutputAttributeCheckRule()
  {
    super(RULE_ID, Messages.DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_RULE_XMSG, Messages.DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_RULE_DESC_XMSG,
        Cost.HIGH, RuleCategory.CalculationView.name());
  }

  @Override
  public boolean isFor(Object checkedObject)
  {
    // Kept whatever the result, so after a rejected object createExecutor returns null.
    this.checkedObject = checkedObject;

    if (checkedObject instanceof CalculationViewResourceController
        || checkedObject instanceof CalculationScenario)
    {
      return true;
    }

    return false;
  }

  @Override
  public IRuleExecutor createExecutor()
  {
    if (checkedObject instanceof CalculationViewResourceController
        || checkedObject instanceof CalculationScenario)
    {
      return new DuplicateOutputAttributeCheckExecutor(this);
    }

    return null;
  }
}
