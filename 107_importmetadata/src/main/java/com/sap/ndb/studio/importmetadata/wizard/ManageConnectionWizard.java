package com.sap.ndb.studio.importmetadata.wizard;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.wizard.pages.SourceTargetConfigPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * ManageConnectionWizard provides an UI to edit the content of Save pop up in
 * import wizard pages.
 */
public class ManageConnectionWizard extends Wizard {

	private IWizardPage page;

	/**
	 * Set the title, image and size of the wizard.
	 */

	public ManageConnectionWizard() {
		setWindowTitle(Messages.MANAGE_CONNECTION1_XTIT);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
		// the shell only exists once the wizard is placed in a container
		if (this.getShell() != null) {
			this.getShell().setSize(400, 400);
		}
	}

	/**
	 * Wraps a single given page; getNextPage returning null keeps it the only page.
	 */
	public ManageConnectionWizard(IWizardPage page) {
		this.page = page;

		setWindowTitle(Messages.MANAGE_CONNECTION1_XTIT);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());

		addPage(page);
	}

	/**
	 * Returns the next page for the page; there is none.
	 * 
	 * @param page
	 */

	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		return null;

	}

	/**
	 * Redraws the list of connections on the source target configuration page.
	 */

	@Override
	public boolean performFinish() {

		// Redraws the connections combo so that edits made here appear on the source target
		// configuration page.
		SourceTargetConfigPage.redrawListOfConnectionsCombo();

		return true;
	}

}
