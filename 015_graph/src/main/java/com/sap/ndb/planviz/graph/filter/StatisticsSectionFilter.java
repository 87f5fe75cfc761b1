/*
 * Decides whether the statistics section is shown. It accepts only an operator whose source
 * returns a non-null statistics array with at least one element. Any other input, including null,
 * is rejected.
 */
package com.sap.ndb.planviz.graph.filter;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.StatisticsObj;

import org.eclipse.jface.viewers.IFilter;

public class StatisticsSectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {
		if (toTest instanceof IOperator) {
			IOperator tgt = IOperator.class.cast(toTest);
			OperatorSource os = tgt.getOperatorSource();
			if (os != null) {
				StatisticsObj[] statistics = os.getStatistics();
				if (statistics == null || statistics.length < 1) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}

}
