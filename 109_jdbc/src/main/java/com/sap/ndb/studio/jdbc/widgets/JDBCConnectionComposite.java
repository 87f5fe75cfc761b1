/*
 * Builds the login part of a connection dialog, with a choice between OS-user and user/password
 * authentication, an optional "keep in secure store" checkbox and an SSL checkbox. The constructor
 * creates the widgets, setConnectionProps loads a connection's properties into them, and okPressed
 * writes the choices back after validation passes. Selection and modify events from the radios and
 * text fields go through handleEvent, which validates the input and then forwards the event to the
 * client listener. In OS-user mode the getters return empty credentials. The keep checkbox exists
 * only when the password-store command-line option is absent, so every use of it checks for null
 * first.
 */
package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.ValidateControler;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class JDBCConnectionComposite extends Composite implements Listener {

	/**
	 * Page ID of the secure storage preference page. It serves both as the page to select and as
	 * the only entry in the page filter.
	 */
	private static final String SECURE_STORE_PREFERENCE_PAGE_ID = "org.eclipse.equinox.security.ui.storage";//$NON-NLS-1$

	public static final String JAR_PATH_DELIMITER = ";"; //$NON-NLS-1$

	public static final int MAIN_PORT = 30015;

	/**
	 * Listener that receives every event handled here, after validation; it may be null.
	 */
	private Listener client;

	List<Object> list = new ArrayList<Object>(4);

	// main groups
	private Composite groupMain;

	// buttons
	private Button buttonAuthenticationByOSUser;
	private Button buttonAuthenticationByUserPassword;
	private Button buttonSSLConnection;

	// group UserPassword
	private Composite groupUserPassword;

	// Labels
	private Label labelUserName, labelPassword;

	// and Text Fields

	private Text textUserName, textPassword;

	// check box

	private Button buttonKeep;

	// preference values

	private IJDBCConnectionProps connectionProps;

	// control checker

	private ValidateControler validateControler;

	// constructor

	public JDBCConnectionComposite(Composite parent, int style, Listener client) {

		super(parent, style);
		this.client = client;
		// The widgets are created empty here and hold no connection data until setConnectionProps
		// is called.
		createContent(this);
	}

	// getters and setters

	public IJDBCConnectionProps getConnectionProps() {
		return connectionProps;
	}

	public void setConnectionProps(IJDBCConnectionProps connectionProps) {
		this.connectionProps = connectionProps;
		// fillData reads every property without a null check, so a non-null props object must be
		// passed.
		fillData();
	}

	public boolean isAuthenticationByOSUser() {
		return buttonAuthenticationByOSUser.getSelection();
	}

	public String getUserName() {
		// OS-user mode reports an empty user name whatever the text field holds.
		if (buttonAuthenticationByOSUser.getSelection())
			return "";

		return textUserName.getText().trim();
	}

	public void setUserName(String username) {
		textUserName.setText(username);
	}

	public String getPassword() {
		if (buttonAuthenticationByOSUser.getSelection())
			return "";

		// An empty password field falls back to the stored password, so a saved connection can be
		// confirmed without retyping it. This fallback requires setConnectionProps to have been
		// called first.
		return textPassword.getText().length() > 0 ? textPassword.getText() : connectionProps.getPassword();
	}

	public void setPassword(String password) {
		textPassword.setText(password);
	}

	public boolean isKeep() {
		// buttonKeep is null when the password-store command-line option is given, and the method
		// then reports false.
		if (buttonKeep != null)
			return buttonKeep.getSelection();
		return false;
	}

	public void setKeep(boolean keep) {
		if (buttonKeep != null)
			buttonKeep.setSelection(keep);
	}

	public boolean isSSLConnected() {
		return buttonSSLConnection.getSelection();
	}

	// other information

	public IStatus validate() {
		return validateControls();
	}

	public boolean isComplete() {
		return isCompleteControls();
	}

	/**
	 * Enables/disables the validation of the text fields
	 * 
	 * @param enabled
	 *            - true enables the validation, false disables it
	 * 
	 */
	public void setValidateControl(boolean enabled) {
		// validateControls asks this controller for each text field before it reports that field
		// as empty.
		validateControler.setEnabled(enabled);
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * Overrides Composite.setFocus()
	 * 
	 * @return true if the composite is able to set the focus to a requested widget, false if not.
	 */
	@Override
	public boolean setFocus() {
		return textUserName.setFocus();
	}

	// ---------------------------------------------------------------------------------------

	// observe events

	/**
	 * Handles events sent from the controls.
	 * 
	 */
	@Override
	public void handleEvent(Event e) {

		validateControls();

		// The client is notified whatever the validation result is.
		if (client != null)
			client.handleEvent(e);

	}

	// finish

	public void okPressed() {
		// If validation returns a warning, nothing is written and the props keep their previous
		// values.
		if (validateControls().isOK()) {
			if (buttonAuthenticationByOSUser.getSelection()) {
				// OS user login

				connectionProps.setUserName("");
				// OS-user login stores empty credentials and switches the secure store off.
				connectionProps.setPassword("");
				connectionProps.setExternally(true);
				connectionProps.setSecureStoreEnabled(false);

			} else {

				// login as non OS user
				// with entered username and password

				connectionProps.setUserName(textUserName.getText());
				// getPassword is used here so that an empty field keeps the stored password
				// instead of clearing it.
				connectionProps.setPassword(getPassword());
				connectionProps.setExternally(false);
				// Without the checkbox, the secure store is always turned off.
				connectionProps.setSecureStoreEnabled(buttonKeep == null ? false : buttonKeep.getSelection());
			}

			// save ssl preferences
			connectionProps.setEncrypt(buttonSSLConnection.getSelection());

		}
	}

	// creating the dialog

	private void createContent(Composite parent) {

		parent.setLayout(new GridLayout());

		parent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		validateControler = new ValidateControler();

		// first: information text
		Label labelInformation = new Label(parent, SWT.WRAP);
		labelInformation.setText(Messages.AuthInfo_YMSG);
		// The width hint gives the wrapping label a fixed width to wrap against; without it the
		// label would request its full single-line width.
		GridDataFactory.fillDefaults().hint(350, SWT.DEFAULT).grab(true, false).applyTo(labelInformation);

		// first main group

		groupMain = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupMain);
		GridDataFactory.fillDefaults().hint(330, SWT.DEFAULT).grab(true, false).applyTo(groupMain);

		// authentication and user/password

		buttonAuthenticationByOSUser = new Button(groupMain, SWT.RADIO);
		buttonAuthenticationByOSUser.setText(Messages.AuthOsUser_XBUT);

		// disable os user authentication if the fragment is not found!
		if (!JDBCPlugin.isFragmentExists()) {
			// The radio stays visible but is disabled, and its text changes to explain why;
			// user/password stays the default selection.
			buttonAuthenticationByOSUser.setEnabled(false);
			buttonAuthenticationByOSUser.setText(Messages.AuthOsUserNotPos_XBUT);
		}

		buttonAuthenticationByOSUser.setSelection(false);
		// SWT sends Selection to a radio button both when it becomes selected and when it becomes
		// deselected. So choosing either radio reaches this listener and keeps the fields' enabled
		// state in step.
		buttonAuthenticationByOSUser.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enableUserPassword();
			}
		});
		GridDataFactory.fillDefaults().span(2, 1).indent(5, 10).grab(true, false).applyTo(buttonAuthenticationByOSUser);

		buttonAuthenticationByUserPassword = new Button(groupMain, SWT.RADIO);
		buttonAuthenticationByUserPassword.setText(Messages.AuthUserPwd_XBUT);
		buttonAuthenticationByUserPassword.setSelection(true);
		GridDataFactory.fillDefaults().span(2, 1).indent(5, -1).grab(true, false).applyTo(
				buttonAuthenticationByUserPassword);

		// user password

		groupUserPassword = new Composite(groupMain, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupUserPassword);
		GridDataFactory.fillDefaults().indent(25, 0).hint(350, SWT.DEFAULT).grab(true, false).applyTo(groupUserPassword);

		labelUserName = new Label(groupUserPassword, SWT.NONE);
		labelUserName.setText(Messages.User_XFLD);
		GridDataFactory.fillDefaults().span(1, 1).align(SWT.BEGINNING, SWT.CENTER).applyTo(labelUserName);

		textUserName = new Text(groupUserPassword, SWT.BORDER);
		validateControler.addTextWidget(textUserName);

		GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(textUserName);

		textUserName.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// SWT also sends Verify for setText calls, so typed, pasted and programmatically
				// set user names are all upper-cased by code point before they reach the field.
				e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			}
		});

		GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(textUserName);

		labelPassword = new Label(groupUserPassword, SWT.NONE);
		labelPassword.setText(Messages.Password_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelPassword);

		textPassword = new Text(groupUserPassword, SWT.BORDER | SWT.PASSWORD);
		validateControler.addTextWidget(textPassword);
		GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(textPassword);

		// check if we should show secure store check box

		if (!CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE)) {

			// An empty label fills the first column of the two-column grid, so the keep row lines
			// up under the text fields.
			new Label(groupUserPassword, SWT.NONE);
			Composite groupKeep = new Composite(groupUserPassword, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupKeep);

			buttonKeep = new Button(groupKeep, SWT.CHECK);
			buttonKeep.setToolTipText(Messages.LOGIN_SECURE_STORE_XTOL);
			buttonKeep.setSelection(false);
			// The checkbox has no text of its own; the link beside it carries the label.
			buttonKeep.setText("");
			GridDataFactory.fillDefaults().applyTo(buttonKeep);
			WidgetUtil.setName(buttonKeep, "checkBoxKeep");

			// open secure storage preferences

			Link link = new Link(groupKeep, SWT.NONE);
			link.setText(Messages.LOGIN_SECURE_STORE_xckl);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(link);

			link.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {

					// open preference dialog for the secure storage
					PreferenceDialog prefDialog = PreferencesUtil.createPreferenceDialogOn(getShell(),
							SECURE_STORE_PREFERENCE_PAGE_ID, new String[] { SECURE_STORE_PREFERENCE_PAGE_ID }, null);
					// Opens the preference dialog showing only the secure storage page.
					prefDialog.open();
				}
			});

			GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(link);

			GridDataFactory.fillDefaults().grab(true, false).applyTo(groupKeep);

		}

		// ssl support

		buttonSSLConnection = new Button(groupMain, SWT.CHECK);
		buttonSSLConnection.setText(Messages.SSL_CONNECTION_IS_ACTIVE_XCKL);

		GridDataFactory.fillDefaults().span(2, 1).indent(5, 0).grab(true, false).applyTo(buttonSSLConnection);

		groupMain.layout(true);

		// listeners

		buttonAuthenticationByOSUser.addListener(SWT.Selection, this);
		buttonAuthenticationByUserPassword.addListener(SWT.Selection, this);
		textUserName.addListener(SWT.Modify, this);
		textPassword.addListener(SWT.Modify, this);
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * Controls are filled within this call
	 */
	private void fillData() {

		// authentication type

		if (connectionProps.isExternally()) {

			// In OS-user mode the user name and keep checkbox are left as they are.
			buttonAuthenticationByOSUser.setSelection(true);
			buttonAuthenticationByUserPassword.setSelection(false);

		} else {

			buttonAuthenticationByOSUser.setSelection(false);
			buttonAuthenticationByUserPassword.setSelection(true);

			// The stored user name is filled in only when the field is empty, so a name already
			// set, for example through setUserName, is kept.
			if (textUserName.getText().trim().length() == 0)
				textUserName.setText(connectionProps.getUserName());
			if (buttonKeep != null) {
				buttonKeep.setSelection(connectionProps.isSecureStoreEnabled());
			}
		}
		// setSelection does not fire selection events, so the enabled state must be refreshed here
		// by hand.
		enableUserPassword();

		buttonSSLConnection.setSelection(connectionProps.getEncrypt());
		// Checking SSL sets certificate validation on the props immediately, before okPressed
		// runs; unchecking SSL leaves that setting unchanged.
		buttonSSLConnection.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);
				if (buttonSSLConnection.getSelection())
					connectionProps.setValidateCertificate(true);
			}
		});
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * Enables or disables the username and password fields depending on 'authentication by OS' radio button setting
	 */
	private void enableUserPassword() {

		// The keep checkbox is disabled along with the fields because OS-user mode stores no
		// credentials.
		if (buttonAuthenticationByOSUser.getSelection()) {

			textUserName.setEnabled(false);
			textPassword.setEnabled(false);

			if (buttonKeep != null) {
				buttonKeep.setEnabled(false); // do not keep username/password
			}

		} else {

			textUserName.setEnabled(true);
			textPassword.setEnabled(true);

			if (buttonKeep != null) {
				buttonKeep.setEnabled(true); // authentication != os user, so we
			}
			// enable keep credentials
		}
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * Validates the input data
	 * 
	 * @return the status holding the message that has to be shown to the user, or OK.
	 */
	private IStatus validateControls() {

		IStatus status = Status.OK_STATUS;

		// OS-user mode is never checked and always yields OK.
		if (buttonAuthenticationByUserPassword.getSelection()) {
			// The first problem found is returned as a WARNING, so at most one message is
			// reported, and an empty user name comes before an empty password.
			if (validateControler.isValidate(textUserName)) {
				String userName = getUserName();
				if (userName.length() == 0) {
					return new Status(IStatus.WARNING, "com.sap.ndb.studio.jdbc.ui", Messages.EMPTY_USER_ID_xmsg);
				}
			}

			if (validateControler.isValidate(textPassword)) {
				// Because getPassword falls back to the stored password, an empty field is
				// accepted when a password is already saved.
				String password = getPassword();
				if (password.length() == 0) {
					return new Status(IStatus.WARNING, "com.sap.ndb.studio.jdbc.ui", Messages.EMPTY_PASSWORD_xmsg);
				}
			}
		}
		return status;
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * Checks whether all required input data is entered
	 * 
	 * @return true if user name and password are given or not needed, false otherwise.
	 */
	private boolean isCompleteControls() {

		// Unlike validateControls, this check ignores the validation controller, so missing input
		// counts as incomplete even while validation is disabled.
		if (buttonAuthenticationByUserPassword.getSelection()) {

			String userName = getUserName();
			if (userName.length() == 0) {
				return false;
			}

			String password = getPassword();
			if (password.length() == 0) {
				return false;
			}
		}
		return true;
	}

}
