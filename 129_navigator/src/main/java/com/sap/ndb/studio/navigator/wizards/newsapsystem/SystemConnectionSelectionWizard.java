/*
 * Wizard with a single selection page built from every extension that the
 * SystemConnectionExtensionRegistry singleton returns, together with the workbench and selection
 * inherited from BaseWizard. performFinish does no work and always returns true.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.internal.SystemConnectionExtension;
import com.sap.ndb.studio.navigator.wizards.newsapsystem.internal.SystemConnectionExtensionRegistry;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.util.List;

public class SystemConnectionSelectionWizard extends BaseWizard {

	private SystemConnectionSelectionWizardPage sysConnSelectionPage;
	
	public SystemConnectionSelectionWizard() {
		super();
		setWindowTitle(Messages.NEW_SAP_SYSTEM_xtit);
		setNeedsProgressMonitor(true);
		// Shows the Back and Next buttons even though this wizard adds only one page of its own.
		setForcePreviousAndNextButtons(true);
	}
	
	@Override
	public void addPages() {
		List<SystemConnectionExtension> extensions = SystemConnectionExtensionRegistry.getInstance().getExtensions();
		sysConnSelectionPage = new SystemConnectionSelectionWizardPage(extensions, workbench, selection);
		addPage(sysConnSelectionPage);
	}
	
	@Override
	public boolean performFinish() {
		return true;
	}

}
