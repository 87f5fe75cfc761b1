/*
 * Opens the new-SAP-system wizard, with its constructor flag set to true, in a
 * NewSAPSystemWizardDialog. The wizard is first initialised with the active workbench and the
 * current selection. The handler returns null whatever the dialog result.
 */
package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.wizards.newsapsystem.NewSAPSystemWizard;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.NewSAPSystemWizardDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddAdditionalUserHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		NewSAPSystemWizard wizard = new NewSAPSystemWizard(true);
		wizard.init(
				HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(), 
				(IStructuredSelection)HandlerUtil.getCurrentSelection(event));
		WizardDialog wizardDialog = new NewSAPSystemWizardDialog(HandlerUtil.getActiveShell(event), wizard);
		wizardDialog.create();
		wizardDialog.open();
		return null;
	}

}
