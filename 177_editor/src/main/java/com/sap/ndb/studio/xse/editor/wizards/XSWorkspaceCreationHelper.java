/*
 * Wraps project sharing and file activation for XS wizards. shareProject delegates to
 * WorkspaceCreationHelper and marks the monitor canceled before rethrowing any CoreException.
 * activate hands the files to the workbench deployment service on the UI thread.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.tools.ui.deployment.IDeploymentServiceUi;

import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class XSWorkspaceCreationHelper {

	public void shareProject(IProject project, IRepositoryWorkspaceClientLocation workspaceClientLocation,
			IProgressMonitor progressMonitor) throws CoreException {

		try {
			WorkspaceCreationHelper.shareProject(project, workspaceClientLocation, progressMonitor);
		} catch (CoreException ce) {
			// Marking the monitor canceled signals the failure to code sharing it before the
			// exception propagates, so progressMonitor must not be null here.
			progressMonitor.setCanceled(true);
			throw ce;
		}

	}

	public void activate(final Set<IFile> files, final IWorkbenchPart activePart) {
		// asyncExec returns at once and the activation runs later on the UI thread. Callers cannot
		// assume the files are activated when this method returns, and the set is read only when
		// the runnable runs.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				IDeploymentServiceUi deploymentService = (IDeploymentServiceUi) PlatformUI.getWorkbench().getService(
						IDeploymentServiceUi.class);
				deploymentService.activateFiles(activePart, files);
			}
		});
	}
}
