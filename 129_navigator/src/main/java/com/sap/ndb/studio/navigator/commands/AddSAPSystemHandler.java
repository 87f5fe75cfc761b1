package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.wizards.newsapsystem.NewSAPSystemWizard;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.NewSAPSystemWizardDialog;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.SystemConnectionSelectionWizard;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.internal.SystemConnectionExtension;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.internal.SystemConnectionExtensionRegistry;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddSAPSystemHandler extends AbstractHandler {

	/**
	 * This is the command id under which the handler can be invoked.
	 */
	public static final String ADD_SAP_SYSTEM_COMMAND_ID = "com.sap.ndb.studio.navigator.command.addsapsystem"; 

	public Object execute(ExecutionEvent event) throws ExecutionException {

		List<SystemConnectionExtension> list = 
			SystemConnectionExtensionRegistry.getInstance().getExtensions();

		BaseWizard wizard;
		// When more than one connection extension is registered, the user first picks a connection
		// type in a selection wizard; with zero or one extension, the new-system wizard opens
		// directly.
		if (list.size() > 1) {
			wizard = new SystemConnectionSelectionWizard();
		} else {
			wizard = new NewSAPSystemWizard();
		}
		// Both wizards get the same initialisation, so the choice above does not change what
		// context they receive.
		wizard.init(
				HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(), 
				(IStructuredSelection)HandlerUtil.getCurrentSelection(event));

		WizardDialog wizardDialog = new NewSAPSystemWizardDialog(HandlerUtil.getActiveShell(event), wizard);
		// The dialog's open return code, for example OK or CANCEL, is boxed and returned as the
		// command result.
		return wizardDialog.open();
	}
}
