/*
 * Lists the plan kinds, each with a display label that may differ from the constant name (Column
 * shows as "Physical", QoBase as "Base"). Static helpers group the kinds.
 */
package com.sap.ndb.planviz.model.plan;

public enum PlanType {
    Row("Row"), //$NON-NLS-1$
    Column("Physical"), //$NON-NLS-1$
    Logical("Logical"), //$NON-NLS-1$
    JeReduction("JeReduction"), //$NON-NLS-1$
    Enumeration("Enumeration"), //$NON-NLS-1$
    QoBase("Base"), //$NON-NLS-1$
    QoOpt("Optimized"), //$NON-NLS-1$
    QoExec("Executed"), //$NON-NLS-1$
    SqlScriptControlFlow("SQLScript Control Flow"),
    Calc("Calc"); //$NON-NLS-1$

    private final String displayName;

    PlanType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * True only for Row and QoExec; null yields false because equals is called on the constant.
     */
    public static boolean isRowPlan(PlanType planType) {
        if (Row.equals(planType) || QoExec.equals(planType)) {
            return true;
        }
        return false;
    }

    /**
     * Check if it's Ce plan with innerPlan.
     */
    public static boolean isCePopInnerPlan(PlanType planType) {
        // QoExec counts here and also as a row plan in isRowPlan.
        if (QoBase.equals(planType) || QoOpt.equals(planType) || QoExec.equals(planType)) {
            return true;
        }
        return false;
    }
}
