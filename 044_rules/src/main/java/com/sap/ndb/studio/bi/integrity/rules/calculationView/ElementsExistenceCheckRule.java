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
 * Rule checking that all participant elements of a calculation view are present
 */
public class ElementsExistenceCheckRule extends Rule {
    /**
     * Stored by isFor and read by createExecutor, so createExecutor relies on isFor having been
     * called first with the object being checked.
     */
    private Object checkedObject;

    /**
     * Evaluates to "ERROR.CalculationView.005".
     */
    public static final String RULE_ID = Severity.ERROR.name() + "."
            + RuleCategory.CalculationView.name() + ".005";

    public ElementsExistenceCheckRule() {
        super(RULE_ID, // unique id of rule
                Messages.ELEMENTS_EXISTENCE_CHECK_XMSG, // short name
                Messages.CHECK_ALL_PARTICIPANT_ELEMENTS_ARE_PRESENT_XMSG, // description of problem
                                                                          // rule detects
                Cost.HIGH, // processing cost of rule
                RuleCategory.CalculationView.name()); // the category that the rule is applicable for
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.integrity.Rule#isFor(java.lang.Object)
     */
    public boolean isFor(Object checkedObjectArg) {
        // Stored even when isFor returns false.
        this.checkedObject = checkedObjectArg;

        // Accepts calculation view resource controllers and bare CalculationScenario objects. Any
        // other type is rejected.
        if (!(checkedObjectArg instanceof CalculationViewResourceController)
                && !(checkedObjectArg instanceof CalculationScenario)) {
            return false;
        }
        return true;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // Repeats the type test on the stored object and returns null for any other type.
        if (!(checkedObject instanceof CalculationViewResourceController)
                && !(checkedObject instanceof CalculationScenario)) {
            return null;
        }
        return new ElementsExistenceCheckExecutor(this);
    }
}
