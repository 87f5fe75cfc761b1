package com.sap.ndb.studio.dwb.team.internal.history;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.InputStream;
import java.net.URI;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.core.history.provider.FileRevision;

/**
 * Revision of a file in a HANA repository workspace: one version (active, inactive or historical)
 * of the file, described by its {@link IVersionInfo}.
 * <p>
 * The content is synced on demand through the {@link IRepositoryResourceResolverService}; author,
 * timestamp and existence come from the version info.
 */
public class RepositoryFileRevision extends FileRevision {

	protected final IRepositoryWorkspaceLocation workspaceLocation;
	protected final RepositoryFileId fileId;
	protected IVersionInfo versionInfo;

	public RepositoryFileRevision(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, IVersionInfo versionInfo) {
		this.workspaceLocation = workspaceLocation;
		this.fileId = fileId;
		this.versionInfo = versionInfo;
	}

	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return workspaceLocation;
	}

	public RepositoryFileId getFileId() {
		return fileId;
	}

	public IVersionInfo getVersionInfo() {
		return versionInfo;
	}

	/**
	 * Replaces the version info, e.g. once the complete metadata of a revision has been fetched.
	 */
	protected void updateVersionInfo(IVersionInfo newVersionInfo) {
		if (newVersionInfo != null) {
			this.versionInfo = newVersionInfo;
		}
	}

	/**
	 * The file name with suffix, e.g. "view.calculationview".
	 */
	@Override
	public String getName() {
		return fileId.getName();
	}

	/**
	 * Syncs this version of the file to the local file system and returns its storage.
	 */
	@Override
	public IStorage getStorage(IProgressMonitor monitor) throws CoreException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		IRepositoryResourceResolverService service = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance()
				.getService(IRepositoryResourceResolverService.class);
		monitor.beginTask("", 2); //$NON-NLS-1$
		try {
			IRepositoryResourceResolverService.IResolutionResult result = service.syncFileVersion(workspaceLocation, fileId,
					versionInfo.getVersionNumber(), versionInfo.getType(), new SubProgressMonitor(monitor, 1));
			return getStorage(result, new SubProgressMonitor(monitor, 1));
		} finally {
			monitor.done();
		}
	}

	/**
	 * Turns the result of a sync into a storage: the workspace file where the version was synced
	 * into the Eclipse workspace, else a read-only storage on the synced file store.
	 * 
	 * @throws CoreException
	 *             carrying the sync status if the sync failed
	 */
	protected IStorage getStorage(IRepositoryResourceResolverService.IResolutionResult result, IProgressMonitor monitor)
			throws CoreException {
		try {
			if (result == null) {
				return null;
			}
			IStatus status = result.getStatus();
			if (status != null && status.getSeverity() == IStatus.ERROR) {
				throw new CoreException(status);
			}
			if (result.isEclipseWorkspaceResource()) {
				IResource resource = result.getEclipseWorkspaceResource();
				if (resource instanceof IFile) {
					return (IFile) resource;
				}
			}
			IFileStore fileStore = result.getFileStore();
			if (fileStore == null && result.getUri() != null) {
				fileStore = EFS.getStore(result.getUri());
			}
			return fileStore != null ? new FileStoreStorage(fileStore, fileId) : null;
		} finally {
			if (monitor != null) {
				monitor.done();
			}
		}
	}

	@Override
	public URI getURI() {
		return null;
	}

	/**
	 * The time of activation (active, historical) or of the last change (inactive), -1 if unknown.
	 */
	@Override
	public long getTimestamp() {
		return SyncDbUtil.getTimestamp(versionInfo);
	}

	/**
	 * Who activated the version, or for an inactive version the owner of the workspace holding it.
	 */
	@Override
	public String getAuthor() {
		if (versionInfo instanceof IActiveVersionInfo) {
			return ((IActiveVersionInfo) versionInfo).getActivatedBy();
		} else if (versionInfo instanceof IHistoricalVersionInfo) {
			return ((IHistoricalVersionInfo) versionInfo).getActivatedBy();
		} else if (versionInfo instanceof IInactiveVersionInfo) {
			return ((IInactiveVersionInfo) versionInfo).getOwner();
		}
		return null;
	}

	/**
	 * The version number, e.g. "7".
	 */
	@Override
	public String getContentIdentifier() {
		return versionInfo != null ? String.valueOf(versionInfo.getVersionNumber()) : null;
	}

	/**
	 * False for versions which record a deletion.
	 */
	@Override
	public boolean exists() {
		if (versionInfo instanceof IInactiveVersionInfo) {
			return !((IInactiveVersionInfo) versionInfo).isDeleted();
		} else if (versionInfo instanceof IHistoricalVersionInfo) {
			return !((IHistoricalVersionInfo) versionInfo).isDeleted();
		}
		return versionInfo != null;
	}

	@Override
	public boolean isPropertyMissing() {
		return false;
	}

	@Override
	public IFileRevision withAllProperties(IProgressMonitor monitor) throws CoreException {
		return this;
	}

	/**
	 * Revisions are equal if they denote the same version of the same file in the same repository
	 * workspace.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RepositoryFileRevision)) {
			return false;
		}
		RepositoryFileRevision other = (RepositoryFileRevision) obj;
		return equal(workspaceLocation, other.workspaceLocation) && equal(fileId, other.fileId)
				&& equal(getVersionType(), other.getVersionType()) && getVersionNumber() == other.getVersionNumber();
	}

	/**
	 * Only the file id, because a proxy learns its version number later.
	 */
	@Override
	public int hashCode() {
		return fileId == null ? 0 : fileId.hashCode();
	}

	@Override
	public String toString() {
		return fileId + " [" + getVersionType() + " " + getVersionNumber() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private Object getVersionType() {
		return versionInfo != null ? versionInfo.getType() : null;
	}

	private int getVersionNumber() {
		return versionInfo != null ? versionInfo.getVersionNumber() : IVersionInfo.CURRENT_VERSION;
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Read-only storage on a synced file store.
	 */
	private static class FileStoreStorage extends PlatformObject implements IStorage {

		private final IFileStore fileStore;
		private final RepositoryFileId fileId;

		FileStoreStorage(IFileStore fileStore, RepositoryFileId fileId) {
			this.fileStore = fileStore;
			this.fileId = fileId;
		}

		@Override
		public InputStream getContents() throws CoreException {
			return fileStore.openInputStream(EFS.NONE, null);
		}

		@Override
		public IPath getFullPath() {
			return fileId.toPath();
		}

		@Override
		public String getName() {
			return fileId.getName();
		}

		@Override
		public boolean isReadOnly() {
			return true;
		}
	}
}
