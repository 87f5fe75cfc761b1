/*
 * Runs a background job that loads database events for the active administration editor's
 * connection, then shows them in the disk full events dialog. execute reads the connection from
 * the editor input, creates a PopulateDatabaseEventsJob, attaches a PopulateFinishListener and
 * schedules the job. When the job finishes, the listener passes the job result, the job's internal
 * status and the connection to the dialog on the UI thread.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.diskfull.DiskFullEventsDialog;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 
 * Command handler that fetches the database events and opens the disk full events dialog.
 * 
 * 
 */
public class OpenDiskFullEventsDialog extends AbstractHandler {
    private PopulateDatabaseEventsJob job;
    private AdminConnection adminConnection = null;

    /**
     * The job framework calls done on the job's thread, so the listener moves dialog creation to
     * the UI thread.
     */
    private class PopulateFinishListener extends JobChangeAdapter {
        private Shell shell = null;
        private IJobChangeEvent ev;

        public PopulateFinishListener(Shell shell) {
            // A null shell leaves the field null, and the runnable then returns without opening
            // any dialog.
            if (shell != null) {
                this.shell = shell;
            }
        }

        /**
         * The job is done, open the dialog
         */
        public void done(IJobChangeEvent event) {
            ev = event;
            // SWT widgets may only be created on the display thread, so the dialog is opened
            // through asyncExec instead of directly.
            Display.getDefault().asyncExec(new Runnable() {
                @Override
                public void run() {
                    if (shell == null) {
                        return;
                    }
                    // ev.getResult() is only OK or CANCEL, as set by the job's run, while load
                    // errors arrive through getInternalStatus; adminConnection is read from the
                    // handler field when this runnable runs.
                    DiskFullEventsDialog dialog = new DiskFullEventsDialog(shell, ev.getResult(), ((PopulateDatabaseEventsJob) ev.getJob()).getInternalStatus(), adminConnection);
                    dialog.open();
                }
            });
        }
    }

    public OpenDiskFullEventsDialog() {
    }

    public Object execute(ExecutionEvent event) throws ExecutionException {
        IEditorPart editor = HandlerUtil.getActiveEditor(event);
        // For any other active editor, or none, the command does nothing and returns null.
        if (editor instanceof AdministrationEditor) {
            AdministrationEditor adminEditor = (AdministrationEditor) editor;
            AdministrationFormPage page = adminEditor.getActiveFormPage();
            IWorkbenchSite workbenchSite = page.getSite();

            adminConnection = ((AdministrationEditorInput) editor.getEditorInput()).getAdminConnection();
            job = new PopulateDatabaseEventsJob(Messages.ADM_DISKFULL_FETCH_EVENTS_XTIT, adminConnection);
            // Marks the job as user-initiated, so the platform reports its progress to the user.
            job.setUser(true);

            Shell parentShell = workbenchSite.getShell();
            PopulateFinishListener pfl = new PopulateFinishListener(parentShell);
            job.addJobChangeListener(pfl);
            job.schedule();
        }
        return null;
    }

}
