package com.sap.ndb.studio.dwb.team.internal.history;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.ClientWorkspaceNotExistingException;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

/**
 * One entry of a {@link RepositoryFileHistory}, as shown in the history view.
 * <p>
 * Besides its own version it knows the revision that is current in the repository workspace (the
 * inactive version if there is one, else the active version), so it can be compared with or
 * replaced by it.
 */
public class RepositoryFileHistoryRevision extends RepositoryFileRevision {

	private RepositoryFileHistoryRevision workspaceRevision;

	public RepositoryFileHistoryRevision(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId,
			IVersionInfo versionInfo) {
		super(workspaceLocation, fileId, versionInfo);
	}

	/**
	 * @return the revision which is current in the repository workspace, <code>null</code> if this
	 *         revision was not read as part of a file history
	 */
	public RepositoryFileHistoryRevision getWorkspaceRevision() {
		return workspaceRevision;
	}

	void setWorkspaceRevision(RepositoryFileHistoryRevision workspaceRevision) {
		this.workspaceRevision = workspaceRevision;
	}

	/**
	 * Tells whether the local copy in the client workspace is based on this version, i.e. the sync
	 * db records this version as the last version synchronized from the repository. Inactive
	 * versions and revisions of workspaces without a client copy are never the base.
	 * 
	 * @throws ClientWorkspaceNotExistingException
	 *             if the local folder of the client workspace no longer exists
	 */
	public boolean isBaseRevision() throws ClientWorkspaceNotExistingException {
		if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation) || versionInfo == null
				|| versionInfo.getType() == VersionType.INACTIVE) {
			return false;
		}
		ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);
		if (syncDb == null) {
			return false;
		}
		ISyncEntry syncEntry = syncDb.getSyncEntry(fileId);
		if (syncEntry == null || syncEntry.getVersionInfo() == null) {
			return false;
		}
		int baseVersionNumber = SyncDbUtil.getBaseVersionNumber(syncEntry.getVersionInfo());
		return baseVersionNumber > 0 && baseVersionNumber == versionInfo.getVersionNumber();
	}
}
