package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the "partition by" table of a rank node: each row names a partition column. The empty
 * last row, where a new column is entered, has no name and shows empty.
 */
public class PartitionElementTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (columnIndex == 0 && element instanceof Element) {
			String name = ((Element) element).getName();
			return name != null ? name : ""; //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}
}
