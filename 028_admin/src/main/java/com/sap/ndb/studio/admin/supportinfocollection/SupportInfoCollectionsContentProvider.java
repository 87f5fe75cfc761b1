/*
 * Supplies tree children for the support information adapter. It prefers the adapter's cached list
 * while that list is fresh; otherwise it asks the DeferredTreeContentManager, which returns a
 * pending placeholder and starts a deferred fetch.
 */
package com.sap.ndb.studio.admin.supportinfocollection;

import java.util.Collections;

import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * A utility ITreeContentProvider for content fetched through a
 * DeferredTreeContentManager.
 */

public class SupportInfoCollectionsContentProvider extends BaseWorkbenchContentProvider {

	private DeferredTreeContentManager manager;
	private PendingUpdateAdapter pendingUpdateAdapter;

	public SupportInfoCollectionsContentProvider(DeferredTreeContentManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof SupportInfoCollectionsAdapter) {
			Object[] cachedChildren = ((SupportInfoCollectionsAdapter) element).getChildren(element);
			// A fresh adapter answers directly; a stale one falls through to the manager even when
			// cached children exist.
			if (cachedChildren != null && !((SupportInfoCollectionsAdapter) element).isStale()) {
				return cachedChildren;
			}

			if (manager != null) {
				Object[] children = manager.getChildren(element);
				if (children != null) {
					return children;
				}
			}
		}

		// Other element types, or a missing manager, give an empty array rather than null.
		return Collections.emptyList().toArray();
	}

	@Override
	public boolean hasChildren(Object element) {
		if (manager != null && manager.isDeferredAdapter(element)) {
			return manager.mayHaveChildren(element);
		}
		return false;
	}

	/**
	 * Keeps the first PendingUpdateAdapter and returns only it on later calls, so repeated
	 * requests reuse one placeholder; this method never clears it.
	 */
	protected Object[] getChildrenDeferred(Object parentElement) {
		if (pendingUpdateAdapter != null) {
			return new Object[] { pendingUpdateAdapter };
		}
		// sets pendingadapter as a new pendingAdapter and returns it's children (the adapter itself as only child)
		Object[] children = manager.getChildren(parentElement);
		// first child will be a PendingUpdateAdapter placeholder
		if (children.length > 0 && children[0] instanceof PendingUpdateAdapter) {
			pendingUpdateAdapter = (PendingUpdateAdapter) children[0];
		}
		return children;
	}
}
