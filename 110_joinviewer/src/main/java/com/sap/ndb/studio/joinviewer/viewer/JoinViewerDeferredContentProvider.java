/*
 * Base content provider for trees whose children load in the background through a
 * DeferredTreeContentManager. It caches the placeholder the manager returns while a fetch is
 * pending. It clears that cache when the manager reports that an update has finished.
 */
package com.sap.ndb.studio.joinviewer.viewer;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public abstract class JoinViewerDeferredContentProvider extends
		BaseWorkbenchContentProvider {
	protected DeferredTreeContentManager manager;

	private PendingUpdateAdapter pendingUpdateAdapter;

	public JoinViewerDeferredContentProvider(DeferredTreeContentManager manager) {
		super();
		this.manager = manager;
		// This listener is the only place the cached placeholder is cleared; without it
		// getChildrenDeferred would keep returning the placeholder after the real children arrive.
		this.manager.addUpdateCompleteListener(new JobChangeAdapter() {
			public void done(IJobChangeEvent event) {
				pendingUpdateAdapter = null;
			}
		});
	}

	// While a deferred fetch is running, keep returning the same pending placeholder
	protected Object[] getChildrenDeferred(Object object) {
		// The cache is a single field for the whole provider, so while it is set, any element gets
		// the same placeholder back and the manager is not asked again.
		if (pendingUpdateAdapter != null) {
			return new Object[] { pendingUpdateAdapter };
		} else {
			Object[] children = manager.getChildren(object);
			// Only a placeholder in the first slot is cached; real children are returned without
			// being stored.
			if (children.length > 0
					&& children[0] instanceof PendingUpdateAdapter) {
				pendingUpdateAdapter = (PendingUpdateAdapter) children[0];
			}
			return children;
		}
	}
}
