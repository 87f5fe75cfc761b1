/*
 * Opens the editor for the selected history revision through the repository navigation service,
 * which is looked up from the workbench. The editor shows that revision's own version number and
 * type at its workspace location. setEnabled admits only one existing revision, so execute casts
 * the first selected element without checking its type.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Command handler to open the editor for the selected repository file revision.
 */
public class HistoryViewOpenHandler extends Handler {
	
	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.openfilerevision"; //$NON-NLS-1$

	/**
	 * Declared final, so subclasses cannot change how the revision is opened. A selection that is
	 * not structured returns null without doing anything.
	 */
	public final Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if (selection instanceof IStructuredSelection) {
			final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		
			//retrieve navigation service
			IRepositoryNavigationService navigationService = (IRepositoryNavigationService) 
				PlatformUI.getWorkbench().getService(IRepositoryNavigationService.class);
			
			RepositoryFileHistoryRevision fileRevision = (RepositoryFileHistoryRevision) structuredSelection.getFirstElement();
			IRepositoryWorkspaceLocation workspaceLocation = fileRevision.getWorkspaceLocation();
			IVersionInfo versionInfo = fileRevision.getVersionInfo();
			
			// The revision's own version number and type are passed, so the historic content opens
			// rather than the current file.
			navigationService.openEditor(fileRevision.getFileId(), versionInfo.getVersionNumber(),
					versionInfo.getType(), workspaceLocation);
		}
		
		return null;
	}
	
	@Override
	public void setEnabled(Object evaluationContext) {
		ISelection selection = getSelectionFromContext(evaluationContext);
		boolean enabled = false;
		// The test is against the StructuredSelection class, not the interface, so other
		// IStructuredSelection implementations leave the command disabled. For example, one
		// existing revision in a StructuredSelection enables it, while two revisions, or a
		// revision that does not exist, keep it disabled.
		if ((selection instanceof StructuredSelection) && (((StructuredSelection) selection).size() == 1)) {
			Object revision = ((StructuredSelection) selection).getFirstElement();
			if ((revision instanceof RepositoryFileHistoryRevision) && (((IFileRevision) revision).exists())) {
				enabled = true;
			}
		}
		setBaseEnabled(enabled);
	}
}
