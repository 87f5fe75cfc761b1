package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Abstract class for expandable/collapsible tree elements used in the repository browser.
 */
public abstract class RepositoryBrowserElementNode implements IAdaptable, IRepositoryBrowserElementNode {

	/* null for root nodes */
	protected final IRepositoryBrowserContainerNode parentNode;

	/**
	 * The parent is fixed for the node's lifetime; null makes a root node. Subclass equality may
	 * depend on it.
	 */
	protected RepositoryBrowserElementNode(IRepositoryBrowserContainerNode parentNode) {
		this.parentNode = parentNode;
	}

	@Override
	public IRepositoryBrowserContainerNode getParentNode() {
		return parentNode;
	}

	/**
	 * Get the rule for this node.
	 * 
	 * @return the rule matching this node
	 */
	public abstract ISchedulingRule getRule();

}
