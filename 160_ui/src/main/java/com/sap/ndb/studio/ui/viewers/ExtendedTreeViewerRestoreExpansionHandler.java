package com.sap.ndb.studio.ui.viewers;

import java.util.ArrayList;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Handler class for restoring expansion state of the given {@link ExtendedTreeViewer}.
 * <p>
 * This handler uses a "TreePath" of texts for restoring the expansion state.
 */
public class ExtendedTreeViewerRestoreExpansionHandler {
	
	/**
	 * One list of segment texts per expanded path. It is cleared by each save and after each
	 * restore.
	 */
	ArrayList<ArrayList<String>> expandedStringPaths = new ArrayList<ArrayList<String>>();
	private ExtendedTreeViewer treeViewer;

	public ExtendedTreeViewerRestoreExpansionHandler(ExtendedTreeViewer treeViewer) {
		Assert.isNotNull(treeViewer);
		this.treeViewer = treeViewer;
	}
	
	/**
	 * @return the extended tree viewer to be handled for restoring the expansion state
	 */
	public ExtendedTreeViewer getTreeViewer() {
		return treeViewer;
	}
	
	/**
	 * Method called before an update occurred at the viewer.
	 * Saves the current expansion state.
	 */
	public void saveExpansionState() {
		//save the currently expanded elements
		TreePath[] expansionElements = treeViewer.getExpandedTreePaths();
		//transform them into strings for each path segment
		expandedStringPaths.clear();
		for (TreePath path : expansionElements) {
			ArrayList<String> entry = pathToStringArray(path);
			// Paths where no segment has an item give an empty list and are not stored.
			if (entry.size() > 0) {
				expandedStringPaths.add(entry);
			}
		}
	}

	/**
	 * @return the given path as an array of the segment texts
	 */
	private ArrayList<String> pathToStringArray(TreePath path) {
		ArrayList<String> stringPath = new ArrayList<String>();
		for (int i = 0; i < path.getSegmentCount(); i++) {
			Object el = path.getSegment(i);
			Item item = treeViewer.getItem(el);
			// Segments without an item are left out, so a stored path can be shorter than its
			// TreePath.
			if (item != null) {
				stringPath.add(item.getText());
			}
		}
		return stringPath;
	}
	
	/**
	 * Method called after an update occurred at the viewer.
	 * Restores the saved expansion state.
	 */
	public void restoreExpansionState() {
		// Returns at once for a disposed tree; the check is repeated inside the runnable because
		// disposal can happen before it runs.
		if (getTreeViewer().getTree().isDisposed()) {
			return;
		}
		//set the new expanded elements
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// check each entry if items text exists on tree path
				ArrayList<Object> list = new ArrayList<Object>();
				for (ArrayList<String> entry : expandedStringPaths) {
					TreeItem item = checkItemsForText(getTreeViewer().getTree().getItems(), entry);
					// Items without data are skipped, since only model elements can be passed to
					// setExpandedElements.
					if (item != null && item.getData() != null) {
						list.add(item.getData());
					}
				}
				//perform the restore of the expansion state
				if (!getTreeViewer().getTree().isDisposed() && list.size() > 0) {
					getTreeViewer().setExpandedElements(list.toArray());
				}
				//we now can forget the stored expansion state because it was restored
				expandedStringPaths.clear();
			}
			//returns the item of the given array whose text matches a single-segment path, null otherwise
			private TreeItem checkItemsForText(TreeItem[] items, ArrayList<String> path) {
				if (items == null || items.length == 0) {
					return null;
				}
				if (path.size() == 0) {
					return null;
				}
				TreeItem item = null;
				for (TreeItem treeItem : items) {
					// The first item whose text matches wins; later items with the same text are
					// ignored.
					if (treeItem.getText().equals(path.get(0))) {
						item = treeItem;
						break;
					}
				}
				if (item != null) {
					if (path.size() == 1) {
						return item;
					}
					else {
						return null;
					}
				}
				return null;
			}
		});
	}

}
