package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;

/**
 * Node in the local browser representing a package associated with a resource (by mapping).
 */
public class RepositoryBrowserLocalPackageNode extends RepositoryBrowserPackageNode {

	public RepositoryBrowserLocalPackageNode(IRepositoryBrowserContainerNode parentNode,
			IRepositoryPackage repositoryPackage) {
		// Adds no state. It equals any package node with the same workspace and package id.
		super(parentNode, repositoryPackage);
	}

}
