/*
 * Filters a tree of groupings and their column names. A grouping is shown only when it has
 * grouping columns, and a column-name child is hidden when it ends in LENGTH or is already used by
 * the checked grouping.
 */
package com.sap.ndb.planviz.performance.tree;

import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class GroupingTreeViewerFilter extends ViewerFilter
{
	/**
	 * May be null; then no column is hidden for being used by the checked grouping.
	 */
	private PerfAnalysisGrouping	checkedGrouping;
	
	public GroupingTreeViewerFilter(PerfAnalysisGrouping checkedGrouping)
	{
		this.checkedGrouping = checkedGrouping;
	}
	
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		if (element instanceof PerfAnalysisGrouping)
		{
			PerfAnalysisGrouping model = (PerfAnalysisGrouping) element;
			List<String> contexts = model.getGroupingColumns();
			return (contexts != null && contexts.size() != 0);
		}
		else if (element instanceof String)
		{
			// The parent element is cast to PerfAnalysisGrouping, so a parent of another type
			// throws ClassCastException.
			if(checkedGrouping != null && isIncludedInChecked((String) element, (PerfAnalysisGrouping) parentElement)){
				return false;
			}
			
			// The suffix here is LENGTH without the underscore used in DataPropertySource.
			return !((String) element).endsWith("LENGTH");
		}
		return false;
	}
	
	public void setCheckedGrouping(PerfAnalysisGrouping checkedGrouping){
		this.checkedGrouping = checkedGrouping;
	}
	
	private boolean isIncludedInChecked(String context, PerfAnalysisGrouping parent){
		List<String> dimensions = checkedGrouping.getGroupingColumns();
		
		for(String dimension : dimensions){
			// Names are compared qualified by the parent grouping's name, ignoring case, e.g.
			// context REGION under parent STATS is compared as STATS:REGION; with no parent the
			// bare name is compared.
			String dim = (parent == null) ? context : new StringBuilder(String.valueOf(parent.getName())).append(":").append(context).toString();
			if(dimension.equalsIgnoreCase(dim)){
				return true;
			}
		}
		
		return false;
	}
}
