/*
 * Lets a JFace table viewer edit ValueListEntry rows in place, with one column for the value name
 * and one for its default description. getValue fills the cell editor from the entry, and modify
 * writes the trimmed edit back and refreshes the viewer.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.rules.i18n.Messages;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class VariableTableCellModifier implements ICellModifier {

	private TableViewer tableViewer;

	public VariableTableCellModifier(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}

	/**
	 * Every column of every row is editable.
	 */
	public boolean canModify(Object element, String property) {
		return true;
	}

	public Object getValue(Object element, String property) {

		if (element != null && property != null) {
			ValueListEntry valueEntry = (ValueListEntry) element;

			if (Messages.ENUM_DATA_VALUE.equals(property)) {
				return valueEntry.getName();
			} else if (Messages.ENUM_DATA_ALIASNAME.equals(property)) {
				Descriptions descriptions = valueEntry.getDescriptions();
				return descriptions.getDefaultDescription();
			}
		}
		return null;
	}

	public void modify(Object element, String property, Object value) {

		if (element != null && property != null && value != null) {
			// JFace passes the TableItem here, not the element given to getValue, so the entry is
			// taken from the item's data.
			TableItem item = (TableItem) element;
			ValueListEntry valueEntry = (ValueListEntry) item.getData();
			// Surrounding spaces are trimmed, so " x " is stored as "x".
			String enumValue = ((String) value).trim();
			if (Messages.ENUM_DATA_VALUE.equals(property)) {
				valueEntry.setName(enumValue);
			}
			if (Messages.ENUM_DATA_ALIASNAME.equals(property)) {

				Descriptions descriptions = valueEntry.getDescriptions();
				descriptions.setDefaultDescription(enumValue);
			}
			// The refresh makes the table show the changed name or description.
			tableViewer.refresh();
		}
	}
}
