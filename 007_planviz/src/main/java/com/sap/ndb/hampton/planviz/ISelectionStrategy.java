/*
 * Filter contract for plan operators: include decides whether one operator is kept, and getRank
 * gives the strategy's number.
 */
package com.sap.ndb.hampton.planviz;

import com.sap.ndb.planviz.model.operator.IOperator;

public interface ISelectionStrategy {
	public boolean include(PlanInfo planInfo, IOperator op);
	public int getRank();
}
