/*
 * Edits the comment of a change or of a contributor in the change view. The command is enabled
 * only when the selection maps to one of these kinds and its status is OPEN. Executing it reads
 * the existing comment and passes it to the matching edit dialog.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class EditHandler extends AbstractRepositoryChangeHandler {

	protected boolean isSelectionValid(ISelection selection) {

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection strucSelection = (IStructuredSelection) selection;
			try {
				RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(
						strucSelection);
				// Both conditions must hold. A contributor in a change that is not OPEN fails the
				// status test, and a selection that is neither a change nor a contributor fails
				// the first test; both fall through to false.
				if ((selectionMapper.isContributor() || selectionMapper.isChange())
						&& selectionMapper.getChangeStatus().equals(RepositoryChangeTreeModel.changeStatus.OPEN.getName())) {
					return true;
				}
			} catch (ChangeSelectionMappingException e) {
				return false;
			}
		}
		return false;
	}

	protected Object executeCommand(RepositoryChangeViewAdapter adapter, IStructuredSelection selection) {
		try {
			RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(selection);
			// The comment is read before branching, so a mapping failure here returns false before
			// any dialog opens.
			String comment = selectionMapper.getComment();
			if (selectionMapper.isChange()) {
				return OpenCommentDialog.openEditChangeCommentDialog(activeWorkbenchWindow, adapter, selection,
						comment);
			} else if (selectionMapper.isContributor()) {
				return OpenCommentDialog.openEditContributorCommentDialog(activeWorkbenchWindow, adapter, selection,
						comment);
			}
		} catch (ChangeSelectionMappingException e) {
			return false;
		} catch (ChangeTrackingException e) {
			// The exception message is shown in the view, and false is then returned, as for a
			// selection that matches neither case.
			getView().showMessage(e.getLocalizedMessage());
		}
		return false;
	}
}
