/*
 * Chooses which application session subclass serves a launch. A shared instance set through
 * setInstance wins over everything. Otherwise a configuration with a Host attribute gets the
 * session-based variant, and the rest are mapped by their configurationType number. Unknown type
 * numbers end in a CoreException.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * 
 * Creates the application session matching the launch configuration, unless a shared instance has been set.
 * 
 */
public class XSDBGApplicationSessionFactory {

	/**
	 * Static, so once set it is returned for every launch until setInstance(null) clears it.
	 */
	private static XSDBGApplicationSession _instance = null;

	// returns the shared instance if set, otherwise a new session for the configured type
	public static XSDBGApplicationSession getSession(ILaunchConfiguration configuration, ILaunch debugTarget) throws CoreException {
		if (_instance != null) {
			return _instance;
		}

		String dbgHost = configuration.getAttribute("Host", (String)null);
		// A set Host attribute selects the session-based variant regardless of configurationType.
		if (dbgHost != null) {
			return new XSDBGApplicationSessionSessionBased(configuration, debugTarget);
		}

		// A missing attribute defaults to 0, so such configurations also get the session-based
		// variant; type 2, for example, gives the internal browser session.
		switch (configuration.getAttribute("configurationType", 0)) {
		    case 0:
		    	return new XSDBGApplicationSessionSessionBased(configuration, debugTarget);

		    case 1:
		    	return new XSDBGApplicationSessionExternalBrowser(configuration, debugTarget);

		    case 2:
		    	return new XSDBGApplicationSessionInternalBrowser(configuration, debugTarget);

		    case 3:
		    	return new XSDBGApplicationSessionInternalHTTPReq(configuration, debugTarget);              
		}
		// Any other type value, such as 4 or -1, ends here.
		throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG));
	}

	public static void setInstance(XSDBGApplicationSession instance) {
		_instance = instance;
	}
}
