package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the connection test: the test only asks whether the update web interface of
 * the user's own system answers, and such systems commonly use self-signed certificates. A server
 * chain is accepted when it is present and its certificate is within its validity period; no
 * client certificates are ever trusted.
 */
public class PingTrustManager implements X509TrustManager {

	private static final X509Certificate[] NO_ISSUERS = new X509Certificate[0];

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		throw new CertificateException("Client certificates are not accepted by the connection test"); //$NON-NLS-1$
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (chain == null || chain.length == 0) {
			throw new CertificateException("The server sent no certificate"); //$NON-NLS-1$
		}
		chain[0].checkValidity();
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return NO_ISSUERS;
	}
}
