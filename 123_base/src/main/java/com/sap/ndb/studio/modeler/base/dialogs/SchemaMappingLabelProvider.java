/*
 * Supplies the table texts for schema mapping rows. Column 0 shows the authoring schema, or
 * "<Click to add>" when it is null; SchemaMappingDialog compares against that literal to spot the
 * placeholder row.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.sdk.base.schemamapping.MappingInfo;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * <p>
 * Label provider for Schema Mapping Objects
 * </p>
 * 
 */
public class SchemaMappingLabelProvider extends LabelProvider implements
		ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {

		// Any column index other than 0 or 1 falls through to an empty string.
		if (element == null)
			return "";

		String value = "";

		MappingInfo mappingInfo = (MappingInfo) element;
		switch (columnIndex) {

		case 0:
			if (mappingInfo.getAuthoringSchema() != null)
				value = mappingInfo.getAuthoringSchema();
			else
				value = "<Click to add>";
			break;
		case 1:
			// Shown as returned, with no placeholder text for a null value.
			value = mappingInfo.getPhysicalSchema();
			break;
		}
		return value;
	}
}
