/*
 * Opens a wizard dialog for importing local workspaces, and is enabled only while the repository
 * browser view is the active part. The dialog subclass keeps its size and position in a named
 * section of the plug-in's dialog settings, so they carry over between openings.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.wizards.ImportLocalWorkspacesWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

public class BrowserImportLocalWorkspacesHandler extends AbstractHandler {

  public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.importlocalworkspaces";

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    // Throws ExecutionException when the event has no active shell.
    Shell shell = HandlerUtil.getActiveShellChecked(event);

    WizardDialog dialog = createImportLocalWorkspacesWizardDialog(shell);
    dialog.create();
    // The dialog's return code is not used; execute always returns null.
    dialog.open();

    return null;
  }

  @Override
  public void setEnabled(Object evaluationContext) {
    // When activePartId is absent, equals on null gives false and the handler is disabled.
    String activePartIdName = (String) HandlerUtil.getVariable(evaluationContext, "activePartId");
    setBaseEnabled("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser".equals(activePartIdName));
  }

  protected ImportLocalWorkspacesWizardDialog createImportLocalWorkspacesWizardDialog(Shell shell) {
    return new BrowserImportLocalWorkspacesHandler.ImportLocalWorkspacesWizardDialog(shell, new ImportLocalWorkspacesWizard());
  }

  protected class ImportLocalWorkspacesWizardDialog extends WizardDialog {

    protected ImportLocalWorkspacesWizardDialog(Shell parentShell, IWizard newWizard) {
      super(parentShell, newWizard);
    }

    @Override
    protected IDialogSettings getDialogBoundsSettings() {
      IDialogSettings pluginDialogSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
      // The section is created on first use, so later dialogs find the stored bounds.
      return DialogSettings.getOrCreateSection(pluginDialogSettings,
        "com.sap.ndb.studio.dwb.team.ui.dialogs.ImportLocalWorkspacesWizardDialog");
    }
  }
}
