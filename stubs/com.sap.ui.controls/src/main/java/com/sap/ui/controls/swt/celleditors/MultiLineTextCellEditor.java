/* Stand-in for the com.sap.ui SWT controls library: a cell editor for texts of several lines. */
package com.sap.ui.controls.swt.celleditors;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

/**
 * Edits a text in place on one line; the button opens a dialog with a title and message where the
 * text can be edited over several lines.
 */
public class MultiLineTextCellEditor extends ButtonTextCellEditor {

	private final String dialogTitle;
	private String dialogMessage;

	/**
	 * @param parent the tree the editor works in
	 * @param dialogTitle the title of the dialog
	 * @param dialogMessage the message above the text in the dialog
	 */
	public MultiLineTextCellEditor(Tree parent, String dialogTitle, String dialogMessage) {
		super(parent, SWT.NONE);
		this.dialogTitle = dialogTitle;
		this.dialogMessage = dialogMessage;
	}

	/**
	 * @param dialogMessage the message above the text in the dialog
	 */
	public void setDialogMessage(String dialogMessage) {
		this.dialogMessage = dialogMessage;
	}

	@Override
	protected String openDialogBox(Control cellEditorWindow) {
		Object value = getValue();
		TextEditDialog dialog = new TextEditDialog(cellEditorWindow.getShell(), value != null ? value.toString() : ""); //$NON-NLS-1$
		return dialog.open() == IDialogConstants.OK_ID ? dialog.result : null;
	}

	/** The dialog with the multi-line text. */
	private final class TextEditDialog extends Dialog {

		private String result;
		private Text text;

		TextEditDialog(Shell parent, String initial) {
			super(parent);
			this.result = initial;
			setShellStyle(getShellStyle() | SWT.RESIZE);
		}

		@Override
		protected void configureShell(Shell shell) {
			super.configureShell(shell);
			if (dialogTitle != null) {
				shell.setText(dialogTitle);
			}
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Composite area = (Composite) super.createDialogArea(parent);
			if (dialogMessage != null) {
				Label label = new Label(area, SWT.WRAP);
				label.setText(dialogMessage);
				label.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
			}
			text = new Text(area, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
			text.setText(result);
			GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
			data.widthHint = convertWidthInCharsToPixels(60);
			data.heightHint = convertHeightInCharsToPixels(10);
			text.setLayoutData(data);
			return area;
		}

		@Override
		protected void okPressed() {
			result = text.getText();
			super.okPressed();
		}
	}
}
