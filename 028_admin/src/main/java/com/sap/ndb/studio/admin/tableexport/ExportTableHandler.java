/*
 * Opens the table export wizard for the current workbench selection. The wizard is set up with the
 * workbench and selection, and its dialog is created. The dialog is shown only if the wizard's
 * manager reports an OK status.
 */
package com.sap.ndb.studio.admin.tableexport;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExportTableHandler extends AbstractHandler implements IHandler {

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ExportTableWizard wizard = new ExportTableWizard();

		wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
				(IStructuredSelection) HandlerUtil.getCurrentSelection(event));

		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
		wizardDialog.create();

		// Checked after create(). When the status is not OK, no dialog appears and execute still
		// returns null, so the command ends quietly.
		if (wizard.getManager().getStatus().isOK()) {
			wizardDialog.open();
		}

		return null;
	}
}
