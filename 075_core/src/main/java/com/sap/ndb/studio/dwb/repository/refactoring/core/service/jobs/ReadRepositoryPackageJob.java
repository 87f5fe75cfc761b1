/*
 * Reads one package from the repository and turns selected properties into a map keyed by EMF
 * attributes, which becomes the job's request result. It creates a repository client for the
 * destination and scope and reads the package. It then copies the responsible, description,
 * original language and structural flag into the map, the same map type that
 * CreateRepositoryPackageJob writes back. Cancellation ends in a cancel status. Other core
 * failures are logged and reported as an error status.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;

public class ReadRepositoryPackageJob extends BackendRequestJob<Map<EAttribute, Object>>
{
    private RepositoryScope repositoryScope;
    private RepositoryPackageId repositoryPackageId;

    public ReadRepositoryPackageJob(String name, IDestination destination, RepositoryScope repositoryScope, RepositoryPackageId repositoryResourceId)
    {
        super(name, destination);
        this.repositoryScope = repositoryScope;
        this.repositoryPackageId = repositoryResourceId;
    }

    @Override
    public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor)
    {
        try
        {
            IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(destination, repositoryScope);
            // If the read returns null, no result is set, yet the job still ends with OK. Callers
            // must therefore allow for an absent result.
            IRepositoryPackage readPackage = repoClient.readPackage(repositoryPackageId, 0, monitor);
            if (readPackage != null)
            {
                setRequestResult(createPropertyMap(readPackage));
            }
        }
        catch (OperationCanceledException e)
        {
            // Both the platform cancel exception and the repository's own cancel notification lead
            // to the same cancel status, so callers see one outcome for either kind of
            // cancellation.
            return Status.CANCEL_STATUS;           
        }
        catch (OperationCanceledNotificationException e)
        {
            return Status.CANCEL_STATUS;           
        }
        catch (CoreException e)
        {
            // The exception and its cause go to the log, while the returned status carries only a
            // fixed message, so details must be looked up in the log.
            RefactoringCoreActivator.log(e.getLocalizedMessage(), e);
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.refactoring.core", "Error while reading repository packages");
        }
        return Status.OK_STATUS;
    }

    private Map<EAttribute, Object> createPropertyMap(IRepositoryPackage readPackage)
    {
        // All four keys are always put, even when a getter returns null (HashMap accepts null
        // values), so the map always has exactly four entries.
        Map<EAttribute, Object> attributeMap = new HashMap<EAttribute, Object>();
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE, readPackage.getResponsible());
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION, readPackage.getDescription());
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE, readPackage.getOriginalLanguage());
        // The structural flag is boxed into a Boolean value in the map.
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL, readPackage.isStructural());
        return attributeMap;
    }

}
