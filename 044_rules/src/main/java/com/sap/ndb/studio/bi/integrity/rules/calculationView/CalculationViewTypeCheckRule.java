/*
 * Declares the calculation-view rule that checks the output view type against its calculated
 * measures, with CalculationViewTypeCheckExecutor doing the work. As in the basic-check rule,
 * isFor records its argument and createExecutor tests that recorded object. createExecutor
 * therefore returns null unless the last isFor call received a CalculationViewResourceController
 * or CalculationScenario.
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

/**
 * Rule to check the CalculationView type with regards 
 * to its calculated columns.
 */
public class CalculationViewTypeCheckRule extends Rule
{  
  /**
   * The suffix ".015" follows the error severity name and the calculation view category name.
   */
  public static final String RULE_ID = new StringBuilder().append(Severity.ERROR.name())
        .append('.').append(RuleCategory.CalculationView.name()).append(".015").toString();
  /**
   * Written by every isFor call, including calls that return false, and read by createExecutor.
   */
  private Object checkedObject;

	
  public CalculationViewTypeCheckRule(){
    super(RULE_ID, Messages.CALCULATION_VIEW_TYPE_CHECK_RULE_XMSG, Messages.CALCULATION_VIEW_TYPE_CHECK_RULE_DESC_XMSG,
          Cost.HIGH, RuleCategory.CalculationView.name());
  }

  @Override
  public boolean isFor(final Object checkedObject)
  {
    this.checkedObject = checkedObject;
    if ((checkedObject instanceof CalculationViewResourceController) || (checkedObject instanceof CalculationScenario))
    {
      return true;
    }
    return false;
  }

  @Override
  public IRuleExecutor createExecutor()
  {
    if ((checkedObject instanceof CalculationViewResourceController) || (checkedObject instanceof CalculationScenario))
    {
      return new CalculationViewTypeCheckExecutor(this);
    }
    return null;
  }

}
