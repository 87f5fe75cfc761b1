/*
 * Base search result node, identified only by its repository resource id. The workspace location
 * is not stored and is fetched from the provider on each call.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

public class RepositorySearchResultNode {

	protected final RepositoryResourceId resourceId;
	protected final IWorkspaceLocationProvider workspaceLocationProvider;

	public RepositorySearchResultNode(RepositoryResourceId resourceId, IWorkspaceLocationProvider workspaceLocationProvider) {
		this.resourceId = resourceId;
		this.workspaceLocationProvider = workspaceLocationProvider;
	}

	public RepositoryResourceId getResourceId() {
		return resourceId;
	}

	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return workspaceLocationProvider.getWorkspaceLocation();
	}

	/**
	 * Equality and hashing use only resourceId. Nodes with equal ids are equal even across
	 * subclasses or different providers, which is why sets collapse them.
	 */
	@Override
	public int hashCode() {
		return resourceId.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof RepositorySearchResultNode) {
			return resourceId.equals(((RepositorySearchResultNode) obj).getResourceId());
		}
		return false;
	}
}
