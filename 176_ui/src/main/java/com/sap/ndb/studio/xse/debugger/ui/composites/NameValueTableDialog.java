/*
 * Shows a modal, resizable dialog that edits one name/value pair. Callers set the labels,
 * validators and starting name and value before open(), because createDialogArea reads them when
 * the widgets are built. Each keystroke in either field runs validateFields, which shows severity
 * icons and enables OK only when both validators accept the text. okPressed copies the text into
 * the name and value fields, so after OK returns, getName and getValue give the edited text, while
 * Cancel leaves the values set before opening.
 */
package com.sap.ndb.studio.xse.debugger.ui.composites;

import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

class NameValueTableDialog extends Dialog {
	private final static String EMPTY_STRING = ""; //$NON-NLS-1$
	private String title;

	private String nameLabelText = Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_NAME_COLUMN_XTIT;
	private String valueLabelText = Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_VALUE_COLUMN_XTIT;
	
	private NameValueTableComposite.NameValidator nameValidator;
	private NameValueTableComposite.ValueValidator valueValidator;
	private ControlDecoration nameControlDecoration;
	private ControlDecoration valueControlDecoration;

	// controls
	private Text txtName; 
	private Text txtValue;
	
	// fields
	private String name = EMPTY_STRING; 
	private String value = EMPTY_STRING;

	NameValueTableDialog(Shell parentShell, String dialogTitle) {
		super(parentShell);
		this.title = dialogTitle;
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// With a null title the shell keeps its default text.
		if (this.title != null) {
			newShell.setText(this.title);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		final Composite container = (Composite) super.createDialogArea(parent);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 10;
		container.setLayout(layout);

		// Lets obtain the default error decoration icon
		FieldDecorationRegistry fdr = FieldDecorationRegistry.getDefault();
		FieldDecoration fdErrComp = fdr.getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		Image imageErrDecoration = fdErrComp.getImage();

		// Name label and its text
		Label lblName = new Label(container, SWT.NONE);
		lblName.setText(nameLabelText);

		txtName = new Text(container, SWT.BORDER);
		GridData layoutData = new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1);
		layoutData.widthHint = 200;
		txtName.setLayoutData(layoutData);
		// The text is set before the modify listener is attached, so this seeding does not run
		// validateFields before the decorations and the OK button exist.
		txtName.setText(name);
		txtName.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				validateFields(true);
			}
		});
		nameControlDecoration = new ControlDecoration(txtName, SWT.TOP | SWT.LEFT);
		nameControlDecoration.setImage(imageErrDecoration);
		nameControlDecoration.hide();

		// Value label and its text
		Label lblValue = new Label(container, SWT.NONE);
		lblValue.setText(valueLabelText);

		txtValue = new Text(container, SWT.BORDER);
		layoutData = new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1);
		layoutData.widthHint = 200;
		txtValue.setLayoutData(layoutData);
		// Seeded before its listener for the same reason as the name field.
		txtValue.setText(value);
		txtValue.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				validateFields(true);
			}
		});
		valueControlDecoration = new ControlDecoration(txtValue, SWT.TOP | SWT.LEFT);
		valueControlDecoration.setImage(imageErrDecoration);
		valueControlDecoration.hide();

		return container;
	}

	private void updateControlDecoration(ControlDecoration controlDecoration, IStatus status) {
		// Hiding first clears any earlier icon. A null or OK status leaves it hidden, and so does
		// a severity other than INFO, WARNING or ERROR, such as CANCEL, because no icon ID is
		// chosen.
		controlDecoration.hide();
		if (status == null || status.isOK()) {
			return;
		}
		String imageDecorationID = null;
		switch (status.getSeverity()) {
			case IStatus.INFO:
				imageDecorationID = FieldDecorationRegistry.DEC_INFORMATION;
				break;
			case IStatus.WARNING:
				imageDecorationID = FieldDecorationRegistry.DEC_WARNING;
				break;
			case IStatus.ERROR:
				imageDecorationID = FieldDecorationRegistry.DEC_ERROR;
				break;
		}
		if (imageDecorationID != null) {
			FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(imageDecorationID);
			Image imageDecoration = fieldDecoration.getImage();
			controlDecoration.setImage(imageDecoration);
			controlDecoration.setDescriptionText(status.getMessage());
			controlDecoration.show();
		}
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		Control bar = super.createButtonBar(parent);
		// The OK button exists only once super.createButtonBar returns. This first pass passes
		// false, so no icons appear on opening, but OK starts disabled if the seeded text already
		// fails a validator.
		validateFields(false);
		return bar;
	}

	@Override
	protected void okPressed() {
		// The text is read before super.okPressed closes the dialog, because the widgets are gone
		// after closing.
		this.name = txtName.getText();
		this.value = txtValue.getText();
		super.okPressed();
	}

	public void validateFields(boolean showErrorMessages) {
		// Results combine with &=, so one failing validator disables OK. Any status that is not OK
		// counts as failure: a WARNING shows a warning icon and still disables OK. A null
		// validator is skipped.
		boolean valid = true;
		nameControlDecoration.hide();
		valueControlDecoration.hide();
		IStatus status;
		if (nameValidator != null) {
			status = this.nameValidator.validate(txtName.getText());
			valid &= status == null || status.isOK();
			if (showErrorMessages) {
				updateControlDecoration(nameControlDecoration, status);
			}
		}

		if (valueValidator != null) {
			// The value validator also receives the current name text, so a value can be checked
			// against the name typed beside it.
			status = this.valueValidator.validate(txtName.getText(), txtValue.getText());
			valid &= status == null || status.isOK();
			if (showErrorMessages) {
				updateControlDecoration(valueControlDecoration, status);
			}
		}
		getButton(OK).setEnabled(valid);
	}

	/**
	 * Returns the stored field, not the live text: the value from setName, or the empty string by
	 * default, until OK is pressed.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Takes effect only if called before open(), when the text field is seeded.
	 */
	public void setName(String dialogName) {
		this.name = dialogName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String dialogValue) {
		this.value = dialogValue;
	}

	public String getDialogTitle() {
		return title;
	}
	
	public void setDialogTitle(String dialogTitle) {
		this.title = dialogTitle;
	}

	/**
	 * Sets the label of the name field
	 * 
	 * @param nameLable
	 *            the name label
	 */
	public void setNameLabel(String nameLable) {
		nameLabelText = nameLable;
	}

	/**
	 * Sets the label of the value field
	 * 
	 * @param valueLabel
	 *            the value label
	 */
	public void setValueLabel(String valueLabel) {
		valueLabelText = valueLabel;
	}
	
	public void setNameValidator(NameValueTableComposite.NameValidator validator) {
		this.nameValidator = validator;
	}

	public void setValueValidator(NameValueTableComposite.ValueValidator validator) {
		this.valueValidator = validator;
	}
}
