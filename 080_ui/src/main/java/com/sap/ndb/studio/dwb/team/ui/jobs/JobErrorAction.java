/*
 * An action that, when run, opens an error dialog on the default display's active shell, using the
 * title and message given at construction. The job is kept in a protected field for subclasses;
 * run does not use it.
 */
package com.sap.ndb.studio.dwb.team.ui.jobs;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class JobErrorAction extends Action {
    private final String message;
    private final String title;
    protected Job job;

    public JobErrorAction(Job job, String message, String title) {
        this.message = message;
        this.job = job;
        this.title = title;
    }

    @Override
    public void run() {
        MessageDialog.openError(Display.getDefault().getActiveShell(), title, message);
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
