/*
 * Orders trace rows in a tree by one aggregated measure column and breaks ties by name.
 */
package com.sap.ndb.planviz.performance.tree;

import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceAggrType;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class DataTreeMeasureSorter extends AbstractInvertableTableSorter
{
	private String sortingCol;
	private TraceAggrType aggrType;
	private int colIndex;
	
	public DataTreeMeasureSorter(String sortingCol, TraceAggrType aggrType, int colIndex)
	{
		this.sortingCol = sortingCol;
		this.aggrType = aggrType;
		this.colIndex = colIndex;
	}
	
	@Override
	public int compare(Viewer viewer, Object e1, Object e2)
	{
		// Both elements are cast to PerfAnalysisData, so any other element type throws
		// ClassCastException.
		double val1 = PerfAnalysisUtil.getAggregatedValue( (PerfAnalysisData) e1, colIndex, sortingCol, aggrType);
		double val2 = PerfAnalysisUtil.getAggregatedValue( (PerfAnalysisData) e2, colIndex, sortingCol, aggrType);

		int result = Util.compare(val1, val2);
		// On equal measures the names decide. When the viewer's current sorter is this sorter's
		// inverse, only this name result is negated and the measure result is left as computed.
		// The viewer must then be a TreeViewer, or the cast throws.
		if (result == 0)
		{
			result = Util.compare( ((PerfAnalysisData) e1).getName(), ((PerfAnalysisData) e2).getName());
			if (((TreeViewer) viewer).getSorter() == getInverseSorter())
			{
				result *= -1;
			}
		}
		return result;
	}
	
	public String getSortingCol()
	{
		return sortingCol;
	}
	
	public TraceAggrType getAggrType()
	{
		return aggrType;
	}
}
