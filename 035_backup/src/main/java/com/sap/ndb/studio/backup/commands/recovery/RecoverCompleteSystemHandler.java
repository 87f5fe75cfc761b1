/*
 * Handles a command by building a RecoveryCommandHandlerHelper from the event's active shell and
 * workbench and handing it the current selection for a complete-system recovery; always returns
 * null.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

public class RecoverCompleteSystemHandler extends AbstractBnrCommandHandler implements IHandler {

    public Object execute(ExecutionEvent event) throws ExecutionException {
        RecoveryCommandHandlerHelper helper = new RecoveryCommandHandlerHelper(getActiveShell(event), getWorkbench(event));
        helper.handleRecoverCompleteSystem(getSelection(event));
        return null;
    }
}
