package com.sap.ndb.studio.dwb.repository.core.executor;

import java.util.Objects;

/**
 * The scope of one repository workspace: requests made in it see the inactive objects of that
 * workspace. The workspace is named by the server; the empty name stands for the user's default
 * workspace.
 */
public class WorkspaceScope extends RepositoryScope {

	private final String workspaceName;

	/**
	 * @param workspaceName
	 *            the name of the repository workspace, "" for the default workspace
	 */
	public WorkspaceScope(String workspaceName) {
		super(RepositoryScopeType.WORKSPACE);
		this.workspaceName = workspaceName;
	}

	/**
	 * @return the name of the repository workspace, "" for the default workspace
	 */
	public String getWorkspaceName() {
		return workspaceName;
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + Objects.hashCode(workspaceName);
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj) && Objects.equals(workspaceName, ((WorkspaceScope) obj).workspaceName);
	}

	@Override
	public String toString() {
		return "Workspace(" + workspaceName + ')'; //$NON-NLS-1$
	}
}
