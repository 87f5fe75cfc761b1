/*
 * Builds the rows of a monitoring overview page from SQL queries against the database's system
 * views, sorting them into six groups: general information, recent alerts, disk usage, used
 * memory, resident memory and CPU. update() does the work. It sets up the group tables on first
 * use and counts the hosts. It then loads the engine model under a shared lock to count disk-full
 * events, and clears and refills each group in turn, picking query variants by the feature flags
 * that doOptionsCheck() sets at construction. Readers use the group accessors after update() has
 * filled map, and listeners get an UPDATE_CONTENT event.
 */
package com.sap.ndb.studio.admin.overview;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.configuration.ThresholdContent;
import com.sap.ndb.studio.admin.alert.configuration.ThresholdElement;
import com.sap.ndb.studio.admin.alert.model.AlertCheck;
import com.sap.ndb.studio.admin.alert.provider.StatisticInfoContentProvider;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.system.DBEventState;
import com.sap.ndb.studio.admin.model.system.DBEventType;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.statserver.StatServerContent;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.ModelUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemMessage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Relies on members declared in AdminContent rather than here: connection for SQL, adminConnection
 * and adminContentManager for related content, the stale flag, a status field assigned by the
 * private check methods, getActiveFeatures(), getEngine() and notifyListeners(). One instance
 * keeps its group lists between updates and rewrites them in place, so arrays returned by
 * getListOfValues are snapshots of a list at the time of the call.
 */
public class HANAOverviewContent extends AdminContent
{
    // IDs for groups of message-IDs for various metrics 
    public final static String HANA_GROUP_GENERAL_SYSTEM_INFO = "General System Information"; //$NON-NLS-1$
    /**
     * Group IDs are plain keys into listOfGroups, groupMap and map. The text a user sees comes
     * from groupMap, filled from Messages in update(), so changing one of these strings changes
     * only lookups, not the displayed title.
     */
    public final static String HANA_GROUP_RECENT_WARNINGS = "Recent Warnings"; //$NON-NLS-1$
    public final static String HANA_GROUP_DATA = "Global and Database Data"; //$NON-NLS-1$
    public final static String HANA_GROUP_MEMORY = "Database Memory"; //$NON-NLS-1$
    public final static String HANA_GROUP_RESIDENT_MEMORY = "Resident Memory"; //$NON-NLS-1$
    public final static String HANA_GROUP_CPU = "Global and Database CPU"; //$NON-NLS-1$

    //one GB
    private static long ONE_GB = 1073741824l;
    /**
     * Feature flags read from the active feature list by doOptionsCheck() in the constructors;
     * they stay false when that list is null. In update() they pick the memory query in strict
     * precedence: supportInstanceTotalMemoryPeakUsedSize first, then
     * supportsHostTotalMemoryUsedSize, then supportsServiceMemoryotalMemoryUsedSize, and last the
     * fallback without an allocation limit.
     */
    private boolean supportsHostTotalMemoryUsedSize = false;
    private boolean supportsServiceMemoryotalMemoryUsedSize = false;
    /**
     * Besides topping the memory-query precedence, this flag alone switches the disk,
     * resident-memory, CPU-count and CPU-usage queries to the variants that exclude standby hosts
     * by their actual landscape roles instead of by the index server's coordinator type.
     */
    private boolean supportInstanceTotalMemoryPeakUsedSize = false;

    // list of the IDs for all groups currently used 
    private ArrayList<String> listOfGroups = new ArrayList<String>();
    // mapping between group IDs and group names
    private HashMap<String, String> groupMap = new HashMap<String, String>();
    // mapping between group IDs and values for the various metrics
    private HashMap<String, ArrayList<OverviewRow>> map = new HashMap<String, ArrayList<OverviewRow>>();

    // some SQL statements
    private static final String SQL_FOR_START_TIME = "select MIN(start_time), MAX(start_time) from sys.m_service_statistics" ; //$NON-NLS-1$

    /**
     * Returns key/value pairs from the host information of the master name server's host. Keys are
     * upper-cased so update() can compare them with upper-case literals such as OS_NAME and
     * BUILD_VERSION, and MAX(HOST) reduces the subquery to one host even if several rows match.
     */
    private static final String SQL_FOR_PLATFORM_AND_VERSION = 
        "select UPPER(KEY), VALUE  from sys.m_host_information  where HOST =  (select MAX(HOST) from sys.m_services where UPPER(SERVICE_NAME) = 'NAMESERVER' and UPPER(COORDINATOR_TYPE) = 'MASTER') " ; //$NON-NLS-1$

    /**
     * Counts distinct hosts running any service; update() treats a count above one as a
     * distributed system, so one host with several services still counts as a single host.
     */
    private static final String SQL_FOR_DISTRIBUTION_STATE = "select count(distinct(HOST)) from sys.m_services" ; //$NON-NLS-1$

    /**
     * Counts trace files whose name contains CRASHDUMP, compared case-insensitively; only
     * numerofDumps() runs this query.
     */
    private static final String SQL_FOR_DUMP_COUNT =    
        "select count(*) from PUBLIC.M_TRACEFILES where upper(file_name) like '%CRASHDUMP%'" ; //$NON-NLS-1$ 

    /**
     * Built once when the class is loaded, so the statistics schema name is taken from AdminPlugin
     * at that moment and is not re-read on each update. It fetches the rating of each current
     * alert rated 2 or higher, which update() buckets as high (4 and 5), medium (3) and low (2).
     */
    private static final String SQL_FOR_RECENT_WARNINGS = new StringBuilder(
            "select ALERT_RATING from  ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_CURRENT_ALERTS"). //$NON-NLS-1$ //$NON-NLS-2$
            append(" where ALERT_RATING >= 2").toString(); //$NON-NLS-1$

    // disk usage, standby index servers taken from the services
    private static final String SQL_FOR_DISK_USAGE =
        "select * from ( (select  v1.host, 0 usage_type, d.total_size total_size, sum(v2.data_size) size, d.path, d.device_id, d.used_size " + //$NON-NLS-1$ 
        " from \"SYS\".\"M_VOLUMES\" as v1 join \"SYS\".\"M_VOLUME_SIZES\" as v2 on v1.volume_id = v2.volume_id " + //$NON-NLS-1$
        " right outer join \"SYS\".\"M_DISKS\" as d on d.disk_id = v2.disk_id " + //$NON-NLS-1$
        " where d.usage_type in ('DATA', 'DATA+LOG', 'DATA_ES', 'DATA_ETS') " + //$NON-NLS-1$
        " group by v1.host, d.total_size, d.device_id, d.path, d.used_size ) " + //$NON-NLS-1$
        " union all " + //$NON-NLS-1$
        "(select  v1.host, 1 usage_type, d.total_size total_size, sum(v2.log_size) size, d.path, d.device_id, d.used_size " + //$NON-NLS-1$ 
        " from \"SYS\".\"M_VOLUMES\" as v1 join \"SYS\".\"M_VOLUME_SIZES\" as v2 on v1.volume_id = v2.volume_id " + //$NON-NLS-1$
        " right outer join \"SYS\".\"M_DISKS\" as d on d.disk_id = v2.disk_id " + //$NON-NLS-1$
        " where d.usage_type in ('LOG', 'DATA+LOG', 'LOG_ES', 'LOG_ETS') " + //$NON-NLS-1$
        " group by v1.host, d.total_size, d.device_id, d.path, d.used_size ) " + //$NON-NLS-1$
        " union all " + //$NON-NLS-1$
        "( select  d.host, 2 usage_type, d.total_size, sum(t.file_size) size, d.path, d.device_id, d.used_size " + //$NON-NLS-1$
        " from \"SYS\".\"M_TRACEFILES\" as t " + //$NON-NLS-1$
        " right outer join \"SYS\".\"M_DISKS\" as d on d.host = t.host " + //$NON-NLS-1$
        "join \"SYS\".\"M_SERVICES\" as s on d.host = s.host " + //$NON-NLS-1$
        " where UPPER(s.SERVICE_NAME) = 'INDEXSERVER' " + //$NON-NLS-1$
        "and UPPER(s.COORDINATOR_TYPE) <> 'STANDBY' " + //$NON-NLS-1$
        " and d.usage_type like '%TRACE%' " + //$NON-NLS-1$
        " group by d.host, d.usage_type, d.total_size, d.device_id, d.path, d.used_size) ) " + //$NON-NLS-1$
        " order by usage_type, device_id, host "; //$NON-NLS-1$  

    // disk usage, standby hosts taken from the landscape host configuration
    private static final String SQL_FOR_DISK_USAGE_STANDBY =
        "select * from ( (select  v1.host, 0 usage_type, d.total_size total_size, sum(v2.data_size) size, d.path, d.device_id, d.used_size " + //$NON-NLS-1$
        " from \"SYS\".\"M_VOLUMES\" as v1 join \"SYS\".\"M_VOLUME_SIZES\" as v2 on v1.volume_id = v2.volume_id " + //$NON-NLS-1$
        " right outer join \"SYS\".\"M_DISKS\" as d on d.disk_id = v2.disk_id " + //$NON-NLS-1$
        " where d.usage_type in ('DATA', 'DATA+LOG', 'DATA_ES', 'DATA_ETS') " + //$NON-NLS-1$
        " group by v1.host, d.total_size, d.device_id, d.path, d.used_size ) " + //$NON-NLS-1$
        " union all " + //$NON-NLS-1$
        "(select  v1.host, 1 usage_type, d.total_size total_size, sum(v2.log_size) size, d.path, d.device_id, d.used_size " + //$NON-NLS-1$
        " from \"SYS\".\"M_VOLUMES\" as v1 join \"SYS\".\"M_VOLUME_SIZES\" as v2 on v1.volume_id = v2.volume_id " + //$NON-NLS-1$
        " right outer join \"SYS\".\"M_DISKS\" as d on d.disk_id = v2.disk_id " + //$NON-NLS-1$
        " where d.usage_type in ('LOG', 'DATA+LOG', 'LOG_ES', 'LOG_ETS') " + //$NON-NLS-1$
        " group by v1.host, d.total_size, d.device_id, d.path, d.used_size ) " + //$NON-NLS-1$
        " union all " + //$NON-NLS-1$
        "( select  d.host, 2 usage_type, d.total_size, sum(t.file_size) size, d.path, d.device_id, d.used_size " + //$NON-NLS-1$
        " from \"SYS\".\"M_TRACEFILES\" as t " + //$NON-NLS-1$
        " right outer join \"SYS\".\"M_DISKS\" as d on d.host = t.host " + //$NON-NLS-1$
        "join \"SYS\".\"M_LANDSCAPE_HOST_CONFIGURATION\" as s on d.host = s.host " + //$NON-NLS-1$
        " where UPPER(s.host_actual_roles) not like '%STANDBY%' and d.usage_type like '%TRACE%' " + //$NON-NLS-1$
        " group by d.host, d.usage_type, d.total_size, d.device_id, d.path, d.used_size) ) " + //$NON-NLS-1$
        " order by usage_type, device_id, host "; //$NON-NLS-1$


    // fallback without allocation limit and peak
    private static final String SQL_FOR_MEMORY_USAGE =
        "select m1.HOST, (m2.FREE_PHYSICAL_MEMORY+m2.USED_PHYSICAL_MEMORY),sum(m1.CODE_SIZE+m1.SHARED_MEMORY_ALLOCATED_SIZE+m1.HEAP_MEMORY_USED_SIZE) TOTAL_MEMORY_USED_SIZE from SYS.M_SERVICE_MEMORY m1, SYS.M_HOST_RESOURCE_UTILIZATION m2, sys.m_services s where m1.host = m2.host and m1.host = s.host and UPPER(s.SERVICE_NAME) = 'INDEXSERVER' and UPPER(s.COORDINATOR_TYPE) <> 'STANDBY' group by m1.host,(m2.FREE_PHYSICAL_MEMORY+m2.USED_PHYSICAL_MEMORY)"; //$NON-NLS-1$ 

    // peak used size from the service memory
    private static final String SQL_FOR_MEMORY_USAGE_NEWER = "select m1.HOST as HOST, m2.ALLOCATION_LIMIT as ALLOCATION_LIMIT, sum(m1.TOTAL_MEMORY_USED_SIZE) as TOTAL_MEMORY_USED_SIZE,sum(ifnull (m3.INCLUSIVE_PEAK_ALLOCATION_SIZE + m1.CODE_SIZE + m1.SHARED_MEMORY_ALLOCATED_SIZE, m1.TOTAL_MEMORY_USED_SIZE)) as PEAK from SYS.M_SERVICE_MEMORY m1 left outer join (select HOST, PORT, INCLUSIVE_PEAK_ALLOCATION_SIZE from SYS.M_HEAP_MEMORY_RESET where DEPTH = 0 ) as m3 on m1.HOST = m3.HOST and m1.PORT = m3.PORT," + //$NON-NLS-1$
        "SYS.M_HOST_RESOURCE_UTILIZATION m2, sys.m_services s where m1.host = m2.host and m1.host = s.host and UPPER(s.SERVICE_NAME) = 'INDEXSERVER' and UPPER(s.COORDINATOR_TYPE) <> 'STANDBY' group by m1.host, m2.ALLOCATION_LIMIT"; //$NON-NLS-1$

    // peak used size based on the host memory
    private static final String SQL_FOR_MEMORY_USAGE_NEWER_HOST = "select m1.HOST as HOST, m1.ALLOCATION_LIMIT as ALLOCATION_LIMIT, m1.INSTANCE_TOTAL_MEMORY_USED_SIZE as TOTAL_MEMORY_USED_SIZE, b1.PEAK+m1.INSTANCE_CODE_SIZE+ m1.INSTANCE_SHARED_MEMORY_ALLOCATED_SIZE  as PEAK from SYS.M_HOST_RESOURCE_UTILIZATION m1 " +  //$NON-NLS-1$
        " join (select a2.HOST as HOST, sum(ifnull (a1.INCLUSIVE_PEAK_ALLOCATION_SIZE,\t a2.HEAP_MEMORY_USED_SIZE)) as PEAK from SYS.M_SERVICE_MEMORY a2 " + //$NON-NLS-1$
        " left outer join (select HOST, PORT, INCLUSIVE_PEAK_ALLOCATION_SIZE from SYS.M_HEAP_MEMORY_RESET " + //$NON-NLS-1$
        " where DEPTH = 0 ) as a1 on a2.HOST = a1.HOST and a2.PORT = a1.PORT group by a2.HOST) as b1 on m1.HOST = b1.HOST " + //$NON-NLS-1$
        " join sys.m_services as s on m1.host = s.host where UPPER(s.SERVICE_NAME) = 'INDEXSERVER' and UPPER(s.COORDINATOR_TYPE) <> 'STANDBY' "; //$NON-NLS-1$

    // peak used size from the host resource utilization
    private static final String SQL_FOR_MEMORY_USAGE_WITH_NEW_PEAK_USED_SIZE = "select m1.HOST as HOST, m1.ALLOCATION_LIMIT as ALLOCATION_LIMIT, m1.INSTANCE_TOTAL_MEMORY_USED_SIZE as TOTAL_MEMORY_USED_SIZE, " + //$NON-NLS-1$
        "m1.INSTANCE_TOTAL_MEMORY_PEAK_USED_SIZE as PEAK from SYS.M_HOST_RESOURCE_UTILIZATION m1  join sys.m_landscape_host_configuration as s on m1.host = s.host where UPPER(s.host_actual_roles) not like '%STANDBY%'"; //$NON-NLS-1$

    /**
     * Per-host resident-memory figures. T1 supplies free and used physical memory, T2 sums
     * physical and shared memory of all services on the host, and the third column adds shared
     * memory to used physical memory. The join to T3 keeps only hosts with an index server that is
     * not a standby.
     */
    private static final String SQL_FOR_MEMORY_USAGE_RESIDENT = "select T1.HOST,T1.FREE_PHYSICAL_MEMORY,T1.USED_PHYSICAL_MEMORY+ T2.SHARED_MEMORY_ALLOCATED_SIZE,T2.PHYSICAL_MEMORY_SIZE," + //$NON-NLS-1$
        "T1.FREE_PHYSICAL_MEMORY+T1.USED_PHYSICAL_MEMORY from M_HOST_RESOURCE_UTILIZATION as T1 join (select M_SERVICE_MEMORY.HOST, sum(M_SERVICE_MEMORY.PHYSICAL_MEMORY_SIZE) as PHYSICAL_MEMORY_SIZE," + //$NON-NLS-1$ 
        "sum(M_SERVICE_MEMORY.SHARED_MEMORY_ALLOCATED_SIZE) as SHARED_MEMORY_ALLOCATED_SIZE from SYS.M_SERVICE_MEMORY group by M_SERVICE_MEMORY.HOST) as T2 on T2.HOST = T1.HOST " + //$NON-NLS-1$
        "join sys.m_services as T3 on T1.host = T3.host where UPPER(T3.SERVICE_NAME) = 'INDEXSERVER' and UPPER(T3.COORDINATOR_TYPE) <> 'STANDBY'"; //$NON-NLS-1$

    // resident memory, standby hosts taken from the landscape host configuration
    private static final String SQL_FOR_MEMORY_USAGE_RESIDENT_STANDBY = "select T1.HOST,T1.FREE_PHYSICAL_MEMORY,T1.USED_PHYSICAL_MEMORY+ T2.SHARED_MEMORY_ALLOCATED_SIZE,T2.PHYSICAL_MEMORY_SIZE," + //$NON-NLS-1$
        "T1.FREE_PHYSICAL_MEMORY+T1.USED_PHYSICAL_MEMORY from M_HOST_RESOURCE_UTILIZATION as T1 join (select M_SERVICE_MEMORY.HOST, sum(M_SERVICE_MEMORY.PHYSICAL_MEMORY_SIZE) as PHYSICAL_MEMORY_SIZE," + //$NON-NLS-1$ 
        "sum(M_SERVICE_MEMORY.SHARED_MEMORY_ALLOCATED_SIZE) as SHARED_MEMORY_ALLOCATED_SIZE from SYS.M_SERVICE_MEMORY group by M_SERVICE_MEMORY.HOST) as T2 on T2.HOST = T1.HOST " + //$NON-NLS-1$
        "join sys.m_landscape_host_configuration as T3 on T1.host = T3.host where UPPER(T3.host_actual_roles) not like '%STANDBY%'"; //$NON-NLS-1$ 


    /**
     * Row count of the replication view; update() shows the replication row only when this is
     * above zero and the database is not a user database.
     */
    private static final String SQL_FOR_REPLICATION_LINK = "select count(*) from SYS.M_SERVICE_REPLICATION"; //$NON-NLS-1$

    /**
     * Core counts per non-standby index-server host; update() stores them by host name to weight
     * each host's CPU usage.
     */
    private static final String SQL_FOR_NUMBER_CPUS = "select t1.HOST, t1.VALUE from sys.m_host_information as t1 join sys.m_services as t2 on t1.host = t2.host where upper(t1.key) = 'CPU_CORES' and UPPER(t2.SERVICE_NAME) = 'INDEXSERVER' and UPPER(t2.COORDINATOR_TYPE) <> 'STANDBY'" ;						 //$NON-NLS-1$ 

    /**
     * Highest process CPU (column 2) and highest total CPU (column 3) seen per host in the service
     * statistics, taken across all services on that host and limited to hosts whose index server
     * is not a standby.
     */
    private static final String SQL_FOR_CPU_USAGE = "select t1.HOST, MAX(t1.PROCESS_CPU), MAX(t1.TOTAL_CPU) from sys.m_service_statistics as t1 join sys.m_services as t2 on t1.host = t2.host where UPPER(t2.SERVICE_NAME) = 'INDEXSERVER' and UPPER(t2.COORDINATOR_TYPE) <> 'STANDBY' GROUP BY t1.HOST  " ; //$NON-NLS-1$ 

    /**
     * Same as SQL_FOR_NUMBER_CPUS but excludes hosts whose actual landscape roles contain STANDBY;
     * chosen when supportInstanceTotalMemoryPeakUsedSize is set.
     */
    private static final String SQL_FOR_NUMBER_CPUS_STANDBY = "select t1.HOST, t1.VALUE from sys.m_host_information as t1 join sys.m_landscape_host_configuration as t2 on t1.host = t2.host where upper(t1.key) = 'CPU_CORES' and UPPER(T2.host_actual_roles) not like '%STANDBY%'" ;						 //$NON-NLS-1$ 

    /**
     * Landscape-role variant of SQL_FOR_CPU_USAGE, chosen under the same flag as
     * SQL_FOR_NUMBER_CPUS_STANDBY so that both queries describe the same set of hosts.
     */
    private static final String SQL_FOR_CPU_USAGE_STANDBY = "select t1.HOST, MAX(t1.PROCESS_CPU), MAX(t1.TOTAL_CPU) from sys.m_service_statistics as t1 join sys.m_landscape_host_configuration as t2 on t1.host = t2.host where UPPER(T2.host_actual_roles) not like '%STANDBY%' GROUP BY t1.HOST  " ; //$NON-NLS-1$


    /**
     * One row per distinct replication status with its count, skipping empty or null statuses and
     * volume 0; checkReplicationStatus() reads only the status column.
     */
    private static final String SQL_FOR_REPLICATION_STATUS = "select REPLICATION_STATUS, count(*) from SYS.M_SERVICE_REPLICATION where REPLICATION_STATUS <> '' and REPLICATION_STATUS IS NOT NULL and VOLUME_ID <> 0 group by REPLICATION_STATUS"; //$NON-NLS-1$
    /**
     * System-database variant that reads replication across all databases and also drops STOPPED
     * and TENANTCOPY rows, so those states cannot turn the indicator yellow.
     */
    private static final String SQL_FOR_REPLICATION_STATUS_SYSTEMDB = "select REPLICATION_STATUS, count(*) from SYS_DATABASES.M_SERVICE_REPLICATION where REPLICATION_STATUS <> '' and REPLICATION_STATUS IS NOT NULL and REPLICATION_STATUS <> 'STOPPED' and REPLICATION_STATUS <> 'TENANTCOPY' and VOLUME_ID <> 0 group by REPLICATION_STATUS"; //$NON-NLS-1$

    /**
     * Each extended-service query returns coordinator type and active status for every instance of
     * one service name; checkExtendedStatus() folds those rows into one EXTENDED_STATE.
     */
    private static final String SQL_FOR_EXTENDED_STORAGE_STATUS = "Select coordinator_type , active_status from m_services where service_name = 'esserver'"; //$NON-NLS-1$
    private static final String SQL_FOR_SMART_DATA_STREAMING_STATUS = "Select coordinator_type , active_status from m_services where service_name = 'streamingserver'"; //$NON-NLS-1$
    private static final String SQL_FOR_EXTENDED_TRANSACTION_SERVICE_STATUS = "Select coordinator_type , active_status from m_services where service_name = 'etsserver'"; //$NON-NLS-1$

    /**
     * Distinct plugin names, which update() joins with commas. If executing this query fails, the
     * plugin text stays empty and no plugin row is added.
     */
    private static final String SQL_FOR_PLUGINS = "SELECT DISTINCT PLUGIN_NAME FROM PUBLIC.M_PLUGIN_MANIFESTS"; //$NON-NLS-1$

    // some message IDs for the various metrics
    public final static String IDS_SYSTEM_STATE_OP_STATE = "HANA_OP_STATE"; //$NON-NLS-1$
    /**
     * Row IDs name OverviewRow entries inside a group. getAllValues() keys rows by group ID plus
     * this ID, and refreshState() finds the state row by IDS_SYSTEM_STATE_OP_STATE.
     */
    public final static String IDS_SYSTEM_REPLICATION_STATUS_STATE = "HANA_DT_STATE"; //$NON-NLS-1$
    public final static String IDS_SYSTEM_STATE_FIRST_START_TIME = "HANA_FIRST_START_TIME"; //$NON-NLS-1$
    public final static String IDS_SYSTEM_STATE_LAST_START_TIME = "HANA_LAST_START_TIME"; //$NON-NLS-1$

    public final static String IDS_GENERAL_INFO_INSTANCE_ID = "HANA_INSTANCE_ID";  //$NON-NLS-1$
    public final static String IDS_GENERAL_INFO_INSTANCE_NO = "HANA_INSTANCE_NO";  //$NON-NLS-1$
    public final static String IDS_GENERAL_INFO_DISTRIB_SYSTEM = "HANA_DISTRIB_SYSTEM";  //$NON-NLS-1$
    public final static String IDS_GENERAL_INFO_VERSION = "HANA_VERSION"; //$NON-NLS-1$
    public final static String IDS_EXTENDED_STORAGE = "EXTENDED_STORAGE"; //$NON-NLS-1$
    public final static String IDS_SMART_DATA_STREAMING = "SMART_DATA_STREAMING"; //$NON-NLS-1$
    public final static String IDS_EXTENDED_TRANSACTION_SERVICE = "EXTENDED_TRANSACTION_SERVICE"; //$NON-NLS-1$

    public final static String IDS_GENERAL_INFO_BUILD_TIME = "HANA_BUILD_TIME"; //$NON-NLS-1$
    public final static String IDS_GENERAL_INFO_PLATFORM = "HANA_PLATFORM"; //$NON-NLS-1$
    public final static String IDS_GENERAL_INFO_OS_VERSION = "HANA_OS_VERSION"; //$NON-NLS-1$
    public final static String IDS_GENERAL_HW_MAN_TIME = "HANA_HW_MAN"; //$NON-NLS-1$
    public final static String IDS_GENERAL_PLUGINS = "HANA_PLUGINS"; //$NON-NLS-1$

    /**
     * Tag the warning row and the link row that update() shows when traces are active or the load
     * monitor granularity is under 1000.
     */
    public final static String IDS_TRACE_INFO = "HANA_TRACE_INFO"; //$NON-NLS-1$
    public final static String IDS_TRACE_SHOWALL = "HANA_TRACE_SHOWALL"; //$NON-NLS-1$

    public final static String IDS_WARNINGS_TIMESTAMP = "HANA_TIMESTAMP"; //$NON-NLS-1$
    public final static String IDS_WARNINGS_HIGH = "HANA_HIGH"; //$NON-NLS-1$
    public final static String IDS_WARNINGS_MEDIUM = "HANA_MEDIUM"; //$NON-NLS-1$
    public final static String IDS_WARNINGS_LOW = "HANA_LOW"; //$NON-NLS-1$
    public final static String IDS_WARNINGS_SHOWALL = "HANA_SHOWALL"; //$NON-NLS-1$
    /**
     * Row shown in the alerts group when alerts can be displayed but the statistics service
     * reports itself inactive; its separator row uses the ID below and the same visibility test.
     */
    public final static String IDS_WARNINGS_STATICTICSSERVER_IS_INACTIVE = "STATICTICSSERVER_IS_INACTIVE"; //$NON-NLS-1$
    public final static String IDS_WARNINGS_STATICTICSSERVER_IS_INACTIVE_SEPARATOR = "STATICTICSSERVER_IS_INACTIVE_SEPARATOR"; //$NON-NLS-1$

    /**
     * Header row IDs for the group sections. IDS_ALL_MEM_AGGREGATED heads both the used-memory and
     * the resident-memory groups, which getAllValues() keeps apart through the group prefix.
     */
    public final static String IDS_ALL_DATA_AGGREGATED = "HANA_DATA_AGGREGATED"; //$NON-NLS-1$
    public final static String IDS_ALL_LOG_AGGREGATED = "HANA_LOG_AGGREGATED"; //$NON-NLS-1$
    public final static String IDS_ALL_TRACE_AGGREGATED = "HANA_TRACE_AGGREGATED"; //$NON-NLS-1$
    public final static String IDS_ALL_MEM_AGGREGATED = "HANA_MEM_AGGREGATED"; //$NON-NLS-1$
    public final static String IDS_ALL_CPU_AGGREGATED = "HANA_CPU_AGGREGATED"; //$NON-NLS-1$

    public final static String IDS_ALL_ONE_HOST_PHYS = "SYSTEM_USAGE_ONE_HOST_PHYS"; //$NON-NLS-1$
    public final static String IDS_ALL_ONE_HOST_CPU = "SYSTEM_USAGE_ONE_HOST_CPU"; //$NON-NLS-1$

    public final static String IDS_HANA_MEM_USAGE_ONE_HOST = "IDS_HANA_MEM_USAGE_ONE_HOST"; //$NON-NLS-1$
    public final static String IDS_HANA_CPU_USAGE_ONE_HOST = "IDS_HANA_CPU_USAGE_ONE_HOST"; //$NON-NLS-1$
    public final static String IDS_HANA_DATA_USAGE_ONE_HOST = "IDS_HANA_DATA_USAGE_ONE_HOST"; //$NON-NLS-1$
    public final static String IDS_HANA_LOG_USAGE_ONE_HOST = "IDS_HANA_LOG_USAGE_ONE_HOST"; //$NON-NLS-1$
    public final static String IDS_HANA_TRACE_USAGE_ONE_HOST = "IDS_HANA_TRACE_USAGE_ONE_HOST"; //$NON-NLS-1$

    public final static String IDS_STORAGE_AVAILABLE_DATA_SPACE = "HANA_AVAILABLE_DATA_SPACE"; //$NON-NLS-1$
    public final static String IDS_STORAGE_AVAILABLE_LOG_SPACE = "HANA_AVAILABLE_LOG_SPACE"; //$NON-NLS-1$
    public final static String IDS_STORAGE_AVAILABLE_TRACE_SPACE = "HANA_AVAILABLE_TRACE_SPACE"; //$NON-NLS-1$

    public final static String IDS_STORAGE_USED_SPACE_DATA = "HANA_USED_SPACE_DATA"; //$NON-NLS-1$
    public final static String IDS_STORAGE_USED_SPACE_LOG = "HANA_USED_SPACE_LOG"; //$NON-NLS-1$
    public final static String IDS_STORAGE_USED_SPACE_TRACE = "HANA_USED_SPACE_TRACE"; //$NON-NLS-1$

    public final static String IDS_STORAGE_VOLUME_DATA_USAGE = "HANA_VOLUME_DATA_USAGE"; //$NON-NLS-1$
    public final static String IDS_STORAGE_VOLUME_LOG_USAGE = "HANA_VOLUME_LOG_USAGE"; //$NON-NLS-1$
    public final static String IDS_STORAGE_VOLUME_TRACE_USAGE = "HANA_VOLUME_TRACE_USAGE"; //$NON-NLS-1$

    public final static String IDS_STORAGE_AVAILABLE_DATA_SPACE_ON_HOST = "HANA_AVAILABLE_DATA_SPACE_ON_HOST"; //$NON-NLS-1$
    public final static String IDS_STORAGE_AVAILABLE_LOG_SPACE_ON_HOST = "HANA_AVAILABLE_LOG_SPACE_ON_HOST"; //$NON-NLS-1$
    public final static String IDS_STORAGE_AVAILABLE_TRACE_SPACE_ON_HOST = "HANA_AVAILABLE_TRACE_SPACE_ON_HOST"; //$NON-NLS-1$
    public final static String IDS_STORAGE_SHOW_MORE = "HANA_SHOW_MORE"; //$NON-NLS-1$
    /**
     * ID of the red disk-full row in the disk group; its label links to HANDLE_DISK_FULL_EVENT and
     * it is visible only when the computed event count is above zero.
     */
    public final static String IDS_STORAGE_DISK_FULL_EVENT = "HANA_HANDLE_DISK_FULL"; //$NON-NLS-1$

    public final static String IDS_MEMORY_AVAILABLE_MEMORY = "HANA_AVAILABLE_MEMORY"; //$NON-NLS-1$
    public final static String IDS_MEMORY_USED_MEMORY = "HANA_USED_MEMORY"; //$NON-NLS-1$
    public final static String IDS_MEMORY_USED_PHYSICAL_MEMORY = "SYSTEM_USED_PHYSICAL_MEMORY"; //$NON-NLS-1$
    public final static String IDS_MEMORY_PHYS_USED_BY_INSTANCE = "IDS_MEMORY_PHYS_USED_BY_INSTANCE"; //$NON-NLS-1$
    public final static String IDS_MEMORY_AVAILABLE_ON_HOST_MEMORY = "HANA_AVAILABLE_MEMORY_ON_HOST"; //$NON-NLS-1$
    public final static String IDS_MEMORY_USED_BY_INSTANCE = "HANA_USED_BY_INSTANCE"; //$NON-NLS-1$
    public final static String IDS_MEMORY_SHOW_MORE = "HANA_MEMORY_SHOW_MORE"; //$NON-NLS-1$

    public final static String IDS_RESIDENT_SHOW_MORE = "HANA_RESIDENT_SHOW_MORE"; //$NON-NLS-1$

    public final static String IDS_CPU_AVAILABLE = "HANA_CPU_AVAILABLE"; //$NON-NLS-1$
    public final static String IDS_CPU_AVAILABLE_HOST = "HANA_CPU_AVAILABLE_ON_HOST"; //$NON-NLS-1$
    public final static String IDS_CPU_USAGE = "HANA_USAGE"; //$NON-NLS-1$
    public final static String IDS_CPU_USAGE_BY_INSTANCE = "HANA_USAGE_BY_INSTANCE"; //$NON-NLS-1$
    /**
     * Same string as IDS_STORAGE_SHOW_MORE; the two rows live in different groups, so
     * getAllValues() keys them apart by the group prefix.
     */
    public final static String IDS_CPU_SHOW_MORE = "HANA_SHOW_MORE"; //$NON-NLS-1$

    public final static String IDS_EMPTY_LINE = "HANA_EMPTY_LINE"; //$NON-NLS-1$

    public final static String IDS_SYSTEM_MSG = "HANA_SYSTEM_MSG"; //$NON-NLS-1$

    public final static String IDS_DATABASE_USAGE = "HANA_DATABASE_USAGE"; //$NON-NLS-1$

    // formatter to compute human readable strings from dates
    private final DateFormat m_dateTime = DateFormat.getDateTimeInstance();

    // formatter to parse the build time
    SimpleDateFormat m_timeFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$

    /**
     * Disk-full events in state NEW found by the callable in update(), plus counts of (event,
     * storage) pairs whose info text contains a data or a log storage path. All three are reset
     * right before the callable runs, so they describe only the latest update, and databaseEvents
     * stays null when the engine could not be populated.
     */
    private List<DatabaseEvent> databaseEvents;
    private int logEvents;
    private int dataEvents;

    // Rows already added to the static tab items in the HANA overview
    private Set<String> extendedAdded = new HashSet<String>() ;

    // status for the update
    private IStatus displayStatus = Status.OK_STATUS; 

    /**
     * Both constructors read the active features at once, so the feature flags reflect the state
     * at construction and later updates do not refresh them.
     */
    public HANAOverviewContent(AdminContentManager adminContentManager)
    {
        super(adminContentManager);
        doOptionsCheck();
    }

    /**
     * Builds the content from a connection and, like the other constructor, sets the feature flags
     * once right away.
     */
    public HANAOverviewContent(AdminConnection adminConnection)
    {
        super(adminConnection);
        doOptionsCheck();
    }

    /**
     * Sets or updates the state row of the general group from the system's current state color. It
     * does nothing until update() has created the group list, and it reuses an existing row with
     * the same ID, so repeated calls add no duplicates. update() clears the list first, so there
     * the row is always newly added as the first entry.
     */
    public void refreshState()
    {
        String text = ""; //$NON-NLS-1$
        Image image = null;

        // Looks the system up by name in the manager's registry to read its current state.
        SAPSystemObject sapSystem = SAPSystemManager.getInstance().getSAPSystem(getSAPSystem().getName());

        // Gray maps to unknown, green to online, red to the starting text, and yellow to either
        // starting or a dedicated message; any other color leaves text empty and image null.
        switch (sapSystem.getSystemState().getStateColor())
        {
            case SAP_CONTROL_GRAY :
                image = Images.IMAGES_OBJ16.LED_UNKNOWN.image();
                text = Messages.ADM_OV_STATE_TXT_UNKNOWN_XTXT;
                break;
            case SAP_CONTROL_GREEN :
                image = Images.IMAGES_OBJ16.LED_GREEN.image();
                text = Messages.ADM_OV_STATE_TXT_ONLINE_XTXT;
                break;
            case SAP_CONTROL_RED :
                image = Images.IMAGES_OBJ16.LED_RED.image();
                text = Messages.ADM_OV_STATE_TXT_STARTING_XTXT;
                break;
            case SAP_CONTROL_YELLOW :
                image = Images.IMAGES_OBJ16.LED_YELLOW.image();
                // Yellow overall while the services are green and the control status is not OK
                // selects the dedicated message; every other yellow combination shows the starting
                // text.
                if (sapSystem.getSystemState().getServicesStateColor() == STATE_COLOR.SAP_CONTROL_GREEN &&
                        !sapSystem.getSystemState().getStatusSAPControl().isOK())
                    text = Messages.ADM_OV_STATE_TXT_SAPSTARTSRV_XTXT;
                else
                    text = Messages.ADM_OV_STATE_TXT_STARTING_XTXT;
                break;
            default :
                // nothing to do, text and image stay empty
                break;
        }


        // Null only before the first update() has created the group lists, so calls before then
        // have no effect.
        ArrayList<OverviewRow> contentLines = map.get(HANA_GROUP_GENERAL_SYSTEM_INFO);
        if (contentLines == null){
            return;
        }
        else{
            OverviewRow overviewRow = null;
            for (OverviewRow contentLine : contentLines)
            {
                if (contentLine.getID().equals(IDS_SYSTEM_STATE_OP_STATE))
                {
                    overviewRow = contentLine;
                    break;
                }

            }
            // Appended when missing, so the row's position depends on when this runs: from
            // update() it lands first, ahead of the usage-type and start-time rows.
            if (overviewRow == null)
                contentLines.add(OverviewRow.newOverviewRowIconText(IDS_SYSTEM_STATE_OP_STATE, 
                        Messages.ADM_OV_LBL_STATE_XFLD, 
                        image, 
                        text));
            else
            {
                overviewRow.setImage(image);
                overviewRow.setText(text);
            }

            return;
        }

    }

    /**
     * Appends the usage-type row only when the system reports a usage type. The production icon is
     * kept only when that type equals the PRODUCTION enum name; other types get no icon.
     * Precondition: update() has created the general group list, since contentLines is used
     * without a null check.
     */
    private void addDatabaseUsageType()
    {
        ArrayList<OverviewRow> contentLines = map.get(HANA_GROUP_GENERAL_SYSTEM_INFO);

        if (adminConnection.getSAPSystemObject().getUsageType() != null)
        {
            Image image = Images.IMAGES_OBJ16.PRODUCTION_SYS.image();
            if (!adminConnection.getSAPSystemObject().getUsageType().equals(
                    SAPSystemObject.USAGE_TYPE.PRODUCTION.name()))
            {
                image = null;
            }
            contentLines.add(OverviewRow.newOverviewRowIconText(
                    IDS_DATABASE_USAGE,
                    Messages.ADM_OV_LBL_USAGE_XFLD,
                    image,
                    adminConnection.getSAPSystemObject().getSystemUsageTypeText(
                            adminConnection.getSAPSystemObject().getUsageType())));
        }
    }

    /**
     * Returns the crash-dump file count, or -1 when the query fails, yields no row, or reading it
     * throws. Errors become a local status that is not returned, so the -1 is the caller's only
     * sign of failure.
     */
    public Integer numerofDumps(IProgressMonitor monitor, IElementCollector collector)
    {
        IStatus status = Status.OK_STATUS;

        String sqlStmt = ""; //$NON-NLS-1$
        ResultSet resultSet = null;
        SQLExecutor executor = null;
        int dumpCount = -1;

        sqlStmt = SQL_FOR_DUMP_COUNT;

        executor = new SQLExecutor(connection, sqlStmt);
        status = executor.execute(monitor);

        if (status.isOK())
        {
            resultSet = executor.getResultSet();
            try
            {
                if (resultSet.next())
                    dumpCount = resultSet.getInt(1);
            }
            catch (SQLException e)
            {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
            }
            finally
            {
                if (resultSet != null)
                {
                    try
                    {
                        resultSet.close();
                    }
                    catch (SQLException e)
                    {
                        AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                    }
                }
            }
        }

        // Boxed with new Integer, so each call returns a fresh object; compare results with
        // equals, not ==.
        return new Integer(dumpCount);
    }

    /**
     * Refreshes all groups from the database and returns the status of the last step that ran, not
     * a combined status. Failures along the way are logged or leave rows at their defaults; only
     * inconsistent disk rows are collected into displayStatus. The disk, memory, resident-memory
     * and CPU sections sit inside the recent-alerts branch, so they, the stale reset and the
     * listener notification run only when that group is listed.
     */
    @Override
    public IStatus update(IProgressMonitor monitor, IElementCollector collector)
    {
        String sqlStmt = ""; //$NON-NLS-1$
        ResultSet resultSet = null;
        SQLExecutor executor = null;

        int serverCount = 0;
        boolean isDistributed = false;

        String labelText = ""; //$NON-NLS-1$

        IStatus status = Status.OK_STATUS;

        // initially set status for the overview to OK
        displayStatus = Status.OK_STATUS;

        // initialize the maps with the texts for the groups 
        // if this is not already been done
        if (groupMap.isEmpty())
        {
            // Titles are loaded only on the first update; later calls skip this because the map is
            // no longer empty.
            groupMap.put(HANA_GROUP_GENERAL_SYSTEM_INFO, Messages.ADM_OV_GRP_GENERAL_XGRP);
            groupMap.put(HANA_GROUP_RECENT_WARNINGS, Messages.ADM_OV_GRP_ALERTS_XGRP);
            groupMap.put(HANA_GROUP_MEMORY, Messages.ADM_OV_GRP_USED_MEMORY_XGRP);
            groupMap.put(HANA_GROUP_DATA, Messages.ADM_OV_GRP_DISK_USAGE_XGRP);
            groupMap.put(HANA_GROUP_RESIDENT_MEMORY, Messages.ADM_OV_GRP_RESIDENT_MEMORY_XGRP);
            groupMap.put(HANA_GROUP_CPU, Messages.ADM_OV_GRP_CPU_USAGE_XGRP);
        }

        // create an empty arraylists for all groups 
        // that we have if this is not already been done
        if (listOfGroups.isEmpty())
        {
            // The insertion order here is the order getListOfGroups() returns and the order
            // getAllValues() walks.
            listOfGroups.add(HANA_GROUP_GENERAL_SYSTEM_INFO);
            listOfGroups.add(HANA_GROUP_RECENT_WARNINGS);
            listOfGroups.add(HANA_GROUP_MEMORY);
            listOfGroups.add(HANA_GROUP_DATA);
            listOfGroups.add(HANA_GROUP_RESIDENT_MEMORY);
            listOfGroups.add(HANA_GROUP_CPU);
        }

        // Each group gets its own list once. Later updates clear and refill those same lists
        // instead of replacing them, so map's keys do not change after this point.
        if (map.isEmpty())
        {
            // Uses getListOfGroups(), which copies listOfGroups, so listOfGroups must be filled
            // before this loop runs.
            for (String group : getListOfGroups())
            {
                map.put(group, new ArrayList<OverviewRow>());
            }
        }

        ArrayList<OverviewRow> contentLines = null;
        OverviewRow newOverviewRow = null;

        // get number of servers in system (distribution)
        sqlStmt = SQL_FOR_DISTRIBUTION_STATE;

        // If the query or the read fails, serverCount stays 0 and the system is treated as not
        // distributed.
        executor = new SQLExecutor(connection, sqlStmt);
        status = executor.execute(monitor);

        if (status.isOK())
        {
            resultSet = executor.getResultSet();
            try
            {
                if (resultSet.next()){
                    serverCount = resultSet.getInt(1);
                }
            }
            catch (SQLException e)
            {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
            }
            finally
            {
                if (resultSet != null)
                {
                    try
                    {
                        resultSet.close();
                    }
                    catch (SQLException e)
                    {
                        AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                    }
                }
            }
        }

        // Example: two hosts give isDistributed true, which later selects the all-hosts labels and
        // the extra highest-host gauges in the memory, resident-memory and CPU groups.
        isDistributed = (serverCount > 1);

        // Cleared before the callable runs so counts from an earlier update cannot carry over; the
        // callable writes these fields directly.
        databaseEvents = null;
        logEvents = 0;
        dataEvents = 0;
        // determine if disk full events exist 
        Callable<IStatus> callable = new Callable<IStatus>() {
            @Override
            public IStatus call() throws Exception
            {
                IStatus status = Status.OK_STATUS;
                IStatus logStatus = null;
                IStatus popStatus = null;
                Engine eng = getEngine();
                // The engine, storage and event population and the event search all happen while
                // holding ModelUtil.ModelLock, as one guarded step.
                synchronized (ModelUtil.ModelLock)
                {
                    // Populates the engine only on first use; an engine that is already populated
                    // is reused, so storages and events below refer to its existing objects.
                    IStatus engStatus = eng.isPopulated() ? Status.OK_STATUS : eng.populate(connection);
                    if (!engStatus.isOK())
                    {
                        logStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ADM_OV_ERR_POPULATE_ENGINE_ymsg);
                        AdminPlugin.getLogger().log(logStatus);
                    }

                    if (engStatus.isOK())
                    {
                        popStatus = eng.getStorages().populate(connection);
                        if (!popStatus.isOK())
                        {
                            logStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                    Messages.ADM_OV_ERR_POPULATE_STORAGES_ymsg);
                            AdminPlugin.getLogger().log(logStatus);
                        }
                    }

                    // popStatus is non-null exactly when the engine is OK, since it is set only in
                    // the block above; a failed storage population is logged but does not stop the
                    // event lookup.
                    if (engStatus.isOK() && popStatus != null)
                    {
                        popStatus = eng.getDatabaseEvents().populate(connection);
                        // Events are searched even when their population failed, while the
                        // matching below runs only on success, so on failure databaseEvents may
                        // hold events while both counters stay 0.
                        databaseEvents = eng.getDatabaseEvents().findEvents(DBEventType.DISK_FULL, DBEventState.NEW);

                        if (popStatus.isOK())
                        {
                            // Counts matches, not events: an event whose text contains two data
                            // paths adds 2 to dataEvents, and one naming a data and a log path
                            // raises both counters. Matching is plain substring containment of the
                            // storage path in the info text.
                            for (DatabaseEvent event : databaseEvents)
                            {
                                for (Storage storage : eng.getStorages().getDataStorages())
                                {
                                    String path = storage.getPath();
                                    if (event.getInfoText().contains(path))
                                    {
                                        dataEvents++;
                                    }
                                }
                                for (Storage storage : eng.getStorages().getLogStorages())
                                {
                                    String path = storage.getPath();
                                    if (event.getInfoText().contains(path))
                                    {
                                        logEvents++;
                                    }
                                }
                            }
                        }
                        else
                        {
                            logStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                    Messages.ADM_OV_ERR_POPULATE_DB_EVENTS_ymsg);
                            AdminPlugin.getLogger().log(logStatus);
                        }
                    }

                }
                // Always returns OK; population failures are only logged here.
                return status;
            }
        };
        // The returned status is overwritten by the next query, so a failing callable does not by
        // itself change update()'s result.
        status = CallableUtil.executeCallable(callable, null, monitor);

        //********************** general information group *********************
        if (listOfGroups.contains(HANA_GROUP_GENERAL_SYSTEM_INFO))
        {
            // get the lines for this metric's group
            contentLines = map.get(HANA_GROUP_GENERAL_SYSTEM_INFO);
            // The list is cleared and rebuilt in full; the order of the additions below is the
            // display order of the general group.
            contentLines.clear();

            // refreshState() must run after the clear so the state row becomes the first entry;
            // the usage-type row follows it.
            refreshState();
            addDatabaseUsageType();

            String firstValue = ""; //$NON-NLS-1$
            String lastValue = ""; //$NON-NLS-1$
            Date firstDate = null;
            Date lastDate = null;

            //determine first and last start dates
            sqlStmt = SQL_FOR_START_TIME;

            executor = new SQLExecutor(connection, sqlStmt);
            status = executor.execute(monitor);

            if (status.isOK())
            {
                resultSet = executor.getResultSet();
                try
                {
                    // MIN and MAX aggregate to a single row; null timestamps, as on an empty
                    // statistics view, leave both texts empty and both dates null.
                    while (resultSet.next())
                    {
                        firstDate = resultSet.getTimestamp(1);
                        if (firstDate != null)
                        {
                            firstValue = m_dateTime.format(firstDate);
                        }
                        lastDate = resultSet.getTimestamp(2);
                        if (lastDate != null)
                        {
                            lastValue = m_dateTime.format(lastDate);
                        }
                    }
                }
                catch (SQLException e)
                {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }

            // The raw Date is attached as row data next to the locale-formatted text; it is null
            // when no start time was read.
            OverviewRow firstStartTimeRow = OverviewRow.newOverviewRowIconText(
                    IDS_SYSTEM_STATE_FIRST_START_TIME,
                    Messages.ADM_OV_LBL_FIRST_START_XFLD,
                    null,
                    firstValue);
            firstStartTimeRow.setData(firstDate);
            contentLines.add(firstStartTimeRow);

            OverviewRow lastStartTimeRow = OverviewRow.newOverviewRowIconText(
                    IDS_SYSTEM_STATE_LAST_START_TIME,
                    Messages.ADM_OV_LBL_LAST_START_XFLD,
                    null,
                    lastValue);
            lastStartTimeRow.setData(lastDate);
            contentLines.add(lastStartTimeRow);

            // replication status 
            // Check if M_SERVICE_REPLICATION is available with data
            // will only be added to overview if this view has more than 0 rows
            // and the system is not of database type "user" 

            boolean supportsReplicationStatus = false;

            sqlStmt = SQL_FOR_REPLICATION_LINK;

            executor = new SQLExecutor(connection, sqlStmt);
            status = executor.execute(monitor);

            if (status.isOK())
            {
                resultSet = executor.getResultSet();
                if (resultSet != null)
                {
                    try
                    {
                        // Check if M_SERVICE_REPLICATION is available
                        // and the system is not of database type "user"

                        if (resultSet.next())
                        {
                            // Example: 3 replication rows on a system database give true, while
                            // any count on a user database gives false and hides the row.
                            supportsReplicationStatus = (resultSet.getInt(1) > 0 && getSAPSystem()
                                    .getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB);
                        }
                    }
                    catch (Exception e)
                    {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                    }
                    finally
                    {
                        if (resultSet != null)
                        {
                            try
                            {
                                resultSet.close();
                            }
                            catch (SQLException e)
                            {
                                AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                            }
                        }
                    }
                }
            }

            String textReplication = "";
            Image imageReplication = null;
            if (supportsReplicationStatus)
            {
                // System databases use the cross-database query that also ignores stopped and
                // tenant-copy rows; other database types use the local view.
                REPLICATION_STATE replicationStatus = checkReplicationStatus(
                        monitor,executor, 
                        getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB?  
                                SQL_FOR_REPLICATION_STATUS_SYSTEMDB: SQL_FOR_REPLICATION_STATUS); 
                // NONE, returned when the query fails or returns no result set, falls through with
                // no image and empty text.
                switch(replicationStatus)
                {
                    case GREEN:
                        imageReplication = Images.IMAGES_OBJ16.LED_GREEN.image();
                        textReplication = Messages.ADM_OV_REPLICATION_STATUS_GREEN_XTXT;
                        break;
                    case YELLOW:
                        imageReplication = Images.IMAGES_OBJ16.LED_YELLOW.image();
                        textReplication = Messages.ADM_OV_REPLICATION_STATUS_YELLOW_XTXT;
                        break;
                    case RED:
                        imageReplication = Images.IMAGES_OBJ16.LED_RED.image();
                        textReplication = Messages.ADM_OV_REPLICATION_STATUS_RED_XTXT;
                        break;
                    case RED_OFFLINE:
                        imageReplication = Images.IMAGES_OBJ16.LED_RED.image();
                        textReplication = Messages.ADM_OV_REPLICATION_STATUS_RED_OFFLINE_XTXT;
                        break;
                    case RED_UNKOWN:
                        imageReplication = Images.IMAGES_OBJ16.LED_RED.image();
                        textReplication = Messages.ADM_OV_REPLICATION_STATUS_RED_UNKOWN_XTXT;
                        break;
                    case NONE:
                    default:
                }
            }

            // Falls back to the unknown LED so the row always has an icon, including when
            // replication is unsupported and the row is hidden.
            if(imageReplication == null)
            {
                imageReplication = Images.IMAGES_OBJ16.LED_UNKNOWN.image();
            }

            OverviewRow newOverviewRowReplication = OverviewRow.newOverviewRowIconText(IDS_SYSTEM_REPLICATION_STATUS_STATE,
                    Messages.ADM_OV_LBL_REPLICATION_STATUS_XFLD,
                    imageReplication,
                    textReplication);
            newOverviewRowReplication.setLabelIsLink(true, "REPLICATION_STATUS"); //$NON-NLS-1$
            // The row is always added and only its visibility follows support, so its ID is
            // present in the group after every update whether or not it is shown.
            newOverviewRowReplication.setIsVisible(supportsReplicationStatus);
            contentLines.add(newOverviewRowReplication);

            String value = ""; //$NON-NLS-1$

            // distribution state (yes/no + number of servers)
            if (isDistributed)
            {
                // Example: 3 hosts give the yes text, a space, and the servers message bound with
                // 3; the label links to DISTRIBUTED_SYSTEMS.
                value = new StringBuilder(String.valueOf(Messages.YES_XTXT)).append(" "). //$NON-NLS-1$
                        append(NLS.bind(Messages.ADM_OV_GENERAL_SERVERS_XTXT, serverCount)).toString();
                newOverviewRow = OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_DISTRIB_SYSTEM,
                        Messages.ADM_OV_LBL_DISTRIB_XFLD,
                        value);
                // set link to the distributed systems view
                newOverviewRow.setLabelIsLink(true, "DISTRIBUTED_SYSTEMS"); //$NON-NLS-1$
                contentLines.add(newOverviewRow);
            }
            else
            {
                newOverviewRow = OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_DISTRIB_SYSTEM,
                        Messages.ADM_OV_LBL_DISTRIB_XFLD,
                        Messages.NO_XTXT);
                // A single-host system gets a plain no with the label link switched off.
                newOverviewRow.setLabelIsLink(false, ""); //$NON-NLS-1$
                contentLines.add(newOverviewRow);
            }


            // Extended Storage status
            ExtendedStatus dtStatus = checkExtendedStatus(IDS_EXTENDED_STORAGE,
                    monitor, executor, SQL_FOR_EXTENDED_STORAGE_STATUS, true);
            // Extended rows are added only for states other than NOT_INSTALLED.
            // checkExtendedStatus() remembers rows it has shown, so a later failing query yields
            // NOT_AVAILABLE instead of dropping the row.
            if (EXTENDED_STATE.NOT_INSTALLED.equals(dtStatus.state) == false)
            {
                String text = dtStatus.txt;
                Image image = dtStatus.img;

                OverviewRow newOverviewRow2 = OverviewRow.newOverviewRowIconText(IDS_EXTENDED_STORAGE,
                        Messages.ADM_OV_LBL_EXTENDED_STORAGE_XFLD,
                        image, text);
                contentLines.add(newOverviewRow2);
            }

            // Smart Data Streaming status
            boolean hasMaster = isSDSSupportMaster(monitor, executor);

            // hasMaster decides how checkExtendedStatus() reads the streaming rows: true, which
            // the other two services always pass, looks for a MASTER instance, while false looks
            // only at NONE and STANDBY instances.
            ExtendedStatus sdsStatus = checkExtendedStatus(IDS_SMART_DATA_STREAMING,
                    monitor, executor, SQL_FOR_SMART_DATA_STREAMING_STATUS, hasMaster);
            if (EXTENDED_STATE.NOT_INSTALLED.equals(sdsStatus.state) == false)
            {
                String text = sdsStatus.txt;
                Image image = sdsStatus.img;

                OverviewRow newOverviewRow2 = OverviewRow.newOverviewRowIconText(IDS_SMART_DATA_STREAMING,
                        Messages.ADM_OV_LBL_SMART_DATA_STREAMING_XFLD,
                        image, text);
                contentLines.add(newOverviewRow2);
            }

            // Extended Transaction Service status
            ExtendedStatus etsStatus = checkExtendedStatus(IDS_EXTENDED_TRANSACTION_SERVICE,
                    monitor, executor, SQL_FOR_EXTENDED_TRANSACTION_SERVICE_STATUS, true);
            if (EXTENDED_STATE.NOT_INSTALLED.equals(etsStatus.state) == false)
            {
                String text = etsStatus.txt;
                Image image = etsStatus.img;

                OverviewRow newOverviewRow2 = OverviewRow.newOverviewRowIconText(IDS_EXTENDED_TRANSACTION_SERVICE,
                        Messages.ADM_OV_LBL_EXTENDED_TRANSACTION_SERVICE_XFLD,
                        image, text);
                contentLines.add(newOverviewRow2);
            }

            // valueLinuxVersion starts null rather than empty so the OS-version row can be left
            // out when the kernel-version key is absent.
            String valueVersion = ""; //$NON-NLS-1$
            String valueBuildTime = ""; //$NON-NLS-1$
            String valueHardWareManufacturer = ""; //$NON-NLS-1$
            String valueBuildWeekstone = ""; //$NON-NLS-1$
            String valueBuildCloud = ""; //$NON-NLS-1$
            String valuePlatform = ""; //$NON-NLS-1$
            String valuePPMS = ""; //$NON-NLS-1$
            String valueLinuxVersion = null;
            String valueBranch = ""; //$NON-NLS-1$

            // platform, version and build information of the master name server host
            String valueKey = ""; //$NON-NLS-1$
            sqlStmt = SQL_FOR_PLATFORM_AND_VERSION;

            executor = new SQLExecutor(connection, sqlStmt);
            status = executor.execute(monitor);

            if (status.isOK())
            {
                resultSet = executor.getResultSet();
                if (resultSet != null)
                {
                    try
                    {

                        // Each row is one key/value pair; unknown keys are ignored and a repeated
                        // key overwrites the earlier value.
                        while (resultSet.next())
                        {
                            valueKey = resultSet.getString(1);
                            if (valueKey.equals("OS_NAME")) //$NON-NLS-1$
                            {
                                valuePlatform = resultSet.getString(2);
                            }
                            else
                                if (valueKey.equals("OS_PPMS_NAME")) //$NON-NLS-1$
                                {
                                    valuePPMS = resultSet.getString(2);                           
                                }
                                else
                                    if (valueKey.equals("OS_KERNEL_VERSION")) //$NON-NLS-1$                                
                                    {
                                        valueLinuxVersion = resultSet.getString(2);                           
                                    }
                                    else
                                        if (valueKey.equals("BUILD_VERSION")) //$NON-NLS-1$
                                        {
                                            valueVersion = resultSet.getString(2);
                                        }
                                        else
                                            if (valueKey.equals("BUILD_BRANCH")) //$NON-NLS-1$
                                            {
                                                valueBranch = resultSet.getString(2);
                                            }
                                            else
                                                if (valueKey.equals("BUILD_TIME")) //$NON-NLS-1$
                                                {
                                                    valueBuildTime = resultSet.getString(2);

                                                    // BUILD_TIME arrives as yyyy-MM-dd HH:mm:ss and is
                                                    // re-formatted in the default locale. A text that
                                                    // does not parse throws; the catch below then sets
                                                    // an error status and the remaining rows are not
                                                    // read.
                                                    Date buildDate = m_timeFormater.parse(valueBuildTime); 
                                                    valueBuildTime = m_dateTime.format(buildDate);
                                                }
                                                else
                                                    if (valueKey.equals("BUILD_WEEKSTONE")) //$NON-NLS-1$
                                                    {
                                                        valueBuildWeekstone = resultSet.getString(2);
                                                    }
                                                    else
                                                        if (valueKey.equals("BUILD_CLOUD_EDITION")) //$NON-NLS-1$
                                                        {
                                                            valueBuildCloud = resultSet.getString(2);
                                                        }
                                                        else
                                                            if (valueKey.equals("HW_MANUFACTURER")) //$NON-NLS-1$
                                                            {
                                                                valueHardWareManufacturer = resultSet.getString(2);
                                                            } 
                        }
                    }
                    catch (Exception e)
                    {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                    }
                    finally
                    {
                        if (resultSet != null)
                        {
                            try
                            {
                                resultSet.close();
                            }
                            catch (SQLException e)
                            {
                                AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                            }
                        }
                    }

                    // Appends a suffix in parentheses. Example: version V, branch B and weekstone
                    // W give V (B,<weekstone label>W), while only a branch gives V (B).
                    if (valueBranch.length() > 0 || valueBuildWeekstone.length() > 0)
                    {        
                        valueVersion = valueVersion + " ("; //$NON-NLS-1$

                        if (valueBranch.length() != 0)
                            valueVersion += valueBranch;
                        // All-zero weekstone values are treated as absent and are not shown.
                        if (valueBuildWeekstone.length() > 0 && 
                                !valueBuildWeekstone.equals("0000.00.0") && //$NON-NLS-1$
                                !valueBuildWeekstone.equals("0000.00.00")) //$NON-NLS-1$
                        {
                            if (valueBranch.length() != 0)
                                valueVersion += ","; //$NON-NLS-1$
                            valueVersion += Messages.ADM_OV_LBL_WEEKSTONE_XTXT + 
                                            valueBuildWeekstone;
                        }
                        // The cloud edition is added only inside the suffix, that is when a branch
                        // or weekstone exists, and follows the same all-zero rule.
                        if (valueBuildCloud.length() > 0 && 
                                !valueBuildCloud.equals("0000.00.0") && //$NON-NLS-1$
                                !valueBuildCloud.equals("0000.00.00")) //$NON-NLS-1$
                        {
                            if (valueBranch.length() != 0)
                                valueVersion += ","; //$NON-NLS-1$
                            valueVersion += Messages.ADM_OV_LBL_CLOUDEDITION_XTXT + 
                                            valueBuildCloud;
                        }
                        valueVersion += ")"; //$NON-NLS-1$
                    }
                }
            }

            // The version row is always added, even with an empty value, and its label links to
            // VERSION_HISTORY.
            newOverviewRow = OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_VERSION, Messages.ADM_OV_LBL_VERSION_XFLD, valueVersion);
            newOverviewRow.setLabelIsLink(true, "VERSION_HISTORY"); //$NON-NLS-1$
            newOverviewRow.setLabelToolTipText(Messages.ADM_OV_LBL_VERSION_TOOLTIP_XTXT);
            contentLines.add(newOverviewRow);

            // The build-time and hardware-manufacturer rows appear only when the matching key was
            // read.
            if (valueBuildTime.length() > 0)
            {
                newOverviewRow = OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_BUILD_TIME, Messages.ADM_OV_LBL_BUILD_TIME_XFLD, valueBuildTime);
                newOverviewRow.setLabelToolTipText(Messages.ADM_OV_LBL_BUILD_TIME_TOOLTIP_XTXT);
                contentLines.add(newOverviewRow);
            }

            contentLines.add(OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_PLATFORM, Messages.ADM_OV_LBL_PLATFORM_XFLD, valuePlatform));

            // The label says Linux version when the OS_PPMS_NAME value contains LINUX and a
            // generic OS version otherwise; the value is the kernel version either way.
            if (valueLinuxVersion != null)
            {
                if (valuePPMS.contains("LINUX")) //$NON-NLS-1$
                    contentLines.add(OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_OS_VERSION, Messages.ADM_OV_LBL_LINUX_VERSION_XFLD, valueLinuxVersion));
                else
                    contentLines.add(OverviewRow.newOverviewRowText(IDS_GENERAL_INFO_OS_VERSION, Messages.ADM_OV_LBL_OS_VERSION_XFLD, valueLinuxVersion));
            }

            if (valueHardWareManufacturer.length() > 0)
            {
                newOverviewRow = OverviewRow.newOverviewRowText(IDS_GENERAL_HW_MAN_TIME, Messages.ADM_OV_LBL_HW_MAN_XFLD, valueHardWareManufacturer);
                newOverviewRow.setLabelToolTipText(Messages.ADM_OV_LBL_HW_MAN_TOOLTIP_XTXT);
                contentLines.add(newOverviewRow);
            }

            // plugins stays empty if the query fails or returns no row, and then no plugin row is
            // added.
            String plugins = ""; //$NON-NLS-1$
            sqlStmt = SQL_FOR_PLUGINS;
            executor = new SQLExecutor(connection, sqlStmt);
            status = executor.execute(monitor);
            if (status.isOK())
            {
                resultSet = executor.getResultSet();

                try
                {
                    // Each name gets a trailing comma, which is removed before display. Example: A
                    // and B build A,B, and the row shows A,B.
                    while (resultSet.next())
                        plugins += resultSet.getString(1) + ","; //$NON-NLS-1$

                }
                catch (SQLException e)
                {
                    // ignore error 259 if m_plugin_manifests does not exist
                    if (e.getErrorCode() != 259)
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }
            else
            {
                if (resultSet != null)
                {
                    try
                    {
                        resultSet.close();
                    }
                    catch (SQLException e)
                    {
                        AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                    }
                }
            }

            if (plugins != null && plugins.length() > 0)
            {
                // Strips the trailing comma added in the loop.
                plugins = plugins.substring(0, plugins.length()-1);
                newOverviewRow = OverviewRow.newOverviewRowText(IDS_GENERAL_PLUGINS, Messages.ADM_OV_LBL_PLUGINS_XFLD, plugins);
                newOverviewRow.setLabelIsLink(true, "HREF_PLUGIN_DETAIL"); //$NON-NLS-1$
                newOverviewRow.setLabelToolTipText(Messages.ADM_OV_LBL_PLUGINS_TOOLTIP_XTXT);
                contentLines.add(newOverviewRow);
            }
        }

        //**************** System alerts and warnings group ****************************
        // determine number of warnings from statistics server

        if (listOfGroups.contains(HANA_GROUP_RECENT_WARNINGS))
        {
            // get the lines for this group of metrics
            contentLines = map.get(HANA_GROUP_RECENT_WARNINGS);
            contentLines.clear();

            // Counters for current alerts by rating, filled from the statistics server's alert
            // table.
            int numWarningsHigh = 0;
            int numWarningsMedium = 0;
            int numWarningsLow = 0;

            newOverviewRow = null;

            //**************** warnings from statistics server ****************************
            //**************** Start ****************************
            sqlStmt = SQL_FOR_RECENT_WARNINGS;

            executor = new SQLExecutor(connection, sqlStmt);
            status = executor.execute(monitor);

            if (status.isOK())
            {
                resultSet = executor.getResultSet();
                try
                {
                    while (resultSet.next())
                    {
                        // Ratings 4 and 5 count as high, 3 as medium and 2 as low; any other value
                        // is ignored, though the query already limits ratings to 2 and above.
                        switch (resultSet.getInt(1))
                        {
                            case 5 :
                            case 4 :
                                numWarningsHigh++;
                                break;

                            case 3 :
                                numWarningsMedium++;
                                break;

                            case 2 :
                                numWarningsLow++;
                                break;

                            default :
                        }
                    }

                }
                catch (SQLException e)
                {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }

            // Cancellation is checked once, after the alert query. Returning here skips
            // notifyListeners and leaves the later groups holding rows from the previous update.
            if (monitor.isCanceled())
                return Status.CANCEL_STATUS;

            // Status lines about using statistics server and missing or outdated checks.

            // Retrieve the state of the statistics server.

            StatServerContent statServer = (StatServerContent) adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.STAT_SERVER);
            // The statistics-server content is refreshed only if it is stale and the alert query
            // succeeded. A failure is logged and carried forward, which also skips the check-info
            // update below.
            if (status.isOK()) {
                if (statServer.isStale()) {
                    status = statServer.update(monitor, null); 
                }
            }
            else {
                AdminPlugin.getLogger().log(status);
            }

            // Retrieve a stat info map which reflects the check scheduling state.

            StatisticInfoContentProvider checkInfoMap = new StatisticInfoContentProvider(adminConnection, adminContentManager);
            // checkInfoMap's own status replaces status, so a failure here hides all alert rows
            // through displayWarnings.
            if (status.isOK()) {
                checkInfoMap.update(monitor);
                status = checkInfoMap.getStatus();
            }
            else {
                AdminPlugin.getLogger().log(status);
            }

            // Alert rows are shown only when the statistics server runs and every step so far
            // succeeded; displayThisWarningCategory is reused for each rating below.
            boolean displayWarnings     = statServer.isRunning() && status.isOK();
            boolean displayThisWarningCategory = true;

            // Display the warning about the statistics server if needed.
            newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_STATICTICSSERVER_IS_INACTIVE,
            "", //$NON-NLS-1$
            Images.IMAGES_OBJ16.WARNING.image(),
            Messages.HANAOverviewContent_WARNING_STATISTICSSERVER_IS_INACTIVE_XMSG);
            newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
            // Visible only while alerts can be shown and the statistics service reports itself
            // inactive; the separator below uses the same test.
            newOverviewRow.setIsVisible(displayWarnings && !checkInfoMap.isStatisticsSeverActive());
            contentLines.add(newOverviewRow);

            // Display a separator if  needed.
            newOverviewRow = new SeparatorOverviewRow(IDS_WARNINGS_STATICTICSSERVER_IS_INACTIVE_SEPARATOR);
            newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
            newOverviewRow.setIsVisible(displayWarnings && !checkInfoMap.isStatisticsSeverActive());
            contentLines.add(newOverviewRow);


            // Display the number high warnings.

            if (numWarningsHigh == 0)
            {
                // A zero count still produces a row, kept hidden, so all three rating rows are
                // present after every pass through this group.
                newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_HIGH,
                "", //$NON-NLS-1$
                Images.IMAGES_OBJ16.HIGH_PRIORITY.image(),
                Messages.ADM_OV_WNG_H_NO_XTXT);
                newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                displayThisWarningCategory = false;
            }
            else
            {
                if (numWarningsHigh == 1)
                {
                    newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_HIGH,
                    "", //$NON-NLS-1$
                    Images.IMAGES_OBJ16.HIGH_PRIORITY.image(),
                    Messages.ADM_OV_WNG_H_ONE_XTXT);
                    newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                    displayThisWarningCategory = true;
                }
                else
                {
                    // Example: 7 high alerts bind 7 into the multi-alert message; exactly 1 uses
                    // the singular text.
                    newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_HIGH,
                    "", //$NON-NLS-1$
                    Images.IMAGES_OBJ16.HIGH_PRIORITY.image(),
                    NLS.bind(Messages.ADM_OV_WNG_H_MULTI_XTXT, numWarningsHigh));
                    newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                    displayThisWarningCategory = true;
                }
            }

            // Shown only when alerts can be displayed and this rating has at least one alert.
            newOverviewRow.setIsVisible(displayWarnings && displayThisWarningCategory);
            contentLines.add(newOverviewRow);

            //** medium warnings
            if (numWarningsMedium == 0)
            {
                newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_MEDIUM,
                "", //$NON-NLS-1$
                Images.IMAGES_OBJ16.MEDIUM_PRIO.image(),
                Messages.ADM_OV_WNG_M_NO_XTXT);
                newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                displayThisWarningCategory = false;
            }
            else
            {
                if (numWarningsMedium == 1)
                {
                    newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_MEDIUM,
                    "", //$NON-NLS-1$
                    Images.IMAGES_OBJ16.MEDIUM_PRIO.image(),
                    Messages.ADM_OV_WNG_M_ONE_XTXT);
                    newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                    displayThisWarningCategory = true;
                }
                else
                {
                    newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_MEDIUM,
                    "", //$NON-NLS-1$
                    Images.IMAGES_OBJ16.MEDIUM_PRIO.image(),
                    NLS.bind(Messages.ADM_OV_WNG_M_MULTI_XTXT, numWarningsMedium));
                    newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                    displayThisWarningCategory = true;
                }
            }

            newOverviewRow.setIsVisible(displayWarnings && displayThisWarningCategory);
            contentLines.add(newOverviewRow);

            //** low warnings 
            if (numWarningsLow == 0)
            {
                newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_LOW,
                "", //$NON-NLS-1$
                Images.IMAGES_OBJ16.LOW_PRIORITY.image(),
                Messages.ADM_OV_WNG_L_NO_XTXT);
                newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                displayThisWarningCategory = false;
            }
            else
            {
                if (numWarningsLow == 1)
                {
                    newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_LOW,
                    "", //$NON-NLS-1$
                    Images.IMAGES_OBJ16.LOW_PRIORITY.image(),
                    Messages.ADM_OV_WNG_L_ONE_XTXT);
                    newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                    displayThisWarningCategory = true;
                }
                else
                {
                    newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_WARNINGS_LOW,
                    "", //$NON-NLS-1$
                    Images.IMAGES_OBJ16.LOW_PRIORITY.image(),
                    NLS.bind(Messages.ADM_OV_WNG_L_MULTI_XTXT, numWarningsLow));
                    newOverviewRow.setIsLink(false, ""); //$NON-NLS-1$
                    displayThisWarningCategory = true;
                }
            }

            newOverviewRow.setIsVisible(displayWarnings &&  displayThisWarningCategory);
            contentLines.add(newOverviewRow);

            //** last row for recent warnings --> show link/status
            String warningToolTip = ""; //$NON-NLS-1$
            String warningText = ""; //$NON-NLS-1$
            // When alerts cannot be displayed this row explains why; when they can, it is shown
            // only if there are no alerts at all.
            boolean warningTextVisible = !displayWarnings;

            if (displayWarnings) {
                if (numWarningsLow == 0 && numWarningsMedium == 0 && numWarningsHigh == 0) {
                    // There are no alerts.
                    warningText = Messages.ADM_OV_NO_ALERTS_XTXT;

                    // Look for checks that are not on schedule, if so then display additional warning text.
                    AlertCheck[] check = (AlertCheck[]) checkInfoMap.getElements("");
                    // Any check with an ID other than 0 that is not OK replaces the no-alerts text
                    // with a note that some checks are off schedule; the first such check ends the
                    // search.
                    for (AlertCheck alertCheck :check) {
                        if (!alertCheck.getAlertID().equals("0") && !alertCheck.isOK()) {
                            warningText = Messages.NO_ALERTS_BUT_NOT_ALL_CHECKS_ARE_ON_SCHEDULE_xmsg + "\n" + Messages.FOR_MORE_INFOS_SEE_ALERT_VIEW_xmsg;
                            break;
                        }
                    }
                    warningTextVisible = true;
                }
            }
            else {
                // With every step successful but the server not running, the text reports no
                // statistics connection. Otherwise the text is picked by matching the error
                // message, upper-cased with the English locale so the match does not depend on the
                // default locale.
                if (status.isOK()) {
                    warningText = Messages.ADM_OV_NO_STAT_CONNECT_1_XTXT;
                    warningToolTip = Messages.ADM_OV_NO_STAT_CONNECT_2_XTXT;
                }
                else {
                    if (status.getMessage().toUpperCase(Locale.ENGLISH).contains("INVALID TABLE NAME")) { //$NON-NLS-1$
                        warningText = Messages.ADM_OV_INVALID_TABLE_XTXT;
                        warningToolTip = Messages.ADM_OV_NO_STAT_CONNECT_2_XTXT;
                    }
                    else {
                        if (status.getMessage().toUpperCase(Locale.ENGLISH).contains("NOT AUTHORIZED")) { //$NON-NLS-1$
                            warningText = Messages.ADM_OV_NO_ALERT_PRIVILEGE_XTXT;
                            warningToolTip = Messages.ADM_OV_NO_STAT_CONNECT_2_XTXT;
                        }
                        else {
                            warningText = Messages.ERR_ON_UPD_ADMIN_OVR_ymsg;
                            warningToolTip = Messages.ADM_OV_NO_STAT_CONNECT_2_XTXT;
                        }
                    }                            
                }
            }

            newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_WARNINGS_TIMESTAMP, warningText);
            newOverviewRow.setIsVisible(warningTextVisible);
            contentLines.add(newOverviewRow);

            // The tooltip is set after the row was added; this takes effect because the list holds
            // the same row object.
            if (warningToolTip != null && warningToolTip.length() > 0) {
                newOverviewRow.setTextToolTip(warningToolTip);
            }
            //**************** warnings from statistics server ****************************
            //**************** End ****************************

            // add link to show tool with all warnings
            if (numWarningsLow <= 0 && numWarningsMedium <= 0 && numWarningsHigh <= 0)
            {
                // The show-all link switches to the history text when there are no current alerts;
                // it is shown only when alerts can be displayed.
                newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_WARNINGS_SHOWALL, Messages.ADM_OV_SHOWALL_HISTORY_WNG_XTXT);
            }
            else
            {
                newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_WARNINGS_SHOWALL, Messages.ADM_OV_SHOWALL_WNG_XTXT);
            }    
            newOverviewRow.setIsLink(true, "WARNINGS_ALL"); //$NON-NLS-1$
            newOverviewRow.setIsVisible(displayWarnings);
            contentLines.add(newOverviewRow);


            // check for active traces 
            boolean showWarning = false;
            // The statement depends on the database type; any returned row means at least one
            // trace is active.
            sqlStmt = getSQLForRunningTraces(getSAPSystem().getDatabaseType());

            executor = new SQLExecutor(connection, sqlStmt);
            status = executor.execute(monitor);

            if (status.isOK())
            {
                resultSet = executor.getResultSet();
                try
                {
                    if (resultSet != null)
                        showWarning = resultSet.next();
                    // check load time granularity
                    if (!showWarning)
                    {
                        // Checked only when no trace is active. getLoadTimeGranularity() returns
                        // 10000 when the setting cannot be read, which does not trigger the
                        // warning; a granularity of 500 does.
                        int loadTime = HANAOverviewContent.getLoadTimeGranularity(connection);
                        // show warning if the granularity is below 1000
                        if (loadTime < 1000)
                            showWarning = true;
                    }

                }
                catch (Exception e)
                {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }


            newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_TRACE_INFO,
            "", //$NON-NLS-1$
            Images.IMAGES_OBJ16.WARNING.image(),
            Messages.ADM_OV_WNG_TRACE_XTXT);
            newOverviewRow.setIndent(new Point(0, 8));
            newOverviewRow.setIsVisible(showWarning);
            contentLines.add(newOverviewRow);

            // Show all traces view
            newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_TRACE_SHOWALL, "Show traces"); //$NON-NLS-1$ 
            newOverviewRow.setIsVisible(showWarning);
            newOverviewRow.setIsLink(true, "TRACES"); //$NON-NLS-1$
            contentLines.add(newOverviewRow);


            // The system-message row is always added; it is shown only when the system has
            // messages, and then carries the most severe one.
            newOverviewRow = OverviewRow.newOverviewRowIconText(IDS_SYSTEM_MSG,
            "", //$NON-NLS-1$
            null,
            ""); //$NON-NLS-1$

            SAPSystemObject sapSystem = SAPSystemManager.getInstance().getSAPSystem(getSAPSystem().getName());
            SAPSystemMessage[] messages = sapSystem.getMessages();
            if (messages.length > 0)
            {
                // Sorts by severity, highest first, so messages[0] is the most severe; the sort
                // reorders the array that getMessages() returned.
                Arrays.sort(messages, new Comparator<SAPSystemMessage>()
                {
                    @Override
                    public int compare(SAPSystemMessage o1, SAPSystemMessage o2)
                    {
                        return o2.getSeverity() - o1.getSeverity();
                    }
                });

                SAPSystemMessage message = messages[0];

                Images.IMAGES_OBJ16 image = null;
                // Picks the icon from that message's status severity; OK and CANCEL leave no icon.
                switch (message.getStatus().getSeverity())
                {
                    case IStatus.WARNING :
                        image = Images.IMAGES_OBJ16.WARNING;
                        break;

                    case IStatus.ERROR :
                        image = Images.IMAGES_OBJ16.ERROR;
                        break;

                    case IStatus.INFO :
                        image = Images.IMAGES_OBJ16.INFO;
                        break;

                    default :
                }

                String s = message.getStatus().getMessage();
                if (s != null && s.length() > 0)
                {
                    newOverviewRow.setText(s);

                    // Turns an embedded <link=HREF>TEXT</link> into a link. Example: Restart
                    // needed <link=R>details</link> gives the text Restart needed, href R and link
                    // text details; pos + 6 skips the six characters of <link=. Without a closing
                    // tag the row keeps the raw message set above.
                    int pos = s.indexOf("<link="); //$NON-NLS-1$
                    if (pos >= 0)
                    {
                        String text = s.substring(0, pos);
                        int end = s.indexOf(">", pos); //$NON-NLS-1$
                        if (end > pos)
                        {
                            String href = s.substring(pos + 6, end);

                            pos = s.indexOf("</link>", end); //$NON-NLS-1$
                            if (pos > end)
                            {
                                String linkText = s.substring(end + 1, pos);

                                newOverviewRow.setTextWithLink(text, linkText, href);
                            }
                        }
                    }

                    if (image != null)
                        newOverviewRow.setImage(image.image());
                }
                // Visible whenever messages exist, even if the top message has no text.
                newOverviewRow.setIsVisible(true);
            }
            else
            {
                newOverviewRow.setIsVisible(false);
            }
            contentLines.add(newOverviewRow);

            //*********************** check thresholds in 'statisticsservice' and modify values of gauges accordingly
            // always update, as the values might have changed

            ThresholdContent thresholdsMap = new ThresholdContent(adminConnection);
            // Thresholds are loaded again on each update and feed the disk, memory and CPU gauges
            // below; an empty element list means size-based defaults for disks, uncolored memory
            // gauges and fixed CPU defaults.
            thresholdsMap.update(monitor, collector);

            //********************** data usage group ******************************

            if (listOfGroups.contains(HANA_GROUP_DATA))
            {
                // get all lines for this group 
                contentLines = map.get(HANA_GROUP_DATA);
                // Disk rows are rebuilt from scratch each update.
                contentLines.clear();

                // variables, check data usage
                double sizeThisDisk = 0.0;
                double usageSpaceThisDisk = 0;
                double usageSpaceThisDiskSystem = 0;
                double usedSpaceThisDisk = 0.0;
                double usedSpaceThisDiskSystem = 0.0;
                int thisDiskType = -1;
                String thisHost = ""; //$NON-NLS-1$
                int deviceID = 0;
                int lastDiskType = -1;
                String lastHost = ""; //$NON-NLS-1$
                int lastDeviceID = -1;
                // Index 0 collects data disks, 1 log disks and 2 trace disks, matching the
                // usage_type values 0, 1 and 2 that the disk queries emit, so the type column can
                // index the array directly.
                DiskUsage[] diskUsage =  new DiskUsage[3];



                diskUsage[0] = new DiskUsage(IDS_ALL_DATA_AGGREGATED, IDS_STORAGE_USED_SPACE_DATA, 
                        IDS_STORAGE_VOLUME_DATA_USAGE, Messages.ADM_OV_GRP_DISKS_DATA_XGRP,
                        Messages.ADM_OV_LBL_HIGHEST_DATA_DISKS_XFLD);
                diskUsage[1] = new DiskUsage(IDS_ALL_LOG_AGGREGATED, IDS_STORAGE_USED_SPACE_LOG, 
                        IDS_STORAGE_VOLUME_LOG_USAGE, Messages.ADM_OV_GRP_DISKS_LOG_XGRP, 
                        Messages.ADM_OV_LBL_HIGHEST_LOG_DISKS_XFLD);
                diskUsage[2] = new DiskUsage(IDS_ALL_TRACE_AGGREGATED, IDS_STORAGE_USED_SPACE_TRACE, 
                        IDS_STORAGE_VOLUME_TRACE_USAGE, Messages.ADM_OV_GRP_DISKS_TRACE_XGRP, 
                        Messages.ADM_OV_LBL_HIGHEST_TRACE_DISKS_XFLD);

                // The disk queries differ only in how the trace part excludes standby hosts: by
                // service coordinator type or, under this flag, by landscape roles.
                if(supportInstanceTotalMemoryPeakUsedSize)
                {
                    sqlStmt = SQL_FOR_DISK_USAGE_STANDBY;
                }
                else
                {
                    sqlStmt = SQL_FOR_DISK_USAGE;
                }

                executor = new SQLExecutor(connection, sqlStmt);
                status = executor.execute(monitor);

                if (status.isOK())
                {
                    resultSet = executor.getResultSet();
                    try
                    {
                        while (resultSet.next())
                        {
                            // check if data is consistent.
                            // if size or host are not returned, then something is wrong
                            thisHost = resultSet.getString(1);
                            // Disk query columns: 1 host, 2 usage type, 3 disk total size, 4
                            // summed volume or trace-file size, 5 path, 6 device id, 7 disk used
                            // size. Rows arrive ordered by usage type, device and host, which the
                            // duplicate handling below depends on.
                            thisDiskType = resultSet.getInt(2);
                            sizeThisDisk = resultSet.getDouble(3);
                            usedSpaceThisDisk = resultSet.getDouble(4);
                            deviceID = resultSet.getInt(6);

                            // used size of the whole disk
                            usedSpaceThisDiskSystem = resultSet.getDouble(7);

                            // A row with no host or with zero disk size is skipped and marks
                            // displayStatus with the inconsistent-data warning; skipping it also
                            // keeps the percentage divisions below away from a zero size.
                            if (thisHost == null || sizeThisDisk == 0.0)
                            {
                                // check if multistatus and if this message is already in the status 
                                if (displayStatus.isMultiStatus())
                                {
                                    boolean messageIsNew = false;
                                    for (IStatus subStatus : displayStatus.getChildren())
                                    {
                                        if (Messages.ADM_OV_ERR_INCONSISTENT_DATA_ymsg.equals(subStatus.getMessage()))
                                        {
                                            messageIsNew = false;
                                            break;
                                        }
                                    }
                                    if (messageIsNew)
                                        displayStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                Messages.ADM_OV_ERR_INCONSISTENT_DATA_ymsg);
                                }
                                else
                                {
                                    // The warning is set only if displayStatus does not already
                                    // carry this message, so several bad rows yield one warning.
                                    if (!Messages.ADM_OV_ERR_INCONSISTENT_DATA_ymsg.equals(displayStatus.getMessage()))
                                    {

                                        displayStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                Messages.ADM_OV_ERR_INCONSISTENT_DATA_ymsg);
                                    }
                                }
                            }
                            else
                            {
                                // reset last host and device when the disk type changes
                                if (thisDiskType != lastDiskType)
                                {
                                    // Moving from data to log or trace rows forgets the last
                                    // device, so a device id used by several types is counted
                                    // again in each type.
                                    lastHost = ""; //$NON-NLS-1$
                                    lastDeviceID = -1;
                                }
                                // see if we have a new disk or switched to another host
                                if (!(deviceID == lastDeviceID && thisHost.equals(lastHost)))
                                {
                                    // we only add the disk size and disk used space when we see the first line for a disk
                                    // since there is a line for each host
                                    if (deviceID != lastDeviceID)
                                    {
                                        // Disk size and disk-wide used space are added once per
                                        // device, on its first row, while volume sizes and the
                                        // disk count grow per host row. Example: device 7 listed
                                        // for hosts h1 and h2 adds its total size once but raises
                                        // numDisks by 2.
                                        diskUsage[thisDiskType].totalDiskSize += sizeThisDisk;
                                        diskUsage[thisDiskType].totalUsedDiskSystem += usedSpaceThisDiskSystem;
                                    }
                                    // Example: 40 GB of volumes and 60 GB used on a 100 GB disk
                                    // give 40 percent and 60 percent.
                                    usageSpaceThisDisk = usedSpaceThisDisk*100.0 / sizeThisDisk;
                                    usageSpaceThisDiskSystem = usedSpaceThisDiskSystem*100.0 / sizeThisDisk;

                                    diskUsage[thisDiskType].numDisks++;
                                    diskUsage[thisDiskType].totalUsedDisk += usedSpaceThisDisk;

                                    // The most used disk is picked by disk-wide usage rather than
                                    // volume usage, and ties keep the earlier disk because the
                                    // test is strict.
                                    if (usageSpaceThisDiskSystem > diskUsage[thisDiskType].maxDiskUsageUsageSystem)
                                    {
                                        // this disk is first disk, or the highest used disk
                                        // --> set values
                                        diskUsage[thisDiskType].maxDiskUsageUsage = usageSpaceThisDisk;
                                        diskUsage[thisDiskType].maxDiskUsageUsageSystem = usageSpaceThisDiskSystem;
                                        diskUsage[thisDiskType].maxDiskUsageSize = sizeThisDisk;
                                        diskUsage[thisDiskType].maxDiskUsageHost = thisHost;
                                        diskUsage[thisDiskType].maxDiskUsagePath = resultSet.getString(5);
                                        diskUsage[thisDiskType].maxDiskUsageUsed = usedSpaceThisDisk;
                                        diskUsage[thisDiskType].maxDiskUsageUsedSystem = usedSpaceThisDiskSystem;
                                    }
                                }

                                // Remembered after every consistent row, which is why the ordering
                                // of the query by type, device and host must hold.
                                lastDeviceID = deviceID;
                                lastHost = thisHost;
                                lastDiskType = thisDiskType;
                            }
                        }
                    }
                    catch (SQLException e)
                    {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                    }
                    finally
                    {
                        if (resultSet != null)
                        {
                            try
                            {
                                resultSet.close();
                            }
                            catch (SQLException e)
                            {
                                AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                            }
                        }
                    }
                }

                // compute usage percentages and convert sizes to GB
                for (int i = 0; i <= 2; i++)
                {
                    // Totals become percentages while sizes are still in bytes, and only then are
                    // sizes converted to GB, so the order of these statements matters.
                    diskUsage[i].totalUsageDisk = diskUsage[i].totalUsedDisk * 100.0 / diskUsage[i].totalDiskSize;
                    diskUsage[i].totalUsageDiskSystem = diskUsage[i].totalUsedDiskSystem * 100.0 / diskUsage[i].totalDiskSize;
                    // compute disk size in GB
                    diskUsage[i].totalDiskSize = diskUsage[i].totalDiskSize / ONE_GB;
                    // maxDiskUsageSize is converted here as well, while the used values stay in
                    // bytes and are divided by ONE_GB when the gauges are built.
                    diskUsage[i].maxDiskUsageSize = diskUsage[i].maxDiskUsageSize / ONE_GB;
                }

                // get threshold for disk usage if set, or use default if not
                double thresholdDiskLevelThree = 0.0;
                double thresholdDiskLevelOne = 0.0;
                boolean thresholdsDiskExist = false;

                if (thresholdsMap.getElements().length > 0)
                {
                    // Both disk-space levels are read only when thresholds exist; the parsed
                    // numbers are used directly as percentages for the gauge colors.
                    thresholdDiskLevelOne = Double.parseDouble(thresholdsMap.getThresholdForAlertLevel("CHECK_DISK_SPACE_WARNING_LEVEL_1") //$NON-NLS-1$
                            .getActiveValue());
                    thresholdDiskLevelThree = Double.parseDouble(thresholdsMap.getThresholdForAlertLevel("CHECK_DISK_SPACE_WARNING_LEVEL_3") //$NON-NLS-1$
                            .getActiveValue());
                    // A zero for either level counts as not configured, which switches all three
                    // disk types to the size-based defaults.
                    if (0.0 != thresholdDiskLevelOne && 0.0 != thresholdDiskLevelThree) 
                    {
                        thresholdsDiskExist = true;
                    }
                }

                if (thresholdsDiskExist)
                {
                    for (int i = 0; i <= 2; i++)
                    {
                        // threshold defined in catalog
                        diskUsage[i].yellowToRed = thresholdDiskLevelThree;    
                        diskUsage[i].greenToYellow = thresholdDiskLevelOne;  

                        diskUsage[i].maxYellowToRed = thresholdDiskLevelThree;    
                        diskUsage[i].maxGreenToYellow = thresholdDiskLevelOne;  
                    }
                }
                else
                {

                    for (int i = 0; i <= 2; i++)
                    {
                        // threshold not defined in catalog --> use defaults
                        // green --> yellow: 80% or 10GB free (use end value)
                        // yellow --> red: 95% or 2GB free (use end value)

                        diskUsage[i].yellowToRed = Math.min(95.0, (double)(diskUsage[i].totalDiskSize-2) *100.0 / diskUsage[i].totalDiskSize);  
                        // Defaults move the color changes earlier on small disks so that a fixed
                        // amount of free space remains. Example: 20 GB gives greenToYellow min(80,
                        // 10*100/20) = 50 and yellowToRed min(95, 18*100/20) = 90, while 200 GB
                        // gives 80 and 95.
                        diskUsage[i].greenToYellow = Math.min(80.0, (double)(diskUsage[i].totalDiskSize-10) *100.0 / diskUsage[i].totalDiskSize); 

                        // The most used disk gets defaults computed from its own size, so its
                        // gauge can turn yellow sooner than the aggregate gauge.
                        diskUsage[i].maxYellowToRed = Math.min(95.0, (double)(diskUsage[i].maxDiskUsageSize-2) *100.0 / diskUsage[i].maxDiskUsageSize);    
                        diskUsage[i].maxGreenToYellow = Math.min(80.0, (double)(diskUsage[i].maxDiskUsageSize-10) *100.0 / diskUsage[i].maxDiskUsageSize);
                    }
                }

                // Disk Full Events
                newOverviewRow = null;

                // Shows the data-path matches when any exist. If no event matched any data or log
                // path it shows all disk-full events, and if only log paths matched the count is 0
                // and the row stays hidden; e.g. dataEvents 0 and logEvents 2 give 0.
                int showEventCount = 0;
                if (dataEvents > 0)
                    showEventCount = dataEvents;
                else if ((dataEvents == 0) && (logEvents == 0))
                    showEventCount = (null == databaseEvents?0:databaseEvents.size());

                newOverviewRow = OverviewRow.newOverviewRowText(IDS_STORAGE_DISK_FULL_EVENT, 
                        Messages.ADM_OV_DISK_FULL_WARNING_ymsg, String.valueOf(showEventCount));
                newOverviewRow.setLabelIsLink(true, "HANDLE_DISK_FULL_EVENT"); //$NON-NLS-1$
                newOverviewRow.setTextColor(SWT.COLOR_RED);
                newOverviewRow.setIsVisible(showEventCount > 0);
                contentLines.add(newOverviewRow);


                for (int i = 0; i <= 2; i++)
                {
                    // Each disk type gets a bold header followed by two gauge rows, the second
                    // possibly hidden, so every type contributes the same number of rows.
                    newOverviewRow = OverviewRow.newOverviewRowOnlyText(diskUsage[i].ids_header, diskUsage[i].message_header);
                    newOverviewRow.setTextBold(true);
                    contentLines.add(newOverviewRow);

                    // show a gauge for all hosts and one for the host with highest disk usage 
                    if (diskUsage[i].numDisks > 1)
                    {
                        // show graphics for all disks
                        newOverviewRow = OverviewRow.newOverviewRowGaugeTwoValues(diskUsage[i].ids_all_hosts,
                                Messages.ADM_OV_LBL_ALL_HOST_XFLD,
                                diskUsage[i].totalUsedDisk / ONE_GB, 
                                diskUsage[i].totalUsedDiskSystem / ONE_GB, 
                                diskUsage[i].totalDiskSize);
                        newOverviewRow.getGaugeData().setDisplayScale("");
                        newOverviewRow.setGaugeThresholds(diskUsage[i].greenToYellow, diskUsage[i].yellowToRed, true);
                        // The tooltip shows volume usage percent, then disk-wide usage percent,
                        // each with two decimals from decNum().
                        newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(diskUsage[i].totalUsageDisk))+ "/" //$NON-NLS-1$
                                + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(diskUsage[i].totalUsageDiskSystem)));
                        contentLines.add(newOverviewRow);

                        String diskText = ""; //$NON-NLS-1$
                        // An empty or asterisk host marks a disk not tied to one host, which gets
                        // the shared-disk text instead of a host name.
                        if (diskUsage[i].maxDiskUsageHost.equals("") || diskUsage[i].maxDiskUsageHost.equals("*")) //$NON-NLS-1$ //$NON-NLS-2$
                        {
                            diskText = Messages.ADM_OV_SHARED_DISK_XTXT;
                        }
                        else
                        {
                            diskText = NLS.bind(Messages.ADM_OV_DISK_ON_HOST_XGRP, diskUsage[i].maxDiskUsageHost);
                        }

                        // The path of the most used disk becomes the label tooltip of its gauge.
                        String diskPath = Messages.ADM_OV_PATH_XFLD + " " + diskUsage[i].maxDiskUsagePath;

                        // Gauge values are the most used disk's volume usage and disk-wide usage
                        // in GB against its size, already converted to GB.
                        newOverviewRow = OverviewRow.newOverviewRowGaugeTwoValues(diskUsage[i].ids_one_host,
                                NLS.bind(diskUsage[i].message_one_host, diskText),
                                diskUsage[i].maxDiskUsageUsed / ONE_GB,
                                diskUsage[i].maxDiskUsageUsedSystem / ONE_GB,
                                diskUsage[i].maxDiskUsageSize);

                        newOverviewRow.setLabelToolTipText(diskPath);
                        newOverviewRow.getGaugeData().setDisplayScale("");
                        newOverviewRow.setGaugeThresholds(diskUsage[i].maxGreenToYellow, diskUsage[i].maxYellowToRed, true);
                        newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(diskUsage[i].maxDiskUsageUsage))+ "/" //$NON-NLS-1$
                                + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(diskUsage[i].maxDiskUsageUsageSystem)));
                        contentLines.add(newOverviewRow);
                    } 
                    else
                    {
                        // only one disk, just show its usage. We don't need an additional aggregated line.

                        String diskPath = Messages.ADM_OV_PATH_XFLD + " " + diskUsage[i].maxDiskUsagePath;

                        // just show one disk
                        labelText = NLS.bind(Messages.ADM_OV_LBL_HOST_XFLD, diskUsage[i].maxDiskUsageHost);
                        // With one disk or none, its figures appear under the all-hosts row ID,
                        // labelled with its host; with no disks the host is empty and all values
                        // are 0.
                        newOverviewRow = OverviewRow.newOverviewRowGaugeTwoValues(diskUsage[i].ids_all_hosts, 
                                labelText,
                                diskUsage[i].maxDiskUsageUsed / ONE_GB,
                                diskUsage[i].maxDiskUsageUsedSystem / ONE_GB,
                                diskUsage[i].maxDiskUsageSize);
                        newOverviewRow.setLabelToolTipText(diskPath);
                        newOverviewRow.getGaugeData().setDisplayScale("");
                        newOverviewRow.setGaugeThresholds(diskUsage[i].maxGreenToYellow, diskUsage[i].maxYellowToRed, true);
                        newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(diskUsage[i].maxDiskUsageUsage)) + "/" //$NON-NLS-1$
                                + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(diskUsage[i].maxDiskUsageUsageSystem)));
                        contentLines.add(newOverviewRow);

                        // show empty line for second gauge
                        newOverviewRow = OverviewRow.newOverviewRowGaugeTwoValues(diskUsage[i].ids_one_host, 
                                NLS.bind(diskUsage[i].message_one_host, ""), //$NON-NLS-1$
                                0, 0, 0);
                        // Hidden placeholder with the one-host ID, so the group's row IDs match
                        // the multi-disk layout.
                        newOverviewRow.setIsVisible(false);
                        contentLines.add(newOverviewRow);
                    }
                }

                // "show more" link
                newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_STORAGE_SHOW_MORE, Messages.ADM_OV_MORE_INFO_XTXT);
                // Link row that closes the disk group; its target key is MORE_INFO_STORAGE.
                newOverviewRow.setIsLink(true, "MORE_INFO_STORAGE"); //$NON-NLS-1$
                contentLines.add(newOverviewRow);
            }

            //********************** memory usage group ******************************

            // get pre-defined values for thresholds, if they have been set
            // if not, then system doesn't show thresholds or colored gauges 
            double thresholdPhyMemLevelThree = 0.0; 
            double thresholdPhyMemLevelOne = 0.0;
            boolean thresholdsPhyMemExist = false;

            // Physical-memory levels are shared by the used-memory and resident-memory gauges.
            // Unlike the disk and CPU code, a missing threshold element is tolerated and leaves
            // its level at 0.
            if (thresholdsMap.getElements().length > 0)
            {
                ThresholdElement elem = thresholdsMap.getThresholdForAlertLevel("CHECK_FREE_PHYSICAL_MEM_WARNING_LEVEL_1"); //$NON-NLS-1$ 
                if( elem != null ){
                    thresholdPhyMemLevelOne =  Double.parseDouble( elem.getActiveValue());
                }
                
                elem = thresholdsMap.getThresholdForAlertLevel("CHECK_FREE_PHYSICAL_MEM_WARNING_LEVEL_3"); //$NON-NLS-1$
                if( elem != null){
                    thresholdPhyMemLevelThree = Double.parseDouble(elem.getActiveValue());
                }
                
                // Both levels must be non-zero; otherwise memory gauges keep the positive color
                // whatever the usage.
                if (0.0 != thresholdPhyMemLevelOne && 0.0 != thresholdPhyMemLevelThree) 
                {
                    thresholdsPhyMemExist = true;
                }
            }

            // **************** memory usage 
            if (listOfGroups.contains(HANA_GROUP_MEMORY))
            {
                // get the lines for this group 
                contentLines = map.get(HANA_GROUP_MEMORY);
                contentLines.clear();

                //  variables, check used db memory
                double valueAvailablePhysicalTotal = 0.0;
                double valueUsedPhysicalTotal = 0.0;
                double valuePeakPhysicalTotal = 0.0;
                double usagePhysicalTotal = 0.0;
                double peakPhysicalTotal = 0.0;

                double maxValueAvailablePhysicalOneHost = 0.0;
                double maxValueUsedPhysicalOneHost = 0.0;
                double maxValuePeakPhysicalOneHost = 0.0;
                double maxUsagePhysicalOneHost = 0.0;
                double maxPeakPhysicalOneHost = 0.0;
                String maxUsagePhysicalHost = ""; //$NON-NLS-1$
                double maxRatioOneHost = 0.0;

                double valueAvailablePhysicalThisHost = 0.0;
                double usagePhysicalThisHost = 0.0;
                double peakPhysicalThisHost = 0.0;
                double valueUsedPhysicalThisHost = 0.0;
                double valuePeakPhysicalThisHost = 0.0;

                double ratioThisHost = 0.0;

                boolean supportsAllocLimit = true;

                // Newest source first. The chosen statement also decides whether an allocation
                // limit and peak are available, which changes the header and tooltip texts below.
                if( supportInstanceTotalMemoryPeakUsedSize ) {
                    // use landscape host configuration table
                    sqlStmt = SQL_FOR_MEMORY_USAGE_WITH_NEW_PEAK_USED_SIZE;
                }
                else if (supportsHostTotalMemoryUsedSize) {
                    // use host resource table but no new peak used size
                    sqlStmt = SQL_FOR_MEMORY_USAGE_NEWER_HOST; 
                }
                else if (supportsServiceMemoryotalMemoryUsedSize){

                    // use service memory total used size
                    sqlStmt = SQL_FOR_MEMORY_USAGE_NEWER;
                }
                else{
                    // fallback without allocation limit
                    sqlStmt = SQL_FOR_MEMORY_USAGE;
                    // Only the fallback lacks an allocation limit; supportsAllocLimit false
                    // selects the header and tooltips without peak.
                    supportsAllocLimit = false;
                }

                executor = new SQLExecutor(connection, sqlStmt);
                status = executor.execute(monitor);

                if (status.isOK())
                {
                    resultSet = executor.getResultSet();
                    try
                    {
                        while (resultSet.next())
                        {
                            // get all relevant values
                            valueUsedPhysicalThisHost = resultSet.getDouble(3);
                            // In the newer queries column 2 is the allocation limit, 3 the total
                            // used size and 4 the peak; percentages are taken against column 2.
                            valuePeakPhysicalThisHost = resultSet.getDouble(4);
                            valueAvailablePhysicalThisHost = resultSet.getDouble(2);

                            // compute percentage to main value                    
                            usagePhysicalThisHost = valueUsedPhysicalThisHost * 100.0 / valueAvailablePhysicalThisHost;
                            // Example: 60 GB used and a 75 GB peak against a 100 GB limit give 60
                            // and 75 percent.
                            peakPhysicalThisHost = valuePeakPhysicalThisHost * 100.0 / valueAvailablePhysicalThisHost;

                            // compute total values
                            valueAvailablePhysicalTotal += valueAvailablePhysicalThisHost;
                            valueUsedPhysicalTotal += valueUsedPhysicalThisHost;
                            valuePeakPhysicalTotal += valuePeakPhysicalThisHost;

                            // compute maximum values for one host 
                            ratioThisHost = valueUsedPhysicalThisHost / valueAvailablePhysicalThisHost;
                            // Because the test is >=, ties move the maximum to the later host, and
                            // a first host with ratio 0 is still recorded.
                            if (ratioThisHost >= maxRatioOneHost)
                            {
                                maxRatioOneHost = ratioThisHost;

                                maxUsagePhysicalHost = resultSet.getString(1);

                                maxUsagePhysicalOneHost = usagePhysicalThisHost;
                                maxPeakPhysicalOneHost = peakPhysicalThisHost;

                                maxValueAvailablePhysicalOneHost = valueAvailablePhysicalThisHost;
                                maxValueUsedPhysicalOneHost = valueUsedPhysicalThisHost;
                                maxValuePeakPhysicalOneHost = valuePeakPhysicalThisHost;
                            }
                        }

                        // compute total ratios
                        if (valueAvailablePhysicalTotal > 0.0)
                        {
                            // Total percentages divide summed sizes rather than averaging host
                            // percentages, so bigger hosts weigh more. Example: 60 of 100 GB and
                            // 10 of 50 GB give 70 of 150, about 46.67 percent.
                            usagePhysicalTotal = valueUsedPhysicalTotal * 100.0 / valueAvailablePhysicalTotal;
                            peakPhysicalTotal = valuePeakPhysicalTotal * 100.0 / valueAvailablePhysicalTotal;
                        }
                    }
                    catch (SQLException e)
                    {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                    }
                    finally
                    {
                        if (resultSet != null)
                        {
                            try
                            {
                                resultSet.close();
                            }
                            catch (SQLException e)
                            {
                                AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                            }
                        }
                    }
                }

                newOverviewRow = null; 

                // The header text depends only on whether the chosen query has an allocation
                // limit.
                if (supportsAllocLimit) {
                    newOverviewRow = OverviewRow.newOverviewRowOnlyText(HANAOverviewContent.IDS_ALL_MEM_AGGREGATED,
                            Messages.ADM_OV_USED_MEMORY_VALUES_ALLOCLIMIT_XGRP);
                }
                else {
                    newOverviewRow = OverviewRow.newOverviewRowOnlyText(HANAOverviewContent.IDS_ALL_MEM_AGGREGATED,
                            Messages.ADM_OV_USED_MEMORY_VALUES_XGRP);
                }
                newOverviewRow.setTextBold(true);
                contentLines.add(newOverviewRow);

                // Distributed systems label the aggregate gauge as all hosts; a single host is
                // named, using the host kept as the maximum.
                labelText = isDistributed?
                                Messages.ADM_OV_LBL_ALL_HOST_XFLD : 
                                    NLS.bind(Messages.ADM_OV_LBL_HOST_XFLD, maxUsagePhysicalHost);

                        newOverviewRow = OverviewRow.newOverviewRowGauge(IDS_MEMORY_USED_MEMORY,
                                labelText,
                                valueUsedPhysicalTotal/ONE_GB,
                                valueAvailablePhysicalTotal/ONE_GB);
                        // The aggregate gauge shows the summed peak for every query variant.
                        newOverviewRow.getGaugeData().setPeakValue(valuePeakPhysicalTotal / ONE_GB);
                        newOverviewRow.getGaugeData().setDisplayPeak(true);

                        newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.POSITIVE); // green as start default

                        // Percent of the summed reference size in use. At or above level one turns
                        // yellow and at or above level three red, the later test overriding the
                        // earlier; e.g. 92 percent with levels 90 and 95 is yellow.
                        double percentValue =  (double)( valueUsedPhysicalTotal * 100.0) / valueAvailablePhysicalTotal;
                        if (thresholdsPhyMemExist)
                        {                           
                            // check in which threshold we are choose color accordingly 
                            if (percentValue >= thresholdPhyMemLevelOne)
                                newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.CRITICAL);    // yellow 
                            if (percentValue >= thresholdPhyMemLevelThree)
                                newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.NEGATIVE);    // red 
                        }

                        newOverviewRow.getGaugeData().setDisplayScale("");
                        if( supportsAllocLimit) {
                            newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_PEAK_XFLD, 
                                    decNum(usagePhysicalTotal), decNum(peakPhysicalTotal)));
                        }
                        else {
                            newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, 
                                    decNum(usagePhysicalTotal)));
                        }                        
                        contentLines.add(newOverviewRow);

                        // The second gauge shows the host with the highest used-to-limit ratio;
                        // single-host systems get a hidden empty gauge with the same ID instead.
                        if (isDistributed)
                        {

                            newOverviewRow = OverviewRow.newOverviewRowGauge(IDS_MEMORY_USED_BY_INSTANCE,
                                    NLS.bind(Messages.ADM_OV_LBL_HIGHEST_MEMORY_XFLD, maxUsagePhysicalHost),
                                    maxValueUsedPhysicalOneHost/ONE_GB,
                                    maxValueAvailablePhysicalOneHost/ONE_GB);

                            // The peak marker is shown only when the query provides a limit and
                            // peak.
                            if( supportsAllocLimit) {
                                newOverviewRow.getGaugeData().setPeakValue(maxValuePeakPhysicalOneHost / ONE_GB);
                                newOverviewRow.getGaugeData().setDisplayPeak(true);                            
                            }
                            newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.POSITIVE); // green as start default 

                            // This host's used size over its own reference size, colored with the
                            // same two levels as the aggregate gauge.
                            double percentValueOneHost =  (double)(maxValueUsedPhysicalOneHost * 100.0) / maxValueAvailablePhysicalOneHost;
                            if (thresholdsPhyMemExist)
                            {
                                // check in which threshold we are choose color accordingly 
                                if (percentValueOneHost >= thresholdPhyMemLevelOne)
                                    newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.CRITICAL);    // yellow 
                                if (percentValueOneHost >= thresholdPhyMemLevelThree)
                                    newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.NEGATIVE);    // red                 
                            }

                            newOverviewRow.getGaugeData().setDisplayScale("");  
                            // The tooltip includes peak values when the total peak is above zero,
                            // a test on the aggregate rather than on this host.
                            if( peakPhysicalTotal > 0.0 ) {
                                newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_PEAK_XFLD, 
                                        decNum(maxUsagePhysicalOneHost), decNum(maxPeakPhysicalOneHost)));
                            }
                            else {
                                newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, 
                                        decNum(maxUsagePhysicalOneHost)));
                            }
                            contentLines.add(newOverviewRow);
                        }
                        else
                        {
                            // show empty gauge 
                            newOverviewRow = OverviewRow.newOverviewRowGauge(IDS_MEMORY_USED_BY_INSTANCE,
                                    "",//$NON-NLS-1$
                                    0,
                                    0);
                            newOverviewRow.setIsVisible(false);
                            contentLines.add(newOverviewRow);
                        }                
            }

            // "show more" link
            newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_MEMORY_SHOW_MORE, Messages.ADM_OV_MORE_INFO_XTXT);
            // Added after the memory section to whichever list contentLines last pointed to, which
            // is the used-memory group's list when that group is listed.
            newOverviewRow.setIsLink(true, "MORE_INFO_MEMORY"); //$NON-NLS-1$
            contentLines.add(newOverviewRow);


            //********************** resident memory usage ******************************
            if (listOfGroups.contains(HANA_GROUP_RESIDENT_MEMORY))
            {
                // get the lines for this group 
                contentLines = map.get(HANA_GROUP_RESIDENT_MEMORY);
                // Resident memory reuses the physical-memory thresholds but measures against each
                // host's total physical memory.
                contentLines.clear();

                //  variables for overall aggregation
                double valueAvailablePhysicalTotal = 0.0;
                double valueUsedPhysicalTotal = 0.0;
                double valueUsedPhysicalDBTotal = 0.0;

                // percentage values 
                double usagePhysicalTotal = 0.0;
                double usagePhysicalDBTotal = 0.0;

                // variables for one host
                double maxValueAvailablePhysicalOneHost = 0.0;
                double maxValueUsedPhysicalOneHost = 0.0;
                double maxValueUsedPhysicalDBOneHost = 0.0;

                // variables for one host: percentages
                double maxUsagePhysicalOneHost = 0.0;
                double maxUsagePhysicalDBOneHost = 0.0;
                String maxUsagePhysicalHost = ""; //$NON-NLS-1$
                double maxRatioOneHost = 0.0;

                // variables, check used db physical memory this host
                double valueAvailablePhysicalThisHost = 0.0;
                // used includes the db used memory
                double usagePhysicalThisHost = 0.0;
                double usagePhysicalDBThisHost = 0.0;
                double valueUsedPhysicalAndSharedThisHost = 0.0;
                double valueUsedPhysicalDBThisHost = 0.0;

                double ratioThisHost = 0.0;

                // get pysical memory info (resident)
                if(supportInstanceTotalMemoryPeakUsedSize) {
                    // The standby variant excludes hosts by landscape roles; both return the five
                    // columns listed in the loop below.
                    sqlStmt = SQL_FOR_MEMORY_USAGE_RESIDENT_STANDBY;
                }

                else {
                    sqlStmt = SQL_FOR_MEMORY_USAGE_RESIDENT;
                }

                executor = new SQLExecutor(connection, sqlStmt);
                status = executor.execute(monitor);

                if (status.isOK())
                {
                    resultSet = executor.getResultSet();
                    try
                    {
                        while (resultSet.next())
                        {
                            // result is 
                            // 1 hostname
                            // 2 free physical memory
                            // 3 used physical memory plus shared memory
                            // 4 physical memory used by db 
                            // 5 total physical memory

                            // get all relevant values
                            valueUsedPhysicalAndSharedThisHost = resultSet.getDouble(3);
                            valueAvailablePhysicalThisHost = resultSet.getDouble(5);
                            valueUsedPhysicalDBThisHost = resultSet.getDouble(4);

                            // compute percentage to main value 
                            usagePhysicalThisHost = valueUsedPhysicalAndSharedThisHost * 100.0 / valueAvailablePhysicalThisHost;
                            usagePhysicalDBThisHost = valueUsedPhysicalDBThisHost * 100.0 / valueAvailablePhysicalThisHost;

                            // compute total values
                            valueAvailablePhysicalTotal += valueAvailablePhysicalThisHost;
                            valueUsedPhysicalTotal += valueUsedPhysicalAndSharedThisHost;
                            valueUsedPhysicalDBTotal += valueUsedPhysicalDBThisHost;

                            // maximum values for one host 
                            ratioThisHost = (valueUsedPhysicalAndSharedThisHost + valueUsedPhysicalDBThisHost) / valueAvailablePhysicalThisHost;
                            // The maximum host is picked by used-plus-shared memory plus the
                            // database's physical memory over total physical memory. Example: 40
                            // GB plus 30 GB on a 128 GB host gives about 0.55.
                            if (ratioThisHost >= maxRatioOneHost)
                            {
                                maxRatioOneHost = ratioThisHost;

                                maxUsagePhysicalHost = resultSet.getString(1);

                                // with phys db memory
                                maxUsagePhysicalOneHost = usagePhysicalThisHost;
                                maxUsagePhysicalDBOneHost = usagePhysicalDBThisHost;

                                maxValueAvailablePhysicalOneHost = valueAvailablePhysicalThisHost;
                                maxValueUsedPhysicalOneHost = valueUsedPhysicalAndSharedThisHost;
                                maxValueUsedPhysicalDBOneHost = valueUsedPhysicalDBThisHost;
                            }
                        }

                        if (valueAvailablePhysicalTotal > 0.0)
                        {
                            // Totals are divided sums, so bigger hosts weigh more, as in the
                            // used-memory group.
                            usagePhysicalTotal = valueUsedPhysicalTotal * 100.0 / valueAvailablePhysicalTotal;
                            usagePhysicalDBTotal = valueUsedPhysicalDBTotal * 100.0 / valueAvailablePhysicalTotal;
                        }
                    }
                    catch (SQLException e)
                    {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                    }
                    finally
                    {
                        if (resultSet != null)
                        {
                            try
                            {
                                resultSet.close();
                            }
                            catch (SQLException e)
                            {
                                AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                            }
                        }
                    }
                }

                // physial memory resident header, and physical used    
                newOverviewRow = null;             

                // This header shares its row ID with the used-memory header; they stay distinct
                // through their group.
                newOverviewRow = OverviewRow.newOverviewRowOnlyText(HANAOverviewContent.IDS_ALL_MEM_AGGREGATED,
                        Messages.ADM_OV_GRP_RESIDENT_VALUES_XGRP);
                newOverviewRow.setTextBold(true);
                contentLines.add(newOverviewRow);

                //  physical main memory
                labelText = isDistributed ?
                        Messages.ADM_OV_LBL_ALL_HOST_XFLD : 
                            NLS.bind(Messages.ADM_OV_LBL_HOST_XFLD, maxUsagePhysicalHost);

                        // The first value is the database's physical memory, the second the host's
                        // used-plus-shared memory, both against total physical memory in GB; the
                        // color follows the second.
                        newOverviewRow = OverviewRow.newOverviewRowGaugeTwoValues(IDS_MEMORY_USED_PHYSICAL_MEMORY,
                                labelText,
                                valueUsedPhysicalDBTotal/ONE_GB,
                                valueUsedPhysicalTotal / ONE_GB,
                                valueAvailablePhysicalTotal / ONE_GB);
                        newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.POSITIVE); // green as start default

                        // Example: 96 GB used of 128 GB is 75 percent, compared with the same
                        // levels as the used-memory gauge.
                        double percentValue = (double)((valueUsedPhysicalTotal * 100.0) / valueAvailablePhysicalTotal);

                        // get thresholds and figure out if yellow and/or red shall be set
                        if (thresholdsPhyMemExist)
                        {                          
                            // check in which threshold we are and color accordingly 
                            if (percentValue >= thresholdPhyMemLevelOne)
                                newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.CRITICAL);    // yellow 
                            if (percentValue >= thresholdPhyMemLevelThree)
                                newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.NEGATIVE);    // red 
                            
                        }

                        newOverviewRow.getGaugeData().setDisplayScale("");
                        newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(usagePhysicalDBTotal)) + "/" //$NON-NLS-1$
                                + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(usagePhysicalTotal)));
                        contentLines.add(newOverviewRow);

                        if (isDistributed)
                        {
                            // Distributed systems add a gauge for the host with the highest
                            // combined ratio, with the same value order and coloring as the
                            // aggregate gauge.
                            newOverviewRow = OverviewRow.newOverviewRowGaugeTwoValues(IDS_MEMORY_PHYS_USED_BY_INSTANCE,
                                    NLS.bind(Messages.ADM_OV_LBL_HIGHEST_RESIDENT_XFLD, maxUsagePhysicalHost),
                                    maxValueUsedPhysicalDBOneHost/ONE_GB,
                                    maxValueUsedPhysicalOneHost/ONE_GB,
                                    maxValueAvailablePhysicalOneHost/ONE_GB);
                            newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.POSITIVE); // green as start default 

                            double percentValueOneHost =  (double)(maxValueUsedPhysicalOneHost * 100.0) / maxValueAvailablePhysicalOneHost;

                            // get thresholds and figure out if yellow and/or red shall be set
                            if (thresholdsPhyMemExist)
                            {
                                // check in which threshold we are choose color accordingly 
                                if (percentValueOneHost >= thresholdPhyMemLevelOne)
                                    newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.CRITICAL);    // yellow 
                                if (percentValueOneHost >= thresholdPhyMemLevelThree)
                                    newOverviewRow.setUseThisColor(GaugeWidgetDataProvider.GAUGECOLOR.NEGATIVE);    // red  
                            }

                            newOverviewRow.getGaugeData().setDisplayScale("");                        
                            newOverviewRow.setGaugeToolTip(NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(maxUsagePhysicalDBOneHost)) + "/" //$NON-NLS-1$
                                    + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(maxUsagePhysicalOneHost)));
                            contentLines.add(newOverviewRow);
                        }
                        else
                        {
                            // show empty gauge for one host memory
                            newOverviewRow = OverviewRow.newOverviewRowGauge(IDS_MEMORY_PHYS_USED_BY_INSTANCE,
                                    "", //$NON-NLS-1$
                                    0,
                                    0);
                            // Hidden placeholder, as in the used-memory group, so the row IDs are
                            // the same for one host and for many.
                            newOverviewRow.setIsVisible(false);
                            contentLines.add(newOverviewRow);
                        }
                
                // "show more" link
                newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_RESIDENT_SHOW_MORE, Messages.ADM_OV_MORE_INFO_XTXT);
                newOverviewRow.setIsLink(true, "MORE_INFO_RESIDENT"); //$NON-NLS-1$
                contentLines.add(newOverviewRow);
            }

            //********************** cpu usage group ******************************
            if (listOfGroups.contains(HANA_GROUP_CPU))
            {
                // get the lines for this group
                contentLines = map.get(HANA_GROUP_CPU);
                contentLines.clear();

                String thisHost = ""; //$NON-NLS-1$ 

                // get threshold for CPU usage if set, or use defaults if not
                double thresholdCPULevelThree = 0.0;
                double thresholdCPULevelOne = 0.0;
                boolean thresholdsCPUExist = false;

                // Unlike the memory thresholds, both CPU elements are dereferenced directly, so
                // they must exist whenever the threshold list is non-empty.
                if (thresholdsMap.getElements().length > 0)
                {
                    thresholdCPULevelOne = Double.parseDouble(thresholdsMap.getThresholdForAlertLevel("CHECK_HOSTS_CPU_WARNING_LEVEL_1") //$NON-NLS-1$ 
                            .getActiveValue());
                    thresholdCPULevelThree = Double.parseDouble(thresholdsMap.getThresholdForAlertLevel("CHECK_HOSTS_CPU_WARNING_LEVEL_3") //$NON-NLS-1$
                            .getActiveValue());
                    // Either level at zero falls back to the defaults noted below.
                    if (0.0 != thresholdCPULevelOne && 0.0 != thresholdCPULevelThree) 
                    {
                        thresholdsCPUExist = true;
                    }
                }

                // defaults: yellow at 70, red at 85 

                thisHost = "";  //$NON-NLS-1$
                // Core totals are integers summed over every row returned by the core-count query.
                int valueAvailableTotal = 0;
                int valueAvailableThisHost = 0;

                double usageTotal = 0.0;
                double usageTotalSystem = 0.0;

                double usageTotalThisHost = 0.0;
                double usageTotalThisHostSystem = 0.0;

                double maxUsageOneHost=0.0;
                double maxUsageOneHostSystem=0.0;

                String maxUsageHost = ""; //$NON-NLS-1$

                // get number of available cpus for all hosts (used for aggregation)
                HashMap<String, Integer> hostCPUMap = new HashMap<String, Integer>();

                // Core counts and usage use matching host filters, chosen by the same flag, so the
                // map keys match the usage rows.
                if(supportInstanceTotalMemoryPeakUsedSize) {
                    sqlStmt = SQL_FOR_NUMBER_CPUS_STANDBY;
                }
                else {
                    sqlStmt = SQL_FOR_NUMBER_CPUS;
                }

                executor = new SQLExecutor(connection, sqlStmt);
                status = executor.execute(monitor);

                if (status.isOK())
                {
                    resultSet = executor.getResultSet();
                    try
                    {
                        while (resultSet.next())
                        {
                            valueAvailableThisHost = resultSet.getInt(2);
                            valueAvailableTotal += valueAvailableThisHost;
                            // A later row for the same host overwrites its map entry, but every
                            // row still adds to valueAvailableTotal.
                            hostCPUMap.put(resultSet.getString(1), new Integer(valueAvailableThisHost));
                        }
                    }
                    catch (SQLException e)
                    {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                    }
                    finally
                    {
                        if (resultSet != null)
                        {
                            try
                            {
                                resultSet.close();
                            }
                            catch (SQLException e)
                            {
                                AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                            }
                        }
                    }

                }
                newOverviewRow = null;             

                newOverviewRow = OverviewRow.newOverviewRowOnlyText(HANAOverviewContent.IDS_ALL_CPU_AGGREGATED,
                        Messages.ADM_OV_GRP_USED_CPU_VALUES_XGRP);
                newOverviewRow.setTextBold(true);
                contentLines.add(newOverviewRow);

                // get cpu usage --> use max values per host
                newOverviewRow = null;
                // Without core counts no CPU gauges and no show-more link are added, leaving only
                // the header.
                if (!hostCPUMap.isEmpty())
                {
                    // get data for all hosts
                    Integer numCPU = new Integer(0); 

                    if(supportInstanceTotalMemoryPeakUsedSize){                    
                        sqlStmt = SQL_FOR_CPU_USAGE_STANDBY;
                    }
                    else {
                        sqlStmt = SQL_FOR_CPU_USAGE;
                    }

                    executor = new SQLExecutor(connection, sqlStmt);
                    status = executor.execute(monitor);

                    if (status.isOK())
                    {
                        thisHost = ""; //$NON-NLS-1$
                        double sum=0;
                        double sumSystem=0;

                        resultSet = executor.getResultSet();
                        try
                        {
                            while (resultSet.next())
                            {
                                thisHost = resultSet.getString(1);
                                // Column 2 is the host's highest process CPU and column 3 its
                                // highest total CPU.
                                usageTotalThisHost = resultSet.getDouble(2);
                                usageTotalThisHostSystem = resultSet.getDouble(3);

                                // use maximum usage for one host
                                if (usageTotalThisHostSystem >= maxUsageOneHostSystem)
                                {
                                    // Ties move to the later host; the maximum is chosen by total
                                    // CPU, and that host's process CPU is kept alongside it.
                                    maxUsageHost = thisHost;
                                    maxUsageOneHost = usageTotalThisHost;
                                    maxUsageOneHostSystem = usageTotalThisHostSystem;
                                }

                                // Actually, the cpu usage per host is weighted by the number of cpus.
                                // usage* #CPUsAvail for each host, and then divide by total number
                                // of available cpus
                                numCPU = hostCPUMap.get(thisHost);
                                // Hosts missing from hostCPUMap weigh 0. Example: 8 cores at 50
                                // and 24 cores at 10 give a sum of 640 over 32 cores, so 20
                                // percent.
                                sum += usageTotalThisHost * (numCPU == null? 0:numCPU.intValue());
                                sumSystem += usageTotalThisHostSystem * (numCPU == null? 0:numCPU.intValue());
                            }

                            // again: compute weighted contributions!
                            if (valueAvailableTotal > 0)
                            {
                                // A zero core total leaves both averages at 0.
                                usageTotal = (double)sum/valueAvailableTotal;
                                usageTotalSystem = (double)sumSystem/valueAvailableTotal;
                            }

                        }
                        catch (SQLException e)
                        {
                            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                    Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                        }
                        finally
                        {
                            if (resultSet != null)
                            {
                                try
                                {
                                    resultSet.close();
                                }
                                catch (SQLException e)
                                {
                                    AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                                }
                            }
                        }
                    }

                    labelText = isDistributed? 
                                    Messages.ADM_OV_LBL_ALL_HOST_XFLD
                                    : NLS.bind(Messages.ADM_OV_LBL_HOST_XFLD, maxUsageHost);

                            // Percentages are truncated for the gauge, so 57.9 becomes 57, while
                            // the tooltip shows two decimals.
                            newOverviewRow = OverviewRow.newOverviewRowTwoPercentValuesGauge(IDS_CPU_USAGE,
                                    labelText,
                                    (int)usageTotal, 
                                    (int)usageTotalSystem);

                            // add tool tips
                            newOverviewRow.getGaugeData().setDisplayScale("");
                            newOverviewRow.setGaugeToolTip(
                                    NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(usageTotal)) + "/" //$NON-NLS-1$
                                    + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(usageTotalSystem)) + ",\n " //$NON-NLS-1$
                                    + NLS.bind (Messages.ADM_OV_LBL_CPU_TOTAL_AV_XFLD, Integer.toString(valueAvailableTotal)));
                            
                            if(thresholdsCPUExist){
                                // The gauge takes 100 minus each level. Example: levels 25 and 10
                                // give 75 and 90, and the defaults give 70 and 85.
                                newOverviewRow.setGaugeThresholds(100-thresholdCPULevelOne, 100-thresholdCPULevelThree, true);
                            }
                            else{
                                newOverviewRow.setGaugeThresholds(100-30d, 100-15d, true);
                            }
                            contentLines.add(newOverviewRow);

                            if (isDistributed)
                            {
                                // add another row for the host with highest cpu usage
                                numCPU = hostCPUMap.get(maxUsageHost);
                                // Gauge for the host with the highest usage; its tooltip shows
                                // that host's core count, or 0 if the host had no core row.
                                newOverviewRow = OverviewRow.newOverviewRowTwoPercentValuesGauge(IDS_CPU_USAGE_BY_INSTANCE,
                                        NLS.bind(Messages.ADM_OV_LBL_HIGHEST_CPU_XFLD, maxUsageHost),
                                        (int)maxUsageOneHost, 
                                        (int)maxUsageOneHostSystem);
                                // add tool tips
                                newOverviewRow.getGaugeData().setDisplayScale("");

                                if(thresholdsCPUExist){
                                    newOverviewRow.setGaugeThresholds(100-thresholdCPULevelOne, 100-thresholdCPULevelThree, true);
                                }
                                else{
                                    newOverviewRow.setGaugeThresholds(100-30d, 100-15d, true);
                                }
                                newOverviewRow.setGaugeToolTip(
                                        NLS.bind(Messages.ADM_OV_WNG_USED_XFLD, decNum(maxUsageOneHost)) + "/" //$NON-NLS-1$
                                        + NLS.bind(Messages.ADM_OV_WNG_USED_TOTAL_XFLD, decNum(maxUsageOneHostSystem)) + ",\n " //$NON-NLS-1$
                                        + NLS.bind (Messages.ADM_OV_LBL_CPU_TOTAL_AV_XFLD, Integer.toString(numCPU == null? 0 : numCPU.intValue())));
                                contentLines.add(newOverviewRow);                            
                            }
                            else
                            {
                                // show empty gauge for one host usage
                                newOverviewRow = OverviewRow.newOverviewRowGauge(IDS_CPU_USAGE_BY_INSTANCE,
                                        "", //$NON-NLS-1$
                                        0,
                                        0);
                                // A hidden empty gauge keeps the row IDs the same as in the
                                // distributed layout.
                                newOverviewRow.setIsVisible(false);
                                contentLines.add(newOverviewRow);
                            }

                        // "show more" link
                        newOverviewRow = OverviewRow.newOverviewRowOnlyText(IDS_CPU_SHOW_MORE, Messages.ADM_OV_MORE_INFO_XTXT);
                        // Sits inside the core-count branch, so no CPU show-more link appears when
                        // no cores were found.
                        newOverviewRow.setIsLink(true, "MORE_INFO_CPU"); //$NON-NLS-1$
                        contentLines.add(newOverviewRow);
                }
            }

            // Marked fresh and listeners notified only here, inside the recent-alerts branch, with
            // the status of the last query run.
            stale = false;
            notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
        }

        // Returns the status of the last executed step; a run that skips the recent-alerts branch
        // returns without notifying listeners.
        return status;
    }

    /**
     * accessor to allow outside require the list of group IDs, e.g. UI
     * @return array with group IDs
     */
    public String[] getListOfGroups()
    {
        // Returns a copy, so callers cannot change the group list; it is empty until the first
        // update().
        return listOfGroups.toArray(new String[listOfGroups.size()]);
    }

    /**
     * accessor to allow outside require the list of values for the group with a given ID, e.g. UI
     * @param group - group ID
     * @return array with values
     */   
    public OverviewRow[] getListOfValues(String group)
    {
        // The group must have been created by update(); for an unknown or not yet created group
        // map.get yields null.
        ArrayList<OverviewRow> list = map.get(group);
        return list.toArray(new OverviewRow[list.size()]);
    }

    /**
     * provide the full map with all values for all groups 
     * @return HashMap with all values
     */
    public HashMap<String, OverviewRow>getAllValues()
    {
        // Flattens all groups into one map keyed as group:rowID, e.g. Resident
        // Memory:SYSTEM_USED_PHYSICAL_MEMORY; a row ID repeated within one group keeps only the
        // last row.
        HashMap<String, OverviewRow>map = new HashMap<String, OverviewRow>();
        OverviewRow[] values;

        for (String group : listOfGroups)
        {
            values = getListOfValues(group);
            for (OverviewRow overviewRow : values)
            {
                map.put(group + ":" + overviewRow.getID(), overviewRow);  //$NON-NLS-1$
            }
        }
        return map;
    }


    /**
     * accessor to allow outside require the title for a given group ID, e.g. UI
     * @param groupID - group ID
     * @return the title for the group or empty string "", if no title is assigned
     */
    public String getGroupTitle(String groupID)
    {
        // Unknown IDs, and every ID before the first update(), return the empty string.
        String title = groupMap.get(groupID);
        if (title == null){
            return ""; //$NON-NLS-1$
        }
        else {
            return title;
        }
    }

    /**
     * Formats with exactly two decimals through MessageFormat in the default locale, so the
     * separator may be a comma. Example: 3.14159 gives 3.14 and 1234.5 gives 1234.50.
     */
    public static String decNum(double number) {

        Object[] objs  = { Double.valueOf(number) };
        return MessageFormat.format("{0,number,0.00}", objs); //$NON-NLS-1$
    }
    /**
     * Builds the pattern with the requested number of decimals. Example: decimals 3 gives
     * {0,number,0.000}, so 2.5 becomes 2.500.
     */
    public static String decNum(double number, int decimals) {

        Object[] objs  = { Double.valueOf(number) };
        String formatString = ""; //$NON-NLS-1$
        for (int i = 0; i < decimals; i++) {
            formatString += "0"; //$NON-NLS-1$
        }
        formatString = "{0,number,0." + formatString + "}"; //$NON-NLS-1$ //$NON-NLS-2$
        return MessageFormat.format(formatString, objs);
    }

    /**
     * Accumulator for one disk type during the disk loop in update(). Byte totals become GB and
     * percentages after the loop, and the ids and messages name the rows it produces.
     */
    private class DiskUsage
    {
        public String maxDiskUsageHost = ""; //$NON-NLS-1$
        public String maxDiskUsagePath = ""; //$NON-NLS-1$

        /**
         * The maxDiskUsage fields describe the one disk with the highest disk-wide usage: Usage
         * values are percentages, Used values bytes, and Size is bytes until converted to GB.
         */
        public double  maxDiskUsageUsage = 0.0;
        public double  maxDiskUsageUsageSystem = 0.0;
        public double  maxDiskUsageSize = 0.0;
        public double  maxDiskUsageUsed = 0.0;
        public double  maxDiskUsageUsedSystem = 0.0;
        /**
         * totalDiskSize counts each device once, while totalUsedDisk adds one entry per host row;
         * both hold bytes during the loop.
         */
        public double  totalDiskSize = 0.0;
        public double  totalUsageDisk = 0.0;
        public double  totalUsageDiskSystem = 0.0;
        public double  totalUsedDisk = 0.0;
        public double  totalUsedDiskSystem = 0.0;
        /**
         * Counts host rows per device, not devices; a value above 1 selects the two-gauge layout.
         */
        public int  numDisks = 0;                                                
        /**
         * Color thresholds in percent for the aggregate gauge and, with the max prefix, for the
         * most used disk's gauge.
         */
        double yellowToRed = 0;
        double greenToYellow = 0;
        double maxYellowToRed = 0;
        double maxGreenToYellow = 0;
        String ids_header = ""; //$NON-NLS-1$
        String ids_all_hosts = ""; //$NON-NLS-1$
        String ids_one_host = ""; //$NON-NLS-1$
        String message_header = ""; //$NON-NLS-1$
        String message_one_host = ""; //$NON-NLS-1$

        /**
         * Arguments in order: header row ID, all-hosts gauge ID, one-host gauge ID, header text,
         * and the one-host label pattern whose argument is the disk's host text.
         */
        public DiskUsage(String ids_header, String ids_all_hosts, String ids_one_host, String message_header,
                String message_one_host){
            this.ids_header = ids_header;
            this.ids_all_hosts = ids_all_hosts;
            this.ids_one_host = ids_one_host;
            this.message_header = message_header;
            this.message_one_host = message_one_host;
        }
    }

    /**
     * States for extended services; NOT_INSTALLED hides the row and NOT_AVAILABLE marks a service
     * shown before whose query now failed.
     */
    public enum EXTENDED_STATE {ERROR, NOT_INSTALLED,INSTALLED,STARTING, RUNNING, NOT_AVAILABLE};    
    /**
     * Result of checkExtendedStatus(): the state plus the icon and text to show, both null for
     * NOT_INSTALLED.
     */
    private class ExtendedStatus{
        EXTENDED_STATE state;
        String txt;
        Image img;
    }

    /**
     * Replication summary; NONE means no result set was read, and the row then falls back to the
     * unknown icon with empty text.
     */
    public enum REPLICATION_STATE {NONE, GREEN, YELLOW, RED, RED_OFFLINE, RED_UNKOWN};

    /**
     * Runs the given replication query and folds all status rows into one value; it assigns the
     * inherited status field rather than a local variable.
     */
    private REPLICATION_STATE checkReplicationStatus(IProgressMonitor monitor,
            SQLExecutor executor, String sqlStmt) {

        REPLICATION_STATE retcode = REPLICATION_STATE.NONE;

        executor = new SQLExecutor(connection, sqlStmt);
        status = executor.execute(monitor);

        if (status.isOK())
        {
            ResultSet resultSet = executor.getResultSet();
            Boolean hasActive = false;
            Boolean hasError = false;
            Boolean hasOffline = false;
            Boolean hasUnknown = false;
            Boolean hasOthers = false;

            if (resultSet != null)
            {
                try
                {
                    while (resultSet.next())
                    {
                        String state = resultSet.getString(1);
                        // Status names are matched case-insensitively; any other name counts as
                        // other.
                        Boolean rowActive = state.equalsIgnoreCase("active");
                        Boolean rowError = state.equalsIgnoreCase("error");
                        Boolean rowOffline = state.equalsIgnoreCase("offline");
                        Boolean rowUnkown = state.equalsIgnoreCase("unknown");
                        Boolean rowOthers = (!rowActive && !rowError && !rowOffline && !rowUnkown);

                        // Each flag becomes true once any row has that status.
                        hasActive = rowActive | hasActive; 
                        hasError = rowError | hasError;
                        hasOffline = rowOffline | hasOffline;
                        hasUnknown = rowUnkown | hasUnknown;
                        hasOthers = rowOthers | hasOthers;
                    }

                    // Precedence: any error is red; only offline rows give red offline; only
                    // unknown rows give red unknown; only active rows give green; every other mix,
                    // including an empty result, is yellow. Example: active plus offline gives
                    // yellow.
                    if(hasError)
                    {
                        retcode = REPLICATION_STATE.RED;
                    }
                    else if(hasOffline == true && hasActive == false && hasUnknown == false && hasOthers == false)
                    {
                        retcode = REPLICATION_STATE.RED_OFFLINE;
                    }
                    else if(hasUnknown == true && hasActive == false && hasOffline == false && hasOthers == false)
                    {
                        retcode = REPLICATION_STATE.RED_UNKOWN;
                    }                            
                    else if(hasActive == true && hasOffline == false && hasUnknown == false && hasOthers == false)
                    {
                        retcode = REPLICATION_STATE.GREEN;
                    }
                    else
                    {
                        retcode = REPLICATION_STATE.YELLOW;
                    }

                }
                catch (Exception e)
                {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }
        }

        return retcode;
    }

    public enum STATE {NONE, GREY, ERROR, WARNING, OK}
    public enum SYSTEM_STATE {NONE, STARTING, RUNNING};

    /**
     * Returns false only when a streaming feature row exists and its version is below a fixed
     * threshold; a failed query, no row or an unparsable version all return true. It also assigns
     * the inherited status field.
     */
    private boolean isSDSSupportMaster(IProgressMonitor monitor,
            SQLExecutor executor) {

        executor = new SQLExecutor(connection, "select FEATURE_VERSION from M_FEATURES where COMPONENT_NAME = 'SMART_DATA_STREAMING'");
        status = executor.execute(monitor);

        if (status.isOK())
        {
            ResultSet resultSet = executor.getResultSet();

            if (resultSet != null)
            {
                try
                {
                    if (resultSet.next())
                    {
                        String sdsVersion = resultSet.getString(1);
                        // The version text is parsed as a double; a non-numeric value throws, is
                        // logged, and the method still returns true.
                        if (Double.valueOf(sdsVersion) < 10012000)
                            return false;
                    }
                }
                catch (Exception e)
                {
                    AdminPlugin.getLogger().log(Messages.ERROR_OPEN_ADMIN_EDITOR_xmsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Runs one service's query and derives state, icon and text. A result other than NOT_INSTALLED
     * adds rowId to extendedAdded, and a failed query for an ID already in that set reports
     * NOT_AVAILABLE so the row stays visible with an unknown text.
     */
    private ExtendedStatus checkExtendedStatus(String rowId ,IProgressMonitor monitor,
            SQLExecutor executor, String sqlStmt, boolean hasMaster) {

        ExtendedStatus retcode = new ExtendedStatus();     
        // NOT_INSTALLED is the default, so no rows, or only rows of other coordinator types, hide
        // the row.
        retcode.state = EXTENDED_STATE.NOT_INSTALLED;

        executor = new SQLExecutor(connection, sqlStmt);
        status = executor.execute(monitor);

        if (status.isOK())
        {
            ResultSet resultSet = executor.getResultSet();

            if (resultSet != null)
            {
                try
                {
                    while (resultSet.next())
                    {
                        String cordinatorType = resultSet.getString(1);
                        String activeStatus = resultSet.getString(2);
                        if (hasMaster)
                        {
                            // With master support, the first MASTER row decides outright and ends
                            // the loop: YES is running, STARTING is starting, anything else is
                            // error.
                            if ("MASTER".equalsIgnoreCase(cordinatorType))
                            {
                                if ("YES".equalsIgnoreCase(activeStatus))
                                {
                                    retcode.state = EXTENDED_STATE.RUNNING;
                                    break;
                                }
                                else if ("STARTING".equalsIgnoreCase(activeStatus))
                                {
                                    retcode.state = EXTENDED_STATE.STARTING;
                                    break;
                                }
                                else
                                {
                                    retcode.state = EXTENDED_STATE.ERROR;
                                    break;
                                }
                            }
                            else if ("NONE".equalsIgnoreCase(cordinatorType) || "STANDBY".equalsIgnoreCase(cordinatorType))
                            {
                                // Non-master instances read before any MASTER row only mark
                                // installed or error. Installed wins, so once an instance is
                                // active or starting, later inactive ones cannot downgrade it.
                                if ("YES".equalsIgnoreCase(activeStatus) || "starting".equalsIgnoreCase(activeStatus))
                                {
                                    retcode.state = EXTENDED_STATE.INSTALLED;
                                }
                                else
                                {
                                    // Installed has higher priority
                                    if (retcode.state != EXTENDED_STATE.INSTALLED)
                                    {
                                        retcode.state = EXTENDED_STATE.ERROR;
                                    }
                                }
                            }
                        }
                        else
                        {
                            // Without master support, MASTER rows are ignored and each NONE or
                            // STANDBY row overwrites the state, so the last such row decides.
                            // Example: rows YES then NO end in ERROR.
                            if ("NONE".equalsIgnoreCase(cordinatorType) || "STANDBY".equalsIgnoreCase(cordinatorType))
                            {
                                if ("YES".equalsIgnoreCase(activeStatus))
                                {
                                    retcode.state = EXTENDED_STATE.RUNNING;
                                }
                                else if ("NO".equalsIgnoreCase(activeStatus))
                                {
                                    retcode.state = EXTENDED_STATE.ERROR;
                                }
                                else if ("STARTING".equalsIgnoreCase(activeStatus))
                                {
                                    retcode.state = EXTENDED_STATE.STARTING;
                                }
                                else
                                {
                                    retcode.state = EXTENDED_STATE.ERROR;
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
                }
                finally
                {
                    if (resultSet != null)
                    {
                        try
                        {
                            resultSet.close();
                        }
                        catch (SQLException e)
                        {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }
        }
        else
        {
            // A failed query changes the default only when this row was shown before;
            // NOT_AVAILABLE then keeps it visible.
            if (extendedAdded.contains(rowId))
            {
                retcode.state = EXTENDED_STATE.NOT_AVAILABLE;
            }
        }

        Boolean added = true;

        // Icons: red for error and not available, yellow for installed and starting, green for
        // running.
        switch(retcode.state)
        {
            case ERROR:
                retcode.img = Images.IMAGES_OBJ16.LED_RED.image();
                retcode.txt = Messages.ADM_OV_EXTENDED_STATUS_ERROR_XTXT;
                break;
            case NOT_INSTALLED:
                added = false;
                break;
            case INSTALLED:
                retcode.img = Images.IMAGES_OBJ16.LED_YELLOW.image();
                retcode.txt = Messages.ADM_OV_EXTENDED_STATUS_INSTALLED_XTXT;
                break;
            case STARTING:
                retcode.img = Images.IMAGES_OBJ16.LED_YELLOW.image();
                retcode.txt = Messages.ADM_OV_EXTENDED_STATUS_STARTING_XTXT;
                break;
            case RUNNING:
                retcode.img = Images.IMAGES_OBJ16.LED_GREEN.image();
                retcode.txt = Messages.ADM_OV_EXTENDED_STATUS_RUNNING_XTXT;
                break;
            case NOT_AVAILABLE:
                retcode.img = Images.IMAGES_OBJ16.LED_RED.image();
                retcode.txt = Messages.General_Unknown_XMSG;
                break;
        }    

        // rowId stays in extendedAdded for the lifetime of the object; no shown code removes it.
        if (added)
            extendedAdded.add(rowId);

        return retcode;
    }

    /**
     * Reads load_monitor_granularity from the resource_tracking section of global.ini through a
     * prepared statement on the given connection.
     */
    public static int getLoadTimeGranularity(Connection connection)
    {
        PreparedStatement stmt;
        ResultSet resultSet = null;

        // Default returned when the key is absent or the query fails; update() warns only for
        // values under 1000, so the default does not trigger the warning.
        int value = 10000;

        String sqlStmt = "select value from \"PUBLIC\".\"M_INIFILE_CONTENTS\" where file_name = 'global.ini' and section = 'resource_tracking' and key = 'load_monitor_granularity'"; //$NON-NLS-1$

        try
        {
            stmt = connection.prepareStatement(sqlStmt);

            resultSet = stmt.executeQuery();
            // If several rows match, the last one read wins.
            while (resultSet.next())
            {
                value = resultSet.getInt(1);
            }
        }

        catch (SQLException e)
        {
            // Logs through the server-model plugin's logger and keeps the default value.
            ServerModelPlugin.getLogger().log(e.getMessage(), e);
        }
        finally
        {
            if (resultSet != null)
            {
                try
                {
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    AdminPlugin.getLogger().log(
                            "Error on close result set", e); //$NON-NLS-1$
                }
                resultSet = null;
            }
        }

        return value;
    }

    /**
     * Sets the three feature flags from the inherited active feature list by enum name. If that
     * list is null, all flags keep their false defaults and update() uses the oldest memory query.
     */
    private final void doOptionsCheck()
    {
        if( getActiveFeatures() != null ) {
            supportInstanceTotalMemoryPeakUsedSize = getActiveFeatures().contains(ActiveFeature.M_HOST_TOTAL_MEMORY_PEAK_USED_SIZE.name());
            supportsHostTotalMemoryUsedSize = getActiveFeatures().contains(ActiveFeature.M_HOST_TOTAL_MEMORY_USED_SIZE.name());
            supportsServiceMemoryotalMemoryUsedSize = getActiveFeatures().contains(ActiveFeature.M_SERVICE_MEMORY_TOTAL_MEMORY_USED_SIZE.name());
        }
    }

    /**
     * Returns the warning state gathered during the last update(): OK, or a warning about
     * inconsistent disk rows. It is reset to OK at the start of every update.
     */
    public IStatus getDisplayStatus()
    {
        return displayStatus;
    }

}
