/*
 * Compares one selected history revision with the workspace copy of its file. The left side comes
 * from the inherited createWorkspaceTypedElementFromSelection and the right side from the revision
 * itself. setEnabled admits only a single revision, and createCompareEditorInput still returns
 * null when either side cannot be built.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.RepositoryCompareEditorInput;

import java.util.List;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.ITypedElement;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Command handler to compare/diff the selected file revision with the workspace
 */
public class HistoryViewCompareWithWorkspaceHandler extends CompareHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.comparewithworkspace"; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	@Override
	protected CompareEditorInput createCompareEditorInput() {

		/* the user selected one file revision */
		List<RepositoryFileHistoryRevision> selectedRevisions = selection.toList();

		if (selectedRevisions.size() == 1) {
			ITypedElement typedElementLeft = createWorkspaceTypedElementFromSelection();
			ITypedElement typedElementRight = createTypedElement(selectedRevisions.get(0));
			
			// If either side is null, the method returns null instead of building an input with a
			// missing side.
			if (typedElementLeft != null && typedElementRight != null) {
				return new RepositoryCompareEditorInput(typedElementLeft, typedElementRight, activePage);	
			}
		}
		
		return null;
	}
	
	@Override
	public void setEnabled(Object evaluationContext) {
		ISelection selection = getSelectionFromContext(evaluationContext);
		if (selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() == 1) {
			if (((IStructuredSelection) selection).getFirstElement() instanceof RepositoryFileHistoryRevision) {
				setBaseEnabled(true);
				return;
			}
		}
		setBaseEnabled(false);
	}
}
