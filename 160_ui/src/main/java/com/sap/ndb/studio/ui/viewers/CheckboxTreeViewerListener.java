package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Optional listener for CheckboxTreeViewer which enables:
 * <ul>
 * <li>Single selection (one item is always selected)
 * <li>Limited multi-selection (one or more items selected, but limited to max)
 * <li>Multi-selection (one or more items can be selected)
 * </ul>
 */
public class CheckboxTreeViewerListener {

	// Tree viewer instance
	private CheckboxTreeViewer viewer;
	
	// Max/min checked items (single  or multi)
	private int maxCheckedItems = Integer.MAX_VALUE;
	private int minCheckedItems = 0;
	private Object lastCheckedElement = null;

	/**
	 * Create listener for this checkbox tree viewer
	 * @param viewer
	 * @param minCheckedItems
	 * @param maxCheckedItems
	 */
	public CheckboxTreeViewerListener(CheckboxTreeViewer viewer, int minCheckedItems, int maxCheckedItems) {
		this.viewer = viewer;
		this.minCheckedItems = minCheckedItems;
		this.maxCheckedItems = maxCheckedItems;
		initListener();
	}

	/**
	 * Tree counterpart of the table listener, with the same min/max rules applied to the tree's
	 * checked elements.
	 */
	private void initListener() {

		viewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {

				if (event.getChecked()) {
					// Integer.MAX_VALUE disables the upper bound entirely.
					if (maxCheckedItems < Integer.MAX_VALUE) {
						// Consider max checked items
						final Object[] elements = viewer.getCheckedElements(); 
						// Exceeding max swaps the check: the previously checked element loses its
						// mark. With max 1, this behaves like radio buttons.
						if (elements.length > maxCheckedItems) {
							// Uncheck "last" checkbox
							if (lastCheckedElement == null) {
								// No last element known: uncheck current element
								viewer.setChecked(event.getElement(), false);
								// Nothing remembered to swap out, so the user's new check is
								// reverted instead.
								return;
							}
							viewer.setChecked(lastCheckedElement, false);
						}
					}				
					lastCheckedElement = event.getElement();
				} else {
					if (minCheckedItems > 0) {
						// Consider min checked items
						final Object[] elements = viewer.getCheckedElements(); 
						// Dropping below min puts the mark back on the element just unchecked,
						// which then becomes the remembered one.
						if (elements.length < minCheckedItems) {
							// Keep the minimum number of check marks
							viewer.setChecked(event.getElement(), true);
							lastCheckedElement = event.getElement();
						}
					} else {
						// "Last" checkbox unchecked:
						if (event.getElement() == lastCheckedElement) {
							lastCheckedElement = null;
						}
					}
				}
				// Keeps the tree selection on the remembered checked element.
				if (lastCheckedElement != null) {
					viewer.setSelection(new StructuredSelection(lastCheckedElement));
				}
			}			
		});
	}
}
