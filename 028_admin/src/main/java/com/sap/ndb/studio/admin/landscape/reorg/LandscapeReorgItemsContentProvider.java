/*
 * Supplies the history table's rows. While the content is stale, children come through the
 * deferred manager; otherwise the content's items are returned directly. Any other element has no
 * children, and no parents are tracked.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class LandscapeReorgItemsContentProvider extends AdminDeferredContentProvider {
	
	public LandscapeReorgItemsContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.admin.AdminDeferredContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof LandscapeReorgContent) {
			if (((LandscapeReorgContent) parentElement).isStale()) {
				return getChildrenDeferred(parentElement);
			} else {
				return ((LandscapeReorgContent) parentElement).getItems();
			}
		}
		// Elements other than the content get null rather than an empty array.
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof LandscapeReorgContent) {
			// Whether the content has rows is left to the deferred manager, even when the content
			// is not stale.
			return manager.mayHaveChildren(element);
		}
		return false;
	}
	
}
