/*
 * Orders operators by one aggregated performance measurement, largest first, or smallest first
 * when isInvert is set. getValue unwraps a ContainerOperator to its envelope operator, reads the
 * PerfAnalysisData through ITimelineNode and aggregates column colIndex or colName with aggrType.
 */
package com.sap.ndb.planviz.performance.comparator;

import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.performance.model.ITimelineNode;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import java.util.Comparator;

import org.eclipse.jface.util.Util;

public class MeasurementComparator implements Comparator<IOperator> {

	private String colName;

	private int colIndex;

	private PerfAnalysisConstant.TraceAggrType aggrType;

	private boolean isInvert;

	public MeasurementComparator(String colName, int colIndex, PerfAnalysisConstant.TraceAggrType aggrType, boolean isInvert) {
		this.colName = colName;
		this.colIndex = colIndex;
		this.aggrType = aggrType;
		this.isInvert = isInvert;
	}

	@Override
	public int compare(IOperator o1, IOperator o2) {
		// The arguments are swapped to get descending order: values 5 and 3 give Util.compare(3,
		// 5) < 0, so the operator with 5 sorts first.
		int result = Util.compare(getValue(o2), getValue(o1));
		if (isInvert) {
			result *= -1;
		}
		// Ties fall back to the data name in ascending order, which isInvert does not reverse.
		if (result == 0) {
			result = Util.compare(getData(o1).getName(), getData(o2).getName());
		}
		return result;
	}

	private PerfAnalysisData getData(IOperator node){
		if (node instanceof ContainerOperator) {
			node = ((ContainerOperator) node).getEnvelopeOperator();
		}
		PerfAnalysisData data = ((ITimelineNode) node).getData();
		return data;
	}

	private double getValue(IOperator node) {

		PerfAnalysisData data = getData(node);

		return PerfAnalysisUtil.getAggregatedValue(data, colIndex, colName, aggrType);
	}
}
