/*
 * Extends Swing's CellEditor with SWT display, disposal and value-setting methods for popup cell
 * editors.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

import javax.swing.CellEditor;

import org.eclipse.swt.graphics.Rectangle;

public interface SpanningTableCellEditor extends CellEditor {
	/***************************************************************************
	 * Constants for notifying listeners of the completion of the editing
	 * operations.
	 **************************************************************************/

	public static final int EDITING_CANCELED_EVENT = 0;

	/**
	 * ComboCellEditor.notifyListeners maps these codes: 0 calls editingCanceled and 1 calls
	 * editingStopped.
	 */
	public static final int EDITING_DONE_EVENT = 1;

	public void dispose();

	public void displayForEditing(Rectangle bounds, Object objectToEdit);

	public void setCellEditorValue(Object value);
}
