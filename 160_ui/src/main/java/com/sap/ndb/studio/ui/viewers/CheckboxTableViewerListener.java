package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Optional listener for CheckboxTableViewer which enables:
 * <ul>
 * <li>Single selection (one item is always selected)
 * <li>Limited multi-selection (one or more items selected, but limited to max)
 * <li>Multi-selection (one or more items can be selected)
 * </ul>
 */
public class CheckboxTableViewerListener {

	// Table viewer instance
	private CheckboxTableViewer viewer;
	
	// Max/min checked items (single  or multi)
	private int maxCheckedItems = Integer.MAX_VALUE;
	private int minCheckedItems = 0;
	private Object lastCheckedElement = null;

	/**
	 * Create listener for this checkbox table viewer
	 * @param viewer
	 * @param minCheckedItems
	 * @param maxCheckedItems
	 */
	public CheckboxTableViewerListener(CheckboxTableViewer viewer, int minCheckedItems, int maxCheckedItems) {
		this.viewer = viewer;
		this.minCheckedItems = minCheckedItems;
		this.maxCheckedItems = maxCheckedItems;
		initListener();
	}

	/**
	 * Enforces the min/max counts by undoing or swapping check marks right after each user change.
	 */
	private void initListener() {

		viewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {

				if (event.getChecked()) {
					// Integer.MAX_VALUE means no upper limit, so the count is not checked.
					if (maxCheckedItems < Integer.MAX_VALUE) {
						// Consider max checked items
						final Object[] elements = viewer.getCheckedElements(); 
						// Going over max unchecks the previously checked element. With max 1,
						// checking B while A is checked leaves only B checked.
						if (elements.length > maxCheckedItems) {
							// Uncheck "last" checkbox
							if (lastCheckedElement == null) {
								// No last element known: uncheck current element
								viewer.setChecked(event.getElement(), false);
								// With no previous element remembered, the new check is undone and
								// the selection is left as it was.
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
						// Going under min re-checks the element just cleared. With min 1, the last
						// remaining check cannot be removed.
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
				// The viewer selection follows the most recently checked element.
				if (lastCheckedElement != null) {
					viewer.setSelection(new StructuredSelection(lastCheckedElement));
				}
			}			
		});
	}
}
