package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Node in the repository browser representing a resource in a SAP HANA system.
 */
public abstract class RepositoryBrowserResourceNode extends RepositoryBrowserElementNode {

	/* Taken from the parent node: the parent itself or the parent's workspace node */
	protected RepositoryBrowserWorkspaceNode workspaceNode;

	/**
	 * Constructor
	 * 
	 * @param parentNode the parent containing this node
	 */
	protected RepositoryBrowserResourceNode(IRepositoryBrowserContainerNode parentNode) {
		super(parentNode);
		// The workspace node is inherited down the tree: a workspace parent is used directly, and
		// a resource parent passes on its own. For any other parent it stays null.
		if (parentNode instanceof RepositoryBrowserWorkspaceNode) {
			workspaceNode = (RepositoryBrowserWorkspaceNode) parentNode;
		} else if (parentNode instanceof RepositoryBrowserResourceNode) {
			workspaceNode = ((RepositoryBrowserResourceNode) parentNode).getWorkspaceNode();
		}
	}

	public RepositoryBrowserWorkspaceNode getWorkspaceNode() {
		return workspaceNode;
	}

	public ISchedulingRule getRule() {
		// All resource nodes of one workspace hand out the workspace node's rule, so they are
		// scheduled under the same rule.
		return workspaceNode.getRule();
	}
}
