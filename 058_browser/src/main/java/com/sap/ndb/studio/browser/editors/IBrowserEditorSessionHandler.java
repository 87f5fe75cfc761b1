/*
 * Session hooks: BrowserSection calls logout then login on focus, and checkSessionTimeout on each
 * mouse press.
 */
package com.sap.ndb.studio.browser.editors;

import org.eclipse.swt.browser.Browser;

public interface IBrowserEditorSessionHandler {
	void login(Browser browser, BrowserEditorInput input);
	void logout(Browser browser, BrowserEditorInput input);
	void checkSessionTimeout(Browser browser, final BrowserEditorInput input);
	void checkSession(Browser browser, BrowserEditorInput input);
	long getSessionTimeout();
}
