/*
 * Wizard dialog for the trace wizard, created under a fixed dialog id, which attaches a help
 * context to its shell and lets the current trace page react before the dialog cancels.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Simple wizard dialog for tracing
 */
public class TraceWizardDialog extends BaseWizardDialog {

	/**
	 * Passed to the base dialog constructor as this dialog's identifier.
	 */
	public static final String DIALOG_ID = "com.sap.ndb.studio.admindialogs.tracewizarddialog";
	
	public TraceWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
	}

	@Override
	protected void configureShell(Shell newShell) {
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell, "com.sap.ndb.studio.admin.bea35660bb571014b7bef43c00010c7d");
		
		super.configureShell(newShell);
	}
	
	@Override
	protected void cancelPressed() {
		
		// let the current trace page handle the cancel first
		IWizardPage currentPage = getCurrentPage();
		if(currentPage instanceof TraceBasePage) {
			((TraceBasePage)getCurrentPage()).cancelPressed();
		}
		
		// Runs after the page hook, so the page reacts while it is still the current page.
		super.cancelPressed();
	}
}
