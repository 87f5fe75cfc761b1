package com.sap.ndb.studio.dwb.team.ui.internal.dialogs;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * OK/Cancel message dialog with an optional checkbox, whose state is shared with the caller
 * through an AtomicBoolean.
 */
public class CheckboxConfirmationDialog extends MessageDialog {

	private final AtomicBoolean optionalCheckboxSelection;
	private final String checkboxLabel;

	/*
	 * Creates an "OK/Cancel"-style confirmation dialog. 
	 * If optionalCheckboxSelection is != null, then 1 additional checkbox with label checkboxLabel is added to the dialog,
	 * whose initial state is taken from the optionalCheckboxSelection parameter. 
	 * The value of the checkbox is written back into the object optionalCheckboxSelection upon user interaction.
	 */

	private CheckboxConfirmationDialog(Shell shell, String title, String message,
			AtomicBoolean optionalCheckboxSelection, String checkboxLabel, String[] dialogButtonLabels,
			int defaultButtonIndex) {
		super(shell, title, null, message, CONFIRM, dialogButtonLabels, defaultButtonIndex);
		this.optionalCheckboxSelection = optionalCheckboxSelection;
		this.checkboxLabel = checkboxLabel;
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		// if optional checkbox is not specified, then omit it here
		if (optionalCheckboxSelection == null) {
			// No checkbox; the dialog shows only the message.
			return null;
		}

		final Button checkBox = new Button(parent, SWT.CHECK);
		checkBox.setText(checkboxLabel);
		checkBox.setSelection(optionalCheckboxSelection.get());
		checkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Written back on every toggle, so the caller sees the last state even when the
				// dialog is cancelled.
				optionalCheckboxSelection.set(checkBox.getSelection());
			}
		});

		// The parent's layout is set after the checkbox is added.
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).grab(true, false).applyTo(checkBox);

		return checkBox;
	}

	/* 
	 * Shows an "OK/Cancel"-style confirmation dialog with a title text.
	 * Returns true if "OK" was selected, else false.
	 */
	public static boolean openConfirmation(Shell shell, String title, String message,
			AtomicBoolean optionalCheckboxSelection, String checkboxLabel) {

		String[] dialogButtonLabels = { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
		int okIndex = 0;

		CheckboxConfirmationDialog dialog = new CheckboxConfirmationDialog(shell, title, message,
				optionalCheckboxSelection, checkboxLabel, dialogButtonLabels, okIndex) {
		};

		// open() returns the index of the pressed button. Any other result, including closing the
		// window, counts as not confirmed.
		boolean userConfirmed = dialog.open() == okIndex;

		return userConfirmed;
	}
}
