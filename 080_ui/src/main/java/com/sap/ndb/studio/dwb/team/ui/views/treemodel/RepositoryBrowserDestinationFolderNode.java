package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Node in the repository browser representing a folder in the system overview hierarchy of a SAP system. It holds a
 * reference to a system container which is used to deal with file mappings.
 */
public final class RepositoryBrowserDestinationFolderNode extends RepositoryBrowserElementNode
		implements IRepositoryBrowserContainerNode {

	private final IContainer systemContainer;

	/**
	 * Constructor
	 * 
	 * @param parent a RepositoryBrowserDestinationFolderNode
	 * @param systemContainer the system container this node represents
	 */
	private RepositoryBrowserDestinationFolderNode(RepositoryBrowserDestinationFolderNode parent,
			IContainer systemContainer) {
		super(parent);
		this.systemContainer = systemContainer;
	}

	public IContainer getFolder() {
		return systemContainer;
	}

	@Override
	public Object getAdapter(Class adapter) {
		return null; /* So far, no adaptable is needed for this element */
	}

	@Override
	public ISchedulingRule getRule() {
		return null; /* A null rule means: rule which encompasses everything */
	}

	public boolean isAncestor(IRepositoryBrowserContainerNode expandedNode) {
		return false; /* Folders are never expanded by elements */
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the container path is hashed, to match equals. The parent does not count, so nodes
		// built by separate nodePath calls for the same folder are equal.
		result = prime * result + ((systemContainer == null) ? 0 : systemContainer.getPath().hashCode());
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
		final RepositoryBrowserDestinationFolderNode other = (RepositoryBrowserDestinationFolderNode) obj;
		if (systemContainer == null) {
			if (other.systemContainer != null)
				return false;
		} else if (!systemContainer.getPath().equals(other.systemContainer.getPath()))
			return false;
		return true;
	}

	/**
	 * Builds the chain of folder nodes from the topmost folder down to the given folder. Each node
	 * gets the one before as its parent. For a path a/b/c, i runs 2, 1, 0, which gives nodes for
	 * a, a/b and a/b/c. The last element represents the folder itself. A path with no segments
	 * gives an empty list.
	 */
	public static List<RepositoryBrowserDestinationFolderNode> nodePath(IContainer folder) {
		List<RepositoryBrowserDestinationFolderNode> result = new LinkedList<>();
		IPath path = folder.getPath();
		int segmentCount = path.segmentCount();
		RepositoryBrowserDestinationFolderNode parent = null;
		for (int i = segmentCount - 1; i >= 0; i--) {
			IPath newPath = path.removeLastSegments(i);
			// Every prefix of the path is expected to resolve to a container in the data model.
			IContainer currentFolder = (IContainer) DataModel.getTree().getElement(newPath);
			RepositoryBrowserDestinationFolderNode currentNode = new RepositoryBrowserDestinationFolderNode(parent,
					currentFolder);
			result.add(currentNode);
			parent = currentNode;
		}
		return result;
	}

}
