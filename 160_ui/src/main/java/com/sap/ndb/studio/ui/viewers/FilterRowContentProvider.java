package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 * Content provider of an {@link IExtendedViewer} with a {@link FilterRow}: it wraps the content
 * provider given to the viewer and puts the filter row in front of the top level elements. The
 * filter row has no children and no parent.
 */
public class FilterRowContentProvider extends BaseWorkbenchContentProvider {

	private FilterRow filterRow;
	private BaseWorkbenchContentProvider provider;

	/**
	 * @param filterRow the filter row to show first
	 * @param provider the content provider given to the viewer
	 */
	public FilterRowContentProvider(FilterRow filterRow, BaseWorkbenchContentProvider provider) {
		super();
		this.filterRow = filterRow;
		this.provider = provider;
	}

	/**
	 * @return the filter row shown first
	 */
	public FilterRow getFilterRow() {
		return filterRow;
	}

	/**
	 * @return the wrapped content provider
	 */
	public BaseWorkbenchContentProvider getProvider() {
		return provider;
	}

	@Override
	public Object[] getElements(Object element) {
		Object[] elements = provider.getElements(element);
		if (elements == null) {
			elements = new Object[0];
		}
		Object[] result = new Object[elements.length + 1];
		result[0] = filterRow;
		System.arraycopy(elements, 0, result, 1, elements.length);
		return result;
	}

	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof FilterRow) {
			return new Object[0];
		}
		return provider.getChildren(element);
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof FilterRow) {
			return null;
		}
		return provider.getParent(element);
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof FilterRow) {
			return false;
		}
		return provider.hasChildren(element);
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		provider.inputChanged(viewer, oldInput, newInput);
	}

	@Override
	public void dispose() {
		provider.dispose();
	}
}
