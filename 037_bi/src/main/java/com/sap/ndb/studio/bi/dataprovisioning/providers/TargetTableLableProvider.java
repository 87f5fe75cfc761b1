/*
 * Maps each row to cell texts and an icon for a two-column table viewer; elements of other types
 * get blank cells.
 */
package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadTableModel;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the tables chosen for loading: column 0 the table name with the table icon, column 1
 * its description.
 */
public class TargetTableLableProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (columnIndex == 0 && element instanceof DataLoadTableModel) {
			return FrameworkIcons.Studio.getColumnTable(true);
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof DataLoadTableModel)) {
			return ""; //$NON-NLS-1$
		}
		DataLoadTableModel table = (DataLoadTableModel) element;
		// Column 0 takes the table name, column 1 the description, and any other column null.
		String text = columnIndex == 0 ? table.getTable() : columnIndex == 1 ? table.getDescription() : null;
		// Null becomes "", so a missing description or an extra column shows an empty cell, never
		// null.
		return text == null ? "" : text; //$NON-NLS-1$
	}
}
