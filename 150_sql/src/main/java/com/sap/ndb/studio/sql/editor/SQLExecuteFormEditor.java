/*
 * Base class for form editors that run SQL on a JDBC connection and show each result as an extra
 * editor page. createExecuteJob classifies the statement text (commit/rollback, isolation level,
 * explain plan, CALL or DO block, "?" parameters). It then creates a Statement or
 * PreparedStatement and schedules an SQLExecuteJob under a ResultDrawSchedulingRule. Results come
 * back through displayResult, which adds a ResultEditor page on the UI thread and then walks any
 * further result sets of the same statement. The connection is fetched lazily from the editor
 * input's IConnectionResource and cached in m_connection, along with status-line, host, autocommit
 * and isolation strings derived from it. m_executeJob marks a running job and blocks new
 * executions until it is cleared.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.common.HostNameServices;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.ISQLStudioLogger;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ChooseConnectionAction;
import com.sap.ndb.studio.sql.action.CloseSubWindowAction;
import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.dbutil.PreparedParameter;
import com.sap.ndb.studio.sql.dbutil.SQLTokenizer;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultDrawSchedulingRule;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultLayout;
import com.sap.ndb.studio.sql.editor.sqleditor.PreparedParamContainer;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.preference.SQLStudioPreferences;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.unicode.Utf16String;

import java.lang.reflect.InvocationTargetException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.text.Position;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.progress.IProgressService;

/**
 * This class contains common functionality of form editors executing SQL
 * statements
 * 
 */
public abstract class SQLExecuteFormEditor extends MessageHeaderFormEditor
     implements IJobChangeListener, ISQLStudioLogger, IPartListener
{
  /**
   * The running execution job; while it is non-null, isExecuting reports true, createExecuteJob
   * refuses new work and dispose keeps cancelling and waiting.
   */
  protected SQLExecuteJob        m_executeJob;
  protected boolean              m_disposed;                                               // is
                                                                                            // set
                                                                                            // to
                                                                                            // true
                                                                                            // if
                                                                                            // the
                                                                                            // SQL
                                                                                            // studio
                                                                                            // is
                                                                                            // disposed
  protected boolean              m_hasSQLError;
  /**
   * Passed to each new ResultEditor when a result page is created; false unless a subclass changes
   * it.
   */
  protected boolean              m_singleFetchForResult;
  /**
   * Every Statement created for a job is added here so cleanUp can close them all; the size also
   * appears in the "execution stopped" message.
   */
  private Vector<Statement>      m_stmts;
  protected Connection           m_connection;                                             // Choosen
                                                                                            // connection
                                                                                            // for
                                                                                            // the
                                                                                            // SQL
                                                                                            // execution
  protected boolean              m_connectionFailed;
  /**
   * While true, the next getConnection applies the isolation level and autocommit preferences to
   * the connection properties before connecting; a successful connect clears it.
   */
  protected boolean              m_firstConnect;
  /**
   * Set when getConnection ends without a connection and cleared when one is obtained;
   * setConnection does not change it.
   */
  protected boolean              m_connectionLost;
  
  /**
   * Starts true and is only read or written through the production-system warning getter and
   * setter.
   */
  private boolean                m_productionWarningMessage = true;
  
  public static final String     TABLE_DEF_TAB_ID           = "tableDefEditorTabs";                  //$NON-NLS-1$
  
  public static final String     CONTEXT_ID                 = "com.sap.ndb.studio.sql.executeEditor";
  
  /**
   * Read from the preferences once in init; setUpperCaseHandling consults it, so a later
   * preference change does not affect an open editor.
   */
  private boolean                m_identifierUpperCase;
  
  protected ExecuteSQLAction     m_executeSQLAction;
  protected ChooseConnectionAction m_chooseConnectionAction;
  protected CloseSubWindowAction m_closeSubWindowAction;
  
  /**
   * When non-null, DisplayResultRunnable shows page 0 instead of the new result page.
   */
  protected Position             m_nextStepPos;
  
  private IContextActivation     m_contextActivation;
  
  private SQLStudioPreferences   m_preferences              = SQLStudioUIPlugin.getPreferences();
  
  /**
   * Created lazily by getPlanID and reused as the statement_name of every explain plan run from
   * this editor.
   */
  protected String               m_planID                   = null;
  
  /**
   * Host label and user name, e.g. "host:USER", rebuilt by buildConnectionProps whenever the
   * connection changes; empty when there is no connection or the metadata call fails.
   */
  private String                 m_statusLine;
  private String                 m_autoCommitMode;
  private String                 m_transactionIsolation;
  private String                 m_logicalConnectionHosts;
  
  public static final String     EXPLAIN_PREFIX     = "EXPLAIN PLAN FOR \n";                 //$NON-NLS-1$
  /**
   * Together with EXPLAIN_PREFIX_2 these wrap a query as explain plan set statement_name = '<plan
   * id>' for <query>.
   */
  public static final String     EXPLAIN_PREFIX_1   = "explain plan set statement_name = '"; //$NON-NLS-1$
  public static final String     EXPLAIN_PREFIX_2   = "' for ";                              //$NON-NLS-1$
  
  
  
  /**
   * Runs on the UI thread and turns either a query ResultSet or a procedure call with output
   * parameters into a new ResultEditor page. It then continues with the statement's next result
   * set.
   */
  protected class DisplayResultRunnable implements Runnable
  {
    private String        m_sql;
    private ResultSet     m_result;
    private CallableStatement m_dbProcStmt;
    private Statement     m_stmt;
    private boolean       m_singleFetchForResult;
    private ResultLayout  m_resultLayout;
    
    public DisplayResultRunnable(ResultSet result, Statement stmt,
        CallableStatement dbProcStmt, String sql, 
        boolean singleFetchForResult, ResultLayout resultLayout)
    {
      m_result = result;
      m_dbProcStmt = dbProcStmt;
      m_stmt = stmt;
      m_sql = sql;
      m_singleFetchForResult = singleFetchForResult;
      m_resultLayout = resultLayout;
    }
    
    @Override
    public void run()
    {
      try
      {
        // Nothing to show when there is neither a result set nor a procedure with parameters.
        if (m_result == null &&
            (m_dbProcStmt == null || 
              m_dbProcStmt.getParameterMetaData().getParameterCount() <= 0))
          return;
        
        // Stays -1 unless the statement belongs to a prepared-parameter page. In that case it
        // holds that page's position plus one, so the result page is inserted directly after the
        // parameter page.
        int preparedContainer = -1;
        
        //check if we have a query and have to open a result set or
        //chck if we have a procedure with out parameters, which do return values
        if (m_result != null && m_result.getStatement() instanceof PreparedStatement)
          preparedContainer = findPreparedStmtContainer((PreparedStatement)m_result.getStatement());
        else if (m_dbProcStmt != null && m_dbProcStmt instanceof PreparedStatement)
        {
          // A procedure call only gets a result page if at least one parameter is OUT or INOUT; a
          // call with only IN parameters returns here without adding a page.
          ParameterMetaData pmd = m_dbProcStmt.getParameterMetaData();
          int colOutCount = 0;
          for (int i = 1; i <= pmd.getParameterCount(); i++)
          {
            if (pmd.getParameterMode(i) == ParameterMetaData.parameterModeOut
                || pmd.getParameterMode(i) == ParameterMetaData.parameterModeInOut)
              colOutCount++;
          }
          if (colOutCount == 0)
            return;
          preparedContainer = findPreparedStmtContainer(m_dbProcStmt);
        }
        
        ResultEditor e = new ResultEditor(SQLExecuteFormEditor.this,
            m_singleFetchForResult);
        // Example: a parameter page at position 1 gives preparedContainer 2, so the result becomes
        // page 2; otherwise the result is appended as the last page.
        if (preparedContainer > 0)
        {
          SQLExecuteFormEditor.this.addPage(preparedContainer, e, getEditorInput());
          SQLExecuteFormEditor.this.setPageImage(preparedContainer, Images.IMAGES_OBJ16.RESULT.image());
          SQLExecuteFormEditor.this.setPageText(preparedContainer, Resources.Page_Result_XTIT);
        }
        else
        {
          SQLExecuteFormEditor.this.addPage(e, getEditorInput());
          SQLExecuteFormEditor.this.setPageImage(getPageCount() - 1, Images.IMAGES_OBJ16.RESULT.image());
          SQLExecuteFormEditor.this.setPageText(getPageCount() - 1, Resources.Page_Result_XTIT);
        }
        
        // Set result layout before the result is shown
        e.setResultLayout(m_resultLayout);
        
        if (m_result != null)
        {
          e.setStmtToIdenitfy(m_result.getStatement());
          e.showResult(m_sql, m_result);
        }
        else if (m_dbProcStmt != null)
        {
          e.setStmtToIdenitfy(m_dbProcStmt);
          e.showDBProc(m_sql, m_dbProcStmt);
        }
          
        // The new page is activated only after an error-free run with no pending next-step
        // position; otherwise the first page is brought back to front.
        if (!m_hasSQLError && m_nextStepPos == null)
        {
          if (preparedContainer > 0)
            setActivePage(preparedContainer);
          else
            setActivePage(getPageCount() - 1);
        }
        else
          setActivePage(0);
        SQLExecuteFormEditor.this.setFocus();
      
        // Chains into the next result of the same statement, so a statement returning several
        // result sets opens one page per result set.
        displayNextMultipleResult(m_stmt, m_sql);
      }
      catch (Exception ex)
      {
        SQLStudioUIPlugin.displayEditorErrorMessage(getConnection(), ex);
      }
    }
  }
  
  /**
   * Reads one value from the active page on the UI thread; the constructor's type selects which
   * value is read, and the other getters keep their defaults (false or null).
   */
  protected class PreparedStatementRunnable implements Runnable
  {
    public static final int GET_IS_PREPARED_STMT = 0;
    public static final int GET_PREPARED_STMT = 1;
    public static final int GET_PREPARED_VALUES = 2;
    public static final int GET_PREPARED_SQL = 3;
    
    private boolean m_isPreparedStatement = false;
    private PreparedStatement m_preparedStatement = null;
    private PreparedParameter[] m_params = null;
    private String m_preparedSQL;

    private int m_type;
    
    public PreparedStatementRunnable(int type)
    {
      m_type = type;
    }

    /**
     * Must run on the UI thread because it queries the editor's page controls; callers use
     * Display.syncExec and read the getters afterwards.
     */
    @Override
    public void run()
    {
      // If the active page is not a PreparedParamContainer, nothing is set and every getter
      // returns its default.
      Control control = getControl(getActivePage());
      if (control != null && control instanceof PreparedParamContainer)
      {
        if (m_type == GET_IS_PREPARED_STMT)
          m_isPreparedStatement = true;
        else if (m_type == GET_PREPARED_STMT)
          m_preparedStatement = ((PreparedParamContainer)control).getPreparedStatement();
        else if (m_type == GET_PREPARED_VALUES)
          m_params = ((PreparedParamContainer)control).getPreparedParamValues();
        else if (m_type == GET_PREPARED_SQL)
          m_preparedSQL = ((PreparedParamContainer)control).getPreparedSQL();
      }
    }
    
    public boolean isPreparedStmt()
    {
      return m_isPreparedStatement;
    }
    
    public PreparedStatement getPreparedStmt()
    {
      return m_preparedStatement;
    }
    
    public PreparedParameter[] getPreparedParamValues()
    {
      return m_params;
    }
    
    public String getPreparedSQL()
    {
      return m_preparedSQL;
    }
  }
  
  /**
   * The constructor
   */
  public SQLExecuteFormEditor()
  {
    super();
    // Registers this editor for job change events of all jobs with the global job manager; dispose
    // removes the listener again.
    Job.getJobManager().addJobChangeListener(this);
    m_stmts = new Vector<Statement>(100);
    m_singleFetchForResult = false;
    m_nextStepPos = null;
    m_connection = null;
    m_connectionLost = false;
    m_connectionFailed = false;
    m_firstConnect = true;
  }
  
  /**
   * Searches all pages for the parameter page whose PreparedStatement equals the given one and
   * returns its position plus one, or -1 if none matches. Example: a match at page 3 returns 4,
   * which callers use as the insert position for a result page.
   */
  private int findPreparedStmtContainer(PreparedStatement statement)
  {
    int ret = -1;
    for (int pos = 0; pos < getPageCount(); pos++)
    {
      Control control = getControl(pos);
      if (control instanceof PreparedParamContainer)
      {
        PreparedParamContainer preparedContainer = (PreparedParamContainer)control;
        if (preparedContainer.getPreparedStatement().equals(statement))
        {
          ret = pos + 1;
          break;
        }
      }
    }
    return ret;
  }
  
  /**
   * Display the result
   * 
   * @param result
   * @param sql
   * @throws Exception
   */
  public void displayResult(ResultSet result, Statement stmt,
      CallableStatement callStmt, String sql, ResultLayout layout) throws Exception
  {
    // syncExec blocks the calling job thread until the page has been created on the UI thread.
    Display.getDefault().syncExec(
        new DisplayResultRunnable(result, stmt, callStmt, sql,
            m_singleFetchForResult, layout));
  }

  
  /**
   * Shows an explain plan result like any other result but with a layout that hides column index
   * 1.
   */
  protected void displayExplainResult(ResultSet result, Statement stmt,
                                      CallableStatement callStmt, String sql)
          throws Exception
  {
    ResultLayout layout = new ResultLayout();
    layout.setColumnstoHide(new int [] { 1 } );
    Display.getDefault().syncExec(
            new DisplayResultRunnable(result, stmt, callStmt, sql,
                    m_singleFetchForResult, layout));
  }
  
  /**
   * Moves the statement to its next result while keeping the current ResultSet open for the page
   * just shown. If there is no next result but the statement is a CallableStatement, it shows the
   * procedure's output parameters. That page is created with a null statement, so the chain ends
   * there.
   */
  private void displayNextMultipleResult(Statement stmt, String sql)
  {
    if (stmt == null)
      return; 
    try
    {
      if (stmt.getMoreResults(Statement.KEEP_CURRENT_RESULT))
        displayResult(stmt.getResultSet(), stmt, null, sql, null);
      else if (stmt instanceof CallableStatement)
        displayResult(null, null, (CallableStatement)stmt, sql, null);
    }
    catch (Exception ex)
    {
      logError(Resources.Error_Result_Operation_YMSG, ex);
    }
  }
  
  protected abstract void internalInit();
  
  /**
   * Closes the result and prepared pages and all statements
   * 
   * @throws SQLException
   */
  public void cleanUp() throws SQLException
  {
    // Pages are removed before the statements are closed, so no result page is left showing a
    // closed statement's data.
    closeAllResultPages();
    closeAllPreparedPages();
    for (int i = 0; i < m_stmts.size(); i++)
    {
      if (m_stmts.get(i) != null)
        m_stmts.get(i).close();
    }
    m_stmts.clear();
  }
  
  /**
   * Close all result pages
   */
  public void closeAllResultPages()
  {
    // Iterates from the last page down so that removing a page does not shift the indices still to
    // be visited.
    for (int i = getPageCount(); i > 0; i--)
    {
      if (getEditor(i - 1 ) instanceof ResultEditor)
        removePage(i - 1);
    }
  }
  
  /**
   * Collects all ResultEditor pages, last page first, reading each page on the UI thread. With one
   * page or none it returns an empty vector without checking.
   */
  public Vector<ResultEditor> getResultPages()
  {
    final Vector<ResultEditor> editors = new Vector<ResultEditor>();
    int i = getPageCount();
    if (i > 1)
    {
      for (; i > 0; i--)
      {
        final int k = i;
        Display.getDefault().syncExec(new Runnable(){
          @Override
          public void run()
          {
            IEditorPart e = getEditor(k - 1);
            if (e instanceof ResultEditor)
              editors.add((ResultEditor)e);
          }});
      }
      return editors;
    }
    return editors;
  }

  /**
   * Close all pages with prepared statements
   */
  public void closeAllPreparedPages()
  {
    for (int i = getPageCount(); i > 0; i--)
    {
      if (getControl(i - 1) instanceof PreparedParamContainer)
        removePage(i - 1);
    }
  }
  
  /**
   * Are there any results pages
   * 
   * @return
   */
  public boolean hasResults()
  {
    // True as soon as more than one page exists, whatever kind the extra pages are.
    if (getPageCount() > 1)
      return true;
    return false;
  }
  
  /**
   * Returns true if Connection is set 
   * @return
   */
  public boolean isConnected()
  {
    if (getConnection() == null)
      return false;
    return true;
  }
  
  /**
   * True while an execution job exists or while any parameter page or result page reports that it
   * is still executing.
   */
  public boolean isExecuting()
  {
    if (m_executeJob != null)
      return true;
    for (int i = 0; i < getPageCount(); i++)
    {
      Object item = pages.get(i);
      if (item instanceof PreparedParamContainer)
      {
        PreparedParamContainer page = (PreparedParamContainer)item; 
        if (page.isExecuting())
          return true;
      }
      else
      {
        // result part?
        if (item instanceof IEditorPart)
        {
          IEditorPart page = (IEditorPart)item; 
          if (page instanceof ResultEditor)
          {
            ResultEditor result = (ResultEditor)page;
            if (result.isExecuting())
              return true;
          }
        }
      }
    }
    return false;
  }
  
  /**
   * True while any result page is still executing and drawing. createExecuteJob polls this before
   * preparing a call.
   */
  public boolean isResultDrawing()
  {
    for (int i = 0; i < getPageCount(); i++)
    {
      Object item = pages.get(i);
      // result part?
      if (item instanceof IEditorPart)
      {
        IEditorPart page = (IEditorPart)item; 
        if (page instanceof ResultEditor)
        {
          ResultEditor result = (ResultEditor)page;
          if (result.getIsExecutingAndDrawing())
            return true;
        }
      }
    }
    return false;
  }
  
  private static String getNextToken(StringTokenizer tokens)
  {
    // pass over comments
    while (tokens.hasMoreElements())
    {
      String tmp = tokens.nextToken();
      if (!tmp.startsWith("/*"))
        return tmp;
      // till a */ comes
      if (tmp.endsWith("*/")) // one line comment
        continue;
      // find next line with comment end
      while (tokens.hasMoreElements())
      {
        String tmp2 = tokens.nextToken();
        if (tmp2.startsWith("*/") || tmp2.endsWith("*/"))
          break;
      }
    }
    return null;
  }
  

  /**
   * Detects procedure calls and DO blocks by their leading tokens: CALL or CALLS, with or without
   * a "{" attached or as a separate token. A DO is followed by a token ending in IN or OUT, or by
   * "(" and then IN or OUT. Example: "DO BEGIN ... END" returns true because "BEGIN" ends in "IN";
   * "SELECT 1" returns false.
   */
  public static boolean checkForCall(String sql)
  {
    StringTokenizer tokens = new StringTokenizer(sql);
    String tmp = getNextToken(tokens);
    if (tmp != null && 
        (tmp.equalsIgnoreCase("CALL")
         || tmp.equalsIgnoreCase("{CALL")
         || tmp.equalsIgnoreCase("CALLS")
         || tmp.equalsIgnoreCase("{CALLS")))
      return true;
    else
    {
      // Handles the form where "{" is a separate token, e.g. "{ CALL p(?) }".
      if (tmp != null && tmp.equalsIgnoreCase("{"))
      {
        // check nextToken call or calls
        tmp = getNextToken(tokens);
        if (tmp != null && (tmp.equalsIgnoreCase("CALL")
                            || tmp.equalsIgnoreCase("CALLS")))
          return true;
      }
      if (tmp != null && tmp.equalsIgnoreCase("DO"))
      {
        // check nextToken for in or out
        tmp = getNextToken(tokens);
        // Matches tokens such as "(IN" or "(OUT" where the parenthesis is attached to the keyword.
        if (tmp != null
            && (tmp.toUpperCase(Locale.ENGLISH).endsWith("IN") 
                || tmp.toUpperCase(Locale.ENGLISH).endsWith("OUT")))
          return true;
        else
        {
          if (tmp != null && tmp.equalsIgnoreCase("("))
          {
            // check next token for in or out
            tmp = getNextToken(tokens);
            if (tmp != null && (tmp.toUpperCase(Locale.ENGLISH).equalsIgnoreCase("IN")
                                || tmp.toUpperCase(Locale.ENGLISH).equalsIgnoreCase("OUT")))
              return true;
          }
        }
      }
    }
    return false;
  }
  
  // check if commit / rollback is called
  public static String checkForCommitRollback(String sql, String keyWord)
  {
    // Returns the SQL itself for a bare COMMIT or ROLLBACK, optionally followed by WORK. It
    // returns a warning text when the next token is RELEASE, and null otherwise, including when
    // any other token follows the keyword. Example: "COMMIT WORK RELEASE" returns the warning;
    // "COMMIT foo" returns null.
    StringTokenizer tokens = new StringTokenizer(sql);
    String tmp = getNextToken(tokens);
    if (tmp != null && tmp.equalsIgnoreCase(keyWord))
    {
        tmp = getNextToken(tokens);
        if (tmp == null)
          return sql;
        if (tmp.equalsIgnoreCase("RELEASE"))
          return Resources.Command_Commit_Job_Warning_YMSG;
        else if (tmp.equalsIgnoreCase("WORK"))
        {
          tmp = getNextToken(tokens);
          if (tmp == null)
            return sql;
          if (tmp.equalsIgnoreCase("RELEASE"))
            return Resources.Command_Commit_Job_Warning_YMSG;
        }
    }
    return null;
  }
  
  // check if the isolation level is set
  private String checkForIsolationLevel(String sql)
  {
    // Returns a warning text for statements starting with SET ISOLATION LEVEL, otherwise null.
    sql = sql.trim();
    StringTokenizer tokens = new StringTokenizer(sql);
    String tmp = getNextToken(tokens);
    if (tmp != null && tmp.equalsIgnoreCase("SET"))
    {
      tmp = getNextToken(tokens);
      if (tmp != null && tmp.equalsIgnoreCase("ISOLATION"))
      {
        tmp = getNextToken(tokens);
        if (tmp != null && tmp.equalsIgnoreCase("LEVEL"))
          return Resources.Command_Iso_Level_Warning_YMSG;
      }
    }
    return null;
  }
  
  // check if "explain plan for " used
  private String checkForExplainFor(String sql)
  {
    // Returns the query that follows EXPLAIN PLAN FOR, or null if the statement does not start
    // with those three tokens.
    sql = sql.trim();
    StringTokenizer tokens = new StringTokenizer(sql);
    String tmp = getNextToken(tokens);
    if (tmp != null && tmp.equalsIgnoreCase("EXPLAIN"))
    {
      tmp = getNextToken(tokens);
      if (tmp != null && tmp.equalsIgnoreCase("PLAN"))
      {
        tmp = getNextToken(tokens);
        if (tmp != null && tmp.equalsIgnoreCase("FOR"))
        {
          // Example: "EXPLAIN PLAN FOR SELECT 1" puts FOR at index 13, so substring(17) yields
          // "SELECT 1". The index is taken from the upper-cased trimmed text.
          int pos = sql.toUpperCase().indexOf("FOR");
          // something must be after FOR
          if (pos > 10)
            return sql.substring(pos + 4);          
        }          
      }
    }
    return null;
  }

  public void createExecuteJob(String sql) throws SQLException
  {
    createExecuteJob(sql, null);
  }
  
  /**
   * Create a job for the execution of the SQL statement
   * 
   * @param sql
   * @throws SQLException
   */
  public void createExecuteJob(String sql, ResultLayout layout) throws SQLException
  {
    // Counts 100 ms waits for result drawing to finish, so at most about 10 seconds are spent
    // waiting.
    int stopCounter = 0;
    // Only one execution at a time: while anything runs, the request is dropped; if the editor's
    // own job is the cause, its SQL is logged.
    if (isExecuting())
    {
      if (m_executeJob != null)
      {
        logError(Resources.Job_Is_Running_YMSG);
        logError(m_executeJob.getSQL());
      }
      return;
    }
    Statement stmt = null;
    // job type for a plain execution
    int jobType = 1000;
    // The checks are tried in order: COMMIT, then ROLLBACK, then SET ISOLATION LEVEL, then EXPLAIN
    // PLAN FOR. The first non-null answer wins.
    String specialJobSQL = checkForCommitRollback(sql, "COMMIT");
    if (specialJobSQL == null)
      specialJobSQL = checkForCommitRollback(sql, "ROLLBACK");
    if (specialJobSQL == null)
      specialJobSQL = checkForIsolationLevel(sql);
    if (specialJobSQL == null)
    {
      specialJobSQL = checkForExplainFor(sql);

      // An explain plan is rewritten with this editor's plan ID and runs as its own job; nothing
      // below is executed for it.
      if (specialJobSQL != null )
      {
        specialJobSQL = EXPLAIN_PREFIX_1 + getPlanID() + EXPLAIN_PREFIX_2 + specialJobSQL;
        // job type for an explain plan
        createExecuteJobForExplainPlan(specialJobSQL, 1005);
        return;
      }
    }
    
    // For a commit, rollback or isolation-level statement, the text returned by the check replaces
    // sql. No plain Statement is created for it further down.
    if (specialJobSQL != null)
      sql = specialJobSQL;
    
    int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
    boolean isCallStmt = checkForCall(sql);
    // Parameter count comes from "?" tokens found by the SQL tokenizer, not from the driver.
    int parameters = findParams(sql);
    int cursorType = ResultSet.TYPE_SCROLL_INSENSITIVE;
    if (SQLStudioUIPlugin.getPreferences().getForwardOnlyCursor())
      cursorType = ResultSet.TYPE_FORWARD_ONLY;
    // With parameters, the subclass's prepare decides. An Integer 0 in element 0 of a two-element
    // result means run the PreparedStatement in element 1 directly. Any other answer switches to
    // the prepared job type with no statement here. A null or short answer aborts the execution.
    if (parameters > 0)
    {
      Object[] paramDesc = prepare(sql, isCallStmt);
      if (paramDesc == null || paramDesc.length < 2 ||
          paramDesc[0] == null || paramDesc[1] == null)
        return;
      if (paramDesc.length == 2 && ((Integer)paramDesc[0]).intValue() == 0)
        stmt = (PreparedStatement)paramDesc[1];
      else
        // job type for a prepared execution
        jobType = 1040;
    }
    else if (isCallStmt || m_preferences.getPrepareStatement())
    {
      try
      {
        // Before preparing a call, waits while a previous result is still being drawn, giving up
        // after 100 rounds; an interrupt ends the wait early.
        while (isResultDrawing() && stopCounter < 100)
        {
          Thread.sleep(100);
          stopCounter++;
        }
      }
      catch (InterruptedException e2)
      {
        Thread.interrupted();        // clear interrupted state
      }
      // Calls and, if the preference asks for it, all parameterless statements go through
      // prepareCall with the chosen cursor type.
      stmt = getConnection().prepareCall(sql, cursorType, resultSetConcurrency);
    }
    // Otherwise a plain Statement is created. The cursor is scroll-insensitive unless the
    // forward-only cursor preference is set.
    if (specialJobSQL == null && stmt == null)
    {
      stmt = getConnection().createStatement(cursorType, resultSetConcurrency);
    }
    // The job starts only while fewer result pages are open than the preference allows. Example:
    // with a limit of 10, nine open pages allow it and ten stop it with a logged message.
    if (getResultPages().size() <= m_preferences.getResultOpenEditors() - 1)
    {
      m_stmts.add(stmt);
      m_executeJob = new SQLExecuteJob(this, jobType, getConnection(), 
                                       stmt, sql, getPartName(), layout);
      m_executeJob.setRule(new ResultDrawSchedulingRule(this));
      m_executeJob.schedule();
      getExecuteSQLAction().setEnabled(false);
    }
    else
      logError(NLS.bind(Resources.Statement_Execution_Stopped_YMSG, sql, Integer.valueOf(m_stmts.size())));
  }
  
  /**
   * Create a job for the execution of the an explain plan SQL statement
   * 
   * @param statement
   * @throws SQLException
   */
  protected void createExecuteJobForExplainPlan(String statement, int jobType) throws SQLException
  {
    // Same single-execution rule and open-result limit as createExecuteJob, but always with a
    // forward-only, read-only Statement and no result layout.
    if (isExecuting())
    {
      if (m_executeJob != null)
      {
        logError(Resources.Job_Is_Running_YMSG);
        logError(m_executeJob.getSQL());
      }
      return;
    }
    if (getResultPages().size() <= m_preferences.getResultOpenEditors() - 1)
    {
      Statement stmt = getConnection().createStatement(
              ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
      m_stmts.add(stmt);
      m_executeJob = new SQLExecuteJob(this, jobType, getConnection(), 
              stmt, statement, getPartName());
      m_executeJob.setRule(new ResultDrawSchedulingRule(this));
      m_executeJob.schedule();
      getExecuteSQLAction().setEnabled(false);
    }
    else
      logError(NLS.bind(Resources.Statement_Execution_Stopped_YMSG, statement, Integer.valueOf(m_stmts.size())));
  }

  protected boolean isPreparedStmt()
  {
    // Runs on the UI thread and reports whether the active page is a prepared-parameter page.
    PreparedStatementRunnable run = new PreparedStatementRunnable(PreparedStatementRunnable.GET_IS_PREPARED_STMT);
    Display.getDefault().syncExec(run);
    return run.isPreparedStmt();
  }
  
  protected PreparedStatement getPreparedStmt()
  {
    PreparedStatementRunnable run = new PreparedStatementRunnable(PreparedStatementRunnable.GET_PREPARED_STMT);
    Display.getDefault().syncExec(run);
    return run.getPreparedStmt();
  }
  
  protected PreparedStatement prepareStatement(String sql, int cursorType, 
                                               int resultSetConcurrency) throws SQLException
  {
    return getConnection().prepareStatement(sql, cursorType, resultSetConcurrency);
  }
  
  protected void setParameterValues(PreparedStatement stmt, 
      PreparedParameter[] params) throws Exception
  {
    // params holds one entry per bound parameter; each entry carries its own JDBC parameter
    // number, so gaps left by skipped OUT parameters are respected.
    for (int i = 1; i <= params.length; i++)
    {
      int paramNumber = params[i - 1].getParamNumber();
      int type = params[i - 1].getParameterType();
      // A value is bound when the type is not NULL and the value text is non-empty, or when the
      // entry is flagged as an intentionally empty value; all other cases bind SQL NULL of that
      // type.
      if ((type != Types.NULL &&
          !(params[i - 1].getValue() == null ||
              params[i - 1].getValue().length() < 1)) ||
              params[i - 1].getIsValueEmpty())
      {
        switch (type)
        {
        // BINARY and VARBINARY values are entered as hex text and converted to bytes.
        case Types.BINARY:
        case Types.VARBINARY:
          // convert Value (hex String) to bytes
          stmt.setBytes(paramNumber, SQLStudioUIPlugin
              .getHexBytesFromString(params[i - 1].getValue()));
          break;
          
        // LONGVARBINARY and BLOB take the raw bytes of the text in the platform default charset,
        // not hex.
        case Types.LONGVARBINARY:
        case Types.BLOB:
          stmt.setBytes(paramNumber, params[i - 1].getValue().getBytes());
          break;
          
        default:
          stmt.setString(paramNumber, params[i - 1].getValue());
        }
      }
      else
        stmt.setNull(paramNumber, type);
    }
  }
  
  /**
   * Builds one PreparedParameter per bindable parameter from the driver's metadata. For calls only
   * IN and INOUT parameters are kept, packed to the front. Example: modes OUT, IN, INOUT give two
   * entries, for parameter numbers 2 and 3. For other statements every parameter is kept in order.
   */
  protected PreparedParameter[] getPreparedParameters(PreparedStatement stmt, boolean isCallStmt) throws SQLException
  {
    ParameterMetaData paramMeta = stmt.getParameterMetaData();
    int paramCount = paramMeta.getParameterCount();
    PreparedParameter[] paramterTypes = new PreparedParameter[paramCount];
    int count = 0;
    
    if (isCallStmt)
    {
      for (int i = 1; i <= paramCount; i++)
      {
        int paramMode = paramMeta.getParameterMode(i);
        if (paramMode == ParameterMetaData.parameterModeIn
            || paramMode == ParameterMetaData.parameterModeInOut)
        {
          PreparedParameter tmp = new PreparedParameter(Resources.Parameter_XFLD
              + " " + Integer.toString(i), i, paramMode, paramMeta.getParameterType(i), //$NON-NLS-1$
              paramMeta.getParameterTypeName(i), paramMeta.getScale(i),
              paramMeta.getPrecision(i));
          paramterTypes[count] = tmp;
          count++;
        }
      }
    }
    else
    {
      for (int i = 1; i <= paramCount; i++)
      {
        int paramMode = paramMeta.getParameterMode(i);
        PreparedParameter tmp = new PreparedParameter(
            Resources.Parameter_XFLD + " " + Integer.toString(i), i, paramMode, //$NON-NLS-1$
            paramMeta.getParameterType(i), paramMeta.getParameterTypeName(i),
            paramMeta.getScale(i), paramMeta.getPrecision(i));
        paramterTypes[i - 1] = tmp;
        count++;
      }
    }
    // Trims the array to the number of entries actually filled.
    PreparedParameter[] returnValue = new PreparedParameter[count];
    System.arraycopy(paramterTypes, 0, returnValue, 0, count);
    return returnValue;
  }
  
  /*
   * Find the number of "?" parameters in the statement
   */
  public int findParams(String sql)
  {
    int params = 0;
    
    sql = sql.trim();
    
    // Tokenizes the trimmed SQL so that "?" is counted only when it is a separate token.
    SQLTokenizer tokens = new SQLTokenizer(sql.toCharArray());

    try
    {
      int nextTokenType = tokens.nextToken();
      
      // -1: end of statement, -5: separator token
      while (nextTokenType != -1)
      {
        if (nextTokenType == -5)
        {
          if (tokens.sval.equalsIgnoreCase("?"))
            params++;
        }
        nextTokenType = tokens.nextToken();
      }
    }
    catch (Exception e1)
    {
    }

    // Any tokenizer exception stops counting; the parameters counted so far are returned.
    return params;
  }
  
  /**
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.part.EditorPart#close()
   */
  @Override
  public void close(boolean save)
  {
    // The save argument is ignored; whether to ask before closing comes from the confirm-saving
    // preference.
    super.close(SQLStudioUIPlugin.getPreferences().getConfirmSaving());
  }

  public void close()
  {
    // Closes without asking to save.
    super.close(false);
  }

  /**
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.part.WorkbenchPart#dispose()
   */
  @Override
  public void dispose()
  {
    // Cancels the running job and waits in 500 ms steps, logging a warning each round. The loop
    // ends only once m_executeJob is set to null, which nothing inside the loop does.
    while (m_executeJob != null)
    {
      m_executeJob.cancel();
      logError(NLS.bind(Resources.SQL_Job_Warning_YMSG, m_executeJob.getName()));
      try
      {
        Thread.sleep(500);
      }
      catch (InterruptedException ex)
      {
      }
    }
    // Job events are no longer needed once no job is running; then the pages are removed and
    // statements closed, with SQL errors ignored.
    Job.getJobManager().removeJobChangeListener(this);
    try
    {
      cleanUp();
    }
    catch (SQLException e)
    {
    }
    if (m_executeSQLAction != null)
      m_executeSQLAction = null;

    super.dispose();
    
    // After the part is disposed, the connection is handed back to the plugin.
    SQLStudioUIPlugin.putConnection(m_connection);
  }

  public abstract void executeSQL();

  /*
   * only switch the page if there are pages
   */
  @Override
  public void setActivePage(int pageIndex)
  {
    // Skips the switch while the editor has no pages yet.
    if (pages != null && pages.size() > 0)
      super.setActivePage(pageIndex);
  }

  /**
   * Returns true if the editor is disposed
   * 
   * @return is disposed
   */
  public boolean isDisposed()
  {
    return m_disposed;
  }

  /**
   * Close the active sub window (open result pages)
   */
  public void closeSubWindow()
  {
    // Only result pages and prepared-parameter pages can be closed this way; other pages stay
    // open.
    if (getActiveEditor() instanceof ResultEditor)
      removePage(getActivePage());
    else if (getControl(getActivePage()) instanceof PreparedParamContainer)
      removePage(getActivePage());
  }
  
  protected abstract PreparedParameter[] getPreparedParamValues();
  
  protected abstract Object[] prepare(String sql, boolean isCallStmt);
  
  public abstract void updateActions();
  
  public boolean isResultActiveEditor()
  {
    if (getActiveResultPage() != null)
      return true;
    return false;
  }

  /**
   * Copy the open result
   */
  public void copyResult()
  {
    ResultEditor editor = getActiveResultPage();
    if (editor != null)
      editor.copyResult();
  }
  
  /**
   * Returns connection to database.
   * 
   * @return connection or null if failure
   */
  private Connection getConnectionWithMonitorConnection(final IConnectionResource resource, final boolean autoCommit)
  {
    // Holds the connection produced inside the nested runnables; empty if the connect attempt
    // threw.
    final Vector<Connection> cons = new Vector<Connection>();
    Display.getDefault().syncExec(new Runnable()
    {
      @Override
      public void run()
      { 
        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
        try
        {
          progressService.busyCursorWhile(new IRunnableWithProgress()
          {
            public void run(IProgressMonitor monitor) throws InvocationTargetException,
                InterruptedException
            {
              // Sets the resource's schema folder, if there is one, as current schema in the
              // connection properties before connecting.
              ISchemaSDB schema = resource.getParent().getSchemaFolder();
              if (schema != null)
              {
                resource.getJDBCConnectionProps().setCurrentSchema(schema.getName());
              }
              Connection con = resource.getConnection(autoCommit, monitor);
              cons.add(con);
            }
          });
        }
        catch (Exception ex)
        {
          logError(Resources.Connection_Message_XTIT, ex);
        }
      }
    });
    // Returns null when the connect failed or was interrupted; the error has then already been
    // logged.
    if (cons.size() > 0)
    {
      return cons.get(0);
    }
    return null;
  }
  
  /**
   * Returns the current connection. If no connection is set then the connection from the SQL editor
   * input is returned. Will return null if no connection is found.
   * @return
   */
  public Connection getConnection()
  {
    // No connection to be used, find a new one
    if (m_connection == null && !m_connectionFailed)
    {
      // Get connection form SQL editor input
      IConnectionResource resource = (IConnectionResource)getEditorInput()
          .getAdapter(IConnectionResource.class);
      // Without a connection resource in the editor input there is nothing to connect to, and the
      // failure flags stay unchanged.
      if (resource == null)
        return null;
      
      // Get the JDBC connection properties from resource
      IJDBCConnectionProps props = null;
      try
      {
        props = resource.getJDBCConnectionProps();
        if (props != null)
        {
          // default transaction isolation and autocommit settings
          if (m_firstConnect)
          {
            // The first connect uses the isolation level preference and turns autocommit on only
            // for the preference value "ON".
            props.setTransactionIsolation(JDBCPlugin.getTransactionIsolation(SQLStudioUIPlugin
                .getPreferences().getIsolationLevelMode()));
            props.setAutoCommit(SQLStudioUIPlugin.getPreferences().getAutoCommitMode().equals("ON"));
          }

          // The connect runs on the UI thread under a busy cursor. The derived status strings are
          // rebuilt right after, even if the result is null.
          m_connection = getConnectionWithMonitorConnection(resource, props.getAutoCommit());

          buildConnectionProps();
        }
        // A failed connect sets m_connectionFailed, so later calls return null without retrying
        // until setConnection clears it.
        if (m_connection == null)
        {
          //no connection
          m_connectionFailed = true;
          m_connectionLost = true;
          m_firstConnect = true;
        }
        else
        {
          m_connectionFailed = false;
          m_connectionLost = false;
          m_firstConnect = false;
        }
      }
      catch (Exception ex)
      {
        SQLStudioUIPlugin.error("SQLExecuteFormEditor.getConnection", ex);
        // After an exception, a second attempt uses the resource's own getConnection without a
        // progress monitor.
        if (m_connection == null)
        {
          // Try again to get a connection from the resource
          m_connection = resource.getConnection();
          buildConnectionProps();
        }
        if (m_connection == null)
        {
          //no connection
          m_connectionFailed = true;
          m_connectionLost = true;
          m_firstConnect = true;
        }
        else
        {
          m_connectionFailed = false;
          m_connectionLost = false;
          m_firstConnect = false;
        }
      }
    }

    return m_connection;
  }
  
  public void setConnection(Connection connection)
  {
    // The previous connection is handed back to the plugin before the new one replaces it; the
    // derived status strings are rebuilt for the new connection.
    SQLStudioUIPlugin.putConnection(m_connection);
    m_connection = connection;
    m_connectionFailed = false;
    m_firstConnect = false;
    buildConnectionProps();
  }
  
  /**
   * Update the autocommit mode.
   */
  private void buildAutoCommitMode()
  {
    // Empty when there is no connection or reading autocommit fails; otherwise the text from
    // JDBCPlugin for the current autocommit flag.
    m_autoCommitMode = "";
    if (m_connection != null)
    {
      try
      {
        m_autoCommitMode = JDBCPlugin.getAutoCommitMode(m_connection.getAutoCommit());
      
      }
      catch (Exception e)
      {
        m_autoCommitMode = "";
      }
    }
  }
  
  /**
   * Update the transactionIsolation mode.
   */
  private void buildTransactionIsolation()
  {
    m_transactionIsolation = "";
    if (m_connection != null)
    {
      try
      {
        m_transactionIsolation = JDBCPlugin.getTransactionIsolation(m_connection.getTransactionIsolation());
      
      }
      catch (Exception e)
      {
        m_transactionIsolation = "";
      }
    }
  }
  
  /**
   * Builds the information for the status line. 
   */
  private void buildStatusLine()
  {
    m_statusLine = "";
    if (m_connection != null)
    {
      try
      {
        // Example: a host label "srv" and user "ADMIN" give the status line "srv:ADMIN".
        String userName = ":" + m_connection.getMetaData().getUserName();
        String name = HostNameServices.getLabelForNode(m_connection.getMetaData().getURL());
        m_statusLine = new StringBuilder(String.valueOf(name)).append(userName).toString();
      }
      catch (Exception e)
      {
        m_statusLine = "";
      }
    }
  }
  
  /**
   * Returns the information for the status line. 
   */
  public String getStatusLine()
  {
    return m_statusLine;
  }

  /**
   * Returns the information for the autocommit mode. 
   */
  public String getAutoCommitMode()
  {
    return m_autoCommitMode;
  }

  /**
   * Returns the information for the transactionIsolation mode. 
   */
  public String getTransactionIsolation()
  {
    return m_transactionIsolation;
  }
  
  public String getLogicalConnectionHosts() throws SQLException
  {
    return m_logicalConnectionHosts;
  }
  
  private void buildConnectionProps()
  {
    // All four derived strings are rebuilt together from the current m_connection.
    buildStatusLine();
    buildLogicalConnectionHosts();
    buildAutoCommitMode();
    buildTransactionIsolation();
  }
  
  private void buildLogicalConnectionHosts()
  {
    StringBuffer servers = new StringBuffer();
    if (m_connection != null)
    {
      try
      {
        String url = m_connection.getMetaData().getURL();
        String urlWithoutPrefix = Utf16String.substringAfter(url, "jdbc:sap://");
        
        // Each match is a run of characters other than ";" ending in a host part, a colon and five
        // digits. Example: "h1:30015;h2:30015" yields "h1:30015" and "h2:30015".
        Pattern pattern = Pattern.compile("[^;]+[-a-zA-Z0-9.]+:\\d{5}+");
        Matcher matcher = pattern.matcher(urlWithoutPrefix);
        
        while (matcher.find()) 
        {
          // Matches are joined with ", ", so the example above becomes "h1:30015, h2:30015".
          servers.append((servers.length() > 0) ? new StringBuilder(", ").append(matcher.group()).toString() : matcher.group());
        }
      }
      catch (Exception e)
      {
        m_logicalConnectionHosts = "";
      }
    }
    m_logicalConnectionHosts = servers.toString();
  }
  
  public boolean getProductionSystemWarningMessage()
  {
    return m_productionWarningMessage;
  }
  
  public void setProductionSystemWarningMessage(boolean showProductionMessage)
  {
    m_productionWarningMessage = showProductionMessage;
  }
  
  public void clearMessage()
  {
    if (getMessageHeader() != null)
      getMessageHeader().clearMessage();
  }
  
  public void addErrorMessage(String message)
  {
    if (getMessageHeader() != null)
      getMessageHeader().addErrorMessage(message);
    else
      SQLStudioUIPlugin.displayErrorMessage(message);
  }
  
  public void addInfoMessage(String message)
  {
    if (getMessageHeader() != null)
      getMessageHeader().addInfoMessage(message);
    else
      SQLStudioUIPlugin.displayErrorMessage(message);
  }
  
  public IToolBarManager getToolBarManager()
  {
    return getHeaderForm().getForm().getToolBarManager();
  }
  
  /*
   * The init method sets the part name from the connection resource
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
   *      org.eclipse.ui.IEditorInput)
   */
  @Override
  public void init(IEditorSite site, IEditorInput input)
      throws PartInitException
  {
    // The part listener is registered before internalInit, so keybinding activation works from the
    // first activation of this editor.
    super.init(site, input);
    getSite().getPage().addPartListener(this);
    internalInit();
    IConnectionResource resource = (IConnectionResource)getEditorInput()
        .getAdapter(IConnectionResource.class);
    if (resource != null)
      setMyPartName(resource);
    
    // get the value of preference upper case identifiers
    m_identifierUpperCase = SQLStudioUIPlugin.getPreferences()
        .getIdentifierUpperCase();
  }

  public void setDirty(boolean dirty)
  {
    // The dirty argument is not stored; only the property change is fired and the actions are
    // updated.
    firePropertyChange(PROP_DIRTY);
    updateActions();
  }
  
  public void setMyPartName(IConnectionResource resource)
  {
    if (resource.getFileStore() != null)
      setPartName(resource.getFileStore().getName());
    else
      setPartName(resource.getName());
  }
  
  @Override
  public void log(String text)
  {
    addInfoMessage(text);
  }

  @Override
  public void logError(String text)
  {
    SQLStudioUIPlugin.error(text);
    addErrorMessage(text);
  }
  
  // log with complete exception message text from inner exceptions
  @Override
  public void logError(String text, Throwable ex)
  {
    // The formatted text of the exception chain is appended after ". " when JDBCPlugin returns
    // one.
    String exMsg = JDBCPlugin.getFormatedExceptionText(ex);
    String errorText = text;
    if (exMsg != null)
      errorText += ". " + exMsg;
    SQLStudioUIPlugin.error(errorText, ex);
    addErrorMessage(errorText);
  }
  
  public void setUpperCaseHandling(Text text)
  {
    // Only when upper-case identifiers were enabled at init, every text typed or pasted into the
    // field is upper-cased by code point.
    if (m_identifierUpperCase)
    {
      // modify text by keyboard input
      text.addVerifyListener(new VerifyListener()
      {
        public void verifyText(VerifyEvent e)
        {
          e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
        }
      });
    }
  }
  
  public ExecuteSQLAction getExecuteSQLAction()
  {
    return m_executeSQLAction;
  }
  
  public ChooseConnectionAction getChooseConnectionAction()
  {
    return m_chooseConnectionAction;
  }
  
  /**
   * Refresh the open result
   */
  public void refreshResult()
  {
    ResultEditor editor = getActiveResultPage();
    if (editor != null)
      editor.refresh();
  }
  
  /*
   * Prefixes the part name with the system label and the tenant name
   */
  @Override
  protected void setPartName(String partName)
  {
    String newPartName = partName;
    IConnectionResource resource = (IConnectionResource)getEditorInput()
        .getAdapter(IConnectionResource.class);
    // The connection resource from the editor input must be present here, since it is used without
    // a null check.
    ICatalogFolder catalogFolder = resource.getTopCatalogFolder();
    if (catalogFolder != null)
    {
      newPartName = LabelUtil.getSAPSystemLabel(catalogFolder.getSAPSystem(),
          LabelUtil.LABEL_FORMAT.TAB) + " - ";
      // Example: system label "SYS", tenant "T1" and name "query.sql" give "SYS - T1 - query.sql";
      // without a tenant, "SYS - query.sql".
      if (catalogFolder instanceof ICatalog && ((ICatalog)catalogFolder).getTenantName() != null)
        newPartName += ((ICatalog)catalogFolder).getTenantName() + " - ";
      newPartName += partName;
    }
    else
    {
      ISAPSystem system = resource.getSAPSystem();
      if (system != null)
      {
        newPartName = LabelUtil.getSAPSystemLabel(system, LabelUtil.LABEL_FORMAT.TAB) + " - ";
        newPartName += partName;
      }
    }
    super.setPartName(newPartName);
  }
  
  /**
   * Get the active ResultEditor
   * <p>
   * @return
   *         The active editor (null if no result was opened)
   * <p>
   */
  public ResultEditor getActiveResultPage()
  {
    // Null unless there is more than one page and the active page is a ResultEditor.
    if (!hasResults())
    {
    	SQLStudioUIPlugin.debug("No ActiveResultPage due to no result. Page count is:" + getPageCount());
    	return null;
    }
    if (!(getActiveEditor() instanceof ResultEditor))
    {
    	SQLStudioUIPlugin.debug("No ActiveResultPage due to ActiveEditor is no ResultEditor");
      return null;
    }
    return (ResultEditor)getActiveEditor();
  }
  
  public PreparedParamContainer getPreparedParamContainer()
  {
    Control contol = getControl(getActivePage());
    if (contol instanceof PreparedParamContainer)
      return (PreparedParamContainer)contol;
    return null;
  }
  
  public void setNextStepPos(Position position)
  {
    m_nextStepPos = position;
  }
  
  public boolean getConnectionLost()
  {
    return m_connectionLost;
  }
  
  public boolean getConnectionFailed()
  {
    return m_connectionFailed;
  }
  
  public abstract void setHeaderInfo();
  
  public abstract void setConnectionFromCatalog(IConnectionResource catalog);
  
  public void closeResultEditors(final Statement stmt)
  {
    if (stmt == null)
      return;
    
    // Runs on the UI thread and walks pages from last to first, so removals do not shift pages
    // still to be checked. A page is closed if either its statement or its procedure statement
    // equals stmt.
    Display.getDefault().syncExec(new Runnable()
    { 
      @Override
      public void run()      
      {
        for (int i = getPageCount(); i > 0; i--)
        {
          IEditorPart editor = getEditor(i - 1);
          if (editor instanceof ResultEditor)
          {
            ResultEditor resultEditor = (ResultEditor)editor;
            try
            {
              if (resultEditor.getStatement() != null && resultEditor.getStatement().equals(stmt))
              {
                removePage(i - 1);
              }
              else if (resultEditor.getDBProcStmt() != null && resultEditor.getDBProcStmt().equals(stmt))
                removePage(i - 1);
            }
            catch (Exception ex)
            {
              logError(Resources.Error_Job_Execute_YMSG, ex); 
            }
          }
        }
    }});
  }
  
  public int getNumberOfResultEditors(final Statement stmt)
  {
    if (stmt == null)
      return 0;
    
    // A one-element vector carries the count out of the UI-thread runnable.
    final Vector<Integer> resNum = new Vector<Integer>();
    resNum.add(new Integer(0));
    
    Display.getDefault().syncExec(new Runnable()
    { 
      @Override
      public void run()      
      {
        int tmpNum = 0;
        for (int i = getPageCount(); i > 0; i--)
        {
          IEditorPart editor = getEditor(i - 1);
          if (editor instanceof ResultEditor)
          {
            ResultEditor resultEditor = (ResultEditor)editor;
            try
            {
              // Only a page's statement is compared here, not its procedure statement.
              if (resultEditor.getStatement() != null && resultEditor.getStatement().equals(stmt))
                tmpNum++;
            }
            catch (Exception ex)
            {
              logError(Resources.Error_Job_Execute_YMSG, ex); 
            }
          }
        }
        resNum.set(0, new Integer(tmpNum));
    }});
    return resNum.get(0).intValue();
  }
  
  
  public void partActivated(IWorkbenchPart part)
  {
    // Activation happens only for this editor, and only once until deActivateKeybindings releases
    // it.
    if (part.equals(this))
      activateKeybindings();
  }

  public void activateKeybindings()
  {
    if (m_contextActivation == null)
    {
      IContextService service = (IContextService)getSite().getService(IContextService.class);
      if (service != null)
        m_contextActivation = service.activateContext(CONTEXT_ID); 
    }
  }
  
  public void partBroughtToTop(IWorkbenchPart part)
  {
  }

  public void partClosed(IWorkbenchPart part)
  {
  }

  public void partDeactivated(IWorkbenchPart part)
  {
    // Runs for any deactivated part, not only this editor.
    deActivateKeybindings();
  }

  public void deActivateKeybindings()
  {
    if (m_contextActivation != null)
    {
      IContextService service = (IContextService)getSite().getService(IContextService.class);
      if (service != null)
      {
        service.deactivateContext(m_contextActivation);
        m_contextActivation = null;
      }
    }
  }

  public void partOpened(IWorkbenchPart part)
  {
  }

  @Override
  protected void pageChange(int newPageIndex) 
  {
    if (pages.size() < 1)
      return;
    
    activateKeybindings();
    
    // The old page's keybindings are released only when the page really changes and its index is
    // still valid.
    int oldPageIndex = this.getCurrentPage();
    if (oldPageIndex != -1 && pages.size() > oldPageIndex)
    {
      if (oldPageIndex != newPageIndex)
      {
        Object oldPage = pages.get(oldPageIndex);
        if (oldPage instanceof ResultEditor)
        {
          ResultEditor editor = (ResultEditor) oldPage;
          editor.deActivateKeybindings();
        }
        else if (oldPage instanceof PreparedParamContainer)
        {
          PreparedParamContainer cont = (PreparedParamContainer) oldPage;
          cont.deActivateKeybindings();
        }
      }
    }
    // The new page's own keybindings are activated before the base class switches pages.
    Object page = pages.get(newPageIndex);
    if (page instanceof ResultEditor)
    {
      ResultEditor editor = (ResultEditor) page; 
      editor.activateKeybindings();
    }
    else if (page instanceof PreparedParamContainer)
    {
      PreparedParamContainer cont = (PreparedParamContainer) page;
      cont.activateKeybindings();
    }
    super.pageChange(newPageIndex);
  }
  
  protected String getPlanID()
  {
    // Example statement: explain plan set statement_name = '<uuid>' for SELECT 1, where the UUID
    // stays the same for later calls.
    if (m_planID == null)
    {
      return m_planID = UUID.randomUUID().toString().trim();
    }
    return m_planID;
  }
  
}
