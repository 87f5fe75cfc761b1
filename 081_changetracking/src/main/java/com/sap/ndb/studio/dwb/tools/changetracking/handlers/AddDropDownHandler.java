/*
 * Handler that is always valid and does nothing when executed, so its enablement depends only on
 * the base class's active-part check.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddDropDownHandler extends AbstractRepositoryChangeHandler {

	@Override
	protected boolean isSelectionValid(ISelection selection) {
		return true;
	}

	@Override
	protected Object executeCommand(RepositoryChangeViewAdapter adapter, IStructuredSelection selection) {
		// Nothing to execute.
		return false;
	}
}
