/*
 * Opens the decision table creation wizard for the package or analytical objects folder last
 * selected in a common navigator. selectionChanged records the target URI, setActivePart records
 * the shell, and run builds the wizard from that state and shows it in a dialog.
 */
package com.sap.ndb.studio.rules.actions;

import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.rules.InformationModelActionExt;
import com.sap.ndb.studio.rules.wizard.NewDecisionTableCreationWizard;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.navigator.CommonNavigator;

public class NewDecisionTableAction extends InformationModelActionExt {

	private NewDecisionTableCreationWizard wizard;
	CommonNavigator commonNavigatior = null;
	private Object folderElementOfNewObject = null;

	private Shell activeShell;

	@Override	
	public void run(IAction action) {		
		// With no edit state the wizard gets only the URI; with one, the package language check
		// must pass first, or an error dialog is shown and no wizard opens.
		if (packageEditState == null) {
			wizard = new NewDecisionTableCreationWizard(packageUri);
		} else {
			if (!packageLanguageConditionCheck()) {
				showPackageLanguageErrorDialog();
				return;
			}
			wizard = new NewDecisionTableCreationWizard(packageUri, packageEditState);
		}
		WizardDialog dialog = new WizardDialog(activeShell, wizard);
		dialog.open();

	}
	

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// Only the first selected element counts, and an element of any other type leaves the
		// previous URI in place.
		if ((selection instanceof IStructuredSelection)) {
			Object obj = ((IStructuredSelection) selection).getFirstElement();
			if (obj instanceof AnalyticalObjectsResource) {
				packageUri = ((AnalyticalObjectsResource) obj).getURI();
				folderElementOfNewObject = obj;
			}
			if (obj instanceof IPackage) {
				IPackage packageObj = (IPackage) obj;
				packageUri = (packageObj).getURI();
				folderElementOfNewObject = obj;
			}
		}
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		IWorkbenchPartSite site = targetPart.getSite();
		if (site != null) {
			IWorkbenchWindow window = site.getWorkbenchWindow();
			if (window != null) {
				activeShell = window.getShell();
			}
		}
		// The cast throws ClassCastException unless the part is a CommonNavigator; the shell above
		// is replaced only when both the site and the window exist.
		commonNavigatior = (CommonNavigator) targetPart;
	}

}
