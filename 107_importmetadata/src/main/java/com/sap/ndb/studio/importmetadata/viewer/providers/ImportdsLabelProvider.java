package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.treenodes.ColumnNode;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Table labels for IDSTreeNode elements: column 0 shows the name, column 1 the description.
 */
public class ImportdsLabelProvider implements ITableLabelProvider {
	/*
	 * return the table entry value for the required Platform Object
	 */
	public String getColumnText(Object element, int columnIndex) {

		if (columnIndex == 0) {
			// ColumnNode is tested first so columns get the bracketed type suffix, e.g. "ID
			// [INTEGER]".
			if (element instanceof ColumnNode)
				return (((IDSTreeNode) element).getName()) + " ["
						+ ((IDSTreeNode) element).getDataType() + "]";
			else if (element instanceof IDSTreeNode) { // may be TableNode or
														// SchemaNode
				return ((IDSTreeNode) element).getName();
			}
		} else if (columnIndex == 1) {
			// Column 1 casts without a type check, so every element must be an IDSTreeNode.
			return ((IDSTreeNode) element).getDescription();
		}

		// Any other column yields no text.
		return null;
	}

	/*
	 * return the table Image value for the required Tree Node Object
	 */
	public Image getColumnImage(Object element, int columnIndex) {

		if (columnIndex == 0) {
			if (element instanceof IDSTreeNode)
				return ((IDSTreeNode) element).getImage();
		}
		return null;
	}

	public void addListener(ILabelProviderListener listener) {
	} // NoOp

	public void dispose() {
	} // NoOp

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
}
