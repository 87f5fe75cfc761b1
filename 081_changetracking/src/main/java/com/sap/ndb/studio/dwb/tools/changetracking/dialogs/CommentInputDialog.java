package com.sap.ndb.studio.dwb.tools.changetracking.dialogs;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * An input dialog for the comment of a change or contributor: the text field takes several
 * wrapped lines. After closing, getValue holds the entered comment.
 */
public class CommentInputDialog extends InputDialog {

	/** Lines of text the comment field shows. */
	private static final int COMMENT_LINES = 5;

	public CommentInputDialog(Shell parentShell, String dialogTitle, String dialogMessage,
			String initialValue, IInputValidator validator) {
		super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
	}

	@Override
	protected int getInputTextStyle() {
		return SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Control area = super.createDialogArea(parent);
		GridData data = (GridData) getText().getLayoutData();
		data.heightHint = getText().getLineHeight() * COMMENT_LINES;
		data.verticalAlignment = GridData.FILL;
		data.grabExcessVerticalSpace = true;
		return area;
	}
}
