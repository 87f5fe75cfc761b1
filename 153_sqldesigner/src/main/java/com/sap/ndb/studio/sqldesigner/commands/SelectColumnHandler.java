/*
 * Adds visible designer column entries for the current selection. Each selected table view
 * contributes every column of its table, and each selected Column is added directly. Every entry
 * goes into the column list of the designer that owns the column's table.
 */
package com.sap.ndb.studio.sqldesigner.commands;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsFactory;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

public class SelectColumnHandler extends AbstractHandler {

	public Object execute(final ExecutionEvent event) throws ExecutionException {
		List<TableView> tableViews = SelectionHelper.getSelectedObjects(HandlerUtil.getCurrentSelection(event), TableView.class);
		List<Column> columns = SelectionHelper.getSelectedObjects(HandlerUtil.getCurrentSelection(event), Column.class);

		// The exception is thrown only when both lists are empty; one non-empty list is enough to
		// proceed.
		if (tableViews == null || tableViews.size() == 0) {
			if (columns == null || columns.size() == 0) {
				throw new IllegalArgumentException("Missing parameters prevented action from executing"); //$NON-NLS-1$
			}
		}

		for (TableView tableView : tableViews) {
			addColumns(tableView.getTable().getColumns());
		}

		// No duplicate check is made, so a column selected directly and also through its table
		// view is added twice.
		addColumns(columns);

		return null;
	}

	private void addColumns(final List<Column> columns) {
		for (Column column : columns) {
			SQLDesignerColumn sqlDesignerColumn = ColumnsFactory.eINSTANCE.createSQLDesignerColumn();
			sqlDesignerColumn.setColumn(column);
			sqlDesignerColumn.setVisible(true);

			// The owner of the column is cast to the designer Table, so a column owned by any
			// other kind of object throws ClassCastException.
			SQLDesignerColumns sqlDesignerColumns = ((Table) column.getColumnBasedObject()).getSqlDesigner().getSqlDesignerColumns();
			sqlDesignerColumns.getColumns().add(sqlDesignerColumn);
		}
	}
}
