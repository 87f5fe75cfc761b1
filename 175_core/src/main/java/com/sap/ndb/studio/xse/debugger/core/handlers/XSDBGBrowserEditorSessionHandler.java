/*
 * Prepares an SWT browser for a debugging session by setting cookies for the page URL. Cookie
 * values are read from the shared XSDBGCookieHandler each time login runs, while the inherited
 * xsSession is copied from it only once, at construction.
 */
package com.sap.ndb.studio.xse.debugger.core.handlers;

import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.xs.editor.XSBrowserEditorSessionHandler;

import java.net.URL;

import org.eclipse.swt.browser.Browser;

public class XSDBGBrowserEditorSessionHandler extends XSBrowserEditorSessionHandler {

    private static final String EQUALS = "=";
    private String xsSessionCookieName;
    private static final String DEBUG_TOKEN = "xsDebugToken";
    private XSDBGCookieHandler cookieHandler;

    public XSDBGBrowserEditorSessionHandler(XSDBGCookieHandler cookieHandler, String xsSessionCookieName) {
        this.xsSessionCookieName = xsSessionCookieName;
        this.cookieHandler = cookieHandler;
        // Snapshot taken now; a session ID set on the handler later does not reach xsSession.
        super.xsSession = cookieHandler.getDebugSessionId();
    }

    public void login(Browser browser, BrowserEditorInput input) {
        setBrowserCookies(input.getUrl());
    }

    private void setBrowserCookies(URL url) {

        Browser.setCookie(xsSessionCookieName + EQUALS + cookieHandler.getDebugSessionId(), url.toString());
        Browser.setCookie(DEBUG_TOKEN + EQUALS + cookieHandler.getDebugToken(), url.toString());
        // The X-CSRF-Token cookie is set only for a non-null, non-empty token; the session and
        // debug token cookies are always set, each as a name=value string.
        if ((cookieHandler.getXcsrfToken() != null) && (!cookieHandler.getXcsrfToken().isEmpty())) {
            Browser.setCookie("X-CSRF-Token" + EQUALS + cookieHandler.getXcsrfToken(), url.toString());
        }
    }

}
