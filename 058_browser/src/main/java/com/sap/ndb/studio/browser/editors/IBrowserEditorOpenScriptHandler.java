/*
 * Runs custom steps on the browser after an opened page loads, before its open script.
 */
package com.sap.ndb.studio.browser.editors;

import org.eclipse.swt.browser.Browser;

public interface IBrowserEditorOpenScriptHandler {
	void execute(Browser browser, BrowserEditorInput input);
}
