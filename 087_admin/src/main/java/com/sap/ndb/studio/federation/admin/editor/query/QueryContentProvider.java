package com.sap.ndb.studio.federation.admin.editor.query;

import com.sap.ndb.studio.federation.services.api.query.Query;
import com.sap.ndb.studio.federation.services.api.query.SubQuery;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Content of the query monitoring tree. The input is the list of federated queries read from the
 * server; each one is a top-level row whose children are the sub-queries sent to the remote
 * sources.
 */
public class QueryContentProvider extends ArrayContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Query) {
			SubQuery[] subQueries = ((Query) parentElement).getSubQueries();
			if (subQueries != null) {
				return subQueries;
			}
		}
		return new Object[0];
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

}
