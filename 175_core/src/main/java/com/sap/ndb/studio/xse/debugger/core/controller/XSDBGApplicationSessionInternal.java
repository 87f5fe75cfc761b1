/*
 * Base for the sessions that reach the XS server through HTTP requests made by the studio itself.
 * The constructor first stores the debug token through the storeToken service. It then loads the
 * form login page and keeps the session cookie name, session id and CSRF token that the response
 * leaves on the connection. connect later uses that stored session id, and each request step
 * treats any status outside 200 to 299 as fatal.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.http.auth.IHttpAuthToken;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * This class provides the logic and data flow between server side and debugger logic (Eclipse GUI)
 *
 */
public abstract class XSDBGApplicationSessionInternal extends XSDBGApplicationSession {

	/**
	 * Key of the XS session cookie captured in loginXS; filled before any subclass constructor
	 * body runs.
	 */
	protected String xsSessionCookieName;

	public XSDBGApplicationSessionInternal(ILaunchConfiguration configuration, ILaunch launch) throws CoreException {
		super(configuration, launch);
		// Both calls finish before subclass constructor code runs, so subclasses can rely on the
		// cookie name and session id being set.
		setSessionToken(); // for throwing errors if session is not alive
		loginXS();
	}

	
	// logs in to XS and keeps the session cookie and CSRF token
	protected void loginXS() throws CoreException {
		String urlStr = "/sap/hana/xs/formLogin/login.html";

		int responseCode = 0;
		
		try {
			// Plain GET without parameters, headers or body; only the status code is used, and the
			// cookies are read back from the connection afterwards.
			responseCode = appSessionServerConnect.executeHttpRequest(urlStr, null, "GET", null, null);
		} catch (IOException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			// The IOException is logged but not kept as cause; the caller only sees the generic
			// internal error message.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG));
		}

		// Only 2xx passes, so a 302 redirect or a 401 is rejected just like a 500.
		if (!( responseCode >= 200 && responseCode < 300 )) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG));
		}
		
		IHttpAuthToken xsSessionCookieNameValue = appSessionServerConnect.getXSSessionCookie();
		xsSessionCookieName = xsSessionCookieNameValue.getKey();
		cookieHandler.setDebugSessionId(xsSessionCookieNameValue.getSessionId());
		// The CSRF token is read from a cookie named X-CSRF-Token and stored in cookieHandler next
		// to the session id.
		cookieHandler.setXcsrfToken(appSessionServerConnect.getCookie("X-CSRF-Token"));
	}

	// for throwing errors if session is not alive
	protected void setSessionToken() throws CoreException {
		String urlStr = "/sap/hana/xs/debugger/storeToken.xscfunc";
		List<String> tokenParam = new ArrayList<String>();
		tokenParam.add(cookieHandler.getDebugToken());
		// Each parameter name maps to a list of values; here the single token parameter carries
		// one value.
		Map<String, List<String>> urlParams = new HashMap<String, List<String>>();
		urlParams.put("token", tokenParam);

		int responseCode = 0;
		
		try {
			responseCode = appSessionServerConnect.executeHttpRequest(urlStr, urlParams, "GET", null, null);
		} catch (IOException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG));
		}

		if (!( responseCode >= 200 && responseCode < 300 )) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG));
		}
}

	@Override
	public boolean connect() throws InterruptedException, CoreException {
		// Connects with the session id stored by loginXS, so it depends on the constructor having
		// completed.
		return super.connect(cookieHandler.getDebugSessionId());
	}
}
