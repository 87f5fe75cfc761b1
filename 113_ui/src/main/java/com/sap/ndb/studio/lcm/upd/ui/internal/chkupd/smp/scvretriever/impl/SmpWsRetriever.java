/*
 * Builds and invokes a JAX-WS port for the software download service and turns its failures into
 * retriever exceptions. configureWsPort creates the service and, when asked, installs a JVM-wide
 * proxy selector and authenticator. It then fills the port's request context with the SMP
 * credentials, the endpoint, an optional Proxy-Authorization header and timeouts, and that port is
 * what getNewComponentVersions expects. During the call the nested helper swaps in an
 * authenticator that supplies no credentials, then puts back the one it captured when first
 * initialized. The installed proxy selector is kept in a field so the caller can restore the
 * previous default afterwards.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.impl;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.ProxySelectorWrapper;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.SmpAndProxyPasswordAuthenticator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverConnectionSettings;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex.NoInputMessageRetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex.ProxyAuthenticationRetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex.SmpAuthenticationRetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOAD;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADPortType;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADResponse;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADService;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.Base64;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.lang.reflect.Field;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.ProxySelector;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;

import org.eclipse.core.runtime.IStatus;

/**
 * Responsible for web service handling (calling and setting of all involved parameters, proxy handling etc.)
 */
public class SmpWsRetriever {
	/**
	 * Exact exception messages recognised by getNewComponentVersions; each is compared with equals
	 * against the whole message, so a message with extra text falls through to the generic
	 * exception.
	 */
	static final String APACHE_CXF_2_3_1_BUG_MESSAGE = "Can't find input stream in message"; //$NON-NLS-1$
	static final String USER_INVALID_FOR_SWDC_MESSAGE = "USER_INVALID_FOR_SWDC"; //$NON-NLS-1$
	static final String SYSNR_DOES_NOT_MATCH_USER_ID = "SYSNR_DOES_NOT_MATCH_USER_ID"; //$NON-NLS-1$

	/**
	 * Set by configureProxySettings and left null when the settings ask for no proxy, which tells
	 * the caller there is nothing to restore.
	 */
	private ProxySelectorWrapper proxySelector = null;

	public SWDCAPIFORHANADETDWNLOADPortType configureWsPort(RetrieverConnectionSettings retrieverConnectionSettings)
			throws RetrieverException {
		SWDCAPIFORHANADETDWNLOADPortType wsPort = null;

		// create web service
		SWDCAPIFORHANADETDWNLOADService webService = getWebService();

		// set/get proxy
		if (retrieverConnectionSettings.isUseProxy()) {
			// ProxySelector.setDefault is JVM-wide, so this replaces the selector for every
			// connection until the caller puts the original back.
			configureProxySettings(retrieverConnectionSettings);
		}

		// get web service port
		wsPort = webService.getSWDCAPIFORHANADETDWNLOADPortType();

		// add authentication data (SMP user/pwd, proxy user/pwd) in request context
		BindingProvider provider = (BindingProvider) wsPort;
		Map<String, Object> requestContext = provider.getRequestContext();
		requestContext.put(BindingProvider.USERNAME_PROPERTY, retrieverConnectionSettings.getUser());
		requestContext.put(BindingProvider.PASSWORD_PROPERTY, new String(retrieverConnectionSettings.getPwd()));
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, retrieverConnectionSettings.getEndPointAddress());

		// additional HTTP request headers
		Map<String, List<String>> headers = new HashMap<String, List<String>>();
		// The header value is "Basic " plus the Base64 of proxyUser:proxyPassword, taken as bytes
		// in the platform default charset; for user u and password p the bytes of "u:p" are
		// encoded.
		if (retrieverConnectionSettings.isUseProxyAuthentication()) {
			// Basic authentication for the proxy
			headers.put("Proxy-Authorization", //$NON-NLS-1$
					Collections.singletonList("Basic " + Base64.encode((retrieverConnectionSettings.getProxyUser() + ":" + new String(retrieverConnectionSettings.getProxyPwd())).getBytes()))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		requestContext.put("javax.xml.ws.http.request.headers", headers); //$NON-NLS-1$

		// set timeouts
		setWsTimeout(retrieverConnectionSettings.getReadTimeout(), requestContext);

		return wsPort;
	}

	private static int counter = 0;

	public SWDCAPIFORHANADETDWNLOADResponse getNewComponentVersions(SWDCAPIFORHANADETDWNLOADPortType wsPort,
			SWDCAPIFORHANADETDWNLOAD wsInput) throws RetrieverException {
		SWDCAPIFORHANADETDWNLOADResponse wsResponse = null;
		// A 401 or 407 response code is mapped first, then the three known messages, and anything
		// else becomes a plain RetrieverException wrapping the original.
		try {
			// use a dummy authenticator during the call
			SmpAuthenticatorHelper.setDummyAuthenticator();

			// invoke the web service
			wsResponse = wsPort.swdcAPIFORHANADETDWNLOAD(wsInput);
		} catch (Exception exception) {
			// map HTTP status codes to specific exceptions
			BindingProvider provider = (BindingProvider) wsPort;
			Map<String, Object> responseContext = provider.getResponseContext();
			Object responseCodeObject = responseContext.get("javax.xml.ws.http.response.code"); //$NON-NLS-1$
			// When the port reports no HTTP response code, only the message checks below apply.
			if (responseCodeObject != null) {
				// Returns normally for codes other than 401 and 407, so a 500, for example,
				// continues to the message checks.
				determineWsErrorAndThrowException(responseCodeObject, exception);
			}

			// check known error messages
			String message = exception.getMessage();
			if (APACHE_CXF_2_3_1_BUG_MESSAGE.equals(message)) { // Apache CXF 2.3.1 bug
				String errorMessage = Messages.APACHE_CXF_2_3_1_BUG_ERROR_XMSG;
				throw new NoInputMessageRetrieverException(errorMessage);
			}

			if (USER_INVALID_FOR_SWDC_MESSAGE.equals(message)) { // invalid user for SWDC
				String errorMessage = Messages.USER_INVALID_FOR_SWDC_ERROR_YMSG;
				throw new RetrieverException(errorMessage, exception);
			}
			
			if (SYSNR_DOES_NOT_MATCH_USER_ID.equals(message)) { // system number does not match user id
				String errorMessage = Messages.SYSNR_DOES_NOT_MATCH_USER_ID_XMSG;
				throw new RetrieverException(errorMessage, exception);
			}

			// pass on any other exception
			throw new RetrieverException(exception.getMessage(), exception);
		} finally {
			// restore default authenticator (see method setDummyAuthenticator)
			SmpAuthenticatorHelper.RestoreDefaultAuthenticator();
		}
		// Reached only when the invocation returned, because every catch path throws.
		return wsResponse;
	}

	private void determineWsErrorAndThrowException(Object responseErrorCodeObject, Exception cause)
			throws RetrieverException {
		int httpResponseCode = (Integer) responseErrorCodeObject;
		if (httpResponseCode == 401) {
			String message = Messages.SMP_AUTHENTICATION_ERROR_XMSG;
			throw new SmpAuthenticationRetrieverException(message, cause);
		} else if (httpResponseCode == 407) {
			String message = Messages.PROXY_AUTHENTICATION_ERROR_XMSG;
			throw new ProxyAuthenticationRetrieverException(message, cause);
		}
	}

	private void configureProxySettings(RetrieverConnectionSettings retrieverConnectionSettings)
			throws RetrieverException {
		// install a proxy selector and the authenticator for SMP and proxy credentials
		proxySelector = new ProxySelectorWrapper(retrieverConnectionSettings.getProxyHost(),
				retrieverConnectionSettings.getProxyPort(), retrieverConnectionSettings.getSMPHost());
		// The same wrapper stays in the proxySelector field so the original selector can be
		// restored later.
		ProxySelector.setDefault(proxySelector);
		if (retrieverConnectionSettings.isUseProxyAuthentication()) {
			// The authenticator is constructed but not stored, so whatever it does to take effect
			// happens in its constructor; proxy credentials are passed only when proxy
			// authentication is enabled.
			new SmpAndProxyPasswordAuthenticator(retrieverConnectionSettings.getUser(),
					retrieverConnectionSettings.getPwd(), retrieverConnectionSettings.getProxyUser(),
					retrieverConnectionSettings.getProxyPwd());
		} else {
			new SmpAndProxyPasswordAuthenticator(retrieverConnectionSettings.getUser(),
					retrieverConnectionSettings.getPwd());
		}
	}

	/**
	 * One read-timeout value is used for both read and connect, under the com.sun.xml.ws and
	 * com.sun.xml.internal.ws keys, so whichever JAX-WS runtime handles the port finds a setting.
	 */
	private void setWsTimeout(int wsTimeout, Map<String, Object> requestContext) {
		requestContext.put("com.sun.xml.ws.request.timeout", wsTimeout); //$NON-NLS-1$
		requestContext.put("com.sun.xml.internal.ws.request.timeout", wsTimeout); //$NON-NLS-1$
		requestContext.put("com.sun.xml.ws.connect.timeout", wsTimeout); //$NON-NLS-1$
		requestContext.put("com.sun.xml.internal.ws.connect.timeout", wsTimeout); //$NON-NLS-1$
	}

	/**
	 * Package-private factory called once per configureWsPort, so a subclass in the same package
	 * can supply another service instance.
	 */
	SWDCAPIFORHANADETDWNLOADService getWebService() {
		return new SWDCAPIFORHANADETDWNLOADService();
	}

	public ProxySelectorWrapper getProxySelector() {
		return proxySelector;
	}

	/**
	 * Replaces the default authenticator by a dummy authenticator and restores the original default authenticator
	 * afterwards.
	 */
	public static class SmpAuthenticatorHelper {

		/**
		 * Captured once during class initialization, which finishes before the first
		 * setDummyAuthenticator body runs, so it holds the default from before any dummy; every
		 * restore reapplies this same instance.
		 */
		private static Authenticator currentDefault = getDefaultAuthenticator();

		public static void setDummyAuthenticator() {
			// While installed, any credential request made through the default Authenticator gets
			// null.
			Authenticator.setDefault(new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return null;
				}
			});
		}

		public static void RestoreDefaultAuthenticator() {
			// If the reflective lookup yielded null, nothing is restored and the dummy stays the
			// default.
			if (currentDefault != null) {
				Authenticator.setDefault(currentDefault);
			}
		}

		/*
		 * The default authenticator is read reflectively from the first static field of type Authenticator.
		 */
		private static Authenticator getDefaultAuthenticator() {
			Authenticator authenticator = null;
			// Stops at the first declared field typed Authenticator; if none matches, the method
			// returns null.
			Field[] fields = Authenticator.class.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (Authenticator.class.equals(fields[i].getType())) {
					Field field = fields[i];

					authenticator = AccessController.doPrivileged(new PrivilegedAction<Authenticator>() {
						@Override
						public Authenticator run() {
							Authenticator authenticator = null;
							field.setAccessible(true);
							try {
								// For a static field the argument to get is ignored, so passing
								// the class object reads the shared value.
								authenticator = (Authenticator) field.get(Authenticator.class);
							} catch (IllegalArgumentException e) {
								// Either reflection failure is logged as a warning and yields null
								// instead of propagating.
								IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
										Messages.RETRIEVER_EXCEPTION_XMSG, e);
								LCMPlugin.getLogger().log(status);
								return authenticator;
							} catch (IllegalAccessException e) {
								IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
										Messages.RETRIEVER_EXCEPTION_XMSG, e);
								LCMPlugin.getLogger().log(status);
								return authenticator;
							} finally {
								field.setAccessible(false);
							}
							return authenticator;
						}
					});

					break;
				}
			}
			return authenticator;
		}

	}

}
