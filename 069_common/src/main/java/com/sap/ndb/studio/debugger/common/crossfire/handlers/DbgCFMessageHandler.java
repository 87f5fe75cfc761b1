/*
 * Runs a remote debugging session over a message client. Each outgoing command becomes a
 * CFRequestPacket, which is serialized to JSON, logged with its line breaks escaped, and sent
 * through the client. Incoming text enters at dispatchResponseMessage, is parsed into an event or
 * response packet, and reaches on* callbacks that pass the results to the controller. Connecting
 * blocks the caller on latches that only the receiving callbacks release (onConnectionOpen,
 * onListContext, onAttach, onLoadExtensionCommand), so those callbacks have to come from another
 * thread. The session id and attach state are shared by both directions, and later requests carry
 * the stored id.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.client.IRemoteDbgClient;
import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.CFEventPacket;
import com.sap.ndb.studio.debugger.common.crossfire.CFPacket;
import com.sap.ndb.studio.debugger.common.crossfire.CFRequestPacket;
import com.sap.ndb.studio.debugger.common.crossfire.CFResponsePacket;
import com.sap.ndb.studio.debugger.common.crossfire.JSON;
import com.sap.ndb.studio.debugger.common.crossfire.RemoteBreakpoint;
import com.sap.ndb.studio.debugger.common.i18n.Messages;
import com.sap.ndb.studio.debugger.common.ui.model.DbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.DbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DbgCFMessageHandler implements ICFRequestDispatcher, ICFResponseDispatcher, IResponseHandler {

	/**
	 * Replaces an empty username, so those contexts are grouped under one key in onListContext.
	 */
	private static final String UNDEFINED_USER = "Undefined";  //$NON-NLS-1$

	private final IRemoteDbgClient dbgClient;
	protected final IDbgController dbgController;
	private final IDebugFactory factory;

	/**
	 * Set from the connectDebug argument, from the controller's choice in onListContext, or by
	 * onAttachEvent; null means no context has been chosen yet.
	 */
	private String sessionID;

	/**
	 * The state starts as NOT_ATTACHED, becomes ATTACHED in onAttach and LOAD_COMMAND in
	 * onLoadExtensionCommand; failed responses throw only in the last two states.
	 */
	private enum State {
		NOT_ATTACHED, ATTACHED, LOAD_COMMAND
	};

	/**
	 * Each latch has a count of one and is recreated on every connect or attach attempt;
	 * onConnectionOpen needs connectLatch to have been created first.
	 */
	private CountDownLatch connectLatch = null;
	private CountDownLatch listContextLatch = null;
	protected CountDownLatch attachLatch = null;
	protected CFCommandNamesProvider commandNamesProvider;
	private State state = State.NOT_ATTACHED;

	/**
	 * As a replaceAll replacement, each doubled backslash yields one literal backslash, so a CR LF
	 * pair is logged as the four visible characters backslash r backslash n.
	 */
	private static final String PRINTABLE_LINE_FEED = "\\\\r\\\\n"; //$NON-NLS-1$
	private final static String CROSSFIRE_MSG_PREFIX = "[CROSSFIRE-WS]"; //$NON-NLS-1$
	
	private void setCFCommandNamesProvider() {
		commandNamesProvider = new CFCommandNamesProvider();
	}

	public DbgCFMessageHandler(IRemoteDbgClient dbgClient, IDbgController dbgController, IDebugFactory factory) {
		this.dbgClient = dbgClient;
		this.dbgController = dbgController;
		this.factory = factory;
		setCFCommandNamesProvider();
	}

	/**
	 * Only the log line is escaped and prefixed; the client receives the serialized text
	 * unchanged.
	 */
	protected void sendRequest(CFRequestPacket request) throws DbgCoreException {
		String serialized = JSON.serializeForWS(request);
		String formatedCFMessage = formatCFMessage(serialized);
		DbgLogger.logInfoMessage(formatedCFMessage);
		dbgClient.sendMessage(serialized);
	}

	public class ConnectStatus {
		public String sessionId;
		public boolean sessionConnected;
		public ConnectStatus(boolean sessionConnected, String sessionId) {
			this.sessionId = sessionId;
			this.sessionConnected = sessionConnected;
		}
	}
	
	/**
	 * A null sessionId makes attachSession ask the server for contexts and let the controller pick
	 * one; a non-null one is attached directly.
	 */
	public ConnectStatus connectDebug(String sessionId) throws DbgCoreException,
			InterruptedException {

		// The latch must exist before open(), because the open notification can arrive during or
		// right after the open call.
		connectLatch = new CountDownLatch(1);

		setSessionId(sessionId);

		dbgClient.open();

		// A timeout is not treated as a failure here: the await result is ignored, and the outcome
		// depends only on isConnectionOpen.
		connectLatch.await(7000, TimeUnit.MILLISECONDS);

		if (dbgClient.isConnectionOpen()) {
			// Wait for attachment
			ConnectStatus attachConnectStatus = attachSession();
			if(attachConnectStatus.sessionConnected) {
				//if connection is open load debugger extension if any
				ConnectStatus loadExtensionConnectStatus = loadExtension();
				// The base loadExtension returns null, so unless a subclass overrides it the
				// attach status is returned.
				if(loadExtensionConnectStatus != null) {
					return loadExtensionConnectStatus;
				}
				else {
					return attachConnectStatus;
				}
			}
			else {
				return attachConnectStatus;
			}
		} else {
			return new ConnectStatus(false, null);
		}
	}

	/**
	 * No session id is set, and success is reported once the attach request is sent, without
	 * waiting for its response; the new attachLatch lets a later onAttach count down.
	 */
	public ConnectStatus connectDebugByToken(String token) throws DbgCoreException,
	InterruptedException {
		connectLatch = new CountDownLatch(1);

		dbgClient.open();

		connectLatch.await(7000, TimeUnit.MILLISECONDS);

		if (dbgClient.isConnectionOpen()) {
			attachLatch = new CountDownLatch(1);
			return doAttachToken(token);
		} else {
			return new ConnectStatus(false, null);
		}
	}

	
	
	/**
	 * Returns the current attach state with the session id. If the controller chose no context, no
	 * attach is sent and the id in the result is null.
	 */
	public ConnectStatus attachSession() throws InterruptedException,
			DbgCoreException {
		
		listContextLatch = new CountDownLatch(1);
		attachLatch = new CountDownLatch(1);

		if (getSessionId() == null) {
			doListContexts();
			// Has no time limit: only onListContext releases this latch.
			listContextLatch.await();
		}

		if (getSessionId() != null) {
			doAttach();
			attachLatch.await(5000, TimeUnit.MILLISECONDS);
		}
		// If the attach reply does not arrive within 5 seconds, the state has not been set to
		// ATTACHED by it, so sessionConnected is false; LOAD_COMMAND also counts as not attached
		// here.
		return new ConnectStatus(IsStateAttached(), getSessionId());
	}

	//providing by default implementation only
	public ConnectStatus loadExtension() throws DbgCoreException,InterruptedException {
		// Null tells connectDebug to keep the attach status.
		return null;
	}
	
	//providing by default implementation only
	protected String getExtensionURL() {
		return null;
	}
	
	/**
	 * The context id is null and the token goes as an extra parameter; the true status only means
	 * the request was sent.
	 */
	private ConnectStatus doAttachToken(String token) throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("attach", null); //$NON-NLS-1$
		request.addAdditionalParam("debugToken", token); //$NON-NLS-1$
		sendRequest(request);
		return new ConnectStatus(true, null);
	}

	protected void setSessionId(String sessionId) {
		sessionID = sessionId;
	}

	protected String getSessionId() {
		return sessionID;
	}

	private boolean IsStateAttached() {
		return state.equals(State.ATTACHED);
	}
	
	protected boolean IsStateLoadedCommand() {
		return state.equals(State.LOAD_COMMAND);
	}

	private void doListContexts() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("listContexts", null); //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * Groups contexts by username before the controller chooses one. For example, usernames "A",
	 * "" and "A" give {A: [first, third], Undefined: [second]}. A null list hands the controller
	 * an empty map. Every context must carry a username string.
	 */
	public void onListContext(List<Map<String, Object>> contexts)
			throws DbgCoreException {
		Map<String, List<Map<String, Object>>> contextList = new HashMap<String, List<Map<String, Object>>>();
		List<Map<String, Object>> usercontext;

		if (contexts != null) {
			Iterator<Map<String, Object>> iter = contexts.iterator();
			while (iter.hasNext()) {
				Map<String, Object> json = iter.next();
				String user = (String) json.get("username"); //$NON-NLS-1$

				if (user.isEmpty()) {
					user = UNDEFINED_USER;
				}

				if (contextList.containsKey(user)) {
					usercontext = (contextList.get(user));
				} else {
					usercontext = new ArrayList<Map<String, Object>>();
				}

				usercontext.add(json);
				// Needed for newly created lists; for an existing list it stores the same list
				// again.
				contextList.put(user, usercontext);
			}
		}

		// A null choice leaves no session id, so attachSession skips the attach; the latch is
		// released only after the controller's call returns.
		setSessionId((String) dbgController.getChosenContextId((contextList)));
		listContextLatch.countDown();
	}

	/**
	 * The server's reply reaches onAttach through the "attach" branch of the response handler.
	 */
	public void doAttach() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("attach", getSessionId()); //$NON-NLS-1$
		sendRequest(request);
	}

	private void setState(State state) {
		this.state = state;
	}

	/**
	 * Builds one line-type entry per breakpoint, with location {line, url} and attributes
	 * {condition, enabled}. The command name comes from the provider, and the response handler
	 * uses the same name to route the reply to onSetBreakpoints.
	 */
	public int setBreakpoints(ArrayList<IDbgBreakpoint> breakpoints) throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket(commandNamesProvider.getSetBreakpointsCommandName(), getSessionId());
		ArrayList<Map<String, Object>> bpArray = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < breakpoints.size(); i++) {

			IDbgBreakpoint breakpoint = breakpoints.get(i);
			String condition = breakpoint.getCondition();
			Map<String, Object> bp = new HashMap<String, Object>();
			bp.put("type", "line"); //$NON-NLS-1$ //$NON-NLS-2$
			Map<String, Object> loc = new HashMap<String, Object>();
			loc.put("line", breakpoint.getLineNumber()); //$NON-NLS-1$
			String url = breakpoint.getSourceRelativePath();		
			loc.put("url", url); //$NON-NLS-1$
			bp.put("location", loc); //$NON-NLS-1$
			Map<String, Object> attribs = new HashMap<String, Object>();
			attribs.put("condition", condition); //$NON-NLS-1$
			attribs.put("enabled", breakpoint.isEnabled()); //$NON-NLS-1$
			bp.put("attributes", attribs); //$NON-NLS-1$
			bpArray.add(bp);
		}

		// With an empty input no request is sent, but the sequence of the unsent packet is still
		// returned.
		if (bpArray.size() != 0) {
			request.setArgument("breakpoints", bpArray); //$NON-NLS-1$
			sendRequest(request);
		}
		return request.getSequence();
	}

	public void setBreakpoint(IDbgBreakpoint breakpoint) throws DbgCoreException {
		ArrayList<IDbgBreakpoint> bp = new ArrayList<IDbgBreakpoint>();
		bp.add(breakpoint);
		setBreakpoints(bp);
	}

	/**
	 * The three step methods send the provider's continue command and differ only in stepAction
	 * (next, in, out); replies to that command go to onContinue.
	 */
	public void doNext() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket(commandNamesProvider.getContinueCommandName(), getSessionId());
		request.setArgument("stepAction", "next"); //$NON-NLS-1$ //$NON-NLS-2$
		sendRequest(request);
	}

	public void doStepInto() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket(commandNamesProvider.getContinueCommandName(), getSessionId());
		request.setArgument("stepAction", "in"); //$NON-NLS-1$ //$NON-NLS-2$
		sendRequest(request);
	}

	public void doStepOut() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket(commandNamesProvider.getContinueCommandName(), getSessionId());
		request.setArgument("stepAction", "out"); //$NON-NLS-1$ //$NON-NLS-2$
		sendRequest(request);
	}

	public void doPause() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("suspend", getSessionId()); //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * The returned sequence comes back as the expressionID that onEvaluate receives, so the caller
	 * can match the result to its expression.
	 */
	public int evaluate(String expression, int frameIndex)
			throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("evaluate", getSessionId());  //$NON-NLS-1$
		request.setArgument("frameIndex", new Integer(frameIndex)); //$NON-NLS-1$
		request.setArgument("expression", expression); //$NON-NLS-1$
		sendRequest(request);
		return request.getSequence();
	}

	public void stop() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("detach", getSessionId()); //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * Unlike stop, this detach carries no context id and names the session by its token alone.
	 */
	public void stopByToken(String debugToken) throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("detach", null); //$NON-NLS-1$
		request.addAdditionalParam("debugToken", debugToken);  //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * Sends the literal "continue" with no stepAction argument, unlike the step methods, which use
	 * the provider's name.
	 */
	public void doRun() throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("continue", getSessionId()); //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * The server expects a list of handles, so the single handle is wrapped in a one-element list.
	 */
	public void removeBreakpoint(Number handle) throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("deleteBreakpoints", getSessionId()); //$NON-NLS-1$
		request.setArgument("handles", Arrays.asList(handle)); //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * Returns -1 and sends nothing for null. The condition is sent together with the enabled flag,
	 * so this also overwrites the server-side condition.
	 */
	public int enableBreakpoint(IDbgBreakpoint bp) throws DbgCoreException {
		if (bp == null) {
			return -1;
		}

		CFRequestPacket request = new CFRequestPacket("changeBreakpoint", getSessionId()); //$NON-NLS-1$
		request.setArgument("handle", bp.getHandle()); //$NON-NLS-1$
		Map<String, Object> attribs = new HashMap<String, Object>();
		attribs.put("enabled", bp.isEnabled()); //$NON-NLS-1$
		attribs.put("condition", bp.getCondition()); //$NON-NLS-1$
		request.setArgument("attributes", attribs); //$NON-NLS-1$
		sendRequest(request);
		return request.getSequence();
	}

	public void toggleSkipAllBreakpoints(boolean enabled) {}

	@Override
	public void getFrames(int fromFrameIndex, boolean includescopes) throws DbgCoreException {
		CFRequestPacket request = new CFRequestPacket("backtrace", getSessionId()); //$NON-NLS-1$
		request.setArgument("fromFrame", new Integer(fromFrameIndex)); //$NON-NLS-1$
		request.setArgument("includeScopes", new Boolean(includescopes)); //$NON-NLS-1$
		sendRequest(request);
	}

	/**
	 * A null or empty list sends nothing, and the source is never requested.
	 */
	public void doLookup(List<Number> handles) throws DbgCoreException {

		boolean includeSource = false;

		if (handles == null || handles.isEmpty()) {
			return;
		}
		CFRequestPacket request = new CFRequestPacket("lookup", getSessionId()); //$NON-NLS-1$
		request.setArgument("handles", handles); //$NON-NLS-1$
		request.setArgument("includeSource", Boolean.valueOf(includeSource)); //$NON-NLS-1$
		sendRequest(request);
	}

	public void doLookupPage(List<Number> handles, int startIdx, int endIdx) throws DbgCoreException {
	}
	
	/**
	 * Formating CrossFire message.
	 * @param message message to format
	 * @return formatted message
	 */
	private static String formatCFMessage(String message){
		// Null gives an empty string without the prefix. For example, "a\r\nb" is logged as the
		// prefix followed by a, the escaped CR LF as visible text, and b.
		String str = new String();
		if(message != null){
			str = message.replaceAll("\r\n", PRINTABLE_LINE_FEED); //$NON-NLS-1$
			str = str.replaceAll("\r", "\\\\r"); //$NON-NLS-1$ //$NON-NLS-2$
			str = str.replaceAll("\n", "\\\\n"); //$NON-NLS-1$ //$NON-NLS-2$
			str = new StringBuilder(CROSSFIRE_MSG_PREFIX).append(str).toString();
		}
		return str;
	}
	
	/**
	 * The top-level JSON must be an object. Packets of unknown type are logged and dropped rather
	 * than thrown.
	 */
	public void dispatchResponseMessage(String message) throws DbgCoreException {
		String formatedCFMessage = formatCFMessage(message);
		DbgLogger.logInfoMessage(formatedCFMessage);
		Map<String, Object> json = (Map<String, Object>) JSON.read(message);
		String type = CFPacket.getType(json);
		if ("event".equals(type)) { //$NON-NLS-1$
			handleMessage(new CFEventPacket(json));
		} else if ("response".equals(type)) { //$NON-NLS-1$
			handleMessage(new CFResponsePacket(json));
		} else {
			DbgLogger.logErrorMessage(new StringBuilder("Unknown packet type: ").append(type).toString());  //$NON-NLS-1$
		}
	}

    /**
     * Only onBreak, onResume, onToggleBreakpoint and onAttach are handled; any other event name is
     * ignored.
     */
    private void handleMessage(CFEventPacket eventPacket)
			throws DbgCoreException {
		String name = eventPacket.getEvent();

		if (name.equals("onBreak")) {  //$NON-NLS-1$
			Map<String, Object> location = (Map<String, Object>) eventPacket.getBody().get("location");  //$NON-NLS-1$

			if (location == null) {
				DbgLogger.logErrorMessage("Failed to get location in ON_BREAK event");  //$NON-NLS-1$
				return;
			}

			String cause = (String) eventPacket.getBody().get("cause"); //$NON-NLS-1$
			String url = (String) location.get("url");  //$NON-NLS-1$
			// Parsing the value's text accepts both a number such as 12 and the string "12".
			int line = Integer.parseInt(location.get("line").toString()); //$NON-NLS-1$
			onBreak(url, line, cause);
		} else if (name.equals("onResume")) {  //$NON-NLS-1$
			onResume();
		} else if (name.equals("onToggleBreakpoint")) {  //$NON-NLS-1$
			onToggleBreakpoint(eventPacket.getBody());
		} else if (name.equals("onAttach")) {  //$NON-NLS-1$
			// The body and its token are optional; a missing one passes a null token.
			String debugToken = (eventPacket.getBody() != null) ? (String) eventPacket.getBody().get("debugToken") : null;
			onAttachEvent(eventPacket.getContextId(), debugToken);
		}
	}

    /**
     * Before attach completes, a failed response is not thrown but is routed by its command like a
     * successful one. The request sequence is recorded before routing, and a command that matches
     * no branch is only recorded.
     */
    protected void handleMessage(CFResponsePacket responsePacket)
			throws DbgCoreException {
		if (!responsePacket.isSuccess() && (IsStateAttached() || IsStateLoadedCommand())) {
			throw new DbgCoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.rdl.debugger.common", //$NON-NLS-1$
					Messages.COMMAND_RESPONSE_TITLE_FAILURE_XMSG, null),
					new StringBuilder(String.valueOf(responsePacket.getMessage())).append(" [ ").append(responsePacket.toString()).append(" ]").toString(),
					responsePacket.isRunning());
		}
		int requestSequence = responsePacket.getRequestSequence();
		dbgController.setLastRequestSequence(requestSequence);
		// Fixed names and provider-supplied names are compared in order, and the first match wins.
		if ("attach".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			String debugToken = (responsePacket.getBody() != null) ? (String) responsePacket.getBody().get("debugToken") : null;
			onAttach(responsePacket.getContextId(), debugToken);
		} else if ("detach".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			onDetach();
		} else if ("listContexts".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			// A listContexts response must have a body; its contexts list may be null.
			List<Map<String, Object>> contexts = (List<Map<String, Object>>) responsePacket.getBody().get("contexts");  //$NON-NLS-1$
			onListContext(contexts);
		} else if (commandNamesProvider.getSetBreakpointsCommandName().equals(responsePacket.getCommand())) {
			List<Map<String, Object>> breakpoints = (List<Map<String, Object>>) responsePacket.getBody().get("breakpoints"); //$NON-NLS-1$
			onSetBreakpoints(breakpoints);
		} else if ("evaluate".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			// Passing the request sequence as expressionID ties the result to the int that
			// evaluate returned.
			onEvaluate(responsePacket.getRequestSequence(), responsePacket.getBody().get("result"));  //$NON-NLS-1$
		} else if (commandNamesProvider.getLookupCommandName().equals(responsePacket.getCommand())) {
			List<Object> list = (List<Object>) responsePacket.getBody().get("values"); //$NON-NLS-1$
			onLookUp(list);
		} else if (commandNamesProvider.getBacktraceCommandName().equals(responsePacket.getCommand())) {
			List<Map<String, Object>> frames = (List<Map<String, Object>>) responsePacket.getBody().get("frames"); //$NON-NLS-1$
			onBackTrace(frames);
		} else if ("deleteBreakpoints".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			onDeleteBreakpoints();
		} else if ("changeBreakpoint".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			onChangeBreakpoint();
		} else if (commandNamesProvider.getContinueCommandName().equals(responsePacket.getCommand())) {
			onContinue();
		} else if ("loadCommands".equals(responsePacket.getCommand())) { //$NON-NLS-1$
			onLoadExtensionCommand();
		}
	}

	/**
	 * If an id is already held, a different attached id is rejected; otherwise the event's id is
	 * adopted. Unlike onAttach, this does not change the state or release attachLatch.
	 */
	protected void onAttachEvent( String attachedSessionId, String debugToken) throws DbgCoreException {
		if (getSessionId() != null) {
			if (!((String) attachedSessionId).equals(getSessionId())) {
				throw new DbgCoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.rdl.debugger.common", //$NON-NLS-1$
						Messages.COMMAND_RESPONSE_SESSION_MISMATCH_FAILURE_XMSG, null));
			}
		}
		setSessionId((String) attachedSessionId);
		dbgController.onAttach(getSessionId(), debugToken);
	}

		
	/**
	 * The state is set before countDown, so the thread woken in attachSession sees ATTACHED;
	 * attachLatch must already exist, having been created by attachSession or connectDebugByToken.
	 */
	public void onAttach(String sessionID, String debugToken) {
		setState(State.ATTACHED);
		attachLatch.countDown();
		dbgController.onAttach(sessionID, debugToken);
	}
	
	protected void onResume() throws DbgCoreException {
		dbgController.onResume();
	}

	/**
	 * Only the causes "breakpoint" and "suspend" reach the controller; any other cause is ignored.
	 */
	public void onBreak(String resource, int lineNumber, String cause) throws DbgCoreException {
		if ("breakpoint".equals(cause)) {  //$NON-NLS-1$
			dbgController.breakpointHit(resource, lineNumber);
		} else if ("suspend".equals(cause)) {  //$NON-NLS-1$
			dbgController.callStep();
		}
	}

	public void onDetach() {
	}

	public void onError(Exception e) {
		dbgController.onError(e, Messages.COMMAND_RESPONSE_TITLE_FAILURE_XMSG);
	}

	/**
	 * Reports only entries with a handle, a url and a line other than -1. onDebuggerReady is
	 * called whenever the list is non-null, even if it is empty, and never for null.
	 */
	public final void onSetBreakpoints(List<Map<String, Object>> breakpointMaps) throws DbgCoreException {
		RemoteBreakpoint bp = null;
		if (breakpointMaps != null) {
			Iterator<Map<String, Object>> iter = breakpointMaps.iterator();
			while (iter.hasNext()) {
				Map<String, Object> json = (Map<String, Object>) iter.next();
				Number handle = (Number) json.get("handle"); //$NON-NLS-1$

				// When the handle is null, bp may still hold the previous entry, but the handle
				// check below keeps it from being reported again.
				if (handle != null) {
					bp = new RemoteBreakpoint(handle, (Map<String, Object>) json .get("location"), //$NON-NLS-1$
							(Map<String, Object>) json.get("attributes"), (String) json.get("type")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				String resource = (bp != null) ? bp.getUrl() : null;
				int lineNumber = (bp != null) ? bp.getLine() : -1;

				if (handle != null && resource != null && lineNumber != -1) {
					DbgBreakpoint b = new DbgBreakpoint(lineNumber, bp.isEnabled(), resource, bp.getCondition());
					b.setHandle(handle);
					dbgController.onSetBreakpoint(b);
				}
			}
			dbgController.onDebuggerReady();
		}
	}

	public void onToggleBreakpoint(Map<String, Object> json) {
	}

	/**
	 * A map carrying a handle is resolved by the controller through that handle; any other value,
	 * including a map without a handle, is converted directly by the factory.
	 */
	public void onEvaluate(int expressionID, Object value) throws DbgCoreException {
		Number handle = null;

		if (value instanceof Map<?, ?>) {
			Map<String, Object> values = (Map<String, Object>) value;
			handle = (Number) values.get("handle"); //$NON-NLS-1$
		}

		if (handle != null) {
			dbgController.onEvaluate(expressionID, handle);
		} else {
			updatePrimitiveTypes(expressionID, value);
		}
	}

	private void updatePrimitiveTypes(int expressionID, Object value) {
		IDbgValue val = getFactory().createValue(value);
		dbgController.updateValue(expressionID, val);
	}

	/**
	 * Entries that are not maps are skipped, and a map without a handle is passed on with a null
	 * handle.
	 */
	public void onLookUp(List<Object> lookUpValues) {
		if (lookUpValues == null || lookUpValues.size() <= 0) {
			return;
		}
		for (Object val : lookUpValues) {
			if (val instanceof Map<?, ?>) {
				Map<String, Object> values = (Map<String, Object>) val;
				Number handle = (Number) values.get("handle"); //$NON-NLS-1$				
				dbgController.updateExpressionOrVariable(handle, val);
			}
		}
	}

	/**
	 * The frames list must be non-null, and each frame needs numeric index and line entries. The
	 * assembled list is handed to the controller in one call.
	 */
	public void onBackTrace(List<Map<String, Object>> frames) throws DbgCoreException {
		List<IDbgFrame> dbgFrames = new ArrayList<IDbgFrame>();
		Map<String, IDbgValue> localVals;
		Iterator<Map<String, Object>> iter = frames.iterator();
		while (iter.hasNext()) {
			Map<String, Object> frame = (Map<String, Object>) iter.next();
			int index = ((Number) frame.get("index")).intValue(); //$NON-NLS-1$
			String url = (String) frame.get("url"); //$NON-NLS-1$
			int lineNum = ((Number) frame.get("line")).intValue(); //$NON-NLS-1$
			IDbgValue dbgVal = null;
			// A fresh map for each frame keeps frames from sharing locals.
			localVals = new HashMap<String, IDbgValue>();

			Map<String, Object> locals = (Map<String, Object>) frame.get("locals"); //$NON-NLS-1$
			if (locals != null) {
				Iterator<Map.Entry<String, Object>> iter2 = locals.entrySet()
						.iterator();
				while (iter2.hasNext()) {
					Map.Entry<String, Object> localVar = iter2.next();
					Map<String, Object> json = null;
					Object value = localVar.getValue();

					if (value instanceof Map<?, ?>) {
						json = (Map<String, Object>) value;
						// The controller may give a display name for the line and url; if it gives
						// null, the raw key is used. The map below is still keyed by the raw key.
						String name = dbgController.getVariableName(lineNum, url, localVar.getKey());
						name = (name == null) ? localVar.getKey() : name; 
						dbgVal = getFactory().createBacktraceValue(name, json);
						Number handle = (Number) json.get("handle");  //$NON-NLS-1$
						
						if (handle != null) {
							// Only values with a handle can be looked up later
							dbgVal.setHandle(handle);
						}
						
						if (handle != null) {					
							System.out.println(new StringBuilder("*** BACKTRACE Creating value for handle #  ").append(handle.intValue()).append(", name:").append(name).toString());
						} else {
							System.out.println(new StringBuilder("*** BACKTRACE Creating value for name:").append(name).toString());
						}
					} else {
						// try and create primitive value instead of complex one
						dbgVal = getFactory().createValue(value); 
						System.out.println(new StringBuilder("*** BACKTRACE Creating value ").append(value).toString());
					}

					// A variable whose value the factory could not create is left out of the
					// frame.
					if (dbgVal != null) {
						localVals.put(localVar.getKey(), dbgVal);
					}					
				}
			}
			IDbgFrame dbgFrame = new DbgFrame(index, lineNum, url, localVals);
			dbgFrames.add(dbgFrame);
		}
		
		dbgController.onBackTrace(dbgFrames);
	}

	public void onConnectionOpen() {
		connectLatch.countDown();
	}

	@Override
	public IDebugFactory getFactory() {
		return factory;
	}

	public void onChangeBreakpoint() throws DbgCoreException {
		dbgController.onChangeBreakpoint();
	}

	public void onDeleteBreakpoints() {
		dbgController.onDeleteBreakpoints();
	}

	public void onContinue() throws DbgCoreException {
		dbgController.onContinue();
	}

	/**
	 * Releasing attachLatch here also ends the wait in attachSession, but the LOAD_COMMAND state
	 * makes IsStateAttached report false afterwards.
	 */
	public void onLoadExtensionCommand() throws DbgCoreException {
		setState(State.LOAD_COMMAND);
		attachLatch.countDown();
		dbgController.onLoadExtension();
	}
}
