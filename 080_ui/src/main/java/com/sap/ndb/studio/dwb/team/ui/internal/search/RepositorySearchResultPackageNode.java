/*
 * Search result node for a package, grouping the file nodes found inside it in a lazily created
 * set.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RepositorySearchResultPackageNode extends RepositorySearchResultNode {

	/**
	 * Stays null until the first addNode. File nodes with the same resource id count as one entry.
	 */
	Set<RepositorySearchResultFileNode> nodes;

	public RepositorySearchResultPackageNode(RepositoryPackageId packageId, IWorkspaceLocationProvider workspaceLocationProvider) {
		super(packageId, workspaceLocationProvider);
	}

	public void addNode(RepositorySearchResultFileNode nodeToAdd) {
		if (nodes == null) {
			nodes = new HashSet<RepositorySearchResultFileNode>();
		}
		nodes.add(nodeToAdd);
	}

	/**
	 * Returns true once the package holds no file nodes, which tells the caller the package node
	 * can go. It must follow at least one addNode, because the set is only created there.
	 */
	public boolean removeNode(RepositorySearchResultFileNode nodeToRemove) {
		nodes.remove(nodeToRemove);
		return nodes.isEmpty();
	}

	/**
	 * Returns a read-only view, so later additions show through it but callers cannot change the
	 * set.
	 */
	public Set<RepositorySearchResultFileNode> getFileNodes() {
		if (nodes != null) {
			return Collections.unmodifiableSet(nodes);
		}
		return Collections.<RepositorySearchResultFileNode> emptySet();
	}
}
