/*
 * Runs the debug session through the user's external browser instead of sending HTTP requests
 * itself. The constructor installs a login timeout handler, reads the file name and sends the
 * debug token to the storeToken service through the browser. startApplication then opens the form
 * login page with an origin location built from the file's repository path, and only its first
 * call does so. The controller created here connects with the host, port, credentials and debug
 * token. Attaching also hands the session to the debug target, while stopping and the session
 * lookup in a context list do nothing.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.handlers.XSDBGLoginTimeoutHandler;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Application session that runs the XS application in an external browser.
 * 
 */
public class XSDBGApplicationSessionExternalBrowser extends XSDBGApplicationSession {
	
	/**
	 * Workspace path of the file to run, read once in the constructor and resolved to a repository
	 * path in startApplication.
	 */
	String fileName = null;
	String urlAdditionalParameters = null;
	/**
	 * Set by the first startApplication call, so later calls return false without opening another
	 * browser page.
	 */
	boolean pageOpened = false;

	public XSDBGApplicationSessionExternalBrowser(ILaunchConfiguration configuration, ILaunch launch) throws CoreException {
		super(configuration, launch);
		super.setTimeoutHandler(new XSDBGLoginTimeoutHandler(launch));
		
		fileName = getFileName();
		
		// The token is sent from the constructor, so a failure to reach the server surfaces as a
		// CoreException before the session is used at all.
		setSessionToken();
	}

	@Override
	protected void createController() throws CoreException {
		try {			
			debugController = new XSDBGTokenConnectionController(
					getDbgHost(), getDbgPort(), getDbgUserName(), getDbgPassword(), cookieHandler.getDebugToken(),
					SAPSystem.isSecureXS(), SAPSystem);
		} catch (UnsupportedEncodingException e) {
			// An UnsupportedEncodingException from the controller constructor is rethrown as a
			// CoreException whose status keeps the original message and cause.
			IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", e.getMessage(), e);
			throw new CoreException(status);
		}
	}

	@Override
	public boolean startApplication() throws CoreException {
		// The superclass step runs on every call, including repeated ones that return false below.
		super.startApplication();
		
		// detect multiple calls of startApplication
		if (pageOpened) {
			return false;
		}
		pageOpened = true;
		
		// get resource
		IFile resource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
		// The extra path from the launch configuration defaults to empty and is appended right
		// after the repository path, e.g. repository path /app/index.xsjs with extra path ?a=1
		// gives origin location /app/index.xsjs?a=1.
		String urlAdditionalPath = configuration.getAttribute("httpRequestUrlPath", "");
		// send XS file name to HANA XS
		try {
			appSessionServerConnect.executeViaExternalBrowser(
					"/sap/hana/xs/formLogin/login.html?x-sap-origin-location=" +
					XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider(resource) +
					urlAdditionalPath);
			// true only for the call that actually opened the page.
			return true;
		} catch (IOException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			// Both failure kinds are logged and reported with the same application start message,
			// keeping the cause in the status.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_APPLICATION_START_XMSG, e));			
		} catch (URISyntaxException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_APPLICATION_START_XMSG, e));			
		}
	}

	@Override
	public void stopApplication() {
		// no support for terminating XS in the external browser scenario
	}
	
	@Override
	public void onAttach(String urlAdditionalParameters, String token) throws CoreException{
		super.onAttach(urlAdditionalParameters, token);
		// The superclass handles the attach first; only then is the session handed to the debug
		// target.
		setSesstionInDebugTarget();
	}
	
	// for throwing errors if session is not alive
	protected void setSessionToken() throws CoreException {
		try {
			// The debug token from cookieHandler is appended as the token query parameter and
			// opened through the external browser, so no response code is available or checked
			// here.
			appSessionServerConnect.executeViaExternalBrowser("/sap/hana/xs/debugger/storeToken.xscfunc?token=" + cookieHandler.getDebugToken());
		} catch (IOException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_APPLICATION_START_XMSG, e));
		} catch (URISyntaxException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_APPLICATION_START_XMSG, e));
		}
	}

	@Override
	public String findSessionInContext(Map<String, List<Map<String, Object>>> contextList) {
		// Returns null because this scenario offers no session to pick from the context list.
		return null;
	}
}
