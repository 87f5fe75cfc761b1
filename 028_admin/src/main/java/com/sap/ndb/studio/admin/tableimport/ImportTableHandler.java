/*
 * Command handler that opens the table import wizard: it sets up the wizard with the active
 * workbench and the current selection, then shows it in a wizard dialog on the active shell.
 */
package com.sap.ndb.studio.admin.tableimport;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class ImportTableHandler extends AbstractHandler implements IHandler {

	public ImportTableHandler() {
		// nothing additional to be done
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ImportTableWizard wizard = new ImportTableWizard();

		// The current selection must be an IStructuredSelection, otherwise the cast throws.
		wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
				(IStructuredSelection) HandlerUtil.getCurrentSelection(event));

		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
		wizardDialog.create();
		wizardDialog.open();

		return null;
	}
}
