package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

/**
 * Node in the local browser representing a file associated with a packageId.
 */
public class RepositoryBrowserLocalFileNode extends RepositoryBrowserFileNode {

	/**
	 * Constructor.
	 * 
	 * @param parentNode the parent containing this file node
	 * @param repositoryFile the repository file which must not be null
	 */
	public RepositoryBrowserLocalFileNode(RepositoryBrowserPackageNode parentNode, IRepositoryFile repositoryFile) {
		// Adds no state. Through the inherited equals it is equal to any file node with the same
		// workspace and file id.
		super(parentNode, repositoryFile);
	}

}
