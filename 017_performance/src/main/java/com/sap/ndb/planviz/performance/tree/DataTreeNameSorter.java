/*
 * Orders tree elements by trace-row name; every element must be PerfAnalysisData, or the cast
 * throws.
 */
package com.sap.ndb.planviz.performance.tree;

import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;

import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.Viewer;

public class DataTreeNameSorter extends AbstractInvertableTableSorter
{
	@Override
	public int compare(Viewer viewer, Object e1, Object e2)
	{
		return Util.compare(((PerfAnalysisData) e1).getName(), ((PerfAnalysisData) e2).getName());
	}
}
