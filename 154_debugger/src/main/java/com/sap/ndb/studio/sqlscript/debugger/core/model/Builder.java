/*
 * Turns queued debugger requests into JSON command strings, one per request, and stores each
 * string on its request. buildMessage walks the messages, casts each to Request and picks a
 * handler by command name. Each handler first builds a header (type, command, seq and, where the
 * server supports it, session and context ids) into the shared jsonRepresentation field, then adds
 * an "arguments" object built from the current request. Which optional fields go out depends on
 * feature levels reported by the session manager. The request and jsonRepresentation fields hold
 * state between these steps, so one instance must not format two batches at once.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.base.json.JSONArray;
import com.sap.ndb.studio.sqlscript.debugger.core.base.json.JSONException;
import com.sap.ndb.studio.sqlscript.debugger.core.base.json.JSONObject;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.AttachConnection;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Message;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Request;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestAttach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestCompileForDebug;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestContinue;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestDeleteBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestEnableDebugMode;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestEnableTablesAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestInit;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestPing;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.RequestSetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseEnableTableAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptResource;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ICrossFireProtocol;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class Builder implements ICrossFireProtocol {
	
	private SQLScriptDbgSessionManager sqlScriptDbgSessionManager;
	/**
	 * Request currently being formatted; each handler casts it to its own subtype, so it must
	 * match the command name.
	 */
	private Request request;
	/**
	 * JSON of the request being built; the header methods replace it and the handlers add
	 * "arguments" to it.
	 */
	protected JSONObject jsonRepresentation;

	public Builder(SQLScriptDbgSessionManager sqlScriptDbgSessionManager) {
		this.sqlScriptDbgSessionManager = sqlScriptDbgSessionManager;
	}

	/**
	 * The iterator of a CopyOnWriteArrayList walks a snapshot, so messages added during the loop
	 * are not formatted in this call.
	 */
	public String buildMessage(CopyOnWriteArrayList<Message> messages) {
		// Both fields are cleared so that an empty list returns null rather than the previous
		// batch's message.
		this.jsonRepresentation = null;
		this.request = null;
		// Format each request; the last formatted one is returned
		Iterator<Message> messagesIterator = messages.iterator();
		while (messagesIterator.hasNext()) {
			// Every element must be a Request; this cast is outside the try, so any other Message
			// type stops the whole batch.
			this.request = (Request) messagesIterator.next();
			try {
				switch (this.request.getName()) {
				case BACKTRACE:
					this.backtrace();
					break;
				case CONTINUE:
					this.resume();
					break;
				case DELETE_BREAKPOINTS:
					// The null arguments are not read; these handlers take their data from
					// this.request.
					this.deleteBreakpoints(null);
					break;
				case GET_BREAKPOINTS:
					this.getBreakpoints();
					break;
				case SET_BREAKPOINTS:
					this.setBreakpoints(null);
					break;
				case VERSION:
					this.version();
					break;
				case INIT:
					this.init();
					break;
				case ATTACH:
					this.attach();
					break;
				case ENABLE_TABLE_ACCESS:
					this.enableTablesAccess(null);
					break;
				case STATUS:
					this.status();
					break;
				case GET_PENDING_EVENT:
					this.getPendingEvent();
					break;
				case TERMINATE:
					this.terminate();
					break;
				case SET_COMPILE_FOR_DEBUG:
					this.compileForDebug(null);
					break;
				case ENABLE_DEBUG_MODE:
					this.enableDebugMode();
					break;
				case PING:
					this.ping();
					break;
				default:
					break;

				}

			} catch (Exception e) {
				SQLScriptDebuggerCorePlugin.error("Meassge build failed", e);
			}

			// jsonRepresentation is not cleared per message, so a command with no handler here
			// sees the previous request's JSON.
			if (jsonRepresentation != null) {
				try {
					this.request.setFormattedMessage(this.jsonRepresentation.toJSONString(true));
				} catch (JSONException e) {
					SQLScriptDebuggerCorePlugin.error("JSON-String conversion failed", e);
				}

			}

		}

		// The return value is the last request's formatted string; for two messages, the first
		// keeps its own string and the second's is returned.
		if (this.jsonRepresentation != null) {
			return this.request.getFormattedMessage();
		}
		return null;
	}

	@Override
	public void init() {

		// Init uses the reduced header, which never carries session or context ids.
		this.buildHeaderInit();

		JSONObject jsonArguments = new JSONObject();

		RequestInit requestInit = (RequestInit) this.request;
		String sessionId = requestInit.getSessionId();

		if (jsonArguments != null && this.jsonRepresentation != null) {

			if (requestInit.getSessionId() != null) {
				jsonArguments.put("sessionId", sessionId);
			}
			// A timeout is only sent when opening a new session, that is with no session id, and
			// only if the server supports level 2 of session init.
			if (sqlScriptDbgSessionManager != null
					&& (sqlScriptDbgSessionManager.isFeaturesSupport("INIT DEBUGGING SESSION", 2))
					&& ((sessionId == null) || sessionId.isEmpty())) {
				jsonArguments.put("timeout", requestInit.timeout);
			}
			if ((sqlScriptDbgSessionManager.isFeaturesSupport("INIT DEBUGGING SESSION", 3))) {
				jsonArguments.put("connectionType", requestInit.getConnectionType());
			}

			// The client version only goes out when the server reports level 2 of the VERSION
			// feature.
			if ((sqlScriptDbgSessionManager.isFeaturesSupport("VERSION", 2))) {
				jsonArguments.put("clientVersion", requestInit.getClientVersion());
			}
			if (sqlScriptDbgSessionManager.isSupportLLanguageFeature()) {

				JSONArray jasonLanguagesArray = new JSONArray();
				ListIterator<String> iter = null;
				String language = null;
				// allowedLanguages is left out when the list is null or empty, rather than sent as
				// an empty array.
				if ((requestInit.languages != null) && !requestInit.languages.isEmpty()) {
					iter = requestInit.languages.listIterator();
					while (iter.hasNext()) {
						language = iter.next();
						jasonLanguagesArray.put(language);

					}
					jsonArguments.put("allowedLanguages", jasonLanguagesArray);
				}
			}

			this.jsonRepresentation.put("arguments", jsonArguments);
		}

	}

	@Override
	public void attach() {
		buildHeader();

		JSONObject jsonArguments = new JSONObject();
		RequestAttach requestAttach = (RequestAttach) this.request;

		// With no session manager the attach arguments stay an empty object.
		if (this.jsonRepresentation != null) {
			if (sqlScriptDbgSessionManager != null) {
				// At level 2 the server takes a list of connections; older servers get one
				// "connection" object with type and id.
				if ((sqlScriptDbgSessionManager.isFeaturesSupport("ATTACH TO SQL SESSION", 2))) {
					jsonArguments = this.createJsonArguments(requestAttach);
					if ((sqlScriptDbgSessionManager.isFeaturesSupport("ATTACH TO SQL SESSION", 3))) {
						jsonArguments.put("detachPhase", requestAttach.getDetachPhase());
					}
				} else {
					JSONObject jsonConnection = new JSONObject();
					jsonConnection.put("type", requestAttach.connectionType);
					jsonConnection.put("id", requestAttach.connectionId);
					jsonArguments.put("connection", jsonConnection);
				}
			}

			this.jsonRepresentation.put("arguments", jsonArguments);
		}

	}

	/**
	 * Builds the level 2 attach arguments: a "connections" array of objects, each with a type and
	 * an array of values, plus maxConcurrentDebugContexts. With a null or empty connection list it
	 * returns an empty object, without maxConcurrentDebugContexts. Null entries are skipped, so a
	 * list of three with one null gives an array of two.
	 */
	public JSONObject createJsonArguments(RequestAttach requestAttach) {
		JSONObject jsonConnections = new JSONObject();
		if ((requestAttach.connections != null) && !requestAttach.connections.isEmpty()) {
			JSONArray jasonConnectionsArray = new JSONArray();
			Iterator<String> valuesList = null;
			Iterator<AttachConnection> connectionsIterator = requestAttach.connections.iterator();
			AttachConnection connection = null;
			String value = null;

			while (connectionsIterator.hasNext()) {
				connection = connectionsIterator.next();
				if (connection != null) {
					JSONObject jsonConnection = new JSONObject();
					JSONArray jasonConnectionValueArray = new JSONArray();

					jsonConnection.put("type", connection.getType());
					// getValues must not return null, since its iterator is used without a check.
					valuesList = connection.getValues().iterator();

					while (valuesList.hasNext()) {
						value = valuesList.next();
						jasonConnectionValueArray.put(value);
					}

					jsonConnection.put("values", jasonConnectionValueArray);
					jasonConnectionsArray.put(jsonConnection);

				}

			}

			jsonConnections.put("connections", jasonConnectionsArray);
			jsonConnections.put("maxConcurrentDebugContexts", requestAttach.maxConcurrentDebugContexts);

			return jsonConnections;

		} else {
			return jsonConnections;
		}
	}

	@Override
	public ResponseBacktrace backtrace() {
		this.buildHeader();
		JSONObject jsonArguments = new JSONObject();

		// The cast only checks that the request has the backtrace type; the arguments sent are
		// always empty.
		RequestBacktrace request = (RequestBacktrace) this.request;
		if (this.jsonRepresentation != null) {
			if (sqlScriptDbgSessionManager != null) {
				sqlScriptDbgSessionManager.isFeaturesSupport("VERSION", 2);
			}

			this.jsonRepresentation.put("arguments", jsonArguments);
		}
		// No response is built here; the caller always receives null.
		return null;

	}

	@Override
	public void resume() {
		this.buildHeader();
		JSONObject jsonConnection = new JSONObject();
		JSONObject jsonArguments = new JSONObject();
		RequestContinue requestContinue = (RequestContinue) this.request;
		// Continue always names the connection to resume by its type and id.
		jsonConnection.put("type", requestContinue.connectionType);
		jsonConnection.put("id", requestContinue.connectionId);

		if (jsonArguments != null && this.jsonRepresentation != null) {
			jsonArguments.put("connection", jsonConnection);
			this.jsonRepresentation.put("arguments", jsonArguments);
		}
	}

	@Override
	public void deleteBreakpoints(List<SQLScriptBreakpoint> breakpoints) {
		this.buildHeader();
		
		RequestDeleteBreakpoints requestDeleteBreakpoints = (RequestDeleteBreakpoints) this.request;
		JSONObject jsonHandles = new JSONObject();
		// The parameter is not used; the handles come from the request's own breakpoint list,
		// which must not be null.
		Iterator<SQLScriptBreakpoint> breakpointsIterator = requestDeleteBreakpoints.breakpoints.iterator();
		SQLScriptBreakpoint breakpoint = null;

		JSONArray jasonHandlesArray = new JSONArray();
		if (this.jsonRepresentation != null) {
			while (breakpointsIterator.hasNext()) {
				breakpoint = breakpointsIterator.next();
				// Only the handle of each breakpoint is sent; for breakpoints with handles 4 and 7
				// the arguments are {"handles":[4,7]}.
				jasonHandlesArray.put(breakpoint.handle);
			}

			jsonHandles.put("handles", jasonHandlesArray);
			this.jsonRepresentation.put("arguments", jsonHandles);
		}
	}

	@Override
	public void setBreakpoints(List<SQLScriptBreakpoint> breakpoints) {

		this.buildHeader();
		RequestSetBreakpoints requestSetBreakpoints = (RequestSetBreakpoints) this.request;
		JSONObject jsonBreakpoints = new JSONObject();
		JSONArray jsonBreakpointsArray = new JSONArray();
		ListIterator<SQLScriptBreakpoint> iter = null;
		SQLScriptBreakpoint breakpoint = null;

		// With no breakpoints the message has a header but no "arguments" key.
		if ((requestSetBreakpoints.breakpoints != null) && !requestSetBreakpoints.breakpoints.isEmpty()) {
			iter = requestSetBreakpoints.breakpoints.listIterator();
			while (iter.hasNext()) {
				breakpoint = iter.next();
				JSONObject jsonUrl = new JSONObject();
				jsonUrl.put("namespace", breakpoint.namespace);
				jsonUrl.put("name", breakpoint.name);

				JSONObject jsonLocation = new JSONObject();
				jsonLocation.put("resourceIdentifier", jsonUrl);

				// calculate server breakpoint line
				breakpoint.serverLineNumber = breakpoint.calculateServerLineFromEditorLine(breakpoint.editorLineNumber);
				jsonLocation.put("line", breakpoint.serverLineNumber);

				JSONObject jsonBreakpointsObject = new JSONObject();
				jsonBreakpointsObject.put("handle", breakpoint.handle);
				jsonBreakpointsObject.put("language", breakpoint.language);
				jsonBreakpointsObject.put("type", breakpoint.type);
				jsonBreakpointsObject.put("location", jsonLocation);

				// Attributes are always sent as an empty object.
				JSONObject jsonAttributes = new JSONObject();
				jsonBreakpointsObject.put("attributes", jsonAttributes);

				jsonBreakpointsArray.put(jsonBreakpointsObject);

				SQLScriptDebuggerCorePlugin
						.debug(new StringBuilder("setBP-req handle: ").append(breakpoint.handle).append(" editorLine ")
								.append(breakpoint.editorLineNumber).append(", serverLine ")
								.append(breakpoint.serverLineNumber).toString());

			}

			jsonBreakpoints.put("breakpoints", jsonBreakpointsArray);
			this.jsonRepresentation.put("arguments", jsonBreakpoints);

		}

	}

	@Override
	public void compileForDebug(List<SQLScriptResource> resources) {

		RequestCompileForDebug requestCompileForDebug = (RequestCompileForDebug) this.request;
		JSONObject jsonCompileForDebug = new JSONObject();
		JSONArray jsonResourceArray = new JSONArray();
		JSONObject jsonResourceIdentifier = new JSONObject();
		ListIterator<SQLScriptResource> resourceIter = null;
		SQLScriptResource sqlScriptResource;

		// The header is built after the cast, so a request of the wrong type fails before any JSON
		// is made.
		this.buildHeader();
		// An empty resource list gives a message with no "arguments", as in setBreakpoints.
		if ((requestCompileForDebug.resources != null) && !requestCompileForDebug.resources.isEmpty()) {
			resourceIter = requestCompileForDebug.resources.listIterator();
			while (resourceIter.hasNext()) {
				sqlScriptResource = resourceIter.next();
				jsonResourceIdentifier = new JSONObject();
				jsonResourceIdentifier.put("namespace", sqlScriptResource.nameSpace);
				jsonResourceIdentifier.put("name", sqlScriptResource.name);
				jsonResourceIdentifier.put("id", sqlScriptResource.id);
				jsonResourceIdentifier.put("version", sqlScriptResource.version);

				JSONObject jsonResourceObject = new JSONObject();
				jsonResourceObject.put("language", sqlScriptResource.language);
				jsonResourceObject.put("resourceIdentifier", jsonResourceIdentifier);
				jsonResourceObject.put("cascade", sqlScriptResource.cascade);

				jsonResourceArray.put(jsonResourceObject);
			}

			jsonCompileForDebug.put("eventPerResource", requestCompileForDebug.eventPerResource);
			jsonCompileForDebug.put("resources", jsonResourceArray);
			this.jsonRepresentation.put("arguments", jsonCompileForDebug);
		}

	}

	@Override
	public void getBreakpoints() {
		this.buildGeneralJsonMessage();
	}

	@Override
	public void version() {
		this.buildGeneralJsonMessage();
	}

	@Override
	public ResponseEnableTableAccess enableTablesAccess(List<Integer> handles) {

		this.buildHeader();
		RequestEnableTablesAccess requestEnableTablesAccess = (RequestEnableTablesAccess) this.request;
		JSONObject jsonHandles = new JSONObject();
		// The handles list must not be null; a null element would fail on intValue.
		Iterator<Integer> handlesIterator = requestEnableTablesAccess.handles.iterator();

		JSONArray jsonHandlesArray = new JSONArray();

		if (this.jsonRepresentation != null) {
			while (handlesIterator.hasNext()) {
				jsonHandlesArray.put(handlesIterator.next().intValue());
			}

			jsonHandles.put("handles", jsonHandlesArray);
			this.jsonRepresentation.put("arguments", jsonHandles);
		}
		// No response object is built here; the result is always null.
		return null;
	}

	@Override
	public void status() {
		this.buildGeneralJsonMessage();
	}

	@Override
	public void getPendingEvent() {
		this.buildGeneralJsonMessage();
	}

	/**
	 * Used by commands that take no input: the header plus an empty "arguments" object.
	 */
	public void buildGeneralJsonMessage() {
		this.buildHeader();
		this.buildEmptyArguments();
	}

	/**
	 * Same fields as buildHeader but never session or context ids, which init does not have yet.
	 */
	public void buildHeaderInit() {

		this.jsonRepresentation = new JSONObject();
		this.jsonRepresentation.put("type", request.getDirectionType());
		this.jsonRepresentation.put("command", request.getName().toString());
		this.jsonRepresentation.put("seq", request.getSequeunce());

	}

	/**
	 * Replaces jsonRepresentation with a new header object, dropping anything built before.
	 * Session and context ids are only added when the server supports level 2 of attach and the
	 * ids are non-empty; otherwise the header has just type, command and seq.
	 */
	public void buildHeader() {

		this.jsonRepresentation = new JSONObject();
		String sessionID = request.getSessionId();
		String contextID = request.getContextId();
		this.jsonRepresentation.put("type", request.getDirectionType());
		this.jsonRepresentation.put("command", request.getName().toString());

		if (sqlScriptDbgSessionManager != null) {
			if ((sqlScriptDbgSessionManager.isFeaturesSupport("ATTACH TO SQL SESSION", 2))) {
				if ((sessionID != null) && !sessionID.isEmpty()) {
					this.jsonRepresentation.put("sessionId", sessionID);
				}
				if ((contextID != null) && !contextID.isEmpty()) {
					this.jsonRepresentation.put("contextId", contextID);
				}
			}
		}

		this.jsonRepresentation.put("seq", request.getSequeunce());

	}

	/**
	 * Does nothing if no header was built first.
	 */
	public void buildEmptyArguments() {

		if (this.jsonRepresentation != null) {
			JSONObject jsonArguments = new JSONObject();
			this.jsonRepresentation.put("arguments", jsonArguments);
		}
	}

	@Override
	public void ping() throws SQLScriptDebuggerException {
		buildHeader();
		JSONObject jsonArguments = new JSONObject();
		RequestPing ping = (RequestPing) this.request;

		if (jsonArguments != null && this.jsonRepresentation != null) {
			// resetTimeout is taken from the ping request as it stands.
			jsonArguments.put("resetTimeout", ping.resetTimeout);
			this.jsonRepresentation.put("arguments", jsonArguments);
		}

	}

	@Override
	public void terminate() {
		buildHeader();
		JSONObject jsonArguments = new JSONObject();

		// Terminate sends only the header and an empty arguments object.
		if (jsonArguments != null && this.jsonRepresentation != null) {
			this.jsonRepresentation.put("arguments", jsonArguments);
		}
	}

	@Override
	public void enableDebugMode() throws SQLScriptDebuggerException {
		this.buildHeader();
		JSONObject jsonArguments = new JSONObject();
		RequestEnableDebugMode enableDebugMode = (RequestEnableDebugMode) this.request;

		if (jsonArguments != null && this.jsonRepresentation != null) {
			// cascade is copied from the request into the only argument.
			jsonArguments.put("cascade", enableDebugMode.cascade);
			this.jsonRepresentation.put("arguments", jsonArguments);
		}
	}

}
