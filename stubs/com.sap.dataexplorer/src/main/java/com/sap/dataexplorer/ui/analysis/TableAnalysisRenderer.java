/* Stand-in for the data explorer library: shows the result of an analysis as a table. */
package com.sap.dataexplorer.ui.analysis;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.ui.QueryObjectFormatter;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Shows the aggregated rows in a table: a column for each dimension and measure.
 */
public class TableAnalysisRenderer extends AnalysisRenderer {

	private TableViewer viewer;

	@Override
	public String getName() {
		return "Table"; //$NON-NLS-1$
	}

	@Override
	public Control createControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		return viewer.getControl();
	}

	@Override
	public void render(final Query query, final Outline outline, DataTable dataTable,
			final QueryObjectFormatter formatter) {
		if (viewer == null || viewer.getControl().isDisposed()) {
			return;
		}
		viewer.getTable().setRedraw(false);
		try {
			viewer.setInput(new Object[0]);
			for (TableColumn column : viewer.getTable().getColumns()) {
				column.dispose();
			}
			int dimensions = getDimensionCount(query, dataTable);
			for (int index = 0; index < dataTable.getColumnsCount(); index++) {
				final int columnIndex = index;
				TableViewerColumn column = new TableViewerColumn(viewer, index < dimensions ? SWT.LEFT : SWT.RIGHT);
				column.getColumn().setText(getColumnTitle(query, outline, dataTable, index));
				column.setLabelProvider(new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return formatCell(query, outline, formatter, columnIndex, ((DataRow) element).getValue(columnIndex));
					}
				});
			}
			viewer.setInput(dataTable.getRows());
			for (TableColumn column : viewer.getTable().getColumns()) {
				column.pack();
			}
		} finally {
			viewer.getTable().setRedraw(true);
		}
	}
}
