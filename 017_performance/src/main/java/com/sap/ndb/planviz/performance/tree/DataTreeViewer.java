/*
 * Tree viewer that copies its sort order onto a timeline page. Each setSorter call first applies
 * the sorter and then asks the page to re-sort the timeline, either by name or by the sorter's
 * measure and aggregation, with a flag for direction. setSorterWithoutNotification applies a
 * sorter without telling the page, and nothing is forwarded until setPage has supplied one.
 */
package com.sap.ndb.planviz.performance.tree;

import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceAggrType;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.InvertableSorter;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.widgets.Composite;

public class DataTreeViewer extends TreeViewer
{
	/**
	 * Null until setPage is called; while null, sorter changes stay within the tree.
	 */
	private TimelineFormPage page;
	
	public DataTreeViewer(Composite parent, int style)
	{
		super(parent, style);
	}
	
	public void setSorterWithoutNotification(ViewerSorter sorter)
	{
		super.setSorter(sorter);
	}
	
	@Override
	public void setSorter(ViewerSorter sorter)
	{
		// The sorter is applied before the page is told, so the tree is already ordered when the
		// timeline re-sorts.
		super.setSorter(sorter);
		
		//notify to redraw the diagram
		if (page != null)
		{
			// A direct sorter sends false for name order and true for measure order, and the
			// inverted case below swaps both. Any other AbstractInvertableTableSorter is cast to
			// DataTreeMeasureSorter and throws if it is not one.
			if (sorter instanceof AbstractInvertableTableSorter)
			{
				if (sorter instanceof DataTreeNameSorter)
				{
					// Name order is sent as this fixed label, with SUM as the aggregation.
					page.sortTimeline("Label (Alphabetical Order)", TraceAggrType.SUM, false);
				}
				else
				{
					String sortingCol = ((DataTreeMeasureSorter) sorter).getSortingCol();
					TraceAggrType aggrType = ((DataTreeMeasureSorter) sorter).getAggrType();
					
					page.sortTimeline(sortingCol, aggrType, true);
				}
			}
			else if (sorter instanceof InvertableSorter)
			{
				AbstractInvertableTableSorter invertableSorter = (AbstractInvertableTableSorter)((InvertableSorter)sorter).getInverseSorter();
				if (invertableSorter instanceof DataTreeNameSorter)
				{
					page.sortTimeline("Label (Alphabetical Order)", TraceAggrType.SUM, true);
				}
				else if (invertableSorter instanceof DataTreeMeasureSorter)
				{
					String sortingCol = ((DataTreeMeasureSorter)invertableSorter).getSortingCol();
					TraceAggrType aggrType = ((DataTreeMeasureSorter)invertableSorter).getAggrType();
					
					page.sortTimeline(sortingCol, aggrType, false);
				}

			}
		}
	}
	
	public void setPage(TimelineFormPage page)
	{
		this.page = page;
	}
}
