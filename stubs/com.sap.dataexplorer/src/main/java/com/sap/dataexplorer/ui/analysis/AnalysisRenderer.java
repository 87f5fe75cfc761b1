/* Stand-in for the data explorer library: shows the result of an analysis. */
package com.sap.dataexplorer.ui.analysis;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.DimensionResultObject;
import com.sap.dataexplorer.core.query.MeasureResultObject;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.util.DataTableHelper;
import com.sap.dataexplorer.ui.DefaultQueryObjectFormatter;
import com.sap.dataexplorer.ui.QueryObjectFormatter;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Shows the result of an analysis, whose query has the dimensions (labels axis) first and the
 * aggregated measures (values axis) after them, in one tab of the {@link AnalysisDataExplorerItem}.
 */
public abstract class AnalysisRenderer {

	/**
	 * @return the title of the renderer's tab
	 */
	public abstract String getName();

	/**
	 * @param parent the tab folder
	 * @return the control that shows the results
	 */
	public abstract Control createControl(Composite parent);

	/**
	 * Shows a result; called in the user interface thread after {@link #createControl(Composite)}.
	 *
	 * @param query the query of the analysis
	 * @param outline the outline of the data provider
	 * @param dataTable the aggregated rows
	 * @param formatter how values are shown
	 */
	public abstract void render(Query query, Outline outline, DataTable dataTable, QueryObjectFormatter formatter);

	/**
	 * @return the number of leading dimension columns of the result
	 */
	protected static int getDimensionCount(Query query, DataTable dataTable) {
		int count = 0;
		for (ResultObject resultObject : query.getResultObjects()) {
			if (!(resultObject instanceof DimensionResultObject) || count >= dataTable.getColumnsCount()) {
				break;
			}
			count++;
		}
		return count;
	}

	/**
	 * @return the query object of a result column, or null
	 */
	protected static QueryObject getQueryObject(Query query, Outline outline, int column) {
		if (outline == null || column >= query.getResultObjects().size()) {
			return null;
		}
		return outline.getQueryObject(query.getResultObjects().get(column).getQueryObjectName());
	}

	/**
	 * @return the title of a result column: the caption of a dimension, or the aggregation and
	 *         caption of a measure, e.g. "SUM of Amount"
	 */
	protected static String getColumnTitle(Query query, Outline outline, DataTable dataTable, int column) {
		if (column >= query.getResultObjects().size()) {
			return dataTable.getColumn(column).getName();
		}
		ResultObject resultObject = query.getResultObjects().get(column);
		QueryObject queryObject = getQueryObject(query, outline, column);
		String caption = queryObject != null ? queryObject.getCaption() : resultObject.getQueryObjectName();
		if (resultObject instanceof MeasureResultObject) {
			AggregationFunction function = ((MeasureResultObject) resultObject).getAggregationFunction();
			if (function != AggregationFunction.NONE) {
				return function.name() + " of " + caption; //$NON-NLS-1$
			}
		}
		return caption;
	}

	/**
	 * @return the text of a cell, as the formatter gives it for the column's query object
	 */
	protected static String formatCell(Query query, Outline outline, QueryObjectFormatter formatter, int column,
			Object value) {
		QueryObject queryObject = getQueryObject(query, outline, column);
		if (queryObject == null || formatter == null) {
			return value == null ? DefaultQueryObjectFormatter.NULL_TEXT : DataTableHelper.formatValue(value);
		}
		String text = formatter.format(queryObject, value);
		return text != null ? text : ""; //$NON-NLS-1$
	}

	/**
	 * @return the label of a row: the texts of its dimension values, joined by " / "
	 */
	protected static String getRowLabel(Query query, Outline outline, QueryObjectFormatter formatter, DataRow row,
			int dimensionCount) {
		StringBuilder sb = new StringBuilder();
		for (int column = 0; column < dimensionCount; column++) {
			if (column > 0) {
				sb.append(" / "); //$NON-NLS-1$
			}
			sb.append(formatCell(query, outline, formatter, column, row.getValue(column)));
		}
		return sb.toString();
	}

	/**
	 * @return the value as a number, or NaN when it is none
	 */
	protected static double toDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value != null) {
			try {
				return Double.parseDouble(value.toString().trim());
			} catch (NumberFormatException e) {
				return Double.NaN;
			}
		}
		return Double.NaN;
	}
}
