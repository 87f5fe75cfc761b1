/*
 * Renders blocked-transaction rows, where the table's last column holds an Integer flag that
 * decides how a row is shown. For the transaction ID and lock owner transaction ID columns,
 * getColumnText may combine the cell with a value from a hidden column found by name, printing it
 * as "a (b)". Every other case goes through the current formatter. getBackground paints flag-0
 * rows with a theme colour that the constructor fetches once into colorAlternatingTable, and
 * otherwise asks the formatter for a per-cell background.
 */
package com.sap.ndb.studio.admin.performance.transactions;

import com.sap.ndb.studio.dataexplorer.DataTableLabelProvider;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

public class BlockedTransactionsLabelProvider extends DataTableLabelProvider {
	
	private Color colorAlternatingTable;

	/**
	 * Needs a running workbench. The colour is looked up once here and reused for every flag-0
	 * row.
	 */
	public BlockedTransactionsLabelProvider() {
		final IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
		final ITheme currentTheme = themeManager.getCurrentTheme();
		final ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		colorAlternatingTable = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable");
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			DataTable dataTable = dataRow.getDataTable();
			
			// Handle value to be masked -> lock owner transaction id
			if (dataTable.getColumn(columnIndex).getName().equals(BlockedTransactionsDataTableProvider.COLUMN.LOCK_OWNER_TRANSACTION_ID.name())) {
				// The flag is always read from the last column, whatever column is being rendered.
				Object objIsBlocked = dataRow.getValue(dataRow.getDataTable().getColumnsCount() - 1);
				if ((null != objIsBlocked) && (objIsBlocked instanceof Integer) && (1 == (Integer)objIsBlocked)) {
					int COLUMN_TRANS1_TRANSACTION_ID = -1;
					int COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID = -1;
					
					// Scans by name for both hidden columns and stops once both indexes are found.
					for (int i = 0; i < dataTable.getColumnsCount(); ++i) {
						if (dataTable.getColumn(i).getName().equals(BlockedTransactionsDataTableProvider.HIDDEN_FIELDS.HIDDEN_FIELD_TRANS1_TRANSACTION_ID.name())) {
							COLUMN_TRANS1_TRANSACTION_ID = i;
						} else if (dataTable.getColumn(i).getName().equals(BlockedTransactionsDataTableProvider.HIDDEN_FIELDS.HIDDEN_FIELD_TRANS3_CONNECTION_ID.name())) {
							COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID = i;
						}
						if ((-1 != COLUMN_TRANS1_TRANSACTION_ID) && (-1 != COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID)) {
							break;
						}
					}

					Object objExternal = dataRow.getValue(COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID);
					// A hidden connection ID of -1 selects the combined form: with hidden
					// transaction ID 7 and cell 42 the text is "7 (42)". Any other value falls
					// through to normal formatting.
					if ((null != objExternal) && (objExternal instanceof Integer) && (-1 == (Integer)objExternal)) {
						// External transaction	
						return (dataRow.getValue(COLUMN_TRANS1_TRANSACTION_ID) + " (" + dataRow.getValue(columnIndex) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
			// Handle value to be masked -> tx id
			else if (dataTable.getColumn(columnIndex).getName().equals(BlockedTransactionsDataTableProvider.COLUMN.TRANSACTION_ID.name())) {
				Object objIsBlocked = dataRow.getValue(dataRow.getDataTable().getColumnsCount() - 1);
				if ((null != objIsBlocked) && (objIsBlocked instanceof Integer)) {
					// With flag 1, the cell's transaction ID comes first and the hidden blocked
					// transaction ID is appended, for example cell 42 and hidden 7 give "42 (7)".
					// This happens only when the hidden TRANS4 connection ID is -1.
					if (1 == (Integer)objIsBlocked) {
						int COLUMN_HIDDEN_FIELD_BLOCKED_TRANSACTION_ID = -1;
						int COLUMN_HIDDEN_FIELD_TRANS4_CONNECTION_ID = -1;
						for (int i = 0; i < dataTable.getColumnsCount(); ++i) {
							if (dataTable.getColumn(i).getName().equals(BlockedTransactionsDataTableProvider.HIDDEN_FIELDS.HIDDEN_FIELD_BLOCKED_TRANSACTION_ID.name())) {
								COLUMN_HIDDEN_FIELD_BLOCKED_TRANSACTION_ID = i;
							} else if (dataTable.getColumn(i).getName().equals(BlockedTransactionsDataTableProvider.HIDDEN_FIELDS.HIDDEN_FIELD_TRANS4_CONNECTION_ID.name())) {
								COLUMN_HIDDEN_FIELD_TRANS4_CONNECTION_ID = i;
							}
							if ((-1 != COLUMN_HIDDEN_FIELD_BLOCKED_TRANSACTION_ID) && (-1 != COLUMN_HIDDEN_FIELD_TRANS4_CONNECTION_ID)) {
								break;
							}
						}
						Object objExternal = dataRow.getValue(COLUMN_HIDDEN_FIELD_TRANS4_CONNECTION_ID);
						if ((null != objExternal) && (objExternal instanceof Integer) && (-1 == (Integer)objExternal)) {
							// External transaction	
							return (dataRow.getValue(columnIndex) + " (" + dataRow.getValue(COLUMN_HIDDEN_FIELD_BLOCKED_TRANSACTION_ID) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
						}					
					} else {
						// Any other Integer flag appends the hidden lock owner transaction ID
						// unless it is -1 or not an Integer. Either way the break stops at the
						// first column with that name.
						for (int i = 0; i < dataTable.getColumnsCount(); ++i) {
							if (dataTable.getColumn(i).getName().equals(BlockedTransactionsDataTableProvider.HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_TRANSACTION_ID.name())) {
								Object objExternal = dataRow.getValue(i);
								if ((null != objExternal) && (objExternal instanceof Integer) && (-1 != (Integer)objExternal)) {
									// Append the hidden lock owner transaction id
									return (dataRow.getValue(columnIndex) + " (" + dataRow.getValue(i) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
								}
								break;
							}
						}
					}
				}
			}
			// Reached by all other columns and by masked cases whose conditions failed; a null
			// value or an out-of-range index yields an empty string.
			if (columnIndex < dataTable.getColumnsCount()) {
				// not value masked
				Object value = dataRow.getValue(columnIndex);
				if (value != null) {
					return getCurrentFormatter().format(dataTable.getColumn(columnIndex), value);
				}
			}
		}
		return ""; //$NON-NLS-1$
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			Object objIsBlocked = dataRow.getValue(dataRow.getDataTable().getColumnsCount() - 1);
			// Flag 0 gives the whole row, every column, the theme colour and skips the formatter.
			if ((null != objIsBlocked) && (objIsBlocked instanceof Integer) && (0 == (Integer)objIsBlocked)) {
				// default row background color
				return colorAlternatingTable;
			} else if (columnIndex < dataRow.getDataTable().getColumnsCount()) {
				Object value = dataRow.getValue(columnIndex);
				// The formatter supplies a cell-specific background, which getColor turns into a
				// Color; returning null leaves the viewer's default background.
				Color color = getColor(getCurrentFormatter().getBackground(dataRow.getDataTable().getColumn(columnIndex), value));
				if (color != null) {
					return color;
				}
			}
		}
		return null;
	}

}
