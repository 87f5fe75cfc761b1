package com.sap.ndb.studio.dwb.dt.roles.ui.wizards;

import com.sap.ndb.studio.dwb.dt.roles.i18n.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * The New wizard of a role: creates a role definition file (.hdbrole) and opens it.
 */
public class NewRoleWizard extends Wizard implements INewWizard {

  private IStructuredSelection selection;

  private NewRoleWizardPage page;

  /**
   * Creates the wizard.
   */
  public NewRoleWizard() {
    setWindowTitle(Messages.NewRoleWizard_TITLE_XTIT);
    setNeedsProgressMonitor(true);
  }

  @Override
  public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
    selection = currentSelection;
  }

  @Override
  public void addPages() {
    page = new NewRoleWizardPage(selection);
    addPage(page);
  }

  @Override
  public boolean performFinish() {
    return page.finish();
  }
}
