/*
 * Runs one debugger session over a request/response protocol. Each command puts Message objects in
 * a list, Builder turns them into text, the IJdbcGeneral connector sends that text, and Parser
 * turns the reply back into Message objects. startDebug fixes the order of steps: open
 * connections, version, init twice, then compileForDebug or enableDebugMode when the plan is
 * "full", start a PendingEventThread that polls getPendingEvent, set breakpoints under a
 * semaphore, attach, and finally run or start the target. Events from getPendingEvent update
 * breakpoint markers, the context map, the debuggee connection id and the session flags, and they
 * resume execution once no enabled breakpoint is still pending. The protocolSessionId, the shared
 * requestMessages buffer and responseVersion link all the calls, and responseVersion decides the
 * result of every isFeaturesSupport check.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.debug.GeneralSQLScriptDbgLineBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.communication.IJdbcGeneral;
import com.sap.ndb.studio.sqlscript.debugger.core.communication.SQLScriptDbgConnectorManager;
import com.sap.ndb.studio.sqlscript.debugger.core.communication.SQLScriptDbgConnectorManagerFactory;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.AttachConnection;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.AttachResponseContexts;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Event;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnAttach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnBreak;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnCompileForDebugEnd;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnCompileForDebugStep;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnDetach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnError;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnWarning;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventToggleBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Message;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestAttach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestCompileForDebug;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestContinue;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestDeleteBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestEnableDebugMode;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestEnableTablesAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestGetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestGetPendingEvent;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestInit;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestPing;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestSetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestStatus;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestTerminate;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestVersion;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Response;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseAttach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseCompileForDebug;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseEnableTableAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseInit;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseSetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseVersion;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptResource;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Status;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ICrossFireProtocol;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;
import com.sap.ndb.studio.sqlscript.debugger.core.threads.ExecuteStoredProcedureThread;
import com.sap.ndb.studio.sqlscript.debugger.core.threads.PendingEventThread;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * SQLScript debugger Session manager
 * 
 */
public class SQLScriptDbgSessionManager implements ICrossFireProtocol {
	/**
	 * Maps a protocol session id to the one debug context attached to it. addActiveContextID keeps
	 * only the first context for a session and logs any later one. getActiveContextID reads the
	 * entry for backtrace and continue requests.
	 */
	private   Map<String, String> sessionIdToContextIdMap = new ConcurrentHashMap<String, String>();
	/**
	 * Each executor made in this class gets a single thread, and a new pool is created for each
	 * task: pending-event polling, procedure execution, termination and each warning dialog.
	 */
	private static final int  NUM_OF_THREADS= 1; // one thread per executor
	/**
	 * Minimum server versions of the "FULL DEBUG MODE" feature. Version 1 allows compileForDebug
	 * for internal sessions; version 2 also allows enableDebugMode for external sessions.
	 */
	private static final int	FULL_DEBUG_MODE_FEATURE_MINIMUM_VERSION = 1;
	private static final int	ENABLE_DEBUG_MODE_FEATURE_MINIMUM_VERSION = 2;
	
	public static final int			SUPPORT_FEATURE_NEW_INIT_MINIMUM_VERSION = 2;				// Init new message headers in version 2
	/**
	 * Version of "ATTACH TO SQL SESSION" needed before attach sends a debug-token request. Version
	 * 2 is enough for the attach form that carries a connections list.
	 */
	public static final int			SUPPORT_FEATURE_INIT_CONNECTION_TYPE = 3; 
	
    public final static int     SUPPORT_PING_MINIMUM_VERSION = 2;		// ping supported from server version 2
  
    
	// set breakpoint status to invalid, pending and valid
	private static final String		SQLDBG_BREAK_POINT_STATUS_INVALID = "invalid";
	private static final String SQLDBG_BREAK_POINT_STATUS_VALID 	= "valid";
	private static final String SQLDBG_BREAK_POINT_STATUS_PENDING 	= "pending";
	
	/**
	 * Values written to the invalid marker attribute by updateBreakPointStatus. A pending
	 * breakpoint has that attribute removed instead, and isBreakpointPending depends on that.
	 */
	private static final String SQLDBG_TRUE  		= "True";
	private static final String SQLDBG_FALSE 		= "False";
	
	/**
	 * Per-resource code in a compileForDebug reply that makes checkForProcedureNotExistsMessage
	 * show a dialog and throw.
	 */
	private static final int PROCEDURE_DOES_NOT_EXISTS_ERROR_CODE = 104;
	
	/**
	 * Static, so one counter is shared by all sessions. startDebug resets it to 0, and
	 * getNextSequence increments before returning, so the first request of a session carries 1.
	 */
	private static int globalSeq = 0; // global sequence value

	/**
	 * Static flag set by terminate and cleared at the end of startDebug. The timeout dialog checks
	 * it after it closes, so that it does nothing for a session that has already ended.
	 */
	private static boolean sessionTerminated = false; 
	private SQLScriptDbgDebugTarget targetDebug = null;
	private IJdbcGeneral connectorManager;					// interface to JDBC connection

	private Builder builder = null; 						// message builder
	private Parser  parser = null; 							// parser from server response
	
	/**
	 * startDebug sets this to false. While it is true, version, setBreakpoints and compileForDebug
	 * only append to requestMessages and send nothing, and attach appends without clearing the
	 * buffer first.
	 */
	private boolean isCompoundMessage = false;				// 1 or more message to send to server
	
	/**
	 * Stays null until an init reply arrives. While it is null, init sends pendingEventFlag false.
	 * Every request carries it, and it is also the key into sessionIdToContextIdMap.
	 */
	private String	protocolSessionId = null;				// set after first invoke of protocol "init" cmd
	/**
	 * Set by startDebug from the config or the connector and replaced by onAttach. onDetach resets
	 * it to 0 when the ids match, and attach picks its log text by whether it is 0.
	 */
	private int debuggeeConnectionId;						// debuggee connection ID
	
	/**
	 * While true, startDebug does not start execution itself, and onToggleBreakpoints waits for
	 * onCompileForDebugEnd before resuming.
	 */
	private boolean isFullDebugMode = false;				// full debug mode. compileForDebug was run.
	
	/**
	 * Set by onCompileForDebugEnd. In full debug mode, onToggleBreakpoints may only resume
	 * execution after this is set.
	 */
	private boolean isOnCompileForDebugEndRecieved = false; // EventOnCompileForDebugEnd recieved
	
	/**
	 * Kept in step with the connector's copy by _setTermCommandSent. When a pending-event send
	 * fails, getPendingEvent returns quietly only if this is set and no version reply exists.
	 */
	private boolean isTermCommandSent;						// Termination command to server was sent
	private boolean isOnErrorRecived;						// Set to true if on error sent by server 
	/**
	 * Decides which path ends an internal session: onExecutionEnd when this flag is set, otherwise
	 * executeEditorStoredProcedure once its call returns.
	 */
	private boolean isOnExecutionStartRecived;				// OnExecutionStart event received from this Debugger session
	private boolean isOnSessionEnd = false;					// Set to true if onSessionEnd event is sent by server
	
    /**
     * Passed as the context limit in every attach request that uses the connections-list form.
     */
    public final static int     MAX_CONCURRENT_DEBUG_CONTEXTS = 1;

	/**
	 * Error code in an onError event that ends the session and then shows the timeout-reached
	 * popup.
	 */
	private final static int    SESSION_TIMEOUT_MESSAGE = 7;
	
	// Parameters for the timeout warnning dialog box
	protected final static int	TERMINATE_NOW = 0;				// terminate debug session now
	/**
	 * Button indexes for the timeout dialog. MessageDialog.open returns the index of the pressed
	 * button, so the order of buttonLabels in internalRaiseTimeoutWarnning must match these
	 * values. CONTINUE_DEBUG is also the default button.
	 */
	protected final static int	CONTINUE_DEBUG = 1;				// continue debugging

	/**
	 * Created by the first setConnections call and only appended to after that. Each attach
	 * request carries the whole list.
	 */
	private List<AttachConnection> connections = null;
    /**
     * Set in startDebug. terminate stops it, but only if it was created.
     */
    private PendingEventThread pendingEventThread;
	
	public enum			popupMessageType { ERROR, WARNNING, INFORMATION };
	
	/**
	 * Shared request buffer for the commands that do not build their own list. It must stay a
	 * CopyOnWriteArrayList, because buildMessages casts its argument to that type and any other
	 * list would throw ClassCastException.
	 */
	private List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
	
	/**
	 * Holds a single permit. startDebug holds it while the first setBreakpoints runs, and
	 * getPendingEvent takes it around toggle-breakpoint and compile-end events, so those marker
	 * updates wait until the initial breakpoints are set.
	 */
	private Semaphore semaphoreBreakpoint = new Semaphore(1); // Semaphore for breakpoint synchronization
	
	/**
	 * Null until version succeeds. While it is null, isFeaturesSupport returns false for every
	 * feature. sendTermCommand, getPendingEvent and the ON_TERM case also check it to decide how
	 * to terminate.
	 */
	private ResponseVersion responseVersion;  // Version command response
	
	private SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters; // Configiration parameters
	
	/**
	 * Links a Parser and a Builder back to this manager and gets the connector from the factory.
	 * When the connector is the concrete manager, the config parameters are passed on to it as
	 * well.
	 */
	public SQLScriptDbgSessionManager(
			SQLScriptDbgDebugTarget sqlScriptDbgTargetDebug, SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters) {
		this.targetDebug = sqlScriptDbgTargetDebug;
		this.connectorManager = SQLScriptDbgConnectorManagerFactory.getInstance();
		// Clears the terminate flag both here and on the connector, so that sends are not treated
		// as part of termination.
		this._setTermCommandSent(false);
		this.isOnErrorRecived = false;
		this.parser = new Parser(this);
		this.builder = new Builder(this);
		this.sqlScriptDbgConfigParameters = sqlScriptDbgConfigParameters;
		if (this.connectorManager instanceof SQLScriptDbgConnectorManager){
			((SQLScriptDbgConnectorManager) this.connectorManager).setConfigParameters(sqlScriptDbgConfigParameters);
		}
	}
	//
	// PROTOCOL SPECIFICATION BEGIN
	//
	
	private static int getNextSequence(){
		// Results run from 1 to Integer.MAX_VALUE - 1. For example, if globalSeq is MAX_VALUE - 2
		// the call returns MAX_VALUE - 1; the next call reaches MAX_VALUE, which the check resets,
		// so it returns 1.
		globalSeq++;
		if (globalSeq >= Integer.MAX_VALUE ) globalSeq = 1;
		
		return globalSeq;
	}
	
    public IJdbcGeneral getConnectorManager() {
        return connectorManager;
    }

    /**
	 * Init command, opens or continues the protocol session
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public void init() throws SQLScriptDebuggerException{

		boolean pendingEventFlag = false;
		
		// pendingEventFlag - set to true only when an open session exist
		requestMessages.clear();
		if (protocolSessionId != null) pendingEventFlag = true;
		
		// The "sql" language is always offered. "l" is added only when the target reports support
		// for it.
		List<String> languages = new ArrayList<String>();
		languages.add("sql");
		if (isSupportLLanguague()){
		    languages.add("l");
		}
		
		RequestInit requestInit = new RequestInit(getNextSequence(), protocolSessionId, pendingEventFlag, languages);
		
		// The client version header is set only when the server's VERSION feature, or the protocol
		// version used when that entry is missing, is at least 2.
		if (this.isFeaturesSupport("VERSION", SUPPORT_FEATURE_NEW_INIT_MINIMUM_VERSION)){
		    requestInit.setClientVersion(SUPPORT_FEATURE_NEW_INIT_MINIMUM_VERSION);
		} // end of new init support ?
		
		
		requestMessages.add(requestInit);
		
		// The buffer was cleared above, so this send carries only the init request.
		String response = sendMessages(ProtocolCommand.INIT, buildMessages(requestMessages), pendingEventFlag); 
	 
		List<Message> responseMessages = handleResponse(response);
		
		// Each reply is cast to ResponseInit and overwrites protocolSessionId, so the last one
		// wins. An empty reply leaves the id as it was.
		Iterator<Message> messagesIterator = responseMessages.iterator();
		while (messagesIterator.hasNext()){
			   ResponseInit responseInit = (ResponseInit) messagesIterator.next();
			protocolSessionId = responseInit.getSessionId();
		}
	}
	
	
	
	/**
	 * syncExec blocks the calling thread until the user closes the error dialog on the UI thread;
	 * the failure is logged after that.
	 */
	private void failConnectionErrorMessage(){
		 Display.getDefault().syncExec(new Runnable() {
			 @Override
			 public void run() {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				MessageDialog.openError(shell, Messages.SQLDBG_PROCEDURE_DEBUG_PROCEDURE_TITLE_XMSG,
				Messages.SQLDBG_CONNECT_TO_DEBUG_SERVER_FAILED_XMSG);
			 }
		 });
		SQLScriptDebuggerCorePlugin.error(Messages.SQLDBG_CONNECT_TO_DEBUG_SERVER_FAILED_XMSG);
	}
	
	
	/**
	 * Start debug session 
	 * @param breakpoints - set breakpoints
	 * @param resources - resources to compile for debug
	 * 
	 */
	public void startDebug(List<SQLScriptBreakpoint> breakpoints, List<SQLScriptResource> resources){
		// start session
		
		this.isCompoundMessage = false;
		// Clears any requests left over from an earlier use of this manager so they are not sent
		// with the first command.
		this.requestMessages.clear();
		
		try {
			// Numbers the requests of this session again from 1.
			globalSeq = 0;
            try {
                // If the connections cannot be opened, the user sees an error, the terminate flag
                // is set and the target is terminated. The early return means nothing is sent to
                // the server.
                connectorManager.startConnections();
            } catch (SQLScriptDebuggerException ce) {
                failConnectionErrorMessage();
                setTermCommandSent(true);
                this.targetDebug.terminate();
				return;
            }
			
			// Set the connection ID before calling attach
            if (sqlScriptDbgConfigParameters.isExternal() && sqlScriptDbgConfigParameters.isConnection()){
                debuggeeConnectionId  = Integer.parseInt(sqlScriptDbgConfigParameters.getConnectionID());
            }
            else if (! sqlScriptDbgConfigParameters.isExternal()){
                debuggeeConnectionId = connectorManager.getDebugeeConnectionId();
            }
			
			SQLScriptDebuggerCorePlugin.debug("DebugeeConnectionId is: " + debuggeeConnectionId);
			
			// With the id null, the first init opens a new protocol session instead of continuing
			// an old one.
			protocolSessionId = null; // reset protocolSessionId
			
			// Features support run
			try{
			    // A failed version request does not stop the session. responseVersion stays null,
			    // every feature check is then false, and the old request forms are used.
			    version();
			}
			catch (SQLScriptDebuggerException e){
				responseVersion = null;
			}
		
			try{
				// The first init gets the session id with pendingEventFlag false. The second init
				// goes out after the feature checks, with that id and pendingEventFlag true.
				init();
				boolean fullDebugModeServerSupport = isFeaturesSupport("FULL DEBUG MODE",FULL_DEBUG_MODE_FEATURE_MINIMUM_VERSION);
				// Both checks read the same "FULL DEBUG MODE" entry with different minimums. For
				// example, a server value of 1 makes fullDebugModeServerSupport true and
				// enableDebugModeServerSupport false.
				boolean enableDebugModeServerSupport = isFeaturesSupport("FULL DEBUG MODE",ENABLE_DEBUG_MODE_FEATURE_MINIMUM_VERSION);
			
				init();
				// Branches: internal with plan "full" and version at least 1 runs compileForDebug;
				// external with "full" and version at least 2 runs enableDebugMode; "full" with
				// version below 1 warns the user. In any other case isFullDebugMode keeps its
				// value, for example an external session with version 1 and plan "full".
				if (!sqlScriptDbgConfigParameters.isExternal() && fullDebugModeServerSupport && sqlScriptDbgConfigParameters.getDebugExecPlan().equals("full")){
					compileForDebug(resources);
					isFullDebugMode = true;
				}
				else if (sqlScriptDbgConfigParameters.isExternal() && enableDebugModeServerSupport && sqlScriptDbgConfigParameters.getDebugExecPlan().equals("full")){
					enableDebugMode();
					isFullDebugMode = true;
				}
				else if (!fullDebugModeServerSupport && sqlScriptDbgConfigParameters.getDebugExecPlan().equals("full")){
					fullDebugModeWarnnigMessage();
					isFullDebugMode = false;
				}
				else if (!fullDebugModeServerSupport && sqlScriptDbgConfigParameters.getDebugExecPlan().equals("none")){
					isFullDebugMode = false;
				}

				
			}
			catch (SQLScriptDebuggerException e){
				// A failed init, compileForDebug or enableDebugMode terminates only the local
				// target. The early return skips sendTermCommand and the sessionTerminated reset
				// at the end.
				setTermCommandSent(true);
				this.targetDebug.terminate();
				return;
			}
			
			// The pending-event poller starts before breakpoints and attach, so events those
			// requests cause can be received. shutdown only stops the pool from taking new tasks;
			// it does not stop the running poller.
			ExecutorService threadPool = Executors.newFixedThreadPool(NUM_OF_THREADS);
            pendingEventThread = new PendingEventThread(this);
			threadPool.execute(pendingEventThread);
			threadPool.shutdown();
			// An InterruptedException thrown here reaches the generic catch below, which sends the
			// terminate command.
			semaphoreBreakpoint.acquire(); //preventing toggle breakpoint call while breakpoint are being set 
			setBreakpoints(breakpoints);
			semaphoreBreakpoint.release();
			attach();
	
			// Execution resumes here only when no breakpoint waits for server validation.
			// Otherwise onToggleBreakpoints resumes it later. Internal sessions in full debug mode
			// wait for onCompileForDebugEnd instead.
			if (breakpoints.size() == 0 || ! isBreakpointPending()){ // no pending breakpoints, so we should continue the debug thread
				SQLScriptDebuggerCorePlugin.debug("Breakpoints statuses (valid/invalid) following setBreakpoints event");
				if (!sqlScriptDbgConfigParameters.isExternal() && !this.isFullDebugMode){
					continueDebugInternal();
				}
				else if (sqlScriptDbgConfigParameters.isExternal()){
					this.targetDebug.start();
				}
			}
		
		} catch (SQLScriptDebuggerException e) {
		    // Failures after the connections were opened send a terminate request, so the server
		    // session is closed as well.
		    sendTermCommand(); 
		} catch (Exception e) {
            SQLScriptDebuggerCorePlugin.error("Start debug failed", e);
            sendTermCommand();
		}
		// Reached after success and after the two catches, but not after the early returns above.
		sessionTerminated=false;
	}
	
	/**
	 * Shown when plan "full" was requested but the server feature is missing. It blocks the caller
	 * until the dialog closes, and the session then continues without full debug mode.
	 */
	private void fullDebugModeWarnnigMessage(){
		 Display.getDefault().syncExec(new Runnable() {
			 @Override
			 public void run() {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				MessageDialog.openWarning(shell, Messages.SQLDBG_PROCEDURE_DEBUG_PROCEDURE_TITLE_XMSG,
				Messages.SQLDBG_FULL_DEBUG_MODE_NOT_SUPPORT_YMSG);
			 }
		 });
		SQLScriptDebuggerCorePlugin.warning(Messages.SQLDBG_FULL_DEBUG_MODE_NOT_SUPPORT_YMSG);			
		
	}
	
    /**
     * Despite its name, this opens a warning-style dialog with the given title and message, blocks
     * until it closes, and then logs the message as a warning.
     */
    private void openDialogErrorMessage(final String title, final String message) {
        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
                Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
                MessageDialog.openWarning(shell, title, message);
            }
        });
        SQLScriptDebuggerCorePlugin.warning(message);
    }
	/**
	 * Starts the target if needed, then runs ExecuteStoredProcedureThread on its own pool. The
	 * caller, often the pending-event thread, returns at once instead of waiting for the procedure
	 * to finish.
	 */
	private void continueDebugInternal(){
		if (!targetDebug.isStarted()){
			this.targetDebug.start();
		}
		
		ExecutorService threadPool = Executors.newFixedThreadPool(NUM_OF_THREADS);
		threadPool.execute(new ExecuteStoredProcedureThread(this));
		threadPool.shutdown();
		
	}
	
	/**
	 * Executes the editor stored procedure
	 * @throws SQLScriptDebuggerException 
	 */
	public void executeEditorStoredProcedure() throws SQLScriptDebuggerException{
		// After the connector call returns, a session that never saw an onExecutionStart event is
		// ended here. When that event did arrive, onExecutionEnd ends the session instead.
		connectorManager.executeEditorStoredProcedure();
        if (!isOnExecutionStartRecived ){
            SQLScriptDebuggerCorePlugin.debug("Productive debug mode / Old server is used. Terminate from executeEditorStoredProcedure()"); // only when onExecutionStart event is missing
            terminateDebugSession();
        }
	}
	/**
	 * Returns true when at least one breakpoint of this debugger's model is enabled, has no
	 * invalid attribute, and either has no host attribute or has the current host. Breakpoints on
	 * other hosts, or that are valid or invalid, only set false and the loop goes on. For example,
	 * [other host, pending here] returns true. With no host name the result is false.
	 */
	private boolean isBreakpointPending(){
        boolean isBreakpointPending = true;
	    String hostName = null;
	    ISAPSystem sapSystem = null;
	    if (sqlScriptDbgConfigParameters.isExternal()){
	        sapSystem = sqlScriptDbgConfigParameters.getSapSystem();
	    }
	    else {
	        try {
                sapSystem = Utility.getSapSystem();
            } catch (SQLScriptDebuggerException e1) {
                SQLScriptDebuggerCorePlugin.error("Get sap system failed",e1);
            }
	    }
	    if (sapSystem != null) {
	        hostName = sapSystem.getHostName();
	    }
        IBreakpoint[] frameworkBreakpoints =  DebugPlugin.getDefault()
                .getBreakpointManager().getBreakpoints("com.sap.ndb.studio.sqlscript.debugger.model");
        // Without a host name, no breakpoint can be matched to the system, so none are treated as
        // pending.
        if (frameworkBreakpoints ==null || hostName == null || hostName.isEmpty()) {
            isBreakpointPending=false;
        }
        else if (frameworkBreakpoints.length > 0){
            // Every breakpoint of this model id is cast to GeneralSQLScriptDbgLineBreakpoint; any
            // other type would throw ClassCastException.
            for (int i = 0 ; i < frameworkBreakpoints.length ; i++){
                GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint= (GeneralSQLScriptDbgLineBreakpoint)frameworkBreakpoints[i];
                String breakpointHostName = (String)sqlScriptlineBreakpoint.getMarker().getAttribute("system_host_name", null); 
                if (breakpointHostName != null && !breakpointHostName.equalsIgnoreCase(hostName)){
                    isBreakpointPending = false;
                }
                else {
                    String invalidBreakPointStatus = (String) sqlScriptlineBreakpoint.getMarker().getAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid", null);
                    // updateBreakPointStatus marks a pending breakpoint by removing the invalid
                    // attribute, so a null value here together with ENABLED means it still waits
                    // for the server.
                    if(invalidBreakPointStatus == null // no invalid attribute marker
                            && sqlScriptlineBreakpoint.getMarker().getAttribute(IBreakpoint.ENABLED, Boolean.FALSE) == Boolean.TRUE){
                        isBreakpointPending=true;
                        break; // no need to continue, we have found at least one pending breakpoint
                    }
                    else {
                        isBreakpointPending = false;
                    }
                }
            }
        }
        else {
            isBreakpointPending = false;
        }
        if (! isBreakpointPending){
            SQLScriptDebuggerCorePlugin.debug("isBreakpointPending no enabled pending breakpoints");
        }
        return isBreakpointPending;
	}
	
    /**
	 * Build the protocol message, according to protocol specifications
	 * also used for compound message 
	 * (add componenets, via Builder object)
	 * @param messages - list of request messages
	 * 
	 */
	public synchronized String buildMessages(List<Message> messages){
		// The cast requires a CopyOnWriteArrayList. The method is synchronized so the builder is
		// not used by the pending-event thread and other callers at the same time.
		return this.builder.buildMessage((CopyOnWriteArrayList<Message>)messages);
	}
	
	/**
	 * Send the protocol message to server via connector
	 * @param protocolCommand
	 * @param strFlatMessage - protocol message
	 * @return (flat) return message from server response 
	 * @throws SQLScriptDebuggerException
	 */
	public String sendMessages(ProtocolCommand protocolCommand, String strFlatMessage, boolean pendingEventFlag) throws SQLScriptDebuggerException {
	    // The command name is used only in the debug log; a null command logs an empty name.
	    String protocolCommandName = "";
	    if (protocolCommand != null){
	        protocolCommandName = protocolCommand.toString();
	    }
        SQLScriptDebuggerCorePlugin
            .debug("Request: " + protocolCommandName + System.getProperty("line.separator") + strFlatMessage);
		// init, when it continues an open session, and getPendingEvent are the only callers that
		// pass pendingEventFlag true.
		return this.connectorManager.send(strFlatMessage, pendingEventFlag);
	}
	
	
	
	/**
	 * Handles the flat response from the SQL Server
	 * @param response (flat)
	 * @return list of returned server Messages objects
	 */
	public synchronized List<Message> handleResponse(String response){
		    // A null or empty reply gives an empty list, so the callers' loops simply do nothing.
		    // The method is synchronized because the one parser is shared between threads.
		    List<Message> responseMessages = new CopyOnWriteArrayList<Message>();
		    responseMessages.clear();
		    if (response!=null && response.length()>0){
			 responseMessages = this.parser.parseMessage(response);
		    }
			// return list of messages from response
			return responseMessages;
	}
	
	
	
	/**
	 * Attach to connection
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public void attach() throws SQLScriptDebuggerException {
		// Builds one of three attach request forms, sends it, and then registers debug targets and
		// context ids from the reply.
		boolean isToken = false; // no token as default 
		boolean pendingEventFlag = false;
		
		String connectionType="sql"; // default debugger connection type

		if (! isCompoundMessage) this.requestMessages.clear();
		
		// Debug-token attach needs a token in the config and "ATTACH TO SQL SESSION" at version 3
		// or higher. Version 2 sends the connections list without the token flag. Older servers
		// get the connection type and debuggee id.
		if (sqlScriptDbgConfigParameters.isDebugToken() && 
				(isFeaturesSupport("ATTACH TO SQL SESSION", SUPPORT_FEATURE_INIT_CONNECTION_TYPE ))){ // supports the attach request with the debug tokens.
			isToken = true;
	        setConnections(); // call this function before adding the RequestAttach object , To avoid empty list.
			requestMessages.add(new RequestAttach(getNextSequence(), protocolSessionId, MAX_CONCURRENT_DEBUG_CONTEXTS, this.connections, isToken ));
		}
		else {
			if (isFeaturesSupport("ATTACH TO SQL SESSION", SUPPORT_FEATURE_NEW_INIT_MINIMUM_VERSION)){
				setConnections(); // call this function before the adding the RequestAttach object, To avoid empty list.
				requestMessages.add(new RequestAttach(getNextSequence(), protocolSessionId, MAX_CONCURRENT_DEBUG_CONTEXTS, this.connections, isToken ));
			}
			else { // for old attach without "connections" tag.
				// Old form: attaches by connection type and debuggee connection id, with no
				// connections list.
				requestMessages.add(new RequestAttach(getNextSequence(), connectionType, debuggeeConnectionId, protocolSessionId));
			}
		}
		


		ResponseAttach responseAttach = null;
		String response = sendMessages(ProtocolCommand.ATTACH, buildMessages(requestMessages), pendingEventFlag);
		
		List<Message> responseMessages = handleResponse(response);
		
		Iterator<Message> messagesIterator = responseMessages.iterator();
		// Each reply is cast to ResponseAttach. An empty context list adds the debug target at
		// once. Each non-null context records its id; a non-zero status shows an error and
		// terminates the session, while a zero status adds the target when the ids match or, for
		// internal sessions, when the ids cannot be compared.
		while (messagesIterator.hasNext()){
			responseAttach = (ResponseAttach) messagesIterator.next();			
			List<AttachResponseContexts> attachedContexts = responseAttach.attachContexts;	
			// No contexts in the reply. For an external session filtered by users,
			// debuggeeConnectionId is 0 here and onAttach later supplies the context and
			// connection.
			if(attachedContexts.size() == 0){
			    this.targetDebug.addDebugTarget();
			    if (debuggeeConnectionId != 0) {
			        SQLScriptDebuggerCorePlugin.debug("Attached to connection ID: " + debuggeeConnectionId + ". Old attach syntax is used.");
			    }
			    else {
			        SQLScriptDebuggerCorePlugin.debug("External debug session filtered by users. onAttach event is needed.");
			    }
			} else {
				for (AttachResponseContexts context : attachedContexts ){
					if (context != null){
						addActiveContextID(context.id);
						// Only the first context of a session is kept, because addActiveContextID
						// ignores later ones.
						if (context.status.getCode() != 0){
							internalRaiseError(Messages.SQLDBG_PROCEDURE_DEBUG_SESSION_ATTACH_ERROR_TITLE_XTIT,context.status.getMessage());
							this.terminate();
						}
						else{ // context status code = 0
						    // For the new protocol added attributes to store onAttach connection id 
						    if (context.connectionId != null &&
						            sqlScriptDbgConfigParameters.getConnectionID() != null){
								// attach to existing connection by connection ID for available users deubg
								if (context.connectionId.equalsIgnoreCase(sqlScriptDbgConfigParameters.getConnectionID())){
									this.targetDebug.addDebugTarget();
									SQLScriptDebuggerCorePlugin.debug("Attached to connection ID: " + sqlScriptDbgConfigParameters.getConnectionID());
								}
					    	}
						    else {
						        // This branch runs when either the context or the config has no
						        // connection id. Only internal sessions add a target here.
						        if (!sqlScriptDbgConfigParameters.isExternal()){
						            this.targetDebug.addDebugTarget();
						            SQLScriptDebuggerCorePlugin.debug("Attached to connection ID: " + debuggeeConnectionId + ". New attach syntax is used.");
						        }
						    }
						}
					}
				}
			 }
			}
	}
	
	/** Helper function for Connection object setup for attach request.
	 */
    private void setConnections() {
		
		// Appends entries in this order: the configured connection id (external and by
		// connection), the non-empty database user and then the application user (external and by
		// users), a debug token, and the internal debuggee id. For example, an internal session
		// with id 42 and no tokens adds a single connection-id entry "42".
		if (connections == null){
			connections = new ArrayList<AttachConnection>();
		}
		if (sqlScriptDbgConfigParameters.isConnection() && sqlScriptDbgConfigParameters.isExternal()
		        && sqlScriptDbgConfigParameters.getConnectionID() != null){
			AttachConnection attachConnection = new AttachConnection();
			attachConnection.setTypeConnectionId();
			attachConnection.addValue(sqlScriptDbgConfigParameters.getConnectionID());
			connections.add(attachConnection);
		}
		if (sqlScriptDbgConfigParameters.isUsers() && sqlScriptDbgConfigParameters.isExternal()){
			// getDbUser and getAppUser must not be null here, because isEmpty is called on them
			// directly.
			if (!sqlScriptDbgConfigParameters.getDbUser().isEmpty()){
				AttachConnection attachConnection = new AttachConnection();
				attachConnection.setTypeDBUserName();
				attachConnection.addValue(sqlScriptDbgConfigParameters.getDbUser());
				connections.add(attachConnection);
			}
			if (!sqlScriptDbgConfigParameters.getAppUser().isEmpty()){
				AttachConnection attachConnection = new AttachConnection();
				attachConnection.setTypeApplicationUserName();
				attachConnection.addValue(sqlScriptDbgConfigParameters.getAppUser());
				connections.add(attachConnection);
			}
		} 
		// The entry is added whenever the configured token list is not empty; the value sent is
		// the single getDebugToken value.
		if(! sqlScriptDbgConfigParameters.getDebugTokens().isEmpty()){
	        AttachConnection attachConnection = new AttachConnection();
	        attachConnection.setTypeDebugTokenId();
	        attachConnection.addValue(sqlScriptDbgConfigParameters.getDebugToken());
	        connections.add(attachConnection);
		}
        // Internal sessions always attach by the debuggee id that startDebug read from the
        // connector, written as a decimal string.
        if (! sqlScriptDbgConfigParameters.isExternal()){
			AttachConnection attachConnection = new AttachConnection();
			attachConnection.setTypeConnectionId();
			Integer connectionId = new Integer(debuggeeConnectionId);
			attachConnection.addValue(connectionId.toString());
			connections.add(attachConnection);
		}
	}

	
	/**
	 * Backtrace command
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public ResponseBacktrace backtrace() throws SQLScriptDebuggerException {
		// Uses a local request list, so the shared requestMessages buffer is left alone. It
		// returns the last ResponseBacktrace in the reply, or null when the reply is empty.
		ResponseBacktrace responseBacktrace = null;
		boolean pendingEventFlag = false;
		
		List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
		requestMessages.clear();
		// The context id is "" when no session id exists yet, and null when the session has no
		// attached context.
		requestMessages.add(new RequestBacktrace(getNextSequence(), protocolSessionId,  getActiveContextID()));
		
		String response = sendMessages(ProtocolCommand.BACKTRACE, buildMessages(requestMessages), pendingEventFlag);
		
		List<Message> responseMessages = handleResponse(response);
		
		Iterator<Message> messagesIterator = responseMessages.iterator();
		// Every reply message is cast to ResponseBacktrace; any other type would throw
		// ClassCastException.
		while (messagesIterator.hasNext()){
			 responseBacktrace = (ResponseBacktrace) messagesIterator.next();
		}
		return responseBacktrace; 
		
	}	
	/**
	 * Continue command
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public void resume() throws SQLScriptDebuggerException {
		// Continue always names the "sql" connection type with the current debuggee id and active
		// context. The reply is parsed but not checked.
		String connectionType = "sql"; // default connection type


		boolean pendingEventFlag = false;
		
		List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
		requestMessages.clear();
		
		requestMessages.add(new RequestContinue(getNextSequence(), connectionType,debuggeeConnectionId, protocolSessionId, getActiveContextID()));
		
		
		String response = sendMessages(ProtocolCommand.CONTINUE, buildMessages(requestMessages), pendingEventFlag);
		
		handleResponse(response);
	}
	
	/**
	 * EnableDebugMode command
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public void enableDebugMode() throws SQLScriptDebuggerException {
		
		boolean pendingEventFlag = false;
		
		List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
		// Sends the configured plan string. startDebug only calls this when the plan is "full".
		requestMessages.add(new RequestEnableDebugMode(getNextSequence(), protocolSessionId, sqlScriptDbgConfigParameters.getDebugExecPlan()));
		
		String response = sendMessages(ProtocolCommand.ENABLE_DEBUG_MODE, buildMessages(requestMessages), pendingEventFlag);
		
		handleResponse(response);
	}

	/**
	 * Remove breakpoints
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public void deleteBreakpoints(List<SQLScriptBreakpoint> breakpoints) throws SQLScriptDebuggerException {
		boolean pendingEventFlag = false;
		
		//filter breakpoints
		List<SQLScriptBreakpoint> filterBreakpoints = filterBreakpoints(breakpoints);
		if (!filterBreakpoints.isEmpty()){
			List<Message> requestMessages =  new CopyOnWriteArrayList<Message>();
			requestMessages.clear();
			requestMessages.add(new RequestDeleteBreakpoints(getNextSequence(),breakpoints, protocolSessionId));
			
			String response = sendMessages(ProtocolCommand.DELETE_BREAKPOINTS, buildMessages(requestMessages), pendingEventFlag);
	 		
			handleResponse(response);
		}
	}

	/**
	 * Set breakpoints
	 * @param breakpoints
	 * @throws SQLScriptDebuggerException 
	 */
	@Override
	public void setBreakpoints(List<SQLScriptBreakpoint> breakpoints) throws SQLScriptDebuggerException {
		// The given list is filtered in place. In compound mode the request is only appended. A
		// standalone call sends it and applies each ResponseSetBreakpoints to the editor markers.
		boolean pendingEventFlag = false;
		
		if (! isCompoundMessage) this.requestMessages.clear();
		
		List<SQLScriptBreakpoint> filterBreakpoints = filterBreakpoints(breakpoints);
		if (!filterBreakpoints.isEmpty()){
			this.requestMessages.add(new RequestSetBreakpoints(getNextSequence(), filterBreakpoints, protocolSessionId));
			
			// Each reply message is cast to ResponseSetBreakpoints and passed to
			// updateBreakpointAttributes, which sets line numbers and statuses.
			if (! isCompoundMessage){ // standalone command, otherwise will be sent as a collection
				String response = sendMessages(ProtocolCommand.SET_BREAKPOINTS, buildMessages(requestMessages), pendingEventFlag);
				
				List<Message> responseMessages = handleResponse(response);
				
				Iterator<Message> messagesIterator = responseMessages.iterator();
				while (messagesIterator.hasNext()){
					ResponseSetBreakpoints command = (ResponseSetBreakpoints) messagesIterator.next();
					updateBreakpointAttributes(command);
				}
			}		
		}
	}
	
	/** Filter only breakpoints that have the same host name as configured in SQLScriptDbgConfigParameters.
	 * 
	 * @param breakpoints
	 * @return filtered breakpoints where the system host name is in the breakpoints.
	 */
    public List<SQLScriptBreakpoint> filterBreakpoints(List<SQLScriptBreakpoint> breakpoints) {
        // resultBreakpoints is the caller's list, not a copy, so the list must be mutable: entries
        // are removed through the iterator, or the whole list is cleared. For example, with host
        // A: [A sql, B sql, no-host "l"] becomes [A sql] when the "l" feature is unsupported.
        List<SQLScriptBreakpoint> resultBreakpoints = breakpoints;
        Iterator<SQLScriptBreakpoint> breakpointsIterator = resultBreakpoints.iterator();
        String hostName = null;
        ISAPSystem sapSystem = null;
        if (sqlScriptDbgConfigParameters.isExternal()){
            sapSystem = sqlScriptDbgConfigParameters.getSapSystem();
        }
        else {
            try {
                sapSystem = Utility.getSapSystem();
            } catch (SQLScriptDebuggerException e1) {
                SQLScriptDebuggerCorePlugin.error("Get sap system failed",e1);
            }
        }
        if (sapSystem !=null){
            hostName = sapSystem.getHostName();
        }
        if (hostName !=null && !hostName.isEmpty()){
            
            while (breakpointsIterator.hasNext()) {
                SQLScriptBreakpoint breakpoint = breakpointsIterator.next();
                // A breakpoint with no host name is kept, because nothing can be compared for it.
                if (breakpoint.systemHostName == null // dont filter if the breakpoint system host name is not set
                        || breakpoint.systemHostName.equalsIgnoreCase(hostName)) {
                    // do not filter
                } else {
                    breakpointsIterator.remove();
                    continue;
                }
                // "l" breakpoints are removed when the server-version feature for that language is
                // missing. This check reads isSupportLLanguageFeature, not the flag that init
                // uses.
                if (!isSupportLLanguageFeature() && breakpoint.language.equalsIgnoreCase("l")){
                    SQLScriptDebuggerCorePlugin.debug("Update breakpoint status to invalid, L-Lang is not supported");
                    breakpointsIterator.remove();
                 }
            }
        }
        else {
            // With no host name every breakpoint is removed, so setBreakpoints and
            // deleteBreakpoints then send nothing.
            resultBreakpoints.clear(); // We have no host name to debug, it is not possible to filter breakpoints that have this host name. Return an empty breakpoint list.
        }
        return resultBreakpoints;
    }

	/**
	 * Get breakpoints  event
	 */
	@Override
	public void getBreakpoints() {
		// Send failures return quietly, and the parsed reply is discarded.
		boolean pendingEventFlag = false;
		
		List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
		requestMessages.clear();
		requestMessages.add(new RequestGetBreakpoints(getNextSequence(), protocolSessionId));
		
		String response = null;
		try {
			response = sendMessages(ProtocolCommand.GET_BREAKPOINTS, buildMessages(requestMessages), pendingEventFlag);
		} catch (SQLScriptDebuggerException e) {
			return;
		}
		
		handleResponse(response);
	}

	/**
	 * Local/Version
	 */
	@Override
	public void version() throws SQLScriptDebuggerException{
		// Compound mode only appends the request. A standalone call sends it and stores each reply
		// in responseVersion, so the last one wins and every later feature check uses it.
		boolean pendingEventFlag = false;
		if (! isCompoundMessage) this.requestMessages.clear();
		
		requestMessages.add(new RequestVersion(getNextSequence(), protocolSessionId));
		
        if (! isCompoundMessage){ // standalone command, otherwise will be sent as a collection - not need to wait for server response 
            String response = sendMessages(ProtocolCommand.VERSION, buildMessages(requestMessages), pendingEventFlag);  
            
			List<Message> responseMessages = handleResponse(response);

			Iterator<Message> messagesIterator = responseMessages.iterator();
			// Each message is cast to ResponseVersion; any other type would throw
			// ClassCastException.
			while (messagesIterator.hasNext()){
				Message next = messagesIterator.next();

				responseVersion = (ResponseVersion)next;
				int version = responseVersion.getVersion();

				SQLScriptDebuggerCorePlugin.debug("Response version = " + version);
			}
        }


	}
	
	
	/**
	 * Enable table access request
	 */
	@Override
	public ResponseEnableTableAccess enableTablesAccess(List<Integer> handles){
		// Returns the first reply message, or null when the send fails or the reply is empty.
		ResponseEnableTableAccess responseEnableTableAccess = null;
		boolean pendingEventFlag = false;
		List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
		requestMessages.clear();
		requestMessages.add(new RequestEnableTablesAccess(getNextSequence(), handles, protocolSessionId));
		
		String response = null;
		try {
			response = sendMessages(ProtocolCommand.ENABLE_TABLE_ACCESS, buildMessages(requestMessages), pendingEventFlag);
		} catch (SQLScriptDebuggerException e) {
			return null;
		}
		
		List<Message> responseMessages = handleResponse(response);

		Iterator<Message> messagesIterator = responseMessages.iterator();
		// Only the first message is read; any further messages in the reply are ignored.
		if (messagesIterator.hasNext()){
	    	  responseEnableTableAccess = (ResponseEnableTableAccess) messagesIterator.next();
		}
		
		return responseEnableTableAccess;
	}

	/**
	 * Get status of the session
	 */
	@Override
	public void status() {
		// Clears and reuses the shared buffer. A send failure returns quietly, and the reply is
		// parsed but not checked.
		boolean pendingEventFlag = false;
		
		requestMessages.clear();
		requestMessages.add(new RequestStatus(getNextSequence(), protocolSessionId));
		
		String response = null;
		try {
			response = sendMessages(ProtocolCommand.STATUS, buildMessages(requestMessages), pendingEventFlag);
		} catch (SQLScriptDebuggerException e) {
			return;
		}
		
		handleResponse(response);

	}

	/**
	 * Get pending events (synchronous) from the server
	 */
	@Override
	public void getPendingEvent() {
		// The only request sent as a pending-event poll. Each event in the reply is handled on the
		// calling thread, except warnings, which get their own thread.
		boolean pendingEventFlag = true;
		
		List<Message> requestMessages = new CopyOnWriteArrayList<Message>();
		requestMessages.clear();
		requestMessages.add(new RequestGetPendingEvent(getNextSequence(), protocolSessionId));

		String response = null;
		try {
			response = sendMessages(ProtocolCommand.GET_PENDING_EVENT, buildMessages(requestMessages), pendingEventFlag);
		} catch (SQLScriptDebuggerException e1) {
			// After termination was already started on a server that gave no version reply, a
			// failed poll ends quietly. Any other failure sends the terminate command.
			if ((isTermCommandSent && responseVersion == null)){
				return;
			}
		    sendTermCommand(); //terminate and clean

		}
		// A null reply also triggers sendTermCommand. handleResponse then returns an empty list,
		// so no events are handled.
		if (response == null){
            sendTermCommand();
		}
		
		List<Message> responseMessages = handleResponse(response);
		
		Iterator<Message> messagesIterator = responseMessages.iterator();
		while (messagesIterator.hasNext()){
			// Each parsed message is cast to Event and dispatched by its name.
			Event event = (Event) messagesIterator.next();
			switch (event.getName()) {
			case ON_ATTACH: onAttach((EventOnAttach) event); break; 
			case ON_DETACH: onDetach((EventOnDetach) event); break;
			case ON_BREAK: onBreak((EventOnBreak) event); break;
			 case ON_WARNNING:
			{
				// in case of timeout warning, there will be two dialog boxes under each other.
				// For that reason, each dialog box will run on a separated thread so 
				// the pending thread will not need to wait for the user input and will be able to get the 2nd warning message.
				final Event ev = event;
				// Each warning gets its own single-thread pool, so the dialog in
				// internalRaiseTimeoutWarnning blocks only that thread.
				ExecutorService threadPool = Executors.newFixedThreadPool(1);
		    	threadPool.execute(new Thread() {
		    		 public void run() {
		    			 	onWarning((EventOnWarning) ev); 
		    		    } 
		    	});
			 }
			 break;
		    case ON_ERROR: onError((EventOnError) event); break;
		    case ON_TOGGLE_BREAKPOINTS: 
                {
                    try {
                        // Waits until startDebug has finished setting the initial breakpoints. If
                        // the wait is interrupted, the failure is logged and the event is still
                        // handled.
                        semaphoreBreakpoint.acquire();
                    }
                    catch (InterruptedException e1) {
                        SQLScriptDebuggerCorePlugin.error("Event onToggleBreakpoints failed", e1);
                    }
                    
                    onToggleBreakpoints(event); 
                    semaphoreBreakpoint.release();
                }
                 break;
		    // The dialog is shown first and blocks this thread. Then the server-side end is
		    // recorded and the session is terminated locally.
		    case ON_SESSION_END:
		    		displaySessionEndmessage();
		    		setOnSessionEnd(true); // indicates that terminate command was received from server
		    		terminate();
		    		break;
		    case ON_TERM:
		    	// Termination is ignored here when no version reply exists.
		    	if (responseVersion!=null){
				    terminate(); // terminate the debugger 
		    	}
		    	break;
		    // Execution start and end events decide which path ends an internal session; see
		    // isOnExecutionStartRecived.
		    case ON_EXECUTION_START: onExecutionStart(); break;
		    case ON_EXECUTION_END: onExecutionEnd(); break;
		    case ON_COMPILE_FOR_DEBUG_STEP: onCompileForDebugStep((EventOnCompileForDebugStep) event); break;
		    case ON_COMPILE_FOR_DEBUG_END: 
                {
                    try {
                        semaphoreBreakpoint.acquire();
                    }
                    catch (InterruptedException e1) {
                        SQLScriptDebuggerCorePlugin.error("Event onCompileForDebugEnd failed", e1);
                    }
                    onCompileForDebugEnd( (EventOnCompileForDebugEnd) event);
                    semaphoreBreakpoint.release();
                } 
		    	break;
		    default:
		    	break;
			 } // end of switch (case)
		}
	}
	

	/**
	 * Blocks the pending-event thread until the user closes the disconnect dialog.
	 */
	private void displaySessionEndmessage() {
		Display.getDefault().syncExec(new Runnable() {
			 @Override
			 public void run() {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				MessageDialog.openError(shell, Messages.SQLDBG_PROC_NO_SYSTEM_XTIT, Messages.SQLDBG_PROC_DEBUG_DISCONNECT_XMSG);
			 }
		 });
	}


	/**
	 * Recording the event makes onExecutionEnd, not executeEditorStoredProcedure, responsible for
	 * ending the session. It also starts the target if breakpoint handling has not started it yet.
	 */
	private void onExecutionStart() {
		isOnExecutionStartRecived=true;
		if (!this.targetDebug.isStarted()){
			this.targetDebug.start();
		}
	}

    /**
     * Acts only if onExecutionStart was seen; without it, executeEditorStoredProcedure ends the
     * session instead.
     */
    private void onExecutionEnd() {
        if (isOnExecutionStartRecived ){
            SQLScriptDebuggerCorePlugin.debug("New server behavior. Terminate from onExecutionEnd().");
            terminateDebugSession(); 
        }
    }
	/**
	 * Only internal sessions whose target can still terminate are ended here. The terminate
	 * request is sent on its own thread, so the caller, such as the pending-event thread, does not
	 * wait for the reply.
	 */
	public void terminateDebugSession() {
		if (this.targetDebug.canTerminate() && !sqlScriptDbgConfigParameters.isExternal()){
            ExecutorService threadPool = Executors.newFixedThreadPool(NUM_OF_THREADS);
	    	threadPool.execute(new Thread() {
	    		 public void run() {
	    			 	sendTermCommand();
	    		    } 
	    	});
	        
	    }
	}

    /**
	 * Ping command - to make sure server is running, and holds the session open...
	 * @throws SQLScriptDebuggerException
	 */
	@Override
	public void ping() throws SQLScriptDebuggerException {
		// Sends a ping with resetTimeout true, but only when the "GET STATUS" feature is at
		// version 2 or higher; otherwise nothing happens. A failed send terminates the session
		// locally.
		boolean pendingEventFlag = false;
		boolean		resetTimeout = true;

		boolean isEnablePing = isFeaturesSupport("GET STATUS",SUPPORT_PING_MINIMUM_VERSION);
		
		
		if (isEnablePing){ // if ping supported
			requestMessages.clear();
			requestMessages.add(new RequestPing(getNextSequence(), protocolSessionId, resetTimeout));
	
			String response=null;
			try {
				response = sendMessages(ProtocolCommand.PING, buildMessages(requestMessages), pendingEventFlag);
			} catch (SQLScriptDebuggerException e) {
				terminate(); // ping failed, terminate the debugger
				return;
			}
			this.handleResponse(response);
		}
		
	}
	
	/**
	 * Calls the handlers for the types of warnings received from the backend.
	 * @param eventOnWarning
	 */
	private void onWarning(EventOnWarning eventOnWarning) {
        // Only TIMEOUT warnings are acted on; warnings of any other type are dropped. The code and
        // message are passed on but not shown in the dialog.
        EventOnWarning.warnningType warningType = eventOnWarning.getType();
        int warningCode = eventOnWarning.getValueCode();
        String warningMessage = eventOnWarning.getValueMessage();
        
        if (warningType == EventOnWarning.warnningType.TIMEOUT) { // timeout warning received from the server.
            internalRaiseTimeoutWarnning(warningCode, warningMessage);
        }
    }

    /**
     * Blocks on the UI thread until the user picks a button. The result is its index: 0 sends
     * terminate, 1 sends a ping. If a ping throws, the error is only logged.
     */
    private void internalRaiseTimeoutWarnning(final int warningCode, final String warningMessage){
		 Display.getDefault().syncExec(new Runnable() {
			 int result = 0;
			 @Override
			 public void run() {
			    String buttonLabels[] = {Messages.SQLDBG_TIMEOUT_TERMINATE_NOW_XBUT, Messages.SQLDBG_TIMEOUT_CONTINUE_DEBUG_XBUT };
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				
				MessageDialog warningDialog = new MessageDialog(shell, Messages.SQLDBG_TIMEOUT_WARNNING_XTIT, null, Messages.SQLDBG_TIMEOUT_WARNNING_XMSG,   
					    MessageDialog.WARNING, buttonLabels, CONTINUE_DEBUG);  
					result = warningDialog.open();
				
				// The session may have ended while the dialog was open, for example through the
				// second of two warnings, so sessionTerminated is checked only after the dialog
				// closes.
				if (!sessionTerminated ){
					if (result == TERMINATE_NOW){ // terminate now button
						sendTermCommand();
					}
					else if (result == CONTINUE_DEBUG){
						try {
							ping();
						} catch (SQLScriptDebuggerException e) {
							SQLScriptDebuggerCorePlugin.debug(e.toString());
						}
					}
				}

			 }
				
		 });	
	}

	/**
	 * Every error sets the error flag and is logged. Only code 7 ends the session; other codes
	 * leave it running.
	 */
	private void onError(EventOnError eventOnError) {
		  int errorCode = eventOnError.exception.getErroCode();
		  String errorMessage	= eventOnError.exception.getErrorDetails();
		  this.setOnErrorRecived(true);
		  SQLScriptDebuggerCorePlugin.debug(errorMessage);
		  
		  // The session is terminated before the information popup is shown, so it ends even while
		  // the popup is open.
		  if (errorCode == SESSION_TIMEOUT_MESSAGE){
			  this.terminate(); 
			  internalRaiseInformation(Messages.SQLDBG_TIMEOUT_REACHED_XTIT, Messages.SQLDBG_TIMEOUT_REACHED_XMSG);
			  
		  }
	}

	
	void internalRaiseInformation(String title, String message){
		 internalRaiseMessagePopup(title, message, popupMessageType.INFORMATION);
	}
	
	void internalRaiseWarnning(String title, String message){
		 internalRaiseMessagePopup(title, message, popupMessageType.WARNNING);
	}
	
	void internalRaiseError(String title, String message){
		 internalRaiseMessagePopup(title, message, popupMessageType.ERROR);
	}
	
	/**
	 * Runs on the UI thread through syncExec, so the caller blocks until the dialog is closed. A
	 * null type opens no dialog.
	 */
	void internalRaiseMessagePopup(final String title, final String message, final popupMessageType type){
		 Display.getDefault().syncExec(new Runnable() {
			 @Override
			 public void run() {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				if (type == popupMessageType.ERROR){
					MessageDialog.openError(shell, title, message );
				}
				else if (type == popupMessageType.WARNNING){
					MessageDialog.openWarning(shell, title, message );
				}
				else if (type == popupMessageType.INFORMATION){
					MessageDialog.openInformation(shell, title, message );
				}
				
			 }
		 });		  
	}
	
	/**
	 * Called while the breakpoint semaphore is held. It logs the compile results, records that
	 * compiling has ended, and starts execution if no breakpoint is still pending; otherwise
	 * onToggleBreakpoints does that later.
	 */
	private void onCompileForDebugEnd(EventOnCompileForDebugEnd event) {
		handleSuccessfulAndFalureProcedures(event);		
		
		isOnCompileForDebugEndRecieved = true;
		// When breakpoints are still pending, execution waits for an onToggleBreakpoints event,
		// which checks the compile-end flag set above.
		if (!isBreakpointPending()){
			SQLScriptDebuggerCorePlugin.debug("onCompileForDebugEnd received; continue executing store procedure");
			continueDebugInternal();
		}
	}


	/**
	 * Joins each handle list with ", " and cuts off the last separator before logging. For
	 * example, ["A","B"] becomes "A, B, " and then "A, B". Empty lists log nothing.
	 */
	private void handleSuccessfulAndFalureProcedures(EventOnCompileForDebugEnd event) {
		String listItem = null;
		Iterator<String>  proceduresList;
		String listItems = new String();
		proceduresList = event.handlesWithSuccess.iterator();
		while(proceduresList.hasNext()){
		    listItem = proceduresList.next();
			listItems += listItem.toString() + ", ";
		}
		if (!listItems.isEmpty()){
			// The last two characters, a comma and a space, are removed; this is only done when
			// listItems is not empty.
			SQLScriptDebuggerCorePlugin.debug("Compile For Debug ended succesfully for the following: " + listItems.substring(0, listItems.length() - 2));
		}
		proceduresList = event.handlesWithFailure.iterator();
		listItems = new String();
		while(proceduresList.hasNext()){
		    listItem = proceduresList.next();
			listItems += listItem.toString() + ", ";
		}

		if (!listItems.isEmpty()){
			SQLScriptDebuggerCorePlugin.error("Compile For Debug failed for the following: " + listItems.substring(0, listItems.length() - 2));
		}
	}

	private void onCompileForDebugStep(EventOnCompileForDebugStep event) {
	}
	

	/**
	 * Finds the framework breakpoint whose "handle" marker attribute equals the event handle, and
	 * forwards the break to the target only if the target has started. A line mismatch or an "l"
	 * breakpoint is only logged; the break is still forwarded.
	 */
	private void onBreak(EventOnBreak eventOnBreak) {
		 IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager()
		 .getBreakpoints("com.sap.ndb.studio.sqlscript.debugger.model");
		 
		 boolean isFindMatch = false;
		 int index;
		 for (index = 0; index < breakpoints.length; index++) {
			    if ( breakpoints[index] instanceof GeneralSQLScriptDbgLineBreakpoint){
			    	GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint =
			    		(GeneralSQLScriptDbgLineBreakpoint) breakpoints[index];
			    		
			    	// A marker without a handle attribute reads as -1, so it matches only an event
			    	// whose handle is -1.
			    	if (eventOnBreak.handle == 
			    		((Integer) sqlScriptlineBreakpoint.getMarker().getAttribute("handle", -1)).intValue()){
			    		isFindMatch = true;
		    			int editorLine = sqlScriptlineBreakpoint.calculateEditorLineFromServerLine(eventOnBreak.lineNumber);
			    		// The server line is converted to an editor line by the breakpoint itself.
			    		// A mismatch with the stored line is logged but does not stop the match.
			    		if (editorLine != sqlScriptlineBreakpoint.getMarker().getAttribute("lineNumber", -1)){
			    			SQLScriptDebuggerCorePlugin.debug("onBreak failed to calculate editorLine that match existing breakpoint line num");
			    		}
			    		if (! isSupportLLanguague() && sqlScriptlineBreakpoint.getMarker().getAttribute("language", "sql").equalsIgnoreCase("l")){
			    		    SQLScriptDebuggerCorePlugin.debug("Break on L-Language is not supported");
			    		}
			    		break;
			    	}
			    	
			    }
		 }
		 // Breaks that arrive before the target has started, or that match no breakpoint, are
		 // dropped with a warning.
		 if (isFindMatch){
		     // break is only forwarded once the debugger is started
		     if (this.targetDebug.isStarted()){ 
		         this.targetDebug.onBreak(eventOnBreak);
		     }
		     else {
		         SQLScriptDebuggerCorePlugin.warning("Response onBreak is ignored since debugger is not started yet");
		     }
		 }
		 else {
		     SQLScriptDebuggerCorePlugin.warning("Response onBreak didn't find any breakpoint match");
		 }
	}




	/**
	 * Terminate command
	 * Sends the terminate request to the server and terminates the debugger
	 * when the server does not answer or no version response exists
	 * 
	 */
	public void sendTermCommand() {
		// Sends terminate with the shared buffer. A failed send or a null reply terminates
		// locally. A reply on a server without a version reply also terminates locally. Otherwise,
		// local termination waits for the ON_TERM or ON_SESSION_END event in getPendingEvent.
		boolean pendingEventFlag = false;
		
		// The flag is set before sending, so the connector and getPendingEvent already treat the
		// following failures as part of termination.
		setTermCommandSent(true);
		
		requestMessages.clear();
		requestMessages.add(new RequestTerminate(getNextSequence(), protocolSessionId));
		String response = null;
		try {
			response = sendMessages(ProtocolCommand.TERMINATE, buildMessages(requestMessages), pendingEventFlag);
			if(response == null){
				this.terminate(); // terminate debugger session / prompt server error 
				return;
			}
		} catch (SQLScriptDebuggerException e) {
			this.terminate(); // terminate debugger session / prompt server error 
			return;
		}
	
		handleResponse(response);
		
		// Without a version reply, no ON_TERM handling will follow (that case is ignored when
		// responseVersion is null), so the debugger ends here.
		if (responseVersion == null){
			this.terminate(); // terminate debugger session / prompt server error 
		}
	}
	
	/**
	 * Removes the current session's context, and resets debuggeeConnectionId to 0 only when the
	 * event names the same connection; otherwise it logs the mismatch. A non-numeric connection id
	 * throws NumberFormatException.
	 */
	private void onDetach(EventOnDetach event) {
		removeActiveContextID();
		// Parses the event's connection id with new Integer and unboxes it, so the comparison
		// below is by int value.
		int eventConnectionID = new Integer(event.connectionId);
		if (this.debuggeeConnectionId == eventConnectionID){
			this.debuggeeConnectionId = 0; // reset the connection ID
		}
		else {
			SQLScriptDebuggerCorePlugin.warning("OnDetach: debuggee Connection Id (" + this.debuggeeConnectionId + ") != OnDetach Connection ID (" + eventConnectionID + ")");
		}
	}

	/**
	 * Used when the attach reply carried no context. It adds the target, records the context if
	 * the session has none yet, and adopts the event's connection as the debuggee. A non-numeric
	 * id throws NumberFormatException.
	 */
	private void onAttach(EventOnAttach event) {
	    this.targetDebug.addDebugTarget();
		addActiveContextID(event.getContextId());
		this.debuggeeConnectionId = new Integer(event.connectionId);	
	}
	
	/**
	 * Returns if isTermCommandSent has been sent or not
	 */
	public Boolean isTermCommandSent() {
		return isTermCommandSent;
	}

	/**
	 * Sets the isTermCommandSent flag 
	 * @param isTermCommandSent
	 */
	public void setTermCommandSent(boolean isTermCommandSent) {
		_setTermCommandSent(isTermCommandSent);
	}
	
	/**
	 * Keeps this object's flag and the connector's flag equal. The constructor and the public
	 * setter both go through here.
	 */
	private void _setTermCommandSent(boolean isTermCommandSent) {
		this.isTermCommandSent = isTermCommandSent;
		this.connectorManager.setTermCommandSent(isTermCommandSent);
	}
	

	/**
	 * Did Error on event message accured 
	 * @return true/false
	 */
	public boolean isOnErrorRecived() {
		return isOnErrorRecived;
	}
	
	/**
	 * Set the isOnErrorRecived flag 
	 * @param isOnErrorRecived
	 */
	public void setOnErrorRecived(boolean isOnErrorRecived) {
		this.isOnErrorRecived = isOnErrorRecived;
	}

	/**
	 * Terminate the debugger session
	 */
	@Override
	public void terminate(){
        // Stops polling before terminating the target. Nothing here prevents repeated calls, and
        // many paths call it: ping failure, session end, timeout and attach errors.
        if (pendingEventThread != null){
            pendingEventThread.stopPending();
        }
		try {
			this.targetDebug.terminate();
		} catch (DebugException e) {
			SQLScriptDebuggerCorePlugin.error("SQLScriptDbgSessionManager - Debugger launch terminate failed", e);
		}
		// Static flag, read by the timeout dialog so that it does nothing after this point.
		sessionTerminated = true;
	}
	
	/**
	 * Called while the breakpoint semaphore is held. It applies the new statuses to the markers,
	 * then resumes once nothing is pending and, in full debug mode, compiling has ended.
	 */
	private void onToggleBreakpoints(Message message) {
	    updateBreakpointAttributes(message);
		if (!isBreakpointPending()){
			SQLScriptDebuggerCorePlugin.debug("Breakpoints statuses (valid/invalid) following onToggleBreakpoints event");
			 // This equals !isFullDebugMode || isOnCompileForDebugEndRecieved. For example, in
			 // full mode before onCompileForDebugEnd nothing resumes, and the compile-end handler
			 // starts execution later.
			 if ( !isFullDebugMode || (isFullDebugMode && isOnCompileForDebugEndRecieved)){
				 if (! sqlScriptDbgConfigParameters.isExternal()){
					 continueDebugInternal();
				 }
				 else {
					 this.targetDebug.start();
				 }
			 }
		}
	}
	/**
	 * Updates the matching framework breakpoints from a set breakpoints response or toggle breakpoints event:
	 * 1 Sets the initial status attribute (0 = not set, 1 = set).
	 * 2 Updates the editor line number.
	 * 3 Updates the breakpoint status (valid / invalid / pending).
	 * 4 Sets the message text for invalid breakpoints.
	 */
	@SuppressWarnings("unchecked")
	public void updateBreakpointAttributes(Message message){
		// Only ResponseSetBreakpoints and EventToggleBreakpoints are handled; null or any other
		// message returns at once. Each breakpoint in the message is matched to a framework
		// breakpoint by handle; a breakpoint with no match is skipped.
		if (message == null) return;
		
		int index = -1;
		ListIterator<SQLScriptBreakpoint> breakpointIter = null;
		if (message instanceof ResponseSetBreakpoints){
			breakpointIter = ((ResponseSetBreakpoints) message).breakpoints.listIterator();
		}
		else if (message instanceof EventToggleBreakpoints){
			breakpointIter = ((EventToggleBreakpoints) message).breakpoints.listIterator();
		}
		else {
			return;
		}
		
		 IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager()
		 .getBreakpoints("com.sap.ndb.studio.sqlscript.debugger.model");
		
		while (breakpointIter.hasNext()){
			SQLScriptBreakpoint responseBreakpoint = (SQLScriptBreakpoint)breakpointIter.next();
		
			// The framework breakpoints are read once above, so matching uses that one list for
			// the whole message.
			index = findMatchBreakpoint(breakpoints, responseBreakpoint);
			
			if (index != -1){
				try {
					GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint) breakpoints[index];
					
					// The marker is marked once as having received a server status. Later updates
					// leave the value at 1.
					if (sqlScriptlineBreakpoint.getMarker().getAttribute("initial status", 0) != 1){
						sqlScriptlineBreakpoint.getMarker().setAttribute("initial status", 1); // initial break point status set to true
					}
					
					// The response object is also updated with the computed editor line, and that
					// line is then written to the marker.
					responseBreakpoint.editorLineNumber = sqlScriptlineBreakpoint.calculateEditorLineFromServerLine(responseBreakpoint.serverLineNumber);
					
					SQLScriptDebuggerCorePlugin.debug("ResponseLineNumber: " + responseBreakpoint.serverLineNumber);
					
					(sqlScriptlineBreakpoint).getMarker().
					setAttribute("lineNumber", responseBreakpoint.editorLineNumber);
					
					SQLScriptDebuggerCorePlugin.debug("Updated breakpoint line to:" + (sqlScriptlineBreakpoint).getMarker().getAttribute("lineNumber") +
							" at file: " + (sqlScriptlineBreakpoint).getMarker().getAttribute("name"));
					
					updateBreakPointStatus(responseBreakpoint.status,sqlScriptlineBreakpoint.getMarker());
					
					// The message text is copied to the marker only when the breakpoint is marked
					// invalid. A CoreException from any marker call is logged, and the loop
					// continues with the next breakpoint.
					if ((sqlScriptlineBreakpoint).getMarker().getAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid") == "True"){
					    (sqlScriptlineBreakpoint).getMarker().setAttribute("message", responseBreakpoint.message);
					    if (responseBreakpoint.message != null && !responseBreakpoint.message.isEmpty()){
					        SQLScriptDebuggerCorePlugin.debug(responseBreakpoint.message);
					    }
					}
					
				} catch (CoreException e) {
                    SQLScriptDebuggerCorePlugin.error("Update breakpoint failed", e);
				}
			}
		}
	}

	/**
	 * Statuses are compared without regard to case. An unknown status leaves the marker unchanged,
	 * and a null status throws NullPointerException.
	 */
	private void updateBreakPointStatus(String status, IMarker marker) throws CoreException{
		if (status.equalsIgnoreCase(SQLDBG_BREAK_POINT_STATUS_INVALID)){ // Server side invalid
			marker.setAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid", SQLDBG_TRUE);
			SQLScriptDebuggerCorePlugin.debug("Update breakpoint status to invalid");
		}
		else if (status.equalsIgnoreCase(SQLDBG_BREAK_POINT_STATUS_VALID)){
			marker.setAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid", SQLDBG_FALSE);
			SQLScriptDebuggerCorePlugin.debug("Update breakpoint status to valid");
		}
		else if (status.equalsIgnoreCase(SQLDBG_BREAK_POINT_STATUS_PENDING)){
			// Setting the attribute to null removes it from the marker. Together with ENABLED
			// true, this is the state isBreakpointPending counts as pending.
			marker.setAttribute(IBreakpoint.ENABLED, Boolean.TRUE);
			marker.setAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid", null);
			SQLScriptDebuggerCorePlugin.debug("Update breakpoint status to pending and enabled"); //set enable.. The pending is a temporary state until changed to valid or invalid
		}
	}
	
	/**
	 * Returns the index of the first line breakpoint whose "handle" attribute equals the response
	 * handle, or -1 when none does. For example, handles [5, 9] with response 9 give 1. Entries of
	 * other types are skipped.
	 */
	public static int findMatchBreakpoint(IBreakpoint[] breakpoints, SQLScriptBreakpoint responseBreakpoint){
	    boolean isFindMatch = false;
        int index,i;
		index = 0;
		 for (i = 0; i < breakpoints.length; i++) {
			    if ( breakpoints[i] instanceof GeneralSQLScriptDbgLineBreakpoint){
			    	GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint =
			    		(GeneralSQLScriptDbgLineBreakpoint) breakpoints[i];
			    	if (responseBreakpoint.handle == 
			    		((Integer) sqlScriptlineBreakpoint.getMarker().getAttribute("handle", -1)).intValue()){
			    		isFindMatch = true;
			    		index = i;
			    		break;
			    	}
			    
			    }
		 }
		 // isFindMatch is needed because index 0 is also a valid match position.
		 if (!isFindMatch) return -1; // not found
		 
		 return index;
	}
	
	  
	/**
	 * Get main connection to DB
	 */
	public Connection getMainConnection() {
		// The cast assumes the connector is a SQLScriptDbgConnectorManager; any other IJdbcGeneral
		// would throw ClassCastException.
		return ((SQLScriptDbgConnectorManager)this.connectorManager).getMainConnection();
	}

	
	//
	// PROTOCOL SPECIFICATION END
	//
	
	@Override
	public void compileForDebug(List<SQLScriptResource> resources) throws SQLScriptDebuggerException {
		// Asks for one result event instead of one per resource. Compound mode only appends the
		// request. A standalone call sends it and throws if any procedure is reported as missing.
		boolean pendingEventFlag = false;
		boolean eventPerResource = false;
		
		if (! isCompoundMessage) this.requestMessages.clear();
		
		requestMessages.add(new RequestCompileForDebug(getNextSequence(), resources, eventPerResource, protocolSessionId));
		
		if (! isCompoundMessage){ // standalone command, otherwise will be sent as a collection - not need to wait for server response 
			String response = sendMessages(ProtocolCommand.SET_COMPILE_FOR_DEBUG, buildMessages(requestMessages), pendingEventFlag);	
			List<Message> responseMessages = handleResponse(response);
			checkForProcedureNotExistsMessage(responseMessages);
		}
	}
	
	/**
	 * Checks each reply with a non-zero status, cast to ResponseCompileForDebug, for a resource
	 * with code 104. On the first one found, it shows a dialog and throws with the status message.
	 * A non-zero status without code 104 is ignored.
	 */
	public void checkForProcedureNotExistsMessage(List<Message> responseMessages) throws SQLScriptDebuggerException{
		boolean procedureNotExists = false;
		Iterator<Message> messagesIterator = responseMessages.iterator();
		while (messagesIterator.hasNext()){
			Response responseMessage = (Response) messagesIterator.next();
		    Status status = responseMessage.getStatus();
		    if (status.getCode() != 0){
		    	List<SQLScriptResource> sqlScriptResources = ((ResponseCompileForDebug) responseMessage).resources;
		    	for (SQLScriptResource sqlScriptResource : sqlScriptResources){
		    		// One missing resource is enough; the rest of the resource list is not
		    		// checked.
		    		if (sqlScriptResource.code == PROCEDURE_DOES_NOT_EXISTS_ERROR_CODE) {
		    			procedureNotExists = true;
		    			break;
		    		}
		    	}
		    	if (procedureNotExists){
                    openDialogErrorMessage(Messages.SQLDBG_PROCEDURE_ISNT_EXIST_XMSG,
                            Messages.SQLDBG_PROCEDURE_ISNT_ACTIVE_XMSG);
		    		throw new SQLScriptDebuggerException(status.getMessage());
		    	}
		    }
		}
	}

	/**
	 * True when responseVersion has an entry for the feature and its value is at least the
	 * minimum. For example, "ATTACH TO SQL SESSION" = 2 passes a minimum of 2 and fails a minimum
	 * of 3. With no version reply, every check is false.
	 */
	public boolean isFeaturesSupport(String featureName, int featureMinimumVersion){
		boolean isSupported = false;
		Integer serverVersion = null;
		
		if (responseVersion != null){
			serverVersion = responseVersion.get(featureName);
			// Only the "version" name falls back to the protocol version; any other missing
			// feature is unsupported.
			if (serverVersion == null && featureName.equalsIgnoreCase("version")){ // no "version" feature entry, fall back to the protocol version
				serverVersion = responseVersion.getVersion();
			}
		}
		
		if (serverVersion != null && serverVersion.intValue() >= featureMinimumVersion){
			isSupported = true;
		}
		
		return isSupported;
	}
	
	private String getActiveContextID(){
	    return getActiveContextID(this.protocolSessionId);
	        
	}
	
	/**
	 * A null session id gives "" and a debug log entry. A session with no attached context gives
	 * null.
	 */
	private String getActiveContextID(String sessionId){
	    if (sessionId == null){
	        SQLScriptDebuggerCorePlugin.debug("Fail: Trying to get active contextID with Session id = null");
	        return "";
	    }
	    String contextID = sessionIdToContextIdMap.get(sessionId);
	    return contextID;
	}
	
	private void addActiveContextID(String contextID){
	    addActiveContextID(contextID, this.protocolSessionId);
	}
	
	/**
	 * A null context id is ignored. The check uses sessionID while the put uses protocolSessionId;
	 * the shown callers pass the same value. A null session id throws NullPointerException,
	 * because ConcurrentHashMap does not accept null keys.
	 */
	private void addActiveContextID(String contextID, String sessionID){
	    if (contextID == null ){
	        return;
	    }
	    if (sessionIdToContextIdMap.containsKey(sessionID)){
	        SQLScriptDebuggerCorePlugin.debug("Trying to add active context (" + contextID + ") to session: " + protocolSessionId + ", which already has context attached to it");
	    }
	    else {
	        // Only the first context of a session is stored; addActiveContextID logs any later
	        // one.
	        sessionIdToContextIdMap.put(protocolSessionId, contextID);
	    }
	}
	
	private void removeActiveContextID(){
	    removeActiveContextID(this.protocolSessionId);
	}
	
	/**
	 * Logs instead of failing when the session has no context. A null session id throws
	 * NullPointerException from ConcurrentHashMap.
	 */
	private void removeActiveContextID(String sessionID){
	    if (!sessionIdToContextIdMap.containsKey(sessionID)){
	        SQLScriptDebuggerCorePlugin.debug("Trying to remove active context from session: " + protocolSessionId + ", which doesn't apear in the map");
	    }
	    else {
	        sessionIdToContextIdMap.remove(sessionID);
	    }
	}

    public int getDebuggeeConnectionId() {
		return debuggeeConnectionId;
	}


    /**
     * A session counts as started once an init reply has set the protocol session id. startDebug
     * sets it back to null before each new init.
     */
    public boolean isSessionStarted() {
        if (protocolSessionId == null) {
            return false;
        }
        return true;
    }


    public boolean isOnSessionEnd() {
        return isOnSessionEnd;
    }


    public void setOnSessionEnd(boolean isOnSessionEnd) {
        this.isOnSessionEnd = isOnSessionEnd;
    }


    /** Get SupportLLanguage flag from targetDebug.
     * SupportLLanguage flag state from server:
     * True or null - supports L-Language
     * False - does not support L-Language
     */
    public boolean isSupportLLanguague() {
        // Used by init to offer the "l" language and by onBreak for its log.
        return this.targetDebug.isSupportLLanguage();
    }

    /** Get isSupportLLanguageFeature state from targetDebug.
     * isSupportLLanguageFeature state according to server support version of supportLLang
     * True or null - supports L-Language
     * False - does not support L-Language
     */
    public boolean isSupportLLanguageFeature() {
        // Used by filterBreakpoints to remove "l" breakpoints before they are sent.
        return this.targetDebug.isSupportLLanguageFeature();
    }
    
    /** Get isSupportLLanguageFlag state from targetDebug.
     * isSupportLLanguageFlag flag state from user preferance
     * True or null - supports L-Language
     * False - does not support L-Language
     */
    public boolean isAllowedLLanguage() {
        // Reads the target's flag, which is separate from the two support checks above.
        return this.targetDebug.isSupportLLanguageFlag();
    }


}
