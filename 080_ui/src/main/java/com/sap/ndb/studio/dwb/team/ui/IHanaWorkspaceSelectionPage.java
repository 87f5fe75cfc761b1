/*
 * Wizard page for choosing where a HANA project lives. Callers can preset an existing project, a
 * folder name and a root repository package. They then read back the chosen root package, the
 * workspace client location and the project location.
 */
package com.sap.ndb.studio.dwb.team.ui;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.wizard.IWizardPage;

public interface IHanaWorkspaceSelectionPage extends IWizardPage {

    void setExistingProject(IProject project);

    void setProjectFolderName(String projectFolderName);

    void setProjectRootPackage(RepositoryPackageId rootPackage);

    RepositoryPackageId getProjectRootPackage();

    IRepositoryWorkspaceClientLocation getWorkspaceClientLocation();

    IPath getProjectLocation();

}
