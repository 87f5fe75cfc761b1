/*
 * Runs a one-page wizard that adds a system archive link into a navigator folder. performFinish
 * creates the link through the page, refreshes its container, saves the data model state, restores
 * the link's state and then selects and reveals it in the active workbench window.
 */
package com.sap.ndb.studio.navigator.wizards.newlink;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class NewSystemArchiveLinkWizard extends BaseWizard implements INewWizard {

	private NewSystemArchiveLinkWizardPage page;

	public NewSystemArchiveLinkWizard() {
		setWindowTitle(Messages.ADD_SYSTEM_ARCHIVE_LINK_xtit);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	@Override
	public void addPages() {
		super.addPages();
		page = new NewSystemArchiveLinkWizardPage();
		addPage(page);
		page.init(selection);
	}

	@Override
	public boolean performFinish() {
		// add new link
		ILink newLink = page.addNewLink();
		// A null link means the data model gave back no link, so nothing was added and the wizard
		// stays open.
		if (newLink == null) {
			return false;
		}

		// update tree
		IContainer parent = page.getNewLinkContainer();
		// The container was recorded by addNewLink; refreshing it lets the tree show the new
		// child.
		if (parent != null) {
			DataModelPublisher.getInstance().refreshElement(parent);
		}

		// save model
		DataModel.saveState();

		// populate the link if it is expanded in Navigator
		DataModel.restoreLinkState(newLink);

		// highlight new link
		NavigatorUtil.selectAndReveal(new IElement[] { newLink }, getWorkbench().getActiveWorkbenchWindow());

		return true;
	}
}
