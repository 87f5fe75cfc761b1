/* Stand-in for the data explorer library: the kinds of nodes of a hierarchy tree. */
package com.sap.dataexplorer.ui.view.hierarchies;

/**
 * The kind of a {@link HierarchyTreeNode}, which decides how it is shown and whether it can be
 * chosen.
 */
public enum HierarchyTreeNodeType {
	/** A member that can be chosen. */
	DEFAULT,
	/** A node shown in grey that cannot be chosen, such as a hierarchy or a level above the one wanted. */
	GREY,
	/** A message about an error or about missing values, shown in red. */
	ERROR
}
