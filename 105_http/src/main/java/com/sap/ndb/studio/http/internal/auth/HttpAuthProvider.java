package com.sap.ndb.studio.http.internal.auth;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.auth.AuthenticationException;
import com.sap.ndb.studio.http.auth.IHttpAuthProvider;
import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.http.internal.HttpFactory;
import com.sap.ndb.studio.http.internal.HttpPlugin;
import com.sap.ndb.studio.http.internal.HttpUtil;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.concurrent.Semaphore;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.eclipse.core.runtime.Assert;

/**
 * Holds one XS form-login session per system. Its cookies live in one store that the HTTP client
 * also uses, so the token sees the same cookies the requests carry.
 */
public class HttpAuthProvider implements IHttpAuthProvider {

	/**
	 * One permit, so login and sign-off run one at a time against the shared cookie store.
	 */
	private final Semaphore semaphore = new Semaphore(1);
	private CookieStore cookieStore;
	public static final String X_CSRF_TOKEN_HEADER_VALUE_FETCH = "Fetch";
	public static final String XS_FORM_LOGIN_LOGIN = "/sap/hana/xs/formLogin/login.xscfunc";
	private static final String XS_USERNAME = "xs-username";
	public static final String XS_PSW = "xs-password";
	private static final String XS_FORM_LOGIN_X_CSRF_TOKEN = "/sap/hana/xs/formLogin/token.xsjs";
	private static final String XS_FORM_LOGIN_LOGOUT = "/sap/hana/xs/formLogin/logout.xscfunc";
	private static final String XS_FORM_LOGIN_CHECK_SESSION = "/sap/hana/xs/formLogin/checkSession.xsjs";
	private static final String LOGIN_TRUE = "\"login\":true";
	private static final String APP_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded".intern();

	private volatile ISystem system;
	private volatile HttpClient httpClient;
	private volatile URI targetBaseURI;

	HttpAuthProvider(final ISystem system) throws IllegalArgumentException {
		Assert.isLegal(system != null, "Argument system must not be null.");
		initialize(system);
	}

	/**
	 * Rebuilding gives a fresh, empty cookie store, so cookies from the previous session are
	 * dropped. The old client is closed only if it is Closeable.
	 */
	private void initialize(final ISystem system) {
		this.system = system;
		targetBaseURI = HttpUtil.getTargetBaseUri(system);

		if (httpClient != null) {
			if (httpClient instanceof Closeable) {
				try {
					((Closeable) httpClient).close();
				} catch (IOException e) {
					HttpPlugin.trace(e);
				}
				httpClient = null;
			}
		}
		// The store must exist before the client is created, because the client is built around
		// this store.
		cookieStore = new BasicCookieStore();
		httpClient = HttpFactory.createHttpClient(system, targetBaseURI, 1, cookieStore);
	}

	/**
	 * If new {@link ISystem} is not the same as the current (except from the
	 * system id, i.e. properties like host, port, etc.) then reinitialize the
	 * authentication provider i.e. invalidate auth cookies i.e. call
	 * {@link #initialize(ISystem)}.
	 * 
	 * @param system New {@link ISystem} to be set
	 */
	void setSystem(final ISystem system) {
		if (system == null) {
			return;
		}
		// Only host, port, secure flag, user name and password trigger a rebuild. A different
		// object with equal values keeps the current session and the current system object.
		if (!this.system.getHost().equals(system.getHost())
				|| (this.system.getPort() != system.getPort())
				|| (this.system.isSecure() != system.isSecure())
				|| !this.system.getUserName().equals(system.getUserName())
				|| !this.system.getPassword().equals(system.getPassword())) {
			initialize(system);
		}
	}
	
	@Override
	public HttpAuthToken authenticate() throws AuthenticationException {
		// Can return null if the login answered 200 but no cookies were stored.
		doFormLogin();
		return getAuthToken();
	}

	@Override
	public void signOff() {
		try {
			doSignOff();
		} catch (AuthenticationException e) {
			HttpPlugin.trace(e);
		}

	}

	@Override
	public HttpAuthToken getAuthToken() {
		// Any cookie at all yields a token, even if none of them is the session cookie. In that
		// case the token's key and session id are null.
		if (this.cookieStore.getCookies().size() > 0) {
			return new HttpAuthToken(this.cookieStore, system.isSecure());
		}
		return null;
	}
	
	void dispose() {
		signOff();
		if (this.httpClient instanceof Closeable) {
			try {
				((Closeable) this.httpClient).close();
			} catch (IOException e) {
				HttpPlugin.trace(e);
			}
			this.httpClient = null;
		}
	}


	/**
	 * Logs off the current user session if it is valid, checked by
	 * {@link #validateAuthentication()}. The cookies are cleared in any case.
	 * 
	 * @throws AuthenticationException
	 */
	private void doSignOff() throws AuthenticationException {
		HttpResponse response = null;
		try {
			semaphore.acquire();
			// If the session is already invalid, no logout request is sent; the cookies are still
			// cleared in the finally block.
			if (!validateAuthentication()) {
				return;
			}
			
			String xcsrfToken = getCSRFToken();
			HttpPost logouRequest = new HttpPost(StringUtil.concat(targetBaseURI.toString(), XS_FORM_LOGIN_LOGOUT));
			logouRequest.setHeader(IHttpConstants.X_CSRF_TOKEN_HEADER, xcsrfToken);
			response = httpClient.execute(logouRequest);
		} catch (IOException e) {
			throw new AuthenticationException(e);
		} catch (InterruptedException e) {
			throw new AuthenticationException(e);
		} finally {
			HttpUtil.consumeEntityQuietly(response);
			// Runs on success, on failure and on early return, so the store is always empty after
			// sign-off.
			this.cookieStore.clear();
			semaphore.release();
		}
	}

	/**
	 * Logs on via XS form login unless the current session is still valid and
	 * keeps the returned cookies. Username and password are taken from the
	 * system object given in this provider's constructor.
	 * 
	 * @throws AuthenticationException 
	 */
	private void doFormLogin() throws AuthenticationException {
		HttpResponse response = null;
		try {
			semaphore.acquire();
			// A session the server still reports as valid is reused, and no new login request is
			// sent.
			if (validateAuthentication()) {

				return;
			}
			// Expired cookies are removed first so the token request and login do not carry the
			// old session.
			this.cookieStore.clear();
			// get xcsrf token
			String xcsrfToken = getCSRFToken();

			// logon using xcsrf token, save returned Cookies
			String content = StringUtil.concat(XS_USERNAME, "=", encodeFormValue(system.getUserName()), "&", XS_PSW, "=", encodeFormValue(system.getPassword()));
			// Both values are URL-encoded, e.g. a password "a&b=c" is sent as "a%26b%3Dc", so it
			// cannot split the form fields.
			HttpPost loginRequest = new HttpPost(StringUtil.concat(targetBaseURI.toString(), XS_FORM_LOGIN_LOGIN));
			StringEntity entity = new StringEntity(content, APP_X_WWW_FORM_URLENCODED, HttpUtil.UTF_8);
			loginRequest.setEntity(entity);
			loginRequest.setHeader(IHttpConstants.X_CSRF_TOKEN_HEADER, xcsrfToken);
			response = httpClient.execute(loginRequest);
			// Only status 200 counts as a successful login; any other status is reported using its
			// status line.
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new AuthenticationException(response.getStatusLine().toString());
			}
		} catch (IOException e) {
			throw new AuthenticationException(e);
		} catch (InterruptedException e) {
			throw new AuthenticationException(e);
		} finally {
			HttpUtil.consumeEntityQuietly(response);
			semaphore.release();
		}
	}

	/**
	 * URL-encodes a form parameter value; null stays null.
	 */
	private static String encodeFormValue(final String value) throws UnsupportedEncodingException {
		return value == null ? null : URLEncoder.encode(value, HttpUtil.UTF_8);
	}

	/**
	 * GETs /sap/hana/xs/formLogin/token.xsjs with XCSRF header token
	 * 'Fetch'. Returns the token taken from
	 * {@link IHttpConstants#X_CSRF_TOKEN_HEADER} from the response headers.
	 * 
	 * @return xcsrf token
	 * @throws AuthenticationException  
	 */
	private String getCSRFToken() throws AuthenticationException, IOException {
		HttpResponse response = null;
		HttpGet request = new HttpGet(StringUtil.concat(targetBaseURI.toString(), XS_FORM_LOGIN_X_CSRF_TOKEN));
		request.setHeader(IHttpConstants.X_CSRF_TOKEN_HEADER, X_CSRF_TOKEN_HEADER_VALUE_FETCH);
		try {
			response = httpClient.execute(request);
			Header tokenHeader = response.getFirstHeader(IHttpConstants.X_CSRF_TOKEN_HEADER);
			// Both a 200 status and the token header are required; either one missing fails the
			// caller.
			if (response.getStatusLine().getStatusCode() != 200 || tokenHeader == null) {
				throw new AuthenticationException(response.getStatusLine().toString());
			}
			return tokenHeader.getValue();
		} finally {
			HttpUtil.consumeEntityQuietly(response);
		}
	}

	/**
	 * 
	 * Checks whether the user session is in a valid state. That is, a session
	 * is not null and not timed out. Calls /sap/hana/xs/formLogin/checkSession.xsjs GET request.
	 * 
	 * @return true if session is in a valid state.
	 * @throws IOException 
	 */
	private boolean validateAuthentication() throws IOException {
		// With no cookies, no request is sent and the session counts as invalid.
		HttpAuthToken authToken = getAuthToken();
		if (authToken != null) {
			HttpGet request = new HttpGet(StringUtil.concat(targetBaseURI.toString(), XS_FORM_LOGIN_CHECK_SESSION));
			HttpResponse response = httpClient.execute(request);
			String content = HttpUtil.readStringQuietly(response.getEntity());
			// Plain substring match on the body, so a body containing "login": true with a space
			// does not match.
			if (content != null && content.contains(LOGIN_TRUE.toLowerCase())) {
				return true;
			}
		}
		return false;
	}
	
}
