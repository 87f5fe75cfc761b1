package com.sap.ndb.planviz.performance.tree;

import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the dimension tree: the input is a collection of groupings, which are the roots; the
 * children of a grouping are its grouping column names.
 */
public class GroupingTreeContentProvider implements ITreeContentProvider {

	private final List<PerfAnalysisGrouping> groupings = new ArrayList<PerfAnalysisGrouping>();

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		groupings.clear();
		if (newInput instanceof Collection<?>) {
			for (Object element : (Collection<?>) newInput) {
				if (element instanceof PerfAnalysisGrouping) {
					groupings.add((PerfAnalysisGrouping) element);
				}
			}
		}
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return groupings.toArray();
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof PerfAnalysisGrouping) {
			return ((PerfAnalysisGrouping) parentElement).getGroupingColumns().toArray();
		}
		return new Object[0];
	}

	/**
	 * @return the first grouping holding the column name; null for a grouping
	 */
	@Override
	public Object getParent(Object element) {
		if (element instanceof String) {
			for (PerfAnalysisGrouping grouping : groupings) {
				if (grouping.getGroupingColumns().contains(element)) {
					return grouping;
				}
			}
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof PerfAnalysisGrouping && !((PerfAnalysisGrouping) element).getGroupingColumns().isEmpty();
	}

	@Override
	public void dispose() {
		groupings.clear();
	}
}
