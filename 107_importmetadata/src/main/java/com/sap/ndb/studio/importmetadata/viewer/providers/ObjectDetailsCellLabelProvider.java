/*
 * Supplies the text and icon for one column of a details table whose rows are a SQLTable and its
 * Column objects. The index given at construction picks the attribute shown: 0 the name, 1 whether
 * the column is in the primary key, 2 whether it is nullable, 3 the data type name, 4 and 5 the
 * length and precision from SQLDataTypesUtil, and 6 the default description. Both the primary-key
 * check and the table icon read static selections from ConsistencyCheckPage and use them without
 * null checks, so the page must have a selected table and node before the viewer renders.
 */
package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.SQLDataTypesUtil;
import com.sap.ndb.studio.importmetadata.wizard.pages.ConsistencyCheckPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ObjectDetailsCellLabelProvider extends ColumnLabelProvider {
	/**
	 * Fixed per instance; getText and getImage branch on it, so it has to match the viewer column
	 * this provider is attached to.
	 */
	private int columnIndex;

	public ObjectDetailsCellLabelProvider(int index,
			HashMap<String, String> columnImages) {
		this.columnIndex = index;
	}

	public String getText(Object element) {
		if (columnIndex == 0) {
			if (element instanceof Column) {
				return ((Column) element).getName();
			} else if (element instanceof SQLTable) {
				return ((SQLTable) element).getName();
			}
		} else if (columnIndex == 1) { // Constraints
			if (element instanceof Column) {
				// The key is taken from the table currently selected on the consistency check
				// page, not from the row's own table, so the answer follows that static selection.
				PrimaryKey primaryKey = ConsistencyCheckPage
						.getSelectedTable().getPrimaryKey();
				if (primaryKey != null) {
					EList<ConstraintColumn> primarlKeysList = primaryKey
							.getConstraintColumns();
					if (primarlKeysList != null) {
						// A column counts as a key column when a constraint column has exactly its
						// name; for example, with primary key columns ID and CODE, the row for ID
						// shows "True" and the row for NAME shows "False".
						for (ConstraintColumn constraint : primarlKeysList) {
							if (constraint.getName().equals(
									(((Column) element).getName())))
								return "True";
						}
					}
				}
				// Reached when the table has no primary key, the key has no column list, or no key
				// column has this column's name.
				return "False";// If not apt for any, will set False always
			}
		} else if (columnIndex == 2) { // Nullable
			if (element instanceof Column) {
				if (((Column) element).isNullable()) {
					return "True";
				} else {
					return "False";
				}
			}
		} else if (columnIndex == 3) { // Datatypes
			if (element instanceof Column) {
				return ((Column) element).getDatatypeSQL().getName();
			}
		} else if (columnIndex == 4) { // length
			if (element instanceof Column) {
				SQLDataType sqlDataType = ((Column) element).getDatatypeSQL();
				// When the helper returns null, the cell text is null rather than a number.
				Integer length = SQLDataTypesUtil.getLength(sqlDataType);
				if (length != null) {
					return length.toString();
				} else {
					return null;
				}
			}
		} else if (columnIndex == 5) { // precision
			if (element instanceof Column) {
				SQLDataType sqlDataType = ((Column) element).getDatatypeSQL();
				Integer precision = SQLDataTypesUtil.getPrecision(sqlDataType);
				if (precision != null) {
					return precision.toString();
				} else {
					return null;
				}
			}
		} else if (columnIndex == 6) { // Description
			if (element instanceof Column) {
				return ((Column) element).getDescriptions()
						.getDefaultDescription();
			} else if (element instanceof SQLTable) {
				return ((SQLTable) element).getDescriptions()
						.getDefaultDescription();
			} else {
				return null;
			}
		}

		return null;
	}

	/**
	 * Every cell gets the same empty tooltip.
	 */
	public String getToolTipText(Object object) {
		return "";
	}

	public Image getImage(Object element) {
		// The selected node is fetched once per call, but only the table row's icon depends on it.
		ImportBrowseNode importBrowseNode = ConsistencyCheckPage
				.getSelectedImportBrowsNode();
		if (columnIndex == 0) {
			if (element instanceof SQLTable) {
				// A missing object type is treated as a table. The comparisons ignore case, and
				// any other type falls through to a null image.
				if ((importBrowseNode.getObjectType() == null)
						|| importBrowseNode.getObjectType().equalsIgnoreCase(
								"Table")) {
					return FrameworkIcons.Studio.getColumnTable(true);
				} else if (importBrowseNode.getObjectType().equalsIgnoreCase(
						"Analytic View")) {
					return FrameworkIcons.Small.getCube(true);
				} else if (importBrowseNode.getObjectType().equalsIgnoreCase(
						"Calculation View")) {
					return FrameworkIcons.Small.getCalculatedScenario(true);
				}
			} else if (element instanceof Column) {
				// Column rows always get the column icon, whatever the selected node is.
				return FrameworkIcons.ImportMetadata.getColumn(true);
			}
		}
		return null;
	}
}
