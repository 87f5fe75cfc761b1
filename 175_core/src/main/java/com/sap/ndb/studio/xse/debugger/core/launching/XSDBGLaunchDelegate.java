/*
 * Starts an XS JavaScript debug session for a launch and, when the session asks for it, adds extra
 * debug targets (currently only SQL) from unified-debugger adapters. The session comes from a
 * factory, its controller is wrapped in a debug target and a UI controller, and then the session
 * connects. On success the token and a "false" unified flag are written to the launch. If any
 * session flag is true, the flag becomes "true", the adapters are launched, and a subscriber is
 * polled until their targets are created. The XS target is added and the application started only
 * if that step has not terminated it.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgUI;
import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.IUnifiedDebuggerAdapter;
import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.UnifiedDebuggerAdapterFactory;
import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.UnifiedDebuggerException;
import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.IUnifiedDebuggerAdapterConfiguration;
import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.UnifiedDebuggerAdapterConfigurationFactory;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.DebuggerMessage;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.MessageType;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.UnifiedDebuggerSubscriber;
import com.sap.ndb.studio.xse.debugger.core.Activator;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGSessionConnectionException;
import com.sap.ndb.studio.xse.debugger.core.controller.XSDBGApplicationSession;
import com.sap.ndb.studio.xse.debugger.core.controller.XSDBGApplicationSessionFactory;
import com.sap.ndb.studio.xse.debugger.core.controller.XSDBGController;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGDebugTarget;
import com.sap.ndb.studio.xse.debugger.core.model.ui.XSDBGUIController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.LaunchConfigurationDelegate;

/**
 * Launches the XS JavaScript debugger.
 */
public class XSDBGLaunchDelegate extends LaunchConfigurationDelegate {

	/**
	 * Launch the XS JavaScript debugger.
	 */
	@Override
	public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch,
			IProgressMonitor monitor) throws CoreException {

		// Do nothing if the mode is not debug
		if (!mode.equals(ILaunchManager.DEBUG_MODE)) {
			// Any mode other than debug returns before a session is created, so such launches
			// produce no target.
			return;
		}

		// Create the application session object
		XSDBGApplicationSession appSession = XSDBGApplicationSessionFactory.getSession(configuration, launch);

		// Create the XS JavaScript debugger controller
		XSDBGDebugTarget xsdbgDebugTarget;
		// The same controller instance is shared by the debug target, the UI controller, and the
		// cast to XSDBGController after connecting; the session must hand out an XSDBGController
		// or that cast fails.
		IDbgController xsdbgCtrl = appSession.getDbgController();
		xsdbgDebugTarget = new XSDBGDebugTarget(xsdbgCtrl, launch);

		// Register the UI handler
		IDbgUI xsdbgUI = new XSDBGUIController(xsdbgDebugTarget, appSession);
		xsdbgCtrl.setUIHandler(xsdbgUI);

		// Connect to the debugger engine
		try {
			boolean isConnected = appSession.connect();
			// When connect() returns false, nothing more happens: the target is neither added to
			// the launch nor terminated.
			if (isConnected) {
				((XSDBGController) xsdbgCtrl).afterConnect();
				launch.setAttribute(XSDBGConstants.DEBUGGER_TOKEN_ATTR,
						appSession.getToken());
				// Writing "false" first means the getAttribute call further down never gets null,
				// so the equals() on its result cannot throw.
				launch.setAttribute(XSDBGConstants.UNIFIED_DEBUGGER_ATTR,
						XSDBGConstants.ATTR_FALSE_VALUE);

				// Keys are attribute names and true values mark extra debuggers to run.
				// containsValue(new Boolean(true)) matches any true entry by equals(). If no entry
				// is true, the subscriber stays null and the flag stays "false", so
				// getUnifiedDebuggerTargets, which dereferences the subscriber, is not reached.
				Map<String, Boolean> flags = appSession.getUnifiedDebuggerFlags();
				UnifiedDebuggerSubscriber xsUnifiedSubsriber = null;

				if (flags.containsValue(new Boolean(true))) {
					// The subscriber is keyed by the session token and is created before any
					// adapter is launched.
					xsUnifiedSubsriber = new UnifiedDebuggerSubscriber(appSession.getToken());
					launch.setAttribute(XSDBGConstants.UNIFIED_DEBUGGER_ATTR,
							XSDBGConstants.ATTR_TRUE_VALUE);
					launchUnifiedDebuggerTargets(launch, appSession, flags);
				}

				if(launch.getAttribute(XSDBGConstants.UNIFIED_DEBUGGER_ATTR)
						.equals(XSDBGConstants.ATTR_TRUE_VALUE)){
					List<IDebugTarget> unifiedDebugTargets =  getUnifiedDebuggerTargets(launch, appSession, flags, xsUnifiedSubsriber);

					// A null list (a target creation failed) and an empty list (nothing arrived
					// within the waiting passes) both terminate the XS target, which also skips
					// adding it below.
					if(unifiedDebugTargets != null && unifiedDebugTargets.size()>0){//adding SQL target to launch and ui
						addUnifiedDebugTargets(launch, unifiedDebugTargets);
					}else{
						xsdbgDebugTarget.terminate();
					}
				}

				//add XS JavaScript Debug targets launch and UI
				if (!xsdbgDebugTarget.isTerminated()) {
					// The target is added before startApplication() is called on the session.
					launch.addDebugTarget(xsdbgDebugTarget);
					appSession.startApplication();
				}
			}
		}catch (InterruptedException e) {
			// An interrupted connection is reported as an ERROR status carrying the plugin id and
			// a localized message.
			throw new CoreException(new Status(Status.ERROR, "com.sap.ndb.studio.xse.debugger.core",
					Messages.FAILED_CONNECT_XS_SERVER_XMSG, e));
		} catch (XSDBGSessionConnectionException e) {
			// A connection failure is not rethrown; the XS target is terminated and the launch
			// gets no target.
			xsdbgDebugTarget.terminate();
		}
	}


	/**
	 * Targets are added one by one; if the launch is found terminated part way through, every
	 * target in the list is terminated, including any already added, and no more are added.
	 */
	private void addUnifiedDebugTargets(ILaunch launch,
			List<IDebugTarget> unifiedDebugTargets) {
		for (IDebugTarget iDebugTarget : unifiedDebugTargets) {
			if(launch.isTerminated()){
				terminateUnifiedDebugTargets(unifiedDebugTargets);
				break;
			}
			launch.addDebugTarget(iDebugTarget);
		}
	}


	/**
	 * A failing terminate() is logged and the loop goes on, so the remaining targets are still
	 * terminated.
	 */
	private void terminateUnifiedDebugTargets(List<IDebugTarget> unifiedDebugTargets) {
		for (IDebugTarget iDebugTarget : unifiedDebugTargets) {
			try {
				iDebugTarget.terminate();
			} catch (DebugException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			}
		}
	}

	/**
	 * Each flag key is mapped to an adapter key, where only the SQL indicator maps to "SQL" and
	 * other keys map to null. A missing adapter is skipped, and setRelevant is called for false
	 * flags too. Only relevant adapters are launched, and launch errors are only logged, so the XS
	 * session continues.
	 */
	private void launchUnifiedDebuggerTargets(ILaunch launch, XSDBGApplicationSession appSession, Map<String, Boolean> flags) {
		Iterator<String> it = flags.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			String unifiedDebuggerKey = null;
			
			if(key.equals(XSDBGConstants.ATTR_XSDBG_SQL_DEBUGGER_IND)){
				unifiedDebuggerKey = "SQL";
			}
			Boolean isRelevant = flags.get(key);
			IUnifiedDebuggerAdapter xxDebuggerAdapter = UnifiedDebuggerAdapterFactory.getAdapter(unifiedDebuggerKey, appSession.getToken());

			if(xxDebuggerAdapter!=null){
				xxDebuggerAdapter.setRelevant(isRelevant);

				if (isRelevant){
					IUnifiedDebuggerAdapterConfiguration adapterConfig = generateAdapterConfiguration(unifiedDebuggerKey,appSession);

					try {
						xxDebuggerAdapter.Launch(launch, adapterConfig);
					} catch (UnifiedDebuggerException e) {
						XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
					} catch (CoreException e) {
						XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
					}
				}
			}
		}
	}
	
	/**
	 * Returns one adapter key for each true flag, in the map's iteration order; these are the
	 * types whose targets are waited for.
	 */
	private List<String> getActiveUnifiedDebuggerTypes(Map<String ,Boolean > flags){
		 List<String> debuggerTypesList = new ArrayList<String>();
		 Iterator<String> it = flags.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				String unifiedDebuggerKey = null;
				
				if(key.equals(XSDBGConstants.ATTR_XSDBG_SQL_DEBUGGER_IND)){
					unifiedDebuggerKey = "SQL";
				}
				Boolean isRelevant = flags.get(key);
				if (isRelevant){
					debuggerTypesList.add(unifiedDebuggerKey);
				}
			}
		
	 return debuggerTypesList;
	}
	/**
	 * At most two passes run (counter 0 and 1). Each pass asks the subscriber for an ON_CREATE
	 * message for every pending type. An OK message moves that type's target into the result,
	 * while a non-OK status or a missing target cancels the "unifiedDebuggerTaget" job family,
	 * sets the result to null and ends the pass. Example: for one pending SQL type with no
	 * message, the wait is 5 s after each pass, 10 s in total, and an empty list is returned.
	 */
	private List<IDebugTarget> getUnifiedDebuggerTargets(ILaunch launch, XSDBGApplicationSession appSession, Map<String ,Boolean > flags, UnifiedDebuggerSubscriber xsUnifiedSubsriber){
		 List<IDebugTarget> unifiedDebugTargets = new ArrayList<IDebugTarget>();
		 List<String> debuggerTypesList = getActiveUnifiedDebuggerTypes(flags);
		 int currentwaitInteration = 0;
		 while( (debuggerTypesList.size()>0)&&(currentwaitInteration<=1)){//wait for each type of debugger target if there is no response 5 sec.
			 for (int i=0; i < debuggerTypesList.size(); i++) {
					String debuggerType = debuggerTypesList.get(i);
					DebuggerMessage msg = xsUnifiedSubsriber.getMessage(debuggerType, MessageType.ON_CREATE.getMessageType());
					if (msg != null){
						try {
							if (msg.getStatus().isOK()){
								addTargetToList(appSession, unifiedDebugTargets,
										debuggerTypesList, debuggerType);
							}
							else {
								throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core",
										Messages.FAILED_DEBUG_FAILED_UNIFIED_TARGET_XMSG));
							}
						}catch (CoreException e) {
							Job.getJobManager().cancel("unifiedDebuggerTaget");
							unifiedDebugTargets = null;
							XSDBGLogger.logErrorMessage(Messages.FAILED_DEBUG_FAILED_UNIFIED_TARGET_XMSG);
							break;
						}
					}
			 }

			 if(debuggerTypesList.size()>0){
				 currentwaitInteration++;
				 try {
					// The wait is 5000 ms multiplied by the number of types still pending (two
					// pending types give 10 s); an interruption is logged and polling continues.
					Thread.sleep(debuggerTypesList.size()*5000);
				} catch (InterruptedException e) {
					Activator.getLogger().log(e.getLocalizedMessage(), e);
				}
			 }
		 }
		 return unifiedDebugTargets;
	}
	/**
	 * On success, removing the type from the caller's pending list is what ends polling for it. A
	 * missing adapter or target throws CoreException, which the caller treats as a failed target
	 * creation.
	 */
	private void addTargetToList(XSDBGApplicationSession appSession, List<IDebugTarget> unifiedDebugTargets,
			List<String> debuggerTypesList, String debuggerType) throws CoreException {
		IUnifiedDebuggerAdapter xxDebuggerAdapter;
		xxDebuggerAdapter = UnifiedDebuggerAdapterFactory.getAdapter(debuggerType , appSession.getToken());
		if(xxDebuggerAdapter != null){
			IDebugTarget aTarget = xxDebuggerAdapter.getTarget();
			if (aTarget != null){
				unifiedDebugTargets.add(aTarget);
				debuggerTypesList.remove(debuggerType);
			}
			else {
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core",
						Messages.FAILED_DEBUG_FAILED_UNIFIED_TARGET_XMSG));
			}
		}else{
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core",
					Messages.FAILED_DEBUG_FAILED_UNIFIED_TARGET_XMSG));
		}
	}

	/**
	 * Only the "SQL" id produces a configuration, filled with the session's token, user, host and
	 * system name; any other id returns null.
	 */
	private IUnifiedDebuggerAdapterConfiguration generateAdapterConfiguration(String adapterID, XSDBGApplicationSession appSession){
		IUnifiedDebuggerAdapterConfiguration adapterConfiguration=null;
		//Add supported config types
		if(adapterID.equals("SQL")){
			adapterConfiguration = UnifiedDebuggerAdapterConfigurationFactory.createAdapterConfiguration("SQL");
			adapterConfiguration.setDebuggerToken(appSession.getToken());
			adapterConfiguration.setDebuggerUser(appSession.getDbgUserName());
			adapterConfiguration.setHost(appSession.getDbgHost());
			adapterConfiguration.setSAPSystemName(appSession.getDbgSAPSystemName());
		}
		return adapterConfiguration;
	}
}
