/*
 * Supplies the text, icons and background colours for the consistency check table. Each row is a
 * Map.Entry whose key is an ImportBrowseNode and whose value is its SQLTable, as produced from a
 * HashMap input. Column 1 shows only a status icon, column 2 an object-type icon with the table
 * name, column 3 the storage kind, column 4 the object type, column 5 the description and column 6
 * the source node name. Rows that are not map entries get empty text and no image.
 */
package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Map;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * This class is the LabelProvider for the Consistency Check Page The jFace
 * Table 
 */

public class TargetTableLabelProvider implements ITableLabelProvider,
		ITableColorProvider {

	private ProgressBar checkingConsistencyProgBar;

	/**
	 * This method is used to get the corresponding image for Consistency Check
	 * table Column Icon
	 * 
	 * @return Image of ConsistencyCheck Objects
	 */
	public Image getColumnImage(Object element, int columnIndex) {

		if (element instanceof Map.Entry) {

			Map.Entry me = (Map.Entry) element;

			ImportBrowseNode tableNode = (ImportBrowseNode) me.getKey();
			if (columnIndex == 1) {

				// Status codes W, Ok, UC and E are matched ignoring case and select the warning,
				// okay, pending and error icons; any other status gives no icon.
				if (tableNode.getStatus().equalsIgnoreCase("W")) {
					return FrameworkIcons.ImportMetadata.getWarning(true);
				} else if (tableNode.getStatus().equalsIgnoreCase("Ok")) { // Green
																			  // tick

					return FrameworkIcons.ImportMetadata.getOkay(true);
				} else if (tableNode.getStatus().equalsIgnoreCase("UC")) {
					return FrameworkIcons.ImportMetadata.getPending(true);
				} else if (tableNode.getStatus().equalsIgnoreCase("E")) {

					return FrameworkIcons.Small.getErrorObj(true);
				}
			} else if (columnIndex == 2) {

				// A null object type counts as a table here, which matches getColumnText showing
				// "Table" for it in column 4.
				if ((tableNode.getObjectType() == null)
						|| tableNode.getObjectType().equalsIgnoreCase("Table")) {
					return FrameworkIcons.Studio.getColumnTable(true);
				} else if (tableNode.getObjectType().equalsIgnoreCase(
						"Analytic View")) {
					return FrameworkIcons.Small.getCube(true);
				} else if (tableNode.getObjectType().equalsIgnoreCase(
						"Calculation View")) {

					return FrameworkIcons.Small.getCalculatedScenario(true);
				}

			} 
		}
		return null;
	}

	/**
	 * This method is used to display Columns data
	 * 
	 * @return String data
	 */
	public String getColumnText(Object element, int columnIndex) {

		if (element instanceof Map.Entry) {

			Map.Entry me = (Map.Entry) element;

			ImportBrowseNode tableNode = (ImportBrowseNode) me.getKey();
			SQLTable sqlTable = (SQLTable) me.getValue();

			switch (columnIndex) {
			
			case 2:
				return sqlTable.getName();
			case 3:
				// Any typed object other than a table shows "Column View" whatever its storage.
				// Tables and untyped nodes show "Column" when the table type name is columnstore
				// and "Row" otherwise; for example, "Analytic View" gives "Column View", and an
				// untyped node with columnstore gives "Column".
				if ((tableNode.getObjectType() != null) &&!tableNode.getObjectType().equalsIgnoreCase("Table")) {
					return "Column View";
				} else {

					if (sqlTable.getTableType().getName()
							.equalsIgnoreCase("columnstore")) {
						return "Column";
					} else {
						return "Row";
					}
				}
			case 4:
				// Untyped nodes fall back to "Table", so this column is never blank for them.
				if (tableNode.getObjectType() == null) {
					return "Table";
				} else {
					return tableNode.getObjectType();
				}
			case 5:
				return sqlTable.getDescriptions().getDefaultDescription();
			case 6:
				return tableNode.getName();
			// Columns 0 and 1 have no text; column 1 is shown only by its status icon.
			default:
				return "";
			}
		} else {
			return "";
		}
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	/**
	 * @return false
	 */
	public boolean isLabelProperty(Object element, String property) {

		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}


	/**
	 * Null leaves every cell in the viewer's default foreground colour.
	 */
	public Color getForeground(Object element, int columnIndex) {

		return null;
	}


	public Color getBackground(Object element, int columnIndex) {
		// Columns 2, 4, 5 and 6 get a system background colour, and null leaves the others at the
		// default. Display.getCurrent returns null off the UI thread, so this must run on it.
		boolean evenColumns = (columnIndex == 5 || columnIndex == 2
				|| columnIndex == 4 || columnIndex == 6);
		if (evenColumns) {
			return Display.getCurrent().getSystemColor(29);
		} else {
			return null;
		}
	}

}
