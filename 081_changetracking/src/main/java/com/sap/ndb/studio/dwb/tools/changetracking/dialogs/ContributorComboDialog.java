package com.sap.ndb.studio.dwb.tools.changetracking.dialogs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Lets the user pick one contributor from a read-only combo listing the destination's users. After
 * closing, getValue holds the chosen name on OK and null on any other button.
 */
public class ContributorComboDialog extends Dialog {

	private final String title;

	private final String message;

	private String value = "";

	private final IInputValidator validator;

	private Button okButton;
	ComboViewer contributorComboV;

	private String errorMessage;
	private final IDestination destination;

	/**
	 * Creates an input dialog with OK and Cancel buttons. Note that the dialog
	 * will have no visual representation (no widgets) until it is told to open.
	 * 
	 * @param parentShell
	 *            the parent shell, or <code>null</code> to create a top-level
	 *            shell
	 * @param dialogTitle
	 *            the dialog title, or <code>null</code> if none
	 * @param dialogMessage
	 *            the dialog message, or <code>null</code> if none
	 * @param initialValue
	 *            the initial input value, or <code>null</code> if none
	 *            (equivalent to the empty string)
	 * @param validator
	 *            an input validator, or <code>null</code> if none
	 * @param adapter
	 *            the adapter providing the destination to read contributors from
	 */
	public ContributorComboDialog(Shell parentShell, String dialogTitle, String dialogMessage,
			String initialValue, IInputValidator validator, RepositoryChangeViewAdapter adapter) {
		super(parentShell);
		this.title = dialogTitle;
		message = dialogMessage;
		// A null initial value is stored as the empty string.
		if (initialValue == null) {
			value = "";
		} else {
			value = initialValue;
		}
		this.validator = validator;
		// The destination is read once here, so the adapter must not be null.
		this.destination = adapter.getDestination();
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected void buttonPressed(int buttonId) {
		// OK is only enabled after a selection passes validation, so a selection exists here.
		// Setting null for every other button lets callers tell a cancel from a choice.
		if (buttonId == IDialogConstants.OK_ID) {
			IStructuredSelection selection = (IStructuredSelection) contributorComboV.getSelection();
			value = selection.getFirstElement().toString();
		} else {
			value = null;
		}
		// The value is set before the base class closes the dialog, so it is ready when open
		// returns.
		super.buttonPressed(buttonId);
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		if (title != null)
			shell.setText(title);
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// Any non-null message disables OK. The blank string keeps OK disabled until a contributor
		// is selected, without showing any text. This must come after createButton so that
		// getButton finds the OK button.
		setErrorMessage(" ");
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite) super.createDialogArea(parent);

		if (message != null) {
			Label label = new Label(dialogArea, SWT.WRAP);
			label.setText(message);
			GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL
					| GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_CENTER);
			data.widthHint = convertHorizontalDLUsToPixels(300);
			label.setLayoutData(data);
			label.setFont(parent.getFont());
		}

		GridData contributorData = new GridData(GridData.FILL_HORIZONTAL);
		// READ_ONLY restricts the choice to the listed users.
		contributorComboV = new ComboViewer(new CCombo(dialogArea, getInputTextStyle() | SWT.READ_ONLY));
		contributorComboV.getCCombo().setLayoutData(contributorData);
		contributorComboV.getCCombo().setVisibleItemCount(10);
		contributorComboV.setContentProvider(ArrayContentProvider.getInstance());

		try {
			// The combo stays empty when there is no destination or change tracking is not
			// configured. Both exceptions are only logged, which also leaves the combo empty and
			// OK disabled.
			if (destination != null && DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				List<String> contributorList = DestinationInfoProvider.getInstance().getUsers(destination);
				// Sorts the returned list in place, so users appear in natural String order.
				Collections.sort(contributorList);
				contributorComboV.setInput(contributorList);
			}
		} catch (InterruptedException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
		} catch (CoreException e) {
			Activator.getLogger().log(Messages.SERVER_CONFIGURATION_MISSED_XMSG);
		}

		// Every selection change re-runs validation and so updates the OK button.
		contributorComboV.getCCombo().addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				validateInput(e);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Nothing to do here.
			}

		});

		applyDialogFont(dialogArea);
		return dialogArea;
	}

	/**
	 * Returns the ok button.
	 * 
	 * @return the ok button
	 */
	protected Button getOkButton() {
		return okButton;
	}

	/**
	 * Returns the validator.
	 * 
	 * @return the validator
	 */
	protected IInputValidator getValidator() {
		return validator;
	}

	/**
	 * Returns the contributor selected in this dialog.
	 * 
	 * @return the selected contributor
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Validates the input.
	 * <p>
	 * Delegates the request to the supplied input validator object; if it
	 * finds the input invalid, the OK button is disabled. This hook method is
	 * called whenever a contributor is selected in the combo.
	 * </p>
	 */
	protected void validateInput(SelectionEvent e) {
		// This shadows the field. With no validator, any selection counts as valid.
		String errorMessage = null;
		IStructuredSelection selection = (IStructuredSelection) contributorComboV.getSelection();

		if (validator != null) {
			errorMessage = validator.isValid(selection.getFirstElement().toString());
		}
		setErrorMessage(errorMessage);
	}

	/**
	 * Null enables OK and any other value disables it. Before the buttons exist, only the field is
	 * updated.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		Button button = getButton(IDialogConstants.OK_ID);
		if (button != null) {
			button.setEnabled(errorMessage == null);
		}
	}

	/**
	 * Subclasses can change the combo style; READ_ONLY is always added.
	 */
	protected int getInputTextStyle() {
		return SWT.SINGLE | SWT.BORDER;
	}

}
