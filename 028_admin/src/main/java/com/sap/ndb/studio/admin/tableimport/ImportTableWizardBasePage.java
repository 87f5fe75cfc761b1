package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

public abstract class ImportTableWizardBasePage extends BaseWizardPage
{
	protected static final int GROUP_WIDTH = 700;

	protected static final int GROUP_HEIGHT = 400;

	protected final BaseImportWizard wizard;

	private boolean esriFileImport;
	
	public ImportTableWizardBasePage(final BaseImportWizard wizard, final String pageName)
	{
		super(pageName);
		this.wizard = wizard;
		
		// The ESRI flag depends only on the wizard's type and is true only for
		// ImportSpatialWizard.
		if (wizard instanceof ImportSpatialWizard)
		{
			this.esriFileImport = true;
		}
		else
		{
			this.esriFileImport = false;
		}
	}

	/**
	 * This constructor does not set the ESRI flag, so it keeps its default of false.
	 */
	public ImportTableWizardBasePage(final BaseImportWizard wizard, final String pageName, final int style)
	{
		super(pageName, style);
		this.wizard = wizard;
	}

	public ImportTableManager getManager()
	{
		return this.getWizard().getManager();
	}

	@Override
	public BaseImportWizard getWizard()
	{
		return this.wizard;
	}

	protected boolean isEsriFileImport()
	{
		return this.esriFileImport;
	}

	/**
	 * Checks the page and hands its choices to the manager before the wizard moves to the next
	 * page.
	 * 
	 * @return true if the wizard may move on; by default nothing stops it
	 */
	boolean prepareForNextPage()
	{
		return true;
	}
}
