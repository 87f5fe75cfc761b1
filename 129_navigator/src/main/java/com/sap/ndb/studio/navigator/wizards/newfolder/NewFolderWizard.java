/*
 * Runs a one-page wizard for creating a navigator folder. addPages builds the page and seeds it
 * from the selection, and performFinish asks that page to create the folder, refreshes the
 * container it was placed in, then selects and reveals the new folder.
 */
package com.sap.ndb.studio.navigator.wizards.newfolder;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class NewFolderWizard extends BaseWizard implements INewWizard {

	private NewFolderWizardPage page;

	public NewFolderWizard() {
		setWindowTitle(Messages.NEW_FOLDER_xtit);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	@Override
	public void addPages() {
		super.addPages();
		page = new NewFolderWizardPage();
		addPage(page);
		// The page takes the first selected element's nearest folder, or the tree root, as its
		// default container.
		page.init(selection);
	}

	@Override
	public boolean performFinish() {

		// create folder
		IFolder newFolder = page.createNewFolder();
		// Null means creation failed, was cancelled or yielded no folder; returning false keeps
		// the wizard open.
		if (newFolder == null)
			return false;

		// update tree
		IContainer parent = page.getNewFolderContainer();
		if (parent != null)
			DataModelPublisher.getInstance().refreshElement(parent);

		// highlight new folder
		NavigatorUtil.selectAndReveal(new IElement[] { newFolder }, getWorkbench().getActiveWorkbenchWindow());

		return true;
	}
}
