/*
 * Abstract base for the export wizard's pages, giving them fixed group dimensions and typed access
 * to the owning wizard and its shared manager.
 */
package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

public abstract class ExportTableWizardBasePage extends BaseWizardPage {

	// settings
	protected static final int GROUP_WIDTH = 700;
	protected static final int GROUP_HEIGHT = 400;

	public ExportTableWizardBasePage(String pageName) {
		super(pageName);
	}

	public ExportTableWizardBasePage(String pageName, int style) {
		super(pageName, style);
	}

	/**
	 * The cast requires the page to belong to an ExportTableWizard.
	 */
	public ExportTableWizard getExportTableWizard() {
		return (ExportTableWizard) getWizard();
	}

	public ExportTableManager getManager() {
		return getExportTableWizard().getManager();
	}

}
