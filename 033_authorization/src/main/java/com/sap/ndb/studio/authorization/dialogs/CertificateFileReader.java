/*
 * Opens a file chooser on a button click and parses the chosen file as an X.509 certificate,
 * passing it to the ICertificateDisplay given at construction and clearing that display's message.
 * If the first parse throws a CertificateException, the file is opened again and its text is
 * wrapped in PEM BEGIN/END lines, so a bare Base64 body without those lines can still be read.
 * convertStreamToString supplies the whole file as one string for that second attempt. Read and
 * parse errors are shown through the display's message.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.debug.Debug;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Scanner;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener to read a certificate file
 * 
 */
public final class CertificateFileReader extends SelectionAdapter {

	private final ICertificateDisplay certDisplay;

	/**
	 * Constructor
	 * 
	 * @param display
	 *            to show the certificate
	 */
	public CertificateFileReader(final ICertificateDisplay display) {
		certDisplay = display;
	}

	@SuppressWarnings("resource")
	@Override
	public void widgetSelected(final SelectionEvent e) {
		final IFileDialog dialog = FileDialogFactory.getFileDialog(certDisplay.getShell(), SWT.OPEN);
		dialog.setText(Resources.Simple_Open_Button_xbut);
		// The first filter lists common certificate extensions and the second shows all files.
		final String[] filterExt = { "*.pem;*.der;*.crt;*.cert;*.cer", "*;*.*" };
		dialog.setFilterExtensions(filterExt);
		final String fileName = dialog.open();
		// A cancelled dialog returns null, and nothing on the display changes.
		if (fileName == null)
			return;

		FileInputStream certFile = null;
		try {
			certFile = new FileInputStream(fileName);
			final CertificateFactory cf = CertificateFactory.getInstance("X.509");
			final Certificate tmpCert = cf.generateCertificate(certFile);
			// A certificate that is not an X509Certificate is ignored: the display and its message
			// are left unchanged.
			if (tmpCert instanceof X509Certificate) {
				certDisplay.setCertificate((X509Certificate) tmpCert);
				certDisplay.setMessage(null);
			}

		} catch (final IOException io) {
			// Only a failure to open or read the file in the first attempt lands here, and it
			// shows the I/O error text.
			certDisplay.setMessage(NLS.bind(Resources.ERROR_READ_CERT_FILE_xmsg, io.getLocalizedMessage()));
		} catch (final CertificateException ce) {
			// try reading -> add header and footer
			try {
				// The first stream is closed before reopening, because the factory may have
				// consumed part of it and the second attempt must start from the first byte.
				if (certFile != null) {
					try {
						certFile.close();
					} catch (final IOException ex) {
						Debug.debugSQL("Close Cert-File", ex);
					}
				}
				certFile = new FileInputStream(fileName);
				final StringBuilder sb = new StringBuilder("-----BEGIN CERTIFICATE-----\n");
				sb.append(convertStreamToString(certFile));
				sb.append("\n-----END CERTIFICATE-----");
				final InputStream is = new ByteArrayInputStream(sb.toString().getBytes());
				final CertificateFactory cf = CertificateFactory.getInstance("X.509");
				final Certificate tmpCert = cf.generateCertificate(is);
				if (tmpCert instanceof X509Certificate) {
					certDisplay.setCertificate((X509Certificate) tmpCert);
					certDisplay.setMessage(null);
				}
			} catch (final CertificateException ex) {
				// Both retry failures report the message of the first parse error, ce, not the
				// error from the wrapped attempt.
				certDisplay.setMessage(NLS.bind(Resources.ERROR_READ_CERT_FILE_xmsg,
						ce.getLocalizedMessage()));
			} catch (final IOException ex) {
				certDisplay.setMessage(NLS.bind(Resources.ERROR_READ_CERT_FILE_xmsg,
						ce.getLocalizedMessage()));
			} finally {
				if (certFile != null) {
					try {
						certFile.close();
					} catch (final IOException ex) {
						Debug.debugSQL("Close Cert-File", ex);
					}
				}
			}

		} finally {
			// Closes whichever stream certFile refers to last, including the one reopened for the
			// retry.
			if (certFile != null) {
				try {
					certFile.close();
				} catch (final IOException ex) {
					Debug.debugSQL("Close Cert-File", ex);
				}
			}
		}
	}

	/**
	 * Read stream
	 * 
	 * @param is
	 *            stream
	 * @return String
	 */
	static String convertStreamToString(final InputStream is) {
		// The \A delimiter only matches at the start of input, so next() returns the entire stream
		// as one token; an empty stream gives "".
		final Scanner s = new Scanner(is).useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}
}
