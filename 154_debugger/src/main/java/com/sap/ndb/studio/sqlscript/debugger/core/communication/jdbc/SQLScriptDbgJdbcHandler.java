/*
 * Manages three JDBC connections per debugger session (protocol, event and procedure) and uses
 * them to exchange debugger packets with the server's SYS.DEBUG procedure and to run the procedure
 * being debugged. startConnections opens the connections into a static map shared by every handler
 * instance, keyed by the session UUID plus the digit 0, 1 or 2, and each later lookup rebuilds
 * that key from sessionUUID. send wraps a packet in a SYS.DEBUG call on the protocol or event
 * connection and returns the text of its output parameter. executeEditorStoredProcedure checks
 * that the procedure exists, reads its parameter list to build a CALL string, binds values from
 * the configuration set by setConfigParameters and executes the call on the procedure connection.
 * Failures are logged, and most are also shown in a modal error dialog on the UI thread.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.communication.IDbgProtocolExec;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * {@link SQLScriptDbgJdbcHandler} handles the JDBC Connection for the
 * communication between the Studio Client and HANA Server.
 */
public class SQLScriptDbgJdbcHandler implements IDbgProtocolExec, IJdbcExec {

    /**
     * Types of connection
     * 
     */
    private enum ConnectionType {
        /**
         * Each value's text is parsed to an int to drive the open and close loops (0 to 2) and is
         * appended to the session UUID to form a map key, so a key such as "<uuid>2" identifies
         * that session's procedure connection.
         */
        PROTOCOL("0"), EVENT("1"), PROCEDURE("2");

        // connection identification
        private final String connection;

        ConnectionType(String protocol) {
            connection = protocol;
        }
    }

    // Query to fetch debugger connection ID
    private static final String QUERY_CONNECTION_ID = "SELECT session_context('CONN_ID') FROM dummy";

    // Constant for connection ID
    private static final String CONN_ID = "session_context('CONN_ID')";

    // JDBC call suffix and prefix for API call
    private static final String CALL_PROCEDURE_SUFFIX = "]',?) }";

    /**
     * Name of the single output parameter of the SYS.DEBUG call, registered as NCLOB in
     * executeStatement and read back in getResult.
     */
    private static final String OUTPUT = "OUTPUT";

    /**
     * Together with CALL_PROCEDURE_SUFFIX this wraps a packet P as "{ CALL SYS.DEBUG('[P]',?) }",
     * where the question mark is the OUTPUT parameter.
     */
    private static final String CALL_PROCEDURE_PREFIX = "{ CALL SYS.DEBUG('[";

    /**
     * Source of new JDBC connections; it is given the configured system before any connection is
     * requested.
     */
    private SQLScriptDbgJdbcConnector dbgJdbcConnector;

    /** Connection id */
    protected int debuggeeConnectionId = 0;

    /**
     * Set through setConfigParameters; used for the connector's system, for input values keyed by
     * parameter position and for the isExternal check when building exceptions.
     */
    private SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters;

    /**
     * Filled by createParamString with position text mapped to data type name for every IN and
     * INOUT parameter that is bound with a question mark; addInputParameterValues reads it.
     */
    Map<String, String> mapPosDataTypeIN = new HashMap<String, String>();
    /**
     * Filled by createParamString with position text mapped to data type name for every OUT and
     * INOUT parameter; registerOutParameter reads it.
     */
    Map<String, String> mapPosDataTypeINOUT = new HashMap<String, String>();

    /**
     * Set from outside through setTermCommandSent; send uses it together with
     * isVersionCommandFailed to decide whether an event failure is shown to the user.
     */
    private boolean isTermCommandSent = false;

    /**
     * Becomes true once a packet containing "version" has failed in send, and is never reset in
     * this class.
     */
    private boolean isVersionCommandFailed = false;

    /**
     * Static, so all sessions share one map; each handler only touches keys that start with its
     * own sessionUUID, while closeAllConnections closes and clears every entry.
     */
    private static ConcurrentMap<String, Connection> connectionsMap = new ConcurrentHashMap<String, Connection>();

    /**
     * Random per handler, giving each session its own key prefix in connectionsMap.
     */
    private String sessionUUID;

    /**
     * Construct SQLScriptDbgJdbcHandler.
     */
    public SQLScriptDbgJdbcHandler() {
        dbgJdbcConnector = new SQLScriptDbgJdbcConnector();
        sessionUUID = UUID.randomUUID().toString();
    }

    /**
     * Open the connections for the session.
     * 
     * @throws SQLScriptDebuggerException
     */
    @Override
    public void startConnections() throws SQLScriptDebuggerException
    {
        // The connector has to know the target system before getConnection is called in the loop
        // below.
        dbgJdbcConnector.setSapSystem(sqlScriptDbgConfigParameters);
        try {
            // Runs for i = 0, 1, 2, that is for the protocol, event and procedure connections in
            // that order.
            for (int i = Integer.parseInt(ConnectionType.PROTOCOL.connection); i <= Integer
                    .parseInt(ConnectionType.PROCEDURE.connection); i++) {
                // Keys already present are skipped, so calling this method again for the same
                // session opens no second connection of a type.
                if (!connectionsMap.keySet().contains(getSessionUUID() + i)) {
                    Connection connection = dbgJdbcConnector.getConnection();
                    // A null connection is only logged at debug level; the loop goes on and no
                    // entry is stored for that type, so later lookups of that key find nothing.
                    if (connection == null) {
                        SQLScriptDebuggerCorePlugin.debug("Debugger main connection is null");
                    }
                    else {
                        // The connection is stored before its state is checked, so even one that
                        // turns out closed is still found and removed by closeSessionConnections.
                        connectionsMap.put(getSessionUUID() + i, connection);
                        // Picks the failure message from i (0 main, 1 event, otherwise debuggee)
                        // and then aborts the remaining opens by throwing.
                        if ((connection == null) || (connection.isClosed())) {
                            if (i == Integer.parseInt(ConnectionType.PROTOCOL.connection))
                                SQLScriptDebuggerCorePlugin.error("Debugger main connection open failed");
                            else if (i == Integer.parseInt(ConnectionType.EVENT.connection))
                                SQLScriptDebuggerCorePlugin.error("Debugger event connection open failed");
                            else
                                SQLScriptDebuggerCorePlugin.error("Debugger debuggee connection open failed");
                            throw new SQLScriptDebuggerException();
                        }
                        else {
                            if (i == Integer.parseInt(ConnectionType.PROTOCOL.connection))
                                SQLScriptDebuggerCorePlugin.debug("Debugger main connection open finished");
                            else if (i == Integer.parseInt(ConnectionType.EVENT.connection))
                                SQLScriptDebuggerCorePlugin.debug("Debugger event connection open finished");
                            else
                                SQLScriptDebuggerCorePlugin.debug("Debugger debuggee connection open finished");
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // An SQLException from isClosed is only logged here and does not reach the caller,
            // unlike the closed-connection case above.
            SQLScriptDebuggerCorePlugin.error("Connection start failed", e);
        }
    }

    /**
     * Closes the connections specific to the session.
     */
    @Override
    public void closeSessionConnections() {
        // Visits the same three keys that startConnections creates for this session.
        for (int i = Integer.parseInt(ConnectionType.PROTOCOL.connection); i <= Integer
                .parseInt(ConnectionType.PROCEDURE.connection); i++) {
            if (connectionsMap.keySet().contains(getSessionUUID() + i)) {
                Connection connection = connectionsMap.get(getSessionUUID() + i);
                try {
                    // A close failure is logged and the entry is still removed below.
                    connection.close();
                } catch (SQLException e) {
                    SQLScriptDebuggerCorePlugin.error("Connection close fail: ", e);
                }

                // The two-argument remove only deletes the entry if the key still maps to this
                // same connection object, which the log message reports either way.
                if (connectionsMap.remove(getSessionUUID() + i, connection)) {
                    SQLScriptDebuggerCorePlugin.debug("Connection was removed after closing: " + connection.toString());
                }
                else {
                    SQLScriptDebuggerCorePlugin.error("Connection wasn't removed after closing: " + connection.toString());
                }
            }
        }
    }

    /**
     * This will close all connections opened.
     */
    public static void closeAllConnections() {
        // Connections from all sessions are grouped by the last character of their key so that
        // every protocol connection is closed first, then every event connection, then the
        // procedure connections.
        List<Connection> protocolConnections = new ArrayList<Connection>();
        List<Connection> eventConnections = new ArrayList<Connection>();
        List<Connection> procedureConnections = new ArrayList<Connection>();
        // Keys ending in neither "0" nor "1" land in the procedure group, which for keys made by
        // startConnections means a suffix of "2".
        for (Map.Entry<String, Connection> entry : connectionsMap.entrySet()) {
            if (entry.getKey().toString().endsWith(ConnectionType.PROTOCOL.connection)) {
                protocolConnections.add(entry.getValue());
            }
            else if (entry.getKey().toString().endsWith(ConnectionType.EVENT.connection)) {
                eventConnections.add(entry.getValue());
            }
            else {
                procedureConnections.add(entry.getValue());
            }
        }

        // A single try surrounds all three loops, so the first SQLException stops the closing of
        // the remaining connections.
        try {
            for (Connection connection : protocolConnections) {
                connection.close();
            }
            for (Connection connection : eventConnections) {
                connection.close();
            }
            for (Connection connection : procedureConnections) {
                connection.close();
            }
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Connection close fail: ", e);
        }

        // The map is emptied whether or not every close succeeded.
        connectionsMap.clear();
    }

    /*
     * Not supported by this handler; always returns null.
     */
    @Override
    public ResultSet executeQuery(String sql) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc.IJdbcExec#executeEditorStoredProcedure
     * ()
     */
    @Override
    public void executeEditorStoredProcedure() throws SQLScriptDebuggerException {
        // Kept outside the try so the catch block can log the call text, which is still empty if
        // the failure came before it was built.
        String prepareCall = "";
        String procedureName = Utility.getProcedureName();
        String schemaName = Utility.getSchemaName();

        // A null name from Utility means there is nothing to run, so the method returns without
        // error.
        if (procedureName == null) {
            return;
        }

        // Returns quietly when the procedure is not found or cannot be checked; in the not-found
        // case canDebugProcedure has already shown a dialog.
        if (!canDebugProcedure(procedureName))
            return;

        // Collects each bound parameter's position, with "?" for OUT parameters; createParamString
        // fills it, but this method does not read it afterwards.
        ArrayList<String> listPosition = new ArrayList<>();
        // Also fills mapPosDataTypeIN and mapPosDataTypeINOUT, which the binding steps below
        // depend on, so it must run before the statement is prepared.
        String params = createParamString(procedureName, schemaName, listPosition);

        try {

            // For parameter rows IN INTEGER at position 1, IN TABLE_TYPE at 2 and OUT INTEGER at
            // 3, params is "(?," plus the configured value for "2" plus ",?)", appended after the
            // qualified name.
            prepareCall = "CALL " + Utility.getDebuggingQualifiedName() + params;

            Connection procedureConnection = null;
            // Without a procedure connection for this session nothing is executed and the method
            // returns normally.
            if (connectionsMap.keySet().contains(
                    getSessionUUID() + Integer.parseInt(ConnectionType.PROCEDURE.connection))) {
                procedureConnection = connectionsMap.get(getSessionUUID()
                        + Integer.parseInt(ConnectionType.PROCEDURE.connection));
            }

            if (procedureConnection != null) {
                Statement procedureStatement = procedureConnection.prepareCall(prepareCall);
                // OUT and INOUT positions are registered before the input values are set.
                registerOutParameter((CallableStatement) procedureStatement, mapPosDataTypeINOUT);
                // Input values come from the configuration keyed by position text and are set on
                // the same statement just before it executes.
                addInputParameterValues((CallableStatement) procedureStatement, mapPosDataTypeIN);

                SQLScriptDebuggerCorePlugin.debug("Stored procedure execution " + prepareCall + " before execute");
                ((CallableStatement) procedureStatement).execute();
                SQLScriptDebuggerCorePlugin.debug("Stored procedure execution " + prepareCall + " finished");
            }
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Stored procedure execution " + prepareCall + " failed", e);
            // The user sees a modal dialog before the exception is thrown, so the caller receives
            // the error only after the dialog is closed.
            internalRaiseError(Messages.SQLDBG_PROCEDURE_DEBUG_PROCEDURE_TITLE_XMSG,
                    Messages.SQLDBG_PROCEDURE_DEBUG_PROCEDURE_EXECUTION_FAILED_XMSG + " " + procedureName + "." + "\n"
                            + e.getMessage());
            // For an external configuration the procedure name becomes a message parameter of the
            // thrown exception; otherwise the list stays empty.
            ArrayList<String> customMessageparameters = new ArrayList<String>();
            if (sqlScriptDbgConfigParameters.isExternal()) {
                customMessageparameters.add(procedureName);
            }
            SQLScriptDebuggerException debugException = new SQLScriptDebuggerException(e,
                    SQLScriptDebuggerException.ContextType.DEBUG, customMessageparameters);
            throw debugException;
        }
    }

    /**
     * Sends a packet to the debugger server and returns its response.
     * 
     * @param packet
     *                the packet
     * @param pendingEventFlag
     *                whether the packet is sent on the event connection
     * @return the server response
     * @throws SQLScriptDebuggerException
     */
    @Override
    public String send(String packet, boolean pendingEventFlag) throws SQLScriptDebuggerException {
        // Returns null, without throwing, when the needed connection is missing for this session.
        try {
            return createStatement(packet, pendingEventFlag);
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Packet send failed on:\n" + packet, e);
            ArrayList<String> customMessageparameters = new ArrayList<String>();
            if (sqlScriptDbgConfigParameters.isExternal()) {
                customMessageparameters.add(Utility.getProcedureName());
            }
            SQLScriptDebuggerException sqlScriptDebuggerException = new SQLScriptDebuggerException(e,
                    SQLScriptDebuggerException.ContextType.DEBUG, customMessageparameters);
            // Any packet whose text contains "version" fails without a dialog and sets
            // isVersionCommandFailed, which the next branch relies on.
            if (packet.toString().contains("version")) {
                SQLScriptDebuggerCorePlugin.warning("Skip error message for version command "
                        + "because of missing support in old servers");
                // Remembered so that later event failures after a term command are also shown
                // without a dialog.
                isVersionCommandFailed = true;
            }
            else if (isTermCommandSent && isVersionCommandFailed && pendingEventFlag) {
                // An event-connection failure after the term command, on a server whose version
                // command already failed, is only logged as a warning.
                SQLScriptDebuggerCorePlugin.warning("Skip error message for old servers "
                        + "where event failed after term command sent");
            }
            else {
            	// Every other failure is shown to the user with the exception's display message.
            	internalRaiseError(Messages.SQLDBG_PROCEDURE_DEBUG_PROCEDURE_TITLE_XMSG, sqlScriptDebuggerException.getMessageToBeDisplay());
            }
            // The exception is thrown on every failure path, including the two branches that show
            // no dialog.
            throw sqlScriptDebuggerException;
        }
    }

    /**
     * This method executes a statement in order to exchange data between HANA
     * debugger server and debugger client (e.g. debugger commands, runtime
     * information, etc.).
     * 
     * @param packet
     *                the packet
     * @return the result value of {@code String}.
     * @throws SQLException
     */
    private String createStatement(String packet, boolean pendingEventFlag) throws SQLException {

        // Stays null when the chosen connection is not in the map, in which case createStatement
        // returns null.
        CallableStatement statement = null;

        // The lock covers only building the call text and preparing it; execution and reading the
        // result happen outside it, so two sends on one handler can run at the same time.
        synchronized (this) {
            // A packet P becomes "{ CALL SYS.DEBUG('[P]',?) }".
            packet = CALL_PROCEDURE_PREFIX + packet + CALL_PROCEDURE_SUFFIX;
            // The flag picks the event connection (key suffix 1) when true and the protocol
            // connection (key suffix 0) when false.
            if (pendingEventFlag) {
                if (connectionsMap.keySet().contains(
                        getSessionUUID() + Integer.parseInt(ConnectionType.EVENT.connection))) {
                    Connection eventConnection = connectionsMap.get(getSessionUUID()
                            + Integer.parseInt(ConnectionType.EVENT.connection));
                    statement = (CallableStatement) eventConnection.prepareCall(packet);
                }
                else {
                    SQLScriptDebuggerCorePlugin.debug("Failed to create statement, event connection is not connected");
                }
            }
            else {
                if (connectionsMap.keySet().contains(
                        getSessionUUID() + Integer.parseInt(ConnectionType.PROTOCOL.connection))) {
                    Connection protocolConnection = connectionsMap.get(getSessionUUID()
                            + Integer.parseInt(ConnectionType.PROTOCOL.connection));
                    statement = (CallableStatement) protocolConnection.prepareCall(packet);
                }
                else {
                    SQLScriptDebuggerCorePlugin.debug("Failed to create statement, protocol connection is not connected");
                }
            }
        }

        // The output value is read only after executeStatement has run, since getResult reads the
        // parameter the execution filled.
        String result = null;
        if (statement != null) {
            executeStatement(statement);
            result = getResult(statement);
        }

        return result;
    }

    /**
     * Execution of the statement without return value (i.e. the statement is a
     * procedure call).
     * 
     * @param statement
     *                the statement to execute {@code Statement}.
     * @throws SQLException
     */
    private static void executeStatement(CallableStatement statement) throws SQLException {
        // Registration of the OUTPUT parameter must happen before execute for getResult to read it
        // afterwards.
        try {
            // For callable statements the execute method is used rather than
            // executeQuery.
            statement.registerOutParameter(OUTPUT, Types.NCLOB);
            statement.execute();
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Error on execute statement: ", e);
            // The exception is logged here and then rethrown, so send also logs it and decides on
            // the dialog.
            throw e;
        }
    }

    /**
     * Retrieves the debugee connect Id, every session has its own unique id.
     *
     * @return the value of {@code int}.
     */
    @Override
    public int getDebugeeConnectionId() {
        // Looks up this session's procedure connection, the one the debugged procedure runs on,
        // whose server-side id is wanted.
        Connection procedureConnection = null;
        if (connectionsMap.keySet().contains(
                getSessionUUID() + Integer.parseInt(ConnectionType.PROCEDURE.connection))) {
            procedureConnection = connectionsMap.get(getSessionUUID()
                    + Integer.parseInt(ConnectionType.PROCEDURE.connection));
        }

        // Without a procedure connection the cached value is returned, which is 0 if no lookup has
        // succeeded yet.
        if (procedureConnection == null) {
            return debuggeeConnectionId;
        }

        Statement procedureStatement;
        try {
            // A value of 0 means not fetched yet, so the server is queried only once and later
            // calls return the cached id.
            if (debuggeeConnectionId == 0) {
                String connectionId = null;
                procedureStatement = procedureConnection.createStatement();
                // The result column is read by the text of the select expression held in CONN_ID.
                ResultSet resultSet = procedureStatement.executeQuery(QUERY_CONNECTION_ID);
                resultSet.next();
                connectionId = resultSet.getString(CONN_ID);
                // Any failure here, such as an empty result or text that is not an integer, lands
                // in the catch below and leaves the id at 0.
                debuggeeConnectionId = Integer.parseInt(connectionId);
            }
        } catch (Exception e) {
            // Catches Exception rather than SQLException, so parse and result-set errors are
            // logged too and never reach the caller.
            SQLScriptDebuggerCorePlugin.error("Get debuggee connection-id failed", e);
        }

        // Returns 0 when the id could not be read.
        return debuggeeConnectionId;
    }

    /**
     * Retrieves the result string value of the statement
     * 
     * @param statement
     *                {@code Statement}.
     */
    private static String getResult(CallableStatement statement) throws SQLException {
        // Returns the text of the OUTPUT parameter, or null for a null statement.
        String serverResponse = null;

        // createStatement only calls this with a non-null statement, so this check covers other
        // callers.
        if (statement == null) {
            return null;
        }

        // Reads the NCLOB output registered in executeStatement as a string.
        serverResponse = statement.getString(OUTPUT);

        return serverResponse;
    }

    /**
     * Retrieves the main (protocol) connection of the session.
     * 
     * @return the value of {@code Connection}.
     */
    public Connection getMainConnection() {
        // Returns null when startConnections has not stored a protocol connection for this
        // session.
        Connection protocolConnection = null;
        if (connectionsMap.keySet().contains(
                getSessionUUID() + Integer.parseInt(ConnectionType.PROTOCOL.connection))) {
            protocolConnection = connectionsMap.get(getSessionUUID()
                    + Integer.parseInt(ConnectionType.PROTOCOL.connection));
        }
        return protocolConnection;
    }

    /**
     * Returns true only when at least one row in PROCEDURES has this name; a count of zero shows a
     * dialog and returns false, and a missing connection or SQL error returns false without a
     * dialog.
     */
    private boolean canDebugProcedure(String procedureName) {
        String query = "";
        int resultCount = 0;
        try {
            // Only the name is matched, not the schema, so a procedure of that name in any schema
            // visible to the connection counts.
            query = "select count (*) AS rowcount from PROCEDURES where PROCEDURE_NAME = ?";

            Connection procedureConnection = null;
            if (connectionsMap.keySet().contains(
                    getSessionUUID() + Integer.parseInt(ConnectionType.PROCEDURE.connection))) {
                procedureConnection = connectionsMap.get(getSessionUUID()
                        + Integer.parseInt(ConnectionType.PROCEDURE.connection));
            }

            // Without a procedure connection the check fails silently.
            if (procedureConnection == null) {
                return false;
            }

            // The parameter is bound by index 1 to the single question mark in the query.
            PreparedStatement queryStatement = procedureConnection.prepareCall(query);
            queryStatement.setString(1, procedureName);
            ResultSet rs = queryStatement.executeQuery();
            rs.next();
            // The column is read through the alias given in the query.
            resultCount = rs.getInt("rowcount");

            // Any non-zero count, including duplicates across schemas, allows debugging.
            if (resultCount != 0) {
                return true;
            }
            // The dialog is modal and shown through syncExec, so this method waits until the user
            // closes it.
            internalRaiseError(Messages.SQLDBG_PROCEDURE_ISNT_ACTIVE_TITLE_XMSG, procedureName + " "
                    + Messages.SQLDBG_PROCEDURE_ISNT_ACTIVE_XMSG);
            rs.close();
            return false;

        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Check if procedure exists execution failed ", e);
            return false;
        }
    }

    /**
     * Builds the parenthesised argument list for the CALL and fills listPosition, mapPosDataTypeIN
     * and mapPosDataTypeINOUT from the PROCEDURE_PARAMETERS rows in POSITION order; it returns an
     * empty string when there is no procedure connection.
     */
    private String createParamString(String procedureName, String schemaName, ArrayList<String> listPosition) {
        String query = "";
        String params = "";
        try {
            // An empty schema name drops the SCHEMA_NAME filter, which also changes how the
            // question marks are bound below.
            if (schemaName.equalsIgnoreCase("")) {
                query = "select DATA_TYPE_NAME,PARAMETER_NAME,POSITION,PARAMETER_TYPE from PROCEDURE_PARAMETERS"
                        + " where (PARAMETER_TYPE = 'OUT' OR PARAMETER_TYPE = 'IN' OR PARAMETER_TYPE = 'INOUT') AND PROCEDURE_NAME = ? ORDER BY POSITION";
            }
            else {
                query = "select DATA_TYPE_NAME,PARAMETER_NAME,POSITION,PARAMETER_TYPE from PROCEDURE_PARAMETERS"
                        + " where (PARAMETER_TYPE = 'OUT' OR PARAMETER_TYPE = 'IN' OR PARAMETER_TYPE = 'INOUT') AND SCHEMA_NAME = ? AND PROCEDURE_NAME = ? ORDER BY POSITION";
            }
            Connection procedureConnection = null;
            if (connectionsMap.keySet().contains(
                    getSessionUUID() + Integer.parseInt(ConnectionType.PROCEDURE.connection))) {
                procedureConnection = connectionsMap.get(getSessionUUID()
                        + Integer.parseInt(ConnectionType.PROCEDURE.connection));
            }

            // When there is no connection, params stays "" and the CALL is built with no argument
            // list.
            if (procedureConnection != null) {
                PreparedStatement queryStatement = procedureConnection.prepareCall(query);
                // Mirrors the query choice above: one bound value without a schema, schema then
                // name with one.
                if (schemaName.equalsIgnoreCase("")) {
                    queryStatement.setString(1, procedureName);
                }
                else {
                    queryStatement.setString(1, schemaName);
                    queryStatement.setString(2, procedureName);
                }
                ResultSet rs = queryStatement.executeQuery();

                // A procedure with no matching rows still gets "()".
                params = "(";
                if (rs != null) {
                    // Each row adds one argument, and the commas keep arguments in the same order
                    // as the POSITION column.
                    while (rs.next()) {
                        // No comma precedes the first row, so three rows give "(a,b,c)".
                        if (!rs.isFirst()) {
                            params += ",";
                        }
                        // Positions are kept as text and serve as keys both here and in the
                        // configuration map.
                        String position = rs.getString("POSITION");
                        // Table-typed inputs cannot be bound through JDBC, so their configured
                        // value is written into the SQL text directly, while table-typed OUT
                        // parameters fall through to a question mark.
                        if (rs.getString("DATA_TYPE_NAME").equals("TABLE_TYPE")
                                && !rs.getString("PARAMETER_TYPE").equals("OUT")) {
                            // The value is taken from the configuration by position; for position
                            // "2" the text stored under key "2" is inserted as is.
                            params += sqlScriptDbgConfigParameters.getMapValue(position);
                        }
                        else {
                            // Every non-table argument and every OUT argument becomes a JDBC
                            // placeholder.
                            params += "?";
                            // IN and INOUT positions are kept for input binding, while OUT
                            // positions are recorded as "?" in listPosition.
                            if (!rs.getString("PARAMETER_TYPE").equals("OUT")) {
                                listPosition.add(position);
                                mapPosDataTypeIN.put(position, rs.getString("DATA_TYPE_NAME"));
                            }
                            else {
                                listPosition.add("?");
                            }
                        }
                        // OUT and INOUT positions are recorded for output registration, so an
                        // INOUT parameter appears in both maps.
                        if (rs.getString("PARAMETER_TYPE").equals("OUT")
                                || rs.getString("PARAMETER_TYPE").equals("INOUT")) {
                            mapPosDataTypeINOUT.put(position, rs.getString("DATA_TYPE_NAME"));
                        }
                    }
                }
                // Closed only after the loop; if a row read throws, the catch below logs the error
                // and returns whatever params held at that point.
                rs.close();

                // Closes the list, giving for example "(?,?)" for two scalar parameters.
                params += ")";
            }
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Get number of out paramaters execution failed ", e);
        }
        // Returns "" on an error raised before the opening parenthesis was written.
        return params;
    }

    /**
     * Can be called from any thread, because the dialog is opened on the SWT UI thread.
     */
    void internalRaiseError(final String title, final String message) {
        // syncExec makes the calling thread wait until the runnable has finished on the UI thread,
        // and the runnable waits until the modal dialog is closed.
        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
                // Uses the shell of the active workbench window as the parent of the dialog.
                Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
                MessageDialog.openError(shell, title, message);
            }
        });
    }

    /**
     * Sets input values on the statement using the numeric position as the JDBC parameter index,
     * which matches the question-mark order when no table-typed argument is inlined ahead of it.
     */
    private void addInputParameterValues(CallableStatement procedureStatement, Map<String, String> mapPosDataTypeIN) {

        String position;
        String value;
        String dataType;
        try {
            int i = 0;
            // Without configuration parameters nothing is bound.
            if (sqlScriptDbgConfigParameters != null && mapPosDataTypeIN != null) {
                for (Map.Entry<String, String> item : mapPosDataTypeIN.entrySet()) {
                    position = item.getKey();
                    dataType = item.getValue();
                    // Skips a key of "?", which is how OUT parameters are marked in listPosition.
                    if (!position.equals("?")) {
                        // A position with no configured value is left unbound.
                        value = sqlScriptDbgConfigParameters.getMapValue(position);
                        if (value != null) {
                            // Position "3" sets index 3 for the setter calls below.
                            if (isInteger(position))
                                i = Integer.parseInt(position);
                            // Only INTEGER parameters try numeric setters; every other data type
                            // is bound as a string.
                            if (dataType.equals("INTEGER")) {
                                if (isInteger(value)) {
                                    procedureStatement.setInt(i, Integer.parseInt(value));
                                }
                                else if (isFloat(value)) {
                                    // For value "3.5" isInteger is false and isFloat is true, so
                                    // setFloat is used; text that parses as no number at all falls
                                    // through to setString.
                                    procedureStatement.setFloat(i, Float.parseFloat(value));
                                }
                                else if (isDouble(value)) {
                                    procedureStatement.setDouble(i, Double.parseDouble(value));
                                }
                                else
                                    procedureStatement.setString(i, value);
                            }
                            else
                                procedureStatement.setString(i, value);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Debugger Add input parameters to query failed: " + e);
        }
    }

    /**
     * True when Integer.parseInt accepts the text, for example "12" or "-7", and false for "1.5",
     * for values beyond the int range, and for null, since parseInt throws NumberFormatException
     * on null.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    /**
     * True when Float.parseFloat accepts the text, so "1.5" and also "12" count as floats.
     */
    public static boolean isFloat(String s) {
        try {
            Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    /**
     * True when Double.parseDouble accepts the text, for example "1e10".
     */
    public static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    /**
     * Registers output types by numeric position for INTEGER, FLOAT and DOUBLE entries only;
     * entries of any other data type get no registration here.
     */
    private void registerOutParameter(CallableStatement procedureStatement, Map<String, String> mapPosDataTypeINOUT) {

        String position;
        String dataType;
        try {
            int i = 0;
            // Like the input side, this does nothing when no configuration parameters have been
            // set.
            if (sqlScriptDbgConfigParameters != null && mapPosDataTypeINOUT != null) {
                for (Map.Entry<String, String> item : mapPosDataTypeINOUT.entrySet()) {
                    position = item.getKey();
                    dataType = item.getValue();
                    if (isInteger(position))
                        i = Integer.parseInt(position);
                    // The type match is exact and case-sensitive on the DATA_TYPE_NAME text from
                    // PROCEDURE_PARAMETERS.
                    if (dataType.equals("INTEGER")) {
                        procedureStatement.registerOutParameter(i, Types.INTEGER);
                    }
                    else if (dataType.equals("FLOAT")) {
                        procedureStatement.registerOutParameter(i, Types.FLOAT);
                    }
                    else if (dataType.equals("DOUBLE")) {
                        procedureStatement.registerOutParameter(i, Types.DOUBLE);
                    }
                }
            }
        } catch (SQLException e) {
            SQLScriptDebuggerCorePlugin.error("Debugger Add input parameters to query failed: " + e);
        }
    }

    /**
     * Must be called before startConnections, which passes these parameters to the connector.
     */
    public void setConfigParameters(SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters) {
        this.sqlScriptDbgConfigParameters = sqlScriptDbgConfigParameters;
    }

    /**
     * Recorded for send, which stops showing event-failure dialogs after the term command on
     * servers where the version command failed.
     */
    @Override
    public void setTermCommandSent(boolean isSent) {
        isTermCommandSent = isSent;
    }

    /**
     * Returns the shared static map itself, not a copy, so changes made through it affect every
     * session.
     */
    public static ConcurrentMap<String, Connection> getConnectionsMap() {
        return connectionsMap;
    }

    /**
     * Replaces the map for all handler instances at once; connections held only in the old map are
     * no longer found by any handler.
     */
    public static void setConnectionsMap(ConcurrentMap<String, Connection> connectionsMap) {
        SQLScriptDbgJdbcHandler.connectionsMap = connectionsMap;
    }

    /**
     * This value is the prefix of every key this handler reads or writes in connectionsMap.
     */
    public String getSessionUUID() {
        return sessionUUID;
    }

    /**
     * Changing it after startConnections makes this handler look up different keys, so connections
     * stored under the old prefix are no longer found or closed by closeSessionConnections.
     */
    public void setSessionUUID(String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }

}
