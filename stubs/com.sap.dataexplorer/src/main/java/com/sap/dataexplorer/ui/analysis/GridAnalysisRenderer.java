/* Stand-in for the data explorer library: shows the result of an analysis as a cross table. */
package com.sap.dataexplorer.ui.analysis;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.ui.QueryObjectFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Shows the aggregated rows as a cross table: with two or more dimensions, the values of the last
 * dimension become columns (one per measure) and the other dimensions stay rows; with fewer, the
 * rows are shown as they are. With totals, each row gets a total per measure and the table a
 * total row; totals add up the numeric values.
 */
public class GridAnalysisRenderer extends AnalysisRenderer {

	private final boolean showTotals;
	private Table table;
	private Font boldFont;

	/**
	 * Creates a cross table with totals.
	 */
	public GridAnalysisRenderer() {
		this(true);
	}

	/**
	 * @param showTotals true to add the row totals and the total row
	 */
	public GridAnalysisRenderer(boolean showTotals) {
		this.showTotals = showTotals;
	}

	@Override
	public String getName() {
		return "Grid"; //$NON-NLS-1$
	}

	@Override
	public Control createControl(Composite parent) {
		table = new Table(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		FontData[] fontData = table.getFont().getFontData();
		for (FontData data : fontData) {
			data.setStyle(SWT.BOLD);
		}
		boldFont = new Font(table.getDisplay(), fontData);
		table.addListener(SWT.Dispose, e -> boldFont.dispose());
		return table;
	}

	@Override
	public void render(Query query, Outline outline, DataTable dataTable, QueryObjectFormatter formatter) {
		if (table == null || table.isDisposed()) {
			return;
		}
		table.setRedraw(false);
		try {
			table.removeAll();
			for (TableColumn column : table.getColumns()) {
				column.dispose();
			}
			int dimensions = getDimensionCount(query, dataTable);
			if (dimensions >= 2 && dataTable.getColumnsCount() > dimensions) {
				renderCrossTable(query, outline, dataTable, formatter, dimensions);
			} else {
				renderRows(query, outline, dataTable, formatter, dimensions);
			}
			for (TableColumn column : table.getColumns()) {
				column.pack();
			}
		} finally {
			table.setRedraw(true);
		}
	}

	private void renderRows(Query query, Outline outline, DataTable dataTable, QueryObjectFormatter formatter,
			int dimensions) {
		int columns = dataTable.getColumnsCount();
		for (int index = 0; index < columns; index++) {
			new TableColumn(table, index < dimensions ? SWT.LEFT : SWT.RIGHT)
					.setText(getColumnTitle(query, outline, dataTable, index));
		}
		double[] totals = new double[columns];
		for (DataRow row : dataTable.getRows()) {
			TableItem item = new TableItem(table, SWT.NONE);
			for (int index = 0; index < columns; index++) {
				item.setText(index, formatCell(query, outline, formatter, index, row.getValue(index)));
				if (index >= dimensions) {
					totals[index] = add(totals[index], row.getValue(index));
				}
			}
		}
		if (showTotals && columns > dimensions) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setFont(boldFont);
			item.setText(0, dimensions > 0 ? "Total" : ""); //$NON-NLS-1$ //$NON-NLS-2$
			for (int index = dimensions; index < columns; index++) {
				item.setText(index, formatTotal(totals[index]));
			}
		}
	}

	private void renderCrossTable(Query query, Outline outline, DataTable dataTable, QueryObjectFormatter formatter,
			int dimensions) {
		int rowDimensions = dimensions - 1;
		int measures = dataTable.getColumnsCount() - dimensions;
		Map<String, Object[]> rowKeys = new LinkedHashMap<String, Object[]>();
		Map<String, Object> columnKeys = new LinkedHashMap<String, Object>();
		Map<String, Map<String, Object[]>> cells = new LinkedHashMap<String, Map<String, Object[]>>();
		for (DataRow row : dataTable.getRows()) {
			String rowKey = getRowLabel(query, outline, formatter, row, rowDimensions);
			Object[] rowValues = new Object[rowDimensions];
			for (int index = 0; index < rowDimensions; index++) {
				rowValues[index] = row.getValue(index);
			}
			rowKeys.putIfAbsent(rowKey, rowValues);
			String columnKey = formatCell(query, outline, formatter, rowDimensions, row.getValue(rowDimensions));
			columnKeys.putIfAbsent(columnKey, row.getValue(rowDimensions));
			Object[] measureValues = new Object[measures];
			for (int index = 0; index < measures; index++) {
				measureValues[index] = row.getValue(dimensions + index);
			}
			cells.computeIfAbsent(rowKey, key -> new LinkedHashMap<String, Object[]>()).put(columnKey, measureValues);
		}

		for (int index = 0; index < rowDimensions; index++) {
			new TableColumn(table, SWT.LEFT).setText(getColumnTitle(query, outline, dataTable, index));
		}
		List<String> columnKeyList = new ArrayList<String>(columnKeys.keySet());
		for (String columnKey : columnKeyList) {
			for (int measure = 0; measure < measures; measure++) {
				String title = measures == 1 ? columnKey
						: columnKey + ": " + getColumnTitle(query, outline, dataTable, dimensions + measure); //$NON-NLS-1$
				new TableColumn(table, SWT.RIGHT).setText(title);
			}
		}
		if (showTotals) {
			for (int measure = 0; measure < measures; measure++) {
				new TableColumn(table, SWT.RIGHT)
						.setText("Total: " + getColumnTitle(query, outline, dataTable, dimensions + measure)); //$NON-NLS-1$
			}
		}

		int valueColumns = columnKeyList.size() * measures;
		double[] columnTotals = new double[valueColumns + measures];
		for (Map.Entry<String, Object[]> rowEntry : rowKeys.entrySet()) {
			TableItem item = new TableItem(table, SWT.NONE);
			for (int index = 0; index < rowDimensions; index++) {
				item.setText(index, formatCell(query, outline, formatter, index, rowEntry.getValue()[index]));
			}
			Map<String, Object[]> rowCells = cells.get(rowEntry.getKey());
			double[] rowTotals = new double[measures];
			for (int keyIndex = 0; keyIndex < columnKeyList.size(); keyIndex++) {
				Object[] values = rowCells.get(columnKeyList.get(keyIndex));
				for (int measure = 0; measure < measures; measure++) {
					int column = keyIndex * measures + measure;
					Object value = values != null ? values[measure] : null;
					item.setText(rowDimensions + column,
							values != null ? formatCell(query, outline, formatter, dimensions + measure, value) : ""); //$NON-NLS-1$
					rowTotals[measure] = add(rowTotals[measure], value);
					columnTotals[column] = add(columnTotals[column], value);
				}
			}
			if (showTotals) {
				item.setFont(rowDimensions + valueColumns, boldFont);
				for (int measure = 0; measure < measures; measure++) {
					item.setText(rowDimensions + valueColumns + measure, formatTotal(rowTotals[measure]));
					item.setFont(rowDimensions + valueColumns + measure, boldFont);
					columnTotals[valueColumns + measure] = add(columnTotals[valueColumns + measure], rowTotals[measure]);
				}
			}
		}
		if (showTotals) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setFont(boldFont);
			item.setText(0, "Total"); //$NON-NLS-1$
			for (int column = 0; column < columnTotals.length; column++) {
				item.setText(rowDimensions + column, formatTotal(columnTotals[column]));
			}
		}
	}

	private static double add(double total, Object value) {
		double number = toDouble(value);
		return Double.isNaN(number) ? total : total + number;
	}

	private static String formatTotal(double total) {
		NumberFormat format = NumberFormat.getNumberInstance();
		format.setMaximumFractionDigits(6);
		return format.format(total);
	}
}
