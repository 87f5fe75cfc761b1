/*
 * Rename variant of the refactor wizard: its only added page is the rename page, finishing is
 * allowed only from a complete summary page, and the entered new name is recorded during finish
 * before the target package.
 */
package com.sap.ndb.studio.modeler.wizard;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wizard.pages.RefactorSummaryPage;
import com.sap.ndb.studio.modeler.wizard.pages.RenamePage;

import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;

public class RenameWizard extends RefactorWizard {

	private RenamePage renamePage;
	private String newName;

	public RenameWizard() {
		this.setTitle();
		setImage();
	}

	public RenameWizard(List<IAnalyticalObjectsResource> selectedPackages) {
		super(selectedPackages);
		// Runs after the parent constructor set the move title, replacing it with the rename
		// title.
		this.setTitle();
		setImage();
	}

	private void setTitle() {
		setWindowTitle(Messages.RENAME_XTIT);
	}

	private void setImage() {
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public void addPages() {
		// Takes the place of the move page and receives the same selected resources.
		renamePage = new RenamePage(Messages.MOVE_XTIT, selectedPackages);
		addPage(renamePage);
	}

	@Override
	public IWizardPage getStartingPage() {
		return renamePage;
	}

	@Override
	public boolean canFinish() {
		if (getContainer().getCurrentPage() instanceof RefactorSummaryPage) {
			summaryPage = (RefactorSummaryPage) getContainer().getCurrentPage();
			return summaryPage.isPageComplete();
		}
		return false;
	}

	@Override
	protected void setRefactorDetails() {

		// Called from RefactorWizard.performFinish before the source list is built; getNewName
		// returns null until then.
		setNewName(renamePage.getNewName());
		super.setRefactorDetails();
	}

	private void setNewName(String newName) {
		this.newName = newName;
	}

	public String getNewName() {
		return this.newName;
	}
}
