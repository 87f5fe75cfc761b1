/*
 * Expands the child containers of a repository browser node one level each, on the UI thread, once
 * that node's children are available. The job shares the content manager's set of nodes still
 * waiting for expansion with other jobs. If the user collapsed the parent before the job ran, it
 * drops that parent's pending descendants from the shared set instead of expanding anything. The
 * job name shows the package, workspace or destination being expanded.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;

import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Expands repository browser tree nodes.
 * 
 */
public class ExpandNodeJob extends WorkbenchJob {

	private final AbstractTreeViewer viewer;
	private final IRepositoryBrowserContainerNode parentNode;
	private final Set<IRepositoryBrowserContainerNode> directChildContainersToBeExpanded;
	private final RepositoryBrowserContentProvider.RepositoryBrowserDeferredTreeContentManager contentManager;

	/**
	 * The viewer is taken from the content manager, so the job always works on the viewer that
	 * manager feeds.
	 */
	public ExpandNodeJob(RepositoryBrowserContentProvider.RepositoryBrowserDeferredTreeContentManager contentManager,
			IRepositoryBrowserContainerNode parentNode, Set<IRepositoryBrowserContainerNode> elements) {
		super(getJobName(parentNode));
		this.contentManager = contentManager;
		this.viewer = contentManager.viewer;
		this.parentNode = parentNode;
		this.directChildContainersToBeExpanded = elements;
	}

	private static String getJobName(IRepositoryBrowserContainerNode parentNode) {
		// Parent types other than package, workspace and destination leave the name empty, so the
		// message is bound with an empty argument.
		String name = ""; //$NON-NLS-1$

		if (parentNode instanceof RepositoryBrowserPackageNode) {
			name = ((RepositoryBrowserPackageNode) parentNode).getPackage().getId().getName();

		} else if (parentNode instanceof RepositoryBrowserWorkspaceNode) {
			name = ((RepositoryBrowserWorkspaceNode) parentNode).getWorkspaceName();

		} else if (parentNode instanceof RepositoryBrowserDestinationNode) {
			name = ((RepositoryBrowserDestinationNode) parentNode).getDestination().getId();
		}

		name = NLS.bind(Messages.RepositoryBrowserContentProvider_expandingNodes_xmsg, name);
		return name;
	}

	/**
	 * Grouping every such job under one family string lets callers cancel or join them all at once
	 * through the job manager.
	 */
	public boolean belongsTo(Object family) {
		return "com.sap.ndb.studio.dwb.team.ui.jobs".equals(family); //$NON-NLS-1$
	}

	public IStatus runInUIThread(IProgressMonitor monitor) {

		// This is the live set owned by the content manager, not a copy, so removals here are seen
		// by every other job and by the manager.
		Set<IRepositoryBrowserContainerNode> allPendingNodesToBeExpanded = contentManager.allPendingNodesToBeExpanded;

		// A disposed tree or a cancelled monitor ends the job before any node is touched.
		if (viewer == null || viewer.getControl() == null || viewer.getControl().isDisposed() || monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}

		if (!viewer.getExpandedState(parentNode)) {
			// cancel rest of job, since the parent node is not expanded anymore, remove all its children from the set
			for (Iterator<IRepositoryBrowserContainerNode> iterator = allPendingNodesToBeExpanded.iterator(); iterator
					.hasNext();) {
				IRepositoryBrowserContainerNode nodeScheduledForExpansion = iterator.next();
				// Only pending nodes for which this parent reports itself an ancestor are removed;
				// nodes under other, still expanded parents stay queued.
				if (parentNode.isAncestor(nodeScheduledForExpansion)) {
					iterator.remove();
				}
			}
			return Status.CANCEL_STATUS;
		}

		for (IRepositoryBrowserContainerNode directChildContainer : directChildContainersToBeExpanded) {
			// Level 1 opens each child container itself but leaves its own children collapsed.
			viewer.expandToLevel(directChildContainer, 1);
		}

		return Status.OK_STATUS;
	}

}
