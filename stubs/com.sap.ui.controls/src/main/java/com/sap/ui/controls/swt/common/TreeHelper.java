/* Stand-in for the com.sap.ui SWT controls library: traversal helpers for SWT trees. */
package com.sap.ui.controls.swt.common;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Walks the items of SWT trees.
 */
public final class TreeHelper {

	private TreeHelper() {
	}

	/**
	 * @param tree the tree
	 * @return all items of the tree that exist as widgets, parents before their children
	 */
	public static List<TreeItem> getAllItems(Tree tree) {
		List<TreeItem> items = new ArrayList<TreeItem>();
		for (TreeItem item : tree.getItems()) {
			collect(item, items);
		}
		return items;
	}

	private static void collect(TreeItem item, List<TreeItem> items) {
		items.add(item);
		for (TreeItem child : item.getItems()) {
			collect(child, items);
		}
	}
}
