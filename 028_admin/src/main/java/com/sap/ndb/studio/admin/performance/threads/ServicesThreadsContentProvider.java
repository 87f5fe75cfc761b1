/*
 * Supplies tree children for the threads view. A ServicesThreadsContent root returns its stored
 * values directly while fresh, and goes through the inherited deferred fetch while stale. Every
 * other element has no children and no parent.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ServicesThreadsContentProvider extends AdminDeferredContentProvider {
	
	/**
	 * Constructor
	 * @param manager
	 */
	public ServicesThreadsContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ServicesThreadsContent) {
			// Stale content takes the inherited deferred path instead of returning its outdated
			// values.
			if (((ServicesThreadsContent) parentElement).isStale()) {
				return getChildrenDeferred(parentElement);
			} else {
				return ((ServicesThreadsContent) parentElement).getValues().toArray();
			}
		} else
			return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object element) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		// The answer for a content root comes from the deferred tree manager, so the expand arrow
		// can show before values are loaded.
		if (element instanceof ServicesThreadsContent)
			return manager.mayHaveChildren(element);

		return false;
	}
}
