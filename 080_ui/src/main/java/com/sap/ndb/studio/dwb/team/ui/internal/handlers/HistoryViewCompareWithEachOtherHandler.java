/*
 * Opens a compare editor for two selected history revisions of a file. The first selected revision
 * becomes the left side and the second the right side. setEnabled admits exactly two elements that
 * are both revisions, so createCompareEditorInput can index positions 0 and 1 without further
 * checks.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.RepositoryCompareEditorInput;

import java.util.List;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.ITypedElement;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class HistoryViewCompareWithEachOtherHandler extends CompareHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.comparewitheachother"; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	@Override
	protected CompareEditorInput createCompareEditorInput() {

		/* the user selected two file revisions */
		List<RepositoryFileHistoryRevision> selectedRevisions = selection.toList();

		// The size is read from the selection rather than the list, and both hold the same
		// elements. Any count other than two yields null.
		if (selection.size() == 2) {
			
			ITypedElement typedElementLeft = createTypedElement(selectedRevisions.get(0));
			ITypedElement typedElementRight = createTypedElement(selectedRevisions.get(1));
			return new RepositoryCompareEditorInput(typedElementLeft, typedElementRight, activePage);
		}
		
		return null;
	}
	
	@Override
	public void setEnabled(Object evaluationContext) {
		ISelection selection = getSelectionFromContext(evaluationContext);
		if (selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() == 2) {
			for (Object object : ((IStructuredSelection) selection).toList()) {
				if (!(object instanceof RepositoryFileHistoryRevision)) {
					setBaseEnabled(false);
					return;
				}
			}
			setBaseEnabled(true);
		} else {
			setBaseEnabled(false);
		}
	}
}
