/*
 * Manages the synchronization metadata of one local workspace. It checks that the settings folder
 * exists, takes a lock file in that folder, and loads the status and config stores that the rest
 * of the class reads from. Sync entries are created on demand and cached per file id. Visits merge
 * three sources per package: persisted sync records, content files on disk, and version-info files
 * for inactive deletions. Removal deletes content and metadata files, drops their records in one
 * batch and forces the entries to a non-existing state; close deletes the lock file, after which
 * checkLock throws.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.DetailedMultiStatus;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDbCallback;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntryVisitor;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbClosedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Each instance owns the lock file of one workspace from construction until close; visits and
 * removals are serialized on the instance monitor and bracketed by SyncDbNotification enter and
 * leave calls.
 */
public class SyncDb implements ISyncDb {

	/**
	 * Only a workspace with the same major version is accepted; a workspace whose version compares
	 * smaller is marked for upgrade to this value after the first write, see
	 * updateConfigAfterWrite.
	 */
	private static final Version SYNCDB_IMPLEMENTATION_VERSION = new Version("1.0.0"); //$NON-NLS-1$

	/**
	 * Name of the lock file created directly inside the metadata root; while it exists the
	 * workspace counts as in use.
	 */
	public static final String LOCKFILE = ".lock"; //$NON-NLS-1$

	private static final char SEPARATOR_CHAR = '/';
	/**
	 * String form of the separator, used for splitting package paths and for replacing Windows
	 * backslashes.
	 */
	private static final String SEPARATOR = SEPARATOR_CHAR + ""; //$NON-NLS-1$ 1-char separator string
	
	private final SyncDbStatus syncDbStatus;
	private final File workspaceRoot;
	private final SyncDbConfig syncDbConfig;
	/**
	 * Volatile so that a close on one thread is seen by checkLock or isClosed on another.
	 */
	private volatile boolean closed;
	private final File lockFile;
	/**
	 * Bound to this instance's workspace root; used to turn scanned content files back into file
	 * ids.
	 */
	Mapper mapper = new Mapper(this);
	/**
	 * True while the stored format version is older than the implementation version; cleared by
	 * the first updateConfigAfterWrite call, which then writes the new version into the config.
	 */
	private volatile boolean requiresFormatVersionUpdate;

	private final RegiIgnoreManager regiIgnoreManager;
	/**
	 * Static, so shared by every instance in the JVM: maps each lock file to its modification id
	 * from the last inspection, so an existing lock file is parsed again only when first seen or
	 * changed since.
	 */
	private static Map<File, FileModificationId> lockFileToLastChecked = new HashMap<File, FileModificationId>();
	
	/**
	 * One entry per file id, created lazily by getSyncEntry and only ever added with putIfAbsent,
	 * so the same id always yields the same object and sets of entries can be subtracted from each
	 * other.
	 */
	private final ConcurrentMap<RepositoryFileId, ISyncEntry> cachedEntries = new ConcurrentHashMap<RepositoryFileId, ISyncEntry>();
	/**
	 * Time in milliseconds of the previous checkConsistency call; it starts at zero, so the first
	 * call always runs the checks.
	 */
	private long lastConsistencyChecked;
	
	
	/**
	 * Opens a SyncDb.
	 * 
	 * @throws SyncDbInconsistentException The SyncDB has an inconsistent structure.
	 */
	public SyncDb(File workspaceRoot, ISyncDbCallback optionalCallback) {
		this.workspaceRoot = workspaceRoot;
		if (DwbTeamPlugin.isDebugSyncDb()) {
			DwbTeamPlugin.getTracer().trace("/debug/syncdb", workspaceRoot.getAbsolutePath()); //$NON-NLS-1$
		}
		// The metadata folder and status file are checked before any lock is taken, so an
		// uninitialized workspace fails with SyncDbInconsistentException and leaves no lock file
		// behind.
		File metaDataRoot = getMetaDataRoot();
		checkMetadataFolderConsistency(metaDataRoot);
		SyncDbStatus.checkStatusFileConsistency(metaDataRoot);
		
		try {
			// The lock is taken before status and config are read; a lock held elsewhere either
			// aborts the open here or is taken over, depending on the callback.
			lockFile = tryLock(optionalCallback); //thread-safe locking 
			syncDbStatus = new SyncDbStatus(this, metaDataRoot);
			syncDbConfig = new SyncDbConfig(metaDataRoot);
			
			regiIgnoreManager = new RegiIgnoreManager(this);
	
			// Throws IllegalStateException for a different major version, which the
			// RuntimeException branch below wraps into SyncDbInconsistentException after releasing
			// the lock.
			requiresFormatVersionUpdate = requiresFormatVersionUpdate();
		} catch (SyncDbInconsistentException e) {
			// close runs before rethrowing so a lock taken above is deleted; if tryLock itself
			// failed, lockFile is still null and the other owner's lock file is left alone.
			close();
			throw e;
		} catch (SyncDbLockedException e) {
			close();
			throw e;
		} catch (RuntimeException e) {
			// Any other failure, such as an unsupported version or an unreadable config, is
			// reported as an inconsistent SyncDB once the lock is released.
			close();
			DwbTeamPlugin.getTracer().trace("/debug/syncdb", "Failed to instantiate SyncDB:", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new SyncDbInconsistentException(e);
		}
	}
	
	/**
	 * Throws when the metadata folder is missing or is a plain file; used both on open and by
	 * checkConsistency.
	 */
	private static void checkMetadataFolderConsistency(File metadataRoot) {
		if (!isMetadataFolderConsistent(metadataRoot)) {
			throw new SyncDbInconsistentException(
					"Regi workspace not set up correctly, metadata does not exist: " + metadataRoot.getAbsolutePath()); //$NON-NLS-1$
		}
	}
		
	private static boolean isMetadataFolderConsistent(File metadataRoot) {
		if (!metadataRoot.exists() || !metadataRoot.isDirectory()) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * A different major version is rejected outright; otherwise the result tells whether the
	 * stored version compares smaller and so needs an upgrade on the next write.
	 */
	private boolean requiresFormatVersionUpdate() {
		Version workspaceVersion = getWorkspaceFormatVersion();
		
		if (!SYNCDB_IMPLEMENTATION_VERSION.isCompatible(workspaceVersion)) {
			throw new IllegalStateException(
					String.format("Workspace version (%1s) is not supported by client (%2s)", //$NON-NLS-1$
					workspaceVersion, SYNCDB_IMPLEMENTATION_VERSION));
		}
		
		return workspaceVersion.isSmallerThan(SYNCDB_IMPLEMENTATION_VERSION);
	}

	/**
	 * Releases the lock by deleting the lock file, ignoring the result of delete, then marks the
	 * instance closed so checkLock fails from now on.
	 */
	public final void close() {
		if (lockFile != null) {
			lockFile.delete();
		}
		this.closed = true;
	}
	
	/**
	 * Writes the new system id and instance number through the config store; an IOException from
	 * the write is passed on.
	 */
	public void updateConfigData(String systemId, int instanceNumber) throws IOException {
		syncDbConfig.update(systemId, instanceNumber);
	}
	
	/**
	 * Guard for operations that need the lock; throws SyncDbClosedException once close has run.
	 */
	void checkLock() {
		if (closed) {
			throw new SyncDbClosedException("SyncDB is no longer open, lock has been released."); //$NON-NLS-1$
		}
	}
	
	public boolean isClosed() {
		return closed;
	}

	/** thread safe method (if VM file locks are thread-wise) */
	private File tryLock(ISyncDbCallback optionalCallback) {
		File lockFile = new File(getMetaDataRoot(), LOCKFILE);
		// createLock returns false only when a lock file that is not an orphan of this Eclipse
		// workspace is still present; the owner's properties are then read to decide what to do.
		if (!createLock(lockFile)) {
			try {
				HashMap<ISyncDbCallback.Properties, String> properties = parseLockFile(lockFile);
				String reason = properties.get(ISyncDbCallback.Properties.COMPLETE_TEXT);
				
				// Without a callback there is no one to ask, so a held lock fails the open; the
				// message carries the full lock file text.
				if (optionalCallback == null) {
					throw new SyncDbLockedException("Local workspace already in use by: " + reason + "\n\n" //$NON-NLS-1$//$NON-NLS-2$
							+ lockFile.getAbsolutePath());
				}
				
				// The callback receives the parsed properties, including COMPLETE_TEXT and
				// LOCKED_AT, and chooses between giving up and taking the lock over.
				ISyncDbCallback.LockAction lockAction = optionalCallback.onWorkspaceLocked(getWorkspaceRoot(), properties);
				switch(lockAction) {
				case CANCEL_TRYLOCK:
					throw new SyncDbLockedException("Local workspace already in use by: " + reason //$NON-NLS-1$
							+ "\n\n" + lockFile.getAbsolutePath()); //$NON-NLS-1$
				case TAKEOVER_LOCK:
				{
					// Takeover succeeds only if the foreign lock file can be deleted and a new one
					// then created; the break leaves the switch and the method returns the new
					// lock file.
					if (lockFile.delete()) {
						if (createLock(lockFile)) {
							break;
						}
					}
					throw new SyncDbLockedException("Cannot delete/recreate lock file: " + lockFile.getAbsolutePath()); //$NON-NLS-1$
				}
				default: 
					throw new IllegalArgumentException("Unknown LockAction: " + lockAction); //$NON-NLS-1$
				}
			} catch (IOException e) {
				throw new SyncDbLockedException("Could not read existing lock file: " + lockFile.getAbsolutePath(), e); //$NON-NLS-1$
			}
		}
		
		return lockFile;
	}
	
	/** 
	 * Thread-safe locking. 
	 * @return true if lock was successfully created, false if it was already present
	 * @throws SyncDbLockedException if it was not possible to create the lock.
	 */
	private boolean createLock(File lockFile) {
		// Location of the current Eclipse workspace; it is written into a new lock file and
		// compared against an existing one to detect an orphan.
		String eclipseWorkspace = ResourcesPlugin.getWorkspace().getRoot().getLocation().toPortableString();

		if (lockFile.exists()) {
			FileModificationId fileModificationId = lockFileToLastChecked.get(lockFile);
			// An existing lock file is parsed only when it has no recorded modification id or its
			// id differs from the recorded one, so an unchanged lock already judged foreign is not
			// read again.
			if (fileModificationId == null || fileModificationId.isDirty(lockFile)) {
				try {
					HashMap<ISyncDbCallback.Properties, String> properties = parseLockFile(lockFile);
					// A lock whose ECLIPSE_WORKSPACE entry equals this Eclipse workspace was
					// written by this same application, so it is treated as left over and deleted;
					// reopening after an unclean close then does not block.
					boolean isOrphanedLockFile = eclipseWorkspace.equals(properties.get(ISyncDbCallback.Properties.ECLIPSE_WORKSPACE));
					if (isOrphanedLockFile) { //lock created from same application, apparently not closed properly 
						DwbTeamPlugin.getLogger().log(new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team", "Found orphaned lock file created from current Eclipse workspace, deleting...\n\n" //$NON-NLS-1$ //$NON-NLS-2$
								+ properties.get(ISyncDbCallback.Properties.COMPLETE_TEXT)));
	
						lockFile.delete();
					}
				} catch (IOException e) {
					// An unreadable lock file is logged and kept, so it still counts as held
					// below.
					DwbTeamPlugin.getLogger().log("Could not read existing lockfile: + " + lockFile.getAbsolutePath(), e); //continue
				}
				
				// Records the state after any deletion, so the next call can skip parsing while
				// the file stays unchanged.
				lockFileToLastChecked.put(lockFile, FileModificationId.fromFile(lockFile));
			}
		}

		// Either no lock existed or the orphan was just deleted, so a new lock is written; any
		// IOException becomes SyncDbLockedException.
		if (!lockFile.exists()) {
			try {
				String content = renderLockFile(eclipseWorkspace, lockFile);
				FileUtil.writeFile(lockFile, content, false);

				// deleteOnExit only runs on normal JVM termination; a lock left by a killed
				// process is caught by the orphan check above on the next open from the same
				// Eclipse workspace.
				lockFile.deleteOnExit(); //prevent crashing process from leaving potential permanent locks in place
				return true;
			} catch (IOException e) {
				throw new SyncDbLockedException("Cannot create/write lock file: " + lockFile.getAbsolutePath(), e); //$NON-NLS-1$
			}
		} else if (lockFile.isDirectory()) {
			// A folder at the lock path can never be replaced by a lock file, so this is an error
			// rather than a held lock.
			throw new SyncDbLockedException("Cannot create lock file, a folder with same name already exists: " + lockFile.getAbsolutePath()); //$NON-NLS-1$
		}
		
		// A regular lock file owned by someone else is still present.
		return false;
	}

	/**
	 * Builds the lock text as five key=value lines, each ended by FileUtil.NL: application,
	 * process (the JVM runtime name), Eclipse workspace, lock time and the lock file's absolute
	 * path. parseLockFile reads the same layout back.
	 */
	private String renderLockFile(String eclipseWorkspace, File lockFile) {
		StringBuilder builder = new StringBuilder();

		String EQUALS = "="; //$NON-NLS-1$
		String process = ManagementFactory.getRuntimeMXBean().getName();
		//The format of the lockfile must not be changed, since it is parsed by other clients.
		
		builder.append(ISyncDbCallback.Properties.APPLICATION);
		builder.append(EQUALS);
		builder.append("SAP HANA Studio"); //$NON-NLS-1$
		builder.append(FileUtil.NL);
		builder.append(ISyncDbCallback.Properties.PROCESS_ID);
		builder.append(EQUALS);
		builder.append(process);
		builder.append(FileUtil.NL);
		builder.append(ISyncDbCallback.Properties.ECLIPSE_WORKSPACE);
		builder.append(EQUALS);
		builder.append(eclipseWorkspace);
		builder.append(FileUtil.NL);
		builder.append(ISyncDbCallback.Properties.LOCKED_AT);
		builder.append(EQUALS);
		builder.append(new Date());
		builder.append(FileUtil.NL);
		builder.append(ISyncDbCallback.Properties.LOCKFILE);
		builder.append(EQUALS);
		builder.append(lockFile.getAbsolutePath());
		builder.append(FileUtil.NL);
		
		return builder.toString();
	}
	
	private HashMap<ISyncDbCallback.Properties, String> parseLockFile(File lockFile) throws IOException{
		// Each line is appended to COMPLETE_TEXT, and each key=value line whose key names a known
		// property becomes a map entry.
		List<String> lines = FileUtil.readFile(lockFile);
		
		HashMap<ISyncDbCallback.Properties, String> result = new HashMap<ISyncDbCallback.Properties, String>();
		StringBuilder builder = new StringBuilder();
		
		for (String line: lines) {
			builder.append(line).append(FileUtil.NL);
			int endOfName = line.indexOf('=');
			// Needs a key and a value of at least one character each: for "ID=7" endOfName is 2
			// and the length 4 reaches 2 + 2, while "ID=" with length 3 and "=x" with endOfName 0
			// are skipped.
			if (endOfName > 0 && line.length() >= endOfName + 2) {
				String name = line.substring(0, endOfName);
				// Only the first '=' splits the line, so a value may itself contain '='.
				String value = line.substring(endOfName + 1);
				
				try {
					// valueOf throws IllegalArgumentException for an unknown key, which the catch
					// below swallows.
					ISyncDbCallback.Properties property = ISyncDbCallback.Properties.valueOf(name);
					result.put(property, value);
				} catch (Exception e) {
					//Ignore illegal properties, because they may result from upward incompatible updated clients
				}
			}
		}
		
		// COMPLETE_TEXT is always set, even for an empty file, and it overrides any COMPLETE_TEXT
		// line read from the file.
		result.put(ISyncDbCallback.Properties.COMPLETE_TEXT, builder.toString());
		
		//Fallback for old lockfile version
		if (result.get(ISyncDbCallback.Properties.LOCKED_AT) == null) {
			// Uses the lock file's modification time when no LOCKED_AT line was present.
			result.put(ISyncDbCallback.Properties.LOCKED_AT, new Date(lockFile.lastModified()).toString());
		}

		return result;
	}
	

	/**
	 * Returns the cached entry for the id, or creates and caches one; a null id gives null.
	 */
	public ISyncEntry getSyncEntry(RepositoryFileId fileId) {
		if (fileId == null) {
			return null;
		}		
		
		ISyncEntry syncEntry = cachedEntries.get(fileId);
		if (syncEntry == null) {
			syncEntry = new SyncEntry(this, fileId);
			
			// putIfAbsent settles a race between two threads creating an entry for the same id:
			// the loser drops its new object and returns the winner's, so every caller shares one
			// entry per id.
			ISyncEntry justCreatedBefore = cachedEntries.putIfAbsent(fileId, syncEntry);
			if (justCreatedBefore != null) {
				syncEntry = justCreatedBefore;
			}
		}
		
		return syncEntry;
	}

	public final File getWorkspaceRoot() {
		return this.workspaceRoot;
	}
	
	public static File getMetaDataRoot(File workspaceRoot) {
		String workspaceRootPath = workspaceRoot.getAbsolutePath();
		// initialize builds the same "._SYS_REGI_settings" child path, so the two must stay in
		// step.
		String metaDataRoot = workspaceRootPath + File.separator + "._SYS_REGI_settings"; //$NON-NLS-1$
		return new File(metaDataRoot);
	}
	
	final File getMetaDataRoot() {
		return SyncDb.getMetaDataRoot(getWorkspaceRoot());
	}
	
	public SyncDbStatus getSyncDbStatus() {
		return syncDbStatus;
	}

	public String getWorkspaceName() {
		return syncDbConfig.getWorkspaceName();
	}

	public Pair<String, Integer> getHostAndPort() {
		return syncDbConfig.getHost();
	}

	public String getSystemId() {
		return syncDbConfig.getSystemId();
	}

	public int getInstanceNumber() {
		return syncDbConfig.getInstanceNumber();
	}

	public String getUser() {
		return syncDbConfig.getUser();
	}

	public String getTenantDbName() {
		return syncDbConfig.getTenantDbName();
	}
	
	public SAPSystemObject.DATABASE_TYPE getDatabaseType() {
		return syncDbConfig.getDatabaseType();
	}

	final Version getWorkspaceFormatVersion() {
		// The config string is parsed on every call; a null or malformed value throws
		// IllegalArgumentException from Version.
		return new Version(syncDbConfig.getClientFormatVersion());
	}

	/**
	 * Recursively scans the metadata folder for orphaned sync entries, which are not present in the persistent store,
	 * but which belong to resources marked as deleted; requires inactive resources to exist as actual versioninfo.
	 */
	private void collectFromExistingVersionInfo(RepositoryPackageId packageId, final Set<ISyncEntry> syncEntries, final SubMonitor monitor) {
		final File versionInfoRootFolder = getVersionInfoRoot();
		
		// Root path length plus one for the separator after it, so the substring below starts at
		// the first package segment.
		final int versionInfoRootLength = versionInfoRootFolder.getAbsolutePath().length() + 1;
		IPath packagePath = packageId.toPath();
		File packageVersionInfoRootFolder = new File(versionInfoRootFolder, packagePath.toPortableString());
		
		// The filter is used only for its side effects: it always returns false, so listFiles
		// yields an empty array and the work happens in accept, which recurses by passing itself
		// to each subfolder. If the package folder does not exist, listFiles returns null and
		// nothing is collected.
		packageVersionInfoRootFolder.listFiles(new FileFilter() {
			public boolean accept(File file) {
				String absolutePath = file.getAbsolutePath();
				
				if (absolutePath.endsWith(Mapper.METADATA_EXTENSION)) {
					// Turns the absolute path into a repository path: with root /ws/v and file
					// /ws/v/a/b/obj.view.regiMeta, the prefix cut leaves a/b/obj.view.regiMeta,
					// the extension cut leaves a/b/obj.view, and Windows backslashes then become
					// '/'.
					String repositoryFullPath = absolutePath.substring(versionInfoRootLength);
					repositoryFullPath = repositoryFullPath.substring(0, repositoryFullPath.length() - Mapper.METADATA_EXTENSION.length());
					repositoryFullPath = repositoryFullPath.replaceAll("\\\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
					
					RepositoryFileId id = Mapper.toResourceId(repositoryFullPath);
					// Entries come from getSyncEntry, so an id already found through sync records
					// yields the same object and the caller's removeAll can drop it.
					syncEntries.add(getSyncEntry(id));
				} else if (file.isDirectory()) {
					checkCanceled(monitor);
					
					// The number of folders is unknown, so each folder reports 10 ticks and then
					// resets the remaining work to 100; progress advances by a shrinking share
					// without ever completing.
					monitor.worked(10);
					monitor.setWorkRemaining(100);
					
					file.listFiles(this);
				}
				
				return false;
			}
		});
	}
	
	public File getVersionInfoRoot() {
		// Plain string concatenation, so SyncEntry.VERSIONINFO_RELATIVE_ROOT must begin with a
		// separator for the result to lie under the workspace root.
		String metaDataRootPath = getWorkspaceRoot().getAbsolutePath() + SyncEntry.VERSIONINFO_RELATIVE_ROOT;
		File versionInfoRootFolder = new File(metaDataRootPath);
		return versionInfoRootFolder;
	}

	/**
	 * Recursively scans the content file system for orphaned sync entries, which are not present in the persistent store
	 * (e.g. files newly placed in workspace directly)
	 */
	private void collectFromExistingContentFiles(final Set<ISyncEntry> syncEntries, RepositoryResourceId resourceId, final SubMonitor monitor) {
		String workspaceRoot = getWorkspaceRoot().getAbsolutePath();
		// A file id resolves to one file and a package id to a folder whose whole subtree is
		// collected.
		File fileOrFolder = new File(workspaceRoot, resourceId.toPath().toString());
		
		List<File> localFiles = new ArrayList<File>();
		monitor.setWorkRemaining(100);
		// 90 of the 100 ticks go to the tree walk; the mapping loop below reports no progress.
		collectLocalContentFiles(localFiles, getMetaDataRoot(), fileOrFolder, monitor.newChild(90));
		
		monitor.setWorkRemaining(10);
		for (File file : localFiles) {
			// Every local file is mapped back to an id, including files that already have sync
			// records; acceptPackage removes those afterwards.
			RepositoryFileId id = mapper.toResourceId(file);			
			syncEntries.add(getSyncEntry(id));
		}
	}

	private void checkCanceled(IProgressMonitor monitor) {
		// A cancel becomes OperationCanceledException, which unwinds the whole walk; accept still
		// runs SyncDbNotification.leave in its finally block.
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	}
	
	private void collectFromExistingSyncRecords(Set<ISyncEntry> syncEntries, RepositoryResourceId resourceId, boolean onlyConflicts, 
			SubMonitor monitor) {
		
		// Cancellation is checked once after loading the records and then on every 1000th record,
		// so a cancel can go unnoticed for up to 999 records.
		Collection<SyncRecord> syncRecords = getSyncDbStatus().getSyncRecords(resourceId);
		checkCanceled(monitor);
		
		int i = 0;
		for (SyncRecord fileSyncEntry : syncRecords) {
			i++;
			if (i % 1000 == 0) {
				checkCanceled(monitor);
			}
			
			RepositoryFileId fileId = fileSyncEntry.fileId;
			
			// In conflict mode only records flagged hasConflict become entries; otherwise every
			// record does.
			if (onlyConflicts) {
				if (fileSyncEntry.hasConflict) {
					syncEntries.add(getSyncEntry(fileId));
				}
			} else {
				syncEntries.add(getSyncEntry(fileId));
			}
		}
	}

	/**
	 * @param resourceIds Affected resources. Sync records (i.e. importorder files) are only accepted on the root folder of every tree/selected
	 * resource.
	 */
	public <T> T accept(Collection<? extends RepositoryResourceId> resourceIds, ISyncEntryVisitor<T> visitor) {
		return accept(resourceIds, visitor, new NullProgressMonitor());
	}
	

	public <T> T accept(Collection<? extends RepositoryResourceId> resourceIds, ISyncEntryVisitor<T> visitor, IProgressMonitor optionalMonitor) {
		// SubMonitor.convert accepts null, so callers may pass no monitor.
		SubMonitor monitor = SubMonitor.convert(optionalMonitor);
		
		try {
			// enter is paired with leave in the finally block, even when the visit throws or is
			// canceled.
			SyncDbNotification.enter();
			
			// Holding the instance monitor keeps a visit from interleaving with removeFromClient.
			synchronized(this) {
				if (resourceIds == null) {
					// A null collection means the whole workspace, starting at the root package.
					resourceIds = Collections.singleton(RepositoryPackageId.ROOT);
				}
				
				// Both flags come from the states a Collect visitor asks for; they let
				// acceptPackage skip scans that cannot produce wanted entries.
				boolean onlyConflicts = isOnlyConflictChecked(visitor);
				boolean allExceptLocalOnly = isAllExceptLocalOnly(visitor);
				
				Set<? extends RepositoryResourceId> rootResources = ResourceIdUtil.filterRootResources(resourceIds);
				// Only the resources returned by filterRootResources are visited, at one monitor
				// tick each.
				monitor.setWorkRemaining(rootResources.size());
				
				for (RepositoryResourceId resourceId : rootResources) {
					if (resourceId instanceof RepositoryFileId) {
						// A file id is visited directly, without scanning records or disk.
						ISyncEntry syncEntry = getSyncEntry((RepositoryFileId) resourceId);//1. sync/import order file

						boolean result = accept(Collections.singleton(syncEntry), visitor, monitor);
						// A visitor returning false stops all remaining roots; result() is still
						// returned below.
						if (result) {
							monitor.worked(1);
						} else {
							break;
						}
					} else {
						RepositoryPackageId packageId = (RepositoryPackageId) resourceId;
						
						boolean continueVisiting = acceptPackage(packageId, visitor, onlyConflicts, allExceptLocalOnly, monitor.newChild(1));
						
						if (!continueVisiting) {
							break;
						}
					}
				}
				
				return visitor.result();
			} //synchronized
		} finally {
			SyncDbNotification.leave(null);
		}
	}

	private <T> boolean acceptPackage(RepositoryPackageId packageId, ISyncEntryVisitor<T> visitor, boolean onlyConflicts, boolean allExceptLocalOnly, SubMonitor monitor) {
		// Tick weights for the phases of one package; setWorkRemaining below sums them to 20 + 300
		// + 200 + 200 + 2 * 20 = 760.
		final int	COLLECT_SYNC_RECORD_TICKS = 20,
					ACCEPT_SYNC_RECORD_TICKS = 300,
					
					CONTENT_TICKS = 200,
					
					VERSION_INFO_TICKS = 200,
					
					SIMPLE_ACCEPT = 20;
		
		monitor.setWorkRemaining(COLLECT_SYNC_RECORD_TICKS + ACCEPT_SYNC_RECORD_TICKS + CONTENT_TICKS + VERSION_INFO_TICKS + 2 * SIMPLE_ACCEPT);
		
		{
			// Entries backed by a persisted record; they are visited first and later subtracted
			// from both disk scans.
			Set<ISyncEntry> recordSyncEntries = new HashSet<ISyncEntry>();
			{
				PerformanceTrace performanceTrace =	new PerformanceTrace(100, "Collecting sync records (in memory)"); //$NON-NLS-1$ 
				try {
					collectFromExistingSyncRecords(recordSyncEntries, packageId, onlyConflicts, monitor.newChild(COLLECT_SYNC_RECORD_TICKS));
				} finally {
					performanceTrace.dispose();
				}
			}
			
			{
				PerformanceTrace performanceTrace = new PerformanceTrace(100, "Accepting sync records (in memory)"); //$NON-NLS-1$
				// Labeled block: reaching its end means the visitor stopped, so false is returned;
				// a finished phase leaves through break acceptedRecords and skips that return.
				acceptedRecords: {
					try {
						// When a Collect wants every state except LOCAL_ONLY, the record entries
						// go to it in one addAll call instead of one visit each;
						// isAllExceptLocalOnly has already confirmed the visitor is a Collect.
						if (allExceptLocalOnly) {
							((Collect) visitor).addAll(recordSyncEntries);
							monitor.worked(ACCEPT_SYNC_RECORD_TICKS);
							break acceptedRecords;
						}
						
						if (accept(recordSyncEntries, visitor, monitor.newChild(ACCEPT_SYNC_RECORD_TICKS))) { 
							break acceptedRecords;
						} 
					} finally {
						performanceTrace.dispose();
					}
					
					return false;
				} 
			}
			
			// Conflicts are taken only from sync records, so conflict-only visits end after the
			// record phase.
			if (onlyConflicts) {
				return true;
			}
			
			Set<ISyncEntry> localSyncEntries = new HashSet<ISyncEntry>();
			
			// Local-only files are those on disk without a record; when LOCAL_ONLY is not wanted
			// the content scan is skipped entirely.
			if (!allExceptLocalOnly) {
				PerformanceTrace performanceTrace =	new PerformanceTrace(100, "Scanning content file tree for local only files"); //$NON-NLS-1$
				acceptedLocal: {
					try {
						collectFromExistingContentFiles(localSyncEntries, packageId, monitor.newChild(CONTENT_TICKS));
						// This works because getSyncEntry returns the cached object per id, so a
						// file with a record yields the same set member in both sets.
						localSyncEntries.removeAll(recordSyncEntries);
						if (accept(localSyncEntries, visitor, monitor.newChild(SIMPLE_ACCEPT))) {
							break acceptedLocal;
						}
					} finally {
						performanceTrace.dispose();
					}
	
					return false;
				}
			}
	
			{
				PerformanceTrace performanceTrace = 
					new PerformanceTrace(100, "Scanning version infos for inactive deletions"); //$NON-NLS-1$
				try {
					Set<ISyncEntry> deletedSyncEntries = new HashSet<ISyncEntry>();
					// Version infos for inactive deletions are scanned for every visitor that is
					// not conflict-only, including the bulk-collect case.
					collectFromExistingVersionInfo(packageId, deletedSyncEntries, monitor.newChild(100));
					
					// Entries already seen in the record phase are dropped, so only version infos
					// without a record reach the visitor here.
					deletedSyncEntries.removeAll(recordSyncEntries);
					
					if (accept(deletedSyncEntries, visitor, monitor.newChild(SIMPLE_ACCEPT))) {
						return true;
					} 
				} finally {
					performanceTrace.dispose();
				}
		
				return false;
			}
		}
	}
	
	/**
	 * True only for a Collect whose states hold nothing besides LOCAL_CONFLICT and
	 * INACTIVE_CONFLICT: {LOCAL_CONFLICT} drops the count from 1 to 0, while {LOCAL_CONFLICT,
	 * LOCAL_ONLY} leaves 1. An empty state set also gives 0 and so counts as conflict-only.
	 */
	private <T> boolean isOnlyConflictChecked(ISyncEntryVisitor<T> visitor) {
		if (visitor instanceof Collect) {
			Set<SyncState> states = ((Collect) visitor).getStates();
			int nonConflictStates = states.size();
			
			if (states.contains(SyncState.LOCAL_CONFLICT)) {
				nonConflictStates--;
			}
			if (states.contains(SyncState.INACTIVE_CONFLICT)) {
				nonConflictStates--;
			}
			
			if (nonConflictStates == 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Requires exact equality with the full SyncState set minus LOCAL_ONLY; a Collect missing any
	 * other state, or also asking for LOCAL_ONLY, gets false.
	 */
	private <T> boolean isAllExceptLocalOnly(ISyncEntryVisitor<T> visitor) {
		if (visitor instanceof Collect) {
			Set<SyncState> states = ((Collect) visitor).getStates();
			
			EnumSet<SyncState> allExceptLocalOnly = EnumSet.allOf(SyncState.class);
			allExceptLocalOnly.remove(SyncState.LOCAL_ONLY);
			
			return states.equals(allExceptLocalOnly);
		} else {
			return false;
		}
	}


	private <T> boolean accept(Set<ISyncEntry> syncEntries,
			ISyncEntryVisitor<T> visitor, SubMonitor monitor) {
		// Visits in set order and stops at the first false from the visitor. Work is reported in
		// steps of 100 and cancellation checked on every 100th entry, so a set of 99 entries
		// reports nothing and is never checked for cancel.
		monitor.setWorkRemaining(syncEntries.size());
		int i = 0;
		for (ISyncEntry syncEntry : syncEntries) {
			boolean continueScan = visitor.visit(syncEntry);
			
			i ++;
			if (i % 100 == 0) {
				monitor.worked(100);
				checkCanceled(monitor);
			}
			
			if (!continueScan) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Depth-first walk that adds every regular file under the given file or folder; the metadata
	 * root subtree is skipped, so settings and lock files never appear as content.
	 */
	private void collectLocalContentFiles(List<File> files, File metaDataRoot, File fileOrFolder, SubMonitor monitor) {
		if (fileOrFolder.equals(metaDataRoot)) {
			//ignore metadata folder
		} else if (fileOrFolder.isDirectory()) {
			checkCanceled(monitor);
			//Folder
			File[] children = fileOrFolder.listFiles();
			// listFiles returns null on an I/O error or when the folder has vanished; that folder
			// is then skipped without notice.
			if (children != null) {
				monitor.setWorkRemaining(children.length);
				for (File child : children) {
					collectLocalContentFiles(files, metaDataRoot, child, monitor.newChild(1));
				}
			}
		} else if (fileOrFolder.isFile()) {
			files.add(fileOrFolder);
		}
	}

	void updateConfigAfterWrite() {
		// The flag is cleared before the config write, so later calls on this instance skip the
		// upgrade.
		if (requiresFormatVersionUpdate) {
			requiresFormatVersionUpdate = false;
			syncDbConfig.upgradeClientFormatVersion(SYNCDB_IMPLEMENTATION_VERSION.toString());
		}
	}

	/**
	 * Refuses only when folder, config and status file are all consistent, so a partly set up
	 * workspace is initialized again. Static synchronization serializes initializations within
	 * this JVM only.
	 */
	public static synchronized void initialize(File workspaceRoot, String workspaceName, String host, String systemId, int instanceNumber,
			SAPSystemObject.DATABASE_TYPE dbType, String tenantDbName, String user) throws IOException {
		
		File metadataRoot = new File(workspaceRoot, "._SYS_REGI_settings"); //$NON-NLS-1$
		
		if (isConsistent(metadataRoot)) {
			throw new IllegalStateException("Workspace is already initialized: " + workspaceRoot.getAbsolutePath()); //$NON-NLS-1$
		}
		
		metadataRoot.mkdirs();
		
		SyncDbConfig.initialize(metadataRoot, workspaceName, host, systemId,
				instanceNumber, dbType, tenantDbName, user);
		SyncDbStatus.initialize(metadataRoot);
	}

	public static void delete(File workspaceRoot, IProgressMonitor monitor) {
		// Deletes the whole workspace folder tree, content and metadata alike; no lock or instance
		// state is consulted.
		FileUtil.delete(workspaceRoot, monitor);
	}
	
	RegiIgnoreManager getRegiIgnoreManager() {
		return regiIgnoreManager;
	}
	
	/**
	 * Removes all entries from disk, NOT from server. Use only if it is made sure that entries are removed from the server after execution! <p> 
	 * <b>Prerequisites:</b> <p>
	 * All elements of <code>entriesToRemove</code> must be scheduled to be deleted from all clients (if applicable)
	 * before this method is called, otherwise the next scan will load the deleted files from server.
	 * <p>
	 * <b>Sequence:</b> <p>
	 * 1.) Schedule deletion from server (Delete resource)<p>
	 * 2.) Call <code>removeFromClient</code><p>
	 * 3.) Purge from server (Purge resource)<p>
	 * 
	 * @return <code>MultiStatus</code> with all detailed information about failures
	 */
	public MultiStatus removeFromClient(Collection<ISyncEntry> entriesToRemove, boolean flush, IProgressMonitor optionalMonitor) {
		// Two ticks per entry: one for the loop and one handed to SyncDbNotification.leave at the
		// end.
		SubMonitor monitor = SubMonitor.convert(optionalMonitor, 2 * entriesToRemove.size());
		
		// Filled during the loop and applied afterwards: records are removed in one call, and
		// states are reset only for entries whose content and metadata were both deleted.
		Set<RepositoryFileId> syncRecordsToDelete = new HashSet<RepositoryFileId>();
		Set<ISyncEntry> syncEntriesToReset = new HashSet<ISyncEntry>();
		
		DetailedMultiStatus multiStatus = new DetailedMultiStatus(Messages.SyncDb_RemovingFromClient_XSEL);
		try {
			SyncDbNotification.enter();
			
			synchronized (this) {
				int okRemove = 0,
					okDiscard = 0,
					okResolve = 0,
					failMetadata = 0,
					failContent = 0;
				
				int i = 0;
				for (ISyncEntry syncEntry : entriesToRemove) {
					// A cancel stops the loop, but entries processed so far still have their
					// records removed and their states reset below.
					if (monitor.isCanceled()) {
						break;
					}
					
					i++;
					// The sub task label changes only on every 50th entry.
					if (i % 50 == 0) {
						monitor.subTask(NLS.bind(Messages.SyncDb_Removing_XSEL, syncEntry.getContentFile().getAbsolutePath()));
					}
					
					// The cast requires every entry to come from this implementation; any other
					// ISyncEntry type fails with ClassCastException.
					SyncEntry syncEntryImpl = (SyncEntry) syncEntry;
					
					// The state is read before a conflict is marked resolved, so the
					// classification below uses the state the entry had on arrival.
					final SyncState state = syncEntry.getState();
					RepositoryFileId fileId = syncEntry.getFileId();
					
					if (state == SyncState.LOCAL_CONFLICT || state == SyncState.INACTIVE_CONFLICT) {
						syncEntry.markConflictAsResolved(false);
					}
					
					File contentFile = syncEntryImpl.getContentFile();
					// Content is deleted before metadata; if that fails, the entry is counted and
					// reported, and its metadata and record stay untouched.
					if (!deleteFile(contentFile)) {
						failContent ++;
						multiStatus.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
								NLS.bind(Messages.SyncDb_FailedDeleteContentFile_XSEL, contentFile.getAbsolutePath())));
						continue;
					}
					
					File metadataFile = syncEntryImpl.getVersionInfoFile();
					// A metadata failure after the content is gone also skips record removal, so
					// the record stays while the content file no longer exists.
					if (!syncEntryImpl.versionInfoHolder.deleteMetadata()) {
						failMetadata ++;
						multiStatus.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
								NLS.bind(Messages.SyncDb_FailedDeleteMetadataFile_XSEL, metadataFile.getAbsolutePath())));
						continue;
					}
					
					syncRecordsToDelete.add(fileId);
					
					// Successes split into resolved conflicts (LOCAL_CONFLICT), discarded local
					// changes (LOCAL_ONLY or LOCALLY_MODIFIED) and plain removals, which include
					// INACTIVE_CONFLICT and every other state.
					if (state == SyncState.LOCAL_CONFLICT) {
						okResolve ++;
						multiStatus.addDetail(new Status(IStatus.INFO, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
								NLS.bind(Messages.SyncDb_SuccessfulDeletedResolvedConflict_XSEL, fileId)));
					} else if (state == SyncState.LOCAL_ONLY || state == SyncState.LOCALLY_MODIFIED) {
						okDiscard ++;
						multiStatus.addDetail(new Status(IStatus.INFO, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
								NLS.bind(Messages.SyncDb_SuccessfulDeletedDiscardedChanges_XSEL, fileId)));
					} else {
						okRemove ++;
						multiStatus.addDetail(new Status(IStatus.OK, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
								NLS.bind(Messages.SyncDb_SuccessRemovedFile_XSEL, fileId)));
					}
	
					syncEntriesToReset.add(syncEntry);
					
					monitor.worked(1);
				}
	
				// One batch removal of all successful records; flush is passed through to the
				// status store.
				getSyncDbStatus().removeRecords(syncRecordsToDelete, flush);
				
				// Forcing NOT_EXISTING after the records are gone makes cached entries reflect the
				// deletion without recomputing their state.
				for (ISyncEntry syncEntry : syncEntriesToReset) {
					((SyncEntry) syncEntry).forceState(SyncState.NOT_EXISTING);
				}
				
				// One summary status per non-zero counter, added after the per-entry details.
				if (okRemove > 0) {
					multiStatus.add(new Status(IStatus.OK, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
							NLS.bind(Messages.SyncDb_SucceedRemoveFiles_XSEL, Integer.valueOf(okRemove))));
				}
				if (okDiscard > 0) {
					multiStatus.add(new Status(IStatus.INFO, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
							NLS.bind(Messages.SyncDb_SucceedRemoveChangedFiles_XSEL, Integer.valueOf(okDiscard))));
				}
				if (okResolve > 0) {
					multiStatus.add(new Status(IStatus.INFO, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
							NLS.bind(Messages.SyncDb_SucceedRemoveConflicts_XSEL, Integer.valueOf(okResolve))));
				}
				if (failContent > 0) {
					multiStatus.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
							NLS.bind(Messages.SyncDb_Failed_RemoveFiles_XSEL, Integer.valueOf(failContent))));			
				}
				if (failMetadata > 0) {
					multiStatus.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
							NLS.bind(Messages.SyncDb_Failed_RemoveMetadata_XSEL, Integer.valueOf(failMetadata))));			
				}
			} //synchronized
			
			// Listeners are notified outside the synchronized block, before leave runs in the
			// finally block.
			SyncDbNotification.notifyMetadataChanged(this, syncRecordsToDelete, false);
			
			return multiStatus;
		} finally {
			SyncDbNotification.leave(monitor.newChild(entriesToRemove.size()));
		}
	}

	/** 
	 * @return false if file still exists after operation, otherwise true.
	 */
	public static boolean deleteFile(File file) {
		return FileUtil.delete(file, null);
	}
	
	public void flush() {
		// Passes the flush on to the status store.
		getSyncDbStatus().flush();
	}
	
	/** Throws an exception if the SyncDb is in an inconsistent state and not easily repairable. */
	public void checkConsistency() {
		long previous = lastConsistencyChecked;
		lastConsistencyChecked = System.currentTimeMillis();

		// Throttled: the checks run only when more than 1000 ms have passed since the previous
		// call, whether or not that call checked. The timestamp changes on every call, so calls
		// arriving more often than once a second skip the checks each time.
		if (previous + 1000 < lastConsistencyChecked) {
			try {
				//invoke all static consistency checks
				SyncDb.checkMetadataFolderConsistency(getMetaDataRoot());
				SyncDbConfig.checkConfigFileConsistency(getMetaDataRoot());
				SyncDbStatus.checkStatusFileConsistency(getMetaDataRoot());
			} catch (Exception e) {
				// Any failed check closes the instance, releasing the lock, before
				// SyncDbInconsistentException is thrown.
				close();
				throw new SyncDbInconsistentException(e);
			}
		}
	}
	
	public static boolean isConsistent(File metadataRoot) {
		// Non-throwing form of the same three checks; initialize uses it to refuse a workspace
		// that is already set up.
		if (isMetadataFolderConsistent(metadataRoot)
			&& SyncDbConfig.isConfigFileConsistent(metadataRoot) 
			&& SyncDbStatus.isStatusFileConsistent(metadataRoot)) {
			return true;
		}
		
		return false;
	}

	public boolean isIgnored(RepositoryResourceId resourceId) {
		return getRegiIgnoreManager().isIgnored(resourceId);
	}

	public SyncEntry tryGetSyncEntry(RepositoryFileId fileId) {
		// Never creates an entry, so an id not requested before gives null, and a null id throws
		// NullPointerException from ConcurrentHashMap. The cast holds because getSyncEntry is the
		// only writer and stores SyncEntry objects.
		return (SyncEntry) cachedEntries.get(fileId);
	}

	/**
	 * The instance methods depend on the owning SyncDb's workspace root; the static toResourceId
	 * depends only on the path string.
	 */
	public static class Mapper {
		static final String METADATA_EXTENSION = ".regiMeta"; //$NON-NLS-1$
		
		private final SyncDb syncDb;
		
		Mapper(SyncDb syncDb) {
			this.syncDb = syncDb;
		}
		
		/** 
		 * Maps a resource ID to the folder/file location in the Local FS that the metadata / content points to.
		 */
		File toLocalPath(RepositoryFileId resourceId) {
			final File workspaceRoot = syncDb.getWorkspaceRoot();
			// Throws IllegalArgumentException when the workspace folder is gone, before any path
			// is built; the id's portable path is then resolved as a child of the workspace root.
			if (!workspaceRoot.exists()) {
				throw new IllegalArgumentException("Local folder of Regi workspace does not exist: " + workspaceRoot.getAbsolutePath()); //$NON-NLS-1$
			}
			
			String fullPath = resourceId.toPath().toPortableString();
			
			return new File(workspaceRoot, fullPath);
		}
		
		File getVersionInfoFile(RepositoryFileId resourceId) {
			File localPath = toLocalPath(resourceId);
			
			String workspacePath = syncDb.getWorkspaceRoot().getAbsolutePath();
			// The substring keeps the leading separator: for workspace /ws and local path
			// /ws/a/obj.view the relative part is /a/obj.view, giving /ws +
			// VERSIONINFO_RELATIVE_ROOT + /a/obj.view.regiMeta.
			String workspaceRelativePath = localPath.getAbsolutePath().substring(workspacePath.length());
			String metaDataPath = workspacePath + SyncEntry.VERSIONINFO_RELATIVE_ROOT + workspaceRelativePath + SyncDb.Mapper.METADATA_EXTENSION;
			
			return new File(metaDataPath);
		}
		
		/**
		 * Inserts an optional subfolder between the workspace path and the relative path; null
		 * means none. For /ws, subfolder /x and /a/obj.view the result is /ws/x/a/obj.view, so a
		 * subfolder must begin with a separator.
		 */
		File getContentFile(RepositoryFileId resourceId, String subfolder) {
			if (subfolder == null) {
				subfolder = ""; //$NON-NLS-1$
			}
			
			File localPath = toLocalPath(resourceId);
			
			String workspacePath = syncDb.getWorkspaceRoot().getAbsolutePath();
			String workspaceRelativePath = localPath.getAbsolutePath().substring(workspacePath.length());
			String metaDataPath = workspacePath + subfolder + workspaceRelativePath;
			
			return new File(metaDataPath);
		}
		
		/**
		 * Maps a local content file or metadata file to the corresponding resource Id in the repository.
		 */
		RepositoryFileId toResourceId(File contentFile) {
			// Assumes the file lies under the workspace root; /ws/a/b/obj.view gives a/b/obj.view,
			// which the string overload then splits.
			String relativePath = contentFile.getAbsolutePath().substring(syncDb.getWorkspaceRoot().getAbsolutePath().length() + 1); //+1 for regi path separator
			relativePath = relativePath.replaceAll("\\\\", SEPARATOR); //replace Windows separators (\\) by internal regi format (based on /) //$NON-NLS-1$
			return toResourceId(relativePath);
		}

		/** 
		 * Reconstructs a resource ID out of a complete repository path (package path + object name + suffix).  
		 */
		public static RepositoryFileId toResourceId(String repositoryFullpath) {
			// Splits at the last '/' into package path and file name, then the file name at its
			// last '.' into object name and suffix: a/b/obj.view gives package segments a and b,
			// object obj and suffix view.
			String[] pkgAndFilename = StringUtil.splitByLastOccurenceOf(repositoryFullpath, SEPARATOR_CHAR, false);
			String pkge = pkgAndFilename[0]; 
			
			String[] objAndSuffix = StringUtil.splitByLastOccurenceOf(pkgAndFilename[1], '.', true);
			String obj = objAndSuffix[0];
			String sfx = objAndSuffix[1];
			
			String[] segments = pkge.split(SEPARATOR);
			
			RepositoryPackageId packageName = RepositoryPackageId.fromSegments(segments);
			
			RepositoryFileId resourceId = new RepositoryFileId(packageName, obj, sfx);
			return resourceId;
		}
	}

	/**
	 * Three-part format version parsed from a dotted string into shorts.
	 */
	static class Version {
		private final short major, minor, build;
		
		public Version(String asString) {
			short[] version = parseVersion(asString);
			this.major = version[0];
			this.minor = version[1];
			this.build = version[2];
		}

		final short[] parseVersion(String version) {
			if (version == null) {
				throw new IllegalArgumentException("Version must be non-null"); //$NON-NLS-1$
			}
			String[] segments = version.split("\\."); //$NON-NLS-1$
			if (segments.length != 3) {
				throw new IllegalArgumentException("Version must consist of exactly three segments: " + version); //$NON-NLS-1$
			}
			
			short[] shorts = new short[3];
			for (int i = 0; i < 3; i ++) {
				shorts[i] = Short.parseShort(segments[i]);
			}
			
			return shorts;
		}
		
		/**
		 * Only the major number decides, so a workspace written with a higher minor or build
		 * number is also accepted.
		 */
		boolean isCompatible(Version second) {			
			if (major == second.major) {
				return true;
			}
			
			return false;
		}
		
		/**
		 * @return The version segments combined into one comparable number. 
		 */
		long id() {
			return (major << 32) + (minor << 16) + build;
		}
		
		boolean isSmallerThan(Version second) {
			if (id() < second.id()) {
				return true;
			}
			
			return false;
		}
		
		@Override
		public String toString() {
			return String.format("%1s.%2s.%3s", major, minor, build); //$NON-NLS-1$
		}
	}
}
