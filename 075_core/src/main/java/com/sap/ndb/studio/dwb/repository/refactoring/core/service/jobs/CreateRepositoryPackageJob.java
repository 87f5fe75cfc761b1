/*
 * Writes saved package properties onto the target packages that a mass copy created in the
 * repository. The job builds one repository client for the given destination and scope. It then
 * walks every package the refactoring root finds recursively. Properties are written only for
 * packages whose mass copy succeeded and whose folder copy was created. The first write failure
 * ends the run and its status is returned, so packages later in the list are not written.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;

public class CreateRepositoryPackageJob extends BackendRequestJob<Object>
{
    /**
     * Scope passed to the client factory together with the destination, to choose which repository
     * the writes go to.
     */
    private RepositoryScope repositoryScope;
    private RefactoringRoot root;

    public CreateRepositoryPackageJob(String name, IDestination destination, RepositoryScope repositoryScope, RefactoringRoot root)
    {
        super(name, destination);
        this.repositoryScope = repositoryScope;
        this.root = root;
    }

    @Override
    public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor)
    {
        IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(destination, repositoryScope);
        // Each element is cast to RefactoredPackageObject below, so this list is expected to hold
        // only package objects.
        List<IRefactoredObject> refactoredPackageObjects = root.findRecursivePackages();
        for (IRefactoredObject refactoredObject : refactoredPackageObjects)
        {
            RefactoredPackageObject refactoredPackageObject = (RefactoredPackageObject) refactoredObject;
            // An empty map also skips the package, since there would be nothing to write.
            Map<EAttribute, Object> packageProperties = refactoredPackageObject.getPackageProperties();
            // When massCopy is successful and the mapped Object is not null.
            if (packageProperties != null && !packageProperties.isEmpty() && !refactoredPackageObject.isNotMassCopied()
                && refactoredPackageObject.copyOfFolderWasCreated())
            {
                // The target object's id is cast to a package id because writePackage takes
                // package ids only.
                RepositoryResourceId newlyCreatedTargetPackageId = refactoredPackageObject.getTargetPackageObject().getRepoResourceId();
                try
                {
                    repoClient.writePackage((RepositoryPackageId) newlyCreatedTargetPackageId, packageProperties, 0,
                        monitor);
                }
                catch (CoreException e)
                {
                    // Returning here leaves the loop, so any package after the failing one keeps
                    // whatever properties it had.
                    return e.getStatus();
                }
            }
        }
        // OK is also returned when no package qualifies, for example when the root finds no
        // packages at all.
        return Status.OK_STATUS;
    }
}
