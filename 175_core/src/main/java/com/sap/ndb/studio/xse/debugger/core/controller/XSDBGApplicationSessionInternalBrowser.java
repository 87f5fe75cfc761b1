/*
 * Opens the file under debug in the studio's internal browser editor. The parent constructor logs
 * in first, so the session cookie name and session id exist when the browser session handler is
 * built from them. startApplication builds the URL from the protocol, the XS host and the file's
 * repository path. It passes that URL, the stored session id and the handler to the browser
 * editor.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.browser.editors.BrowserEditorConfiguration;
import com.sap.ndb.studio.browser.editors.IBrowserEditorSessionHandler;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.handlers.XSDBGBrowserEditorSessionHandler;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Application session that opens the XS application in the internal browser.
 * 
 */
public class XSDBGApplicationSessionInternalBrowser extends XSDBGApplicationSessionInternal {

	/**
	 * Built right after login so it receives the cookie name captured there.
	 */
	private IBrowserEditorSessionHandler xsDebuggerBrowserEditorSessionHandler;

	public XSDBGApplicationSessionInternalBrowser(ILaunchConfiguration configuration, ILaunch launch) throws CoreException {
		super(configuration, launch);
		createXsDebuggerBrowserEditorSessionHandler();
	}

	private void createXsDebuggerBrowserEditorSessionHandler() {
		xsDebuggerBrowserEditorSessionHandler = new XSDBGBrowserEditorSessionHandler(cookieHandler, xsSessionCookieName);
	}

	@Override
	public String findSessionInContext(Map<String, List<Map<String, Object>>> contextList) {
		// Returns null because this scenario offers no session to pick from the context list.
		return null;
	}

	/**
	 * Stopping does nothing in this scenario.
	 */
	@Override
	public void stopApplication() throws DebugException {
	}

	@Override
	public boolean startApplication() throws CoreException {
		super.startApplication();

		BrowserEditorConfiguration browserConfiguration = new BrowserEditorConfiguration();
		// The editor gets a fixed title from the message bundle.
		browserConfiguration.setTitle(Messages.INTERNAL_BROWSER_TITLE_XTIT);

		String urlStr = getUrlString();
		appSessionServerConnect.execeuteViaInternalBrowser(urlStr, browserConfiguration, cookieHandler.getDebugSessionId(), xsDebuggerBrowserEditorSessionHandler);
		return true;
	}

	private String getUrlString() throws CoreException {
		// get resource
		IFile resource = null;
        resource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(getFileName()));

		// The scheme is https when SAPSystem.isSecureXS() is true and http otherwise, followed by
		// the XS host and the repository path with no separator added, so the leading slash must
		// come from the repository path.
		return (SAPSystem.isSecureXS() ? "https" : "http") + "://" + SAPSystem.getXSHost() + XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider(resource);
	}
}
