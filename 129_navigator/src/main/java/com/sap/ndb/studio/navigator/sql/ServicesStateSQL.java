/*
 * Queries the database for service states and host roles, then derives a colour for each host and
 * one overall colour. update first runs with the standard column names and, on any status that is
 * not OK, runs again in alternate mode, where COORDINATOR_TYPE is read as DETAIL. A single-DB
 * system reads SYS.M_SERVICES. Any other type reads the hosts of PUBLIC.M_SERVICES and then their
 * activity and roles from PUBLIC.M_LANDSCAPE_HOST_CONFIGURATION. Each run rebuilds hostsState,
 * hostRoles, masterHost and the overall colour from scratch, and the getters only read these
 * fields, so getHosts and getHostRoles need update to have run first.
 */
package com.sap.ndb.studio.navigator.sql;

import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ServicesStateSQL {

    /**
     * Both the select list and the by-name reads of result columns come from these constants in
     * declaration order, so adding a constant changes the query.
     */
    private enum COLUMNS_SERVICES {
        HOST,
        PORT,
        SERVICE_NAME,
        ACTIVE_STATUS,
        PROCESS_ID,
        COORDINATOR_TYPE("DETAIL"),
        SQL_PORT;

        /**
         * Name used in place of the constant's own name in alternate mode. Only COORDINATOR_TYPE
         * sets one.
         */
        String alternateColumn = null;

        COLUMNS_SERVICES () {
            alternateColumn = null;
        }

        COLUMNS_SERVICES (String alternateColumn) {
            this.alternateColumn = alternateColumn;
        }

        /**
         * Example: false gives
         * "HOST","PORT","SERVICE_NAME","ACTIVE_STATUS","PROCESS_ID","COORDINATOR_TYPE","SQL_PORT".
         * True swaps the sixth name for "DETAIL". Quoting keeps each name's case as written.
         */
        public static String columnsForSQL (boolean alternate) {
            StringBuffer s = new StringBuffer();
            for (COLUMNS_SERVICES column: COLUMNS_SERVICES.values()) {
                if (s.length() > 0)
                    s.append(',');
                s.append("\"");
                if (alternate && column.alternateColumn != null) {
                    s.append(column.alternateColumn);
                } else {
                    s.append(column.name());
                }
                s.append("\"");
            }
            return s.toString();
        }

        /**
         * Reads use this with the same flag that built the select list, so each read names a
         * column that was actually selected.
         */
        public String name (boolean alternate) {
            if (alternate && alternateColumn != null)
                return alternateColumn;
            return name();
        }
    }

    /**
     * Code carried by the error status returned when a run registered no host.
     */
    public static int                  ERR_NO_INFORMATION = 1;

    private SAPSystemObject            sapSystemObject;
    private IJDBCConnectionProps       props;
    private Connection                 connection;
    private STATE_COLOR         servicesStateColor;
    /**
     * Keys are host names lowercased with the English locale, so lookups by host ignore case.
     */
    private HashMap<String, HostState> hostsState;
    /**
     * The first entry is always the CLIENT role for the connected host on the connection's SQL
     * port. Role rows from the query follow it.
     */
    private ArrayList<SAPSystemHost>   hostRoles;
    /**
     * Only the single-DB path sets this, to the first host seen with a MASTER coordinator. The
     * other path leaves it null.
     */
    private String                     masterHost;

    /**
     * Counts of rows by active status for one host, plus the colour derived from those counts.
     */
    private class HostState {
        STATE_COLOR servicesStateColor;
        int                  running;
        int                  starting;
        int                  stopped;
    }

    public ServicesStateSQL (SAPSystemObject sapSystemObject, IJDBCConnectionProps props, Connection connection) {
        this.sapSystemObject = sapSystemObject;
        this.props         = props;
        this.connection    = connection;
    }

    public String[] getHosts() {
        // Returns the lowercased keys in HashMap order.
        return this.hostsState.keySet().toArray(new String[this.hostsState.size()]);
    }

    public String getMasterHost() {
        return this.masterHost;
    }

    public STATE_COLOR getServicesStateColor(String host) {
        // A host that was not seen in the last run gets gray.
        HostState hostState = this.hostsState.get(host.toLowerCase(Locale.ENGLISH));
        if (hostState != null)
            return hostState.servicesStateColor;
        return STATE_COLOR.SAP_CONTROL_GRAY;
    }

    /**
     * Null until the first update has run.
     */
    public STATE_COLOR getServicesStateColor() {
        return this.servicesStateColor;
    }

    public SAPSystemHost[] getHostRoles() {
        return this.hostRoles.toArray(new SAPSystemHost[this.hostRoles.size()]);
    }

    /**
     * The retry follows any failure, not only a wrong column name. When both modes fail, the
     * queries run twice and the second status is returned.
     */
    public IStatus update (IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        status = update(false, monitor);
        if (!status.isOK()) {
            status = update(true, monitor); // retry with the alternate column names
        }
        return status;
    }

    /**
     * Only the SINGLE_DB type takes the first path. Every other type reads the landscape tables.
     */
    private IStatus update (boolean alternate, IProgressMonitor monitor) {
        if (sapSystemObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SINGLE_DB) {
            return updateSingleDB(alternate, monitor);
        } else {
            return updateMDCDB(alternate, monitor);
        }
    }

    private IStatus updateSingleDB (boolean alternate, IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        // State is reset before querying, so a failed run leaves gray, no hosts and only the
        // CLIENT role.
        this.servicesStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
        this.hostsState = new HashMap<String, HostState>();
        this.hostRoles = new ArrayList<SAPSystemHost>();
        this.hostRoles.add(new SAPSystemHost (sapSystemObject.getHostName(), sapSystemObject.getHostName(), SAPSystemHost.ROLE.CLIENT.name(), props.getSQLPort()));
        this.masterHost = null;
        ResultSet rs = null;
        // Example in standard mode: SELECT "HOST","PORT",...,"SQL_PORT" FROM SYS.M_SERVICES.
        String sqlSelectServices = 
            new StringBuilder("SELECT ").append(COLUMNS_SERVICES.columnsForSQL(alternate))
                .append(" FROM SYS.M_SERVICES").toString();
        SQLExecutor sql = new SQLExecutor(connection, sqlSelectServices);
        status = sql.execute(monitor);
        if (status.isOK()) {
            rs = sql.getResultSet();
            try {
                while (rs.next()) {
                    String host = rs.getString(COLUMNS_SERVICES.HOST.name(alternate));
                    String serviceName = rs.getString(COLUMNS_SERVICES.SERVICE_NAME.name(alternate));
                    String activeStatus = rs.getString(COLUMNS_SERVICES.ACTIVE_STATUS.name(alternate)).toUpperCase(Locale.ENGLISH); // YES, NO or STARTING
                    String detail = rs.getString(COLUMNS_SERVICES.COORDINATOR_TYPE.name(alternate)); // MASTER, SLAVE, STANDBY or empty
                    int sqlPort = rs.getInt(COLUMNS_SERVICES.SQL_PORT.name(alternate));
                    // The host name is normalised by checkHostname before it is lowercased into a
                    // key.
                    host = SAPSystemManager.checkHostname(host);
                    HostState hostState = this.hostsState.get(host.toLowerCase(Locale.ENGLISH));
                    if (hostState == null) {
                        hostState = new HostState();
                        this.hostsState.put(host.toLowerCase(Locale.ENGLISH), hostState);
                    }
                    // A status other than the three leaves every counter unchanged, but the host
                    // is still registered and so counts toward the size check below.
                    if (serviceName != null && activeStatus != null) {
                        if (activeStatus.equalsIgnoreCase("YES")) {
                            hostState.running++;
                        } else if (activeStatus.equalsIgnoreCase("STARTING")) {
                            hostState.starting++;
                        } else if (activeStatus.equalsIgnoreCase("NO")) {
                            hostState.stopped++;
                        }
                    }
                    // Roles come only from indexserver rows, or also from nameserver rows when the
                    // object is a system database. Other services only affect the counts.
                    if (   (serviceName != null && serviceName.equalsIgnoreCase("INDEXSERVER")) 
                        || (sapSystemObject.isSystemDB() && serviceName != null && serviceName.equalsIgnoreCase("NAMESERVER"))) {
                        String publicHost = sapSystemObject.getPublicHostName(host);
                        // Every MASTER row adds a role, but only the first becomes masterHost.
                        // Example: MASTER rows for hosts a then b give masterHost a and roles
                        // CLIENT, a, b. Detail values other than the three add no role.
                        if (detail.equalsIgnoreCase("MASTER")) {
                            if (this.masterHost == null) {
                                this.masterHost = host;
                                this.hostRoles.add(new SAPSystemHost(host, publicHost, detail, sqlPort));
                            } else {
                                this.hostRoles.add(new SAPSystemHost(host, publicHost, detail, sqlPort));
                            }
                        } else if (detail.equalsIgnoreCase("STANDBY")) {
                            this.hostRoles.add(new SAPSystemHost(host, publicHost, detail, sqlPort));
                        } else if (detail.equalsIgnoreCase("SLAVE")) {
                            this.hostRoles.add(new SAPSystemHost(host, publicHost, detail, sqlPort));
                        }
                    }
                }
                // Precedence: any stopped service gives red, otherwise any starting gives yellow,
                // otherwise any running gives green, else gray. Example: running 5, starting 1,
                // stopped 0 gives yellow.
                for (HostState hostState: this.hostsState.values()) {
                    hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
                    if (hostState.stopped > 0) {
                        hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_RED;
                    } else if (hostState.starting > 0) {
                        hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_YELLOW;
                    } else if (hostState.running > 0) {
                        hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_GREEN;
                    }
                }
                // The overall colour starts gray and takes any host colour with a larger enum
                // ordinal, so the result depends on the declaration order of STATE_COLOR.
                for (HostState hostState: this.hostsState.values()) {
                    if (hostState.servicesStateColor.ordinal() > this.servicesStateColor.ordinal())
                        this.servicesStateColor = hostState.servicesStateColor;
                }
                // A query that succeeds but returns no rows is still reported as an error.
                if (this.hostsState.size() == 0) {
                    status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_NO_SERVICES_INFO_AVAILABLE_xmsg, null, ERR_NO_INFORMATION);
                }
            } catch (SQLException e) {
                // Hosts and roles gathered before the failure are kept, but the overall colour
                // stays gray because the colour loops did not run.
                status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_SERVICES_INFORMATION_xmsg, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        NavigatorPlugin.getLogger().log("Error on close result set", e);
                    }
                }
            }
        }
        return status;
    }

    private IStatus updateMDCDB (boolean alternate, IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        // Holds host names from M_SERVICES, each stored as both key and value. Only landscape rows
        // whose host appears here change any state counts.
        HashMap<String, String> serviceHosts = new HashMap<String, String> ();
        this.servicesStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
        this.hostsState = new HashMap<String, HostState>();
        this.hostRoles = new ArrayList<SAPSystemHost>();
        this.hostRoles.add(new SAPSystemHost (sapSystemObject.getHostName(), sapSystemObject.getHostName(), SAPSystemHost.ROLE.CLIENT.name(), props.getSQLPort()));
        this.masterHost = null;
        ResultSet rs = null;
        // These queries use fixed, unquoted column names, so alternate mode does not change them.
        String sqlSelectServices = "select HOST from PUBLIC.M_SERVICES";
        String sqlSelectLandscapeHostConfiguration = "select HOST,NAMESERVER_CONFIG_ROLE,HOST_ACTIVE FROM PUBLIC.M_LANDSCAPE_HOST_CONFIGURATION";
        SQLExecutor sql = new SQLExecutor(connection, sqlSelectServices);
        status = sql.execute(monitor);
        if (status.isOK()) {
            rs = sql.getResultSet();
            try {
                while (rs.next()) {
                    String host = rs.getString("HOST");
                    serviceHosts.put(host, host);
                }
            } catch (SQLException e) {
                status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_SERVICES_INFORMATION_xmsg, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        NavigatorPlugin.getLogger().log("Error on close result set", e);
                    }
                }
            }
        }
        // This second query runs even if the first one failed, and its status replaces the earlier
        // one. In that case serviceHosts is empty, so no state is counted and the run ends with
        // the no-information error.
        sql = new SQLExecutor(connection, sqlSelectLandscapeHostConfiguration);
        status = sql.execute(monitor);
        if (status.isOK()) {
            rs = sql.getResultSet();
            try {
                while (rs.next()) {
                    // HOST has no alternate name, so this reads the HOST column in both modes.
                    String host = rs.getString(COLUMNS_SERVICES.HOST.name(alternate));
                    String hostRole = rs.getString("NAMESERVER_CONFIG_ROLE"); // e.g. MASTER 1
                    if (hostRole.startsWith("MASTER"))
                        hostRole = "MASTER"; // MASTER 1 => MASTER
                    String hostActive = rs.getString("HOST_ACTIVE"); // YES, NO or STARTING
                    host = SAPSystemManager.checkHostname(host);
                    // The lookup compares the checked name exactly, including case, with the raw
                    // names from the first query.
                    if (serviceHosts.get(host) != null) {
	                    HostState hostState = this.hostsState.get(host.toLowerCase(Locale.ENGLISH));
	                    if (hostState == null) {
	                        hostState = new HostState();
	                        this.hostsState.put(host.toLowerCase(Locale.ENGLISH), hostState);
	                    }
	                    // Each landscape row adds to at most one counter for its host.
	                    if (hostActive.equalsIgnoreCase("YES")) {
	                        hostState.running++;
	                    } else if (hostActive.equalsIgnoreCase("STARTING")) {
	                        hostState.starting++;
	                    } else if (hostActive.equalsIgnoreCase("NO")) {
	                        hostState.stopped++;
	                    }
                    }
                    // Every landscape row adds a role, even for a host missing from M_SERVICES.
                    // Its SQL port is recorded as 0.
                    String publicHost = sapSystemObject.getPublicHostName(host);
                    this.hostRoles.add(new SAPSystemHost(host, publicHost, hostRole, 0));
                }
                // Colour precedence is the same as in the single-DB path: stopped, then starting,
                // then running, else gray.
                for (HostState hostState: this.hostsState.values()) {
                    hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
                    if (hostState.stopped > 0) {
                        hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_RED;
                    } else if (hostState.starting > 0) {
                        hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_YELLOW;
                    } else if (hostState.running > 0) {
                        hostState.servicesStateColor = STATE_COLOR.SAP_CONTROL_GREEN;
                    }
                }
                // As above, the overall colour is the host colour with the highest ordinal,
                // starting from gray.
                for (HostState hostState: this.hostsState.values()) {
                    if (hostState.servicesStateColor.ordinal() > this.servicesStateColor.ordinal())
                        this.servicesStateColor = hostState.servicesStateColor;
                }
                // An empty result can also come from no host names matching between the two
                // queries.
                if (this.hostsState.size() == 0) {
                    status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_NO_SERVICES_INFO_AVAILABLE_xmsg, null, ERR_NO_INFORMATION);
                }
            } catch (SQLException e) {
                status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_SERVICES_INFORMATION_xmsg, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        NavigatorPlugin.getLogger().log("Error on close result set", e);
                    }
                }
            }
        }
        return status;
    }
}
