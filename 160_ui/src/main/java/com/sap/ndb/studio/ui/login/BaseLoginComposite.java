/*
 * Builds the login form: a username field, a masked password field and, unless hidden, a "keep"
 * checkbox with a link to the secure storage preferences, laid out in a three-column grid. The
 * owner fills the fields with setCredentials and reads them back with getCredentials and isKeep.
 * Modify events from both fields and Selection events from the checkbox all reach handleEvent,
 * which forwards them to the client listener so the owner can re-check the input.
 */
package com.sap.ndb.studio.ui.login;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class BaseLoginComposite extends Composite implements Listener {

	/**
	 * Passed both as the page to show and as the only page listed in the dialog the link opens.
	 */
	private static final String SECURE_STORE_PREFERENCE_PAGE_ID = "org.eclipse.equinox.security.ui.storage"; //$NON-NLS-1$

	/**
	 * Receives every forwarded event; when null, events are dropped.
	 */
	private Listener client;

	private boolean lockedUsername;
	private boolean upperUsername;
	private boolean hideKeep;

	private Text textUsername;
	private Text textPassword;
	private Button buttonKeep;

	public BaseLoginComposite(Composite parent, int style, Listener client, boolean lockedUsername, boolean upperUsername, boolean hideKeep) {
		super(parent, style);
		this.client = client;
		this.lockedUsername = lockedUsername;
		this.upperUsername = upperUsername;
		this.hideKeep = hideKeep;
		// createContent reads the three flags, so they must be assigned before it runs.
		createContent(this);
	}

	/**
	 * Null credentials, or a null username or password, become empty strings, because SWT's
	 * setText rejects null.
	 */
	public void setCredentials(BaseCredentials credentials) {
		if (credentials != null) {
			textUsername.setText((credentials.getUsername() == null) ? "" : credentials.getUsername()); //$NON-NLS-1$
			textPassword.setText((credentials.getPassword() == null) ? "" : credentials.getPassword()); //$NON-NLS-1$
		} else {
			textUsername.setText(""); //$NON-NLS-1$
			textPassword.setText(""); //$NON-NLS-1$
		}
	}

	/**
	 * A new object is built from the current field text on each call, untrimmed.
	 */
	public BaseCredentials getCredentials() {
		return new BaseCredentials(textUsername.getText(), textPassword.getText());
	}

	/**
	 * buttonKeep stays null when the keep row is hidden, so this reports false and setKeep does
	 * nothing.
	 */
	public boolean isKeep() {
		if (buttonKeep!=null) return buttonKeep.getSelection();
		return false;
	}

	public void setKeep(boolean keep) {
		if (buttonKeep!=null) buttonKeep.setSelection(keep);
	}

	/**
	 * Both fields need at least one non-whitespace character, e.g. a password of "  " fails,
	 * although getCredentials would still return it untrimmed.
	 */
	public boolean validateInput() {
		if ((textUsername.getText().trim().length()>0)
				&& (textPassword.getText().trim().length()>0)) return true;
		return false;
	}

	@Override
	public boolean setFocus() {
		// Focus goes to the first editable field, and its whole text is selected so that typing
		// replaces it.
		if (!lockedUsername) {
			textUsername.setSelection(0, textUsername.getText().length());
			return textUsername.setFocus();
		} else {
			textPassword.setSelection(0, textPassword.getText().length());
			return textPassword.setFocus();
		}
	}

	public void handleEvent(Event event) {
		if (client != null) client.handleEvent(event);
	}

	private void createContent(Composite parent) {

		// Each row is a label plus a text spanning two columns; the keep row uses an empty label,
		// the checkbox and the link.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(parent);

		Label labelUsername = new Label(parent, SWT.NONE);
		labelUsername.setText(Messages.LOGIN_USRNAME_xfld);
		GridDataFactory.fillDefaults().applyTo(labelUsername);

		textUsername = new Text(parent, SWT.BORDER);
		textUsername.setEditable(!lockedUsername);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(textUsername);

		// The verify listener upper-cases each fragment before it is inserted, so pasted text is
		// converted as well as typed text.
		if (upperUsername) {

			textUsername.addVerifyListener(new VerifyListener() {

				public void verifyText(VerifyEvent e) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);					
				}
			});
		}

		Label labelPassword = new Label(parent, SWT.NONE);
		labelPassword.setText(Messages.LOGIN_PWD_xfld);
		GridDataFactory.fillDefaults().applyTo(labelPassword);

		textPassword = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(textPassword);

		if (!hideKeep) {

			// fills the first column
			new Label(parent, SWT.NONE);

			buttonKeep = new Button(parent, SWT.CHECK);
			buttonKeep.setToolTipText(Messages.LOGIN_SECURE_STORE_XTOL);
			// Starts checked; the owner can override it later with setKeep.
			buttonKeep.setSelection(true);
			buttonKeep.setText(""); //$NON-NLS-1$
			// the checkbox has no text; the link next to it opens the secure storage preferences
			GridDataFactory.fillDefaults().applyTo(buttonKeep);

			Link link = new Link(parent,SWT.NONE);	
			link.setText(Messages.LOGIN_SECURE_STORE_xckl);
			GridDataFactory.fillDefaults().align(SWT.END, SWT.END).span(1, 1).applyTo(buttonKeep);

			link.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// Opens the preferences dialog on this composite's shell, limited to the
					// secure storage page.
					PreferenceDialog prefDialog = PreferencesUtil.createPreferenceDialogOn(getShell(),
							SECURE_STORE_PREFERENCE_PAGE_ID, new String[] {SECURE_STORE_PREFERENCE_PAGE_ID},
							null);
					prefDialog.open();
				}
			});
			WidgetUtil.setName(buttonKeep, "checkBoxKeep"); //$NON-NLS-1$
		}

		// Registered last, after every widget exists; setCredentials also fires Modify through
		// here, so the dialog ignores events while it fills the fields.
		textUsername.addListener(SWT.Modify, this);
		textPassword.addListener(SWT.Modify, this); 
		if (!hideKeep) {
			buttonKeep.addListener(SWT.Selection, this);
		}
	}
}
