/*
 * Generates SQL for flowgraph nodes and either opens it in a SQL editor or runs it and shows the
 * resulting table in a Data Explorer editor. The Node overload of openSQLEditor picks the SQL by
 * node kind and passes it, with the node's resource, to the Resource overload, which checks
 * activation and builds the editor input from the system's JDBC properties. The TableType overload
 * of openDataPreview opens a connection, checks activation, generates preview SQL and runs it
 * through executeAndFindTable under a progress dialog to learn the output table name. It then
 * hands the still-open connection and that name to the Connection overload, which configures and
 * opens the Data Explorer. checkActivation must pass before any preview SQL is executed.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.dataexplorer.ui.DataExplorer;
import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.DefaultQueryObjectFormatter;
import com.sap.dataexplorer.ui.analysis.AnalysisDataExplorerItem;
import com.sap.dataexplorer.ui.analysis.AnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.ChartAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.TableAnalysisRenderer;
import com.sap.dataexplorer.ui.exporters.DataTableExporter;
import com.sap.dataexplorer.ui.exporters.HTMLDataTableExporter;
import com.sap.dataexplorer.ui.exporters.XMLDataTableExporter;
import com.sap.dataexplorer.ui.profiling.ProfilingDataExplorerItem;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.DelimitedTextDataTableExporterEx;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.sql.FlowgraphSQLGenerator;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class AFMDataPreviewHelper {

	/**
	 * A ContainerNode gets full flowgraph SQL that requires activation. A DataNode first tries a
	 * data source preview, which skips the activation check. Any other node, or a DataNode whose
	 * data source preview is null, gets generatePreview with activation required.
	 */
	public static boolean openSQLEditor(Node node, ISAPSystem sapSystem, boolean doExecute, Map<String, String> bindings) {
		String sql = null;
		boolean needsActivation = true;
		if (node instanceof ContainerNode) {
			sql = FlowgraphSQLGenerator.flowgraphToSql((ContainerNode) node, sapSystem, false, bindings);
		} else {
			if (node instanceof DataNode) {
				sql = FlowgraphSQLGenerator.generateDataSourcePreview((DataNode) node, sapSystem);
				needsActivation = false;
			}
			// Falling back here also resets needsActivation, because the generic preview depends
			// on activated content while the data source preview does not.
			if (sql == null) {
				sql = FlowgraphSQLGenerator.generatePreview(node, sapSystem, bindings);
				needsActivation = true;
			}
		}
		// The node's EMF resource is what later resolves both the SAP system and the version info
		// used by the activation check.
		return openSQLEditor(node.eResource(), sql, needsActivation, doExecute);
	}

	/**
	 * Returns false when activation fails, when no SAP system is found for the resource, or when
	 * the system offers no JDBC connection properties. Otherwise it returns true once the editor
	 * has been requested, whether or not doExecute runs the SQL.
	 */
	public static boolean openSQLEditor(Resource resource, String sql, boolean needsActivation, boolean doExecute) {
		if (needsActivation) {
			if (!checkActivation(resource)) {
				return false;
			}
		}

		ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(resource);
		if (sapSystem == null) {
			return false;
		}

		Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
		if (adapter instanceof IJDBCConnectionProps) {
			IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
			ConnectionResource connectionResource = new ConnectionResource(null, sapSystem.getName());
			connectionResource.setSAPSystem(sapSystem);
			connectionResource.setJDBCConnectionProps(props);

			// The timestamp suffix gives each preview editor a distinct title, so repeated
			// previews of the same flowgraph can be told apart.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
			String time = format.format(new Date());

			SQLResource sqlRes = new SQLResource(connectionResource, Messages.AFMDataPreviewHelper_FLOWGRAPH_DATA_PREVIEW_XTIT + " " + time); //$NON-NLS-1$

			ResourceEditorInput input = new ResourceEditorInput(sqlRes, sql);
			// This assumes an active workbench window and page exist; it runs on the caller's
			// thread.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			OpenEditorHelper.openSQLEditorFormEditorInUI(input, doExecute, page);
			return true;
		}

		return false;
	}

	public static boolean openDataPreview(TableType output, ISAPSystem sapSystem, Map<String, String> bindings) {
		if (sapSystem == null) {
			return false;
		}
		String sql = null;
		// The connection is opened before the activation check, so every failure path below closes
		// it explicitly.
		Connection conn = SAPSystemUtil.createConnection(sapSystem);
		if (conn == null) {
			return false;
		}
		final String[] tableName = new String[1];
		try {
			if (!checkActivation(output.eResource())) {
				SAPSystemUtil.closeConnection(conn);
				return false;
			}
			sql = FlowgraphSQLGenerator.generatePreview(output, sapSystem, bindings);

			boolean success;
			// bindings must not be null here. If the output name is bound to a table, that table
			// is used directly and the last statement is run as a plain execute. Otherwise the
			// table is looked up by the key node name + "_" + output name + "_TAB", so node AGG
			// with output OUT gives "AGG_OUT_TAB".
			if (bindings.get(output.getName()) != null) {
				tableName[0] = bindings.get(output.getName());
				success = executeAndFindTable(conn, sql, null, null);
			} else {
				final String outputName = output.getNode().getName() + "_" + output.getName() + "_TAB"; //$NON-NLS-1$ //$NON-NLS-2$
				success = executeAndFindTable(conn, sql, outputName, tableName);
			}
			// tableName[0] stays null when no result row matched the lookup key.
			if (!success || tableName[0] == null) {
				SAPSystemUtil.closeConnection(conn);
				return false;
			}
		} catch (RuntimeException e) {
			SAPSystemUtil.closeConnection(conn);
			return false;
		}
		// the connection stays open for the data preview
		openDataPreview(conn, tableName[0]);
		return true;
	}

	/**
	 * The active editor must have no unsaved changes, and the resource's version, if one is known,
	 * must be ACTIVE. A null version info passes. Each failure shows an error dialog on the active
	 * editor's shell.
	 */
	private static boolean checkActivation(Resource resource) {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		Shell shell = editor.getSite().getShell();
		if (editor.isDirty()) {
			MessageDialog.openError(shell, Messages.AFMDataPreviewHelper_SAVE_NEEDED_XTIT, Messages.AFMDataPreviewHelper_SAVE_NEEDED_YMSE);
			return false;
		}
		IVersionInfo versionInfo = SAPSystemUtil.getVersionInfo(resource);
		if (versionInfo != null && versionInfo.getType() != VersionType.ACTIVE) {
			MessageDialog.openError(shell, Messages.AFMDataPreviewHelper_ACTIVATE_NEEDED_XTIT, Messages.AFMDataPreviewHelper_ACTIVATE_NEEDED_YMSE);
			return false;
		}
		return true;
	}

	// Executes the flowgraph sql. Every line ending with ';' is a statement; all
	// but the last are executed first. If outputName is null, the last statement
	// is executed as well. If outputName is passed as non-null, the result set of
	// the last statement is assumed to consist of two columns, one for output
	// name and the other for table name, and the matching table name is stored
	// in res[0].
	private static boolean executeAndFindTable(final Connection conn, final String sql, final String outputName, final String[] res) {
		// Single-element arrays let the anonymous runnable write results that this method reads
		// after the progress service returns.
		final boolean[] success = new boolean[1];
		success[0] = true;
		if (res != null && res.length > 0) {
			res[0] = null;
		}
		try {
			// With fork set to true, the runnable runs on a worker thread while the dialog blocks,
			// and the user may cancel it.
			PlatformUI.getWorkbench().getProgressService().run(true, true, new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					monitor.beginTask(Messages.AFMDataPreviewHelper_EXECUTING_FLOWGRAPH_XMSG, 1);

					Statement stmt = null;
					ResultSet result = null;

					try {
						stmt = conn.createStatement();
						if (stmt == null) {
							AFMPlugin.getInstance().logError(Messages.AFMDataPreviewHelper_FLOWGRAPH_EXEC_FAILED_YMSE);
							return;
						}
						// Lines without a trailing ';' are dropped. For example, "CREATE X;\nCALL
						// P;\nSELECT A, B FROM T;" yields three statements: CREATE and CALL are
						// executed, and SELECT is the one queried.
						String[] queries = sql.split("\\n"); //$NON-NLS-1$
						LinkedList<String> preExecution = new LinkedList<String>();
						for (String query : queries) {
							query = query.trim();

							if (!query.isEmpty()) {
								char last = query.charAt(query.length() - 1);
								if (last == ';') {
									preExecution.add(query.substring(0, query.length() - 1));
								}
							}
						}
						if (!preExecution.isEmpty()) {
							// The last statement is removed first so the loop runs only the
							// preparatory statements, in their original order.
							String executeStmt = preExecution.removeLast();
							for (String query : preExecution) {
								stmt.execute(query);
							}
							if (outputName != null) {
								result = stmt.executeQuery(executeStmt);
								// The first row whose first column equals outputName wins. If none
								// matches, res[0] keeps the null set at entry.
								while (result.next()) {
									String name = result.getString(1);
									if (outputName.equals(name)) {
										res[0] = result.getString(2);
										break;
									}
								}
							} else {
								stmt.execute(executeStmt);
							}
						}
					} catch (SQLException e) {
						success[0] = false;
						final String msg = NLS.bind(Messages.AFMDataPreviewHelper_FLOWGRAPH_EXEC_FAILED_YMSE, e.getMessage());
						// The worker thread cannot open SWT dialogs, so the message is posted to
						// the UI thread, while logging happens immediately.
						Display.getDefault().asyncExec(new Runnable() {

							@Override
							public void run() {
								AFMPlugin.showDialog(1, Messages.AFMDataPreviewHelper_FLOWGRAPH_DATA_PREVIEW_XTIT, msg);
							}
						});
						AFMPlugin.getInstance().logError(msg);
					} finally {
						// The statement and any result set are closed on every path, but the
						// connection itself is left open for the caller.
						SAPSystemUtil.close(stmt, result);
					}
					monitor.done();
				}
			});
		} catch (InvocationTargetException e) {
			AFMPlugin.getInstance().logError(Messages.AFMDataPreviewHelper_INVOKE_FAILED_YMSE);
			success[0] = false;
		} catch (InterruptedException e) {
			success[0] = false;
		}
		return success[0];
	}

	/**
	 * Reads the table through the given connection, which this method does not close. The editor
	 * is titled with fullTableName and offers raw data, profiling and analysis views in that
	 * order.
	 */
	public static void openDataPreview(Connection connection, String fullTableName) {

		// create the data provider for the given table
		TableResultSetDelegationProvider dataProvider = new TableResultSetDelegationProvider(fullTableName, connection);

		// configure the default D.E. items to be used
		List<DataExplorerItem> items = new ArrayList<DataExplorerItem>();

		// configure the operations for the items
		RawDataDataExplorerItem rawDataItem = new RawDataDataExplorerItem();
		// The raw data view loads rows as soon as the editor opens, without waiting for the user
		// to refresh.
		rawDataItem.setAutoRefreshOnOpen(true);

		// set the formatter
		rawDataItem.setFormatter(new DefaultQueryObjectFormatter());

		// One exporter array is shared by the raw data and analysis items, so both offer the same
		// delimited text, HTML and XML export formats.
		DataTableExporter[] dataTableExporters = new DataTableExporter[] { new DelimitedTextDataTableExporterEx(), new HTMLDataTableExporter(), new XMLDataTableExporter() };
		rawDataItem.setDataTableExporters(dataTableExporters);

		// set the analysis related items
		AnalysisDataExplorerItem analysisItem = new AnalysisDataExplorerItem();
		analysisItem.setDataTableExporters(dataTableExporters);
		AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[] { new ChartAnalysisRenderer(), new TableAnalysisRenderer() };
		analysisItem.setAnalysisRenderers(analysisRenderers);

		// add to the item list
		items.add(rawDataItem);
		items.add(new ProfilingDataExplorerItem());
		items.add(analysisItem);

		// now construct the pane item editor input and open the “Data Explorer” editor
		DataExplorerInput dataExplorerDelegationEditorInput = new DataExplorerInput(dataProvider, items);

		DataExplorer.openDataExplorerEditor(fullTableName, dataExplorerDelegationEditorInput);
	}
}
