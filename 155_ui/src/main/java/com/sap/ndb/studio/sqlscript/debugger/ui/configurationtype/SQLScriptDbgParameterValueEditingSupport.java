/*
 * Lets the user type a value into a parameter row's table cell: every row is editable through a
 * plain text editor. The row's current value is read from the SQLScriptDbgProcedureParameters
 * element, and the edited text is written back. The row is then refreshed so the table shows the
 * new text.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype;

import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgProcedureParameters;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

/**
 * Enables editing the Value field in Schema Procedure Parameters Table
 */
public class SQLScriptDbgParameterValueEditingSupport extends EditingSupport {

	private final TableViewer tableViewer;

	public SQLScriptDbgParameterValueEditingSupport(final TableViewer viewer) {
		super(viewer);
		tableViewer = viewer;

	}

	@Override
	protected CellEditor getCellEditor(final Object element) {

		// A new text editor is created on the viewer's table for each edit.
		return new TextCellEditor(tableViewer.getTable());
	}

	@Override
	protected boolean canEdit(final Object element) {
		return true;
	}
	@Override
	protected Object getValue(final Object element) {

		// Elements must be SQLScriptDbgProcedureParameters, or the cast fails.
		return ( (SQLScriptDbgProcedureParameters) element).getValue();
	}

	@Override
	protected void setValue(final Object element, final Object value) {
		( (SQLScriptDbgProcedureParameters) element).setValue(String.valueOf(value));

		// Refreshes only this row; a null property list means every column is redrawn.
		tableViewer.update(element, null);

	}

}
