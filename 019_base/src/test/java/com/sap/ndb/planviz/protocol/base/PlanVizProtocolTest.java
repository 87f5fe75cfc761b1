/*
 * Stubs the JDBC objects and the connection container with dynamic proxies that record each call
 * by name and arguments. It then checks which statement calls the protocol makes for a PlanViz
 * action, and what it returns with and without a connection.
 */
package com.sap.ndb.planviz.protocol.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The protocol sends a PlanViz action with its code and query id through the PLANVIZ_ACTION
 * procedure of the container's connection and hands back the result.
 */
class PlanVizProtocolTest {

	/**
	 * Log of recorded calls, in call order, shared by every proxy.
	 */
	private final List<String> calls = new ArrayList<String>();

	/**
	 * The one result set that getResultSet hands out, so assertSame can check that the protocol
	 * returns it as is.
	 */
	private final ResultSet result = proxy(ResultSet.class, null);

	@SuppressWarnings("unchecked")
	private <T> T proxy(Class<T> type, final Object answer) {
		// Object methods are answered here and not recorded, and getConnection is not recorded
		// either. Boolean methods answer false, getResultSet answers the shared result, and every
		// other method answers the given value.
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				return m.getName().equals("equals") ? p == args[0] : m.getName().equals("hashCode") ? 0 : type.getName();
			}
			if (!m.getName().equals("getConnection")) {
				calls.add(m.getName() + (args == null ? "" : Arrays.toString(args)));
			}
			if (m.getName().equals("getResultSet")) {
				return result;
			}
			return m.getReturnType() == boolean.class ? Boolean.FALSE : answer;
		});
	}

	@Test
	void sendsTheActionCodeAndQueryId() throws Exception {
		CallableStatement statement = proxy(CallableStatement.class, null);
		Connection connection = proxy(Connection.class, statement);
		IPlanVizProtocol protocol = ProtocolFactory.createProtocol().newInstance(proxy(ConnectionContainer.class, connection));

		assertSame(result, protocol.execute(PlanVizAction.PREPARE, "Q1"));
		// PREPARE is sent as code 201 in parameter 1, with the query id in parameter 2.
		assertEquals("[prepareCall[{CALL PLANVIZ_ACTION(?,?)}], setInt[1, 201], setString[2, Q1], execute, getResultSet]",
				calls.toString());
		// For PIN the protocol returns null, although the stub still offers a result set.
		assertNull(protocol.execute(PlanVizAction.PIN, "Q1"));
		calls.clear();
		protocol.execute(PlanVizAction.GET_TRACE, "Q2");
		// No prepareCall appears this time, so the statement prepared for the first action is
		// reused; GET_TRACE is sent as code 401.
		assertEquals("[setInt[1, 401], setString[2, Q2], execute, getResultSet]", calls.toString());
		protocol.closeStatement();
		// closeStatement closes that statement, which is the last recorded call.
		assertEquals("close", calls.get(calls.size() - 1));

		IPlanVizProtocol unconnected = new PlanVizProtocol().newInstance(proxy(ConnectionContainer.class, null));
		// This container's proxy returns null for getConnection, and execute then returns null
		// instead of throwing.
		assertNull(unconnected.execute(PlanVizAction.PREPARE, "Q1"));
	}
}
