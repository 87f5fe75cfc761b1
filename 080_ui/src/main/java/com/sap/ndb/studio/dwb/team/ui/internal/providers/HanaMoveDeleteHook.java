/*
 * Answers every move and delete request with false, which in the Eclipse resources API tells the
 * platform to carry out the operation itself. The hook therefore never touches the resource tree.
 * Its only side effect is in project deletion, which posts an information dialog to the UI thread
 * and does not wait for it.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.team.IMoveDeleteHook;
import org.eclipse.core.resources.team.IResourceTree;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Move/delete hook of the HANA team provider. Moves and deletes run the platform's own behaviour
 * (every method returns false); when a shared project is deleted, the user is told that its
 * repository workspace stays and is not deleted with it.
 */
public class HanaMoveDeleteHook implements IMoveDeleteHook {

	@Override
	public boolean deleteFile(IResourceTree tree, IFile file, int updateFlags, IProgressMonitor monitor) {
		return false;
	}

	@Override
	public boolean deleteFolder(IResourceTree tree, IFolder folder, int updateFlags, IProgressMonitor monitor) {
		return false;
	}

	@Override
	public boolean deleteProject(IResourceTree tree, final IProject project, int updateFlags, IProgressMonitor monitor) {
		// In a headless run there is no workbench, so no message is shown, but the delete still
		// goes ahead.
		if (PlatformUI.isWorkbenchRunning()) {
			final Display display = PlatformUI.getWorkbench().getDisplay();
			// The hook runs inside the resource operation, possibly off the UI thread; posting the
			// dialog keeps the delete from waiting on the user, so the dialog may appear after the
			// project is gone.
			display.asyncExec(new Runnable() {
				@Override
				public void run() {
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					// With no active workbench window, for instance while another dialog has
					// focus, the display's active shell is used as the parent.
					Shell shell = window != null ? window.getShell() : display.getActiveShell();
					MessageDialog.openInformation(shell, project.getName(),
							NLS.bind(Messages.HanaMoveDeleteHook_deleteWorkspaceMessage_xmsg, project.getName()));
				}
			});
		}
		// The message only informs the user and cannot cancel anything; returning false lets the
		// platform delete the project as usual.
		return false;
	}

	/**
	 * Moves are left to the platform as well; nothing here updates the repository.
	 */
	@Override
	public boolean moveFile(IResourceTree tree, IFile source, IFile destination, int updateFlags, IProgressMonitor monitor) {
		return false;
	}

	@Override
	public boolean moveFolder(IResourceTree tree, IFolder source, IFolder destination, int updateFlags, IProgressMonitor monitor) {
		return false;
	}

	@Override
	public boolean moveProject(IResourceTree tree, IProject source, IProjectDescription description, int updateFlags, IProgressMonitor monitor) {
		return false;
	}
}
