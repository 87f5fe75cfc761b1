/*
 * Command handler that builds a LandscapeReorgWizard, initialises it with the workbench and the
 * command's current selection, and shows it in a LandscapeReorgWizardDialog before returning null.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Landscape reorganization handler that opens the Landscape Reorganization wizard.
 */
public class LandscapeReorgHandler extends AbstractHandler implements IHandler {
	
	public LandscapeReorgHandler() {
	}
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		LandscapeReorgWizard wizard = new LandscapeReorgWizard();
		// The current selection is cast to IStructuredSelection, so the command must be invoked
		// from a structured selection.
		wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(), (IStructuredSelection) HandlerUtil.getCurrentSelection(event));
		LandscapeReorgWizardDialog wizardDialog = new LandscapeReorgWizardDialog(HandlerUtil.getActiveShell(event), wizard);
		wizardDialog.create();
		wizardDialog.open();
		
		return null;
	}
	
}
