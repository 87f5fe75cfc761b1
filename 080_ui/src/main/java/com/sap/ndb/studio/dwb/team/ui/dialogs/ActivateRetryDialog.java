/*
 * Asks the user how to continue an activation whose check results show errors in objects affected
 * by it. handleCheckResults filters the results by the preferred minimum severity and builds the
 * dialog only when some remain. The constructor records whether any remaining result has ERROR
 * severity, and that flag enables or disables the option radio buttons. Each radio button writes
 * its return code into retryMode; OK returns that mode, Cancel returns CANCEL_ID, and close passes
 * the final return code to the callback once the dialog has closed.
 */
package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * We show this dialog when the user tries to activate some object which is
 * affected by errors in follow-up objects which use them in their definition.
 * 
 */

public class ActivateRetryDialog extends CheckResultStatusDialog {
	/**
	 * Return code signalling cancellation (default close code)
	 * 
	 */
	public static final int CANCEL = 1;
	/**
	 * Return code signalling a two-phase retry that ignores the affected objects
	 * 
	 */
	public static final int RETRY_TWO_PHASE = 2;
	
	/**
	 * Return code signalling import of activation errors
	 * 
	 */
	public static final int RETRY_IMPORT = 3;

	/**
	 * Return code signalling the user analyzes the errors first.
	 * 
	 */
	public static final int DONT_ACTIVATE = 1;
	/**
	 * Set once in the constructor; true when at least one of the results passed in has ERROR
	 * severity.
	 */
	private final boolean hasErrorCheckResults;

	/**
	 * Starts as RETRY_TWO_PHASE to match the two-phase radio button, which createCustomArea
	 * selects initially, so pressing OK without touching the radios returns 2.
	 */
	private int retryMode = RETRY_TWO_PHASE;

	Button dontActivateButton;
	Button importButton;
	Button twoPhaseButton;
	
	
	/**
	 * May be null; close() checks for that before notifying.
	 */
	private final ActivationFailedDialog.ICloseCallback closeCallback;

	/**
	 * Construct this dialog.
	 * 
	 * @param parentShell
	 * @param closeCallback
	 * @param checkResults
	 */
	protected ActivateRetryDialog(Shell parentShell, ActivationFailedDialog.ICloseCallback closeCallback, List<ICheckResult> checkResults) {
		super(parentShell, Messages.ActivateRetryDialog_ActivateAnyway_XTIT, NONE,
				Messages.ActivateRetryDialog_SelectRetryOption_XMSG, checkResults);
		this.closeCallback = closeCallback;
		boolean hasErrors = false;
		// Stops at the first ERROR found; for example, results of severities WARNING, ERROR, INFO
		// set the flag at the second entry.
		for (ICheckResult checkResult : checkResults) {
			if(checkResult.getSeverity() == CheckResultSeverity.ERROR) {
				hasErrors = true;
				break;
			}
		}
		this.hasErrorCheckResults = hasErrors;
	}

	/**
	 * Convenience method for creating and opening this dialog.
	 * 
	 * @param parentShell
	 * @param closeCallback
	 * @param checkResults
	 */
	public static void handleCheckResults(Shell parentShell, ActivationFailedDialog.ICloseCallback closeCallback, List<ICheckResult> checkResults) {
		// When nothing passes the preference filter, no dialog is built or opened, so the close
		// callback is never invoked.
		List<ICheckResult> filteredCheckResults = CheckResultStatusDialog.filterCheckResults(checkResults);
		if (!filteredCheckResults.isEmpty()) {
			ActivateRetryDialog dlg = new ActivateRetryDialog(parentShell, closeCallback, filteredCheckResults);
			dlg.open();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.dwb.team.ui.dialogs.CheckResultStatusDialog#createButtonsForButtonBar
	 * (org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the default button, so pressing Enter applies the currently selected retry mode.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.MessageDialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Routes OK through okPressed so the return code becomes retryMode rather than OK_ID.
		if (buttonId == IDialogConstants.OK_ID) {
			this.okPressed();
		} else if (buttonId == IDialogConstants.CANCEL_ID) {
			// CANCEL_ID is 1 in JFace, the same value as this class's CANCEL constant.
			setReturnCode(buttonId);
			this.close();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#okPressed
	 * ()
	 */
	protected void okPressed() {
		// Returns the code of the last radio button whose listener ran, not OK_ID.
		setReturnCode(this.retryMode);
		this.close();
	}

	/**
	 * Builds one listener per radio button that captures that button's return code.
	 */
	private SelectionListener createListener(final int returnCode) {
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				retryMode = returnCode;
			}
		};
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IconAndMessageDialog#createMessageArea
	 * (org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createMessageArea(Composite composite) {
		// The superclass call must run first because it creates messageLabel, which is laid out
		// below.
		Control control = super.createMessageArea(composite);

		int hIndent = this.convertHorizontalDLUsToPixels(8);
		int vIndent = this.convertHorizontalDLUsToPixels(8);

		// A width hint of 300 dialog units keeps the message label from growing to its full line
		// length, so the label wraps instead.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false)
				.hint(this.convertHorizontalDLUsToPixels(300), SWT.DEFAULT).indent(hIndent, vIndent).applyTo(messageLabel);
		return control;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.dwb.team.ui.dialogs.
	 * CheckResultStatusDialog #createCustomArea(Composite)
	 */
	@Override
	protected Control createCustomArea(Composite parent) {
		// Eight dialog units of margin on each side of the option container.
		int hIndent = this.convertHorizontalDLUsToPixels(8);
		int vIndent = this.convertHorizontalDLUsToPixels(8);
		Composite container = new Composite(parent, SWT.NONE);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(container);
		GridLayoutFactory.fillDefaults().margins(hIndent, vIndent).applyTo(container);

		twoPhaseButton = new Button(container, SWT.RADIO | SWT.WRAP);
		twoPhaseButton.addSelectionListener(createListener(RETRY_TWO_PHASE));
		twoPhaseButton.setText(Messages.ActivateRetryDialog_IgnoreAffected_XSEL);
		// Without error results every option is disabled but the two-phase button stays selected,
		// so OK still returns RETRY_TWO_PHASE.
		twoPhaseButton.setEnabled(hasErrorCheckResults);
		twoPhaseButton.setSelection(true);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(twoPhaseButton);

		dontActivateButton = new Button(container, SWT.RADIO | SWT.WRAP);
		dontActivateButton.addSelectionListener(createListener(DONT_ACTIVATE));
		dontActivateButton.setText(Messages.ActivateRetryDialog_DoNotActivate_XBUT);
		dontActivateButton.setEnabled(hasErrorCheckResults);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(dontActivateButton);
		
		// The preference is read each time the area is built; when expert mode is off,
		// importButton is never created and stays null.
		boolean enableExpertMode = DwbTeamPlugin.getDefault().getPreferenceStore().getBoolean(DwbPreferences.PREF_ENABLE_EXPERT_MODE);
		if (enableExpertMode)
		{
			importButton = new Button(container, SWT.RADIO | SWT.WRAP);
			importButton.addSelectionListener(createListener(RETRY_IMPORT));
			importButton.setText(Messages.ActivateRetryDialog_IgnoreAll_XSEL);
			importButton.setEnabled(hasErrorCheckResults);
			// Adds a 10-pixel vertical gap above the import option to set it apart from the other
			// two.
			GridDataFactory.fillDefaults().indent(-1, 10).grab(true, true).applyTo(importButton);
		}
		
		
		return container;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#close()
	 */
	@Override
	public boolean close() {
		// close the dialog
		boolean close = super.close();

		// Runs after super.close(), so the callback sees the final return code set by okPressed or
		// buttonPressed.
		if (this.closeCallback != null) {
			this.closeCallback.closed(this.getReturnCode());
		}

		// Returns the superclass result unchanged, whether or not a callback is set.
		return close;
	}

}
