package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.CheckResultsStatus;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;

/**
 * A runnable which conducts a check for the specified
 * repository packages and repository files.
 *
 */
public class RepositoryCheckRunnable extends RepositoryRunnable
{
  // ************************************************************************
  // Member variables
  // ************************************************************************

  /** The check flags. Possible values are defined by ICheck
   *  interface. A value of zero stands for the default settings.
   */
  private final int flags;

  /** The files which validated during the check operation. */
  private Set<RepositoryFileId> fileIdsToCheck;

  /** The results of the check operation. */
  private ICheckResults checkResults;

  // ************************************************************************
  // Constructors
  // ************************************************************************

  /**
   * Default constructor.
   *
   * @param name An arbitrary string which will be visible to the user.
   * @param repositoryResources The repository resources which have
   *         to be checked.
   * @param flags the activation check flags. Possible values are defined by ICheck
   *  interface. A value of zero stands for the default settings.
   */
  public RepositoryCheckRunnable(
      String name, 
      RepositoryClientResourceSet<?> repositoryResources,
      int flags)
  {
    super(name, repositoryResources);
    this.flags = flags;
  }


  // ************************************************************************
  // Methods inherited from RepositoryRunnable
  // ************************************************************************

  /**
   * {@inheritDoc}
   */
  @Override
  protected IStatus doRun(IProgressMonitor outerMonitor)
  {
    // The 100 ticks are split 20 for collecting files, 40 for the check and 40 for the follow-up
    // checkout.
    SubMonitor monitor = SubMonitor.convert(outerMonitor, 100);
    IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation();
    IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);

    try
    {
      RepositoryResourceSet<?> selectedRepositoryResources = getRepositoryResources();

      fileIdsToCheck = getFileIdsToCheck(selectedRepositoryResources, monitor.newChild(20));
      // With nothing to check, no markers are touched, checkResults stays null and OK is returned.
      if (fileIdsToCheck.isEmpty())
      {
        return Status.OK_STATUS;
      }

      try
      {        
        // Old activate-problem markers are removed before the check starts. If the check is
        // cancelled, the workspace is left without markers instead of showing stale ones.
        deleteMarkers(workspaceLocation, "com.sap.ndb.studio.dwb.team.model.activateproblemmarker");        

        // perform check
        checkResults = repositoryClient.checkFiles(fileIdsToCheck, flags, monitor.newChild(40));
        if (checkResults == null)
        {
          // operation cancelled
          return Status.OK_STATUS;
        }

        postCheckout(selectedRepositoryResources, monitor.newChild(40));

        updateCheckResultsMarker(
            checkResults, workspaceLocation, "com.sap.ndb.studio.dwb.team.model.activateproblemmarker");

        return new CheckResultsStatus(checkResults);
      }
      finally
      {
        // Runs only once the file set is known to be non-empty, and runs even when the check is
        // cancelled or throws. Sync DB listeners are then notified for every file that was sent to
        // the check.
        enforceSyncDbNotification(getSyncDb(), fileIdsToCheck);
      }
    }
    catch (CoreException e)
    {
      return e.getStatus();
    }
    finally
    {
      monitor.done();
    }
  }

  /**
   * Checkout all files for which markers have been created.
   */
  private void postCheckout(
      RepositoryResourceSet<?> selectedRepositoryResources,
      IProgressMonitor monitor)
  {
    if (checkResults != null)
    {
      // Check result may contain files which were not contained in selectedRepositoryPackages/Files
      // Thus we filter the result set based on the selected repository packages/files
      RepositoryClientResourceSet<RepositoryFileId> filesToCheckout =
        new RepositoryClientResourceSet<RepositoryFileId>((IRepositoryWorkspaceClientLocation)selectedRepositoryResources.getWorkspaceLocation());

      List<ICheckResult> checkResultsEntries = checkResults.getEntries();
      for (ICheckResult checkResult : checkResultsEntries)
      {
        if (isMarkerRelevant(checkResult))
        {
          RepositoryFileId fileId = checkResult.getFileId();
          // Results may name files outside the selection. Only files covered by the selection are
          // checked out, either directly or through a package prefix.
          if (isCoveredBySelection(fileId, selectedRepositoryResources))
          {
            filesToCheckout.add(fileId);
          }
        }
      }

      // The checkout runnable is created only when at least one relevant result survives the
      // filter.
      if (filesToCheckout.size() > 0)
      {
        doPostCheckout(monitor, filesToCheckout);
      }
    }
  }

  protected void doPostCheckout(IProgressMonitor monitor,
      RepositoryClientResourceSet<RepositoryFileId> filesToCheckout)
  {
    new RepositoryCheckoutRunnable(filesToCheckout, 0).run(monitor);
  }

  /**
   * Check whether the given file is directly or indirectly covered by the
   * selected repository resources.
   */
  protected static boolean isCoveredBySelection(
      RepositoryFileId fileId, 
      Collection<? extends RepositoryResourceId> selectedRepositoryResources)
  {
    RepositoryPackageId packageIdOfFile = fileId.getPackageId();

    for (RepositoryResourceId selectedResource : selectedRepositoryResources)
    {
      if (selectedResource instanceof RepositoryFileId)
      {
        // file is directly selected
        if (fileId.equals(selectedResource))
        {
          return true;
        }
      }
      else
      {
        // file is indirectly selected because of package prefix
        RepositoryPackageId packageId = (RepositoryPackageId) selectedResource;
        // A package covers every file whose package it prefixes. Subpackages are therefore
        // included, not only the exact package.
        if (packageId.isPrefixOf(packageIdOfFile))
        {
          return true;
        }
      }
    }

    // An empty selection covers nothing.
    return false;
  }

  /**
   * @return The set of files which was affected by the
   * check operation.
   */
  public RepositoryResourceSet<RepositoryFileId> getAffectedFiles()
  {
    // Reflects the files gathered by the last doRun call. It is only meaningful after doRun has
    // run.
    return new RepositoryResourceSet<RepositoryFileId>(
        getWorkspaceLocation(), fileIdsToCheck);
  }

  /** 
   * @return a check results object or null
   */
  public ICheckResults getCheckResults()
  {
    // Stays null if nothing was selected, the check was cancelled, or collecting files failed.
    return checkResults;
  }

  /**
   * The list of all files to check contains the set of all inactive
   * files to be activated as well as all explicitly selected files. 
   * 
   * @param repositoryResources selected repository resources
   * @param monitor monitor for the progress
   * @return returns the list of all files to check
   * @throws CoreException if reading the inactive files failed
   * @throws OperationCanceledException whenever the progress monitor indicates a cancellation
   */
  private Set<RepositoryFileId> getFileIdsToCheck(RepositoryResourceSet<?> repositoryResources, IProgressMonitor monitor)
    throws CoreException, OperationCanceledException
  {    
    IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation(); 
    
    Set<RepositoryFileId> fetchedInactiveFileIds = new HashSet<RepositoryFileId>();

    Set<RepositoryPackageId> packageIds = repositoryResources.getPackageIds();
    // Only selected packages are asked for inactive files. With no packages selected, this
    // contributes an empty set.
    if (!packageIds.isEmpty())
    {
      // Fetch all inactive files for activation from repository
      RepositoryResourceSet<RepositoryPackageId> repositoryPackageResources = 
        new RepositoryResourceSet<RepositoryPackageId>(workspaceLocation,
            packageIds); 
      
      Set<IRepositoryFile> fetchedInactiveRepositoryFiles = RepositoryActivateRunnable
        .fetchInactiveRepositoryFiles(repositoryPackageResources, monitor);
      fetchedInactiveFileIds = ResourceIdUtil.toRepositoryFileIds(fetchedInactiveRepositoryFiles);
    }

    Set<RepositoryFileId> fileIds = repositoryResources.getFileIds();
    if (!fileIds.isEmpty())
    {
      // add explicitly selected inactive, new and modified files to the 
      // list of files which have to be activated  
      final SyncState[] ALL_EXCEPT_ACTIVE = SyncState.among(
          SyncState.ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT,
          SyncState.ANY_INACTIVE_INCLUDING_CONFLICT,
          new SyncState[] { SyncState.NOT_EXISTING });
      // Explicitly selected files are extended with their sync entries in any non-active state:
      // locally modified, inactive, conflicting or not existing.
      fileIds.addAll(
          HanaTeamProviderUtil.toRepositoryFileIds(getSyncEntries(
              repositoryResources, null, ALL_EXCEPT_ACTIVE)));
    }
    
    // Join fetched inactive files and files to activate from repository resource selection
    Set<RepositoryFileId> result = new HashSet<>();
    // Joining through a HashSet drops duplicates. A file that is both selected and found inactive
    // in a selected package is checked once.
    result.addAll(fileIds);
    result.addAll(fetchedInactiveFileIds);
  
    return result;
  }

  /**
   * Searches depth-first and returns the first CheckResultsStatus found. A null children array
   * yields null.
   */
  private static CheckResultsStatus findCheckResultsStatus(IStatus[] states)
  {
    if (states != null)
    {
      for (IStatus status : states)
      {
        CheckResultsStatus checkResultsStatus =  findCheckResultsStatus(status);
        if (checkResultsStatus != null)
        {
          return checkResultsStatus;
        }
      }
    }
    return null;
  }

  public static CheckResultsStatus findCheckResultsStatus(IStatus status)
  {
    if (status instanceof CheckResultsStatus)
    {
      return (CheckResultsStatus) status;
    }
    else if (status instanceof MultiStatus)
    {
      // Nested MultiStatus trees are searched through the array overload, which recurses back into
      // this method.
      return findCheckResultsStatus(status.getChildren());
    }
    else
    {
      return null;
    }
  }
}
