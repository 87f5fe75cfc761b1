/*
 * Shows a dialog in which the user enters a constant value for one target column, with that
 * column's name and qualified datatype shown for reference. A modify listener copies the text
 * field into constantValue on every change and clears any error message. okPressed checks a
 * non-empty value with the column's isDefaultValueValid. If the check fails, it shows an error and
 * keeps the dialog open; a null or empty value closes the dialog. Callers read the result through
 * getConstantValue after the dialog closes.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.labels.Label;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The dialog for adding constant value for the TargetColumn.
 * 
 */

public class DefaultConstantDialog extends TitleAreaDialog {

	private SQLColumnModel selectedTargetColumn;
	private String constantValue;
	private Text constantValueText;
	/**
	 * When true, the text field starts with the column's current default value, if it has one.
	 */
	private boolean editConstantValue = false;

	public DefaultConstantDialog(Shell parentShell,
			SQLColumnModel selectedTargetColumn, boolean editConstantValue) {
		super(parentShell);
		this.selectedTargetColumn = selectedTargetColumn;
		this.editConstantValue = editConstantValue;
	}

	// setting title for the dialog.

	@Override
	public void create() {
		// The title area exists only after super.create(), so the title, shell text and message
		// are set after that call.
		super.create();
		setTitle(Messages.CONSTANT_DIALOG_XMSG);

		getShell().setText(Messages.CONSTANT_SHELL_DIALOG_XMSG);

		setMessage(Messages.ENTER_CONSTANT_XFLD);
	}

	// creating area for adding default constant values.
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		composite.setLayout(gridLayout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		composite.setLayoutData(data);

		Label comlmnName = new Label(composite, SWT.NONE);
		comlmnName.setText(Messages.COLUMN_NAME_FOR_CONSTANT_XMSG);

		Label comlmNameValue = new Label(composite, SWT.NONE);
		comlmNameValue.setText(selectedTargetColumn.getColumnName());

		Label comlmnType = new Label(composite, SWT.NONE);
		comlmnType.setText(Messages.COLUMN_DATA_TYPE_XMSG);

		Label comlmnTypeValue = new Label(composite, SWT.NONE);
		comlmnTypeValue.setText(selectedTargetColumn
				.getQualifiedDatatypeNameAsString());

		Label constantValue = new Label(composite, SWT.NONE);
		constantValue.setText(Messages.CONSTANT_VALUE_XFLD);

		constantValueText = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(constantValueText);

		// The listener is attached before the pre-fill below, so setting the initial text also
		// fires a modify event and updates constantValue.
		constantValueText.addModifyListener(getModifyListener());

		if (editConstantValue) {
			if (selectedTargetColumn.getDefaultValue() != null) {
				constantValueText.setText(selectedTargetColumn
						.getDefaultValue());
			}
		}

		return super.createDialogArea(parent);
	}

	private ModifyListener getModifyListener() {
		return new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// constantValue mirrors the text field; it stays null until the text changes for
				// the first time.
				constantValue = constantValueText.getText();
				// Clearing the error lets the user retry after a rejected value without a stale
				// message.
				setErrorMessage(null);
			}
		};

	}

	/**
	 * Returns null when the field was never edited and nothing was pre-filled, and may return an
	 * empty string.
	 */
	public String getConstantValue() {
		return constantValue;
	}

	@Override
	protected void okPressed() {

		// checking for valid values, according to that data type

		if (constantValue != null
				&& !constantValue.isEmpty()
				&& !selectedTargetColumn.isDefaultValueValid(constantValue)) {
			// The dialog stays open after this error, so the user can change the value and press
			// OK again.
			setErrorMessage(Messages.VALUE_XFLD
					+ " \"" + constantValue + "\" " + Messages.IS_NOT_VALID_XMSG + selectedTargetColumn.getQualifiedDatatypeNameAsString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		} else {
			super.okPressed();
		}

	}

}
