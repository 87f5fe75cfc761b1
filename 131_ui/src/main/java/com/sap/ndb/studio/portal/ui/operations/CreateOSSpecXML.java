/*
 * Opens a wizard for creating a new specification file and reports the outcome to the catalog
 * editor's embedded browser page. execute only queues this work on the display thread and returns
 * null at once, so the page gets the result through a script callback instead. The wizard starts
 * in the folder holding the catalog manager's open file.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.CatalogEditor;
import com.sap.ndb.studio.portal.ui.wizards.CreateOSSpecWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class CreateOSSpecXML implements IFunctionHandler {

	private Shell shell;
	private IProject project;
	private CatalogManager catalogManager;
	private CatalogEditor editor;

	public CreateOSSpecXML(Shell shell, IProject project,
			CatalogManager catalogManager, CatalogEditor catalogEditor) {
		this.shell = shell;
		this.project = project;
		this.catalogManager = catalogManager;
		this.editor = catalogEditor;
	}

	// This Method creates the OpenSocial Specification File
	@Override
	public Object execute(Object[] arguments, Status status) {

		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				IResource selection = catalogManager.getEditor().getFile()
						.getParent();
				CreateOSSpecWizard wizard = new CreateOSSpecWizard(project,
						selection);
				WizardDialog dialog = new WizardDialog(shell, wizard);

				// Stays empty when the dialog is cancelled, so the page handler is then called
				// with ''.
				String result = "";
				if (dialog.open() == Dialog.OK) {
					// Retrieve url
					result = wizard.getResult();
				}
				editor.getBrowser().execute(
						"window.chips.tiles.opensocial.newButtonHandler('"
								+ result + "')");
			}
		});
		return null;
	}
}
