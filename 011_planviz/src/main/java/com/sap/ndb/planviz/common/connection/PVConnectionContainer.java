/*
 * Wraps one JDBC connection and drives plan visualization on it. It turns the visualization mode
 * on, prepares or executes queries, and writes the search space or execution trace the server
 * returns into temporary plan files and in-memory result tables. At construction, initConnection
 * stores a feature number read from M_FEATURES and decides whether actions go through the
 * IPlanVizProtocol or through plain SQL; support() compares against that number everywhere else.
 * The query id returned by an estimate is shared state that later pin, trace, recompile and delete
 * calls send back. A typical order is runEstimate, prepareStatement(query, true), then an execute
 * method.
 */
package com.sap.ndb.planviz.common.connection;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.util.ConnectionUtil;
import com.sap.ndb.planviz.common.util.ImageUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionInfo;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.protocol.base.IPlanVizProtocol;
import com.sap.ndb.planviz.protocol.base.PlanVizAction;
import com.sap.ndb.planviz.protocol.base.ProtocolFactory;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ndb.planviz.util.FileUtils;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.time.StopWatch;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connection container
 *
 */
public class PVConnectionContainer extends Observable implements ConnectionContainer {
    private static final Logger logger = LoggerFactory.getLogger(PVConnectionContainer.class.getName());

    /**
     * Protocol object that issues each PlanVizAction for this container; most callers follow every
     * execute with closeStatement in a finally block so the protocol's statement does not stay
     * open.
     */
    private IPlanVizProtocol planVizProtocol;
    /**
     * True when plan actions go through the protocol. initConnection sets it from the feature
     * number or by test-preparing a call, and most methods fall back to plain SQL statements when
     * it is false.
     */
    private boolean useSystemProcedure;
    /**
     * Server-side id of the last prepared plan. runEstimate and runTraceOnlyEstimate set it; pin,
     * search-space, trace, recompile and delete actions send it back. initConnection, turning
     * visualization off and deleteLastPreparedPlan reset it to null.
     */
    private String queryId;

    /**
     * Suffix appended to a query prepared on the plain SQL path and to the search-space query; it
     * is public so other code can build the same text.
     */
    public static final String ADMIN_POSTFIX = " FOR PLAN EXPORT";
    private static final String QUERY_SET_CURRENT_SCHEMA = "SET SCHEMA ";
    /**
     * Format for executing an already prepared plan by its id; the %s receives queryId, so id 42
     * gives EXECUTE PLANVIZ STATEMENT ID '42'.
     */
    private static final String PLAN_EXECUTION_QUERY_FOR_PV2 = "EXECUTE PLANVIZ STATEMENT ID '%s'";
    private static final String QUERY_SET_PLAN_VISUALIZE_ON = "SET 'PLANVIZ' = 'ON'";
    private static final String QUERY_SET_PLAN_VISUALIZE_OFF = "SET 'PLANVIZ' = 'OFF'";
    private static final String QUERY_GET_SCHEMA_LIST = "SELECT SCHEMA_NAME FROM SCHEMAS ORDER BY SCHEMA_NAME ASC";
    private static final String QUERY_GET_CURRENT_SCHEMA = "SELECT TOP 1 CURRENT_SCHEMA FROM PUBLIC.USERS";
    private static final String QUERY_GET_PLAN_SEARCH_SPACE = "SELECT SEARCH_SPACE FROM M_DEV_PLAN_SEARCH_SPACE " + ADMIN_POSTFIX;
    /**
     * Reads the server's plan visualizer feature version; a failing query and an empty result both
     * lead to FeatureNumber.NOT_SUPPORTED.
     */
    private static final String GET_M_FEATURES_INFORMATION = "SELECT FEATURE_VERSION FROM M_FEATURES WHERE COMPONENT_NAME = 'SQL' AND FEATURE_NAME = 'PLAN VISUALIZER'";

    private Connection connection;
    private String hostname;
    private String instanceNum;
    private String port;
    private String userId;
    private String instanceName;
    /**
     * Server capability level cached by getFeatureNumberFromServer. support() dereferences it, so
     * it must be set before any feature check runs. getNewInstance copies it instead of asking the
     * server again.
     */
    private FeatureNumber featureNumber;
    /**
     * The one statement shared by prepareStatement, setParameters, the execute methods and
     * cancelStatement. Each prepare replaces it, so a prepare must come before every execute, and
     * the execute paths close it once their results are read.
     */
    private PreparedStatement preparedStatement;
    /**
     * Plan file for the last run: the estimated plan after an estimate, replaced by the execution
     * trace after an execute.
     */
    private File resultPlanFile;
    /**
     * Plan file from the last estimate or explain plan. An estimate in plan save mode leaves it
     * unchanged.
     */
    private File preparedPlanFile;
    /**
     * One table per result set of the last execution. It is null after a run that keeps no tables
     * and is rebuilt before each new build.
     */
    private List<TableWrapper> resultTables;

    /**
     * These lists are final and refilled in place by getMultiplePlans and the setters, so
     * references handed out by getRewriteSteps and getEnumerationSteps see later refreshes.
     */
    private final List<File> rewriteSteps = Lists.newArrayList();
    private final List<File> enumerationSteps = Lists.newArrayList();
    private IConnectionInfo connectionInfo;
    /**
     * When set, runEstimate requests a plan with optimizer steps, and this takes priority over the
     * pruning preference.
     */
    private boolean isRewriteStepMode;
    /**
     * When set, estimates keep the previous prepared plan file, and getTrace fetches the encrypted
     * plan instead of the trace with table information.
     */
    private boolean isPlanSaveMode;

    /** Array of parameter types */
    private Integer[] typeArr;
    /** Array of parameter type names */
    private String[] typeNameArr;
    /** Array of parameter values */
    private String[] typeValArr;

    /**
     * @throws Exception
     */
    public PVConnectionContainer(String hostname, String instanceNumber, String userId, String instanceName,
            Connection connection) throws Exception {
        this.hostname = hostname;
        this.instanceNum = instanceNumber;
        this.userId = userId;
        this.instanceName = instanceName;
        // The index server port is derived only when an instance number is given. Otherwise port
        // stays null unless the IConnectionInfo constructor sets it.
        if (instanceNumber != null) {
            this.port = generatePortStringForIndexServer(instanceNumber);
        }

        // A null connection fails here with a RuntimeException, before any protocol is created or
        // any server query is sent.
        if (connection == null) {
            throw new RuntimeException("Empty connection is provided.");
        } else {
            this.connection = connection;
        }

        // protocol should be created/initialized before initConnection
        this.planVizProtocol = createProtocol();

        // Any SQLException that initConnection does not handle itself propagates out of the
        // constructor.
        initConnection();
    }

    /**
     * Hook that returns the protocol for this container; a subclass can override it to supply a
     * different protocol before initConnection runs.
     */
    protected IPlanVizProtocol createProtocol() {
        return ProtocolFactory.createProtocol();
    }

    /**
     * @param connectionInfo
     * @param connection
     * @throws Exception
     */
    public PVConnectionContainer(IConnectionInfo connectionInfo, Connection connection) throws Exception {
        // Delegates to the main constructor, which runs initConnection before connectionInfo is
        // assigned below.
        this(connectionInfo.getHost(), connectionInfo.getInstanceNumber(), connectionInfo.getUser(), connectionInfo
                .getInstanceName(), connection);

        this.connectionInfo = connectionInfo;
        // A non-blank port from the connection info replaces the port derived from the instance
        // number; a null or whitespace-only port keeps the derived one.
        if (!StringUtils.isNullOrEmptyAfterTrim(connectionInfo.getPort())) {
            this.port = connectionInfo.getPort();
        }
    }

    /**
     * Generates standard port string for index server using host number.
     *
     * @param instanceNumber
     *            Host number.
     * @return Port number string.
     */
    public static String generatePortStringForIndexServer(String instanceNumber) {
        // Builds "3" + instance number + "15". Instance number "00" gives "30015" and "12" gives
        // "31215"; the input's format is not checked.
        return new StringBuilder("3").append(instanceNumber).append("15").toString();
    }

    /**
     * Leaves every field unset. getNewInstance relies on this and fills the fields itself;
     * support() cannot be used until featureNumber is assigned.
     */
    public PVConnectionContainer() {
        // Do nothing
    }

    /**
     * Initializes all the connection metadata.
     *
     * @throws SQLException
     *             Throws SQLException, if any error happens while retrieving or parsing metadata.
     */
    private void initConnection() throws SQLException {
        // The query id is dropped because a new or replaced connection has no prepared plan of its
        // own.
        this.queryId = null;
        try {
            // Called mainly for its side effect of storing the featureNumber field; the local
            // value only feeds the log line. On failure, the field is already NOT_SUPPORTED before
            // the exception is caught here.
            FeatureNumber featureNumber = getFeatureNumberFromServer(connection);
            logger.info("Current m_features number is {}", featureNumber.getNumber());
        } catch (SQLException e) {
            logger.info("This server doesn't support feature number.");
        }

        // A server at the system-procedure feature level is assumed to have the protocol.
        // Otherwise the protocol is probed by preparing a call, and only an SQLException from init
        // or prepareCall selects the plain SQL path.
        if (support(FeatureNumber.USE_SYSTEM_PROCEDURE)) {
            this.useSystemProcedure = true;
            this.planVizProtocol.init(this);
        } else {
            CallableStatement statement = null;
            try {
                planVizProtocol.init(this);
                statement = planVizProtocol.prepareCall();
                this.useSystemProcedure = true;
            } catch (SQLException e) {
                this.useSystemProcedure = false;
            } finally {
                // The probe statement only tests support, so it is closed whether or not the probe
                // succeeded.
                if (statement != null) {
                    statement.close();
                }
            }
        }

        // The instance name is looked up on the server only when none was given; any failure
        // leaves it null.
        if (this.instanceName == null) {
            try {
                this.instanceName = ConnectionUtil.getDBInstanceName(connection,
                        (SAPSystemObject.DATABASE_TYPE) connectionInfo.getDatabaseType(),
                        connectionInfo.getDatabaseName());
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * Runs the feature query. If execute fails, the field is set to NOT_SUPPORTED and the
     * exception is rethrown so initConnection can log it.
     */
    private FeatureNumber getFeatureNumberFromServer(Connection connection) throws SQLException {
        final Statement stmt = connection.createStatement();
        try {
            stmt.execute(GET_M_FEATURES_INFORMATION);
        } catch (SQLException e) {
            featureNumber = FeatureNumber.NOT_SUPPORTED;
            throw e;
        }

        final ResultSet rs = stmt.getResultSet();
        try {
            // Only the first row is read, and its integer version is mapped through
            // FeatureNumber.getFeatureNumberByInt; an empty result counts the same as an
            // unsupported server.
            if (rs.next()) {
                featureNumber = FeatureNumber.getFeatureNumberByInt(rs.getInt(1));
                return featureNumber;
            }

            featureNumber = FeatureNumber.NOT_SUPPORTED;
            return featureNumber;
        } finally {
            if (rs != null) {
                rs.close();
            }
        }
    }

    /**
     * Close the connection associated with this container.
     */
    public void closeConnection() {
        // A container without a connection does nothing here.
        if (connection != null) {
            if (!isClosed()) {
                try {
                    // isValid(0) waits with no timeout. Only on a live connection are the last
                    // prepared plans deleted, for every container the manager registers on this
                    // same connection, because they all share it and it is about to close.
                    if (this.connection.isValid(0)) {
                        Set<ConnectionContainer> containers = PVConnectionManager.getConnectionManager()
                                .getConnectionContainers(connection);
                        if (containers != null) {
                            Iterator<ConnectionContainer> iterator = containers.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().deleteLastPreparedPlan();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A cleanup failure is logged and does not stop the close below.
                    logger.error("Failed to delete last prepared plan.", e);
                }
            }

            // The close runs even on an already closed connection. Observers receive the
            // Connection object as the argument so they can tell which connection went away, and
            // errors are only logged.
            try {
                this.connection.close();
                setChanged();
                notifyObservers(this.connection);
            } catch (Exception e) {
                logger.error("Failed to close connection.", e);
            }
        }
    }

    /**
     * @return whether system procedures are used
     */
    public boolean isUseSystemProcedure() {
        return useSystemProcedure;
    }

    /**
     * Switches plan visualization on or off for the session. With the protocol, the highest
     * supported ON action is chosen: version 3 for inner plans first, then version 2, then the
     * base action. Without the protocol, a SET statement is sent. Each protocol action is followed
     * by closeStatement even when it throws.
     */
    public void setPlanVizMode(boolean enable) throws SQLException {
        if (enable) {
            // System Procedure
            if (isUseSystemProcedure()) {
                try {
                    if (support(FeatureNumber.EXECUTION_VER_3_FOR_INNER_PLANS)) {
                        this.planVizProtocol.execute(PlanVizAction.PLANVIZ_ON_VER3, null);
                    } else if (support(FeatureNumber.EXECUTION_VER_2)) {
                        this.planVizProtocol.execute(PlanVizAction.PLANVIZ_ON_VER2, null);
                    } else {
                        this.planVizProtocol.execute(PlanVizAction.PLANVIZ_ON, null);
                    }
                } finally {
                    this.planVizProtocol.closeStatement();
                }
            } else {
                Statement statement = connection.createStatement();
                statement.executeUpdate(QUERY_SET_PLAN_VISUALIZE_ON);
                statement.close();
            }
        } else {
            // unset planviz mode
            if (isUseSystemProcedure()) {
                try {
                    this.planVizProtocol.execute(PlanVizAction.PLANVIZ_OFF, null);
                } finally {
                    this.planVizProtocol.closeStatement();
                }
            } else {
                Statement statement = connection.createStatement();
                statement.executeUpdate(QUERY_SET_PLAN_VISUALIZE_OFF);
                statement.close();
            }
            // Turning visualization off invalidates the prepared plan, so its id is forgotten.
            // This line is not reached when the OFF call throws.
            this.queryId = null;
        }
    }

    /**
     * Checks the validity of a connection.
     *
     * @return True if it is valid. Otherwise false.
     */
    @Override
    public boolean isValid() {
        // An open connection counts as valid. A closed one first notifies observers with no
        // argument; initConnection then runs again on the same connection object, and the result
        // is true if that does not throw. Any exception gives false.
        try {
            if (this.connection != null && !this.connection.isClosed()) {
                return true;
            }

            setChanged();
            notifyObservers();

            if (this.connection != null) {
                initConnection();
                return true;
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sums the row counts of all result tables; returns 0 when no execution has built tables.
     */
    public int getResultCount() {
        if (this.resultTables == null) {
            return 0;
        }

        int size = 0;
        for (TableWrapper resultTable : this.resultTables) {
            size += resultTable.getSize();
        }
        return size;
    }

    /**
     * Returns the table of the last result set, or null when the list is missing or empty.
     */
    public TableWrapper getResultTable() {
        return this.resultTables != null && this.resultTables.size() > 0 ? this.resultTables
                .get(this.resultTables.size() - 1) : null;
    }

    public List<TableWrapper> getResultTables() {
        return resultTables;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#runExplainPlan(java.lang.String)
     */
    @Override
    public void runExplainPlan(final String query) throws SQLException, IOException {
        // Explain plan produces a file only through the protocol. On the plain SQL path it just
        // turns visualization on and leaves preparedPlanFile unchanged.
        final StopWatch stopwatch = new StopWatch();

        setPlanVizMode(true);

        File file = null;
        if (isUseSystemProcedure()) {
            stopwatch.start();
            PlanVizAction actionCode = PlanVizAction.VISUALIZE_EXPLAIN_PLAN;
            Reader executionTraceInputStreamReader = null;
            ResultSet rs = null;
            try {
                rs = planVizProtocol.execute(actionCode, query);
                // Only the first column of the first row is read, as a character stream. No row or
                // a null stream raises an SQLException, and no file is stored.
                if (rs.next()) {
                    executionTraceInputStreamReader = rs.getCharacterStream(1);
                }
                if (executionTraceInputStreamReader != null) {
                    file = FileUtils.createTempPlvFile(executionTraceInputStreamReader);
                } else {
                    throw new SQLException("Failed to retrieve visualized explain plan data.");
                }
            } finally {
                // The reader, the result set and the protocol statement are closed in that order
                // whatever happened; by then the temp file has been written.
                if (executionTraceInputStreamReader != null) {
                    executionTraceInputStreamReader.close();
                }

                if (rs != null) {
                    rs.close();
                }

                planVizProtocol.closeStatement();
            }
            Console.info("Visualize explain plan complete (elapsed time: %d ms)", stopwatch.getTime());
            // Only preparedPlanFile is updated; resultPlanFile keeps its previous value.
            preparedPlanFile = file;
        }
    }



    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#runEstimate(java.lang.String)
     */
    @Override
    public void runEstimate(final String query) throws SQLException, IOException {
        // Prepares a query and fetches its estimated plan. The protocol path stores the returned
        // query id and parameter types; the plain SQL path prepares and closes a JDBC statement.
        // Both then read the search space into a file unless plan save mode is on, and store it as
        // both the prepared and the result plan.
        final StopWatch stopwatch = new StopWatch();
        setPlanVizMode(true);

        if (isUseSystemProcedure()) {
            stopwatch.start();

            PlanVizAction actionCode = PlanVizAction.PREPARE;
            // The pruning preference is read from the activator's preference store; a missing
            // store keeps the plain PREPARE action.
            IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
            if (preferenceStore != null && preferenceStore.getBoolean("exclude_pruned_operators")) {
                actionCode = PlanVizAction.PREPARE_WITH_NO_PRUNING;
            }
            // Rewrite step mode is checked last, so it wins over the pruning preference.
            if (isRewriteStepMode) {
                actionCode = PlanVizAction.PREPARE_WITH_OPT_STEP;
            }
            ResultSet rs = null;
            try {
                rs = planVizProtocol.execute(actionCode, query);
                if (rs.next()) {
                    // The first row holds either the query id itself or the marker "QUERY_ID" with
                    // the id in column 2. The two layouts also encode the following parameter rows
                    // differently.
                    this.queryId = rs.getString(1);

                    List<Integer> typeList = new ArrayList<Integer>();
                    List<String> typeNameList = new ArrayList<String>();
                    // Marker layout: each later row has the JDBC type code in column 1 and the
                    // type name in column 2. A code that does not parse as an integer is stored as
                    // null, and its name is kept.
                    if ("QUERY_ID".equals(this.queryId)) {
                        this.queryId = rs.getString(2);
                        while (rs.next()) {
                            try {
                                typeList.add(Integer.parseInt(rs.getString(1)));
                            } catch (NumberFormatException e) {
                                typeList.add(null);
                            }
                            typeNameList.add(rs.getString(2));
                        }
                    } else {
                        // to pick up ParameterType information
                        while (rs.next()) {
                            // Plain layout: each later row holds "code;name" in column 1, so
                            // "12;VARCHAR" yields type 12 and name VARCHAR. Rows that do not split
                            // into exactly two parts are skipped, and a non-numeric code adds a
                            // null type without a name.
                            String paramStr = rs.getString(1);
                            String[] paramSeq = paramStr.split(";");

                            if (paramSeq.length == 2) {
                                try {
                                    typeList.add(Integer.parseInt(paramSeq[0]));
                                    typeNameList.add(paramSeq[1]);
                                } catch (NumberFormatException e) {
                                    typeList.add(null);
                                }
                            }
                        }
                    }

                    // The type arrays are replaced only when at least one parameter row was read,
                    // so a query without parameters keeps the arrays from an earlier estimate.
                    // Values from an earlier recompile are always cleared.
                    if (typeList.size() > 0) {
                        typeArr = typeList.toArray(new Integer[typeList.size()]);
                        typeNameArr = typeNameList.toArray(new String[typeNameList.size()]);
                    }
                    typeValArr = null;
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
    
                planVizProtocol.closeStatement();
            }
            Console.info("SQL preparation complete (elapsed time: %d ms)", stopwatch.getTime());
        } else { // For JDBC
            // Spaces are removed and the text lowercased before the check, so " CALL proc()"
            // becomes "callproc()" and is rejected as an unsupported feature.
            if (query.replace(" ", "").toLowerCase().startsWith("call")) {
                throw new SQLException(new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE, "Preparing 'CALL'"));
            }

            stopwatch.start();
            // The statement is prepared only so the server builds a plan. It is closed right away,
            // and the field keeps the closed statement.
            this.preparedStatement = prepareStatement(query);
            this.preparedStatement.close();

            Console.info("SQL preparation complete (elapsed time: %d ms)", stopwatch.getTime());
        }

        // The timer restarts so the next log line measures only the plan fetch.
        stopwatch.reset();
        stopwatch.start();

        // In plan save mode no search space is fetched and the previous prepared plan file is
        // kept, so resultPlanFile below points to that file.
        if (!isPlanSaveMode) {
            preparedPlanFile = getSearchSpace();
        }

        Console.info("Estimated plan (XML) received (elapsed time: %d ms)", stopwatch.getTime());
        resultPlanFile = preparedPlanFile;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#runTraceOnlyEstimate(java.lang.String)
     */
    @Override
    public void runTraceOnlyEstimate(final String query) throws SQLException, IOException {
        // Prepares a query for a trace-only run through the protocol and keeps only the returned
        // query id. No plan file is fetched, and the system procedure flag is not checked.
        final StopWatch stopwatch = new StopWatch();
        setPlanVizMode(true);

        stopwatch.start();

        PlanVizAction actionCode = PlanVizAction.PREPARE_TRACE_ONLY;
        ResultSet rs = null;
        try {
            rs = planVizProtocol.execute(actionCode, query);
            if (rs.next()) {
                this.queryId = rs.getString(1);
                // Uses the same two first-row layouts as runEstimate: a "QUERY_ID" marker moves
                // the id to column 2.
                if ("QUERY_ID".equals(this.queryId)) {
                    this.queryId = rs.getString(2);
                }
            }
        } finally {
            if (rs != null) {
                rs.close();
            }

            planVizProtocol.closeStatement();
        }

        Console.info("SQL preparation complete (elapsed time: %d ms)", stopwatch.getTime());
    }

    /**
     * Requests recompilation of the estimated plan with the given parameter values.
     *
     * @param parameters
     * @throws PlanVizException
     * @throws IOException
     * @throws SQLException
     */
    public void recompileEstimate(String[] parameters) throws PlanVizException, IOException, SQLException {
        // Returns without doing anything when there are no values, when no parameter types exist
        // from the last estimate, or when the value count differs from the number of type names.
        if (parameters == null) {
            return;
        }
        if (typeNameArr == null) {
            return;
        }
        if (parameters.length != typeNameArr.length) {
            return;
        }

        // The values are stored first, so getParamValues returns them even if the server call
        // below fails.
        typeValArr = parameters;

        // The request is the query id, a bar, then each value followed by a semicolon; query id
        // "42" with values "a" and "5" gives "42|a;5;".
        StringBuffer sb = new StringBuffer();
        sb.append(queryId).append("|");
        for (String param : parameters) {
            sb.append(param);
            sb.append(";");
        }

        final StopWatch stopwatch = new StopWatch();
        stopwatch.start();

        PlanVizAction actionCode = PlanVizAction.PREPARE_WITH_PARAM;
        ResultSet rs = null;
        try {
            // The recompile action's result set is not read; only its success matters before the
            // search space is fetched again.
            rs = planVizProtocol.execute(actionCode, sb.toString());
        } finally {
            if (rs != null) {
                rs.close();
            }

            planVizProtocol.closeStatement();
        }

        Console.info("SQL preparation complete (elapsed time: %d ms)", stopwatch.getTime());

        stopwatch.reset();
        stopwatch.start();

        // As in runEstimate, plan save mode skips the fetch, and the result plan becomes the
        // previous prepared plan.
        if (!isPlanSaveMode) {
            preparedPlanFile = getSearchSpace();
        }

        Console.info("Estimated plan (XML) received (elapsed time: %d ms)", stopwatch.getTime());
        resultPlanFile = preparedPlanFile;
    }

    /**
     * Cancel Recompilation
     *
     * @throws SQLException
     */
    public void cancelRecompilation() throws SQLException {
        // Asks the server to clear the search space kept for the current query id; the protocol
        // statement is closed even on failure.
        final StopWatch stopwatch = new StopWatch();
        stopwatch.start();

        ResultSet rs = null;
        try {
            rs = planVizProtocol.execute(PlanVizAction.CLEAR_SEARCHSPACE_WITH_PARAM, this.queryId);
        } finally {
            if (rs != null) {
                rs.close();
            }

            planVizProtocol.closeStatement();
        }

        Console.info("Cancel recompliation complete (elapsed time: %d ms)", stopwatch.getTime());
    }

    /**
     * Fetch calculation engine information
     *
     * @return
     * @throws SQLException
     */
    public TableWrapper fetchCalcScenarioInfo() throws SQLException {
        // Fetches a table of calculation engine model information for the current query id. Column
        // labels and JDBC types are read once from the metadata. Each row converts binary columns
        // through getBlobvalue, CLOB and NCLOB columns to strings, and any other column through
        // getObject; nulls are shown as "?".
        final StopWatch stopwatch = new StopWatch();

        ResultSet resultSet = null;
        TableWrapper ret = null;
        try {
            stopwatch.start();
            resultSet = planVizProtocol.execute(PlanVizAction.GET_CE_MODELS, this.queryId);
            if (resultSet != null) {
                final ResultSetMetaData metaData = resultSet.getMetaData();
                final int columnCount = metaData.getColumnCount();
                final List<String> columnNames = Lists.newArrayList();
                // Sized columnCount + 1 so that index i matches the 1-based JDBC column number;
                // slot 0 is unused.
                final int[] colTypes = new int[columnCount + 1];
                for (int i = 1; i <= columnCount; i++) {
                    columnNames.add(metaData.getColumnLabel(i));
                    colTypes[i] = metaData.getColumnType(i);
                }

                ret = new TableWrapper(columnNames);
                while (resultSet.next()) {
                    final List<Object> row = Lists.newArrayList();
                    for (int i = 1; i <= columnCount; i++) {
                        final int colType = colTypes[i];
                        Object value = null;
                        if (colType == Types.BLOB || colType == Types.BINARY || colType == Types.VARBINARY
                                || colType == Types.LONGVARBINARY) {
                            value = getBlobvalue(resultSet, i, colType);
                        } else if (colType == Types.CLOB) {
                            Clob tmpClob = resultSet.getClob(i);
                            long length = tmpClob.length();
                            // getSubString takes an int length, so longer lengths are capped at
                            // Integer.MAX_VALUE. A zero-length CLOB leaves value null, which
                            // becomes "?".
                            if (length > Integer.MAX_VALUE) {
                                length = Integer.MAX_VALUE;
                            }
                            if (0 != length) {
                                value = tmpClob.getSubString(1, (int) length);
                            }
                        } else if (colType == Types.NCLOB) {
                            NClob tmpNClob = resultSet.getNClob(i);
                            long length = tmpNClob.length();
                            if (length > Integer.MAX_VALUE) {
                                length = Integer.MAX_VALUE;
                            }
                            if (0 != length) {
                                value = tmpNClob.getSubString(1, (int) length);
                            }
                        } else {
                            value = resultSet.getObject(i);
                        }
                        row.add(value == null ? "?" : value);
                    }
                    ret.addRow(row);
                }
            }

            // An empty string in the second or third column of the first row returns the table
            // without the timing message. Because nulls were already replaced by "?", only real
            // empty strings reach this branch.
            if ("".equals(ret.getRow(0).get(1)) || "".equals(ret.getRow(0).get(2))) {
                return ret;
            }
            Console.info("Calculation scenario information received (elapsed time: %d ms)", stopwatch.getTime());
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            planVizProtocol.closeStatement();
        }

        return ret;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#prepareStatement(java.lang.String)
     */
    @Override
    public PreparedStatement prepareStatement(String query) throws SQLException {
        // Prepares the query as given and stores it as the shared statement that the execute
        // methods will run.
        this.preparedStatement = connection.prepareStatement(query);
        return this.preparedStatement;
    }

    @Override
    public PreparedStatement prepareStatement(final String query, boolean isExecutePlan) throws SQLException {

        // There are three cases. On the plain SQL path, a non-execution prepare appends
        // ADMIN_POSTFIX, so "SELECT 1" becomes "SELECT 1 FOR PLAN EXPORT". An execution on a
        // version-2 server ignores the query text and runs the prepared plan by queryId. Every
        // other case prepares the query unchanged.
        if (!isUseSystemProcedure() && !isExecutePlan) {
            this.preparedStatement = connection.prepareStatement(query + ADMIN_POSTFIX);
        } else if (support(FeatureNumber.EXECUTION_VER_2) && isExecutePlan) {
            this.preparedStatement = connection.prepareStatement(String.format(PLAN_EXECUTION_QUERY_FOR_PV2, this.queryId));
        } else {
            this.preparedStatement = connection.prepareStatement(query);
        }
        return this.preparedStatement;
    }


    public PreparedStatement getPreparedStatement() {
        return preparedStatement;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#cancelStatement(java.lang.String)
     */
    @Override
    public void cancelStatement(String keyString) throws SQLException {
        // Cancels the statement prepared last, if there is one; JDBC cancel is normally issued
        // from another thread while an execute call blocks.
        if (this.preparedStatement != null ) {
            this.preparedStatement.cancel();
        }

        return;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#pinNodesForExecution(java.lang.String)
     */
    @Override
    public void pinNodesForExecution(final String pinNodeIds) throws SQLException {
        // Null or empty ids do nothing.
        if (pinNodeIds == null || pinNodeIds.length() <= 0) {
            return;
        }

        if (isUseSystemProcedure()) {
            try {
                // Ids containing "|" select location pinning. Either way the request is the query
                // id, a bar and the ids, so query id 42 with ids "7" sends "42|7".
                this.planVizProtocol.execute(pinNodeIds.contains("|") ? PlanVizAction.PIN_FOR_LOCATION_PINNING
                        : PlanVizAction.PIN, this.queryId + "|" + pinNodeIds);
            } finally {
                this.planVizProtocol.closeStatement();
            }
        } else {
            Statement statement = connection.createStatement();
            // The plain SQL path puts the ids directly inside SET 'PIN'='...'.
            statement.execute(new StringBuilder("SET 'PIN'='").append(pinNodeIds).append("'").toString());
            statement.close();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#subTreePinNodeForExecution(java.lang.String, java.lang.String)
     */
    @Override
    public boolean subTreePinNodeForExecution(final String pinNodeIds, final String subTreeExecuteTarget) throws SQLException {
        // Missing ids or a missing target are logged and reported as false instead of an
        // exception.
        if (pinNodeIds == null || subTreeExecuteTarget == null) {
            logger.error("An error occured while pinning subtree nodes");
            return false;
        }

        // Requires the subtree execution feature level, and the request is
        // "queryId|pinIds|target". A lower level raises an SQLException wrapping a not-supported
        // PlanVizException.
        if (support(FeatureNumber.SUBTREE_EXECUTION)) {
            try {
                String param = this.queryId + "|" + pinNodeIds + "|" + subTreeExecuteTarget;
                this.planVizProtocol.execute(PlanVizAction.SUBTREE_PIN, param);
            } finally {
                this.planVizProtocol.closeStatement();
            }

            return true;
        } else {
            throw new SQLException(new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE,
                            "Intermediate Result"));
        }
    }

    /**
     * Returns every schema name in ascending order; the statement and result set are closed after
     * reading.
     */
    public List<String> getSchemaList(String keyString) throws SQLException {
        final Statement statement = connection.createStatement();
        final ResultSet resultSet = statement.executeQuery(QUERY_GET_SCHEMA_LIST);

        final List<String> schemaList = new ArrayList<String>();
        while (resultSet.next()) {
            schemaList.add(resultSet.getString(1));
        }
        resultSet.close();
        statement.close();

        return schemaList;
    }

    /**
     * Returns CURRENT_SCHEMA from the first row of PUBLIC.USERS, or null when that query returns
     * no row.
     */
    public String getCurrentSchema() throws SQLException {
        final Statement statement = connection.createStatement();
        final ResultSet resultSet = statement.executeQuery(QUERY_GET_CURRENT_SCHEMA);
        String currentSchemaName = null;

        if (resultSet.next()) {
            currentSchemaName = resultSet.getString(1);
        }

        resultSet.close();
        statement.close();

        return currentSchemaName;
    }

    @Override
    public void setCurrentSchema(String currentSchema) throws SQLException {
        // Null or empty names are ignored. Otherwise the name is appended directly after "SET
        // SCHEMA ", so a name that needs quotes must already contain them.
        if (currentSchema == null || currentSchema.length() <= 0) {
            return;
        }

        final Statement statement = connection.createStatement();
        statement.executeUpdate(new StringBuilder(QUERY_SET_CURRENT_SCHEMA).append(currentSchema).toString());
        statement.close();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#runExecute(int, boolean)
     */
    @Override
    public void runExecute(int maxRow, boolean fetchAll) throws SQLException, IOException {
        // Default run: fetch the execution trace and, on servers that support it, log a runtime
        // error instead of throwing.
        runExecute(maxRow, fetchAll, true, false);
    }

    /**
     * Runs the statement prepared last, builds result tables and fetches the execution trace into
     * resultPlanFile, timing and logging each step. An SQL failure is thrown unless the server
     * supports partial traces and throwError is false. In that case the error is logged, and the
     * partial trace is fetched when getTrace is true.
     */
    public void runExecute(int maxRow, boolean fetchAll, boolean getTrace, boolean throwError) throws SQLException, IOException {
        final StopWatch stopwatch = new StopWatch();

        try {
            stopwatch.start();

            // With fetchAll the JDBC row limit is left as it is, because createResultTables walks
            // all rows itself; otherwise the driver stops at maxRow.
            if (!fetchAll) { // to prevent fetch from createResultTables
                this.preparedStatement.setMaxRows(maxRow);
            }
            this.preparedStatement.execute();

            Console.info("SQL execution complete (elapsed time: %d ms)", stopwatch.getTime());

            stopwatch.reset();
            stopwatch.start();

            createResultTables(maxRow, fetchAll);

            Console.info("Results table built (elapsed time: %d ms)", stopwatch.getTime());

            stopwatch.reset();
            stopwatch.start();
            // On this success path the trace is fetched even when getTrace is false; that flag
            // only affects the error path below.
            resultPlanFile = getTrace();
            Console.info("Execution trace received (elapsed time: %d ms)", stopwatch.getTime());

        } catch (SQLException e) {
            if (support(FeatureNumber.SHOW_PARTIAL_EXECUTION_TRACE_ON_EXCEPTION) && !throwError) {
                Console.error(e.getMessage());
                Console.error(new StringBuilder("A server-side runtime exception occurred during execution.\n")
                .append("The execution plan is displayed, but some operators may not contain accurate measurements.")
                .toString());

                // The failed statement is closed and the tables dropped, so no partial results of
                // this run remain.
                this.preparedStatement.close();
                this.resultTables = null;

                stopwatch.reset();
                stopwatch.start();
                if (getTrace) {
                    resultPlanFile = getTrace();
                    Console.info("Execution trace received (elapsed time: %d ms)", stopwatch.getTime());
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * Executes the given SQL directly and stores its result table.
     *
     * @param sql
     */
    public void runExecuteWithoutPreparation(String sql) throws SQLException, IOException {
        // Runs SQL without a prepare step. Text that starts with "select" at position 0, ignoring
        // case, goes through executeQuery; anything else goes through executeUpdate, so leading
        // spaces or a WITH clause count as updates. The single resulting table, or an empty one,
        // replaces all result tables.
        StopWatch stopwatch = new StopWatch();
        stopwatch.start();
        Statement stmt = getConnection().createStatement();
        ResultSet resultSet = null;
        if (sql.toLowerCase().indexOf("select") == 0) {
            resultSet = stmt.executeQuery(sql);
        } else {
            stmt.executeUpdate(sql);
        }

        TableWrapper resultTable = null;

        Console.info("SQL execution complete (elapsed time: %d ms)", stopwatch.getTime());

        if (resultSet != null) {
            stopwatch.reset();
            stopwatch.start();

            final ResultSetMetaData metaData = resultSet.getMetaData();
            final int columnCount = metaData.getColumnCount();
            final List<String> columnNames = Lists.newArrayList();
            final int[] colTypes = new int[columnCount + 1];
            for (int i = 1; i <= columnCount; i++) {
                columnNames.add(metaData.getColumnLabel(i));
                colTypes[i] = metaData.getColumnType(i);
            }

            resultTable = new TableWrapper(columnNames);
            int resultCount = 0;
            // Every row is read with no row limit; binary columns go through getBlobvalue, and
            // nulls are shown as "?".
            while (resultSet.next()) {
                final List<Object> row = Lists.newArrayList();
                for (int i = 1; i <= columnCount; i++) {
                    final int colType = colTypes[i];
                    Object value;
                    if (colType == Types.BLOB || colType == Types.BINARY || colType == Types.VARBINARY
                            || colType == Types.LONGVARBINARY) {
                        value = getBlobvalue(resultSet, i, colType);
                    } else {
                        value = resultSet.getObject(i);
                    }
                    row.add(value == null ? "?" : value);
                }
                resultTable.addRow(row);
                resultCount++;
            }

            Console.info("Fetched %d %s", resultCount, StringUtils.pluralize("row", resultCount));

            resultSet.close();

            Console.info("Results table built (elapsed time: %d ms)", stopwatch.getTime());

            if (stmt != null) {
                stmt.close();
            }
        }

        // An update produces an empty table with no columns, so getResultTable still returns a
        // table.
        if (resultTable == null) {
            resultTable = new TableWrapper(new ArrayList<String>());
        }
        if (this.resultTables == null) {
            this.resultTables = new ArrayList<TableWrapper>();
        } else {
            this.resultTables.clear();
        }
        this.resultTables.add(resultTable);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#runExecuteWithoutResult(int, boolean)
     */
    @Override
    public void runExecuteWithoutResult(final int maxRow, final boolean fetchAll) throws SQLException, IOException {
        // Defaults: fetch the trace, and log rather than throw on servers that support partial
        // traces.
        runExecuteWithoutResult(maxRow, fetchAll, true, false);
    }

    /**
     * @param maxRow
     * @param fetchAll
     * @param getTrace
     * @param throwError
     * @throws SQLException
     * @throws IOException
     */
    public long runExecuteWithoutResult(final int maxRow, final boolean fetchAll, boolean getTrace, boolean throwError)
            throws SQLException, IOException {
        // Executes the statement prepared last and counts the rows of every result set without
        // storing them, returning the total. With fetchAll false, each result set stops at maxRow
        // rows. On failure, the same partial-trace handling as in runExecute applies.
        long totalCount = 0;
        final StopWatch stopwatch = new StopWatch();
        try {
            stopwatch.start();

            int i;
            long count;
            if (!fetchAll) { // to prevent fetch from createResultTables
                this.preparedStatement.setMaxRows(maxRow);
            }
            this.preparedStatement.execute();
            Console.info("SQL execution complete (elapsed time: %d ms)", stopwatch.getTime());

            stopwatch.reset();
            stopwatch.start();

            final ResultSet firstResultSet = this.preparedStatement.getResultSet();
            if (firstResultSet != null) {
                count = 0l;
                // When fetchAll is false and maxRow is 0 or less, no row is read and 0 is counted.
                if (fetchAll ? true : maxRow > 0) {
                    while (firstResultSet.next()) {
                        count++;
                        if (!fetchAll) {
                            // Stops once count reaches maxRow. With maxRow 3, the check count > 2
                            // fails at counts 1 and 2 and breaks at 3, so at most maxRow rows are
                            // counted.
                            if (count > (maxRow - 1)) {
                                break;
                            }
                        }
                    }
                }
                Console.info("1st ResultSet, Fetched %d row(s) (elapsed time: %d ms)", count, stopwatch.getTime());
                firstResultSet.close();
                totalCount += count;
            }

            // i numbers the result sets from 1, so the first extra set becomes 2 and gets the
            // ordinal wording below.
            i = 1;
            // getMoreResults returns false both for an update count and at the end of the results,
            // so the loop stops at the first outcome that is not a result set.
            while (this.preparedStatement.getMoreResults()) {
                final ResultSet resultSet2 = this.preparedStatement.getResultSet();
                if (resultSet2 != null) {
                    i++;
                    count = 0l;
                    if (fetchAll ? true : maxRow > 0) {
                        while (resultSet2.next()) {
                            count++;
                            if (!fetchAll) {
                                if (count > (maxRow - 1)) {
                                    break;
                                }
                            }
                        }
                    }
                    // Ordinals are hard-coded for 2 and 3; from 4 on the "%dth" form is used, as
                    // in "4th".
                    if (2 == i) {
                        Console.info("2nd ResultSet, Fetched %d row(s) (elapsed time: %d ms)", count, stopwatch.getTime());
                    } else if (3 == i) {
                        Console.info("3rd ResultSet, Fetched %d row(s) (elapsed time: %d ms)", count, stopwatch.getTime());
                    } else {
                        Console.info("%dth ResultSet, Fetched %d row(s) (elapsed time: %d ms)", i, count, stopwatch.getTime());
                    }
                    resultSet2.close();
                    totalCount += count;
                }
            }

            this.preparedStatement.close();

            stopwatch.reset();
            stopwatch.start();
            // No tables are kept for this kind of run, so getResultTable returns null afterwards.
            this.resultTables = null;
            if (getTrace) {
                resultPlanFile = getTrace();
                Console.info("Execution trace received (elapsed time: %d ms)", stopwatch.getTime());
            }
        } catch (SQLException e) {
            if (support(FeatureNumber.SHOW_PARTIAL_EXECUTION_TRACE_ON_EXCEPTION) && !throwError) {
                Console.error(e.getMessage());
                Console.error(new StringBuilder("A server-side runtime exception occurred during execution.\n")
                .append("The execution plan is displayed, but some operators may not contain accurate measurements.")
                .toString());

                this.preparedStatement.close();
                this.resultTables = null;

                stopwatch.reset();
                stopwatch.start();
                if (getTrace) {
                    resultPlanFile = getTrace();
                    Console.info("Execution trace received (elapsed time: %d ms)", stopwatch.getTime());
                }
            } else {
                throw e;
            }
        }

        return totalCount;
    }

    /**
     * Executes the prepared statement and builds result tables, returning only the execution time
     * in milliseconds. Table building is not included in that time, and no trace is fetched.
     */
    public long runExecuteSQL(final int maxRow, final boolean fetchAll) throws SQLException {
        final StopWatch stopwatch = new StopWatch();
        stopwatch.start();

        long procTime = 0;
        if (!fetchAll) { // to prevent fetch from createResultTables
            this.preparedStatement.setMaxRows(maxRow);
        }
        this.preparedStatement.execute();
        procTime = stopwatch.getTime();

        createResultTables(maxRow, fetchAll);

        return procTime;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#getPreparedPlanFile()
     */
    @Override
    public File getPreparedPlanFile() {
        // Null until an estimate or explain plan has produced a file.
        return this.preparedPlanFile;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#getExecutionPlanFile()
     */
    @Override
    public File getExecutionPlanFile() {
        return this.resultPlanFile;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#getConnection()
     */
    @Override
    public Connection getConnection() {
        return connection;
    }

    /*
     * Setting the parameters for prepared statement.
     *
     * @param paramList
     * @throws Exception
     */
    public void setParameters(List<String> paramList) throws Exception {
        // Binds text values to the statement prepared last, converting each one according to its
        // parameter's JDBC type. OUT parameters are skipped and consume no list entry, so values
        // map to input parameters in order. With parameters IN, OUT, IN, the first two list
        // entries go to positions 1 and 3.
        ParameterMetaData paramMetaData = this.preparedStatement.getParameterMetaData();

        // Get parameter cnt
        if (paramMetaData.getParameterCount() <= 0) {
            // A statement without parameters is rejected.
            throw new Exception("Parameter count returned zero\\!");
        }

        int index = 0;
        for (int i = 1; i <= paramMetaData.getParameterCount(); i++) {
            if (paramMetaData.getParameterMode(i) == ParameterMetaData.parameterModeOut) {
                continue;
            }

            int paramType = paramMetaData.getParameterType(i);
            index = index + 1;

            // A list shorter than the number of input parameters ends in
            // IndexOutOfBoundsException. Conversion errors below propagate as runtime exceptions.
            String curParam = paramList.get(index - 1);

            switch (paramType) {
            case Types.CHAR:
            case Types.NCHAR:
            // LOB character types are bound as plain strings, like the other character types.
            case Types.CLOB: // still set as string ?
            case Types.NCLOB: // still set as string ?
            case Types.NVARCHAR:
            case Types.VARCHAR:
                preparedStatement.setString(i, curParam);
                logger.info("Param CHAR set @ index {} to value {}", i, curParam); // $NON-NLS-1$
                break;

            case Types.BIGINT:
                Long valLong = Long.valueOf(curParam);
                preparedStatement.setLong(i, valLong);
                logger.info("Param BIGINT set @ index {} to value {}", i, curParam);
                break;

            case Types.INTEGER:
                int valInt = Integer.valueOf(curParam);
                preparedStatement.setInt(i, valInt);
                logger.info("Param INTEGER set @ index {} to value {}", i, curParam);
                break;

            case Types.SMALLINT:
                short valShort = Short.valueOf(curParam);
                preparedStatement.setShort(i, valShort);
                logger.info("Param SMALLINT set @ index {} to value {}", i, curParam);
                break;

            case Types.TINYINT:
                byte valByte = Byte.valueOf(curParam);
                preparedStatement.setByte(i, valByte);
                logger.info("Param TINYINT set @ index {} to value {}", i, curParam);
                break;

            // DECIMAL values are bound through double, so digits beyond double precision are not
            // kept.
            case Types.DECIMAL:
            case Types.DOUBLE:
            case Types.FLOAT:
            case Types.REAL:
                Double valDouble = Double.valueOf(curParam);
                preparedStatement.setDouble(i, valDouble);
                logger.info("Param DECIMAL set @ index {} to value {}", i, curParam);
                break;

            case Types.BINARY:
            case Types.VARBINARY:
                // BINARY and VARBINARY values are parsed from a hex string. BLOB and LONGVARBINARY
                // below instead take the string's bytes in the platform charset.
                preparedStatement.setBytes(i, StringUtils.getHexBytesFromString(curParam));
                logger.info("Param BINARY or VARBINARY set @ index {} to value {}", i, curParam);
                break;
            case Types.BLOB: // still set as string
            case Types.LONGVARBINARY:// still set as string
                byte[] valBytes = curParam.getBytes();
                preparedStatement.setBytes(i, valBytes);
                logger.info("Param BLOB or LONGVARBINARY set @ index {} to value {}", i, curParam);
                break;

            case Types.DATE: // lowercase Date class
                // java.sql.Date.valueOf expects yyyy-[m]m-[d]d, Time.valueOf expects hh:mm:ss, and
                // Timestamp.valueOf expects yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any other text throws
                // IllegalArgumentException.
                java.sql.Date valDate = java.sql.Date.valueOf(curParam);
                preparedStatement.setDate(i, valDate);
                logger.info("Param DATE set @ index {} to value {}", i, curParam);
                break;

            case Types.TIME:
                Time valTime = Time.valueOf(curParam);
                preparedStatement.setTime(i, valTime);
                logger.info("Param TIME set @ index {} to value {}", i, curParam);
                break;

            case Types.TIMESTAMP:
                Timestamp valTimestamp = Timestamp.valueOf(curParam);
                preparedStatement.setTimestamp(i, valTimestamp);
                logger.info("Param TIMESTAMP set @ index {} to value {}", i, curParam);
                break;

            default:
                // Any other JDBC type, such as BOOLEAN, aborts binding with a checked Exception.
                throw new Exception("Unknown parameter type.");
            }
        }
    }

    /**
     * @return
     * @throws SQLException
     * @throws IOException
     */
    private File getSearchSpace() throws SQLException, IOException {
        // Reads the search space of the current query into a temp plan file. The protocol path
        // uses the table-information variant when supported; the plain SQL path runs
        // QUERY_GET_PLAN_SEARCH_SPACE. No row or a null stream raises "There is no search space.",
        // and every resource is closed in the finally block.
        Reader searchSpaceInputStreamReader = null;
        Statement statement = null;
        ResultSet rs = null;
        try {
            if (isUseSystemProcedure()) {
                if (support(FeatureNumber.PLAN_CONTAINS_TABLE_INFORMATION)) {
                    rs = planVizProtocol.execute(PlanVizAction.GET_TABLE_INFORMATION_SEARCHSPACE, this.queryId);
                } else {
                    rs = planVizProtocol.execute(PlanVizAction.GET_SEARCHSPACE, this.queryId);
                }

                if (rs.next()) {
                    searchSpaceInputStreamReader = rs.getCharacterStream(1);
                }
            } else {
                statement = connection.createStatement();
                rs = statement.executeQuery(QUERY_GET_PLAN_SEARCH_SPACE);
                if (rs.next()) {
                    searchSpaceInputStreamReader = rs.getCharacterStream(1);
                }
            }

            if (searchSpaceInputStreamReader != null) {
                File ret = FileUtils.createTempPlvFile(searchSpaceInputStreamReader);
                return ret;
            }

            throw new SQLException("There is no search space.");
        } finally {
            if (searchSpaceInputStreamReader != null) {
                searchSpaceInputStreamReader.close();
            }

            if (rs != null) {
                rs.close();
            }

            if (statement != null) {
                statement.close();
            }

            if (planVizProtocol != null) {
                planVizProtocol.closeStatement();
            }
        }
    }

    /**
     *
     * @param sql
     * @param schemaName
     * @param isInternal
     * @param planId
     * @param isAbapCompatible
     * @param userName
     * @param connectionId
     * @param sessionUser
     * @param sessionProperties
     * @return
     * @throws SQLException
     * @throws IOException
     */
    public File getCachedPlan(String sql, String schemaName, boolean isInternal, String planId, String isAbapCompatible,
            String userName, String connectionId, String sessionUser, String sessionProperties) throws SQLException, IOException {
        // Loads a plan from the server plan cache as a temp file; it requires the plan cache
        // feature level. The key's first field is the negation of isInternal as "true" or "false",
        // and the key is followed by "|" and the SQL text.
        String searchSpace = null;
        if (!support(FeatureNumber.GET_A_PLAN_FROM_PLAN_CACHE)) {
            throw new SQLException("Plan cache support is not provided by this version.");
        }

        if (isUseSystemProcedure()) {
            // Visualization mode is switched on before the cache lookup.
            setPlanVizMode(true);
            try {
                ResultSet rs = null;
                rs = this.planVizProtocol.execute(PlanVizAction.GET_PLAN_IN_PLAN_CACHE,
                        this.getPlanCacheKey(Boolean.toString(!isInternal), isAbapCompatible, userName, schemaName,
                                connectionId, planId, sessionUser, sessionProperties) + "|" + sql);

                if (rs.next()) {
                    searchSpace = rs.getString(1);
                }

                rs.close();
            } finally {
                this.planVizProtocol.closeStatement();
            }
        }

        // A null or empty search space raises an SQLException. This includes the plain SQL path,
        // which leaves it null.
        if (searchSpace == null || searchSpace.isEmpty()) {
            throw new SQLException("There is no search space.");
        } else {
            return FileUtils.createTempPlvFile(searchSpace);
        }
    }

    /**
     * Fetches the execution plan of the current query id into a temp file. Plan save mode requests
     * the encrypted plan; otherwise the trace with table information is requested. The plain SQL
     * path reads the same search-space query that getSearchSpace uses. A missing row or stream
     * raises an SQLException.
     */
    @Override
    public File getTrace() throws SQLException, IOException {
        Reader executionTraceInputStreamReader = null;
        Statement statement = null;
        ResultSet rs = null;
        try {
            if (isUseSystemProcedure()) {
                if (isPlanSaveMode) {
                    rs = this.planVizProtocol.execute(PlanVizAction.GET_ENCRYPTED_PLAN, this.queryId);
                } else {
                    rs = this.planVizProtocol.execute(PlanVizAction.GET_TABLE_INFORMATION_TRACE, this.queryId);
                }
                if (rs.next()) {
                    executionTraceInputStreamReader = rs.getCharacterStream(1);
                }
            } else {
                statement = connection.createStatement();
                rs = statement.executeQuery(QUERY_GET_PLAN_SEARCH_SPACE);
                if (rs.next()) {
                    executionTraceInputStreamReader = rs.getCharacterStream(1);
                }
            }

            if (executionTraceInputStreamReader != null) {
                File file = FileUtils.createTempPlvFile(executionTraceInputStreamReader);
                return file;
            } else {
                throw new SQLException("Failed to retrieve plan data");
            }
        } finally {
            if (executionTraceInputStreamReader != null) {
                executionTraceInputStreamReader.close();
            }

            if (rs != null) {
                rs.close();
            }

            if (statement != null) {
                statement.close();
            }

            if (planVizProtocol != null) {
                planVizProtocol.closeStatement();
            }
        }
    }

    /**
     * @param refresh
     * @param plans
     * @return
     * @throws Exception
     */
    public List<File> getMultiplePlans(boolean refresh, List<File> plans, PlanVizAction actionCode) throws Exception {
        // Without refresh, the given list is returned unchanged.
        if (!refresh) {
            return plans;
        }

        // The given list is cleared and refilled in place, so the container's step lists update
        // for everyone holding them; a null list is replaced by a new one.
        if (plans != null) {
            plans.clear();
        } else {
            plans = new ArrayList<File>();
        }

        ResultSet rs = null;
        Reader reader = null;
        try {
            // Only the protocol path yields plans; otherwise the cleared list is returned empty.
            if (isUseSystemProcedure()) {
                rs = this.planVizProtocol.execute(actionCode, this.queryId);
                if (rs.next()) {
                    ResultSetMetaData metaData = rs.getMetaData();
                    if (metaData == null) {
                        throw new SQLException("Failed to retrieve result set meta data");
                    }

                    int columnCount = metaData.getColumnCount();
                    // Each column of the first row holds one plan, written to its own temp file in
                    // column order; a null column aborts with an SQLException.
                    for (int i = 1; i <= columnCount; i++) {
                        try {
                            reader = rs.getCharacterStream(i);
                            if (reader != null) {
                                plans.add(FileUtils.createTempPlvFile(reader));
                                reader.close();
                            } else {
                                throw new SQLException("Failed to retrieve plan data");
                            }
                        } finally {
                            try {
                                if (reader != null) {
                                    reader.close();
                                }
                            } catch (IOException e) {
                                logger.error(e.getMessage(), e);
                            }
                        }
                    }

                    // A single column whose file is empty or whitespace means the server has no
                    // steps, so the list is emptied.
                    if (columnCount == 1 && plans.size() == 1) {
                        // a single empty plan means there are no plans
                        File file = plans.get(0);
                        String content = FileUtils.getFileContent(file);
                        if (StringUtils.isNullOrEmptyAfterTrim(content)) {
                            plans.clear();
                        }
                    }
                }
            }
        } finally {
            if (rs != null) {
                rs.close();
            }

            if (reader != null) {
                reader.close();
            }

            if (planVizProtocol != null) {
                planVizProtocol.closeStatement();
            }
        }

        return plans;
    }

    /**
     * @param refresh
     * @return
     * @throws Exception
     */
    @Override
    public List<File> getRewriteSteps(boolean refresh) throws Exception {
        // Rewrite steps use the optimizer step action and are kept in the rewriteSteps field.
        return getMultiplePlans(refresh, rewriteSteps, PlanVizAction.GET_OPT_STEP_PLAN);
    }

    /**
     * @param refresh
     * @return
     * @throws Exception
     */
    public List<File> getEnumerationSteps(boolean refresh) throws Exception {
        // Enumeration steps use the enumeration step action and are kept in the enumerationSteps
        // field.
        return getMultiplePlans(refresh, enumerationSteps, PlanVizAction.GET_ENUM_STEP_PLAN);
    }

    /**
     * Create result set tables using prepared statement.
     *
     * @throws SQLException
     */
    private void createResultTables(final int maxRow, final boolean fetchAll) throws SQLException {
        // The old list is cleared before it is dropped, so a list handed out earlier by
        // getResultTables becomes empty too.
        if (this.resultTables != null) {
            this.resultTables.clear();
            this.resultTables = null;
        }

        this.resultTables = new ArrayList<TableWrapper>();

        // The current result is read before asking for more, because getMoreResults moves past it
        // and closes its result set.
        createResultTable(maxRow, fetchAll);

        while (this.preparedStatement.getMoreResults()) {
            createResultTable(maxRow, fetchAll);
        }
        // The statement is closed once all results are read, so it must be prepared again before
        // another run.
        this.preparedStatement.close();
    }

    /**
     * Creates a result table using data from the current result of the prepared statement.
     *
     * @param maxRow
     * @param fetchAll
     * @throws SQLException
     */
    private void createResultTable(final int maxRow, final boolean fetchAll) throws SQLException {
        // Builds one table from the statement's current result set, or an empty table when the
        // current result is an update count.
        TableWrapper ret = null;
        final ResultSet resultSet = this.preparedStatement.getResultSet();
        if (resultSet != null) {
            final ResultSetMetaData metaData = resultSet.getMetaData();
            final int columnCount = metaData.getColumnCount();

            final List<String> columnNames = Lists.newArrayList();
            final int[] colTypes = new int[columnCount + 1];
            for (int i = 1; i <= columnCount; i++) {
                columnNames.add(metaData.getColumnLabel(i));
                colTypes[i] = metaData.getColumnType(i);
            }

            int resultCount = 0;
            ret = new TableWrapper(columnNames);
            while (resultSet.next()) {
                // Only the first maxRow rows are stored. Further rows are skipped with fetchAll
                // true, while the loop still walks to the end, and stop the loop otherwise. With
                // maxRow 2, fetchAll true and 5 rows, 2 rows are stored and 3 more are read.
                if (resultCount < maxRow) {
                    final List<Object> row = Lists.newArrayList();
                    for (int i = 1; i <= columnCount; i++) {
                        final int colType = colTypes[i];
                        Object value;
                        if (colType == Types.BLOB || colType == Types.BINARY || colType == Types.VARBINARY
                                || colType == Types.LONGVARBINARY) {
                            value = getBlobvalue(resultSet, i, colType);
                        } else if (colType == Types.LONGVARCHAR || colType == Types.CLOB || colType == Types.NCLOB) {
                            // Long character columns get one read call into a 4096-char buffer, so
                            // at most 4096 characters are shown. A null stream or nothing read
                            // gives an empty string.
                            char[] data = new char[4096];
                            Reader reader = resultSet.getCharacterStream(i);
                            if (reader != null) {
                                try {
                                    int read = reader.read(data);
                                    if (read > 0) {
                                        value = new String(data, 0, read);
                                    } else {
                                        value = "";
                                    }
                                } catch (IOException e) {
                                    // IO errors are rethrown as SQLException so callers handle one
                                    // exception type.
                                    throw new SQLException(e);
                                } finally {
                                    try {
                                        reader.close();
                                    } catch (IOException e) {
                                        logger.error(e.getMessage(), e);
                                    }
                                }
                            } else {
                                value = "";
                            }
                        } else {
                            value = resultSet.getObject(i);
                        }
                        row.add(value == null ? "?" : value);
                    }
                    ret.addRow(row);
                    resultCount++;
                } else if (!fetchAll) {
                    break;
                }
            }
            Console.info("Fetched %d %s (max %d)", resultCount, StringUtils.pluralize("row", resultCount), maxRow);

            resultSet.close();
        }

        if (ret == null) {
            ret = new TableWrapper(new ArrayList<String>());
        }

        this.resultTables.add(ret);
    }

    /**
     * @param resultSet
     * @return
     * @throws SQLException
     */
    private Object getBlobvalue(ResultSet resultSet, int column, int colType) throws SQLException {
        // Reads a binary column for display. Up to limit_for_lob_columns bytes are read in one
        // call. If they look like an image and show_blob_image is set, the column is decoded as an
        // SWT Image; if the preference is off, a notice string is returned. Non-image data becomes
        // a String in the platform charset, and SQL NULL gives null.
        IPreferenceStore pref = BaseActivator.getDefault().getPreferenceStore();
        byte[] colData = new byte[pref.getInt("limit_for_lob_columns")];
        InputStream stream = null;
        InputStream binStream = null;
        Object ret = null;

        try {
            stream = resultSet.getBinaryStream(column);
            if (stream == null) {
                return null;
            }

            try {
                stream.read(colData);
            } catch (IOException e) {
                throw new SQLException(e);
            }

            if (ImageUtil.isImage(colData)) {
                if (pref.getBoolean("show_blob_image")) {
                    // A second stream is opened so the image is decoded from its start over the
                    // full data, not only from the first buffer.
                    binStream = resultSet.getBinaryStream(column);
                    ret = new Image(null, new ImageData(binStream));
                } else {
                    ret = "Show blob image is not enabled. Check preferences for contents.";
                }
            } else {
                ret = new String(colData);
            }
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            }

            if (binStream != null) {
                try {
                    binStream.close();
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }

        return ret;
    }

    @Override
    public void deleteLastPreparedPlan() throws SQLException {
        // With no prepared plan, nothing is sent.
        if (this.queryId == null) {
            return;
        }

        // The delete is sent only at the system-procedure feature level; the id is forgotten
        // either way.
        if (support(FeatureNumber.USE_SYSTEM_PROCEDURE)) {
            try {
                this.planVizProtocol.execute(PlanVizAction.DELETE_PLAN, this.queryId);
            } finally {
                this.planVizProtocol.closeStatement();
            }
        }

        this.queryId = null;
    }

    /**
     * Reports closed only when a connection exists and the driver says it is closed. No
     * connection, or a driver error, counts as not closed.
     */
    public boolean isClosed() {
        try {
            if (connection == null || !connection.isClosed()) {
                return false;
            }
            return true;
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Host "db1" with instance "00" gives "Host: db1 (00)".
        sb.append("Host: ").append(hostname).append(" (").append(instanceNum).append(")");
        return sb.toString();
    }

    /**
     * Returning a new instance of this class using current configuration. This new instance will have a given copy or
     * clone of current connection.
     * 
     * @param isNewConnection
     *            Creates new connection, if it is true. Using current connection, if it is false.
     * @return New instance.
     * @throws PlanVizException
     *             Throws PlanVizException, if any error happens while creating new instance.
     */
    public ConnectionContainer getNewInstance(final boolean isNewConnection) throws PlanVizException {
        // Creates a container with the same host, port, user, feature level and protocol choice,
        // plus a protocol bound to the new container. connectionInfo, queryId, results and plan
        // files are not copied.
        PVConnectionContainer ret = new PVConnectionContainer();
        ret.featureNumber = this.featureNumber;
        ret.hostname = this.hostname;
        ret.instanceName = this.instanceName;
        ret.instanceNum = this.instanceNum;
        ret.port = this.port;
        ret.userId = this.userId;
        ret.useSystemProcedure = this.useSystemProcedure;
        ret.planVizProtocol = this.planVizProtocol.newInstance(ret);

        if (isNewConnection) {
            try {
                // The cloned connection is set to auto-commit and initialized again, which also
                // re-reads the feature number; any failure is wrapped as FAILED_CONNECT.
                ret.connection = ConnectionUtil.getClone(this.connection);
                ret.connection.setAutoCommit(true);
                ret.initConnection();
            } catch (Exception e) {
                throw new PlanVizException(PlanVizErrorCode.FAILED_CONNECT, e);
            }
        } else {
            // Without a new connection, both containers share one Connection, so closing either
            // one closes it for both.
            ret.connection = this.connection;
        }

        return ret;
    }

    /**
     * Returning the feature number.
     * 
     * @return Feature number value.
     */
    public FeatureNumber getFeatureNumber() {
        return this.featureNumber;
    }

    /**
     * Checks whether the feature number provided is supported or not.
     * 
     * @param targetFeatureNumber
     *            Feature number to check whether it is supported or not.
     * @return True if feature is supported. Otherwise false.
     */
    @Override
    public boolean support(FeatureNumber targetFeatureNumber) {
        // A feature is available when the server's number is at least the feature's number, so
        // feature numbers must grow with server capability.
        return (this.getFeatureNumber().getNumber() >= targetFeatureNumber.getNumber()) ? true
                : false;
    }

    /**
     * Replaces the connection with a new one and re-initializes it using the given connection information.
     * 
     * @param connectionInfo
     *            Connection information.
     * @param newConnection
     *            Connection object to set.
     * @throws PlanVizException
     *             Throws PlanVizException, if an error happens while changing the connection
     */
    public Connection changeConnection(IConnectionInfo connectionInfo, Connection newConnection)
            throws PlanVizException {
        // Unpacks the connection info; this overload does not store the info object itself.
        return changeConnection(
                connectionInfo.getHost(),
                connectionInfo.getPort(),
                connectionInfo.getUser(),
                connectionInfo.getInstanceName(),
                connectionInfo.getInstanceNumber(),
                newConnection);
    }

    /**
     * Replaces the connection with a new one and re-initializes it using the given settings.
     *
     * @param user User name.
     * @param newConnection
     *            New connection object to replace
     * @throws PlanVizException
     *             Throws PlanViz Exception if an error happens while changing the connection
     */
    public Connection changeConnection(String host, String port, String user, String instanceName, String instanceNumber,
            Connection newConnection) throws PlanVizException {
        try {
            // The old connection is closed first, and if that throws, no field changes. After the
            // fields are replaced, initConnection detects the feature level and protocol path
            // again for the new server. Errors become FAILED_CONNECT.
            this.connection.close();
            this.connection = newConnection;
            this.hostname = host;
            this.port = port;
            this.userId = user;
            this.instanceName = instanceName;
            this.instanceNum = instanceNumber;
            initConnection();
        } catch (Exception e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_CONNECT, e);
        }
        return this.connection;
    }

    public String getHostname() {
        return hostname;
    }

    public String getPort() {
        return port;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return the instanceNum
     */
    public String getInstanceNum() {
        return instanceNum;
    }

    public String getInstanceName() {
        return instanceName;
    }

    @Override
    protected void finalize() throws Throwable {
        // Only logs when the garbage collector finalizes the container; it closes nothing.
        logger.info("PlanVizConnection Finalized");
        super.finalize();

    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.planviz.connection.ConnectionContainer#pinForPlanCache(java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @Override
    public void pinForPlanCache(final String sql, final String pinIds, final String useStream,
            String isAbapCompatible, String userName, String schemaName, String connectionId,
            String planId, String sessionUser, String sessionProperties) throws SQLException {
        // Needs pin ids, the stream flag, the isAbapCompatible value, user, schema and connection
        // id all non-empty, plus the protocol path; otherwise it returns silently. The request
        // joins the query id, the pin ids and the cache key with "|".
        if ( !Strings.isNullOrEmpty(pinIds) && !Strings.isNullOrEmpty(useStream) && !Strings.isNullOrEmpty(isAbapCompatible)
                && !Strings.isNullOrEmpty(userName) && !Strings.isNullOrEmpty(schemaName)
                && !Strings.isNullOrEmpty(connectionId) && this.isUseSystemProcedure()) {
            try {
                final String param = this.queryId
                        + "|" + pinIds + "|"
                        + this.getPlanCacheKey(useStream, isAbapCompatible, userName, schemaName,
                                connectionId, planId, sessionUser, sessionProperties);
                this.planVizProtocol.execute(PlanVizAction.PIN_FOR_PLAN_CACHE, param);
            } finally {
                this.planVizProtocol.closeStatement();
            }
        }
    }

    public void removePlanCache(final String sql, String planId, String useStream, String isAbapCompatible,
            String userName, String schemaName, String connectionId, String sessionUser, String sessionProperties)
            throws SQLException {
        // Needs plan id, the stream flag, the isAbapCompatible value, user, schema and connection
        // id, plus the protocol path. After visualization is switched on, the request is the cache
        // key followed by "|" and the SQL text.
        if (!Strings.isNullOrEmpty(planId) && !Strings.isNullOrEmpty(useStream) && !Strings.isNullOrEmpty(isAbapCompatible) && !Strings.isNullOrEmpty(userName)
                && !Strings.isNullOrEmpty(schemaName) && !Strings.isNullOrEmpty(connectionId) && this.useSystemProcedure) {

            setPlanVizMode(true);
            try {
                final String param = this.getPlanCacheKey(useStream, isAbapCompatible, userName, schemaName, connectionId, planId, sessionUser, sessionProperties) + "|" + sql;
                this.planVizProtocol.execute(PlanVizAction.DELETE_PLAN_IN_PLAN_CACHE, param);
            } finally {
                this.planVizProtocol.closeStatement();
            }
        }
    }

    /**
     * Generates the plan cache key.
     *
     * @param useStream
     *            Whether stream is used or not.
     * @param isAbapCompatible
     *            Whether it is compatible for ABAP or not.
     * @param userName
     *            Name of the user.
     * @param schemaName
     *            Name of the schema.
     * @param connectionId
     *            ID of the connection.
     * @param cacheId
     *            ID of the cached plan.
     * @param sessionUser
     *            User of the session.
     * @param sessionProperties
     *            Properties of the session.
     * @return Generated string for plan cache key.
     */
    private String getPlanCacheKey(String useStream, String isAbapCompatible, String userName, String schemaName,
            String connectionId, String cacheId, String sessionUser, String sessionProperties) {
        // Fields are joined in the order stream flag, isAbapCompatible value, user, session user,
        // schema, optional session properties, cache id. An empty session user becomes a single
        // space, and empty properties are left out. "true", "false", "U", "", "S", "", "7" give
        // "true|false|U| |S|7", while session user "SU" and properties "P" give
        // "true|false|U|SU|S|P|7".
        final StringBuilder keyBuilder = new StringBuilder();

        keyBuilder.append(useStream).append("|");
        keyBuilder.append(isAbapCompatible).append("|");
        keyBuilder.append(userName).append("|");
        keyBuilder.append(Strings.isNullOrEmpty(sessionUser) ? " |" : sessionUser + "|");
        keyBuilder.append(schemaName).append(Strings.isNullOrEmpty(sessionProperties) ? "|" : "|" + sessionProperties
                + "|");
        keyBuilder.append(cacheId);

        return keyBuilder.toString();
    }

    public IConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    /**
     * Removes all the pinned plans for plancache or subtree execution
     *
     */
    public void removeAllPinnedPlans() throws SQLException {
        // Only the protocol path can clear pinned plans; otherwise nothing happens.
        if (useSystemProcedure) {
            setPlanVizMode(true);

            try {
                this.planVizProtocol.execute(PlanVizAction.CLEAR_PINNED_SQL_PLANS, null);
            } finally {
                this.planVizProtocol.closeStatement();
            }
        }
    }

    public void setRewriteStepMode(boolean isRewriteStepMode) {
        this.isRewriteStepMode = isRewriteStepMode;
    }

    public void setRewriteSteps(List<File> rewriteSteps) {
        // A null list is ignored; otherwise its contents are copied into the final field list.
        if (rewriteSteps != null) {
            this.rewriteSteps.clear();
            this.rewriteSteps.addAll(rewriteSteps);
        }
    }

    public void setEnumerationSteps(List<File> enumerationSteps) {
        // As with rewrite steps, a null list is ignored and the contents are copied into the final
        // field list.
        if (enumerationSteps != null) {
            this.enumerationSteps.clear();
            this.enumerationSteps.addAll(enumerationSteps);
        }
    }

    public void setPlanSaveMode(boolean isPlanSaveMode) {
        this.isPlanSaveMode = isPlanSaveMode;
    }

    /**
     *
     * @param requestJson
     * @param rowList
     */
    public long getIntermediateResult(String requestJson, List<Properties> rowList) throws SQLException {
        // Sends a JSON request for intermediate results and appends one Properties per row to
        // rowList, keyed by column label, with nulls stored as "". Returns the elapsed
        // milliseconds, or 0 for empty input or a failed server call. SQL errors are logged, not
        // thrown, and rows added before a failure stay in the list.
        if (Strings.isNullOrEmpty(requestJson)) {
            return 0;
        }
        if (rowList == null) {
            return 0;
        }

        long timeStamp = 0;
        setPlanVizMode(true);

        ResultSet rs = null;

        try {
            final StopWatch stopwatch = new StopWatch();
            stopwatch.start();

            rs = planVizProtocol.execute(PlanVizAction.GET_INTERMEDIATE_RESULTS, requestJson);
            ResultSetMetaData rsmd = rs.getMetaData();
            int columnCount = rsmd.getColumnCount();
            List<String> columnList = new ArrayList<String>();
            for (int i = 1; i < columnCount + 1; i++) {
                columnList.add(rsmd.getColumnLabel(i));
            }

            while (rs.next()) {
                Properties prop = new Properties();
                rowList.add(prop);
                for (String col : columnList) {
                    String val = rs.getString(col);
                    prop.put(col, (val == null ? "" : val));
                }
            }

            // The assignment inside the call stores the elapsed time that the method returns.
            Console.info("Complete getting intermediate results (elapsed time: %d ms)", timeStamp = stopwatch.getTime());
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
        } finally {
            planVizProtocol.closeStatement();
        }

        return timeStamp;
    }

    /**
     * Type names from the last estimate that had parameters; recompileEstimate requires the value
     * count to match this length.
     */
    public String[] getParamTypeNames() {
        return typeNameArr;
    }

    /**
     * Type codes in the same order as the names; an entry is null where the server's code did not
     * parse.
     */
    public Integer[] getParamTypes() {
        return typeArr;
    }

    /**
     * Stores parameter values without sending them; recompileEstimate sets the same field.
     */
    public void setParamValues(String[] params) {
        typeValArr = params;
    }

    public String[] getParamValues() {
        return typeValArr;
    }
}
