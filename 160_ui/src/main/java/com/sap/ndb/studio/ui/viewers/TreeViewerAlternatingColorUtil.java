package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Tells label providers of a tree viewer which rows get the alternating background color: the rows
 * are counted as the tree shows them (top to bottom, children of expanded items only), and every
 * row with an even position (0, 2, 4, ...) is an even row.
 */
public class TreeViewerAlternatingColorUtil {

	private TreeViewer viewer;

	/**
	 * @param viewer the tree viewer whose rows are counted
	 */
	public TreeViewerAlternatingColorUtil(TreeViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * @param element an element of the viewer
	 * @return <code>true</code> if the row of the element has an even position among the shown rows;
	 *         <code>false</code> if it has an odd position or is not shown
	 */
	public boolean isEven(Object element) {
		int position = getRowPosition(element);
		return position >= 0 && position % 2 == 0;
	}

	/**
	 * @param element an element of the viewer
	 * @return the position of the element's row among the shown rows, -1 if it is not shown
	 */
	public int getRowPosition(Object element) {
		Tree tree = viewer.getTree();
		if (tree.isDisposed()) {
			return -1;
		}
		int[] counter = new int[] { 0 };
		return find(tree.getItems(), element, counter);
	}

	private int find(TreeItem[] items, Object element, int[] counter) {
		for (TreeItem item : items) {
			Object data = item.getData();
			if (data == element || (data != null && data.equals(element))) {
				return counter[0];
			}
			counter[0]++;
			if (item.getExpanded()) {
				int position = find(item.getItems(), element, counter);
				if (position >= 0) {
					return position;
				}
			}
		}
		return -1;
	}
}
