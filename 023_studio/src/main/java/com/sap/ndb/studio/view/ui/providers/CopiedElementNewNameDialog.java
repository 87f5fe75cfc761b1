/*
 * Asks for a new name for a copied element in a column view and checks every edit against names
 * already used in that view. The constructor only stores the title, message, initial value and
 * view. JFace then builds the dialog area (name field, hidden error line, preference read) and
 * after that the buttons, which fill the field and can trigger the first check. Each edit runs
 * isPageComplete, which sets the error message and, through it, the OK button state. On OK,
 * buttonPressed copies the text into value for getValue; on Cancel, value becomes null.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CopiedElementNewNameDialog extends Dialog {
	private String title;
	private String message;
	/**
	 * Starts as the initial name. After a button press it holds the typed name, or null for
	 * Cancel. getValue returns it after the dialog has closed, when the text widget can no longer
	 * be read.
	 */
	private String value = ""; //$NON-NLS-1$
	private Button okButton;
	private Text text;
	private Text errorMessageText;
	/**
	 * Current validation error. Null means the name is acceptable, and that is the only state in
	 * which OK is enabled.
	 */
	private String errorMessage;
	/**
	 * Column view whose default node and variables are searched for name clashes.
	 */
	private ColumnView view;
	/**
	 * Read from the preference store when the dialog area is built. It picks which character rule
	 * isPageComplete applies.
	 */
	private boolean isUnicodeCharAllowed;

	public CopiedElementNewNameDialog(Shell parentShell, String dialogTitle, String dialogMessage, String initialValue, ColumnView view) {
		/*
		 * The super constructor takes the Shell and makes it the parent of this Dialog
		 */
		super(parentShell);
		this.title = dialogTitle;
		this.message = dialogMessage;
		// A null initial value becomes empty, so createButtonsForButtonBar has text to put in the
		// field unless setValue(null) is called later.
		if (initialValue == null) {
			value = ""; //$NON-NLS-1$
		} else {
			value = initialValue;
		}
		this.view = view;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// The text must be read before super.buttonPressed, because OK and Cancel close the dialog
		// and dispose the text widget.
		if (buttonId == IDialogConstants.OK_ID) {
			value = text.getText();
		} else {
			// Any other button, including Cancel, stores null, so a null getValue means no name
			// was accepted.
			value = null;
		}
		super.buttonPressed(buttonId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		// A null title leaves the shell's default text in place.
		if (title != null) {
			shell.setText(title);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// okButton is assigned before the field is filled, because setText can fire the modify
		// listener, whose isPageComplete enables or disables okButton.
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// The field gets focus and its whole initial name is selected, so typing replaces the name
		// at once.
		text.setFocus();
		if (value != null) {
			text.setText(value);
			text.selectAll();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// create composite
		Composite composite = (Composite) super.createDialogArea(parent);
		// create message
		if (message != null) {
			Label label = new Label(composite, SWT.NONE);
			label.setText(message);
			GridData data = new GridData();
			label.setLayoutData(data);
			label.setFont(parent.getFont());
		}
		// A single-line bordered field by default; subclasses change the style through
		// getInputTextStyle.
		text = new Text(composite, getInputTextStyle());
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Each edit revalidates the whole name, so the error line and the OK state follow
				// the current text.
				isPageComplete();
			}
		});
		// A read-only wrapping field serves as the error line. It is painted with the widget
		// background so it looks like a label.
		errorMessageText = new Text(composite, SWT.READ_ONLY | SWT.WRAP);
		errorMessageText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		errorMessageText.setBackground(errorMessageText.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		// Applies any message set before the area existed. The OK button does not exist yet, so
		// this only updates the error line.
		setErrorMessage(errorMessage);
		applyDialogFont(composite);

		// JFace creates the dialog area before the button bar, so this flag is set before the
		// first setText in createButtonsForButtonBar can reach isPageComplete.
		isUnicodeCharAllowed = (ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters"));
		return composite;
	}

	/**
	 * Validate the user input for the name and make sure that the result
	 * complies with the limitation of the name of an element in a view.
	 * 
	 */
	protected void isPageComplete() {
		// The character check runs first, but its result is used only after all duplicate checks.
		// A name that is both taken and malformed therefore reports the clash.
		boolean isValidText = true;
		if (isUnicodeCharAllowed) {
			isValidText = TextValidationUtil.checkValidUnicodeChar(getText().getText());
		} else {
			isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(getText().getText(), null, null);
		}

		// Clashes are tested against the default node's element names, then its input names, then
		// its hierarchy names, then the view's variables. The first match wins, and all four give
		// the same message.
		if (ExistenceCheckUtil.checkNameExists(view.getDefaultNode(), getText().getText())) {
			getText().setFocus();
			setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, getText().getText()));
		} else if (ExistenceCheckUtil.checkInputNameExists(view.getDefaultNode(), getText().getText())) {
			getText().setFocus();
			setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, getText().getText()));
		} else if (ExistenceCheckUtil.checkHierarchyNameExists(view.getDefaultNode(), getText().getText())) {
			getText().setFocus();
			setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, getText().getText()));
		} else if (ExistenceCheckUtil.checkVariableNameExists(view, getText().getText())) {
			getText().setFocus();
			setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, getText().getText()));
		} else if (!isValidText) {
			getText().setFocus();
			if (isUnicodeCharAllowed) {
				setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
			} else {
				setErrorMessage(com.sap.ndb.studio.modeler.i18n.Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
			}
		}

		else if ((null == getText().getText()) || (getText().getText().isEmpty())) {
			getText().setFocus();
			setErrorMessage(Messages.PROVIDE_A_NAME_YMSG);
		} else {
			// No problem found; clearing the message is what re-enables OK.
			setErrorMessage(null);
		}

		// okButton is the same button that setErrorMessage looks up by OK_ID. Both paths enable it
		// only when the message is null.
		if (getErrorMessage() == null) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}

	}

	protected Label getErrorMessageLabel() {
		return null;
	}

	protected Button getOkButton() {
		return okButton;
	}

	protected Text getText() {
		return text;
	}

	/**
	 * Sets the string to be shown in the text field.
	 * 
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Returns the string typed into this input dialog.
	 * 
	 * @return the input string
	 */
	public String getValue() {
		return value;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;

		// Calls made before createDialogArea, or after the dialog is disposed, only record the
		// message.
		if (null == errorMessageText || errorMessageText.isDisposed()) {
			return;
		}

		// A null message shows a two-line whitespace placeholder. removeWhiteSpaces reduces that
		// placeholder to nothing, so hasError is false and the line is hidden.
		errorMessageText.setText(null == errorMessage ? " \n " : errorMessage);//$NON-NLS-1$
		// Example: a message of two spaces counts as no error for display and hides the line, yet
		// OK stays disabled because the message is not null.
		boolean hasError = errorMessage != null && (StringConverter.removeWhiteSpaces(errorMessage)).length() > 0;
		errorMessageText.setEnabled(hasError);
		errorMessageText.setVisible(hasError);
		// Repaints the parent at once, so the line appears or disappears without waiting for the
		// event loop.
		errorMessageText.getParent().update();
		// Looked up by id, so the button is null until createButtonsForButtonBar has run.
		Control button = getButton(IDialogConstants.OK_ID);
		if (button != null) {
			button.setEnabled(errorMessage == null);
		}
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	protected int getInputTextStyle() {
		return SWT.SINGLE | SWT.BORDER;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		super.okPressed();
	}

	/**
	 * Lets the user resize the dialog; the name and error fields grab the extra width because of
	 * FILL_HORIZONTAL.
	 */
	protected boolean isResizable() {
		return true;
	}
}
