/*
 * Registers a high-cost calculation-view check that accepts either a calculation view resource
 * controller or a calculation scenario and binds a DataTypeCheckExecutor to itself. isFor must run
 * before createExecutor, because createExecutor repeats the type test on the object that isFor
 * stored.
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

public class DataTypeCheckRule extends Rule
{
  /**
   * Joins the severity name, the category name and the suffix with dots, e.g.
   * ERROR.CalculationView.006 when those names are ERROR and CalculationView.
   */
  public static final String  RULE_ID = Severity.ERROR.name() + '.' + RuleCategory.CalculationView.name() + ".006";
  private Object              checkedObject;

  public DataTypeCheckRule()
  {
    super(RULE_ID, Messages.DATA_TYPE_CHECK_RULE_XMSG, Messages.DATA_TYPE_CHECK_RULE_DESC_XMSG,
        Cost.HIGH, RuleCategory.CalculationView.name());
  }

  @Override
  public boolean isFor(Object checkedObject)
  {
    // Stored even when the type does not match, so a createExecutor call after a rejected object
    // returns null.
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
      return new DataTypeCheckExecutor(this);
    }

    return null;
  }
}
