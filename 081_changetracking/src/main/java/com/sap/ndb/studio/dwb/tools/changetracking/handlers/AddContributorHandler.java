/*
 * Enables adding a contributor only when the view's selection maps to a change whose status is
 * OPEN. It then opens the contributor dialog for that selection.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddContributorHandler extends AbstractRepositoryChangeHandler {

	/**
	 * Returns false for a selection that is not structured, for a mapping failure, or for any
	 * status string other than OPEN's name. For example, a selection under a change with another
	 * status disables the command.
	 */
	protected boolean isSelectionValid(ISelection selection) {

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection strucSelection = (IStructuredSelection) selection;
			try {
				RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(
						strucSelection);
				if (!selectionMapper.getChangeStatus().equals(RepositoryChangeTreeModel.changeStatus.OPEN.getName())) {
					return false;
				}
				return true;
			} catch (ChangeSelectionMappingException e) {
				return false;
			}
		}
		return false;
	}

	protected Object executeCommand(RepositoryChangeViewAdapter adapter, IStructuredSelection selection) {
		// The window cached by the base class and the selection go to the dialog opener, whose
		// result becomes the return value of execute.
		return OpenCommentDialog.openGetContributorDialog(activeWorkbenchWindow, adapter, selection);
	}
}
