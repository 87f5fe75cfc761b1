/*
 * Checks out one historical revision of a repository file into the local content file that the
 * sync database keeps for it. doRun first compares the revision's version info with the sync
 * entry's and returns OK without any I/O when they match or the revision does not exist. Otherwise
 * it reads the revision's contents into a temporary file, using the inactive client for an
 * inactive revision and the active-scope client with the version number for any other. It then
 * rebases the version number on the current active version, copies the contents over the sync
 * entry's content file and refreshes the mapped workspace folders. The sync database is flushed
 * and the temporary file deleted on every path past the early return.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.VersionInfoImpl;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A runnable which allows to checkout a given revision
 * of a file from the repository.
 * 
 *
 */
public class RepositoryCheckoutFileRevisionRunnable extends RepositoryRunnable
{
  // ************************************************************************
  // Member variables 
  // ************************************************************************
  
  /** The file revision. */
  private final RepositoryFileHistoryRevision fileRevision;
  
  // ************************************************************************
  // Constructors 
  // ************************************************************************

  /**
   * Default constructor. 
   * 
   * @param fileRevision The file revision which have to be checked out. 
   */
  public RepositoryCheckoutFileRevisionRunnable(
      RepositoryFileHistoryRevision fileRevision)
  {
    // The resource set holds only the revision's file id, so getRepositoryResources later yields
    // that single file; the cast requires the revision's workspace location to be an
    // IRepositoryWorkspaceClientLocation.
    super(Messages.RepositoryCheckoutFileRevisionRunnable_RunnableTitle_xsel, 
        new RepositoryClientResourceSet<RepositoryFileId>(
            (IRepositoryWorkspaceClientLocation)fileRevision.getWorkspaceLocation(), 
            Collections.singleton(fileRevision.getFileId())));
    this.fileRevision = fileRevision;
  }

  // ************************************************************************
  // Methods inherited from RepositoryRunnable  
  // ************************************************************************

  /**
   * {@inheritDoc}
   */
  @Override
  protected IStatus doRun(IProgressMonitor monitor)
  {
    IVersionInfo versionInfo = fileRevision.getVersionInfo();

    RepositoryFileId fileId = fileRevision.getFileId();  
    ISyncEntry syncEntry = getSyncDb().getSyncEntry(fileId);
    IVersionInfo syncEntryVersionInfo = syncEntry.getVersionInfo();

    // Stays OK unless a CoreException or IOException replaces it; the check below returns early
    // when the sync entry already has the same version type, number and timestamp, while a null
    // sync-entry version info always forces the checkout.
    IStatus status = Status.OK_STATUS;

    // check if I/O operations are necessary
    if (! fileRevision.exists() ||
        (syncEntryVersionInfo != null && 
         syncEntryVersionInfo.getType() == versionInfo.getType() &&
         syncEntryVersionInfo.getVersionNumber() == versionInfo.getVersionNumber() && 
         SyncDbUtil.getTimestamp(syncEntryVersionInfo) == SyncDbUtil.getTimestamp(versionInfo)))
      return status;

    // Repository clients for the active and the inactive scope
    IRepositoryClient activeRepositoryClient = 
      createRepositoryClient(getWorkspaceLocation().getDestination(), RepositoryScope.ACTIVE_SCOPE);
    // Uses the scope of the workspace location itself, unlike the client above, which is pinned to
    // ACTIVE_SCOPE at the same destination.
    IRepositoryClient inactiveRepositoryClient = 
      createRepositoryClient(getWorkspaceLocation());
    
    // Left null until the temporary file is created, so the finally block deletes only a file that
    // exists.
    File sourceTmpFile = null;
    try
    {
      RepositoryFileHistoryRevision workspaceRevision = fileRevision.getWorkspaceRevision();
      
      // Revert the inactive workspace version before checking out a non-inactive revision
      if (versionInfo.getType() != VersionType.INACTIVE && 
          workspaceRevision.getVersionInfo().getType() == VersionType.INACTIVE)
      {
        // Pending inactive changes are reverted in the repository before a non-inactive revision
        // replaces the local content.
        inactiveRepositoryClient.revertFiles(Collections.singleton(fileId), 0, monitor);          
      }

      // Create temporary file for read file contents operation
      sourceTmpFile = File.createTempFile("tmp_" + fileId.getBaseName(), 
          "." + fileId.getSuffix());
      
      
      // The temporary file keeps the file's suffix; its creation can throw the IOException handled
      // below.
      IRepositoryFile repositoryFile = null;
      
      if (versionInfo.getType() == VersionType.INACTIVE)
      {
        // For an inactive revision the revision's own version number is not passed.
        repositoryFile = inactiveRepositoryClient.readFileContents(fileId, 
            -1, sourceTmpFile, 0, monitor);
      }
      else
      {
        repositoryFile = activeRepositoryClient.readFileContents(fileId, 
            versionInfo.getVersionNumber(), sourceTmpFile, 0, monitor);
      }

      // A null result leaves the local file and metadata untouched, but the sync database is still
      // flushed.
      if (repositoryFile != null)
      {
        File targetFile = syncEntry.getContentFile();
        
        IRepositoryFile activeRepositoryFile = activeRepositoryClient.readFile(fileId, -1, 0, monitor);
        
        if (activeRepositoryFile != null)
        {
          // Update version_id so that current revision is
          // associated to last active revision
          
          IDataRecord metadata = 
            ((RepositoryFileImpl)repositoryFile).getDataRecord().getDataRecord("metadata");
          // Example: checking out version 3 while the active version is 7 sets both version_id and
          // the version info to 7, so the checked-out content is recorded as based on the latest
          // active revision.
          int newBaseVersionNumber = activeRepositoryFile.getVersionInfo().getVersionNumber();
          
          metadata.setData("version_id", newBaseVersionNumber);

          ((VersionInfoImpl)repositoryFile.getVersionInfo()).setVersionNumber(newBaseVersionNumber);
        }

        IDataRecord dataRecord = ((RepositoryFileImpl)repositoryFile).getDataRecord();
        // Copying happens after the metadata adjustment and before updateMetadata, so the content
        // file and the stored data record describe the same revision.
        FileUtil.copyFiles(sourceTmpFile, targetFile);

        syncEntry.updateMetadata(dataRecord, false);
        syncEntry.markAsModified(false);

        // Refresh the parent folders of the mapped files
        Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(getRepositoryResources());
        for (IResource resource : resources) 
        {
          if (resource instanceof IFile) 
          {
            // The content is written outside the Eclipse resource layer, so each mapped file's
            // parent folder is refreshed to make the change visible; non-file resources are
            // skipped.
            resource.getParent().refreshLocal(IResource.DEPTH_INFINITE, monitor);
          }
        }
      }            
    }
    catch (CoreException e)
    {
      status = e.getStatus();
    }
    catch (IOException e)
    {
      String messageString = "Failed to create temporary file for " + fileId; //$NON-NLS-1$
      status = DwbTeamPlugin.getStatusUtil().getStatus(
          IStatus.ERROR, messageString, e);
    }
    finally
    {
      // Runs even after a failure, so the sync-entry changes made so far are persisted.
      getSyncDb().flush();

      if (sourceTmpFile != null)
      {
        // The boolean result of delete is ignored; a leftover temporary file does not change the
        // returned status.
        sourceTmpFile.delete();     
      }        
    }

     return status;
  }
  

}
