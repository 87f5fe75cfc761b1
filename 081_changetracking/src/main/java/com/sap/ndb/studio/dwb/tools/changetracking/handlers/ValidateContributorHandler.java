package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Concrete handler to handle the contributor validation operation
 * 
 */
public class ValidateContributorHandler extends AbstractRepositoryChangeHandler {

	/**
	 * Enabled only when the selection maps to a contributor with OPEN status. A mapping failure
	 * disables the command without a message.
	 */
	@Override
	protected boolean isSelectionValid(ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			// this code can be executed only in case of a structuredSelection
			IStructuredSelection strucSelection = (IStructuredSelection) selection;
			try {
				RepositoryChangeTreeSelectionMapper selectionMapper =
						new RepositoryChangeTreeSelectionMapper(strucSelection);
				// if selection is a contributor and its status is OPEN
				if (selectionMapper.isContributor()
						&& selectionMapper.getStatus().equals(
								RepositoryChangeTreeModel.contributorStatus.OPEN.getName())) {
					return true;
				}
				// if selection is not a contributor or its status is not OPEN
				return false;
			} catch (ChangeSelectionMappingException e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Returns the Boolean from the chosen dialog. It is false on cancel, on a mapping error, or on
	 * a ChangeTrackingException, which is shown in the view rather than thrown.
	 */
	@Override
	protected Object executeCommand(RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection) {

		// get the logged on user
		IDestination destination = super.getView().getCurrentDestination();
		// Without a current destination the logged-on user cannot be determined, so the command
		// ends with false and shows nothing.
		if (destination == null) {
			return false;
		}
		String cLoggedOnUser = DestinationInfoProvider.getInstance().getLoginUserId(destination);

		// get the selected contributor and its comment
		RepositoryChangeTreeSelectionMapper selectionMapper;
		try {
			selectionMapper = new RepositoryChangeTreeSelectionMapper(selection);
		} catch (ChangeSelectionMappingException mappingException) {
			// should not happen as the selection map error is already triggered in the IsValidMethod
			return false;
		}

		String cSelectedContributor;
		String cInitialComment;
		try {
			cSelectedContributor = selectionMapper.getChangerId();
			cInitialComment = selectionMapper.getComment();
		} catch (ChangeSelectionMappingException mappingException) {
			// should not happen as the selection map error is already triggered in the IsValidMethod
			return false;
		}

		// check to which user the change is submitted for approval: the logged on user or another
		// registered user
		try {
			// An exact, case-sensitive comparison. An ID that differs from the login user only in
			// letter case gets the foreign approval dialog.
			if (cSelectedContributor.equals(cLoggedOnUser)) {
				// case submission to the logged on user: approve dialog
				return OpenCommentDialog.openApproveOwnChangeDialog(
						super.activeWorkbenchWindow, adapter, selection, cInitialComment);
			} else {
				// submission to another user: approve dialog
				return OpenCommentDialog.openApproveForeignChangerDialog(
						super.activeWorkbenchWindow, adapter, selection, cSelectedContributor,
						cInitialComment);
			}
		} catch (ChangeTrackingException changeTrackingException) {
			// the exception is not propagated as exception, but shown as a message in the view
			getView().showMessage(changeTrackingException.getLocalizedMessage());
			// the command end did not finished well
			return false;
		}

	}

}
