/*
 * Debugs sessions that already exist on the server instead of starting the application itself.
 * During the system lookup, a configuration with Host but without sapSystemDecoratedName is
 * matched against the workbench destinations by host, port and user name from the secure store.
 * The matching system's name is then saved into a new configuration of type 0, while other
 * configurations use the superclass lookup. To pick a session, a dialog listing the context's
 * sessions is shown on the UI thread while the calling thread waits. Stopping does nothing.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGSecurityUtil;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.core.launching.SessionDialog;

import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.ui.PlatformUI;

/**
 * This class represents Eclipse client usage of the debugger
 * 
 */
public class XSDBGApplicationSessionSessionBased extends XSDBGApplicationSession {

	public XSDBGApplicationSessionSessionBased(ILaunchConfiguration configuration, ILaunch launch) throws CoreException {
		super(configuration, launch);
	}

	private void migrateConfiguration(ILaunchConfiguration configuration) throws CoreException {
		// Configuration doesn't contain sap system or wad name , we have to migrate old configuration to be fully compatible with the rest of the launchers
		String dbgHost = configuration.getAttribute("Host", (String)null);
		String dbgPort = configuration.getAttribute("Port", (String)null);
		// User name and password come from the secure store under keys made of the configuration
		// name plus "Username" or "Password".
		String dbgUsername = XSDBGSecurityUtil.secureStroreGet(configuration.getName() + "Username");
		String dbgPassword = XSDBGSecurityUtil.secureStroreGet(configuration.getName() + "Password");
		// SAPSystem is assigned before the null check, so a failed lookup leaves it null when the
		// exception below is thrown.
		SAPSystem = getSapSystemObject(dbgHost, dbgPort, dbgUsername, dbgPassword);

		String name = configuration.getName();
		// A working copy with the same name and no container is filled with the old values, the
		// found system name and type 0, then saved.
		ILaunchConfigurationWorkingCopy wc = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("com.sap.ndb.studio.xse.debugger.core.launching.XSDBGLaunchDelegate").newInstance(null, name);
		if (SAPSystem != null) {
			wc.setAttribute("Host", dbgHost);
			wc.setAttribute("Port", dbgPort);
			wc.setAttribute("Username", dbgUsername);
			wc.setAttribute("Password", dbgPassword);
			wc.setAttribute("sapSystemName", SAPSystem.getName());
			wc.setAttribute("configurationType", 0);
			configuration = wc.doSave();
		} else {
			// No matching destination means the configuration is rejected as invalid.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.CONFIG_DEBUG_UI_INVALID_CONFIG_XMSG));
		}
	}

	private SAPSystemObject getSapSystemObject(String dbgHost, String dbgPort, String dbgUsername, String dbgPassword) throws CoreException {
		IDestinationProvider service = PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		// The first destination whose system matches host, port and user name wins; null is
		// returned when none match.
		Set<IDestination> destinations = service.getDestinations();
		Iterator<IDestination> destinationIterator = destinations.iterator();
		while (destinationIterator.hasNext()) {
			IDestination destinationElement = destinationIterator.next();
			// Destinations that do not adapt to ISAPSystem are skipped.
			ISAPSystem sapSystem = (ISAPSystem)destinationElement.getAdapter(ISAPSystem.class);
			if (sapSystem != null) {
				try {
					if (XSDBGRepositoryUtil.getInstance().compareSapSystemWithConfig(dbgHost, dbgPort, dbgUsername,
							sapSystem)) {
						return SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
					}
				} catch (UnknownHostException e) {
					// A host that cannot be resolved for one destination is logged and the search
					// goes on with the next.
					XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
				}
			}
		}
		return null;
	}

	@Override
	protected void getSAPSystem(String name) throws CoreException {
		// Three cases: no Host uses the superclass; Host without sapSystemDecoratedName migrates;
		// Host with it uses the superclass again.
		if (configuration.getAttribute("Host", (String)null) == null) {
			super.getSAPSystem(name);
		} else if (configuration.getAttribute("sapSystemDecoratedName", (String)null) == null) {
			migrateConfiguration(configuration);
		} else {
			super.getSAPSystem(name);
		}
	}

	@Override
	public void stopApplication() {
		// no support for terminating XS in the session scenario
	}

	@Override
	public String findSessionInContext(Map<String, List<Map<String, Object>>> contextList) {
		Object waitObj = new Object();
		SessionDialog dlg = new SessionDialog(contextList);
		// Outside a running workbench no dialog is shown and the selection is read straight from
		// the dialog object.
		if (PlatformUI.isWorkbenchRunning()) {
			// asyncExec returns at once, so the calling thread blocks on waitObj until
			// SyncRunnable notifies after dialog.show() returns.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new SyncRunnable(dlg, waitObj));
			synchronized (waitObj) {
				try {
					waitObj.wait();
				} catch (InterruptedException e) {
					// The interruption is rethrown unchecked because the method declares no
					// checked exceptions.
					throw new RuntimeException(e);
				}
			}
		}
		return dlg.getSelectedSession();
	}

	/**
	 * Runs on the UI thread: shows the dialog, then wakes the thread waiting in
	 * findSessionInContext.
	 */
	static class SyncRunnable implements Runnable {

		private final SessionDialog dialog;
		private final Object waitObj;

		public SyncRunnable(SessionDialog dlg, Object waitObject) {
			this.dialog = dlg;
			this.waitObj = waitObject;
		}

		@Override
		public void run() {
			dialog.show();
			synchronized (waitObj) {
				// Each call creates its own lock object, so this notify wakes only the caller that
				// scheduled this runnable.
				waitObj.notify();
			}
		}
	}
}
