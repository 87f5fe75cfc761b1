package com.sap.ndb.studio.dwb.repository.core.executor;

import org.eclipse.core.runtime.Assert;

/**
 * The scope a repository executor works in: which version of the repository objects its requests
 * read and write. The active scope sees the activated objects and is shared as
 * {@link #ACTIVE_SCOPE}; a {@link WorkspaceScope} sees the inactive objects of one repository
 * workspace.
 * <p>
 * Scopes are values: two scopes are equal when they have the same type (and, for workspace
 * scopes, the same workspace name).
 */
public class RepositoryScope {

	/**
	 * The scope of the active repository objects.
	 */
	public static final RepositoryScope ACTIVE_SCOPE = new RepositoryScope(RepositoryScopeType.ACTIVE);

	private final RepositoryScopeType type;

	/**
	 * @param type
	 *            the scope type, must not be null
	 */
	protected RepositoryScope(RepositoryScopeType type) {
		Assert.isLegal(type != null);
		this.type = type;
	}

	/**
	 * @return the type of this scope; it is sent to the repository as the session type
	 */
	public RepositoryScopeType getType() {
		return type;
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		return type == ((RepositoryScope) obj).type;
	}

	/**
	 * The string form is a ten-character prefix, the scope's name and a closing parenthesis, e.g.
	 * "RepoScope(ACTIVE)" or "Workspace(MYWS)"; the where-used query cuts the name out of it.
	 */
	@Override
	public String toString() {
		return "RepoScope(" + type.name() + ')'; //$NON-NLS-1$
	}
}
