package com.sap.ndb.studio.modeler.base.tree.nodes;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * This class represent the tree node for Package.
 * 
 */
public class PackageNode extends NodeRoot {

	ArrayList<TreeNode> children;
	String packageName;

	/**
	 * @param value
	 */
	public PackageNode(Object value) {
		super(value);
		// The value must be a String, or this cast throws after the superclass has already stored
		// it.
		packageName = (String) value;
	}

	/**
	 * Returns all the children of current tree node
	 * 
	 * @return TreeNode[]
	 */
	@Override
	public TreeNode[] getChildren() {
		// children stays null until setChildren is called, so calling this earlier throws
		// NullPointerException.
		return children.toArray(new TreeNode[children.size()]);
	}

	/**
	 * Set the children to the current tree node
	 * 
	 * @param children
	 */
	public void setChildren(ArrayList<TreeNode> children) {
		// The list itself is kept, not a copy, so addChild changes the caller's list.
		this.children = children;
	}

	/**
	 * checks whether the current tree node has children
	 * 
	 * @return boolean
	 */
	@Override
	public boolean hasChildren() {
		// This always reports children, even before any are set, so the tree always shows the node
		// as expandable.
		return (true);
	}

	/**
	 * Returns the image of package node
	 * 
	 * @return image of package node
	 */
	@Override
	public Image getImage() {
		return FrameworkIcons.Misc.getPackage(false);
	}

	/**
	 * Returns the text for package node
	 * 
	 * @return String of text
	 */
	@Override
	public String getText() {
		return packageName;
	}

	/**
	 * Returns the name of this tree node, if any.
	 * 
	 * @return the name or <code>null</code>
	 */
	public String getName() {
		return packageName;
	}

	/**
	 * Returns the tree node for a given name, or <code>null</code> if none.
	 * 
	 * @param name
	 * @return the tree node or <code>null</code>
	 */
	public TreeNode getChild(String name) {

		if (children == null || name == null) {
			return null;
		}

		for (TreeNode child : children) {
			// The child's value is compared with equals, and the first match wins.
			if (name.equals(child.getValue())) {
				return (child);
			}
		}

		return (null);
	}

	/**
	 * @param packageNode
	 */
	public void addChild(TreeNode packageNode) {
		children.add(packageNode);
	}

}
