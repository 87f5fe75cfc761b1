package com.sap.ndb.studio.ui.login;

import com.sap.ndb.studio.common.BaseCredentials;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Message dialog with OK/Cancel that embeds a BaseLoginComposite. OK is enabled only while both
 * username and password are non-blank.
 */
public class BaseLoginDialog extends MessageDialog implements Listener {

	private BaseLoginComposite groupLogin;

	private BaseCredentials credentials;
	private boolean lockedUsername;
	private boolean upperUsername;
	private boolean keep;
	private boolean hideKeep;
	private boolean noEvents;

	/**
	 * Creates a new login dialog with specified preconfigured
	 * credentials.
	 * 
	 * @param parentShell the parent shell
	 * @param dialogTitle the dialog title
	 * @param dialogMessage the dialog message
	 * @param credentials the predefined credentials
	 * @param keep whether the credentials are kept
	 */
	public BaseLoginDialog(Shell parentShell, String dialogTitle, String dialogMessage, 
			BaseCredentials credentials, boolean keep) {
		this(parentShell, dialogTitle, dialogMessage, credentials, false, false, keep, false);
	}

	/**
	 * Creates a new login dialog with specified preconfigured
	 * credentials and the flag, whether the username can be changed. 
	 * 
	 * @param parentShell the parent shell
	 * @param dialogTitle the dialog title
	 * @param dialogMessage the dialog message
	 * @param credentials the predefined credentials
	 * @param lockedUsername the username flag
	 */
	public BaseLoginDialog(Shell parentShell, String dialogTitle, String dialogMessage, 
			BaseCredentials credentials, boolean lockedUsername,
			boolean upperUsername, boolean keep, boolean hideKeep) {
		this(parentShell, dialogTitle, dialogMessage, MessageDialog.NONE, credentials, 
				lockedUsername, upperUsername, keep, hideKeep);
	}

	/**
	 * Creates a new login dialog with specified preconfigured
	 * credentials and the flag, whether the username can be changed. 
	 * 
	 * @param parentShell the parent shell
	 * @param dialogTitle the dialog title
	 * @param dialogMessage the dialog message
	 * @param dialogImageType the image type of the message dialog
	 * @param credentials the predefined credentials
	 * @param lockedUsername the username flag
	 */
	public BaseLoginDialog(Shell parentShell, String dialogTitle, String dialogMessage, int dialogImageType, 
			BaseCredentials credentials, boolean lockedUsername, boolean upperUsername, boolean keep, boolean hideKeep) {
		// OK is button index 0 and is the default button.
		super(parentShell, dialogTitle, null, dialogMessage, dialogImageType,  new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
		this.credentials = credentials;
		this.lockedUsername = lockedUsername;
		this.upperUsername = upperUsername;
		this.keep = keep;
		this.hideKeep = hideKeep;
	}

	/**
	 * Gets the credentials used to log in.
	 */
	public BaseCredentials getCredentials() {
		return credentials;
	}

	/**
	 * Until the dialog closes, this holds the value passed to the constructor. After that it holds
	 * the checkbox state.
	 */
	public boolean isKeep() {
		return keep;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		// Must run after super.createContents, because the OK button exists only then. The first
		// check disables OK when the preset credentials are incomplete.
		validateInput();
		return contents;
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		// The custom area is built before the button bar. Events fired by setCredentials here
		// would reach validateInput while getButton still returns null.
		noEvents = true;
		groupLogin = new BaseLoginComposite(parent, SWT.NULL, this, lockedUsername, upperUsername, hideKeep);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(groupLogin);
		groupLogin.setCredentials(credentials);
		groupLogin.setKeep(keep);
		groupLogin.setFocus();
		noEvents = false;
		return groupLogin;
	}

	@Override
	public boolean close() {
		// apply the values of username and password
		if (groupLogin != null) {
			// Captured on every close, including Cancel. Callers must check the return code before
			// using the credentials.
			credentials = groupLogin.getCredentials();
			keep = groupLogin.isKeep();
		}
		return super.close();
	}

	// Listener interface

	public void handleEvent(Event event) {
		// Events fired while the custom area is being filled are ignored.
		if (noEvents) return;
		validateInput();
	}
	// Utility methods
	private void validateInput() {
		if (groupLogin.validateInput()) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		} else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}
}
