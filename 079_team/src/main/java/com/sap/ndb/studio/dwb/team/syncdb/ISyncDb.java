package com.sap.ndb.studio.dwb.team.syncdb;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;

import java.io.File;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.MultiStatus;

/**
 * SyncDbManager caches one instance per workspace root and replaces it on the next lookup once it
 * is closed.
 */
public interface ISyncDb {

  /**
   * Name of the folder under a workspace root that findWorkspaceRoot looks for while walking up
   * the parent directories.
   */
  public static final String METADATA_ROOT_FOLDER = "._SYS_REGI_settings";

  public static final String __EMPTY__REGI_WORKSPACE_NAME = "__empty__";

  /**
   * Pass FLUSH or NO_FLUSH as the flush argument of removeFromClient.
   */
  public static final boolean FLUSH = true;

  public static final boolean NO_FLUSH = false;

  /**
   * Close this sync db. This instance is not usable anymore after this.
   */
  public void close();

  /**
   * Find a {@link ISyncEntry} by the given {@link RepositoryFileId}.
   * 
   * @return the {@link ISyncEntry} of the given id or <code>null</code> if no
   *         entry for the given id is known
   */
  public ISyncEntry getSyncEntry(RepositoryFileId fileId);

  /**
   * @return the user of this sync db, as configured when initializing it
   */
  public String getUser();

  /**
   * @return the host and port of this sync db, as configured when initializing it
   */
  public Pair<String, Integer> getHostAndPort();

  /**
   * @return the system id of this sync db, as configured when initializing it
   */
  public String getSystemId();

  /**
   * @return the instance number of this sync db, as configured when initializing it
   */
  public int getInstanceNumber();

  /**
   * @return the workspace name of this sync db, as configured when initializing it
   */
  public String getWorkspaceName();

  /**
   * @return the local root of the workspace of this sync db, as configured when initializing it
   */
  public File getWorkspaceRoot();

  /**
   * @return the database type of this sync db, as configured when initializing it
   */
  public SAPSystemObject.DATABASE_TYPE getDatabaseType();

  public String getTenantDbName();


  /**
   * Results for the given entries are reported in the returned MultiStatus.
   */
  public MultiStatus removeFromClient(Collection<ISyncEntry> syncEntries, boolean flush, IProgressMonitor monitor);

  /**
   * Writes the synchronization database onto disk.
   */
  public void flush();

  /**
   * Overload of the accept below, without a progress monitor.
   */
  public <T> T accept(Collection<? extends RepositoryResourceId> collectionOfResourceIds, ISyncEntryVisitor<T> visitor);

  /**
   * Accepts an {@link ISyncEntryVisitor} which will be dispatched for each
   * {@link ISyncEntry} given by the corresponding {@link RepositoryResourceId}
   * given either as file or local path through the collection.
   * 
   * @param collectionOfResourceIds
   *          either files or paths which will be mapped to {@link ISyncEntry}s
   *          and dispatched
   * @param visitor
   *          the visitor to dispatch the {@link ISyncEntry}s to
   * @param monitor
   *          the progress monitor to report to
   * 
   * @return the result of {@link ISyncEntryVisitor#result()}
   */
  public <T> T accept(Collection<? extends RepositoryResourceId> collectionOfResourceIds, ISyncEntryVisitor<T> visitor,
    IProgressMonitor monitor);
}
