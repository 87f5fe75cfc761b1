/*
 * Command handler that opens a fixed help page in the workbench's external browser; a malformed
 * address or a browser failure is logged rather than rethrown, and execute always returns null.
 */
package com.sap.ndb.studio.runtime.commands;

import com.sap.ndb.studio.runtime.RuntimePlugin;

import java.net.URL;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

public class HelpSAPHandler extends AbstractHandler {

	private static String url = "http://help.sap.com/hana";
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
				
		try {
			// Open help documentation in the external browser
			URL helpURL = new URL(url);
			IWebBrowser browser = PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser();
			browser.openURL(helpURL);

		} catch (Exception e) {
			// Requires the runtime plugin to be started, since getLogger returns null before start
			// and after stop.
			RuntimePlugin.getLogger().log(e.toString());
		}
		
		return null;
	}
}
