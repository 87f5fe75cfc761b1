/*
 * Shows a message dialog with OK and Cancel around an OSSLoginComposite, enabling OK only while
 * the composite's input is valid. On close, whichever button was used, the credentials and SSL
 * options are copied out of the widgets into fields, so the getters still answer after the widgets
 * are gone. Choosing the key store becomes a path to .keystore in the user's home directory;
 * otherwise keyStore is an empty string.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.common.BaseCredentials;

import java.io.File;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class OSSLoginDialog extends MessageDialog implements Listener {

	private OSSLoginComposite groupLogin;
	private BaseCredentials credentials;
	
	private boolean encrypt;
	private boolean validateCertificate;
	private String hostnameInCertificate;
	private String keyStore;
	
	/**
	 * Set while the composite is built and filled, so the Modify events fired by setCredentials do
	 * not revalidate before the OK button exists.
	 */
	private boolean noEvents;
	
	public OSSLoginDialog(
		Shell parentShell, 
		String dialogTitle, 
		String dialogMessage, 
		BaseCredentials credentials) {
		super(parentShell, dialogTitle, null, dialogMessage, MessageDialog.NONE,
			new String[] {
				IDialogConstants.OK_LABEL,
				IDialogConstants.CANCEL_LABEL
			}, 
			0
		);

		this.credentials = credentials;
	}
	
	public BaseCredentials getCredentials() {
		return credentials;
	}

	public boolean isEncrypt() {
		return encrypt;
	}
	
	public boolean isValidateCertificate() {
		return validateCertificate;
	}
	
	public String getHostnameInCertificate() {
		return hostnameInCertificate;
	}
	
	public String getKeyStore() {
		return keyStore;
	}
	
	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);  

		// Sets the initial OK state once the buttons exist.
		validateInput();
		
		return contents;
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		noEvents = true;
		
		groupLogin = new OSSLoginComposite(parent, SWT.NONE, this);
		
		GridDataFactory
			.fillDefaults()
			.grab(true, true)
			.applyTo(groupLogin);
		
		groupLogin.setCredentials(this.credentials);
		groupLogin.setFocus();
		
		noEvents = false;
		
		return groupLogin;
	}	

	@Override
	public boolean close() {
		// groupLogin is null if the dialog closes before its area is created; the fields then keep
		// their initial values.
		if (groupLogin != null) {
			this.credentials = groupLogin.getCredentials();
			this.encrypt = groupLogin.isEncrypt();
			this.validateCertificate = groupLogin.isValidateCertificate();
			this.hostnameInCertificate = groupLogin.getHostnameInCertificate();
			if (groupLogin.isUseKeyStore()) {
				// For example, a home directory of /home/u with / as the separator yields
				// /home/u/.keystore.
				this.keyStore = (new StringBuilder(String.valueOf(System.getProperty("user.home")))).append(File.separator).append(".keystore").toString();
			} else {
				this.keyStore = "";
			}
		}
		return super.close();
	}
	
	public void handleEvent(Event event) {
		if (noEvents) {
			return;
		}

		validateInput();
	}
	
	/**
	 * Mirrors the composite's validateInput result onto the OK button's enabled state.
	 */
	private void validateInput() {
		if (groupLogin.validateInput()) {
			getButton(OK).setEnabled(true);
		} else {
			getButton(OK).setEnabled(false);
		}
	}
	
}
