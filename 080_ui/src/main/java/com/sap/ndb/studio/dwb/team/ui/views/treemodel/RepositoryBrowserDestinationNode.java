package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.IDestination;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Node in the repository browser representing a destination in the system overview of a SAP system.
 */
public class RepositoryBrowserDestinationNode extends RepositoryBrowserElementNode
		implements IRepositoryBrowserContainerNode {

	private final IDestination destination;

	/**
	 * Constructor as child node of a RepositoryBrowserDestinationFolderNode.
	 * 
	 * @param parent the parent node which must be a parent of this child node
	 * @param destination the destination which this node represents
	 */
	public RepositoryBrowserDestinationNode(RepositoryBrowserDestinationFolderNode parent,
			IDestination destination) {
		super(parent);
		// Ensures a non-null destination, which toString, getAdapter and isAncestor dereference
		// without checks.
		Assert.isLegal(destination != null, "Parameter 'destination' must not be null");
		this.destination = destination;
	}

	/**
	 * Constructor as root node.
	 * 
	 * @param destination the destination which this node represents
	 */
	public RepositoryBrowserDestinationNode(IDestination destination) {
		super(null);
		Assert.isLegal(destination != null, "Parameter 'destination' must not be null");
		this.destination = destination;
	}

	public IDestination getDestination() {
		return destination;
	}

	/**
	 * Adapts to ISAPSystem only while the destination has no ISAPSystemClosed adapter.
	 * ISAPSystemClosed requests are passed to the destination. IDestination returns the
	 * destination itself. Any other type yields null.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		if (ISAPSystem.class.isAssignableFrom(adapter)) {
			// This check needs to be done externally here because in the ISAPSystem adapter,
			// the {@link ISAPSystemClosed} is used to determine if we should return the System or null.
			if (destination.getAdapter(ISAPSystemClosed.class) != null) {
				return null;
			}
			return destination.getAdapter(adapter);
		} else if (ISAPSystemClosed.class.isAssignableFrom(adapter)) {
			return destination.getAdapter(adapter);
		} else if (IDestination.class.isAssignableFrom(adapter)) {
			return destination;
		} else {
			return null;
		}
	}

	@Override
	public String toString() {
		// String.valueOf prints a null id as "null" rather than failing.
		return String.valueOf(destination.getId());
	}

	/**
	 * Equality includes the parent node. The same destination shown under a folder and shown as a
	 * root are therefore different nodes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((destination == null) ? 0 : destination.hashCode());
		result = prime * result + ((parentNode == null) ? 0 : parentNode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final RepositoryBrowserDestinationNode other = (RepositoryBrowserDestinationNode) obj;
		if (destination == null) {
			if (other.destination != null)
				return false;
		} else if (!destination.equals(other.destination))
			return false;
		if (parentNode == null) {
			if (other.parentNode != null)
				return false;
		} else if (!parentNode.equals(other.parentNode))
			return false;
		return true;
	}

	/**
	 * Compares destinations only. A resource node counts if its workspace belongs to this
	 * destination, and a destination node counts if it has the same destination, whatever its
	 * parent. Other node types leave otherDestination null, so the result is false.
	 */
	public boolean isAncestor(IRepositoryBrowserContainerNode otherNode) {
		IDestination otherDestination = null;
		if (otherNode instanceof RepositoryBrowserResourceNode) {
			RepositoryBrowserResourceNode resourceNode = (RepositoryBrowserResourceNode) otherNode;
			otherDestination = resourceNode.getWorkspaceNode().getDestination();
		} else if (otherNode instanceof RepositoryBrowserDestinationNode) {
			otherDestination = ((RepositoryBrowserDestinationNode) otherNode).getDestination();
		}
		return destination.equals(otherDestination);
	}

	public ISchedulingRule getRule() {
		return null; /* A null rule means: rule which encompasses everything */
	}

}
