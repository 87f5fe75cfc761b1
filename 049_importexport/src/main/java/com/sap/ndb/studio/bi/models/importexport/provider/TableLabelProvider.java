/*
 * Renders each row of an import status table, where the row is a String array. Column 0 shows only
 * a status icon. Columns 1 to 3 show array entries 1 to 3, and column 1 also gets an icon chosen
 * from the object type in entry 3. Status and type are matched ignoring case. For a
 * must-be-reverted row, entry 5 decides the icon: "YES" gives a warning and "NO" gives an error.
 */
package com.sap.ndb.studio.bi.models.importexport.provider;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus.ImportStatus;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class TableLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		String[] rowData = (String[]) element;

		if (columnIndex == 0) {
			// Entry 5 is read only for must-be-reverted rows; if it is neither YES nor NO, every
			// branch fails and the cell gets a null icon.
			if (rowData[0].equalsIgnoreCase(ImportStatus.IMPORT_WILL_BE_SUCCESSFUL.toString())) {
				return FrameworkIcons.Small.getStatusValid(true);
			} else if ((rowData[0].equalsIgnoreCase(ImportStatus.IMPORT_OBJECT_MUST_BE_REVERTED.toString()))
					&& (rowData[5].equalsIgnoreCase("YES"))) {
				return FrameworkIcons.Small.getWarning(true);
			} else if (rowData[0].equalsIgnoreCase(ImportStatus.IMPORT_OBJECT_WILL_BE_DELETED.toString())) {
				return FrameworkIcons.Small.getDelete(true);
			} else if ((rowData[0].equalsIgnoreCase(ImportStatus.IMPORT_OBJECT_MUST_BE_REVERTED.toString()))
					&& (rowData[5].equalsIgnoreCase("NO"))) {
				return FrameworkIcons.Small.getError(true);

			}
		}

		if (columnIndex == 1) {
			if (rowData[3].equalsIgnoreCase("CALCULATION_VIEW")) {
				return FrameworkIcons.Small.getCalculatedScenario(true);
			} else if (rowData[3].equalsIgnoreCase("ANALYTIC_VIEW")) {
				return FrameworkIcons.Small.getCube(true);
			} else if (rowData[3].equalsIgnoreCase("ATTRIBUTE_VIEW")) {
				return FrameworkIcons.Small.getDimension(true);
			} else if (rowData[3].equalsIgnoreCase("ANALYTIC_PRIVILEGE")) {
				return FrameworkIcons.Small.getAnalyticPrivilege(true);
			} else if (rowData[3].equalsIgnoreCase("PROCEDURE")) {
				return FrameworkIcons.Studio.getProcedure(true);
			}
		}
		// Columns other than 0 and 1, and any unmatched status or type, get no image.
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {

		String[] rowData = (String[]) element;

		switch (columnIndex) {
		case 0:
			// Column 0 carries only the icon, so its text is empty.
			return "";
		case 1:
			return rowData[1];
		case 2:
			return rowData[2];
		case 3:
			return rowData[3];
		default:
			if (columnIndex == 0) {
				return rowData[0];
			}
		}
		return null;
	}

}
