/*
 * Abstract base for repository refactoring wizards. It keeps this wizard's dialog settings in a
 * named section of the UI plug-in's settings. It also resolves the repository workspace name for a
 * project.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.ltk.core.refactoring.Refactoring;
import org.eclipse.ltk.ui.refactoring.RefactoringWizard;

/**
 * Wizard for MAS refactoring refactor flow
 */
public abstract class RepositoryRefactoringWizard extends RefactoringWizard {

	/**
	 * No code here sets this field except the fallback in getDialogSettings, which fills an empty
	 * or null value with a fixed key.
	 */
	private String dialogSettingsKey;

	private RefactoringRoot refactoringRoot;

	public RepositoryRefactoringWizard(Refactoring refactoring, int flags, RefactoringRoot refactoringRoot) {
		super(refactoring, flags);
		this.refactoringRoot = refactoringRoot;
	}

	/**
	 * The section is created the first time it is needed, and later calls find and return it.
	 */
	public IDialogSettings getDialogSettings() {
		if (dialogSettingsKey == null || dialogSettingsKey.equals("")) { //$NON-NLS-1$
			dialogSettingsKey = "BindingDialogSettings"; //$NON-NLS-1$
		}
		IDialogSettings settings = RepositoryResourceUIActivator.getDefault().getDialogSettings();
		IDialogSettings mySettings = settings.getSection(dialogSettingsKey);
		if (mySettings == null) {
			mySettings = settings.addNewSection(dialogSettingsKey);
		}
		return mySettings;
	}

	/**
	 * @param project
	 * @return String - current workspace location name
	 */
	public String getWorkspaceLocation(IProject project) {
		// Returns an empty string when the service finds no HANA project, and "Default" when the
		// workspace name is empty.
		HanaProjectRepositoryService service = new HanaProjectRepositoryService();
		IHanaProject hanaProject = service.getHanaProject(project);
		String workspaceLocation = "";
		if (hanaProject != null) {
			RepositoryScope repositoryScope = hanaProject.getWorkspaceLocation().getRepositoryScope();
			// The scope is cast to WorkspaceScope. Any other scope type would throw a
			// ClassCastException here.
			workspaceLocation = ((WorkspaceScope) repositoryScope).getWorkspaceName();
			if (workspaceLocation.equalsIgnoreCase("")) {
				workspaceLocation = "Default";
			}
		}
		return workspaceLocation;
	}

}
