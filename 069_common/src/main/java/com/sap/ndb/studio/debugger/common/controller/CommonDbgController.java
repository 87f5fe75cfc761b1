/*
 * Drives one debug session against the XS debugger WebSocket endpoint. The constructor builds the
 * WebSocket client and a DbgCFMessageHandler, which is used both as the request dispatcher and as
 * the client's response handler. Commands from the UI (step, run, breakpoints, evaluate, lookup,
 * stop) are passed to the dispatcher. Events coming back from the dispatcher are passed to the
 * IDbgUI. setUIHandler must be called before connect, because afterConnect and most callbacks use
 * dbgUI without a null check.
 */
package com.sap.ndb.studio.debugger.common.controller;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.client.IRemoteDbgClient;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.CFValueFactory;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.DbgCFMessageHandler;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.ICFRequestDispatcher;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IDebugFactory;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IResponseHandler;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgUI;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.debugger.common.websocket.drafts.Draft_17;
import com.sap.ndb.studio.debugger.common.websocket.util.Base64;
import com.sap.ndb.studio.debugger.common.ws.client.DbgWebSocketClient;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class CommonDbgController implements IDbgController {

	/**
	 * Charset used to turn the user and password into bytes before Base64 encoding.
	 */
	private static final String CHARSET_ENCODING = "UTF-8";
	
	/**
	 * Protected so subclasses can read it; setClient lets them replace it.
	 */
	protected IRemoteDbgClient dbgClient;

	protected ICFRequestDispatcher reqDispatcher;

	protected IDbgUI dbgUI;

	/**
	 * The client must exist before the dispatcher is built, because createCFMessageHandler is
	 * passed this.dbgClient. After that, the dispatcher is registered as the client's response
	 * handler. The cast to IResponseHandler needs the dispatcher to implement that interface as
	 * well.
	 */
	public CommonDbgController(String host, int port, String userName, String pwd,
			boolean isSecure) throws UnsupportedEncodingException {

		Map<String, String> headers = new HashMap<String, String>();
		// Asks the server for the xsCrossfire subprotocol. Basic credentials go in every
		// handshake.
		headers.put("Sec-WebSocket-Protocol", "xsCrossfire");
		headers.put("Authorization", getAuthHeaderValue(userName, pwd));

		URI uri = null;
		try {

			if(isSecure)
				uri = new URI("wss://" + host + ':' + port + "/sap/hana/xs/debugger/api/Debugger.xsws");
			else
				uri = new URI("ws://" + host + ':' + port + "/sap/hana/xs/debugger/api/Debugger.xsws");

			DbgLogger.logInfoMessage("WS URI: " + uri.toString());

			setClient(new DbgWebSocketClient(uri, new Draft_17(), headers, isSecure));

		} catch (URISyntaxException e) {
			// A malformed URI is only logged. It then leaves the constructor as an
			// UnsupportedEncodingException without a message, because that is the only checked
			// exception the constructor declares.
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			throw new UnsupportedEncodingException();
		}

		this.setRequestDispatcher(createCFMessageHandler(this.dbgClient, this, createValueFactory()));
		this.dbgClient.setResponseHandler((IResponseHandler)this.reqDispatcher);

	}

	protected void setClient(IRemoteDbgClient remotedbgClient) {
		this.dbgClient = remotedbgClient;
	}

	private void setRequestDispatcher(ICFRequestDispatcher requestDispatcher) {
		this.reqDispatcher = requestDispatcher;
	}


	@Override
	public void setUIHandler(IDbgUI uiHandler) {
		this.dbgUI = uiHandler;		
	}

	/**
	 * Builds the HTTP Basic value from "user:password" in UTF-8. For example, user "a" and
	 * password "b" give the bytes of "a:b", which yield "Basic YTpi".
	 */
	private String getAuthHeaderValue(String dbgUserName, String dbgPassword) throws UnsupportedEncodingException {
		return "Basic " + Base64.encodeBytes((dbgUserName + ":" + dbgPassword).getBytes(CHARSET_ENCODING));
	}

	protected IDebugFactory createValueFactory() {
		return new CFValueFactory(this);
	}

	@Override
	public DbgCFMessageHandler.ConnectStatus connect() throws DbgCoreException, InterruptedException {
		// Connecting without a token means passing null to connect(String).
		return this.connect(null);
	}

	@Override
	public DbgCFMessageHandler.ConnectStatus connect(String dbgToken) throws DbgCoreException, InterruptedException {
		// Breakpoints are sent and the UI is notified only when the dispatcher reports a connected
		// session. In every case the status goes back to the caller.
		DbgCFMessageHandler.ConnectStatus status = this.reqDispatcher.connectDebug(dbgToken);
		if(status.sessionConnected) {
			afterConnect();
		}
		return status;
	}

	/**
	 * after establishing a connection to HANA debugger API
	 */
	protected void afterConnect() {
		// The UI learns the session has started before the breakpoints are installed and execution
		// is resumed.
		this.dbgUI.onStarted();
		installBreakpoints();
	}

	/**
	 * If the UI cannot supply its breakpoints, a warning is logged and the program still resumes,
	 * so it may run past them. An empty or null list skips the request. If setBreakpoints throws,
	 * resume is skipped. The exception is otherwise swallowed, and the UI is terminated only when
	 * the exception forbids continuing.
	 */
	protected void installBreakpoints() {
		try {
			// iterate through registered breakpoints
			ArrayList<IDbgBreakpoint> bps = null;
			try {
				bps = this.dbgUI.getBreakpoints();
			} catch (CoreException e) {
				DbgLogger.logMessage("error while handling breakpoints. debugger might not stop on existing breakpoints", IStatus.WARNING, 123, e.getLocalizedMessage());
			}

			if(bps != null && bps.size() > 0) {
				this.reqDispatcher.setBreakpoints(bps);
			}
			this.dbgUI.resume();
		} catch(DbgCoreException e) {
			if(!e.getContinueDebug()) {
				this.dbgUI.onTerminate();
			}
		}
	}

	@Override
	public void setBreakpoint(IDbgBreakpoint breakpoint) throws DbgCoreException {
		// A null breakpoint is ignored and no request is sent.
		if(breakpoint != null) {
			this.reqDispatcher.setBreakpoint(breakpoint);
		}
	}

	@Override
	public void onSetBreakpoint(IDbgBreakpoint breakpoint) throws DbgCoreException {
		// Called once the dispatcher has a breakpoint confirmation, so the UI can store the server
		// handle for later remove or enable calls.
		if(breakpoint != null) {
			this.dbgUI.updateBreakpointHandle(breakpoint);
		}

	}

	@Override
	public void breakpointHit(String script, int lineNumber) throws DbgCoreException {
		this.dbgUI.breakpointHit(script, lineNumber);
	}

	@Override
	public void callStep() throws DbgCoreException {
		this.dbgUI.callStep();

	}

	@Override
	public void getFrames(int callStackCount, boolean fetchScopes) throws DbgCoreException {
		this.reqDispatcher.getFrames(callStackCount, fetchScopes);

	}

	/**
	 * The stepping and run commands are passed to the dispatcher unchanged. Any failure comes back
	 * to the caller as a DbgCoreException.
	 */
	@Override
	public void doNext() throws DbgCoreException {
		this.reqDispatcher.doNext();
	}

	@Override
	public void doStepInto() throws DbgCoreException {
		this.reqDispatcher.doStepInto();
	}

	@Override
	public void doStepOut() throws DbgCoreException {
		this.reqDispatcher.doStepOut();
	}

	@Override
	public void doPause() throws DbgCoreException {
		this.reqDispatcher.doPause();
	}

	@Override
	public void doRun() throws DbgCoreException {
		this.reqDispatcher.doRun();
	}

	@Override
	public void removeBreakpoint(Number handle) throws DbgCoreException {
		this.reqDispatcher.removeBreakpoint(handle);		
	}

	@Override
	public int enableBreakpoint(IDbgBreakpoint bp) throws DbgCoreException {
		return this.reqDispatcher.enableBreakpoint(bp);
	}

	@Override
	public void toggleSkipAllBreakpoints(boolean skipAll) {

	}

	@Override
	public void lookup(List<Number> handles) throws DbgCoreException {
		this.reqDispatcher.doLookup(handles);

	}

	@Override
	public void lookupPage(List<Number> handles) throws DbgCoreException {

	}

	@Override
	public String getChosenContextId(Map<String, List<Map<String, Object>>> contexts) throws DbgCoreException {
		// A null or empty id from the UI means no context was chosen. In that case the socket is
		// closed and null is returned instead of an id.
		String sessionID = dbgUI.getChosenContextId(contexts);
		if(sessionID == null || sessionID.isEmpty()) {
			this.dbgClient.close();
			return null;
		}
		return sessionID;
		
	}

	@Override
	public void debugResume() {

	}

	@Override
	public void onTerminated() {

	}

	@Override
	public void onError(Exception e, String msg) {
		// The connection is closed before the UI is told, so the UI reacts to a session that has
		// already ended.
		this.dbgClient.close();		
		this.dbgUI.onError(e, msg);
	}

	@Override
	public void stopDebug() throws DbgCoreException {
		// Returns early when the connection is not open, so no stop request is sent on a closed
		// socket. Otherwise the stop request goes out before the socket is closed.
		if(!this.dbgClient.isConnectionOpen()) {
			return;
		}
		this.reqDispatcher.stop();

		// close the WebSocket connection
		this.dbgClient.close();		
	}

	@Override
	public int evaluate(String expression, int expressionId) throws DbgCoreException {
		return this.reqDispatcher.evaluate(expression, expressionId);
	}

	@Override
	public void updateExpressionHandle(Number handle, int expressionID) {
		// The validity result from the UI is ignored here, unlike in onEvaluate.
		this.dbgUI.updateExpressionHandle(expressionID, handle);		
	}

	@Override
	public boolean onEvaluate(int expressionId, Number handle) throws DbgCoreException {
		// If the UI rejects the handle, false is returned and nothing is sent. Otherwise a lookup
		// for just that handle is requested and true is returned.
		boolean validHandle = this.dbgUI.updateExpressionHandle(expressionId, handle);

		if(!validHandle) {
			return false;
		}

		// lookup the expression value using handle
		List<Number> handles = new ArrayList<Number>();
		handles.add(handle);

		this.reqDispatcher.doLookup(handles);
		return true;		
	}

	@Override
	public void updateExpressionOrVariable(Number handle, Object lookUpResponse) {
		// Turns the raw lookup response into a value through the dispatcher's factory and tags it
		// with the handle. If the UI maps the handle to an expression index, for example handle 7
		// to expression 2, that expression is updated. A result of -1 means the handle is treated
		// as a variable.
		IDbgValue val = this.reqDispatcher.getFactory().createValue(lookUpResponse);
		val.setHandle(handle);

		int expressionIndex = this.dbgUI.getExpressionIdByHandle(handle);

		if(expressionIndex != -1) {
			this.dbgUI.updateExpression(expressionIndex, val, handle);
		} else {
			this.dbgUI.updateVariable(handle, val);
		}


	}

	@Override
	public void onBackTrace(List<IDbgFrame> frames) throws DbgCoreException {
		this.dbgUI.onBackTrace(frames);
	}

	@Override
	public void updateValue(int expressionID, IDbgValue val) {
		this.dbgUI.updateValue(expressionID, val);
	}

	@Override
	public ICFRequestDispatcher getMessageDispatcher() {
		return reqDispatcher;
	}
	@Override
	public void onResume() throws DbgCoreException {
		this.dbgUI.onResume();
	}

	@Override
	public void onDeleteBreakpoints() {
		
	}

	@Override
	public void onChangeBreakpoint() throws DbgCoreException {
		
	}

	@Override
	public void onContinue() throws DbgCoreException {		
	}

	@Override
	public void setLastRequestSequence(int lastRequestSequence) {
	}
	
	@Override
	public void onDebuggerReady() {
		this.dbgUI.onDebuggerReady();		
	}

	@Override
	public String getVariableName(int lineNumber, String sourceContent, String sourceName) {
		return this.dbgUI.getVariableName(lineNumber, sourceContent, sourceName);
	}

	@Override
	public boolean onBeforeBreak(String sourceName, int lineNumber, String exceptionCause) throws DbgCoreException {
		return true;
	}

	@Override
	public boolean isValidVariable(String varName) {
		return true;
	}

	@Override
	public void onAttach(String sessionId, String contextId) {
		this.dbgUI.onAttach(sessionId, contextId);
		
	}

	@Override
	public DbgCFMessageHandler createCFMessageHandler(IRemoteDbgClient remotedbgClient, IDbgController controller, IDebugFactory valueFactory) {
		return new DbgCFMessageHandler(remotedbgClient, this, createValueFactory());
	}

	@Override
	public void onLoadExtension() {
		
	}

}
