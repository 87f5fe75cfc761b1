/*
 * Property page for reaching a system through SAP control: an on/off checkbox, user name and
 * password, an option to keep credentials in the secure store, and HTTPS. When the SAP control
 * state is DISABLED, only an info label is built and every editable widget stays null. That is why
 * performOk and performDefaults check for null first. adjustWidgets ties the enablement of all
 * fields to the checkbox. performOk stores the choices, saves the data model and then runs an
 * update operation for the system.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.dialogs.PropertyPage;

public class SAPSystemLogonPropertyPage extends PropertyPage implements IWorkbenchPropertyPage {

	/**
	 * Id of the Eclipse secure storage preference page, which the link opens.
	 */
	private static final String SECURE_STORE_PREFERENCE_PAGE_ID = "org.eclipse.equinox.security.ui.storage";

	private Button buttonUseSAPControl;
	private Text textUsername;
	private Text textPassword;
	private Label labelPassword;
	private Label labelUsername;
	private Label labelInformation;
	private Button buttonKeep;
	private Link link;
	private Button buttonHTTPS;
	/**
	 * Existing password kept outside the widget: the password field is never prefilled, so leaving
	 * it blank keeps this password.
	 */
	private String oldPassword;

	@Override
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setFont(parent.getFont());
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		createContent(container);
		return container;
	}

	private void createContent(Composite parent) {

		BaseCredentials credentials = getSAPSystemObject().getCredentials();

		parent.setLayout(new GridLayout());
		parent.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Three columns: a label followed by a field spanning two columns, with empty labels
		// filling the first column on the checkbox rows.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(parent);

		if (getSAPSystemObject().getSystemSAPControl().getState() == SAPSystemSAPControl.SAP_CONTROL_STATE.DISABLED) {
			Label labelInfo = new Label(parent, SWT.NONE);
			labelInfo.setText(Messages.DIS_SAPCTL_ymsg);
			GridDataFactory.fillDefaults().span(3, 1).grab(true, false).applyTo(labelInfo);
		} else {
			buttonUseSAPControl = new Button(parent, SWT.CHECK);
			buttonUseSAPControl.setText(Messages.USE_SAPCTL_xfld);
			buttonUseSAPControl.setToolTipText(Messages.USE_SAPCTL_xtol);
			buttonUseSAPControl.setSelection(getSAPSystemObject().getSystemSAPControl().isEnabled());
			GridDataFactory.fillDefaults().span(3, 1).grab(true, false).applyTo(buttonUseSAPControl);

			labelInformation = new Label(parent, SWT.WRAP);
			labelInformation.setText(Messages.LOGIN_SAP_SYSTEM_xmsg);
			// The 400-pixel width hint makes the wrapping label wrap instead of widening the
			// dialog.
			GridDataFactory.fillDefaults().hint(400, -1).span(3, 1).grab(true, false).applyTo(labelInformation);

			labelUsername = new Label(parent, SWT.NONE);
			labelUsername.setText(Messages.LOGIN_USRNAME_xfld);
			GridDataFactory.fillDefaults().applyTo(labelUsername);

			textUsername = new Text(parent, SWT.BORDER);
			if (credentials != null && credentials.getUsername() != null) {
				textUsername.setText(credentials.getUsername());
			}
			GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(textUsername);

			labelPassword = new Label(parent, SWT.NONE);
			labelPassword.setText(Messages.LOGIN_PWD_xfld);
			GridDataFactory.fillDefaults().applyTo(labelPassword);

			textPassword = new Text(parent, SWT.PASSWORD | SWT.BORDER);
			if (credentials != null && credentials.getPassword() != null) {
				oldPassword = credentials.getPassword();
			}
			GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(textPassword);

			// The keep checkbox and the link are only built when the NO_PWD_STORE option is
			// absent; otherwise both fields stay null.
			if (!CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE)) {

				// Empty placeholder that occupies the first grid column, so the checkbox lines up
				// under the text fields.
				new Label(parent, SWT.NONE);

				buttonKeep = new Button(parent, SWT.CHECK);
				buttonKeep.setToolTipText(Messages.LOGIN_SECURE_STORE_XTOL);
				// Starts checked when OS credentials for this system are already in the secure
				// store.
				buttonKeep.setSelection(getSAPSystemObject().areCredentialsInSecureStore(
						SAPSystemObject.CREDENTIALS_TYPE.OS));

				link = new Link(parent, SWT.NONE);
				link.setText(Messages.LOGIN_SECURE_STORE_xckl);
				link.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Opens a preference dialog filtered to show only the secure storage page.
						PreferenceDialog prefDialog = PreferencesUtil.createPreferenceDialogOn(getShell(),
								SECURE_STORE_PREFERENCE_PAGE_ID, new String[] { SECURE_STORE_PREFERENCE_PAGE_ID },
								null);
						prefDialog.open();
					}
				});
				GridDataFactory.fillDefaults().grab(true, false).applyTo(link);

				WidgetUtil.setName(buttonKeep, "checkBoxKeep"); //$NON-NLS-1$
			}

			new Label(parent, SWT.NONE);

			buttonHTTPS = new Button(parent, SWT.CHECK);
			buttonHTTPS.setToolTipText(Messages.USE_SECURE_CONNECTION_xtol);
			buttonHTTPS.setSelection(getSAPSystemObject().isSecure());
			buttonHTTPS.setText(Messages.USE_HTTPS_xfld);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(buttonHTTPS);

			// register listener
			buttonUseSAPControl.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					adjustWidgets();
				}
			});
			// Initial call so that enablement matches the stored checkbox state before any click.
			adjustWidgets();

		}
	}

	public boolean setFocus(Text text) {
		// Selects the whole text before focusing, so typing replaces it.
		text.setSelection(0, text.getText().length());
		return text.setFocus();
	}

	/**
	 * Trimmed password text wins, a blank field falls back to oldPassword, and null is returned
	 * when the user name or the password is empty. Example: user "adm", blank field, oldPassword
	 * "x" gives credentials ("adm", "x"); user "   " gives null.
	 */
	public BaseCredentials getCredentials() {
		String username = textUsername.getText().trim();
		String password;
		if (textPassword.getText().trim().length() > 0) {
			password = textPassword.getText().trim();
		} else {
			password = oldPassword;
		}
		if (username.length() > 0 && password != null && password.length() > 0) {
			return new BaseCredentials(textUsername.getText(), password);
		}
		return null;
	}

	@Override
	public boolean performOk() {
		// Null only in the DISABLED case, where nothing is saved and the page still closes.
		if (buttonUseSAPControl != null) {
			getSAPSystemObject().getSystemSAPControl().setState(
					buttonUseSAPControl.getSelection() ? SAPSystemSAPControl.SAP_CONTROL_STATE.ON
							: SAPSystemSAPControl.SAP_CONTROL_STATE.OFF);
			if (buttonUseSAPControl.getSelection()) {
				// Credentials are set even when null, which replaces the previous ones.
				BaseCredentials credentials = getCredentials();
				getSAPSystemObject().setCredentials(credentials);
				if (buttonKeep != null) {
					// Stored only if the checkbox is on and the credentials are complete; in every
					// other case the stored credentials are removed.
					if (buttonKeep.getSelection() && credentials != null) {
						NavigatorPlugin.getLogger().log("Save Credentials");
						getSAPSystemObject().saveCredentials();
						NavigatorPlugin.getLogger().log("Save Credentials finished");
					} else {
						getSAPSystemObject().removeCredentials();
					}
				}
				// The HTTPS flag, like the credentials, is only stored while SAP control is
				// selected.
				getSAPSystemObject().setSecure(buttonHTTPS.getSelection());
			}
			NavigatorPlugin.getLogger().log("Save Datamodel");
			// The model is saved before the update operation runs, so the operation sees the new
			// state.
			DataModel.saveState();
			NavigatorPlugin.getLogger().log("Save Datamodel finished");
			UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation((ISAPSystem) getElement());
			NavigatorPlugin.getLogger().log("Update System");
			operation.execute();
			NavigatorPlugin.getLogger().log("Update System finished");
		}
		return true;
	}

	@Override
	public boolean performCancel() {
		return true;
	}

	@Override
	protected void performDefaults() {
		// Clears only the widgets; oldPassword is kept, so a blank password field still falls back
		// on it.
		if (textUsername != null) {
			textUsername.setText("");
			textPassword.setText("");
		}
		if (buttonKeep != null) {
			buttonKeep.setSelection(false);
		}
		super.updateApplyButton();
	}

	private SAPSystemObject getSAPSystemObject() {
		return (SAPSystemObject) (((ISAPSystem) getElement()).getData());
	}

	private void adjustWidgets() {
		// Only called after buttonUseSAPControl exists, which means the DISABLED branch never
		// reaches it.
		boolean enabled = buttonUseSAPControl.getSelection();
		labelInformation.setEnabled(enabled);
		labelUsername.setEnabled(enabled);
		textUsername.setEnabled(enabled);
		labelPassword.setEnabled(enabled);
		textPassword.setEnabled(enabled);
		// keep button and link only exist when the password store is allowed
		if (buttonKeep != null) {
			buttonKeep.setEnabled(enabled);
		}
		if (link != null) {
			link.setEnabled(enabled);
		}
		buttonHTTPS.setEnabled(enabled);
	}
}
