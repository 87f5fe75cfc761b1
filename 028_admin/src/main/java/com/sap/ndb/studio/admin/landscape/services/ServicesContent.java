/*
 * Loads a system's services into a map of `ServicesValue` entries keyed by id, plus lists of host
 * names and service types. `update` first refreshes the HOSTS and HOST_INFO content. It then runs
 * one SQL select from `getSQLStatement` that joins `m_services` with service memory, service
 * statistics and heap-reset rows, and merges each row into the map. Afterwards it adds synthetic
 * entries: a statistics server derived from an indexserver on older setups, and a sapstartsrv
 * entry per known host unless the system is a user DB. Two feature flags, read once in the
 * constructor, decide which memory columns the query selects.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class ServicesContent extends AdminContent {

    /**
     * These table names serve both as FROM and join targets in the query and as qualifiers in the
     * `columnName` methods.
     */
    private static final String M_SERVICES = "m_services"; //$NON-NLS-1$
    private static final String M_SERVICE_STATISTICS = "m_service_statistics"; //$NON-NLS-1$
    private static final String M_SERVICE_MEMORY = "m_service_memory"; //$NON-NLS-1$
    private static final String M_HEAP_MEMORY_RESET = "m_heap_memory_reset"; //$NON-NLS-1$

    private static final String SERVICE_STATISTICS = "statisticsserver"; //$NON-NLS-1$
    private static final String SERVICE_INDEX = "indexserver"; //$NON-NLS-1$
    private static final String SERVICE_DAEMON = "daemon"; //$NON-NLS-1$
    public static final String SERVICE_SAPSTARTSRV = "sapstartsrv"; //$NON-NLS-1$

    public enum TYPE {
        SERVICES,
        CONFIGURATION,
        REORG,
        REPLICATIONSTATUS
    }

    public enum COLUMNS_HEAP_MEMORY_RESET {
        HOST,
        PORT,
        DEPTH,
        INCLUSIVE_PEAK_ALLOCATION_SIZE;

        /**
         * Builds a table-qualified, quoted column, e.g. DEPTH gives `m_heap_memory_reset."DEPTH"`.
         */
        public String columnName() {
            return MessageFormat.format("{0}.\"{1}\"", M_HEAP_MEMORY_RESET, this.name()); //$NON-NLS-1$
        }
    }

    /**
     * `getSQLStatement` appends every constant of this enum in declaration order, so reordering or
     * adding constants changes the select list.
     */
    public enum COLUMNS_SERVICES {
        HOST,
        PORT,
        SERVICE_NAME,
        ACTIVE_STATUS,
        PROCESS_ID,
        DETAIL,
        SQL_PORT;

        public String columnName() {
            return MessageFormat.format("{0}.\"{1}\"", M_SERVICES, this.name()); //$NON-NLS-1$
        }
    }

    public enum COLUMNS_SERVICES_STATISTICS {
        HOST,
        PORT,
        SERVICE_NAME,
        ACTIVE_STATUS,
        PROCESS_ID,
        DETAIL,
        START_TIME,
        PROCESS_CPU,
        TOTAL_CPU,
        PROCESS_PHYSICAL_MEMORY,
        PROCESS_MEMORY,
        TOTAL_MEMORY,
        AVAILABLE_MEMORY,
        PHYSICAL_MEMORY,
        REQUESTS_PER_SEC,
        RESPONSE_TIME,
        FINISHED_NON_INTERNAL_REQUEST_COUNT,
        ALL_FINISHED_REQUEST_COUNT,
        ACTIVE_REQUEST_COUNT,
        PENDING_REQUEST_COUNT;

        public String columnName() {
            return MessageFormat.format("{0}.\"{1}\"", M_SERVICE_STATISTICS, this.name()); //$NON-NLS-1$
        }
    }

    public enum COLUMNS_SERVICE_MEMORY {
        HOST,
        PORT,
        CODE_SIZE,
        STACK_SIZE,
        HEAP_MEMORY_ALLOCATED_SIZE,
        HEAP_MEMORY_USED_SIZE,
        SHARED_MEMORY_ALLOCATED_SIZE,
        SHARED_MEMORY_USED_SIZE,
        COMPACTORS_ALLOCATED_SIZE,
        COMPACTORS_FREEABLE_SIZE,
        ALLOCATION_LIMIT,
        EFFECTIVE_ALLOCATION_LIMIT,
        TOTAL_MEMORY_USED_SIZE;

        public String columnName() {
            return MessageFormat.format("{0}.\"{1}\"", M_SERVICE_MEMORY, this.name()); //$NON-NLS-1$
        }
    }

    /**
     * Holds the entries by `getId()`; each `update` empties it and rebuilds it from the query plus
     * the synthetic entries.
     */
    private HashMap<String, ServicesValue> map = new HashMap<String, ServicesValue>();
    /**
     * Neither `update` nor `clear` empties this list; a host is appended only the first time it is
     * seen, so hosts from earlier updates stay.
     */
    private ArrayList<String> listOfHosts = new ArrayList<String>();
    private ArrayList<String> listOfServiceTypes = new ArrayList<String>();
    /**
     * When set, the query selects the allocation limits, total used size and a peak value;
     * otherwise it computes the total in SQL.
     */
    private boolean supportsTotalMemoryInUse;

    /**
     * When set, no synthetic statistics server is created in `update`.
     */
    private boolean newStatServer;

    public ServicesContent(AdminContentManager adminContentManager) {
        super(adminContentManager);
        // The flags are fixed here, so a later change in active features does not alter the query
        // of this instance.
        doOptionsCheck();
    }

    /**
     * If there are no active features, both flags stay false: the query uses the computed-total
     * branch and a statistics server may be synthesized.
     */
    private final void doOptionsCheck() {
        if (this.getActiveFeatures() != null) {
            // presence check for the total memory used size column
            supportsTotalMemoryInUse = this.getActiveFeatures().contains(ActiveFeature.M_SERVICE_MEMORY_TOTAL_MEMORY_USED_SIZE.name());
            newStatServer = this.getActiveFeatures().contains(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name());
        }
    }

    /**
     * Only the map is emptied; the host and service-type lists keep their entries.
     */
    public void clear() {
        map.clear();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.ndb.studio.admin.AdminContent#update(org.eclipse.core.runtime.IProgressMonitor,
     * org.eclipse.ui.progress.IElementCollector)
     */
    public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
        // Each step below overwrites the status, so the value returned is that of the last step
        // that ran.
        status = Status.OK_STATUS;
        // Notify Listeners...
        notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, status);

        // Service types are rebuilt on every update, but `listOfHosts` is not cleared here.
        listOfServiceTypes.clear();
        map.clear();

        // Get the Hosts
        status = adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOSTS).update(monitor, null);

        // Host info is refreshed only if the hosts refresh succeeded; if either fails the SQL
        // query is skipped, yet the synthetic entries below are still computed from the map.
        if (status.isOK()) {
            status = adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOST_INFO).update(monitor, null);
        }

        if (status.isOK()) {
            ResultSet resultSet = null;
            SQLExecutor executor = new SQLExecutor(connection, getSQLStatement());
            status = executor.execute(monitor);
            if (status.isOK()) {
                resultSet = executor.getResultSet();
                try {
                    while (resultSet.next()) {
                        // A value is built from every row, but when the map already has that id
                        // the existing entry is kept and `setServicesValues` is applied to it
                        // again, so duplicate ids collapse into one entry.
                        ServicesValue newValue = new ServicesValue(this, resultSet);
                        ServicesValue value = map.get(newValue.getId());
                        if (value == null) {
                            value = newValue;
                            map.put(value.getId(), newValue);
                        }
                        value.setServicesValues(resultSet);

                        // daemon has no own memory/CPU values
                        if (value.getService().equalsIgnoreCase(SERVICE_DAEMON)) {
                            // The daemon shares the row layout, but its CPU and memory values are
                            // cleared.
                            value.clearCPUAndMemValues();
                        }
                        // Hostnames
                        if (!listOfHosts.contains(value.getHost())) {
                            listOfHosts.add(value.getHost());
                        }

                        // ServiceTypes
                        if (!listOfServiceTypes.contains(value.getService())) {
                            listOfServiceTypes.add(value.getService());
                        }
                    }
                } catch (SQLException e) {
                    // An `SQLException` turns the status into an error; rows read before the
                    // failure stay in the map.
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
                } finally {
                    // Closing happens in finally, and a failure while closing is only logged,
                    // leaving the status unchanged.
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

        /**
         * check if statistics server should be shown
         * - found in m_service table
         * - or manually added based on the indexserver
         */
        ServicesValue serviceValueStatistics = null;
        // The scan picks an indexserver only if there is a single host or its detail is MASTER,
        // e.g. on two hosts only the MASTER one qualifies; if several qualify, the last one the
        // HashMap yields wins.
        ServicesValue serviceValueIndex = null;

        // check first if statistics server is configured
        Iterator<ServicesValue> it = map.values().iterator();
        while (it.hasNext()) {
            ServicesValue serviceValue = it.next();
            if (serviceValue.getService().equalsIgnoreCase(SERVICE_STATISTICS)) {
                serviceValueStatistics = serviceValue;
                continue;
            }
            // get indexserver which is used to let statistics server work
            if (serviceValue.getService().equalsIgnoreCase(SERVICE_INDEX)) {
                if (listOfHosts.size() == 1 ||
                        serviceValue.getDetail().equalsIgnoreCase("MASTER")) {
                    serviceValueIndex = serviceValue;
                }
            }
        }

        // if older configuration: create statistics server
        if (!newStatServer && serviceValueStatistics == null && serviceValueIndex != null) {

            // The statistics server is derived from the indexserver's host and ports plus two,
            // inactive, e.g. indexserver port 30003 and SQL port 30015 give 30005 and 30017.
            serviceValueStatistics = new ServicesValue(this, serviceValueIndex.getHost(),
                            serviceValueIndex.getPort() + 2/* port -> statserver */,
                            serviceValueIndex.getSQLPort() + 2 /* sqlport -> sqlstatserver */,
                            SERVICE_STATISTICS, serviceValueIndex.getDetail(), 0L,
                            ServicesValue.ACTIVE.NO);
            map.put(serviceValueStatistics.getId(), serviceValueStatistics);

            // statistics server not listed: issue warning to configure statistics_server manually
            if (!listOfServiceTypes.contains(serviceValueStatistics.getService())) {
                // This synthetic entry's type is never added to `listOfServiceTypes`, so the
                // warning is logged whenever no queried row was a statistics server.
                AdminPlugin.getLogger().log(Messages.STAT_SERVER_WARNING_CONFIG_XMSG);
            }
        }

        // if not running in user db: add SAPStartSrv for connections
        SAPSystemManager sapSysOMgr = SAPSystemManager.getInstance();
        SAPSystemObject sapSystem = sapSysOMgr.getSAPSystem(getSAPSystem().getName());

        // Every database type except USER_DB gets sapstartsrv entries.
        if (sapSystem.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB) {
            Iterator<String> hostsIt = listOfHosts.iterator();
            while (hostsIt.hasNext()) {
                String hostname = hostsIt.next();
                SAPInstanceObject sapHost = sapSystem.getInstanceByHostname(hostname);
                // Hosts with no matching instance get no entry; the others get port and SQL port
                // -1, empty detail, and a YES or NO status depending on whether SAPControl is
                // possible.
                if (sapHost != null) {
                    // check if sapstartsrv is possible ...
                    ServicesValue service_SAPControl = new ServicesValue(this, hostname,
                            -1, -1, ServicesContent.SERVICE_SAPSTARTSRV,
                            "", -1L, sapHost.isSAPControlPossible() ? ServicesValue.ACTIVE.YES //$NON-NLS-1$
                                    : ServicesValue.ACTIVE.NO);
                    map.put(service_SAPControl.getId(), service_SAPControl);

                    // Unlike the synthetic statistics server, the sapstartsrv type is added to the
                    // service types.
                    if (!listOfServiceTypes.contains(service_SAPControl.getService())) {
                        listOfServiceTypes.add(service_SAPControl.getService());
                    }
                }
            }
        }

        // Set result complete
        stale = false;
        // Notify Listeners...
        notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
        // `stale` is reset even when a step failed, so viewers read whatever the map holds next to
        // the error status.
        return status;

    }

    /**
     * Returns all values
     *
     * @return
     */
    public Collection<ServicesValue> getValues() {
        // This is the map's live view, so a caller holding it sees the next update clear and
        // refill it.
        return map.values();
    }

    /**
     *
     * @return String
     */
    private String getSQLStatement() {
        // Builds one select: all `m_services` columns, then chosen statistics and memory columns,
        // so duplicate host, port and name columns of the joined tables are not repeated.
        StringBuffer s = new StringBuffer();

        s.append("select "); //$NON-NLS-1$

        // Each services column is followed by a comma because the statistics columns come next.
        for (COLUMNS_SERVICES column : COLUMNS_SERVICES.values()) {
            s.append(column.columnName());
            s.append(',');
        }
        s.append(COLUMNS_SERVICES_STATISTICS.START_TIME.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.PROCESS_CPU.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.TOTAL_CPU.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.PROCESS_MEMORY.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.PROCESS_PHYSICAL_MEMORY.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.TOTAL_MEMORY.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.AVAILABLE_MEMORY.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.PHYSICAL_MEMORY.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.REQUESTS_PER_SEC.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.RESPONSE_TIME.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.FINISHED_NON_INTERNAL_REQUEST_COUNT.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.ALL_FINISHED_REQUEST_COUNT.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.ACTIVE_REQUEST_COUNT.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICES_STATISTICS.PENDING_REQUEST_COUNT.columnName());

        s.append(',');

        s.append(COLUMNS_SERVICE_MEMORY.CODE_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.STACK_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.HEAP_MEMORY_ALLOCATED_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.HEAP_MEMORY_USED_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.SHARED_MEMORY_ALLOCATED_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.SHARED_MEMORY_USED_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.COMPACTORS_ALLOCATED_SIZE.columnName());
        s.append(',');
        s.append(COLUMNS_SERVICE_MEMORY.COMPACTORS_FREEABLE_SIZE.columnName());
        // added reset temporary inclusive_peak_allocation_size Value into select statement
        if (supportsTotalMemoryInUse) {
            s.append(',');
            s.append(COLUMNS_SERVICE_MEMORY.ALLOCATION_LIMIT.columnName());
            s.append(',');
            s.append(COLUMNS_SERVICE_MEMORY.EFFECTIVE_ALLOCATION_LIMIT.columnName());
            s.append(',');
            s.append(COLUMNS_SERVICE_MEMORY.TOTAL_MEMORY_USED_SIZE.columnName());
            s.append(',');
            // peak total, falling back to the total memory used size
            s.append("ifnull ("); //$NON-NLS-1$
            s.append(COLUMNS_HEAP_MEMORY_RESET.INCLUSIVE_PEAK_ALLOCATION_SIZE.columnName());
            s.append('+');
            s.append(COLUMNS_SERVICE_MEMORY.CODE_SIZE.columnName());
            s.append('+');
            s.append(COLUMNS_SERVICE_MEMORY.SHARED_MEMORY_ALLOCATED_SIZE.columnName());
            s.append(',');
            s.append(COLUMNS_SERVICE_MEMORY.TOTAL_MEMORY_USED_SIZE.columnName());
            s.append(')');
            s.append(" as \"INCLUSIVE_PEAK_ALLOCATION_SIZE\""); //$NON-NLS-1$
        } else {
            // for older databases calculate values in sql statement
            s.append(',');
            // Older databases get total used as shared allocated plus heap used plus code, e.g.
            // 20+50+10 is 80, aliased with the bare TOTAL_MEMORY_USED_SIZE name because `name()`
            // has no table qualifier.
            s.append(COLUMNS_SERVICE_MEMORY.SHARED_MEMORY_ALLOCATED_SIZE.columnName() + "+" + //$NON-NLS-1$
                    COLUMNS_SERVICE_MEMORY.HEAP_MEMORY_USED_SIZE.columnName() + "+" + //$NON-NLS-1$
                    COLUMNS_SERVICE_MEMORY.CODE_SIZE.columnName() + " " + //$NON-NLS-1$
                    COLUMNS_SERVICE_MEMORY.TOTAL_MEMORY_USED_SIZE.name());
        }

        s.append(" from "); //$NON-NLS-1$
        s.append(M_SERVICES);
        // Left outer joins keep every `m_services` row even with no matching memory or statistics
        // row; those columns are then null.
        s.append(" left outer join "); //$NON-NLS-1$
        s.append(M_SERVICE_MEMORY);
        s.append(" on ("); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES.HOST.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICE_MEMORY.HOST.columnName());
        s.append(" AND "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES.PORT.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICE_MEMORY.PORT.columnName());
        s.append(")"); //$NON-NLS-1$

        s.append(" left outer join "); //$NON-NLS-1$
        s.append(M_SERVICE_STATISTICS);
        s.append(" on ("); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES.HOST.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES_STATISTICS.HOST.columnName());
        s.append(" AND "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES.PORT.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES_STATISTICS.PORT.columnName());
        s.append(")"); //$NON-NLS-1$

        // left outer join for inclusive_peak_allocation_size column
        s.append(" left outer join "); //$NON-NLS-1$
        // Only heap-reset rows with DEPTH 0 are joined, so rows at other depths do not add extra
        // result rows per service.
        s.append(M_HEAP_MEMORY_RESET);
        s.append(" on ("); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES.HOST.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append(COLUMNS_HEAP_MEMORY_RESET.HOST.columnName());
        s.append(" AND "); //$NON-NLS-1$
        s.append(COLUMNS_SERVICES.PORT.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append(COLUMNS_HEAP_MEMORY_RESET.PORT.columnName());
        s.append(" AND "); //$NON-NLS-1$
        s.append(COLUMNS_HEAP_MEMORY_RESET.DEPTH.columnName());
        s.append(" = "); //$NON-NLS-1$
        s.append("0"); //$NON-NLS-1$
        s.append(")"); //$NON-NLS-1$

        return s.toString();
    }

    public String[] getHosts() {
        // Returns a copy in first-seen order, so changing the array does not touch the list.
        return listOfHosts.toArray(new String[listOfHosts.size()]);
    }

    public String[] getServiceTypes() {
        return listOfServiceTypes.toArray(new String[listOfServiceTypes.size()]);
    }

    public boolean getSupportsTotalMemoryInUse() {
        return supportsTotalMemoryInUse;
    }
}
