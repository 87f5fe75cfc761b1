/* Stand-in for the com.sap.ui SWT controls library: a cell editor for folder paths. */
package com.sap.ui.controls.swt.celleditors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Tree;

/**
 * Edits a folder path: typed in, or chosen with SWT's directory dialog from the button.
 */
public class FolderCellEditor extends ButtonTextCellEditor {

	/**
	 * @param parent the tree the editor works in
	 */
	public FolderCellEditor(Tree parent) {
		super(parent, SWT.NONE);
	}

	@Override
	protected String openDialogBox(Control cellEditorWindow) {
		DirectoryDialog dialog = new DirectoryDialog(cellEditorWindow.getShell());
		Object value = getValue();
		if (value instanceof String && !((String) value).isEmpty()) {
			dialog.setFilterPath((String) value);
		}
		return dialog.open();
	}
}
