/*
 * Callback contract for receivers of active-plan changes and operator selections forwarded by
 * EventManager.
 */
package com.sap.ndb.studio.hampton.common;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

public interface IEventManager
{
    void planUpdate(ActivePlan activePlan);
    void planOperatorSelected(Object invoker, IOperator oper);
}
