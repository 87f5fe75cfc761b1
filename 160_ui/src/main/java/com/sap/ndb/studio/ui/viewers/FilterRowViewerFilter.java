package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter of an {@link IExtendedViewer} that applies the viewer's {@link FilterRow}: the filter row
 * itself is always shown, other elements only if they pass the filters of the row. In a tree an
 * element is also shown when one of its descendants passes, so that the way to it stays visible.
 */
public class FilterRowViewerFilter extends ViewerFilter {

	/**
	 * @see ViewerFilter#select(Viewer, Object, Object)
	 */
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof FilterRow || !(viewer instanceof IExtendedViewer)) {
			return true;
		}
		FilterRow filterRow = ((IExtendedViewer) viewer).getColumns().getFilterRow();
		if (filterRow == null || filterRow.isEmpty()) {
			return true;
		}
		IContentProvider contentProvider = ((StructuredViewer) viewer).getContentProvider();
		if (contentProvider instanceof ITreeContentProvider) {
			return selectInTree(filterRow, (ITreeContentProvider) contentProvider, element);
		}
		return filterRow.select(element);
	}

	private boolean selectInTree(FilterRow filterRow, ITreeContentProvider contentProvider, Object element) {
		if (filterRow.select(element)) {
			return true;
		}
		if (contentProvider.hasChildren(element)) {
			Object[] children = contentProvider.getChildren(element);
			if (children != null) {
				for (Object child : children) {
					if (!(child instanceof FilterRow) && selectInTree(filterRow, contentProvider, child)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
