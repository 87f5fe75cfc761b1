package com.sap.ndb.studio.dwb.team.internal.history;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.core.history.provider.FileHistory;

/**
 * The history of a file in a repository workspace: one {@link RepositoryFileHistoryRevision} per
 * version, oldest first, as read by {@link RepositoryHistoryProvider#readFileHistory}.
 * <p>
 * Each revision is linked to the workspace revision, which is the inactive version of the
 * workspace if there is one, else the active version.
 */
public class RepositoryFileHistory extends FileHistory {

	private final IRepositoryWorkspaceLocation workspaceLocation;
	private final RepositoryFileId fileId;
	private final List<RepositoryFileHistoryRevision> revisions;

	public RepositoryFileHistory(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId,
			List<IVersionInfo> versionInfos) {
		this.workspaceLocation = workspaceLocation;
		this.fileId = fileId;
		this.revisions = new ArrayList<RepositoryFileHistoryRevision>();

		RepositoryFileHistoryRevision activeRevision = null;
		RepositoryFileHistoryRevision inactiveRevision = null;
		if (versionInfos != null) {
			for (IVersionInfo versionInfo : versionInfos) {
				RepositoryFileHistoryRevision revision = new RepositoryFileHistoryRevision(workspaceLocation, fileId, versionInfo);
				revisions.add(revision);
				if (versionInfo.getType() == VersionType.INACTIVE) {
					inactiveRevision = revision;
				} else if (versionInfo.getType() == VersionType.ACTIVE) {
					activeRevision = revision;
				}
			}
		}
		RepositoryFileHistoryRevision workspaceRevision = inactiveRevision != null ? inactiveRevision : activeRevision;
		for (RepositoryFileHistoryRevision revision : revisions) {
			revision.setWorkspaceRevision(workspaceRevision);
		}
	}

	public IRepositoryWorkspaceLocation getRepositoryWorkspaceLocation() {
		return workspaceLocation;
	}

	public RepositoryFileId getFileId() {
		return fileId;
	}

	@Override
	public IFileRevision[] getFileRevisions() {
		return revisions.toArray(new IFileRevision[revisions.size()]);
	}

	/**
	 * @param id
	 *            a content identifier, i.e. a version number such as "3"
	 * @return the revision with that content identifier, the inactive one if an active and an
	 *         inactive version share the number; <code>null</code> if there is none
	 */
	@Override
	public IFileRevision getFileRevision(String id) {
		IFileRevision found = null;
		for (RepositoryFileHistoryRevision revision : revisions) {
			if (id != null && id.equals(revision.getContentIdentifier())) {
				found = revision;
			}
		}
		return found;
	}

	/**
	 * The revision a given revision was derived from, i.e. the one preceding it in the history.
	 */
	@Override
	public IFileRevision[] getContributors(IFileRevision revision) {
		int index = revisions.indexOf(revision);
		if (index > 0) {
			return new IFileRevision[] { revisions.get(index - 1) };
		}
		return new IFileRevision[0];
	}

	/**
	 * The revision derived from a given revision, i.e. the one following it in the history.
	 */
	@Override
	public IFileRevision[] getTargets(IFileRevision revision) {
		int index = revisions.indexOf(revision);
		if (index >= 0 && index < revisions.size() - 1) {
			return new IFileRevision[] { revisions.get(index + 1) };
		}
		return new IFileRevision[0];
	}
}
