package com.sap.ndb.studio.federation.admin.editor.query;

import com.sap.ndb.studio.federation.services.api.query.Query;
import com.sap.ndb.studio.federation.services.api.query.SubQuery;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the query monitoring tree. The input is the list of federated queries read from the
 * server; each one is a top-level row whose children are the sub-queries sent to the remote
 * sources.
 */
public class QueryContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Query) {
			SubQuery[] subQueries = ((Query) parentElement).getSubQueries();
			if (subQueries != null) {
				return subQueries;
			}
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof SubQuery) {
			return ((SubQuery) element).getQuery();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
