/*
 * Wizard with one page, on which the user picks a change or proposal to assign to resources.
 * Finish is enabled only while that page is complete, and finishing does no work of its own.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.wizards;

import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTrackingAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.wizard.Wizard;

/**
 * Change assignment dialog that allows to assign a change or a proposal to a 
 * resource.
 *
 */
public class ChangeAssignmentDialog extends Wizard {
	
	private final RepositoryChangeTrackingAdapter adapter;
	/**
	 * Both addPages and canFinish use this name: canFinish finds the page through getPage by name,
	 * so they must match.
	 */
	private final static String pageName = "Change Page";
	private final boolean assignedResources;
	private final RepositoryChangeTreeModel.Change changeProposal;

	public ChangeAssignmentDialog(final RepositoryChangeTrackingAdapter adapter, 
			boolean assignedResources, final RepositoryChangeTreeModel.Change proposedChange) {
		this.adapter = adapter;
		this.setWindowTitle(Messages.CHANGE_DIALOG_TITLE_XTIT);    
		this.assignedResources = assignedResources;
		this.changeProposal = proposedChange;
	}
	
	public void addPages() {
		addPage(new ChangeAssignmentPage(adapter,pageName, assignedResources, changeProposal));
	}

	public boolean performFinish() {
		// Closes the wizard with success and does nothing else; the chosen change id stays on the
		// page.
		return true;
	}
	
	@Override
	public boolean canFinish() {
		return getPage(pageName).isPageComplete();
	}
}
