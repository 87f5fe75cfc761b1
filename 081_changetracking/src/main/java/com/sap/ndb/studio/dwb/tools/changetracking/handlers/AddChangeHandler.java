/*
 * Enables the new-change command whenever the change view has a current destination, and opens the
 * new-change dialog through OpenCommentDialog.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddChangeHandler extends AbstractRepositoryChangeHandler {

	/**
	 * The selection argument is not examined; getView() needs the window cached by the base class.
	 */
	protected boolean isSelectionValid(ISelection selection) {

		IDestination destination = super.getView().getCurrentDestination();
		if (destination != null) {
			return true;
		}
		return false;
	}

	protected Object executeCommand(RepositoryChangeViewAdapter adapter, IStructuredSelection selection) {
		return OpenCommentDialog.openNewChangeDialog(activeWorkbenchWindow, adapter);
	}

}
