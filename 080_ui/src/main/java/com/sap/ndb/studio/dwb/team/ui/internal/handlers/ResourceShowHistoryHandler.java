package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.ui.internal.history.RepositoryHistoryPage;
import com.sap.ndb.studio.dwb.team.ui.internal.history.RepositoryHistoryPageSource;

import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.team.ui.TeamUI;
import org.eclipse.team.ui.history.IHistoryView;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Shows the repository history of exactly one selected file in the Team history view.
 */
public class ResourceShowHistoryHandler extends Handler {

	static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.history"; //$NON-NLS-1$

	public Object execute(final ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		IWorkbenchPage activePage = getActivePage(event);
		IWorkbenchPart activePart = getActivePart(event);
		// Without an active page or part there is nowhere to show history, so the command does
		// nothing.
		if (activePage == null || activePart == null) {
			return null;
		}
		Set<IResource> resources = getResourcesFromSelection(activePart, selection);
		// sanity check: if more or less than 1 file selected no history
		// shall be shown. This is currently enforced by the UI as
		// well
		if (resources.size() == 1) {
			IResource resource = resources.iterator().next();
			if (resource instanceof IFile) {
				// 1. first load the repository history page into the view
				// 2. then show the history of the selected resource
				IHistoryView historyView = TeamUI.getHistoryView();
				// The first call, with a null resource, loads the repository history page into the
				// view. It is skipped when that page is already shown. If the view itself is null,
				// the step is skipped and the second call still runs.
				if (historyView != null && !(historyView.getHistoryPage() instanceof RepositoryHistoryPage)) {
					// open Repository view in the same activePage so that it is
					// linked!
					TeamUI.showHistoryFor(activePage, null, RepositoryHistoryPageSource.getInstance());
				}
				TeamUI.showHistoryFor(activePage, resource, RepositoryHistoryPageSource.getInstance());
			}
		}
		return null;
	}

	/**
	 * Enablement applies the same single-IFile rule that execute checks.
	 */
	public void setEnabled(final Object evaluationContext) {

		Set<IResource> resources = getResourcesFromContext(evaluationContext);
		// enable only on single selection on IFile
		if (resources.size() == 1 && resources.iterator().next() instanceof IFile) {
			setBaseEnabled(true);
		} else {
			setBaseEnabled(false);
		}
	}
}
