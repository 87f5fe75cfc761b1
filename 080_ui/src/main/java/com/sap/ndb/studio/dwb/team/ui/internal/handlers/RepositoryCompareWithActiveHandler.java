/*
 * Opens a compare editor that shows a workspace file next to its active version from the
 * repository. The left side comes from the workspace selection. The right side is built from the
 * first resource of the selection's repository resource set. setEnabled allows the command only
 * for exactly one repository file whose destination state is OK. That restriction is what lets
 * createCompareEditorInput cast the first resource to a file id.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.RepositoryCompareEditorInput;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.ITypedElement;

public class RepositoryCompareWithActiveHandler extends CompareHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.comparewithactive"; //$NON-NLS-1$

	@Override
	protected CompareEditorInput createCompareEditorInput() {

		// This is the local workspace side of the comparison. It can be null, and in that case no
		// editor input is produced.
		ITypedElement typedElementLeft = createWorkspaceTypedElementFromSelection();
		ITypedElement typedElementRight = null;

		RepositoryResourceSet<RepositoryResourceId> repositoryResources = getRepositoryResourcesFromSelection(selection,
				activePart);
		if (repositoryResources != null) {
			// Only the first element is used, and it is cast to RepositoryFileId. When the command
			// is enabled, setEnabled has already guaranteed exactly one resource that is a file.
			typedElementRight = createActiveTypedElement(repositoryResources.getWorkspaceLocation(),
					(RepositoryFileId) repositoryResources.iterator().next());
		}

		// Both sides are needed; if either one could not be created, null is returned instead of
		// an input.
		if (typedElementLeft != null && typedElementRight != null) {
			return new RepositoryCompareEditorInput(typedElementLeft, typedElementRight, activePage);
		}

		return null;
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		RepositoryResourceSet<?> selectedResources = null;
		try {
			selectedResources = getRepositoryResourcesFromContext(evaluationContext);
		} catch (SyncDbInconsistentException e) {
			setBaseEnabled(false);
			return;
		}
		// The selection must contain one resource and one file id. Selecting a single package, for
		// example, gives zero file ids and the command stays disabled.
		if (selectedResources != null && selectedResources.size() == 1 && selectedResources.getFileIds().size() == 1) {
			// check the destination state: only "OK" destinations are allowed
			IDestination destination = selectedResources.getWorkspaceLocation().getDestination();
			if (!destination.getState().isOk()) {
				setBaseEnabled(false);
				return;
			}

			setBaseEnabled(true);
			return;
		}
		setBaseEnabled(false);
	}
}
