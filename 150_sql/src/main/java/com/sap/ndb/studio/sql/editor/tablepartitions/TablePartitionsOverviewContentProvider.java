/*
 * Supplies tree children for the partitions overview. A TablePartitionsOverviewContent root
 * returns its already fetched table objects while it is not stale. Otherwise the request goes to
 * the DeferredTreeContentManager, which runs the content's deferred fetch and shows a placeholder
 * in the meantime.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import java.util.Collections;

import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Content provider class for the TablePartitionsOverviewViewer. 
 */
public class TablePartitionsOverviewContentProvider extends BaseWorkbenchContentProvider{
	
	private DeferredTreeContentManager manager;
	private PendingUpdateAdapter pendingUpdateAdapter;

	public TablePartitionsOverviewContentProvider(DeferredTreeContentManager manager) {
		this.manager = manager;
	}	
	
	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof TablePartitionsOverviewContent) {
			Object[]cachedChildren = ((TablePartitionsOverviewContent)element).getChildren(element);
			if (cachedChildren != null && !((TablePartitionsOverviewContent)element).isStale())
					return cachedChildren;
			// Stale or null cached children fall through to the manager. Any other element, or a
			// null result from the manager, gives an empty array.
			if (manager != null) {
			    Object[] children = manager.getChildren(element);
				if (children != null) {
					return children;
				}
			}
		}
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
	 * Once a PendingUpdateAdapter has come back as the first child, later calls return only that
	 * placeholder and no longer ask the manager.
	 */
	protected Object[] getChildrenDeferred(Object parentElement) {
		if (pendingUpdateAdapter != null)
			return new Object[] { pendingUpdateAdapter };
		Object[] children = manager.getChildren(parentElement);
		if (children.length > 0 && children[0] instanceof PendingUpdateAdapter) {
			pendingUpdateAdapter = (PendingUpdateAdapter) children[0];
		}
		return children;
	}
}
