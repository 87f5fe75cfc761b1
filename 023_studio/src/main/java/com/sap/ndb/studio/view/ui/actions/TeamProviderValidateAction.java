/*
 * Runs a team-provider validation job for the object of an editor. The constructor builds the
 * TeamProviderValidateJob up front, limited to the given rule categories when any are passed;
 * run() then, on the UI thread, shows an error when the context has no connection, saves a dirty
 * editor, or else schedules the job. The IObjectActionDelegate methods do nothing.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.job.TeamProviderValidateJob;

import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class TeamProviderValidateAction extends Action implements IObjectActionDelegate {

	private TeamProviderValidateJob teamProviderValidateJob = null;
	private IViewContext context = null;
	private IEditorPart editorPart = null;
	private boolean isFullProxyResolution = false;

	public TeamProviderValidateAction(IViewContext context, IEditorPart editorPart) {
		this(context, editorPart, null, false);
	}
	
	public TeamProviderValidateAction(IViewContext context, IEditorPart editorPart, List<String> categories, boolean isFullProxyResolution) {
		super();
		
		// Must be set before the job is created, because createTeamProviderValidateJob reads it
		// through isFullProxyResolution().
		this.isFullProxyResolution = isFullProxyResolution;

		this.teamProviderValidateJob = createTeamProviderValidateJob(context, editorPart, categories);

		this.context = context;
		this.editorPart = editorPart;
	}

	@Override
	public void run() {

		Display.getDefault().syncExec(new Runnable() {

			public void run() {

				// Only a context without a connection is refused; a null context goes on to the
				// save or schedule branch.
				if (context != null && context.getConnection() == null) {

					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
							Messages.VALIDATION_CANNOT_BE_PERFORMED_XMSG);

				} else {

					if (editorPart != null) {
						editorPart.setFocus();
					}
					// A dirty editor is only saved here; the job is scheduled by this method only
					// when nothing needs saving.
					if (editorPart != null && editorPart.isDirty()) {
						editorPart.doSave(new NullProgressMonitor());
					} else {
						teamProviderValidateJob.schedule();
					}

				}
			}
		});

	}

	protected TeamProviderValidateJob createTeamProviderValidateJob(IViewContext context, IEditorPart editorPart, List<String> categories) {
		TeamProviderValidateJob  job = new TeamProviderValidateJob(context, editorPart);
		// Null or empty categories leave the job's defaults, so the full-proxy-resolution flag is
		// not applied to it.
		if(categories != null && !categories.isEmpty()) {
			job.setRunAllTests(false);
			job.setFullProxyResolution(isFullProxyResolution());
			job.setRuleCategories(categories);
		}
		return job;
	}

	public void selectionChanged(IAction action, ISelection selection) {

	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {

	}

	public void run(IAction action) {

	}
	
	public boolean isFullProxyResolution() {
		return isFullProxyResolution;
	}
	
	/**
	 * Changing the flag after construction has no effect on the job already created in the
	 * constructor.
	 */
	public void setFullProxyResolution(boolean isFullProxyResolution) {
		this.isFullProxyResolution = isFullProxyResolution;
	}
}
