/*
 * Base for the system replication wizard pages. It gives each page a title with the system's name,
 * revalidates the page whenever it is shown again or an event arrives, and runs the Next and
 * Finish steps through hooks that subclasses override. By default every hook accepts.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

abstract class ConfigureSystemReplicationBasePage extends BaseWizardPage implements Listener {

	protected static final String	EMPTY	= ""; //$NON-NLS-1$

	ConfigureSystemReplicationBasePage(String pageName) {
		super(pageName);
	}

	ConfigureSystemReplicationBasePage(String pageName, int wizardPageStyle) {
		super(pageName, wizardPageStyle);
	}

	public ConfigureSystemReplicationWizard getSystemReplicationWizard() {
		// Throws a ClassCastException if the page has been added to any other kind of wizard.
		return (ConfigureSystemReplicationWizard) getWizard();
	}

	@Override
	protected void initializePage() {
		// Reads the system name through the wizard's manager, so the wizard must hold a selected
		// system before this page is first shown.
		setTitle(NLS.bind(Messages.SystemReplication_configure_sys_rep_for_system_XTIT, getSystemReplicationWizard()
				.getManager().getSAPSystem().getSystemName()));
		super.initializePage();
	}

	@Override
	public void handleEvent(Event event) {
		// Any event received as a listener recomputes completeness, so subclasses only need to
		// override validatePage.
		setPageComplete(validatePage());
	}

	protected boolean validatePage() {
		return true;
	}

	protected boolean prepareForNextPage() {
		return validatePage();
	}

	public boolean handelNextPressed() {
		// Unless prepareForNextPage is overridden, Next is allowed exactly when validatePage
		// passes.
		return prepareForNextPage();
	}

	public boolean performFinish() {
		return true;
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// The first time the page is shown it is initialized, and each later time it is only
			// revalidated.
			if (!isInitialized()) {
				initializePage();
			} else {
				// Update the page complete status
				setPageComplete(validatePage());
			}
		}
		super.setVisible(visible);
	}

	protected String getSummaryDescription() {
		return Messages.SystemReplication_summary_XTIT;
	}

	protected void fillSummaryText(FormTextExtension text) {
		// nothing to add by default
	}
}
