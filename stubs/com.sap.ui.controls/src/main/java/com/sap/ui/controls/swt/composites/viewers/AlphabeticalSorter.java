/* Stand-in for the com.sap.ui SWT controls library: alphabetical sorting of viewers by label. */
package com.sap.ui.controls.swt.composites.viewers;

import com.sap.ui.controls.swt.enums.SortType;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Sorts the elements of a viewer by their labels, ignoring case, in the order of its sort type. With
 * {@link SortType#NONE} the content provider's order is kept. The default is ascending.
 */
@SuppressWarnings("deprecation")
public class AlphabeticalSorter extends ViewerSorter {

	private SortType sortType = SortType.ASCENDING;

	/**
	 * @return the current sort type
	 */
	public SortType getSortType() {
		return sortType;
	}

	/**
	 * Changes the sort type; the viewer must be refreshed to show the new order.
	 */
	public void setSortType(SortType sortType) {
		this.sortType = sortType != null ? sortType : SortType.NONE;
	}

	/** {@inheritDoc} */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		switch (sortType) {
		case ASCENDING:
			return super.compare(viewer, e1, e2);
		case DESCENDING:
			return -super.compare(viewer, e1, e2);
		default:
			return 0;
		}
	}
}
