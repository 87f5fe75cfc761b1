/*
 * Reads the network entries of SYS.M_HOST_INFORMATION and groups them by host into one
 * SAPSystemNetInfo per host. update clears the map, runs the query, and for each row fetches or
 * creates the entry for that host and passes the value to the setter that matches its key.
 * getNetInfos returns an array of the map's current values. When update ends with an empty map, it
 * returns an error status that carries ERR_NO_INFORMATION, even if the query itself had failed.
 */
package com.sap.ndb.studio.navigator.sql;

import com.sap.ndb.studio.datamodel.manager.SAPSystemNetInfo;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class NetInformationSQL {

    /**
     * Code carried by the error status that update returns when it collected no host entries.
     */
    public static int                 ERR_NO_INFORMATION = 1;

    /**
     * Keys are compared to the KEY column ignoring case. A row whose key matches none of these
     * still creates the host entry but sets nothing on it.
     */
    private static final String       KEY_NET_REALHOSTNAME      = "NET_REALHOSTNAME";
    private static final String       KEY_NET_IP_ADDRESSES      = "NET_IP_ADDRESSES";
    private static final String       KEY_NET_HOSTNAMES         = "NET_HOSTNAMES";
    private static final String       KEY_NET_PUBLICNAME        = "NET_PUBLICNAME";
    private static final String       KEY_NET_DOMAIN            = "NET_DOMAIN";

    /**
     * UPPER makes the filter ignore case. In LIKE the underscore matches any single character, so
     * the pattern accepts any NET-prefixed key with at least one more character.
     */
    private static final String       SQL_HOST_INFORMATION_NET = 
        "SELECT \"HOST\",\"KEY\",\"VALUE\" FROM SYS.M_HOST_INFORMATION WHERE UPPER(\"KEY\") LIKE 'NET_%'";

    private Connection  connection;
    /**
     * Keyed by the HOST column exactly as returned, so names that differ only in case get separate
     * entries.
     */
    private HashMap<String, SAPSystemNetInfo> netInfos = null;

    public NetInformationSQL (Connection connection) {
        this.connection = connection;
        this.netInfos = new HashMap<String, SAPSystemNetInfo> ();
    }

    public SAPSystemNetInfo[] getNetInfos() {
        // The order follows HashMap iteration, and a later update does not alter an array that was
        // already returned.
        return netInfos.values().toArray(new SAPSystemNetInfo[netInfos.size()]);
    }

    public IStatus update (IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        // Cleared first so that hosts from an earlier update never survive into this result.
        this.netInfos.clear();
        ResultSet rs = null;
        SQLExecutor sql = new SQLExecutor(connection, SQL_HOST_INFORMATION_NET);
        status = sql.execute(monitor);
        if (status.isOK()) {
            rs = sql.getResultSet();
            try {
                while (rs.next()) {
                    String host = rs.getString(1);
                    String key = rs.getString(2);
                    String value = rs.getString(3);
                    // One host has several rows, one per key, so its entry is created on the first
                    // row and filled in by the later ones.
                    SAPSystemNetInfo netInfo = netInfos.get(host);
                    if (netInfo == null) {
                        netInfo = new SAPSystemNetInfo(host);
                        netInfos.put(host, netInfo);
                    }
                    if (key.equalsIgnoreCase(KEY_NET_REALHOSTNAME)) {
                        netInfo.setNetRealHostName(value);
                    } else if (key.equalsIgnoreCase(KEY_NET_IP_ADDRESSES)) {
                        netInfo.setNetIPAddresses(value);
                    } else if (key.equalsIgnoreCase(KEY_NET_HOSTNAMES)) {
                        netInfo.setNetHostNames(value);
                    } else if (key.equalsIgnoreCase(KEY_NET_PUBLICNAME)) {
                        netInfo.setNetPublicName(value);
                    } else if (key.equalsIgnoreCase(KEY_NET_DOMAIN)) {
                        netInfo.setNetDomain(value);
                    }
                }
            } catch (SQLException e) {
                // Entries read before the failure stay in the map. If none were read, the
                // empty-map check below replaces this status.
                status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_HOST_INFORMATION_notr, e);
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
        // This check runs whether or not the query succeeded, so an empty result always turns into
        // this error.
        if (netInfos.size() == 0) {
            status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_NO_NET_INFO_AVAILABLE_xmsg, null, ERR_NO_INFORMATION);
        }
        return status;
    }

}
