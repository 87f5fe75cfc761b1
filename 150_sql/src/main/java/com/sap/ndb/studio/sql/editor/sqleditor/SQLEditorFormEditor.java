/*
 * Puts an SQL text editor on the first page of a multi-page editor, with a log console below the
 * pages, and runs the text's statements as background execute jobs. Each execute entry point
 * checks the connection and preferences, has the embedded SQLEditor split the text into statements
 * and schedules one job. done() receives each finished job of this editor, logs and shows its
 * result, and starts the next statement until none remain, the run is canceled or stop-on-error
 * ends it. An explain plan run chains three jobs per statement, keeping the plan result in the
 * m_remember fields between them. Prepared statements get a parameter page, and connection
 * changes, saving and the plan visualizer commands all act on the resource behind the
 * ResourceEditorInput.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClose;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ChooseConnectionAction;
import com.sap.ndb.studio.sql.action.CloseAllResultAction;
import com.sap.ndb.studio.sql.action.CloseSubWindowAction;
import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.action.SQLStatementHistoryAction;
import com.sap.ndb.studio.sql.dbutil.PreparedParameter;
import com.sap.ndb.studio.sql.editor.CatalogEditorActionBarContributor;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.SQLExecuteJob;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.planviz.PartManager;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultDrawSchedulingRule;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPersistableEditor;
import org.eclipse.ui.ISaveablePart2;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.part.MultiPageSelectionProvider;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.ITextEditorActionDefinitionIds;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheet;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * Most ITextEditor methods are forwarded to the embedded m_sqlEditor, and saving and dirty state
 * also come from it, so m_sqlEditor must exist (addPages has run) before they are called. The job
 * listener methods come from the superclass's role as listener of the execute jobs.
 */
public class SQLEditorFormEditor extends SQLExecuteFormEditor implements ITextEditor, IPersistableEditor, ISaveablePart2,
		IPreparable, IPartListener, ISAPSystemClose {

	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor"; //$NON-NLS-1$

	/**
	 * View id used by refreshPropertiesView to find the workbench property sheet and push this
	 * editor's properties into it.
	 */
	private static final String ORG_ECLIPSE_UI_VIEWS_PROPERTY_SHEET = "org.eclipse.ui.views.PropertySheet"; //$NON-NLS-1$

	/**
	 * Stored under the "name" data key of the log widget, so other code can identify the log text
	 * control.
	 */
	private static final String SQL_EDITOR_LOG = "sqleditor.logwindow"; //$NON-NLS-1$

	/**
	 * Markers searched for in every message that reaches the console; if any of the five occurs,
	 * checkForReconnectMenu sets m_connectionLost, otherwise it clears it.
	 */
	private static final String CONNECTION_LOST_ERROR_1 = "-708"; //$NON-NLS-1$
	private static final String CONNECTION_LOST_ERROR_2 = "-813"; //$NON-NLS-1$
	private static final String CONNECTION_LOST_ERROR_3 = "-807"; //$NON-NLS-1$
	private static final String CONNECTION_LOST_ERROR_4 = "Connection reset"; //$NON-NLS-1$
	private static final String CONNECTION_LOST_ERROR_5 = Resources.No_Connection_YMSG;

	/**
	 * The select is built as this prefix + plan id + the suffix, giving the plan rows of one
	 * explain run ordered by operator id.
	 */
	public static final String SQL_FOR_EXPLAIN_PLAN_RESULT_1 = "select * from sys.explain_plan_table  where statement_name = '"; //$NON-NLS-1$
	public static final String SQL_FOR_EXPLAIN_PLAN_RESULT_2 = "' order by operator_id"; //$NON-NLS-1$

	/**
	 * Closed with the plan id and a single quote, so the delete removes only the rows written by
	 * the current explain run.
	 */
	public static final String SQL_FOR_DELETE_PLAN_RESULT = "delete from sys.explain_plan_table where statement_name = '"; //$NON-NLS-1$

	// /////////////////////////////////////////////////////////////////
	// Members
	// /////////////////////////////////////////////////////////////////

	private static final boolean USE_STUDIO_CONSOLE = false;
	/**
	 * Hold the plan result of a finished select job (type 1006) until the delete job (type 1007)
	 * has finished, then they are displayed and set back to null.
	 */
	private ResultSet m_rememberResult = null;
	private Statement m_rememberStmt = null;
	private CallableStatement m_rememberCallStmt = null;
	private String m_rememberSql = null;

	private StyledText m_textLog;

	/**
	 * Black for normal log messages and red for errors; setConsoleText applies one of them to each
	 * appended message.
	 */
	private final Color m_textOKColor = new Color(null, 0, 0, 0);
	private final Color m_textErrorColor = new Color(null, 255, 0, 0);

	/**
	 * Shared with the backward and forward history actions created in createPageContainer;
	 * updateSQLStatementHistory adds to it and refreshes both actions.
	 */
	private final SQLStatementHistory m_statementHistory = new SQLStatementHistory(this);
	private SQLStatementHistoryAction m_historyBackward;
	private SQLStatementHistoryAction m_historyForward;

	/**
	 * Both are -1 while no batch is being timed; the duration sums job durations in nanoseconds
	 * and is turned into milliseconds only when the summary is logged.
	 */
	private long m_batchDuration = -1;
	private long m_batchStmtCount = -1;

	protected SQLEditor m_sqlEditor;

	/**
	 * Filled by SQLStudioUIPlugin.selectPossibleSchemas during internalInit.
	 */
	private final Vector<String> m_possibleSchemas = new Vector<String>();
	/**
	 * Properties object shown in the property sheet; internalInit rebuilds it for each connection
	 * or system change.
	 */
	private SQLEditorProperties m_sqlProperties;

	/**
	 * Recomputed by checkSplitStatementsPossible before each run; false means the whole text is
	 * sent as one statement and statement positions and error annotations are not used.
	 */
	private boolean m_splitStatements = true;

	// /////////////////////////////////////////////////////////////////
	// Internal Class
	// /////////////////////////////////////////////////////////////////

	// provides always a property resource for the selection provider
	private class MySelectionProvider extends MultiPageSelectionProvider {

		public MySelectionProvider(MultiPageEditorPart multiPageEditor) {
			super(multiPageEditor);
		}

		/**
		 * The selection is the same whatever page is active, so the property sheet keeps showing
		 * the SQL properties even on result or parameter pages.
		 */
		@Override
		public ISelection getSelection() {
			// Before any page exists, or before internalInit has created the properties, an empty
			// selection is reported.
			if (pages.size() < 1) {
				return new StructuredSelection();
			}
			if (m_sqlProperties != null) {
				return new StructuredSelection(m_sqlProperties);
			}
			return new StructuredSelection();
		}
	}

	/**
	 * Shared by all editors of this class; getConnectionContainer registers each editor's plan
	 * visualizer connection here and dispose removes it.
	 */
	protected static PartManager partManager = PartManager.Singleton.INSTANCE.getSingleton();
	/**
	 * Created lazily by getConnectionContainer and recreated whenever the editor's JDBC connection
	 * object changes.
	 */
	private ConnectionContainer planVizConnection;
	private Map<Integer, Integer> columnPlanIndexMap = Maps.newHashMap();
	private ExceptionManager exceptionManager = ExceptionManager.getInstance();

	// /////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////
	/**
	 * Default constructor.
	 */
	public SQLEditorFormEditor() {
		super();
	}

	// /////////////////////////////////////////////////////////////////
	// Implementation of ITextEditor
	// /////////////////////////////////////////////////////////////////

	public void setNewInput(IEditorInput input) {
		// Only a different input triggers the change notification and renames the tab; the cast
		// requires a ResourceEditorInput.
		if (!getEditorInput().equals(input)) {
			setInputWithNotify(input);

			setMyPartName(((ResourceEditorInput) input).getResource());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#addPages()
	 */
	@Override
	protected void addPages() {

		try {

			// Make the editor's tabs appear on top
			CTabFolder folder = (CTabFolder) getContainer();
			folder.setTabPosition(SWT.TOP);

			// On every tab switch the outline is reset, the property sheet goes back to sorted
			// entries and the current selection is fired again, so views listening to the site see
			// the same selection as after a fresh activation.
			folder.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					super.widgetSelected(e);

					getSQLEditor().getOutlinePage().resetControl();
					resetPropertySheetSorter(true);

					ISelectionProvider outerProvider = getSite().getSelectionProvider();
					SelectionChangedEvent event = new SelectionChangedEvent(outerProvider, outerProvider
							.getSelection());
					// The site's provider is the MySelectionProvider set in init, so the cast
					// holds and its getSelection returns the SQL properties.
					MultiPageSelectionProvider provider = (MultiPageSelectionProvider) outerProvider;
					provider.fireSelectionChanged(event);
					provider.firePostSelectionChanged(event);
				}
			});

			FormToolkit toolkit = getToolkit();
			toolkit.adapt(getContainer(), false, false);

			// A resource that is not an SQLResource opens the SQL page read-only.
			boolean readOnly = false;
			IConnectionResource resource = ((ResourceEditorInput) getEditorInput()).getResource();
			if (!(resource instanceof SQLResource)) {
				readOnly = true;
			}
	
			// Page 0 is always the SQL editor; other methods rely on this, for example the
			// prepared statement helpers skip index 0.
			m_sqlEditor = new SQLEditor(this, readOnly);
			addPage(0, m_sqlEditor, getEditorInput());
			setPageImage(0, Images.IMAGES_OBJ16.SQL.image());
			setPageText(0, Resources.SQL_Page_Name_XTIT);
			setActivePage(0);
	
			updateActionBars();
			setHeaderInfo();
			setFocus();
		} catch (PartInitException ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {
		// A save may give the text editor a new input, so it is taken over here before the
		// workspace copy is refreshed.
		m_sqlEditor.doSave(monitor);
		setNewInput(m_sqlEditor.getEditorInput());
		refreshIResource(monitor);
	}

	/**
	 * Maps the input's URI to workspace files and refreshes the first match, so the workspace
	 * notices content written outside its own API; a file outside the workspace gives no match and
	 * nothing is refreshed.
	 */
	private void refreshIResource(IProgressMonitor monitor) {
		if (getEditorInput() != null && getEditorInput() instanceof IEditorInput) {
			IFileStore fileStore = null;

			try {
				fileStore = EFS.getStore(((ResourceEditorInput) getEditorInput()).getURI());

				IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
				IFile[] files = workspaceRoot.findFilesForLocationURI(fileStore.toURI());

				if (files != null && files.length > 0) {
					files[0].refreshLocal(IResource.DEPTH_ONE, monitor);
				}
			} catch (CoreException ex) {
				logError(Resources.ErrorText_Save_Editor_YMSG, ex);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#doSaveAs()
	 */
	public void doSaveAs() {

		m_sqlEditor.doSaveAs();
		setNewInput(m_sqlEditor.getEditorInput());
		refreshIResource(new NullProgressMonitor());
	}

	public void doAutosave(IMemento memento, IProgressMonitor monitor, boolean onClose) {
		// Same sequence as doSave: the text editor writes the autosave data, then its possibly new
		// input is adopted and the workspace file refreshed.
		m_sqlEditor.doAutosave(memento, monitor, onClose);
		setNewInput(m_sqlEditor.getEditorInput());
		refreshIResource(monitor);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#isDirty()
	 */
	@Override
	public boolean isDirty() {
		return m_sqlEditor.isDirty();
	}

	public boolean isSaveOnCloseNeeded() {
		// Called by page when closing an editor
		// ...to decide whether to prompt user
		return SQLStudioUIPlugin.getPreferences().getConfirmSaving();
	}

	/**
	 * NO closes without a prompt when the preference turns confirmation off; DEFAULT leaves the
	 * decision to the workbench's usual save prompt.
	 */
	public int promptToSaveOnClose() {
		if (!isSaveOnCloseNeeded()) {
			return ISaveablePart2.NO;
		}

		return ISaveablePart2.DEFAULT;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return m_sqlEditor.isSaveAsAllowed();
	}

	/**
	 * Save the state of the editor in a memento
	 * @param memento
	 */
	public void saveState(IMemento memento) {
		if (m_sqlEditor != null) {
			m_sqlEditor.saveState(memento);
		}
	}

	/**
	 * Restore the state of the editor from a memento
	 * @param memento
	 */
	public void restoreState(IMemento memento) {
		if (m_sqlEditor != null) {
			m_sqlEditor.restoreState(memento);
		}
	}

	@Override
	protected void internalInit() {

		// Runs for each new connection or system: the schema list is reloaded for the current
		// connection and a new properties object is attached to the resource, which must be an
		// SQLResource here.
		ResourceEditorInput editorInput = (ResourceEditorInput) getEditorInput();
		IConnectionResource resource = editorInput.getResource();

		SQLStudioUIPlugin.selectPossibleSchemas(this, getConnection(), m_possibleSchemas);

		m_sqlProperties = new SQLEditorProperties(this, resource.getSAPSystem());

		((SQLResource) resource).setSQLProperties(m_sqlProperties);
	}

	// /////////////////////////////////////////////////////////////////
	// Implementation of ExecuteJob
	// /////////////////////////////////////////////////////////////////

	@Override
	public void setHeaderInfo() {
		// Header text is derived from the current connection and resource each time, so it must be
		// called again after any connection change.
		SQLStudioUIPlugin.setHeaderTextFromConnection(getConnection(),
				((ResourceEditorInput) getEditorInput()).getResource(), getHeaderForm());
	}

	public void aboutToRun(IJobChangeEvent event) {
	}

	public void awake(IJobChangeEvent event) {
	}

	public void done(IJobChangeEvent event) {
		/*
		 * Handles a finished execute job of this editor. Explain plan jobs are chained: the explain statement is followed by a select
		 * from the explain plan table, which is followed by a delete of the plan entries; after the delete the remembered plan result
		 * is displayed. Other jobs log their message and display their result. Afterwards the next statement is started, unless the
		 * job was canceled or an error occurred with "stop on error" set.
		 */
		if (event.getJob() instanceof SQLExecuteJob) {

			// Only jobs whose identifier is this editor are handled, because jobs of other editors
			// report to the same listener methods.
			final SQLExecuteJob job = (SQLExecuteJob) event.getJob();

			if (job.getIdentifier() == this) {

				// Cleared and the action re-enabled before the disposed check, so no stale job
				// reference or disabled action remains if the editor is closing.
				m_executeJob = null;

				// re-enable action
				getExecuteSQLAction().setEnabled(true);

				if (m_disposed) {
					return;
				}

				// 1005: explain plan, 1006: select plan result, 1007: delete plan result
				if (job.getType() == 1005 || job.getType() == 1006 || job.getType() == 1007) {
					try {
						if (job.getResult().getException() != null) {
							m_hasSQLError = true;
							logErrorText(job.getSQL(), job.getResult().getException(), job.getResult().getMessage());
							// done() may run outside the UI thread, so page switching is posted
							// with syncExec; showing page 0 puts the error annotation of the SQL
							// page in view.
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									setActivePage(0);
								}
							});
						} else {
							log(job.getResult().getMessage());
							if (job.getType() == 1005) {

								m_rememberSql = job.getSQL();
								// Cuts the generated prefix off again to log the user's own
								// statement. For plan id "P1" the prefix is 35 + 2 + 6 = 43
								// characters, so substring(43) yields the original statement; this
								// requires getPlanID() to return the same id used when the explain
								// text was built.
								int indexStOnl = "explain plan set statement_name = '".length() + getPlanID().length() //$NON-NLS-1$
										+ "' for ".length(); //$NON-NLS-1$
								m_rememberSql = "EXPLAIN PLAN FOR \n" + m_rememberSql.substring(indexStOnl); //$NON-NLS-1$

								handleBatchExecutionTime(job);

								String sql2 = SQL_FOR_EXPLAIN_PLAN_RESULT_1 + getPlanID() + SQL_FOR_EXPLAIN_PLAN_RESULT_2;
								// execute the select statement
								createExecuteJobForExplainPlan(sql2, 1006);
								return;
							} else if (job.getType() == 1006) {

								m_rememberResult = job.getJDBCResult();
								// Statement and call statement are remembered with the result set,
								// so the later display can manage them together after the plan
								// rows are deleted.
								m_rememberStmt = job.getJDBCResult() != null ? job.getJDBCResult().getStatement() : null;
								m_rememberCallStmt = job.getDBProcStatement();
								if (m_rememberSql == null || m_rememberSql.length() == 0) {
									m_rememberSql = job.getSQL();
								}

								handleBatchExecutionTime(job);

								// The delete text already contains the id, so m_planID can be
								// cleared right after the job is created.
								String sql2 = SQL_FOR_DELETE_PLAN_RESULT + getPlanID() + "'"; //$NON-NLS-1$
								createExecuteJobForExplainPlan(sql2, 1007);
								m_planID = null;
								return;
							} else {
								// Reached only for type 1007; the remembered fields are then
								// cleared so a later explain run cannot show an old result.
								displayExplainResult(m_rememberResult, m_rememberStmt, m_rememberCallStmt, m_rememberSql);
								m_rememberResult = null;
								m_rememberStmt = null;
								m_rememberCallStmt = null;
								m_rememberSql = null;
							}
						}

						// The run continues when it was not canceled and either stop-on-error is
						// off or no error has occurred; m_hasSQLError is only reset when a new run
						// starts, so one failure stays recorded for the rest of the batch.
						if (!job.getCanceled() // not canceled
								&& (!   SQLStudioUIPlugin.getPreferences().getStopOnError() // and no stop on error
										|| !m_hasSQLError)) {
	
							if (m_nextStepPos == null) { // next one as usual
								handleBatchExecutionTime(job);
								if (m_splitStatements) {
									nextExplainExecuteJob();
								}
							} else { // Marked or highlighted (next one not ran)
								// In single-step mode the next statement was set aside in
								// m_nextStepPos and is only highlighted, not run.
								markNextStatement();
							}
	
						} else if (job.getCanceled()
								|| (m_hasSQLError && SQLStudioUIPlugin.getPreferences().getStopOnError())) { // Stop on Error is set
	
							// Canceled or stopped on error: the statement loop is ended and the
							// step position dropped, so the next execution starts from a fresh
							// selection.
							m_sqlEditor.finishStatementLoop();
							if (m_nextStepPos == null) {
								handleBatchExecutionTime(job);
							}
							m_nextStepPos = null; // forget
						}
					} catch (Exception ex) {
						logError(Resources.Error_Job_Execute_YMSG, ex);
					}

					return;
				}

				try {
					// remember last execution
					updateSQLStatementHistory(job.getSQL());

					// log the warnings of the connection first
					try {
						if (m_connection != null) {
							// Walks the whole warning chain of the connection and clears it
							// afterwards, so the same warnings are not logged again after the next
							// statement.
							for (SQLWarning warn = m_connection.getWarnings(); warn != null; warn = warn.getNextWarning()) {
								logError(warn.toString());
							}

							m_connection.clearWarnings();
						}
					} catch (Exception ex) {
						logError(Resources.Error_Job_Execute_YMSG, ex);
					}

					if (job.getResult().getException() != null) {
						m_hasSQLError = true;

						logErrorText(job.getSQL(), job.getResult().getException(), job.getResult().getMessage());

						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								setActivePage(0);
							}
						});
					} else {

						// A statement starting with CONNECT changes the connection, so the header
						// is rebuilt on the UI thread.
						if (job.getSQL().toUpperCase().startsWith("CONNECT")) { //$NON-NLS-1$

							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									setHeaderInfo();
								}
							});

						}

						// Type 1040 jobs neither log a message nor open a result page here.
						if (job.getType() != 1040) {
							log(job.getResult().getMessage());
							displayResult(job.getJDBCResult(),
									job.getJDBCResult() != null ? job.getJDBCResult().getStatement() : null,
									job.getDBProcStatement(), job.getSQL(), job.getResultLayout());
						}
					}

					if (!job.getCanceled() // not canceled
							&& (!   SQLStudioUIPlugin.getPreferences().getStopOnError() // and no stop on error
									|| !m_hasSQLError)) {

						if (m_nextStepPos == null) { // next one as usual
							handleBatchExecutionTime(job);
							if (m_splitStatements) {
								nextExecuteJob();
							}
						} else { // Marked or highlighted (next one not ran)
							markNextStatement();
						}

					} else if (job.getCanceled()
							|| (m_hasSQLError && SQLStudioUIPlugin.getPreferences().getStopOnError())) { // Stop on Error is set

						m_sqlEditor.finishStatementLoop();
						if (m_nextStepPos == null) {
							handleBatchExecutionTime(job);
						}
						m_nextStepPos = null; // forget
					}

				} catch (Exception ex) {
					logError(Resources.Error_Job_Execute_YMSG, ex);
				}
			}
		}
	}

	/**
	 * Sums job durations over a split batch and logs one summary after its last statement. Example
	 * with three statements of 2, 3 and 5 ms (in nanoseconds): the first call starts at 0 because
	 * another statement follows, the third finds none left, giving 10,000,000 ns, which is logged
	 * as 10 ms for 3 statements. A single statement is never counted, since the duration is -1 and
	 * no statement follows.
	 */
	private void handleBatchExecutionTime(SQLExecuteJob job) {
		if (!m_splitStatements) {
			m_batchDuration = -1;
			m_batchStmtCount = -1;
		}
		else {
			if (m_batchDuration != -1 || m_sqlEditor.hasNextValidStatement()) {
				if (m_batchDuration == -1) {
					m_batchDuration = 0;
				}
				m_batchDuration += job.getDuration();
				if (m_batchStmtCount == -1) {
					m_batchStmtCount = 0;
				}
				++m_batchStmtCount;
	
				// Types 1005 and 1006 are not the last job of an explain chain, so the summary
				// waits for the 1007 delete job even when no statement remains.
				if (!m_sqlEditor.hasNextValidStatement()
						&& job.getType() != 1005
						&& job.getType() != 1006
				) {
	
					if (m_batchDuration > -1 && m_batchStmtCount > -1) {
						m_batchDuration = m_batchDuration / 1000000; // milliseconds
						String msg = NLS.bind(Resources.Time_Msg_All_Stmts_YMSG, Long.valueOf(m_batchStmtCount),
								CatalogUIPlugin.formatMilliSeconds(m_batchDuration));
						log(msg);
					}
					m_batchDuration = -1;
					m_batchStmtCount = -1;
				}
			}
		}
	}

	public void running(IJobChangeEvent event) {
	}

	public void scheduled(IJobChangeEvent event) {
	}

	public void sleeping(IJobChangeEvent event) {
	}

	/**
	 * STEP
	 * 
	 * <ol>
	 * <li>The connection is prepared for execution</li>
	 * <li>To verify whether size limit to split is reached</li>
	 * <li>Send the one after selected one to SQLEditor to keep OFFSET and LENGTH</li>
	 * <li>Execute the internal method</li>
	 * </ol>
	 */
	public void executeSQLStep() {
		// Prepared statements are scheduled inside prepareExecuteSQL, which then returns false, so
		// stepping ends here for them.
		if (!prepareExecuteSQL()) {
			return;
		}

		checkSplitStatementsPossible();

		internalExecuteSQLCursorPos(true);
	}

	/**
	 * After a single step the next statement to be executed is highlighted without modifying the state.
	 */
	private void markNextStatement() {
		// Runs on the UI thread; with no next statement the selection collapses to the start of
		// the text.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (m_nextStepPos != null) {
					TextSelection newSelection = new TextSelection(m_nextStepPos.offset, m_nextStepPos.length);
					SQLEditorFormEditor.this.getSelectionProvider().setSelection(newSelection);
				}
				else {
					SQLEditorFormEditor.this.getSelectionProvider().setSelection(new TextSelection(0, 0));
				}
			}
		});
	}

	/**
	 * EXECUTE_STEP_CURSOR_POSITION
	 * 
	 * <ol>
	 * <li>To verify whether size limit to split is reached</li>
	 * <li>The first one starting before caret position is selected to be executed</li>
	 * <li>Send the one after selected one to SQLEditor to keep OFFSET and LENGTH</li>
	 * <li>Execute the internal method, pass false for no single step</li>
	 * </ol>
	 */
	public void executeSQLCursorPos() {
		checkSplitStatementsPossible();

		internalExecuteSQLCursorPos(false);
	}

	/**
	 * Uses the caret offset to choose one statement. Example with statements at (0,10) and (12,8)
	 * and the caret at 15: the first fails because 0 + 10 < 15, the second holds since 12 <= 15 <=
	 * 20. The iteration is then narrowed to that statement alone, so nextExecuteJob runs only it.
	 * If no statement contains the caret, the iteration is used up and nothing is run.
	 */
	private void internalExecuteSQLCursorPos(boolean bExecuteStep) {
		if (!prepareExecuteSQL()) {
			return;
		}

		if (m_splitStatements) {
			// execute the first statement containing the caret position
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			m_sqlEditor.initValidStatements();
			while (m_sqlEditor.hasNextValidStatement()) {
				Position pos = m_sqlEditor.nextValidStatementPosition();
				if (pos.offset > -1 && pos.offset <= selection.getOffset()
						&& pos.offset + pos.length >= selection.getOffset()) {
					if (bExecuteStep) {
						// Stepping remembers the statement after the chosen one so done() can
						// highlight it when the job finishes.
						if (m_sqlEditor.hasNextValidStatement()) {
							m_nextStepPos = m_sqlEditor.nextValidStatementPosition();
						}
						else {
							m_nextStepPos = null;
						}
					} else {
						m_nextStepPos = null;
					}
					m_sqlEditor.initValidStatements(pos.offset, pos.length);
					m_sqlEditor.selectAndReveal(pos.offset, pos.length);
					break;
				}
			}
		}

		// Batch counters are reset before the first job so handleBatchExecutionTime starts a new
		// sum.
		if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
			clearConsole();
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		nextExecuteJob();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor#executeSQL()
	 */
	@Override
	synchronized public void executeSQL() {
		if (!prepareExecuteSQL()) {
			return;
		}
		m_nextStepPos = null;

		checkSplitStatementsPossible();
		// With an empty selection all statements of the text are iterated, otherwise only those
		// inside the selected range.
		if (m_splitStatements) { // no or spaces is to fetch
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}
		}

		if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
			clearConsole();
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		nextExecuteJob();
	}

	@SuppressWarnings("deprecation")
	private void checkSplitStatementsPossible() {

		m_splitStatements = true;

		if (SQLStudioUIPlugin.getPreferences().getSplitLimit() > 0
				&& m_sqlEditor.getText().length() > SQLStudioUIPlugin.getPreferences().getSplitLimit()) {
			logError(Resources.StatementSplit_YMSG);
			m_splitStatements = false;
		}
	}

	/**
	 * Same checks as a normal run, then the explain chain is started for the first statement; the
	 * console is cleared only when statements are split.
	 */
	synchronized public void executeExplainPlan() {
		if (isExecuting()) {
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}

		if (!isConnected()) {
			getConnection(); // try to open connection
			if (!isConnected()) {
				logError(Resources.No_Connection_YMSG);
				return;
			}
		}

		try {
			if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
				cleanUp();
			}
		} catch (SQLException ex) {
			logError(Resources.Error_Job_Execute_YMSG, ex);
			return;
		}

		m_hasSQLError = false;

		m_nextStepPos = null;

		checkSplitStatementsPossible();

		if (m_splitStatements) { // no or spaces is to fetch
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}

			if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
				clearConsole();
			}
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		nextExplainExecuteJob();
	}

	/**
	 * After the usual checks, schema and parameters travel to the visualizer command handler in
	 * the event's data map; a failure of the command turns into an unchecked exception.
	 */
	synchronized public void executeShowCompileGraph(String schemaName, String parameters) {
		if (isExecuting()) {
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}

		if (!isConnected()) {
			getConnection(); // try to open connection
			if (!isConnected()) {
				logError(Resources.No_Connection_YMSG);
				return;
			}
		}

		try {
			if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
				cleanUp();
			}
		} catch (SQLException ex) {
			logError(Resources.Error_Job_Execute_YMSG, ex);
			return;
		}

		m_hasSQLError = false;

		m_nextStepPos = null;

		checkSplitStatementsPossible();

		if (m_splitStatements) { // no or spaces is to fetch
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}

			if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
				clearConsole();
			}
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		// invoke the plan visualizer command
		Map<String, String> params = new HashMap<String, String>();
		params.put("param_sql_schema", schemaName); //$NON-NLS-1$
		params.put("param_sql_parameters", parameters); //$NON-NLS-1$

		Event event = new Event();
		event.data = params;

		IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		try {
			handlerService.executeCommand("pvcommand.preparePlan", event); //$NON-NLS-1$
		} catch (Exception ex) {
			throw new RuntimeException("pvcommand.preparePlan not found", ex); //$NON-NLS-1$
		}

	}

	/**
	 * Same preparation as executeShowCompileGraph, but hands the map to the explain plan
	 * visualizer command.
	 */
	synchronized public void executeShowExplainGraph(String schemaName, String parameters) {
		if (isExecuting()) {
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}

		if (!isConnected()) {
			getConnection(); // try to open connection
			if (!isConnected()) {
				logError(Resources.No_Connection_YMSG);
				return;
			}
		}

		try {
			if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
				cleanUp();
			}
		} catch (SQLException ex) {
			logError(Resources.Error_Job_Execute_YMSG, ex);
			return;
		}

		m_hasSQLError = false;

		m_nextStepPos = null;

		checkSplitStatementsPossible();

		if (m_splitStatements) { // no or spaces is to fetch
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}

			if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
				clearConsole();
			}
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		// invoke the plan visualizer command
		Map<String, String> params = new HashMap<String, String>();
		params.put("param_sql_schema", schemaName); //$NON-NLS-1$
		params.put("param_sql_parameters", parameters); //$NON-NLS-1$

		Event event = new Event();
		event.data = params;

		IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		try {
			handlerService.executeCommand("pvcommand.visualizeExplainPlan", event); //$NON-NLS-1$
		} catch (Exception ex) {
			throw new RuntimeException("pvcommand.visualizeExplainPlan not found", ex); //$NON-NLS-1$
		}

	}

	/**
	 * Same preparation again, then the command for the executed-plan visualization receives the
	 * schema and parameters.
	 */
	synchronized public void executeShowExecutedGraph(String schemaName, String parameters) {
		if (isExecuting()) {
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}

		if (!isConnected()) {
			getConnection(); // try to open connection
			if (!isConnected()) {
				logError(Resources.No_Connection_YMSG);
				return;
			}
		}

		try {
			if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
				cleanUp();
			}
		} catch (SQLException ex) {
			logError(Resources.Error_Job_Execute_YMSG, ex);
			return;
		}

		m_hasSQLError = false;

		m_nextStepPos = null;

		checkSplitStatementsPossible();

		if (m_splitStatements) { // no or spaces is to fetch
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}

			if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
				clearConsole();
			}
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		// invoke the plan visualizer command
		Map<String, String> params = new HashMap<String, String>();
		params.put("param_sql_schema", schemaName); //$NON-NLS-1$
		params.put("param_sql_parameters", parameters); //$NON-NLS-1$

		Event event = new Event();
		event.data = params;

		IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		try {
			handlerService.executeCommand("pvcommand.visualizeExecutedPlan", event); //$NON-NLS-1$
		} catch (Exception ex) {
			throw new RuntimeException("pvcommand.visualizeExecutedPlan not found", ex); //$NON-NLS-1$
		}

	}

	/**
	 * Same preparation; the save command is run with a null event, so the schema argument is not
	 * passed on.
	 */
	synchronized public void executeSavePlan(String schemaName) {
		if (isExecuting()) {
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}

		if (!isConnected()) {
			getConnection(); // try to open connection
			if (!isConnected()) {
				logError(Resources.No_Connection_YMSG);
				return;
			}
		}

		try {
			if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
				cleanUp();
			}
		} catch (SQLException ex) {
			logError(Resources.Error_Job_Execute_YMSG, ex);
			return;
		}

		m_hasSQLError = false;

		m_nextStepPos = null;

		checkSplitStatementsPossible();

		if (m_splitStatements) { // no or spaces is to fetch
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}

			if (SQLStudioUIPlugin.getPreferences().getClearLog()) {
				clearConsole();
			}
		}

		m_batchDuration = -1;
		m_batchStmtCount = -1;

		IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		try {
			handlerService.executeCommand("pvcommand.savePlan", null); //$NON-NLS-1$
		} catch (Exception ex) {
			throw new RuntimeException("pvcommand.savePlan not found", ex); //$NON-NLS-1$
		}

	}

	/**
	 * Check whether the editor contains both a graph page and a <code>PreparedParamContainer</code>.
	 * 
	 * @return <code>true</code>, if both pages were found, otherwise <code>false</code>
	 */
	public boolean paramInputPageExists() {
		Object page;
		int size = pages.size();
		boolean existGraphPage = false;
		boolean existPrepPage = false;

		for (int i = 0; i < size; i++) {
			page = pages.get(i);
			if (page instanceof PreparedParamContainer) {
				existPrepPage = true;
			}

			if (existGraphPage && existPrepPage) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Sets the parameter values of the plan visualization prepared statement, or activates the parameter input page if there is no
	 * prepared statement.
	 * 
	 * @return <code>true</code>, if the parameter values were set, otherwise <code>false</code>
	 */
	public boolean preparePlanVizSQL() {

		// Parameter values go into the prepared statement held by the plan visualizer connection,
		// not the editor's own prepared statement.
		if (isPreparedStmt()) {

			if (!isConnected()) {
				return false;
			}

			PreparedStatement stmt = planVizConnection.getPreparedStatement();
			if (stmt == null) {
				logError(Resources.Prepared_Stmt_Null_YMSG);
				return false;
			}

			try {
				// Update numbered data
				setParameterValues(stmt, getPreparedParamValues());
				return true;
			}

			catch (Exception ex) {
				logError(Resources.Error_Prepared_Stmt_Values_YLOG, ex);
			}
		} else {

			// activate the parameter input page
			Display.getDefault().asyncExec(new Runnable() {
				// Activates the parameter page; with several such pages the last one in page order
				// ends up active.
				public void run() {
					int size = pages.size();

					for (int i = 0; i < size; i++) {

						Object page = pages.get(i);
						if (page instanceof PreparedParamContainer) {
							setActivePage(i);
						}
					}
				}
			});

		}

		return false;
	}

	/**
	 * Returns true only when a plain run may go on. A prepared statement is filled, its old result
	 * page closed and its own job (type 1000) scheduled, then false is returned so callers stop. A
	 * result page that is active is refreshed instead of running anything.
	 */
	private boolean prepareExecuteSQL() {
		if (isExecuting()) {
			logError(Resources.Job_Is_Running_YMSG);
			return false;
		}

		if (isPreparedStmt()) {

			if (!isConnected()) {

				return false;
			}

			PreparedStatement stmt = getPreparedStmt();
			if (stmt == null) {

				logError(Resources.Prepared_Stmt_Null_YMSG);
				return false;
			}

			try {
				// Update numbered data
				setParameterValues(stmt, getPreparedParamValues());

				// close the first result entry with same statement
				closePrepraredStatementResult(stmt);

				// execute the prepared statement in a separate job
				m_executeJob = new SQLExecuteJob(this, 1000, getConnection(), stmt, getPreparedSQL(),
						getPartName());
				// The scheduling rule keeps result jobs of this editor in the order they were
				// created.
				m_executeJob.setRule(new ResultDrawSchedulingRule(this)); // ensure jobs run in order of UI
				m_executeJob.schedule();

				// disable action
				getExecuteSQLAction().setEnabled(false);

			} catch (Exception ex) {
				logError(Resources.Error_Prepared_Stmt_Values_YLOG, ex);
			}
			return false;

		} else {

			// Refreshing happens before the connection check, so a result page can refresh without
			// a new connection attempt.
			if (getActiveEditor() instanceof ResultEditor) {
				((ResultEditor) getActiveEditor()).refresh();
				return false;
			}
			if (!isConnected()) {
				getConnection(); // try to open connection
				if (!isConnected()) {
					logError(Resources.No_Connection_YMSG);
					return false;
				}
			}

			try {
				if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
					cleanUp();
				}
			} catch (SQLException ex) {
				logError(Resources.Error_Job_Execute_YMSG, ex);
				return false;
			}

			m_hasSQLError = false;
		}

		return true;
	}

	/**
	 * Searches from the last page backwards and removes only the first result page whose statement
	 * or procedure statement is the given one; nothing is closed when the preference to close
	 * results is off.
	 */
	private void closePrepraredStatementResult(PreparedStatement stmt) {

		if (!SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
			return;
		}

		IEditorPart part;
		ResultEditor resultEditor;

		// loop from bottom of the pages to top
		for (int i = getPageCount(); i > 0; i--) {
			part = getEditor(i - 1);

			if (part instanceof ResultEditor) {

				resultEditor = (ResultEditor) part;
				try {
					// remove the page related to the prepared statement
					if (resultEditor.getStatement() != null && resultEditor.getStatement().equals(stmt)) {
						removePage(i - 1);
						return;
					} else if (resultEditor.getDBProcStmt() != null && resultEditor.getDBProcStmt().equals(stmt)) {
						removePage(i - 1);
						return;
					}
				} catch (Exception ex) {
					logError(Resources.Error_Job_Execute_YMSG, ex);
				}

			}
		}
	}

	/**
	 * Schedules the job for the next statement; done() calls this again when that job finishes,
	 * which drives the loop. An SQLException while creating the job is logged as an error and the
	 * next statement tried; for other exceptions an open transaction is rolled back, and the loop
	 * goes on only for checked exceptions.
	 */
	private void nextExecuteJob() {

		String tmp = ""; // $NON-NLS-1$
		try {
			if (m_splitStatements) {
				if (m_sqlEditor.hasNextValidStatement()) {
					tmp = m_sqlEditor.nextValidStatement();
					if (tmp != null && tmp.length() > 0) {
						createExecuteJob(tmp);
					}
				}
			} else {
				tmp = m_sqlEditor.getText();
				if (tmp != null && tmp.length() > 0) {
					createExecuteJob(tmp);
				}
			}
		} catch (SQLException exsql) {
			m_executeJob = null;
			logErrorText(tmp, exsql, -1, -1, -1);
			if (m_splitStatements) {
				nextExecuteJob();
			}
		} catch (Exception ex) {
			m_executeJob = null;
			try {
				logError(Resources.Error_Job_Execute_YMSG, ex);
				if (!getConnection().getAutoCommit()) {
					getConnection().rollback();
				}
			} catch (java.sql.SQLException ex2) {
				logError(Resources.Error_Rollback_YMSG, ex2);
			}
			if (!(ex instanceof RuntimeException) && m_splitStatements) {
				nextExecuteJob();
			}
		}
	}

	/**
	 * Creates an execute job and schedules it
	 */
	private void nextExplainExecuteJob() {
		// Mirror of nextExecuteJob for the explain chain: each statement is wrapped in an explain
		// text carrying the plan id and started as type 1005.
		String tmp = ""; // $NON-NLS-1$
		try {
			if (m_splitStatements) {
				if (m_sqlEditor.hasNextValidStatement()) {
					tmp = m_sqlEditor.nextValidStatement();
					if (tmp != null && tmp.length() > 0) {
						tmp = "explain plan set statement_name = '" + getPlanID() + "' for " + tmp; //$NON-NLS-1$ //$NON-NLS-2$
						createExecuteJobForExplainPlan(tmp, 1005);
					}
				}
			} else {
				tmp = m_sqlEditor.getText();
				if (tmp != null && tmp.length() > 0) {
					tmp = "explain plan set statement_name = '" + getPlanID() + "' for " + tmp; //$NON-NLS-1$ //$NON-NLS-2$
					createExecuteJobForExplainPlan(tmp, 1005);
				}
			}

		} catch (SQLException exsql) {

			m_executeJob = null;

			logErrorText(tmp, exsql, -1, -1, -1);

			if (m_splitStatements) {
				nextExplainExecuteJob();
			}
		} catch (Exception ex) {

			m_executeJob = null;

			try {
				logError(Resources.Error_Job_Execute_YMSG, ex);

				if (!getConnection().getAutoCommit()) {

					getConnection().rollback();
				}
			} catch (java.sql.SQLException ex2) {

				logError(Resources.Error_Rollback_YMSG, ex2);
			}
			if (!(ex instanceof RuntimeException) && m_splitStatements) {

				nextExplainExecuteJob();
			}
		}
	}

	/**
	 * Drivers whose exception has a getErrorPos method give a position for the annotation; for
	 * other exceptions the lookup fails silently and the position stays null.
	 */
	private void logErrorText(String sql, Throwable ex, String text) {

		Integer errorPos = null;
		try {
			Method method = ex.getClass().getMethod("getErrorPos", (Class[]) null); //$NON-NLS-1$
			errorPos = (Integer) method.invoke(ex);
		} catch (Exception e) {
			// ignore
		}

		if (m_splitStatements) {
			m_sqlEditor.addErrorAnnotation(ex.getMessage(), errorPos);
		}

		logError(text);
	}

	/**
	 * Same as the other variant, but the message is built from the exception, statement and timing
	 * values; -1 is passed for the timings when the statement never started.
	 */
	private void logErrorText(String sql, Throwable ex, long startNano, long endNano, long startMilli) {

		// Get error pos via reflection
		Integer errorPos = null;
		try {
			Method method = ex.getClass().getMethod("getErrorPos", (Class[]) null); //$NON-NLS-1$
			errorPos = (Integer) method.invoke(ex);
		} catch (Exception e) {
			// ignore
		}

		String text = SQLStudioUIPlugin.buildErrorStatusText(ex, sql, startNano, endNano, startMilli);

		if (m_splitStatements) {
			m_sqlEditor.addErrorAnnotation(ex.getMessage(), errorPos);
		}

		logError(text);
	}

	// /////////////////////////////////////////////////////////////////
	// Implementation of Resultset / JDBC
	// /////////////////////////////////////////////////////////////////

	public String getCurrentTenant() {

		ICatalog catalog;
		// Returns null when the top folder of the resource is not a catalog.
		ICatalogFolder catalogFolder = ((ResourceEditorInput) getEditorInput()).getResource().getTopCatalogFolder();
		if (catalogFolder instanceof ICatalog) {
			catalog = (ICatalog) catalogFolder;
			return catalog.getTenantName();
		}
		return null;
	}

	// /////////////////////////////////////////////////////////////////
	// Adapter interfaces (IContentOutline, IPropertySheet)
	// /////////////////////////////////////////////////////////////////

	private class MyPropertySheetSorter extends PropertySheetSorter {

		@Override
		public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
			// Treating every pair as equal.
			return 0;
		}
	}

	private class MyPropertySheetPage extends PropertySheetPage {

		private PropertySheetSorter sorter;

		public void setMySorter(PropertySheetSorter sorter) {

			// Setting the same non-null sorter again is skipped; null is always passed on to the
			// page.
			if (this.sorter != null && this.sorter == sorter) {
				return;
			}
			this.sorter = sorter;
			setSorter(sorter);
		}
	}

	/*
	 * The property sheet page of this editor; its entries are either sorted (default sorter) or kept in their original order.
	 */
	private MyPropertySheetPage propertySheetPage;
	private MyPropertySheetSorter propertySheetSorter;

	/**
	 * true restores sorted entries by clearing the custom sorter, false installs the shared sorter
	 * created on first use; nothing happens when no property sheet page exists or its control is
	 * disposed.
	 */
	public void resetPropertySheetSorter(boolean sortItems) {

		if (propertySheetPage == null || propertySheetPage.getControl().isDisposed()) {
			return;
		}

		if (sortItems) {
			propertySheetPage.setMySorter(null);
		} else {
			if (propertySheetSorter == null) {
				propertySheetSorter = new MyPropertySheetSorter();
			}
			propertySheetPage.setMySorter(propertySheetSorter);
		}
	}

	/**
	 * Returns the outline page of the SQL editor, a new property sheet page, or the adapter of the super class.
	 * @param required the class to adapt to
	 * @return the adapted object or <code>null</code>
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object getAdapter(Class required) {
		if (IContentOutlinePage.class.equals(required)) {
			return m_sqlEditor.getOutlinePage();
		}
		// Each request creates a new page and only the latest is kept for
		// resetPropertySheetSorter.
		if (IPropertySheetPage.class.equals(required)) {
			propertySheetPage = new MyPropertySheetPage();
			return propertySheetPage;
		}
		return super.getAdapter(required);
	}

	// /////////////////////////////////////////////////////////////////
	// Methods to provide SQL PropertiesEditor
	// /////////////////////////////////////////////////////////////////

	public SQLEditor getSQLEditor() {
		return m_sqlEditor;
	}

	public IDocumentProvider getDocumentProvider() {
		return m_sqlEditor.getDocumentProvider();
	}

	public boolean isEditable() {
		return m_sqlEditor.isEditable();
	}

	public void doRevertToSaved() {
		m_sqlEditor.doRevertToSaved();
	}

	public void setAction(String actionID, IAction action) {
		m_sqlEditor.setAction(actionID, action);
	}

	public IAction getAction(String actionId) {
		return m_sqlEditor.getAction(actionId);
	}

	public void setActionActivationCode(String actionId, char activationCharacter, int activationKeyCode, int activationStateMask) {
		m_sqlEditor.setActionActivationCode(actionId, activationCharacter, activationKeyCode, activationStateMask);
	}

	public void removeActionActivationCode(String actionId) {
		m_sqlEditor.removeActionActivationCode(actionId);
	}

	public boolean showsHighlightRangeOnly() {
		return m_sqlEditor.showsHighlightRangeOnly();
	}

	public void showHighlightRangeOnly(boolean showHighlightRangeOnly) {
		m_sqlEditor.showHighlightRangeOnly(showHighlightRangeOnly);
	}

	public void setHighlightRange(int offset, int length, boolean moveCursor) {
		m_sqlEditor.setHighlightRange(offset, length, moveCursor);
	}

	public IRegion getHighlightRange() {
		return m_sqlEditor.getHighlightRange();
	}

	public void resetHighlightRange() {
		m_sqlEditor.resetHighlightRange();
	}

	public ISelectionProvider getSelectionProvider() {
		return m_sqlEditor.getSelectionProvider();
	}

	public void selectAndReveal(int offset, int length) {
		m_sqlEditor.selectAndReveal(offset, length);
	}

	protected void updateActionBars() {

		// The site can be gone while the editor is being disposed, so the contributor is not
		// touched then.
		if (getEditorSite() == null) {
			return; // may happen in beforeDispose
		}

		IEditorActionBarContributor actionBarContributor = getEditorSite().getActionBarContributor();
		if (actionBarContributor instanceof CatalogEditorActionBarContributor) {
			((CatalogEditorActionBarContributor) actionBarContributor).setActiveEditor(this);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.planviz.sql.IPreparable#prepare(java.lang.String, boolean)
	 */
	public Object[] prepare(String sql, boolean isCallStmt) {
		return prepare(sql, isCallStmt, null);
	}

	/**
	 * Returns null without a connection; otherwise index 0 holds the parameter count and index 1
	 * the prepared statement. If preparing throws, the error is logged and the array is returned
	 * with those slots left empty.
	 */
	public Object[] prepare(final String sql, boolean isCallStmt, final Vector<String> paramsAsString) {

		if (!isConnected()) {
			getConnection(); // try to open connection
			if (!isConnected()) {
				return null;
			}
		}

		long startMilli = 0;
		long startNano = 0;
		long endNano = 0;

		int paramCount = 0;

		// index = 0, parameters count
		// index = 1, prepared statement
		Object[] paramDesc = new Object[2];
		try {
			int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
			// Scrollable, read-only cursors unless the preference asks for forward-only ones.
			int cursorType = ResultSet.TYPE_SCROLL_SENSITIVE;
			if (SQLStudioUIPlugin.getPreferences().getForwardOnlyCursor()) {
				cursorType = ResultSet.TYPE_FORWARD_ONLY;
			}

			PreparedStatement preparedStmt = null;

			startMilli = System.currentTimeMillis();
			startNano = System.nanoTime();
			if (isCallStmt) {
				preparedStmt = getConnection().prepareCall(sql, cursorType, resultSetConcurrency);
			} else {
				preparedStmt = prepareStatement(sql, cursorType, resultSetConcurrency);
			}
			endNano = System.nanoTime();

			paramDesc[1] = preparedStmt;

			// display the result of the statement prepare
			if (preparedStmt != null) {

				long duration = endNano - startNano;
				// A negative nanosecond difference is clamped to zero before it is formatted.
				if (duration < 0) {
					duration = 0;
				}

				String msg = SQLStudioUIPlugin.LINE_SEP + SQLStudioUIPlugin.getStartTime(startMilli)
						+ NLS.bind(Resources.Statement_Prepared_SQL_YMSG, ParserUtil.shortenText(sql, 100))
						+ NLS.bind(Resources.Time_Msg_YMSG, CatalogUIPlugin.formatNanoSeconds(duration), ""); //$NON-NLS-1$
				log(msg);
			}

			// prepare the parameters
			final PreparedParameter[] params = getPreparedParameters(preparedStmt, isCallStmt);
			if (params == null || params.length < 1) {
				paramDesc[0] = Integer.valueOf(0);
				return paramDesc;
			}

			paramCount = params.length;
			paramDesc[0] = Integer.valueOf(paramCount);

			// prepare for the input with a seperate page
			final PreparedStatement tmpStmt = preparedStmt;
			// syncExec makes the method wait until the parameter page exists, so callers can rely
			// on it afterwards.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					drawPreparedParams(sql, params, tmpStmt, paramsAsString);
				}
			});

		} catch (SQLException ex) {
			endNano = System.nanoTime();
			logErrorText(sql, ex, startNano, endNano, startMilli);
		} catch (Exception ex) {
			logError(Resources.Error_Job_Execute_YMSG, ex);
		}

		return paramDesc;
	}

	public void updateActions() {
		// nothing to do here
	}

	void drawPreparedParams(String sql, PreparedParameter[] params, PreparedStatement preparedStmt, Vector<String> paramsAsString) {

		// The page is appended, so its index is getPageCount() - 1 right after addPage, and it is
		// made active with the given values filled in.
		PreparedParamContainer preparedComposite = new PreparedParamContainer(this, getContainer(), getToolkit());
		preparedComposite.drawParams(sql, params, preparedStmt);
		addPage(preparedComposite);

		int tmp = getPageCount() - 1;
		setPageImage(tmp, Images.IMAGES_OBJ16.SQL.image());
		setPageText(tmp, Resources.Page_Prepared_SQL_XTIT);

		// set the parameter values
		preparedComposite.setParamValues(paramsAsString);

		// make the last page active
		setActivePage(tmp);
	}

	@Override
	protected PreparedParameter[] getPreparedParamValues() {
		// The widget values can only be read on the UI thread, so the runnable runs there
		// synchronously and its collected values are returned afterwards.
		PreparedStatementRunnable run = new PreparedStatementRunnable(2);
		Display.getDefault().syncExec(run);
		return run.getPreparedParamValues();
	}

	// /////////////////////////////////////////////////////////////////
	// Edit menu before implementation: most of the actions to cut,copy,paste
	// are called by the this methods
	// /////////////////////////////////////////////////////////////////
	protected String getPreparedSQL() {
		PreparedStatementRunnable run = new PreparedStatementRunnable(3);
		Display.getDefault().syncExec(run);
		return run.getPreparedSQL();
	}

	public boolean isPreparedStatementActive() {
		int i = getActivePage();
		// Index 0 is the SQL page, so only later pages can be parameter pages; the same test
		// guards the copy, paste, cut and select-all helpers.
		if (i > 0 && getControl(i) instanceof PreparedParamContainer) {
			return true;
		}
		return false;
	}

	public void copyPreparedStatementValue() {
		int i = getActivePage();
		if (i > 0 && getControl(i) instanceof PreparedParamContainer) {
			PreparedParamContainer container = (PreparedParamContainer) getControl(i);
			container.copyPreparedStatementValue();
		}
	}

	public void pastePreparedStatementValue() {
		int i = getActivePage();
		if (i > 0 && getControl(i) instanceof PreparedParamContainer) {
			PreparedParamContainer container = (PreparedParamContainer) getControl(i);
			container.pastePreparedStatementValue();
		}
	}

	public void cutPreparedStatementValue() {
		int i = getActivePage();
		if (i > 0 && getControl(i) instanceof PreparedParamContainer) {
			PreparedParamContainer container = (PreparedParamContainer) getControl(i);
			container.cutPreparedStatementValue();
		}
	}

	public void selectAllPreparedStatementValue() {
		int i = getActivePage();
		if (i > 0 && getControl(i) instanceof PreparedParamContainer) {
			PreparedParamContainer container = (PreparedParamContainer) getControl(i);
			container.selectAllPreparedStatementValue();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Implementation IChangeConnection
	// //////////////////////////////////////////////////////////////////////////////

	public void setSingleFetchForResult(boolean singleFetchForResult) {
		m_singleFetchForResult = singleFetchForResult;
	}

	public boolean getSingleFetchForResult() {
		return m_singleFetchForResult;
	}

	public boolean getDistribution() {

		// Falls back to true when there is no input or the resource has no connection properties.
		IEditorInput input = getEditorInput();
		if (input != null) {

			IConnectionResource resource = (IConnectionResource) input.getAdapter(IConnectionResource.class);
			IJDBCConnectionProps props = resource.getJDBCConnectionProps();
			if (props != null) {
				return props.isDistribution();
			}
		}

		return true;
	}

	// /////////////////////////////////////////////////////////////////
	// Init and dispose
	// /////////////////////////////////////////////////////////////////

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {

		try {

			// this will "cast into" ResourceEditorInput in any case.
			if (input instanceof ResourceEditorInput) {

				// If same file is opened a second time, we need a new input
				SQLEditorFormEditor old = (SQLEditorFormEditor) SQLStudioUIPlugin.findInWorkspace(input);
				if (old != null) {
					ResourceEditorInput editorInput = (ResourceEditorInput) input;
					// we got the input from previous editor
					SQLResource sqlResource = (SQLResource) editorInput.getResource();
					SQLResource newResource = new SQLResource(sqlResource.getParent(), Resources.SQL_Editor_XMIT);
					SQLStudioUIPlugin.setCurrentDraftCount(newResource);

					// Text of old editor will be used for the new one
					IDocument oldDocument = old.getDocumentProvider().getDocument(old.getEditorInput());

					input = new ResourceEditorInput(newResource, oldDocument != null ? oldDocument.get() : ""); //$NON-NLS-1$
				}

			} else if (input instanceof IURIEditorInput) {
				// called when using "open in [external] editor" context menu and for autosave

				URI uri = ((IURIEditorInput) input).getURI();
				URI uriAutosave = null;
				SQLResource resource = null;

				// Autosave entries can supply an autosave file, used only if it still exists, and
				// a base file, which replaces the URI if it exists; without a base a new numbered
				// draft is created. A URI with no entry opens that file as a plain resource.
				SQLEditorAutosaveHandler.AutosaveItem item = SQLStudioUIPlugin.getAutoSaveHandler().getItem(uri);
				if (item != null) {
					if (item.getUri() != null) {
						// used during restoreProgress
						File autosave = new File(item.getUri());
						if (autosave.exists()) {
							uriAutosave = item.getUri();
						}
					}
					if (item.getBase() != null) {
						// base is the "normal" uri
						File base = new File(item.getBase());
						if (base.exists()) {
							uri = item.getBase();
						}
						resource = new SQLResource(null, uri.getPath());
					} else {
						resource = new SQLResource(null, Resources.SQL_Editor_XMIT);
						SQLStudioUIPlugin.setCurrentDraftCount(resource);
					}
				} else {
					// called when using "open in [external] editor" context menu
					resource = new SQLResource(null, uri.getPath());
				}

				ResourceEditorInput newInput = new ResourceEditorInput(resource);
				newInput.setAutosaveItem(item);

				try {
					// A null autosave URI is passed when no autosave file was found; load errors
					// are reported and the editor still opens.
					newInput.load(uriAutosave);
				} catch (Exception ex) {
					String exMsg = JDBCPlugin.getFormatedExceptionText(ex); // this msg is cascaded with ex msg
					String errorText = Resources.ErrorText_Init_Editor_YMSG;
					if (exMsg != null) {
						errorText += (". " + exMsg); //$NON-NLS-1$
					}
					SQLStudioUIPlugin.error(errorText, ex);
				}

				input = newInput;
			}
		} catch (Exception ex) {
			String exMsg = JDBCPlugin.getFormatedExceptionText(ex); // this msg is cascaded with ex msg
			String errorText = Resources.ErrorText_Init_Editor_YMSG;
			if (exMsg != null) {
				errorText += (". " + exMsg); //$NON-NLS-1$
			}
			SQLStudioUIPlugin.error(errorText, ex);
		}

		setInput(input);
		super.init(site, input);

		// Replaces the site's provider so the property sheet always receives the SQL properties,
		// whatever page is active.
		MySelectionProvider mySelectionProvider = new MySelectionProvider(this);
		site.setSelectionProvider(mySelectionProvider);
	}

	@Override
	public void dispose() {

		// Set before the superclass disposes the pages, so done() ignores jobs that finish during
		// disposal.
		m_disposed = true; // important to be set early.

		super.dispose();

		columnPlanIndexMap.clear();
		columnPlanIndexMap = null;
		// Unregisters the plan visualizer connection from the shared part manager before the
		// reference is dropped.
		partManager.removeEditorConnection(planVizConnection);
		planVizConnection = null;

		exceptionManager = null;

		m_sqlProperties = null;

		m_disposed = false;
	}

	// /////////////////////////////////////////////////////////////////
	// Log text window
	// /////////////////////////////////////////////////////////////////

	@Override
	protected Composite createPageContainer(Composite parent) {

		Composite container = super.createPageContainer(parent);
		container.setLayout(new FormLayout());
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));

		// The vertical sash holds the page area (the horizontal sash, returned to the superclass)
		// above the log; weights 8 to 1 give the log about one ninth of the height.
		SashForm sashVertical = new SashForm(container, SWT.VERTICAL);
		FormData formDataV = new FormData();
		formDataV.left = new FormAttachment(0, 0);
		formDataV.right = new FormAttachment(100, 0);
		formDataV.top = new FormAttachment(0, 0);
		formDataV.bottom = new FormAttachment(100, 0);

		SashForm sashHorizontal = new SashForm(sashVertical, SWT.HORIZONTAL);
		FormData formDataH = new FormData();
		formDataH.left = new FormAttachment(0, 0);
		formDataH.right = new FormAttachment(100, 0);
		formDataH.top = new FormAttachment(0, 0);
		formDataH.bottom = new FormAttachment(100, 0);
		sashVertical.setLayoutData(formDataV);
		sashHorizontal.setLayoutData(formDataH);

		final Composite logContainer = getToolkit().createComposite(sashVertical, SWT.NONE);
		logContainer.setLayout(new FormLayout());

		m_textLog = new StyledText(logContainer, SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		m_textLog.setEditable(false);
		m_textLog.setForeground(m_textOKColor);
		m_textLog.setData("name", SQL_EDITOR_LOG); //$NON-NLS-1$

		createLogPopupMenu();

		// F2 in the log clears it.
		m_textLog.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				// nothing to do
			}

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.F2) {
					clearConsole();
				}
			}
		});
		
		m_textLog.addListener (SWT.FocusIn, new Listener () {
			public void handleEvent (Event e) {
				getSQLEditor().updateActions();
			}
		});

		// Disable all other selection actions while having focus in log
		m_textLog.addFocusListener(new FocusListener() {

			IAction actionLS = null;
			IAction actionLE = null;
			IAction actionSelectLS = null;
			IAction actionSelectLE = null;

			public void focusLost(FocusEvent e) {

				if (actionLS != null) {
					setAction(ITextEditorActionDefinitionIds.LINE_START, actionLS);
				}
				if (actionLE != null) {
					setAction(ITextEditorActionDefinitionIds.LINE_END, actionLE);
				}
				if (actionSelectLS != null) {
					setAction(ITextEditorActionDefinitionIds.SELECT_LINE_START, actionSelectLS);
				}
				if (actionSelectLE != null) {
					setAction(ITextEditorActionDefinitionIds.SELECT_LINE_END, actionSelectLE);
				}
			}

			public void focusGained(FocusEvent e) {

				actionLS = (actionLS == null) ? getAction(ITextEditorActionDefinitionIds.LINE_START) : actionLS;
				actionLE = (actionLE == null) ? getAction(ITextEditorActionDefinitionIds.LINE_END) : actionLE;
				actionSelectLS = (actionSelectLS == null) ? getAction(ITextEditorActionDefinitionIds.SELECT_LINE_START) : actionSelectLS;
				actionSelectLE = (actionSelectLE == null) ? getAction(ITextEditorActionDefinitionIds.SELECT_LINE_END) : actionSelectLE;

				setAction(ITextEditorActionDefinitionIds.LINE_START, null);
				setAction(ITextEditorActionDefinitionIds.LINE_END, null);
				setAction(ITextEditorActionDefinitionIds.SELECT_LINE_START, null);
				setAction(ITextEditorActionDefinitionIds.SELECT_LINE_END, null);
			}
		});

		final FormData formData = new FormData();

		formData.left = new FormAttachment(0, 1);
		formData.right = new FormAttachment(100, -1);
		formData.top = new FormAttachment(0, 2);
		formData.bottom = new FormAttachment(100, -1);
		formData.height = 1;
		m_textLog.setLayoutData(formData);
		m_textLog.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);

		m_textLog.setFont(JFaceResources.getFont("com.sap.ndb.studio.sql.sqleditor.log.font")); //$NON-NLS-1$

		// Follows font preference changes so the log picks up a new font without reopening the
		// editor.
		JFaceResources.getFontRegistry().addListener(new IPropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				if (event.getProperty().equals("com.sap.ndb.studio.sql.sqleditor.log.font")) { //$NON-NLS-1$
					m_textLog.setFont(JFaceResources.getFont("com.sap.ndb.studio.sql.sqleditor.log.font")); //$NON-NLS-1$
				}
			}
		});

		getToolkit().paintBordersFor(m_textLog.getParent());

		sashVertical.setWeights(new int[] { 8, 1 });

		// init methods
		m_executeSQLAction = new ExecuteSQLAction(Resources.Execute_XMIT);
		m_executeSQLAction.setActiveEditor(this);

		m_chooseConnectionAction = new ChooseConnectionAction();
		m_chooseConnectionAction.setActiveEditor(this);

		m_historyBackward = new SQLStatementHistoryAction(getEditorSite().getWorkbenchWindow(), m_statementHistory, false);

		m_historyForward = new SQLStatementHistoryAction(getEditorSite().getWorkbenchWindow(), m_statementHistory, true);

		new CloseSubWindowAction(this);

		new CloseAllResultAction(this);

		getSite().getPage().addPartListener(this);

		return sashHorizontal;
	}

	/**
	 * Activates the log window and writes the given message as error entry
	 * @param text
	 */
	public void logError(String text) {
		setConsoleText(text, m_textErrorColor);
	}

	/**
	 * Runs for every message, normal ones too, so the flag only reflects the last logged text.
	 */
	private void checkForReconnectMenu(String text) {
		if (text.indexOf(CONNECTION_LOST_ERROR_1) > -1 || text.indexOf(CONNECTION_LOST_ERROR_2) > -1
				|| text.indexOf(CONNECTION_LOST_ERROR_3) > -1 || text.indexOf(CONNECTION_LOST_ERROR_4) > -1
				|| (text.indexOf(CONNECTION_LOST_ERROR_5) > -1)) {
			m_connectionLost = true;
		} else {
			m_connectionLost = false;
		}
	}

	/**
	 * Activates the log window and writes the given message
	 * @param text
	 */
	public void log(String text) {
		setConsoleText(text, m_textOKColor);
	}

	public void logError(String text, Exception ex) {
		String tmp = text + ". " + JDBCPlugin.getFormatedExceptionText(ex); //$NON-NLS-1$
		setConsoleText(tmp, m_textErrorColor);
	}

	/**
	 * The reconnect check runs on the calling thread; the append is posted to the UI thread, where
	 * the new text alone gets the color, a line separator follows and the caret moves to the end
	 * so the log scrolls to it.
	 */
	private void setConsoleText(final String text, final Color color) {
		checkForReconnectMenu(text);

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {

				if (m_textLog != null && !m_textLog.isDisposed()) {

					int currentPos = m_textLog.getCharCount();

					m_textLog.append(text);

					StyleRange styleRange = new StyleRange(currentPos, text.length(), color, null, SWT.NORMAL);
					m_textLog.setStyleRange(styleRange);

					if (m_textLog.getText() != null && m_textLog.getText().length() > 0) {
						m_textLog.append(SQLStudioUIPlugin.LINE_SEP);
						m_textLog.setSelection(m_textLog.getText().length());
					} else {
						m_textLog.setSelection(currentPos + text.length());
					}
				}
			}
		});
	}

	/**
	 * clear the message console
	 */
	public void clearConsole() {

		// Posted asynchronously, so a clear and following log calls run in the order they were
		// posted on the UI thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				m_textLog.setText(""); //$NON-NLS-1$
			}
		});
	}

	/**
	 * Creates context "remove" menu for the message console window
	 */
	private void createLogPopupMenu() {

		Menu logMenu = new Menu(m_textLog);
		m_textLog.setMenu(logMenu);

		MenuItem removeMenu = new MenuItem(logMenu, SWT.NONE);
		removeMenu.setText(Resources.Clear_XMIT);
		removeMenu.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				clearConsole();
			}
		});

		new MenuItem(logMenu, SWT.SEPARATOR);

		MenuItem copy = new MenuItem(logMenu, SWT.NONE);
		copy.setText(Resources.Copy_XMIT);
		copy.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				SQLStudioUIPlugin.copyTextToClipBoard(m_textLog);
			}
		});
	}

	/**
	 * Getter for log text window
	 * @return
	 */
	public StyledText getTextLogWindow() {
		return m_textLog;
	}

	// getters for the statement history actions
	public SQLStatementHistoryAction getHistoryBackwardAction() {
		return m_historyBackward;
	}

	public SQLStatementHistoryAction getHistoryForwardAction() {
		return m_historyForward;
	}

	/**
	 * A null SQL only refreshes the enabled state of both history actions.
	 */
	public void updateSQLStatementHistory(String sql) {
		if (sql != null) {
			m_statementHistory.addEntry(sql);
		}
		m_historyBackward.update();
		m_historyForward.update();
	}

	// /////////////////////////////////////////////////////////////////
	// connection change
	// /////////////////////////////////////////////////////////////////

	public void setConnectionFromCatalog(IConnectionResource connectionResource) {

		/*
		 * 1. close results, with confirmation if set in preferences 2. take over the connection properties 3. reset the connection
		 */

		boolean ask = SQLStudioUIPlugin.getPreferences().getConfirmConnectionChange();
		// With results open and confirmation on, declining the dialog aborts the whole connection
		// change; otherwise results are closed and close errors only logged.
		if (hasResults()) { /*
							 * cleanUp afterwards
							 */
			if (ask) { // Check Result Sets
				if (!MessageDialog.openConfirm(getSite().getShell(), Resources.Close_Result_XTIT, Resources.Close_Result_YMSG)) {
					return;
				}

				try {
					cleanUp();
				} catch (SQLException ex) {
					logError(Resources.Error_Close_Result_YMSG, ex);
				}

			} else {
				try {
					cleanUp();
				} catch (SQLException ex) {
					logError(Resources.Error_Close_Result_YMSG, ex);
				}
			}
		}

		IJDBCConnectionProps newProps = connectionResource.getJDBCConnectionProps();

		// the last used parameters are taken over - if no connection, get them from preferences
		if (getConnection() != null && !m_connectionLost) {
			try {
				// use the ones from last editor in case of system change
				newProps.setAutoCommit(getConnection().getAutoCommit());
				newProps.setTransactionIsolation(getConnection().getTransactionIsolation());
			} catch (Exception ex) {
				super.logError(Resources.ErrorText_Connect_Props_YMSG, ex);
				newProps.setTransactionIsolation(JDBCPlugin.getTransactionIsolation(SQLStudioUIPlugin.getPreferences()
						.getIsolationLevelMode()));
				newProps.setAutoCommit(SQLStudioUIPlugin.getPreferences().getAutoCommitMode().equals("ON")); //$NON-NLS-1$
			}
		} else {
			newProps.setTransactionIsolation(JDBCPlugin.getTransactionIsolation(SQLStudioUIPlugin.getPreferences()
					.getIsolationLevelMode()));
			newProps.setAutoCommit(SQLStudioUIPlugin.getPreferences().getAutoCommitMode().equals("ON")); //$NON-NLS-1$
		}

		IConnectionResource resource = ((ResourceEditorInput) getEditorInput()).getResource();

		if (resource == null) {
			logError(Resources.No_Valid_Editor_Resource_YMSG);
			return;
		}

		resource.setJDBCConnectionProps(newProps);
		resource.setParent(connectionResource);
		resource.setSAPSystem(connectionResource.getSAPSystem());

		// Dropping the connection makes the next getConnection open one with the new properties;
		// internalInit then reloads schemas and properties for it.
		setConnection(null); // reset ready for the next getConnection
		internalInit();
		setMyPartName(resource);
		setHeaderInfo();

	}

	////////////////////////////////////////////////////////////////

	public void format() {
		m_sqlEditor.format();
	}

	public boolean getSplitStatements() {
		// Rechecks the split limit against the current text before answering.
		checkSplitStatementsPossible();
		return m_splitStatements;
	}

	//////////////////////////////////////////////////////////////////////////////

	public void partActivated(IWorkbenchPart part) {
		if (part.equals(this)) {
			refreshPropertiesView();
		}
	}

	public void partBroughtToTop(IWorkbenchPart part) {
		// nothing to do
	}

	//////////////////////////////////////////////////////////////////////////////

	public void partClosed(IWorkbenchPart part) { // close the planviz connection when this editor is closed
		super.partClosed(part);

		if (!part.equals(this)) {
			return;
		}

		// Only the container that already exists is looked up, so closing never creates one; its
		// connection is closed if valid and graph editors are told it is gone.
		SQLEditorFormEditor editor = (SQLEditorFormEditor) part;
		ConnectionContainer connection = editor.getConnectionContainerWithoutCreation();
		if (connection == null) {
			return;
		}

		if (connection.isValid()) {
			connection.closeConnection();
		}

		GraphEditor.notifyConnectionClosed(connection.getConnection());
	}

	//////////////////////////////////////////////////////////////////////////////

	public void partDeactivated(IWorkbenchPart part) {
		// nothing to do
	}

	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Changes the current connection properties.
	 * @param autoCommit
	 * @param transactionIsolation
	 * @param distribution
	 * @return Returns <code>true</code>, if the connection was changed successfully, otherwise <code>false</code>.
	 * @throws Exception
	 */
	public boolean changeConnection(String autoCommit, String transactionIsolation, boolean distribution) throws Exception {

		boolean tmp = changeConnection(autoCommit, transactionIsolation, false, distribution);

		// When nothing changed or the change was declined, the property sheet is refreshed from
		// the unchanged properties.
		if (!tmp) { // set focus on properties view
			refreshPropertiesView();
		}

		return tmp;
	}

	//////////////////////////////////////////////////////////////////////////////

	protected void refreshPropertiesView() {

		IViewPart props = getSite().getPage().findView(SQLEditorFormEditor.ORG_ECLIPSE_UI_VIEWS_PROPERTY_SHEET);
		if (props != null && props instanceof PropertySheet && m_sqlProperties != null) {

			((PropertySheet) props).partActivated(this);
			((PropertySheet) props).selectionChanged(this, new StructuredSelection(m_sqlProperties));
		}
	}

	//////////////////////////////////////////////////////////////////////////////

	private boolean changeConnection(String autoCommit, String transactionIsolation, boolean forceChange, boolean distribution)
			throws Exception {
		// forceChange means that the connection is renewed even if the connection properties did not change;
		// otherwise no new connection is established without changes
		Connection con = getConnection(); // jdbc connection
		if (con == null) {
			return false;
		}

		if (!forceChange) {
			String tmpAutoCommit = JDBCPlugin.getAutoCommitMode(con.getAutoCommit());

			if (tmpAutoCommit.equals(autoCommit)
					&& JDBCPlugin.getTransactionIsolation(con.getTransactionIsolation()).equals(transactionIsolation)
					&& getDistribution() == distribution) {

				return false;
			}
		}

		boolean ask = SQLStudioUIPlugin.getPreferences().getConfirmConnectionChange();

		try {
			if (!con.getAutoCommit()) {
				if (ask) { // Check Result Sets
					if (!MessageDialog.openConfirm(getSite().getShell(), Resources.Rollback_Connection_XTIT,
							Resources.Rollback_Connection_YMSG)) {
						return false;
					}

					cleanUp();
					con.rollback();

				} else {
					cleanUp();
					con.rollback();
				}
			} else if (hasResults()) {

				if (!ask) { // do not check for result close
					cleanUp();
				} else { // Check Result Sets
					if (!MessageDialog.openConfirm(getSite().getShell(), Resources.Close_Result_XTIT, Resources.Close_Result_YMSG)) {
						return false;
					}
					cleanUp();
				}
			}
		} catch (Exception ex) {
			SQLStudioUIPlugin.displayEditorErrorMessage(con, ex);
			return false;
		}

		IConnectionResource resource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
		IJDBCConnectionProps props = resource.getJDBCConnectionProps();

		if (props != null) {

			props.setAutoCommit(autoCommit.equals("ON")); //$NON-NLS-1$
			props.setTransactionIsolation(JDBCPlugin.getTransactionIsolation(transactionIsolation));
			props.setDistribution(distribution);
		}

		// The new connection is opened right away, unlike the lazy reset in
		// setConnectionFromCatalog.
		setConnection(null); // reset connection ready for the next
								// getConnection
		getConnection();
		internalInit();

		return true;
	}

	/**
	 * Returns the statement within the editor. The <code>SQLStatement</code> objects come in a sequence order for cursor right and with normal selection.
	 * Select a sub phrase within the statement leads to a sub statement list with the statements from caret start to caret end.
	 * @return Returns the selected statements or the statements created from the split result.
	 */
	public SQLStatement[] getStatements() {

		// Each statement carries its offset in the text, so tools that receive it can map
		// positions back to the editor; unsplit text is one statement without an offset.
		ArrayList<SQLStatement> ret = Lists.newArrayList();

		if (m_splitStatements) {
			TextSelection selection = (TextSelection) m_sqlEditor.getSelectionProvider().getSelection();
			if (selection.getLength() == 0) {
				m_sqlEditor.initValidStatements();
			} else {
				m_sqlEditor.initValidStatements(selection.getOffset(), selection.getLength());
			}
			while (m_sqlEditor.hasNextValidStatement()) {
				String sql = m_sqlEditor.nextValidStatement();
				// add statement with each offset of the statement: necessary to accurately compute the cursor position
				ret.add(new SQLStatement(m_sqlEditor.getCurrentStatementPosition().offset, sql));
			}
		} else {
			ret.add(new SQLStatement(m_sqlEditor.getText()));
		}

		return ret.toArray(new SQLStatement[] {});
	}

	/**
	 * Returns the connection container for the planviz components. This is like a deeper wrapper around the generic jdbc connection.
	 * @return wrapped jdbc connection or <code>NULL</code> if no connection properties are available
	 */
	public ConnectionContainer getConnectionContainer() {

		// Reused while it wraps the current JDBC connection; after a reconnect a new container is
		// built and registered with the part manager.
		if (planVizConnection == null || getConnection() != planVizConnection.getConnection()) {

			IConnectionResource resource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
			IJDBCConnectionProps props = null;
			try {
				props = resource.getJDBCConnectionProps();
			} catch (Exception e) {
				logError(e.getMessage());
				return null;
			}

			if (props == null) {
				return null;
			}

			try {

				String systemName = null;
				ISAPSystem sapSystem = (ISAPSystem) ((IAdaptable) resource).getAdapter(ISAPSystem.class);
				if (sapSystem != null) {
					systemName = LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.TAB);
				}

				// The instance number is padded to two digits: 0 becomes "00", 5 becomes "05", 12
				// stays "12".
				planVizConnection = new PVConnectionContainer(props.getHostName(), MessageFormat.format("{0,number,00}", //$NON-NLS-1$
						Integer.valueOf(props.getInstanceNumber())), props.getUserName(), systemName, getConnection());
			} catch (Exception e) {
				logError(e.getMessage());
			}

			partManager.setEditorConnection(this, planVizConnection);
		}

		return planVizConnection;
	}

	public ConnectionContainer getConnectionContainerWithoutCreation() {
		return planVizConnection;
	}

	@Override
	public boolean closeSAPSystemCancel(ISAPSystem sapSystem) {
		return false;
	}

	@Override
	public boolean closeSAPSystem(ISAPSystem sapSystem) {

		// Detaches the editor from the closing system by switching to a new resource with the same
		// name and no parent, then rebuilding properties, tab name and header.
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof ResourceEditorInput) {
			ResourceEditorInput resourceEditorInput = (ResourceEditorInput) editorInput;
			IConnectionResource connectionResource = resourceEditorInput.getResource();
			SQLResource newResource = new SQLResource(null, connectionResource.getName());
			ResourceEditorInput newInput = new ResourceEditorInput(newResource);

			setConnection(null);
			setInput(newInput);
			internalInit();
			setMyPartName(newResource);
			setHeaderInfo();
		}
		// The returned value follows the autosave-on-exit preference.
		if (SQLStudioUIPlugin.getPreferences().getAutosaveOnExit()) {
			return true;
		} else {
			return false;
		}
	}
}
