/*
 * Decides whether the histogram section is shown. Nothing is selected unless PlanVizDefines
 * reports PlanViz mode. Inside that mode, only an operator whose source has at least one histogram
 * information entry qualifies.
 */
package com.sap.ndb.planviz.graph.filter;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;

import org.eclipse.jface.viewers.IFilter;

/**
 * filter for histogram section
 */
public class HistogramInfoSectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {
		// This mode check runs before the type test, so outside PlanViz mode even a qualifying
		// operator is rejected.
		if (!PlanVizDefines.isPlanViz()) {
			return false;
		}
		if (toTest instanceof IOperator) {
			IOperator operator = IOperator.class.cast(toTest);
			OperatorSource os = operator.getOperatorSource();
			if (os != null) {
				InformationObj[] histogram = os.getHistogramInformationArr();
				if (histogram == null || histogram.length < 1) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}
}
