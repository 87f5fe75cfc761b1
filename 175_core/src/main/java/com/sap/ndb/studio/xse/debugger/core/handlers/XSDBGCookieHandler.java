/*
 * Mutable holder for the debug session ID, X-CSRF token and debug token shared between debugger
 * components; all three start as null until set.
 */
package com.sap.ndb.studio.xse.debugger.core.handlers;

import java.util.UUID;

public class XSDBGCookieHandler {

    
	private String debugSessionId;
	private String x_csrfToken;
	private String debugToken;
	
	private static final String EMPTY_STRING = "";

	public XSDBGCookieHandler() {
		this.debugSessionId = null;
		this.x_csrfToken = null;
		this.debugToken = null;
	}

	public String getDebugSessionId() {
		return debugSessionId;
	}

	public void setDebugSessionId(String debugSessionId) {
		this.debugSessionId = debugSessionId;
	}

	public String getXcsrfToken() {
		return x_csrfToken;
	}

	public void setXcsrfToken(String x_csrfToken) {
		this.x_csrfToken = x_csrfToken;
	}

	public String getDebugToken() {
		return debugToken;
	}

	public void setDebugToken(String debugToken) {
		this.debugToken = debugToken;
	}
	
    public void generateDebugToken() {
    	// A random UUID without its four hyphens: 36 characters become 32 hex digits, replacing
    	// any earlier token.
    	debugToken = UUID.randomUUID().toString().replace("-", "");
	}

}
