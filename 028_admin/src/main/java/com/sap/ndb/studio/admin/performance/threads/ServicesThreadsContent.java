package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.Column;
import com.sap.ndb.studio.admin.model.SimpleSQLQuery;
import com.sap.ndb.studio.admin.performance.PerformanceToolbarUtil;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsGroup.FILTER_FIELD;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsViewer.THREADS_COLUMNS;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.ui.widgets.FilterGroup;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Content and update methods for Services threads. Also some help methods for getting data to viewer.
 *
 */
@SuppressWarnings("nls")
public class ServicesThreadsContent extends AdminContent {

  /**
   * This is the filter entry for active threads. It is translated into whereActiveSQL and never
   * compared with THREAD_TYPE.
   */
  public static final String THREAD_ACTIVE = "<active>";

  private static final String TAB_SERVICE_THREADS = "THREADS"; //$NON-NLS-1$
  private static final String TAB_CONNECTIONS = "CONN"; //$NON-NLS-1$
  private static final String TAB_BLOCKED_TX = "BLOCKED"; //$NON-NLS-1$
  private static final String TAB_TRANS1_TX = "TRANS1"; //$NON-NLS-1$
  private static final String TAB_TRANS2_TX = "TRANS2"; //$NON-NLS-1$
  private static final String TAB_TRANS3_TX = "TRANS3"; //$NON-NLS-1$
  private static final String TAB_TRANS4_TX = "TRANS4"; //$NON-NLS-1$

  public enum COLUMNS_SERVICES_THREADS implements Column {
    HOST(TAB_SERVICE_THREADS),
    PORT(TAB_SERVICE_THREADS),
    SERVICE_NAME(TAB_SERVICE_THREADS),
    HIERARCHY(TAB_SERVICE_THREADS),
    CONNECTION_ID(TAB_SERVICE_THREADS),
    THREAD_ID(TAB_SERVICE_THREADS),
    THREAD_TYPE(TAB_SERVICE_THREADS),
    THREAD_METHOD(TAB_SERVICE_THREADS),
    THREAD_DETAIL(TAB_SERVICE_THREADS),
    DURATION(TAB_SERVICE_THREADS),
    CALLER(TAB_SERVICE_THREADS),
    CALLING(TAB_SERVICE_THREADS),
    USER_NAME(TAB_SERVICE_THREADS),
    APPLICATION_USER_NAME(TAB_SERVICE_THREADS),
    CPU_TIME_SELF(TAB_SERVICE_THREADS),
    CPU_TIME_CUMULATIVE(TAB_SERVICE_THREADS),
    THREAD_STATE(TAB_SERVICE_THREADS),
    T5_TRANSACTION_ID(TAB_SERVICE_THREADS),
    UPDATE_TRANSACTION_ID(TAB_SERVICE_THREADS),
    T6_TRANSACTION_ID(TAB_CONNECTIONS),
    START_TIME(TAB_CONNECTIONS),
    IDLE_TIME(TAB_CONNECTIONS),
    CONNECTION_STATUS(TAB_CONNECTIONS),
    CLIENT_HOST(TAB_CONNECTIONS),
    CLIENT_IP(TAB_CONNECTIONS),
    CLIENT_PID(TAB_CONNECTIONS),
    CONNECTION_TYPE(TAB_CONNECTIONS),
    OWN(TAB_CONNECTIONS),
    IS_HISTORY_SAVED(TAB_CONNECTIONS),
    MEMORY_SIZE_PER_CONNECTION(TAB_CONNECTIONS),
    AUTO_COMMIT(TAB_CONNECTIONS),
    LAST_ACTION(TAB_CONNECTIONS),
    CURRENT_STATEMENT_ID(TAB_CONNECTIONS),
    CURRENT_OPERATOR_NAME(TAB_CONNECTIONS),
    FETCHED_RECORD_COUNT(TAB_CONNECTIONS),
    SENT_MESSAGE_SIZE(TAB_CONNECTIONS),
    SENT_MESSAGE_COUNT(TAB_CONNECTIONS),
    RECEIVED_MESSAGE_SIZE(TAB_CONNECTIONS),
    RECEIVED_MESSAGE_COUNT(TAB_CONNECTIONS),
    CREATOR_THREAD_ID(TAB_CONNECTIONS),
    CREATED_BY(TAB_CONNECTIONS),
    IS_ENCRYPTED(TAB_CONNECTIONS),
    END_TIME(TAB_CONNECTIONS),
    BLOCKED_TRANSACTION_ID(TAB_BLOCKED_TX),
    BLOCKED_UPDATE_TRANSACTION_ID(TAB_BLOCKED_TX),
    LOCK_OWNER_TRANSACTION_ID(TAB_BLOCKED_TX),
    LOCK_OWNER_UPDATE_TRANSACTION_ID(TAB_BLOCKED_TX),
    BLOCKED_TIME(TAB_BLOCKED_TX),
    WAITING_RECORD_ID(TAB_BLOCKED_TX),
    WAITING_SCHEMA_NAME(TAB_BLOCKED_TX),
    LOCK_TYPE(TAB_BLOCKED_TX),
    LOCK_MODE(TAB_BLOCKED_TX),
    T1_HOST(TAB_TRANS1_TX),
    T1_PORT(TAB_TRANS1_TX),
    T1_TRANSACTION_ID(TAB_TRANS1_TX),
    T2_TRANSACTION_ID(TAB_TRANS2_TX),
    T3_CONNECTION_ID(TAB_TRANS3_TX),
    T4_HOST(TAB_TRANS4_TX),
    T4_PORT(TAB_TRANS4_TX),
    T4_TRANSACTION_ID(TAB_TRANS4_TX),
    T4_CONNECTION_ID(TAB_TRANS4_TX),
    WAITING_TABLE_NAME(TAB_BLOCKED_TX),
    WAITING_OBJECT_NAME(TAB_BLOCKED_TX),
    WAITING_OBJECT_TYPE(TAB_BLOCKED_TX),
    LOCK_WAIT_COMPONENT(TAB_SERVICE_THREADS),
    LOCK_WAIT_NAME(TAB_SERVICE_THREADS),
    LOCK_OWNER_THREAD_ID(TAB_SERVICE_THREADS);

    String tablename;

    COLUMNS_SERVICES_THREADS(String tablename) {
      this.tablename = tablename;
    }

    @Override
    public String getName() {
      return name();
    }

    private String field;

    public String getField() {
      return this.field;
    }

    public String getTabel() {
      return this.tablename;
    }
  }

  // with callstack
  private boolean withCallStack = false;
  private boolean supportsWaitingObject;
  private boolean supportsCPUTimes;
  private boolean supportsTransactionID;
  private boolean supportsThreadState;
  private boolean supportsLockInfo;

  private FilterGroup filterGroup = null;
  private String whereSQLHost = "", whereSQLService = "", whereSQLThreadType = "";
  /**
   * This starts with " from" and is appended directly after the select list. The trans1 and trans3
   * joins pick the lock owner as a user or external transaction. The trans2 and trans4 joins do
   * the same for the blocked one.
   */
  private static final String SQL_SERVICES =
    " from public.m_service_threads as threads" +
      " left outer join m_connections as conn" +
      " on threads.connection_id = conn.connection_id" +
      " left outer join m_blocked_transactions as blocked" +
      " on conn.transaction_id =  (select transaction_id from m_transactions where update_transaction_id = blocked.blocked_update_transaction_id and transaction_type = 'USER TRANSACTION')" +
      " left outer join m_transactions as trans1" +
      " on (trans1.update_transaction_id = blocked.lock_owner_update_transaction_id and trans1.transaction_type = 'USER TRANSACTION')" +
      " left outer join m_transactions as trans2" +
      " on (trans2.update_transaction_id = blocked.blocked_update_transaction_id and trans2.transaction_type = 'USER TRANSACTION')" +
      " left outer join m_transactions as trans3" +
      " on (trans3.update_transaction_id = blocked.lock_owner_update_transaction_id and trans3.host = blocked.host and trans3.transaction_id = blocked.lock_owner_transaction_id and trans3.transaction_type = 'EXTERNAL TRANSACTION')" +
      " left outer join m_transactions as trans4" +
      " on (trans4.update_transaction_id = blocked.blocked_update_transaction_id and trans4.transaction_id = blocked.blocked_transaction_id and trans4.host = blocked.host and trans4.port = blocked.port  and trans4.transaction_type = 'EXTERNAL TRANSACTION')";


  protected class ServicesThreadsQuery extends SimpleSQLQuery {

    private boolean isHideActive = false;

    public ServicesThreadsQuery(boolean isHide) {
      isHideActive = isHide;
    }

    @Override
    public String columnsForSQL() {
      // Optional columns are added only when the server reports the matching feature.
      // WAITING_TABLE_NAME and WAITING_OBJECT_NAME/TYPE are alternatives, so exactly one of them
      // is selected.
      for (COLUMNS_SERVICES_THREADS column : COLUMNS_SERVICES_THREADS.values()) {
        if (column.getName().equals(COLUMNS_SERVICES_THREADS.WAITING_OBJECT_NAME.name()) || column.getName().equals(COLUMNS_SERVICES_THREADS.WAITING_OBJECT_TYPE.name())) {
          if (supportsWaitingObject) {
            addColumn(column);
          }
        } else if (column.getName().equals(COLUMNS_SERVICES_THREADS.WAITING_TABLE_NAME.name())) {
          if (!supportsWaitingObject) {
            addColumn(column);
          }
        } else if (column.getName().equals(COLUMNS_SERVICES_THREADS.CPU_TIME_SELF.name()) || column.getName().equals(COLUMNS_SERVICES_THREADS.CPU_TIME_CUMULATIVE.name())) {
          if (supportsCPUTimes) {
            addColumn(column);
          }
        } else if (column.getName().equals(COLUMNS_SERVICES_THREADS.T5_TRANSACTION_ID.name()) || column.getName().equals(COLUMNS_SERVICES_THREADS.UPDATE_TRANSACTION_ID.name())) {
          if (supportsTransactionID) {
            addColumn(column);
          }
        } else if (column.getName().equals(COLUMNS_SERVICES_THREADS.THREAD_STATE.name())) {
          if (supportsThreadState) {
            addColumn(column);
          }
        } else if (column.getName().equals(COLUMNS_SERVICES_THREADS.LOCK_WAIT_COMPONENT.name()) || column.getName().equals(COLUMNS_SERVICES_THREADS.LOCK_WAIT_NAME.name()) || column.getName().equals(COLUMNS_SERVICES_THREADS.LOCK_OWNER_THREAD_ID.name())) {
          if (supportsLockInfo) {
            addColumn(column);
          }
        } else {
          addColumn(column);
        }
      }

      StringBuffer s = new StringBuffer();
      s.append("SELECT ");

      // These extra columns exist only so getSqlWithHide can filter on them, and they are gated by
      // the same toolbar states. SCN is joined in addFilterConditions and TX_STATUS in update.
      // Each ends with a comma because the regular column list always follows.
      if (isHideActive && toolbarUtil.getStateHideHDBStudio()) {
        s.append("\"SCN\".\"KEY\" as \"SESSION_KEY\", \"SCN\".\"VALUE\" as \"APPLICATION_NAME\",");
      }
      if (isHideActive && toolbarUtil.getStateHideIdle()) {
        s.append("IFNULL(TX_STATUS.TRANSACTION_STATUS, 'INACTIVE') AS \"Transaction status\",");
      }

      int i = 0;
      for (Column column : getColumns()) {
        i++;
        s.append('"');
        // The quoted upper-case table name matches the unquoted lower-case alias in SQL_SERVICES,
        // because SQL folds unquoted identifiers to upper case.
        s.append(((COLUMNS_SERVICES_THREADS)column).getTabel());
        s.append('"');
        s.append('.');
        s.append('"');
        // Tn_ prefixes keep the output aliases distinct when several joined views share a column
        // name. The first three characters are dropped to get the real column. For example,
        // T1_HOST becomes "TRANS1"."HOST" AS T1_HOST, and T5_TRANSACTION_ID becomes
        // "THREADS"."TRANSACTION_ID" AS T5_TRANSACTION_ID.
        if (((COLUMNS_SERVICES_THREADS)column).getTabel().equals(TAB_TRANS1_TX) ||
            ((COLUMNS_SERVICES_THREADS)column).getTabel().equals(TAB_TRANS2_TX) ||
            ((COLUMNS_SERVICES_THREADS)column).getTabel().equals(TAB_TRANS3_TX) ||
            ((COLUMNS_SERVICES_THREADS)column).getTabel().equals(TAB_TRANS4_TX) ||
            ((COLUMNS_SERVICES_THREADS)column).getName().equals(COLUMNS_SERVICES_THREADS.T5_TRANSACTION_ID.name()) ||
            ((COLUMNS_SERVICES_THREADS)column).getName().equals(COLUMNS_SERVICES_THREADS.T6_TRANSACTION_ID.name())) {
          // strip the "Tn_" prefix to get the real column name
          s.append(column.getName().substring(3));
        } else {
          s.append(column.getName());
        }
        s.append('"');
        s.append(" AS ");
        s.append(((COLUMNS_SERVICES_THREADS)column).getName());
        // A comma goes after every column except the last, since SQL_SERVICES starts directly with
        // " from".
        if (i != getColumns().size()) {
          s.append(',');
        }
      }
      return s.toString();
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.admin.model.SimpleSQLQuery#getTableName()
     */
    @Override
    public String getTableName() {
      // The FROM clause comes from SQL_SERVICES rather than from a table name.
      return null;
    }
  }

  /**
   * Set the content to get information about call stacks
   *
   * @param withCallStack true - the update methods will create information about call stacks and working threads
   */
  public void setWithCallStack(boolean withCallStack) {
    this.withCallStack = withCallStack;
  }

  /**
   * Checks is the service supports to get information about waiting object name.
   *
   * @return true if the service supports to get information about waiting object name
   */
  public boolean supportsWaitingObject() {
    return supportsWaitingObject;
  }

  /**
   * Checks is the service supports to get information about cpu times.
   *
   * @return true if the service supports to get information about cpu times
   */
  public boolean supportsCPUTimes() {
    return supportsCPUTimes;
  }

  /**
   * Checks is the service supports to get information about transaction id in service threads view.
   *
   * @return true if the service supports to get information about transaction id in service threads view
   */
  public boolean supportsTransactionID() {
    return supportsTransactionID;
  }

  /**
   * Checks is the service supports to get information about thread state in service threads view.
   *
   * @return true if the service supports to get information about thread state in service threads view
   */
  public boolean supportsThreadState() {
    return supportsThreadState;
  }

  /**
   * Checks is the service supports to get information about lock info in service threads view.
   *
   * @return true if the service supports to get information about lock info in service threads view
   */
  public boolean supportsLockInfo() {
    return supportsLockInfo;
  }

  // values
  private HashMap<String, ServicesThreadValue> map = new HashMap<>();

  // filter lists
  private Set<String> listOfHosts = new HashSet<>();
  private Set<String> listOfServiceTypes = new HashSet<>();
  private Set<String> listOfThreadTypes = new HashSet<>();
  private boolean blockedThreads = false;
  public int connIdForEndThreads;

  // toolbar util that stores the states of all toolbar items
  private PerformanceToolbarUtil toolbarUtil;

  public static final String[] DEFAULT_THREAD_TYPES = {THREAD_ACTIVE};

  /**
   * Creates new content to work with service threads.
   *
   * @param adminContentManager Content manager with connection related to this content
   */
  public ServicesThreadsContent(AdminContentManager adminContentManager) {
    super(adminContentManager);
    // Feature flags must be read before whereActiveSQL runs, because its condition depends on
    // supportsThreadState. Together with clear(), this makes the initial filter "active threads
    // only".
    doOptionsCheck();
    clear();
  }

  /**
   * Check supported options
   */
  private final void doOptionsCheck() {
    // Without active features all flags stay false. The optional columns are then left out, and
    // active threads are recognised by THREAD_METHOD and HIERARCHY.
    if (getActiveFeatures() != null) {
      supportsWaitingObject = getActiveFeatures().contains(ActiveFeature.WAITING_OBJECT_NAME.name());
      supportsCPUTimes = getActiveFeatures().contains(ActiveFeature.M_SERVICE_THREADS_CPU_TIMES.name());
      supportsTransactionID = getActiveFeatures().contains(ActiveFeature.M_SERVICE_THREADS_TRANSACTION_ID.name());
      supportsThreadState = getActiveFeatures().contains(ActiveFeature.M_SERVICE_THREADS_THREAD_STATE.name());
      supportsLockInfo = getActiveFeatures().contains(ActiveFeature.M_SERVICE_THREADS_LOCK_INFO.name());
    }

    whereSQLHost = "";
    whereSQLService = "";
    whereSQLThreadType = whereActiveSQL();
  }

  /**
   * Clears the internal values.
   */
  public void clear() {
    // listOfThreadTypes is seeded with <active> so the filter can offer it next to the real thread
    // types. listOfServiceTypes is intentionally not cleared.
    listOfHosts.clear();
    listOfThreadTypes.clear();
    for (int i = 0; i < DEFAULT_THREAD_TYPES.length; i++) {
      listOfThreadTypes.add(DEFAULT_THREAD_TYPES[i]);
    }
  }

  @Override
  public IStatus update(IProgressMonitor monitor, @SuppressWarnings("hiding") IElementCollector collector) {
    status = Status.OK_STATUS;

    ResultSet resultSet = null;

    notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, status);

    map.clear();

    // The filter lists are refreshed first. Their status is replaced at the next step unless the
    // user canceled, so a failed filter query does not stop the thread query.
    status = updateFilterValueLists(monitor);
    if (monitor.isCanceled()) {
      status = Status.CANCEL_STATUS;
    } else {
      status = Status.OK_STATUS;
      // A null filter string means nothing is checked in that filter. The map stays empty, the
      // status stays OK, and listeners are still notified.
      if (whereSQLHost == null || whereSQLService == null || whereSQLThreadType == null) {
        // no need to get any info, NOTHING is selected in the filter
      } else {

        // toolbarUtil must have been set through setToolbarUtil before the first update.
        boolean isHideActive = toolbarUtil.isHideSession();
        ServicesThreadsQuery columns = new ServicesThreadsQuery(isHideActive);
        String sql = columns.columnsForSQL() + SQL_SERVICES;

        // This is needed only when idle sessions are hidden. It supplies "Transaction status" per
        // logical connection, taking the MAX over its non-inactive transactions. Connections
        // without one get NULL, which the select list turns into 'INACTIVE'.
        if (isHideActive && toolbarUtil.getStateHideIdle()) {
          sql += "LEFT OUTER JOIN (SELECT ";
          sql += "CT.LOGICAL_CONNECTION_ID, ";
          sql += "MAX(TR.TRANSACTION_STATUS) AS TRANSACTION_STATUS ";
          sql += "FROM M_TRANSACTIONS TR, ";
          sql += "M_CONNECTIONS CT ";
          sql += "WHERE TR.HOST = CT.HOST ";
          sql += "AND TR.PORT = CT.PORT ";
          sql += "AND TR.CONNECTION_ID = CT.CONNECTION_ID ";
          sql += "AND TR.TRANSACTION_STATUS != 'INACTIVE' ";
          sql += "GROUP BY CT.LOGICAL_CONNECTION_ID ) TX_STATUS ";
          sql += "ON TX_STATUS.LOGICAL_CONNECTION_ID = conn.LOGICAL_CONNECTION_ID ";
        }

        // The order matters: the TX_STATUS join must come before addFilterConditions appends the
        // session-context join and the WHERE clause. Only then can getSqlWithHide wrap the whole
        // statement as a subquery, so that its HIDE filters can use output aliases such as OWN,
        // CONNECTION_STATUS and APPLICATION_NAME.
        sql = addFilterConditions(sql);

        if (isHideActive) {
          sql = getSqlWithHide(sql);
        }

        SQLExecutor executor = new SQLExecutor(connection, sql);
        status = executor.execute(monitor);
        blockedThreads = false;

        if (status.isOK()) {
          resultSet = executor.getResultSet();
          try {
            while (resultSet.next()) {
              ServicesThreadValue value = new ServicesThreadValue(this, resultSet);
              // Rows are keyed by getId(), so a later row with the same id replaces an earlier
              // one.
              map.put(value.getId(), value);
              if (value.getStatus() == ServicesThreadStatus.BLOCKED) {
                blockedThreads = true;
              }
            }
          } catch (SQLException e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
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

        // in case the user canceled
        if (monitor.isCanceled()) {
          status = Status.CANCEL_STATUS;
        }

        if (status.isOK()) {
          // update the call stack data for the threads
          if (withCallStack) {
            status = new ThreadCallStackContent(adminConnection).getStackFrames(monitor, map);
          } else {
            // When call stacks are off, a frame carrying the enable-call-stack message is added
            // instead of real frames.
            new ThreadCallStackContent(adminConnection).addFrame(new ThreadCallStackValue(-2, Messages.ENABLE_CALL_STACK_MESG_ymsg), map);
          }
        }
      }
    }
    // This runs on every path, including cancel and an empty filter, so every UPDATE_BEGIN is
    // followed by UPDATE_CONTENT.
    stale = false;
    notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
    return status;
  }

  /**
   * Collect filtering list items
   *
   * @param monitor The progress monitor.
   * @return The status of the last executed query.
   */
  private IStatus updateFilterValueLists(IProgressMonitor monitor) {
    status = Status.OK_STATUS;
    ResultSet resultSet = null;
    SQLExecutor executor = null;
    String sql = null;

    // first check the service types
    if (listOfServiceTypes.isEmpty()) {
      sql = "select \"SERVICE_NAME\" from \"PUBLIC\".\"M_SERVICE_TYPES\"  where \"HAS_DETAIL\" = 'TRUE'";

      executor = new SQLExecutor(connection, sql);
      status = executor.execute(monitor);
      if (status.isOK()) {
        resultSet = executor.getResultSet();
        try {
          while (resultSet.next()) {
            listOfServiceTypes.add(resultSet.getString(1));
          }
        } catch (SQLException e) {
          // Ignore.
          AdminPlugin.getLogger().log(Messages.ERROR_ON_UPDATE_FILTER_ITEMS_notr, e);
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

    if (monitor.isCanceled()) {
      return Status.CANCEL_STATUS;
    }

    // now check the hosts
    sql = "select distinct(host) from \"PUBLIC\".\"M_HOST_INFORMATION\"";

    executor = new SQLExecutor(connection, sql);
    status = executor.execute(monitor);
    if (status.isOK()) {
      resultSet = executor.getResultSet();
      try {
        while (resultSet.next()) {
          listOfHosts.add(resultSet.getString(1));
        }
      } catch (SQLException e) {
        // Ignore.
        AdminPlugin.getLogger().log(Messages.ERROR_ON_UPDATE_FILTER_ITEMS_notr, e);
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

    if (monitor.isCanceled()) {
      return Status.CANCEL_STATUS;
    }

    // now check the thread types
    sql = "select distinct(\"THREAD_TYPE\") from \"PUBLIC\".\"M_SERVICE_THREADS\"";

    executor = new SQLExecutor(connection, sql);
    status = executor.execute(monitor);
    if (status.isOK()) {
      resultSet = executor.getResultSet();
      try {
        while (resultSet.next()) {
          listOfThreadTypes.add(resultSet.getString(1));
        }
      } catch (SQLException e) {
        // Ignore.
        AdminPlugin.getLogger().log(Messages.ERROR_ON_UPDATE_FILTER_ITEMS_notr, e);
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

    if (monitor.isCanceled()) {
      return Status.CANCEL_STATUS;
    }
    // Returns the status of the last query. SQL errors while reading rows are logged and do not
    // change it.
    return status;
  }

  /**
   * Appends the session context join and the where clause for the filtered thread types, hosts and services
   */
  private String addFilterConditions(String sql) {
    // Without a filter group the SQL is returned unchanged. That means no session-context join and
    // no WHERE clause, not even the initial active-thread condition.
    if (filterGroup == null) {
      return sql;
    }

    String fromPart = sql;
    boolean whereAdded = false;

    if (toolbarUtil.getStateHideHDBStudio()) {
      fromPart += " LEFT OUTER JOIN M_SESSION_CONTEXT SCN ON " +
        "SCN.HOST = THREADS.HOST AND SCN.PORT = THREADS.PORT " +
        "AND SCN.CONNECTION_ID = THREADS.CONNECTION_ID " +
        "AND SCN.CONNECTION_ID = THREADS.CONNECTION_ID " +
        "AND SCN.KEY='APPLICATION' ";
    }

    // add thread type to the where clause
    if (!whereSQLThreadType.equals("")) {
      fromPart += " where (" + whereSQLThreadType;
      whereAdded = true;
    }

    // add selected hosts to the where clause
    if (!whereSQLHost.equals("")) {
      if (whereAdded) {
        fromPart += (" and " + whereSQLHost);
      } else {
        fromPart += " where (" + whereSQLHost;
      }
      whereAdded = true;
    }

    // add selected services to the where clause
    if (!whereSQLService.equals("")) {
      if (whereAdded) {
        fromPart += " and " + whereSQLService;
      } else {
        fromPart += " where (" + whereSQLService;
      }
      whereAdded = true;
    }

    // close the where clause
    if (whereAdded) {
      fromPart += ") ";
    }

    return fromPart;
  }

  private String getSqlWithHide(String sql) {

    boolean isStateHideOwn = toolbarUtil.getStateHideOwn();
    boolean isStateHideIdle = toolbarUtil.getStateHideIdle();
    boolean isStateHideHDBStudio = toolbarUtil.getStateHideHDBStudio();

    String hideSql = " SELECT HIDE.* FROM ( " + sql;

    if (isStateHideHDBStudio) {
      hideSql += " ) HIDE WHERE (HIDE.APPLICATION_NAME !='HDBStudio' OR HIDE.APPLICATION_NAME is null) ";
    } else {
      hideSql += " ) HIDE WHERE ";
    }
    // At least one hide state is expected to be set here, otherwise the WHERE keyword is left
    // without a condition. The IS NULL alternatives keep threads that have no connection row,
    // since the outer joins yield NULL there. Example with own and idle hidden: HIDE WHERE
    // (HIDE.OWN = 'FALSE' OR HIDE.OWN IS NULL) AND (HIDE.CONNECTION_STATUS <> 'IDLE' ...).
    hideSql += isStateHideHDBStudio && isStateHideOwn ? " AND " : "";
    hideSql += isStateHideOwn ? "(HIDE.OWN = 'FALSE' OR HIDE.OWN IS NULL)" : "";
    hideSql += ((isStateHideOwn || isStateHideHDBStudio) && isStateHideIdle) ? " AND " : "";
    hideSql += isStateHideIdle ? "(HIDE.CONNECTION_STATUS <> 'IDLE' OR HIDE.CONNECTION_STATUS IS NULL) " : "";
    hideSql += isStateHideIdle ? " AND HIDE.\"Transaction status\" <> 'INACTIVE' " : "";

    return hideSql;
  }

  /**
   * Get the original list of values - use in case the viewer will not be opened to filter or sort values.
   *
   * @return The list of Service thread values.
   */
  public Collection<ServicesThreadValue> getValues() {
    // This is the live view of the map, and the next update clears it.
    return map.values();
  }

  /**
   * Get the list of all available hosts.
   *
   * @return The list of services thread hosts.
   */
  public String[] getHosts() {
    // Arrays come out in hash-set order, not sorted.
    return listOfHosts.toArray(new String[listOfHosts.size()]);
  }

  /**
   * Get the list of all available service types.
   *
   * @return The list of services thread types.
   */
  public String[] getServiceTypes() {
    return listOfServiceTypes.toArray(new String[listOfServiceTypes.size()]);
  }

  /**
   * Get the available list of all available thread types.
   *
   * @return The list of available thread types.
   */
  public String[] getThreadTypes() {
    return listOfThreadTypes.toArray(new String[listOfThreadTypes.size()]);
  }

  /**
   * Preparing the viewer to figure out which connect_id to be ended.
   *
   * @param connId The connection id to be ended.
   */
  public void setConnIdForEndThreads(int connId) {
    connIdForEndThreads = connId;
  }

  /**
   * Returns the connection id used to end thread.
   *
   * @return The connection id.
   */
  public int getConnIdForEndThreads() {
    return connIdForEndThreads;
  }

  /**
   * Cancels the session of the stored connection id through a separate work connection.
   *
   * @param monitor The progress monitor.
   * @return status The status of operation.
   */
  public IStatus endThreadsViaConnID(IProgressMonitor monitor) {
    // The cancel runs over a separate work connection, which is closed in finally even when the
    // catch returns. If no id was set, the int field defaults to 0.
    IStatus status1 = Status.OK_STATUS;
    Connection workConnection = null;
    try {
      workConnection = getAdminConnection().openWorkConnection();
      String sql = "alter system cancel session '" + connIdForEndThreads + "'";
      SQLExecutor executor = new SQLExecutor(workConnection, sql);
      status1 = executor.execute(monitor);
    } catch (Exception e) {
      return (status1 = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ServicesThreadsContent_ERROR_END_THREAD_notr, Integer.valueOf(connIdForEndThreads)), e));
    } finally {
      CloseConnectionHandler.execute(Messages.ServicesThreadsContent_END_CONNECTION_xmsg, workConnection, false);
      workConnection = null;
    }
    return status1;
  }

  /**
   * Get the information is any thread is blocked.
   *
   * @return true if at least one thread is blocked
   */
  public boolean hasBlockedThreads() {
    return blockedThreads;
  }

  /**
   * Get the information is call stack is shown or not.
   *
   * @return true if call stack is shown
   */
  public boolean hasCallStack() {
    return withCallStack;
  }

  /**
   * Finds list of services threads values with specific attribute value.
   *
   * @param column The column attribute to be checked
   * @param valueToFind The value to be checked
   * @return List of found services threads values
   */
  public ServicesThreadValue[] findServicesThreadValues(THREADS_COLUMNS column, Object valueToFind) {
    ArrayList<ServicesThreadValue> list = new ArrayList<>();
    for (ServicesThreadValue servicesThreadValue : getValues()) {
      // Matching uses the row value's equals, so valueToFind must be of the same type. For
      // example, an Integer never equals a Long. Every row is expected to have a non-null value in
      // this column.
      Object value = servicesThreadValue.getColumnValue(column);
      if (value.equals(valueToFind)) {
        list.add(servicesThreadValue);
      }
    }

    return list.toArray(new ServicesThreadValue[list.size()]);
  }

  /**
   * Init the toolbar util
   */
  public void setToolbarUtil(PerformanceToolbarUtil toolBarUtil) {
    this.toolbarUtil = toolBarUtil;
  }

  /**
   * Set the filter group reference to get the selected elements.
   *
   * @param filterGroup The filter group to use.
   */
  public void setFilterGroup(FilterGroup filterGroup) {
    this.filterGroup = filterGroup;
  }

  /**
   * Update the string to be used for where clause in SQL statement when filtering selections are done. This method is used after events are fired.
   *
   * @param event The event with changes information.
   */
  public void updateSQLStrings(Event event) {
    // A "RESET" event without data rebuilds all three filters. Otherwise event.data names the
    // single filter field that changed. filterGroup must already be set.
    if (event.data == null && event.text != null && event.text.equals("RESET")) {
      updateSQLString(FILTER_FIELD.HOST.name());
      updateSQLString(FILTER_FIELD.SERVICE.name());
      updateSQLString(FILTER_FIELD.THREAD_TYPE.name());
    } else if (event.data instanceof String) {
      updateSQLString((String)event.data);
    }
  }

  /**
   * Each filter string ends up in one of three states. It is null when nothing is checked, which
   * makes update skip the query. It is empty when everything is checked, which adds no condition.
   * Otherwise it holds an IN list. Single quotes are doubled, and the trailing comma is cut off.
   * Example: hosts h1 and o'x give ("THREADS"."HOST" in ('h1','o''x')).
   */
  private void updateSQLString(String id) {
    if (id.equals(FILTER_FIELD.HOST.name())) {
      whereSQLHost = "";
      String[] checkedElements = filterGroup.getCheckedElements(FILTER_FIELD.HOST.name());
      if (checkedElements.length == 0) {
        whereSQLHost = null;
      } else if (filterGroup.allChecked(FILTER_FIELD.HOST.name(), null)) {
        // nothing required
      } else {
        whereSQLHost += "(\"THREADS\".\"HOST\" in (";
        for (String host : checkedElements) {
          whereSQLHost += "'" + String.valueOf(host).replace("'", "''") + "',";
        }
        whereSQLHost = whereSQLHost.substring(0, whereSQLHost.length() - 1) + "))";
      }
    } else if (id.equals(FILTER_FIELD.SERVICE.name())) {
      whereSQLService = "";
      String[] checkedElements = filterGroup.getCheckedElements(FILTER_FIELD.SERVICE.name());
      if (checkedElements.length == 0) {
        whereSQLService = null;
      } else if (filterGroup.allChecked(FILTER_FIELD.SERVICE.name(), null)) {
        // nothing required
      } else {
        whereSQLService = "(SERVICE_NAME in (";
        for (String service : checkedElements) {
          whereSQLService += "'" + String.valueOf(service).replace("'", "''") + "',";
        }
        whereSQLService = whereSQLService.substring(0, whereSQLService.length() - 1) + "))";
      }
    } else if (id.equals(FILTER_FIELD.THREAD_TYPE.name())) {
      this.whereSQLThreadType = "";
      Object[] activeOnly = {THREAD_ACTIVE};
      ArrayList<String> selectedThreadTypes = new ArrayList<>();
      Collections.addAll(selectedThreadTypes, filterGroup.getCheckedElements(FILTER_FIELD.THREAD_TYPE.name()));

      if (selectedThreadTypes.size() == 0) {
        whereSQLThreadType = null;
      } else if (filterGroup.allChecked(FILTER_FIELD.THREAD_TYPE.name(), activeOnly)) {
        // nothing required
      } else {

        boolean active = false;

        if (selectedThreadTypes.size() == 0) {
          active = true;
        }

        // The pseudo type <active> is never sent as a THREAD_TYPE value. It is replaced by
        // whereActiveSQL and ORed with the real types. For example, <active> plus X gives
        // (THREAD_STATE != 'Inactive') or  THREAD_TYPE in ('X').
        if (active || selectedThreadTypes.contains(THREAD_ACTIVE)) {
          active = true;
          whereSQLThreadType += whereActiveSQL();
          selectedThreadTypes.remove(THREAD_ACTIVE);
        }

        if (selectedThreadTypes.size() > 0) {
          if (active) {
            whereSQLThreadType += " or ";
          }
          whereSQLThreadType += " THREAD_TYPE in (";

          for (String threadType : selectedThreadTypes) {
            if (!threadType.equals(THREAD_ACTIVE)) {
              whereSQLThreadType += "'" + threadType.replace("'", "''") + "',";
            }
          }

          // Cuts off the trailing comma left by the loop.
          whereSQLThreadType = whereSQLThreadType.substring(0, whereSQLThreadType.length() - 1) + ")";
        }
      }
    }
  }

  /**
   * The SQL for active threads (special for the other filter conditions)
   */
  private String whereActiveSQL() {

    // Without a THREAD_STATE column, a thread counts as active if it has a method, or a hierarchy
    // that is neither empty nor '-1'.
    if (supportsThreadState) {
      return "(THREAD_STATE != 'Inactive')";
    } else {
      return "(THREAD_METHOD <> '' or (HIERARCHY <> '' and not HIERARCHY = '-1'))";
    }
  }
}
