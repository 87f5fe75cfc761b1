package com.sap.ndb.studio.admin;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * A deferred content provider for Admin trees.
 */

public abstract class AdminDeferredContentProvider extends BaseWorkbenchContentProvider {
	
	protected DeferredTreeContentManager manager;
	/**
	 * A single placeholder is shared by all parents while a deferred fetch is running. It is
	 * cleared when any update job completes.
	 */
	private PendingUpdateAdapter pendingUpdateAdapter;

	public AdminDeferredContentProvider(DeferredTreeContentManager manager) {
		
		super();
		this.manager = manager;
		
		// listen for completion of job and reset the retained update adapter
		manager.addUpdateCompleteListener(new JobChangeAdapter() {
			public void done(IJobChangeEvent event) {
				pendingUpdateAdapter = null;
			}
		});
	}

	@Override
	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		// Cancels fetches still running for the previous input, so their results do not arrive
		// after the input has changed.
		if (manager != null && oldInput != null)
			manager.cancel(oldInput);
		super.inputChanged(v, oldInput, newInput);
	}

	protected Object[] getChildrenDeferred(Object object) {
		
		// if there's an existing pending update adapter, use that and
		// don't make a new one, even if there is a new update requested
		if (pendingUpdateAdapter != null) {
			return new Object[] { pendingUpdateAdapter };
		}
		
		Object[] children = manager.getChildren(object);
		// The placeholder is kept only when the manager started a fetch. The length check covers
		// an empty result.
		if ((children.length > 0) && (children[0] instanceof PendingUpdateAdapter)) {
			pendingUpdateAdapter = (PendingUpdateAdapter) children[0];
		}
		
		return children;
	}	
}
