/*
 * Opens CreateWorkspaceWizard in a dialog and seeds it with the structured selection when there is
 * one. When the dialog closes with OK, execute returns the wizard's new workspace client location;
 * otherwise it returns null. The command is always enabled.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.ui.wizards.CreateWorkspaceWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class BrowserCreateWorkspaceHandler extends AbstractHandler
{
    public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.createworkspace";

    public BrowserCreateWorkspaceHandler()
    {
        super();
    }

    public Object execute(ExecutionEvent event) throws ExecutionException
    {
        Shell shell = getShell(event);
        CreateWorkspaceWizard wizard = new CreateWorkspaceWizard();
        ISelection activeSelection = getSelection(event);
        if (activeSelection instanceof IStructuredSelection)
        {
            // A selection that is not structured leaves the wizard uninitialized before the dialog
            // is created.
            wizard.init(PlatformUI.getWorkbench(), ((IStructuredSelection)activeSelection));
        }
        WizardDialog dialog = new WizardDialog(shell, wizard);
        dialog.create();
        int open = dialog.open();
        if (open == Window.OK)
        {
            // Only OK returns a location. Cancel or closing the dialog returns null.
            return wizard.getWorkspaceClientLocation();
        }
        return null;
    }

    protected ISelection getSelection(ExecutionEvent event)
    {
        // The context menu's selection is preferred. The current selection is used only when the
        // menu one is not structured.
        ISelection activeSelection = HandlerUtil.getActiveMenuSelection(event);
        if (! (activeSelection instanceof IStructuredSelection))
        {
            activeSelection = HandlerUtil.getCurrentSelection(event);
        }
        return activeSelection;
    }

    protected Shell getShell(ExecutionEvent event) throws ExecutionException
    {
        // getActiveShellChecked throws ExecutionException when the event has no active shell, so
        // execute never opens the dialog without a parent.
        Shell shell = HandlerUtil.getActiveShellChecked(event);
        return shell;
    }
    
    @Override
    public void setEnabled(Object evaluationContext)
    {
        // Always enabled, whatever the evaluation context holds.
        setBaseEnabled(true);
    }
    
}
