/* Stand-in for the data explorer library: a node of a hierarchy tree. */
package com.sap.dataexplorer.ui.view.hierarchies;

import java.util.List;

/**
 * A node of a hierarchy shown in a {@link HierarchyTreeComposite}: a member with its value and
 * description, or a message.
 */
public interface HierarchyTreeNode {

	/**
	 * @return the value, for example a member name, or the text of a message
	 */
	String getValue();

	/**
	 * @return the description, for example a member caption, or null
	 */
	String getDescription();

	/**
	 * @return the node above, or null for a root
	 */
	HierarchyTreeNode getParent();

	/**
	 * @return the modifiable list of the nodes below
	 */
	List<HierarchyTreeNode> getChildren();

	/**
	 * @return the kind of the node
	 */
	HierarchyTreeNodeType getNodeType();

	/**
	 * @return the level of the node in the hierarchy
	 */
	int getLevelNumber();
}
