/*
 * Creates the hidden system project for each selected repository workspace that has a client
 * location, and enables the command only while at least one such workspace still lacks that
 * project. execute runs the work under a busy cursor and gives each selected element one unit of
 * progress. It wraps each project creation in its own workspace operation. setEnabled and execute
 * both use getClientLocation to filter the selection, so they accept the same elements. A failure
 * for one workspace is logged and the loop goes on, while an exception that escapes the runnable
 * is shown to the user in a blocking dialog.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Command handler to create the hidden system project for the selected repository workspaces, in case it does not
 * exist yet.
 */
public class CreateSystemProjectHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		// Any other kind of selection, or an empty one, makes the command do nothing and return
		// null.
		if (selection instanceof IStructuredSelection) {
			final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (!structuredSelection.isEmpty()) {

				try {
					PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {

						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							List<?> elements = structuredSelection.toList();
							// Total work equals the number of selected elements, so each element
							// must use exactly one unit. It does so through the SubProgressMonitor
							// of 1 or through worked(1) when it is skipped. For example, with
							// three selected nodes of which one has no client location, two units
							// come from sub-monitors and one from worked(1).
							monitor.beginTask(Messages.CreateSystemProjectHandler_creatingSystemProjects_xmsg,
									elements.size());
							try {
								for (Object selectedObject : elements) {
									final IRepositoryWorkspaceClientLocation clientLocation = getClientLocation(selectedObject);
									if (clientLocation != null) {
										try {
											// Running ensureSystemProject inside IWorkspace.run
											// batches its resource changes, so listeners get one
											// grouped notification per workspace instead of one
											// per step.
											ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {

												public void run(IProgressMonitor monitor) throws CoreException {
													SystemProjectUtil.getInstance().ensureSystemProject(clientLocation,
															monitor);
												}

											}, new SubProgressMonitor(monitor, 1));
										} catch (CoreException e) {
											// A failure for one workspace is only logged, so the
											// other selected workspaces are still processed and no
											// dialog appears for it.
											DwbTeamUiPlugin.getLogger().log(e.getStatus());
										}
									} else {
										monitor.worked(1);
									}
								}
							} finally {
								// Calling done in finally closes the task even when an exception
								// ends the loop early.
								monitor.done();
							}
						}

					});
				} catch (InvocationTargetException e) {
					Throwable targetException = e.getTargetException();
					// A CoreException already carries a status, so it is shown as it is. Any other
					// exception is wrapped in an error status built from its localized message.
					// Both dialogs block until the user dismisses them.
					if (targetException instanceof CoreException) {
						CoreException coreException = (CoreException) e.getTargetException();
						StatusManager.getManager().handle(coreException.getStatus(),
								StatusManager.SHOW | StatusManager.BLOCK);
					} else {
						IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", targetException //$NON-NLS-1$
								.getLocalizedMessage());
						StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.BLOCK);
					}
				} catch (InterruptedException e) {
					// intentionally ignored, the operation was canceled
				}
			}
		}

		return null;
	}

	/**
	 * Returns a location only for a workspace node whose location implements the client interface.
	 * Any other object, and any other kind of location, gives null, which both callers treat as
	 * "skip this element".
	 */
	protected IRepositoryWorkspaceClientLocation getClientLocation(Object selectedObject) {
		if (selectedObject instanceof RepositoryBrowserWorkspaceNode) {
			RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) selectedObject;
			IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
			if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
				IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;
				return workspaceClientLocation;
			}
		}
		return null;
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		IEvaluationContext context = (IEvaluationContext) evaluationContext;
		Object var = context.getVariable("selection"); //$NON-NLS-1$
		if (var instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection) var;
			List<?> list = selection.toList();
			for (Object selectedObject : list) {
				IRepositoryWorkspaceClientLocation clientLocation = getClientLocation(selectedObject);
				if (clientLocation != null) {
					if (!hasSystemProject(clientLocation)) {
						setBaseEnabled(true);
						return;
					}
				}
			}
			setBaseEnabled(false);
			return;
		}
		setBaseEnabled(false);
	}

	/**
	 * True only when the project handle is non-null and exists in the workspace. A CoreException
	 * is logged and counted as "no project", so the command stays enabled for that workspace.
	 */
	protected boolean hasSystemProject(IRepositoryWorkspaceClientLocation clientLocation) {
		try {
			IProject systemProject = SystemProjectUtil.getInstance().getSystemProject(clientLocation);
			return systemProject != null && systemProject.exists();
		} catch (CoreException e) {
			DwbTeamUiPlugin.getLogger().log(e.getStatus());
			return false;
		}
	}

	@Override
	protected void setBaseEnabled(boolean state) {
		super.setBaseEnabled(state);
	}

}
