/*
 * Editor action that validates a privilege which is not navigator based. The IObjectActionDelegate
 * methods have empty bodies, so only the no-argument run does any work. On the UI thread it shows
 * an error and stops when the context has no connection, otherwise focuses the editor, saves it if
 * dirty, and schedules a TeamProviderValidateJob for the context and editor.
 */
package com.sap.ndb.studio.bi.analyticprivilege.actions;

import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.job.TeamProviderValidateJob;

import org.eclipse.core.runtime.IProgressMonitor;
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

	private IPrivilegeContext context = null;
	private IEditorPart editorPart = null;

	public TeamProviderValidateAction(IPrivilegeContext context, IEditorPart editorPart) {
		this.context = context;
		this.editorPart = editorPart;
	}

	@Override
	public void run(IAction action) {

	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {

	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {

	}

	@Override
	public void run() {
		// syncExec makes the caller wait until the dialog, save and job scheduling are done, and
		// performs these UI calls on the display thread.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				// A null context skips the connection check and still goes on to save and schedule
				// the job.
				if (context != null && context.getConnection() == null) {
					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
							Messages.VALIDATION_CANNOT_BE_PERFORMED_XMSG);
					return;
				}

				if (editorPart != null) {
					editorPart.setFocus();
				}

				if ((editorPart != null) && editorPart.isDirty()) {
					// Save unsaved changes before validating.
					final IProgressMonitor progressMonitor = new NullProgressMonitor();
					// A NullProgressMonitor means the save reports no progress to the user and
					// cannot be cancelled through it.
					editorPart.doSave(progressMonitor);
				}

				// Run the validation as a background job.
				TeamProviderValidateJob teamProviderValidateJob = new TeamProviderValidateJob(context, editorPart);
				// schedule returns at once; the validation itself runs later in the job, not in
				// this method.
				teamProviderValidateJob.schedule();
			}
		});
	}
}
