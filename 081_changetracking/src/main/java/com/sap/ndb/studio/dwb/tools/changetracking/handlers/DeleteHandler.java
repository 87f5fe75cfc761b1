/*
 * Deletes either a contributor or an empty change from the change tree. isSelectionValid allows a
 * contributor in an OPEN change, or an OPEN change that has no resources. executeCommand maps the
 * selection again and opens the matching delete dialog, passing the change id or the changer id.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.ChangeTreeViewModelNode;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class DeleteHandler extends AbstractRepositoryChangeHandler {

	protected boolean isSelectionValid(ISelection selection) {

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection strucSelection = (IStructuredSelection) selection;

			try {
				RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(
						strucSelection);
				// Status is checked first, so a contributor under a change that is not OPEN is
				// rejected before the contributor case is reached.
				if (!selectionMapper.getChangeStatus().equals(RepositoryChangeTreeModel.changeStatus.OPEN.getName())) {
					return false;
				}
				if (selectionMapper.isContributor()) {
					return true;
				}
				if (!selectionMapper.isChange()) {
					return false;
				}
				// A change that still has resource children cannot be deleted; for example, one
				// resource under the change gives a length of 1 and returns false.
				ChangeTreeViewModelNode[] resourceList = selectionMapper.getResourceList().getChildren();
				if (resourceList.length != 0) {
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
		try {
			RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(selection);
			// The change case is tested before the contributor case, so a selection that maps as
			// both goes to the change dialog.
			if (selectionMapper.isChange()) {
				String id = selectionMapper.getChangeId();
				return OpenCommentDialog.openDeleteChangeDialog(activeWorkbenchWindow, adapter, selection, id);
			}
			if (selectionMapper.isContributor()) {
				// For contributor -> changerId will be treated as contributorId
				String id = selectionMapper.getChangerId();
				return OpenCommentDialog.openDeleteContributorDialog(activeWorkbenchWindow, adapter, selection, id);
			}
		} catch (ChangeSelectionMappingException e) {
			return false;
		} catch (ChangeTrackingException e) {
			// A change-tracking error is shown in the view, and the method then falls through to
			// return false.
			getView().showMessage(e.getLocalizedMessage());
		}
		return false;
	}
}
