/*
 * Logs the embedded SWT browser into an XS server and keeps that login alive. login picks a route
 * from the LOGON mode. Form login fetches a CSRF token from token.xsjs, then posts URL-encoded
 * credentials to login.xscfunc with that token and the first response's cookies, and copies each
 * Set-Cookie value into the browser's cookie store. A static map shared by all instances holds,
 * per system id, when a login or session check last succeeded. checkSessionTimeout compares that
 * time to the timeout less a 20-second margin and only then calls checkSession, which asks
 * checkSession.xsjs whether the login still holds and logs in again if not.
 */
package com.sap.ndb.studio.xs.editor;

import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.browser.editors.IBrowserEditorSessionHandler;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.xs.XSPlugin;
import com.sap.ndb.studio.xs.i18n.Messages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.equinox.security.storage.EncodingUtils;
import org.eclipse.swt.browser.Browser;

public class XSBrowserEditorSessionHandler implements IBrowserEditorSessionHandler {

	/**
	 * The same header name asks for a token with the value "Fetch" and carries the returned token
	 * on the login post.
	 */
	protected static final String	X_CSRF_TOKEN			= "X-CSRF-Token"; //$NON-NLS-1$
	private static final String		COOKIE_HEADER			= "Cookie";	//$NON-NLS-1$
	/**
	 * Session lifetime in milliseconds that getSessionTimeout returns.
	 */
	private static final long		SESSION_DEFAULT_TIMEOUT	= 300000L;													// 5mins
	/**
	 * Margin in milliseconds: a check runs once the idle time is within 20000 ms of the timeout.
	 */
	private static final long		SESSION_TIMEOUT_TRESHOLD = 2 * 10 * 1000L;									// 20sec

	/**
	 * -1 means not read yet; checkSessionTimeout fills it on first use, and being static it is
	 * then shared by all instances.
	 */
	private static long sessionTimeout = -1L;
	/**
	 * Keyed by system id; a missing key means no login was recorded for that system, so
	 * checkSessionTimeout does nothing for it.
	 */
	private static HashMap<String, Long> lastUsagePerSystem = new HashMap<String, Long>();

	/**
	 * Value sent as the Cookie header by checkSession.
	 */
	protected String xsSession;
	protected final LOGON logon;

	/**
	 * login acts only on Base64 and Form; Kerberos passes the credential check and is not handled
	 * in this class.
	 */
	public enum LOGON {
		Base64, Form, Kerberos
	}

	public XSBrowserEditorSessionHandler() {
		this(LOGON.Form);
	}

	public XSBrowserEditorSessionHandler(LOGON logon) {
		this.logon = logon;
	}

	/**
	 * Base64 or form based login
	 */
	public void login(Browser browser, BrowserEditorInput input) {
		SAPSystemObject sapSystemObject = (SAPSystemObject) input.getSAPSystem().getData();
		BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		// A name or password that is null or only whitespace counts as missing, but only Form and
		// Base64 stop here.
		if (credentials == null || credentials.getUsername() == null
				|| credentials.getUsername().trim().length() == 0 || credentials.getPassword() == null
				|| credentials.getPassword().trim().length() == 0) {
			if (logon == LOGON.Form || logon == LOGON.Base64) {
				XSPlugin.getLogger().log( Messages.ERR_MISSING_CREDENTIALS_notr, null, 2);
				return;
			}
		}
		// handle only HTTP methods
		switch (logon) {
		case Base64:
			doBasicAuthenticationLogon(input, credentials);
			break;
		case Form:
			doFormLogin(input, credentials);
			break;
		// Kerberos ends up here and nothing is sent.
		default:
			break;
		}
	}

	private void doBasicAuthenticationLogon(BrowserEditorInput input, BaseCredentials credentials) {
		input.getHeaders();
		if (input.getUrl() == null) {
			return;
		}
		try {
			URLConnection connection = input.getUrl().openConnection();
			// Standard HTTP Basic value: "Basic " plus Base64 of "user:password", with bytes in
			// the platform default charset.
			String basicAuth = "Basic " + EncodingUtils.encodeBase64((credentials.getUsername() + ":" + credentials.getPassword()).getBytes());
			connection.setRequestProperty("Authorization", basicAuth);
			connection.setDoOutput(true);
			// Reading the response headers inside setBrowserCookies is what makes the connection
			// send its request.
			setBrowserCookies(connection, input.getHost());
		} catch (IOException e) {
			XSPlugin.getLogger().log( e.getMessage(), e);
		}
	}

	private void doFormLogin(BrowserEditorInput input, BaseCredentials credentials) {
		OutputStream os = null;
		InputStream is = null;
		String host = input.getHost();
		try {
			String urlStr = host + "/sap/hana/xs/formLogin/token.xsjs"; //$NON-NLS-1$
			URL url = new URL(urlStr);
			URLConnection conn = url.openConnection();

			conn.addRequestProperty(X_CSRF_TOKEN, "Fetch"); //$NON-NLS-1$
			// Asking for a response header sends the request, and the server answers with the
			// token in the same header.
			String csrfToken = conn.getHeaderField(X_CSRF_TOKEN);
			urlStr = host + "/sap/hana/xs/formLogin/login.xscfunc"; //$NON-NLS-1$
			url = new URL(urlStr);
			// Copies the token response's cookies into the browser and joins them as "a=1;b=2;"
			// for the login request.
			String cookiesStr = setBrowserCookies(conn, host);

			conn = url.openConnection();

			conn.setDoOutput(true);
			conn.addRequestProperty(X_CSRF_TOKEN, csrfToken);
			conn.addRequestProperty(COOKIE_HEADER, cookiesStr);

			if (credentials != null) {
				// Only the encoded username is lowercased: "Ab C" encodes to "Ab+C" and is sent as
				// "ab+c".
				String postData = 
						"xs-username=" + URLEncoder.encode(credentials.getUsername(), "UTF-8").toLowerCase() //$NON-NLS-1$ //$NON-NLS-2$
						+ "&xs-password=" + URLEncoder.encode(credentials.getPassword(), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$

				os = conn.getOutputStream();
				os.write(postData.getBytes("UTF-8")); //$NON-NLS-1$
				is = conn.getInputStream();
				// The body is read and discarded; the read completes the post so that the login
				// response's Set-Cookie headers can be copied next.
				inputStreamToString(is);
				setBrowserCookies(conn, host);

				// store last usage time
				lastUsagePerSystem.put(input.getSAPSystem().getId(), System.currentTimeMillis());
			}
		} catch (Exception e) {
			// Any failure, including a malformed host URL, is logged and not rethrown.
			XSPlugin.getLogger().log( Messages.LOGIN_ERR_notr, e);
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					XSPlugin.getLogger().log( e.getMessage(), e);
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					XSPlugin.getLogger().log( e.getMessage(), e);
				}
			}
		}
	}

	public void logout(Browser browser, BrowserEditorInput input) {
		// Clears the map for every system, so checkSessionTimeout checks nothing until the next
		// login.
		Browser.clearSessions();
		lastUsagePerSystem.clear();
	}

	public void checkSessionTimeout(Browser browser, BrowserEditorInput input) {
		if (sessionTimeout < 0L) {
			sessionTimeout = getSessionTimeout();
		}
		Long lastUsage = lastUsagePerSystem.get(input.getSAPSystem().getId());
		if(lastUsage == null) {
			return;
		}
		
		long currentTimeMillis = System.currentTimeMillis();
		long deltaTime = currentTimeMillis - lastUsage;
		// With a 300000 ms timeout, a last use 290000 ms ago gives 310000 > 300000 and triggers a
		// check, while 270000 ms gives 290000 and skips it.
		if (deltaTime + SESSION_TIMEOUT_TRESHOLD > sessionTimeout) {
			checkSession(browser, input);
		}
	}

	/**
	 * Checks whether the XS session is still valid and logs in again if it is not.
	 */
	public void checkSession(Browser browser, BrowserEditorInput input) {
		String host = input.getHost();
		SAPSystemObject sapSystemObject = (SAPSystemObject) input.getSAPSystem().getData();
		BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		// Only the username is checked here; login checks the password as well.
		if (credentials == null || credentials.getUsername() == null
				|| credentials.getUsername().trim().length() == 0) {
			return;
		}

		String urlStr = host + "/sap/hana/xs/formLogin/checkSession.xsjs"; //$NON-NLS-1$
		InputStream is = null;
		String retJson;
		try {
			URL url = new URL(urlStr);
			URLConnection conn = url.openConnection();

			conn.addRequestProperty(COOKIE_HEADER, xsSession);
			conn.addRequestProperty("Cache-Control", "no-cache"); // disable caching //$NON-NLS-1$ //$NON-NLS-2$

			is = conn.getInputStream();
			retJson = inputStreamToString(is);
			// Lowercasing both sides makes the match case-insensitive.
			retJson = retJson.toLowerCase();
			if (!retJson.contains("\"login\":true".toLowerCase())) { //$NON-NLS-1$
				login(browser, input);
			}
			// store last usage time
			lastUsagePerSystem.put(input.getSAPSystem().getId(), System.currentTimeMillis());
		} catch (Exception e) {
			XSPlugin.getLogger().log( Messages.CHECK_SESSION_ERR_notr, e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Read only once, into the static sessionTimeout, on the first checkSessionTimeout call.
	 */
	public long getSessionTimeout() {
		return SESSION_DEFAULT_TIMEOUT;
	}

	private String setBrowserCookies(URLConnection conn, String host) {
		List<String> cookies = null;
		String curCookie;
		String cookiesStr = ""; //$NON-NLS-1$
		String c;

		// Returns "" when the response has no such header.
		cookies = conn.getHeaderFields().get("set-cookie"); //$NON-NLS-1$
		if (cookies == null) {
			return cookiesStr;
		}
		for (Iterator<String> iterator = cookies.iterator(); iterator
				.hasNext();) {
			curCookie = iterator.next();
			// Keeps only the name=value part before the first ';', e.g. "sid=abc; Path=/;
			// HttpOnly" becomes "sid=abc".
			c = curCookie.split(";", 2)[0]; //$NON-NLS-1$
			Browser.setCookie(c, host + "/");   //$NON-NLS-1$
			cookiesStr = cookiesStr + c + ";"; //$NON-NLS-1$
		}
		return cookiesStr;
	}

	private static String inputStreamToString(InputStream in) throws IOException {
		// Decodes with the platform default charset and ends every line, including the last, with
		// "\n".
		BufferedReader reader = new BufferedReader( new InputStreamReader( in ));
		StringBuilder sb = new StringBuilder();
		String line = null;

		while (( line = reader.readLine() ) != null ) {
			sb.append( line ).append( "\n" ); //$NON-NLS-1$
		}

		return sb.toString();
	}
}
