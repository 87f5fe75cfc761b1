/*
 * Builds a login form with user name, password and SSL options, and forwards change events from
 * its inputs to a client listener so that a hosting dialog can revalidate. The SSL checkbox
 * enables the certificate-validation and key-store checkboxes, and the validation checkbox in turn
 * enables the host name field and its label. The getters read the widgets directly and report
 * dependent options as false or empty while their widget is disabled. validateInput holds the
 * rules a hosting dialog uses to gate its OK button.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class OSSLoginComposite extends Composite implements Listener {
	
	/**
	 * Receives the Modify and Selection events relayed from the inputs; it may be null, in which
	 * case the events are dropped.
	 */
	private Listener client;
	
	private Text textUsername;
	private Text textPassword;
	
	private Button buttonSSLConnection;
	private Button buttonValidateSSLCertificate;
	private Text textHostnameInCertificate;
	private Label hostnameInCertificateLabel;
	private Button buttonUseKeyStore;

	public OSSLoginComposite(Composite parent, int style, Listener client) {
		super(parent, style);
		
		this.client = client;
		
		createContent(this);
	}
	
	public void setCredentials(BaseCredentials credentials) {
		if (credentials != null) {
			// Null parts of the credentials become empty text, and null credentials clear both
			// fields.
			textUsername.setText(credentials.getUsername() == null ? "" : credentials.getUsername());
			textPassword.setText(credentials.getPassword() == null ? "" : credentials.getPassword());
		} else {
			textUsername.setText("");
			textPassword.setText("");
		}
	}
	
	public BaseCredentials getCredentials() {
		return new BaseCredentials(textUsername.getText(), textPassword.getText());
	}
	
	public boolean isEncrypt() {
		return buttonSSLConnection.getSelection();
	}
	
	public boolean isValidateCertificate() {
		// A box that is still checked but was later disabled, for example after SSL is unchecked,
		// reports false.
		if (buttonValidateSSLCertificate.getSelection() && buttonValidateSSLCertificate.isEnabled()) {
			return buttonValidateSSLCertificate.getSelection();
		}
		return false;
	}
	
	public String getHostnameInCertificate() {
		// The host name counts only when it is non-empty and its field is enabled; otherwise an
		// empty string is returned, never null.
		if (textHostnameInCertificate.getText().length() != 0 && textHostnameInCertificate.isEnabled()) {
			return textHostnameInCertificate.getText();
		}
		return "";
	}
	
	public boolean isUseKeyStore() {
		if (buttonUseKeyStore.getSelection() && buttonUseKeyStore.isEnabled()) {
			return buttonUseKeyStore.getSelection();
		}
		return false;
	}
	
	/**
	 * Fails when the user name or password is blank after trimming, or when SSL and certificate
	 * validation are both checked and the host name is blank. For example, a user name of a single
	 * space fails, while SSL on with validation off needs no host name.
	 */
	public boolean validateInput() {
		if (textUsername.getText().trim().length() == 0 || textPassword.getText().trim().length() == 0) {
			return false;
		}
		
		if (buttonSSLConnection.getSelection() && buttonValidateSSLCertificate.getSelection()) {
			if (textHostnameInCertificate.getText().trim().length() == 0) {
				return false;
			}
		}
		
		return true;
	}
	
	public boolean setFocus() {
		// Selects the existing user name so that typing replaces it.
		textUsername.setSelection(0, textUsername.getText().length());
		return textUsername.setFocus();
	}
	
	@Override
	public void handleEvent(Event event) {
		// Relays events from the inputs to the client, if one was given.
		if (client != null) {
			client.handleEvent(event);
		}
	}
	
	private void createContent(Composite parent) {
		// Three columns: each label takes one column and each input spans the other two.
		GridLayoutFactory
			.fillDefaults()
			.numColumns(3)
			.applyTo(parent);
		{
			Label labelUsername = new Label(parent, SWT.NONE);
			labelUsername.setText(Messages.LOGIN_USRNAME_xfld);
			GridDataFactory
				.fillDefaults()
				.indent(0, 8)
				.applyTo(labelUsername);
			
			textUsername = new Text(parent, SWT.BORDER);
			GridDataFactory
				.fillDefaults()
				.indent(0, 8)
				.span(2, 1)
				.grab(true, false)
				.applyTo(textUsername);
			// Text typed or pasted into the user name is changed to upper case by code point
			// before it reaches the field.
			textUsername.addVerifyListener(new VerifyListener() {
				@Override
				public void verifyText(VerifyEvent e) {
			        e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			    }
			});
			
			Label labelPassword = new Label(parent, SWT.NONE);
			labelPassword.setText(Messages.LOGIN_PWD_xfld);
			GridDataFactory
				.fillDefaults()
				.applyTo(labelPassword);
			
			textPassword = new Text(parent, SWT.BORDER | SWT.PASSWORD);
			GridDataFactory
				.fillDefaults()
				.span(2, 1)
				.grab(true, false)
				.applyTo(textPassword);
			
			// Spans two of the three columns and starts a new row after the password field.
			Composite compositeSSL = this.createSSLPart(this);
			GridDataFactory
				.fillDefaults()
				.indent(0, 8)
				.span(2, 1)
				.grab(true, false)
				.applyTo(compositeSSL);
		}
		
		// The Modify listeners are added after the fields are built, so a later setCredentials
		// call fires events to the client.
		textUsername.addListener(SWT.Modify, this);
		textPassword.addListener(SWT.Modify, this);
	}
	
	private Composite createSSLPart(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory
			.fillDefaults()
			.applyTo(container);
		{
			buttonSSLConnection = new Button(container, SWT.CHECK);
			buttonSSLConnection.setText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.SSL_CONNECTION_IS_ACTIVE_XCKL);
			GridDataFactory
				.fillDefaults()
				.grab(true, false)
				.applyTo(buttonSSLConnection);
			
			Group group = new Group(container, SWT.NONE);
			group.setText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.SSL_CONNECTION_TEXT_XGRP);
			GridLayoutFactory
				.fillDefaults()
				.margins(6, 10)
				.numColumns(2)
				.applyTo(group);
			GridDataFactory
				.fillDefaults()
				.grab(true, false)
				.applyTo(group);
			{
				// Starts unchecked and disabled; the SSL checkbox's adapter enables it only while
				// SSL is checked.
				buttonValidateSSLCertificate = new Button(group, SWT.CHECK);
				buttonValidateSSLCertificate.setText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.VALIDATE_SSL_CERTIFICATE_XCKL);
				buttonValidateSSLCertificate.setSelection(false);
				buttonValidateSSLCertificate.setEnabled(false);
				buttonValidateSSLCertificate.setToolTipText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.VALIDATE_CERTIFICATE_TOOL_TIP_XTOL);
				GridDataFactory
					.fillDefaults()
					.span(2, 1)
					.grab(false, false)
					.applyTo(buttonValidateSSLCertificate);
				
				hostnameInCertificateLabel = new Label(group, SWT.NONE);
				hostnameInCertificateLabel.setText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.HOSTNAME_IN_CERTIFICATE_XTXT);
				hostnameInCertificateLabel.setEnabled(false);
				GridDataFactory
					.fillDefaults()
					.indent(16, -1)
					.grab(false, false)
					.applyTo(hostnameInCertificateLabel);
				
				textHostnameInCertificate = new Text(group, SWT.BORDER);
				// Stays non-editable and disabled until certificate validation is checked.
				textHostnameInCertificate.setEditable(false);
				textHostnameInCertificate.setEnabled(false);
				textHostnameInCertificate.setVisible(true);
				textHostnameInCertificate.setToolTipText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.OVERRIDE_HOSTNAME_TOOL_TIP_XTOL);
				GridDataFactory
					.fillDefaults()
					.grab(true, false)
					.applyTo(textHostnameInCertificate);
				// Offers the recently used hosts as completions for the host name, except on
				// Linux.
				if (!Platform.getOS().equals(Platform.OS_LINUX)) {
					@SuppressWarnings("unused")
					AutoCompleteField autoComplete = new AutoCompleteField(
						textHostnameInCertificate, 
						new TextContentAdapter(), 
						JDBCUIPlugin.getJDBCPluginPreferences().getRecentlyUsedHosts());
				}
			
				buttonUseKeyStore = new Button(group, SWT.CHECK);
				buttonUseKeyStore.setEnabled(false);
				buttonUseKeyStore.setText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.SSL_TRUST_STORE_XCKL);
				buttonUseKeyStore.setToolTipText(com.sap.ndb.studio.jdbc.ui.i18n.Messages.SSL_TRUST_STORE_xtol);
				GridDataFactory
					.fillDefaults()
					.span(2, 1)
					.grab(false, false)
					.applyTo(buttonUseKeyStore);
			}
		}
		
		// Unchecking SSL disables the dependent checkboxes but keeps their selection, which the
		// getters then ignore through their isEnabled checks.
		buttonSSLConnection.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				buttonValidateSSLCertificate.setEnabled(buttonSSLConnection.getSelection());
				buttonUseKeyStore.setEnabled(buttonSSLConnection.getSelection());
			}
		});
		
		buttonValidateSSLCertificate.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				textHostnameInCertificate.setEditable(buttonValidateSSLCertificate.getSelection());
				textHostnameInCertificate.setEnabled(buttonValidateSSLCertificate.getSelection());
				hostnameInCertificateLabel.setEnabled(buttonValidateSSLCertificate.getSelection()); 
			}
		});
		
		// These relays are added after the enablement adapters, so they run after them and the
		// client revalidates against the updated enablement.
		buttonSSLConnection.addListener(SWT.Selection, this);
		buttonValidateSSLCertificate.addListener(SWT.Selection, this);
		textHostnameInCertificate.addListener(SWT.Modify, this);
		buttonUseKeyStore.addListener(SWT.Selection, this);
		
		return container;
	}
	
}
