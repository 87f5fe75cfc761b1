/*
 * Turns rename dialog data into the flat list of columns a table shows, in the order of the
 * editable objects; any other input gives an empty list.
 */
package com.sap.ndb.studio.view.ui.wizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Lists the columns to rename: the columns of the rename's editable objects, in their order.
 */
public class RenameColumnsContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof RenameDialogdata) {
			List<Object> columns = new ArrayList<Object>();
			for (RenameDialogdata.EditableObject editableObject : ((RenameDialogdata) inputElement).getEditableObjects()) {
				// Objects without a logical element have no column to rename, so they are left out
				// rather than shown as empty rows.
				if (editableObject.getLogicalElement() != null) {
					columns.add(editableObject.getLogicalElement());
				}
			}
			return columns.toArray();
		}
		return new Object[0];
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}
}
