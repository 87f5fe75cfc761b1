/*
 * Rebuilds repository client workspaces, selected in the repository browser, whose validation
 * fails with code 1. setEnabled allows the command only when every selected object is a workspace
 * node whose validation is an error with code 1. doExecute validates each node again under a busy
 * cursor with progress and calls WorkspaceCreationHelper.createClientWorkspace for those still
 * failing with code 1. It collects non-OK results into a MultiStatus and shows them in a blocking
 * dialog.
 */
package com.sap.ndb.studio.dwb.team.ui.handlers;

import com.sap.ndb.studio.dwb.team.DwbErrorHandlerProvider;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.WorkspaceValidator;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

public class RepositoryBrowserRepairWorkspaceHandler extends AbstractHandler
{
	/**
	 * Shared by setEnabled and doExecute, so enablement and execution judge nodes with the same
	 * validator.
	 */
	private final IValidator workspaceValidator = new WorkspaceValidator();

	@Override
	public final Object execute(ExecutionEvent event) throws ExecutionException {
		return doExecute(event);
	}

	protected Object doExecute(final ExecutionEvent event) throws ExecutionException {

		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		// Empty or non-structured selections do nothing and return null.
		if (!currentSelection.isEmpty() && currentSelection instanceof IStructuredSelection) {

			final IStructuredSelection strSelection = (IStructuredSelection)currentSelection;
			final Object[] array = strSelection.toArray();
			// The MultiStatus takes on the worst severity of the children added to it, so it stays
			// OK when every repair succeeds.
			final MultiStatus resultingStatus = new MultiStatus("com.sap.ndb.studio.dwb.team.ui", 0, Messages.RepositoryBrowserRepairWorkspaceHandler_repairngRepositoryWorkspace_xmsg, null);

			try
			{
				// busyCursorWhile shows a busy cursor and may switch to a progress dialog.
				// Exceptions from the runnable arrive as InvocationTargetException.
				PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
					{
						// One work unit per selected object; every iteration that is not cancelled
						// calls worked(1), so skipped objects still advance the progress.
						monitor.beginTask(Messages.RepositoryBrowserRepairWorkspaceHandler_repairngRepositoryWorkspace_xmsg, array.length);

						for (Object object : array) {

							// Cancelling throws InterruptedException, which is swallowed below;
							// repairs already done remain, and failures gathered so far are still
							// shown.
							if (monitor.isCanceled()) {
								throw new InterruptedException();
							}

							if (!(object instanceof RepositoryBrowserWorkspaceNode)) {
								monitor.worked(1);
								continue;
							}

							IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) ((RepositoryBrowserWorkspaceNode) object).getWorkspaceLocation();
							IStatus status = workspaceValidator.validate(clientLocation);
							// Only a non-OK result with code 1 leads to a repair. For example, an
							// OK result or an error with code 2 is skipped.
							if (status.isOK() || status.getCode() != 1) {
								monitor.worked(1);
								continue;
							}

							IStatus createWorkspaceStatus = WorkspaceCreationHelper.createClientWorkspace(clientLocation, true, monitor);
							// Only failed recreations are kept, so the final status lists just the
							// workspaces that could not be repaired.
							if (!createWorkspaceStatus.isOK()) {
								resultingStatus.add(createWorkspaceStatus);
							}

							monitor.worked(1);
						}

						monitor.done();
					}
				});
			} catch (InvocationTargetException e) {
				// Failures thrown inside the runnable go to the shared DWB error handler.
				DwbErrorHandlerProvider.INSTANCE.getDwbErrorHandler().handleException(e);
			} catch (InterruptedException e) {
				// do nothing
			}

			if (!resultingStatus.isOK()) {
				// BLOCK | SHOW displays the collected failures in a dialog that stays until the
				// user dismisses it.
				StatusManager.getManager().handle(resultingStatus, StatusManager.BLOCK | StatusManager.SHOW);
			}
		}

		return null;
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		// Without an evaluation context holding a structured "selection" variable, the enablement
		// is left as it was.
		if (evaluationContext instanceof IEvaluationContext) {
			IEvaluationContext appContext = (IEvaluationContext) evaluationContext;
			Object variable = appContext.getVariable("selection");
			if (variable instanceof IStructuredSelection) {

				final IStructuredSelection strSelection = (IStructuredSelection) variable;
				boolean result = false;
				// result starts false, so an empty selection disables the command. Any node that
				// is not a workspace node, or whose validation is not an error with code 1,
				// disables it for the whole selection. Example: two nodes, the first an error with
				// code 1 and the second OK, give false.
				for (Object object : strSelection.toArray()) {
					if (!(object instanceof RepositoryBrowserWorkspaceNode)) {
						result = false;
						break;
					}

					final IStatus validationResult = workspaceValidator.validate(((RepositoryBrowserWorkspaceNode)object).getWorkspaceLocation());
					if (validationResult.getSeverity() == IStatus.ERROR && validationResult.getCode() == 1) {
						result = true;
					} else {
						result = false;
						break;
					}

				}
				setBaseEnabled(result);
			}
		}
	}
}
