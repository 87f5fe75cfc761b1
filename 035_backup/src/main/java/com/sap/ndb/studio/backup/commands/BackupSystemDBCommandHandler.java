/*
 * Opens the system database backup wizard for the current selection when the command runs.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.commands.recovery.AbstractBnrCommandHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Handles the backup system db action
 */
public class BackupSystemDBCommandHandler extends AbstractBnrCommandHandler {

    public Object execute(ExecutionEvent executionEvent)
            throws ExecutionException {
        BackupCommandHandlerHelper helper =
                new BackupCommandHandlerHelper(getActiveShell(executionEvent));
        // Assumes the selection is a StructuredSelection, since the cast fails otherwise.
        helper.openBackupSystemDBWizard((StructuredSelection) getSelection(executionEvent));

        return null;
    }

}
