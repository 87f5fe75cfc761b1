package com.sap.ndb.planviz.common.view;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;

/**
 * Listens for operator selections and holds a current and a previous sequence active plan.
 */
public interface IChangedPropertiesView extends OperatorSelectionListener {
    
    public static final String ID = "com.sap.ndb.planviz.graph.view.changedPropertiesView";
    
    public void setCurrSeqActivePlan(ActivePlan current);

    public void setPrevSeqActivePlan(ActivePlan previous);

    void clearTexts();
}
