/*
 * Part of the stand-in for the database server (see Driver.java): the server's SQLScript debugger behind
 * { CALL SYS.DEBUG('[<packet>]', ?) }, whose answer comes back in the out parameter OUTPUT. A packet is one JSON
 * request (version, init, setBreakpoints, attach, getPendingEvents, term ...); the answer is one JSON response or
 * event in brackets. The stand-in keeps a debugging session per init: the connections that send its packets, the
 * breakpoints it took and the events it has still to hand out. It reports protocol version 1 with no optional
 * features, takes every breakpoint as valid, and ends the session with an onTerm event once the client sends term
 * (the client runs the procedure itself on its own connection and then ends the session). PostgreSQL procedures
 * cannot be halted inside: when the attached connection prepares the CALL of a procedure that has breakpoints, the
 * call stops before it runs at each of them in line order (an onBreak event, a backtrace of that line) until the
 * client sends continue, and then runs. A breakpoint without a procedure name is taken for its whole schema.
 */
package com.sap.db.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in of the debugger procedure <code>SYS.DEBUG(packet, OUTPUT)</code>.
 */
final class SqlScriptDebugger extends ProcedureCall {

	private static final Pattern CALL = Pattern
			.compile("(?is)\\s*\\{?\\s*call\\s+\"?sys\"?\\.\"?debug\"?\\s*\\(\\s*'(.*)'\\s*,\\s*\\?\\s*\\)\\s*\\}?\\s*"); //$NON-NLS-1$

	/** How long a getPendingEvents request waits for an event before it is answered with none. */
	private static final long EVENT_WAIT_MILLIS = 500;

	/** A debugging session: its id and the events it has still to hand out. */
	static final class Session {
		final String id;
		final BlockingQueue<String> events = new LinkedBlockingQueue<>();
		/** The breakpoints taken, by handle: namespace, name and line. */
		final Map<Long, Object[]> breakpoints = new LinkedHashMap<>();
		/** The id of the attached connection (its backend process id), or null. */
		volatile String attached;
		/** The breakpoint the attached connection stands at, or null. */
		volatile Object[] at;
		final BlockingQueue<Boolean> resume = new LinkedBlockingQueue<>();

		Session(String id) {
			this.id = id;
		}
	}

	/** The session of each connection that sent an init. */
	private static final Map<Connection, Session> SESSIONS = new WeakHashMap<>();

	private static final Map<String, Session> BY_ID = new LinkedHashMap<>();

	private static final AtomicInteger NEXT = new AtomicInteger(1);

	private final String packet;

	private SqlScriptDebugger(Connection connection, String packet) {
		super(connection);
		this.packet = packet;
	}

	/**
	 * @return the callable statement of the debugger if <code>sql</code> calls it, else <code>null</code>
	 */
	static Object prepareCall(Connection connection, String sql) {
		Matcher m = sql == null ? null : CALL.matcher(sql);
		return m != null && m.matches() ? new SqlScriptDebugger(connection, m.group(1).replace("''", "'")).create() //$NON-NLS-1$ //$NON-NLS-2$
				: null;
	}

	@Override
	protected List<String> run() throws SQLException {
		Object parsed;
		try {
			parsed = new Json(packet).value();
		} catch (RuntimeException e) {
			throw new SQLException("Invalid debugger packet: " + e.getMessage(), "HY000", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Object first = parsed instanceof List && !((List<?>) parsed).isEmpty() ? ((List<?>) parsed).get(0) : parsed;
		if (!(first instanceof Map)) {
			throw new SQLException("Invalid debugger packet", "HY000"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String answer = answer((Map<?, ?>) first);
		outs.put("OUTPUT", answer); //$NON-NLS-1$
		outs.put(2, answer);
		return null;
	}

	/** @return the answer to one request, in brackets */
	String answer(Map<?, ?> request) {
		String command = String.valueOf(request.get("command")); //$NON-NLS-1$
		Map<?, ?> arguments = request.get("arguments") instanceof Map ? (Map<?, ?>) request.get("arguments") : Map.of(); //$NON-NLS-1$ //$NON-NLS-2$
		Session session;
		synchronized (SESSIONS) {
			if ("init".equals(command)) { //$NON-NLS-1$
				Object id = arguments.get("sessionId"); //$NON-NLS-1$
				session = id == null ? null : BY_ID.get(id.toString());
				if (session == null) {
					session = new Session(Integer.toString(NEXT.getAndIncrement()));
					BY_ID.put(session.id, session);
				}
				SESSIONS.put(connection, session);
			} else {
				session = SESSIONS.get(connection);
			}
		}
		String body = null;
		switch (command) {
		case "version": //$NON-NLS-1$
			body = "{\"version\":1,\"features\":[]}"; //$NON-NLS-1$
			break;
		case "init": //$NON-NLS-1$
			body = "{\"sessionId\":" + quote(session.id) + "}"; //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case "setBreakpoints": //$NON-NLS-1$
		case "deleteBreakpoints": //$NON-NLS-1$
		case "getBreakpoints": //$NON-NLS-1$
			List<String> taken = new ArrayList<>();
			Object list = arguments.get("breakpoints"); //$NON-NLS-1$
			for (Object o : list instanceof List ? (List<?>) list : List.of()) {
				Map<?, ?> bp = (Map<?, ?>) o;
				Map<?, ?> location = bp.get("location") instanceof Map ? (Map<?, ?>) bp.get("location") : Map.of(); //$NON-NLS-1$ //$NON-NLS-2$
				Map<?, ?> resource = location.get("resourceIdentifier") instanceof Map //$NON-NLS-1$
						? (Map<?, ?>) location.get("resourceIdentifier") : Map.of(); //$NON-NLS-1$
				synchronized (SESSIONS) {
					if (session != null && "setBreakpoints".equals(command)) { //$NON-NLS-1$
						session.breakpoints.put(Long.valueOf(number(bp.get("handle"))), new Object[] { //$NON-NLS-1$
								String.valueOf(resource.get("namespace")), String.valueOf(resource.get("name")), //$NON-NLS-1$ //$NON-NLS-2$
								Long.valueOf(number(location.get("line"))), number(bp.get("handle")) }); //$NON-NLS-1$ //$NON-NLS-2$
					} else if (session != null && "deleteBreakpoints".equals(command)) { //$NON-NLS-1$
						session.breakpoints.remove(Long.valueOf(number(bp.get("handle")))); //$NON-NLS-1$
					}
				}
				taken.add("{\"handle\":" + number(bp.get("handle")) + ",\"status\":{\"code\":0},\"location\":{\"line\":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ number(location.get("line")) + ",\"resourceIdentifier\":{\"namespace\":" //$NON-NLS-1$ //$NON-NLS-2$
						+ quote(String.valueOf(resource.get("namespace"))) + ",\"name\":" //$NON-NLS-1$ //$NON-NLS-2$
						+ quote(String.valueOf(resource.get("name"))) + "}},\"attributes\":{\"status\":" //$NON-NLS-1$ //$NON-NLS-2$
						+ quote("deleteBreakpoints".equals(command) ? "pending" : "valid") + "}}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			body = "{\"breakpoints\":[" + String.join(",", taken) + "]}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			break;
		case "getPendingEvents": //$NON-NLS-1$
			String event = null;
			try {
				// the client asks again at once: an answer without event comes after a short wait
				if (session == null) {
					Thread.sleep(EVENT_WAIT_MILLIS);
				} else {
					event = session.events.poll(EVENT_WAIT_MILLIS, TimeUnit.MILLISECONDS);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (event != null) {
				return "[" + event + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			break;
		case "attach": //$NON-NLS-1$
			Object target = arguments.get("connection"); //$NON-NLS-1$
			if (session != null && target instanceof Map) {
				session.attached = number(((Map<?, ?>) target).get("id")); //$NON-NLS-1$
			}
			break;
		case "continue": //$NON-NLS-1$
			if (session != null) {
				session.resume.add(Boolean.TRUE);
			}
			break;
		case "backtrace": //$NON-NLS-1$
			Object[] at = session == null ? null : session.at;
			body = at == null ? "{\"error\":\"not suspended\"}" //$NON-NLS-1$
					: "{\"language\":\"sql\",\"type\":\"procedure\",\"location\":" + location(at) //$NON-NLS-1$
							+ ",\"locals\":{\"scopes\":[]}}"; //$NON-NLS-1$
			break;
		case "term": //$NON-NLS-1$
			if (session != null) {
				session.attached = null;
				session.resume.add(Boolean.FALSE);
				session.events.add("{\"type\":\"event\",\"event\":\"onTerm\",\"seq\":" + NEXT.getAndIncrement() //$NON-NLS-1$
						+ ",\"sessionId\":" + quote(session.id) + "}"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			break;
		default:
			// attach, continue, ping and the other requests are taken without a body
			break;
		}
		return "[{\"type\":\"response\",\"command\":" + quote(command) + ",\"seq\":" + NEXT.getAndIncrement() //$NON-NLS-1$ //$NON-NLS-2$
				+ ",\"requestSeq\":" + number(request.get("seq")) //$NON-NLS-1$ //$NON-NLS-2$
				+ (session == null ? "" : ",\"sessionId\":" + quote(session.id)) //$NON-NLS-1$ //$NON-NLS-2$
				+ ",\"status\":{\"code\":0}" + (body == null ? "" : ",\"body\":" + body) + "}]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private static String location(Object[] breakpoint) {
		return "{\"line\":" + breakpoint[2] + ",\"resourceIdentifier\":{\"namespace\":" + quote((String) breakpoint[0]) //$NON-NLS-1$ //$NON-NLS-2$
				+ ",\"name\":" + quote((String) breakpoint[1]) + ",\"version\":0}}"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static final Pattern PROCEDURE_CALL = Pattern
			.compile("(?is)\\s*\\{?\\s*call\\s+(?:\"([^\"]+)\"|(\\w+))\\s*\\.\\s*(?:\"([^\"]+)\"|(\\w+))\\s*\\(.*"); //$NON-NLS-1$

	/**
	 * Stops a CALL that a connection attached to a debugging session prepares at each breakpoint of the procedure,
	 * until the client sends continue (or ends the session).
	 */
	static void stopAtBreakpoints(Connection connection, String sql) throws SQLException {
		Matcher m = sql == null ? null : PROCEDURE_CALL.matcher(sql);
		if (m == null || !m.matches()) {
			return;
		}
		String schema = m.group(1) != null ? m.group(1) : m.group(2);
		String procedure = m.group(3) != null ? m.group(3) : m.group(4);
		String pid = String.valueOf(connection.unwrap(org.postgresql.PGConnection.class).getBackendPID());
		List<Object[]> stops = new ArrayList<>();
		Session session = null;
		synchronized (SESSIONS) {
			for (Session s : BY_ID.values()) {
				if (pid.equals(s.attached)) {
					session = s;
					for (Object[] bp : s.breakpoints.values()) {
						String name = (String) bp[1];
						if (schema.equalsIgnoreCase((String) bp[0])
								&& (name.isEmpty() || "null".equals(name) || procedure.equalsIgnoreCase(name))) { //$NON-NLS-1$
							stops.add(bp);
						}
					}
				}
			}
		}
		stops.sort((a, b) -> Long.compare((Long) a[2], (Long) b[2]));
		try {
			for (Object[] bp : stops) {
				session.resume.clear();
				session.at = bp;
				session.events.add("{\"type\":\"event\",\"event\":\"onBreak\",\"seq\":" + NEXT.getAndIncrement() //$NON-NLS-1$
						+ ",\"sessionId\":" + quote(session.id) + ",\"body\":{\"handle\":" + bp[3] + ",\"location\":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ location(bp) + "}}"); //$NON-NLS-1$
				if (!session.resume.take().booleanValue()) {
					break;
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			if (session != null) {
				session.at = null;
			}
		}
	}

	private static String number(Object value) {
		return value instanceof Number ? String.valueOf(((Number) value).longValue()) : "0"; //$NON-NLS-1$
	}

	private static String quote(String text) {
		StringBuilder sb = new StringBuilder("\""); //$NON-NLS-1$
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < ' ') {
				sb.append(String.format("\\u%04x", (int) c)); //$NON-NLS-1$
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	/** A reader of JSON text: objects become maps, arrays lists, numbers Long or Double. */
	static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				skip();
				if (s.charAt(i) == '}') {
					i++;
					return map;
				}
				do {
					skip();
					String key = (String) value();
					skip();
					expect(':');
					map.put(key, value());
					skip();
				} while (s.charAt(i++) == ',');
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				i++;
				skip();
				if (s.charAt(i) == ']') {
					i++;
					return list;
				}
				do {
					list.add(value());
					skip();
				} while (s.charAt(i++) == ',');
				return list;
			}
			if (c == '"') {
				StringBuilder sb = new StringBuilder();
				for (i++; s.charAt(i) != '"'; i++) {
					char ch = s.charAt(i);
					if (ch == '\\') {
						ch = s.charAt(++i);
						if (ch == 'u') {
							ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
							i += 4;
						} else if (ch == 'n' || ch == 't' || ch == 'r' || ch == 'b' || ch == 'f') {
							ch = "\n\t\r\b\f".charAt("ntrbf".indexOf(ch)); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
					sb.append(ch);
				}
				i++;
				return sb.toString();
			}
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) { //$NON-NLS-1$
				i++;
			}
			String word = s.substring(start, i);
			switch (word) {
			case "true": //$NON-NLS-1$
				return Boolean.TRUE;
			case "false": //$NON-NLS-1$
				return Boolean.FALSE;
			case "null": //$NON-NLS-1$
				return null;
			default:
				return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word); //$NON-NLS-1$
			}
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		private void expect(char c) {
			if (s.charAt(i++) != c) {
				throw new IllegalArgumentException("'" + c + "' expected at " + (i - 1)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
}
