/*
 * Opens the editor for the repository file selected in a where-used results page, using the
 * destination and repository scope of the query that produced those results. The action keeps a
 * reference to the page, takes the first selected element as a file and the page input as the
 * search result, and hands the file's id and version info to the workbench navigation service.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.actions;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedQuery;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedSearchResult;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedSearchResultPage;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

/**
 * Open object action navigates to a repository object from the where used
 * results view by opening its editor.
 * 
 */
public class OpenObjectAction extends Action {

	/**
	 * Source of both the selection and the search result; they are read on each run, so the action
	 * follows whatever the page currently shows.
	 */
	private final WhereUsedSearchResultPage fPage;

	public OpenObjectAction(WhereUsedSearchResultPage page) {
		super(Messages.WhereUsedSearchResults_Open_xmit);
		fPage = page;
	}

	@Override
	public void run() {
		Object selectedNode = getSelectedNode();
		IRepositoryFile rfile = (IRepositoryFile) selectedNode;

		IRepositoryNavigationService repoNavSvc = (IRepositoryNavigationService) PlatformUI
				.getWorkbench().getService(IRepositoryNavigationService.class);

		// The page input is cast to the where-used result, whose query carries the destination and
		// scope the results came from, so the editor opens against the same repository that was
		// searched.
		WhereUsedSearchResult result = (WhereUsedSearchResult) fPage.getInput();
		WhereUsedQuery query = ((WhereUsedQuery) result.getQuery());

		navigate(repoNavSvc, rfile, query);
	}

	/**
	 * Only the first element of the structured selection is used; any further selected elements
	 * are ignored.
	 */
	Object getSelectedNode() {
		return ((IStructuredSelection) fPage.getSite().getSelectionProvider()
				.getSelection()).getFirstElement();
	}

	void navigate(IRepositoryNavigationService service,
			IRepositoryFile repoFile, WhereUsedQuery query) {

		RepositoryWorkspaceLocation location = new RepositoryWorkspaceLocation(
				query.getDestination(), query.getRepositoryScope());

		// The file's version number and type are both taken from its version info and passed along
		// with the id.
		service.openEditor(repoFile.getId(), repoFile.getVersionInfo()
				.getVersionNumber(), repoFile.getVersionInfo().getType(),
				location);
	}
}
