package com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnBreak;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnTerm;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseInit;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseSetBreakpoints;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseVersion;
import com.sap.ndb.studio.sqlscript.debugger.core.model.Parser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * A debugging session through the server's debugger, as the session manager runs it: the
 * protocol connection asks the version, opens the session and sets a breakpoint, the event
 * connection joins the session, the debuggee's CALL of the procedure stops at the breakpoint until
 * continue, and after term the event connection receives onTerm. Runs on the
 * local database through the database's driver.
 */
class SQLScriptDbgJdbcHandlerTest {

	@Test
	void sessionTakesBreakpointsAndEndsWithTerm() throws Exception {
		SQLScriptDbgJdbcHandler handler = new SQLScriptDbgJdbcHandler();
		try (Connection protocol = connect(); Connection events = connect(); Connection debuggee = connect()) {
			SQLScriptDbgJdbcHandler.getConnectionsMap().put(handler.getSessionUUID() + "0", protocol); //$NON-NLS-1$
			SQLScriptDbgJdbcHandler.getConnectionsMap().put(handler.getSessionUUID() + "1", events); //$NON-NLS-1$
			Parser parser = new Parser(null);

			ResponseVersion version = (ResponseVersion) parser.parseMessage(
					handler.send("{\"type\":\"request\",\"command\":\"version\",\"seq\":1}", false)).get(0); //$NON-NLS-1$
			assertEquals(1, version.getVersion());

			String sessionId = ((ResponseInit) parser.parseMessage(handler.send(
					"{\"type\":\"request\",\"command\":\"init\",\"seq\":2,\"arguments\":{}}", false)).get(0)).getSessionId(); //$NON-NLS-1$
			ResponseInit joined = (ResponseInit) parser.parseMessage(handler.send("{\"type\":\"request\",\"command\":\"init\"," //$NON-NLS-1$
					+ "\"seq\":3,\"arguments\":{\"sessionId\":\"" + sessionId + "\"}}", true)).get(0); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(sessionId, joined.getSessionId());

			ResponseSetBreakpoints set = (ResponseSetBreakpoints) parser.parseMessage(handler.send(
					"{\"type\":\"request\",\"command\":\"setBreakpoints\",\"seq\":4,\"arguments\":{\"breakpoints\":[{\"handle\":7," //$NON-NLS-1$
							+ "\"language\":\"SQLSCRIPT\",\"type\":\"line\",\"location\":{\"resourceIdentifier\":" //$NON-NLS-1$
							+ "{\"namespace\":\"T10\",\"name\":\"ADD_ORDER\"},\"line\":3},\"attributes\":{}}]}}", false)).get(0); //$NON-NLS-1$
			assertEquals(1, set.breakpoints.size());
			assertEquals(7, set.breakpoints.get(0).handle);
			assertEquals("valid", set.breakpoints.get(0).status); //$NON-NLS-1$
			assertEquals(3, set.breakpoints.get(0).serverLineNumber);

			// no event is pending until the debuggee calls the procedure
			assertTrue(parser.parseMessage(handler.send(
					"{\"type\":\"request\",\"command\":\"getPendingEvents\",\"seq\":5}", true)).isEmpty()); //$NON-NLS-1$
			ResultSet id = debuggee.createStatement().executeQuery("SELECT SESSION_CONTEXT('CONN_ID') FROM DUMMY"); //$NON-NLS-1$
			id.next();
			handler.send("{\"type\":\"request\",\"command\":\"attach\",\"seq\":8,\"arguments\":{\"connection\":" //$NON-NLS-1$
					+ "{\"type\":\"sql\",\"id\":" + id.getString(1) + "}}}", false); //$NON-NLS-1$ //$NON-NLS-2$
			Thread call = new Thread(() -> {
				try {
					debuggee.prepareCall("CALL T10.ADD_ORDER(?, ?)").close(); //$NON-NLS-1$
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			call.start();
			EventOnBreak stop = (EventOnBreak) parser.parseMessage(handler.send(
					"{\"type\":\"request\",\"command\":\"getPendingEvents\",\"seq\":9}", true)).get(0); //$NON-NLS-1$
			assertEquals(7, stop.handle);
			assertEquals(3, stop.lineNumber);
			assertTrue(call.isAlive());
			handler.send("{\"type\":\"request\",\"command\":\"continue\",\"seq\":10}", false); //$NON-NLS-1$
			call.join(5000);
			assertTrue(!call.isAlive());
			handler.send("{\"type\":\"request\",\"command\":\"term\",\"seq\":6}", false); //$NON-NLS-1$
			assertTrue(parser.parseMessage(handler.send(
					"{\"type\":\"request\",\"command\":\"getPendingEvents\",\"seq\":7}", true)).get(0) instanceof EventOnTerm); //$NON-NLS-1$
		} finally {
			SQLScriptDbgJdbcHandler.getConnectionsMap().clear();
		}
	}

	private static Connection connect() throws Exception {
		Properties login = new Properties();
		login.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		login.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		return new com.sap.db.jdbc.Driver().connect("jdbc:sap://dbhost:30015", login); //$NON-NLS-1$
	}
}
