/*
 * Opens a definition editor for a catalog resource, chosen by the id of the given action: show the
 * definition of an existing object, draft a new synonym for a table, or draft a new table. run
 * first works out a folder from the resource. It then gets a connection with getConnection and
 * builds a model object (NDBSynonym, NDBView or an SDBTable from createNewSDBTable), sometimes
 * filled by a callable run through executeCallable on a pool shared for the run. The model is
 * wrapped in a CatalogEditorInput, and an editor is opened by id through OpenEditorHelper. The
 * finally block always returns the connection and ends the monitor, and every path returns an OK
 * status.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IPublicSynonyms;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.internal.SchemaSDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.TableDefAction;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPage;

public class TableDefActionJob extends StatusCallableJob {
	private IConnectionResource resource;
	private IWorkbenchPage page;
	private Action action;

	/**
	 * The resource and action must not be null; a null page makes run a no-op.
	 */
	public TableDefActionJob(final String name, final IConnectionResource ncatalogResource,
			final IWorkbenchPage page, final Action action) {
		super(name);
		this.resource = ncatalogResource;
		Assert.isNotNull(ncatalogResource);
		this.action = action;
		Assert.isNotNull(action);
		this.page = page;
	}

	protected IStatus run(final IProgressMonitor monitor) {
		Object folder = null;
		CatalogEditorInput editorInput = null;
		ITableSDB table = null;
		if (this.page == null) {
			return Status.OK_STATUS;
		}
		// Five units are planned, but each path reports only the steps it takes.
		monitor.beginTask(Resources.PREPARATION_XFLD, 5);
		if (resource != null) {
			if ((resource instanceof ITableSDB)) {
				table = (ITableSDB) resource;
				// For a table, the folder is its parent when that parent is public synonyms or a
				// catalog folder; otherwise the grandparent is cast to ICatalogFolder.
				if ((table.getParent() instanceof IPublicSynonyms))
					folder = (ICatalogFolder) resource.getParent();
				else if ((table.getParent() instanceof ICatalogFolder))
					folder = (ICatalogFolder) resource.getParent();
				else {
					folder = (ICatalogFolder) resource.getParent().getParent();
				}
			} else if ((resource instanceof ISchemaSDB)) {
				// A schema whose children are not loaded is refreshed before its tables folder is
				// requested.
				if (resource.getChildren() == null) {
					CatalogUIPlugin.refresh(resource);
				}
				folder = ((ISchemaSDB) resource).getTableTablesFolder();
			} else if ((resource instanceof ICatalogFolder)) {
				folder = (ICatalogFolder) resource;
			}
			Connection connection = null;
			// One pool serves every callable run by this job.
			ExecutorService exec = Executors.newCachedThreadPool();
			try {
				// Show-definition needs an existing table. For a schema or folder with this
				// action, the last branch returns early because the id is not the new-table id.
				if ((action.getId().equals(TableDefAction.ShowTableDefAction))
						&& (table != null)) {
					monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					connection = getConnection(monitor, table, exec);
					monitor.worked(1);

					if (connection != null) {
						Connection tmpconn = connection;

						String schemaName = table.getSchema();

						String name = table.getName();

						// Types 0, 2, 5, 11, 13 and 14 take the SDBTable path. Otherwise type 3 is
						// a synonym; types 1, 6, 7, 8, 9, 10 and 15 are filled as views; type 4
						// shows content; and any other type shows a table-type error.
						if ((table.getTableType() != 0) && (table.getTableType() != 2)
								&& (table.getTableType() != 11)
								&& (table.getTableType() != 13)
								&& (table.getTableType() != 14)
								&& (table.getTableType() != 5)) {
							if (table.getTableType() == 3) {
								NDBSynonym ndbSynonym = new NDBSynonym();
								ndbSynonym.setMode(2);
								monitor.subTask(Resources.PREPARATION_POPULATING_SYNONYM_ymsg);
								PopulateSynonymCallable populateSynCallable = new PopulateSynonymCallable(
										ndbSynonym, tmpconn, schemaName, name);
								IStatus status = executeCallable(populateSynCallable, exec,
										monitor);
								// A failed or cancelled population ends the job without an editor;
								// the finally block still returns the connection.
								if (!status.isOK()) {
									return Status.OK_STATUS;
								}
								monitor.worked(1);
								editorInput = new CatalogEditorInput(table, ndbSynonym);
							} else {
								if ((table.getTableType() == 1)
										|| (table.getTableType() == 6)
										|| (table.getTableType() == 7)
										|| (table.getTableType() == 8)
										|| (table.getTableType() == 9)
										|| (table.getTableType() == 10)
										|| (table.getTableType() == 15)) {
									NDBView ndbView = new NDBView();
									ndbView.setMode(2);
									monitor.subTask(Resources.PREPARATION_POPULATING_VIEW_ymsg);
									PopulateViewCallable populateViewCallable = new PopulateViewCallable(
											ndbView, connection, schemaName, name);
									IStatus status = executeCallable(populateViewCallable,
											exec, monitor);
									if (!status.isOK()) {
										return Status.OK_STATUS;
									}
									monitor.worked(1);
									editorInput = new CatalogEditorInput(table, ndbView);
								} else if (table.getTableType() == 4) {
									// Type 4 opens a result editor here with SELECT * FROM "S"."T"
									// and leaves editorInput without a model; the later dispatch
									// has no case for type 4, so no second editor opens.
									String query = "SELECT * FROM " + "\""
											+ SQLStudioUIPlugin
													.escapeIdentifier(table.getSchema())
											+ "\"" + "." + "\""
											+ SQLStudioUIPlugin
													.escapeIdentifier(table.getName())
											+ "\"";
									editorInput = new CatalogEditorInput(table);
									monitor.subTask(Resources.OPENING_EDITOR_xfld);
									ResultEditor editor = OpenEditorHelper
											.openResultEditorInUI(editorInput, query, page);
									monitor.worked(1);
									if (editor == null) {
										SQLStudioUIPlugin.displayErrorMessage(
												Resources.ErrorText_Open_Editor_YMSG,
												NLS.bind(
														Resources.No_Content_Found_YMSG,
														resource.toString()));
									}
								} else {
									SQLStudioUIPlugin.displayErrorMessage(
											Resources.Table_Type_Error_YMSG,
											table.getStringTableType());
									return Status.OK_STATUS;
								}
							}
						} else {
							// Only ITableNDB tables get a model; for any other table,
							// createNewSDBTable has already shown an unsupported-database message,
							// and the job stops.
							SDBTable sdbTable = createNewSDBTable(table,
									connection);

							if (sdbTable == null) {
								return Status.OK_STATUS;
							}

							sdbTable.setSchema(schemaName);
							sdbTable.setName(name);
							// Models for existing objects get mode 2 here, while new drafts get
							// mode 0.
							sdbTable.setMode(2);

							editorInput = new CatalogEditorInput(table, sdbTable);
						}
					}
				} else if ((action.getId().equals(TableDefAction.NewSynonymDefAction))
						&& (table != null)) {
					
					// The synonym is pre-filled to point at the selected table and is placed in
					// that table's schema.
					NDBSynonym ndbSynonym = new NDBSynonym();
					ndbSynonym.setMode(0);
					ndbSynonym.setTableSchema(table.getSchema());
					
					ndbSynonym.setTableName(table.getName());
					ndbSynonym.setSchema(table.getSchema());
					
					// Create a new table and then set the Synonym properties for it
					Object obj = null;
					// A draft catalog object of kind SYNONYM is created in the folder when it is
					// an ITables; otherwise it is created in the schema resource; if neither
					// produces one, an error is shown.
					if ((folder instanceof ITables))
						obj = ((ITables) folder).createTable("SYNONYM");
					else if ((resource instanceof ISchemaSDB)) {
						obj = ((ISchemaSDB) resource).createTable("SYNONYM");
					}
					if (obj == null) {
						SQLStudioUIPlugin.displayErrorMessage(Resources.CREATE_SYNONYM_OBJECT_ERROR_YMSG);
						return Status.OK_STATUS;
					}
					
					((ITableSDB) obj).setParent(((ISchemaSDB) ((ICatalogFolder) folder)
							.getParent()).getSynonymTablesFolder());

					SQLStudioUIPlugin.setCurrentDraftCount((IConnectionResource) obj);

					monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					// The connection is opened only after the draft exists; without a connection,
					// editorInput stays null.
					connection = getConnection(monitor, table, exec);
					monitor.worked(1);
					if (connection != null) {
						editorInput = new CatalogEditorInput((IConnectionResource) obj,
								ndbSynonym);
					}

				} else {
					// Every other action id ends here, including the synonym and show actions when
					// the resource is not a table.
					if (!action.getId().equals(TableDefAction.NewTableDefAction)) {
						return Status.OK_STATUS;
					}

					monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					// For a new table, the connection comes from the resolved folder rather than
					// from a table.
					connection = getConnection(monitor, (IConnectionResource) folder,
							exec);
					monitor.worked(1);

					if (connection != null) {
						Connection tmpconn = connection;
						String schemaName = null;

						SDBTable sdbTable = null;
						// The new table's schema comes from one of four sources: a schema
						// resource's name, a table resource's schema (with a template copied from
						// it), the parent schema of a folder, or else a GetSchemaNameCallable
						// query over the connection.
						if ((resource instanceof SchemaSDB)) {
							schemaName = ((SchemaSDB) resource).getName();
							sdbTable = createNewSDBTable(resource,
									connection);
							sdbTable.setSchema(schemaName);
						} else if ((resource instanceof ITableSDB)) {
							table = (ITableSDB) resource;
							schemaName = ((ITableSDB) resource).getSchema();
							SDBTable templateSDBTable = createNewSDBTable(
									resource, connection);

							if (templateSDBTable != null) {
								templateSDBTable.setSchema(table.getSchema());
								templateSDBTable.setName(table.getName());
								templateSDBTable.setMode(2);

								monitor.subTask(Resources.PREPARATION_POPULATING_VIEW_ymsg);
								// This loads the existing table's design into the template, so the
								// new table starts as a copy of it.
								PopulateDesignTabAttrCallable populateDesignTabAttrCallable = new PopulateDesignTabAttrCallable(
										templateSDBTable, tmpconn);
								IStatus status = executeCallable(populateDesignTabAttrCallable,
										exec, monitor);
								if (!status.isOK()) {
									return Status.OK_STATUS;
								}
								monitor.worked(1);

								sdbTable = templateSDBTable;
							} else {
								sdbTable = createNewSDBTable(resource,
										connection);

								sdbTable.setSchema(schemaName);
							}
						} else {
							if (((resource instanceof ICatalogFolder))
									&& ((resource.getParent() instanceof ISchemaSDB)))
								schemaName = resource.getParent().getName();
							else {
								monitor.subTask(Resources.PREPARATION_DETERMINING_SCHEMA_NAME_ymsg);
								GetSchemaNameCallable schemaCallable = new GetSchemaNameCallable(
										connection);
								IStatus status = executeCallable(schemaCallable, exec, monitor);
								if (!status.isOK()) {
									return Status.OK_STATUS;
								}
								schemaName = schemaCallable.getSchema();
								monitor.worked(1);
							}

							sdbTable = createNewSDBTable(resource, connection);

							sdbTable.setSchema(schemaName);
						}

						// An empty name and mode 0 mark every model built above as new, replacing
						// the template's name and mode 2.
						sdbTable.setName("");
						sdbTable.setMode(0);

						Object obj = null;
						// A draft catalog object of kind TABLE is created in the folder or schema,
						// the same way as for the synonym.
						if ((folder instanceof ITables))
							obj = ((ITables) folder).createTable("TABLE");
						else if ((resource instanceof ISchemaSDB)) {

							obj = ((ISchemaSDB) resource).createTable("TABLE");
						}
						SQLStudioUIPlugin.setCurrentDraftCount((IConnectionResource) obj);

						editorInput = new CatalogEditorInput((IConnectionResource) obj,
								sdbTable);
					}
				}
				// When a table is known, the editor id follows the action and, for
				// show-definition, the type. Types 0, 2, 5, 11 and 13 open the table editor, types
				// 1 and 6 to 10 open the view editor, and type 3 opens the synonym editor.
				if (table != null) {
					monitor.subTask(Resources.OPENING_EDITOR_xfld);

					if (this.action.getId().equals(TableDefAction.ShowTableDefAction)) {
						if ((table.getTableType() == 0) || (table.getTableType() == 2)
								|| (table.getTableType() == 11)
								|| (table.getTableType() == 13)
								|| (table.getTableType() == 5)) {
							OpenEditorHelper
									.openEditorPartInUI(
											editorInput,
											"com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor",
											this.page);
						} else if ((table.getTableType() == 1)
								|| (table.getTableType() == 6)
								|| (table.getTableType() == 7)
								|| (table.getTableType() == 8)
								|| (table.getTableType() == 9)
								|| (table.getTableType() == 10)) {
							OpenEditorHelper
									.openEditorPartInUI(
											editorInput,
											"com.sap.ndb.studio.sql.editor.vieweditor.ViewDefFormEditor",
											this.page);
						} else if (table.getTableType() == 3) {
							OpenEditorHelper
									.openEditorPartInUI(
											editorInput,
											"com.sap.ndb.studio.sql.editor.synonymeditor.SynonymEditor",
											page);
						}
					}
					if (this.action.getId().equals(TableDefAction.NewSynonymDefAction)) {
						OpenEditorHelper
								.openEditorPartInUI(
										editorInput,
										"com.sap.ndb.studio.sql.editor.synonymeditor.SynonymEditor",
										page);
					}

					// This branch is reached when a new table is modelled on a selected table,
					// because table was set from the resource above.
					if (this.action.getId().equals(TableDefAction.NewTableDefAction)) {
						OpenEditorHelper
								.openEditorPartInUI(
										editorInput,
										"com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor",
										page);
					}
					monitor.worked(1);
				} else {
					// With no table, only the new-table action has built an editor input to open.
					monitor.subTask(Resources.OPENING_EDITOR_xfld);

					if (this.action.getId().equals(TableDefAction.NewTableDefAction)) {
						OpenEditorHelper
								.openEditorPartInUI(
										editorInput,
										"com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor",
										page);
					}
					monitor.worked(1);
				}
			} finally {
				// The early returns sit inside the try, so the connection is returned and the
				// monitor ended on those paths too.
				SQLStudioUIPlugin.putConnection(connection);
				monitor.done();
			}
		}

		return Status.OK_STATUS;
	}

	/**
	 * Runs GetConnectionCallable on the given pool and returns its connection only when the status
	 * is non-null and OK; otherwise it returns null, and callers then skip building an editor
	 * input.
	 */
	private Connection getConnection(final IProgressMonitor monitor,
			final IConnectionResource table, final ExecutorService exec) {
		GetConnectionCallable connCallable = new GetConnectionCallable(
				table);
		IStatus status = executeCallable(connCallable, exec, monitor);
		Connection connection = null;
		if ((status != null) && (status.isOK())) {
			connection = connCallable.getConnection();
		}
		return connection;
	}

	/**
	 * Returns a new NDBTable for an ITableNDB, schema or catalog folder; any other resource shows
	 * an unsupported-database message and gets null, which the show path checks before use.
	 */
	protected SDBTable createNewSDBTable(final IConnectionResource obj,
			final Connection connection) {
		if ((obj instanceof ITableNDB)) {
			return new NDBTable();
		}
		if ((obj instanceof ISchemaSDB)) {
			return new NDBTable();
		}
		if ((obj instanceof ICatalogFolder)) {
			return new NDBTable();
		}
		SQLStudioUIPlugin.displayErrorMessage(
				Resources.DataBase_Not_Supported_XMSG);
		return null;
	}
}
