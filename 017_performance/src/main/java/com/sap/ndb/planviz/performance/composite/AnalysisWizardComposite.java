/*
 * Builds the body of the new-performance-analysis wizard: a New Trace section (trace file, schema,
 * trace name) and an Existing Trace table that lists calculation views found through the wizard's
 * database connection. A radio pair records which section the user is working with. Widgets are
 * built and filled from the database during construction, and refreshTraceList reloads the shared
 * models list and enables or disables the table side. okPressed reads the radio state, then either
 * validates the inputs or takes the selected row, fills a PerfAnalysisEditorInput with connection
 * details and opens the analysis editor. Listeners throughout set both radios together, because
 * selecting one programmatically does not clear its sibling.
 */
package com.sap.ndb.planviz.performance.composite;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.performance.dialog.NewPerfAnalysisWizard;
import com.sap.ndb.planviz.performance.dialog.ServerTraceListDialog;
import com.sap.ndb.planviz.performance.editor.PerfAnalysisEditorInput;
import com.sap.ndb.planviz.performance.handler.LogFileDownloadHandler;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.model.CalcViewInfo;
import com.sap.ndb.planviz.performance.model.TraceFile;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.performance.util.ViewUtil;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.common.Colors;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalysisWizardComposite extends Composite {
	private static final Logger logger             = LoggerFactory.getLogger(AnalysisWizardComposite.class.getName());
	/**
	 * checkExists binds the placeholders in this order: view name first, schema second. okPressed
	 * reuses one prepared statement for both view checks.
	 */
	private static final String VIEW_CHECK_QUERY   = "SELECT VIEW_NAME FROM VIEWS WHERE VIEW_NAME = ? AND SCHEMA_NAME = ?";
	private Button              existingTraceBtn;
	private Button              newTraceBtn;
	private Combo               schemaCombo;
	private TableViewer         traceListViewer;
	private Text                prefixText;
	private Text                fileNameText;
	/**
	 * refreshTraceList fills this list in place and hands it to the viewer as input, so the table
	 * keeps showing this same list object after each reload.
	 */
	private List<CalcViewInfo>  models         = Lists.newArrayList();
	/**
	 * Supplies the database connection for every query here and receives the double-click request
	 * to finish.
	 */
	private NewPerfAnalysisWizard dialog;

	public AnalysisWizardComposite(final Composite parent, NewPerfAnalysisWizard dialog) {
		super(parent, SWT.BORDER);
		this.dialog = dialog;
		// FillLayout lets the single inner composite take the whole area. Building the controls
		// also runs the schema and trace queries, so the wizard's connection must already be
		// usable when this constructor runs.
		this.setLayout(new FillLayout());
		createPartControl();
	}

	private void createPartControl() {
		Composite mainComposite = new Composite(this, SWT.NONE);
		mainComposite.setLayout(new GridLayout());

		this.newTraceBtn = new Button(mainComposite, SWT.RADIO);
		this.newTraceBtn.setText("New Trace");

		// The four columns are the label, a stretching field, the Local button and the Server
		// button. Later rows span three columns after their label so they line up.
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.marginLeft = 10;

		Composite fileComposite = new Composite(mainComposite, SWT.NONE);
		fileComposite.setLayout(gridLayout);
		fileComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label descLabel = new Label(fileComposite, SWT.NONE);
		descLabel.setText(Messages.NEW_TRACE_INFO_XMSG);
		descLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		Label label = new Label(fileComposite, SWT.NONE);
		label.setText("Trace File");

		this.fileNameText = new Text(fileComposite, SWT.READ_ONLY | SWT.BORDER);
		this.fileNameText.setBackground(Colors.White);
		this.fileNameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Any change to the path marks the New Trace option, including one from the local file
		// dialog.
		this.fileNameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				AnalysisWizardComposite.this.newTraceBtn.setSelection(true);
				AnalysisWizardComposite.this.existingTraceBtn.setSelection(false);
			}
		});

		final Button localBtn = new Button(fileComposite, SWT.NONE);
		localBtn.setText("Local...");
		localBtn.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				String path = AnalysisWizardComposite.this.getFilePath(localBtn);
				// A null path means the dialog was cancelled, so the current text is kept.
				if (path == null) {
					return;
				}

				AnalysisWizardComposite.this.fileNameText.setText(path);
			}
		});

		final Button serverBtn = new Button(fileComposite, SWT.NONE);
		serverBtn.setText("Server...");
		serverBtn.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				Shell shell = Display.getDefault().getActiveShell();
				Connection connection = AnalysisWizardComposite.this.dialog.getConnection().getConnection();
				ServerTraceListDialog dlg = new ServerTraceListDialog(shell, connection);
				// The server dialog either asks for the trace list to be refreshed or returns a
				// trace file to fetch. A refresh reloads the table; otherwise a chosen file goes
				// to the download handler, which is handed the file-name field.
				if (dlg.open() == Window.OK) {
					boolean doUpdate = dlg.isShouldUpdateList();

					if (doUpdate) {
						Statement stmt = null;
						try {
							// refreshTraceList closes this statement when it finishes, so it is
							// not used again here.
							stmt = connection.createStatement();
							refreshTraceList(stmt);
						} catch (SQLException e1) {
							logger.error(e1.getMessage(), e1);
						}
					} else {
						TraceFile traceFile = dlg.getSelectedTraceFile();
						if (traceFile != null) {
							LogFileDownloadHandler handler =
									new LogFileDownloadHandler(traceFile, connection,
											AnalysisWizardComposite.this.fileNameText);
							try {
								handler.execute(null);
							} catch (ExecutionException e1) {
								logger.error(e1.getMessage(), e1);
							}
						}
					}
				}
			}
		});

		label = new Label(fileComposite, SWT.NONE);
		label.setText("Schema Name");

		this.schemaCombo = new Combo(fileComposite, SWT.DROP_DOWN);
		this.schemaCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		this.schemaCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				AnalysisWizardComposite.this.newTraceBtn.setSelection(true);
				AnalysisWizardComposite.this.existingTraceBtn.setSelection(false);
			}
		});
		// Upper-cases whatever is typed or pasted and accepts it only if every character is an
		// underscore, capital letter or digit. For example, typing "perf_1" becomes "PERF_1" and
		// is kept, while "my-schema" is rejected because of the hyphen. Empty text, as sent for
		// deletions, always passes.
		this.schemaCombo.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				if (Strings.isNullOrEmpty(e.text)) {
					e.doit = true;
				} else {
					e.text = e.text.toUpperCase();
					e.doit = e.text.matches("[_A-Z0-9]+");
				}
			}
		});

		// The statement created here serves the schema query and is then passed to
		// refreshTraceList, which closes it. Only the result set is closed in this block.
		Statement statement = null;
		ResultSet rs = null;
		try {
			statement = this.dialog.getConnection().getConnection().createStatement();
			rs = statement.executeQuery("SELECT SCHEMA_NAME FROM SCHEMAS");
			// Schemas are added in the order returned. The combo is not read-only, so a name not
			// in the list can also be typed.
			while (rs.next()) {
				this.schemaCombo.add(rs.getString(1));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		} finally {
			QueryUtil.close(rs);
		}

		label = new Label(fileComposite, SWT.NONE);
		label.setText("Trace Name");

		this.prefixText = new Text(fileComposite, SWT.BORDER);
		this.prefixText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		this.prefixText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				AnalysisWizardComposite.this.newTraceBtn.setSelection(true);
				AnalysisWizardComposite.this.existingTraceBtn.setSelection(false);
			}
		});
		// Applies the same upper-case filter as the schema field, so trace names hold only
		// underscores, capital letters and digits.
		this.prefixText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				if (Strings.isNullOrEmpty(e.text)) {
					e.doit = true;
				} else {
					e.text = e.text.toUpperCase();
					e.doit = e.text.matches("[_A-Z0-9]+");
				}
			}
		});

		this.existingTraceBtn = new Button(mainComposite, SWT.RADIO);
		this.existingTraceBtn.setText("Existing Trace");

		gridLayout = new GridLayout();
		gridLayout.marginLeft = 10;

		Composite viewComposite = new Composite(mainComposite, SWT.NONE);
		viewComposite.setLayout(gridLayout);
		viewComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		this.traceListViewer =
				new TableViewer(viewComposite, SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		this.traceListViewer.getTable().setLinesVisible(true);
		this.traceListViewer.getTable().setHeaderVisible(true);
		this.traceListViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		this.traceListViewer.setContentProvider(new ArrayContentProvider());
		// Picking a row switches the radio pair to Existing Trace, so okPressed takes the table
		// path.
		this.traceListViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				AnalysisWizardComposite.this.newTraceBtn.setSelection(false);
				AnalysisWizardComposite.this.existingTraceBtn.setSelection(true);
			}
		});
		// Selects Existing Trace and then asks the wizard to finish, so a double-click opens the
		// clicked trace in one step.
		this.traceListViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				AnalysisWizardComposite.this.newTraceBtn.setSelection(false);
				AnalysisWizardComposite.this.existingTraceBtn.setSelection(true);
				AnalysisWizardComposite.this.dialog.okPressed();
			}
		});

		// Each column pairs a sorter and a label provider that both cast rows to CalcViewInfo.
		// This holds as long as models is the viewer's only input.
		TableUtil.createTableViewerColumn(this.traceListViewer, null, "Schema", 60,
				new AbstractInvertableTableSorter() {
					@Override
					public int compare(Viewer viewer, Object e1, Object e2) {
						return Util.compare(((CalcViewInfo) e1).getSchema(), ((CalcViewInfo) e2).getSchema());
					}
				},
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcViewInfo) element).getSchema();
					}
				}, SWT.DOWN, false, true);

		// This column shows and sorts by the table prefix derived from the view name, not by the
		// full view name.
		TableUtil.createTableViewerColumn(this.traceListViewer, null, "Name", 100,
				new AbstractInvertableTableSorter() {
					@Override
					public int compare(Viewer viewer, Object e1, Object e2) {
						String str1 = com.sap.ndb.planviz.performance.util.TableUtil.getTablePrefix(((CalcViewInfo) e1).getView());
						String str2 = com.sap.ndb.planviz.performance.util.TableUtil.getTablePrefix(((CalcViewInfo) e2).getView());
						return Util.compare(str1, str2);
					}
				},
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return com.sap.ndb.planviz.performance.util.TableUtil.getTablePrefix(((CalcViewInfo) element).getView());
					}
				}, SWT.DOWN, false, true);

		// Times are the strings read from the manifest, so sorting follows text order rather than
		// parsed time.
		TableUtil.createTableViewerColumn(this.traceListViewer, null, "Start Time", 120,
				new AbstractInvertableTableSorter() {
					@Override
					public int compare(Viewer viewer, Object e1, Object e2) {
						return Util.compare(((CalcViewInfo) e1).getStartTime(), ((CalcViewInfo) e2).getStartTime());
					}
				},
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcViewInfo) element).getStartTime();
					}
				}, SWT.DOWN, false, true);

		TableUtil.createTableViewerColumn(this.traceListViewer, null, "End Time", 120,
				new AbstractInvertableTableSorter() {
					@Override
					public int compare(Viewer viewer, Object e1, Object e2) {
						return Util.compare(((CalcViewInfo) e1).getEndTime(), ((CalcViewInfo) e2).getEndTime());
					}
				},
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcViewInfo) element).getEndTime();
					}
				}, SWT.DOWN, false, true);

		TableUtil.createTableViewerColumn(this.traceListViewer, null, "Host(s)", 100,
				new AbstractInvertableTableSorter() {
					@Override
					public int compare(Viewer viewer, Object e1, Object e2) {
						return Util.compare(((CalcViewInfo) e1).getHost(), ((CalcViewInfo) e2).getHost());
					}
				},
				new ColumnLabelProvider() {
					@Override
					public String getText(Object element) {
						return ((CalcViewInfo) element).getHost();
					}
				}, SWT.DOWN, false, true);

		createContextMenus();

		// Fills the table with the statement opened for the schema query; refreshTraceList closes
		// it.
		refreshTraceList(statement);
	}

	/**
	 * Rebuilds models using the given statement and closes that statement before returning, so
	 * callers hand over ownership. The first query finds CALC views, and each view found is then
	 * enriched from its own manifest query.
	 */
	private void refreshTraceList(Statement statement) {
		this.models.clear();
		ResultSet rs = null;

		try {
			StringBuffer sb = new StringBuffer();
			// The postfix from ViewUtil follows a leading % wildcard in a LIKE pattern, so only
			// view names ending with it match.
			sb.append("SELECT SCHEMA_NAME, VIEW_NAME FROM VIEWS WHERE VIEW_TYPE = 'CALC' AND VIEW_NAME LIKE '%");
			sb.append(ViewUtil.getMainViewPostfix());
			sb.append("'");

			rs = statement.executeQuery(sb.toString());
			while (rs.next()) {
				CalcViewInfo model = new CalcViewInfo();
				model.setSchema(rs.getString(1));
				model.setView(rs.getString(2));
				this.models.add(model);
			}

			// Closed before the per-view loop because each manifest query runs on the same
			// statement, and executing a new query on a statement closes its previous result set.
			QueryUtil.close(rs);

			for (CalcViewInfo model : this.models) {
				try {
					rs = statement.executeQuery(
							QueryUtil.getBasicManifestInfoQuery(model.getSchema(), model.getView()));
					while (rs.next()) {
						String key = rs.getString(1);
						String value = rs.getString(2);

						// Manifests may name keys either as labels or in snake case. For example,
						// a row ("host", "h1") sets the host to "h1", and unknown keys are
						// ignored.
						if ("Host".equals(key) || "host".equals(key)) {
							model.setHost(value);
						} else if ("Start Time".equals(key) || "start_time".equals(key)) {
							model.setStartTime(value);
						} else if ("End Time".equals(key) || "end_time".equals(key)) {
							model.setEndTime(value);
						}
					}
				} catch (Exception e) {
					// traces whose manifest cannot be read are listed without details
				} finally {
					QueryUtil.close(rs);
				}
			}

			// Set only after every row's details are filled, so the table renders complete rows.
			this.traceListViewer.setInput(this.models);

			// With no traces, the table side is disabled and New Trace is selected, so okPressed
			// takes the new-trace path. With at least one trace, Existing Trace becomes the
			// default.
			if (this.models.size() > 0) {
				this.traceListViewer.getTable().setEnabled(true);
				this.existingTraceBtn.setEnabled(true);
				this.existingTraceBtn.setSelection(true);
			} else {
				this.traceListViewer.getTable().setEnabled(false);
				this.existingTraceBtn.setEnabled(false);
				this.newTraceBtn.setSelection(true);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		} finally {
			QueryUtil.close(rs);
			QueryUtil.close(statement);
		}
	}

	/**
	 * Attaches a Remove action to the trace table's context menu. After confirmation, the action
	 * drops the selected trace's tables and reloads the list.
	 */
	private void createContextMenus() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(this.traceListViewer.getControl());

		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// A new action is added on every showing. setRemoveAllWhenShown below clears the
				// previous items, so actions do not pile up.
				manager.add(new Action(Messages.REMOVE_XMIT) {
					@Override
					public void run() {
						ISelection selection = AnalysisWizardComposite.this.traceListViewer.getSelection();
						if (selection instanceof IStructuredSelection) {
							Object element = ((IStructuredSelection) selection).getFirstElement();
							if (element instanceof CalcViewInfo) {
								Shell shell = Display.getDefault().getActiveShell();
								boolean isOk =
										MessageDialog.openQuestion(shell, Messages.REMOVE_XMIT,
												NLS.bind(Messages.DELETE_TRACE_YMSG,
														((CalcViewInfo) element).toString()));

								if (isOk) {
									String schema = ((CalcViewInfo) element).getSchema();
									// An underscore is appended to the derived prefix before
									// dropping, so a prefix TRACE1 is passed to dropTables as
									// TRACE1_ along with the schema.
									String tablePrefix =
											com.sap.ndb.planviz.performance.util.TableUtil.getTablePrefix(
													((CalcViewInfo) element).getView()) + "_";

									Statement statement = null;

									try {
										statement =
												AnalysisWizardComposite.this.dialog.getConnection().getConnection()
														.createStatement();
										com.sap.ndb.planviz.performance.util.TableUtil.dropTables(statement, schema,
												tablePrefix);
										// Reloads with the same statement, which refreshTraceList
										// then closes.
										refreshTraceList(statement);
									} catch (SQLException e) {
										logger.error(e.getMessage(), e);
									}
								}
							}
						}
					}
				});
			}
		});

		menuManager.setRemoveAllWhenShown(true);

		this.traceListViewer.getControl().setMenu(menu);
	}

	/**
	 * Finishes the wizard according to the selected radio. The New Trace path validates the file,
	 * schema and trace name and refuses names already in use; the Existing Trace path takes the
	 * first selected row. Each failed check shows an error dialog and returns without opening
	 * anything.
	 */
	public void okPressed() {
		ConnectionContainer connection = this.dialog.getConnection();
		PerfAnalysisEditorInput input = null;

		if (this.newTraceBtn.getSelection()) {
			File traceFile = getFile();
			// The file must be named and exist on disk at this moment, so a path that was set but
			// since removed is rejected.
			if (traceFile == null || !traceFile.exists()) {
				Shell shell = Display.getDefault().getActiveShell();
				MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.NO_TRACE_FILE_ERROR_YMSG);
				return;
			}

			String schema = this.schemaCombo.getText();
			if (StringUtils.isNullOrEmptyAfterTrim(schema)) {
				Shell shell = Display.getDefault().getActiveShell();
				MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.NO_SCHEMA_ERROR_YMSG);
				return;
			}

			String prefix = this.prefixText.getText();
			if (StringUtils.isNullOrEmptyAfterTrim(prefix)) {
				Shell shell = Display.getDefault().getActiveShell();
				MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.NO_TRACE_NAME_ERROR_YMSG);
				return;
			}

			// The trace name is trimmed and gets a trailing underscore if it lacks one: "PERF1"
			// becomes "PERF1_", while "PERF1_" is kept. This normalized prefix derives both view
			// names and is stored as the table prefix.
			prefix = prefix.trim();
			if (!prefix.endsWith("_")) {
				prefix = prefix.concat("_");
			}

			String calcViewName = ViewUtil.getMainViewName(prefix);
			String resourceViewName = ViewUtil.getResourceViewName(prefix);

			List<String> existingObjects = Lists.newArrayList();

			// Both view names are checked in the chosen schema with one prepared statement. An SQL
			// error here is only logged, so it does not block the new trace.
			PreparedStatement preparedStatement = null;
			try {
				preparedStatement = connection.getConnection().prepareStatement(VIEW_CHECK_QUERY);

				checkExists(calcViewName, schema, existingObjects, preparedStatement);
				checkExists(resourceViewName, schema, existingObjects, preparedStatement);
			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			} finally {
				QueryUtil.close(preparedStatement);
			}

			PreparedStatement statement = null;
			ResultSet rs = null;
			try {
				// A scenario name is the upper-cased schema, a colon and the main view name; for
				// example, schema "perf" with view V gives "PERF:V".
				String scenarioName = schema.toUpperCase() + ":" + calcViewName;
				statement = connection.getConnection()
						.prepareStatement("SELECT SCENARIO_NAME FROM M_CE_CALCSCENARIOS WHERE SCENARIO_NAME = ?");
				statement.setString(1, scenarioName);
				rs = statement.executeQuery();
				if (rs.next()) {
					existingObjects.add(scenarioName + " (Calculation Scenario)");
				}
			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			} finally {
				QueryUtil.close(rs);
				QueryUtil.close(statement);
			}

			// Any existing view or scenario aborts with a single error naming the upper-cased
			// schema, whichever and however many objects were found.
			if (existingObjects.size() > 0) {
				Shell shell = Display.getDefault().getActiveShell();
				MessageDialog.openError(shell, Messages.ERROR_XTIT,
						NLS.bind(Messages.DUPLICATE_TRACE_YMSG, schema.toUpperCase()));
				return;
			}

			input = new PerfAnalysisEditorInput(traceFile);
			input.setSchema(schema);
			input.setViewName(calcViewName);
			input.setTablePrefix(prefix);
		} else {
			// Only a structured selection is read; anything else ends without opening the editor.
			ISelection selection = this.traceListViewer.getSelection();

			if (!(selection instanceof IStructuredSelection)) {
				return;
			}

			Object element = ((IStructuredSelection) selection).getFirstElement();

			if (element instanceof CalcViewInfo) {
				CalcViewInfo viewModel = (CalcViewInfo) element;
				input = new PerfAnalysisEditorInput(viewModel.getView());
				input.setSchema(viewModel.getSchema());
			}

			// With no selected row, input stays null and the method returns silently.
			if (input == null) {
				return;
			}
		}

		// Both paths share these connection details, taken from the wizard's connection container.
		input.setConnection(connection.getConnection());
		input.setHostName(connection.getHostname());
		input.setSystemId(connection.getInstanceName());
		input.setPort(connection.getPort());

		try {
			// The editor is opened by its id. A failure to initialize it is only logged, and this
			// method gives the caller no sign of it.
			PlatformUtil.getActivePage().openEditor(input,
					"com.sap.ndb.planviz.performance.editor.PerfAnalysisEditor");
		} catch (PartInitException e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Adds viewName to existingObjects when the view exists in the schema. The caller's prepared
	 * statement is rebound on each call and stays open, while the result set is closed here.
	 * Errors are logged and count as not found.
	 */
	private void checkExists(String viewName, String schema, List<String> existingObjects,
			PreparedStatement statement) {
		ResultSet resultSet = null;
		try {
			statement.setString(1, viewName);
			statement.setString(2, schema);
			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				existingObjects.add(viewName);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		} finally {
			QueryUtil.close(resultSet);
		}
	}

	/**
	 * Returns null for an empty field. A non-empty path is wrapped without checking that it
	 * exists; okPressed does that check.
	 */
	private File getFile() {
		String text = this.fileNameText.getText();
		if (text.length() == 0) {
			return null;
		}

		return new File(text);
	}

	/**
	 * Opens a file-open dialog on the button's shell and returns the chosen path, or null when the
	 * user cancels.
	 */
	private String getFilePath(Button mButton) {
		FileDialog dlg = new FileDialog(mButton.getShell(), SWT.OPEN);
		dlg.setText("Open");
		return dlg.open();
	}

}
