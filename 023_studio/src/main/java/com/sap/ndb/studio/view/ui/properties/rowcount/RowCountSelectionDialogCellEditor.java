/*
 * Cell editor whose button opens the row count column selection dialog; the dialog writes its
 * choice to the model itself, so the editor never gets a new value back from it.
 */
package com.sap.ndb.studio.view.ui.properties.rowcount;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ui.controls.swt.celleditors.ButtonTextCellEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * CellEditor class for RowCountSelectionDialog
 */
public class RowCountSelectionDialogCellEditor extends ButtonTextCellEditor {

	private final IViewContext context;

	/**
	 * Constructor for RowCountSelectionDialogCellEditor
	 * @param parent
	 * @param viewContext
	 */
	public RowCountSelectionDialogCellEditor(Composite parent, IViewContext viewContext) {
		super(parent, SWT.NONE);
		this.context = viewContext;
	}

	protected String openDialogBox(Control cellEditorWindow) {
		RowCountColumnSelectionDialog dialog = new RowCountColumnSelectionDialog(cellEditorWindow.getShell(), this.context);
			
		// create is called before open, so the dialog's create override sets its size, title and
		// OK button state first.
		dialog.create();		
		dialog.open();			
		// Null is returned however the dialog was closed, because okPressed has already stored the
		// chosen column.
		return null;
	}

}
