/*
 * Supplies list input to a table viewer as its rows and resizes the table and an expand item to
 * fit the row count. inputChanged assumes the table's grandparent is an ExpandBar with at least
 * two items, and it sets the height of the second item.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;

/**
 * The Class ShowDependantsContentProvider.
 */
public class ShowDependantsContentProvider implements IStructuredContentProvider {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose() {
		// Do nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.
	 * jface .viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (newInput instanceof List) {
			List input = (List) newInput;
			if (viewer instanceof TableViewer) {
				TableViewer tableViewer = (TableViewer) viewer;
				ExpandItem[] items = ((ExpandBar) tableViewer.getTable().getParent().getParent()).getItems();
				GridData gridData = new GridData(SWT.FILL, SWT.TOP, true, false);
				int size = input.size();
				// With fewer than five rows, the hint is the table's preferred height at width 120
				// plus 15 pixels per row after the first, and the item is 30 taller. E.g. three
				// rows give that height plus 30; an empty list subtracts 15.
				if (size < 5) {
					gridData.heightHint = ((tableViewer.getTable().computeSize(120, -1).y) + (15 * (size - 1)));
					tableViewer.getTable().setLayoutData(gridData);
					items[1].setHeight(gridData.heightHint + 30);
				} else {
					// With five or more rows, the hint of 120 is set after attaching but still
					// counts, since the table holds this same GridData, so the composite's
					// preferred height computed next already uses it.
					tableViewer.getTable().setLayoutData(gridData);
					gridData.heightHint = 120;
					items[1].setHeight(tableViewer.getTable().getParent().computeSize(-1, -1).y);
				}
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.
	 * lang .Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// Input that is not a list yields no rows instead of failing.
		if (inputElement instanceof List) {
			return ((List) inputElement).toArray();
		}

		return new Object[0];
	}

}
