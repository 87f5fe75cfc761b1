/*
 * Registers the output-object existence check for calculation views and creates its executor.
 * isFor must run before createExecutor, because it stores the candidate object in a field that
 * createExecutor reads back. Both methods accept only a calculation view resource controller or a
 * calculation scenario.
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
 * Rule template for Output Object Attribute Measure Existence Check
 */
public class OutputObjectAttributeMeasureExistenceCheckRule extends Rule
{
    /**
     * Composed from two enum names, which gives "ERROR.CalculationView.010".
     */
    public final static String RULE_ID = Severity.ERROR.name()+"."+RuleCategory.CalculationView.name()+".010";

    /**
     * Last object passed to isFor; whichever object was stored most recently decides what the next
     * createExecutor call returns.
     */
    private Object checkedObject;

    /**
     * Constructor 
     */
    public OutputObjectAttributeMeasureExistenceCheckRule()
    {
        super(RULE_ID, Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_RULE_XMSG, Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_RULE_DESC_XMSG, Cost.HIGH, RuleCategory.CalculationView.name());
    }
    
    @Override
    public boolean isFor(Object checkedObject)
    {
        this.checkedObject = checkedObject;
        if(!(checkedObject instanceof CalculationViewResourceController)
        	      && !(checkedObject instanceof CalculationScenario))
            return  false;
         else
            return true;
    }

    @Override
    public IRuleExecutor createExecutor()
    {
        // Returns null for any other type, including when isFor was never called and the field is
        // still null.
        if(!(checkedObject instanceof CalculationViewResourceController)
        	      && !(checkedObject instanceof CalculationScenario))
            return  null;
         else
            return new OutputObjectAttributeMeasureExistenceCheckExecutor(this);
    }
    
}
