package com.sap.ndb.studio.dwb.team.syncdb;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Common interface for all sync entries. Thus provides info about the
 * {@link RepositoryFileId} the sync entry refers to, the
 * {@link IVersionInfo}, the {@link SyncState} and the current Java {@link File}
 * this entry maintains.
 * 
 * @see SyncDb
 */
public interface ISyncEntry extends Comparable<ISyncEntry> {

  /**
   * A special {@link InputStream} instance which indicates to the
   * {@link ISyncEntry} that it's content shall be deleted.
   */
  public static final InputStream DELETE_CONTENT = new ByteArrayInputStream(new byte[] {});
  
  /**
   * A special {@link InputStream} instance similar to {@link #DELETE_CONTENT}.
   * Indicates to the {@link ISyncEntry} to keep using the currently cached
   * content. Thus can be used when updating the entry with a new state but not
   * new actual file content.
   */
  public static final InputStream KEEP_CONTENT = new ByteArrayInputStream(new byte[] {});

  /**
   * A special {@link IDataRecord} instance which indicates to the
   * {@link ISyncEntry} that it's metadata shall be deleted.
   */
  public static final IDataRecord DELETE_METADATA = RepositoryExecutorFactory.getInstance().createDataRecord();

  /**
   * A special {@link IDataRecord} instance similar to {@link #DELETE_METADATA}.
   * Indicates to the {@link ISyncEntry} to keep using the currently cached
   * metadata. Thus can be used when updating the entry with a new state but not
   * new actual metadata.
   */
  public static final IDataRecord KEEP_METADATA = RepositoryExecutorFactory.getInstance().createDataRecord();

  /**
   * @return the {@link RepositoryFileId} this sync entry refers to
   */
  public RepositoryFileId getFileId();

  /**
   * @return the sync state of this entry; never <code>null</code>.
   * @see SyncState
   */
  public SyncState getState();

  /**
   * @return if the server or the local HANA Studio indicated to ignore this
   *         sync entry (in Eclipse Team ignored resources are not considered
   *         for commit or update).
   */
  public boolean isIgnored();

  /**
   * @return the version info last obtained by the server side (so used as the
   *         base version).
   */
  public IVersionInfo getVersionInfo();

  /**
   * @return raw (db.get() compatible) version info last obtained by the server
   *         side. See also {@link #getVersionInfo()} which provides the version
   *         info as model object.
   */
  public IDataRecord getVersionInfoRaw();

  /**
   * @return the base version file {@link #doGetBaseContent(IProgressMonitor)}
   *         of the content of the last synchronized base version. Is set as
   *         long as the conflict isn't resolved. May be <code>null</code> in
   *         case of {@link SyncState#LOCAL_ONLY} or
   *         {@link SyncState#LOCALLY_DELETED} for example.
   */
  public File getConflictBaseVersion();

  /**
   * @return the active version file {@link #doGetActiveContent()} of the
   *         content of the server side version (but currently without any
   *         activation). Is set as long as the conflict isn't resolved. May be
   *         <code>null</code> in case of {@link SyncState#LOCALLY_MODIFIED},
   *         for example.
   */
  public File getConflictActiveVersion();

  /**
   * Updates the cached metadata for this sync entry.
   * 
   * @param metadata
   *          the current metadata obtained from the server side, can be
   *          <code>null</code>
   * @param keepModification
   *          If <code>true</code>, then this sync entry keeps its original
   *          content and its modification date. Use this to prevent setting new
   *          content dates just because the metadata has changed (but not the
   *          content itself).
   */
  public void updateMetadata(IDataRecord metadata, boolean keepModification);

  /**
   * Updates the file of this sync entry.<br>
   * The following use cases are implemented by this method:<br>
   * <br>
   * <ul>
   * <li>1) The given file exists physically: the sync entry will use this file
   * for its cache copy and use the new content</li>
   * <li>2) The given content is not null: the sync entry will use this content
   * and create a new file for it</li>
   * <li>3) The given {@link InputStream} is not null but does not contain any
   * data (see {@link InputStream#read()} returning <code>-1</code>): the
   * content shall be deleted again</li>
   * </ul>
   * 
   * @param fileId
   *          the id of the file
   * @param newVersion
   *          the file holding the new version of this entry
   * @param newContent
   *          an input stream for this entries new content to put into a file
   *          for it
   * @param metadata
   *          if given then this will replace the local metadata, if
   *          <code>null</code> the local metadata will be removed. The metadata
   *          can also be <code>null</code> if both the given metadata is
   *          <code>null</code> and the repository entry has not yet been
   *          synchronized down locally and thus any cached metadata can be
   *          removed
   * @throws FileNotFoundException
   */
  public void updateFile(RepositoryFileId fileId, File newVersion, InputStream newContent, IDataRecord metadata, boolean keepContent)
    throws FileNotFoundException;

  /**
   * Sets a new conflict status.
   * <p>
   * If this {@link ISyncEntry} is in the state
   * {@link SyncState#INACTIVE_DELETED} and if the given metadata is not
   * <code>null</code>, then this method is used to revert the deletion,
   * leaving the file in the state {@link SyncState#INACTIVE_CONFLICT}.
   * Internally the it restores the cached metadata file so that it can be
   * called with <code>null</code> as parameter for <code>metadata</code>.
   * </p>
   * 
   * @param metadata
   *          the new metadata indicating non-deleted, the method will do
   *          nothing if currently not in the {@link SyncState#INACTIVE_DELETED}
   *          state.
   * @param baseVersionContent
   *          new base version which will be updated to the entry and may also
   *          update the modification date depending on <code>keepContent</code>
   * @param activeVersionContent
   *          new active version which will be updated to the entry
   * 
   * @throws IOException
   */
  public void setConflict(IDataRecord metadata, File baseVersionContent, File activeVersionContent, boolean keepContent)
    throws IOException;

  /**
   * @param keepModified
   *          If <code>true</code>, then this sync entry keeps its original
   *          content and its modification date. Use this to prevent setting new
   *          content dates just because the metadata has changed (but not the
   *          content itself).
   */
  public void markConflictAsResolved(boolean keepModified);

  /**
   * @return the file representing the local content for this entry or
   *         <code>null</code> if the entry have no local content currently
   *         but only active content (which an be lazily obtained via
   *         {@link RepositoryEntryAssociation#doGetContent(IProgressMonitor)})
   *         or maybe no content at all (which can be lazily obtained via
   *         {@link RepositoryEntryAssociation#doGetContent(IProgressMonitor)}).
   *         May be a folder in case of an associated folder, use
   *         {@link File#isFile()} to differentiate
   */
  public File getContentFile();

  /**
   * @return the {@link ISyncDb} which also this entry belongs to
   */
  public ISyncDb getSyncDb();

  /**
   * Marks this sync entry as "locally modified". This method is called whenever
   * the content of the corresponding file in the workspace is changed
   */
  public void markAsModified(boolean keepModified);

  /**
   * @return <code>true</code> if and only if the {@link SyncState} is one of
   *         the conflict states
   */
  public boolean isAnyConflict();

  /**
   * Writes the state of this {@link ISyncEntry} to disk if a corresponding
   * local file exists. If this entry has currently no local file it will be
   * created. If both, the content and the metadata file does not exist anymore,
   * this method does nothing
   */
  public void ensureConsistency(boolean keepModified);
}
