/*
 * Wizard for configuring system replication on one SAP system. init takes the system from the
 * selection and, if the system's usage type is not yet known, runs an update to fetch it before
 * marking the system as production or not. The master page chooses which action page comes next,
 * and both Finish enablement and the finish action go to that page. The manager is created on
 * demand and is tied to the current system.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ui.IWorkbench;

public class ConfigureSystemReplicationWizard extends BaseWizard {
	private ISAPSystem							sapSystem;
	private ConfigureSystemReplicationManager	manager;

	public ConfigureSystemReplicationWizard() {
		super();
		setWindowTitle(Messages.CONFIGURE_SYSTEM_REPLICATION_XTIT);
		setNeedsProgressMonitor(true);
		setForcePreviousAndNextButtons(true);
	}

	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
		Object element = selection.getFirstElement();
		if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem) element;
			SAPSystemObject sapSystemObject = (SAPSystemObject) ((ISAPSystem) sapSystem).getData();

			// When the usage type is missing, the update operation runs right away, before the
			// production flag is set, and its result is stored in status.
			if (sapSystemObject.getUsageType() == null) {
				sapSystemObject.setUpdateUsageType(true);
				UpdateSAPSystemOperation update = new UpdateSAPSystemOperation(sapSystem);
				status = update.execute();
			}
			if (sapSystemObject != null && sapSystemObject.getUsageType() != null) {
				// The flag is set only when the usage type matches the PRODUCTION name exactly.
				// Any other value, or a value still unknown, leaves it unchanged.
				setProductionSystem(sapSystemObject.getUsageType().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name()));
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		// The master page must come first and be registered under the name "MasterPage", because
		// canFinish and performFinish look it up by that name.
		addPage(new MasterSystemPage());
		addPage(new WizardDisablePrimaryPage());
		addPage(new WizardEnablePrimaryPage());
		addPage(new WizardRegisterSeconaryPage());
		addPage(new WizardSeconaryTakeoverPage());
		addPage(new WizardUnregisterSeconaryPage());
		addPage(new WizardUnregisterOnPrimaryPage());
		addPage(new SummaryPage());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 */
	@Override
	public boolean canFinish() {
		MasterSystemPage masterPage = (MasterSystemPage) getPage("MasterPage"); //$NON-NLS-1$
		// Finish is allowed only when the master page has chosen a next page and that page is
		// complete. With no choice made, it returns false.
		IWizardPage nextPage = masterPage.getNextPage();
		if (nextPage == null)
			return false;
		return nextPage.isPageComplete();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		MasterSystemPage masterPage = (MasterSystemPage) getPage("MasterPage"); //$NON-NLS-1$
		// The chosen page must be a ConfigureSystemReplicationBasePage, and its own performFinish
		// decides the result.
		ConfigureSystemReplicationBasePage nextPage = (ConfigureSystemReplicationBasePage) masterPage.getNextPage();
		return nextPage.performFinish();
	}

	public ConfigureSystemReplicationManager getManager() {
		if (manager != null) {
			// check if manager still references the correct system
			if (!manager.getSAPSystem().equals(sapSystem)) {
				// the system associated with the wizard was changed -> create a new manager
				manager.dispose();
				manager = null;
			}
		}

		if (manager == null) {
			manager = new ConfigureSystemReplicationManager(sapSystem);
		}

		return manager;
	}
}
