/*
 * Shows the rows of SQL statements, stored procedure output parameters and explain plans in an SWT
 * table inside a result editor. A statement is run by a ResultExecuteJob, and because this
 * container listens to all jobs through the job manager, done() picks up the finished job's
 * ResultSet or procedure statement and calls internalShowResult. That method schedules a draw job
 * that builds the columns on the UI thread, fetches rows on the job thread while inserting each
 * row through syncExec, and then installs the content provider and table cursor. Long-column
 * streams are kept per row in m_streams so a cell can later be zoomed or exported, and closeResult
 * and closeAllStreams release them. Column widths, order, sort markers and hidden columns move in
 * and out through ResultLayout.
 */
package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.ServerProcessingTime;
import com.sap.ndb.studio.sql.editor.resulteditor.details.ResultDetailsDialog;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.TimestampWithMicrosecondsFormatter;
import com.sap.ndb.studio.ui.viewers.BaseColumn;
import com.sap.ndb.studio.ui.viewers.BaseColumnDialog;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Composite that owns the result table. It registers itself as a listener for every job in the
 * constructor and tells its own jobs apart in done() by comparing each job's identifier with this
 * instance.
 */
public class ResultContainer extends Composite implements IJobChangeListener
{

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	/**
	 * Fetch size used for multi-row results; single-fetch mode sets a fetch size of 1 instead (see
	 * internalPrepareResultInJob).
	 */
	private static final int SMALL_FETCH_SIZE = 1024;
	private static final String RESULT_CONTAINER = "com.sap.ndb.studio.sql.editor.resulteditor.ResultContainer"; //$NON-NLS-1$
	private static final String QUERYRESULT_TABLE = "queryresult.table"; //$NON-NLS-1$

	/**
	 * Statement name for explain plans, created lazily by getPlanID and set back to null once the
	 * plan rows have been read in the type 5 step of done().
	 */
	private String m_planID = null;
	protected Table m_table;
	private NoEditingSupportTableViewer m_tableViewer;
	private ResultSet m_resultSet;
	private CallableStatement m_dbProcStmt;
	private Connection m_connection;
	private String[] m_columnHeader;
	private ResultSetMetaData m_resultMetaData;
	/**
	 * Running execute jobs, each stored as its own key and value. addExecuteJob fills it, done()
	 * removes finished jobs, and getIsExecuting and dispose poll its size.
	 */
	private Hashtable<ResultExecuteJob, ResultExecuteJob> m_executeJobs;
	/**
	 * Non-null from the moment a draw job is created until a listener clears it when the job
	 * finishes; getIsExecutingAndDrawing uses it to refuse new statements while drawing.
	 */
	private Job m_drawData;
	/**
	 * True only while dispose waits for jobs, so that done() skips UI work for jobs finishing
	 * during the wait.
	 */
	private boolean m_disposed;
	/**
	 * Pack results are clamped to the range MIN_COL_WIDTH..MAX_COL_WIDTH by packColumn;
	 * MIN_COL_WIDTH is also the fixed width of the row-number column.
	 */
	private final static int MAX_COL_WIDTH = 500;
	private final static int MIN_COL_WIDTH = 50;

	/**
	 * True when the forward-only cursor still had rows after drawing stopped at the row limit;
	 * used to log the limit message.
	 */
	private boolean m_hasMoreForwardOnlyRows;
	private MouseListener m_tableCursorMouseListener;
	private MouseListener m_tableMouseListener;
	private NoFocusTableCursor m_tableCursor;
	private ResultEditor m_parentEditor;
	/**
	 * Stored widths by table column index, taken from a layout or the column dialog; a value of -1
	 * or a missing entry means the column is packed instead.
	 */
	private int[] m_colWidth;
	/**
	 * Table column indices whose width is set to 0 after the first rows are drawn, which hides
	 * them.
	 */
	private int[] m_columnstoHide;
	/**
	 * The metadata arrays below are sized colCount + 1 and indexed by table column, so index 0
	 * belongs to the row-number column and stays unset.
	 */
	private int[] m_colType;
	private String[] m_colTypeName;
	private String[] m_colName;
	private String[] m_colTableName;
	/**
	 * Column order applied by setAllColumnsWidth; discarded together with the widths when its
	 * length does not match the new result's column count.
	 */
	private int[] m_columnOrder;
	private int[] m_colPrecision;
	private int[] m_colScale;
	private BaseColumn.SORT_ORDER[] m_colSortOrder;
	private Integer[] m_colSortIndex;
	/**
	 * When true the result set fetch size is 1, otherwise SMALL_FETCH_SIZE.
	 */
	private boolean m_singleFetchForResult;
	/**
	 * Read once from the preferences in the constructor; switches dates, times, timestamps and
	 * numbers between formatted and raw text.
	 */
	protected boolean m_formatNumberAndDate;
	/**
	 * Groups integer digits by three and prints fraction digits only as far as they are present;
	 * with English locale symbols 1234567.5 becomes "1,234,567.5".
	 */
	private DecimalFormat m_decimalFormat = new DecimalFormat(
			"#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###."
					+ "################################################################"); //$NON-NLS-1$
	private DateFormat m_dateFormat = DateFormat.getDateInstance();
	private DateFormat m_timeFormat = DateFormat.getTimeInstance();
	private TimestampWithMicrosecondsFormatter tsFormatter = new TimestampWithMicrosecondsFormatter(false);

	//This class is to overwrite plain text writer
	private class MyPlainTextWriter extends PlainTextWriter
	{
		public MyPlainTextWriter(final Writer out)
		{
			super(out);
		}

		/**
		 * Escapes each character so one table row stays on one exported line: a newline becomes
		 * backslash plus n, a carriage return backslash plus r, a backslash is doubled and a quote
		 * gets a leading backslash, so the text say "hi" is written as say \"hi\".
		 */
		@Override
		protected String getTableItemText(final Table table, final IBaseLabelProvider labelProvider,
				final TableItem item, final int iColumn)
		{
			if (labelProvider instanceof IPlainTextLabelProvider)
			{
				return super.getTableItemText(table, labelProvider, item, iColumn);
			}
			else
			{
				final String tmp = item.getText(iColumn);
				final StringBuilder tmp2 = new StringBuilder();
				for (int i = 0; i < tmp.length(); i++)
				{
					final char oneChar = tmp.charAt(i);
					if (oneChar == '\n')
					{
						tmp2.append("\\"); //$NON-NLS-1$
						tmp2.append("n"); //$NON-NLS-1$
					}
					else if (oneChar == '\r')
					{
						tmp2.append("\\"); //$NON-NLS-1$
						tmp2.append("r"); //$NON-NLS-1$
					}
					else if (oneChar == '\\')
					{
						tmp2.append("\\\\"); //$NON-NLS-1$
					}
					else if (oneChar == '"')
					{
						tmp2.append("\\\""); //$NON-NLS-1$
					}
					else
					{
						tmp2.append(oneChar);
					}
				}
				return tmp2.toString();
			}
		}

		/**
		 * Widths are computed for all table columns but indexed by position, so dropping the last
		 * column keeps the remaining widths aligned; with ignoreLastColumn a table of 5 columns
		 * writes 4 per line, each separated by columnSep.
		 */
		public void writeTable(final Table table, final IBaseLabelProvider labelProvider, final boolean onlySelection,
				final boolean ignoreLastColumn)
		{
			final int[] widths = getTableColumnsWidths(table, labelProvider);
			TableColumn[] columns = table.getColumns();
			if (ignoreLastColumn)
			{
				columns = Arrays.copyOf(table.getColumns(), columns.length - 1);
			}
			// column headers
			if (table.getHeaderVisible() && columns.length > 0)
			{
				// The header line is written only when the table shows headers and at least one
				// column remains.
				writeIndent();
				for (int iColumn = 0; iColumn < columns.length; iColumn++)
				{
					if (iColumn > 0)
					{
						print(columnSep);
					}
					writeValue(
							columns[iColumn].getText(),
							widths[iColumn],
							SQLStudioUIPlugin.getPreferences().getAlignExportedDataWithSpace());
				}
				println();
			}

			// items
			TableItem[] items = table.getItems();
			if (items == null || items.length < 1)
			{
				items = table.getItems();
			}
			// Each item becomes one line, values padded to the computed widths with the alignment
			// preference applied.
			for (int iItem = 0; iItem < items.length; iItem++)
			{
				writeIndent();
				if (columns.length > 0)
				{
					for (int iColumn = 0; iColumn < columns.length; iColumn++)
					{
						if (iColumn > 0)
						{
							print(columnSep);
						}
						writeValue(
								getTableItemText(table, labelProvider, items[iItem], iColumn),
								widths[iColumn],
								SQLStudioUIPlugin.getPreferences().getAlignExportedDataWithSpace());
					}
				}
				else
				{
					// With no columns the item's first text is printed unpadded.
					print(getTableItemText(table, labelProvider, items[iItem], 0));
				}
				println();
			}
		}
	}

	/**
	 * Only fields are set here; the table itself is created later by createContainerArea. The job
	 * listener added here is removed again in dispose.
	 */
	public ResultContainer(final ResultEditor parentEditor, final Composite container)
	{
		super(container, SWT.NONE);
		m_parentEditor = parentEditor;
		Job.getJobManager().addJobChangeListener(this);
		m_executeJobs = new Hashtable<ResultExecuteJob, ResultExecuteJob>();
		m_drawData = null;
		m_singleFetchForResult = false;
		m_formatNumberAndDate = SQLStudioUIPlugin.getPreferences().getFormatNumber();
		m_streams = new Vector<Object[]>();
		m_isPreparedResult = false;
	}

	/**
	 * Must run before any result is shown, since m_table is created here. The table fills the
	 * composite with a one-pixel inset on each side, is virtual and multi-select, and saves the
	 * column layout through the parent editor when it is disposed.
	 */
	public void createContainerArea()
	{
		setLayout(new FormLayout());
		FormData formData = new FormData();
		formData.top = new FormAttachment(0, 1);
		formData.left = new FormAttachment(0, 1);
		formData.right = new FormAttachment(100, -1);
		formData.bottom = new FormAttachment(100, -1);

		int style = SWT.FULL_SELECTION | SWT.MULTI | SWT.VIRTUAL | SWT.H_SCROLL | SWT.V_SCROLL;
		m_table = m_parentEditor.getToolkit().createTable(this, style);
		m_table.setLinesVisible(true);
		m_table.setHeaderVisible(true);
		m_table.setLayoutData(formData);
		m_table.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
		m_parentEditor.getToolkit().paintBordersFor(this);
		setData("name", RESULT_CONTAINER); //$NON-NLS-1$
		m_table.setData("name", QUERYRESULT_TABLE); //$NON-NLS-1$
		setFont(JFaceResources.getFont("com.sap.ndb.studio.sql.resulteditor.font")); //$NON-NLS-1$
		// Reapplies the result font to this composite, the table and the cursor whenever that font
		// entry changes in the registry.
		JFaceResources.getFontRegistry().addListener(new IPropertyChangeListener()
		{
			public void propertyChange(final PropertyChangeEvent event)
			{
				if (event.getProperty().equals("com.sap.ndb.studio.sql.resulteditor.font")) //$NON-NLS-1$
				{
					setFont(JFaceResources.getFont("com.sap.ndb.studio.sql.resulteditor.font")); //$NON-NLS-1$
				}
			}
		});
		m_table.addListener(SWT.Dispose, new Listener()
		{
			public void handleEvent(final Event event)
			{
				m_parentEditor.saveColumnLayout();
			}
		});
	}

	/**
	 * Entry point for a user statement: refuses while any execute or draw job is active, then
	 * stores the connection and fetch mode and delegates to internSelectAndShowResult.
	 */
	public void selectAndShowResult(final String sql, final Connection connection, final boolean singleFetchForResult,
			final ResultLayout layout)
	{
		clearMessage();
		if (getIsExecutingAndDrawing())
		{
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}
		m_connection = connection;
		m_singleFetchForResult = singleFetchForResult;
		internSelectAndShowResult(sql, m_connection, layout);
	}

	/**
	 * Same as selectAndShowResult but always uses the multi-row fetch size.
	 */
	public void repeateExplainPlan(final String sql, final Connection connection, final ResultLayout layout)
	{
		clearMessage();
		if (getIsExecutingAndDrawing())
		{
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}
		m_connection = connection;
		m_singleFetchForResult = false;
		internSelectAndShowResult(sql, m_connection, layout);
	}

	/**
	 * Picks or reuses a statement, closes the previous result and schedules a ResultExecuteJob
	 * whose completion is handled in done(). Job type 0 stands for a user statement and type 4 for
	 * the first step of an explain plan chain.
	 */
	private synchronized void internSelectAndShowResult(String sql, final Connection con, final ResultLayout layout)
	{
		clearMessage();
		SQLStudioUIPlugin.debug(sql);
		if (getIsExecutingAndDrawing())
		{
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}
		int jobType = 0; // by default this job means execute a user statement
		try
		{
			Statement stmt = null;
			// Example: "EXPLAIN PLAN FOR \nselect * from t" becomes "explain plan set
			// statement_name = '<plan id>' for select * from t", so the plan rows can later be
			// found by that name.
			if (sql.startsWith("EXPLAIN PLAN FOR \n")) //$NON-NLS-1$
			{
				sql = sql.substring("EXPLAIN PLAN FOR \n".length()); //$NON-NLS-1$
				sql = "explain plan set statement_name = '" + getPlanID() + "' for " + sql; //$NON-NLS-1$ //$NON-NLS-2$
				stmt = m_connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
				//A following job will read data from sys.explain_plan_table and display them, use type=4
				jobType = 4;
			}
			else
			{
				// Reuse order: the prepared statement behind the current result, then the
				// procedure statement, then the last statement seen; a new statement is created
				// only when none of these exists.
				if (m_resultSet != null && m_resultSet.getStatement() != null
						&& m_resultSet.getStatement() instanceof PreparedStatement)
				{
					//We reuse the previous statement
					stmt = m_resultSet.getStatement();
				}
				else if (m_dbProcStmt != null)
				{
					//We reuse the previous statement
					stmt = m_dbProcStmt;
				}
				else if (m_statement != null)
				{
					//We reuse the previous statement
					stmt = m_statement;
				}
				else
				{
					// Scroll-insensitive unless the forward-only preference is set; statements
					// recognized as calls get a CallableStatement so output parameters can be
					// read.
					int cursorType = ResultSet.TYPE_SCROLL_INSENSITIVE;
					if (SQLStudioUIPlugin.getPreferences().getForwardOnlyCursor())
					{
						cursorType = ResultSet.TYPE_FORWARD_ONLY;
					}
					if (SQLExecuteFormEditor.checkForCall(sql))
					{
						stmt = m_connection.prepareCall(sql, cursorType, ResultSet.CONCUR_READ_ONLY);
					}
					else
					{
						stmt = con.createStatement(cursorType, ResultSet.CONCUR_READ_ONLY);
					}
				}
			}
			// Runs after the reused statement was taken from m_resultSet, because closeResult sets
			// m_resultSet to null and would otherwise lose that statement.
			closeResult();
			getParentEditor().setStmtToIdenitfy(stmt);
			// Passing this as the identifier lets done() recognize the job as belonging to this
			// container.
			final ResultExecuteJob executeJob = new ResultExecuteJob(this, jobType, null, stmt, sql, layout);
			executeJob.schedule();
		}
		catch (final SQLException ex)
		{
			logError(Resources.Error_Result_Operation_YMSG, ex);
		}
	}

	/**
	 * Shows a ResultSet produced elsewhere. It replaces the previous result, records whether the
	 * statement is prepared, checks server processing time support and reads the metadata before
	 * drawing. A metadata failure with error code -11212 ends quietly with nothing shown; any
	 * other SQL failure is logged.
	 */
	protected void showResult(final String sql, final ResultSet result, final Connection connection,
			final boolean resultReadOnly, final boolean singleFetchForResult)
	{
		clearMessage();
		m_singleFetchForResult = singleFetchForResult;
		try
		{
			closeResult();
			m_connection = connection;
			m_resultSet = result;
			m_isPreparedResult = m_resultSet.getStatement() != null
					&& m_resultSet.getStatement() instanceof PreparedStatement;
			m_statement = m_resultSet.getStatement();
			m_serverProcessingTimeSupported = isServerProcessingTimeSupported(m_statement);
			try
			{
				m_resultMetaData = m_resultSet.getMetaData();
			}
			catch (final SQLException ex)
			{
				if (ex.getErrorCode() == -11212)
				{
					// the metadata cannot be read, nothing is shown
					return;
				}
				else
				{
					throw ex;
				}
			}
			internalShowResult();
		}
		catch (final SQLException ex)
		{
			logError(Resources.Error_SQL_Operation_YMSG, ex);
		}
	}

	/**
	 * Performs one retrieval on the statement and reports whether it worked; the answer decides
	 * whether drawForwardOnlyResultRows adds server times to its messages.
	 */
	private boolean isServerProcessingTimeSupported(final Statement stmt)
	{
		final ServerProcessingTime spt = new ServerProcessingTime(stmt);
		spt.retrieve("com.sap.ndb.studio.sql", SQLStudioUIPlugin.getLogger()); //$NON-NLS-1$
		return spt.lastRetrievalWasSupported();
	}

	/**
	 * Shows procedure output as one row. No metadata is set, so internalPrepareResultInJob builds
	 * the columns from the OUT and INOUT parameters instead.
	 */
	protected void showDBProc(final String sql, final CallableStatement dbProcStmt, final Connection connection,
			final boolean resultReadOnly, final boolean singleFetchForResult)
	{
		m_singleFetchForResult = singleFetchForResult;
		closeResult();
		m_connection = connection;
		m_dbProcStmt = dbProcStmt;
		internalShowResult();
	}

	/**
	 * The draw job runs three phases in order: column setup on the UI thread, row fetching on the
	 * job thread with per-row UI updates, and viewer and cursor setup on the UI thread. m_drawData
	 * is assigned before scheduling, so getIsExecutingAndDrawing reports true at once.
	 */
	private void internalShowResult()
	{
		if (getIsExecutingAndDrawing())
		{
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}
		m_drawData = new Job(Resources.Draw_Result_Data_XFLD)
		{
			@Override
			protected IStatus run(final IProgressMonitor monitor)
			{
				Display.getDefault().syncExec(new Runnable()
				{
					@Override
					public void run()
					{
						internalPrepareResultInJob(monitor);
					}
				});
				internalDrawResultInJob(monitor);
				Display.getDefault().syncExec(new Runnable()
				{

					@Override
					public void run()
					{
						internalFinalizeDrawResultInJob();
					}

				});
				return Status.OK_STATUS;
			}
		};
		//Use the result editor as scheduling rule
		MessageHeaderFormEditor editor = getParentEditor().getParentEditor();
		if (editor == null)
		{
			editor = getParentEditor();
		}
		m_drawData.setRule(new ResultDrawSchedulingRule(editor));
		m_drawData.schedule();
		// Clears m_drawData when the draw job ends, which lets the next statement start.
		m_drawData.addJobChangeListener(new JobChangeAdapter()
		{
			@Override
			public void done(final IJobChangeEvent event)
			{
				m_drawData = null;
			}
		});
	}

	/**
	 * Runs on the UI thread. It sets the fetch size, removes the old columns, streams and items,
	 * then creates the row-number column, one column per result or output column and, off Windows,
	 * a filler column. Example: a procedure with parameters IN, OUT, INOUT gives colCount 2 and
	 * outPramOrdinalNumber [2, 3].
	 */
	private void internalPrepareResultInJob(final IProgressMonitor monitor)
	{
		try
		{
			if (m_resultSet != null)
			{
				if (!m_singleFetchForResult)
				{
					m_resultSet.setFetchSize(SMALL_FETCH_SIZE);
				}
				else
				{
					m_resultSet.setFetchSize(1);
				}
			}
			m_table.setRedraw(false);
			clearTable();
			int colCount = 0;
			final Vector<Integer> outPramOrdinalNumber = new Vector<Integer>();
			// With no metadata and no procedure statement there is nothing to draw; redraw is
			// switched back on before returning, since it was turned off above.
			if (m_resultMetaData == null)
			{
				if (m_dbProcStmt == null)
				{
					// display a result in the result editor
					// just log a message to the message editor, maybe the statement returns only rows counts
					// and no result sets
					logError(Resources.No_Valid_ResultSet_YMSG);
					m_table.setRedraw(true);
					return;
				}
				else
				{
					// DBProc output parameter
					final ParameterMetaData pmd = m_dbProcStmt.getParameterMetaData();
					for (int i = 1; i <= pmd.getParameterCount(); i++)
					{
						if (pmd.getParameterMode(i) == ParameterMetaData.parameterModeInOut
								|| pmd.getParameterMode(i) == ParameterMetaData.parameterModeOut)
						{
							colCount++;
							// add the parameter ordinal number to a vector
							outPramOrdinalNumber.add(i);
						}
					}
				}
			}
			else
			{
				colCount = m_resultMetaData.getColumnCount();
			}
			String colLabel = null;
			// Arrays get colCount + 1 slots because table column 0 shows the row number.
			m_columnHeader = new String[colCount + 1];
			// Example: a layout saved for 4 columns is dropped when the new result needs 6, and
			// all columns are then packed.
			if (m_columnOrder != null && m_columnOrder.length != colCount + 1)
			{
				// the stored order information doesn't match the current columns
				m_columnOrder = null;
				m_colWidth = null;
			}
			m_tableViewer = new NoEditingSupportTableViewer(m_table);
			m_tableViewer.setColumnProperties(m_columnHeader);
			m_colType = new int[colCount + 1];
			m_colPrecision = new int[colCount + 1];
			m_colScale = new int[colCount + 1];
			m_colTypeName = new String[colCount + 1];
			m_colName = new String[colCount + 1];
			m_colTableName = new String[colCount + 1];
			// build the columns at index 0 is a row index
			// this should also fit to any change in the result set
			for (int i = 1; i <= colCount + 1; i++)
			{
				final TableColumn tc = new TableColumn(m_table, SWT.LEFT);
				if (i == 1)
				{
					tc.setText(EMPTY_STRING);
					tc.setWidth(MIN_COL_WIDTH);
					// colLabel is still null at this point, so the first header entry is null.
					m_columnHeader[i - 1] = colLabel;
				}
				else
				{
					if (m_resultMetaData != null)
					{
						colLabel = m_resultMetaData.getColumnLabel(i - 1);
						m_colName[i - 1] = m_resultMetaData.getColumnName(i - 1);
						m_colTableName[i - 1] = m_resultMetaData.getTableName(i - 1);
						m_colType[i - 1] = m_resultMetaData.getColumnType(i - 1);
						m_colTypeName[i - 1] = m_resultMetaData.getColumnTypeName(i - 1);
						m_colPrecision[i - 1] = m_resultMetaData.getPrecision(i - 1);
						m_colScale[i - 1] = m_resultMetaData.getScale(i - 1);
						setNumericAlignment(i, tc);
					}
					else
					{
						// maybe we have a dbproc
						colLabel = Resources.Out_Column_XCOL + "(" + (i - 1) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
						if (m_dbProcStmt != null)
						{
							final ParameterMetaData pmd = m_dbProcStmt.getParameterMetaData();
							// set metadata information
							m_colName[i - 1] = colLabel;
							// outPramOrdinalNumber is 0-based while the first output column is
							// table column 1, hence i - 2; with [2, 3], table column 1 reads
							// parameter 2 and table column 2 reads parameter 3.
							m_colType[i - 1] = pmd.getParameterType(outPramOrdinalNumber.get(i - 2));
							m_colTypeName[i - 1] = pmd.getParameterTypeName(outPramOrdinalNumber.get(i - 2));
							m_colPrecision[i - 1] = pmd.getPrecision(outPramOrdinalNumber.get(i - 2));
							m_colScale[i - 1] = pmd.getScale(outPramOrdinalNumber.get(i - 2));
							setNumericAlignment(i, tc);
						}
					}
					tc.setText(colLabel);
					tc.setMoveable(getColumnsMoveable());
					if (getColumnsMoveable())
					{
						// Keeps the row-number column first when a user drags columns: if another
						// column landed at position 0, it swaps with the position holding column
						// 0, so order [2, 0, 1] becomes [0, 2, 1].
						tc.addListener(SWT.Move, new Listener()
						{
							public void handleEvent(final Event e)
							{
								final int[] order = m_table.getColumnOrder();
								if (order[0] != 0)
								{
									//First real column can't be move to first place, move first column currently set on first place
									e.doit = false;
									int i = 1;
									for (i = 1; i < order.length; i++)
									{
										if (order[i] == 0)
										{
											break;
										}
									}
									order[i] = order[0];
									order[0] = 0;
									m_table.setColumnOrder(order);
								}
							}
						});
					}
					// even for DBProc outrows must be counted
					m_columnHeader[i - 1] = colLabel;
				}
			}

			// Off Windows a one-pixel filler column follows the data; drawOneRow, export, copy,
			// zoom and showDetails account for it.
			if (!Platform.getOS().equals(Platform.OS_WIN32))
			{
				// dummy last column on non-Windows platforms
				final TableColumn tc = new TableColumn(m_table, SWT.NONE);
				tc.setText(EMPTY_STRING);
				tc.setWidth(1);
			}
			m_table.setItemCount(0);
			m_table.setRedraw(true);
			// Applies stored widths, sort markers and order to every column except the row-number
			// column.
			setAllColumnsWidth(colCount + 1);
		}
		catch (final Exception ex)
		{
			logError(Resources.Error_Result_Operation_YMSG, ex);
		}
	}

	/**
	 * On the job thread. Result-set rows are fetched here with each row inserted through the UI
	 * thread, while the single procedure row is drawn entirely inside one UI call. Errors are
	 * logged rather than thrown, so the finalize phase still runs.
	 */
	private void internalDrawResultInJob(final IProgressMonitor monitor)
	{
		if (m_dbProcStmt == null)
		{
			try
			{
				drawForwardOnlyResultRows(monitor);
			}
			catch (final Exception ex)
			{
				logError(Resources.Error_Result_Operation_YMSG, ex);
			}
		}
		else
		{
			Display.getDefault().syncExec(new Runnable()
			{
				public void run()
				{
					try
					{
						drawDBProcRow(monitor);
					}
					catch (final Exception ex)
					{
						logError(Resources.Error_Result_Operation_YMSG, ex);
					}
				}
			});
		}
	}

	/**
	 * Installs the content provider and a fresh table cursor with its mouse handlers. Off Windows
	 * the cursor is put on row 0, column 1, the first data column, when rows exist.
	 */
	private void internalFinalizeDrawResultInJob()
	{
		try
		{
			if (m_table.isDisposed())
			{
				return;
			}
			m_tableViewer.setCellEditors(null);
			m_tableViewer.setCellModifier(null);
			m_tableViewer.setContentProvider(new ResultContentProvider());
			addInlineEditing();
			m_table.setFocus();
			if (Platform.getOS().equals(Platform.OS_MACOSX))
			{
				m_table.redraw();
			}

			if (!Platform.getOS().equals(Platform.OS_WIN32))
			{
				if (m_table.getItemCount() > 0)
				{
					m_tableCursor.setSelection(0, 1);
				}
			}
		}
		catch (final Exception ex)
		{
			logError(Resources.Error_Result_Operation_YMSG, ex);
		}
	}

	/**
	 * Builds the single procedure row numbered "1" and registers its streams array as m_streams
	 * entry 0, which is why getDBProcAsString is called with row 0. Parameters are walked in the
	 * same order as in internalPrepareResultInJob, so outColRun matches the table column; a null
	 * value shows the preference's null text.
	 */
	private void drawDBProcRow(final IProgressMonitor monitor) throws Exception
	{
		// add a new table item
		final TableItem item = new TableItem(m_table, SWT.NONE);
		final int colCount = m_table.getColumnCount(); // index 0 is row index
		final String[] data = new String[colCount];
		data[0] = "1"; //$NON-NLS-1$
		item.setText(0, data[0]);
		int outColRun = 0;
		// data storage for long columns
		final Object[] streams = new Object[colCount];
		m_streams.add(streams);
		final ParameterMetaData pmd = m_dbProcStmt.getParameterMetaData();
		for (int i = 1; i <= pmd.getParameterCount(); i++)
		{
			if (pmd.getParameterMode(i) == ParameterMetaData.parameterModeInOut
					|| pmd.getParameterMode(i) == ParameterMetaData.parameterModeOut)
			{
				outColRun++;
				final String tmp = getDBProcAsString(0, outColRun, i);
				if (tmp != null)
				{
					data[outColRun] = tmp;
				}
				else
				{
					data[outColRun] = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
				}
				item.setText(outColRun, data[outColRun]);
			}
			if (monitor.isCanceled())
			{
				return;
			}
		}
		item.setData(data);
		setAllColumnsWidth(colCount);
	}

	/**
	 * Advances the cursor on the job thread until the preference's row limit is reached, the rows
	 * run out or the monitor is cancelled. The time measured from just before next() to the top of
	 * the loop is logged per row when the fetch-time preference is set, and summed for the final
	 * message. Example: with a limit of 1000 and 1500 rows, 1000 items are drawn and the limit
	 * message follows.
	 */
	private void drawForwardOnlyResultRows(final IProgressMonitor monitor) throws Exception
	{
		try
		{
			final long limit = SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow();
			long count = 0;
			int row = 0;
			// Failures thrown while drawing a row on the UI thread are gathered here so the loop
			// can go on; the first is rethrown after the loop.
			final Vector<Exception> exps = new Vector<Exception>();
			monitor.beginTask(EMPTY_STRING, IProgressMonitor.UNKNOWN);
			long end = 0;
			long endAll = 0;
			long diff = 0;
			long start = System.nanoTime();
			// Moving to the first row before the loop means an empty result draws nothing and
			// reports a count of 0.
			m_hasMoreForwardOnlyRows = m_resultSet.next();
			final ServerProcessingTime spt = m_serverProcessingTimeSupported ? new ServerProcessingTime(m_resultSet)
					: null;
			while (m_hasMoreForwardOnlyRows && count < limit)
			{
				// add a new table item
				row = m_resultSet.getRow();
				end = System.nanoTime();
				diff = end - start;
				endAll = endAll + diff;
				if (SQLStudioUIPlugin.getPreferences().getDisplayFetchTime())
				{
					final String time = CatalogUIPlugin.formatNanoSeconds(diff);
					String msg = NLS.bind(Resources.Fetched_Row_Time_YMSG, row, time);
					if (spt != null)
					{
						msg = NLS.bind(
								Resources.Server_Processing_Time_Binding_Template_XMSG,
								msg,
								spt.retrieveDelta("com.sap.ndb.studio.sql", SQLStudioUIPlugin.getLogger())); //$NON-NLS-1$
					}
					log(msg);
				}
				// getRow is 1-based while drawOneRow takes a 0-based index into m_streams; the
				// copy is final so the runnable can use it.
				final int tmpRow = row;
				Display.getDefault().syncExec(new Runnable()
				{
					public void run()
					{
						if (!m_table.isDisposed() && m_resultSet != null)
						{
							// add a new table item
							final TableItem item = new TableItem(m_table, SWT.NONE);
							try
							{
								drawOneRow(item, tmpRow - 1);
							}
							catch (final Exception e)
							{
								exps.add(e);
							}
						}
						else
						{
							// A disposed table or a result already closed cancels the monitor,
							// which ends the loop after this row.
							monitor.setCanceled(true);
						}
					}
				});
				count++;
				if (monitor.isCanceled())
				{
					break;
				}
				start = System.nanoTime();
				m_hasMoreForwardOnlyRows = m_resultSet.next();
			}
			if (exps.size() > 0)
			{
				throw exps.get(0);
			}

			final String timeAll = CatalogUIPlugin.formatNanoSeconds(endAll);
			String msg = NLS.bind(Resources.Cursor_Fetch_Count_YMSG, count, timeAll);
			if (spt != null)
			{
				msg = NLS.bind(
						Resources.Server_Processing_Time_Binding_Template_XMSG,
						msg,
						spt.retrieve("com.sap.ndb.studio.sql", SQLStudioUIPlugin.getLogger())); //$NON-NLS-1$
			}
			log(msg);

			if (m_hasMoreForwardOnlyRows)
			{
				log(NLS.bind(Resources.Cursor_Limit_Count_YMSG, limit));
			}
		}
		catch (final Exception ex)
		{
			throw ex;
		}
		finally
		{
			// When long values were read and LOB zoom is on, the result set and its streams stay
			// open for 15 minutes (900000 ms) so zoom and export can keep reading them; otherwise
			// the result is closed right away.
			if (m_hasLOB && SQLStudioUIPlugin.getPreferences().getEnableLOBZoom())
			{
				// keep the LOB streams readable for zooming, close the result after 15 minutes
				final Timer timer = new Timer();
				final TimerTask timerTask = new TimerTask()
				{
					@Override
					public void run()
					{
						closeResult();
					}
				};
				timer.schedule(timerTask, 15 * 60 * 1000);
			}
			else
			{
				closeResult();
			}
		}
	}

	/**
	 * Takes the 1-based loop index used by internalPrepareResultInJob and checks table column i -
	 * 1.
	 */
	private void setNumericAlignment(final int i, final TableColumn tc)
	{
		if (isNumericColumn(i - 1))
		{
			tc.setAlignment(SWT.RIGHT);
		}
	}

	/**
	 * Numeric types get right-aligned columns; all other types keep the default left alignment.
	 */
	private boolean isNumericColumn(final int i)
	{
		if (m_colType[i] == Types.FLOAT // 6
				|| m_colType[i] == Types.DOUBLE // 8
				|| m_colType[i] == Types.REAL // 7
				|| m_colType[i] == Types.DECIMAL // 3
		)
		{
			return true;
		}
		else if (m_colType[i] == Types.BIGINT // -5
				|| m_colType[i] == Types.INTEGER // 4
				|| m_colType[i] == Types.NUMERIC) // 2
		{
			return true;
		}
		else if (m_colType[i] == Types.SMALLINT // 5
				|| m_colType[i] == Types.TINYINT) // -6
		{
			return true;
		}
		return false;
	}

	/**
	 * Cancels active cell edits, removes all items and disposes the columns from last to first,
	 * then closes the row streams. Without a following internalPrepareResultInJob the table has no
	 * columns.
	 */
	public void clearTable()
	{
		if (m_table.isDisposed())
		{
			return;
		}
		// cancel all editors that are in edit mode
		if (m_tableViewer != null)
		{
			m_tableViewer.cancelEditing();
		}
		m_table.setItemCount(0);
		int col = m_table.getColumnCount();
		while (col > 0)
		{
			final TableColumn tc = m_table.getColumn(--col);
			tc.dispose();
		}
		m_table.clearAll();
		closeAllStreams();
	}

	/**
	 * Entries that are already strings from an earlier zoom are skipped; a failed close is logged
	 * and the loop continues. The vector is emptied, so the next drawn row starts again at index
	 * 0.
	 */
	private void closeAllStreams()
	{
		for (int i = 0; i < m_streams.size(); i++)
		{
			final Object[] streams = m_streams.get(i);
			if (streams != null)
			{
				for (int j = 0; j < streams.length; j++)
				{
					if (streams[j] != null)
					{
						if (streams[j] instanceof InputStream)
						{
							try
							{
								((InputStream) streams[j]).close();
							}
							catch (final IOException e)
							{
								SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
							}
						}
						if (streams[j] instanceof Reader)
						{
							try
							{
								((Reader) streams[j]).close();
							}
							catch (final IOException e)
							{
								SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
							}
						}
					}
				}
			}
		}
		m_streams.clear();
	}

	/**
	 * Example: with m_colWidth {50, 120, -1}, column 1 gets 120, while column 2 (value -1) and
	 * column 3 (beyond the array) are packed. A stored 0 is kept, which leaves a hidden column
	 * hidden.
	 */
	private void setColumnWidth(final TableColumn newCol, final int i)
	{
		if (m_colWidth == null)
		{
			packColumn(i);
		}
		else if (m_colWidth.length > i && m_colWidth[i] > -1)
		{
			newCol.setWidth(m_colWidth[i]);
		}
		else
		{
			packColumn(i);
		}
	}

	/**
	 * Packs to the content width and then clamps: a packed width of 20 becomes 50 and one of 800
	 * becomes 500.
	 */
	private void packColumn(final int i)
	{
		final TableColumn tc = m_table.getColumn(i);
		if (tc != null)
		{
			tc.pack();
			final int width = tc.getWidth();
			if (width < MIN_COL_WIDTH)
			{
				tc.setWidth(MIN_COL_WIDTH);
			}
			if (width > MAX_COL_WIDTH)
			{
				tc.setWidth(MAX_COL_WIDTH);
			}
		}
	}

	/**
	 * row is the 0-based result row and must equal the current size of m_streams, since the new
	 * streams array is appended here while getResultCellAsString looks it up by row. This holds
	 * because clearTable empties the vector before rows are drawn in order.
	 */
	private void drawOneRow(final TableItem item, final int row) throws SQLException, IOException
	{
		int colCount = m_table.getColumnCount(); // index 0 is row index
		final String[] data = new String[colCount];
		// data storage for long columns
		final Object[] streams = new Object[colCount];
		m_streams.add(streams);

		// The last slot belongs to the filler column; its text is empty and colCount is reduced so
		// the loop below leaves it alone.
		if (!Platform.getOS().equals(Platform.OS_WIN32))
		{
			// data[colCount-1] will be shown in the dummy column => "";
			data[colCount - 1] = new String(EMPTY_STRING);
			if (row < 2)
			{
				m_table.getColumns()[colCount - 1].setWidth(1);
			}
			colCount--;
		}
		// first col is row index
		for (int i = 1; i <= colCount; i++)
		{
			data[i - 1] = null;
			if (i == 1)
			{
				if (row >= 0)
				{
					data[i - 1] = String.valueOf(row + 1);
				}
			}
			else
			{
				try
				{
					data[i - 1] = getResultCellAsString(row, i - 1);
				}
				catch (final SQLException ex)
				{
					data[i - 1] = ex.toString();
					logError(NLS.bind(Resources.Error_Result_Op_Row_Col_YMSG, row + 1, i - 1), ex);
					item.setBackground(new Color(null, 178, 34, 34));
					item.setBackground(i - 1, new Color(null, 255, 0, 0));
				}
				catch (final NumberFormatException ex)
				{
					// Reads the value again as plain text so the cell shows the value that could
					// not be parsed.
					final String str = m_resultSet.getString(i - 1);
					data[i - 1] = "NumberFormatException for: " //$NON-NLS-1$
							+ (str != null ? str : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue());
					logError(NLS.bind(Resources.Error_Result_Op_Row_Col_YMSG, row + 1, i - 1), ex);
					item.setBackground(new Color(null, 178, 34, 34));
					item.setBackground(i - 1, new Color(null, 255, 0, 0));
				}
			}
			if (data[i - 1] == null)
			{
				data[i - 1] = new String(EMPTY_STRING);
			}
			item.setText(i - 1, data[i - 1]);
		}
		item.setData(data);
		// Only rows 0 and 1 trigger width fitting, followed by hiding the configured columns;
		// later rows never widen a column.
		if (row < 2) // pack on startup + pack first item if txt > MAX
		{
			setAllColumnsWidth(colCount);
			if (m_columnstoHide != null)
			{
				// hide columns
				for (int i = 0; i < m_columnstoHide.length; i++)
				{
					if (m_table.getColumnCount() > m_columnstoHide[i])
					{
						m_table.getColumn(m_columnstoHide[i]).setWidth(0);
					}
				}
			}
		}
	}

	/**
	 * Starts at 1 so the row-number column keeps its fixed width. Sort markers are stored as
	 * column data under the keys that getResultLayout reads back, and the saved order is applied
	 * last; redraw is off meanwhile so the table is painted once.
	 */
	private void setAllColumnsWidth(final int colCount)
	{
		final TableColumn[] newCols = m_table.getColumns();
		m_table.setRedraw(false);
		for (int i = 1; i < colCount; i++)
		{
			setColumnWidth(newCols[i], i);
			if (m_colSortIndex != null && m_colSortIndex.length > i && m_colSortIndex[i] != null)
			{
				newCols[i].setData("SORT_INDEX", m_colSortIndex[i]); //$NON-NLS-1$
			}
			if (m_colSortOrder != null && m_colSortOrder.length > i && m_colSortOrder[i] != null)
			{
				newCols[i].setData("SORT_ORDER", m_colSortOrder[i]); //$NON-NLS-1$
			}
		}
		if (m_columnOrder != null && m_columnOrder.length > 0)
		{
			m_table.setColumnOrder(m_columnOrder);
		}
		m_table.setRedraw(true);
	}

	/**
	 * Streams go first because they read from the result set. A failing close is only
	 * debug-logged, and the result set and metadata are set to null in every case so a new result
	 * can be stored.
	 */
	private void closeResult()
	{
		closeAllStreams();
		// close the last ResultSet
		if (m_resultSet != null)
		{
			m_resultMetaData = null;
			try
			{
				m_resultSet.close();
			}
			catch (final SQLException ex)
			{
				SQLStudioUIPlugin.debug(Resources.Error_Close_Result_YMSG, ex);
			}
			m_resultSet = null;
		}
	}

	/**
	 * Recreates the cursor for the new content and attaches handlers to both the table and the
	 * cursor: a double-click first goes to the parent editor and opens the zoom dialog when that
	 * does not handle it, and a right button press (button 3) shows the table's menu.
	 */
	private void addInlineEditing()
	{
		removeListeners();

		// dispose existing if we have the diff case --> replace content
		if (m_tableCursor != null)
		{
			m_tableCursor.dispose();
			m_tableCursor = null;
		}
		m_tableCursor = new NoFocusTableCursor(m_table);
		m_tableCursor.setFont(JFaceResources.getFont("com.sap.ndb.studio.sql.resulteditor.font")); //$NON-NLS-1$
		m_tableMouseListener = new MouseListener()
		{
			public void mouseDoubleClick(final MouseEvent e)
			{
				if (!m_parentEditor.handleResultDoubleClick())
				{
					zoomCell(false);
				}
			}

			public void mouseDown(final MouseEvent e)
			{
				if (e.button == 3)
				{
					final Menu m = m_table.getMenu();
					m.setVisible(true);
				}
			}

			public void mouseUp(final MouseEvent e)
			{
			}
		};
		m_table.addMouseListener(m_tableMouseListener);
		m_tableCursorMouseListener = new MouseListener()
		{
			public void mouseDoubleClick(final MouseEvent e)
			{
				if (!m_parentEditor.handleResultDoubleClick())
				{
					zoomCell(false);
				}
			}

			public void mouseDown(final MouseEvent e)
			{
				if (e.button == 3)
				{
					final Menu m = m_table.getMenu();
					m.setVisible(true);
				}
			}

			public void mouseUp(final MouseEvent e)
			{
			}
		};
		m_tableCursor.addMouseListener(m_tableCursorMouseListener);
	}

	/**
	 * Each listener field is set to null after removal, so repeated calls do nothing more.
	 */
	private void removeListeners()
	{
		if (m_table != null && !m_table.isDisposed() && m_tableMouseListener != null)
		{
			m_table.removeMouseListener(m_tableMouseListener);
			m_tableMouseListener = null;
		}
		if (m_tableCursor != null && m_tableCursorMouseListener != null && !m_tableCursor.isDisposed())
		{
			m_tableCursor.removeMouseListener(m_tableCursorMouseListener);
			m_tableCursorMouseListener = null;
		}
	}

	/**
	 * Index 0 holds the null header of the row-number column; the list is a fixed-size view of the
	 * header array.
	 */
	public List<String> getColumnNames()
	{
		return Arrays.asList(m_columnHeader);
	}

	/**
	 * These lookups take the table column index, so column 1 is the first result column.
	 */
	public int getColumnType(final int col)
	{
		return m_colType[col];
	}

	public String getColumnName(final int col)
	{
		return m_colName[col];
	}

	public String getColumnTableName(final int col)
	{
		return m_colTableName[col];
	}

	public boolean isDBProcResult()
	{
		if (m_dbProcStmt != null)
		{
			return true;
		}
		return false;
	}

	public CallableStatement getDBProcStmt()
	{
		return m_dbProcStmt;
	}

	public boolean isPreparedResult()
	{
		return m_isPreparedResult;
	}

	/**
	 * False for the row-number column, when no cursor exists (index -1) and for the filler column
	 * off Windows.
	 */
	public boolean getIsSelectedColumnForZoom()
	{
		final int i = getSelectedColumnIndex();
		if (i < 1)
		{
			return false;
		}
		// the dummy last column on non-Windows platforms cannot be zoomed
		else if (!Platform.getOS().equals(Platform.OS_WIN32) && i == m_table.getColumnCount() - 1)
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns the 1-based row number stored in the selected item's data, not the table index, or
	 * -1 when nothing usable is selected.
	 */
	private int getSelectedRowIndex()
	{
		if (m_table == null)
		{
			return -1;
		}
		final int selectionIndex = m_table.getSelectionIndex();
		if (selectionIndex < 0)
		{
			return -1;
		}
		return getRow(m_table.getItem(selectionIndex));
	}

	public TableItem getSelectedRowItem()
	{
		final int index = m_table.getSelectionIndex();
		if (index > -1 && index < m_table.getItemCount())
		{
			return m_table.getItem(index);
		}
		else
		{
			return null;
		}
	}

	public TableItem[] getSelectedRowItems()
	{
		return m_table.getSelection();
	}

	/**
	 * data[0] is the row-number text written by drawOneRow or drawDBProcRow, so "7" gives 7; a
	 * missing item, missing data or non-numeric text gives -1.
	 */
	private int getRow(final TableItem item)
	{
		if (item == null)
		{
			return -1;
		}
		final Object[] data = (Object[]) item.getData();
		if (data == null)
		{
			return -1;
		}
		try
		{
			// the first data field contains the row index - 1-based
			return Integer.parseInt(data[0].toString());
		}
		catch (final NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * Opens the zoom dialog for the selected cell. For long binary and text columns the stream
	 * kept in m_streams continues after the part already shown, so the read text is appended until
	 * the zoom limit is reached or the stream ends. Example: 1000 characters shown, limit 4096 and
	 * a read of 4096 gives 5096 characters and stops. The read text then replaces the stream in
	 * m_streams, so a later zoom uses that string.
	 */
	public void zoomCell(final boolean binary)
	{
		clearMessage();
		final int col = getSelectedColumnIndex();
		if (col < 1)
		{
			return;
		}

		// check the column type
		if (m_streams == null || !SQLStudioUIPlugin.getPreferences().getEnableLOBZoom())
		{
			final int colType = getColumnType(col);
			if (colType == Types.BINARY
					|| colType == Types.VARBINARY
					|| colType == Types.LONGVARBINARY
					|| colType == Types.BLOB
					|| colType == Types.CLOB
					|| colType == Types.NCLOB
					|| colType == Types.LONGVARCHAR)
			{
				SQLStudioUIPlugin.displayInfoMessage(Resources.Info_XTIT, Resources.Enable_LOB_Zoom_YMSG);
				return;
			}
		}
		if (getIsExecutingAndDrawing())
		{
			logError(Resources.Job_Is_Running_YMSG);
			return;
		}
		final int selectedRow = getSelectedRowIndex();
		// selectedRow is 1-based, so m_streams and the table item are indexed with selectedRow - 1
		// below.
		if (selectedRow < 1)
		{
			return;
		}
		Object zoomObject = null;
		if (m_streams.size() > selectedRow - 1)
		{
			zoomObject = m_streams.get(selectedRow - 1)[col];
		}
		int streamRead = 0; // number of bytes read
		int allStreamRead = 0; // number of all bytes read
		try
		{
			String itemData = m_table.getItem(selectedRow - 1).getText(col);
			if (itemData != null && itemData.length() > 0)
			{
				allStreamRead = itemData.length();
			}
			byte[] itemBinaryData = null;
			final int i = getSelectedColumnIndex();
			final int maxBuffer = SQLStudioUIPlugin.getPreferences().getLimitForZoom();
			final int colType = getColumnType(i);

			// BLOB zoom
			if (colType == Types.LONGVARBINARY || colType == Types.BLOB)
			{
				// Procedure BLOB values are not zoomed; the method returns without a dialog.
				if (m_dbProcStmt != null)
				{
					return; // ignore LOB stream now
				}
				if (zoomObject != null)
				{
					if (zoomObject instanceof InputStream)
					{
						final byte[] readBuffer = new byte[maxBuffer];
						final InputStream stream = (InputStream) zoomObject;
						boolean streamWasRead = false;
						try
						{
							if (stream != null)
							{
								// read unit
								while (streamRead != -1 && allStreamRead < maxBuffer) // until max buffer array
								{
									streamRead = stream.read(readBuffer);
									if (readBuffer != null && streamRead > 0)
									{
										allStreamRead += streamRead;
										// ISO-8859-1 maps each byte to one character and back, so
										// the getBytes call below restores the exact bytes for the
										// binary view.
										itemData += new String(readBuffer, 0, streamRead, "ISO-8859-1"); //$NON-NLS-1$
									}
								}
							}
							if (allStreamRead < 1)
							{
								itemData = EMPTY_STRING;
							}
							else
							{
								itemBinaryData = itemData.getBytes("ISO-8859-1"); //$NON-NLS-1$
							}
							streamWasRead = true;
						}
						catch (final Exception ex)
						{
							throw ex;
						}
						finally
						{
							// put back the read data
							if (streamWasRead)
							{
								// Only after a complete read is the text stored and the stream
								// closed, so a failed read leaves the stream entry in place.
								m_streams.get(selectedRow - 1)[col] = itemData;
								// close the stream
								if (stream != null)
								{
									try
									{
										stream.close();
									}
									catch (final IOException e)
									{
										SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
									}
								}
							}
						}
					}
					else
					{
						// the value was already read
						if (!(zoomObject instanceof String))
						{
							logError(Resources.Error_Row_Operation_YMSG);
							return;
						}
						itemData = (String) zoomObject;
						itemBinaryData = itemData.getBytes();
					}
				}
				else
				{
					logError(Resources.Error_Row_Operation_Stream_YMSG);
				}
			}
			else if (colType == Types.LONGVARCHAR || colType == Types.CLOB || colType == Types.NCLOB)
			{
				// CLOB zoom
				if (zoomObject != null)
				{
					if (zoomObject instanceof Reader)
					{
						final char[] data = new char[maxBuffer];
						// The same reader object as zoomObject, fetched again from m_streams.
						final Reader reader = (Reader) m_streams.get(selectedRow - 1)[col];
						if (reader != null)
						{
							// read unit
							while (streamRead != -1 && allStreamRead < maxBuffer) // until max buffer array
							{
								streamRead = reader.read(data);
								if (streamRead > 0)
								{
									allStreamRead += streamRead;
									itemData += new String(data, 0, streamRead);
								}
							}
						}
						if (allStreamRead < 1)
						{
							itemData = EMPTY_STRING;
						}
						m_streams.get(selectedRow - 1)[col] = itemData;
					}
					else
					{
						// the value was already read
						if (!(zoomObject instanceof String))
						{
							logError(Resources.Error_Row_Operation_YMSG);
							return;
						}
						itemData = (String) zoomObject;
					}
				}
				else
				{
					logError(Resources.Error_Row_Operation_Stream_YMSG);
				}
			}
			// Columns of other types open the dialog with the table text only and no binary data.
			final ZoomDialog dlg = new ZoomDialog(this, itemData, itemBinaryData);
			dlg.setBlockOnOpen(true);
			dlg.open();
		}
		catch (final Exception ex)
		{
			logError(Resources.Error_Row_Operation_YMSG, ex);
		}
	}

	/**
	 * Returns the chosen path, or null when the save dialog is cancelled; the overwrite flag is
	 * the negated append preference.
	 */
	private String exportToFile()
	{
		final IFileDialog dlg = FileDialogFactory.getFileDialog(getShell(), SWT.SAVE);
		final String[] extension = new String[1];
		extension[0] = "*.*"; //$NON-NLS-1$
		dlg.setFilterExtensions(extension);
		dlg.setOverwrite(!SQLStudioUIPlugin.getPreferences().getAppendExportedDataToFile());
		final String filename = dlg.open();
		if (filename == null)
		{
			return null;
		}
		return filename;
	}

	/**
	 * Writes the whole table to a writer owned by the caller, which is not closed here; off
	 * Windows the filler column is left out.
	 */
	public void export(final String fileName, final FileWriter out)
	{
		final MyPlainTextWriter writer = new MyPlainTextWriter(out);
		writer.setColumnSep(SQLStudioUIPlugin.getPreferences().getSeperatorExportData());
		if (writer != null)
		{
			// on non-Windows platforms the last column is the dummy column and is not exported
			if (!Platform.getOS().equals(Platform.OS_WIN32))
			{
				writer.writeTable(m_table, m_tableViewer.getLabelProvider(), false, true);
			}
			else
			{
				writer.writeTable(m_table, m_tableViewer.getLabelProvider(), false, false);
			}
			log(NLS.bind(Resources.Exported_To_XMSG, fileName));
		}
	}

	/**
	 * A single LOB cell is exported by an ExportJob whose completion is logged in done(); any
	 * other single cell writes its table text directly; a full export writes every row with the
	 * separator and append preferences. The FileWriter is closed in the finally block on every
	 * path that opened it.
	 */
	public void export(final boolean onlyCell, final String fileName)
	{
		clearMessage();

		// If streams are null or the LOB Zoom preference is not enable
		final int col = getSelectedColumnIndex();
		// As in zoomCell, binary and long text cells need LOB zoom enabled to be exported.
		if (onlyCell && (m_streams == null || !SQLStudioUIPlugin.getPreferences().getEnableLOBZoom()))
		{
			final int colType = getColumnType(col);
			if (colType == Types.BINARY
					|| colType == Types.VARBINARY
					|| colType == Types.LONGVARBINARY
					|| colType == Types.BLOB
					|| colType == Types.NCLOB
					|| colType == Types.CLOB
					|| colType == Types.LONGVARCHAR)
			{
				SQLStudioUIPlugin.displayInfoMessage(Resources.Info_XTIT, Resources.Enable_LOB_Zoom_YMSG);
				return;
			}
		}
		String filenameValue = fileName;
		if (filenameValue == null || filenameValue.length() < 1)
		{
			filenameValue = exportToFile();
		}
		if (filenameValue == null)
		{
			return;
		}
		FileWriter out = null;
		boolean jobStarted = false;
		try
		{
			if (onlyCell)
			{
				final int selectedRow = getSelectedRowIndex();
				if (selectedRow < 1)
				{
					return;
				}
				String itemData = m_table.getItem(selectedRow - 1).getText(col);
				final int colType = getColumnType(col);
				if (colType == Types.BLOB || colType == Types.LONGVARBINARY || colType == Types.LONGVARCHAR
						|| colType == Types.NCLOB || colType == Types.CLOB)
				{
					Object zoomObject = null;// The object which we get from the stream
					if (m_streams.size() > selectedRow - 1)
					{
						zoomObject = m_streams.get(selectedRow - 1)[col];
					}
					final ExportJob exportJob = new ExportJob(this, zoomObject, itemData, filenameValue, colType);
					// Marks that the job will report completion, which suppresses the immediate
					// "exported" message below.
					jobStarted = true;
					exportJob.schedule();
				}
				else
				{
					out = new FileWriter(filenameValue);
					out.write(itemData.toString());
				}
				if (!jobStarted)
				{
					log(NLS.bind(Resources.Exported_To_XMSG, filenameValue));
				}
			}
			else
			{
				out = new FileWriter(filenameValue, SQLStudioUIPlugin.getPreferences().getAppendExportedDataToFile());
				final MyPlainTextWriter writer = new MyPlainTextWriter(out);
				writer.setColumnSep(SQLStudioUIPlugin.getPreferences().getSeperatorExportData());
				if (!Platform.getOS().equals(Platform.OS_WIN32))
				{
					writer.writeTable(m_table, m_tableViewer.getLabelProvider(), false, true);
				}
				else
				{
					writer.writeTable(m_table, m_tableViewer.getLabelProvider(), false, false);
				}
				log(NLS.bind(Resources.Exported_To_XMSG, filenameValue));
				writer.close();
			}
		}
		catch (final Exception ex)
		{
			logError(Resources.Error_Row_Operation_YMSG, ex);
		}
		finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (final IOException e)
				{
					SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * row is the 0-based index into m_streams and col the JDBC column, which equals the table
	 * column. Long columns read at most the long-column limit with one read call and keep their
	 * stream for zoom and export; other types are formatted or printed raw as
	 * m_formatNumberAndDate selects, and null values become the preference's null text. Example:
	 * INTEGER 1234567 shows "1,234,567" with formatting and English symbols, or "1234567" without.
	 */
	private String getResultCellAsString(final int row, final int col) throws SQLException, IOException
	{
		String value = EMPTY_STRING;
		final int colType = getColumnType(col);
		if (colType == Types.BINARY
				|| colType == Types.VARBINARY || colType == Types.LONGVARBINARY || colType == Types.BLOB)
		{
			final byte[] colData = new byte[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			final InputStream stream = m_resultSet.getBinaryStream(col);
			if (stream != null)
			{
				m_streams.get(row)[col] = stream;
				final int read = stream.read(colData);
				// BINARY and VARBINARY show hex or text as the hex preference says, while BLOB and
				// LONGVARBINARY show text, trimmed when the replace preference is set.
				if (colType == Types.BINARY || colType == Types.VARBINARY)
				{
					if (getDisplayCharByteValueAsHex())
					{
						value = SQLStudioUIPlugin.byteArrayToHexStr(colData, read);
					}
					else
					{
						value = new String(colData, 0, read);
					}
				}
				else
				{
					if (SQLStudioUIPlugin.getPreferences().getReplaceNonCharsInLongColumns())
					{
						value = new String(SQLStudioUIPlugin.trimByteArray(colData, read));
					}
					else
					{
						if (read > 0)
						{
							value = new String(colData, 0, read, "ISO-8859-1"); //$NON-NLS-1$
						}
						else
						{
							value = EMPTY_STRING;
						}
					}
				}
				// Set whenever a long-column stream is kept, which keeps the result open after
				// drawing when LOB zoom is on.
				m_hasLOB = true;
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.LONGVARCHAR || colType == Types.CLOB || colType == Types.NCLOB)
		{
			final char[] data = new char[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			final Reader reader = m_resultSet.getCharacterStream(col);
			if (reader != null)
			{
				m_streams.get(row)[col] = reader;
				final int read = reader.read(data);
				if (read > 0)
				{
					value = new String(data, 0, read);
				}
				else
				{
					value = EMPTY_STRING;
				}
				m_hasLOB = true;
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.DATE)
		{
			final Date obj = m_resultSet.getDate(col);
			if (obj != null)
			{
				if (m_formatNumberAndDate)
				{
					value = m_dateFormat.format(obj);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.TIME)
		{
			final Time obj = m_resultSet.getTime(col);
			if (obj != null)
			{
				if (m_formatNumberAndDate)
				{
					value = m_timeFormat.format(obj);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.TIMESTAMP)
		{
			final Timestamp obj = m_resultSet.getTimestamp(col);
			if (obj != null)
			{
				if (m_formatNumberAndDate)
				{
					value = tsFormatter.format(obj);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.JAVA_OBJECT // 2000
				|| colType == Types.OTHER // 1111
				)
		{
			final Object obj = m_resultSet.getObject(col);
			if (obj != null)
			{
				// Spatial values of these two type names arrive as byte arrays and are shown as
				// hex.
				if (m_colTypeName[col].equals("ST_GEOMETRY") || m_colTypeName[col].equals("ST_POINT")) //$NON-NLS-1$ //$NON-NLS-2$
				{
					value = SQLStudioUIPlugin.byteArrayToHexStr((byte[]) obj, ((byte[]) obj).length);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.FLOAT
				|| colType == Types.DOUBLE
				|| colType == Types.REAL
				|| colType == Types.DECIMAL
				|| colType == Types.BIGINT)
		{
			final BigDecimal decimal = m_resultSet.getBigDecimal(col);
			String number = null;
			if (decimal != null)
			{
				// wasNull checks the column just read, so a SQL NULL stays null and shows the null
				// text.
				if (!m_resultSet.wasNull())
				{
					if (m_formatNumberAndDate)
					{
						number = m_decimalFormat.format(decimal);
					}
					else
					{
						number = decimal.toString();
					}
				}
			}
			value = number != null ? number : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.INTEGER
				|| colType == Types.NUMERIC)
		{
			String number = null;
			if (m_formatNumberAndDate)
			{
				// getInt returns 0 for SQL NULL, which is why wasNull is checked before
				// formatting.
				final int numValue = m_resultSet.getInt(col);
				if (!m_resultSet.wasNull())
				{
					number = m_decimalFormat.format(numValue);
				}
			}
			else
			{
				number = m_resultSet.getString(col);
			}
			value = number != null ? number : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.SMALLINT
				|| colType == Types.TINYINT)
		{
			String number = null;
			if (m_formatNumberAndDate)
			{
				final int numValue = m_resultSet.getInt(col);
				if (!m_resultSet.wasNull())
				{
					number = m_decimalFormat.format(numValue);
				}
			}
			else
			{
				number = m_resultSet.getString(col);
			}
			value = number != null ? number : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.ARRAY)
		{
			value = getArrayData(col);
		}
		else
		{
			final String str = m_resultSet.getString(col);
			value = str != null ? str : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		return value;
	}

	/**
	 * Reads the column as a JDBC Array and formats it with the method below.
	 */
	private String getArrayData(final int col) throws SQLException
	{
		return getArrayData(m_resultSet.getArray(col));
	}

	/**
	 * Joins the elements with ", " and shows null elements as the null text; the last separator is
	 * cut off, so [1, null, 3] becomes "1, <null text>, 3". A null or empty array shows the null
	 * text alone.
	 */
	private String getArrayData(final Array z) throws SQLException
	{
		if (z == null)
		{
			return SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		final StringBuilder sb = new StringBuilder();
		final Object[] strings = (Object[]) z.getArray();
		if (strings == null || strings.length < 1)
		{
			return SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else
		{
			for (final Object aString : strings)
			{
				if (aString == null)
				{
					sb.append(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()).append(", "); //$NON-NLS-1$
				}
				else
				{
					sb.append(aString.toString()).append(", "); //$NON-NLS-1$
				}
			}
			return sb.substring(0, sb.length() - ", ".length()); //$NON-NLS-1$
		}
	}

	/**
	 * Same conversion as getResultCellAsString, but values come from the CallableStatement by
	 * parameter index procCol while the type comes from table column outCol. BINARY, VARBINARY and
	 * LONGVARBINARY are read in full with getBytes, and only BLOB and long text values keep a
	 * stream in m_streams.
	 */
	private String getDBProcAsString(final int row, final int outCol, final int procCol) throws SQLException,
			IOException
	{
		String value = EMPTY_STRING;
		final int colType = getColumnType(outCol);
		if (colType == Types.BLOB)
		{
			final byte[] colData = new byte[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			final Blob blob = m_dbProcStmt.getBlob(procCol);
			final InputStream stream = blob.getBinaryStream();
			if (stream != null)
			{
				m_streams.get(row)[outCol] = stream;
				final int read = stream.read(colData);
				if (SQLStudioUIPlugin.getPreferences().getReplaceNonCharsInLongColumns())
				{
					value = new String(SQLStudioUIPlugin.trimByteArray(colData, read));
				}
				else
				{
					value = new String(colData);
				}
				m_hasLOB = true;
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.BINARY
				|| colType == Types.VARBINARY || colType == Types.LONGVARBINARY)
		{
			final byte[] colData = m_dbProcStmt.getBytes(procCol);
			if (colData != null && colData.length > 0)
			{
				if (getDisplayCharByteValueAsHex())
				{
					value = SQLStudioUIPlugin.byteArrayToHexStr(colData, colData.length);
				}
				else
				{
					value = new String(colData);
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.LONGVARCHAR || colType == Types.CLOB || colType == Types.NCLOB)
		{
			final char[] data = new char[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			final Reader reader = m_dbProcStmt.getCharacterStream(procCol);
			if (reader != null)
			{
				m_streams.get(row)[outCol] = reader;
				final int read = reader.read(data);
				if (read > 0)
				{
					value = new String(data, 0, read);
				}
				else
				{
					value = EMPTY_STRING;
				}
				m_hasLOB = true;
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.DATE)
		{
			final Date obj = m_dbProcStmt.getDate(procCol);
			if (obj != null)
			{
				if (m_formatNumberAndDate)
				{
					value = m_dateFormat.format(obj);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.TIME)
		{
			final Time obj = m_dbProcStmt.getTime(procCol);
			if (obj != null)
			{
				if (m_formatNumberAndDate)
				{
					value = m_timeFormat.format(obj);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.TIMESTAMP)
		{
			final Timestamp obj = m_dbProcStmt.getTimestamp(procCol);
			if (obj != null)
			{
				if (m_formatNumberAndDate)
				{
					value = tsFormatter.format(obj);
				}
				else
				{
					value = obj.toString();
				}
			}
			else
			{
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		}
		else if (colType == Types.JAVA_OBJECT)
		{
			final Object obj = m_dbProcStmt.getObject(procCol);
			value = obj != null ? obj.toString() : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.FLOAT
				|| colType == Types.DOUBLE
				|| colType == Types.REAL
				|| colType == Types.DECIMAL
				|| colType == Types.BIGINT)
		{
			final BigDecimal decimal = m_dbProcStmt.getBigDecimal(procCol);
			String number = null;
			if (decimal != null)
			{
				if (!m_dbProcStmt.wasNull())
				{
					if (m_formatNumberAndDate)
					{
						number = m_decimalFormat.format(decimal);
					}
					else
					{
						number = decimal.toString();
					}
				}
			}
			value = number != null ? number : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.INTEGER
				|| colType == Types.NUMERIC)
		{
			String number = null;
			if (m_formatNumberAndDate)
			{
				final int numValue = m_dbProcStmt.getInt(procCol);
				if (!m_dbProcStmt.wasNull())
				{
					number = m_decimalFormat.format(numValue);
				}
			}
			else
			{
				number = m_dbProcStmt.getString(procCol);
			}
			value = number != null ? number : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.SMALLINT
				|| colType == Types.TINYINT)
		{
			String number = null;
			if (m_formatNumberAndDate)
			{
				final int numValue = m_dbProcStmt.getInt(procCol);
				if (!m_dbProcStmt.wasNull())
				{
					number = m_decimalFormat.format(numValue);
				}
			}
			else
			{
				number = m_dbProcStmt.getString(procCol);
			}
			value = number != null ? number : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		else if (colType == Types.ARRAY)
		{
			value = getArrayData(m_dbProcStmt.getArray(procCol));
		}
		else
		{
			final String str = m_dbProcStmt.getString(procCol);
			value = str != null ? str : SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		return value;
	}

	/**
	 * Read on each call, so a preference change applies to the next cells converted.
	 */
	protected boolean getDisplayCharByteValueAsHex()
	{
		return SQLStudioUIPlugin.getPreferences().getDisplayCharByteValueAsHex();
	}

	/**
	 * Cancels the execute jobs and waits in 500 ms steps until done() has removed all of them,
	 * logging the job being waited on each time. done() removes a job before checking m_disposed,
	 * so the wait can end while the flag keeps the rest of done() from running. The result is then
	 * closed and auto-commit restored before the widget is disposed.
	 */
	@Override
	public void dispose()
	{
		m_disposed = true;
		while (m_executeJobs.size() > 0)
		{
			cancelAllResultJobs();
			logError(NLS.bind(Resources.Job_Waiting_YMSG, getFirstResultJobName()));
			try
			{
				Thread.sleep(500);
			}
			catch (final InterruptedException e)
			{
			}
		}
		Job.getJobManager().removeJobChangeListener(this);
		closeResult();
		resetAutoCommitMode();
		m_disposed = false;
		removeListeners();
		super.dispose();
	}

	/**
	 * Name of one registered job for the wait message, or an empty string when none remain.
	 */
	protected String getFirstResultJobName()
	{
		final Enumeration<ResultExecuteJob> jobs = m_executeJobs.elements();
		if (jobs.hasMoreElements())
		{
			final ResultExecuteJob elem = jobs.nextElement();
			return elem.getName();
		}
		return EMPTY_STRING; //$NON-NLS-1$
	}

	/**
	 * Only done() reacts to job changes; the other listener callbacks are left empty.
	 */
	public void aboutToRun(final IJobChangeEvent event)
	{
	}

	public void awake(final IJobChangeEvent event)
	{
	}

	/**
	 * Called for every job in the platform, so each branch first checks that the job belongs to
	 * this container. A finished ExportJob is logged and its streams closed; a finished
	 * ResultExecuteJob is removed from m_executeJobs and its outcome handled by job type.
	 */
	public void done(final IJobChangeEvent event)
	{
		if (event.getJob() instanceof ExportJob)
		{
			final ExportJob job = (ExportJob) event.getJob();
			if (job.getIdentifier() == this)
			{
				if (m_disposed)
				{
					return;
				}
				log(NLS.bind(Resources.Exported_To_XMSG, job.getFilename()));
				try
				{
					job.closeAllStreams();
				}
				catch (final Exception ex)
				{
					logError(Resources.Error_Job_Execute_YMSG, ex);
				}
			}
		}
		if (event.getJob() instanceof ResultExecuteJob)
		{
			final ResultExecuteJob job = (ResultExecuteJob) event.getJob();
			if (job.getIdentifier() == this)
			{
				removeExecuteJob(job);

				if (m_disposed)
				{
					return;
				}
				try
				{
					// Type 0, a user statement: connection warnings are logged and cleared, then
					// procedure output, a result set or a no-result message is shown on the UI
					// thread.
					if (job.getType() == 0)
					{
						if (job.getResult().getException() == null)
						{
							try
							{
								if (m_connection != null)
								{

									// log all warning messages
									for (SQLWarning warn = m_connection.getWarnings(); warn != null; warn = warn
											.getNextWarning())
									{
										logError(warn.toString());
									}
									m_connection.clearWarnings(); // clear the warnings on the connection
								}
							}
							catch (final Exception ex)
							{
								logError(Resources.Error_Job_Execute_YMSG, ex);
							}
							if (m_dbProcStmt != null)
							{
								log(job.getResult().getMessage());

								// display the result in an UI thread
								Display.getDefault().asyncExec(new Runnable()
								{
									public void run()
									{
										internalShowResult();
									}
								});
							}
							else
							{
								m_resultSet = job.getResultSet();
								//Not every statement create a ResultSet, if not, a null object will be
								//return
								if (m_resultSet != null)
								{
									m_isPreparedResult = m_resultSet.getStatement() != null
											&& m_resultSet.getStatement() instanceof PreparedStatement;
									m_statement = m_resultSet.getStatement();
									log(job.getResult().getMessage());
									m_resultMetaData = m_resultSet.getMetaData();
									//display the result in an UI thread
									Display.getDefault().asyncExec(new Runnable()
									{
										public void run()
										{
											internalShowResult();
										}
									});
								}
								else
								{
									//No resultSet is returned
									Display.getDefault().asyncExec(new Runnable()
									{
										public void run()
										{
											logError(Resources.No_Valid_ResultSet_YMSG);
										}
									});
								}
							}
						}
						else
						{
							// A failed statement is rolled back when auto-commit is off, redraw is
							// switched back on and the job's message is logged.
							if (!m_connection.getAutoCommit())
							{
								m_connection.rollback();
							}
							Display.getDefault().syncExec(new Runnable()
							{
								public void run()
								{
									if (m_table != null)
									{
										m_table.setRedraw(true);
									}
								}
							});

							logError(job.getResult().getMessage(), job.getResult().getException());
						}
					}
					else if (job.getType() == 4 || job.getType() == 5 || job.getType() == 6)
					{
						if (job.getResult().getException() == null)
						{
							if (job.getType() == 4)
							{
								log(job.getResult().getMessage());
								String sql = "select * from sys.explain_plan_table "; //$NON-NLS-1$
								sql += " where statement_name = '" + getPlanID() + "'"; //$NON-NLS-1$//$NON-NLS-2$
								sql += " order by operator_id"; //$NON-NLS-1$
								final ResultExecuteJob executeJob = new ResultExecuteJob(this, 5, null,
										m_connection.createStatement(
												ResultSet.TYPE_FORWARD_ONLY,
												ResultSet.CONCUR_READ_ONLY),
										sql, null);
								executeJob.schedule();
							}
							else if (job.getType() == 5)
							{
								m_resultSet = job.getResultSet();
								if (m_resultSet == null)
								{
									Display.getDefault().asyncExec(new Runnable()
									{
										public void run()
										{
											logError(Resources.No_Valid_ResultSet_YMSG);
										}
									});
									return;
								}
								m_isPreparedResult = false;
								m_statement = m_resultSet.getStatement();
								log(job.getResult().getMessage());
								m_resultMetaData = m_resultSet.getMetaData();
								String sql = "delete from sys.explain_plan_table"; //$NON-NLS-1$
								sql += " where statement_name = '" + getPlanID() + "'"; //$NON-NLS-1$//$NON-NLS-2$
								final ResultExecuteJob executeJob = new ResultExecuteJob(this, 6, null,
										m_connection.createStatement(
												ResultSet.TYPE_FORWARD_ONLY,
												ResultSet.CONCUR_READ_ONLY),
										sql, null);
								executeJob.schedule();
								// The delete statement already contains the name, so clearing it
								// here makes the next explain plan use a fresh name.
								m_planID = null;
							}
							else if (job.getType() == 6)
							{
								log(job.getResult().getMessage());
								// display the result in an UI thread
								Display.getDefault().asyncExec(new Runnable()
								{
									public void run()
									{
										internalShowResult();
									}
								});
							}
						}
						else
						{
							if (!m_connection.getAutoCommit())
							{
								m_connection.rollback();
							}
							Display.getDefault().syncExec(new Runnable()
							{
								public void run()
								{
									if (m_table != null)
									{
										m_table.setRedraw(true);
									}
								}
							});

							logError(job.getResult().getMessage(), job.getResult().getException());
						}
					}
				}
				catch (final Exception ex)
				{
					logError(Resources.Error_Job_Execute_YMSG, ex);
				}
			}
		}
	}

	public void running(final IJobChangeEvent event)
	{
	}

	public void scheduled(final IJobChangeEvent event)
	{
	}

	public void sleeping(final IJobChangeEvent event)
	{
	}

	/**
	 * True as soon as any job is registered, since the first element found ends the loop.
	 */
	public boolean getIsExecuting()
	{
		if (m_executeJobs.size() < 1)
		{
			return false;
		}
		boolean isWorking = false;
		final Enumeration<ResultExecuteJob> jobs = m_executeJobs.elements();
		while (jobs.hasMoreElements())
		{
			final ResultExecuteJob elem = jobs.nextElement();
			if (elem != null)
			{
				isWorking = true;
				break;
			}
		}
		return isWorking;
	}

	/**
	 * True while a draw job exists or any execute job is registered.
	 */
	public boolean getIsExecutingAndDrawing()
	{
		if (m_drawData != null)
		{
			return true;
		}
		return getIsExecuting();
	}

	/**
	 * Stores the layout for the next drawing; the hidden-column array is copied while the other
	 * arrays are shared with the layout object. A null layout keeps the current settings.
	 */
	protected void setResultLayout(final ResultLayout resultLayout)
	{
		if (resultLayout == null)
		{
			return;
		}
		// Apply new column layout
		m_colWidth = resultLayout.m_colWidth;
		if (resultLayout.m_columnstoHide != null)
		{
			m_columnstoHide = new int[resultLayout.m_columnstoHide.length];
			System.arraycopy(resultLayout.m_columnstoHide, 0, m_columnstoHide, 0, resultLayout.m_columnstoHide.length);
		}
		else
		{
			m_columnstoHide = resultLayout.m_columnstoHide;
		}
		m_colSortOrder = resultLayout.m_colSortOrder;
		m_colSortIndex = resultLayout.m_colSortIndex;
		m_columnOrder = resultLayout.m_columnOrder;
	}

	/**
	 * Captures widths, sort markers and order of all current table columns, including the
	 * row-number and filler columns, and also stores them in the fields, so a later redraw of a
	 * result with the same column count reuses them.
	 */
	protected ResultLayout getResultLayout()
	{
		// Create a new ResultLayout and save the current column properties into it.
		final ResultLayout layout = new ResultLayout();
		final TableColumn[] cols = m_table.getColumns();
		m_colWidth = new int[cols.length];
		m_colSortIndex = new Integer[cols.length];
		m_colSortOrder = new BaseColumn.SORT_ORDER[cols.length];
		for (int i = 0; i < m_colWidth.length; i++)
		{
			m_colWidth[i] = cols[i].getWidth();
			Object data = cols[i].getData("SORT_ORDER"); //$NON-NLS-1$
			if (data instanceof BaseColumn.SORT_ORDER)
			{
				m_colSortOrder[i] = (BaseColumn.SORT_ORDER) data;
			}
			data = cols[i].getData("SORT_INDEX"); //$NON-NLS-1$
			if (data instanceof Integer)
			{
				m_colSortIndex[i] = (Integer) data;
			}
		}
		m_columnOrder = m_table.getColumnOrder();
		layout.m_colWidth = m_colWidth;
		if (m_columnstoHide != null)
		{
			layout.m_columnstoHide = new int[m_columnstoHide.length];
			System.arraycopy(m_columnstoHide, 0, layout.m_columnstoHide, 0, m_columnstoHide.length);
		}
		else
		{
			layout.m_columnstoHide = m_columnstoHide;
		}
		layout.m_colSortOrder = m_colSortOrder;
		layout.m_colSortIndex = m_colSortIndex;
		layout.m_columnOrder = m_columnOrder;
		return layout;
	}

	/**
	 * The cursor's column, or -1 before the first result has been drawn.
	 */
	private int getSelectedColumnIndex()
	{
		if (m_tableCursor == null)
		{
			return -1;
		}
		return m_tableCursor.getColumn();
	}

	/**
	 * Prefers the table so keyboard input reaches the result rows.
	 */
	@Override
	public boolean setFocus()
	{
		if (m_table != null && !m_table.isDisposed())
		{
			return m_table.setFocus();
		}
		else if (!isDisposed())
		{
			return super.setFocus();
		}
		return false;
	}

	/**
	 * Passes the font on to the table and cursor when they exist.
	 */
	@Override
	public void setFont(final Font font)
	{
		if (m_table != null)
		{
			m_table.setFont(font);
		}
		if (m_tableCursor != null)
		{
			m_tableCursor.setFont(font);
		}
		super.setFont(font);
	}

	/**
	 * The logging methods below forward to the parent editor's message area.
	 */
	public void clearMessage()
	{
		m_parentEditor.clearMessage();
	}

	public void logError(final String text)
	{
		m_parentEditor.logError(text);
	}

	/**
	 * One Object[] per drawn row at the row's 0-based index; entries hold an open stream or
	 * reader, or the string read by zoom.
	 */
	private Vector<Object[]> m_streams;
	/**
	 * Set when any long-column stream was kept; decides in drawForwardOnlyResultRows whether the
	 * result stays open for zooming.
	 */
	private boolean m_hasLOB = false;
	private boolean m_isPreparedResult;
	private Statement m_statement;
	/**
	 * Set in showResult; when true, fetch messages include server processing times.
	 */
	private boolean m_serverProcessingTimeSupported = false;

	public void logError(final String text, final Throwable ex)
	{
		m_parentEditor.logError(text, ex);
	}

	public void log(final String text)
	{
		m_parentEditor.log(text);
	}

	/**
	 * Counts as focused when either the cursor or the table has focus.
	 */
	public boolean isFocusControl()
	{
		checkWidget();
		if (m_tableCursor != null && m_tableCursor.isFocusControl() || m_table != null && m_table.isFocusControl())
		{
			return true;
		}
		return false;
	}

	public TableViewer getTableViewer()
	{
		return m_tableViewer;
	}

	/**
	 * Runs during dispose: when the connection's configured properties ask for auto-commit but the
	 * connection has it off, it is switched back on and logged. A null or invalid connection
	 * (checked with a 60-second timeout) or a missing connection resource skips the reset.
	 */
	private void resetAutoCommitMode()
	{
		try
		{
			if (m_connection == null)
			{
				return;
			}

			if (!m_connection.isValid(60))
			{
				return;
			}
			final IConnectionResource resource = (IConnectionResource) m_parentEditor.getEditorInput().getAdapter(
					IConnectionResource.class);
			if (resource == null)
			{
				return;
			}

			if (resource.getJDBCConnectionProps().getAutoCommit() && !m_connection.getAutoCommit())
			{
				m_connection.setAutoCommit(true);
				log(Resources.Reset_AutoCommit_To_On_YMSG);
			}
		}
		catch (final Exception ex)
		{
			logError(Resources.Reset_AutoCommit_To_On_YMSG, ex);
		}
	}

	/**
	 * Listeners go to the table cursor, which exists only once a result has been drawn.
	 */
	public void addMouseListener(final MouseListener listener)
	{
		m_tableCursor.addMouseListener(listener);
	}

	ResultSet getResultSet()
	{
		return m_resultSet;
	}

	/**
	 * The last flag passed to the copy helper differs by platform in the same way as the filler
	 * column.
	 */
	public void copyResult(final boolean copyCell)
	{
		if (!Platform.getOS().equals(Platform.OS_WIN32))
		{
			SQLStudioUIPlugin.copyTableDataToClipBoard(m_table, getSelectedColumnIndex(), copyCell, true, true);
		}
		else
		{
			SQLStudioUIPlugin.copyTableDataToClipBoard(m_table, getSelectedColumnIndex(), copyCell, true, false);
		}
	}

	/**
	 * Builds one insert statement per selected row from the texts stored in the item data, with
	 * the schema and name wrapped in double quotes. Character, date, time and binary types are put
	 * in single quotes, BLOB values become a placeholder and add a leading comment line, and
	 * integer types lose grouping commas. Example: a row with data ["1", "5", "abc"] and types
	 * INTEGER, VARCHAR gives insert into "S"."T" values(5,'abc').
	 */
	public String getInsertStatementWithValues(final String escapeSchema, final String escapeName)
	{
		final String tableQualifier = new StringBuilder("\"").append(escapeSchema).append("\"").append(".") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append("\"").append(escapeName).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		String comment;
		boolean blobIsAvailable = false;
		comment = NLS.bind("--#" + Resources.INSERT_STATEMENT_COMMENT_YMSG, tableQualifier); //$NON-NLS-1$
		final StringBuffer stringBuffer = new StringBuffer();
		String tmpValue;

		final TableItem[] items = getSelectedRowItems();
		for (int x = 0; x < items.length; x++)
		{
			final Object[] data = (Object[]) items[x].getData();
			stringBuffer.append(new StringBuilder("insert into ").append(tableQualifier) //$NON-NLS-1$
					.append(" values(").toString());

			// start with 1, because 0 is the row number
			for (int i = 1; i < m_colType.length; i++)
			{
				tmpValue = EMPTY_STRING;
				if (data[i] == null)
				{
					tmpValue = EMPTY_STRING;
				}
				else if (data[i] instanceof String)
				{
					tmpValue = data[i].toString();
				}

				if (m_colType[i] == Types.CHAR
						|| m_colType[i] == Types.NCHAR
						|| m_colType[i] == Types.NCLOB
						|| m_colType[i] == Types.CLOB
						|| m_colType[i] == Types.BLOB
						|| m_colType[i] == Types.BINARY
						|| m_colType[i] == Types.NVARCHAR
						|| m_colType[i] == Types.TIMESTAMP
						|| m_colType[i] == Types.VARCHAR
						|| m_colType[i] == Types.TIME
						|| m_colType[i] == Types.LONGVARBINARY
						|| m_colType[i] == Types.DATE
						|| m_colType[i] == Types.LONGVARCHAR)
				{

					if (m_colType[i] == Types.BLOB)
					{
						stringBuffer.append("'<Enter value>'"); //$NON-NLS-1$
						blobIsAvailable = true;
					}
					else
					{
						stringBuffer.append(new StringBuilder("'").append(tmpValue).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					}

				}
				else if (m_colType[i] == Types.INTEGER
						|| m_colType[i] == Types.BIGINT
						|| m_colType[i] == Types.SMALLINT
						|| m_colType[i] == Types.REAL
						|| m_colType[i] == Types.TINYINT)
				{
					// Example: the formatted text "1,234" becomes 1234.
					stringBuffer.append(tmpValue.replace(",", "")); // default format can add commas which are depending on the country settings. //$NON-NLS-1$ //$NON-NLS-2$
				}
				else
				{
					stringBuffer.append(tmpValue);
				}

				// Commas go between values only, not after the last one.
				if (i < m_colType.length - 1)
				{
					stringBuffer.append(","); //$NON-NLS-1$
				}
			}
			stringBuffer.append(")"); //$NON-NLS-1$
			// Statements are separated by a line separator, the command separator and another line
			// separator; none follows the last one.
			if (x < items.length - 1)
			{
				stringBuffer
						.append(new StringBuilder(String.valueOf(SQLStudioUIPlugin.LINE_SEP))
								.append(SQLStudioUIPlugin.getCMDSeparator())
								.append(SQLStudioUIPlugin.LINE_SEP).toString());
			}
		}

		return new StringBuilder(blobIsAvailable ? comment + "\n\n" : "") //$NON-NLS-1$
				.append(stringBuffer.toString()).toString();
	}

	public String getEditorName()
	{
		return m_parentEditor.getPartName();
	}

	/**
	 * internalPrepareResultInJob reads this to make columns movable and attach the guard that
	 * keeps the row-number column first.
	 */
	protected boolean getColumnsMoveable()
	{
		return true;
	}

	/**
	 * True when any registered job other than the given one exists: with {A} and A passed it
	 * returns false, with {A, B} it returns true.
	 */
	public boolean hasExecuteJobs(final ResultExecuteJob resultExecuteJob)
	{
		final Enumeration<ResultExecuteJob> jobs = m_executeJobs.elements();
		while (jobs.hasMoreElements())
		{
			final ResultExecuteJob elem = jobs.nextElement();
			if (elem.equals(resultExecuteJob))
			{
				continue;
			}
			return true;
		}
		return false;
	}

	public void addExecuteJob(final ResultExecuteJob resultExecuteJob)
	{
		m_executeJobs.put(resultExecuteJob, resultExecuteJob);
	}

	public void removeExecuteJob(final ResultExecuteJob resultExecuteJob)
	{
		m_executeJobs.remove(resultExecuteJob);
	}

	/**
	 * Only requests cancellation; entries stay until done() removes each finished job.
	 */
	private void cancelAllResultJobs()
	{
		final Enumeration<ResultExecuteJob> jobs = m_executeJobs.elements();
		while (jobs.hasMoreElements())
		{
			final ResultExecuteJob elem = jobs.nextElement();
			elem.cancel();
		}
	}

	/**
	 * Shows the visibility dialog for the data columns, leaving out the first entry returned for
	 * the table. On OK each table column from index 1 on is matched by header text to the first
	 * dialog column not yet matched, which takes its position from the dialog number plus one and
	 * its width from the dialog: 0 when hidden and -1, meaning pack, when the dialog width is 0.
	 */
	public void displayConfigureColumnsDialog()
	{
		final Map<Integer, String> columns = new HashMap<Integer, String>();
		final BaseColumn[] baseColumns = BaseColumnDialog.getColumnsFromTable(m_table, 1);
		if (baseColumns == null || baseColumns.length <= 0)
		{
			return;
		}
		//Remove the current visualize first column
		final BaseColumn[] baseColumns2 = new BaseColumn[baseColumns.length - 1];
		System.arraycopy(baseColumns, 1, baseColumns2, 0, baseColumns.length - 1);
		final BaseColumnDialog dialog = new BaseColumnDialog(
				getShell(),
				BaseColumnDialog.DIALOG_TYPE.VISIBILITY,
				baseColumns2,
				null);
		dialog.open();
		if (dialog.getReturnCode() == Window.OK)
		{
			m_columnOrder = m_table.getColumnOrder();
			TableColumn[] cols = m_table.getColumns();
			m_colWidth = new int[cols.length];
			for (int i = 1; i < m_colWidth.length; i++)
			{
				for (int j = 0; j < baseColumns2.length; j++)
				{
					if (cols[i].getText().equals(baseColumns2[j].getName())
							&& !columns.values().contains(baseColumns2[j].toString()))
					{
						columns.put(i, baseColumns2[j].toString());
						m_columnOrder[i] = baseColumns2[j].getNumber() + 1;
						if (baseColumns2[j].isHidden())
						{
							m_colWidth[i] = 0;
						}
						else
						{
							m_colWidth[i] = baseColumns2[j].getWidth();
							if (m_colWidth[i] == 0)
							{
								m_colWidth[i] = -1;
							}
						}
						break;
					}
				}
			}
			setAllColumnsWidth(cols.length);
		}
	}

	/**
	 * The statement behind the last result shown, which internSelectAndShowResult may reuse.
	 */
	public Statement getStatement()
	{
		return m_statement;
	}

	/**
	 * Creates a random UUID string on first use and returns the same value until the type 5 step
	 * clears it.
	 */
	private String getPlanID()
	{
		if (m_planID == null)
		{
			return m_planID = UUID.randomUUID().toString().trim();
		}
		else
		{
			return m_planID;
		}
	}
	
	public ResultEditor getParentEditor() {
		return m_parentEditor;
	}
	
	/**
	 * Lists header and cell text pairs of the selected row, excluding the row-number column. The
	 * bound takes the smaller of the table and header counts, so off Windows the filler column is
	 * not listed: with 3 result columns there are 5 table columns and 4 headers, and columns 1 to
	 * 3 are shown.
	 */
	public void showDetails()
	{
		final int selectionIndex = m_table.getSelectionIndex();
		if (selectionIndex < 0)
		{
			return;
		}
		final int colCount = m_table.getColumns().length;
		final Vector<String[]> ret = new Vector<String[]>();
		String[] oneItem = null;
		for (int i = 0; i < Math.min(colCount - 1, m_columnHeader.length - 1); i++)
		{
			oneItem = new String[2];
			oneItem[0] = m_columnHeader[i + 1];
			oneItem[1] = m_table.getItem(selectionIndex).getText(i + 1);
			ret.add(oneItem);
		}
		final ResultDetailsDialog dialog = new ResultDetailsDialog(
				getShell(),
				ret,
				PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		dialog.open();
	}
}
