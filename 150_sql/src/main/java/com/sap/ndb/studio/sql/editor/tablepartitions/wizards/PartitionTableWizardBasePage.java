/*
 * Abstract base for the partition wizard pages that always adds both scroll bars to the page
 * style. It reaches the hosting PartitionTableWizard and its shared manager, and supplies a
 * default performFinish returning true, which the wizard calls on the current page.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.swt.SWT;

public abstract class PartitionTableWizardBasePage extends BaseWizardPage {

	protected static final int GROUP_WIDTH  = 600;
	protected static final int GROUP_HEIGHT = 530;
	
	public PartitionTableWizardBasePage(String pageName) {
		super(pageName, SWT.H_SCROLL | SWT.V_SCROLL);
	}

	public PartitionTableWizardBasePage(String pageName, int pageStyle) {
		// The scroll bits are added to whatever style the caller passes.
		super(pageName, pageStyle + SWT.V_SCROLL + SWT.H_SCROLL);
	}

	/**
	 * Returns the parent wizard PartitionTableWizard.
	 */
	public PartitionTableWizard getPartitionTableWizard() {
		// The cast requires the page to be hosted by a PartitionTableWizard.
		return (PartitionTableWizard) getWizard();
	}
	
	/**
	 * Returns the PartitionTableManager of the wizard
	 * 
	 * @return PartitionTableManager
	 */
	public PartitionTableManager getManager() {
		return getPartitionTableWizard().getManager();
	}
	
	/**
	 * Subclasses override this to do their finish work; returning false keeps the wizard open.
	 */
	public boolean performFinish(){
		return true;
	}

}
