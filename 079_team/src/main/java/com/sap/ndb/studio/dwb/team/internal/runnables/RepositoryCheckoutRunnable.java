/*
 * Synchronizes a client workspace in four stages: it reads the server's current file list under
 * the selected roots, plans one Action per sync entry, fetches the needed server and base contents
 * into temporary files, and then applies the plan to the sync db. The counters, plannedCount and
 * flags are instance state shared by all helpers and reset or set during each run, so one instance
 * must not run twice at the same time. Temporary files are always deleted once applying ends, and
 * the sync db is flushed on every exit path, including errors and cancellation.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryFileContent;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.util.DetailedMultiStatus;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Brings the client workspace of the selected repository resources up to date with the
 * repository workspace on the server.
 * <p>
 * For every file below the selected resources, the version the repository workspace currently
 * holds (its inactive version if there is one, else the active version) is compared with the
 * version recorded in the sync db:
 * <ul>
 * <li>files without local changes are written, replaced or removed to match the server;</li>
 * <li>inactive deletions on the server delete the local content and are recorded as such;</li>
 * <li>files with local changes stay untouched while the server still holds their base version;
 * otherwise a conflict is recorded with the base and the server content, unless
 * {@link IRepositoryClient#DISCARD_LOCAL_CHANGES} is given;</li>
 * <li>existing conflicts are updated if the server version has moved on again.</li>
 * </ul>
 * With {@link IRepositoryClient#CREATE_EMPTY_FOLDERS} a local folder is created for every package;
 * with {@link IRepositoryClient#CREATE_FOLDERS_ONLY} nothing else is done. With
 * {@link IRepositoryClient#REMOVE_EMPTY_FOLDERS} folders left empty are removed afterwards.
 */
public class RepositoryCheckoutRunnable extends RepositoryRunnable {

	/**
	 * Plugin id given to every Status this runnable creates.
	 */
	private static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.team"; //$NON-NLS-1$

	/**
	 * What happens to one file.
	 */
	private enum Action {
		/** write the server content and metadata, the local copy is clean or discarded */
		WRITE,
		/** record the inactive deletion of the server, removing the local content */
		DELETE_INACTIVE,
		/** remove content and metadata, the file no longer exists on the server */
		REMOVE,
		/** local changes meet a changed server version */
		CONFLICT,
		/** the local copy is new, but the server has a file of the same name */
		ADD_CONFLICT,
		/** local changes meet a deletion on the server */
		ACTIVE_DELETED_CONFLICT,
		/** an unresolved conflict meets a further change on the server */
		UPDATE_CONFLICT
	}

	/**
	 * Bit flags from IRepositoryClient tested with hasFlag: CREATE_EMPTY_FOLDERS,
	 * CREATE_FOLDERS_ONLY, REMOVE_EMPTY_FOLDERS, DISCARD_LOCAL_CHANGES and KEEP_NEW_FILES change
	 * what a run does.
	 */
	private final int flags;

	/**
	 * Files whose non-conflict action completed, plus removals not reported as errors.
	 */
	private int succeeded;
	/**
	 * Files whose action threw, plus removals whose status reported an ERROR.
	 */
	private int failed;
	/**
	 * Entries that have a server version and need no action; ignored entries are not counted.
	 */
	private int upToDate;
	/**
	 * Conflicts recorded or updated by recordConflict; these files are never counted as succeeded.
	 */
	private int conflicts;
	/**
	 * The subset of conflicts whose current server version is inactive.
	 */
	private int inactiveConflicts;

	/**
	 * The title comes from Messages; flags are kept for the whole run.
	 */
	public RepositoryCheckoutRunnable(RepositoryClientResourceSet<?> repositoryResources, int flags) {
		super(Messages.RepositoryCheckoutRunnable_RunnableTitle_XSEL, repositoryResources);
		this.flags = flags;
	}

	@Override
	protected IStatus doRun(IProgressMonitor outerMonitor) {
		// The 100 units are split as follows: up to 10 for package folders, then
		// setWorkRemaining(90) covers reading (20), planning (10), server content (30), base
		// content (10) and applying (15).
		SubMonitor monitor = SubMonitor.convert(outerMonitor, Messages.RepositoryCheckoutRunnable_CheckingOutFiles_XTIT, 100);
		DetailedMultiStatus status = new DetailedMultiStatus(name);
		// Reset so the summary of each run counts only that run's files.
		succeeded = failed = upToDate = conflicts = inactiveConflicts = 0;

		ISyncDb syncDb = getSyncDb();
		Set<RepositoryResourceId> roots = new HashSet<RepositoryResourceId>(
				ResourceIdUtil.filterRootResources(new HashSet<RepositoryResourceId>(getRepositoryResources())));
		// Filled while applying and read in the finally block, so notifications are still forced
		// for files changed before an error or cancellation.
		Set<RepositoryFileId> touchedFileIds = new HashSet<RepositoryFileId>();
		// Client on the repository workspace, used for the file listing, content reads and
		// metadata re-reads.
		IRepositoryClient workspaceClient = createRepositoryClient(getWorkspaceLocation());

		try {
			// package folders
			if (hasFlag(flags, IRepositoryClient.CREATE_EMPTY_FOLDERS)) {
				createPackageFolders(workspaceClient, syncDb, ResourceIdUtil.filterPackages(roots), status, monitor.newChild(10));
			}
			// With CREATE_FOLDERS_ONLY the run ends here; the finally block still flushes the sync
			// db.
			if (hasFlag(flags, IRepositoryClient.CREATE_FOLDERS_ONLY)) {
				return status;
			}
			monitor.setWorkRemaining(90);

			// server side state
			monitor.subTask(Messages.RepositoryCheckoutRunnable_ReadingActiveAndInactiveMetadata_XMSG);
			Map<RepositoryFileId, IRepositoryFile> remoteFiles = new HashMap<RepositoryFileId, IRepositoryFile>();
			// A later file with the same id replaces an earlier one in the map.
			for (IRepositoryFile remoteFile : workspaceClient.readFiles(roots, IRepositoryClient.RECURSIVE, monitor.newChild(20))) {
				remoteFiles.put(remoteFile.getId(), remoteFile);
			}
			// Cancellation is checked before planning. On a fresh instance plannedCount is still
			// -1, so remaining() is negative and Math.max reports 0 files not done.
			checkCanceled(monitor);

			// client side state and what to do per file
			monitor.subTask(Messages.RepositoryCheckoutRunnable_CalculatingFilesToCheckout_XSEL);
			// Besides the plan, this sets upToDate and plannedCount.
			Map<ISyncEntry, Action> plan = calculate(syncDb, roots, remoteFiles, monitor.newChild(10));
			// Nothing to do: the result is a single OK status, either with the up-to-date count or
			// the "nothing done" text.
			if (plan.isEmpty()) {
				status.add(new Status(IStatus.OK, PLUGIN_ID, upToDate > 0
						? NLS.bind(Messages.RepositoryCheckoutRunnable_FilesUptodate_XSEL, Integer.valueOf(upToDate))
						: Messages.RepositoryCheckoutRunnable_NothingDoneUptodate_XSEL));
				return status;
			}

			// server content needed: the current version for writes and conflicts, the base
			// version for conflicts
			Map<RepositoryFileId, File> remoteContents = new HashMap<RepositoryFileId, File>();
			// Complete file metadata returned with the content read; apply prefers it over the
			// listing metadata in remoteFiles.
			Map<RepositoryFileId, IRepositoryFile> remoteMetadata = new HashMap<RepositoryFileId, IRepositoryFile>();
			Map<RepositoryFileId, File> baseContents = new HashMap<RepositoryFileId, File>();
			// The inner finally deletes the fetched temporary files even when applying fails.
			// Conflicts get their own copies, so this does not take files away from the sync db.
			try {
				requestContents(workspaceClient, plan, remoteFiles, remoteContents, remoteMetadata, status, monitor.newChild(30));
				requestBaseContents(plan, baseContents, status, monitor.newChild(10));

				// apply, notifications of the sync db are collected and sent once at the end
				SyncDbNotification.enter();
				try {
					apply(syncDb, plan, remoteFiles, remoteContents, remoteMetadata, baseContents, touchedFileIds, status,
							monitor.newChild(15));
				} finally {
					// Called in finally so that enter and leave stay paired even when apply
					// throws.
					SyncDbNotification.leave(null);
				}
			} finally {
				deleteTempFiles(remoteContents.values());
				deleteTempFiles(baseContents.values());
			}

			monitor.subTask(Messages.RepositoryCheckoutRunnable_PostProcessing_XMSG);
			// Folders left empty are pruned only after all removals have been done.
			if (hasFlag(flags, IRepositoryClient.REMOVE_EMPTY_FOLDERS)) {
				for (RepositoryPackageId packageId : ResourceIdUtil.filterPackages(roots)) {
					// The root package has no segments and maps to the sync db's workspace root
					// itself, so that root is not pruned.
					if (packageId.getSegmentCount() > 0) {
						FileUtil.deleteEmptyFolders(toLocalFolder(syncDb, packageId), null);
					}
				}
			}
			addSummary(status, plan.size());
			return status;
		} catch (CoreException e) {
			// A CoreException from reading or folder creation ends the run with its status; no
			// summary is added.
			status.add(e.getStatus());
			return status;
		} catch (OperationCanceledException e) {
			// Cancellation reports how many planned files were left, for example 4 when 10 were
			// planned and 6 were handled.
			status.add(new Status(IStatus.CANCEL, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_NNotDone_XSEL,
					Integer.valueOf(Math.max(0, remaining())))));
			return status;
		} finally {
			// Entries are changed without flushing (removals pass ISyncDb.NO_FLUSH), so the single
			// flush happens here.
			syncDb.flush();
			if (!touchedFileIds.isEmpty()) {
				enforceSyncDbNotification(syncDb, touchedFileIds);
			}
			monitor.done();
		}
	}

	/**
	 * Number of planned files not handled when the run stopped; negative before planning.
	 */
	private int plannedCount = -1;

	/**
	 * For example, 10 planned with 3 succeeded, 1 failed and 2 conflicts gives 4 left. Before
	 * planning the result is negative.
	 */
	private int remaining() {
		return plannedCount - succeeded - failed - conflicts;
	}

	/**
	 * Creates the local folder of each package below the given ones, including the given ones.
	 */
	private void createPackageFolders(IRepositoryClient client, ISyncDb syncDb, Set<RepositoryPackageId> rootPackages,
			DetailedMultiStatus status, IProgressMonitor outerMonitor) throws CoreException {
		// One unit per root package; the extra unit is spare.
		SubMonitor monitor = SubMonitor.convert(outerMonitor, rootPackages.size() + 1);
		for (RepositoryPackageId rootPackage : rootPackages) {
			monitor.subTask(NLS.bind(Messages.RepositoryCheckoutRunnable_ReadingPackageMetadata_XSEL, rootPackage));
			List<IRepositoryPackage> packages = new ArrayList<IRepositoryPackage>();
			SubMonitor packageMonitor = monitor.newChild(1);
			// A root package with no segments stands for the whole repository: the top-level
			// packages are read first, then each one's subtree, one unit each.
			if (rootPackage.getSegmentCount() == 0) {
				List<IRepositoryPackage> topLevel = client.readRootPackages(IRepositoryClient.DEFAULT, packageMonitor.newChild(1));
				packages.addAll(topLevel);
				packageMonitor.setWorkRemaining(topLevel.size());
				for (IRepositoryPackage topLevelPackage : topLevel) {
					packages.addAll(client.readChildPackages(topLevelPackage.getId(), IRepositoryClient.RECURSIVE, packageMonitor.newChild(1)));
				}
			} else {
				// For a named root the folder of the root itself is made first, then the folders
				// of its descendants.
				ensureFolder(syncDb, rootPackage, status);
				packages.addAll(client.readChildPackages(rootPackage, IRepositoryClient.RECURSIVE, packageMonitor));
			}
			for (IRepositoryPackage repositoryPackage : packages) {
				ensureFolder(syncDb, repositoryPackage.getId(), status);
			}
			// Checked after each root, so a cancellation stops between roots, not inside one.
			checkCanceled(monitor);
		}
	}

	private void ensureFolder(ISyncDb syncDb, RepositoryPackageId packageId, DetailedMultiStatus status) {
		File folder = toLocalFolder(syncDb, packageId);
		// A folder that cannot be created adds an ERROR but does not stop the run.
		if (!FileUtil.mkdirs(folder, true)) {
			status.add(new Status(IStatus.ERROR, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_FailCheckoutFile_XSEL, packageId,
					folder.getAbsolutePath())));
		}
	}

	private static File toLocalFolder(ISyncDb syncDb, RepositoryPackageId packageId) {
		// The package path in portable form, with forward slashes, under the sync db's workspace
		// root.
		return new File(syncDb.getWorkspaceRoot(), packageId.toPath().toPortableString());
	}

	/**
	 * Decides per file what has to be done. Up-to-date files are only counted.
	 */
	private Map<ISyncEntry, Action> calculate(ISyncDb syncDb, Set<RepositoryResourceId> roots,
			Map<RepositoryFileId, IRepositoryFile> remoteFiles, IProgressMonitor monitor) {
		// A TreeSet drops duplicate entries and fixes the processing order by the entries' natural
		// order, so ISyncEntry must be Comparable.
		Set<ISyncEntry> entries = new TreeSet<ISyncEntry>(syncDb.accept(roots, new Collect(), monitor));
		// Adds entries of server files that the visitor did not collect. Server files for which
		// getSyncEntry returns null never join the plan.
		for (RepositoryFileId remoteFileId : remoteFiles.keySet()) {
			ISyncEntry entry = syncDb.getSyncEntry(remoteFileId);
			if (entry != null) {
				entries.add(entry);
			}
		}

		boolean discardLocalChanges = hasFlag(flags, IRepositoryClient.DISCARD_LOCAL_CHANGES);
		Map<ISyncEntry, Action> plan = new LinkedHashMap<ISyncEntry, Action>();
		for (ISyncEntry entry : entries) {
			// Ignored entries are neither planned nor counted as up to date.
			if (entry.isIgnored()) {
				continue;
			}
			IRepositoryFile remoteFile = remoteFiles.get(entry.getFileId());
			IVersionInfo remote = remoteFile != null ? remoteFile.getVersionInfo() : null;
			// An inactive deletion is a server version but not an existing file, so remote can be
			// non-null while remoteExists is false.
			boolean remoteExists = remote != null && !isInactiveDeletion(remote);
			IVersionInfo local = entry.getVersionInfo();
			SyncState state = entry.getState();
			// discarded local changes are overwritten like a clean copy; a new local file goes
			// unless new files are to be kept
			boolean discard = discardLocalChanges && (state.isAnyLocalChange() || state.isAnyConflict());
			// With a local version, a discarded entry is treated as a clean ACTIVE copy, so the
			// ACTIVE case below rewrites it. Without one (a new local file), it becomes
			// NOT_EXISTING when the server has the file or KEEP_NEW_FILES is set. Otherwise it
			// stays, for example LOCAL_ONLY, which then plans REMOVE.
			if (discard) {
				if (local != null) {
					state = SyncState.ACTIVE;
				} else if (remoteExists || hasFlag(flags, IRepositoryClient.KEEP_NEW_FILES)) {
					state = SyncState.NOT_EXISTING;
				}
			}

			Action action = null;
			switch (state) {
				// Known only to the server: an existing file is written, an inactive deletion is
				// recorded, and nothing happens if the server has no file either.
				case NOT_EXISTING:
					if (remoteExists) {
						action = Action.WRITE;
					} else if (remote != null) {
						action = Action.DELETE_INACTIVE;
					}
					break;
				// A clean copy follows the server. If the file is gone, it is removed; if the
				// server version differs, or changes are discarded, it is written or marked as an
				// inactive deletion. Otherwise it is up to date.
				case ACTIVE:
				case INACTIVE:
				case INACTIVE_DELETED:
					if (remote == null) {
						action = Action.REMOVE;
					} else if (discard || !isSameVersion(local, remote)) {
						action = remoteExists ? Action.WRITE : Action.DELETE_INACTIVE;
					}
					break;
				// The local changes stay untouched while the server still holds the synced
				// version. A changed server version gives CONFLICT. A vanished server file gives
				// ACTIVE_DELETED_CONFLICT only if the recorded version was not already an inactive
				// deletion.
				case LOCALLY_MODIFIED:
				case LOCALLY_DELETED:
					if (!remoteExists) {
						if (local != null && !isInactiveDeletion(local)) {
							action = Action.ACTIVE_DELETED_CONFLICT;
						}
					} else if (!isSameVersion(local, remote)) {
						action = Action.CONFLICT;
					}
					break;
				// A file new on both sides is an add conflict. With no server file, the file is
				// removed only when changes are discarded, via the state kept above.
				case LOCAL_ONLY:
					if (remoteExists) {
						action = Action.ADD_CONFLICT;
					} else if (discard) {
						action = Action.REMOVE;
					}
					break;
				// An open conflict is touched only when the server moved on again; if the server
				// file has disappeared completely, nothing is planned and nothing counted.
				case LOCAL_CONFLICT:
				case INACTIVE_CONFLICT:
					if (remote != null && !isSameVersion(local, remote)) {
						action = remoteExists ? Action.UPDATE_CONFLICT : Action.ACTIVE_DELETED_CONFLICT;
					}
					break;
				default:
					break;
			}
			if (action != null) {
				plan.put(entry, action);
			} else if (remote != null) {
				upToDate++;
			}
		}
		// Read by remaining() when the run is canceled.
		plannedCount = plan.size();
		return plan;
	}

	/**
	 * Versions are the same if type, number and time of the last change or activation match; an
	 * inactive version keeps its number while it is saved again.
	 */
	private static boolean isSameVersion(IVersionInfo local, IVersionInfo remote) {
		// Both null counts as the same; exactly one null counts as different.
		if (local == null || remote == null) {
			return local == remote;
		}
		// For example, inactive version 4 saved again on the server keeps number 4 but gets a new
		// timestamp, so it differs and is fetched again.
		return local.getType() == remote.getType() && local.getVersionNumber() == remote.getVersionNumber()
				&& SyncDbUtil.getTimestamp(local) == SyncDbUtil.getTimestamp(remote)
				&& isInactiveDeletion(local) == isInactiveDeletion(remote);
	}

	private static boolean isInactiveDeletion(IVersionInfo versionInfo) {
		return versionInfo instanceof IInactiveVersionInfo && ((IInactiveVersionInfo) versionInfo).isDeleted();
	}

	/**
	 * Reads the current server content of every file that is written or gets a conflict into
	 * temporary files, together with its complete metadata.
	 */
	private void requestContents(IRepositoryClient client, Map<ISyncEntry, Action> plan,
			Map<RepositoryFileId, IRepositoryFile> remoteFiles, final Map<RepositoryFileId, File> contents,
			final Map<RepositoryFileId, IRepositoryFile> metadata, final DetailedMultiStatus status, IProgressMonitor outerMonitor)
			throws CoreException {
		// Current versions are requested separately for active and inactive server versions, one
		// bulk read each. All are keyed by file id and ask for CURRENT_VERSION.
		final Map<RepositoryFileId, Integer> activeRequests = new HashMap<RepositoryFileId, Integer>();
		final Map<RepositoryFileId, Integer> inactiveRequests = new HashMap<RepositoryFileId, Integer>();
		for (Map.Entry<ISyncEntry, Action> planned : plan.entrySet()) {
			Action action = planned.getValue();
			if (action == Action.WRITE || action == Action.CONFLICT || action == Action.ADD_CONFLICT || action == Action.UPDATE_CONFLICT) {
				RepositoryFileId fileId = planned.getKey().getFileId();
				// Never null here: these four actions are planned only when remoteExists is true.
				IVersionInfo remote = remoteFiles.get(fileId).getVersionInfo();
				(remote instanceof IInactiveVersionInfo ? inactiveRequests : activeRequests).put(fileId,
						Integer.valueOf(IVersionInfo.CURRENT_VERSION));
			}
		}
		SubMonitor monitor = SubMonitor.convert(outerMonitor, 2);
		requestContents(client, activeRequests, Messages.RepositoryCheckoutRunnable_RequestingActiveFiles_XSEL,
				Messages.RepositoryCheckoutRunnable_ReceivedActiveContent_XSEL, Messages.RepositoryCheckoutRunnable_FailedWriteActiveContent_XSEL,
				Messages.RepositoryCheckoutRunnable_ActiveFile_XSEL, contents, metadata, status, monitor.newChild(1));
		requestContents(client, inactiveRequests, Messages.RepositoryCheckoutRunnable_RequestingInactiveFiles_XSEL,
				Messages.RepositoryCheckoutRunnable_ReceivedInactiveContent_XSEL,
				Messages.RepositoryCheckoutRunnable_FailedWriteInactiveContent_XSEL, Messages.RepositoryCheckoutRunnable_InactiveFile_XSEL,
				contents, metadata, status, monitor.newChild(1));
	}

	private void requestContents(IRepositoryClient client, final Map<RepositoryFileId, Integer> requests, String requestingMessage,
			final String receivedMessage, final String failedWriteMessage, final String kind,
			final Map<RepositoryFileId, File> contents, final Map<RepositoryFileId, IRepositoryFile> metadata,
			final DetailedMultiStatus status, IProgressMonitor monitor) throws CoreException {
		// No kind of file to read means no server call.
		if (requests.isEmpty()) {
			return;
		}
		monitor.subTask(NLS.bind(requestingMessage, Integer.valueOf(requests.size())));
		IStatus readStatus = client.readFilesContents(requests, new IRepositoryClient.IRepositoryFileHandler() {

			@Override
			public IStatus handleFile(IRepositoryFile file, IRepositoryFileContent content) {
				RepositoryFileId fileId = file.getId();
				// Content the client delivers without a request is only noted as INFO and is not
				// stored.
				if (!requests.containsKey(fileId)) {
					status.addDetail(new Status(IStatus.INFO, PLUGIN_ID,
							NLS.bind(Messages.RepositoryCheckoutRunnable_ReceivedUnrequiredNonactiveContent_XSEL, fileId)));
					return Status.OK_STATUS;
				}
				// Metadata is kept even without content. A file left without content then fails in
				// write or recordConflict with a read error.
				metadata.put(fileId, file);
				if (content == null) {
					return Status.OK_STATUS;
				}
				try {
					InputStream stream = content.getStream();
					// The temporary file is deleted by doRun once applying ends.
					contents.put(fileId, FileUtil.writeTempFile(stream));
					status.addDetail(new Status(IStatus.OK, PLUGIN_ID, NLS.bind(receivedMessage, fileId)));
					return Status.OK_STATUS;
				} catch (IOException e) {
					return new Status(IStatus.ERROR, PLUGIN_ID, NLS.bind(failedWriteMessage, fileId, e.getLocalizedMessage()), e);
				}
			}

			@Override
			public IStatus handleError(RepositoryFileId fileId, IStatus error) {
				// Keeps the server error's code and exception, adding the kind of file and the
				// file id to the message.
				return new Status(IStatus.ERROR, PLUGIN_ID, error.getCode(), NLS.bind(
						Messages.RepositoryCheckoutRunnable_FailedFileReadFromRepository_xmsg, new Object[] { kind, fileId, error.getMessage() }),
						error.getException());
			}
		}, 0, monitor);
		// A failed bulk read is reported, but the run goes on; the affected files fail
		// individually when they are applied.
		if (readStatus != null && !readStatus.isOK()) {
			status.add(readStatus);
		}
	}

	/**
	 * Reads the base version of every file that gets a conflict from the active repository.
	 */
	private void requestBaseContents(Map<ISyncEntry, Action> plan, Map<RepositoryFileId, File> baseContents,
			DetailedMultiStatus status, IProgressMonitor outerMonitor) {
		List<ISyncEntry> conflicting = new ArrayList<ISyncEntry>();
		for (Map.Entry<ISyncEntry, Action> planned : plan.entrySet()) {
			Action action = planned.getValue();
			// UPDATE_CONFLICT keeps the base of the existing conflict and ADD_CONFLICT has none. A
			// base version number of 0 or less means there is no synced version to fetch.
			if ((action == Action.CONFLICT || action == Action.ACTIVE_DELETED_CONFLICT)
					&& SyncDbUtil.getBaseVersionNumber(planned.getKey().getVersionInfo()) > 0) {
				conflicting.add(planned.getKey());
			}
		}
		if (conflicting.isEmpty()) {
			return;
		}
		SubMonitor monitor = SubMonitor.convert(outerMonitor, conflicting.size());
		monitor.subTask(NLS.bind(Messages.RepositoryCheckoutRunnable_RequestingBaseFiles_XSEL, Integer.valueOf(conflicting.size())));
		// The base is an active version number, so it is read through a separate client in the
		// active scope of the workspace's destination.
		IRepositoryClient activeClient = createRepositoryClient(getWorkspaceLocation().getDestination(), RepositoryScope.ACTIVE_SCOPE);
		for (ISyncEntry entry : conflicting) {
			RepositoryFileId fileId = entry.getFileId();
			File baseFile = null;
			try {
				// The temporary file takes the file's suffix, for example ".calculationview".
				baseFile = File.createTempFile("base", "." + fileId.getSuffix()); //$NON-NLS-1$ //$NON-NLS-2$
				IRepositoryFile baseVersion = activeClient.readFileContents(fileId,
						SyncDbUtil.getBaseVersionNumber(entry.getVersionInfo()), baseFile, 0, monitor.newChild(1));
				if (baseVersion != null) {
					baseContents.put(fileId, baseFile);
					status.addDetail(new Status(IStatus.OK, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_ReceivedBaseContent_XSEL, fileId)));
				} else {
					// No base version was returned: the empty temporary file is dropped and the
					// conflict gets no base.
					baseFile.delete();
				}
			} catch (IOException e) {
				// Base failures are only warnings; the conflict is then recorded without a base.
				status.add(new Status(IStatus.WARNING, PLUGIN_ID,
						NLS.bind(Messages.RepositoryCheckoutRunnable_FailedWriteBaseContent_XSEL, fileId, e.getLocalizedMessage()), e));
			} catch (CoreException e) {
				if (baseFile != null) {
					baseFile.delete();
				}
				status.add(new Status(IStatus.WARNING, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_FailedFileReadFromRepository_xmsg,
						new Object[] { Messages.RepositoryCheckoutRunnable_BaseFile_XSEL, fileId, e.getStatus().getMessage() }), e));
			}
		}
	}

	private void apply(ISyncDb syncDb, Map<ISyncEntry, Action> plan, Map<RepositoryFileId, IRepositoryFile> remoteFiles,
			Map<RepositoryFileId, File> remoteContents, Map<RepositoryFileId, IRepositoryFile> remoteMetadata,
			Map<RepositoryFileId, File> baseContents, Set<RepositoryFileId> touchedFileIds, DetailedMultiStatus status,
			IProgressMonitor outerMonitor) {
		// One unit per planned file plus one for the batched removal.
		SubMonitor monitor = SubMonitor.convert(outerMonitor, plan.size() + 1);
		List<ISyncEntry> toRemove = new ArrayList<ISyncEntry>();
		int processed = 0;
		// Files are handled grouped by action in the declaration order of Action, so reordering
		// the enum changes the processing order.
		for (Action action : Action.values()) {
			List<ISyncEntry> entries = entriesFor(plan, action);
			if (entries.isEmpty()) {
				continue;
			}
			monitor.subTask(NLS.bind(subTaskFor(action, entries, remoteFiles), Integer.valueOf(entries.size())));
			for (ISyncEntry entry : entries) {
				// Checked outside the try, so a cancellation exception from here is not swallowed
				// by the RuntimeException branch below and reaches doRun.
				checkCanceled(monitor);
				RepositoryFileId fileId = entry.getFileId();
				IRepositoryFile remoteFile = remoteMetadata.containsKey(fileId) ? remoteMetadata.get(fileId) : remoteFiles.get(fileId);
				try {
					switch (action) {
						case WRITE:
							write(entry, remoteFile, remoteContents.get(fileId));
							break;
						case DELETE_INACTIVE:
							deleteInactive(entry, remoteFile, status);
							break;
						case REMOVE:
							// Removals are only collected here and done together after the loop.
							toRemove.add(entry);
							break;
						default:
							recordConflict(action, entry, remoteFile, remoteContents.get(fileId), baseContents.get(fileId), status);
							break;
					}
					// Removals are counted and marked touched after the batch; conflicts are
					// counted by recordConflict, not as succeeded.
					if (action != Action.REMOVE) {
						touchedFileIds.add(fileId);
						if (!isConflict(action)) {
							succeeded++;
						}
					}
				} catch (IOException e) {
					// A failing file is counted and reported, and the remaining files are still
					// processed.
					failed++;
					status.add(new Status(IStatus.ERROR, PLUGIN_ID,
							NLS.bind(Messages.RepositoryCheckoutRunnable_FailCheckoutFile_XSEL, fileId, e.getLocalizedMessage()), e));
				} catch (CoreException e) {
					failed++;
					status.add(e.getStatus());
				} catch (RuntimeException e) {
					failed++;
					status.add(new Status(IStatus.ERROR, PLUGIN_ID,
							NLS.bind(Messages.RepositoryCheckoutRunnable_FailCheckoutFile_XSEL, fileId, e.getLocalizedMessage()), e));
				}
				monitor.worked(1);
				processed++;
				// Refreshes the progress text every 50 files, for example at 50 of 120 and 100 of
				// 120.
				if (processed % 50 == 0) {
					monitor.subTask(NLS.bind(Messages.RepositoryCheckoutRunnable_FilesProcessed_XMSG, Integer.valueOf(processed),
							Integer.valueOf(plan.size())));
				}
			}
		}
		if (!toRemove.isEmpty()) {
			monitor.subTask(NLS.bind(Messages.RepositoryCheckoutRunnable_RemoveLocalFiles_XSEL, Integer.valueOf(toRemove.size())));
			// NO_FLUSH here; doRun flushes once at the end.
			IStatus removeStatus = syncDb.removeFromClient(toRemove, ISyncDb.NO_FLUSH, monitor.newChild(1));
			int removeFailures = 0;
			for (IStatus child : removeStatus.getChildren()) {
				if (child.getSeverity() == IStatus.ERROR) {
					removeFailures++;
				}
				status.add(child);
			}
			// ERROR children count as failures, capped at the number of removals. For example, 5
			// removals with 2 errors give failed +2 and succeeded +3.
			failed += Math.min(removeFailures, toRemove.size());
			succeeded += toRemove.size() - Math.min(removeFailures, toRemove.size());
			// Every removal is marked touched, whether it failed or not.
			for (ISyncEntry entry : toRemove) {
				touchedFileIds.add(entry.getFileId());
			}
		}
	}

	/**
	 * These four actions are counted by recordConflict and never as succeeded.
	 */
	private static boolean isConflict(Action action) {
		return action == Action.CONFLICT || action == Action.ADD_CONFLICT || action == Action.ACTIVE_DELETED_CONFLICT
				|| action == Action.UPDATE_CONFLICT;
	}

	/**
	 * A full scan of the plan per action, so the plan is walked once for each of the seven
	 * actions.
	 */
	private static List<ISyncEntry> entriesFor(Map<ISyncEntry, Action> plan, Action action) {
		List<ISyncEntry> entries = new ArrayList<ISyncEntry>();
		for (Map.Entry<ISyncEntry, Action> planned : plan.entrySet()) {
			if (planned.getValue() == action) {
				entries.add(planned.getKey());
			}
		}
		return entries;
	}

	private static String subTaskFor(Action action, List<ISyncEntry> entries, Map<RepositoryFileId, IRepositoryFile> remoteFiles) {
		switch (action) {
			case WRITE:
				// The message is chosen from the first file's server version only.
				IRepositoryFile first = remoteFiles.get(entries.get(0).getFileId());
				return first != null && first.getVersionInfo() instanceof IInactiveVersionInfo
						? Messages.RepositoryCheckoutRunnable_CheckoutInactiveFiles_XSEL
						: Messages.RepositoryCheckoutRunnable_CheckoutActiveFiles_XSEL;
			case DELETE_INACTIVE:
				return Messages.RepositoryCheckoutRunnable_CheckoutInactiveDeletionFiles_XSEL;
			case REMOVE:
				return Messages.RepositoryCheckoutRunnable_RemoveLocalFiles_XSEL;
			case ADD_CONFLICT:
				return Messages.RepositoryCheckoutRunnable_RecordAddConflicts_XSEL;
			case ACTIVE_DELETED_CONFLICT:
				return Messages.RepositoryCheckoutRunnable_RecordActiveDeletedConflicts_XSEL;
			case UPDATE_CONFLICT:
				return Messages.RepositoryCheckoutRunnable_UpdateExistingConflicts_XSEL;
			default:
				return Messages.RepositoryCheckoutRunnable_RecordConflicts_XSEL;
		}
	}

	/**
	 * Replaces the local content and metadata by the server's.
	 */
	private void write(ISyncEntry entry, IRepositoryFile remoteFile, File content) throws IOException, CoreException {
		RepositoryFileId fileId = entry.getFileId();
		// A missing fetched content turns into an IOException, which apply counts as a failure.
		if (content == null) {
			throw new IOException(NLS.bind(Messages.RepositoryCheckoutRunnable_FailedFileReadFromRepository_xmsg, new Object[] {
					Messages.RepositoryCheckoutRunnable_ActiveFile_XSEL, fileId, "" })); //$NON-NLS-1$
		}
		IDataRecord metadata = getMetadataRecord(remoteFile);
		// An open conflict is closed before its copy is overwritten, which happens when local
		// changes are discarded.
		if (entry.getState().isAnyConflict()) {
			entry.markConflictAsResolved(false);
		}
		InputStream stream = new FileInputStream(content);
		try {
			// The stream is closed in finally even when updateFile throws.
			entry.updateFile(fileId, entry.getContentFile(), stream, metadata, false);
		} finally {
			stream.close();
		}
	}

	/**
	 * Removes the local content and records the inactive deletion of the server.
	 */
	private void deleteInactive(ISyncEntry entry, IRepositoryFile remoteFile, DetailedMultiStatus status) throws CoreException,
			IOException {
		RepositoryFileId fileId = entry.getFileId();
		IDataRecord metadata = getMetadataRecord(remoteFile);
		File contentFile = entry.getContentFile();
		// Content that is already gone is not an error; only a failed delete is.
		if (contentFile.exists()) {
			if (!FileUtil.delete(contentFile, null)) {
				throw new IOException(NLS.bind(Messages.RepositoryCheckoutRunnable_FailedDeleteLocalContent_XSEL, fileId,
						contentFile.getAbsolutePath()));
			}
			status.addDetail(new Status(IStatus.OK, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_LocalContentDeleted_XSEL, fileId)));
		}
		try {
			// A RuntimeException from the sync db becomes an IOException carrying the file id, so
			// apply reports it with that context.
			entry.updateMetadata(metadata, false);
		} catch (RuntimeException e) {
			throw new IOException(NLS.bind(Messages.RepositoryCheckoutRunnable_FailedToUpdateMetadata_XSEL, fileId, e.getLocalizedMessage()), e);
		}
		status.addDetail(new Status(IStatus.OK, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_LocalMetadataDeleted_XSEL, fileId)));
	}

	/**
	 * Records a conflict between the local copy and the server version. The base content is the
	 * version the local copy was taken from; the conflict's server side is the current server
	 * content, a deletion marker for server deletions.
	 */
	private void recordConflict(Action action, ISyncEntry entry, IRepositoryFile remoteFile, File remoteContent, File baseContent,
			DetailedMultiStatus status) throws IOException, CoreException {
		RepositoryFileId fileId = entry.getFileId();
		IDataRecord metadata;
		File activeContent;
		// A server deletion has no server content; activeContent stays null.
		if (action == Action.ACTIVE_DELETED_CONFLICT) {
			// the server deleted the file; the recorded metadata stays as it is
			metadata = entry.getVersionInfoRaw();
			activeContent = null;
		} else {
			if (remoteContent == null) {
				// without the server content the conflict would read as a deletion
				throw new IOException(NLS.bind(Messages.RepositoryCheckoutRunnable_FailedFileReadFromRepository_xmsg, new Object[] {
						Messages.RepositoryCheckoutRunnable_ActiveFile_XSEL, fileId, "" })); //$NON-NLS-1$
			}
			metadata = getMetadataRecord(remoteFile);
			// A copy, so the fetched temporary file can still be deleted by doRun.
			activeContent = copyToTemp(remoteContent);
		}
		// An updated conflict keeps the base it already had; a new conflict uses the fetched base,
		// which is null when none could be read.
		File base = copyToTemp(action == Action.UPDATE_CONFLICT ? entry.getConflictBaseVersion() : baseContent);
		try {
			entry.setConflict(metadata, base, activeContent, false);
		} catch (IOException e) {
			// The message depends on whether a conflict was new or updated.
			throw new IOException(NLS.bind(action == Action.UPDATE_CONFLICT ? Messages.RepositoryCheckoutRunnable_FailedUpdateExistingConflicts_XSEL
					: Messages.RepositoryCheckoutRunnable_FailedRecordConflict_XSEL, fileId, e.getLocalizedMessage()), e);
		}
		if (entry.getContentFile().exists()) {
			// the local copy carries local changes
			entry.markAsModified(false);
		}
		// Counted only after setConflict succeeded.
		conflicts++;
		if (remoteFile != null && remoteFile.getVersionInfo() instanceof IInactiveVersionInfo) {
			inactiveConflicts++;
		}
		// One WARNING for each conflict.
		status.add(new Status(IStatus.WARNING, PLUGIN_ID, NLS.bind(action == Action.UPDATE_CONFLICT
				? Messages.RepositoryCheckoutRunnable_UpdateExistingConflict_XSEL
				: Messages.RepositoryCheckoutRunnable_RecordedConflict_XSEL, fileId)));
	}

	/**
	 * setConflict moves the files it is given, so it gets copies.
	 */
	private static File copyToTemp(File file) throws IOException {
		// A missing file gives null rather than an empty copy, for example when the base could not
		// be fetched.
		if (file == null || !file.exists()) {
			return null;
		}
		// The copy is handed to setConflict and is not deleted here.
		File copy = File.createTempFile("conflict", ".tmp"); //$NON-NLS-1$ //$NON-NLS-2$
		FileUtil.copyFiles(file, copy);
		return copy;
	}

	/**
	 * The raw metadata of a file, as the sync db stores it. Files listed by a package read may come
	 * without it, then the file is read again.
	 */
	private IDataRecord getMetadataRecord(IRepositoryFile remoteFile) throws CoreException {
		// Only a RepositoryFileImpl carries the raw record; the nested "metadata" record is what
		// makes it usable.
		IDataRecord record = remoteFile instanceof RepositoryFileImpl ? ((RepositoryFileImpl) remoteFile).getDataRecord() : null;
		if (record != null && record.getDataRecord("metadata") != null) { //$NON-NLS-1$
			return record;
		}
		// One extra server read per file without metadata, using a new client and no progress
		// reporting.
		IRepositoryFile reread = createRepositoryClient(getWorkspaceLocation()).readFile(remoteFile.getId(), IVersionInfo.CURRENT_VERSION,
				0, SubMonitor.convert(null));
		record = reread instanceof RepositoryFileImpl ? ((RepositoryFileImpl) reread).getDataRecord() : null;
		// Still no metadata after the second read: the file fails in apply.
		if (record == null || record.getDataRecord("metadata") == null) { //$NON-NLS-1$
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_FailedToUpdateMetadata_XSEL,
					remoteFile.getId(), "metadata missing"))); //$NON-NLS-1$
		}
		return record;
	}

	private void addSummary(DetailedMultiStatus status, int planned) {
		if (succeeded > 0) {
			status.add(new Status(IStatus.OK, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_NSucceeded_XSEL, Integer.valueOf(succeeded))));
		}
		if (upToDate > 0) {
			status.add(new Status(IStatus.OK, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_FilesUptodate_XSEL, Integer.valueOf(upToDate))));
		}
		if (conflicts > 0) {
			status.add(new Status(IStatus.WARNING, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_NUnfinished_XSEL,
					Integer.valueOf(conflicts))));
		}
		if (inactiveConflicts > 0) {
			status.add(new Status(IStatus.WARNING, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_LocalInactiveConflicts_XSEL,
					Integer.valueOf(inactiveConflicts))));
		}
		if (failed > 0) {
			status.add(new Status(IStatus.ERROR, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_NFailed_XSEL, Integer.valueOf(failed))));
		}
		// For example, 10 planned with 6 succeeded, 1 failed and 2 conflicts leaves 1 not done.
		int notDone = planned - succeeded - failed - conflicts;
		if (notDone > 0) {
			status.add(new Status(IStatus.WARNING, PLUGIN_ID, NLS.bind(Messages.RepositoryCheckoutRunnable_NNotDone_XSEL, Integer.valueOf(notDone))));
		}
	}

	/**
	 * The results of delete are ignored; a leftover temporary file does not fail the run.
	 */
	private static void deleteTempFiles(Collection<File> files) {
		for (File file : files) {
			if (file != null) {
				file.delete();
			}
		}
	}
}
