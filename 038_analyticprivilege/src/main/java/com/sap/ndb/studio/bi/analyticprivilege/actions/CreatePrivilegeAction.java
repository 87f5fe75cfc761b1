/*
 * Workbench action that opens a wizard to create an analytic privilege inside a chosen package or
 * analytical-objects folder. The target comes either from the three-argument constructor or from
 * selectionChanged, which records the package URI and the selected folder element and enables or
 * disables the action by repository package type. run relies on the inherited precondition checks
 * and packageEditState to pick how the wizard is built, then opens it in the shell set by the
 * constructor or by setActivePart.
 */
package com.sap.ndb.studio.bi.analyticprivilege.actions;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.wizards.CreatePrivilegeWizard;
import com.sap.ndb.studio.modeler.actions.InformationModelAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to create a new Analytic Privilege.
 */
public class CreatePrivilegeAction extends InformationModelAction {
	/**
	 * Passed to the wizard as the parent of the new object; set by the constructor or by the
	 * latest matching selection.
	 */
	private Object folderElementOfNewObject = null;
	private Shell activeShell;
	CreatePrivilegeWizard wizard = null;

	public CreatePrivilegeAction() {
	}

	public CreatePrivilegeAction(URI packageURI, Shell activeShell,Object parent) {
		this.packageUri = packageURI;
		this.activeShell = activeShell;
		this.folderElementOfNewObject =parent;
	}

	@Override
	public void run(IAction action) {

		if (!objectCreationPreConditionCheck()) {
			return;
		}
		if (packageEditState == null) {
			// Without an edit state the write-access and language checks are skipped and the
			// wizard receives null for the state.
			wizard = new CreatePrivilegeWizard(packageUri, null,folderElementOfNewObject);
		} else {
			// Write access is checked before language; either failure shows its own dialog and
			// returns without creating a wizard.
			if (!packageWriteAccessAuthorizationCheck()) {
				showPackageWriteAccessAuthorizationErrorDialog();
				return;
			}

			if (!packageLanguageConditionCheck()) {
				showPackageLanguageErrorDialog();
				return;
			}

			wizard = new CreatePrivilegeWizard(packageUri, packageEditState,folderElementOfNewObject);
		}

		// With the no-argument constructor activeShell stays null until setActivePart has been
		// called.
		WizardDialog dialog = new WizardDialog(activeShell, wizard);
		dialog.open();
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			final IStructuredSelection structuredSel = (IStructuredSelection) selection;
			Object firstElement = structuredSel.getFirstElement();
			// This branch updates the URI and parent but leaves the action's enabled state as it
			// was.
			if (firstElement instanceof IAnalyticalObjectsResource) {
				packageUri = ((IAnalyticalObjectsResource) firstElement).getURI();
				this.folderElementOfNewObject=firstElement;
				

			}
			
				
			// Both instanceof checks run independently, so for an element that is both types the
			// package branch runs last and its values win.
			if (firstElement instanceof IPackage) {
				
				IPackage packageNode = (IPackage) firstElement;
				packageUri = packageNode.getURI();
				this.folderElementOfNewObject=firstElement;
				IRepository repository = packageNode.getRepository();
				IRepositoryPackage repositoryPackage;
				try {
					repositoryPackage = repository.getPackage(packageUri);
					// Packages of this type disable the action; any other package type re-enables
					// it.
					if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges) {
						action.setEnabled(false);
					} else {
						action.setEnabled(true);
					}
				}  catch (FolderDoesNotExistException e) {
					AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
				}
			}

				
			
		}
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.activeShell = targetPart.getSite().getWorkbenchWindow().getShell();
	}

}
