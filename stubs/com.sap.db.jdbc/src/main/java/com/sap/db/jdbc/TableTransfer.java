/*
 * Part of the stand-in for the database server (see Driver.java): the server's EXPORT and IMPORT statements of catalog
 * objects, which PostgreSQL does not have. EXPORT "S"."T",... AS CSV|BINARY INTO 'folder' [WITH [REPLACE] [CATALOG
 * ONLY] ...] writes each table to folder/export/S/T/ (names URL-encoded): create.sql holds its definition (as
 * SYS.GET_OBJECT_DEFINITION gives it) and data.csv its rows, unless CATALOG ONLY. IMPORT "S"."T",... FROM 'folder'
 * [WITH [REPLACE] [CATALOG ONLY] ...] reads them back from the folder's export/ or index/ tree: it drops the table
 * first WITH REPLACE, runs create.sql and loads data.csv. The outcome of each object is kept in the session's table
 * #IMPORT_RESULT (SCHEMA_NAME, OBJECT_NAME, OBJECT_TYPE, STATUS, ERROR). BINARY is written as CSV, the other options
 * (THREADS, NO DEPENDENCIES) are not used. The folders are on this machine, where the stand-in's server runs.
 */
package com.sap.db.jdbc;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.postgresql.PGConnection;
import org.postgresql.copy.CopyManager;

/**
 * Runs the server's EXPORT and IMPORT statements of tables on the PostgreSQL connection, with files in a folder of
 * this machine.
 */
final class TableTransfer {

	private static final Pattern STATEMENT = Pattern.compile(
			"(?is)^\\s*(export|import)\\s+((?:\"(?:[^\"]|\"\")*\"\\s*\\.\\s*\"(?:[^\"]|\"\")*\"\\s*,?\\s*)+)" //$NON-NLS-1$
					+ "(?:as\\s+\\w+\\s+)?(?:into|from)\\s+'((?:[^']|'')*)'\\s*(?:with\\s+(.*))?$"); //$NON-NLS-1$
	private static final Pattern NAME = Pattern.compile("\"((?:[^\"]|\"\")*)\"\\s*\\.\\s*\"((?:[^\"]|\"\")*)\""); //$NON-NLS-1$
	private static final String RESULT_TABLE = "CREATE TEMP TABLE IF NOT EXISTS import_result (schema_name text, " //$NON-NLS-1$
			+ "object_name text, object_type text, status text, error text)"; //$NON-NLS-1$
	private static final String CREATE_SQL = "create.sql"; //$NON-NLS-1$
	private static final String DATA_CSV = "data.csv"; //$NON-NLS-1$

	private TableTransfer() {
	}

	/** Whether the statement is an EXPORT or IMPORT of tables that this class runs. */
	static boolean isStatement(String sql) {
		return sql != null && STATEMENT.matcher(sql).matches();
	}

	/** The server's name as PostgreSQL's: a name in upper case only is folded to lower case, as rewrite 1 does. */
	private static String pgName(String name) {
		return name.matches("[A-Z][A-Z0-9_]*") ? name.toLowerCase(Locale.ENGLISH) : name; //$NON-NLS-1$
	}

	private static String quoted(String name) {
		return '"' + pgName(name).replace("\"", "\"\"") + '"'; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String encode(String name) throws IOException {
		return URLEncoder.encode(name, StandardCharsets.UTF_8.name());
	}

	/**
	 * Runs the statement on the PostgreSQL connection.
	 *
	 * @throws SQLException when the folder cannot be written or read, or PostgreSQL refuses a statement
	 */
	static void execute(Connection connection, String sql) throws SQLException {
		Matcher m = STATEMENT.matcher(sql);
		if (!m.matches()) {
			throw new SQLException("Not an EXPORT or IMPORT statement: " + sql, "42601", 257); //$NON-NLS-1$ //$NON-NLS-2$
		}
		boolean export = m.group(1).equalsIgnoreCase("export"); //$NON-NLS-1$
		File folder = new File(m.group(3).replace("''", "'")); //$NON-NLS-1$ //$NON-NLS-2$
		String options = m.group(4) == null ? "" : m.group(4).toUpperCase(Locale.ENGLISH); //$NON-NLS-1$
		boolean replace = options.contains("REPLACE"); //$NON-NLS-1$
		boolean data = !options.contains("CATALOG ONLY"); //$NON-NLS-1$
		List<String[]> names = new ArrayList<>();
		for (Matcher n = NAME.matcher(m.group(2)); n.find();) {
			names.add(new String[] { n.group(1).replace("\"\"", "\""), n.group(2).replace("\"\"", "\"") }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		try {
			CopyManager copy = connection.unwrap(PGConnection.class).getCopyAPI();
			if (export) {
				for (String[] name : names) {
					exportTable(connection, copy, folder, name[0], name[1], data, replace);
				}
			} else {
				try (Statement statement = connection.createStatement()) {
					statement.execute(RESULT_TABLE);
					statement.execute("DELETE FROM pg_temp.import_result"); //$NON-NLS-1$
				}
				for (String[] name : names) {
					importTable(connection, copy, folder, name[0], name[1], data, replace);
				}
			}
		} catch (IOException e) {
			throw new SQLException(e.getMessage(), "58030", 2, e); //$NON-NLS-1$
		}
	}

	private static void exportTable(Connection connection, CopyManager copy, File folder, String schema, String table,
			boolean data, boolean replace) throws SQLException, IOException {
		File dir = new File(new File(new File(folder, "export"), encode(schema)), encode(table)); //$NON-NLS-1$
		if (dir.exists() && !replace) {
			throw new SQLException("Export folder already exists: " + dir, "42710", 2); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String definition = null;
		try (PreparedStatement statement = connection
				.prepareStatement("SELECT \"OBJECT_CREATION_STATEMENT\" FROM sys.get_object_definition(?, ?)")) { //$NON-NLS-1$
			statement.setString(1, schema);
			statement.setString(2, table);
			try (ResultSet rs = statement.executeQuery()) {
				if (rs.next()) {
					definition = rs.getString(1);
				}
			}
		}
		if (definition == null) {
			throw new SQLException("invalid table name: " + schema + '.' + table, "42P01", 259); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Files.createDirectories(dir.toPath());
		Files.write(new File(dir, CREATE_SQL).toPath(), definition.getBytes(StandardCharsets.UTF_8));
		File csv = new File(dir, DATA_CSV);
		if (data) {
			try (Writer out = new FileWriter(csv, StandardCharsets.UTF_8)) {
				copy.copyOut("COPY " + quoted(schema) + '.' + quoted(table) + " TO STDOUT (FORMAT csv)", out); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			Files.deleteIfExists(csv.toPath());
		}
	}

	/** The folder of an exported table: folder/export/S/T or, as the server writes it, folder/index/S/../T. */
	private static File findTable(File folder, String schema, String table) throws IOException {
		File dir = new File(new File(new File(folder, "export"), encode(schema)), encode(table)); //$NON-NLS-1$
		if (new File(dir, CREATE_SQL).exists()) {
			return dir;
		}
		File index = new File(new File(folder, "index"), encode(schema)); //$NON-NLS-1$
		String wanted = encode(table);
		if (index.isDirectory()) {
			try (Stream<Path> paths = Files.walk(index.toPath())) {
				return paths.map(Path::toFile).filter(f -> f.getName().equals(wanted) && new File(f, CREATE_SQL).exists())
						.findFirst().orElse(null);
			}
		}
		return null;
	}

	private static void importTable(Connection connection, CopyManager copy, File folder, String schema, String table,
			boolean data, boolean replace) throws SQLException, IOException {
		File dir = findTable(folder, schema, table);
		if (dir == null) {
			throw new SQLException("Cannot find table " + schema + '.' + table + " in " + folder, "58030", 2); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		String target = quoted(schema) + '.' + quoted(table);
		try (Statement statement = connection.createStatement()) {
			if (replace) {
				statement.execute("DROP TABLE IF EXISTS " + target); //$NON-NLS-1$
			}
			statement.execute("CREATE SCHEMA IF NOT EXISTS " + quoted(schema)); //$NON-NLS-1$
			statement.execute(Driver.rewrite(new String(Files.readAllBytes(new File(dir, CREATE_SQL).toPath()),
					StandardCharsets.UTF_8)));
		}
		File csv = new File(dir, DATA_CSV);
		if (data && csv.exists()) {
			try (Reader in = new FileReader(csv, StandardCharsets.UTF_8)) {
				copy.copyIn("COPY " + target + " FROM STDIN (FORMAT csv)", in); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		try (PreparedStatement statement = connection.prepareStatement(
				"INSERT INTO pg_temp.import_result VALUES (?, ?, 'TABLE', 'DONE', NULL)")) { //$NON-NLS-1$
			statement.setString(1, schema);
			statement.setString(2, table);
			statement.executeUpdate();
		}
	}
}
