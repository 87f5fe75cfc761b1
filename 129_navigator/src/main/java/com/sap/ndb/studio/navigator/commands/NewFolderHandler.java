package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.wizards.newfolder.NewFolderWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for the New Folder command. It opens the corresponding wizard.
 */
public class NewFolderHandler extends AbstractHandler {

  /**
   * Holds the New Folder command id, whatever the constant name suggests.
   */
  public static final String ADD_SAP_SYSTEM_COMMAND_ID = "com.sap.ndb.studio.navigator.command.newfolder"; //$NON-NLS-1$

  /**
   * The constructor.
   */
  public NewFolderHandler() {
  }

  /**
   * the New Folder wizard is opened which allows to add a folder
   * 
   * @throws ExecutionException
   */
  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {

    final NewFolderWizard wizard = new NewFolderWizard();
    // The cast requires the current selection to be an IStructuredSelection.
    wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
      (IStructuredSelection) HandlerUtil.getCurrentSelection(event));
    WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
    wizardDialog.create();
    // Unlike the import handler, this returns the dialog's return code, boxed as an Integer.
    return wizardDialog.open();

  }

}
