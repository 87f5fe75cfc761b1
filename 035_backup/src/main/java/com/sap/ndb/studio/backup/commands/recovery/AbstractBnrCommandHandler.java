/*
 * Base for command handlers that gives subclasses the active shell, the current selection and the
 * active window's workbench, each read from the execution event through HandlerUtil.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class AbstractBnrCommandHandler extends AbstractHandler {

    protected IWorkbench getWorkbench(ExecutionEvent event) {
        // Requires an active workbench window in the event's context.
        return HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench();
    }

    protected Shell getActiveShell(ExecutionEvent event) {
        return HandlerUtil.getActiveShell(event);
    }

    protected ISelection getSelection(ExecutionEvent event) {
        return HandlerUtil.getCurrentSelection(event);
    }

}
