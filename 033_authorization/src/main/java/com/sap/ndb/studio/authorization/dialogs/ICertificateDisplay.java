/*
 * Describes a UI that can show an X509 certificate and a message, and that exposes its Shell.
 */
package com.sap.ndb.studio.authorization.dialogs;

import java.security.cert.X509Certificate;

import org.eclipse.swt.widgets.Shell;

public interface ICertificateDisplay {
	
	void setCertificate(X509Certificate certificate);

	void setMessage(String message);

	Shell getShell();

}
