/*
 * Exports database tables, either to a path on the database host or to a folder on the local
 * machine. initialize opens an admin connection and probes the export features; setTablesToExport
 * stores the chosen tables; exportTables then runs the single EXPORT statement built from them.
 * The connection, feature set and table map are shared state: initialize must run before
 * exporting, and tables must be set, or building the statement fails. In client mode the statement
 * fills a local temporary table whose BLOB rows are written out as files. getExportResults reads
 * #EXPORT_RESULT on the same connection, and dispose closes it so a later initialize reconnects.
 */
package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.HostNameServices;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class ExportTableManager extends AbstractExportImportTableManager {
	/**
	 * Read by getExportResults on the same connection as the export, so it must run before
	 * dispose().
	 */
	private static final String SQL_EXPORT_RESULT = "SELECT * FROM #EXPORT_RESULT";

	/**
	 * Looked up by label in each #EXPORT_RESULT row in getExportResults.
	 */
	private static final String COL_SCHEMA_NAME = "SCHEMA_NAME";
	private static final String COL_OBJECT_NAME = "OBJECT_NAME";
	private static final String COL_OBJECT_TYPE = "OBJECT_TYPE";
	private static final String COL_STATUS = "STATUS";
	private static final String COL_ERROR = "ERROR";

	/**
	 * name() is appended verbatim after AS, so each constant must spell a valid SQL format
	 * keyword, e.g. BINARY gives "AS BINARY".
	 */
	public static enum EXPORT_FORMAT {
		BINARY, CSV
	}

	public static enum EXPORT_TYPE {
		CATALOG, DATA, BOTH
	}

	private ExportTablePreferences preferences;
	/**
	 * Keyed by ExportTableElement.getName(), so two elements with the same name keep only the last
	 * one. HashMap iteration order decides the order of tables in the EXPORT statement.
	 */
	private Map<String, ExportTableElement> tables;
	/**
	 * The pattern text
	 */
	private String patternText;

	/**
	 * Does not connect; initialize must be called before exporting. setPatternText(null) stores ""
	 * here.
	 */
	public ExportTableManager(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
		initialized = false;
		status = Status.OK_STATUS;
		setPatternText(null);
		preferences = new ExportTablePreferences();
	}

	public ExportTablePreferences getPreferences() {
		return preferences;
	}

	/**
	 * The feature probe and the default location run only while the previous step succeeded.
	 * initialized is set even after a failure, so a later call returns OK_STATUS without retrying
	 * until dispose() resets it.
	 */
	public IStatus initialize(IProgressMonitor monitor) {
		if (initialized) {
			return Status.OK_STATUS;
		}
		status = Status.OK_STATUS;

		// create a new admin connection
		adminConnection = new AdminConnection(sapSystem);
		status = adminConnection.openConnection(monitor);

		if (status.isOK()) {
			features = new ExportImportFeatures(adminConnection.getConnection());
			status = features.update(monitor);
		}

		if (status.isOK()) {
			updateDefaultLocation(monitor);
		}

		// Computed whatever the connection status was.
		localHost = HostNameServices.isLocalNode(sapSystem.getHostName());
		initialized = true;
		return status;
	}

	/**
	 * Get the tables to export.
	 * 
	 * @return the tables
	 */
	public ExportTableElement[] getTablesToExport() {
		// Returns an empty array, never null, when nothing has been set.
		if (tables != null && !tables.isEmpty()) {
			return tables.values().toArray(new ExportTableElement[tables.size()]);
		}
		return new ExportTableElement[0];
	}

	/**
	 * Sets the tables to export.
	 * 
	 * @param tables
	 *            the table to export
	 */
	public void setTablesToExport(ExportTableElement[] tables) {
		// Replaces any earlier selection rather than merging with it, and a null array throws
		// NullPointerException.
		this.tables = new HashMap<String, ExportTableElement>(tables.length);
		for (ExportTableElement table : tables) {
			this.tables.put(table.getName(), table);
		}
	}

	/**
	 * Export tables. This method does not close database connection but clients must
	 * call dispose() in order to close the connection.
	 */
	public IStatus exportTables(EXPORT_FORMAT format, boolean data, boolean withDependencies, String location,
			boolean replace, int threads, boolean clientExport, IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		// In server mode the statement writes to location on the database host; the monitor gets
		// one unit per statement, and the loop stops at the first failure.
		if (clientExport == false) {
			String[] statements = new String[0];
			statements = buildExportCommand(format, data, withDependencies, location, replace, threads, null);
			monitor.beginTask("", statements.length);
			for (String sql : statements) {
				SQLExecutor executor = new SQLExecutor(adminConnection.getConnection(), sql);
				status = executor.execute(monitor);
				if (!status.isOK()) {
					break;
				}
				monitor.worked(1);
			}
		}
		else {
			// exportTableToClient begins its own task with UNKNOWN work, so it does not use the
			// per-statement count above.
			status = exportTableToClient(format, data, withDependencies, location, replace, threads, monitor);
		}
		// Runs in both branches, after success or failure.
		monitor.done();
		return status;
	}

	/**
	 * Closes the underlying connection.
	 * 
	 */
	public void dispose() {
		// Nulling the field makes a second dispose() a no-op.
		if (adminConnection != null) {
			adminConnection.dispose();
			adminConnection = null;
		}
		initialized = false;
	}

	/**
	 * Example: tables A.T1 and B.T2, BINARY, data true, replace true, 4 threads, dependencies
	 * kept, tempTable null gives EXPORT "A"."T1","B"."T2" AS BINARY INTO '/out' WITH REPLACE
	 * THREADS 4. A non-null tempTable replaces the quoted path with the table name.
	 */
	private String[] buildExportCommand(EXPORT_FORMAT format, boolean data, boolean withDependencies,
			String location, boolean replace, int threads, String tempTable) {

		StringBuffer s = new StringBuffer();
		s.append("EXPORT ");
		s.append(buildListOfTables());

		s.append(" ");
		s.append("AS ");
		s.append(format.name());
		s.append(" INTO ");
		// check for client export case
		if (tempTable != null) {
			s.append(tempTable);
		}
		else {
			s.append("'");
			s.append(location);
			s.append("'");
		}

		// && binds tighter than ||, so the last term is (NO_DEPENDENCIES supported and
		// dependencies not wanted), the same test used below. Each term adds one option, so WITH
		// is never emitted without an option after it.
		if (data == false || replace || (threads > 1)
				|| features.isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.NO_DEPENDENCIES) && !withDependencies) {
			s.append(" ");
			s.append("WITH");

			if (replace) {
				s.append(" REPLACE");
			}

			if (data == false) {
				s.append(" CATALOG ONLY");
			}

			if (features.isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.NO_DEPENDENCIES) && !withDependencies) {
				s.append(" NO DEPENDENCIES");
			}

			if (threads > 1) {
				s.append(" THREADS ");
				s.append(threads);
			}
		}

		// Always a single-element array; callers still loop over it.
		return new String[] { s.toString() };
	}

	/**
	 * Builds the list of tables to export.
	 * 
	 * @return
	 */
	private String buildListOfTables() {
		// Each part is escaped and wrapped in double quotes, joined by commas without spaces, e.g.
		// "S"."T","S2"."T2". An empty map gives an empty string.
		StringBuffer s = new StringBuffer();

		int n = 0;
		for (ExportTableElement table : tables.values()) {
			if (n > 0) {
				s.append(",");
			}
			s.append("\"");
			s.append(SQLStudioUIPlugin.escapeIdentifier(table.getSchemaName()));
			s.append("\"");
			s.append(".");
			s.append("\"");
			s.append(SQLStudioUIPlugin.escapeIdentifier(table.getTableName()));
			s.append("\"");
			n++;
		}
		return s.toString();
	}

	/**
	 * Exports the tables to client.
	 * 
	 * @param format
	 *            the format
	 * @param data
	 *            the data
	 * @param withDependencies
	 *            with dependencies
	 * @param location
	 *            the location
	 * @param replace
	 *            the replace
	 * @param threads
	 *            the threads
	 * @param monitor
	 *            the monitor
	 * @return the status
	 */
	private IStatus exportTableToClient(EXPORT_FORMAT format, boolean data, boolean withDependencies,
			String location, boolean replace, int threads, IProgressMonitor monitor) {
		// Steps run in order, each only if the previous one succeeded: create the temporary table,
		// export into it, select its rows, and write each BLOB to location/PATH/FILENAME.
		IStatus status = Status.OK_STATUS;

		monitor.beginTask(Messages.ExportTable_EXPORT_TO_CURRENT_CLIENT_XMSG, IProgressMonitor.UNKNOWN);
		monitor.subTask(Messages.ExportTable_CREATE_TEMPORARY_TABLE_XMSG);

		// The millisecond clock suffix makes the table names differ between calls made at
		// different times.
		String tempTable = new StringBuilder("#CLIENT_EXPORT_").append(Long.toString(System.currentTimeMillis()))
				.toString();

		// The column order is relied on below: index 1 is FILENAME, 2 is PATH, 3 is CONTENT.
		String sqlCreateTable = new StringBuilder("CREATE LOCAL TEMPORARY TABLE ").append(tempTable)
				.append(" (FILENAME VARCHAR(64), PATH VARCHAR(255), CONTENT BLOB)").toString();

		SQLExecutor executor = new SQLExecutor(adminConnection.getConnection(), sqlCreateTable);
		status = executor.execute(monitor);

		if (status.isOK()) {
			monitor.subTask(Messages.ExportTable_EXPORT_TO_TEMPORARY_TABLE_XMSG);

			String[] statements = new String[0];
			// location is passed but not used in the statement, because the non-null tempTable
			// becomes the INTO target.
			statements = buildExportCommand(format, data, withDependencies, location, replace, threads, tempTable);

			for (String sql : statements) {
				executor = new SQLExecutor(adminConnection.getConnection(), sql);
				status = executor.execute(monitor);
				if (!status.isOK()) {
					break;
				}
				monitor.worked(1);
			}

		}

		// get contents from temporary table and write them to file
		if (status.isOK()) {
			monitor.subTask(Messages.ExportTable_SELECT_RESULT_FROM_TEMPORARY_TABLE_XMSG);

			String sqlExportResult = new StringBuilder("SELECT \"FILENAME\",\"PATH\",\"CONTENT\" FROM ")
					.append(tempTable).toString();

			executor = new SQLExecutor(adminConnection.getConnection(), sqlExportResult);
			status = executor.execute(monitor);

			InputStream is = null;
			FileOutputStream os = null;
			ResultSet resultSet = null;

			if (status.isOK()) {
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						String filename = resultSet.getString(1);
						String path = resultSet.getString(2);
						// PATH may be the base folder or lie below it, and the file must lie
						// strictly inside it. Example: location /out with PATH "../etc" resolves
						// to /etc, is rejected with an IOException, ends the loop and becomes an
						// ERROR status; files written before it stay on disk.
						File baseDir = new File(location, ".").getCanonicalFile();
						File filePath = new File(location, path);
						File file = new File(filePath, filename);
						if (!isWithin(baseDir, filePath, true) || !isWithin(baseDir, file, false)) {
							throw new IOException("Export file path outside of target folder: " + file.getPath());
						}
						// Creates every missing parent directory named by PATH.
						if (!filePath.exists()) {
							filePath.mkdirs();
						}
						monitor.subTask(NLS.bind(Messages.ExportTable_EXPORT_TABLE_TO_XMSG,
								file.getAbsoluteFile()));
						try {
							Blob content = resultSet.getBlob(3);
							is = content.getBinaryStream();
							os = new FileOutputStream(file);

							// Copies in 8192-byte chunks until read returns -1, writing only the i
							// bytes actually read.
							byte[] buf = new byte[8192];
							int i = 0;
							while ((i = is.read(buf)) != -1) {
								os.write(buf, 0, i);
							}
						}
						finally {
							// Closes each row's streams before the next row, including when the
							// copy throws.
							safeClose(os, is);
						}
					}
				} catch (Exception e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}
			}
		}
		return status;
	}

	/**
	 * Canonical paths resolve ".." and symbolic links before comparing. The separator is added so
	 * /out2 does not count as inside /out, and the length check rejects the base itself unless
	 * allowSame is true.
	 */
	private static boolean isWithin(File baseDir, File target, boolean allowSame) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if (allowSame && targetPath.equals(basePath)) {
			return true;
		}
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
	}

	/**
	 * Flush and close are tried separately, each logging its own IOException, so a failure on the
	 * output stream still lets the input stream close.
	 */
	private void safeClose(FileOutputStream fos, InputStream is) {
		if (fos != null) {
			try {
				fos.flush();
			} catch (IOException e) {
				AdminPlugin.getLogger().log(e.toString(), e);
			}
			try {
				fos.close();
			} catch (IOException e) {
				AdminPlugin.getLogger().log(e.toString(), e);
			}
		}
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				AdminPlugin.getLogger().log(e.toString(), e);
			}
		}

	}

	/**
	 * Retrieves export results information from internal table #EXPORT_RESULT
	 * 
	 * @param monitor
	 * @return
	 */
	public IStatus getExportResults(IProgressMonitor monitor) {
		// Each row is logged as INFO when STATUS equals DONE ignoring case, otherwise as ERROR
		// with the ERROR column. The returned status belongs to the last row, so earlier failures
		// show only in the log; no rows returns OK.
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor = null;
		ResultSet resultSet = null;

		try {
			executor = new SQLExecutor(adminConnection.getConnection(), SQL_EXPORT_RESULT);
			status = executor.execute(monitor);
			if (status.isOK()) {
				resultSet = executor.getResultSet();

				if (resultSet != null) {
					try {
						while (resultSet.next()) {
							StringBuffer sb = new StringBuffer();
							boolean result = resultSet.getString(COL_STATUS).equalsIgnoreCase("DONE");
							sb.append(resultSet.getString(COL_OBJECT_TYPE));
							sb.append(" '");
							sb.append(resultSet.getString(COL_OBJECT_NAME));
							sb.append(" (");
							sb.append(resultSet.getString(COL_SCHEMA_NAME));
							sb.append(")' ");

							if (result) {
								sb.append("exported.");
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.INFO, sb.toString());
							}
							else {
								sb.append("not exported: ");
								sb.append(resultSet.getString(COL_ERROR));
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, sb.toString());
							}
							AdminPlugin.getLogger().log(status);
						}
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								"Error on fetching export result information", e);
					}
				}
			} else {
				// The failed status is logged only when the SCAN_PATH feature is present, but it
				// is returned either way.
				if (features.isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)) {
					AdminPlugin.getLogger().log(status);
				}
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Error on fetching export result information", e);
		} finally {
			// The result set is closed through the executor that opened it, including after an
			// exception.
			if (executor != null) {
				try {
					executor.closeResultSet();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}

		return status;
	}

	/**
	 * @return the patternText
	 */
	public String getPatternText() {
		return patternText;
	}

	/**
	 * Null is stored as "", so getPatternText never returns null. The method is final, so no
	 * subclass can override the call made from the constructor.
	 */
	public final void setPatternText(String patternText) {
		if (patternText == null) {
			this.patternText = "";
		}
		else {
			this.patternText = patternText;
		}
	}
}
