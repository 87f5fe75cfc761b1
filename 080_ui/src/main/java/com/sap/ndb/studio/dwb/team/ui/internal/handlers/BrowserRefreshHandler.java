/*
 * Refreshes repository content for the platform refresh command. A toolbar button trigger or an
 * empty selection refreshes the whole Repository Browser tree. Otherwise the selected browser
 * nodes are merged. In the Repository Browser, each file, package or workspace node refreshes its
 * repository resource through refreshTree, and any other node refreshes only its viewer item. In
 * the Project Explorer, the merged nodes go to refreshBrowserNodesInViewer on its common viewer.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.navigator.resources.ProjectExplorer;

public class BrowserRefreshHandler extends Handler {

	/**
	 * The platform's standard refresh command id, shared with other views.
	 */
	public static final String COMMAND_ID = "org.eclipse.ui.file.refresh";

	@Override
	public final Object execute(ExecutionEvent event)
			throws ExecutionException {

		IWorkbenchPart activePart = getActivePart(event);
		ISelection selection = getSelection(event);

		// A ToolItem trigger is the view's own refresh button, which refreshes the whole tree
		// whatever the selection.
		if (event.getTrigger() instanceof Event) {
			Widget widget = ((Event) event.getTrigger()).widget;
			if (widget instanceof ToolItem) {
				((RepositoryBrowserView) activePart).getTreeViewer().refresh();
				return Status.OK_STATUS;
			}
		}

		// With nothing selected, the entire tree is refreshed.
		if (selection.isEmpty()) {
			((RepositoryBrowserView) activePart).getTreeViewer().refresh();
			return Status.OK_STATUS;
		}

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// A set drops duplicate nodes, and selected elements that are not browser nodes are
			// ignored.
			Collection<IRepositoryBrowserElementNode> nodesToRefresh = new HashSet<IRepositoryBrowserElementNode>();
			for (Object element : structuredSelection.toList()) {
				if (element instanceof IRepositoryBrowserElementNode) {
					IRepositoryBrowserElementNode browserNode = (IRepositoryBrowserElementNode) element;
					nodesToRefresh.add(browserNode);
				}
			}

			// Only the nodes returned by mergeNodes are refreshed, not the raw selection.
			nodesToRefresh = RepositoryBrowserUtil.mergeNodes(nodesToRefresh);

			if (activePart instanceof RepositoryBrowserView) {
				RepositoryBrowserView repositoryBrowserView = ((RepositoryBrowserView) activePart);

				for (IRepositoryBrowserElementNode node : nodesToRefresh) {
					// A node that maps to a workspace resource is refreshed from the repository
					// with its location and a one-element resource set; any other node only
					// refreshes its viewer item.
					RepositoryResourceSet<RepositoryResourceId> resourceSet = toResourceSet(node);
					if (resourceSet != null) {
						repositoryBrowserView.refreshTree(
								resourceSet.getWorkspaceLocation(),
								resourceSet, null);
					} else {
						repositoryBrowserView.getTreeViewer().refresh(node);
					}
				}
			} else if (activePart instanceof ProjectExplorer) {
				refreshBrowserNodesInViewer(
						((ProjectExplorer) activePart).getCommonViewer(),
						nodesToRefresh);
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Overridable source of the selection; the default reads the current selection from the event.
	 */
	protected ISelection getSelection(ExecutionEvent event) {
		return HandlerUtil.getCurrentSelection(event);
	}

	/**
	 * Maps a node to its workspace location and one resource id: the file's id, the package's id,
	 * or the ROOT package for a workspace node so the whole workspace is covered. Any other node
	 * type gives null.
	 */
	private RepositoryResourceSet<RepositoryResourceId> toResourceSet(
			IRepositoryBrowserElementNode elementNode) {
		IRepositoryWorkspaceLocation location;
		RepositoryResourceId id;
		if (elementNode instanceof RepositoryBrowserFileNode) {
			RepositoryBrowserFileNode node = (RepositoryBrowserFileNode) elementNode;
			location = node.getWorkspaceNode().getWorkspaceLocation();
			id = node.getFile().getId();
		} else if (elementNode instanceof RepositoryBrowserPackageNode) {
			RepositoryBrowserPackageNode node = (RepositoryBrowserPackageNode) elementNode;
			location = node.getWorkspaceNode().getWorkspaceLocation();
			id = node.getPackage().getId();
		} else if (elementNode instanceof RepositoryBrowserWorkspaceNode) {
			RepositoryBrowserWorkspaceNode node = (RepositoryBrowserWorkspaceNode) elementNode;
			location = node.getWorkspaceLocation();
			id = RepositoryPackageId.ROOT;
		} else {
			return null;
		}

		return new RepositoryResourceSet<RepositoryResourceId>(location,
				Collections.singleton(id));
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		setBaseEnabled(true);
	}

}
