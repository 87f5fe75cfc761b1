/*
 * Gives the tree viewer its children: a stale content node is answered through deferred loading, a
 * fresh one gives its root folder's elements, a folder gives its own elements, and anything else
 * goes to the superclass.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class SystemTablesContentProvider extends AdminDeferredContentProvider {

	public SystemTablesContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof SystemTablesContent) {
			if (((SystemTablesContent) element).isStale())
				return getChildrenDeferred(element);
			return ((SystemTablesContent) element).getRoot().getElements();
		} else if (element instanceof SystemTablesFolder) {
			return ((SystemTablesFolder) element).getElements();
		} else {
			return super.getChildren(element);
		}
	}

	/**
	 * Folders always report children, even when empty, while content nodes ask the deferred
	 * manager; all other elements are leaves.
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof SystemTablesContent) {
			return manager.mayHaveChildren(element);
		} else if (element instanceof SystemTablesFolder) {
			return true;
		} else {
			return false;
		}
	}

}
