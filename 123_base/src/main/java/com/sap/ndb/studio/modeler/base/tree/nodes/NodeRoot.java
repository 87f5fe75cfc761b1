package com.sap.ndb.studio.modeler.base.tree.nodes;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * This is the base class for the types of tree nodes.
 * 
 */
public abstract class NodeRoot extends TreeNode {

	/**
	 * @param value
	 */
	protected NodeRoot(Object value) {
		// TreeNode stores this value and returns it from getValue(); PackageNode.getChild matches
		// children against it.
		super(value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.TreeNode#getChildren()
	 */
	public abstract TreeNode[] getChildren();

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.TreeNode#hasChildren()
	 */
	public abstract boolean hasChildren();

	/**
	 * @return image used for the node -- to be used by the tree viewer or other UI elements
	 */
	public abstract Image getImage();

	/**
	 * @return the text used for the node -- to be used by the tree viewer or other UI elements
	 */
	public abstract String getText();
}
