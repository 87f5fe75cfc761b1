package com.sap.ndb.planviz.common.util;

import com.sap.ndb.planviz.connection.IConnectionInfo;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Helper methods for obtaining database connections
 */
@SuppressWarnings("restriction")
public class ConnectionUtil {

    /**
     * Selects the host information row whose key is 'sid'; getDBInstanceName reads its 'value'
     * column as the system name.
     */
    public static final String HOST_INFO_QUERY = "SELECT * FROM M_HOST_INFORMATION WHERE KEY='sid'";

    /** Gets a database label corresponding to a given connection
     * @param connection
     * @param databaseType
     * @param databaseName
     * @return
     * @throws Exception
     */
    public static String getDBInstanceName(Connection connection, DATABASE_TYPE databaseType, String databaseName) throws Exception {
        // Stays null when connection is null or the query returns no row; only the first row is
        // used.
        String dbLabel = null;
        if (connection != null) {
            Statement statement = connection.createStatement();
            if (statement.execute(HOST_INFO_QUERY)) {
                //Use a ResultSet to get the data
                ResultSet rs = statement.getResultSet();
                if (rs.next()) {
                    String systemName = rs.getString("value");
                    dbLabel = getSystemDatabaseLabel(systemName, databaseType, databaseName);
                }
            }
        }
        return dbLabel;
    }

    /** Gets the label for the system and database type
     * @param systemName 
     * @param databaseType
     * @param databaseName
     * @return
     */
    private static String getSystemDatabaseLabel(String systemName, DATABASE_TYPE databaseType, String databaseName) {
        // With system name ABC: SYSTEM_DB gives its key followed by @ABC, SINGLE_DB gives just
        // ABC, and any other type gives databaseName@ABC. An empty label drops the @ separator.
        String databaseLabel = getDatabaseLabel(databaseType, databaseName);
        if (databaseLabel.length() > 0) {
            //Combine the database label and the system name
            databaseLabel += "@" + systemName;
        }
        else {
            //Without a database label only the system name is shown
            databaseLabel = systemName;
        }
        return databaseLabel;
    }

    /** Gets the label for the database type
     * @param databaseType
     * @param databaseName
     * @return
     */
    private static String getDatabaseLabel(DATABASE_TYPE databaseType, String databaseName) {
        // For types other than SYSTEM_DB and SINGLE_DB, databaseName must not be null, because the
        // caller calls length() on the result. A null databaseType throws NullPointerException in
        // the switch.
        switch (databaseType) {
            case SYSTEM_DB:
                return databaseType.key();
            case SINGLE_DB:
                return "";
            default:
                return databaseName;
        }
    }

    /** Gets the connection for given connection info
     * @param connectionInfo
     * @return
     * @throws Exception
     */
    public static Connection getConnection(IConnectionInfo connectionInfo) throws Exception {
        // getDatabaseType must return a DATABASE_TYPE, or the cast throws ClassCastException.
        return getConnection(connectionInfo.getHost(), connectionInfo.getPort(), connectionInfo.getUser(), connectionInfo.getPassword(),
                connectionInfo.getLocale(), (DATABASE_TYPE) connectionInfo.getDatabaseType(), connectionInfo.getDatabaseName());
    }

    /** Gets the connection for given connection data
     * @param hostName
     * @param port
     * @param username
     * @param password
     * @param locale
     * @param databaseType
     * @param databaseName
     * @return
     * @throws Exception
     */
    public static Connection getConnection(String hostName, String port, String username, String password, Locale locale, DATABASE_TYPE databaseType,
            String databaseName) throws Exception {
        // The connect command receives its parameters only through this map in event.data, so
        // these keys must match what its handler reads.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("host_name", hostName);
        paramMap.put("port", port);
        paramMap.put("user_name", username);
        paramMap.put("password", password);
        paramMap.put("locale", locale);
        paramMap.put("database_mode", databaseType);
        paramMap.put("database_name", databaseName);

        Event event = new Event();
        event.data = paramMap;
        // Needs a running workbench; PlatformUI.getWorkbench throws IllegalStateException
        // otherwise.
        IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);

        // Whatever the handler returns is cast to Connection, and a null result is passed straight
        // to the caller.
        Connection connection = (Connection) handlerService.executeCommand("com.sap.ndb.planviz.db.command.connect", event);

        return connection;
    }

    /** Gets a clone for a given connection 
     * @param srcConnection
     * @return
     * @throws Exception
     */
    public static Connection getClone(Connection srcConnection) throws Exception {
        // The source connection itself travels as event.data to the clone command.
        Event event = new Event();
        event.data = srcConnection;
        IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);

        Connection destinationConnection = (Connection) handlerService.executeCommand("pvcommand.cloneConnection", event);

        return destinationConnection;
    }
}
