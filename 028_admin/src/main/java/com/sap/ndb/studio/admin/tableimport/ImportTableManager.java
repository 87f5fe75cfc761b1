/*
 * Finds database tables and shapefile objects under an import location, then imports the selected
 * ones into the connected system. The location is either scanned on the server with IMPORT SCAN or
 * walked on the local file system. initialize must run first: it opens the admin connection, reads
 * the supported features and sets the default location, and the collect and import methods use all
 * three. The collect methods fill tablesAvailable or esriObjects, and callers pass the chosen
 * items back through setTablesToImport or setEsriObjectsToImport. The import methods either run
 * IMPORT statements against the location or first upload the files as blobs into a local temporary
 * table and import from it, while an UpdateProgressThread polls job progress on a second
 * connection. getImportResults reads the server's per-object outcome, and dispose closes the
 * connection so that the next initialize opens a new one.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.tableexport.AbstractExportImportTableManager;
import com.sap.ndb.studio.common.HostNameServices;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Import tables.
 */
public class ImportTableManager extends AbstractExportImportTableManager {

	/**
	 * Column names read from the rows of #IMPORT_SCAN_RESULT and #IMPORT_RESULT.
	 */
	private static final String COL_SCHEMA_NAME = "SCHEMA_NAME"; //$NON-NLS-1$
	private static final String COL_OBJECT_NAME = "OBJECT_NAME"; //$NON-NLS-1$
	private static final String COL_OBJECT_TYPE = "OBJECT_TYPE"; //$NON-NLS-1$
	private static final String COL_OBJECT_EXISTS = "EXISTS"; //$NON-NLS-1$
	/**
	 * MessageFormat pattern in which each doubled single quote becomes one literal quote, so the
	 * location is wrapped in quotes; a location of /exp gives IMPORT SCAN '/exp'. Callers double
	 * any quote inside the location before formatting.
	 */
	private static final String SQL_IMPORT_SCAN = "IMPORT SCAN ''{0}''"; //$NON-NLS-1$
	/**
	 * Filled by the server as a side effect of IMPORT SCAN, so it is only read after that
	 * statement succeeds on the same connection.
	 */
	private static final String SQL_IMPORT_SCAN_RESULT = "SELECT * FROM #IMPORT_SCAN_RESULT"; //$NON-NLS-1$
	/**
	 * Read by getImportResults after an import has run.
	 */
	private static final String SQL_IMPORT_RESULT = "SELECT * FROM #IMPORT_RESULT"; //$NON-NLS-1$
	private static final String COL_STATUS = "STATUS"; //$NON-NLS-1$
	private static final String COL_ERROR = "ERROR"; //$NON-NLS-1$
	// file names
	private static final String FOLDER_INDEX = "index"; //$NON-NLS-1$
	/**
	 * Local folder walking treats tables under index as column tables and tables under export as
	 * row tables in CSV format.
	 */
	private static final String FOLDER_EXPORT = "export"; //$NON-NLS-1$
	/**
	 * Its presence in a table folder forces the CSV format on that element.
	 */
	private static final String DATA_CSV = "data.csv"; //$NON-NLS-1$
	/**
	 * A folder counts as a table only when this file is present, or when its name carries the
	 * partition prefix below.
	 */
	private static final String CREATE_SQL = "create.sql"; //$NON-NLS-1$
	// Prefix of table parts
	private static final String TABLE_PART_PREFIX = "_SYS_SPLIT_"; //$NON-NLS-1$

	// ESRI Shape file
	private static final String SHAPEFILE_TYPE = "SHAPEFILE";
	/**
	 * Import options object, created once per manager and returned as the same instance by
	 * getPreferences.
	 */
	private ImportTablePreferences preferences;

	/**
	 * Format of an import element; names() returns the constant names in declaration order.
	 */
	protected enum IMPORT_FORMAT {
		BINARY, CSV;
		public static String[] names() {
			return new String[] { BINARY.name(), CSV.name() };
		}
	}

	public static enum IMPORT_TYPE {
		CATALOG, DATA, BOTH
	};

	/**
	 * Only chooses how the collect methods search (local walk instead of server scan);
	 * importTables takes its own clientImport argument.
	 */
	private boolean m_bClientImport = false;
	/**
	 * Every element found by the last collection, keyed by element id; replaced on each
	 * collectAvailablTables call.
	 */
	private Map<String, ImportTableElement> tablesAvailable;
	/**
	 * Tables chosen for import, keyed by name; buildImportCommand and the client upload read only
	 * this map.
	 */
	private Map<String, ImportTableElement> tables;
	/**
	 * Final map that is cleared and refilled in place, both by the collect methods and by
	 * setEsriObjectsToImport.
	 */
	private final Map<String, EsriFileSet> esriObjects;

	/**
	 * Filled by loadAvailableSchemas and handed out as the same list by getAvailableSchemas.
	 */
	private final List<String> availableSchemas;

	/**
	 * No connection is opened here; initialize must be called before any method that reaches the
	 * database.
	 */
	public ImportTableManager(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
		this.initialized = false;
		this.preferences = new ImportTablePreferences();
		this.tablesAvailable = new HashMap<String, ImportTableElement>();
		this.tables = new HashMap<String, ImportTableElement>();
		this.esriObjects = new HashMap<String, EsriFileSet>();
		this.availableSchemas = new ArrayList<String>();
	}

	/**
	 * Returns import preferences
	 * 
	 * @return import preferences
	 */
	public ImportTablePreferences getPreferences() {
		return this.preferences;
	}

	/**
	 * Returns list of available esri objects to import
	 * 
	 * @return list of available objects to import
	 */
	public List<EsriFileSet> getEsriObjects() {
		// Builds a new ArrayList from the map values, so callers may change the list without
		// touching the map; the order follows HashMap iteration.
		return Collections.list(Collections.enumeration(this.esriObjects
				.values()));
	}

	/**
	 * Returns list of available tables to import.
	 * 
	 * @return list of available tables to import
	 */
	public ImportTableElement[] getAvailableTables() {
		// Array snapshot of the collected elements in HashMap order.
		return this.tablesAvailable.values().toArray(
				new ImportTableElement[this.tablesAvailable.size()]);
	}

	/**
	 * Returns number of tables to import
	 * 
	 * @param format
	 *            import format to count
	 * @return number of tables to import
	 */
	public int getCountOfTables(IMPORT_FORMAT format) {
		// Counts only the tables selected for import, not all available ones, comparing formats by
		// identity.
		int n = 0;
		Iterator<ImportTableElement> iterator = tables.values().iterator();
		while (iterator.hasNext()) {
			ImportTableElement eli = iterator.next();
			if (eli.getFormat() == format) {
				n++;
			}
		}
		return n;
	}

	/**
	 * Returns early once initialized, so a second call does nothing until dispose resets the flag.
	 * The features are read only if the connection opened, and the default location is set only if
	 * both steps succeeded. initialized is set even when a step failed, so later calls return
	 * OK_STATUS without retrying.
	 */
	public IStatus initialize(IProgressMonitor monitor) {
		// is already initialized ?
		if (this.initialized) {
			return Status.OK_STATUS;
		}
		// initialize table import manager
		this.status = Status.OK_STATUS;
		this.adminConnection = new AdminConnection(this.sapSystem);
		this.status = this.adminConnection.openConnection(monitor);
		if (this.status.isOK()) {
			this.features = new ExportImportFeatures(
					this.adminConnection.getConnection());
			this.status = this.features.update(monitor);
		}
		if (this.status.isOK()) {
			// update default location
			this.updateDefaultLocation(monitor);
		}
		// Decides later whether the location can be walked as a local folder when no server scan
		// is used.
		this.localHost = HostNameServices
				.isLocalNode(this.sapSystem.getHostName());
		this.initialized = true;
		// return status
		return this.status;
	}

	/**
	 * Get list of import tables.
	 * 
	 * @return list of import tables
	 */
	public ImportTableElement[] getTablesToImport() {
		return this.tables.values().toArray(
				new ImportTableElement[this.tables.size()]);
	}

	/**
	 * Set list of import tables.
	 * 
	 * @param tables
	 *            list of tables to import
	 */
	public void setTablesToImport(ImportTableElement[] tables) {
		// Replaces the whole selection; if two elements share a name, the later one in the array
		// wins.
		this.tables = new HashMap<String, ImportTableElement>(tables.length);
		for (ImportTableElement table : tables) {
			this.tables.put(table.getName(), table);
		}
	}

	/**
	 * Set list of esri objects import.
	 * 
	 * @param esriObjects
	 *            list of objects to import
	 */
	public void setEsriObjectsToImport(List<EsriFileSet> esriObjects) {
		// Cleared first, so only the given sets remain; a repeated name keeps the last set.
		this.esriObjects.clear();
		for (EsriFileSet fileSet : esriObjects) {
			this.esriObjects.put(fileSet.getName(), fileSet);
		}
	}

	/**
	 * Chooses the source: a server scan when this is not a client import and the server supports
	 * SCAN_PATH, otherwise a walk of the location folder, but only when it is on this host or the
	 * import is from the client. If neither applies, or the folder does not exist, OK is returned
	 * with an empty map.
	 */
	public IStatus collectAvailablTables(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		// fill folder index
		this.tablesAvailable.clear();
		if (!this.isClientImport()
				&& this.getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)) {
			status = this.getImportableItems(monitor);
		} else {
			if (this.isLocalHost() || this.isClientImport()) {
				File folderRoot = new File(this.getLocation());
				if (folderRoot.exists()) {
					// Index folder elements are column tables whose format stays as passed (null)
					// unless data.csv is found.
					IStatus statusIndex = this.collectAvailablTables(folderRoot,
							FOLDER_INDEX, new Boolean(true), null, monitor);
					IStatus statusExport = this.collectAvailablTables(
							folderRoot, FOLDER_EXPORT, new Boolean(false),
							IMPORT_FORMAT.CSV, monitor);
					// Fails only when both sub-walks fail, so a location holding just an index or
					// just an export folder is accepted.
					if (!statusIndex.isOK() && !statusExport.isOK()) {
						status = AdminPlugin
								.getStatusUtil()
								.getStatus(
										IStatus.ERROR,
										NLS.bind(
												Messages.ImportTable_IMPORT_FOLDER_NOT_APPLICABLE_XMSG,
												new String[] { FOLDER_INDEX,
														FOLDER_EXPORT,
														folderRoot
																.getAbsolutePath() }));
					}
				}
			}
		}
		return status;
	}

	/**
	 * Same source choice as for tables; a server scan keeps SHAPEFILE rows, while a local walk
	 * groups the files in the location folder by base name.
	 */
	public IStatus collectAvailablEsriData(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		// fill folder index
		this.esriObjects.clear();
		if (!this.isClientImport()
				&& this.getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)) {
			status = this.loadGisObjects(monitor);
		} else {
			if (this.isLocalHost() || this.isClientImport()) {
				File folderRoot = new File(this.getLocation());
				if (folderRoot.exists()) {
					status = this.collectESRIData(folderRoot, monitor);
					// Any failure from the local walk is reported with the folder-not-applicable
					// message instead of its own text.
					if (!status.isOK()) {
						status = AdminPlugin
								.getStatusUtil()
								.getStatus(
										IStatus.ERROR,
										NLS.bind(
												Messages.ImportTable_IMPORT_FOLDER_NOT_APPLICABLE_XMSG,
												new String[] { FOLDER_INDEX,
														FOLDER_EXPORT,
														folderRoot
																.getAbsolutePath() }));
					}
				}
			}
		}
		return status;
	}

	/**
	 * Import tables.
	 * 
	 * @param data
	 *            - if <code>true</code> then also table data is imported,
	 *            otherwise only catalog object are imported.
	 * @param withDependencies
	 *            - if <code>false</code> then import without dependencies
	 *            where supported.
	 * @param replace
	 *            - if <code>true</code> then import with replace.
	 * @param threads
	 *            - number of parallel threads to execute the import
	 * @param clientImport
	 *            - if <code>true</code> then import all tables from client
	 *            machine not from host, otherwise import from host
	 * @param monitor
	 *            monitor progress.
	 * @return the status of the operation.
	 */
	public IStatus importTables(boolean data, boolean withDependencies,
			boolean replace, int threads, boolean clientImport,
			IProgressMonitor monitor) {
		// On the server path, builds zero or one IMPORT statement from the selected tables and
		// runs it while a polling thread reports progress. The client path is delegated to
		// importTableFromClient.
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor;
		UpdateProgressThread updateProgressThread = null;
		ArrayList<String> statements = new ArrayList<String>();
		if (!clientImport) {
			try {
				statements.addAll(Arrays.asList(buildImportCommand(data,
						withDependencies, this.getLocation(), replace, threads,
						null)));
				// Each statement is worth 100 units, matching the 100 units each beginSubTask
				// takes from this monitor; with no tables selected the total is zero and the loop
				// does nothing.
				monitor.beginTask("", statements.size() * 100); //$NON-NLS-1$
				// Started before execution because execute blocks until the import finishes, and
				// only the thread can move the monitor meanwhile.
				updateProgressThread = new UpdateProgressThread(monitor);
				updateProgressThread.start();
				for (Iterator iterator = statements.iterator(); iterator
						.hasNext();) {
					String sql = (String) iterator.next();
					// Cancellation is checked only before a statement starts; the finally block
					// still stops the polling thread and ends the monitor.
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					executor = new SQLExecutor(
							this.adminConnection.getConnection(), sql);
					updateProgressThread.beginSubTask(sql);
					// A NullProgressMonitor is passed because the polling thread drives the real
					// monitor.
					status = executor.execute(new NullProgressMonitor());
					// The first failing statement ends the loop, and its status is what the method
					// returns.
					if (!status.isOK()) {
						break;
					}
				}
			} finally {
				// Interrupting ends the thread's sleep, so it closes its own connection and
				// completes the current sub-monitor.
				if (updateProgressThread != null)
					updateProgressThread.interrupt();
				monitor.done();
			}
		} else {
			status = this.importTableFromClient(data, withDependencies,
					this.getLocation(), replace, threads, monitor);
		}
		// return status
		return status;
	}

	/**
	 * Import ESRI data.
	 * 
	 * @param gisImportOptions
	 *            - GIS import options
	 * @param monitor
	 *            monitor progress.
	 * @return the status of the operation.
	 */
	public IStatus importGisData(EsriImportOptions gisImportOptions,
			IProgressMonitor monitor) {
		// Builds one IMPORT ... AS SHAPEFILE statement per collected object, each pointing at
		// location plus separator plus object name, and runs them in turn with the same progress
		// and stop-on-first-failure handling as importTables.
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor;
		UpdateProgressThread updateProgressThread = null;
		if (!gisImportOptions.isFromClient()) {
			try {
				List<String> statements = new ArrayList<String>();
				Iterator<EsriFileSet> iterator = this.esriObjects.values()
						.iterator();
				while (iterator.hasNext()) {
					EsriFileSet gisObject = iterator.next();
					statements.add(buildGisImportCommand(this.getLocation(),
							gisObject.getName(), gisImportOptions));
				}
				// One 100-unit slice per shapefile statement, consumed by beginSubTask.
				monitor.beginTask("", statements.size() * 100); //$NON-NLS-1$
				updateProgressThread = new UpdateProgressThread(monitor);
				updateProgressThread.start();
				for (Iterator iterator1 = statements.iterator(); iterator1
						.hasNext();) {
					String sql = (String) iterator1.next();
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					executor = new SQLExecutor(
							this.adminConnection.getConnection(), sql);
					updateProgressThread.beginSubTask(sql);
					status = executor.execute(new NullProgressMonitor());
					if (!status.isOK()) {
						break;
					}
				}
			} finally {
				if (updateProgressThread != null)
					updateProgressThread.interrupt();
				monitor.done();
			}
		} else {
			// Client path uploads each object's files into a temporary table before importing it.
			status = this.importGisDataFromClient(gisImportOptions, monitor);
		}
		// return status
		return status;
	}

	/**
	 * Only the connection and the initialized flag are reset; collected and selected items stay in
	 * their maps.
	 */
	public void dispose() {
		// close the admin connection
		if (this.adminConnection != null) {
			this.adminConnection.dispose();
			this.adminConnection = null;
		}
		// reset status
		this.initialized = false;
	}

	/**
	 * Reads schema names from the JDBC metadata, where column 1 of getSchemas is the schema name.
	 * Any exception, including one from a missing connection before initialize, is turned into an
	 * ERROR status.
	 */
	public IStatus loadAvailableSchemas() {
		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		this.availableSchemas.clear();
		try {
			resultSet = this.adminConnection.getConnection().getMetaData()
					.getSchemas();
			if (resultSet != null) {
				while (resultSet.next()) {
					this.availableSchemas.add(resultSet.getString(1));
				}
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Error on fetching available schemas", e); //$NON-NLS-1$
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}
		return status;
	}

	/**
	 * Treats every subfolder of folderRoot/folder as a schema whose name is URL-decoded
	 * ("MY%20SCHEMA" becomes "MY SCHEMA"), then searches it for table folders. Returns an error
	 * only when the sub-folder itself is absent or a name fails to decode.
	 */
	private IStatus collectAvailablTables(File folderRoot, String folder,
			Boolean columnTable, IMPORT_FORMAT format, IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		File folderIndex = new File(folderRoot, folder);
		if (folderIndex.exists()) {
			File[] folderSchemas = folderIndex.listFiles();
			for (File folderSchema : folderSchemas) {
				if (folderSchema.isDirectory()) {
					String schemaName = null;
					try {
						schemaName = URLDecoder.decode(folderSchema.getName(),
								"UTF-8"); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e) {
						AdminPlugin.getLogger().log("Error on decoding name", //$NON-NLS-1$
								e);
						status = AdminPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, "Error on decoding name", e); //$NON-NLS-1$
					}
					// A schema whose name could not be decoded is skipped, while the others are
					// still collected.
					if (schemaName != null) {
						File[] folderTableGroups = folderSchema.listFiles();
						collectAllImportElements(schemaName, folderTableGroups,
								columnTable, format);
					}
				}
			}
		} else {
			status = AdminPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					NLS.bind(
							Messages.ImportTable_IMPORT_FOLDER_NOT_EXISTS_XMSG,
							folderIndex.getAbsolutePath()));
		}
		return status;
	}

	/**
	 * Groups the readable files directly in the folder by the text before their last dot, so
	 * roads.shp, roads.dbf and roads.shx all join one set named roads. Subfolders are not
	 * searched, and only sets that report themselves valid are kept.
	 */
	private IStatus collectESRIData(File folder, IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		if (folder.exists()) {
			File[] allFiles = folder.listFiles();
			Map<String, EsriFileSet> foundItems = new HashMap<String, EsriFileSet>();
			for (File file : allFiles) {
				if (file.isDirectory() || !file.canRead()) {
					continue;
				}
				String fileName = file.getName();
				int pos = fileName.lastIndexOf(".");
				// A file with no dot is skipped; one named like ".shp" yields a blank base name
				// and is skipped below.
				if (pos != -1) {
					String name = fileName.substring(0, pos);
					if (name == null || name.trim().isEmpty()) {
						continue;
					}
					ClientSideFileSet fileSet;
					if (foundItems.containsKey(name)) {
						fileSet = (ClientSideFileSet) foundItems.get(name);
					} else {
						fileSet = new ClientSideFileSet(name);
						foundItems.put(name, fileSet);
					}
					fileSet.setFile(file);
				}
			}
			// choose only valid objects
			esriObjects.clear();
			Map.Entry<String, EsriFileSet> entry;
			for (Iterator<Map.Entry<String, EsriFileSet>> it = foundItems
					.entrySet().iterator(); it.hasNext();) {
				entry = it.next();
				if (entry.getValue().isValid()) {
					esriObjects.put(entry.getKey(), entry.getValue());
				}
			}
		} else {
			status = AdminPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					NLS.bind(
							Messages.ImportTable_IMPORT_FOLDER_NOT_EXISTS_XMSG,
							folder.getAbsolutePath()));
		}
		return status;
	}

	/**
	 * Depth-first search: a folder that qualifies as a table is added and not descended into,
	 * while any other entry is searched further. A regular file returns null from listFiles, which
	 * the null check ends.
	 */
	private void collectAllImportElements(String schemaName,
			File[] folderTableGroups, Boolean columnTable, IMPORT_FORMAT format) {
		if (folderTableGroups != null) {
			for (File folder : folderTableGroups) {
				ImportTableElement table = this.getTableElement(schemaName,
						folder, columnTable, format);
				if (table != null) {
					// Keyed by element id, so an element with the same id found later replaces the
					// earlier one.
					this.tablesAvailable.put(table.getId(), table);
				} else {
					File[] folderNames = folder.listFiles();
					collectAllImportElements(schemaName, folderNames,
							columnTable, format);
				}
			}
		}
	}

	/**
	 * A folder is a table when it holds create.sql, or a partition part when its raw, undecoded
	 * name starts with _SYS_SPLIT_. The folder name is URL-decoded for the table name; if decoding
	 * fails, null is returned and the caller descends into the folder instead.
	 */
	private ImportTableElement getTableElement(String schemaName, File folder,
			Boolean columnTable, IMPORT_FORMAT format) {
		String tableName = null;
		boolean partitionedTablePart = false;
		try {
			tableName = URLDecoder.decode(folder.getName(), "UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			AdminPlugin.getLogger().log("Error on decoding name", //$NON-NLS-1$
					e);
		}
		// check for tables (create.sql must exists)
		File fileSQL = new File(folder, CREATE_SQL);
		// partitioned table parts have no create.sql
		if (!fileSQL.exists()) {
			if (!folder.getName().startsWith(TABLE_PART_PREFIX)) {
				return null;
			}
			// set partitioned table part flag
			partitionedTablePart = true;
		}
		// data.csv
		File file = new File(folder, DATA_CSV);
		// data.csv overrides the passed format, so index tables exported as CSV are still marked
		// CSV.
		if (file.exists()) {
			format = IMPORT_FORMAT.CSV;
		}

		if (schemaName != null && tableName != null) {
			ImportTableElement table = new ImportTableElement(schemaName,
					tableName, columnTable, folder, partitionedTablePart);
			table.setFormat(format);
			return table;
		}
		return null;
	}

	/**
	 * Returns an empty array when nothing is selected, else one statement. For example, selected
	 * tables A.T1 and B.T2 with data false, replace true, 4 threads and location /exp give IMPORT
	 * "A"."T1","B"."T2" FROM '/exp' WITH REPLACE CATALOG ONLY THREADS 4. When tempTable is set,
	 * its name follows FROM unquoted instead of the location.
	 */
	private String[] buildImportCommand(boolean data, boolean withDependencies,
			String location, boolean replace, int threads, String tempTable) {
		if (this.tables.size() == 0) {
			return new String[0];
		}
		StringBuffer s = new StringBuffer();
		s.append("IMPORT "); //$NON-NLS-1$
		s.append(this.buildListOfTables());
		s.append(" "); //$NON-NLS-1$
		s.append("FROM "); //$NON-NLS-1$
		if (tempTable != null) {
			s.append(tempTable);
		} else {
			s.append("'"); //$NON-NLS-1$
			// Single quotes are doubled so the location stays one SQL string literal; /it's
			// becomes '/it''s'.
			s.append(location.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			s.append("'"); //$NON-NLS-1$
		}
		// Mirrors the four inner conditions exactly, so WITH is added only when at least one
		// option follows it. A thread count of 1 or less adds no THREADS clause.
		if (!data
				|| replace
				|| threads > 1
				|| (this.features
						.isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.NO_DEPENDENCIES) && !withDependencies)) {
			s.append(" "); //$NON-NLS-1$
			s.append("WITH"); //$NON-NLS-1$
			if (replace) {
				s.append(" REPLACE"); //$NON-NLS-1$
			}
			if (!data) {
				s.append(" CATALOG ONLY"); //$NON-NLS-1$
			}
			// NO DEPENDENCIES is emitted only when the server reports the feature, whatever
			// withDependencies is.
			if (this.features.isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.NO_DEPENDENCIES)
					&& !withDependencies) {
				s.append(" NO DEPENDENCIES"); //$NON-NLS-1$
			}
			if (threads > 1) {
				s.append(" THREADS "); //$NON-NLS-1$
				s.append(threads);
			}
		}
		return new String[] { s.toString() };
	}

	/**
	 * Same statement as buildGisImportCommand but reads from the uploaded temporary table instead
	 * of a file path.
	 */
	private String buildGisClientImportCommand(String tempTableName,
			String tableName, EsriImportOptions gisImportOptions) {
		StringBuffer s = new StringBuffer();
		appendCommonIntro(s, tableName, gisImportOptions);
		s.append(tempTableName);
		appendOptions(s, gisImportOptions);
		return s.toString();
	}

	/**
	 * The source is location plus separator plus object name, with the separator left out when the
	 * location already ends with it; /gis and roads give '/gis/roads'. Quotes in both parts are
	 * doubled.
	 */
	private String buildGisImportCommand(String importLocation,
			String tableName, EsriImportOptions gisImportOptions) {
		StringBuffer s = new StringBuffer();
		this.appendCommonIntro(s, tableName, gisImportOptions);
		s.append("'"); //$NON-NLS-1$
		s.append(importLocation.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!importLocation.endsWith(this.getSeparator())) {
			s.append(this.getSeparator());
		}
		s.append(tableName.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
		s.append("'"); //$NON-NLS-1$
		this.appendOptions(s, gisImportOptions);
		return s.toString();
	}

	/**
	 * Produces IMPORT "schema"."table" AS SHAPEFILE FROM, taking the schema from the options
	 * rather than the file set and passing both names through escapeIdentifier before quoting.
	 */
	private void appendCommonIntro(StringBuffer s, String tableName,
			EsriImportOptions gisImportOptions) {
		s.append("IMPORT ").append("\"") //$NON-NLS-1$ //$NON-NLS-2$
				.append(SQLStudioUIPlugin.escapeIdentifier(gisImportOptions.getSchemaName()))
				.append("\"").append(".") //$NON-NLS-1$ //$NON-NLS-2$
				.append("\"").append(SQLStudioUIPlugin.escapeIdentifier(tableName)) //$NON-NLS-1$
				.append("\"").append(" AS ") //$NON-NLS-1$ //$NON-NLS-2$
				.append(SHAPEFILE_TYPE).append(" FROM "); //$NON-NLS-1$
	}

	/**
	 * WITH is written when optionsPresent is true, and each of REPLACE, THREADS and SRID then
	 * depends on its own flag.
	 */
	private void appendOptions(StringBuffer buffer,
			EsriImportOptions gisImportOptions) {
		if (gisImportOptions.optionsPresent()) {
			buffer.append(" WITH"); //$NON-NLS-1$
			if (gisImportOptions.isWithReplace()) {
				buffer.append(" REPLACE"); //$NON-NLS-1$
			}
			if (gisImportOptions.isNumberOfThreadsCustomized()) {
				buffer.append(" THREADS "); //$NON-NLS-1$
				buffer.append(gisImportOptions.getNumberOfThreads());
			}
			if (gisImportOptions.isNumberOfSRIDCustomized()) {
				buffer.append(" SRID "); //$NON-NLS-1$
				buffer.append(gisImportOptions.getNumberOfSRID());
			}
		}
	}

	/**
	 * Comma-separated list of quoted schema.table names, in HashMap order.
	 */
	private String buildListOfTables() {
		StringBuffer s = new StringBuffer();
		Iterator<ImportTableElement> iterator = this.tables.values().iterator();
		int n = 0;
		while (iterator.hasNext()) {
			if (n > 0) {
				s.append(","); //$NON-NLS-1$
			}
			ImportTableElement table = iterator.next();
			s.append("\""); //$NON-NLS-1$
			s.append(SQLStudioUIPlugin.escapeIdentifier(table.getSchemaName()));
			s.append("\""); //$NON-NLS-1$
			s.append("."); //$NON-NLS-1$
			s.append("\""); //$NON-NLS-1$
			s.append(SQLStudioUIPlugin.escapeIdentifier(table.getTableName()));
			s.append("\""); //$NON-NLS-1$
			n++;
		}
		return s.toString();
	}

	/**
	 * Runs IMPORT SCAN on the location, then selects from #IMPORT_SCAN_RESULT with a new executor
	 * on the same connection. Rows whose object type has no matching ObjectType are skipped, and
	 * the rest become elements keyed by id.
	 */
	private IStatus getImportableItems(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor = null;
		ResultSet resultSet = null;
		try {
			executor = new SQLExecutor(this.adminConnection.getConnection(),
					MessageFormat.format(SQL_IMPORT_SCAN, this.getLocation().replace("'", "''"))); //$NON-NLS-1$ //$NON-NLS-2$
			status = executor.execute(monitor);
			if (status.isOK()) {
				// The scan statement's result set is closed before the next executor replaces the
				// reference.
				executor.closeResultSet();
				executor = new SQLExecutor(
						this.adminConnection.getConnection(),
						SQL_IMPORT_SCAN_RESULT);
				status = executor.execute(monitor);
				if (status.isOK()) {
					resultSet = executor.getResultSet();
					if (resultSet != null) {
						try {
							while (resultSet.next()) {
								ObjectType objectType = ObjectType
										.getByName(resultSet
												.getString(COL_OBJECT_TYPE));
								if (objectType == null) {
									continue;
								}
								String schemaName = resultSet
										.getString(COL_SCHEMA_NAME);
								String objectName = resultSet
										.getString(COL_OBJECT_NAME);
								int objectExists = resultSet
										.getInt(COL_OBJECT_EXISTS);
								ImportTableElement table = new ImportTableElement(
										schemaName, objectName, objectType,
										objectExists);
								if (table != null) {
									this.tablesAvailable.put(table.getId(),
											table);
								}
							}
						} catch (SQLException e) {
							status = AdminPlugin.getStatusUtil().getStatus(
									IStatus.ERROR,
									"Error on fetching import scan information", //$NON-NLS-1$
									e);
						}
					}
				}
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Error on fetching import scan information", e); //$NON-NLS-1$
		} finally {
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
	 * Same two-step scan as getImportableItems, with the location trimmed first, but keeps only
	 * SHAPEFILE rows as server-side file sets.
	 */
	private IStatus loadGisObjects(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor = null;
		ResultSet resultSet = null;
		try {
			executor = new SQLExecutor(this.adminConnection.getConnection(),
					MessageFormat.format(SQL_IMPORT_SCAN, this.getLocation()
							.trim().replace("'", "''"))); //$NON-NLS-1$ //$NON-NLS-2$
			status = executor.execute(monitor);
			if (status.isOK()) {
				executor.closeResultSet();
				executor = new SQLExecutor(
						this.adminConnection.getConnection(),
						SQL_IMPORT_SCAN_RESULT);
				status = executor.execute(monitor);
				if (status.isOK()) {
					resultSet = executor.getResultSet();
					if (resultSet != null) {
						try {
							while (resultSet.next()) {
								String objectType = resultSet
										.getString(COL_OBJECT_TYPE);
								if (objectType != null
										&& SHAPEFILE_TYPE.equals(objectType)) {
									String schemaName = resultSet
											.getString(COL_SCHEMA_NAME);
									String objectName = resultSet
											.getString(COL_OBJECT_NAME);
									String tableName;
									// A leading separator is stripped, so "/roads" becomes "roads"
									// when the separator is "/".
									if (objectName
											.startsWith(this.getSeparator())) {
										tableName = objectName.substring(1);
									} else {
										tableName = objectName;
									}
									int objectExists = resultSet
											.getInt(COL_OBJECT_EXISTS);
									ServerSideFileSet fileSet = new ServerSideFileSet(
											schemaName, tableName,
											objectExists != 0);
									// The first row seen for a table name wins; later duplicates
									// are ignored.
									if (!this.esriObjects
											.containsKey(tableName)) {
										this.esriObjects.put(tableName, fileSet);
									}
								}
							}
						} catch (SQLException e) {
							status = AdminPlugin.getStatusUtil().getStatus(
									IStatus.ERROR,
									"Error on fetching import scan information", //$NON-NLS-1$
									e);
						}
					}

				}
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Error on fetching import scan information", e); //$NON-NLS-1$
		} finally {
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
	 * Logs one line per row of #IMPORT_RESULT. STATUS DONE, in any case, is logged as INFO, and
	 * any other status becomes an ERROR status that also carries the ERROR column. The last
	 * failing row decides the returned status, since a later success does not reset it.
	 */
	public IStatus getImportResults(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor = null;
		ResultSet resultSet = null;
		try {
			executor = new SQLExecutor(this.adminConnection.getConnection(),
					SQL_IMPORT_RESULT);
			status = executor.execute(monitor);
			if (status.isOK()) {
				resultSet = executor.getResultSet();
				if (resultSet != null) {
					try {
						while (resultSet.next()) {
							// check if operation is canceled
							if (monitor.isCanceled()) {
								status = Status.CANCEL_STATUS;
								break;
							}
							StringBuffer sb = new StringBuffer();
							boolean result = resultSet
									.getString(COL_STATUS).equalsIgnoreCase(
											"DONE"); //$NON-NLS-1$
							sb.append(resultSet
									.getString(COL_OBJECT_TYPE));
							sb.append(" '"); //$NON-NLS-1$
							sb.append(resultSet
									.getString(COL_OBJECT_NAME));
							sb.append(" ("); //$NON-NLS-1$
							sb.append(resultSet
									.getString(COL_SCHEMA_NAME));
							sb.append(")' "); //$NON-NLS-1$
							if (result) {
								sb.append("imported."); //$NON-NLS-1$
								AdminPlugin.getLogger().log(
										AdminPlugin.getStatusUtil().getStatus(
												IStatus.INFO, sb.toString()));
							} else {
								sb.append("not imported: "); //$NON-NLS-1$
								sb.append(resultSet.getString(COL_ERROR));
								status = AdminPlugin.getStatusUtil().getStatus(
										IStatus.ERROR, sb.toString());
								AdminPlugin.getLogger().log(status);
							}
						}
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(
								IStatus.ERROR,
								"Error on fetching import result information", //$NON-NLS-1$
								e);
					}
				}
			} else {
				// When the select fails, its status is returned and is also logged when the server
				// supports SCAN_PATH.
				if (this.features
						.isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)) {
					AdminPlugin.getLogger().log(status);
				}
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Error on fetching import result information", e); //$NON-NLS-1$
		} finally {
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
	 * Returns every regular file below root, depth first; folders contribute only their contents.
	 */
	private List<File> getFiles(File root) throws FileNotFoundException {
		List<File> result = new ArrayList<File>();
		List<File> files = Arrays.asList(root.listFiles());
		for (File file : files) {
			if (file.isFile()) {
				result.add(file);
			} else {
				List<File> subList = getFiles(file);
				result.addAll(subList);
			}
		}
		return result;
	}
	
	/**
	 * When true, the collect methods walk the location on this machine instead of asking the
	 * server to scan it.
	 */
	public boolean isClientImport() {
		return this.m_bClientImport;
	}

	public void setClientImport(boolean clientImport) {
		this.m_bClientImport = clientImport;
	}

	/**
	 * Imports tables from the client machine to the host.
	 * 
	 * @return status of the import
	 */
	private IStatus importTableFromClient(boolean data,
			boolean withDependencies, String location, boolean replace,
			int threads, IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}

		IStatus status = Status.OK_STATUS;
		monitor.beginTask(Messages.ImportTable_IMPORT_FROM_CURRENT_CLIENT_XMSG,
				IProgressMonitor.UNKNOWN);

		monitor.subTask(Messages.ImportTable_CREATE_TEMPORARY_TABLE_XMSG);

		// create temporary table
		String tempTable = new StringBuilder("#CLIENT_IMPORT_").append( //$NON-NLS-1$
				Long.toString(System.currentTimeMillis())).toString();
		String sqlCreateTable = new StringBuilder("CREATE LOCAL TEMPORARY TABLE ") //$NON-NLS-1$
				.append(tempTable)
				.append(" (FILENAME VARCHAR(64), PATH VARCHAR(255), CONTENT BLOB)") //$NON-NLS-1$
				.toString();

		SQLExecutor executor = new SQLExecutor(
				this.adminConnection.getConnection(), sqlCreateTable);
		status = executor.execute(monitor);

		Vector<FileInputStream> ifiles = new Vector<FileInputStream>();
		if (status.isOK()) {
			try {
				// check if canceled
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				// insert files into local temporary table
				PreparedStatement prpStmt = this.adminConnection.getConnection()
						.prepareStatement(
								new StringBuilder("INSERT INTO ") //$NON-NLS-1$
										.append(tempTable)
										.append(" VALUES (?, ?, ?)").toString()); //$NON-NLS-1$

				Collection<ImportTableElement> importTableElements = tables
						.values();
				Iterator<ImportTableElement> it = null;
				// With data, the partition parts of each selected table are found in
				// tablesAvailable by the prefix _SYS_SPLIT_ plus the table name and added to the
				// list. Catalog-only imports upload just the selected table folders.
				if (data) {
					List<ImportTableElement> li = new ArrayList<ImportTableElement>(
							importTableElements);
					for (ImportTableElement ite : importTableElements) {
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						String tableName = ite.getTableName();
						for (ImportTableElement tablePart : tablesAvailable
								.values()) {
							if (monitor.isCanceled()) {
								return Status.CANCEL_STATUS;
							}
							if (tablePart.isPartitionedTablePart()
									&& tablePart
											.getTableName()
											.startsWith(
													new StringBuilder(
															TABLE_PART_PREFIX)
															.append(tableName)
															.toString())) {
								li.add(tablePart);
							}
						}
					}
					it = li.iterator();
				} else {
					it = importTableElements.iterator();
				}
				while (it.hasNext()) {
					// check if canceled
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					ImportTableElement ite = it.next();
					File root = ite.getFolder();

					List<File> files = getFiles(root);
					// Sibling folders named tableName$... are uploaded with the table folder as
					// well.
					File parent = root.getParentFile();
					for (File file : parent.listFiles()) {
						// check if canceled
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						if (file.isDirectory()
								&& file.getName().startsWith(
										new StringBuilder(
												ite.getTableName()).append("$") //$NON-NLS-1$
												.toString())) {
							files.addAll(getFiles(file));
						}
					}

					for (File file : files) {
						// check if canceled
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}

						monitor.subTask(NLS.bind(
								Messages.ImportTable_IMPORT_TABLE_TO_XMSG,
								file.getAbsoluteFile()));

						// insert file into local temporary table
						prpStmt.setString(1, file.getName());

						// The PATH column holds the file's folder relative to the location,
						// without the device or file name. For location C:/exp and file
						// C:/exp/index/S/T/data.csv, the shared segment exp is removed, then the
						// device, then data.csv, leaving index/S/T in OS form.
						IPath pFile = Path.fromOSString(file.getPath());
						IPath pLocation = Path.fromOSString(location);
						pFile = pFile
								.removeFirstSegments(
										pFile.matchingFirstSegments(pLocation))
								.setDevice(null).removeTrailingSeparator()
								.removeLastSegments(1);

						prpStmt.setString(2, pFile.toOSString());

						// Streams are kept open until after executeBatch, because the blobs are
						// read when the batch runs; the finally block closes them all.
						FileInputStream ifs = new FileInputStream(file);
						ifiles.add(ifs);
						prpStmt.setBlob(3, ifs, file.length());
						prpStmt.addBatch();
					}
				}
				// All files of all selected tables go to the server in this single batch.
				prpStmt.executeBatch();

			} catch (FileNotFoundException e) {
				AdminPlugin.getLogger().log("Import file not found", e); //$NON-NLS-1$
			} catch (SQLException e) {
				AdminPlugin.getLogger().log("Error on importing files", e); //$NON-NLS-1$
			} finally {
				// Ends the upload task so the import phase can start its own task on the same
				// monitor.
				monitor.done();

				for (int i = 0; i < ifiles.size(); i++) {
					try {
						ifiles.get(i).close();
					} catch (IOException e) {
						AdminPlugin.getLogger().log(e.toString(), e);
					}
				}
			}

			// check if canceled
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}

			UpdateProgressThread updateProgressThread = null;
			try {
				// add IMPORT command to statements
				ArrayList<String> statements = new ArrayList<String>();
				// Passing tempTable makes the statement read FROM the uploaded table instead of a
				// path.
				statements.addAll(Arrays.asList(buildImportCommand(data,
						withDependencies, this.getLocation(), replace, threads,
						tempTable)));
				monitor.beginTask("", statements.size() * 100); //$NON-NLS-1$
				updateProgressThread = new UpdateProgressThread(monitor);
				updateProgressThread.start();
				// execute import statements
				for (Iterator iterator = statements.iterator(); iterator
						.hasNext();) {
					String sql = (String) iterator.next();
					// check if canceled
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					executor = new SQLExecutor(
							this.adminConnection.getConnection(), sql);
					updateProgressThread.beginSubTask(sql);
					// Unlike the server path, the real monitor is passed to the executor here.
					status = executor.execute(monitor);
					// error if status is not ok
					if (!status.isOK()) {
						break;
					}
				}
			} finally {
				if (updateProgressThread != null)
					updateProgressThread.interrupt();
				monitor.done();
			}
		}
		return status;
	}

	/**
	 * Imports ESRI data from the client machine to the host.
	 * 
	 * @return status of the import
	 */
	private IStatus importGisDataFromClient(EsriImportOptions gisImportOptions,
			IProgressMonitor monitor) {
		// Uses one temporary table for all objects: for each object it deletes the rows, inserts
		// that object's files with an empty path, executes the batch and runs the import. Once a
		// step fails, the remaining objects are skipped.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		IStatus status = Status.OK_STATUS;
		monitor.beginTask(Messages.ImportTable_IMPORT_FROM_CURRENT_CLIENT_XMSG,
				IProgressMonitor.UNKNOWN);
		monitor.subTask(Messages.ImportTable_CREATE_TEMPORARY_TABLE_XMSG);
		String tempTable = new StringBuilder("#IMPORT_TABLE_").append( //$NON-NLS-1$
				Long.toString(System.currentTimeMillis())).toString();
		String sqlCreateTable = new StringBuilder("CREATE LOCAL TEMPORARY TABLE ") //$NON-NLS-1$
				.append(tempTable)
				.append(" (FILENAME VARCHAR(64), PATH VARCHAR(255), CONTENT BLOB)") //$NON-NLS-1$
				.toString();
		SQLExecutor executor = null;
		if (status.isOK()) {
			executor = new SQLExecutor(this.adminConnection.getConnection(),
					sqlCreateTable);
			status = executor.execute(monitor);
		}
		
		List<InputStream> openStreams = new ArrayList<InputStream>();
		UpdateProgressThread updateProgressThread = null;
		// One 100-unit slice per object, taken by beginSubTask before each import statement.
		monitor.beginTask("", esriObjects.size() * 100); //$NON-NLS-1$
		updateProgressThread = new UpdateProgressThread(monitor);
		updateProgressThread.start();
		try {
			// fill local temporary table with files to import
			FileInputStream fis = null;
			for (EsriFileSet gisObject : esriObjects.values()) {
				if (status.isOK()) {
					try {
						// check if canceled
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						// clean table if it is not empty:
						SQLExecutor cleaner = new SQLExecutor(
								this.adminConnection.getConnection(),
								new StringBuilder("delete from ").append( //$NON-NLS-1$
										tempTable).toString());
						status = cleaner.execute(monitor);
						if (!status.isOK()) {
							break;
						}
						// check if canceled
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						PreparedStatement prpStmt = this.adminConnection
								.getConnection().prepareStatement(
										new StringBuilder("INSERT INTO ") //$NON-NLS-1$
												.append(tempTable)
												.append(" VALUES (?, ?, ?)") //$NON-NLS-1$
												.toString());
						// check if canceled
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						// Requires every collected object to be a ClientSideFileSet, which is what
						// the local folder walk creates; sets from a server scan are a different
						// type.
						for (File file : ((ClientSideFileSet) gisObject)
								.getFiles()) {
							// check if canceled
							if (monitor.isCanceled()) {
								return Status.CANCEL_STATUS;
							}
							monitor.subTask(NLS.bind(
									Messages.ImportTable_IMPORT_TABLE_TO_XMSG,
									file.getAbsoluteFile()));
							// add file to import
							// add file name
							prpStmt.setString(1, file.getName());
							// add path
							prpStmt.setString(2, ""); //$NON-NLS-1$
							fis = new FileInputStream(file);
							prpStmt.setBlob(3, fis, file.length());
							// process the command
							prpStmt.addBatch();
							openStreams.add(fis);
						}
						prpStmt.executeBatch();
						// check if canceled
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						String sql = buildGisClientImportCommand(tempTable,
								gisObject.getName(), gisImportOptions);
						executor = new SQLExecutor(
								this.adminConnection.getConnection(), sql);
						updateProgressThread.beginSubTask(sql);
						status = executor.execute(monitor);
					} catch (FileNotFoundException e) {
						AdminPlugin
								.getLogger()
								.log(Messages.ImportTable_ERROR_IMPORT_FILE_NOT_FOUND_NOTR, e);
					} catch (SQLException e) {
						AdminPlugin
								.getLogger()
								.log(Messages.ImportTable_ERROR_WHILE_IMPORTING_FILES_NOTR, e);
					} finally {
						if (fis != null) {
							try {
								fis.close();
							} catch (IOException e) {
								AdminPlugin
										.getLogger()
										.log(Messages.ImportTable_ERROR_WHILE_CLOSING_RESOURCES_NOTR, e);
							}
						}
						// Every stream opened for this object is closed and the list is cleared
						// before the next object is uploaded.
						for (InputStream stream : openStreams) {
							try {
								stream.close();
							} catch (IOException e) {
								AdminPlugin
								.getLogger()
								.log(Messages.ImportTable_ERROR_WHILE_CLOSING_RESOURCES_NOTR, e);
							}
						}
						openStreams.clear();
						monitor.done();
					}
				}
			}
		} finally {
			if (updateProgressThread != null)
				updateProgressThread.interrupt();
			monitor.done();
		}
		return status;
	}

	/**
	 * Polls the server's job progress on its own connection every 10 seconds and turns it into
	 * percent worked on the sub-monitor that beginSubTask set up for the running statement. It
	 * runs at minimum priority and stops when interrupt is called.
	 */
	private class UpdateProgressThread extends Thread {
		private final IProgressMonitor monitor;
		private SubProgressMonitor subMonitor;
		private int maxProgress = 0;
		private int worked = 0;
		private boolean interrupted = false;

		public UpdateProgressThread(IProgressMonitor monitor) {
			this.monitor = monitor;
			this.setPriority(Thread.MIN_PRIORITY);
		}

		/**
		 * Resets the counters, so each statement reports its percentage from zero inside its own
		 * 100-unit slice of the parent monitor.
		 */
		public void beginSubTask(String name) {
			maxProgress = 0;
			worked = 0;
			subMonitor = new SubProgressMonitor(monitor, 100);
			subMonitor.beginTask("", 100); //$NON-NLS-1$
			subMonitor.subTask(name);
		}

		@Override
		public void run() {
			AdminConnection progressConnection = null;
			try {
				NullProgressMonitor npm = new NullProgressMonitor();
				// A second connection is needed because the main one is blocked while it executes
				// the IMPORT.
				progressConnection = new AdminConnection(
						ImportTableManager.this.sapSystem);
				IStatus connectionStatus = Status.OK_STATUS;
				try {
					connectionStatus = progressConnection.openConnection(npm);
				} catch (Exception e) {
					AdminPlugin.getLogger().log(connectionStatus);
				}
				// Sums over every job named Import in the system, not just the one started here.
				final String SQL_PROGRESS = "SELECT SUM(MAX_PROGRESS) MAX, SUM(CURRENT_PROGRESS) CURRENT" //$NON-NLS-1$
						+ " FROM \"SYS\".\"M_JOB_PROGRESS\"" //$NON-NLS-1$
						+ " WHERE JOB_NAME = 'Import'"; //$NON-NLS-1$
				SQLExecutor executor = new SQLExecutor(
						progressConnection.getConnection(), SQL_PROGRESS);
				while (!interrupted) {
					IStatus progressStatus = executor.execute(npm);
					if (progressStatus.isOK()) {
						ResultSet rs = executor.getResultSet();
						try {
							if (rs.next()) {
								int max = rs.getInt("MAX"); //$NON-NLS-1$
								int current = rs.getInt("CURRENT"); //$NON-NLS-1$
								if (max > 0) {
									if (maxProgress < max) {
										maxProgress = max;
									}
									// Integer percentage: max 400 and current 100 give 25, and if
									// 10 was already reported, worked(15) is added.
									int progress = 100 * current / max;
									// Only increases are reported, because the monitor cannot move
									// backwards.
									if (worked < progress) {
										if (subMonitor != null) {
											subMonitor.worked(progress - worked);
										}
										worked = progress;
									}
								}
							}
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(
									"Error while fetching import progress", e); //$NON-NLS-1$
						}
					}
					// An interrupt during this sleep ends the loop at once.
					try {
						// poll the job progress every 10 seconds
						Thread.sleep(10000L);
					} catch (InterruptedException e) {
						break;
					}
				}
			} finally {
				if (progressConnection != null) {
					progressConnection.dispose();
				}
				// Marks the current sub-task fully worked when polling stops, so the parent
				// monitor reaches the end of that slice.
				if (subMonitor != null) {
					subMonitor.worked(100);
					subMonitor.done();
				}
			}
		}

		/**
		 * Also sets the flag, so the loop stops even when the interrupt arrives during a query
		 * rather than during the sleep.
		 */
		@Override
		public void interrupt() {
			super.interrupt();
			this.interrupted = true;
		}

	}

	/**
	 * Returns the internal list itself, whose contents are replaced by the next
	 * loadAvailableSchemas.
	 */
	public List<String> getAvailableSchemas() {
		return availableSchemas;
	}
}
