/*
 * Finds the repository files that reference one given file and pairs each with its local workspace
 * file. The job builds a cross-reference query from the file's package name, base name and suffix.
 * It gets a where-used service for the destination and scope from a workbench service factory and
 * asks it for the referencing objects. Each returned entry is resolved against the workspace
 * location through the resource resolver service. The map from repository file to local file then
 * becomes the request result. Cancellation ends in a cancel status. Other core failures are logged
 * and reported as an error that names the file.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefFactory;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsedService;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;

public class WhereUsedJob extends BackendRequestJob<Map<IRepositoryFile, IFile>>
{
    private RepositoryScope repositoryScope;
    private RepositoryFileId repositoryFileId;
    private IRepositoryWorkspaceLocation workspaceLocation;
    /**
     * The resolver is looked up from the workbench when the job is constructed, so construction
     * needs a running workbench.
     */
    private IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);

    public WhereUsedJob(String name, IDestination destination, RepositoryScope repositoryScope, RepositoryFileId repositoryResourceId, IRepositoryWorkspaceLocation workspaceLocation)
    {
        super(name, destination);
        this.repositoryScope = repositoryScope;
        this.repositoryFileId = repositoryResourceId;
        this.workspaceLocation = workspaceLocation;
    }

    @Override
    public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor)
    {
        try
        {
            // The factory is fetched on each run rather than kept in a field. It both builds the
            // query object and creates the service bound to the destination passed in.
            IRepositoryCrossRefFactory whereusedServiceFactory = (IRepositoryCrossRefFactory) PlatformUI.getWorkbench().getService(IRepositoryCrossRefFactory.class);
            IRepositoryQueryObject queryObject = whereusedServiceFactory.createRepositoryCrossRefObject(repositoryFileId.getPackageId().getName(), repositoryFileId.getBaseName(), repositoryFileId.getSuffix());
            IRepositoryWhereUsedService whereUsedService = whereusedServiceFactory.createWhereUsedService(destination, repositoryScope);
            IRepositoryCrossRefResults result = whereUsedService.getReferencingObjects(queryObject, monitor);
            
            List<IRepositoryFile> entries = result.getEntries();
            // The map is keyed by repository file, so an entry equal to an earlier one replaces
            // it.
            Map<IRepositoryFile, IFile> references = new HashMap<IRepositoryFile, IFile>();
            for (IRepositoryFile iRepositoryFile : entries)
            {
                // Every entry is resolved against the one workspace location given at
                // construction.
                IResource localResource = resolver.findLocalResource(workspaceLocation, iRepositoryFile.getId());
                references.put(iRepositoryFile, (IFile) localResource);
            }
            
            // The result is set only after all entries are resolved, so a cancellation or failure
            // partway through leaves no result set.
            setRequestResult(references);
        }
        catch (OperationCanceledException e)
        {
            // Both cancellation exceptions map to the same cancel status, so callers see one
            // outcome for either kind.
            return Status.CANCEL_STATUS;           
        }
        catch (OperationCanceledNotificationException e)
        {
            return Status.CANCEL_STATUS;           
        }
        catch (CoreException e)
        {
            RefactoringCoreActivator.log(e.getLocalizedMessage(), e);
            // The message names the file, while the exception itself goes only to the log.
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.refactoring.core", "Error while finding references for "+repositoryFileId.getName());
        }
        return Status.OK_STATUS;
    }

}
