package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.IDEErrorHandler;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.ChangeTreeViewModelNode;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Concrete handler to handle change release
 * 
 */
public class ReleaseHandler extends AbstractRepositoryChangeHandler {

	/**
	 * Checks selection for release consistency: All contributor of the selected change needs to
	 * be approved already
	 * 
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.handlers.AbstractRepositoryChangeHandler#isSelectionValid(org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	protected boolean isSelectionValid(ISelection selection) {
		// Release is enabled only for an OPEN change whose contributors all have APPROVED status.
		// Any other selection disables it.
		if (selection instanceof IStructuredSelection) {
			// this code can be executed only in case of a structuredSelection
			IStructuredSelection strucSelection = (IStructuredSelection) selection;
			try {
				RepositoryChangeTreeSelectionMapper selectionMapper =
						new RepositoryChangeTreeSelectionMapper(strucSelection);
				// if selection is a change and its status is OPEN
				if (selectionMapper.isChange()
						&& selectionMapper.getStatus().equals(
								RepositoryChangeTreeModel.changeStatus.OPEN.getName())) {
					// A change with an empty contributor list skips the loop and counts as
					// releasable.
					RepositoryChangeTreeModel.ContributorList contributorList =
							selectionMapper.getContributorList();
					// Inspect each contributor for their status: if one of them is not APPROVED,
					// the release is not allowed !
					for (ChangeTreeViewModelNode node : contributorList.getChildren()) {
						// Every child of the contributor list is cast to Contributor.
						if (!((RepositoryChangeTreeModel.Contributor) node).getStatus().equals(
								RepositoryChangeTreeModel.contributorStatus.APPROVED.getName())) {
							// the selection (change is not valid)
							return false;
						}
					}
					// all contributors are approved, the selection is valid
					return true;
				}
				// if selection is not a change or if it is not OPEN, the selection is not valid
				return false;
			} catch (ChangeSelectionMappingException e) {
				// A selection that cannot be mapped only disables the command and is not reported.
				return false;
			}
		}
		return false;
	}

	/**
	 * Executes the release of the selected change
	 * 
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.handlers.AbstractRepositoryChangeHandler#executeCommand(com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter,
	 *      org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	protected Object executeCommand(RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection) {
		try {
			// Only a mapping failure returns false, after an error dialog. A
			// ChangeTrackingException still ends with true.
			adapter.releaseChange(selection);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		} catch (ChangeTrackingException changeTrackingException) {
			// the exception is not propagated as exception, but shown as a message in the view
			getView().showMessage(changeTrackingException.getLocalizedMessage());
			// return true as the command execution reached its end
		}
		return true;

	}
}
