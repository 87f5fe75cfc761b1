/*
 * Converts each framed JSON message from the SQLScript debug server into typed Message objects.
 * parseMessage resets the per-message state, then handleResponse strips the outer brackets, parses
 * the JSON and uses the "type" key to route the message to commandParser for responses or
 * eventParser for events. Each per-name handler builds one response or event object. The handlers
 * share three fields: jsonResponse holds the parsed map, response holds the object being filled,
 * and messages collects results. A handler must assign response before calling parseHeader,
 * because parseHeader writes the common envelope fields into it. Exceptions raised while parsing
 * are caught and logged through the plugin, so a malformed message yields an empty list.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.base.json.JSONExpressionParser;
import com.sap.ndb.studio.sqlscript.debugger.core.base.json.JSONParsingException;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.AttachResponseContexts;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnAttach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnAttachDetach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnBreak;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnCompileForDebugEnd;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnCompileForDebugStep;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnDetach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnError;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnExecutionEnd;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnExecutionStart;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnExecutionStartEnd;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnSessionEnd;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnTerm;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnWarning;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventToggleBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Location;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Message;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Response;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseAttach;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseCompileForDebug;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseContinue;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseDeleteBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseEnableDebugMode;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseEnableTableAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseError;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseGetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseInit;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponsePing;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseSetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseStatus;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseTerminate;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseVersion;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLException;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptResource;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Status;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ICrossFireProtocol;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolConstants;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireFrame;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireVariable;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Each protocol method here reads the current jsonResponse and leaves its result in the shared
 * response field; only backtrace and enableTablesAccess also return the object they build.
 */
public class Parser implements ICrossFireProtocol {

	/**
	 * Text used when a scope variable has a "value" key whose JSON value is null; the scope
	 * parsers wrap it in single quotes, giving 'null', while an absent key leaves the value field
	 * unset.
	 */
	private static final String NULL_VALUE = "null";
	/**
	 * Number of characters prepareParsing removes from each end of the raw message; with 1,
	 * [{...}] becomes {...}.
	 */
	private static final int BRACKETS_NUMBER = 1;
	
	/**
	 * Parsed map of the message currently being handled; it is cleared per message and read by
	 * every handler, so the handlers only make sense while handleResponse is running.
	 */
	private Map<String,Object> jsonResponse = null; 
	/**
	 * Object under construction for the current message; each handler assigns it before
	 * parseHeader writes into it, and the dispatchers add it to messages when it is non-null.
	 */
	private Response response=null;
	/**
	 * Replaced by a new list on each parseMessage call, so a list already returned is not changed
	 * by later calls.
	 */
	private List<Message> messages = null;
	/**
	 * May be null: attach then skips its body and backtrace uses the flat layout, while
	 * convertServerMessage calls it without a check for codes 105 and 109.
	 */
	private SQLScriptDbgSessionManager sqlScriptDbgSessionManager;

	public Parser(SQLScriptDbgSessionManager sqlScriptDbgSessionManager) {
		this.sqlScriptDbgSessionManager = sqlScriptDbgSessionManager; 
	}

	/**
	 * Returns the messages produced for one raw string: at most one, and none when the message is
	 * rejected, fails to parse, or names a command with no handler.
	 */
	public List<Message> parseMessage(String formattedMessage) {
		// Clearing response matters because eventParser adds response even when no handler ran; a
		// leftover object from the previous message would otherwise be added again.
		jsonResponse = null; 
		response=null;
		messages = new ArrayList<Message>();

		handleResponse(formattedMessage);
		return messages;
	}

	/**
	 * Does the parsing but depends on messages having been created by parseMessage; a direct call
	 * also keeps the previous response object. The checks run in order: non-empty map, then a
	 * "type" key, then a response or event type, and each failure is logged with the raw text.
	 */
	public void handleResponse(String originalFormattedMessage) {
		String formattedMessage = null; 
		String messageType = null; 
		String protocolMessageName = null; 
		ProtocolCommand command = null;
		ProtocolCommand event = null;

		jsonResponse = null; 
		try {
			// prepareParsing throws on strings shorter than two characters, and that exception
			// reaches the generic Exception handler below.
			formattedMessage = prepareParsing(originalFormattedMessage);
			// Only the first parsed value is used; if it is not a map, the cast fails and the
			// ClassCastException handler logs it.
			jsonResponse = (Map)new JSONExpressionParser(formattedMessage).getParsed().get(0); 

			// The checks that follow only log their failures, so a rejected message adds nothing
			// to messages.
			if (!jsonResponse.isEmpty()) {
				if (jsonResponse.containsKey("type")) {
					messageType = jsonResponse.get("type").toString();
					// Only the strings defined by Type.RESPONSE and Type.EVENT are accepted; any
					// other type is logged as invalid and produces no message.
					if (messageType.equals(Type.RESPONSE.getType()) || messageType.equals(Type.EVENT.getType())) {
						if (messageType.equals(Type.RESPONSE.getType())) {
							// getCommand returns null for an unknown name and throws for a missing
							// "command" key; either way the toString on the next line ends in the
							// NullPointerException handler, so such messages never reach
							// commandParser.
							command = getCommand(jsonResponse);
							protocolMessageName = command.toString();
						} else {
							// Same lookup for events, reading the "event" key from the shared
							// jsonResponse; an unknown or missing name also ends in the
							// NullPointerException handler.
							event = getEvent();
							protocolMessageName = event.toString();
						}
						// Two debug traces are written for each accepted message, the raw text and
						// the parsed map, each prefixed by the type and protocol name.
						SQLScriptDebuggerCorePlugin.debug(new StringBuilder(messageType)
																	.append(": ")
																	.append(protocolMessageName)
																	.append(System.getProperty("line.separator"))
																	.append(originalFormattedMessage)
																	.toString()); 
						
						SQLScriptDebuggerCorePlugin.debug(new StringBuilder(messageType)
																	.append(" (parsed): ")
																	.append(protocolMessageName)
																	.append(System.getProperty("line.separator"))
																	.append(jsonResponse)
																	.toString()); 
						// Dispatch happens after logging, so a handler that throws still leaves
						// both traces in the debug log.
						if (messageType.equals(Type.RESPONSE.getType())) {
							commandParser(command); 
						} else {
							eventParser(event); 
						}
					} else {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed: invalid message type - ")
																	.append(messageType)
																	.append(System.getProperty("line.separator"))
																	.append(originalFormattedMessage)
																	.toString());
					}
				} else {
					SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed: missing type key")
																.append(System.getProperty("line.separator"))
																.append(originalFormattedMessage)
																.toString());
				}
			} else {
				SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed: empty JSON message")
															.append(System.getProperty("line.separator"))
															.append(originalFormattedMessage)
															.toString());
			}
		}
		catch(NullPointerException e){
			// The catch blocks differ only in the exception type they catch; each logs the raw
			// message together with the exception.
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed")
														.append(System.getProperty("line.separator"))
														.append(originalFormattedMessage)
														.toString(), e);
		}
		catch(ClassCastException e){
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed")
														.append(System.getProperty("line.separator"))
														.append(originalFormattedMessage)
														.toString(), e);
		} catch (JSONParsingException e) {
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed")
														.append(System.getProperty("line.separator"))
														.append(originalFormattedMessage)
														.toString(), e);
		} catch (Exception e) {
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("Response processing failed")
														.append(System.getProperty("line.separator"))
														.append(originalFormattedMessage)
														.toString(), e);
		}
	}

	// Strips the enclosing brackets around the JSON message
	private static String prepareParsing(String response) {
		// The characters are removed without checking what they are, so the caller must pass the
		// framed form; for example [{"seq":1}] becomes {"seq":1}.
		response = response.substring(BRACKETS_NUMBER, response.length() - BRACKETS_NUMBER);
		return response;
	}

	/**
	 * Runs the handler for a response command and adds the resulting object to messages. Any
	 * exception is logged as a command parse failure, and nothing is added because the add comes
	 * after the handler.
	 */
	private void commandParser(ProtocolCommand command) {
		try {
			if (command != null) {
				switch (command) {
				case INIT:
					init();
					break;
				case ATTACH:
					attach();
					break;
				case VERSION:
					version();
					break;
				case ENABLE_TABLE_ACCESS:
					// These handlers take a list parameter from the interface; here null is
					// passed, and the parsed entries go into the response object each handler
					// creates.
					enableTablesAccess(null);
					break;
				case DELETE_BREAKPOINTS:
					deleteBreakpoints(null);
					break;
				case GET_BREAKPOINTS:
					getBreakpoints();
					break;
				case SET_BREAKPOINTS:
					setBreakpoints(null);
					break;
				case BACKTRACE:
					backtrace();
					break;
				case SET_COMPILE_FOR_DEBUG:
					compileForDebug(null);
					break;
				case TERMINATE:
					terminate();
					break;
				case CONTINUE:
					resume();
					break;
				case ERROR:
					error();
					break;
				case STATUS:
					status();
					break;
				case ENABLE_DEBUG_MODE:
					enableDebugMode();
					break;
				// PING and GET_PENDING_EVENT, which getCommand can return, fall here and return
				// before the add, so they produce no message and ping() is not reached from this
				// path.
				default:
					return;
				}
				// Each case above assigns response as its first step, so this adds the object
				// built by the handler that just ran.
				if (response != null) {
					messages.add(response);
				} 
			} 
		} catch (Exception e) {
			SQLScriptDebuggerCorePlugin.error("Command response parse failed", e);
			return;
		}
	}


	/**
	 * Event counterpart of commandParser; every name getEvent can return has a case here. The add
	 * sits outside the null check, so it relies on parseMessage having cleared response.
	 */
	private void eventParser(ProtocolCommand event) {
		try {
			if (event != null) {
				switch (event) {
				case ON_ATTACH:
					onAttach();
					break;
				case ON_DETACH:
					onDetach();
					break;
				case ON_BREAK:
					onBreak();
					break;
				case ON_WARNNING:
					onWarning();
					break;
				case ON_ERROR:
					onError();
					break;
				case ON_TOGGLE_BREAKPOINTS:
					onToggleBreakpoints();
					break;
				case ON_SESSION_END:
					onSessionEnd();
					break;
				case ON_TERM:
					onTerm();
					break;
				case ON_EXECUTION_START:
					onExecutionStart();
					break;
				case ON_EXECUTION_END:
					onExecutionEnd();
					break;
				case ON_COMPILE_FOR_DEBUG_STEP:
					onEventOnCompileForDebugStep();
					break;
				case ON_COMPILE_FOR_DEBUG_END:
					onEventOnCompileForDebugEnd();
					break;
				default:
					break;
				}
			}
			// If a handler throws after assigning response, the exception skips this add and the
			// partly filled event is dropped.
			if (response != null) {
				messages.add(response);
			} 
		} catch (Exception e) {
			SQLScriptDebuggerCorePlugin.error("Event response parse failed", e);
		}
	}

	/**
	 * Matches the "command" string against the toString of sixteen constants in turn and returns
	 * null when none matches; a missing "command" key throws NullPointerException at the toString
	 * call.
	 */
	private static ProtocolCommand getCommand (Map<String,Object> jsonResponse) {
		ProtocolCommand command = null;
		String commandStr = jsonResponse.get("command").toString();
		
		if (commandStr.equals(ProtocolCommand.INIT.toString())) {
			command = ProtocolCommand.INIT;
		} else if (commandStr.equals(ProtocolCommand.ATTACH.toString())) {
			command = ProtocolCommand.ATTACH;
		} else if (commandStr.equals(ProtocolCommand.BACKTRACE.toString())) {
			command = ProtocolCommand.BACKTRACE;
		} else if (commandStr.equals(ProtocolCommand.DELETE_BREAKPOINTS.toString())) {
			command = ProtocolCommand.DELETE_BREAKPOINTS;
		} else if (commandStr.equals(ProtocolCommand.ENABLE_TABLE_ACCESS.toString())) {
			command = ProtocolCommand.ENABLE_TABLE_ACCESS;
		} else if (commandStr.equals(ProtocolCommand.GET_BREAKPOINTS.toString())) {
			command = ProtocolCommand.GET_BREAKPOINTS;
		} else if (commandStr.equals(ProtocolCommand.CONTINUE.toString())) {
			command = ProtocolCommand.CONTINUE;
		} else if (commandStr.equals(ProtocolCommand.SET_BREAKPOINTS.toString())) {
			command = ProtocolCommand.SET_BREAKPOINTS;
		} else if (commandStr.equals(ProtocolCommand.GET_PENDING_EVENT.toString())) {
			command = ProtocolCommand.GET_PENDING_EVENT;
		} else if (commandStr.equals(ProtocolCommand.STATUS.toString())) {
			command = ProtocolCommand.STATUS;
		} else if (commandStr.equals(ProtocolCommand.VERSION.toString())) {
			command = ProtocolCommand.VERSION;
		} else if (commandStr.equals(ProtocolCommand.ERROR.toString())) {
			command = ProtocolCommand.ERROR;
		} else if (commandStr.equals(ProtocolCommand.SET_COMPILE_FOR_DEBUG.toString())) {
			command = ProtocolCommand.SET_COMPILE_FOR_DEBUG;
		} else if (commandStr.equals(ProtocolCommand.TERMINATE.toString())) {
			command = ProtocolCommand.TERMINATE;
		} else if (commandStr.equals(ProtocolCommand.ENABLE_DEBUG_MODE.toString())) {
			command = ProtocolCommand.ENABLE_DEBUG_MODE;
		} else if (commandStr.equals(ProtocolCommand.PING.toString())) {
			command = ProtocolCommand.PING;
		}
		return command;
	}

	/**
	 * Same matching for events against twelve constants, but it reads the shared jsonResponse
	 * field instead of a parameter, so it must run after that field is set.
	 */
	private ProtocolCommand getEvent () {
		ProtocolCommand event = null;
		String eventStr = jsonResponse.get("event").toString();
		
		if (eventStr.equals(ProtocolCommand.ON_BREAK.toString())) {
			event = ProtocolCommand.ON_BREAK;
		} else if (eventStr.equals(ProtocolCommand.ON_WARNNING.toString())) {
			event = ProtocolCommand.ON_WARNNING;
		} else if (eventStr.equals(ProtocolCommand.ON_ERROR.toString())) {
			event = ProtocolCommand.ON_ERROR;
		} else if (eventStr.equals(ProtocolCommand.ON_SESSION_END.toString())) {
			event = ProtocolCommand.ON_SESSION_END;
		} else if (eventStr.equals(ProtocolCommand.ON_TOGGLE_BREAKPOINTS.toString())) {
			event = ProtocolCommand.ON_TOGGLE_BREAKPOINTS;
		} else if (eventStr.equals(ProtocolCommand.ON_EXECUTION_END.toString())) {
			event = ProtocolCommand.ON_EXECUTION_END;
		} else if (eventStr.equals(ProtocolCommand.ON_TERM.toString())) {
			event = ProtocolCommand.ON_TERM;
		} else if (eventStr.equals(ProtocolCommand.ON_COMPILE_FOR_DEBUG_STEP.toString())) {
			event = ProtocolCommand.ON_COMPILE_FOR_DEBUG_STEP;
		} else if (eventStr.equals(ProtocolCommand.ON_COMPILE_FOR_DEBUG_END.toString())) {
			event = ProtocolCommand.ON_COMPILE_FOR_DEBUG_END;
		} else if (eventStr.equals(ProtocolCommand.ON_ATTACH.toString())) {
			event = ProtocolCommand.ON_ATTACH;
		} else if (eventStr.equals(ProtocolCommand.ON_DETACH.toString())) {
			event = ProtocolCommand.ON_DETACH;
		} else if (eventStr.equals(ProtocolCommand.ON_EXECUTION_START.toString())) {
			event = ProtocolCommand.ON_EXECUTION_START;
		}
		
		return event;
	}
	
	/**
	 * Builds a break event; the header is parsed first because parseHeader writes into response.
	 * location.line and location.resourceIdentifier with namespace, name and a numeric version are
	 * required; "handle" is optional. A missing required key throws, and eventParser drops the
	 * event.
	 */
	private void onBreak() {
		EventOnBreak eventOnBreak = new EventOnBreak();
		response = eventOnBreak;
		parseHeader();
		
		// A missing body makes the containsKey call below throw, which eventParser logs.
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		
		if (body.containsKey("handle")) {
			eventOnBreak.handle = Integer.parseInt(body.get("handle").toString());
		}
		
		Map <String, Object> location = (Map)body.get("location");
		int lineNumber = Integer.parseInt(location.get("line").toString());
		eventOnBreak.lineNumber = lineNumber;
		
		Map <String, Object> resourceIdentifier = (Map)location.get("resourceIdentifier");
		eventOnBreak.namespace = resourceIdentifier.get("namespace").toString();
		eventOnBreak.name = resourceIdentifier.get("name").toString();
		eventOnBreak.version = Integer.parseInt(resourceIdentifier.get("version").toString());
		// The id is fixed at 0 rather than read from the message.
		eventOnBreak.id = 0;
	}
	
	/**
	 * A warning body needs "type" and a "value" object. Within value, code and message are
	 * optional: a code such as "42" is parsed to 42, and a message is stored and also echoed to
	 * the debug log.
	 */
	private void onWarning() {
		EventOnWarning eventOnWarning = new EventOnWarning();
		response = eventOnWarning;
		parseHeader();
		
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		eventOnWarning.setType(body.get("type").toString());
		Map <String, Object> value = (Map)body.get("value");
		String code = (String)value.get("code");
		String message = (String)value.get("message");

		if (code != null) {
			int codeInt = Integer.parseInt(code);
			eventOnWarning.setValueCode(codeInt);
		} 
		if (message != null) {
			eventOnWarning.setValueMessage(message);
			SQLScriptDebuggerCorePlugin.debug(message);
		} 
	}
	
	/**
	 * Error event: value.code and value.message are required, while language, thread and type are
	 * copied only when non-null. The location is taken from value.location and may be null.
	 */
	private void onError () {
		SQLException exception = new SQLException();
		EventOnError eventOnError = new EventOnError();
		response = eventOnError;
		parseHeader();

		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		// The body-level "type" goes on the exception itself, separate from the value-level "type"
		// passed to createExceptionValue below.
		exception.setType(body.get("type").toString());
		Map <String, Object> value = (Map)body.get("value");
		
		// code must be numeric text; a missing code or message throws and drops the whole event.
		int code  = Integer.parseInt(value.get("code").toString());
		String message = value.get("message").toString();
		String language = null;
		String thread = null;
		String type = null;
		if (value.get("language") != null ) {
			language = value.get("language").toString();
		}
		if (value.get("thread") != null ) {
			thread = value.get("thread").toString();
		}
		if (value.get("type") != null ) {
			type = value.get("type").toString();
		}
		
		Location location = getErrorLocation(value);
		
		exception.createExceptionValue(language, thread, code, message, type, location);

		// A missing callStack is allowed, because parseOnErrotCallstack returns at once for null.
		ArrayList<?> callStackArray = (ArrayList<?>)body.get("callStack") ;
		parseOnErrotCallstack (callStackArray, exception);
		eventOnError.exception = exception;
	}
	
	/**
	 * Appends one call-stack item per array entry to the exception's call-stack list; "index" is
	 * required and must be numeric, while "language" and "type" are optional.
	 */
	private void parseOnErrotCallstack(ArrayList<?> callStackArray, SQLException exception) {
		if (callStackArray == null) {
			return;
		}
		
		List<SQLException.ExceptionCallStack> callStack =  exception.getCallStack();
		SQLException.ExceptionCallStack exceptionCallStackItem = null;

		for ( Object exceptionsArrayItem : callStackArray) {
			exceptionCallStackItem = exception.createCallStackItem();

			Map<String, Object> jsonException = (Map<String, Object>) exceptionsArrayItem;
			exceptionCallStackItem.index = Integer.parseInt(jsonException.get("index").toString());
			if (jsonException.containsKey("language")) {
				exceptionCallStackItem.language = jsonException.get("language").toString();
			}
			if (jsonException.containsKey("type")) {
				exceptionCallStackItem.type = jsonException.get("type").toString();
			}
			
			Map <String, Object> jsonExceptionLocation = (Map)jsonException.get("location");
				
			exceptionCallStackItem.location = getErrorLocation(jsonExceptionLocation);
			
			callStack.add(exceptionCallStackItem);
		}
	}
	
	/**
	 * Returns null when the map has no "location" key or the location is empty; otherwise
	 * location.line and resourceIdentifier namespace and name are required. For example,
	 * {"location":{"line":12,"resourceIdentifier":{"namespace":"a","name":"p"}}} gives Location(a,
	 * p, 12).
	 */
	public Location getErrorLocation (Map <String, Object> value) {
		Map <String, Object> location = (Map)value.get("location");
		String locationNameSpace = null;
		String locationName = null;
		int LocationLine = 0;
		if (location != null && !location.isEmpty()) {

			Map <String, Object> resourceIdentifier = (Map)location.get("resourceIdentifier");
			locationNameSpace = resourceIdentifier.get("namespace").toString();
			locationName = resourceIdentifier.get("name").toString();
			LocationLine = Integer.parseInt(location.get("line").toString());
			
			return new Location(locationNameSpace, locationName, LocationLine);
		}
		return null;
	}
	
	/**
	 * Toggle event: the breakpoint list is created if the new event has none, then filled from
	 * body.breakpoints, which must be present because a null array throws in the loop.
	 */
	private void onToggleBreakpoints() {
		EventToggleBreakpoints eventOnToggleBreak = new EventToggleBreakpoints();
		response = eventOnToggleBreak;
		parseHeader();
		
		if (eventOnToggleBreak.breakpoints == null) {
			eventOnToggleBreak.breakpoints = new ArrayList<SQLScriptBreakpoint>(); 
		}

		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		ArrayList<?> breakpointsArray = (ArrayList<?>)body.get("breakpoints") ;
		
		parseOnToggleBreakpoints (breakpointsArray, eventOnToggleBreak.getBreakpoints());
	}
	
	/**
	 * Layout used by toggle events, where status is a plain string and code sits beside it;
	 * parseBreakpoints instead reads status as an object holding code and message. "line" is
	 * optional, and when status is present, code is required.
	 */
	private static void parseOnToggleBreakpoints(ArrayList<?> breakpointsArray, List<SQLScriptBreakpoint> breakpoints) {

		for ( Object breakpointsArrayItem : breakpointsArray) {
			SQLScriptBreakpoint breakpoint = new SQLScriptBreakpoint();

			Map<String, Object> jsonBreakpoint = (Map<String, Object>) breakpointsArrayItem;
			// handle is required per entry; a missing one throws and drops the whole toggle event.
			breakpoint.handle = Integer.parseInt(jsonBreakpoint.get("handle").toString());
			if (jsonBreakpoint.containsKey("line")) {
				breakpoint.serverLineNumber = Integer.parseInt(jsonBreakpoint.get("line").toString());
			}
			if (jsonBreakpoint.containsKey("status")) {
				breakpoint.status = jsonBreakpoint.get("status").toString();
				breakpoint.code = Integer.parseInt(jsonBreakpoint.get("code").toString());
				// Only a non-zero code is treated as an error and logged, with the message when
				// one is sent; a zero code stores status and code without logging.
				if (breakpoint.code != 0) {
					if (jsonBreakpoint.containsKey("message")){
						breakpoint.message = jsonBreakpoint.get("message").toString();
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message breakpoint error: code = ")
																	.append(breakpoint.code)
																	.append(", description = ")
																	.append(breakpoint.message)
																	.toString());
					} else {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message breakpoint error: code = ")
																	.append(breakpoint.code)
																	.toString());
					}
				}
			}
			breakpoints.add(breakpoint);
		}
	}
	
	/**
	 * Carries only the envelope fields; any body is ignored.
	 */
	private void onSessionEnd() {
		EventOnSessionEnd eventOnSessionEnd = new EventOnSessionEnd();
		response = eventOnSessionEnd;
		parseHeader();
	}
	
	/**
	 * Carries only the envelope fields; any body is ignored.
	 */
	private void onTerm() {
		EventOnTerm eventOnTerm = new EventOnTerm();
		response = eventOnTerm;
		parseHeader();
	}

	/**
	 * Both execution events share HandleExecutionStartEnd, which reads the same body layout into
	 * their common base type.
	 */
	private void onExecutionEnd() {
		EventOnExecutionEnd eventOnExecutionEnd = new EventOnExecutionEnd();
		response = eventOnExecutionEnd;
		parseHeader();
		HandleExecutionStartEnd (eventOnExecutionEnd);	
	}
	
	private void onExecutionStart() {
		EventOnExecutionStart eventOnExecutionStart  = new EventOnExecutionStart();
		response = eventOnExecutionStart;
		parseHeader();
		HandleExecutionStartEnd (eventOnExecutionStart);
	}
	
	/**
	 * Fills language and scriptResource from body.language and body.location.resourceIdentifier,
	 * stopping without error at the first null or empty level. It relies on the event already
	 * holding a scriptResource instance.
	 */
	private void HandleExecutionStartEnd (EventOnExecutionStartEnd executionEvent) {
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body");
		
		if (body == null || body.isEmpty() ) {
			return;
		}
		// Once the body is non-empty, "language" is required and is set before the location
		// checks; a body without a location therefore yields an event with only language filled.
		executionEvent.language = body.get("language").toString();
		Map <String, Object> location = (Map)body.get("location");
		
		if (location == null || location.isEmpty() ) {
			return;
		}
		
		Map <String, Object> resourceIdentifier = (Map)location.get("resourceIdentifier");
		
		if (resourceIdentifier == null || resourceIdentifier.isEmpty() ) {
			return;
		}
		
		executionEvent.scriptResource.nameSpace = resourceIdentifier.get("namespace").toString();
		executionEvent.scriptResource.name = resourceIdentifier.get("name").toString();
		// id is fixed at 0, and version must be numeric text.
		executionEvent.scriptResource.id = 0;
		executionEvent.scriptResource.version = Integer.parseInt(resourceIdentifier.get("version").toString());
	}
	
	/**
	 * Shared by attach and detach events: contextSeq (numeric) and connectionId are required.
	 * phase must be exactly "late" or "early", case-sensitive; any other value is logged and
	 * neither phase setter is called.
	 */
	private void parseOnAttachOnDetachEvent (EventOnAttachDetach event) {
		// Callers assign response before calling this, because parseHeader writes into it.
		parseHeader();
		
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		
		event.contextSeq = Integer.parseInt(body.get("contextSeq").toString());
		event.connectionId = body.get("connectionId").toString();
		String phase = body.get("phase").toString();
		if (phase.equals("late")) {
			event.setPhaseLate();
		} else if (phase.equals("early")){
			event.setPhaseEarly();
		} else {
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("phase not supported: phase = ")
																.append(phase)
																.toString());
		}
	}

	private void onDetach() {
		EventOnDetach eventOnDetach = new EventOnDetach();
		response = eventOnDetach;
		parseOnAttachOnDetachEvent(eventOnDetach);
	}
	
	private void onAttach() {
		EventOnAttach eventOnAttach = new EventOnAttach();
		response = eventOnAttach;
		parseOnAttachOnDetachEvent(eventOnAttach);
	}

	/**
	 * Compile-step event: handle, language and resourceIdentifier with namespace, name and version
	 * sit directly in the body, not under a location object as in execution events.
	 */
	private void onEventOnCompileForDebugStep() {
		EventOnCompileForDebugStep eventOnCompileForDebugStep = new EventOnCompileForDebugStep();
		response = eventOnCompileForDebugStep;
		parseHeader();
		
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		eventOnCompileForDebugStep.handle = Integer.parseInt(body.get("handle").toString());
		eventOnCompileForDebugStep.language = body.get("language").toString();

		Map <String, Object> resourceIdentifier = (Map)body.get("resourceIdentifier");
		eventOnCompileForDebugStep.scriptResource.nameSpace = resourceIdentifier.get("namespace").toString();
		eventOnCompileForDebugStep.scriptResource.name = resourceIdentifier.get("name").toString();
		eventOnCompileForDebugStep.scriptResource.id = 0;
		eventOnCompileForDebugStep.scriptResource.version = Integer.parseInt(resourceIdentifier.get("version").toString());
	}
	
	/**
	 * handlesWithSuccess is taken as the raw parsed list with no conversion of its entries;
	 * handlesWithFailure must be present, and its entries are reduced to their messages.
	 */
	private void onEventOnCompileForDebugEnd() {
		EventOnCompileForDebugEnd eventOnCompileForDebugEnd = new EventOnCompileForDebugEnd();
		response = eventOnCompileForDebugEnd;
		parseHeader();
		
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		eventOnCompileForDebugEnd.handlesWithSuccess = (ArrayList)body.get("handlesWithSuccess");
		ArrayList<?> failuresArray = (ArrayList<?>)body.get("handlesWithFailure") ;
		parseHandlesWithFailure (failuresArray, eventOnCompileForDebugEnd.handlesWithFailure);
	}

	/**
	 * Keeps only non-empty "message" strings, so a failure without a message leaves no entry; for
	 * example, three failures where one has an empty message give two entries. The list being
	 * filled must already exist on the event.
	 */
	private void parseHandlesWithFailure( ArrayList<?> failuresArray, List<String> listFailures) {
		for ( Object failuresArrayItem : failuresArray) {
			Map<String, Object> jsonFailure = (Map<String, Object>) failuresArrayItem;
			String strMessage = (String)jsonFailure.get("message");
			if (strMessage != null && strMessage.length() > 0) {
				listFailures.add(strMessage);
			}
		}
	}

	/**
	 * Layout used by set, get and delete breakpoint responses; "handle" is required for each
	 * entry. Status and language are read before attributes, because convertServerMessage needs
	 * the code, language and message they fill.
	 */
	private void parseBreakpoints(ArrayList<?> breakpointsArray, List<SQLScriptBreakpoint> breakpoints) {

		for ( Object breakpointsArrayItem : breakpointsArray) {
			SQLScriptBreakpoint breakpoint = new SQLScriptBreakpoint();

			Map<String, Object> jsonBreakpoint = (Map<String, Object>) breakpointsArrayItem;

			breakpoint.handle = Integer.parseInt(jsonBreakpoint.get("handle").toString());
			if (jsonBreakpoint.containsKey("status")) {
				// Here status is an object whose code is required; its message is stored and
				// logged only for a non-zero code.
				Map<String, Object> status = (Map<String, Object>) jsonBreakpoint.get("status");
				breakpoint.code = Integer.parseInt(status.get("code").toString());
				if (breakpoint.code != 0) {
					if (status.containsKey("message")) {
						breakpoint.message = status.get("message").toString();
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message breakpoint error: code = ")
																	.append(breakpoint.code)
																	.append(", description = ")
																	.append(status.get("message").toString())
																	.toString());
					} else {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message breakpoint error: code = ")
																	.append(breakpoint.code)
																	.toString());
					}
				}
			}
			
			if (jsonBreakpoint.containsKey("language")) {
				breakpoint.language = jsonBreakpoint.get("language").toString();
			}
			
			if (jsonBreakpoint.containsKey("type")) {
				breakpoint.type = jsonBreakpoint.get("type").toString();
			}
			
			// When a location is present, its line and its resourceIdentifier namespace and name
			// are all required.
			if (jsonBreakpoint.containsKey("location")) {
				Map<String, Object> location = (Map<String, Object>) jsonBreakpoint.get("location");
				breakpoint.serverLineNumber = Integer.parseInt(location.get("line").toString());

				Map<String, Object> url = (Map<String, Object>) location.get("resourceIdentifier");
				breakpoint.namespace = url.get("namespace").toString();
				breakpoint.name = url.get("name").toString();
				breakpoint.id = 0;
				if (jsonBreakpoint.containsKey("version")) {
					breakpoint.version = Integer.parseInt(url.get("version").toString());
				}
			}
			
			// Once attributes exist, attributes.status is required, and the stored message is
			// replaced by the text convertServerMessage returns, such as the language-mismatch
			// text for code 105.
			if (jsonBreakpoint.containsKey("attributes")) {
				Map<String, Object> attributes = (Map<String, Object>) jsonBreakpoint.get("attributes");
				breakpoint.status = attributes.get("status").toString();
				breakpoint.message = convertServerMessage(breakpoint.code, breakpoint.language, breakpoint.message);
				if (attributes.containsKey("condition")) {
					breakpoint.condition = attributes.get("condition").toString();
				}
			}
			
			if (jsonBreakpoint.containsKey("cause")) {
				breakpoint.cause = jsonBreakpoint.get("cause").toString();
			}
			if (jsonBreakpoint.containsKey("set")) {
				breakpoint.set =  jsonBreakpoint.get("set").toString();
			}
			breakpoints.add(breakpoint);
		}
	}


	/**
	 * Copies the envelope into response, which must already be set. requestSeq, sessionId and
	 * contextId are optional. A status object, when present, becomes a Status; its message and
	 * internal fields are read only for a non-zero code, so code 0 always yields internalCode -1
	 * and null messages.
	 */
	public void parseHeader() {
		
		// seq is required in every message that goes through here; without it the handler throws
		// before reading the body.
		response.setSequence(Integer.parseInt(jsonResponse.get("seq").toString()));
		
		if (jsonResponse.containsKey("requestSeq")) {
			response.setRequestSequence(Integer.parseInt(jsonResponse.get("requestSeq").toString() ) );
		}
		
		if (jsonResponse.containsKey("sessionId")) {
			response.setSessionId(jsonResponse.get("sessionId").toString());
		}
		
		if (jsonResponse.containsKey("contextId")) {
			response.setContextId(jsonResponse.get("contextId").toString());
		}
		
		if (jsonResponse.containsKey("status")) {
			int internalCode = -1;
			String message = null;
			String internalmessage = null;
			Map<String, Object> status = (Map<String, Object>) jsonResponse.get("status");
			// new Integer(String) parses like Integer.parseInt and throws NumberFormatException on
			// non-numeric text.
			int code = new Integer(status.get("code").toString());
			if (code != 0) {
				// Each optional part is appended in turn; for example, code 5 with message x and
				// internalCode 7 logs "Server header message error: code = 5, description = x,
				// internal message code = 7".
				String errorMessage = new String(new StringBuilder("Server header message error: code = ").append(code).toString());
				if (status.containsKey("message")){
					message = status.get("message").toString();
					errorMessage = new StringBuilder(errorMessage)
											.append(", description = ")
											.append(message)
											.toString();
				}
				// The internal fields are tested for a non-null value rather than key presence, so
				// a key holding null is skipped.
				if (status.get("internalCode")!= null) {
					internalCode = new Integer (status.get("internalCode").toString());
					errorMessage = new StringBuilder(errorMessage)
											.append(", internal message code = ")
											.append(internalCode)
											.toString();
				}
				if (status.get(ProtocolConstants.INTERNAL_MESSAGE)!= null) {
					internalmessage = status.get(ProtocolConstants.INTERNAL_MESSAGE).toString();
					errorMessage = new StringBuilder(errorMessage)
											.append(", internal message description = ")
											.append(internalmessage)
											.toString();
				}
				SQLScriptDebuggerCorePlugin.error(errorMessage);
			}
			
			// Three-state flag: null when "running" is absent, false only for "false" in any
			// letter case, and true for any other text, such as "yes" or "TRUE".
			Boolean isRunning = null;
			if (status.get("running") != null) {
				if (status.get("running").toString().equalsIgnoreCase("false")) {
					isRunning = new Boolean(false);
				} else {
					isRunning = new Boolean(true);
				}
			}

			// A Status is built even for code 0, so the running flag is still passed on.
			response.setStatus(new Status(code, internalCode, message, internalmessage, isRunning));
		}
	}
	
	/**
	 * The body's sessionId is set after parseHeader, so it is the last value passed to
	 * setSessionId on this response.
	 */
	@Override
	public void init() {
		ResponseInit responseInit = new ResponseInit();
		response = responseInit;
		parseHeader();

		Map<String, Object> body = (Map<String, Object>) jsonResponse.get("body");
		responseInit.setSessionId(body.get("sessionId").toString());
	}

	/**
	 * The body is parsed only when a session manager is present and reports the "ATTACH TO SQL
	 * SESSION" feature at level 2; otherwise the response carries only its envelope fields.
	 */
	@Override
	public void attach() {
		ResponseAttach responseAttach = new ResponseAttach();
		response = responseAttach;
		parseHeader();

		// The null test comes first, so a null manager short-circuits before the feature call.
		if (sqlScriptDbgSessionManager != null
				&& sqlScriptDbgSessionManager.isFeaturesSupport("ATTACH TO SQL SESSION", 2)) {
			parseAttachResponseWithBody(responseAttach, responseAttach.attachContexts);
		}
	}

	/**
	 * Logs and returns when the body is missing or empty.
	 */
	private void parseAttachResponseWithBody(Response attachResponse, List<AttachResponseContexts> contexts) {
		Map<String, Object> body = (Map<String, Object>) jsonResponse.get("body");

		if (body == null || body.isEmpty()) {
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("No Body was created for attach response sequence id: ")
														.append(attachResponse.getSequeunce())
														.toString());
			return;
		}

		if (contexts == null) {
			contexts = new ArrayList<AttachResponseContexts>();
		}

		// body.contexts must be present, because a null array throws in the loop.
		ArrayList<?> contextsArray = (ArrayList<?>) body.get("contexts");

		parseAttachResponseContexts(contextsArray, contexts);
	}

	/**
	 * Every context key is optional. A status object, when present, needs both "code" and
	 * "running"; here running is true only for "true" in any letter case, whereas parseHeader
	 * counts any text except "false" as true.
	 */
	private void parseAttachResponseContexts(ArrayList<?> contextsArray, List<AttachResponseContexts> contexts) {
		AttachResponseContexts context = null;

		for (Object contextsArrayItem : contextsArray) {
			context = new AttachResponseContexts();

			Map<String, Object> jsonBContext = (Map<String, Object>) contextsArrayItem;
			if (jsonBContext.containsKey("id")) {
				context.id = jsonBContext.get("id").toString();
			}
			if (jsonBContext.containsKey("seq")) {
				context.seq = Integer.parseInt(jsonBContext.get("seq").toString());
			}
			if (jsonBContext.containsKey("connectionId")) {
				context.connectionId = jsonBContext.get("connectionId").toString();
			}
			if (jsonBContext.containsKey("status")) {
				Map<String, Object> status = (Map<String, Object>) jsonBContext.get("status");
				int code = new Integer(status.get("code").toString());
				boolean isRunning = Boolean.valueOf(new String(status.get("running").toString()));
				String message = null;
				if (code != 0) {
					if (status.containsKey("message")) {
						message = new String(status.get("message").toString());
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server header message error: code = ")
																	.append(code)
																	.append(", description = ")
																	.append(status.get("message").toString())
																	.toString());
					} else {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server header message error: code = ")
																	.append(code)
																	.toString());
					}
				}
				// The same code and message fill both the normal and the internal slots of the
				// Status.
				context.status = new Status(code, code, message, message, isRunning);
			}
			contexts.add(context);
		}
		
	}
	
	/**
	 * Reads a backtrace in one of two layouts. A body "error" entry is logged and ends parsing,
	 * leaving only the envelope fields filled.
	 */
	@Override
	public ResponseBacktrace backtrace() {
		ResponseBacktrace responseBacktrace =  new ResponseBacktrace();
		response = responseBacktrace;
		parseHeader();

		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		if (body.get("error") != null) {
			SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message backtrace for debug error: error = ")
														.append(body.get("error").toString())
														.toString());
			return responseBacktrace;
		}
		
		// The paged frame layout is used when the manager reports "VERSION" at level 2; with no
		// manager, or a lower level, the flat layout with a single location and locals is used.
		if (sqlScriptDbgSessionManager != null && sqlScriptDbgSessionManager.isFeaturesSupport("VERSION", 2)) {
			
			// totalFrames, fromFrame and toFrame are all required numeric fields in the paged
			// layout.
			responseBacktrace.totalFrames = Integer.parseInt(body.get("totalFrames").toString());
			responseBacktrace.fromFrame = Integer.parseInt(body.get("fromFrame").toString());
			responseBacktrace.toFrame = Integer.parseInt(body.get("toFrame").toString());
			
			ArrayList<?> frames = (ArrayList<?>)body.get("frames");
			// Each frame needs index, language, type, debugCompiled, location and scopes; one
			// missing key aborts the whole backtrace.
			for (Object frameItem : frames) {
				CrossFireFrame crossFireFrame = new CrossFireFrame();
				Map<String, Object> frame = (Map<String, Object>) frameItem;
				crossFireFrame.index = Integer.parseInt(frame.get("index").toString());
				crossFireFrame.language = frame.get("language").toString();
				crossFireFrame.type = frame.get("type").toString();
				
				// Only "true" in any letter case counts as debug-compiled.
				if (frame.get("debugCompiled").toString().equalsIgnoreCase("true")) {
					crossFireFrame.isDebugCompiled = new Boolean(true);
				} else {
					crossFireFrame.isDebugCompiled = new Boolean(false);
				}
				
				setLocation(crossFireFrame, frame);
				setScopes(crossFireFrame, frame);
				responseBacktrace.frames.add(crossFireFrame);
			}
		} else {
			// Flat layout: language, type, location and locals.scopes are all required.
			responseBacktrace.language = body.get("language").toString();
			responseBacktrace.type = body.get("type").toString();
			setLocation(responseBacktrace, body);
			setLocals(responseBacktrace, body);
		}
		return responseBacktrace;
	}
	
	/**
	 * Each scope entry needs name, type and category. A "value" key holding null becomes the text
	 * 'null' with quotes, while an absent key leaves value unset; handle and rowCount are copied
	 * as strings when present.
	 */
	private void setScopes(CrossFireFrame crossFireFrame, Map<String, Object> frame) {
		ArrayList<?> scopesArray = (ArrayList<?>) frame.get("scopes");
		CrossFireVariable crossFireVariable = null;
		for (Object scopesArrayItem : scopesArray) {
			crossFireVariable = new CrossFireVariable();
			Map<String, Object> scopesObj = (Map<String, Object>) scopesArrayItem;
			
			crossFireVariable.name = scopesObj.get("name").toString();
			crossFireVariable.type = scopesObj.get("type").toString();
			
			crossFireVariable.category = scopesObj.get("category").toString();
			
			if (scopesObj.containsKey("value")){
				if (scopesObj.get("value") != null) {
					crossFireVariable.value = scopesObj.get("value").toString();
				} else {
					crossFireVariable.value = "'" + NULL_VALUE + "'";
				}
			}
			
			if (scopesObj.containsKey("handle")) {
				crossFireVariable.handle = scopesObj.get("handle").toString();
			}
			
			if (scopesObj.containsKey("rowCount")) {
				crossFireVariable.rowCount = scopesObj.get("rowCount").toString();
			}
			
			crossFireFrame.localVariables.add(crossFireVariable);
		}
		
	}

	/**
	 * Requires location.line and resourceIdentifier namespace and name; the version is not read
	 * here.
	 */
	private void setLocation(CrossFireFrame crossFireFrame, Map<String, Object> frame) {
		Map<String, Object> location = (Map<String, Object>) frame.get("location"); 
		int lineNumber = Integer.parseInt(location.get("line").toString());
		
		Map<String, Object> url = (Map<String, Object>) location.get("resourceIdentifier");
		String locationUrlMain = url.get("namespace").toString();
		String locationUrlSub = url.get("name").toString();
		
		crossFireFrame.location = new Location(locationUrlMain, locationUrlSub, lineNumber);  
	}

	/**
	 * The locals object itself carries the scopes array; if locals is missing, setScopes throws.
	 */
	protected void setLocals(ResponseBacktrace responseBacktrace, Map<String, Object> body) {
		Map<String,Object> locals = (Map<String, Object>)body.get("locals"); 
		setScopes(responseBacktrace, locals);
	}
	
	/**
	 * Applies the same per-entry rules as the frame variant, but adds the variables to the
	 * response's own localVariables list.
	 */
	protected void setScopes(ResponseBacktrace responseBacktrace, Map<String, Object> locals) {
		ArrayList<?> scopesArray = (ArrayList<?>)locals.get("scopes");
		CrossFireVariable crossFireVariable = null;
		for ( Object scopesArrayItem : scopesArray) {
			crossFireVariable = new CrossFireVariable();
			Map<String, Object> scopesObj = (Map<String, Object>) scopesArrayItem;
			
			crossFireVariable.name = scopesObj.get("name").toString();
			crossFireVariable.type = scopesObj.get("type").toString();
			
			crossFireVariable.category = scopesObj.get("category").toString();
			
			if (scopesObj.containsKey("value")){
				if (scopesObj.get("value") != null) {
					crossFireVariable.value = scopesObj.get("value").toString();
				} else {
					crossFireVariable.value = "'" + NULL_VALUE + "'";
				}
			}
			
			if (scopesObj.containsKey("handle")) {
				crossFireVariable.handle = scopesObj.get("handle").toString();
			}
			
			if (scopesObj.containsKey("rowCount")) {
				crossFireVariable.rowCount = scopesObj.get("rowCount").toString();
			}
			
			responseBacktrace.localVariables.add(crossFireVariable);
		}
	}

	/**
	 * Stores the line and the two resource parts as separate fields on the response instead of as
	 * a Location object.
	 */
	protected void setLocation(ResponseBacktrace responseBacktrace, Map<String, Object> body) {
		Map<String, Object> location = (Map<String, Object>) body.get("location"); 
		responseBacktrace.locationLine = Integer.parseInt(location.get("line").toString());
		
		Map<String, Object> url = (Map<String, Object>) location.get("resourceIdentifier");
		responseBacktrace.locationUrlMain = url.get("namespace").toString();
		responseBacktrace.locationUrlSub = url.get("name").toString();
	}
	
	/**
	 * No body is read; commandParser has no PING case, so this runs only when called directly.
	 */
	@Override
	public void ping() throws SQLScriptDebuggerException {
		response = new ResponsePing();
		parseHeader();
	}

	@Override
	public void resume() {
		response = new ResponseContinue();
		parseHeader();
	}
	
	/**
	 * Assigns response and parses the envelope itself, so callers need not do so; body.breakpoints
	 * must be present and is read in the parseBreakpoints layout.
	 */
	private void parseCommandWithBreakpoints(Response breakpointResponse, List<SQLScriptBreakpoint> breakpoints ) {
		response = breakpointResponse;
		parseHeader();

		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		if (breakpoints == null) {
			breakpoints = new ArrayList<SQLScriptBreakpoint>();
		}
		ArrayList<?> breakpointsArray = (ArrayList<?>)body.get("breakpoints");
		parseBreakpoints(breakpointsArray, breakpoints);
	}

	/**
	 * Builds the delete response and lets parseCommandWithBreakpoints fill that response's
	 * breakpoints list.
	 */
	@Override
	public void deleteBreakpoints(List<SQLScriptBreakpoint> breakpoints) {
		ResponseDeleteBreakpoints responseDeleteBreakpoints = new ResponseDeleteBreakpoints();
		response = responseDeleteBreakpoints;
		parseCommandWithBreakpoints(responseDeleteBreakpoints, responseDeleteBreakpoints.breakpoints); 
	}
	
	/**
	 * Builds the set response and lets parseCommandWithBreakpoints fill that response's
	 * breakpoints list.
	 */
	@Override
	public void setBreakpoints(List<SQLScriptBreakpoint> breakpoints) {
		ResponseSetBreakpoints responseSetBreakpoints = new ResponseSetBreakpoints();
		response = responseSetBreakpoints;
		parseCommandWithBreakpoints(responseSetBreakpoints, responseSetBreakpoints.breakpoints); 
	}
	
	/**
	 * body.resourceTasks must be an integer and body.resources an array; each resource entry is
	 * handled by parseCompileForDebugRsources.
	 */
	@Override
	public void compileForDebug(List<SQLScriptResource> resources) {
		ResponseCompileForDebug responseCompileForDebug = new ResponseCompileForDebug();
		response = responseCompileForDebug;
		parseHeader();

		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		
		// Created only if the new response has none, so the parsed resources always have a list to
		// go into.
		if (responseCompileForDebug.resources == null) {
			responseCompileForDebug.resources = new ArrayList<SQLScriptResource>();
		}
		
		responseCompileForDebug.resourceTask = Integer.parseInt(body.get("resourceTasks").toString());
		ArrayList<?> resourcesArray = (ArrayList<?>)body.get("resources");
		parseCompileForDebugRsources(resourcesArray, responseCompileForDebug.resources);
	}
	
	/**
	 * All keys are optional for each entry. A status object needs a code, and a non-zero code is
	 * stored with its optional message and logged. A resourceIdentifier fills namespace, name and
	 * version as far as they are present, and sets id to 0.
	 */
	private static void parseCompileForDebugRsources(ArrayList<?> resourcesArray, List<SQLScriptResource> resources) {
		SQLScriptResource sqlScriptResource = null;

		for ( Object resourceArrayItem : resourcesArray) {
			sqlScriptResource = new SQLScriptResource();

			Map<String, Object> jsonSqlScriptResource = (Map<String, Object>) resourceArrayItem;

			if (jsonSqlScriptResource.containsKey("status")) {
				Map<String, Object> status = (Map<String, Object>) jsonSqlScriptResource.get("status");
				sqlScriptResource.code = Integer.parseInt(status.get("code").toString());
				if (sqlScriptResource.code != 0) {
					if (status.containsKey("message")) {
						sqlScriptResource.message = status.get("message").toString();
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message compile for debug error: code = ")
																	.append(sqlScriptResource.code)
																	.append(", description = ")
																	.append(status.get("message").toString())
																	.toString());
					} else {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message compile for debug error: code = ")
																	.append(sqlScriptResource.code)
																	.toString());
					}
				}
			}
			
			if (jsonSqlScriptResource.containsKey("handle")) {
				sqlScriptResource.handle = Integer.parseInt(jsonSqlScriptResource.get("handle").toString());
			}
			
			if (jsonSqlScriptResource.containsKey("language")) {
				sqlScriptResource.language = jsonSqlScriptResource.get("language").toString();
			}
			
			Map<String, Object> resourceId = (Map<String, Object>) jsonSqlScriptResource.get("resourceIdentifier");
			if (resourceId != null) {
				if (resourceId.containsKey("namespace")) {
					sqlScriptResource.nameSpace = resourceId.get("namespace").toString();
				}
				if (resourceId.containsKey("name")) {
					sqlScriptResource.name = resourceId.get("name").toString();
				}
				sqlScriptResource.id = 0;
				if (resourceId.containsKey("version")) {
					sqlScriptResource.version = Integer.parseInt(resourceId.get("version").toString());
				}
			}
			
			resources.add(sqlScriptResource);
		}
	}
	
	/**
	 * The list is created here when the new response lacks one, before parseCommandWithBreakpoints
	 * fills it.
	 */
	@Override
	public void getBreakpoints() {
		ResponseGetBreakpoints responseGetBreakpoints = new ResponseGetBreakpoints();
		response = responseGetBreakpoints;
		if (responseGetBreakpoints.breakpoints == null) {
			responseGetBreakpoints.breakpoints = new ArrayList<SQLScriptBreakpoint>();
		}
		parseCommandWithBreakpoints(responseGetBreakpoints, responseGetBreakpoints.breakpoints);
	}

	/**
	 * body.version and body.features are required; a feature lacking a name or a version is
	 * skipped, and each other feature is stored by name with its integer version.
	 */
	@Override
	public void version() {
		Map<String, Object> body = null; 
		
		ResponseVersion responseVersion =  new ResponseVersion();
		response = responseVersion;
		parseHeader();
		
		body = (Map<String, Object>)jsonResponse.get("body"); 
		responseVersion.setVersion(Integer.parseInt(body.get("version").toString()));
		ArrayList<?> features = (ArrayList<?>)body.get("features");

		for ( Iterator<?> iterator = features.iterator(); iterator.hasNext(); ) {
			Object featuresArrayItem = iterator.next();
			Map<String, Object> featureObj = (Map<String, Object>)featuresArrayItem;

			if (featureObj.containsKey("name") && featureObj.containsKey("version")) {
				// A non-numeric feature version throws and aborts the whole version response.
				responseVersion.put(featureObj.get("name").toString(), Integer.parseInt(featureObj.get("version").toString()));
			}
		}
	}
	
	/**
	 * Each access entry produces one table-access record, even when all its keys are missing; an
	 * absent handle or code defaults to -1, and an absent schema or name to null. A non-zero code
	 * is logged; for example, code 3 with message m logs "code = 3, description = m".
	 */
	@Override
	public ResponseEnableTableAccess enableTablesAccess( List <Integer> handles ) {
		ResponseEnableTableAccess responseEnableTableAccess = new ResponseEnableTableAccess();
		response = responseEnableTableAccess;
		parseHeader();

		Map<String,Object> body = null;
		ArrayList<?> jsonAccess = null;

		body = (Map<String, Object>)jsonResponse.get("body"); 
		jsonAccess = (ArrayList<?>)body.get("access");

		for ( Object jsonAccessItem : jsonAccess) {
			int handle = -1;
			int code = -1;
			String tableSchema = null;
			String tableName = null;

			Map<String,Object> accessObj = (Map<String, Object>)jsonAccessItem;
			// This first read of the code serves only the error log; the value stored comes from
			// the second read below, which parses the same key.
			if (accessObj.containsKey("code")) {
				code = Integer.parseInt(accessObj.get("code").toString());
				if (code != 0) {
					if (accessObj.containsKey("message")) {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message enableTableAccess error: code = ")
																	.append(code)
																	.append(", description = ")
																	.append(accessObj.get("message").toString())
																	.toString());
					} else {
						SQLScriptDebuggerCorePlugin.error(new StringBuilder("Server message enableTableAccess error: code = ")
																	.append(code)
																	.toString());
					}
				}
			}
			
			if (accessObj.containsKey("handle")) {
				handle = Integer.parseInt(accessObj.get("handle").toString());
			}

			if (accessObj.containsKey("code")) {
				code = Integer.parseInt(accessObj.get("code").toString());
			}
			if (accessObj.containsKey("table_schema")) {
				tableSchema = accessObj.get("table_schema").toString();
			}
			if (accessObj.containsKey("table_name")) {
				tableName = accessObj.get("table_name").toString();
			}
			// Entries are recorded even with a non-zero code, so failed table accesses stay in the
			// response together with their codes.
			responseEnableTableAccess.addTableAccess(handle, code, tableSchema, tableName);
		}
		return responseEnableTableAccess;
	}

	/**
	 * Reads only the body: datetime, sessionId, connection.type and a numeric connection.id are
	 * required. parseHeader is not called, so envelope fields such as seq are not copied.
	 */
	@Override
	public void status() {
		ResponseStatus responseStatus = new ResponseStatus();
		response=responseStatus;
		
		Map<String,Object> body = (Map<String, Object>)jsonResponse.get("body"); 
		responseStatus.dateTime = body.get("datetime").toString();
		responseStatus.sessionId = body.get("sessionId").toString();
		Map<String, Object> connection = (Map<String, Object>)body.get("connection");
		responseStatus.connectionType = connection.get("type").toString();
		responseStatus.connectionId = Integer.parseInt(connection.get("id").toString());
	}

	/**
	 * Keeps only what parseHeader extracts, including a status object if one is present.
	 */
	private void error() {
		ResponseError responseError = new ResponseError();
		response = responseError;
		parseHeader();
	}

	@Override
	public void getPendingEvent() {
	}

	/**
	 * Carries only the envelope fields parsed by parseHeader.
	 */
	@Override
	public void terminate() {
		ResponseTerminate responseTerminate = new ResponseTerminate();
		response=responseTerminate;
		parseHeader();
	}

	/**
	 * Carries only the envelope fields parsed by parseHeader.
	 */
	@Override
	public void enableDebugMode() throws SQLScriptDebuggerException {
		ResponseEnableDebugMode responseEnableDebugMode = new ResponseEnableDebugMode();
		response = responseEnableDebugMode;
		parseHeader();
	}
	
	/**
	 * Turns a breakpoint server code into the text stored on the breakpoint and logs it. Code 105
	 * maps the language to a mismatch text, and code 109 picks a not-allowed or not-supported
	 * text; any other code keeps the server message. The log level is error unless the 105 branch
	 * lowers it.
	 */
	String convertServerMessage (int errorCode, String language, String message) {
		
		boolean isError = true;
		String uiMessage = message;
		
		
		// For 105 the entry becomes a warning when the manager supports the L language or the
		// language is "sql"; for example, language "SQL" yields the mismatch text bound to
		// "SQLSCRIPT" and a warning.
		if (errorCode == 105){
			if (sqlScriptDbgSessionManager.isSupportLLanguague()) {
				isError = false;
			}
			// A null language logs a separate error and keeps the server message as the text.
			if (language == null) {
				SQLScriptDebuggerCorePlugin.error("The script language is " 
												  + "different from the script language used in the active version, got invalid language from the server");
			} else if (language.equalsIgnoreCase("l")) {
				uiMessage = NLS.bind(Messages.SQLDBG_BREAKPOINT_MISMATCH_IN_LANGUAGES_XTOL, "LLANG");
			} else if (language.equalsIgnoreCase("sql")) {
				uiMessage = NLS.bind(Messages.SQLDBG_BREAKPOINT_MISMATCH_IN_LANGUAGES_XTOL, "SQLSCRIPT");
				isError = false;
			} else {
				uiMessage = NLS.bind(Messages.SQLDBG_BREAKPOINT_MISMATCH_IN_LANGUAGES_XTOL, language);
			}
		} else if (errorCode == 109) {
			// The not-allowed text is chosen when the manager does not allow the L language, and
			// the not-supported text otherwise; both stay at error level.
			if (!sqlScriptDbgSessionManager.isAllowedLLanguage()) {
				uiMessage = Messages.SQLDBG_SET_BREAKPOINT_FOR_LLANG_IS_NOT_ALLOWED_XTOL;
			} else {
				uiMessage = Messages.SQLDBG_SET_BREAKPOINT_FOR_LLANG_IS_NOT_SUPPORTED_BY_SERVER_XTOL; 
			}
		}
		
		// Nothing is logged when the text is null or empty, but it is still returned.
		if (uiMessage != null && !uiMessage.isEmpty()) {
			String clientMessage = new StringBuilder("client breakpoint message: code = ")
												.append(errorCode)
												.append(", description = ")
												.append(uiMessage)
												.toString();
			// isError starts true, so only the 105 branches can turn the entry into a warning.
			if (isError) {
				SQLScriptDebuggerCorePlugin.error(clientMessage);
			} else {
				SQLScriptDebuggerCorePlugin.warning(clientMessage);
			}
		}
		return uiMessage;
	}
	
}
