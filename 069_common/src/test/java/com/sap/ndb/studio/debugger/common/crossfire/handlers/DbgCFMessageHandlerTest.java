/*
 * Tests the message handler against two dynamic-proxy fakes: the client proxy appends each
 * sendMessage text to sent, and the controller proxy records every call as its name plus argument
 * array in calls. One test sends breakpoints through setBreakpoints, parses the single outgoing
 * message with JSON.read and checks its envelope and nested breakpoint fields. The other feeds a
 * response and an event into dispatchResponseMessage and checks which controller calls follow, in
 * what order and with which arguments. JUnit builds a new test instance per method, so both lists
 * start empty in each test.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.debugger.common.client.IRemoteDbgClient;
import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.JSON;
import com.sap.ndb.studio.debugger.common.ui.model.DbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Requests go out as Crossfire JSON through the client, and the debugger's responses and events
 * reach the controller.
 */
class DbgCFMessageHandlerTest {

	private final List<String> sent = new ArrayList<String>();
	private final List<Object[]> calls = new ArrayList<Object[]>();

	/**
	 * Fake client: a method whose return type is the boxed Boolean answers TRUE and every other
	 * method answers null, which void and reference returns accept but a primitive return would
	 * turn into a NullPointerException.
	 */
	private final IRemoteDbgClient client = (IRemoteDbgClient) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IRemoteDbgClient.class }, (proxy, method, args) -> {
				if (method.getName().equals("sendMessage")) {
					sent.add((String) args[0]);
				}
				return method.getReturnType() == Boolean.class ? Boolean.TRUE : null;
			});

	private final IDbgController controller = (IDbgController) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IDbgController.class }, (proxy, method, args) -> {
				// The proxy passes args as null for a method without parameters, so the second
				// slot of a recorded call can be null.
				calls.add(new Object[] { method.getName(), args });
				// Primitive boolean methods answer false; all other return types get null.
				return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
			});

	private final DbgCFMessageHandler handler = new DbgCFMessageHandler(client, controller, null);

	@Test
	@SuppressWarnings("unchecked")
	void breakpointsAreSentAsOneSetBreakpointsRequest() throws Exception {
		ArrayList<IDbgBreakpoint> breakpoints = new ArrayList<IDbgBreakpoint>();
		breakpoints.add(new DbgBreakpoint(12, true, "/app/logic.xsjs", "x > 1"));
		// The returned sequence number must reappear as seq in the sent request.
		int sequence = handler.setBreakpoints(breakpoints);

		assertEquals(1, sent.size());
		// JSON.read yields nested maps and lists, and numbers are compared through Number.intValue
		// so the test does not depend on their boxed type.
		Map<String, Object> request = (Map<String, Object>) JSON.read(sent.get(0));
		assertEquals("request", request.get("type"));
		assertEquals("setBreakpoints", request.get("command"));
		assertEquals(sequence, ((Number) request.get("seq")).intValue());
		Map<String, Object> breakpoint = ((List<Map<String, Object>>) ((Map<String, Object>) request.get("arguments"))
				.get("breakpoints")).get(0);
		Map<String, Object> location = (Map<String, Object>) breakpoint.get("location");
		assertEquals(12, ((Number) location.get("line")).intValue());
		assertEquals("/app/logic.xsjs", location.get("url"));
		assertEquals("x > 1", ((Map<String, Object>) breakpoint.get("attributes")).get("condition"));
	}

	@Test
	void responsesAndEventsReachTheController() throws Exception {
		handler.dispatchResponseMessage("{\"type\":\"response\",\"command\":\"setBreakpoints\",\"request_seq\":7,"
				+ "\"success\":true,\"running\":true,\"body\":{\"breakpoints\":[{\"handle\":3,\"type\":\"line\","
				+ "\"location\":{\"url\":\"/app/logic.xsjs\",\"line\":12},\"attributes\":{\"enabled\":false}}]}}");
		handler.dispatchResponseMessage("{\"type\":\"event\",\"event\":\"onBreak\",\"contextId\":\"ctx1\","
				+ "\"body\":{\"cause\":\"breakpoint\",\"location\":{\"url\":\"/app/logic.xsjs\",\"line\":12}}}");

		assertEquals("setLastRequestSequence", calls.get(0)[0]);
		assertEquals(7, ((Object[]) calls.get(0)[1])[0]);
		assertEquals("onSetBreakpoint", calls.get(1)[0]);
		IDbgBreakpoint reported = (IDbgBreakpoint) ((Object[]) calls.get(1)[1])[0];
		assertEquals(3, reported.getHandle().intValue());
		assertEquals(12, reported.getLineNumber());
		assertEquals("/app/logic.xsjs", reported.getSourceRelativePath());
		assertTrue(!reported.isEnabled());
		// Calls are checked by position, so the two messages must yield exactly this sequence;
		// breakpointHit gets the event's url and line as its first two arguments.
		assertEquals("onDebuggerReady", calls.get(2)[0]);
		assertEquals("breakpointHit", calls.get(3)[0]);
		assertEquals("/app/logic.xsjs", ((Object[]) calls.get(3)[1])[0]);
		assertEquals(12, ((Object[]) calls.get(3)[1])[1]);
	}
}
