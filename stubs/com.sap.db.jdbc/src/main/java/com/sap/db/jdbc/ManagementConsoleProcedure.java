/*
 * Part of the stand-in for the database server (see Driver.java): the callable statement of
 * SYS.MANAGEMENT_CONSOLE_PROC(command, host:port, ?). It runs the command through the stand-in's procedure
 * sys.management_console_proc and hands back its answer as the character output parameter.
 */
package com.sap.db.jdbc;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The management console procedure: its two text arguments are written into the call, its output is one CLOB.
 */
final class ManagementConsoleProcedure extends ProcedureCall {

	private static final Pattern CALL = Pattern.compile(
			"\\s*\\{?\\s*call\\s+\"?SYS\"?\\.\"?MANAGEMENT_CONSOLE_PROC\"?\\s*\\(\\s*'((?:[^']|'')*)'\\s*,\\s*'((?:[^']|'')*)'\\s*,\\s*\\?\\s*\\)\\s*\\}?\\s*", //$NON-NLS-1$
			Pattern.CASE_INSENSITIVE);

	private final String command;
	private final String target;

	private ManagementConsoleProcedure(Connection connection, String command, String target) {
		super(connection);
		this.command = command.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$
		this.target = target.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the callable statement of the procedure if <code>sql</code> calls it, else <code>null</code>
	 */
	static Object prepareCall(Connection connection, String sql) {
		Matcher m = sql == null ? null : CALL.matcher(sql);
		return m != null && m.matches() ? new ManagementConsoleProcedure(connection, m.group(1), m.group(2)).create() : null;
	}

	@Override
	protected List<String> run() throws SQLException {
		try (CallableStatement call = connection.prepareCall("CALL sys.management_console_proc(?, ?, NULL)")) { //$NON-NLS-1$
			call.setString(1, command);
			call.setString(2, target);
			call.execute();
			try (java.sql.ResultSet rs = call.getResultSet()) {
				outs.put(1, rs != null && rs.next() ? rs.getString(1) : null);
			}
		}
		return null;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		switch (method.getName()) {
		case "getParameterMetaData": //$NON-NLS-1$
			return Proxy.newProxyInstance(ManagementConsoleProcedure.class.getClassLoader(),
					new Class<?>[] { ParameterMetaData.class }, (p, m, a) -> {
						switch (m.getName()) {
						case "getParameterCount": //$NON-NLS-1$
							return 1;
						case "getParameterMode": //$NON-NLS-1$
							return ParameterMetaData.parameterModeOut;
						case "getParameterType": //$NON-NLS-1$
							return Types.CLOB;
						default:
							return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
						}
					});
		case "getCharacterStream": //$NON-NLS-1$
			Object value = outs.get(args[0]);
			return value == null ? null : new StringReader(value.toString());
		default:
			return super.invoke(proxy, method, args);
		}
	}
}
