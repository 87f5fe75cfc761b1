/*
 * Opens a compare editor that shows one selected history revision beside the active version of the
 * same file. createCompareEditorInput builds the left side from the revision and the right side
 * from the active version, using the revision's workspace location and file id. setEnabled admits
 * exactly one revision, so the cast in createCompareEditorInput matches what enablement checked.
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
 * Command handler to compare/diff the selected file revision with the active version
 */
public class HistoryViewCompareWithActiveHandler extends CompareHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.comparewithactive"; //$NON-NLS-1$

	/**
	 * Unchecked because toList returns a raw List. A selection of any size other than one yields
	 * null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected CompareEditorInput createCompareEditorInput() {

		/* the user selected one file revision */
		List<RepositoryFileHistoryRevision> selectedRevisions = selection.toList();

		if (selectedRevisions.size() == 1) {
			RepositoryFileHistoryRevision fileRevision = selectedRevisions.get(0);
			ITypedElement typedElementLeft = createTypedElement(fileRevision);
			ITypedElement typedElementRight = createActiveTypedElement(fileRevision.getWorkspaceLocation(),
					fileRevision.getFileId());
			
			return new RepositoryCompareEditorInput(typedElementLeft, typedElementRight, activePage);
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
