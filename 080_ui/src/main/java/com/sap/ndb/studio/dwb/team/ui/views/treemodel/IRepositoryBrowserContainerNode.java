package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

/**
 * Interface for nodes in the repository browser which can be expanded in the tree view.
 */
public interface IRepositoryBrowserContainerNode extends IRepositoryBrowserElementNode {

	/**
	 * Whether otherNode lies at or below this node; each implementation defines the test.
	 */
	public boolean isAncestor(IRepositoryBrowserContainerNode otherNode);
	
}
