package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.model.base.Descriptions;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the value list table of the variable dialog: the first column shows the value, the
 * second its alias (the default description).
 */
public class ParameterTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof ValueListEntry)) {
			return ""; //$NON-NLS-1$
		}
		ValueListEntry entry = (ValueListEntry) element;
		String text = null;
		if (columnIndex == 0) {
			text = entry.getName();
		} else if (columnIndex == 1) {
			Descriptions descriptions = entry.getDescriptions();
			text = descriptions != null ? descriptions.getDefaultDescription() : null;
		}
		return text != null ? text : ""; //$NON-NLS-1$
	}
}
