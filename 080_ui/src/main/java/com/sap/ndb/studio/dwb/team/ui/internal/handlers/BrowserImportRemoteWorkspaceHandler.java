/*
 * Imports a remote workspace through a wizard, started from a node in the repository browser. The
 * handler is enabled only when the first selected element is a resource node whose workspace
 * location is set, is not yet a client location and is outside the active scope. Execution opens
 * the wizard with the current selection and returns OK only if the user finishes and the wizard
 * yields a client location; otherwise it returns cancel. No client location is required
 * beforehand, since the import is what creates one; createWizard and createWizardDialog let
 * subclasses supply their own wizard or dialog.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.ui.wizards.ImportRemoteWorkspaceWizard;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class BrowserImportRemoteWorkspaceHandler extends RepositoryHandler {

  public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.importremoteworkspace";

  @Override
  protected boolean requiresClientLocation() {
    return false;
  }

  @Override
  protected IStatus preDoExecute() throws ExecutionException {
    // The cast relies on the selection being structured, which is the only kind doSetEnabled
    // enables for.
    IRepositoryWorkspaceClientLocation workspaceClientLocation = openImportRemoteWorkspaceWizard(activePart.getSite().getShell(),
      (IStructuredSelection) selection);
    // The returned location is used only for this null check.
    if (workspaceClientLocation != null) {
      return Status.OK_STATUS;
    }
    return Status.CANCEL_STATUS;
  }

  protected ImportRemoteWorkspaceWizard createWizard() {
    ImportRemoteWorkspaceWizard wizard = new ImportRemoteWorkspaceWizard();
    return wizard;
  }

  protected WizardDialog createWizardDialog(Shell shell, Wizard wizard) {
    WizardDialog dialog = new WizardDialog(shell, wizard);
    return dialog;
  }

  @Override
  protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
    ISelection selection = getSelectionFromContext(evaluationContext);
    if (selection instanceof IStructuredSelection) {
      Object firstElement = ((IStructuredSelection) selection).getFirstElement();
      if (firstElement instanceof RepositoryBrowserResourceNode) {
        // The workspace node is used without a null check, so every resource node is expected to
        // have one.
        RepositoryBrowserWorkspaceNode workspaceNode = ((RepositoryBrowserResourceNode) firstElement).getWorkspaceNode();
        IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
        // A location in the active scope, or one that is already a client location, leaves the
        // command disabled; a plain location in another scope enables it.
        if ((workspaceLocation != null) && !(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)
            && (workspaceLocation.getRepositoryScope() != RepositoryScope.ACTIVE_SCOPE)) {
          setBaseEnabled(true);
          return;
        }
      }
    }
    setBaseEnabled(false);
  }

  public IRepositoryWorkspaceClientLocation openImportRemoteWorkspaceWizard(Shell shell, IStructuredSelection selection) {
    ImportRemoteWorkspaceWizard wizard = createWizard();
    // The wizard is initialised before the dialog is built, so its pages can use the selection.
    wizard.init(PlatformUI.getWorkbench(), selection);

    WizardDialog dialog = createWizardDialog(shell, wizard);
    dialog.create();
    int open = dialog.open();

    // Only Finish returns the wizard's location; cancelling or closing gives null, and a null
    // location from the wizard also makes preDoExecute cancel.
    if (open == Window.OK) {
      return wizard.getWorkspaceClientLocation();
    }
    return null;
  }
}
