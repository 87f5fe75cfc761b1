/*
 * Workbench job that selects the content manager's pending node in the tree viewer on the UI
 * thread, reading and clearing the nodeToSelect and currentSelection fields it shares with the
 * RepositoryBrowserDeferredTreeContentManager. The node is selected only when it is a workspace
 * node or its parent is expanded. If the user has meanwhile selected something else, the pending
 * selection is dropped instead.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.progress.WorkbenchJob;

public class SelectNodeJob extends WorkbenchJob {
    
    protected static final String JOB_NAME = Messages.SelectNodeJob_selectNodeJob_xmsg;

    private final AbstractTreeViewer viewer;
    private final RepositoryBrowserContentProvider.RepositoryBrowserDeferredTreeContentManager contentManager;
    
    public SelectNodeJob(RepositoryBrowserContentProvider.RepositoryBrowserDeferredTreeContentManager contentManager) {
        super(JOB_NAME);
        this.viewer = contentManager.viewer;
        this.contentManager = contentManager;
    }

    @Override
    public boolean belongsTo(Object family) {
        // Lets callers find or cancel these jobs through the job manager by this family string.
        return "com.sap.ndb.studio.dwb.team.ui.jobs".equals(family);
    }

    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {
        // A cancelled job or a missing or disposed viewer ends without touching the selection.
        if (viewer == null || viewer.getControl() == null || viewer.getControl().isDisposed() || monitor.isCanceled()) {
            return Status.CANCEL_STATUS;
        }
        
        if (contentManager.nodeToSelect != null) {
            IRepositoryBrowserContainerNode parentNode = contentManager.nodeToSelect.getParentNode();
            if (contentManager.nodeToSelect instanceof RepositoryBrowserWorkspaceNode || viewer.getExpandedState(parentNode)) {
                ISelection currentSelection = viewer.getSelection();
                // A non-empty selection that differs from the one recorded by the content manager
                // counts as the user's own choice, so the pending node is forgotten rather than
                // overriding it.
                if (!currentSelection.isEmpty() && !currentSelection.equals(contentManager.currentSelection)) {
                    contentManager.nodeToSelect = null;
                    contentManager.currentSelection = null;
                } else {
                    // Passing true also reveals the node, scrolling it into view.
                    viewer.setSelection(new StructuredSelection(contentManager.nodeToSelect), true);
                }
            }
        }
        
        return Status.OK_STATUS;
    }
}
