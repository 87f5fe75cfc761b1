package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.wizards.newlink.NewSystemArchiveLinkWizard;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Command handler for adding archive link.
 * 
 * 
 */
public class AddSystemArchiveLinkHandler extends AbstractHandler {

	/**
	 * ID of the command for adding a system archive link.
	 */
	public static final String ADD_SAP_SYSTEM_COMMAND_ID = "com.sap.ndb.studio.navigator.command.addsystemarchivelink"; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 * 
	 * <p>
	 * <b>Note:</b> opens the wizard for adding a system archive link.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The wizard is initialised with the workbench and the current selection before the dialog
		// is built. The selection is cast to IStructuredSelection.
		BaseWizard wizard = new NewSystemArchiveLinkWizard();
		wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
				(IStructuredSelection) HandlerUtil.getCurrentSelection(event));
		WizardDialog wizardDialog = new WizardDialog(HandlerUtil
				.getActiveShell(event), wizard);
		// Blocks until the wizard closes, then returns the dialog's return code, boxed, as the
		// command result.
		return wizardDialog.open(); 
	}

}
