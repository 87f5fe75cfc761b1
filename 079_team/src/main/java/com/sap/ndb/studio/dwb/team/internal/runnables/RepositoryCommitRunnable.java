/*
 * Commits each locally modified, non-conflicting sync entry of a resource set to the repository,
 * one entry at a time, and reports failures both in the returned MultiStatus and as problem
 * markers on the workspace resources mapped to the entry's file id. doRun drives the loop: it
 * deletes or writes each file remotely, then clears old commit markers and stores the returned
 * metadata in the sync entry. Failures go to createMarkers, which derives marker type, severity
 * and message from the status and creates the markers in one workspace runnable. Whatever happens,
 * every attempted file id is announced to the sync db as changed and the db is flushed.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryFileContent;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.nio.charset.UnsupportedCharsetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.osgi.util.NLS;

public class RepositoryCommitRunnable extends RepositoryRunnable {

	public RepositoryCommitRunnable(RepositoryClientResourceSet<?> repositoryResources) {
		super(Messages.RepositoryCommitRunnable_CommittingContent_XTIT, repositoryResources);
	}

	@Override
	protected IStatus doRun(IProgressMonitor progress) {
		MultiStatus result = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, name, null); //$NON-NLS-1$
		// Ignored resource ids are stripped before entries are collected; the loop below still
		// skips entries flagged as ignored.
		RepositoryResourceSet<?> repositoryResources = HanaTeamProviderUtil.removeIgnoredResourceIds(getRepositoryResources());
		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);
		// Filled in the per-entry finally, so it holds failed and cancelled attempts too; the
		// outer finally sends all of them to the sync db notification.
		Set<RepositoryFileId> commitedFileIds = new HashSet<RepositoryFileId>();
		try {
			final int TICKS = 100;
			Set<ISyncEntry> syncEntriesToCommit = getSyncEntriesToCommit(repositoryResources);
			progress.beginTask(name, syncEntriesToCommit.size() * TICKS);

			if (syncEntriesToCommit.size() > 0) {
				// Each remote call gets an equal share of 100 ticks, e.g. 4 entries give 25 ticks
				// each; integer division gives 0 once there are more than 100 entries.
				int ticksPerCommit = TICKS / syncEntriesToCommit.size();
				Iterator<ISyncEntry> iterator = syncEntriesToCommit.iterator();
				ISyncEntry syncEntryToCommit;
				while (iterator.hasNext()) {
					syncEntryToCommit = iterator.next();
					if (!syncEntryToCommit.isIgnored()) {
						IFile file = null;
						try {
							IDataRecord newMetadata = null;
							RepositoryFileId fileIdToCommit = syncEntryToCommit.getFileId();
							IVersionInfo versionInfo = syncEntryToCommit.getVersionInfo();
							int baseVersionNumber = SyncDbUtil.getBaseVersionNumber(versionInfo);
							// -- the base version number is incremented for an inactive version
							int versionNumberToCommit = (versionInfo instanceof IInactiveVersionInfo)
									? (baseVersionNumber + 1)
									: baseVersionNumber;
							// The flag follows the same inactive/active split as the version
							// number.
							int commitFlag = (versionInfo instanceof IInactiveVersionInfo) ? 128 : 64;
							// Local deletions become remote deletions; deleteFile may return null,
							// and then null metadata is passed to updateMetadata.
							if (syncEntryToCommit.getState() == SyncState.LOCALLY_DELETED) {
								IRepositoryFile fileDeleted = repositoryClient.deleteFile(fileIdToCommit, versionNumberToCommit, commitFlag, new SubProgressMonitor(progress, ticksPerCommit));
								if (fileDeleted != null) {
									newMetadata = ((RepositoryFileImpl) fileDeleted).getDataRecord();
								}
							} else {
								/*
								 * Each resource can have more than one location
								 * in workspace. Every location must be encoded in UTF-8,
								 * otherwise the commit of this entry fails.
								 */
								Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(fileIdToCommit, workspaceLocation);
								// The first mapped resource with a charset other than UTF-8 is
								// kept in file and aborts this entry; the catch below uses it to
								// pick the message. Every mapped resource is cast to IFile.
								Iterator<IResource> it = mappedResources.iterator();
								while (it.hasNext()) {
									IResource mappedResource = it.next();
									String charset = ((IFile) mappedResource).getCharset();
									if (!"UTF-8".equals(charset)) { //$NON-NLS-1$
										file = (IFile) mappedResource;
										throw new UnsupportedCharsetException(charset);
									}
								}
								IRepositoryFileContent contentToCommit = RepositoryClientFactory.getInstance().createRepositoryFileContent(syncEntryToCommit.getContentFile(), "UTF-8"); //$NON-NLS-1$
								IRepositoryFile fileCommitted = repositoryClient.writeFile(fileIdToCommit, versionNumberToCommit, contentToCommit, commitFlag, new SubProgressMonitor(progress, ticksPerCommit));
								newMetadata = ((RepositoryFileImpl) fileCommitted).getDataRecord();
							}
							// Runs only on success. Removing the entry from the set means a later
							// cancellation marks only entries not yet committed.
							deleteMarkers(syncEntryToCommit, workspaceLocation);
							syncEntryToCommit.updateMetadata(newMetadata, false);
							iterator.remove();
						} catch (CoreException ce) {
							IStatus status = ce.getStatus();
							result.add(status);
							createMarkers(Collections.singleton(syncEntryToCommit), workspaceLocation, status, new SubProgressMonitor(progress, 1));
						} catch (UnsupportedCharsetException uce) {
							IStatus status1 = null, status2 = null;
							// status1 is added to the result; status2 carries the exception, which
							// makes createMarkers choose the encoding marker type.
							if (!HanaTeamProviderUtil.isContentCharsetUTF8(file)) {
								status1 = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryCommitRunnable_UnsupportedEncodingErrorChangeEncodingInContentForFile_xmsg, uce.getCharsetName(), syncEntryToCommit.getFileId()));
								status2 = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryCommitRunnable_UnsupportedEncodingErrorChangeEncodingInContent_xmsg, uce.getCharsetName(), syncEntryToCommit.getFileId()), uce);
							} else {
								status1 = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryCommitRunnable_UnsupportedEncodingErrorForFile_xmsg, uce.getCharsetName(), syncEntryToCommit.getFileId()));
								status2 = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryCommitRunnable_UnsupportedEncodingError_xmsg, uce.getCharsetName(), syncEntryToCommit.getFileId()), uce);
							}
							result.add(status1);
							createMarkers(Collections.singleton(syncEntryToCommit), workspaceLocation, status2, new SubProgressMonitor(progress, 1));
						} catch (OperationCanceledException oce) {
							createMarkers(syncEntriesToCommit, workspaceLocation, Status.CANCEL_STATUS, new SubProgressMonitor(progress, 1));
							throw oce;
						} catch (OperationCanceledNotificationException e) {
							// -- set problemmarker in case of canceled commit
							createMarkers(syncEntriesToCommit, workspaceLocation, e.getStatus(), new SubProgressMonitor(progress, 1));
							throw e;
						} finally {
							commitedFileIds.add(syncEntryToCommit.getFileId());
						}
					} // -- end if (!syncEntryToCommit.isIgnored())
				} // end while (iterator.hasNext())
			} // -- end if (syncEntriesToCommit.size() > 0)
			return result;
		} finally {
			SyncDbNotification.notifyMetadataChanged(getSyncDb(), commitedFileIds, true);
			getSyncDb().flush();
			progress.done();
		}
	}

	/**
	 * Uses two ticks: one for building the attributes and one for the workspace run that creates
	 * the markers; every entry in the set gets the same attributes.
	 */
	public void createMarkers(final Set<ISyncEntry> syncEntries, final IRepositoryWorkspaceLocation workspaceLocation, IStatus status, IProgressMonitor monitor) {
		monitor.beginTask(Messages.RepositoryCommitRunnable_creatingMarkers_xmsg, 2);
		// -- fill problemmarker according to the status
		final String[] markertype = new String[1];
		final Map<String, Object> markerAttributes = new HashMap<String, Object>();
		// Default location; markers moved to an ancestor get the file id path here instead.
		markerAttributes.put(IMarker.LOCATION, " "); //$NON-NLS-1$
		// Response statuses give repository markers with code and cause; cancel gives a
		// communication warning; code 40102 gives a communication warning; anything else gets the
		// status severity and an encoding or internal-error type, depending on the exception.
		if (status instanceof IResponseStatus) {
			IResponseStatus responseStatus = (IResponseStatus) status;
			markerAttributes.put(IMarker.SEVERITY, MarkerUtil.getMarkerSeverity(responseStatus));
			String message = NLS.bind(Messages.RepositoryRunnable_markerMessageFormat_xmsg, Integer.valueOf(responseStatus.getCode()), responseStatus.getCause());
			markerAttributes.put(IMarker.MESSAGE, message);
			markertype[0] = "com.sap.ndb.studio.dwb.tools.core.marker.commit.repository.problemmarker"; //$NON-NLS-1$
		} else {
			if (status.getSeverity() == IStatus.CANCEL) {
				// -- for canceled commit
				markerAttributes.put(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
				String message = status.getMessage();
				// A cancel status with a null or empty message falls back to the generic cancelled
				// text.
				if (message == null || message.length() <= 0) {
					message = Messages.RepositoryCommitRunnable_commitCanceled_xmsg;
				}
				markerAttributes.put(IMarker.MESSAGE, message);
				markertype[0] = "com.sap.ndb.studio.dwb.tools.core.marker.commit.communication.problemmarker"; //$NON-NLS-1$
			} else {
				if (status.getCode() == 40102) {
					markerAttributes.put(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
					markerAttributes.put(IMarker.MESSAGE, NLS.bind(Messages.RepositoryCommitRunnable_CommitErrorCause_xmsg, status.getMessage()));
					markertype[0] = "com.sap.ndb.studio.dwb.tools.core.marker.commit.communication.problemmarker"; //$NON-NLS-1$
				} else {
					markerAttributes.put(IMarker.SEVERITY, MarkerUtil.getMarkerSeverity(status));
					markerAttributes.put(IMarker.MESSAGE, status.getMessage());
					if (status.getException() instanceof UnsupportedCharsetException) {
						markertype[0] = "com.sap.ndb.studio.dwb.tools.core.marker.commit.encoding.problemmarker"; //$NON-NLS-1$
					} else {
						markertype[0] = "com.sap.ndb.studio.dwb.tools.core.marker.commit.internalerror.problemmarker"; //$NON-NLS-1$
					}
				}
			}
		}
		monitor.worked(1);
		IWorkspaceRunnable workspaceRunnable = new IWorkspaceRunnable() {

			@Override
			public void run(IProgressMonitor progress) throws CoreException {
				for (ISyncEntry syncEntry : syncEntries) {
					RepositoryFileId fileId = syncEntry.getFileId();
					Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(fileId, workspaceLocation);
					// The mapped resource with the shortest path is the default marker target.
					IResource nestedProjectResource = HanaTeamProviderUtil.findResourceWithShortestPath(mappedResources);
					// Old commit markers for this file id are removed first, so repeated failures
					// do not pile up markers.
					deleteMarkers(fileId, mappedResources);
					if (markertype[0].equals("com.sap.ndb.studio.dwb.tools.core.marker.commit.encoding.problemmarker")) { //$NON-NLS-1$
						/*
						 * Each resource can have more than one location in
						 * workspace. The marker is put on a location that is
						 * not encoded in UTF-8, if there is one.
						 */
						IResource mappedResource = nestedProjectResource;
						// If the default target is UTF-8, the first non-UTF-8 mapped resource is
						// used; if all are UTF-8 the default target stays.
						if ("UTF-8".equals(((IFile) nestedProjectResource).getCharset())) { //$NON-NLS-1$
							Iterator<IResource> it = mappedResources.iterator();
							while (it.hasNext()) {
								IResource candidate = it.next();
								String charset = ((IFile) candidate).getCharset();
								if (!"UTF-8".equals(charset)) { //$NON-NLS-1$
									mappedResource = candidate;
									break;
								}
							}
						}
						IMarker marker = mappedResource.createMarker(markertype[0]);
						marker.setAttributes(markerAttributes);

					} else {
						// When the mapped resource is not accessible, the marker goes to the
						// nearest accessible ancestor.
						IResource resource = getExistingResource(nestedProjectResource);
						IMarker marker = resource.createMarker(markertype[0]);
						marker.setAttributes(markerAttributes);
						// A moved marker records the repository path in FILE_ID, message and
						// location, e.g. message M becomes "M, <path>"; deleteMarkers matches on
						// FILE_ID later.
						if (resource != nestedProjectResource) {
							final String portableString = fileId.toPath().toPortableString();
							marker.setAttribute("FILE_ID", portableString); //$NON-NLS-1$
							String message = marker.getAttribute(IMarker.MESSAGE, ""); //$NON-NLS-1$
							message = message + ", " + portableString; //$NON-NLS-1$
							marker.setAttribute(IMarker.MESSAGE, message);
							marker.setAttribute(IMarker.LOCATION, portableString);
						}
					}
				}
			}
		};

		try {
			// A null rule runs the runnable without acquiring a scheduling rule.
			ISchedulingRule markerRule = null;
			ResourcesPlugin.getWorkspace().run(workspaceRunnable, markerRule, 0, new SubProgressMonitor(monitor, 1));
		} catch (CoreException e) {
			DwbTeamPlugin.getLogger().log(e.getStatus());
		}
		monitor.done();
	}

	/*
	 * Walks up to the nearest accessible resource, stopping at the workspace root.
	 */
	protected IResource getExistingResource(IResource resource) {
		// Returns the argument itself when it is accessible; callers compare by identity to detect
		// that the marker target moved.
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		while (!resource.isAccessible() && !workspaceRoot.equals(resource)) {
			resource = resource.getParent();
		}
		return resource;
	}

	/**
	 * Finds every workspace resource mapped to the entry's file id and clears its commit markers.
	 */
	public void deleteMarkers(ISyncEntry syncEntry, IRepositoryWorkspaceLocation workspaceClientLocation) {
		RepositoryFileId fileId = syncEntry.getFileId();
		Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(fileId, workspaceClientLocation);
		deleteMarkers(fileId, mappedResources);
	}

	private void deleteMarkers(RepositoryFileId fileId, Set<IResource> mappedResources) {
		IPath fileIdPath = fileId.toPath();
		for (IResource resource : mappedResources) {
			// Resources that exist lose all commit markers, subtypes included, down the whole
			// tree; on an ancestor only markers whose FILE_ID path equals this file id are
			// removed, so markers of other files stay.
			IResource actualResource = getExistingResource(resource);
			try {
				if (actualResource == resource) {
					actualResource.deleteMarkers("com.sap.ndb.studio.dwb.tools.core.marker.commit.problemmarker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
				} else {
					IMarker[] markers = actualResource.findMarkers("com.sap.ndb.studio.dwb.tools.core.marker.commit.problemmarker", true, IResource.DEPTH_ZERO); //$NON-NLS-1$
					for (IMarker marker : markers) {
						String fileIdStr = marker.getAttribute("FILE_ID", null); //$NON-NLS-1$
						if (fileIdStr != null) {
							IPath pathFromMarker = Path.fromPortableString(fileIdStr);
							if (pathFromMarker.equals(fileIdPath)) {
								marker.delete();
							}
						}
					}
				}
			} catch (CoreException e) {
				// A failure on one resource is logged and the remaining resources are still
				// processed.
				DwbTeamPlugin.getLogger().log(e.getStatus());
			}
		}
	}

	private static Set<ISyncEntry> getSyncEntriesToCommit(RepositoryResourceSet<?> repositoryResources) {
		// Only entries in a local-modification state without conflict are committed.
		return getSyncEntries(repositoryResources, null, SyncState.ANY_LOCAL_MODIFICATION_WITHOUT_CONFLICT);
	}

	/**
	 * Returns the file ids of exactly the entries a commit of this selection would process.
	 */
	public static Set<RepositoryFileId> getLocallyChangedFileIds(RepositoryResourceSet<?> selectedRepositoryResources) {
		Set<ISyncEntry> syncEntries = getSyncEntriesToCommit(selectedRepositoryResources);
		Set<RepositoryFileId> changedFileIds = HanaTeamProviderUtil.toRepositoryFileIds((Iterable) syncEntries);
		return changedFileIds;
	}

}
