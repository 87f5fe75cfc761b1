/*
 * Opens the recovery wizard prepared by a PrepareRecoveryJob once that job finishes OK; a CANCEL,
 * ERROR or any other result opens nothing.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizardDialog;
import com.sap.ndb.studio.common.DisplayShellHelper;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

class PrepareRecoveryListener extends JobChangeAdapter {

    private Shell shell;

    public PrepareRecoveryListener(Shell shell) {
        this.shell = shell;
    }

    @Override
    public void done(IJobChangeEvent event) {

        IStatus result = event.getResult();
        if (!result.isOK()) {
            return;
        }

        // The cast assumes this listener is only ever attached to a PrepareRecoveryJob.
        final PrepareRecoveryJob job = (PrepareRecoveryJob) event.getJob();
        // The dialog is created inside a Runnable handed to DisplayShellHelper.asyncExec, so done
        // returns without waiting; setBlockOnOpen(false) keeps open from blocking until the wizard
        // closes.
        DisplayShellHelper.asyncExec(new Runnable() {

            @Override
            public void run() {
                WizardDialog dialog = new RecoveryWizardDialog(shell, job.getWizard());
                dialog.create();
                dialog.setBlockOnOpen(false);
                dialog.open();
            }
        });
    }
}
