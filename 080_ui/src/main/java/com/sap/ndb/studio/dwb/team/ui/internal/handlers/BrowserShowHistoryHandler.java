/*
 * Opens the team history view for a single repository browser file. Both execute and setEnabled
 * apply the same test: exactly one node, and that node is a file node. Packages and multi-node
 * selections therefore do nothing.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.ui.internal.history.RepositoryHistoryPageSource;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;

import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.team.ui.TeamUI;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class BrowserShowHistoryHandler extends Handler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);

		IWorkbenchPage activePage = getActivePage(event);
		// Without an active workbench page there is nowhere to show history, so execution ends
		// here.
		if (activePage == null) {
			return null;
		}

		Set<RepositoryBrowserResourceNode> nodes = getBrowserResourceNodesFromSelection(selection);
		// An empty or multi-node selection is ignored; a single node must also be a file node
		// before history is shown.
		if (nodes.size() == 1) {
			RepositoryBrowserResourceNode fileNode = nodes.iterator().next();
			if (fileNode instanceof RepositoryBrowserFileNode) {
				TeamUI.showHistoryFor(activePage, fileNode, RepositoryHistoryPageSource.getInstance());
			}
		}

		return null;
	}

	/**
	 * Mirrors the test in execute, but reads the nodes from the evaluation context instead of the
	 * event's current selection.
	 */
	public void setEnabled(Object evaluationContext) {
		Set<RepositoryBrowserResourceNode> nodes = getBrowserResourceNodesFromContext(evaluationContext);
		if (nodes.size() == 1 && nodes.iterator().next() instanceof RepositoryBrowserFileNode) {
			setBaseEnabled(true);
		} else {
			setBaseEnabled(false);
		}
	}

}
