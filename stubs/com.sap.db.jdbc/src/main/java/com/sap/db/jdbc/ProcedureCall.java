/*
 * Part of the stand-in for the database server (see Driver.java): the callable statement of a server procedure
 * that PostgreSQL does not have, such as PLANVIZ_ACTION or SYS.DEBUG. It keeps the parameters set on it, runs the
 * stand-in's own code on execute and hands back its rows as a PostgreSQL result set and its out parameters by
 * index or name.
 */
package com.sap.db.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A callable statement whose procedure is written in Java: subclasses compute the rows and out parameters of one
 * call in {@link #run()}.
 */
abstract class ProcedureCall implements InvocationHandler {

	/** The PostgreSQL connection the stand-in works on. */
	protected final Connection connection;

	/** The parameters set, by index (Integer) or name (String). */
	protected final Map<Object, Object> parameters = new HashMap<>();

	/** The out parameters of the last call, by index (Integer) or name (String). */
	protected final Map<Object, Object> outs = new HashMap<>();

	/** The query that gives the rows of {@link #run()} (bound to them as a text array) as the result set. */
	protected String rowsQuery = "SELECT t.x FROM unnest(CAST(? AS text[])) WITH ORDINALITY AS t(x, n) ORDER BY t.n"; //$NON-NLS-1$

	private PreparedStatement rowsStatement;
	private ResultSet resultSet;
	private boolean closed;

	ProcedureCall(Connection connection) {
		this.connection = connection;
	}

	/**
	 * @return the callable statement of the stand-in procedure that <code>sql</code> calls, or <code>null</code>
	 *         when it calls none
	 */
	static Object prepareCall(Connection connection, String sql) {
		Object call = PlanVizProcedure.prepareCall(connection, sql);
		call = call != null ? call : ManagementConsoleProcedure.prepareCall(connection, sql);
		return call != null ? call : SqlScriptDebugger.prepareCall(connection, sql);
	}

	/** @return the proxy callable statement that this handler answers */
	CallableStatement create() {
		return (CallableStatement) Proxy.newProxyInstance(ProcedureCall.class.getClassLoader(),
				new Class<?>[] { CallableStatement.class }, this);
	}

	/**
	 * Runs the procedure with the parameters set.
	 *
	 * @return the rows of its result (one text column), or <code>null</code> for none
	 */
	protected abstract List<String> run() throws SQLException;

	/** @return the parameter set at this index, as text */
	protected String parameter(int index) {
		Object value = parameters.get(index);
		return value == null ? null : value.toString();
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		int count = args == null ? 0 : args.length;
		if (name.startsWith("set") && count >= 2 && (args[0] instanceof Integer || args[0] instanceof String)) { //$NON-NLS-1$
			parameters.put(args[0], name.equals("setNull") ? null : args[1]); //$NON-NLS-1$
			return null;
		}
		switch (name) {
		case "execute": //$NON-NLS-1$
		case "executeQuery": //$NON-NLS-1$
		case "executeUpdate": //$NON-NLS-1$
			closeResult();
			outs.clear();
			List<String> rows = run();
			if (rows != null) {
				rowsStatement = connection.prepareStatement(rowsQuery);
				rowsStatement.setArray(1, connection.createArrayOf("text", rows.toArray())); //$NON-NLS-1$
				resultSet = rowsStatement.executeQuery();
			}
			return name.equals("executeQuery") ? resultSet : name.equals("execute") ? (Object) (resultSet != null) : 0; //$NON-NLS-1$ //$NON-NLS-2$
		case "getResultSet": //$NON-NLS-1$
			return resultSet;
		case "getMoreResults": //$NON-NLS-1$
			closeResult();
			return false;
		case "getUpdateCount": //$NON-NLS-1$
			return -1;
		case "clearParameters": //$NON-NLS-1$
			parameters.clear();
			return null;
		case "close": //$NON-NLS-1$
			closeResult();
			closed = true;
			return null;
		case "isClosed": //$NON-NLS-1$
			return closed;
		case "getConnection": //$NON-NLS-1$
			return connection;
		case "equals": //$NON-NLS-1$
			return proxy == args[0];
		case "hashCode": //$NON-NLS-1$
			return System.identityHashCode(proxy);
		case "toString": //$NON-NLS-1$
			return getClass().getSimpleName();
		default:
			break;
		}
		if (name.startsWith("get") && count == 1 && (args[0] instanceof Integer || args[0] instanceof String)) { //$NON-NLS-1$
			Object value = outs.get(args[0]);
			if (type == String.class) {
				return value == null ? null : value.toString();
			}
			if (type == int.class || type == long.class) {
				int number = value == null ? 0 : Integer.parseInt(value.toString());
				return type == int.class ? (Object) number : (Object) (long) number;
			}
			return type.isInstance(value) || !type.isPrimitive() ? value : null;
		}
		// What else a statement is asked (timeouts, warnings, fetch size, out parameter types) changes nothing here.
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class || type == long.class) {
			return type == int.class ? (Object) 0 : (Object) 0L;
		}
		return null;
	}

	private void closeResult() throws SQLException {
		if (resultSet != null) {
			resultSet.close();
			resultSet = null;
		}
		if (rowsStatement != null) {
			rowsStatement.close();
			rowsStatement = null;
		}
	}
}
