package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * Status supporting sync db functions.
 *
 */
public class SyncDbStatus {
	/**
	 * Status file name.
	 */
	final static String STATUS_FILE = ".regiStatus"; //$NON-NLS-1$
	
	private static final String STATUS_FIELD_FILENAMES = "filenames"; //$NON-NLS-1$
	private static final String STATUS_FIELD_CONFLICTS = "conflicts"; //$NON-NLS-1$
	private static final String STATUS_FIELD_NAME = "name"; //$NON-NLS-1$

	private final File statusfile;
	
	/**
	 * Status file data, parsed.
	 */
	private IDataRecord statusFileDataRecord;
	/**
	 * SyncRecords. The keys are RepositoryFileId; grouped by owning packages for easy
	 * batch retrieval. Synchronize access on the SyncDbStatus.
	 */
	private Map<RepositoryPackageId, HashMap<RepositoryFileId, SyncRecord>> syncRecords =
		new HashMap<RepositoryPackageId, HashMap<RepositoryFileId, SyncRecord>>();
	
	/**
	 * Creates a new SyncDb status cache for the specified sync db.
	 * @param syncDb the sync db of this status.
	 * @param syncDbMetadataRoot the filesystem root folder.
	 * @throws IllegalStateException if the metadata is not in a recoverable state.
	 */
	public SyncDbStatus(SyncDb syncDb, File syncDbMetadataRoot) {
		// Assigned before the initial load, because parsing passes this instance to each
		// SyncRecord and markDirty uses syncDb.
		this.syncDb = syncDb;
		
		statusfile = new File(syncDbMetadataRoot, STATUS_FILE);
		// This check runs before the first load, so a missing file gives
		// SyncDbInconsistentException rather than the IllegalStateException from the read.
		checkStatusFileConsistency(syncDbMetadataRoot);
		// force initial read/load/parse
		validateCache();
		// add shutdown hook
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public @Override void run() {
				// Hook runs late during shutdown, so any failure in it is ignored.
				if (flushRequired) try {
					flush();
					DwbTeamPlugin.getLogger().log(new Status(Status.ERROR, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
					"Warning@shutdown: flushing dirty SyncDB status file: " + statusfile.getAbsolutePath()));
				} catch (Throwable exc) {
					// too late for decent diagnostics
				}
			}
		});
	}

	static void checkStatusFileConsistency(File metadataRoot) {
		File statusfile = new File(metadataRoot, STATUS_FILE);
		if (!isStatusFileConsistent(metadataRoot))
			throw new SyncDbInconsistentException("SyncDB: Regi workspace not set up correctly, " +
				"status file is missing: " + statusfile.getAbsolutePath()); //$NON-NLS-1$
	}
	
	static boolean isStatusFileConsistent(File metadataRoot) {
		File statusfile = new File(metadataRoot, STATUS_FILE);
		return statusfile.isFile();
	}

	/**
	 * Uses the lastModifiedId as staleness indicator. Is synchronized so that only 1 thread may load
	 * at a time.
	 * @throws IllegalStateException if an illegal inconsistency is detected.
	 */
	private void validateCache() {
		try {
			// enter is always paired with leave in the finally block, even when loading throws.
			SyncDbNotification.enter();
			synchronized (this) {
				if (modificationId.isDirty(statusfile)) {
					// Unflushed in-memory changes and a newer file on disk cannot be merged, so
					// this fails rather than silently dropping one of them.
					if (flushRequired) {
						throw new IllegalStateException("SyncDB: Status file has been changed externally " +
							"while in-memory state has been changed");
					}
					if (DwbTeamPlugin.isDebugSyncDb()) {
						DwbTeamPlugin.getTracer().trace("/debug/syncdb", statusfile.getAbsolutePath()); //$NON-NLS-1$
					}
					// read/parse statusfile
					PerformanceTrace performanceTrace = new PerformanceTrace(1000, // 1 second
						"Reading and parsing regiStatus file: " + statusfile.getAbsolutePath());
					try {
						String text = FileUtil.readAndCanonicalizeJsonFile(statusfile);
						statusFileDataRecord = RepositoryExecutorFactory.getInstance().
							createDataRecordFromJson(text);
						// This replaces the whole map, so SyncRecord instances callers still hold
						// are no longer part of it.
						syncRecords = parseStatusDataRecord(this, statusFileDataRecord);
					} catch (FileNotFoundException exc) {
						throw new IllegalStateException("Regi workspace not set up correctly, status file is missing: " +
							statusfile.getAbsolutePath(), exc); //$NON-NLS-1$
					} catch (DataFormatException exc) {
						throw new SyncDbInconsistentException("Regi workspace not set up correctly, status file corrupt: " +
							statusfile.getAbsolutePath(), exc); //$NON-NLS-1$
					} finally {
						// Disposed in finally so the trace ends even when reading fails.
						performanceTrace.dispose();
					}
					
					// The modification id is taken only after a successful parse; if parsing
					// throws, it stays stale and the next call tries the load again.
					modificationId = FileModificationId.fromFile(statusfile);
				}
			}
		} finally {
			SyncDbNotification.leave(null);
		}
	}
	
	/**
	 * Get a SyncRecord.
	 * @param fileId the file to get the SyncRecord for.
	 * @return the SyncRecord of the specified file or null.
	 */
	 public synchronized SyncRecord getSyncRecord(RepositoryFileId fileId) {
		validateCache();
		
		HashMap<RepositoryFileId, SyncRecord> fileMap = syncRecords.get(fileId.getPackageId());
		if (fileMap != null)
			return fileMap.get(fileId);
		else return null;
	}

	
	/**
	 * Adaption of meta data when the associated content file indicates 'external'
	 * changes (update or delete).
	 * @param fileId the file to adapt.
	 * @param contentFile the existing content file, if any.
	 * @param isDeleted true iff the file has been deleted.
	 * @param optionalHash the optional hash to be optimally used. Must be <code>null</code>
	 * if no optimized hashing is to be used.
	 * @param flush true iff the adapted status data shall be flushed to persistent storage immediately.
	 * @return true iff the file was deleted or a new SyncRecord was created.
	 */
	boolean adaptMetadataChanges(RepositoryFileId fileId, File contentFile, boolean isDeleted,
		String optionalHash, boolean flush) {
		boolean result = false;
		
		try {
			SyncDbNotification.enter();
			
			if (isDeleted) {
				removeSyncRecord(fileId);
				result = true;
			} else {
				boolean wasCreated = false;
				SyncRecord syncRecord;
				synchronized (this) {
					// Because flushRequired is set here before getSyncRecord validates the cache,
					// a status file changed on disk at this point raises IllegalStateException
					// instead of being reloaded.
					markDirty(fileId);
					// get, but create if needed
					syncRecord = getSyncRecord(fileId);
					if (syncRecord == null) {
						syncRecord = SyncRecord.create(fileId, this, null, false);
						// first update internal map
						addSyncRecord(fileId, syncRecord);
						wasCreated = true;
					}
				}
				// simply delegate
				syncRecord.adaptMetaDataChanges(contentFile, optionalHash);
				result = wasCreated;
			}
			
		// Runs for both the delete and the update branch.
		if (flush) flush();
		} finally {
			SyncDbNotification.leave(null);
		}
			
		return result;
	}
	
	/**
	 * Adds the given pre-initialized entry with the given file id to the SyncDb.
	 * @param fileId must not be null.
	 * @param syncRecord must not be null.
	 */
	private synchronized void addSyncRecord(RepositoryFileId fileId, SyncRecord syncRecord) {
		RepositoryPackageId packageId = fileId.getPackageId();
		HashMap<RepositoryFileId, SyncRecord> fileMap = syncRecords.get(packageId);
		if (fileMap == null) {
			fileMap = new HashMap<RepositoryFileId, SyncRecord>();
			this.syncRecords.put(packageId, fileMap);
		}
		fileMap.put(fileId, syncRecord);
		markDirty(fileId);
	}

	/**
	 * Create a new status file. Note that this does NOT create
	 * the supporting content structure, and can therefore be used
	 * during setup of the structure.
	 * @param metadataRoot must not be <code>null</code>.
	 * @throws IOException on problems creating the file.
	 */
	static void initialize(File metadataRoot) throws IOException {
		OutputStreamWriter writer = null;
		try {
			File statusFile = new File(metadataRoot, STATUS_FILE);
			FileOutputStream out = new FileOutputStream(statusFile);
			writer = new OutputStreamWriter(out);
			IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
			// A new status file has an empty name and no entries or conflicts.
			dataRecord.setData(STATUS_FIELD_NAME, ""); //$NON-NLS-1$
			dataRecord.setData(STATUS_FIELD_FILENAMES, new String[0]);
			dataRecord.setData(STATUS_FIELD_CONFLICTS, new String[0]);
			writer.write(dataRecord.toJsonString());
		} finally {
			if (writer != null) writer.close();
		}
	}

	static Map<RepositoryPackageId, HashMap<RepositoryFileId, SyncRecord>> parseStatusDataRecord(
		SyncDbStatus syncDbStatus, IDataRecord statusFileDataRecord) {
    	IDataRecord[] syncEntryRecords = statusFileDataRecord.getDataRecordArray(STATUS_FIELD_FILENAMES);
		String[] conflictPathStrings = statusFileDataRecord.getStringArray(STATUS_FIELD_CONFLICTS);
		// A missing conflicts field is treated as an empty list.
		Set<String> conflictPaths = new HashSet<String>(conflictPathStrings != null?
			Arrays.asList(conflictPathStrings) : Collections.<String>emptyList());

		Map<RepositoryPackageId, HashMap<RepositoryFileId, SyncRecord>> packageMap =
			new HashMap<RepositoryPackageId, HashMap<RepositoryFileId,SyncRecord>>();
		// first parse and add all synchronized sync records
    	if (syncEntryRecords != null) for (IDataRecord syncEntryDataRecord : syncEntryRecords) {
    		try {
    			// get filePath and remove as processed
    			String path = SyncRecord.getFilepath(syncEntryDataRecord);
    			boolean hasConflict = conflictPaths.contains(path);
    			// Matched paths are removed so that the set afterwards holds only conflicts with
    			// no sync entry, which the second loop handles.
    			conflictPaths.remove(path);
    			// add entry (in place) to syncDb cache
    			RepositoryFileId fileId = RepositoryFileId.fromPath(Path.fromPortableString(path));
    			RepositoryPackageId packageId = fileId.getPackageId();
    			HashMap<RepositoryFileId, SyncRecord> fileMap = getOrCreateFileMap(packageMap, packageId);
    			// If a path appears twice, the later entry replaces the earlier one.
    			fileMap.put(fileId, new SyncRecord(fileId, syncDbStatus, syncEntryDataRecord, hasConflict));
    		} catch (Exception exc) {
    			// simply drop the unusable entry
    			traceInconsistency("SyncRecord's DataRecord w/o fileId, dropping unknown entry: " + syncEntryDataRecord.toJsonString());
    		}
		}
    	// then add all (remaining) unsynchronized conflict records
    	for (String path : conflictPaths) {
			// Unlike the entries above, a conflict path that cannot be turned into a file id is
			// not caught here and ends the whole parse.
			RepositoryFileId fileId = RepositoryFileId.fromPath(Path.fromPortableString(path));
			RepositoryPackageId packageId = fileId.getPackageId();
			HashMap<RepositoryFileId, SyncRecord> fileMap = getOrCreateFileMap(packageMap, packageId);
			// Conflict-only records get no data record, so flush writes them back only to the
			// conflicts list.
			fileMap.put(fileId, SyncRecord.create(fileId, syncDbStatus, null, true));
    	}
    	return packageMap;
	}

	private static void traceInconsistency(String message) {
		if (DwbTeamPlugin.isDebugSyncDb()) DwbTeamPlugin.getTracer().trace("/debug/syncdb", //$NON-NLS-1$
			MessageFormat.format("Repairing inconsistent SyncDbStatus: {0}", message)); //$NON-NLS-1$
	}
	
	/**
	 * Recreates and stores a(n empty) SyncRecord for the specified file; if no
	 * SyncRecord exists, a new one is created.
	 * @param fileId not null
	 * @param flushToStorage whether to immediately flush to storage, or not (if not 
	 * immediately flushed, a later flush must be ensured by the caller).
	 */
	synchronized void recreateSyncRecord(RepositoryFileId fileId, boolean flushToStorage) {
		try {
			SyncDbNotification.enter();
			synchronized (this) {
				validateCache();
				RepositoryPackageId packageId = fileId.getPackageId();
				HashMap<RepositoryFileId, SyncRecord> fileMap = syncRecords.get(packageId);
				if (fileMap == null) {
					fileMap = new HashMap<RepositoryFileId, SyncRecord>();
					syncRecords.put(packageId, fileMap);
				}
				// Any existing record is replaced, including its conflict flag, which is reset to
				// false.
				fileMap.put(fileId, new SyncRecord(fileId, this, null, false));
				markDirty(fileId);
				if (flushToStorage) flush();
			}
		}
		finally {
			SyncDbNotification.leave(null);
		}
	}
	
	private static HashMap<RepositoryFileId, SyncRecord> getOrCreateFileMap(
		Map<RepositoryPackageId, HashMap<RepositoryFileId, SyncRecord>> packageMap,
		RepositoryPackageId packageId) {
		HashMap<RepositoryFileId, SyncRecord> fileMap = packageMap.get(packageId);
		if (fileMap == null) {
			fileMap = new HashMap<RepositoryFileId, SyncRecord>();
			packageMap.put(packageId, fileMap);
		}
		return fileMap;
	}
	
	public void flush() {
		// This unsynchronized check lets flush return without taking the lock when nothing
		// changed.
		if (flushRequired) {
			PerformanceTrace performanceTrace = new PerformanceTrace(1000, // 1 second
				"Flushing regiStatus file: " + statusfile.getAbsolutePath());
			try {
				DwbTeamPlugin.getTracer().trace("/debug/performance", //$NON-NLS-1$
					"Persisting SyncDbStatus: " + statusfile.getAbsolutePath());
				SyncDbNotification.enter();
				synchronized (this) {
					// flatten the nested package/file map into sorted entries plus conflict paths
					TreeMap<RepositoryFileId, IDataRecord> syncEntryRecords = new TreeMap<RepositoryFileId, IDataRecord>();
					List<String> conflictPaths = new ArrayList<String>();
					for (HashMap<RepositoryFileId, SyncRecord> fileMap : syncRecords.values())
						for (SyncRecord syncRecord : fileMap.values()) {
							// Records without a data record are kept only through the conflicts
							// list; one with neither is dropped on the next flush.
							if (syncRecord.dataRecord != null) syncEntryRecords.put(syncRecord.fileId, syncRecord.dataRecord);
							if (syncRecord.hasConflict()) conflictPaths.add(syncRecord.getFilepath()); 
						}
					// construct data record for statusfile
					statusFileDataRecord.setData(STATUS_FIELD_FILENAMES, (Object) syncEntryRecords.values().
						toArray(new IDataRecord[0]));
					statusFileDataRecord.setData(STATUS_FIELD_CONFLICTS, conflictPaths.toArray(new String[0]));
					// sync status to storage file
					try {
						FileUtil.writeFile(statusfile, statusFileDataRecord.toJsonString(true), false);
					} catch (IOException exc) {
						throw new IllegalStateException("Could not write updated status file: " +
							statusfile.getAbsolutePath(), exc);
					}
					// Recording the id of our own write keeps the next validateCache from treating
					// it as an external change and reloading it.
					modificationId = FileModificationId.fromFile(statusfile);
					// Cleared only after the write succeeds; on IOException the flag stays set, so
					// the shutdown hook still attempts a flush.
					flushRequired = false;
				}
			} finally {
				SyncDbNotification.leave(null);
				performanceTrace.dispose();
			}
		}
	}

	FileModificationId getLastModifiedId() {
		return modificationId;
	}
	
	/**
	 * Get zero or more sync records that match the given resourceId.
	 * @param resourceId must not be null.
	 * @return a collection of records; not null.
	 */
	synchronized Collection<SyncRecord> getSyncRecords(RepositoryResourceId resourceId) {
		validateCache();
		// resourceId must be a package id or a file id; any other type fails on this cast.
		RepositoryPackageId packageId = resourceId instanceof RepositoryPackageId? (RepositoryPackageId) resourceId :
			((RepositoryFileId) resourceId).getPackageId();
		RepositoryFileId fileId = resourceId instanceof RepositoryFileId? (RepositoryFileId) resourceId : null;
		List<SyncRecord> relevantRecords = new ArrayList<SyncRecord>();
		for (Map.Entry<RepositoryPackageId, HashMap<RepositoryFileId, SyncRecord>> entry : syncRecords.entrySet()) {
			if (fileId == null) {
				// For a package, records of every package key for which isPrefixOf holds are
				// collected.
				if (packageId.isPrefixOf(entry.getKey())) relevantRecords.addAll(entry.getValue().values());
			}
			else {
				if (packageId.equals(entry.getKey())) {
					SyncRecord syncRecord = entry.getValue().get(fileId);
					if (syncRecord != null) {
						relevantRecords.add(syncRecord);
						// A file id lives in only one package map, so the search stops at the
						// first hit.
						break;
					}
				}
			}
		}
		return relevantRecords;
	}
	
	/**
	 * Removes the specified records, if existing.
	 * @param syncRecordsToDelete the entries to delete.
	 * @param flush true iff the adapted status data shall be flushed to persistent storage immediately.
	 */
	void removeRecords(Set<RepositoryFileId> syncRecordsToDelete, boolean flush) {
		try {
			SyncDbNotification.enter();
			
			synchronized (this) {
				validateCache();
				
				for (RepositoryFileId fileId : syncRecordsToDelete)
					removeSyncRecord(fileId);
				if (flush) flush();
			}
		} finally {
			SyncDbNotification.leave(null);
		}
	}
	
	/**
	 * Removes the specified entry, if existing but does not flush the changes
	 * @param fileId must not be null.
	 */
	private synchronized void removeSyncRecord(RepositoryFileId fileId) {
		HashMap<RepositoryFileId, SyncRecord> fileMap = syncRecords.get(fileId.getPackageId());
		if (fileMap != null) {
			// The package map is kept even when it becomes empty; empty maps add nothing to
			// lookups or flush.
			fileMap.remove(fileId);
			markDirty(fileId);
		}
	}
	
	/**
	 * Mark the state of the given file, which must not be null. Also
	 * marks the SyncDb itself (for saving the global status file).
	 * @param fileId
	 */
	public synchronized void markDirty(RepositoryFileId fileId) {
		// Set even when no live SyncEntry exists, so the status file is rewritten on the next
		// flush.
		flushRequired = true;
		// A live entry has its cached status invalidated so it is recomputed from the changed
		// record.
		SyncEntry syncEntry = syncDb.tryGetSyncEntry(fileId);
		if (syncEntry != null) syncEntry.invalidateStatus();
	}

	/**
	 * Starts as DIRTY, which the constructor relies on to force the first read.
	 */
	private volatile FileModificationId modificationId = FileModificationId.DIRTY;
	private final SyncDb syncDb;
	/**
	 * Volatile, because flush and the shutdown hook read it without holding the lock.
	 */
	volatile boolean flushRequired;
}
