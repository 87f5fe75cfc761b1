/*
 * Tracks the synchronization state of one repository file by combining three sources: the local
 * content file, a version-info file read through VersionInfoHolder, and a SyncRecord kept in the
 * shared SyncDbStatus. getState returns a cached SyncState and recomputes it only when the status,
 * version-info or content modification ids differ from those captured at the last computation.
 * Methods that change state call syncDB.checkLock first, wrap their work in
 * SyncDbNotification.enter and leave, and synchronize on the entry. During a conflict, base and
 * diff copies of the content are kept in separate metadata folders. ensureConsistency repairs any
 * mismatch between the version info, the sync record and these copies.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SyncEntry implements ISyncEntry {
  /**
   * The three roots below append a subfolder to this one: one for version info, one for conflict
   * base copies and one for conflict diff copies. Each is passed to the mapper, which turns it
   * into a location for a given file id.
   */
  private static final String RELATIVE_METADATA_ROOT = File.separator + "._SYS_REGI_settings" + File.separator;

  /**
   * Package-private, so other classes in this package resolve version-info locations under the
   * same root.
   */
  static final String VERSIONINFO_RELATIVE_ROOT = RELATIVE_METADATA_ROOT + "SYS";
  private static final String BASEVERSION_RELATIVE_ROOT = RELATIVE_METADATA_ROOT + "base";
  private static final String DIFFVERSION_RELATIVE_ROOT = RELATIVE_METADATA_ROOT + "diff";

  /**
   * These ids record what the status, content and version info looked like when state was last
   * computed. They are volatile because invalidateStatus writes them without holding the entry's
   * lock.
   */
  private volatile FileModificationId statusModificationId = FileModificationId.DIRTY;
  private volatile FileModificationId contentModificationId = FileModificationId.DIRTY;
  private volatile FileModificationId versionInfoModificationId = FileModificationId.DIRTY;

  /**
   * Cached result of recalculateState. Null means it was never computed, and validateCache then
   * computes it no matter what the modification ids say.
   */
  private volatile SyncState state;

  private final RepositoryFileId fileId;
  private final SyncDb syncDB;
  public final VersionInfoHolder versionInfoHolder;

  public SyncEntry(SyncDb syncDB, RepositoryFileId fileId) {
    this.syncDB = syncDB;
    this.fileId = fileId;
    // The version-info location is derived once from the mapper and stays fixed for the entry's
    // lifetime.
    this.versionInfoHolder = new VersionInfoHolder(syncDB.mapper.getVersionInfoFile(fileId));

    if (DwbTeamPlugin.isDebugSyncDb()) {
      DwbTeamPlugin.getTracer().trace("/debug/syncdb", fileId.toPath().toPortableString());
    }
  }

  @Override
  public RepositoryFileId getFileId() {
    return fileId;
  }

  @Override
  public SyncState getState() {
    // The cache is validated on every call, so a content file touched on disk is reflected without
    // any explicit invalidation.
    validateCache();
    return state;
  }

  @Override
  public File getContentFile() {
    File contentFile = syncDB.mapper.toLocalPath(fileId);
    return contentFile;
  }

  /**
   * Validates (and recalculates if necessary the state)
   */
  private void validateCache() {
    // checkLock runs outside the try block, so if it throws, no enter has happened and no
    // unmatched leave runs.
    syncDB.checkLock();

    try {
      SyncDbNotification.enter();

      synchronized (this) {

        File contentFile = getContentFile();
        // Example: if the content file is saved after the last computation, fromFile yields an id
        // that is not isEqual to contentModificationId, and the state is recomputed even when
        // status and version info are unchanged.
        boolean statusDirty = statusModificationId == FileModificationId.DIRTY;
        boolean versionInfoDirty = versionInfoHolder.isDirty(versionInfoModificationId);
        FileModificationId newContentLastModified = FileModificationId.fromFile(contentFile);
        boolean needsInit = (state == null);
        boolean needsRecalc = false;

        if (needsInit) {
          needsRecalc = false;
        } else if (statusDirty || versionInfoDirty
                || !newContentLastModified.isEqual(contentModificationId)) {
          needsRecalc = true;
        }

        // After recomputing, all three ids are captured so that the next call reduces to cheap
        // comparisons.
        if (needsRecalc || needsInit) {
          state = recalculateState(contentFile);
          this.contentModificationId = newContentLastModified;
          this.versionInfoModificationId = versionInfoHolder.getLastModifiedId();
          statusModificationId = syncDB.getSyncDbStatus().getLastModifiedId();
        }
      }
    } finally {
      SyncDbNotification.leave(null);
    }
  }

  /**
   * Shared across all entries and keyed by content file. The null key, which HashMap allows, holds
   * the global counter. Access is guarded by synchronizing on the map itself.
   */
  private static Map<File, AtomicInteger> statistics = new HashMap<File, AtomicInteger>();

  private SyncState recalculateState(File contentFile) {
    AtomicInteger count;
    AtomicInteger globalCount;

    // Lookup-or-create happens under the lock so two threads cannot install separate counters for
    // the same file. The increments below run outside the lock because the counters are atomic.
    synchronized (statistics) {
      count = statistics.get(contentFile);

      if (count == null) {
        count = new AtomicInteger();
        statistics.put(contentFile, count);
      }

      globalCount = statistics.get(null);

      if (globalCount == null) {
        globalCount = new AtomicInteger();
        statistics.put(null, globalCount);
      }
    }

    int value = count.incrementAndGet();

    // Example: the 10th, 20th and later multiples of ten recalculations for one file are traced,
    // and globally every 1000th recalculation is traced.
    if (value % 10 == 0) {
      DwbTeamPlugin.getTracer().trace("/debug/performance",
              "recalculateState called " + value + "x for " + contentFile.getAbsolutePath());
    }

    int globalValue = globalCount.incrementAndGet();

    if (globalValue % 1000 == 0) {
      DwbTeamPlugin.getTracer().trace("/debug/performance",
              "recalculateState GLOBAL called " + globalValue + "x");
    }

    if (DwbTeamPlugin.isDebugSyncDb()) {
      DwbTeamPlugin.getTracer().trace("/debug/syncdb", contentFile.getAbsolutePath());
    }

    // Without a sync record: an existing regular file is LOCAL_ONLY; otherwise leftover version
    // info means INACTIVE_DELETED, and none means NOT_EXISTING. A directory at the path does not
    // count as a local file.
    SyncRecord syncRecord = getSyncRecord();
    boolean exists = contentFile.exists();

    if (syncRecord == null) {
      if (exists && contentFile.isFile()) {
        return SyncState.LOCAL_ONLY;
      }

      IVersionInfo versionInfo = getVersionInfo();

      if (versionInfo == null) {
        return SyncState.NOT_EXISTING;
      } else {
        return SyncState.INACTIVE_DELETED;
      }
    }

    // Dirtiness is computed before the conflict check because it decides between LOCAL_CONFLICT
    // and INACTIVE_CONFLICT.
    boolean dirty = isDirty(syncRecord, contentFile);

    // In a conflict, a missing file or an unchanged file gives INACTIVE_CONFLICT, and only a
    // locally changed existing file gives LOCAL_CONFLICT.
    if (syncRecord.hasConflict()) {
      if (!exists) {
        return SyncState.INACTIVE_CONFLICT;
      } else {
        return dirty ? SyncState.LOCAL_CONFLICT : SyncState.INACTIVE_CONFLICT;
      }
    }

    // else: no conflict

    if (!exists) {
      // With no conflict, a missing file is LOCALLY_DELETED, a changed file is LOCALLY_MODIFIED,
      // and an unchanged file takes its state from the version-info type.
      return SyncState.LOCALLY_DELETED;
    } else {
      if (dirty) {
        return SyncState.LOCALLY_MODIFIED;
      }

      // else: not dirty
      return getVersionInfoType();
    }
  }

  /**
   * Compares the file with the size and sync time stored in the record. A stored value of -1 means
   * unknown and counts as dirty; setConflict writes -1 for both when the diff metadata is
   * inactive. Example: stored size 120, file length 120 and lastModified equal to the stored sync
   * time gives clean; the same size with a different time gives dirty.
   */
  private boolean isDirty(SyncRecord syncRecord, File contentFile) {
    Assert.isNotNull(syncRecord);

    if (!contentFile.exists()) {
      // A missing file is clean only for an inactive deletion. Calling getVersionInfoType here can
      // trigger its repair path when no version info exists.
      if (getVersionInfoType() != SyncState.INACTIVE_DELETED) {
        return true;
      } else {
        return false;
      }
    }

    long filesize = syncRecord.getFileSize();

    if (filesize == -1L) {
      return true;
    }

    if (filesize != contentFile.length()) {
      return true;
    }

    long localSyncTime = syncRecord.getLocalSyncTime();

    if (localSyncTime == -1L) {
      return true;
    }

    long contentLastModified = contentFile.lastModified();

    if (contentLastModified == localSyncTime) {
      return false;
    }

    // Whatever the stored hash is, a differing timestamp with an equal size ends as dirty; the
    // hash is not compared with the file content here.
    String syncedSha1 = syncRecord.getHash();

    if ("0.0.0.0.0".equals(syncedSha1)) {
      // no valid sha1 available, so just assume
      // dirty because timestamps are unequal but filesize
      // is the same
      return true;
    }

    return true;
  }

  /**
   * Checks whether the sync entry is consistent.
   */
  public void checkConsistency() {
    // When the version-info file exists, it must parse both as typed and raw info. Its metadata
    // needs a version_id of at least 1, and the metadata type must equal the version's
    // versionType, each within 1 to 3. The package, name and suffix it stores must rebuild this
    // entry's file id. Failures throw Eclipse AssertionFailedException.
    if (versionInfoHolder.versionInfoFile.exists()) {
      Assert.isTrue(versionInfoHolder.getVersionInfo() != null,
              "versionInfo is null though versionInfoFile exists");
      IDataRecord versionInfoRaw = versionInfoHolder.getVersionInfoRaw();
      Assert.isTrue(versionInfoRaw != null, "versionInfoRaw is null though versionInfoFile exists");
      IDataRecord metadata = versionInfoRaw.getDataRecord("metadata");
      Assert.isTrue(metadata != null, "metadata is null");
      Assert.isTrue(metadata.containsKey("version_id"), "metadata does not contain version_id");
      int versionId = metadata.getInt("version_id");
      Assert.isTrue(versionId >= 1, "versionId invalid: " + versionId);
      Assert.isTrue(metadata.containsKey("type"), "metadata does not contain type");
      int typeFromMetadata = metadata.getInt("type");
      Assert.isTrue(typeFromMetadata >= 1 && typeFromMetadata <= 3, "type invalid: "
              + typeFromMetadata);
      IDataRecord version = versionInfoRaw.getDataRecord("version");
      Assert.isTrue(version != null, "version is null");
      Assert.isTrue(version.containsKey("versionType"), "version does not contain versionType");
      int typeFromVersion = version.getInt("versionType");
      Assert.isTrue(typeFromVersion >= 1 && typeFromVersion <= 3, "versionType invalid: "
              + typeFromVersion);
      Assert.isTrue(typeFromMetadata == typeFromVersion, "inconsistent version types: "
              + typeFromMetadata + " vs. " + typeFromVersion);

      String pkg = versionInfoRaw.getString("package");
      String name = versionInfoRaw.getString("name");
      String suffix = versionInfoRaw.getString("suffix");

      RepositoryFileId fileIdFromVersionInfo = new RepositoryFileId(pkg, name, suffix);
      Assert.isTrue(fileIdFromVersionInfo.equals(this.getFileId()), "\u00efnvalid fileId in version info:"
              + fileIdFromVersionInfo + " vs. (from local path) " + this.getFileId());
    } else {
      // Without the file, neither parsed form may exist.
      Assert.isTrue(versionInfoHolder.getVersionInfo() == null,
              "versionInfo exists though versionInfoFile does not exist");
      Assert.isTrue(versionInfoHolder.getVersionInfoRaw() == null,
              "versionInfoRaw exists though versionInfoFile does not exist");
    }

    SyncRecord syncRecord = getSyncRecord();

    // A record needs a filepath and a data record. A record in conflict also needs the diff copy
    // on disk and version info.
    if (syncRecord != null) {
      Assert.isTrue(syncRecord.getFilepath() != null, "filepath is null");
      Assert.isTrue(syncRecord.dataRecord != null, "dataRecord is null");

      if (syncRecord.hasConflict()) {
        Assert.isTrue(getConflictActiveVersionFile().exists(),
                "conflict but diff file does not exist");
        IVersionInfo versionInfo = getVersionInfo();
        Assert.isTrue(versionInfo != null, "conflict but no version info");
      }
    }
  }

  /**
   * Maps version info to a state. If a sync record exists but version info does not, the error is
   * logged, adaptMetadataChanges is called with isDeleted set to true to drop the record, and the
   * result is LOCAL_ONLY or NOT_EXISTING depending on whether the file exists.
   */
  private SyncState getVersionInfoType() {
    IVersionInfo versionInfo = getVersionInfo();

    if (versionInfo == null) {
      DwbTeamPlugin.getLogger().log(
              new Status(
                      IStatus.ERROR,
                      "com.sap.ndb.studio.dwb.team",
                      "Sync record but no version info file: "
                              + getContentFile()
                              + "\nAuto repairing by deleting sync record to make file LOCAL_ONLY which will later result in addition conflict that can be resolved by user."));
      syncDB.getSyncDbStatus().adaptMetadataChanges(fileId, getContentFile(), true, null, false);

      if (getContentFile().exists()) {
        return SyncState.LOCAL_ONLY;
      } else {
        return SyncState.NOT_EXISTING;
      }
    } else {
      // An inactive version splits into INACTIVE_DELETED or INACTIVE according to its deletion
      // flag.
      if (versionInfo instanceof IInactiveVersionInfo) {
        if (((IInactiveVersionInfo) versionInfo).isDeleted()) {
          return SyncState.INACTIVE_DELETED;
        } else {
          return SyncState.INACTIVE;
        }
      } else if (versionInfo instanceof IActiveVersionInfo) {
        return SyncState.ACTIVE;
      } else {
        // Historical info is logged and reported as ACTIVE, matching writeMetadata, which stores
        // historical types as active.
        DwbTeamPlugin.getLogger().log(
                new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team",
                        "Historical versionInfoType detected: " + this));
        return SyncState.ACTIVE;
      }
    }
  }

  @Override
  public void updateMetadata(IDataRecord objectIdAndCaption, boolean flush) {
    try {
      updateFile(fileId, getContentFile(), null, objectIdAndCaption, flush);
    } catch (FileNotFoundException e) {
      DwbTeamPlugin.getLogger().log("Failed to update metadata", e);
    }
  }

  @Override
  public void updateFile(RepositoryFileId fileId, File outputFile,
          InputStream newContent, IDataRecord newMetadata, boolean flush)
          throws FileNotFoundException {
    syncDB.checkLock();

    try {
      SyncDbNotification.enter();

      synchronized (this) {
        // The parent folder is created first. A failure is reported as FileNotFoundException, the
        // same exception an output file that cannot be opened would produce.
        if (!FileUtil.mkdirs(outputFile.getParentFile(), true)) {
          throw new FileNotFoundException("Failed to create folder: "
                  + outputFile.getParentFile());
        }

        String sha1 = null;

        SyncEntry syncEntry = this;

        // With new content, the stream is copied into the output file while its SHA-1 is computed,
        // and the hash goes to adaptMetadataChanges. With null content, the file is left untouched
        // and the hash stays null.
        if (newContent != null) {
          sha1 = SyncRecord.Hash.calculateSha1(newContent,
                  new FileOutputStream(outputFile));
          FileUtil.refreshLocal(outputFile, null);
        }

        // A null metadata record counts as a deletion, and so does inactive metadata with
        // is_deletion set.
        boolean isDeleted = syncEntry.writeMetadata(newMetadata);

        // adaptMetadataChanges reports whether the change was structural, and that flag is
        // forwarded with the notification. It is given getContentFile(), not the outputFile
        // parameter.
        boolean wasStructuralChange = syncDB.getSyncDbStatus().adaptMetadataChanges(fileId,
                getContentFile(), isDeleted, sha1, flush);

        SyncDbNotification.notifyMetadataChanged(syncDB, fileId, wasStructuralChange);
        syncDB.updateConfigAfterWrite();
      }
    } finally {
      SyncDbNotification.leave(null);
    }
  }

  /**
   * The historical type is converted to active before the write, so stored version info never
   * carries a historical type.
   */
  private boolean writeMetadata(IDataRecord objectIdAndCaption) {
    // Historical version types are stored as active ones.
    convertHistoricalToActive(objectIdAndCaption);

    versionInfoHolder.writeMetadata(objectIdAndCaption);

    boolean isDeleted = false;

    if (objectIdAndCaption != null) {
      IDataRecord metaData = objectIdAndCaption.getDataRecord("metadata");
      // getObject converts the stored type value into the VersionType enum. is_deletion is read
      // only for inactive versions.
      MessageConstants.VersionType versionType = (MessageConstants.VersionType) metaData.getObject("type",
              MessageConstants.VersionType.class);

      if (MessageConstants.VersionType.INACTIVE == versionType) {
        isDeleted = metaData.getBoolean("is_deletion");
      }
    } else {
      isDeleted = true;
    }

    return isDeleted;
  }

  /**
   * Rewrites both the metadata "type" and the version "versionType". The metadata record is
   * required here, while the version record may be absent.
   */
  private static void convertHistoricalToActive(IDataRecord objectIdAndCaption) {
    if (objectIdAndCaption != null) {
      IDataRecord metadata = objectIdAndCaption.getDataRecord("metadata");

      if (metadata.getString("type").equals(MessageConstants.VersionType.HISTORICAL.getEnumValue())) {
        metadata.setData("type", MessageConstants.VersionType.ACTIVE.getEnumValue());
      }

      IDataRecord version = objectIdAndCaption.getDataRecord("version");

      if (version != null
              && version.getString("versionType").equals(MessageConstants.VersionType.HISTORICAL.getEnumValue())) {
        version.setData("versionType", MessageConstants.VersionType.ACTIVE.getEnumValue());
      }
    }
  }

  File getVersionInfoFile() {
    return versionInfoHolder.versionInfoFile;
  }

  @Override
  public void setConflict(IDataRecord diffMetadata, File baseContent, File activeContent, boolean flush)
          throws IOException {
    syncDB.checkLock();

    try {
      SyncDbNotification.enter();

      synchronized (this) {
        // A missing side is replaced by a dummy deleted file, so both conflict copies exist after
        // the moves, which checkConsistency and ensureConsistency rely on.
        if (baseContent == null) {
          baseContent = FileUtil.writeDeletedDummyFile();
        }
        if (activeContent == null) {
          activeContent = FileUtil.writeDeletedDummyFile();
        }

        // The given files are moved into the base and diff folders rather than copied.
        FileUtil.moveFile(baseContent, getConflictBaseVersionFile(), false);
        FileUtil.moveFile(activeContent, getConflictActiveVersionFile(), false);

        // Remember the original file size and sync time, updating the metadata overwrites them
        SyncDbStatus syncDbStatus = syncDB.getSyncDbStatus();
        SyncRecord syncRecord = syncDbStatus.getSyncRecord(fileId);
        
        // The original values can be restored only if a record existed before the update.
        boolean restoreOriginalSizeAndTime = (syncRecord != null); 
        long localSyncTime = -1L;
        long fileSize = 0;
        if( restoreOriginalSizeAndTime ) {
          localSyncTime = syncRecord.getLocalSyncTime();
          fileSize = syncRecord.getFileSize();
        }
        
        // Metadata is written with flush set to false; the single flush below runs only if the
        // caller asked for it.
        updateMetadata(diffMetadata, false);
        
        syncRecord = syncDbStatus.getSyncRecord(fileId);
        if( syncRecord != null ) {
          // Inactive diff metadata stores -1 for size and time, which isDirty treats as dirty, so
          // an existing file then reports LOCAL_CONFLICT. Otherwise the restored values keep an
          // unchanged file at INACTIVE_CONFLICT.
          if (isInactiveMetadata(diffMetadata)) {
            syncRecord.setFilesizeAndTime(-1L, -1L);
          } else {
            if( restoreOriginalSizeAndTime ) {
              syncRecord.setFilesizeAndTime(fileSize, localSyncTime);
            }
          }   
          syncRecord.setConflict();
        } else {
          // With no record after the update, no conflict is marked and only a warning is logged.
          // The moved copies stay in the base and diff folders.
          IStatus add = new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team",
                     "Cannot set conflict, diff version is inactive deletion");
          DwbTeamPlugin.getLogger().log(add);
        }
      
        
      }

      // Flushing and the config update run after the entry's lock is released.
      if (flush) {
        syncDB.flush();
      }

      syncDB.updateConfigAfterWrite();
    } finally {
      SyncDbNotification.leave(null);
    }
  }

  /**
   * Repairs in order. Historical info is rewritten as active. Active info without a record gets a
   * record if content exists, otherwise the version info is deleted. An inactive deletion that has
   * a record loses the record. Other inactive info without a record is treated like active info. A
   * record without version info is removed. Each repair notifies, marking it structural when a
   * record or version info is removed.
   */
  private void ensureConsistentSyncEntry(boolean flush) {
    try {
      SyncDbNotification.enter();

      synchronized (this) {
        // These are read once at the start. Later branches use the snapshot even after earlier
        // repairs.
        IVersionInfo versionInfo = getVersionInfo();
        SyncRecord syncRecord = getSyncRecord();

        if (syncRecord != null && syncRecord.dataRecord == null) {
          traceInconsistency("SyncRecord does not contain dataRecord, recreating empty dataRecord");
          syncRecord.dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
          SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
        }

        if (versionInfo != null) {
          if (versionInfo instanceof IHistoricalVersionInfo) {
            traceInconsistency("Historical version info found, converting into active one");
            // writeMetadata converts the historical type to active as it writes the raw record.
            writeMetadata(getVersionInfoRaw());
            SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
          }

          boolean contentFileExists = getContentFile().exists();

          if (versionInfo instanceof IActiveVersionInfo && syncRecord == null) {
            if (contentFileExists) {
              traceInconsistency("Active version info but no SyncRecord, recreating one");
              syncDB.getSyncDbStatus().recreateSyncRecord(fileId, flush);
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            } else {
              traceInconsistency("Active version info but no SyncRecord and no content, deleting version info");
              versionInfoHolder.deleteMetadata();
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, true);
            }
          }

          if (versionInfo instanceof IInactiveVersionInfo) {
            boolean inactiveDeletion = ((IInactiveVersionInfo) versionInfo).isDeleted();
            boolean syncRecordExists = syncRecord != null;

            if (inactiveDeletion && syncRecordExists) {
              traceInconsistency("Inactive deletion version info and SyncRecord exists, deleting SyncRecord");
              syncDB.getSyncDbStatus().removeRecords(Collections.singleton(fileId), flush);
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, true);
            }

            if (!inactiveDeletion && !syncRecordExists) {
              if (contentFileExists) {
                traceInconsistency("Inactive version info but no SyncRecord, recreating one");
                syncDB.getSyncDbStatus().recreateSyncRecord(fileId, flush);
                SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
              } else {
                traceInconsistency("Inactive version info but no SyncRecord and no content, deleting version info");
                versionInfoHolder.deleteMetadata();
                SyncDbNotification.notifyMetadataChanged(syncDB, fileId, true);
              }
            }
          }
        } else {
          if (syncRecord != null) {
            traceInconsistency("No version info but SyncRecord exists, deleting SyncRecord");
            syncDB.getSyncDbStatus().removeRecords(Collections.singleton(fileId), flush);
            SyncDbNotification.notifyMetadataChanged(syncDB, fileId, true);
          }
        }

        // The record is read again because the repairs above may have removed or recreated it.
        syncRecord = getSyncRecord();
        File diffContent = getConflictActiveVersionFile();
        File baseContent = getConflictBaseVersionFile();

        // A record in conflict gets a placeholder text diff and an empty base copy when either is
        // missing. Without a conflict, leftover copies are deleted. A failed write or delete is
        // traced and sends no notification.
        if (syncRecord != null && syncRecord.hasConflict()) {
          if (!diffContent.exists()) {
            traceInconsistency("Conflict but no diff content, recreating dummy diff content: "
                    + diffContent.getAbsolutePath());
            try {
              FileUtil
                      .writeFile(
                              diffContent,
                              "This file was automatically created after a local inconsistency was detected - the file did not exist.",
                              false);
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            } catch (IOException e) {
              traceInconsistency("Failed to create empty diff file: " + e.getMessage());
            }
          }

          if (!baseContent.exists()) {
            traceInconsistency("Conflict but no base content, creating empty base content: "
                    + baseContent.getAbsolutePath());
            try {
              FileUtil.writeFile(baseContent, "", false);
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            } catch (IOException e) {
              traceInconsistency("Failed to create empty base file: " + e.getMessage());
            }
          }
        } else {
          if (diffContent.exists()) {
            traceInconsistency("Orphaned diff content file found, deleting it: "
                    + diffContent.getAbsolutePath());
            if (!FileUtil.delete(diffContent, null)) {
              traceInconsistency("Failed to delete orphaned diff content file");
            } else {
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            }
          }

          if (baseContent.exists()) {
            traceInconsistency("Orphaned base content file found, deleting it: "
                    + baseContent.getAbsolutePath());
            if (!FileUtil.delete(baseContent, null)) {
              traceInconsistency("Failed to delete orphaned base content file");
            } else {
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            }
          }
        }
      }
    } finally {
      SyncDbNotification.leave(null);
    }
  }

  /**
   * Emits output only when sync-db debugging is on, with the file id in the {0} slot.
   */
  private void traceInconsistency(String s) {
    if (DwbTeamPlugin.isDebugSyncDb()) {
      DwbTeamPlugin.getTracer().trace(
              "/debug/syncdb",
              MessageFormat.format("Repairing inconsistent SyncEntry({0}): {1}", fileId, s));
    }
  }

  /**
   * Null input or missing metadata counts as not inactive. Otherwise the type string is compared
   * with the INACTIVE enum value.
   */
  private boolean isInactiveMetadata(IDataRecord objectIdAndCaption) {
    if (objectIdAndCaption == null) {
      return false;
    }

    IDataRecord metadata = objectIdAndCaption.getDataRecord("metadata");
    if (metadata == null) {
      return false;
    } else {
      return metadata.getString("type").equals(MessageConstants.VersionType.INACTIVE.getEnumValue());
    }
  }

  @Override
  public void markConflictAsResolved(boolean flush) {
    syncDB.checkLock();

    SyncDbStatus syncDbStatus = syncDB.getSyncDbStatus();

    try {
      SyncDbNotification.enter();

      synchronized (this) {
        SyncRecord syncRecord = syncDbStatus.getSyncRecord(fileId);

        if (syncRecord != null) {
          // The diff copy's hash must be computed before the copy is deleted below. The results of
          // both deletes are ignored.
          syncRecord.markConflictAsResolved(getContentFile(),
                  SyncRecord.Hash.calculateSha1(getConflictActiveVersionFile()));
        }

        FileUtil.delete(getConflictBaseVersionFile(), null);
        FileUtil.delete(getConflictActiveVersionFile(), null);
      }

      if (flush) {
        syncDbStatus.flush();
      }

      syncDB.updateConfigAfterWrite();
      // Listeners are notified only after the flush and the config update.
      SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
    } finally {
      SyncDbNotification.leave(null);
    }
  }


  @Override
  public void markAsModified(boolean flush) {
    syncDB.checkLock();

    SyncDbStatus syncDbStatus = syncDB.getSyncDbStatus();

    try {
      SyncDbNotification.enter();

      synchronized (this) {
        SyncRecord syncRecord = syncDbStatus.getSyncRecord(fileId);

        // getState may recompute here. The lock on this entry is reentrant, so validateCache can
        // synchronize again.
        SyncState syncState = getState();

        switch (syncState) {
          case INACTIVE_DELETED: {
            IDataRecord dataRecord = getVersionInfoRaw();
            IDataRecord metadata = dataRecord.getDataRecord("metadata");
            metadata.setData("is_deletion", false);

            boolean structural = syncDbStatus.adaptMetadataChanges(fileId, getContentFile(), false,
                    null, false);
            SyncDbNotification.notifyMetadataChanged(syncDB, fileId, structural);
            break;
          }

          case INACTIVE_CONFLICT:
            if (getContentFile().exists()) {
              syncRecord.markAsModified();
              SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            }
            break;
          case ACTIVE:
          case INACTIVE:
            syncRecord.markAsModified();
            SyncDbNotification.notifyMetadataChanged(syncDB, fileId, false);
            break;
          default:
            break;
        }

      }

      // Unlike the other writers, updateConfigAfterWrite runs here only when flushing.
      if (flush) {
        syncDbStatus.flush();

        syncDB.updateConfigAfterWrite();
      }
    } finally {
      SyncDbNotification.leave(null);
    }
  }

  @Override
  public File getConflictBaseVersion() {
    SyncState syncState = getState();

    if (syncState == SyncState.LOCAL_CONFLICT || syncState == SyncState.INACTIVE_CONFLICT) {
      return getConflictBaseVersionFile();
    }

    return null;
  }

  /**
   * Returns the file which holds the base version content
   */
  private File getConflictBaseVersionFile() {
    // The mapper places the file id under the base root, so each file has its own base copy
    // location.
    return syncDB.mapper.getContentFile(fileId, BASEVERSION_RELATIVE_ROOT);
  }

  @Override
  public File getConflictActiveVersion() {
    SyncState syncState = getState();

    if (syncState == SyncState.LOCAL_CONFLICT || syncState == SyncState.INACTIVE_CONFLICT) {
      return getConflictActiveVersionFile();
    }

    return null;
  }

  /**
   * Returns the file which holds the diff version content
   */
  private File getConflictActiveVersionFile() {
    return syncDB.mapper.getContentFile(fileId, DIFFVERSION_RELATIVE_ROOT);
  }

  @Override
  public IVersionInfo getVersionInfo() {
    return versionInfoHolder.getVersionInfo();
  }

  @Override
  public IDataRecord getVersionInfoRaw() {
    return versionInfoHolder.getVersionInfoRaw();
  }

  private SyncRecord getSyncRecord() {
    return syncDB.getSyncDbStatus().getSyncRecord(fileId);
  }

  @Override
  public String toString() {
    RepositoryFileId id = fileId;
    return "[" + state + "] " + id;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((fileId == null) ? 0 : fileId.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof ISyncEntry)) {
      return false;
    }

    ISyncEntry other = (ISyncEntry) obj;

    if (fileId == null) {
      if (other.getFileId() != null) {
        return false;
      }
    } else if (!fileId.equals(other.getFileId())) {
      return false;
    }

    return true;
  }

  @Override
  public boolean isIgnored() {
    return syncDB.getRegiIgnoreManager().isIgnored(fileId);
  }

  @Override
  public ISyncDb getSyncDb() {
    return syncDB;
  }

  @Override
  public int compareTo(ISyncEntry o) {
    // Ordering follows file ids, matching equals.
    return getFileId().compareTo(o.getFileId());
  }

  @Override
  public boolean isAnyConflict() {
    // Reads the record directly instead of the cached state.
    return getSyncRecord().hasConflict();
  }

  @Override
  public void ensureConsistency(boolean flush) {
    ensureConsistentSyncEntry(flush);
  }

  /**
   * Invalidates the status of the sync entry
   */
  public void invalidateStatus() {
    statusModificationId = FileModificationId.DIRTY;
  }

  /**
   * Sets the state directly and marks the cached modification ids as current.
   */
  public synchronized void forceState(SyncState newState) {
    this.state = newState;
    this.versionInfoModificationId = versionInfoHolder.getLastModifiedId();
    this.statusModificationId = syncDB.getSyncDbStatus().getLastModifiedId();
    this.contentModificationId = FileModificationId.fromFile(getContentFile());
  }
}
