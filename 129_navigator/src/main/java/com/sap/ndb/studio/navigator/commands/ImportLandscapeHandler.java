package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.wizards.importlandscape.ImportLandscapeWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This is a command handler for importing a landscape that opens the corresponding import landscape wizard.
 */
public class ImportLandscapeHandler extends AbstractHandler {

  /**
   * The constructor.
   */
  public ImportLandscapeHandler() {
  }

  /**
   * {@inheritDoc} the import landscape wizard is opened which allows to import landscapes
   * 
   * @throws ExecutionException
   */
  public Object execute(ExecutionEvent event) throws ExecutionException {
    // The wizard is initialised with the workbench and the current selection before the dialog
    // exists. The cast requires the current selection to be an IStructuredSelection.
    final ImportLandscapeWizard wizard = new ImportLandscapeWizard();
    wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
      (IStructuredSelection) HandlerUtil.getCurrentSelection(event));
    WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
    // create() builds the dialog controls before open() shows it.
    wizardDialog.create();
    wizardDialog.open();
    // The wizard outcome is not passed back to the caller.
    return null;
  }

}
