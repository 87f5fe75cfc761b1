package com.sap.ndb.studio.backup.editors.pages.catalog.table;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Content provider which gets children from the deferred tree content manager
 * (background job). While the job is running, the pending update placeholder
 * is returned; a listener on the manager clears it once the update completes.
 */
public abstract class BackupDeferredContentProvider extends BaseWorkbenchContentProvider {
    protected DeferredTreeContentManager manager;
    private PendingUpdateAdapter pendingUpdateAdapter;

    public BackupDeferredContentProvider(DeferredTreeContentManager manager) {
        this.manager = manager;

        manager.addUpdateCompleteListener(new JobChangeAdapter() {
            @Override
            public void done(IJobChangeEvent event) {
                // Dropping the placeholder makes the next getChildrenDeferred call ask the manager
                // again.
                pendingUpdateAdapter = null;
            }
        });
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Cancels the fetch for the old input so its results do not arrive after the input
        // changed.
        if (manager != null && oldInput != null) {
            manager.cancel(oldInput);
        }

        super.inputChanged(viewer, oldInput, newInput);
    }

    protected Object[] getChildrenDeferred(Object parentElement) {
        // While an update is pending, the same placeholder is returned instead of calling the
        // manager again.
        if (pendingUpdateAdapter != null) {
            return new Object[] { pendingUpdateAdapter };
        }
        Object[] children = manager.getChildren(parentElement);
        // A running fetch shows up as a PendingUpdateAdapter in the first slot; it is kept until
        // the update completes.
        if (children.length > 0 && children[0] instanceof PendingUpdateAdapter) {
            pendingUpdateAdapter = (PendingUpdateAdapter) children[0];
        }
        return children;
    }

}
