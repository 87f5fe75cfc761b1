/*
 * Stand-in for the database server's repository, which cannot be had here: the procedure behind
 * { call SYS.REPOSITORY_REST (?,?) }. The driver (Driver.java) hands such a call to this class, which answers it
 * from PostgreSQL tables that schema.sql makes at its end (sys.repository_packages, sys.repository_objects for the
 * active versions, sys.repository_inactive_objects for each user's inactive versions, sys.repository_delivery_units).
 *
 * Parameter 1 is the request, parameter 2 the answer (getBytes or getBlob); a request written as a string literal in
 * the call's text (call SYS.REPOSITORY_REST('{...}', ?)) leaves the answer as the only parameter:
 *   - framed: the protocol name "repoV1" or "repoV2" (6 bytes), the number of parts (1 byte for repoV1, 4 bytes
 *     little-endian for repoV2), the JSON header's length (4 bytes little-endian), the JSON header, then each
 *     attachment as the length and bytes of its text part and the length and bytes of its binary part. The answer
 *     is framed in the protocol of the request.
 *   - plain JSON (no protocol name): the answer is the plain JSON header.
 * The header names "action" and "what"; errors are answered in "error-code", "error-msg" and "error-arg" with the
 * repository's codes (40101 unknown action, 40112 object not found, 40125 object deleted in the inactive version,
 * 40132 package not found, 40133 package not empty, 40138 package exists, 40144 delivery unit not found, 40119 an
 * SQL error in the tables).
 *
 * It does: packages (list, find, read, exists, create, update, delete, sub-packages), objects (list, find, read,
 * metadata, write, delete, revert, copy, move, pull between workspaces, history of the active version),
 * activation (each inactive version becomes the active one, numbered on), check, validate, revalidate and
 * regenerate (no objections: nothing can check an object's content here), authorization (isAuthorized: always
 * allowed; canWrite: refused while another user's or workspace's inactive version holds the object), delivery
 * units (list, read, create, undeploy, and export and import as a zip of the objects of their packages), change
 * tracking (changes and their contributors: create, find, read, edit, release, delete, add, remove and approve
 * contributors; sys.repository_changes; the objects activated in a change, sys.repository_change_objects, and the
 * open changes that hold given objects). It does not check or generate runtime objects, keep historical versions or
 * texts; those requests answer with empty lists. Cross references (referencing objects and references) are the
 * repository paths /package/<suffix>s/name that the objects' contents name. Activating a calculation view makes its
 * runtime column view _SYS_BIC."package/name" (ColumnViewSql) and its calculation scenario (CalcScenarioModels);
 * redeploying it (regenerate) makes both anew.
 */
package com.sap.db.jdbc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.ToNumberPolicy;

/**
 * Answers <code>{ call SYS.REPOSITORY_REST (?,?) }</code> from the repository tables, as the file's top comment says.
 */
public final class RepositoryRest {

	private static final Pattern CALL = Pattern.compile("(?is)^\\s*\\{?\\s*call\\s+\"?SYS\"?\\.\"?REPOSITORY_REST\"?\\s*\\(.*"); //$NON-NLS-1$

	/** A request given in the call's text, as a string literal before the answer's parameter. */
	private static final Pattern LITERAL_REQUEST = Pattern.compile("(?s)\\(\\s*'((?:[^']|'')*)'\\s*,"); //$NON-NLS-1$

	/** Reads the request's JSON: objects as Maps, arrays as Lists, numbers keeping their text. */
	private static final Gson JSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
			.setStrictness(Strictness.LEGACY_STRICT).create();

	static final int UNKNOWN_ACTION = 40101;
	static final int OBJECT_NOT_FOUND = 40112;
	static final int OBJECT_INACTIVE_DELETED = 40125;
	static final int SQL_ERROR = 40119;
	static final int PACKAGE_NOT_FOUND = 40132;
	static final int PACKAGE_NOT_EMPTY = 40133;
	static final int PACKAGE_EXISTS = 40138;
	static final int DELIVERY_UNIT_NOT_FOUND = 40144;

	private static final String ACTIVE = "1"; //$NON-NLS-1$
	private static final String INACTIVE = "2"; //$NON-NLS-1$

	private static final String OBJECT_COLUMNS = "package_name, object_name, object_suffix, content, is_binary, version_id"; //$NON-NLS-1$

	private final Connection db;
	private final Map<String, Object> request;
	private final List<byte[][]> attachments;
	private final Map<String, Object> answer = new LinkedHashMap<>();
	private final List<byte[][]> answerAttachments = new ArrayList<>();
	private String owner;
	private String workspace;
	private boolean inactiveSession;
	private boolean noErrorElement;

	private RepositoryRest(Connection db, Map<String, Object> request, List<byte[][]> attachments) {
		this.db = db;
		this.request = request;
		this.attachments = attachments;
	}

	/** A request that the repository refuses, answered with its code. */
	static final class Refusal extends Exception {
		private static final long serialVersionUID = 1L;
		final int code;
		final String argument;

		Refusal(int code, String message, String argument) {
			super(message);
			this.code = code;
			this.argument = argument;
		}
	}

	/** @return whether the statement is the repository's call */
	public static boolean isCall(String sql) {
		return sql != null && CALL.matcher(sql).matches();
	}

	/**
	 * @param db the PostgreSQL connection the answers are read from and written to
	 * @param connection the connection that the statement hands back for getConnection
	 * @param sql the call, whose request is its first parameter or a string literal in its text
	 * @return a callable statement that answers the repository's call when executed
	 */
	public static CallableStatement prepare(Connection db, Connection connection, String sql) {
		byte[][] state = new byte[2][];
		Matcher literal = LITERAL_REQUEST.matcher(sql);
		if (literal.find()) {
			state[0] = literal.group(1).replace("''", "'").getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$ //$NON-NLS-2$
		}
		boolean[] closed = new boolean[1];
		return (CallableStatement) Proxy.newProxyInstance(RepositoryRest.class.getClassLoader(),
				new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
					String name = method.getName();
					switch (name) {
					case "setBytes": //$NON-NLS-1$
					case "setBinaryStream": //$NON-NLS-1$
					case "setBlob": //$NON-NLS-1$
					case "setString": //$NON-NLS-1$
					case "setObject": //$NON-NLS-1$
						state[0] = toBytes(args[1]);
						return null;
					case "execute": //$NON-NLS-1$
					case "executeUpdate": //$NON-NLS-1$
						if (state[0] == null) {
							throw new SQLException("No value specified for parameter 1", "07001"); //$NON-NLS-1$ //$NON-NLS-2$
						}
						state[1] = answer(db, state[0]);
						return "execute".equals(name) ? (Object) Boolean.FALSE : (Object) Integer.valueOf(0); //$NON-NLS-1$
					case "getBytes": //$NON-NLS-1$
						return state[1];
					case "getString": //$NON-NLS-1$
						return state[1] == null ? null : new String(state[1], StandardCharsets.UTF_8);
					case "getBlob": //$NON-NLS-1$
					case "getObject": //$NON-NLS-1$
						return state[1] == null ? null : blob(state[1]);
					case "wasNull": //$NON-NLS-1$
						return state[1] == null;
					case "close": //$NON-NLS-1$
						closed[0] = true;
						return null;
					case "isClosed": //$NON-NLS-1$
						return closed[0];
					case "getConnection": //$NON-NLS-1$
						return connection;
					case "getUpdateCount": //$NON-NLS-1$
						return -1;
					case "getMoreResults": //$NON-NLS-1$
						return false;
					case "clearParameters": //$NON-NLS-1$
						state[0] = null;
						return null;
					case "registerOutParameter": //$NON-NLS-1$
					case "cancel": //$NON-NLS-1$
					case "setQueryTimeout": //$NON-NLS-1$
					case "clearWarnings": //$NON-NLS-1$
					case "getWarnings": //$NON-NLS-1$
					case "getResultSet": //$NON-NLS-1$
						return null;
					case "equals": //$NON-NLS-1$
						return proxy == args[0];
					case "hashCode": //$NON-NLS-1$
						return System.identityHashCode(proxy);
					case "toString": //$NON-NLS-1$
						return "{ call SYS.REPOSITORY_REST (?,?) }"; //$NON-NLS-1$
					default:
						throw new SQLFeatureNotSupportedException(name);
					}
				});
	}

	private static byte[] toBytes(Object value) throws SQLException, IOException {
		if (value instanceof byte[]) {
			return (byte[]) value;
		}
		if (value instanceof String) {
			return ((String) value).getBytes(StandardCharsets.UTF_8);
		}
		if (value instanceof Blob) {
			return ((Blob) value).getBytes(1, (int) ((Blob) value).length());
		}
		if (value instanceof InputStream) {
			return ((InputStream) value).readAllBytes();
		}
		throw new SQLException("Parameter 1 of SYS.REPOSITORY_REST takes bytes"); //$NON-NLS-1$
	}

	private static Blob blob(byte[] bytes) {
		return (Blob) Proxy.newProxyInstance(RepositoryRest.class.getClassLoader(), new Class<?>[] { Blob.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "length": //$NON-NLS-1$
						return (long) bytes.length;
					case "getBytes": //$NON-NLS-1$
						int from = (int) Math.min((long) args[0] - 1, bytes.length);
						int to = Math.min(from + (int) args[1], bytes.length);
						byte[] part = new byte[Math.max(to - from, 0)];
						System.arraycopy(bytes, from, part, 0, part.length);
						return part;
					case "getBinaryStream": //$NON-NLS-1$
						return new ByteArrayInputStream(bytes);
					case "free": //$NON-NLS-1$
						return null;
					case "equals": //$NON-NLS-1$
						return proxy == args[0];
					case "hashCode": //$NON-NLS-1$
						return System.identityHashCode(proxy);
					default:
						throw new SQLFeatureNotSupportedException(method.getName());
					}
				});
	}

	/**
	 * Reads a request (framed or plain JSON), answers it from the tables of <code>db</code> in one transaction and
	 * frames the answer as the request was.
	 */
	@SuppressWarnings("unchecked")
	static byte[] answer(Connection db, byte[] bytes) throws SQLException {
		String protocol = bytes.length >= 6 ? new String(bytes, 0, 6, StandardCharsets.ISO_8859_1) : ""; //$NON-NLS-1$
		boolean framed = protocol.startsWith("repoV"); //$NON-NLS-1$
		boolean v1 = "repoV1".equals(protocol); //$NON-NLS-1$
		List<byte[][]> attachments = new ArrayList<>();
		String json;
		if (framed) {
			ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
			in.position(6);
			if (v1) {
				in.get();
			} else {
				in.getInt();
			}
			json = new String(take(in), StandardCharsets.UTF_8);
			while (in.remaining() >= 4) {
				byte[] text = take(in);
				byte[] binary = in.remaining() >= 4 ? take(in) : new byte[0];
				attachments.add(new byte[][] { text, binary });
			}
		} else {
			json = new String(bytes, StandardCharsets.UTF_8);
		}
		RepositoryRest rest;
		try {
			if (json.isBlank()) {
				throw new JsonSyntaxException("JSON content not valid: empty"); //$NON-NLS-1$
			}
			Object header = JSON.fromJson(json, Object.class);
			if (header instanceof List && !((List<Object>) header).isEmpty()) {
				header = ((List<Object>) header).get(0);
			}
			rest = new RepositoryRest(db, header instanceof Map ? (Map<String, Object>) header : new LinkedHashMap<>(),
					attachments);
		} catch (RuntimeException e) {
			rest = new RepositoryRest(db, new LinkedHashMap<>(), attachments);
			rest.refuse(new Refusal(40110, "JSON content not valid", e.getMessage())); //$NON-NLS-1$
			return rest.frame(framed, v1);
		}
		// Threads that share the connection take their turns: a savepoint is the one request's.
		synchronized (db) {
			// A request is one transaction; on a connection in a transaction of its own, a savepoint within it, so the
			// caller's work is neither committed nor rolled back here.
			boolean autoCommit = db.getAutoCommit();
			Savepoint savepoint = autoCommit ? null : db.setSavepoint();
			db.setAutoCommit(false);
			try {
				rest.run();
				if (autoCommit) {
					db.commit();
				} else {
					db.releaseSavepoint(savepoint);
				}
			} catch (Refusal e) {
				undo(db, savepoint);
				rest.answer.clear();
				rest.answerAttachments.clear();
				rest.refuse(e);
			} catch (SQLException e) {
				// A failure in the tables is the repository's SQL error.
				undo(db, savepoint);
				rest.answer.clear();
				rest.answerAttachments.clear();
				rest.refuse(new Refusal(SQL_ERROR, "Repository: SQL error", e.getMessage())); //$NON-NLS-1$
			} catch (RuntimeException e) {
				undo(db, savepoint);
				throw e;
			} finally {
				db.setAutoCommit(autoCommit);
			}
		}
		return rest.frame(framed, v1);
	}

	private static void undo(Connection db, Savepoint savepoint) throws SQLException {
		if (savepoint == null) {
			db.rollback();
		} else {
			db.rollback(savepoint);
		}
	}

	private static byte[] take(ByteBuffer in) {
		byte[] part = new byte[in.getInt()];
		in.get(part);
		return part;
	}

	private void refuse(Refusal e) {
		answer.put("error-code", String.valueOf(e.code)); //$NON-NLS-1$
		answer.put("error-msg", e.getMessage()); //$NON-NLS-1$
		answer.put("error-arg", e.argument == null ? "" : e.argument); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private byte[] frame(boolean framed, boolean v1) {
		if (!answer.containsKey("error-code") && !noErrorElement) { //$NON-NLS-1$
			answer.put("error-code", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			answer.put("error-msg", ""); //$NON-NLS-1$ //$NON-NLS-2$
			answer.put("error-arg", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		byte[] json = tree(answer).toString().getBytes(StandardCharsets.UTF_8);
		if (!framed) {
			return json;
		}
		// repoV1 carries at most one attachment.
		List<byte[][]> parts = v1 && answerAttachments.size() > 1 ? answerAttachments.subList(0, 1) : answerAttachments;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes((v1 ? "repoV1" : "repoV2").getBytes(StandardCharsets.ISO_8859_1)); //$NON-NLS-1$ //$NON-NLS-2$
		if (v1) {
			out.write(1 + 2 * parts.size());
		} else {
			out.writeBytes(le(1 + 2 * parts.size()));
		}
		out.writeBytes(le(json.length));
		out.writeBytes(json);
		for (byte[][] part : parts) {
			out.writeBytes(le(part[0].length));
			out.writeBytes(part[0]);
			out.writeBytes(le(part[1].length));
			out.writeBytes(part[1]);
		}
		return out.toByteArray();
	}

	/**
	 * @return the JSON tree of a Map, List or scalar; scalars other than null become strings, as the repository's
	 *         clients read them
	 */
	@SuppressWarnings("unchecked")
	private static JsonElement tree(Object value) {
		if (value == null) {
			return JsonNull.INSTANCE;
		}
		if (value instanceof Map) {
			JsonObject object = new JsonObject();
			((Map<String, Object>) value).forEach((k, v) -> object.add(k, tree(v)));
			return object;
		}
		if (value instanceof List) {
			JsonArray array = new JsonArray();
			((List<Object>) value).forEach(v -> array.add(tree(v)));
			return array;
		}
		return new JsonPrimitive(String.valueOf(value));
	}

	private static byte[] le(int value) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
	}

	// ---- the request's values

	private String str(Map<String, Object> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value == null || value instanceof Map || value instanceof List ? null : String.valueOf(value);
	}

	private boolean flag(Map<String, Object> map, String key) {
		String value = str(map, key);
		return "1".equals(value) || "true".equalsIgnoreCase(value); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> map(Map<String, Object> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value instanceof Map ? (Map<String, Object>) value : null;
	}

	/**
	 * @return the records under the keys; an entry that wraps its object id under "object" (and no name of its own)
	 *         gives that id
	 */
	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> list(String... keys) {
		List<Map<String, Object>> result = new ArrayList<>();
		for (String key : keys) {
			Object value = request.get(key);
			List<Object> values = value instanceof List ? (List<Object>) value : new ArrayList<>();
			if (value instanceof Map) {
				values.add(value);
			}
			for (Object o : values) {
				if (o instanceof Map) {
					Map<String, Object> entry = (Map<String, Object>) o;
					Map<String, Object> wrapped = map(entry, "object"); //$NON-NLS-1$
					result.add(wrapped != null && !entry.containsKey("name") ? wrapped : entry); //$NON-NLS-1$
				}
			}
		}
		return result;
	}

	/** The object named by a record: its package, name and suffix. */
	private String[] id(Map<String, Object> object) {
		String suffix = str(object, "suffix"); //$NON-NLS-1$
		return new String[] { nz(str(object, "package")), nz(str(object, "name")), nz(suffix) }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String nz(String s) {
		return s == null ? "" : s; //$NON-NLS-1$
	}

	/** A pattern of the repository (<code>*</code> for any text) as an SQL LIKE pattern. */
	private static String like(String pattern) {
		return pattern.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_").replace('*', '%'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}

	// ---- the actions

	private void run() throws SQLException, Refusal {
		String action = nz(str(request, "action")); //$NON-NLS-1$
		String what = nz(str(request, "what")); //$NON-NLS-1$
		Map<String, Object> session = map(request, "session"); //$NON-NLS-1$
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT upper(current_user)")) { //$NON-NLS-1$
			rs.next();
			owner = rs.getString(1);
		}
		inactiveSession = session != null && !ACTIVE.equals(str(session, "sessionType")); //$NON-NLS-1$
		workspace = session == null ? "" : nz(str(session, "workspace")); //$NON-NLS-1$ //$NON-NLS-2$
		if (changeTracking(action, what)) {
			return;
		}
		switch (action) {
		case "list": //$NON-NLS-1$
		case "find": //$NON-NLS-1$
			if (what.toLowerCase(Locale.ROOT).contains("package")) { //$NON-NLS-1$
				listPackages(what);
			} else if ("inactiveWorkspaces".equals(what)) { //$NON-NLS-1$
				listWorkspaces();
			} else if ("allObjectTypes".equals(what)) { //$NON-NLS-1$
				listTypes();
			} else if (what.toLowerCase(Locale.ROOT).contains("object")) { //$NON-NLS-1$
				answer.put("objects", findObjects(action)); //$NON-NLS-1$
			} else {
				answer.put(what, new ArrayList<>());
			}
			break;
		case "get": //$NON-NLS-1$
			get(what);
			break;
		case "read": //$NON-NLS-1$
			read(what);
			break;
		case "exists": //$NON-NLS-1$
			answer.put("exists", String.valueOf(readPackage(str(request, "package")) != null)); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case "create": //$NON-NLS-1$
		case "update": //$NON-NLS-1$
			if ("package".equals(what)) { //$NON-NLS-1$
				savePackage("create".equals(action)); //$NON-NLS-1$
			} else if (what.toLowerCase(Locale.ROOT).replace("_", "").startsWith("deliveryunit")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				saveDeliveryUnit();
			} else if (what.toLowerCase(Locale.ROOT).contains("object")) { //$NON-NLS-1$
				write();
			} else {
				throw unknown(action, what);
			}
			break;
		case "write": //$NON-NLS-1$
		case "add": //$NON-NLS-1$
			write();
			break;
		case "delete": //$NON-NLS-1$
			delete(what);
			break;
		case "copy": //$NON-NLS-1$
		case "move": //$NON-NLS-1$
		case "pull": //$NON-NLS-1$
			copy(action);
			break;
		case "activate": //$NON-NLS-1$
			activate();
			break;
		case "check": //$NON-NLS-1$
		case "validate": //$NON-NLS-1$
		case "revalidate": //$NON-NLS-1$
		case "regenerate": //$NON-NLS-1$
			if ("isAuthorized".equals(what)) { //$NON-NLS-1$
				answer.put("authorized", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				for (Map<String, Object> object : list("objList", "object", "objects")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					String[] id = id(object);
					if (readObject(id, inactiveSession) == null) {
						throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
					}
					Found active = "regenerate".equals(action) && id[2].matches("(calculation|attribute|analytic)view") ? readObject(id, false) : null; //$NON-NLS-1$ //$NON-NLS-2$
					if (active != null) { // redeploying makes the active version's runtime objects anew
						columnView(id, active.content);
					}
				}
				answer.put("checkResults", new ArrayList<>()); //$NON-NLS-1$
				answer.put("validateResults", new ArrayList<>()); //$NON-NLS-1$
			}
			break;
		case "canWrite": //$NON-NLS-1$
			canWrite();
			break;
		case "export": //$NON-NLS-1$
			export();
			break;
		case "import": //$NON-NLS-1$
			importObjects();
			break;
		case "compose": //$NON-NLS-1$
			if ("delivery_unit_export_filename".equals(what)) { //$NON-NLS-1$
				// The default export file of a delivery unit: its name, in no server folder.
				answer.put("file", nz(str(request, "delivery_unit"))); //$NON-NLS-1$ //$NON-NLS-2$
				answer.put("path", ""); //$NON-NLS-1$ //$NON-NLS-2$
				break;
			}
			answer.put("objects", findObjects("list")); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case "undeploy": //$NON-NLS-1$
			undeploy();
			break;
		default:
			throw unknown(action, what);
		}
	}

	// ---- change tracking: changes (open 1, released 2) and their contributors (open 1, approved 2)

	private static final String CHANGE_SELECT = "SELECT change_id, description, created_by, created_at, released_by, released_at, status FROM sys.repository_changes"; //$NON-NLS-1$

	/** @return whether the request was one of change tracking's (and then answered) */
	private boolean changeTracking(String action, String what) throws SQLException, Refusal {
		String id = str(request, "changeID"); //$NON-NLS-1$
		String key = action + ' ' + what;
		switch (key) {
		case "get changeTrackingStatus": //$NON-NLS-1$
			answer.put("status", "enabled"); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		case "get affectedChanges": //$NON-NLS-1$
			// The open changes that hold the given objects, each with those of its entries that were asked for.
			List<Object> affected = new ArrayList<>();
			List<String> asked = new ArrayList<>();
			for (Map<String, Object> object : list("objects")) { //$NON-NLS-1$
				asked.add(String.join("/", id(object))); //$NON-NLS-1$
			}
			for (Map<String, Object> change : changes(" WHERE status = 1 ORDER BY created_at")) { //$NON-NLS-1$
				((List<Map<String, Object>>) change.get("entries")).removeIf(e -> !asked.contains(String.join("/", id(e)))); //$NON-NLS-1$ //$NON-NLS-2$
				if (!((List<?>) change.get("entries")).isEmpty()) { //$NON-NLS-1$
					affected.add(change);
				}
			}
			answer.put("changes", affected); //$NON-NLS-1$
			return true;
		case "create change": //$NON-NLS-1$
			try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT nextval('sys.repository_change_id')")) { //$NON-NLS-1$
				rs.next();
				id = String.format("%s-%08d", owner, rs.getLong(1)); //$NON-NLS-1$
			}
			update("INSERT INTO sys.repository_changes (change_id, description, created_by) VALUES (?, ?, ?)", id, //$NON-NLS-1$
					nz(str(request, "description")), owner); //$NON-NLS-1$
			update("INSERT INTO sys.repository_change_contributors (change_id, user_name) VALUES (?, ?)", id, owner); //$NON-NLS-1$
			answer.putAll(changes(" WHERE change_id = ?", id).get(0)); //$NON-NLS-1$
			return true;
		case "find changes": //$NON-NLS-1$
			Map<String, Object> filter = map(request, "filter"); //$NON-NLS-1$
			StringBuilder where = new StringBuilder(" WHERE true"); //$NON-NLS-1$
			List<String> values = new ArrayList<>();
			for (String[] c : new String[][] { { "changeID", "change_id = ?" }, { "createdBy", "created_by = ?" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					{ "releasedBy", "released_by = ?" }, { "changeStatus", "status = ?::integer" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					{ "description", "description ILIKE ?" }, //$NON-NLS-1$ //$NON-NLS-2$
					{ "contributor", "change_id IN (SELECT change_id FROM sys.repository_change_contributors WHERE user_name = ?)" } }) { //$NON-NLS-1$ //$NON-NLS-2$
				String value = str(filter, c[0]);
				if (value != null && !value.isEmpty() && !"*".equals(value)) { //$NON-NLS-1$
					where.append(" AND ").append(c[1]); //$NON-NLS-1$
					values.add(c[0].equals("description") ? like(value) : value); //$NON-NLS-1$
				}
			}
			answer.put("changes", changes(where + " ORDER BY created_at", values.toArray(new String[0]))); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		case "read changes": //$NON-NLS-1$
			List<Object> read = new ArrayList<>();
			for (Map<String, Object> record : list("changeIds")) { //$NON-NLS-1$
				read.addAll(changes(" WHERE change_id = ?", str(record, "changeID"))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			answer.put("changes", read); //$NON-NLS-1$
			return true;
		case "delete change": //$NON-NLS-1$
			requireChange(id, true);
			update("DELETE FROM sys.repository_change_contributors WHERE change_id = ?", id); //$NON-NLS-1$
			update("DELETE FROM sys.repository_change_objects WHERE change_id = ?", id); //$NON-NLS-1$
			update("DELETE FROM sys.repository_changes WHERE change_id = ?", id); //$NON-NLS-1$
			return true;
		case "edit changeDescription": //$NON-NLS-1$
			requireChange(id, true);
			update("UPDATE sys.repository_changes SET description = ? WHERE change_id = ?", nz(str(request, "description")), id); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		case "release change": //$NON-NLS-1$
			requireChange(id, true);
			update("UPDATE sys.repository_changes SET status = 2, released_by = ?, released_at = now() WHERE change_id = ?", owner, id); //$NON-NLS-1$
			return true;
		case "add changeContributor": //$NON-NLS-1$
			requireChange(id, true);
			update("INSERT INTO sys.repository_change_contributors (change_id, user_name) VALUES (?, upper(?)) ON CONFLICT DO NOTHING", //$NON-NLS-1$
					id, nz(str(request, "contributor"))); //$NON-NLS-1$
			return true;
		case "remove changeContributor": //$NON-NLS-1$
			requireChange(id, true);
			update("DELETE FROM sys.repository_change_contributors WHERE change_id = ? AND user_name = upper(?)", id, //$NON-NLS-1$
					nz(str(request, "contributor"))); //$NON-NLS-1$
			return true;
		case "edit contributorComment": //$NON-NLS-1$
			requireChange(id, false);
			update("UPDATE sys.repository_change_contributors SET description = ? WHERE change_id = ? AND user_name = upper(?)", //$NON-NLS-1$
					nz(str(request, "comment")), id, nz(str(request, "contributor"))); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		case "validate contribution": //$NON-NLS-1$
			requireChange(id, true);
			update("UPDATE sys.repository_change_contributors SET status = 2, validated_at = now(), description = coalesce(?, description) " //$NON-NLS-1$
					+ "WHERE change_id = ? AND user_name = upper(?)", str(request, "comment"), id, nz(str(request, "user"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return true;
		default:
			return false;
		}
	}

	/** Refuses a change that does not exist, or (if <code>open</code>) that is released. */
	private void requireChange(String id, boolean open) throws SQLException, Refusal {
		List<Map<String, Object>> found = changes(" WHERE change_id = ?", nz(id)); //$NON-NLS-1$
		if (found.isEmpty() || open && "2".equals(found.get(0).get("status"))) { //$NON-NLS-1$ //$NON-NLS-2$
			throw new Refusal(UNKNOWN_ACTION, found.isEmpty() ? "Change not found" : "Change is released", nz(id)); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/** The change records (with their contributors) that the condition selects. */
	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> changes(String condition, String... values) throws SQLException {
		List<Map<String, Object>> result = new ArrayList<>();
		try (PreparedStatement ps = db.prepareStatement(CHANGE_SELECT + condition)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Map<String, Object> change = new LinkedHashMap<>();
					change.put("changeID", rs.getString("change_id")); //$NON-NLS-1$ //$NON-NLS-2$
					change.put("description", nz(rs.getString("description"))); //$NON-NLS-1$ //$NON-NLS-2$
					change.put("createdBy", rs.getString("created_by")); //$NON-NLS-1$ //$NON-NLS-2$
					change.put("createdAt", time(rs.getTimestamp("created_at"))); //$NON-NLS-1$ //$NON-NLS-2$
					change.put("releasedBy", nz(rs.getString("released_by"))); //$NON-NLS-1$ //$NON-NLS-2$
					if (rs.getTimestamp("released_at") != null) { //$NON-NLS-1$
						change.put("releasedAt", time(rs.getTimestamp("released_at"))); //$NON-NLS-1$ //$NON-NLS-2$
					}
					change.put("status", rs.getString("status")); //$NON-NLS-1$ //$NON-NLS-2$
					change.put("contributors", new ArrayList<>()); //$NON-NLS-1$
					change.put("entries", new ArrayList<>()); //$NON-NLS-1$
					result.add(change);
				}
			}
		}
		for (Map<String, Object> change : result) {
			try (PreparedStatement ps = db.prepareStatement(
					"SELECT user_name, description, status, validated_at FROM sys.repository_change_contributors WHERE change_id = ? ORDER BY user_name")) { //$NON-NLS-1$
				ps.setString(1, (String) change.get("changeID")); //$NON-NLS-1$
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						Map<String, Object> contributor = new LinkedHashMap<>();
						contributor.put("user", rs.getString("user_name")); //$NON-NLS-1$ //$NON-NLS-2$
						contributor.put("description", nz(rs.getString("description"))); //$NON-NLS-1$ //$NON-NLS-2$
						contributor.put("status", rs.getString("status")); //$NON-NLS-1$ //$NON-NLS-2$
						if (rs.getTimestamp("validated_at") != null) { //$NON-NLS-1$
							contributor.put("validatedAt", time(rs.getTimestamp("validated_at"))); //$NON-NLS-1$ //$NON-NLS-2$
						}
						((List<Object>) change.get("contributors")).add(contributor); //$NON-NLS-1$
					}
				}
			}
			try (PreparedStatement ps = db.prepareStatement("SELECT package_name, object_name, object_suffix" //$NON-NLS-1$
					+ " FROM sys.repository_change_objects WHERE change_id = ? ORDER BY 1, 2, 3")) { //$NON-NLS-1$
				ps.setString(1, (String) change.get("changeID")); //$NON-NLS-1$
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						Map<String, Object> entry = new LinkedHashMap<>();
						entry.put("package", rs.getString(1)); //$NON-NLS-1$
						entry.put("name", rs.getString(2)); //$NON-NLS-1$
						entry.put("suffix", rs.getString(3)); //$NON-NLS-1$
						((List<Object>) change.get("entries")).add(entry); //$NON-NLS-1$
					}
				}
			}
		}
		return result;
	}

	/**
	 * Whether the session's user may write an inactive version of the object: "0" with the owner and
	 * workspace of another user's (or workspace's) inactive version that holds it, else "1".
	 */
	private void canWrite() throws SQLException {
		Map<String, Object> object = map(request, "object"); //$NON-NLS-1$
		if (object != null) {
			String[] id = id(object);
			try (PreparedStatement ps = db.prepareStatement("SELECT owner, workspace FROM sys.repository_inactive_objects" //$NON-NLS-1$
					+ " WHERE package_name = ? AND object_name = ? AND object_suffix = ? AND NOT (owner = ? AND workspace = ?)")) { //$NON-NLS-1$
				set(ps, id[0], id[1], id[2], owner, workspace);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						answer.put("canWrite", "0"); //$NON-NLS-1$ //$NON-NLS-2$
						answer.put("owner", rs.getString(1)); //$NON-NLS-1$
						answer.put("workspace", rs.getString(2)); //$NON-NLS-1$
						return;
					}
				}
			}
		}
		answer.put("canWrite", "1"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static Refusal unknown(String action, String what) {
		return new Refusal(UNKNOWN_ACTION, "Repository: unknown action", action + ' ' + what); //$NON-NLS-1$
	}

	// ---- packages

	private Map<String, Object> packageRecord(ResultSet rs) throws SQLException {
		Map<String, Object> p = new LinkedHashMap<>();
		p.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("package", rs.getString("package_name")); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("description", nz(rs.getString("description"))); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("responsible", nz(rs.getString("responsible"))); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("orig_lang", nz(rs.getString("orig_lang"))); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("structural", rs.getBoolean("structural") ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		p.put("delivery_unit", nz(rs.getString("delivery_unit"))); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("du_vendor", nz(rs.getString("du_vendor"))); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("src_system", nz(rs.getString("src_system"))); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("src_tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("text_collection", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("text_status", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("text_terminology_domain", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("hints_for_translation", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("content", ""); //$NON-NLS-1$ //$NON-NLS-2$
		p.put("transportable", "1"); //$NON-NLS-1$ //$NON-NLS-2$
		return p;
	}

	private Map<String, Object> readPackage(String name) throws SQLException {
		try (PreparedStatement ps = db.prepareStatement("SELECT * FROM sys.repository_packages WHERE package_name = ?")) { //$NON-NLS-1$
			ps.setString(1, nz(name));
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? packageRecord(rs) : null;
			}
		}
	}

	private void listPackages(String what) throws SQLException {
		String pattern = str(request, "package"); //$NON-NLS-1$
		String du = str(request, "delivery_unit"); //$NON-NLS-1$
		String vendor = str(request, "du_vendor"); //$NON-NLS-1$
		String sql = "SELECT * FROM sys.repository_packages WHERE "; //$NON-NLS-1$
		List<String> values = new ArrayList<>();
		if ("rootPackages".equals(what)) { //$NON-NLS-1$
			sql += "position('.' IN package_name) = 0"; //$NON-NLS-1$
		} else if ("subpackages".equals(what)) { //$NON-NLS-1$
			sql += "package_name LIKE ? AND position('.' IN substr(package_name, ?)) = 0"; //$NON-NLS-1$
			values.add(like(nz(pattern)) + ".%"); //$NON-NLS-1$
			values.add(String.valueOf(nz(pattern).length() + 2));
		} else {
			sql += "package_name LIKE ?"; //$NON-NLS-1$
			values.add(pattern == null || pattern.isEmpty() ? "%" : like(pattern)); //$NON-NLS-1$
		}
		if (du != null && !du.isEmpty()) {
			sql += " AND delivery_unit = ?"; //$NON-NLS-1$
			values.add(du);
		}
		if (vendor != null && !vendor.isEmpty()) {
			sql += " AND du_vendor = ?"; //$NON-NLS-1$
			values.add(vendor);
		}
		List<Object> packages = new ArrayList<>();
		try (PreparedStatement ps = db.prepareStatement(sql + " ORDER BY package_name")) { //$NON-NLS-1$
			for (int i = 0; i < values.size(); i++) {
				if ("subpackages".equals(what) && i == 1) { //$NON-NLS-1$
					ps.setInt(2, Integer.parseInt(values.get(1)));
				} else {
					ps.setString(i + 1, values.get(i));
				}
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					packages.add(packageRecord(rs));
				}
			}
		}
		answer.put("find".equals(str(request, "action")) || "packages".equals(what) ? "packages" : what, packages); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private void savePackage(boolean create) throws SQLException, Refusal {
		String name = str(request, "package"); //$NON-NLS-1$
		if (name == null || name.isEmpty()) {
			throw new Refusal(40149, "Invalid package name", name); //$NON-NLS-1$
		}
		boolean exists = readPackage(name) != null;
		if (create && exists) {
			throw new Refusal(PACKAGE_EXISTS, "Package already exists", name); //$NON-NLS-1$
		}
		if (!create && !exists) {
			throw new Refusal(PACKAGE_NOT_FOUND, "Package not found", name); //$NON-NLS-1$
		}
		if (create) {
			createPackages(name);
		}
		String[] columns = { "description", "responsible", "orig_lang", "delivery_unit", "du_vendor", "src_system" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		for (String column : columns) {
			if (request.containsKey(column)) {
				update("UPDATE sys.repository_packages SET " + column + " = ? WHERE package_name = ?", str(request, column), name); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (request.containsKey("structural")) { //$NON-NLS-1$
			update("UPDATE sys.repository_packages SET structural = ?::boolean WHERE package_name = ?", //$NON-NLS-1$
					String.valueOf(flag(request, "structural")), name); //$NON-NLS-1$
		}
		answer.putAll(readPackage(name));
	}

	/** Makes the package and those above it that are missing (a quoted part, e.g. <code>".settings"</code>, is one). */
	private void createPackages(String name) throws SQLException {
		String[] parts = name.split("\\.(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"); //$NON-NLS-1$
		String path = ""; //$NON-NLS-1$
		for (String part : parts) {
			path = path.isEmpty() ? part : path + '.' + part;
			update("INSERT INTO sys.repository_packages (package_name, responsible, created_by) VALUES (?, ?, ?) ON CONFLICT DO NOTHING", //$NON-NLS-1$
					path, owner, owner);
		}
	}

	private int update(String sql, String... values) throws SQLException {
		try (PreparedStatement ps = db.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			return ps.executeUpdate();
		}
	}

	// ---- objects

	private static String time(Timestamp t) {
		if (t == null) {
			return ""; //$NON-NLS-1$
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH); //$NON-NLS-1$
		format.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
		return format.format(t);
	}

	/**
	 * @return the object record (id, version and metadata) of the row, with its content as element "content" of
	 *         the record's side map, or <code>null</code>
	 */
	private Map<String, Object> objectRecord(ResultSet rs, boolean inactive) throws SQLException {
		Map<String, Object> o = new LinkedHashMap<>();
		o.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
		o.put("package", rs.getString("package_name")); //$NON-NLS-1$ //$NON-NLS-2$
		o.put("name", rs.getString("object_name")); //$NON-NLS-1$ //$NON-NLS-2$
		o.put("suffix", rs.getString("object_suffix")); //$NON-NLS-1$ //$NON-NLS-2$
		o.put("type", rs.getString("object_suffix")); //$NON-NLS-1$ //$NON-NLS-2$
		Map<String, Object> version = new LinkedHashMap<>();
		Map<String, Object> metadata = new LinkedHashMap<>();
		version.put("versionType", inactive ? INACTIVE : ACTIVE); //$NON-NLS-1$
		metadata.put("type", inactive ? INACTIVE : ACTIVE); //$NON-NLS-1$
		metadata.put("version_id", String.valueOf(rs.getInt("version_id"))); //$NON-NLS-1$ //$NON-NLS-2$
		metadata.put("edit", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		if (inactive) {
			version.put("owner", rs.getString("owner")); //$NON-NLS-1$ //$NON-NLS-2$
			version.put("workspace", rs.getString("workspace")); //$NON-NLS-1$ //$NON-NLS-2$
			metadata.put("is_deletion", String.valueOf(rs.getBoolean("is_deletion"))); //$NON-NLS-1$ //$NON-NLS-2$
			metadata.put("last_changed_at", time(rs.getTimestamp("changed_at"))); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			metadata.put("activated_at", time(rs.getTimestamp("activated_at"))); //$NON-NLS-1$ //$NON-NLS-2$
			metadata.put("activated_by", nz(rs.getString("activated_by"))); //$NON-NLS-1$ //$NON-NLS-2$
			metadata.put("object_status", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		o.put("version", version); //$NON-NLS-1$
		o.put("metadata", metadata); //$NON-NLS-1$
		// The object's caption: the repository here keeps no texts, so it is empty.
		Map<String, Object> caption = new LinkedHashMap<>();
		caption.put("text_id", ""); //$NON-NLS-1$ //$NON-NLS-2$
		caption.put("text_type", "XTIT"); //$NON-NLS-1$ //$NON-NLS-2$
		caption.put("max_length", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		caption.put("content", ""); //$NON-NLS-1$ //$NON-NLS-2$
		caption.put("lang", ""); //$NON-NLS-1$ //$NON-NLS-2$
		o.put("caption", caption); //$NON-NLS-1$
		return o;
	}

	private static final class Found {
		Map<String, Object> record;
		byte[] content;
		boolean binary;
		boolean deleted;
	}

	/** The user's inactive version in the session's workspace where asked and there, else the active version. */
	private Found readObject(String[] id, boolean inactiveFirst) throws SQLException {
		if (inactiveFirst) {
			try (PreparedStatement ps = db.prepareStatement("SELECT " + OBJECT_COLUMNS //$NON-NLS-1$
					+ ", owner, workspace, is_deletion, changed_at FROM sys.repository_inactive_objects" //$NON-NLS-1$
					+ " WHERE package_name = ? AND object_name = ? AND object_suffix = ? AND owner = ? AND workspace = ?")) { //$NON-NLS-1$
				set(ps, id[0], id[1], id[2], owner, workspace);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						return found(rs, true);
					}
				}
			}
		}
		try (PreparedStatement ps = db.prepareStatement("SELECT " + OBJECT_COLUMNS //$NON-NLS-1$
				+ ", activated_by, activated_at FROM sys.repository_objects" //$NON-NLS-1$
				+ " WHERE package_name = ? AND object_name = ? AND object_suffix = ?")) { //$NON-NLS-1$
			set(ps, id[0], id[1], id[2]);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? found(rs, false) : null;
			}
		}
	}

	private Found found(ResultSet rs, boolean inactive) throws SQLException {
		Found f = new Found();
		f.record = objectRecord(rs, inactive);
		f.content = rs.getBytes("content"); //$NON-NLS-1$
		f.binary = rs.getBoolean("is_binary"); //$NON-NLS-1$
		f.deleted = inactive && rs.getBoolean("is_deletion"); //$NON-NLS-1$
		return f;
	}

	private static void set(PreparedStatement ps, String... values) throws SQLException {
		for (int i = 0; i < values.length; i++) {
			ps.setString(i + 1, values[i]);
		}
	}

	private Found require(Map<String, Object> object) throws SQLException, Refusal {
		String[] id = id(object);
		Found f = readObject(id, inactiveSession);
		if (f == null) {
			throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
		}
		if (f.deleted) {
			throw new Refusal(OBJECT_INACTIVE_DELETED, "Object is deleted in the inactive version", //$NON-NLS-1$
					id[0] + '/' + id[1] + '.' + id[2]);
		}
		return f;
	}

	/**
	 * Adds the object's content to the answer: in the text part where it is text (UTF-8 without NUL), as the
	 * callers that read models take the text part, else in the binary part.
	 */
	private void attach(Found f) {
		byte[] content = f.content == null ? new byte[0] : f.content;
		answerAttachments.add(f.binary && !isText(content) ? new byte[][] { new byte[0], content }
				: new byte[][] { content, new byte[0] });
	}

	private static boolean isText(byte[] content) {
		try {
			String text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(content)).toString();
			return text.indexOf('\0') < 0;
		} catch (java.nio.charset.CharacterCodingException e) {
			return false;
		}
	}

	/**
	 * Lists the objects: <code>list</code> the inactive ones of the session's (or the named) owner and workspace in
	 * an inactive session, <code>find</code> (and any request in the active session) the current ones, inactive
	 * where the user has them, else active.
	 */
	private List<Object> findObjects(String action) throws SQLException {
		String pattern = str(request, "package"); //$NON-NLS-1$
		String name = str(request, "name"); //$NON-NLS-1$
		String packages = pattern == null || pattern.isEmpty() ? "%" : like(pattern); //$NON-NLS-1$
		String names = name == null || name.isEmpty() ? "%" : like(name); //$NON-NLS-1$
		List<String> suffixes = new ArrayList<>();
		Object types = request.get("types"); //$NON-NLS-1$
		if (types instanceof List) {
			for (Object t : (List<?>) types) {
				suffixes.add(t instanceof Map ? str(map(Map.of("t", t), "t"), "suffix") : String.valueOf(t)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} else if (request.get("suffix") != null) { //$NON-NLS-1$
			suffixes.add(str(request, "suffix")); //$NON-NLS-1$
		}
		String typeFilter = suffixes.isEmpty() ? "" : " AND object_suffix = ANY (?)"; //$NON-NLS-1$ //$NON-NLS-2$
		String nameMatch = "0".equals(str(request, "case_sensitive")) ? " AND object_name ILIKE ?" : " AND object_name LIKE ?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		List<Object> result = new ArrayList<>();
		List<String> listed = new ArrayList<>();
		if (inactiveSession) {
			String user = str(request, "owner") != null ? str(request, "owner") : owner; //$NON-NLS-1$ //$NON-NLS-2$
			String space = str(request, "workspace") != null ? str(request, "workspace") : workspace; //$NON-NLS-1$ //$NON-NLS-2$
			String deletion = "1".equals(str(request, "use_isDeletion")) ? " AND is_deletion" : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			try (PreparedStatement ps = db.prepareStatement("SELECT " + OBJECT_COLUMNS //$NON-NLS-1$
					+ ", owner, workspace, is_deletion, changed_at FROM sys.repository_inactive_objects" //$NON-NLS-1$
					+ " WHERE package_name LIKE ?" + nameMatch + " AND owner LIKE ? AND workspace LIKE ?" + deletion //$NON-NLS-1$ //$NON-NLS-2$
					+ typeFilter + " ORDER BY 1, 2, 3")) { //$NON-NLS-1$
				// An owner or workspace "*" matches any (the version check asks so).
				set(ps, packages, names, like(user), like(space));
				if (!suffixes.isEmpty()) {
					ps.setArray(5, db.createArrayOf("text", suffixes.toArray())); //$NON-NLS-1$
				}
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						result.add(objectRecord(rs, true));
						listed.add(rs.getString(1) + '/' + rs.getString(2) + '.' + rs.getString(3));
					}
				}
			}
			if ("list".equals(action) || !deletion.isEmpty()) { //$NON-NLS-1$
				return result;
			}
		}
		try (PreparedStatement ps = db.prepareStatement("SELECT " + OBJECT_COLUMNS //$NON-NLS-1$
				+ ", activated_by, activated_at FROM sys.repository_objects WHERE package_name LIKE ?" + nameMatch //$NON-NLS-1$
				+ typeFilter + " ORDER BY 1, 2, 3")) { //$NON-NLS-1$
			set(ps, packages, names);
			if (!suffixes.isEmpty()) {
				ps.setArray(3, db.createArrayOf("text", suffixes.toArray())); //$NON-NLS-1$
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					if (!listed.contains(rs.getString(1) + '/' + rs.getString(2) + '.' + rs.getString(3))) {
						result.add(objectRecord(rs, false));
					}
				}
			}
		}
		return result;
	}

	private void read(String what) throws SQLException, Refusal {
		switch (what) {
		case "package": //$NON-NLS-1$
			Map<String, Object> p = readPackage(str(request, "package")); //$NON-NLS-1$
			if (p == null) {
				throw new Refusal(PACKAGE_NOT_FOUND, "Package not found", str(request, "package")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			answer.putAll(p);
			break;
		case "objects": //$NON-NLS-1$
			// Each object is answered on its own: found ones with their metadata (and content, unless only the
			// metadata is asked for), missing ones with their error.
			List<Object> successful = new ArrayList<>();
			List<Object> failed = new ArrayList<>();
			boolean metadataOnly = "0".equals(str(request, "max-response-size")); //$NON-NLS-1$ //$NON-NLS-2$
			for (Map<String, Object> object : list("objList", "objects")) { //$NON-NLS-1$ //$NON-NLS-2$
				String[] id = id(object);
				Found f = readObject(id, inactiveSession);
				Map<String, Object> objectId = new LinkedHashMap<>();
				objectId.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
				objectId.put("package", id[0]); //$NON-NLS-1$
				objectId.put("name", id[1]); //$NON-NLS-1$
				objectId.put("suffix", id[2]); //$NON-NLS-1$
				Map<String, Object> result = new LinkedHashMap<>();
				result.put("object", objectId); //$NON-NLS-1$
				if (f == null) {
					Map<String, Object> error = new LinkedHashMap<>();
					error.put("error-code", String.valueOf(OBJECT_NOT_FOUND)); //$NON-NLS-1$
					error.put("error-msg", "Object not found"); //$NON-NLS-1$ //$NON-NLS-2$
					error.put("error-arg", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
					result.put("error", error); //$NON-NLS-1$
					failed.add(result);
				} else {
					result.put("metadata", f.record.get("metadata")); //$NON-NLS-1$ //$NON-NLS-2$
					result.put("version", f.record.get("version")); //$NON-NLS-1$ //$NON-NLS-2$
					successful.add(result);
					if (!metadataOnly) {
						attach(f);
					}
				}
			}
			answer.put("successfulObjects", successful); //$NON-NLS-1$
			answer.put("errorObjects", failed); //$NON-NLS-1$
			break;
		default:
			if (!what.toLowerCase(Locale.ROOT).contains("object")) { //$NON-NLS-1$
				throw unknown("read", what); //$NON-NLS-1$
			}
			Map<String, Object> object = map(request, "object"); //$NON-NLS-1$
			if ("objectMetadata".equals(what)) { //$NON-NLS-1$
				// The metadata of a deleted inactive version is read as such (is_deletion).
				String[] id = id(object != null ? object : request);
				Found f = readObject(id, inactiveSession);
				if (f == null) {
					throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
				}
				answer.putAll(f.record);
			} else {
				Found f = require(object != null ? object : request);
				answer.putAll(f.record);
				attach(f);
				// A read object is answered without an error element: its readers take any error
				// element, even one with code 0, as a failure.
				noErrorElement = true;
			}
		}
	}

	private void write() throws SQLException, Refusal {
		Map<String, Object> object = map(request, "object"); //$NON-NLS-1$
		String[] id = id(object != null ? object : request);
		if (id[0].isEmpty() || (id[1].isEmpty() && id[2].isEmpty())) {
			throw new Refusal(40107, "Invalid object id", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
		}
		if (readPackage(id[0]) == null) {
			createPackages(id[0]);
		}
		byte[] content = new byte[0];
		boolean binary = false;
		if (!attachments.isEmpty()) {
			byte[][] part = attachments.get(0);
			binary = part[0].length == 0 && part[1].length > 0;
			content = binary ? part[1] : part[0];
		} else if (request.get("content") != null) { //$NON-NLS-1$
			content = str(request, "content").getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$
		}
		storeInactive(id, content, binary, false);
		answer.putAll(readObject(id, true).record);
	}

	/** Writes the user's inactive version in the session's workspace, numbered after the active one. */
	private void storeInactive(String[] id, byte[] content, boolean binary, boolean deletion) throws SQLException {
		try (PreparedStatement ps = db.prepareStatement("INSERT INTO sys.repository_inactive_objects" //$NON-NLS-1$
				+ " (package_name, object_name, object_suffix, owner, workspace, content, is_binary, is_deletion, version_id, changed_at)" //$NON-NLS-1$
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, coalesce((SELECT version_id FROM sys.repository_objects" //$NON-NLS-1$
				+ " WHERE package_name = ? AND object_name = ? AND object_suffix = ?), 0) + 1, now())" //$NON-NLS-1$
				+ " ON CONFLICT (package_name, object_name, object_suffix, owner, workspace) DO UPDATE SET content = excluded.content," //$NON-NLS-1$
				+ " is_binary = excluded.is_binary, is_deletion = excluded.is_deletion, changed_at = excluded.changed_at")) { //$NON-NLS-1$
			set(ps, id[0], id[1], id[2], owner, workspace);
			ps.setBytes(6, content);
			ps.setBoolean(7, binary);
			ps.setBoolean(8, deletion);
			set8(ps, id);
			ps.executeUpdate();
		}
	}

	private static void set8(PreparedStatement ps, String[] id) throws SQLException {
		ps.setString(9, id[0]);
		ps.setString(10, id[1]);
		ps.setString(11, id[2]);
	}

	private void delete(String what) throws SQLException, Refusal {
		if ("package".equals(what)) { //$NON-NLS-1$
			String name = str(request, "package"); //$NON-NLS-1$
			if (readPackage(name) == null) {
				throw new Refusal(PACKAGE_NOT_FOUND, "Package not found", name); //$NON-NLS-1$
			}
			try (PreparedStatement ps = db.prepareStatement("SELECT (SELECT count(*) FROM sys.repository_objects WHERE package_name = ?)" //$NON-NLS-1$
					+ " + (SELECT count(*) FROM sys.repository_packages WHERE package_name LIKE ?)")) { //$NON-NLS-1$
				set(ps, name, like(name) + ".%"); //$NON-NLS-1$
				try (ResultSet rs = ps.executeQuery()) {
					rs.next();
					if (rs.getInt(1) > 0) {
						throw new Refusal(PACKAGE_NOT_EMPTY, "Package not empty", name); //$NON-NLS-1$
					}
				}
			}
			update("DELETE FROM sys.repository_packages WHERE package_name = ?", name); //$NON-NLS-1$
			return;
		}
		if ("inactiveWorkspace".equals(what)) { //$NON-NLS-1$
			String space = str(request, "workspace") != null ? str(request, "workspace") : workspace; //$NON-NLS-1$ //$NON-NLS-2$
			String user = str(request, "user") != null ? str(request, "user") : owner; //$NON-NLS-1$ //$NON-NLS-2$
			update("DELETE FROM sys.repository_inactive_objects WHERE owner = ? AND workspace = ?", user, space); //$NON-NLS-1$
			return;
		}
		if (what.toLowerCase(Locale.ROOT).replace("_", "").startsWith("deliveryunit")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			undeploy();
			return;
		}
		boolean revert = "revertObjects".equals(what); //$NON-NLS-1$
		List<Map<String, Object>> objects = list("objList", "object", "objects"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (objects.isEmpty() && request.containsKey("name")) { //$NON-NLS-1$
			objects.add(request);
		}
		for (Map<String, Object> object : objects) {
			String[] id = id(object);
			int reverted = update("DELETE FROM sys.repository_inactive_objects WHERE package_name = ? AND object_name = ?" //$NON-NLS-1$
					+ " AND object_suffix = ? AND owner = ? AND workspace = ?", id[0], id[1], id[2], owner, workspace); //$NON-NLS-1$
			if (revert) {
				if (reverted == 0) {
					throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
				}
			} else if (inactiveSession) {
				// Deleting marks the inactive version as a deletion; activating it removes the active one.
				if (readObject(id, false) != null) {
					storeInactive(id, new byte[0], false, true);
				} else if (reverted == 0) {
					throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
				}
			} else if (update("DELETE FROM sys.repository_objects WHERE package_name = ? AND object_name = ? AND object_suffix = ?", //$NON-NLS-1$
					id) == 0 && reverted == 0) {
				throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
			}
		}
	}

	/**
	 * copy: each source's current version is written as the target's inactive version. move and pull: the inactive
	 * versions of the named objects go from one user's workspace to another's (move: from the session's to "user" and
	 * "workspace"; pull: from "user" and "workspace" to the session's).
	 */
	private void copy(String action) throws SQLException, Refusal {
		if ("copy".equals(action)) { //$NON-NLS-1$
			List<Map<String, Object>> pairs = list("sourceAndTargetObjects", "objList"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Map<String, Object> pair : pairs) {
				Map<String, Object> source = map(pair, "source"); //$NON-NLS-1$
				Map<String, Object> target = map(pair, "target"); //$NON-NLS-1$
				if (source == null || target == null) {
					continue;
				}
				Found f = require(source);
				String[] to = id(target);
				if (readPackage(to[0]) == null) {
					createPackages(to[0]);
				}
				storeInactive(to, f.content == null ? new byte[0] : f.content, f.binary, false);
			}
			return;
		}
		String otherUser = str(request, "user") != null ? str(request, "user") : owner; //$NON-NLS-1$ //$NON-NLS-2$
		String otherSpace = nz(str(request, "workspace")); //$NON-NLS-1$
		boolean pull = "pull".equals(action); //$NON-NLS-1$
		String fromUser = pull ? otherUser : owner;
		String fromSpace = pull ? otherSpace : workspace;
		String toUser = pull ? owner : otherUser;
		String toSpace = pull ? workspace : otherSpace;
		for (Map<String, Object> object : list("objList")) { //$NON-NLS-1$
			String[] id = id(object);
			int moved = update("UPDATE sys.repository_inactive_objects SET owner = ?, workspace = ?, changed_at = now()" //$NON-NLS-1$
					+ " WHERE package_name = ? AND object_name = ? AND object_suffix = ? AND owner = ? AND workspace = ?", //$NON-NLS-1$
					toUser, toSpace, id[0], id[1], id[2], fromUser, fromSpace);
			if (moved == 0) {
				throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
			}
		}
	}

	/** The user's inactive versions of the listed objects become the active ones. */
	private void activate() throws SQLException, Refusal {
		List<Object> results = new ArrayList<>();
		String activation;
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT nextval('sys.repository_activation_id')")) { //$NON-NLS-1$
			rs.next();
			activation = rs.getString(1);
		}
		for (Map<String, Object> object : list("objList", "objects")) { //$NON-NLS-1$ //$NON-NLS-2$
			String[] id = id(object);
			Found f = readObject(id, true);
			if (f == null || !INACTIVE.equals(((Map<?, ?>) f.record.get("version")).get("versionType"))) { //$NON-NLS-1$ //$NON-NLS-2$
				throw new Refusal(OBJECT_NOT_FOUND, "Object not found", id[0] + '/' + id[1] + '.' + id[2]); //$NON-NLS-1$
			}
			if (f.deleted) {
				update("DELETE FROM sys.repository_objects WHERE package_name = ? AND object_name = ? AND object_suffix = ?", id); //$NON-NLS-1$
			} else {
				try (PreparedStatement ps = db.prepareStatement("INSERT INTO sys.repository_objects (" + OBJECT_COLUMNS //$NON-NLS-1$
						+ ", activated_by, activated_at) VALUES (?, ?, ?, ?, ?, ?, ?, now())" //$NON-NLS-1$
						+ " ON CONFLICT (package_name, object_name, object_suffix) DO UPDATE SET content = excluded.content," //$NON-NLS-1$
						+ " is_binary = excluded.is_binary, version_id = sys.repository_objects.version_id + 1," //$NON-NLS-1$
						+ " activated_by = excluded.activated_by, activated_at = excluded.activated_at")) { //$NON-NLS-1$
					set(ps, id[0], id[1], id[2]);
					ps.setBytes(4, f.content);
					ps.setBoolean(5, f.binary);
					ps.setInt(6, 1);
					ps.setString(7, owner);
					ps.executeUpdate();
				}
			}
			update("DELETE FROM sys.repository_inactive_objects WHERE package_name = ? AND object_name = ? AND object_suffix = ?" //$NON-NLS-1$
					+ " AND owner = ? AND workspace = ?", id[0], id[1], id[2], owner, workspace); //$NON-NLS-1$
			if (id[2].matches("(calculation|attribute|analytic)view")) { //$NON-NLS-1$
				columnView(id, f.deleted ? null : f.content);
			}
			if (str(request, "changeID") != null && !str(request, "changeID").isEmpty()) { //$NON-NLS-1$ //$NON-NLS-2$
				update("INSERT INTO sys.repository_change_objects (change_id, package_name, object_name, object_suffix)" //$NON-NLS-1$
						+ " VALUES (?, ?, ?, ?) ON CONFLICT DO NOTHING", str(request, "changeID"), id[0], id[1], id[2]); //$NON-NLS-1$ //$NON-NLS-2$
			}
			Map<String, Object> result = new LinkedHashMap<>();
			result.put("object", f.record); //$NON-NLS-1$
			result.put("severity", "1"); //$NON-NLS-1$ //$NON-NLS-2$
			result.put("error-code", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			result.put("error-msg", "Activated"); //$NON-NLS-1$ //$NON-NLS-2$
			result.put("location", ""); //$NON-NLS-1$ //$NON-NLS-2$
			results.add(result);
		}
		answer.put("activationID", activation); //$NON-NLS-1$
		answer.put("checkResults", results); //$NON-NLS-1$
	}

	/**
	 * Makes (or, without content, drops) the runtime column view _SYS_BIC."package/name" of a calculation, attribute or
	 * analytic view, with its join conditions and view columns; a model whose query cannot be written as SQL gets none
	 * (its activation stands).
	 */
	private void columnView(String[] id, byte[] content) throws SQLException {
		String name = id[0] + '/' + id[1];
		String view = "_sys_bic.\"" + name.replace("\"", "\"\"") + '"'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		boolean transaction = !db.getAutoCommit();
		Savepoint savepoint = transaction ? db.setSavepoint() : null;
		try (Statement st = db.createStatement()) {
			List<String[]> joins = new ArrayList<>();
			List<String[]> columns = new ArrayList<>();
			String select = content == null ? null : ColumnViewSql.select(content, joins, columns);
			update("DELETE FROM sys.column_view_joins WHERE schema_name = '_SYS_BIC' AND view_name = ?", name); //$NON-NLS-1$
			update("DELETE FROM sys.column_view_columns WHERE schema_name = '_SYS_BIC' AND view_name = ?", name); //$NON-NLS-1$
			for (String[] join : joins) {
				update("INSERT INTO sys.column_view_joins VALUES ('_SYS_BIC', ?, ?, CAST(? AS integer), ?, ?, ?, ?, ?, ?, ?, ?, ?)", //$NON-NLS-1$
						Stream.concat(Stream.of(name), Stream.of(join)).toArray(String[]::new));
			}
			for (String[] column : columns) {
				update("INSERT INTO sys.column_view_columns VALUES ('_SYS_BIC', ?, ?, ?, ?, ?, 'PATH')", //$NON-NLS-1$
						Stream.concat(Stream.of(name), Stream.of(column)).toArray(String[]::new));
			}
			if (select == null) {
				st.execute("DROP VIEW IF EXISTS " + view); //$NON-NLS-1$
			} else {
				st.execute("CREATE SCHEMA IF NOT EXISTS _sys_bic"); //$NON-NLS-1$
				st.execute("CREATE OR REPLACE VIEW " + view + " AS " + select); //$NON-NLS-1$ //$NON-NLS-2$
				st.execute("GRANT USAGE ON SCHEMA _sys_bic TO PUBLIC"); //$NON-NLS-1$
				st.execute("GRANT SELECT ON " + view + " TO PUBLIC"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// the calculation engine's scenario of the view (M_CE_CALCSCENARIOS, CalcScenarioModels)
			update("DELETE FROM sys.m_ce_calcscenarios WHERE scenario_name = ?", "_SYS_BIC:" + name); //$NON-NLS-1$ //$NON-NLS-2$
			if (select != null && "calculationview".equals(id[2])) { //$NON-NLS-1$
				update("INSERT INTO sys.m_ce_calcscenarios (scenario_name, json) VALUES (?, ?)", "_SYS_BIC:" + name, //$NON-NLS-1$ //$NON-NLS-2$
						CalcScenarioModels.models(name.replaceFirst("/", "::"), content, "*")[0]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} catch (Exception e) {
			if (savepoint != null) {
				db.rollback(savepoint);
			}
			return;
		}
		if (savepoint != null) {
			db.releaseSavepoint(savepoint);
		}
	}

	// ---- get

	@SuppressWarnings("unchecked")
	private void get(String what) throws SQLException, Refusal {
		switch (what) {
		case "subpackages": //$NON-NLS-1$
			if (readPackage(str(request, "package")) == null) { //$NON-NLS-1$
				throw new Refusal(PACKAGE_NOT_FOUND, "Package not found", str(request, "package")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			listPackages(what);
			break;
		case "history": //$NON-NLS-1$
			Map<String, Object> object = map(request, "object"); //$NON-NLS-1$
			String[] id = id(object != null ? object : request);
			Found f = readObject(id, false);
			List<Object> history = new ArrayList<>();
			if (f != null) {
				Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) f.record.get("metadata")); //$NON-NLS-1$
				entry.put("type", "3"); //$NON-NLS-1$ //$NON-NLS-2$
				entry.put("versionId", entry.get("version_id")); //$NON-NLS-1$ //$NON-NLS-2$
				entry.put("is_deletion", "false"); //$NON-NLS-1$ //$NON-NLS-2$
				history.add(entry);
			}
			answer.put("history", history); //$NON-NLS-1$
			break;
		case "allDeliveryUnits": //$NON-NLS-1$
			answer.put("deliveryUnits", deliveryUnits(null, null)); //$NON-NLS-1$
			break;
		case "deliveryUnit": //$NON-NLS-1$
		case "delivery_unit": //$NON-NLS-1$
			answer.put("deliveryUnit", requireDeliveryUnit()); //$NON-NLS-1$
			break;
		case "contentVendor": //$NON-NLS-1$
			answer.put("vendor", ""); //$NON-NLS-1$ //$NON-NLS-2$
			answer.put("value", ""); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case "packageEditingState": //$NON-NLS-1$
			answer.put("state", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case "sqlscript_mode": // the configuration value is a string under its own name //$NON-NLS-1$
			answer.put(what, "secure"); //$NON-NLS-1$
			break;
		case "referencingObjects": //$NON-NLS-1$
		case "allReferencingObjects": //$NON-NLS-1$
			referencingObjects();
			break;
		case "references": //$NON-NLS-1$
		case "referencesFromActiveVersion": //$NON-NLS-1$
			references("references".equals(what) && inactiveSession); //$NON-NLS-1$
			break;
		default:
			if (what.toLowerCase(Locale.ROOT).contains("object")) { //$NON-NLS-1$
				read(what.startsWith("object") ? what : "object"); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				answer.put(what, new ArrayList<>());
			}
		}
	}

	/** A repository path of another object in a model's content: /package/&lt;suffix&gt;s/name. */
	private static final Pattern REFERENCE = Pattern.compile("/([\\w.]+)/(\\w+?)s/([\\w.]+?)(?![\\w.])"); //$NON-NLS-1$

	/**
	 * Cross references (the objects that use the requested one): the objects whose content names its path, in an
	 * inactive session the user's inactive version of an object in place of its active one.
	 */
	private void referencingObjects() throws SQLException {
		String[] id = id(map(request, "object")); //$NON-NLS-1$
		String path = '/' + id[0] + '/' + id[2] + "s/" + id[1]; //$NON-NLS-1$
		Pattern uses = Pattern.compile(Pattern.quote(path) + "(?![\\w.])"); //$NON-NLS-1$
		Map<String, Object> refs = new LinkedHashMap<>();
		String where = " WHERE position(convert_to(?, 'UTF8') in content) > 0"; //$NON-NLS-1$
		for (boolean inactive : inactiveSession ? new boolean[] { false, true } : new boolean[] { false }) {
			try (PreparedStatement ps = db.prepareStatement(inactive
					? "SELECT " + OBJECT_COLUMNS + ", owner, workspace, is_deletion, changed_at FROM sys.repository_inactive_objects" //$NON-NLS-1$ //$NON-NLS-2$
							+ where + " AND owner = ? AND workspace = ?" //$NON-NLS-1$
					: "SELECT " + OBJECT_COLUMNS + ", activated_by, activated_at FROM sys.repository_objects" + where)) { //$NON-NLS-1$ //$NON-NLS-2$
				set(ps, inactive ? new String[] { path, owner, workspace } : new String[] { path });
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						Found f = found(rs, inactive);
						String key = f.record.get("package") + "/" + f.record.get("name") + "." + f.record.get("suffix"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						refs.remove(key);
						if (!f.binary && !f.deleted && uses.matcher(new String(f.content, StandardCharsets.UTF_8)).find()) {
							Map<String, Object> ref = new LinkedHashMap<>();
							ref.put("object", f.record); //$NON-NLS-1$
							ref.put("version", f.record.get("version")); //$NON-NLS-1$ //$NON-NLS-2$
							refs.put(key, ref);
						}
					}
				}
			}
		}
		answer.put("refs", new ArrayList<>(refs.values())); //$NON-NLS-1$
	}

	/** References (the objects the requested one uses): the repository paths its content names. */
	private void references(boolean inactiveFirst) throws SQLException {
		Found f = readObject(id(map(request, "object")), inactiveFirst); //$NON-NLS-1$
		Map<String, Map<String, Object>> refs = new LinkedHashMap<>();
		if (f != null && f.content != null && !f.binary) {
			Matcher m = REFERENCE.matcher(new String(f.content, StandardCharsets.UTF_8));
			while (m.find()) {
				Map<String, Object> object = new LinkedHashMap<>();
				object.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
				object.put("package", m.group(1)); //$NON-NLS-1$
				object.put("name", m.group(3)); //$NON-NLS-1$
				object.put("suffix", m.group(2)); //$NON-NLS-1$
				object.put("type", m.group(2)); //$NON-NLS-1$
				Map<String, Object> ref = new LinkedHashMap<>();
				ref.put("object", object); //$NON-NLS-1$
				ref.put("srcPaths", new ArrayList<>()); //$NON-NLS-1$
				refs.putIfAbsent(m.group(), ref);
			}
		}
		answer.put("refs", new ArrayList<>(refs.values())); //$NON-NLS-1$
	}

	private void listWorkspaces() throws SQLException {
		String user = str(request, "user"); //$NON-NLS-1$
		List<Object> spaces = new ArrayList<>();
		try (PreparedStatement ps = db.prepareStatement("SELECT DISTINCT owner, workspace FROM sys.repository_inactive_objects" //$NON-NLS-1$
				+ " WHERE owner = ? ORDER BY 1, 2")) { //$NON-NLS-1$
			ps.setString(1, user == null ? owner : user);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Map<String, Object> space = new LinkedHashMap<>();
					space.put("workspace", rs.getString(2)); //$NON-NLS-1$
					space.put("user", rs.getString(1)); //$NON-NLS-1$
					spaces.add(space);
				}
			}
		}
		answer.put("workspaces", spaces); //$NON-NLS-1$
	}

	private void listTypes() throws SQLException {
		List<Object> types = new ArrayList<>();
		// The types are those of the objects stored, as text unless one was written as binary.
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT object_suffix, bool_or(is_binary) FROM" //$NON-NLS-1$
				+ " (SELECT object_suffix, is_binary FROM sys.repository_objects UNION ALL" //$NON-NLS-1$
				+ " SELECT object_suffix, is_binary FROM sys.repository_inactive_objects) t GROUP BY 1 ORDER BY 1")) { //$NON-NLS-1$
			while (rs.next()) {
				Map<String, Object> type = new LinkedHashMap<>();
				type.put("fileExtension", rs.getString(1)); //$NON-NLS-1$
				type.put("suffix", rs.getString(1)); //$NON-NLS-1$
				type.put("useCData", rs.getBoolean(2) ? "0" : "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				type.put("useBData", rs.getBoolean(2) ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				types.add(type);
			}
		}
		answer.put("objectTypes", types); //$NON-NLS-1$
	}

	// ---- delivery units

	private List<Object> deliveryUnits(String name, String vendor) throws SQLException {
		List<Object> units = new ArrayList<>();
		try (PreparedStatement ps = db.prepareStatement("SELECT * FROM sys.repository_delivery_units" //$NON-NLS-1$
				+ " WHERE (?::text IS NULL OR name = ?) AND (?::text IS NULL OR vendor = ?) ORDER BY name, vendor")) { //$NON-NLS-1$
			set(ps, name, name, vendor, vendor);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Map<String, Object> du = new LinkedHashMap<>();
					du.put("name", rs.getString("name")); //$NON-NLS-1$ //$NON-NLS-2$
					du.put("delivery_unit", rs.getString("name")); //$NON-NLS-1$ //$NON-NLS-2$
					du.put("vendor", rs.getString("vendor")); //$NON-NLS-1$ //$NON-NLS-2$
					du.put("du_vendor", rs.getString("vendor")); //$NON-NLS-1$ //$NON-NLS-2$
					for (String column : new String[] { "version", "version_sp", "version_patch", "responsible", "caption", "ach", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
							"ppmsID", "sp_PPMS_ID" }) { //$NON-NLS-1$ //$NON-NLS-2$
						du.put(column, nz(rs.getString(column.toLowerCase(Locale.ROOT))));
					}
					du.put("lastUpdate", time(rs.getTimestamp("last_update"))); //$NON-NLS-1$ //$NON-NLS-2$
					units.add(du);
				}
			}
		}
		return units;
	}

	private Object requireDeliveryUnit() throws SQLException, Refusal {
		String name = str(request, "name") != null ? str(request, "name") : str(request, "delivery_unit"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String vendor = str(request, "vendor") != null ? str(request, "vendor") : str(request, "du_vendor"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<Object> units = deliveryUnits(name, vendor);
		if (units.isEmpty()) {
			throw new Refusal(DELIVERY_UNIT_NOT_FOUND, "Delivery unit not found", name); //$NON-NLS-1$
		}
		return units.get(0);
	}

	private void saveDeliveryUnit() throws SQLException {
		String name = str(request, "name") != null ? str(request, "name") : str(request, "delivery_unit"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String vendor = nz(str(request, "vendor") != null ? str(request, "vendor") : str(request, "du_vendor")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		update("INSERT INTO sys.repository_delivery_units (name, vendor, last_update) VALUES (?, ?, now())" //$NON-NLS-1$
				+ " ON CONFLICT (name, vendor) DO UPDATE SET last_update = now()", name, vendor); //$NON-NLS-1$
		for (String column : new String[] { "version", "version_sp", "version_patch", "responsible", "caption", "ach", "ppmsID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				"sp_PPMS_ID" }) { //$NON-NLS-1$
			if (request.containsKey(column)) {
				update("UPDATE sys.repository_delivery_units SET " + column.toLowerCase(Locale.ROOT) //$NON-NLS-1$
						+ " = ? WHERE name = ? AND vendor = ?", str(request, column), name, vendor); //$NON-NLS-1$
			}
		}
	}

	/** Exports the active objects of the delivery unit's packages as a zip of <code>package/name.suffix</code> entries. */
	private void export() throws SQLException, Refusal {
		requireDeliveryUnit();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int count = 0;
		try (ZipOutputStream zip = new ZipOutputStream(bytes);
				PreparedStatement ps = db.prepareStatement("SELECT o.package_name, o.object_name, o.object_suffix, o.content" //$NON-NLS-1$
						+ " FROM sys.repository_objects o JOIN sys.repository_packages p USING (package_name)" //$NON-NLS-1$
						+ " WHERE p.delivery_unit = ? AND coalesce(p.du_vendor, '') = ? ORDER BY 1, 2, 3")) { //$NON-NLS-1$
			set(ps, str(request, "delivery_unit"), nz(str(request, "du_vendor"))); //$NON-NLS-1$ //$NON-NLS-2$
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					zip.putNextEntry(new ZipEntry(rs.getString(1) + '/' + rs.getString(2) + '.' + rs.getString(3)));
					byte[] content = rs.getBytes(4);
					zip.write(content == null ? new byte[0] : content);
					zip.closeEntry();
					count++;
				}
			}
		} catch (IOException e) {
			throw new Refusal(40141, "Export failed", e.getMessage()); //$NON-NLS-1$
		}
		Map<String, Object> summary = new LinkedHashMap<>();
		summary.put("objects", String.valueOf(count)); //$NON-NLS-1$
		answer.put("exportSummary", summary); //$NON-NLS-1$
		answer.put("file", nz(str(request, "file"))); //$NON-NLS-1$ //$NON-NLS-2$
		answerAttachments.add(new byte[][] { new byte[0], bytes.toByteArray() });
	}

	/** Imports a zip as export writes it: each entry becomes the active version of its object. */
	private void importObjects() throws SQLException, Refusal {
		List<Object> results = new ArrayList<>();
		boolean testOnly = flag(request, "onlyTestImport"); //$NON-NLS-1$
		for (byte[][] part : attachments) {
			byte[] archive = part[1].length > 0 ? part[1] : part[0];
			try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive))) {
				for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
					String path = entry.getName();
					int slash = path.lastIndexOf('/');
					int dot = path.lastIndexOf('.');
					if (entry.isDirectory() || slash < 0 || dot < slash) {
						continue;
					}
					String[] id = { path.substring(0, slash), path.substring(slash + 1, dot), path.substring(dot + 1) };
					byte[] content = zip.readAllBytes();
					if (!testOnly) {
						createPackages(id[0]);
						try (PreparedStatement ps = db.prepareStatement("INSERT INTO sys.repository_objects (" + OBJECT_COLUMNS //$NON-NLS-1$
								+ ", activated_by, activated_at) VALUES (?, ?, ?, ?, false, 1, ?, now())" //$NON-NLS-1$
								+ " ON CONFLICT (package_name, object_name, object_suffix) DO UPDATE SET content = excluded.content," //$NON-NLS-1$
								+ " version_id = sys.repository_objects.version_id + 1, activated_by = excluded.activated_by," //$NON-NLS-1$
								+ " activated_at = excluded.activated_at")) { //$NON-NLS-1$
							set(ps, id[0], id[1], id[2]);
							ps.setBytes(4, content);
							ps.setString(5, owner);
							ps.executeUpdate();
						}
					}
					Map<String, Object> result = new LinkedHashMap<>();
					result.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
					result.put("package", id[0]); //$NON-NLS-1$
					result.put("name", id[1]); //$NON-NLS-1$
					result.put("suffix", id[2]); //$NON-NLS-1$
					result.put("type", id[2]); //$NON-NLS-1$
					results.add(result);
				}
			} catch (IOException e) {
				throw new Refusal(40142, "Import failed", e.getMessage()); //$NON-NLS-1$
			}
		}
		answer.put("objects", results); //$NON-NLS-1$
		answer.put("importResults", results); //$NON-NLS-1$
		// One check result per imported object, without objections (severity 1, information).
		List<Object> checkResults = new ArrayList<>();
		for (Object object : results) {
			Map<String, Object> check = new LinkedHashMap<>();
			check.put("object", object); //$NON-NLS-1$
			check.put("error-code", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			check.put("error-msg", ""); //$NON-NLS-1$ //$NON-NLS-2$
			check.put("severity", "1"); //$NON-NLS-1$ //$NON-NLS-2$
			checkResults.add(check);
		}
		answer.put("checkResults", checkResults); //$NON-NLS-1$
	}

	/** Removes the delivery unit, its packages' active objects and its packages. */
	private void undeploy() throws SQLException, Refusal {
		requireDeliveryUnit();
		String du = str(request, "delivery_unit") != null ? str(request, "delivery_unit") : str(request, "name"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String vendor = nz(str(request, "du_vendor") != null ? str(request, "du_vendor") : str(request, "vendor")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		int objects = update("DELETE FROM sys.repository_objects WHERE package_name IN (SELECT package_name FROM" //$NON-NLS-1$
				+ " sys.repository_packages WHERE delivery_unit = ? AND coalesce(du_vendor, '') = ?)", du, vendor); //$NON-NLS-1$
		int packages = update("DELETE FROM sys.repository_packages WHERE delivery_unit = ? AND coalesce(du_vendor, '') = ?", du, vendor); //$NON-NLS-1$
		update("DELETE FROM sys.repository_delivery_units WHERE name = ? AND vendor = ?", du, vendor); //$NON-NLS-1$
		Map<String, Object> summary = new LinkedHashMap<>();
		summary.put("objects", String.valueOf(objects)); //$NON-NLS-1$
		summary.put("packages", String.valueOf(packages)); //$NON-NLS-1$
		answer.put("undeploySummary", summary); //$NON-NLS-1$
	}
}
