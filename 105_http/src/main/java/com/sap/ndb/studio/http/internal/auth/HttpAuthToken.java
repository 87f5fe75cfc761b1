package com.sap.ndb.studio.http.internal.auth;

import com.sap.ndb.studio.http.auth.IHttpAuthToken;

import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

/**
 * The session cookie is picked once at construction. Later changes to the store do not change the
 * key or session id, although the store returned here does reflect them.
 */
public class HttpAuthToken implements IHttpAuthToken {

	/** XsId cookie name regex pattern for HTTP sessions. */
	private static final String XS_SESSION_ID_REGEX_PATTERN = "^xsId.+";


	/** XsId cookie name regex pattern for HTTPS sessions. */
	private static final String XS_SECURE_SESSION_ID_REGEX_PATTERN = "^xsSecureId.+";

	private static final String XS_SESSION_ID = "xsSessionId";
	
	private final CookieStore cookieStore;
	
	private final Cookie authCookie;
	
	HttpAuthToken(CookieStore cookieStore, boolean isSecure){
		this.cookieStore = cookieStore;
		this.authCookie = getAuthCookie(isSecure, cookieStore);
	}
	
	@Override
	public String getKey() {
		if (authCookie != null) {
			return authCookie.getName();
		}
		return null;
	}

	@Override
	public String getSessionId() {
		if (authCookie != null) {
			return authCookie.getValue();
		}
		return null;
	}

	public CookieStore getCookieStore() {
		return this.cookieStore;
	}

	/**
	 * Returns the cookie used for authentication if present in store.
	 * 
	 * @param isSecure true to look for the secure (HTTPS) session cookie,
	 *            false for the HTTP one.
	 * @param cookieStore the store to search
	 * @return the {@link Cookie} used for authentication, null otherwise.
	 */
	private static Cookie getAuthCookie(final boolean isSecure, final CookieStore cookieStore) {
		// Each pattern needs at least one character after the prefix: "xsIdA1" matches, "xsId"
		// alone does not. The name xsSessionId is accepted in both modes, and the first matching
		// cookie in store order wins.
		String regex = isSecure ? XS_SECURE_SESSION_ID_REGEX_PATTERN : XS_SESSION_ID_REGEX_PATTERN;
		List<Cookie> cookies = cookieStore.getCookies();
		for (int i=0; i<cookies.size(); i++) {
			Cookie cookie = cookies.get(i);
			if (cookie.getName().matches(regex)) {
				return cookie;
			}
			if (cookie.getName().equals(XS_SESSION_ID)) {
				return cookie;
			}
		}
		return null;
	}


}
