package com.sap.ndb.studio.dwb.team.syncdb;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbConfig;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Manages all {@link SyncDb}s
 */
public class SyncDbManager {

  /**
   * A map of existing workspaces. The key is the workspace root, not the
   * metadata root
   */
  private static Map<File, SyncDb> syncDbByWorkspaceRoot = new HashMap<File, SyncDb>();

  /**
   * Finds or creates a new {@link SyncDb} based on the given workspace root 
   * location
   * 
   * @param workspaceRoot
   *          the workspace root, typically obtained from 
   *          {@link IRepositoryWorkspaceClientLocation#getRootPath()}   
   * @param optionalCallback
   *          an optional callback for the {@link ISyncDb}
   * @return
   * @throws ClientWorkspaceNotExistingException
   *           if the given workspace root does not exist (anymore)
   */
  public static ISyncDb getSyncDb(File workspaceRoot, ISyncDbCallback optionalCallback) {

    // This check runs before the lock is taken, so a missing root never creates or caches an
    // instance.
    if (!workspaceRoot.exists()) {
      throw new ClientWorkspaceNotExistingException("Workspace " + workspaceRoot.getAbsolutePath() + " is missing");
    }
    
    final SyncDb syncDb;
    
    synchronized (syncDbByWorkspaceRoot) {
      
      SyncDb workspace = syncDbByWorkspaceRoot.get(workspaceRoot);
      // A closed cached instance is replaced by a fresh one for the same root.
      if (workspace == null || workspace.isClosed()) {
        // Keys are compared by File.equals, which compares path strings, so two different
        // spellings of one root give two instances.
        workspace = new SyncDb(workspaceRoot, optionalCallback);
        syncDbByWorkspaceRoot.put(workspaceRoot, workspace);
      }
      
      try {
        // Every lookup runs the consistency check, including lookups that hit an existing cached
        // instance.
        workspace.checkConsistency();
      } 
      catch (SyncDbInconsistentException e) {
        // The inconsistent instance is closed and evicted, so the next call opens a new one. The
        // exception is then rethrown.
        workspace.close();
        syncDbByWorkspaceRoot.remove(workspaceRoot);
        throw e;
      }
        
      syncDb = workspace;
    }
    
    return syncDb;
  }

  /**
   * Finds or creates a new {@link SyncDb} based on the given workspace client
   * location.
   * 
   * @param workspaceLocation
   * @return an already existing {@link SyncDb} for the given workspace location
   *         or a newly created one
   * @throws ClientWorkspaceNotExistingException
   *           if the given workspace client location does not exist (anymore)
   * @see {@link #getSyncDb(IRepositoryWorkspaceClientLocation, ISyncDbCallback)}
   */
  public static ISyncDb getSyncDb(IRepositoryWorkspaceClientLocation workspaceLocation) {
    return getSyncDb(workspaceLocation, null);
  }

  /**
   * Finds or creates a new {@link SyncDb} based on the given workspace client
   * location.
   * 
   * @param workspaceClientLocation
   * @param optionalCallback
   * @return an already existing {@link SyncDb} for the given workspace location
   *         or a newly created one
   */
  public static ISyncDb getSyncDb(IRepositoryWorkspaceClientLocation workspaceClientLocation, ISyncDbCallback optionalCallback) {

    // A null location gives null here and does not throw.
    if (workspaceClientLocation == null) {
      return null;
    }

    IPath path = workspaceClientLocation.getRootPath();
    File workspaceRoot = path.toFile();

    final ISyncDb syncDb = getSyncDb(workspaceRoot, optionalCallback);
    
    // check if client workspace location points to a workspace with the same
    // workspace name
    if (!workspaceClientLocation.getRepositoryScope().getWorkspaceName().equals(syncDb.getWorkspaceName())) {
      // Throws when the name differs, but the instance for this root stays cached.
      throw new SyncDbInconsistentException(MessageFormat.format(
        "The workspace name ''{0}'' does not match requested workspace name ''{1}''", syncDb.getWorkspaceName(), workspaceClientLocation.getRepositoryScope().getWorkspaceName()));
    }
    
    return syncDb;
  }

  /**
   * Writes a new sync db for the location's root. No cache entry is made, so the next getSyncDb
   * call opens a fresh instance.
   */
  public static void initializeWorkspace(IRepositoryWorkspaceClientLocation workspaceClientLocation) throws IOException {
    
    ISAPSystem sapSystem = 
      (ISAPSystem) workspaceClientLocation.getDestination().getAdapter(ISAPSystem.class);   
    
    SyncDb.initialize(
      workspaceClientLocation.getRootPath().toFile(), 
      workspaceClientLocation.getRepositoryScope().getWorkspaceName(), 
      sapSystem.getHostName(), 
      sapSystem.getSystemName(), 
      sapSystem.getInstanceNumber(), 
      sapSystem.getDatabaseType(), 
      sapSystem.getDatabaseName(),
      sapSystem.getUserName());
  }
  
  public static void deleteWorkspace(IRepositoryWorkspaceClientLocation workspaceClientLocation, IProgressMonitor monitor) {

    // Assert.isLegal throws IllegalArgumentException when the location is null.
    Assert.isLegal(workspaceClientLocation != null);

    SyncDb workspace;
    
    synchronized (syncDbByWorkspaceRoot) {
      // Deleting from disk and evicting happen under one lock, so no lookup can cache this root
      // again in between.
      File workspaceRoot = workspaceClientLocation.getRootPath().toFile();
      
      // delete from disk
      SyncDb.delete(workspaceRoot, monitor);
      
      // close and remove cached workspace
      workspace = syncDbByWorkspaceRoot.get(workspaceRoot);
      // A root that was never opened is only deleted on disk.
      if (workspace != null) {
        workspace.close();
        syncDbByWorkspaceRoot.remove(workspaceRoot);
      }
    }
  }
  
  public static void updateWorkspace(File workspaceRoot, IDestination newDestination) 
      throws IOException 
  {    
    ISAPSystem sapSystem = 
      (ISAPSystem) newDestination.getAdapter(ISAPSystem.class);                     
    
    // Also throws ClientWorkspaceNotExistingException when the root is missing.
    if (!isMatchingWorkspace(workspaceRoot, sapSystem)) {
      throw new SyncDbInconsistentException(
          MessageFormat.format(
              "The workspace configuration {0} does not match the system configuration {1}", 
              workspaceRoot, newDestination.getId()));
    }
    
    synchronized (syncDbByWorkspaceRoot) {  
      SyncDbConfig syncDbConfig = new SyncDbConfig(SyncDb.getMetaDataRoot(workspaceRoot));
      // Only the system name and instance number change. Host, user, database type and tenant must
      // already match.
      syncDbConfig.update(sapSystem.getSystemName(), sapSystem.getInstanceNumber());
    }
  }

  public static boolean isMatchingWorkspace(File workspaceRoot, ISAPSystem sapSystem) {
    
    // check if workspace exists
    if (!workspaceRoot.exists()) {
      throw new ClientWorkspaceNotExistingException("Workspace " + workspaceRoot.getAbsolutePath() + " is missing");
    }
    
    boolean matchingWorkspace = true;
    SyncDbConfig syncDbConfig = new SyncDbConfig(SyncDb.getMetaDataRoot(workspaceRoot));
    
    // Only the host part is compared. The stored port is ignored.
    matchingWorkspace = matchingWorkspace && syncDbConfig.getHost().getFirst().equals(sapSystem.getHostName());
    matchingWorkspace = matchingWorkspace && syncDbConfig.getUser().equals(sapSystem.getUserName());
    matchingWorkspace = matchingWorkspace && syncDbConfig.getDatabaseType() == sapSystem.getDatabaseType();       
    // A null stored tenant matches a null or empty database name. A non-null tenant must be equal
    // to it, so tenant "X" does not match "x".
    matchingWorkspace = matchingWorkspace && (
      (syncDbConfig.getTenantDbName() == null && 
        (sapSystem.getDatabaseName() == null || sapSystem.getDatabaseName().length() == 0)) 
        || 
       (syncDbConfig.getTenantDbName() != null && 
        syncDbConfig.getTenantDbName().equals(sapSystem.getDatabaseName())));
    
    return matchingWorkspace;
  }
  
  /**
   * Returns a cached root whose path is a string prefix of the file's path. Otherwise returns the
   * nearest ancestor holding the metadata folder, or null.
   */
  public static File findWorkspaceRoot(File someVersionControlledFile) {

    // for now use a relatively simple way of determining the workspace root. if
    // this proves wrong at any time, use Eclipse Team to determine the
    // resource for the file and then work with repository target providers and
    // repository scopes
    String path = someVersionControlledFile.getAbsolutePath();
    for (File workspaceRoot : syncDbByWorkspaceRoot.keySet()) {
      if (path.startsWith(workspaceRoot.getAbsolutePath())) {
        return workspaceRoot;
      }
    }

    // A file starts the search at its parent. A directory or a missing path is checked itself, and
    // listFiles then gives null for a missing path.
    File firstNotNull = someVersionControlledFile.isFile() ? someVersionControlledFile.getParentFile() : someVersionControlledFile;
    File metaDataRoot = firstNotNull;
    while (metaDataRoot != null) {
      File[] metaData = metaDataRoot.listFiles(new FileFilter() {

        public boolean accept(File child) {
          if (child.isDirectory() && child.getName().equals(ISyncDb.METADATA_ROOT_FOLDER)) {
            return true;
          }
          else {
            return false;
          }
        }
      });

      // A null from listFiles, meaning not a directory or an I/O error, moves the search to the
      // parent.
      if (metaData != null && metaData.length == 1) {
        break;
      }
      else {
        metaDataRoot = metaDataRoot.getParentFile();
      }
    }

    // Null once the filesystem root is passed without finding the metadata folder.
    return metaDataRoot;
  }
}
