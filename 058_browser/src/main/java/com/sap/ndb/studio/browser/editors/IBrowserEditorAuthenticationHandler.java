/*
 * Receives browser authentication requests forwarded by BrowserSection's authentication listener.
 */
package com.sap.ndb.studio.browser.editors;

import org.eclipse.swt.browser.AuthenticationEvent;

public interface IBrowserEditorAuthenticationHandler {
	void handleEvent(AuthenticationEvent event);
}
