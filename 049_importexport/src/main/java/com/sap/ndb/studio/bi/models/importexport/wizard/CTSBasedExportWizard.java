/*
 * Runs an export through a transport system. If the static quick-launch selection already holds a
 * system URI, the wizard goes straight to the transport page for that URI; otherwise it shows a
 * connection page first. On that connection-page path, systemURI is filled only by setSystemURI or
 * a direct write to the public field. On finish, CTSBasedExportManager runs with that URI. Finish
 * is enabled only while the transport page is showing, and dispose clears the shared selection.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.i18n.Messages;
import com.sap.ndb.studio.bi.models.importexport.manage.CTSBasedExportManager;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.CTSBasedExportConnectionConfigPage;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.CTSBasedExportTransportPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;

import java.net.URI;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class CTSBasedExportWizard extends Wizard implements IExportWizard {
	public URI systemURI;

	public CTSBasedExportWizard() {
		super();

		setWindowTitle(Messages.EXPORT_THROUGH_CTS_XTIT);
		setForcePreviousAndNextButtons(true);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {

	}

	@Override
	public boolean performFinish() {

		CTSBasedExportManager ctsBasedExportManager = new CTSBasedExportManager(systemURI);

		try {
			// A failed execution is only logged, and the wizard still closes because true is
			// returned either way.
			ctsBasedExportManager.execute();
		} catch (ExecutionException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
		return true;
	}

	@Override
	public void addPages() {

		if (QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI() == null) {
			/*No system selected yet: ask for the connection first*/

			CTSBasedExportConnectionConfigPage ctsConnectionConfigPage = new CTSBasedExportConnectionConfigPage(
					Messages.EXPORT_MODEL_XTIT);
			addPage(ctsConnectionConfigPage);
		} else {
			/*System already selected: go straight to the transport page*/

			systemURI = QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI();
			CTSBasedExportTransportPage transportPage = new CTSBasedExportTransportPage(Messages.CTS_EXPORT_XTIT,
					systemURI);
			addPage(transportPage);

		}
	}

	@Override
	public void dispose() {
		// Resetting the static selection makes the next wizard's addPages show the connection page
		// again instead of reusing this system.
		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}

	public void setSystemURI(URI systemURI) {
		this.systemURI = systemURI;
	}

	@Override
	public boolean canFinish() {
		return (getContainer().getCurrentPage() instanceof CTSBasedExportTransportPage);
	}

}
