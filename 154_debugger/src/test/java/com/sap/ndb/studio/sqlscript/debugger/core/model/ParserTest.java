/*
 * Feeds JSON arrays of server messages to a Parser built with null and checks the typed message
 * that comes back. The init case covers the header, the body and the status. The onBreak case
 * checks that an event without requestSeq or status leaves those fields at 0 and null.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnBreak;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.Message;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseInit;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The debugger reads the server's JSON messages into responses and events.
 */
class ParserTest {

	@Test
	void readsTheInitResponseWithItsHeaderAndStatus() {
		// The input is a JSON array, and parseMessage gives back one message per element.
		List<Message> messages = new Parser(null).parseMessage("[{\"type\":\"response\",\"command\":\"init\","
				+ "\"seq\":7,\"requestSeq\":3,\"status\":{\"code\":0,\"running\":\"FALSE\"},"
				+ "\"body\":{\"sessionId\":\"42\"}}]");

		assertEquals(1, messages.size());
		ResponseInit init = (ResponseInit) messages.get(0);
		assertEquals(ProtocolCommand.INIT, init.getName());
		assertEquals("response", init.getDirectionType());
		assertEquals("42", init.getSessionId());
		assertEquals(7, init.getSequeunce());
		assertEquals(3, init.getRequestSequence());
		assertEquals(0, init.getStatus().getCode());
		// The status sends running as the string "FALSE", which is read as false.
		assertFalse(init.getStatus().isRunning());
	}

	@Test
	void readsABreakEventWithoutStatus() {
		List<Message> messages = new Parser(null).parseMessage("[{\"type\":\"event\",\"event\":\"onBreak\",\"seq\":9,"
				+ "\"body\":{\"handle\":5,\"location\":{\"line\":12,\"resourceIdentifier\":"
				+ "{\"namespace\":\"SALES\",\"name\":\"pkg::GET_ORDERS\",\"version\":2}}}}]");

		EventOnBreak onBreak = (EventOnBreak) messages.get(0);
		assertEquals("event", onBreak.getDirectionType());
		assertEquals(5, onBreak.handle);
		assertEquals(12, onBreak.lineNumber);
		// The name holds only the resourceIdentifier's name, without the namespace SALES or the
		// version 2.
		assertEquals("pkg::GET_ORDERS", onBreak.name);
		assertNull(onBreak.getStatus());
		// The event has seq 9 but no requestSeq, so its request sequence stays 0.
		assertEquals(0, onBreak.getRequestSequence());
		assertTrue(messages.size() == 1);
	}
}
