/*
 * Starts a new where-used search on the repository file selected in a results page, reusing the
 * destination and repository scope of the query shown there. run takes the first selected element
 * as a file, gets the factory service from the workbench, builds a UI service and a query object
 * from the file id, and passes both to displayWhereuUsedResults.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.actions;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIFactory;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIService;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.WhereUsedUIActivator;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedQuery;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedSearchResult;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedSearchResultPage;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

/**
 * Where used action triggers where used search again on a repository object
 * selected in the earlier search results.
 * 
 */
public class WhereUsedAction extends Action {
	private final WhereUsedSearchResultPage fPage;

	public WhereUsedAction(WhereUsedSearchResultPage page) {
		super(Messages.WhereUsedSearchResults_WhereUsed_xmit);
		// The icon is looked up in the activator's image registry under IMAGE_WHERE_USED, which
		// the activator registers when that registry is first initialized.
		setImageDescriptor(WhereUsedUIActivator.getDefault()
				.getImageRegistry()
				.getDescriptor(WhereUsedUIActivator.IMAGE_WHERE_USED));

		fPage = page;
	}

	@Override
	public void run() {
		Object selectedNode = getSelectedNode();
		IRepositoryFile rfile = (IRepositoryFile) selectedNode;

		IRepositoryWhereUsedUIFactory factory = (IRepositoryWhereUsedUIFactory) PlatformUI.getWorkbench().getService(IRepositoryWhereUsedUIFactory.class);

		WhereUsedSearchResult result = (WhereUsedSearchResult) fPage.getInput();
		WhereUsedQuery query = ((WhereUsedQuery) result.getQuery());

		// The service is bound to the earlier query's destination and scope, so the follow-up
		// search runs against the same repository as the results it starts from.
		IRepositoryWhereUsedUIService whereUsedService = factory.createWhereUsedUIService(query.getDestination(), query.getRepositoryScope());

		// Only the file id is passed, so the overload without reference types is used.
		IRepositoryQueryObject queryObject = factory.createRepositoryWhereUsedObject(rfile.getId());
		displayWhereuUsedResults(whereUsedService, queryObject);
	}

	void displayWhereuUsedResults(IRepositoryWhereUsedUIService whereUsedUIService, IRepositoryQueryObject queryObject){
		// A CoreException is logged and not rethrown, so a failed search leaves the page as it
		// was; the NullProgressMonitor means no progress is reported.
		try {
			whereUsedUIService.displayWhereUsedResults(queryObject, new NullProgressMonitor());
		} catch (CoreException e) {
			WhereUsedUIActivator.getLogger().log("Failed to trigger Whereused ", e);
		}
	}

	Object getSelectedNode() {
		return ((IStructuredSelection) fPage.getSite().getSelectionProvider()
				.getSelection()).getFirstElement();
	}
}
