package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.common.Colors;

import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Debug pane for one view node: an editable result editor with execute and revert buttons, and an
 * error box below it that is hidden while empty.
 */
public class QueryPaneComposite extends Composite {

  /**
   * Fixed path segment in the debug view name built by getQulifiedName.
   */
  private static final String PWB_IDENTIFIER = "pwb";

  private SelectionProviderAdapter selectionProviderAdapter;

  private IViewContext context;
  private IEditorSite editorSite;
  private ViewNode currentViewNode;

  private StyledText resultErrorLogText;

  private ResultEditor resultEditor;
  private static final String EMPTY_STRING = "";
  /**
   * The query the execute button runs; setQuery and the modify listener keep it current, since
   * execution never reads the text box directly.
   */
  private String sqlQueryFromResultEditor;

  /**
   * Constructor
   *
   * @param parent
   *          composite in which query pane is created. The created composite is chained to debug perspective composites
   * @param input
   *          ViewNode representing the query pane. It can be both default (objects represented in dataview) or non-default
   *          (typically anything other than dataview which is extracted from viewjson)
   * @param context
   *          context of the modeler currently for which debug mode is active.
   * @param editorSite
   *          editor site used to initialize the result editor
   * @param selectionProviderAdapter
   *          selection provider set on the editor site
   */
  public QueryPaneComposite(Composite parent, ViewNode input, IViewContext context, IEditorSite editorSite,
      SelectionProviderAdapter selectionProviderAdapter) {
    super(parent, SWT.NONE);
    GridLayout gridLayout = new GridLayout(1, true);
    gridLayout.marginWidth = 0;
    gridLayout.marginHeight = 0;
    gridLayout.marginBottom = 0;
    gridLayout.marginRight = 0;
    gridLayout.marginLeft = 0;
    gridLayout.marginTop = 0;
    setLayout(gridLayout);
    setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    this.context = context;
    this.editorSite = editorSite;
    this.currentViewNode = input;
    this.selectionProviderAdapter = selectionProviderAdapter;
  }

  /**
   * Creates actual debug editor composite
   *
   * @return composite containing debug editor
   */
  public Composite createControl() {
    // Builds the editor inside this composite; it must be called once, after construction, before
    // any query can be shown or run.
    Composite debugEditorComposite = new Composite(this, SWT.LEFT_TO_RIGHT);
    GridLayout gridLayout = new GridLayout(1, true);
    gridLayout.marginWidth = 0;
    gridLayout.marginHeight = 0;
    gridLayout.marginBottom = 0;
    gridLayout.marginRight = 0;
    gridLayout.marginLeft = 0;
    gridLayout.marginTop = 0;
    debugEditorComposite.setLayout(gridLayout);
    debugEditorComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    // Sash ui component.
    SplitterForm splitterFormComposite = new SplitterForm(debugEditorComposite, SWT.VERTICAL);
    splitterFormComposite.setSplitterWidth(0);// Hide the splitter from top pane to bottom pane because we do not need
    // resizing of the sash form.
    GridDataFactory.fillDefaults().grab(true, true).applyTo(splitterFormComposite);

    // Construct resource for result editing such that sql editor showing results has a connection to operate SqlResource
    // has all the static SQL inspection logics inside.
    IConnectionResource connectionResource = null;
    try {
      // On failure the resource stays null and construction continues, so the pane is still built.
      connectionResource = ConnectionUtil.getConnectionResource(context.getSAPSystemName());
    } catch (Exception e) {
      ViewUIActivator.getLogger().log(JDBCPlugin.getFormatedExceptionText(e), e);
    }
    SQLResource sqlRes = new SQLResource(connectionResource, context.getObjectName());
    ResourceEditorInput editorInput = new ResourceEditorInput(sqlRes);
    SQLEditorFormEditor formEditor = new SQLEditorFormEditor();
    try {
      // An init failure is only logged; the result editor is still created from this form editor.
      formEditor.init(editorSite, editorInput);
    } catch (PartInitException e) {
      ViewUIActivator.getLogger().log(JDBCPlugin.getFormatedExceptionText(e), e);
    }
    // Construct the result editor
    createResultEditor(splitterFormComposite, editorInput, formEditor);
    return debugEditorComposite;
  }

  private Composite createResultEditor(SplitterForm splitterFormComposite, ResourceEditorInput input,
      SQLEditorFormEditor formEditor) {
    Composite resultEditorComposite = new Composite(splitterFormComposite, SWT.NONE);
    GridLayout gridLayoutResultEditor = new GridLayout(1, true);
    gridLayoutResultEditor.marginWidth = 0;
    gridLayoutResultEditor.marginHeight = 0;
    gridLayoutResultEditor.marginBottom = 0;
    gridLayoutResultEditor.marginRight = 0;
    gridLayoutResultEditor.marginLeft = 0;
    gridLayoutResultEditor.marginTop = 0;
    resultEditorComposite.setLayout(gridLayoutResultEditor);
    resultEditorComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    // Creates composite for toolbar controls
    Composite toolbarComposite = new Composite(resultEditorComposite, SWT.RIGHT_TO_LEFT);
    gridLayoutResultEditor = new GridLayout(1, true);
    gridLayoutResultEditor.marginWidth = 0;
    gridLayoutResultEditor.marginHeight = 0;
    gridLayoutResultEditor.marginBottom = 0;
    gridLayoutResultEditor.marginRight = 0;
    gridLayoutResultEditor.marginLeft = 0;
    gridLayoutResultEditor.marginTop = 0;
    toolbarComposite.setLayout(gridLayoutResultEditor);
    GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.FILL).applyTo(toolbarComposite);
    ToolBar toolBar = new ToolBar(toolbarComposite, SWT.FLAT | SWT.RIGHT);
    GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).applyTo(toolBar);
    // Create execute button
    final ToolItem executeItem = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
    executeItem.setImage(Images.IMAGES_OBJ16.EXECUTE.image());
    executeItem.setToolTipText(Messages.EXECUTE_QUERY_XTOL);
    executeItem.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        executeResultEditorQuery(getSqlQueryFromResultEditor());
      }
    });
    // Create result editor area
    Composite compositeResultEditor = new Composite(resultEditorComposite, SWT.BORDER);
    compositeResultEditor.setLayout(new FillLayout());
    compositeResultEditor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    resultEditor = new ResultEditor(formEditor, formEditor.getSingleFetchForResult());
    try {
      resultEditor.init(editorSite, input);
    } catch (PartInitException e1) {
      ViewUIActivator.getLogger().log(e1.getMessage(), e1);
    }
    // For debugging, we want to make the SQL editable so that the user can
    // change the definition and run arbitrary SQL Queries
    if (!Util.isDefaultNode(currentViewNode)) {
      // The same check at 256 adds revert for exactly these nodes; for default nodes no modify
      // listener is attached, so execute always runs the query last set by setQuery.
      resultEditor.setReadOnly(false);
    }
    resultEditor.createPartControl(compositeResultEditor);
    // Sets the selection provider adapter for the active editor in editor site of this page, so that selection listeners
    // ,like: Properties View etc, inside modeler are active for this editor site
    editorSite.setSelectionProvider(selectionProviderAdapter);
    // Runs before the modify listener is attached, so loading the generated query does not enable
    // revert.
    setQuery(true);
    if (!Util.isDefaultNode(currentViewNode)) {
      final ToolItem revertItem = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
      revertItem.setEnabled(false);
      revertItem.setImage(Images.IMAGES_SMALL.REVERT.image());
      revertItem.setToolTipText(Messages.REVERT_TO_GENERATED_QUERY_XTOL);
      revertItem.addSelectionListener(new SelectionAdapter() {

        @Override
        public void widgetSelected(SelectionEvent e) {
          // Passes false so the results of the last run stay visible while the text is reset.
          setQuery(false);
          // Disabled after setQuery, so the button ends up off whatever resetting the text
          // triggers.
          revertItem.setEnabled(false);
        }
      });
      // Listener to modification of query in text box to enable revert button
      ModifyListener revertListener = new ModifyListener() {

        public void modifyText(ModifyEvent e) {
          revertItem.setEnabled(true);
          String sqlTextBoxContent = resultEditor.getSqlTextBox().getText();
          setSqlQueryFromResultEditor(sqlTextBoxContent);
        }
      };
      resultEditor.getSqlTextBox().addModifyListener(revertListener);
    }
    // Error message text box, which is displayed in case of any
    // exception during execution of query
    resultErrorLogText = new StyledText(resultEditorComposite,
        SWT.WRAP | SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL);
    // Keeps a left margin of at least 2 pixels.
    resultErrorLogText.setLeftMargin(Math.max(resultErrorLogText.getLeftMargin(), 2));
    resultErrorLogText.setForeground(Colors.Red);
    resultErrorLogText.addListener(SWT.KeyUp, getKeyListener());
    // Clicking gives the read-only box focus so its key listener receives keystrokes.
    resultErrorLogText.addListener(SWT.MouseDown, new Listener() {
      public void handleEvent(Event event) {
        StyledText controlText = ((StyledText) event.widget);
        controlText.setFocus();
      }
    });
    // Starts hidden and collapsed until an error is shown.
    setResultErrorLogText(EMPTY_STRING);
    return resultEditorComposite;
  }

  private Listener getKeyListener() {
    return new Listener() {
      public void handleEvent(Event event) {
        // stateMask must equal SWT.CTRL exactly, so with Shift or Alt also held nothing happens.
        if (event.stateMask == SWT.CTRL && event.keyCode == 97) {
          StyledText controlText = ((StyledText) event.widget);
          controlText.selectAll();
        } else if (event.stateMask == SWT.CTRL && event.keyCode == 99) {
          StyledText controlText = ((StyledText) event.widget);
          controlText.copy();
        }
      }
    };
  }

  /**
   * Executes SQL query selected and creates runnable with action to display results.
   */
  protected void executeResultEditorQuery(String sql) {
    setResultErrorLogText(EMPTY_STRING);
    // A null or empty query only clears the error box.
    if (sql != null && !sql.isEmpty()) {
      try {
        IRunnableWithProgress runnable = new ExecuteQueryRunnable(sql);
        ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(PlatformUI.getWorkbench()
            .getActiveWorkbenchWindow().getShell());
        // fork=true runs the runnable off the UI thread, so it must reach widgets through
        // syncExec; cancelable=false shows no cancel button.
        progressMonitorDialog.run(true, false, runnable);
      } catch (InvocationTargetException e) {
        setResultErrorLogText(JDBCPlugin.getFormatedExceptionText(e));
      } catch (InterruptedException e) {
        setResultErrorLogText(JDBCPlugin.getFormatedExceptionText(e));
      }
    }
  }

  /**
   * Provides debug log for creating runtime view and executing SQL query
   */
  private final class ExecuteQueryRunnable implements IRunnableWithProgress {

    private final String sql;
    private Statement statement;

    private ExecuteQueryRunnable(String sql) {
      this.sql = sql;
    }

    public void run(final IProgressMonitor monitor) {
      try {
        String sqlLog = sql;
        // Only the first 75 characters go into the progress text; a 200-character query shows
        // characters 0 to 74.
        if (sql.length() > 74) {
          sqlLog = sql.substring(0, 75);
        }
        // Three units are declared, but only two worked(1) calls are made before done.
        monitor.beginTask(NLS.bind(Messages.EXECUTING_QUERY_PROGRESS_XTXT, sqlLog), 3);
        // Recreate the runtime view in case it is a non-default node
        if (!Util.isDefaultNode(currentViewNode) && currentViewNode.getRuntime() != null
            && currentViewNode.getRuntime().getCreateViewStatement() != null
            && !currentViewNode.getRuntime().getCreateViewStatement().isEmpty()) {
          statement = context.getConnection().createStatement();
          // The node's quoted name, e.g. "Proj_1", is replaced by the qualified name, matching the
          // replacement setQuery applies to the query text, so the query reads the view created
          // here.
          String replacedString = "\"" + currentViewNode.getName() + "\"";
          // Dropped first so the following CREATE does not fail on a view left by an earlier run.
          String createViewStatement = "DROP VIEW " + getQulifiedName();
          try {
            statement.execute(createViewStatement);
          } catch (SQLException e) {
            // Generally we need not log the SQL exception. It is generally thrown when view does not exist
            // which happens on first execution
          }
          createViewStatement = currentViewNode.getRuntime().getCreateViewStatement()
              .replace(replacedString, getQulifiedName());
          try {
            statement.execute(createViewStatement);
          } catch (SQLException e) {
            // If the view cannot be created, the query is never executed.
            monitor.done();
            setResultErrorLogText(NLS.bind(Messages.CREATE_COLUMN_VIEW_FAILED_XMSG, createViewStatement,
                JDBCPlugin.getFormatedExceptionText(e)));
            return;
          }
        }
        monitor.worked(1);
        try {
          statement = context.getConnection().prepareStatement(sql);
          final ResultSet resultSet = ((PreparedStatement) statement).executeQuery();
          monitor.worked(1);
          // syncExec blocks until the result is shown, so the result set is read while this thread
          // still waits.
          Display.getDefault().syncExec(new Runnable() {

            @Override
            public void run() {
              if (resultEditor != null && resultSet != null) {
                resultEditor.showResult(sql, resultSet);
              }
            }
          });
        } catch (SQLException e) {
          monitor.done();
          setResultErrorLogText(NLS.bind(Messages.EXECUTION_OF_QUERY_FAILED_XMSG, JDBCPlugin.getFormatedExceptionText(e)));
          return;
        }
        monitor.done();
      } catch (SQLException e) {
        monitor.done();
        setResultErrorLogText(JDBCPlugin.getFormatedExceptionText(e));
      }
    }
  }

  /**
   * Sets the result error text
   */
  public void setResultErrorLogText(final String resultErrorLog) {
    // syncExec lets both the worker thread and the UI thread call this; on the UI thread it runs
    // at once. resultErrorLog must be non-null.
    Display.getDefault().syncExec(new Runnable() {

      @Override
      public void run() {
        // Calls made before createResultEditor has built the box are ignored.
        if (resultErrorLogText != null) {
          resultErrorLogText.setText(resultErrorLog);
          if (!resultErrorLog.isEmpty()) {
            resultErrorLogText.setVisible(true);
            // A height hint of 0 while hidden collapses the box, so it takes no space.
            GridDataFactory.fillDefaults().grab(true, false).hint(0, 60) // allow 60 vertical pixels
                .applyTo(resultErrorLogText);
          } else {
            resultErrorLogText.setVisible(false);
            GridDataFactory.fillDefaults().grab(true, false).hint(0, 0)
                .applyTo(resultErrorLogText);
          }
          // Re-lays out the parent so the changed height hint takes effect at once.
          resultErrorLogText.getParent().layout(true);
        }
      }
    });
  }

  /***
   * This method forms qualified name as: <package_name>/<model_name>/pwb/<Column_View_name>
   *
   * @return qualified view name.
   */
  private String getQulifiedName() {
    // Example: package "a.b", object "CV", node "Proj_1" gives "\"a.b/CV/pwb/Proj_1\"", quotes
    // included.
    String qulifiedName = null;
    try {
      qulifiedName = "\"" + context.getPackageName() + "/" + context.getObjectName() + "/" + PWB_IDENTIFIER + "/"
          + currentViewNode.getName() + "\"";
    } catch (InvalidURIException e) {
      ViewUIActivator.getLogger().log(JDBCPlugin.getFormatedExceptionText(e), e);
      // Without a package name the path starts at the object name.
      qulifiedName = "\"" + context.getObjectName() + "/" + PWB_IDENTIFIER + "/" + currentViewNode.getName() + "\"";
    }
    return qulifiedName;
  }

  /**
   * SET the selected node as current view node
   *
   * @param selectedViewNode
   *          node of which properties, if any, will be displayed for editing.
   */
  public void setCurrentViewNode(ViewNode selectedViewNode) {
    // Changing the node regenerates the query and clears the results table.
    this.currentViewNode = selectedViewNode;
    setQuery(true);
  }

  public ViewNode getCurrentViewNode() {
    return this.currentViewNode;
  }

  /**
   * Creates default query & sets to the text box. The value set here forms the query editor initial value. When user
   * modifies this the ResultEditor synchronously listens to the changes.
   */
  public void setQuery(boolean clearTable) {
    String sqlQuery = null;
    boolean isDefaultNode = Util.isDefaultNode(currentViewNode);
    // Main view and default node: the context query is used unchanged, and the history clause
    // below is not added.
    if (context.isMainView() && isDefaultNode) {
      sqlQuery = context.getSqlQuery();
    } else if (currentViewNode.getRuntime() != null) {
      sqlQuery = currentViewNode.getRuntime().getSqlQuery();
      // Replace the aliased node name with fully qualified view
      // name.
      // todo: This can lead to error if a node name is altogether enclosed
      // in double quotes in the generated sql query. We need to take special care of that.
      if (sqlQuery != null) {
        if (!isDefaultNode) {
          sqlQuery = sqlQuery.replace("\"" + currentViewNode.getName() + "\"", getQulifiedName());
        } else if (!context.isMainView() && isDefaultNode) {// SQLQuery for CalcView reference
          // Only the first "from" followed by a quoted name without whitespace, in any case, is
          // rewritten; for example from "x" becomes FROM plus the deployed object name. With no
          // match the query is left as is.
          sqlQuery = sqlQuery.replaceFirst("(?i)from \"\\S+\"",
              "FROM " + ModelerDebugUtil.getDeployedObjectName(context));
        }
        boolean isHistoryEnable = context.getView().isHistoryEnabled();
        if (isHistoryEnable) {
          Parameter historyParameter = context.getView().getHistoryParameter();
          String value = historyParameter.getDefaultValue();
          if (value != null) {
            // Appended at the very end; with no default value, no clause is added.
            sqlQuery = sqlQuery.concat(" AS OF UTCTIMESTAMP '" + value + "'");
          }
        }
      }
    }
    // An empty query leaves execute as a no-op.
    if (sqlQuery == null) {
      sqlQuery = EMPTY_STRING;
    }
    this.sqlQueryFromResultEditor = sqlQuery;
    if (resultEditor != null) {
      if (clearTable) {
        resultEditor.clearTable();// Clear the results table too as the query is reset now.
      }
      resultEditor.setSql(sqlQuery);
    }
  }

  /**
   * Get changed SQL query from resultediter
   *
   * @return SQL content after modification.
   */
  public String getSqlQueryFromResultEditor() {
    return sqlQueryFromResultEditor;
  }

  /**
   * Sets the SQL query from result editor textbox modification
   *
   * @param sqlQueryFromResultEditor
   */
  protected void setSqlQueryFromResultEditor(String sqlQueryFromResultEditor) {
    this.sqlQueryFromResultEditor = sqlQueryFromResultEditor;
  }
}
