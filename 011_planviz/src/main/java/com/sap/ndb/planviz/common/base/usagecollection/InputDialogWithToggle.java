package com.sap.ndb.planviz.common.base.usagecollection;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Input dialog with a checkbox. On any button press the inverted checkbox state is written to
 * prefStore under prefKey, so a checked box stores false.
 */
public class InputDialogWithToggle extends InputDialog {

	private static final String DEFAULT_TOGGLE_MESSAGE = "Don't show this message again";
	/**
	 * Checked by default, so a dialog built without an explicit state stores false under its key
	 * on the first button press.
	 */
	private static final boolean DEFAULT_TOGGLE_STATE = true;

	private String toggleMessage;
	private boolean toggleState;

	/**
	 * The toggle button in the open dialog.
	 */
	private Button toggleButton = null;

	/**
	 * Key for setting the never ask again property.
	 */
	protected String prefKey = null;

	/**
	 * Store used to save the never ask again property.
	 */
	protected IPreferenceStore prefStore = null;

	/**
	 * Creates and open a new input dialog with the specified parameters.
	 * Optionally shows a toggle such that the user can select to never see this
	 * dialog again.
	 *
	 * @param parentShell the parent shell of the dialog, or <code>null</code> if
	 *          none
	 * @param dialogTitle the dialog title, or <code>null</code> if none
	 * @param dialogMessage the dialog message, or <code>null</code> if none
	 * @param initialValue The initial input value, or <code>null</code> if none
	 *          (equivalent to the empty string)
	 * @param validator an input validator, or <code>null</code> if none
	 * @param toggleMessage the message to be used for the toggle button
	 * @param toggleState the initial state of the toggle button
	 * @param prefStore the preference store to save the toggle state
	 * @param prefKey the key to be used to store the toggle state in the given
	 *          preference store
	 *
	 * @return the input dialog that was opened
	 */
	public static InputDialogWithToggle open(Shell parentShell,
			String dialogTitle, String dialogMessage, String initialValue,
			IInputValidator validator, String toggleMessage, boolean toggleState,
			IPreferenceStore prefStore, String prefKey) {

		// Store and key are set before open, since buttonPressed reads them while the dialog is
		// showing.
		InputDialogWithToggle dialog = new InputDialogWithToggle(parentShell,
				dialogTitle, dialogMessage, initialValue, validator, toggleMessage,
				toggleState);
		dialog.prefStore = prefStore;
		dialog.prefKey = prefKey;

		// JFace dialogs block in open by default, so the returned dialog is already closed and
		// getToggleState holds the user's choice.
		dialog.open();
		return dialog;
	}

	/**
	 * Creates a new input dialog with a toggle.
	 *
	 * @param parentShell the parent shell of the dialog, or <code>null</code> if
	 *          none.
	 * @param dialogTitle the dialog title, or <code>null</code> if none.
	 * @param dialogMessage the dialog message, or <code>null</code> if none.
	 * @param initialValue The initial input value, or <code>null</code> if none
	 *          (equivalent to the empty string).
	 * @param validator an input validator, or <code>null</code> if none.
	 * @param toggleMessage the message to be used for the toggle button.
	 * @param toggleState the initial state of the toggle button.
	 */
	public InputDialogWithToggle(Shell parentShell, String dialogTitle,
			String dialogMessage, String initialValue, IInputValidator validator,
			String toggleMessage, boolean toggleState) {
		super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
		this.toggleMessage = toggleMessage;
		this.toggleState = toggleState;
	}

	/**
	 * Creates a new input dialog with a toggle.
	 *
	 * @param parentShell the parent shell of the dialog, or <code>null</code> if
	 *          none.
	 * @param dialogTitle the dialog title, or <code>null</code> if none.
	 * @param dialogMessage the dialog message, or <code>null</code> if none.
	 * @param initialValue The initial input value, or <code>null</code> if none
	 *          (equivalent to the empty string).
	 * @param validator an input validator, or <code>null</code> if none.
	 */
	public InputDialogWithToggle(Shell parentShell, String dialogTitle,
			String dialogMessage, String initialValue, IInputValidator validator) {
		super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
		toggleMessage = DEFAULT_TOGGLE_MESSAGE;
		toggleState = DEFAULT_TOGGLE_STATE;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite dialogAreaComposite = (Composite) super.createDialogArea(parent);

		/* Toggle button */
		setToggleButton(createToggleButton(dialogAreaComposite));

		return dialogAreaComposite;
	}

	/**
	 * Creates the toggle button.
	 *
	 * @param parent the parent composite
	 * @return the button thus created
	 */
	protected Button createToggleButton(Composite parent) {
		// The listener copies the selection into toggleState so the choice can still be read after
		// the button is disposed on close.
		final Button button = new Button(parent, SWT.CHECK | SWT.LEFT);
		GridData data = new GridData(SWT.NONE);
		data.horizontalSpan = 2;
		// Extra space separates the checkbox from the input field above it.
		data.verticalIndent = 20;
		button.setLayoutData(data);
		button.setFont(parent.getFont());
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				toggleState = button.getSelection();
			}
		});
		return button;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Save the check button selection into the preference store
		if (prefStore != null && prefKey != null) {
			// Inverted on purpose: the key means show again, the checkbox means don't show again.
			// It is written for every button, Cancel included, before the superclass closes the
			// dialog.
			prefStore.setValue(prefKey, !getToggleState());
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Gets the toggle button.
	 *
	 * @return The button
	 */
	protected Button getToggleButton() {
		return toggleButton;
	}

	/**
	 * Sets the toggle button, applying the toggle message and state to it when
	 * it is not disposed.
	 *
	 * @param button the button
	 */
	protected void setToggleButton(Button button) {
		// Null is rejected with a NullPointerException; a disposed button is still kept, but gets
		// no text or selection.
		if (button == null) {
			throw new NullPointerException(
					"An input dialog with toggle may not have a null toggle button.");
		}

		if (!button.isDisposed()) {
			String text;
			// A null message falls back to the default text rather than leaving the checkbox
			// unlabeled.
			if (toggleMessage == null) {
				text = DEFAULT_TOGGLE_MESSAGE;
			} else {
				text = toggleMessage;
			}

			button.setText(text);
			button.setSelection(toggleState);
		}
		this.toggleButton = button;
	}

	/**
	 * Returns the toggle state.
	 *
	 * @return the state of the toggle.
	 */
	public boolean getToggleState() {
		return toggleState;
	}

	/**
	 * Sets the toggle state.
	 *
	 * @param state the state of the toggle button.
	 */
	public void setToggleState(boolean state) {
		// The field is always updated; the checkbox only while it exists and is not disposed.
		toggleState = state;
		if (toggleButton != null && !toggleButton.isDisposed()) {
			toggleButton.setSelection(state);
		}
	}

	/**
	 * Returns the used preference store.
	 *
	 * @return the used preference store or <code>null</code> if none is used.
	 */
	public IPreferenceStore getPrefStore() {
		return prefStore;
	}

	/**
	 * Sets the used preference store.
	 *
	 * @param prefStore the used preference store. Could be <code>null</code>.
	 */
	public void setPrefStore(IPreferenceStore prefStore) {
		this.prefStore = prefStore;
	}

	/**
	 * Returns the key under which the inverted toggle state is stored in the
	 * preference store when a button of the dialog is pressed.
	 *
	 * @return the key used in the preference store. May be <code>null</code> if
	 *         none is used.
	 */
	public String getPrefKey() {
		return prefKey;
	}

	/**
	 * Sets the key under which the inverted toggle state is stored in the
	 * preference store when a button of the dialog is pressed.
	 *
	 * @param prefKey the new value of the preference key. May be <code>null
	 *          </code> if none is to be used.
	 */
	public void setPrefKey(String prefKey) {
		this.prefKey = prefKey;
	}
}
