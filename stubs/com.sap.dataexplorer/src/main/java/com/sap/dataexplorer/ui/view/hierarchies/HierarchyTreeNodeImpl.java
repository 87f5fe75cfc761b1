/* Stand-in for the data explorer library: a node of a hierarchy tree. */
package com.sap.dataexplorer.ui.view.hierarchies;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link HierarchyTreeNode} that holds what it is given. It is not added to its parent's
 * children by itself; it starts as a {@link HierarchyTreeNodeType#DEFAULT} node on level 0.
 */
public class HierarchyTreeNodeImpl implements HierarchyTreeNode {

	private final HierarchyTreeNode parent;
	private final String value;
	private final String description;
	private final List<HierarchyTreeNode> children = new ArrayList<HierarchyTreeNode>();
	private HierarchyTreeNodeType nodeType = HierarchyTreeNodeType.DEFAULT;
	private int levelNumber;

	/**
	 * @param parent the node above, or null for a root
	 * @param value the value or message
	 * @param description the description, or null
	 */
	public HierarchyTreeNodeImpl(HierarchyTreeNode parent, String value, String description) {
		this.parent = parent;
		this.value = value != null ? value : ""; //$NON-NLS-1$
		this.description = description;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public HierarchyTreeNode getParent() {
		return parent;
	}

	@Override
	public List<HierarchyTreeNode> getChildren() {
		return children;
	}

	@Override
	public HierarchyTreeNodeType getNodeType() {
		return nodeType;
	}

	/**
	 * @param nodeType the kind of the node; null for {@link HierarchyTreeNodeType#DEFAULT}
	 */
	public void setNodeType(HierarchyTreeNodeType nodeType) {
		this.nodeType = nodeType != null ? nodeType : HierarchyTreeNodeType.DEFAULT;
	}

	@Override
	public int getLevelNumber() {
		return levelNumber;
	}

	/**
	 * @param levelNumber the level of the node in the hierarchy
	 */
	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}

	@Override
	public String toString() {
		return value;
	}
}
