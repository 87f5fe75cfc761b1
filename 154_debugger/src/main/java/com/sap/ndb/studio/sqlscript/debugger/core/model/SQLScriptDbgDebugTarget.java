/*
 * Acts as the Eclipse debug target for a SQLScript procedure debugging session, owning a single
 * thread and a session manager that talks to the database debugger. The call order is fixed:
 * construct, then init() to prepare resources and collect enabled breakpoints and start the
 * session, then start() to announce the target. Once registered as a breakpoint listener, it
 * forwards enabled, added, changed and removed breakpoints to the session manager while a session
 * is running. Table variables can be shown in Data Explorer views, which are remembered and hidden
 * on every later resume. Termination needs the session manager to report a sent term command, an
 * error or a session end before the launch is torn down.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.analysis.AnalysisDataExplorerItem;
import com.sap.dataexplorer.ui.datapreview.DataExplorerViewPart;
import com.sap.dataexplorer.ui.profiling.ProfilingDataExplorerItem;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.bi.datapreview.DataPreviewQueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.sql.editor.debug.GeneralSQLScriptDbgLineBreakpoint;
import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggable;
import com.sap.ndb.studio.sql.editor.debug.SysDebugSupportedFeatures;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnBreak;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseEnableTableAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptResource;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SqlScriptTableAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.IBreakpointManagerListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IMemoryBlock;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class SQLScriptDbgDebugTarget extends SQLScriptDbgDebugElement implements IDebugTarget, IBreakpointManagerListener {

	/**
	 * isTerminated is set before the launch is terminated or removed, so a nested call back into
	 * terminate finds canTerminate false. isStarted stays false until start() has done its first
	 * resume.
	 */
	private boolean isSuspended = false;
	private boolean isTerminated = false;
	private boolean isStarted = false;

	private ILaunch mLaunch;
	private SQLScriptDbgThread mThread;
	/**
	 * Holds only mThread until termination swaps in emptyThreads, after which hasThreads reports
	 * false.
	 */
	private IThread[] mThreads;
	private final IThread[] emptyThreads = new IThread[0];

	private SQLScriptDbgSessionManager sessionManager;
	private IBreakpointManager breakpointManager;

	private TableResultSetDelegationProvider tableResultSetDelegationProvider = null;
	/**
	 * Filled by openDataExplorerView and emptied on the UI thread when resume hides these views.
	 */
	private List<DataExplorerViewPart> listViewPartDisplayTableData = new ArrayList<DataExplorerViewPart>();

	/**
	 * Shown as the target name; it stays empty until init calls setStartFileName.
	 */
	private String startFileName = "";
	private SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters;
	/**
	 * Stays null for external launches, because init only creates it when the configuration is not
	 * external.
	 */
	private volatile ISQLScriptDebuggable debugbbleService = null;
	/**
	 * isSupportLLanguage becomes true only when both the command-line flag and the system feature
	 * below are true.
	 */
	private boolean isSupportLLanguage = false;
	private boolean isSupportLLanguageFlag = false;
	private boolean isSupportLLanguageFeature = false;

	private SysDebugSupportedFeatures supportedFeatures = null;

	/**
	 * The element is built with a null target and then points at itself, since this object is its
	 * own debug target. The launch is not told about the target here; addDebugTarget does that
	 * separately.
	 */
	public SQLScriptDbgDebugTarget(ILaunch inLaunch, SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters) {
		super(null);

		super.setDebugTarget(this);
		mLaunch = inLaunch;
		mThread = new SQLScriptDbgThread(this);
		mThreads = new IThread[] { mThread };

		sessionManager = new SQLScriptDbgSessionManager(this, sqlScriptDbgConfigParameters);
		this.sqlScriptDbgConfigParameters = sqlScriptDbgConfigParameters;
	}

	public SQLScriptDbgSessionManager getSessionManager() {
		return sessionManager;
	}

	void addDebugTarget() {
		mLaunch.addDebugTarget(this);
	}

	/**
	 * For an external configuration no service is created and resources stays null, so startDebug
	 * receives null resources. setStartFileName must follow createDebuggbleService, because for
	 * non-external runs it reads the file name from that service.
	 */
	public void init() throws SQLScriptDebuggerException, ClassCastException, IOException, CoreException {

		List<SQLScriptResource> resources = null;
		if (!sqlScriptDbgConfigParameters.isExternal()) {
			createDebuggbleService();
			if (debugbbleService != null) {
				setSupportLLanguage(debugbbleService.getSAPSystem());
			}
			resources = getResources(sqlScriptDbgConfigParameters.getDebugExecPlan());
		}
		setStartFileName();
		List<SQLScriptBreakpoint> listBreakpoints = getFrameworkBreakpoints();
		sessionManager.startDebug(listBreakpoints, resources);
	}

	private void createDebuggbleService() throws SQLScriptDebuggerException, ClassCastException, IOException,
			CoreException {
		debugbbleService = Utility.createDebuggbleService(sqlScriptDbgConfigParameters);
	}

	/**
	 * Registers this target as a breakpoint listener (only when a launch exists) and gathers the
	 * breakpoints of this debug model. A breakpoint is sent only if both it and the manager are
	 * enabled and it converts to a valid SQLScriptBreakpoint. A CoreException is logged and the
	 * loop moves on to the next breakpoint.
	 */
	private List<SQLScriptBreakpoint> getFrameworkBreakpoints() {
		if (mLaunch != null) {
			breakpointManager = DebugPlugin.getDefault().getBreakpointManager();
			breakpointManager.addBreakpointListener(this);
		}

		IBreakpoint[] breakpoints = breakpointManager
				.getBreakpoints("com.sap.ndb.studio.sqlscript.debugger.model");
		List<SQLScriptBreakpoint> listBreakpoints = new ArrayList<SQLScriptBreakpoint>();

		for (IBreakpoint bp : breakpoints) {
			try {
				if (bp.isEnabled() && breakpointManager.isEnabled()) {
					// Flag to know if the breakpoint was already added by the
					// AddBreakpoint method
					bp.getMarker().setAttribute("initial status", 1);
					SQLScriptBreakpoint breakpoint = new SQLScriptBreakpoint(bp);

					if (breakpoint.isValid())
						listBreakpoints.add(breakpoint);
				}
			} catch (CoreException e) {
				SQLScriptDebuggerCorePlugin.error("Breakpoint init failed", e);
			}
		}
		return listBreakpoints;
	}

	/**
	 * Always returns a one-element list describing the procedure from the debuggable service,
	 * together with the given execution plan.
	 */
	private List<SQLScriptResource> getResources(String debugExecPlan) {
		List<SQLScriptResource> resources = new ArrayList<SQLScriptResource>();
		SQLScriptResource resource = new SQLScriptResource(debugbbleService.getSchemaId(),
				debugbbleService.getProcedureQualifiedName(), debugExecPlan, debugbbleService.getProtocolLanguage());
		resources.add(resource);
		return resources;
	}

	@Override
	public boolean canTerminate() {
		return !isTerminated;
	}

	public boolean isTerminated() {
		return isTerminated;
	}

	/**
	 * The teardown branch runs only once the session manager reports a sent term command, a
	 * received error or a session end. On a first Stop request none of these holds, so only the
	 * term command is sent. The actual teardown then needs a later call, made after one of those
	 * flags has been set.
	 */
	@Override
	public void terminate() throws DebugException {

		if (canTerminate() && sessionManager != null
				&& (sessionManager.isTermCommandSent() || sessionManager.isOnErrorRecived() || sessionManager.isOnSessionEnd())) {

			if (isSuspended)
				isSuspended = false;

			if (!isTerminated()) {
				try {
					if (mLaunch != null) {
						if (mLaunch.getDebugTarget() != null && mLaunch.getDebugTarget().canTerminate()) {
							// The flag is set before mLaunch.terminate(), so that terminate
							// running again on this target while the launch shuts down does no
							// further work.
							isTerminated = true;
							mLaunch.terminate();
						} else if (!mLaunch.hasChildren()) {
							ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
							if (launchManager != null) {
								isTerminated = true;
								launchManager.removeLaunch(mLaunch);
							}
						}
					}
				} catch (DebugException e) {
					SQLScriptDebuggerCorePlugin.error("SQLScriptDbgDebugTarget - Debugger launch terminate failed", e);
				}
			} else {
				return;
			}

			// After the launch is handled, the breakpoint listener is dropped, the session is
			// stopped, listeners are notified, and the session connections are closed. The threads
			// are then cleared in that order.
			if (mLaunch != null)
				if (breakpointManager != null)
					breakpointManager.removeBreakpointListener(this);

			sessionManager.terminate();

			// Notify listeners
			fireTerminateEvent();

			sessionManager.getConnectorManager().closeSessionConnections();
			if ((mThreads != null) && (hasThreads()))
				mThreads = emptyThreads;

		} else {
			// Normal flow -- terminate due to user request (Stop button clicked)
			// if no termCmd, onError or onSEssionEnd sent yet thenexecute term command to cancel the SP:
			if (!sessionManager.isTermCommandSent() && !sessionManager.isOnErrorRecived() && !sessionManager.isOnSessionEnd()) {
				sessionManager.sendTermCommand();
			}
		}

	}

	public boolean canResume() {
		if ((!isTerminated()) && (isSuspended()))
			return true;
		else
			return false;
	}

	public boolean canSuspend() {
		if ((!isTerminated()) && (!isSuspended()))
			return true;
		else
			return false;
	}

	public boolean isSuspended() {
		return isSuspended;
	}

	/**
	 * Runs under the session manager's lock. Before start() has finished, isStarted is false, so
	 * only the resume event fires and the server gets no resume. Once started, open Data Explorer
	 * views are hidden asynchronously on the UI thread. If the session resume fails, the target
	 * terminates and no resume event is fired.
	 */
	public void resume() throws DebugException {

		// Hide table viewer when resumed
		synchronized (getSessionManager()) {
			if (isStarted) {
				if (mThread != null) {
					// Hide all the opened debugger views of the addTableToWatch
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow();
							Iterator listViewPartDisplayTableDataIterator = listViewPartDisplayTableData
									.iterator();
							// With no active window the list is kept, so those views are hidden on
							// a later resume instead.
							if (workbenchWindow != null && !listViewPartDisplayTableData.isEmpty()) {
								while (listViewPartDisplayTableDataIterator.hasNext()) {
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
											.hideView((IViewPart) listViewPartDisplayTableDataIterator.next());
								}
								listViewPartDisplayTableData.clear();
							}
						}
					});
				}
				try {
					sessionManager.resume();
				} catch (SQLScriptDebuggerException e) {
					terminate();
					return;
				}
			}
			resumed(DebugEvent.CLIENT_REQUEST);
		}
	}

	/**
	 * The target itself fires no resume or suspend events; the state change is reported through
	 * its single thread.
	 */
	public void resumed(int detail) {
		isSuspended = false;
		mThread.fireResumeEvent(detail);
	}

	/**
	 * Only marks the state and fires the event locally; nothing is sent to the session manager.
	 */
	public void suspend() throws DebugException {
		suspended(DebugEvent.CLIENT_REQUEST);
	}

	public void suspended(int detail) {
		isSuspended = true;
		mThread.fireSuspendEvent(detail);
	}

	public boolean canDisconnect() {
		return false;
	}

	public void disconnect() throws DebugException {
		// Do nothing
	}

	public boolean isDisconnected() {
		return false;
	}

	public boolean supportsStorageRetrieval() {
		return false;
	}

	public IMemoryBlock getMemoryBlock(long startAddress, long length) throws DebugException {
		return null;
	}

	public IProcess getProcess() {
		return null;
	}

	/**
	 * Returns the field's current array, which is either the single-thread array or emptyThreads
	 * after termination.
	 */
	public IThread[] getThreads() throws DebugException {
		IThread[] mThreads = this.mThreads;
		return mThreads;
	}

	public boolean hasThreads() throws DebugException {
		if (mThreads.length > 0)
			return true;
		else
			return false;
	}

	public String getName() throws DebugException {
		return startFileName;
	}

	/**
	 * External launches get a fixed display name, while others use the file name reported by the
	 * debuggable service.
	 */
	protected void setStartFileName() {
		if (sqlScriptDbgConfigParameters.isExternal())
			startFileName = "SAP HANA Stored Procedure Debugger";
		else {
			startFileName = debugbbleService.getFileName();
		}
	}

	public boolean supportsBreakpoint(IBreakpoint breakpoint) {
		if (breakpoint instanceof GeneralSQLScriptDbgLineBreakpoint) {
			return true;
		}
		return false;
	}

	/**
	 * An enabled breakpoint whose "initial status" marker is still 0 has not been sent yet, so it
	 * goes through breakpointAdded. Disabling it, or disabling the manager, routes it to
	 * breakpointRemoved, which resets the marker to 0. Re-enabling it therefore sends it again.
	 */
	public void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {
		if (supportsBreakpoint(breakpoint))
			try {
				GeneralSQLScriptDbgLineBreakpoint changedBreakpoint;
				IBreakpoint[] breakpoints = breakpointManager
						.getBreakpoints("com.sap.ndb.studio.sqlscript.debugger.model");
				if (breakpoint.isEnabled() && breakpointManager.isEnabled()) {
					for (int i = 0; i < breakpoints.length; i++) {
						changedBreakpoint = (GeneralSQLScriptDbgLineBreakpoint) breakpoint;
						if (changedBreakpoint.getMarker().getAttribute("initial status", 0) == 0)
							breakpointAdded(breakpoint);
					}
				} else {
					breakpointRemoved(breakpoint, null);
				}
			} catch (CoreException e) {
				SQLScriptDebuggerCorePlugin.error("SQLScriptDbgDebugTarget - breakpointChanged failed", e);
			}
	}

	/**
	 * A valid breakpoint is sent as a one-element list only after the session has started; before
	 * that it is only printed. A session manager failure is swallowed, and the marker attribute is
	 * left unchanged.
	 */
	public void breakpointAdded(IBreakpoint breakpoint) {

		List<SQLScriptBreakpoint> listBreakpoints = new ArrayList<SQLScriptBreakpoint>();
		SQLScriptBreakpoint sqlScriptBreakpoint = new SQLScriptBreakpoint(breakpoint);
		if (sqlScriptBreakpoint.isValid()) {
			try {
				if (sessionManager.isSessionStarted()) {
					listBreakpoints.add(sqlScriptBreakpoint);
					sessionManager.setBreakpoints(listBreakpoints);
				} else {
					System.out.println("breakpointAdded: No Session started yet ");
				}
			} catch (SQLScriptDebuggerException e) {
				return;
			}
		}
	}

	/**
	 * The cast assumes a GeneralSQLScriptDbgLineBreakpoint. After a successful delete, or when no
	 * session is running, the marker is reset to "initial status" 0 and its invalid attribute is
	 * cleared. A SQLScriptDebuggerException skips this reset.
	 */
	public void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {

		SQLScriptBreakpoint deleteBreakpoint = new SQLScriptBreakpoint(breakpoint);
		List<SQLScriptBreakpoint> listDeleteBreakpoints = new ArrayList<SQLScriptBreakpoint>();
		try {
			if (deleteBreakpoint.isValid()) {
				if (sessionManager.isSessionStarted()) {
					listDeleteBreakpoints.add(deleteBreakpoint);
					sessionManager.deleteBreakpoints(listDeleteBreakpoints);
				} else {
					System.out.println("breakpointRemoved: No Session started yet ");
				}
			}

			GeneralSQLScriptDbgLineBreakpoint changedBreakpoint = (GeneralSQLScriptDbgLineBreakpoint) breakpoint;
			changedBreakpoint.getMarker().setAttribute("initial status", 0);
			changedBreakpoint.getMarker().setAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid", null);
		} catch (SQLScriptDebuggerException e) {

		} catch (CoreException e) {
			SQLScriptDebuggerCorePlugin.error("SQLScriptDbgDebugTarget - breakpointRemoved set attributes failed", e);
		}
	}

	public ILaunch getLaunch() {
		return mLaunch;
	}

	public boolean isStarted() {
		return isStarted;
	}

	/**
	 * resume() is called while isStarted is still false, so it only fires the resume event;
	 * setting isStarted afterwards makes later resumes reach the server.
	 */
	public void start() {
		// Notify listeners
		fireCreationEvent();
		try {
			resume();
			isStarted = true;
		} catch (DebugException e) {
			SQLScriptDebuggerCorePlugin.error(
					"SQLScriptDbgDebugTarget - Eclipse debugger start failed", e);
		}
	}

	public void onBreak(EventOnBreak eventOnBreak) {
		mThread.onBreak(eventOnBreak);
	}

	/**
	 * Manager enablement changes are not forwarded here; breakpointChanged checks the manager's
	 * enabled state on each breakpoint change instead.
	 */
	public void breakpointManagerEnablementChanged(boolean enabled) {
	}

	/**
	 * Only the first handle and the first response entry are compared. For example, handle 7
	 * answered by handle 7 with schema S and table T returns S."T", and the response's tableName
	 * is rewritten in place to the quoted form. The method returns null when there is no response,
	 * the handles differ, or the schema or name is missing.
	 */
	protected String enableTableAccess(List<Integer> handles) {
		String fullTableName = null;
		ResponseEnableTableAccess responseEnableTableAccess = sessionManager
				.enableTablesAccess(handles);
		if (responseEnableTableAccess == null) {
			SQLScriptDebuggerCorePlugin.error("enableTableAccess failed");
			return null;
		}
		SqlScriptTableAccess responseTableAccess = null;
		ListIterator<Integer> handlesIter = handles.listIterator();
		ListIterator<SqlScriptTableAccess> tableAccessIter = null;
		tableAccessIter = responseEnableTableAccess.tableAccess.listIterator();
		if (handlesIter.hasNext()) {
			Integer handle = handlesIter.next();
			if (tableAccessIter.hasNext()) {
				responseTableAccess = tableAccessIter.next();
				if ((responseTableAccess.handle == handle)
						&& (responseTableAccess.tableSchema != null) && (responseTableAccess.tableName != null)) {
					responseTableAccess.tableName = "\"" + responseTableAccess.tableName + "\"";
					SQLScriptDebuggerCorePlugin
							.debug("The table will be opened in the Data Preview: " + responseTableAccess.tableName);
					fullTableName = responseTableAccess.tableSchema + "." + responseTableAccess.tableName;
				}
			}
		}
		return fullTableName;
	}

	/**
	 * The view offers raw data, profiling and analysis over the named table through the session's
	 * main connection. Each call replaces tableResultSetDelegationProvider. The 5000-row cap is
	 * set only when the preference string matches exactly.
	 */
	public void displayTable(int handle, String tableVariableName) {

		List<Integer> handles = new CopyOnWriteArrayList<Integer>();
		handles.add(handle);
		String fullTableName = enableTableAccess(handles);
		if (fullTableName == null) {
			SQLScriptDebuggerCorePlugin
					.debug("enableTableAccess failed to find table name for table variable: " + tableVariableName);
			return;
		}
		// Get Data Explorer items
		List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();
		final RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();
		delegationResultsItem.setFormatter(new DataPreviewQueryObjectFormatter());
		delegationItems.add(delegationResultsItem);
		delegationItems.add(new ProfilingDataExplorerItem());
		delegationItems.add(new AnalysisDataExplorerItem());

		// Get the data from data model for the given representation
		tableResultSetDelegationProvider = new TableResultSetDelegationProvider(fullTableName,
				sessionManager.getMainConnection());
		DataExplorerInput dataExplorerDelegationEditorInput = null;
		dataExplorerDelegationEditorInput = new DataExplorerInput(tableResultSetDelegationProvider, delegationItems);
		if (ModelerBaseActivator.getDefault().getPreferenceStore()
				.getString(PreferenceConstants.DATA_PREVIEW_EDITOR)
				.equals("5000 (Recommended)")) {
			dataExplorerDelegationEditorInput.setMaxRowLimit(5000);
		}
		try {
			openDataExplorerView(tableVariableName, dataExplorerDelegationEditorInput);
		} catch (Exception e1) {
			SQLScriptDebuggerCorePlugin.error("Open Data Preview failed", e1);
		}
	}

	/**
	 * A random secondary id makes every call open a new view instance rather than reuse one, and
	 * each view is recorded so resume can hide it. A PartInitException is rethrown unchecked, and
	 * displayTable catches it and logs it.
	 */
	public void openDataExplorerView(String title, DataExplorerInput dataExplorerInput) {

		DataExplorerViewPart viewPartDisplayTableData = null;
		try {

			viewPartDisplayTableData = (DataExplorerViewPart) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage()
					.showView(DataExplorerViewPart.ID, UUID.randomUUID().toString(), IWorkbenchPage.VIEW_ACTIVATE);

			viewPartDisplayTableData.setDataExplorerInput(title, dataExplorerInput);
			listViewPartDisplayTableData.add(viewPartDisplayTableData);

		} catch (final PartInitException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * For example, with the command-line option on but a system lacking the feature, the result is
	 * false. With a null system the feature flag keeps its earlier value.
	 */
	public void setSupportLLanguage(ISAPSystem sapSystem) {
		isSupportLLanguage = false;
		setSupportLLanguageFlag();
		setSupportLLangFeature(sapSystem);
		if (isSupportLLanguageFlag && isSupportLLanguageFeature) {
			isSupportLLanguage = true;
		}
	}

	public boolean isSupportLLanguage() {
		return isSupportLLanguage;
	}

	public boolean isSupportLLanguageFlag() {
		return isSupportLLanguageFlag;
	}

	public boolean isSupportLLanguageFeature() {
		return isSupportLLanguageFeature;
	}

	private void setSupportLLanguageFlag() {
		isSupportLLanguageFlag = CommandLineArguments.getInstance().isOptionShowNewFeature(
				CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.LLANG_PROCEDURE_DEBUG);
	}

	private void setSupportLLangFeature(ISAPSystem sapSystem) {
		if (sapSystem != null) {
			supportedFeatures = new SysDebugSupportedFeatures(sapSystem);
			if (supportedFeatures != null) {
				isSupportLLanguageFeature = supportedFeatures.isLLangSupported();
			}
		}
	}

	public SQLScriptDbgThread getmThread() {
		return mThread;
	}

}
