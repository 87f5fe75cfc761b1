/*
 * Contract for extracting one ValueHolder per IOperator; KPI passes its selector of this type to
 * the aggregators.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

public interface IValueCollector {
	
	public ValueHolder getKPI(IOperator operator);

}
