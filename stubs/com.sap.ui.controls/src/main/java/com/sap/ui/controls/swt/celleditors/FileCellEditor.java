/* Stand-in for the com.sap.ui SWT controls library: a cell editor for file paths. */
package com.sap.ui.controls.swt.celleditors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Tree;

/**
 * Edits a file path: typed in, or chosen with SWT's file dialog from the button.
 */
public class FileCellEditor extends ButtonTextCellEditor {

	/**
	 * @param parent the tree the editor works in
	 */
	public FileCellEditor(Tree parent) {
		super(parent, SWT.NONE);
	}

	@Override
	protected String openDialogBox(Control cellEditorWindow) {
		FileDialog dialog = new FileDialog(cellEditorWindow.getShell(), SWT.OPEN);
		Object value = getValue();
		if (value instanceof String && !((String) value).isEmpty()) {
			dialog.setFileName((String) value);
		}
		return dialog.open();
	}
}
