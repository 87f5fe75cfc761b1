/*
 * Resolves the database connection behind a workspace file or the active editor, and runs catalog
 * and repository lookups for a search rule set editor. A file is mapped through its project to a
 * destination, then to JDBC properties and a JDBC connection. Each public query method opens its
 * own connection through getConnection and closes it when done. getViewColumnNames chains
 * splitQualifiedName, the authoring-to-physical schema mapping and synonym resolution on one
 * connection before it reads column metadata. The methods that start a Job block on join, so the
 * job's thread fills the results and the caller reads them afterwards; errors and elapsed times go
 * to the plug-in trace instead of being thrown.
 */
package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils;

import com.sap.ndb.studio.catalog.IGenericConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.FileEditorInput;

/**
 * All methods are static and keep no state between calls.
 */
public class HanaNatureUtils {

	/**
	 * Get JDBC connection properties for given Hana file resource
	 * 
	 * @param currentFile
	 *            Hana file resource
	 * @return JDBC connection properties
	 */
	public static IJDBCConnectionProps getJDBConnectionProps(IFile currentFile) throws IllegalStateException {
		// A null file yields null props without a destination lookup; a file outside a HANA
		// project also ends as null through getDestination.
		if (currentFile == null) {
			return null;
		}
		return getJDBConnectionProps(getDestination(currentFile));
	}

	/**
	 * Get JDBC connection properties for given destination
	 * 
	 * @param destination
	 * @return JDBC connection properties
	 */
	public static IJDBCConnectionProps getJDBConnectionProps(IDestination destination) {
		long startTime = 0;
		long estimatedTime = 0;
		IJDBCConnectionProps jdbcConnectionProperties = null;

		startTime = System.currentTimeMillis();

		if (destination == null) {
			return jdbcConnectionProperties;
		}

		// The destination is adapted to the system, and the system to the connection props. A null
		// at either step returns null, and the elapsed time is traced only when both steps ran.
		ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
		if (sapSystem == null) {
			return jdbcConnectionProperties;
		}

		jdbcConnectionProperties = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);

		estimatedTime = System.currentTimeMillis() - startTime;
		SearchRuleSetEditPlugin.Implementation
				.traceEntry("getJDBConnectionProps execution time=" + estimatedTime + "ms");

		return jdbcConnectionProperties;
	}

	/**
	 * Get destination for given Hana file resource
	 * 
	 * @param currentFile
	 *            Hana file resource
	 * @return Destination
	 */
	private static IDestination getDestination(IFile currentFile) {
		long startTime = 0;
		long estimatedTime = 0;
		startTime = System.currentTimeMillis();

		IDestination destination = null;

		// Each missing link (file, project, HANA project adapter) returns null early. An exception
		// from getDestination is traced and also leaves null, so callers only have to test for
		// null.
		if (currentFile == null) {
			return destination;
		}

		IProject project = currentFile.getProject();
		if (project == null) {
			return destination;
		}

		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		if (hanaProject == null) {
			return destination;
		}

		try {
			destination = hanaProject.getDestination();
		} catch (Exception e) {
			SearchRuleSetEditPlugin.Implementation.traceEntry("getDestination error:" + e.getMessage());
		}

		estimatedTime = System.currentTimeMillis() - startTime;
		SearchRuleSetEditPlugin.Implementation
				.traceEntry("getDestination execution time=" + estimatedTime + "ms");

		return destination;
	}

	/**
	 * Get database connection for given Hana file resource
	 * 
	 * @param currentFile
	 *            Hana file resource
	 * @param monitor
	 * @return Connection
	 */
	public static Connection getConnection(IFile currentFile, IProgressMonitor monitor) {
		long startTime = 0;
		long estimatedTime = 0;
		startTime = System.currentTimeMillis();

		Connection connection = null;
		IDestination destination = getDestination(currentFile);
		if (destination == null)
			return connection;

		// A destination whose state is not ok is rejected with null before any connect attempt.
		// The props here are adapted directly from the destination, not through the system as in
		// getJDBConnectionProps.
		if (!(destination.getState().isOk())) {
			SearchRuleSetEditPlugin.Implementation
					.traceEntry("State of destination is not ok. Please check the system connection and log on");
			return connection;
		}

		IJDBCConnectionProps props = (IJDBCConnectionProps) destination.getAdapter(IJDBCConnectionProps.class);
		try {
			// A failed connect comes back as a thrown JDBCConnectionStatus; it is traced and null
			// is returned. On success the caller owns the connection and must close it.
			connection = JDBCPlugin.createConnection(props, monitor);
		} catch (JDBCConnectionStatus status) {
			SearchRuleSetEditPlugin.Implementation.traceEntry("getConnection error:" + status.getMessage());
		}

		estimatedTime = System.currentTimeMillis() - startTime;
		SearchRuleSetEditPlugin.Implementation.traceEntry("getConnection execution time=" + estimatedTime + "ms");

		return connection;
	}

	/**
	 * Convenience class storing the schema and view name
	 */
	public static class SchemaViewSeparated {
		/**
		 * Fields start as empty strings, not null, so callers test for "not found" with isEmpty.
		 * getViewColumnNames relies on this to tell that resolveSynonym found no synonym.
		 */
		public SchemaViewSeparated() {
			this.schema = new String("");
			this.view = new String("");
		}

		public String schema;
		public String view;
	}

	/**
	 * Get all the columns of a view
	 * 
	 * @param monitor
	 * @param view
	 *            name of the view
	 * @param iFile
	 * @return All columns of the view as key value pairs
	 */
	public static Hashtable<String, String> getViewColumnNames(IProgressMonitor monitor, String view, IFile iFile) {
		// The returned table maps column name to data type name. It stays empty when no
		// connection, schema or view name is available, or when the query fails; a repeated column
		// name keeps the last type read.
		Hashtable<String, String> colNames = new Hashtable<String, String>();
		String query;
		long startTime = 0;
		long estimatedTime = 0;
		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			startTime = System.currentTimeMillis();
		}

		SchemaViewSeparated info = splitQualifiedName(view);
		SearchRuleSetEditPlugin.Implementation.traceEntry("try to split view name:" + view);
		SearchRuleSetEditPlugin.Implementation
				.traceEntry("splitted schema:" + info.schema + " object:" + info.view);
		// Progress is reported in fixed increments at the stage boundaries, so the monitor must
		// not be null.
		monitor.worked(10);

		Connection connection = getConnection(iFile, monitor);
		if (connection == null)
			return colNames;

		// try to convert the authoring schema to the physical schema
		if (!info.schema.isEmpty()) {
			// The mapped physical schema replaces the parsed one only when the mapping returns
			// something. An unmapped schema is queried as written, e.g. MYSCHEMA in MYSCHEMA.V
			// stays MYSCHEMA.
			String physicalSchema = getPhysicalSchemaForAuthoringSchema(connection, monitor, info.schema, iFile);
			if (physicalSchema != null && !physicalSchema.isEmpty()) {
				info.schema = physicalSchema;
			}
		}
		monitor.worked(25);

		// is the view a synonym?
		SchemaViewSeparated resolvedSynonym = resolveSynonym(connection, monitor, info, iFile);
		// A synonym hit replaces both parts. resolveSynonym looks under PUBLIC when no schema was
		// given, so an unqualified V that is a public synonym for S1.V1 is queried as S1 and V1.
		if (!resolvedSynonym.schema.isEmpty() && !resolvedSynonym.view.isEmpty()) {
			info.schema = resolvedSynonym.schema;
			info.view = resolvedSynonym.view;
		}
		monitor.worked(60);

		// get view columns
		if (info.schema.isEmpty() || info.view.isEmpty()) {
			// Without both a schema and a view name the catalog cannot be queried. The connection
			// is closed here because the later finally block is not reached on this path.
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception ignore) {
				}
			}
			return colNames;
		}
		
		if (connection != null) {
			query = "select COLUMN_NAME, DATA_TYPE_NAME from VIEW_COLUMNS where SCHEMA_NAME = ? and VIEW_NAME= ? order by COLUMN_NAME";
			SearchRuleSetEditPlugin.Implementation.traceEntry("execute sql statement =" + query);
			SearchRuleSetEditPlugin.Implementation.traceEntry("bind values =" + info.schema + ", " + info.view);
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				stmt = connection.prepareStatement(query);
				if (stmt != null) {
					// Doubled quotes that splitQualifiedName keeps from a quoted identifier are
					// collapsed here, so a schema token MY""S is bound as MY"S.
					stmt.setString(1, info.schema.replaceAll("\"\"", "\""));
					stmt.setString(2, info.view.replaceAll("\"\"", "\""));
					rs = stmt.executeQuery();
					while (rs != null && rs.next()) {
						colNames.put(rs.getString(1), rs.getString(2)); // column - type
					}
				}
			} catch (SQLException e) {
				SearchRuleSetEditPlugin.Implementation.traceEntry("getViewColumnNames error:" + e.getMessage());
			} finally {
				// Result set, statement and connection are closed in this order, each in its own
				// try, so a failure closing one does not skip the next. The connection is closed
				// here after success and after an SQL error alike.
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (Exception ignore) {

				}
				try {
					if (stmt != null) {
						stmt.close();
					}
				} catch (Exception ignore) {

				}
				try {
					if (connection != null) {
						connection.close();
					}
				} catch (Exception ignore) {

				}
			}
		}

		monitor.worked(90);
		// Timing and the column list are traced only when debug tracing is active, because
		// startTime is set only in that case.
		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			estimatedTime = System.currentTimeMillis() - startTime;
			SearchRuleSetEditPlugin.Implementation.traceEntry("getViewColumnNames execution time=" + estimatedTime + "ms");
			Enumeration<String> keys = colNames.keys();
			String colInfo = new String();
			while(keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				colInfo += "[" + key + "-" + colNames.get(key) + "] ";
			}
			SearchRuleSetEditPlugin.Implementation.traceEntry("return column names:" + colInfo);
		}

		return colNames;
	}

	/**
	 * Splits a view name to schema and view name, e.g. splits 'SCHEMA_1.View'
	 * to 'SCHEMA_1' and 'View'
	 * 
	 * @param viewName
	 *            Full analytical view name
	 * @return SchemaViewSeparated
	 */
	private static SchemaViewSeparated splitQualifiedName(String viewName) {
		SchemaViewSeparated schemaViewSeparated = new SchemaViewSeparated();

		String schema = "";
		String view = "";
		String token = "";
		boolean quoted = false;
		// does the schema exists (quoted, unquoted)?
		int pos = 0;
		// A name containing "::" is treated as a whole object name: the first unquoted ordinary
		// character ends the scan, the whole input becomes the view and the schema stays empty.
		// For example, pkg.sub::CV gives schema "" and view pkg.sub::CV. Characters inside quotes
		// never trigger this, so "S"."a::b" still splits into S and a::b.
		int posOfDoubleColon = viewName.lastIndexOf("::");
		boolean sqlEscapedQuote = false;
		// Scans one character at a time. An unquoted dot moves the current token into the schema,
		// so the token just before the last dot wins, e.g. a.b.c gives schema b and view c. A
		// double quote switches to quoted mode, in which dots are literal.
		for (char c : viewName.toCharArray()) {
			if (quoted) {
				if (c == '"') {
					// If we have double quotes (sql quoted string), we are
					// still in the quoted token
					if (sqlEscapedQuote) {
						// A doubled quote inside a quoted token is kept as two quote characters:
						// the first sets sqlEscapedQuote and the second clears it. Tracing
						// "MY""S".V: the token becomes MY""S, the quote before the dot ends
						// quoting, and the result is schema MY""S and view V. The doubled quote is
						// collapsed only when the value is bound.
						token += c;
						sqlEscapedQuote = false;
					} else if (((pos + 1) < viewName.length()) && (viewName.charAt(pos + 1) == '"')) {
						token += c;
						sqlEscapedQuote = true;
					} else {
						quoted = false;
					}
				} else {
					token += c;
				}

			} else if (c == '.') {
				schema = token;
				token = "";
			} else if (c == '"') {
				quoted = true;
			} else {
				if (posOfDoubleColon != -1) {
					view = viewName;
					schemaViewSeparated.view = view;
					return schemaViewSeparated;
				}
				token += c;
			}
			pos++;
		}
		// After the loop the last token is the view. Input without any unquoted dot leaves the
		// schema empty, e.g. View gives schema "" and view View.
		view = token;
		schemaViewSeparated.schema = schema;
		schemaViewSeparated.view = view;

		return schemaViewSeparated;
	}

	/**
	 * Resolve a given view in case it is a synonym. Otherwise schema and view
	 * of the result stay empty.
	 * 
	 * @param connection
	 *            Database connection
	 * @param monitor
	 * @param info
	 * @param iFile
	 * @return Schema and name of the object the synonym points to
	 */
	private static SchemaViewSeparated resolveSynonym(Connection connection, IProgressMonitor monitor,
			SchemaViewSeparated info, IFile iFile) {
		long startTime = 0;
		long estimatedTime = 0;
		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			startTime = System.currentTimeMillis();
		}

		SchemaViewSeparated synonymInfo = new SchemaViewSeparated();
		String query;
		String view = info.view;
		// An unqualified name is looked up as a synonym in the PUBLIC schema.
		String schema = info.schema.isEmpty() ? "PUBLIC" : info.schema;
		monitor.subTask(
				SearchRuleSetEditPlugin.INSTANCE.getString("_GET_PUBLIC_SYNONYM_FOR_VIEW", new Object[] { view }));

		if (connection != null) {
			query = "select OBJECT_SCHEMA, OBJECT_NAME from SYNONYMS where SYNONYM_NAME = ? AND SCHEMA_NAME = ?";
			SearchRuleSetEditPlugin.Implementation.traceEntry("execute sql statement =" + query);
			SearchRuleSetEditPlugin.Implementation.traceEntry("bind values =" + view + ", " + schema);
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				stmt = connection.prepareStatement(query);
				if (stmt != null) {
					stmt.setString(1, view.replaceAll("\"\"", "\""));
					stmt.setString(2, schema.replaceAll("\"\"", "\""));
					rs = stmt.executeQuery();
					// If several rows match, the last row read wins. With no match both fields
					// stay empty, which getViewColumnNames reads as "not a synonym".
					while (rs != null && rs.next()) {
						synonymInfo.schema = rs.getString(1); // schema
						synonymInfo.view = rs.getString(2); // name
					}
				}
			} catch (SQLException e) {
				SearchRuleSetEditPlugin.Implementation.traceEntry("resolveSynonym error:" + e.getMessage());

			} finally {
				// Only the result set and statement are closed here; the connection belongs to the
				// caller and is reused for the column query.
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (Exception ignore) {

				}

				try {
					if (stmt != null) {
						stmt.close();
					}
				} catch (Exception ignore) {

				}

			}
		}

		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			estimatedTime = System.currentTimeMillis() - startTime;
			SearchRuleSetEditPlugin.Implementation
					.traceEntry("resolveSynonym execution time=" + estimatedTime + "ms");
			if (!synonymInfo.schema.isEmpty() && !synonymInfo.view.isEmpty()) {
				SearchRuleSetEditPlugin.Implementation.traceEntry(
						"resolved synonym schema=" + synonymInfo.schema + " view=" + synonymInfo.view);
			}
		}

		return synonymInfo;
	}

	/**
	 * Let the user select an authoring schema for given physical schema
	 * 
	 * @param physicalSchema
	 *            Name of physical schema
	 * @return selected schema, or an empty string
	 */
	public static String getAuthoringSchemaForPhysicalSchema(String physicalSchema) {
		long startTime = 0;
		long estimatedTime = 0;
		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			startTime = System.currentTimeMillis();
		}

		// The parameter is copied to a final local so the anonymous job can read it. The file is
		// taken from the active editor now, before the job runs on its own thread.
		final String physSchema = physicalSchema;
		// Vector is synchronized; the job thread fills it and this method reads it after join
		// returns.
		final Vector<String> result = new Vector<String>();
		final IFile file = getCurrentFile();

		try {
			SearchRuleSetEditPlugin.Implementation.traceEntry("getAuthoringSchemaForPhysicalSchema : start synchronous job");
			Job jdbcJob = new Job(SearchRuleSetEditPlugin.INSTANCE.getString("_GET_AUTHORING_SCHEMA_FOR_PHYSICAL_SCHEMA", new Object[] { physicalSchema })) {
				protected IStatus run(IProgressMonitor monitor) {
					Connection connection = null;

					try {
						connection = getConnection(file, monitor);
						if (connection == null)
							return Status.OK_STATUS;

						ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(connection);
						List<String> authoringSchemaList = schemaMapping.getAuthoringSchemaList(physSchema);
						if ((authoringSchemaList != null) && !authoringSchemaList.isEmpty()) {
							for (String s : authoringSchemaList) {
								result.add(s);
							}
						}
					} catch (SQLException e) {
						SearchRuleSetEditPlugin.Implementation.traceEntry("getAuthoringSchemaForPhysicalSchema error:" + e.getMessage());
						// SQL error code 258 is only traced and treated like an empty result. Any
						// other SQL error ends the job with an ERROR status, but join does not
						// hand that status back, so the caller sees only what was added to the
						// list.
						if (e.getErrorCode() != 258) {
							return new Status(IStatus.ERROR, SearchRuleSetEditPlugin.getPlugin().getSymbolicName(), e.getLocalizedMessage(), e);
						}
					} finally {
						try {
							if (connection != null) {
								connection.close();
							}
						} catch (Exception ignore) {

						}
					}
					return Status.OK_STATUS;
				}
			};
			jdbcJob.setPriority(Job.SHORT);
			// schedule followed by join makes the lookup synchronous: this method blocks until run
			// returns. An interrupt while waiting is traced, and the method goes on with whatever
			// the list holds.
			jdbcJob.schedule();
			jdbcJob.join();
		} catch (InterruptedException e) {
			SearchRuleSetEditPlugin.Implementation.traceEntry("getAuthoringSchemaForPhysicalSchema error:" + e.getMessage());
		}

		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			estimatedTime = System.currentTimeMillis() - startTime;
			SearchRuleSetEditPlugin.Implementation.traceEntry("getAuthoringSchemaForPhysicalSchema execution time=" + estimatedTime + "ms");
			SearchRuleSetEditPlugin.Implementation.traceEntry("getAuthoringSchemaForPhysicalSchema result=" + result);
		}

		// The dialog appears only when at least one authoring schema is mapped. The physical
		// schema itself is added as a choice and the list is sorted, e.g. mappings A2 and A1 for
		// P1 give the choices A1, A2, P1.
		if (result.size() >= 1) {
			ElementListSelectionDialog dlg = new ElementListSelectionDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), new LabelProvider() {
				@Override
				public Image getImage(Object element) {
					return ExtendedImageRegistry.INSTANCE.getImageDescriptor(SearchRuleSetEditPlugin.INSTANCE.getImage("full/obj16/Schema.gif")).createImage();
				}
			});

			dlg.setTitle(SearchRuleSetEditPlugin.INSTANCE.getString("_UI_AUTHORING_SCHEMA_SELECT"));
			dlg.setMessage(SearchRuleSetEditPlugin.INSTANCE.getString("_UI_AUTHORING_SCHEMA_SELECT_MSG"));

			result.add(physicalSchema);
			Collections.sort(result);

			dlg.setElements(result.toArray());
			// Cancel, any other close code, or no mappings at all return an empty string. On OK
			// the first selected element is returned.
			int openResult = dlg.open();
			if (openResult == Window.CANCEL) {
				return new String();
			}
			if (openResult == Window.OK) {
				Object[] ret = dlg.getResult();
				return ret[0].toString();
			}
		}
		return new String();
	}

	/**
	 * Get physical schema for given authoring schema
	 * 
	 * @param connection
	 *            Database connection
	 * @param monitor
	 * @param authoringSchema
	 *            Authoring schema
	 * @param iFile
	 * @return Physical schema
	 */
	private static String getPhysicalSchemaForAuthoringSchema(Connection connection, IProgressMonitor monitor,
			String authoringSchema, IFile iFile) {
		long startTime = 0;
		long estimatedTime = 0;
		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			startTime = System.currentTimeMillis();
		}

		// Returns an empty string when there is no connection, no mapping or an SQL error, so the
		// caller keeps the parsed schema. Doubled quotes are collapsed before the lookup, as they
		// are when names are bound in the queries.
		String physicalSchema = new String("");
		monitor.setTaskName(SearchRuleSetEditPlugin.INSTANCE.getString("_GET_PHYSICAL_SCHEMA_FOR_AUTHORING_SCHEMA",
				new Object[] { authoringSchema }));
		if (connection != null) {
			try {
				ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(connection);
				String resultSchema = schemaMapping.getPhysicalSchema(authoringSchema.replaceAll("\"\"", "\""));
				if (resultSchema != null && !resultSchema.isEmpty()) {
					physicalSchema = resultSchema;
				}
			} catch (SQLException e) {
				SearchRuleSetEditPlugin.Implementation
						.traceEntry("getPhysicalSchemaForAuthoringSchema error:" + e.getMessage());
			}
		}

		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			estimatedTime = System.currentTimeMillis() - startTime;
			SearchRuleSetEditPlugin.Implementation
					.traceEntry("getPhysicalSchemaForAuthoringSchema execution time=" + estimatedTime + "ms");
			if (!physicalSchema.isEmpty()) {
				SearchRuleSetEditPlugin.Implementation
						.traceEntry("getPhysicalSchemaForAuthoringSchema - found physicalSchema=" + physicalSchema);
			}
		}

		return physicalSchema;
	}

	/**
	 * Get the Hana file resource of the active editor
	 * 
	 * @return The current Hana file
	 */
	public static IFile getCurrentFile() {
		IWorkbench iWorkbench = PlatformUI.getWorkbench();
		IEditorPart editorPart = iWorkbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		IEditorInput editorInput = editorPart.getEditorInput();

		// A workspace file editor yields its file directly. A file store editor is mapped back
		// from its location URI to the first workspace file at that location, or null when none
		// exists. Any other input kind yields null.
		if (editorInput instanceof FileEditorInput) {
			return ((FileEditorInput) editorInput).getFile();
		} else if (editorInput instanceof FileStoreEditorInput) {
			URI uri = ((FileStoreEditorInput) editorInput).getURI();
			IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocationURI(uri);

			return (files.length == 0) ? null : files[0];
		}

		return null;
	}

	/**
	 * Check if HANA backend for currently selected resource is identical with
	 * the HANA backend for the rule set.
	 * 
	 * @param source
	 * @return true if identical
	 */
	public static boolean checkForSameHanaInstance(Object source) {
		long startTime = 0;
		long estimatedTime = 0;
		startTime = System.currentTimeMillis();

		// The target is the connection of the file in the active editor. When it cannot be
		// resolved the check passes; it also passes when the source side cannot be resolved or its
		// URI is invalid.
		IJDBCConnectionProps jdbcConnectionTarget = getJDBConnectionProps(getCurrentFile());
		if (jdbcConnectionTarget == null) {
			return true;
		}

		IJDBCConnectionProps jdbcConnectionSource = null;
		IRepositoryFileLocation fileLoc = null;
		IDestination destination = null;

		// The source is resolved by type in this order: a connection resource gives its props
		// directly, a file goes through its project, an analytical object goes through the system
		// name in its URI, and anything else is adapted to a repository file location and its
		// destination.
		if (source instanceof IGenericConnectionResource) {
			IGenericConnectionResource s = (IGenericConnectionResource) source;
			jdbcConnectionSource = s.getJDBCConnectionProps();
		} else if (source instanceof IFile) {
			jdbcConnectionSource = getJDBConnectionProps((IFile) source);
		} else if (source instanceof IAnalyticalObjectsResource) {
			IAnalyticalObjectsResource rs = (IAnalyticalObjectsResource) source;
			try {
				jdbcConnectionSource = ConnectionUtil.getConnectionProperties(URIToolKit.getSystemNameFromURI(rs.getURI()));
			} catch (InvalidURIException e) {
				SearchRuleSetEditPlugin.Implementation.traceEntry(e.getLocalizedMessage());
				return true;
			} catch (Exception e) {
				SearchRuleSetEditPlugin.Implementation.traceEntry(e.getLocalizedMessage());
				return true;
			}
		} else {
			fileLoc = (IRepositoryFileLocation) ((IAdaptable) source).getAdapter(IRepositoryFileLocation.class);
			if (fileLoc != null) {
				destination = fileLoc.getDestination();
				jdbcConnectionSource = getJDBConnectionProps(destination);
			}
		}

		estimatedTime = System.currentTimeMillis() - startTime;
		SearchRuleSetEditPlugin.Implementation
				.traceEntry("checkForSameHanaInstance execution time=" + estimatedTime + "ms");

		if (jdbcConnectionSource == null) {
			return true;
		}

		// Two connections count as the same instance only when host name, id, instance number and
		// system name all match. A difference in any one returns false, e.g. same host, id and
		// system but instance numbers 0 and 1.
		if (jdbcConnectionSource.getHostName().compareTo(jdbcConnectionTarget.getHostName()) != 0
				|| jdbcConnectionSource.getId().compareTo(jdbcConnectionTarget.getId()) != 0
				|| jdbcConnectionSource.getInstanceNumber() != jdbcConnectionTarget.getInstanceNumber()
				|| jdbcConnectionSource.getSystemName().compareTo(jdbcConnectionTarget.getSystemName()) != 0) {
			return false;
		}

		return true;
	}

	/**
	 * Get active Fuzzy Search rule sets
	 * 
	 * @return Active Fuzzy Search rule sets
	 */
	public static Vector<String> getActiveSearchRuleSets() {
		Vector<String> ruleSets = new Vector<String>();

		// ruleSets and result name the same vector: the job adds to it, and this method returns it
		// after join, empty if no connection could be made.
		final Vector<String> result = ruleSets;
		final IFile file = getCurrentFile();
		try {
			Job jdbcJob = new Job(SearchRuleSetEditPlugin.INSTANCE.getString("_GET_ACTIVE_SEARCH_RULE_SETS")) {
				protected IStatus run(IProgressMonitor monitor) {
					monitor.beginTask(SearchRuleSetEditPlugin.INSTANCE.getString("_GET_ACTIVE_SEARCH_RULE_SETS"), 1);
					Connection connection = null;
					String query;
					PreparedStatement stmt = null;
					ResultSet rs = null;
					try {
						connection = getConnection(file, monitor);
						if (connection == null)
							return Status.OK_STATUS;

						// Each active repository object with suffix searchruleset becomes one
						// entry PACKAGE_ID:OBJECT_NAME, e.g. package a.b and name rules give
						// a.b:rules.
						query = "select PACKAGE_ID, OBJECT_NAME from _SYS_REPO.ACTIVE_OBJECT where OBJECT_SUFFIX='searchruleset'";
						stmt = connection.prepareStatement(query);
						if (stmt != null) {
							rs = stmt.executeQuery();
							while (rs != null && rs.next()) {
								result.add(rs.getString(1) + ":" + rs.getString(2));
							}
						}
					} catch (SQLException e) {
						// As in getAuthoringSchemaForPhysicalSchema, code 258 is traced and
						// otherwise ignored. Other SQL errors end the job with an ERROR status
						// untraced, and the vector keeps any rows read before the failure.
						if (e.getErrorCode() != 258) {
							return new Status(IStatus.ERROR, SearchRuleSetEditPlugin.getPlugin().getSymbolicName(), e.getLocalizedMessage(), e);
						} 
						SearchRuleSetEditPlugin.Implementation.traceEntry(e.getLocalizedMessage());
					} finally {
						try {
							if (rs != null) {
								rs.close();
							}
						} catch (Exception ignore) {

						}

						try {
							if (stmt != null) {
								stmt.close();
							}
						} catch (Exception ignore) {

						}

						try {
							if (connection != null) {
								connection.close();
							}
						} catch (Exception ignore) {

						}
					}

					monitor.done();
					return Status.OK_STATUS;
				}

			};
			jdbcJob.setPriority(Job.SHORT);
			jdbcJob.schedule();
			jdbcJob.join();

		} catch (InterruptedException e) {
			SearchRuleSetEditPlugin.Implementation.traceEntry(e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			// An IllegalStateException is traced as well, and the vector is returned as it stands.
			SearchRuleSetEditPlugin.Implementation.traceEntry(e.getLocalizedMessage());
		}
		return ruleSets;
	}

	/**
	 * Get currently selected Fuzzy Search rule set
	 * 
	 * @return Currently selected Fuzzy Search rule set
	 */
	public static String getCurrentRuleSetName() {
		IWorkbench iWorkbench = PlatformUI.getWorkbench();

		IEditorPart editorPart = iWorkbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		IEditorInput editorInput = editorPart.getEditorInput();
		org.eclipse.emf.common.util.URI resourceURI = EditUIUtil.getURI(editorInput);
		// A URI that is not a platform resource URI gives no path, and the method returns an empty
		// name.
		String path = resourceURI.toPlatformString(true);
		if (path == null) {
			return new String("");
		}

		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path));

		String packageName = "";
		String fileName = "";
		// Only a file with extension searchruleset produces a name; its full path is turned into
		// package segments plus a file name.
		if (file.getFileExtension().compareTo("searchruleset") == 0) {
			IPath fullPath = file.getFullPath();
			IProject project = file.getProject();
			IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			int idx = 0;
	
			// With a HANA project, the root package name replaces the first path segment (the
			// project). So /proj/a/b/rules.searchruleset with root package root gives package
			// root.a.b; without a HANA project the project name stays as the first segment, giving
			// proj.a.b.
			if (hanaProject != null) {
				RepositoryPackageId rootPackage = hanaProject.getRootPackage();
				packageName += rootPackage.getName();
				idx = 1;
			}
	
			String[] segments = fullPath.segments();
			for (int ii = idx; ii < segments.length; ii++) {
				// The segment containing .searchruleset supplies the file name without the suffix.
				// Every other segment is appended to the package name after a dot.
				if (segments[ii].contains(".searchruleset")) {
					fileName = segments[ii].substring(0, segments[ii].indexOf(".searchruleset"));
				} else {
					if (!packageName.isEmpty()) {
						packageName += ".";
					}
					packageName += segments[ii];
				}
			}
		}
		String ruleSetName = "";
		// The name is built only when both parts are non-empty, e.g. root.a.b:rules.searchruleset;
		// otherwise an empty string is returned.
		if (!packageName.isEmpty() && !fileName.isEmpty()) {
			ruleSetName = packageName + ":" + fileName + ".searchruleset";
		}

		return ruleSetName;
	}

}
