/*
 * Holds the shared names and fixed values for performance-trace analysis: file naming parts,
 * table-name prefixes, column names, manifest sections and keys, preference keys, display group
 * labels and a few numeric defaults. The column names are also grouped into arrays of measures and
 * dimensions, so code can loop over a whole group instead of naming each column. The two enums
 * list aggregation kinds and trace context levels. Everything is static and set when the class
 * loads; nothing here changes at run time.
 */
package com.sap.ndb.planviz.constant;

/**
 * Only static members are declared, so callers read them through the class name and need no
 * instance.
 */
public class PerfAnalysisConstant {

    public static final String FILE_PREFIX = "perfanalyzer";
    public static final String DEFAULT_MEASURE = "sql";
    public static final String RESOURCE_MEASURE = "resource";
    public static final String SAMPLE_MEASURE = "sample";
    /**
     * Suffix of the first measure file in a trace, so a full name is formed by appending it to a
     * base name.
     */
    public static final String FIRST_MSR_FILE_POSTFIX = "000.msr";
    public static final String SQL_TYPE_INFO_FILE_NAME = "SQL_TYPE_INFO";
    public static final String MANIFEST_FILE_NAME = "MANIFEST";
    public static final String GZIP_FILE_EXT = ".gz";
    /**
     * Two SQL types for the statement-string column: STMT_STRING_NEW_DATA_TYPE gives an NCLOB, and
     * STMT_STRING_DATA_TYPE caps the text at 5000 characters.
     */
    public static final String STMT_STRING_NEW_DATA_TYPE = "NCLOB";
    public static final String STMT_STRING_DATA_TYPE = "NVARCHAR(5000)";
    public static final String STMT_HASH_DATA_TYPE = "VARCHAR(32)";

    /**
     * Prefix for all tables
     */
    public static final String COMMON_PREFIX = "PERF_ANALYSIS_";
    public static final String MAIN_PREFIX = "MAIN";
    /**
     * Same text as FACT_TABLE_PREFIX but without the trailing underscore, so it matches the bare
     * name as well as the suffixed ones.
     */
    public static final String FACT_PREFIX = "PERF_ANALYSIS_FACT";

    /**
     * Table names
     */
    public static final String FACT_TABLE_PREFIX = "PERF_ANALYSIS_FACT_";
    public static final String CTX_TABLE_PREFIX = "PERF_ANALYSIS_CTX_";
    public static final String MSR_TABLE_PREFIX = "PERF_ANALYSIS_MSR_";
    /**
     * Unlike the fact, context and measure prefixes, this one has no trailing underscore.
     */
    public static final String PRM_TABLE_PREFIX = "PERF_ANALYSIS_PRM";
    /**
     * Although named POSTFIX, each of these values already begins with the COMMON_PREFIX text.
     */
    public static final String HASH_TABLE_POSTFIX = "PERF_ANALYSIS_SQL_HASH";
    public static final String HSH_POSTFIX = "PERF_ANALYSIS_HSH";
    public static final String PLV_TABLE_POSTFIX = "PERF_ANALYSIS_PLV";
    public static final String MANIFEST_TABLE_POSTFIX = "PERF_ANALYSIS_MANIFEST";
    public static final String SQL_TYPE_TABLE_POSTFIX = "PERF_ANALYSIS_SQL_TYPE";
    public static final String SQL_TYPE_INFO_TABLE_POSTFIX = "PERF_ANALYSIS_SQL_TYPE_INFO";
    public static final String VIEW_POSTFIX = "VIEW";

    public enum TraceAggrType {
        /**
         * Kinds of aggregation; Enum.name() returns each constant's spelling exactly as written
         * here.
         */
        SUM, AVERGAGE, MIN, MAX, COUNT
    }

    /**
     * Levels a trace value can be attached to, from application down to single requests.
     */
    public enum TraceContext {
        APPLICATION, SESSION, STATEMENT, TRANSACTION, THREAD, JOB, PLAN,
        SERVICE, DATABASE, REQUEST
    }

    public static final String PROJECTION_NODE_NAME = "finalProjection";
    public static final String UNION_CALC_NODE_NAME = "Union_1";

    /**
     * Key and manifest column names; the manifest is stored as rows of section, key and value.
     */
    public static final String DIMID_COL = "DIMID";
    public static final String QUERY_ID_COL = "SQL_QUERY_ID";
    public static final String PLV_COL = "PLV";
    public static final String MANIFEST_SECTION_COL = "SECTION";
    public static final String MANIFEST_KEY_COL = "KEY";
    public static final String MANIFEST_VALUE_COL = "VALUE";

    /*
     * Measure & Parameter columns
     */
    public static final String SQL_REQUEST_TIME_COL = "SQL_REQUEST_TIME";
    public static final String SQL_REQUEST_ID_COL = "SQL_REQUEST_ID";
    public static final String SQL_REQUEST_DEPTH_COL = "SQL_REQUEST_DEPTH";
    public static final String SQL_ELAPSED_TIME_COL = "SQL_ELAPSED_TIME";
    public static final String SQL_CPU_TIME_COL = "SQL_CPU_TIME";
    public static final String SQL_SYSTEM_CPU_TIME_COL = "SQL_SYSTEM_CPU_TIME";
    public static final String SQL_WAIT_TIME_COL = "SQL_WAIT_TIME";
    public static final String SQL_MEMORY_USED_COL = "SQL_MEMORY_USED";
    public static final String SQL_RESULT_COUNT_COL = "SQL_RESULT_COUNT";
    public static final String SQL_INVOLVED_THREADS_COL = "SQL_INVOLVED_THREADS";
    public static final String SQL_NETWORK_REQUEST_COUNT_COL = "SQL_NETWORK_REQUEST_COUNT";
    public static final String SQL_NETWORK_SENDING_TIME_COL = "SQL_NETWORK_SENDING_TIME";
    public static final String SQL_NETWORK_RECEIVING_TIME_COL = "SQL_NETWORK_RECEIVING_TIME";
    public static final String SQL_NETWORK_BYTES_SENT_COL = "SQL_NETWORK_BYTES_SENT";
    public static final String SQL_NETWORK_BYTES_RECEIVED_COL = "SQL_NETWORK_BYTES_RECEIVED";
    public static final String STATEMENT_LENGTH_COL = "STATEMENT_LENGTH";
    public static final String STATEMENT_HASH_COL = "STATEMENT_HASH";
    public static final String PARENT_STATEMENT_HASH_COL = "PARENT_STATEMENT_HASH";
    public static final String STATEMENT_ID_COL = "STATEMENT_ID";
    public static final String PARENT_STATEMENT_ID_COL = "PARENT_STATEMENT_ID";
    public static final String STATEMENT_STRING_COL = "STATEMENT_STRING";
    /**
     * The 11 SQL measure columns. Request time, request id, depth, result count and the statement
     * columns are left out, so a loop over this array treats only these 11 as measures.
     */
    public static final String[] SQL_MEASURES = new String[] { SQL_ELAPSED_TIME_COL,
            SQL_CPU_TIME_COL, SQL_SYSTEM_CPU_TIME_COL, SQL_WAIT_TIME_COL, SQL_MEMORY_USED_COL,
            SQL_INVOLVED_THREADS_COL, SQL_NETWORK_REQUEST_COUNT_COL, SQL_NETWORK_SENDING_TIME_COL,
            SQL_NETWORK_RECEIVING_TIME_COL, SQL_NETWORK_BYTES_SENT_COL, SQL_NETWORK_BYTES_RECEIVED_COL };

    /**
     * Resource columns carry a RESOURCE_ prefix, except the host, port, service, volume,
     * coordinator and database columns, which serve as dimensions.
     */
    public static final String COLLECTED_TIME_COL = "RESOURCE_COLLECTED_TIME";
    public static final String HOST_COL = "HOST";
    public static final String PORT_COL = "PORT";
    public static final String SQL_PORT_COL = "SQL_PORT";
    public static final String SERVICE_NAME_COL = "SERVICE_NAME";
    public static final String VOLUME_ID_COL = "VOLUME_ID";
    public static final String COORDINATOR_TYPE_COL = "COORDINATOR_TYPE";
    public static final String DATABASE_ID_COL = "DATABASE_ID";
    public static final String DATABASE_NAME_COL = "DATABASE_NAME";
    public static final String CPU_TIME_COL = "RESOURCE_CPU_TIME";
    public static final String SYSTEM_CPU_TIME_COL = "RESOURCE_SYSTEM_CPU_TIME";
    public static final String USED_MEMORY_SIZE_COL = "RESOURCE_MEMORY_USED";
    public static final String MEMORY_ALLOC_LIMIT_COL = "RESOURCE_MEMORY_ALLOCATION_LIMIT";
    public static final String OPEN_HANDLES_COL = "RESOURCE_OPEN_HANDLES";
    public static final String PING_TIME_COL = "RESOURCE_PING_TIME";
    public static final String SWAP_IN_COL = "RESOURCE_SWAP_IN";
    public static final String OPEN_CONNECTIONS_COL = "RESOURCE_OPEN_CONNECTIONS";
    public static final String OPEN_TRANSACTIONS_COL = "RESOURCE_OPEN_TRANSACTIONS";
    public static final String BLOCKED_TRANSACTIONS_COL = "RESOURCE_BLOCKED_TRANSACTIONS";
    public static final String ACTIVE_COMMIT_ID_RANGE_COL = "RESOURCE_ACTIVE_COMMIT_ID_RANGE";
    public static final String ACTIVE_TRANSACTION_ID_RANGE_COL = "RESOURCE_ACTIVE_TRANSACTION_ID_RANGE";
    public static final String ACTIVE_VERSIONS_COL = "RESOURCE_ACTIVE_VERSIONS";
    public static final String ACQUIRED_RECORD_LOCKS_COL = "RESOURCE_ACQUIRED_RECORD_LOCKS";
    public static final String COLUMN_READ_COUNT_COL = "RESOURCE_COLUMN_READ_COUNT";
    public static final String COLUMN_WRITE_COUNT_COL = "RESOURCE_COLUMN_WRITE_COUNT";
    public static final String COLUMN_MERGE_COUNT_COL = "RESOURCE_COLUMN_MERGE_COUNT";
    public static final String COLUMN_UNLOAD_COUNT_COL = "RESOURCE_COLUMN_UNLOAD_COUNT";
    public static final String TOTAL_THREAD_COUNT_COL = "RESOURCE_TOTAL_THREAD_COUNT";
    public static final String ACTIVE_THREAD_COUNT_COL = "RESOURCE_ACTIVE_THREAD_COUNT";
    public static final String WAITING_THREAD_COUNT_COL = "RESOURCE_WAITING_THREAD_COUNT";
    public static final String TOTAL_SQL_EXECUTOR_COUNT_COL = "RESOURCE_TOTAL_SQL_EXECUTOR_COUNT";
    public static final String ACTIVE_SQL_EXECUTOR_COUNT_COL = "RESOURCE_ACTIVE_SQL_EXECUTOR_COUNT";
    public static final String WAITING_SQL_EXECUTOR_COUNT_COL = "RESOURCE_WAITING_SQL_EXECUTOR_COUNT";
    public static final String EXECUTED_STATEMENT_COUNT_COL = "RESOURCE_EXECUTED_STATEMENT_COUNT";
    /**
     * The constant's name omits SESSION, but the column value includes it.
     */
    public static final String PENDING_REQUEST_COUNT_COL = "RESOURCE_PENDING_SESSION_REQUEST_COUNT";

    /**
     * Database name comes before id here, while RESOURCE_DIMENSIONS lists id before name, so the
     * two arrays should not be matched by position.
     */
    public static final String[] DATABASE_DIMENSIONS = new String[] { DATABASE_NAME_COL, DATABASE_ID_COL };
    public static final String[] SERVICE_DIMENSIONS =
            new String[] { HOST_COL, PORT_COL, SQL_PORT_COL, SERVICE_NAME_COL, VOLUME_ID_COL, COORDINATOR_TYPE_COL };
    /**
     * The six SERVICE_DIMENSIONS entries in the same order, followed by the database id and name.
     */
    public static final String[] RESOURCE_DIMENSIONS = new String[] { HOST_COL, PORT_COL, SQL_PORT_COL,
            SERVICE_NAME_COL, VOLUME_ID_COL, COORDINATOR_TYPE_COL, DATABASE_ID_COL, DATABASE_NAME_COL };
    /**
     * The 25 resource measure columns. RESOURCE_MEMORY_ALLOCATION_LIMIT is defined above but not
     * listed here, so a loop over this array skips it.
     */
    public static final String[] RESOURCE_MEASURES = new String[] { CPU_TIME_COL, SYSTEM_CPU_TIME_COL,
            USED_MEMORY_SIZE_COL, OPEN_HANDLES_COL, PING_TIME_COL, SWAP_IN_COL, OPEN_CONNECTIONS_COL,
            OPEN_TRANSACTIONS_COL, BLOCKED_TRANSACTIONS_COL, ACTIVE_COMMIT_ID_RANGE_COL,
            ACTIVE_TRANSACTION_ID_RANGE_COL, ACTIVE_VERSIONS_COL, ACQUIRED_RECORD_LOCKS_COL,
            COLUMN_READ_COUNT_COL, COLUMN_WRITE_COUNT_COL, COLUMN_MERGE_COUNT_COL, COLUMN_UNLOAD_COUNT_COL,
            TOTAL_THREAD_COUNT_COL, ACTIVE_THREAD_COUNT_COL, WAITING_THREAD_COUNT_COL,
            TOTAL_SQL_EXECUTOR_COUNT_COL, ACTIVE_SQL_EXECUTOR_COUNT_COL, WAITING_SQL_EXECUTOR_COUNT_COL,
            EXECUTED_STATEMENT_COUNT_COL, PENDING_REQUEST_COUNT_COL };

    /**
     * PerfAnalysis columns
     */
    public static final String SQL_TYPE_ID_COL = "SQL_TYPE_ID";
    public static final String SQL_SUB_TYPE_ID_COL = "SQL_SUB_TYPE_ID";
    public static final String APPLICATION_NAME_COL = "APPLICATION_NAME";
    public static final String APPLICATION_USER_NAME_COL = "APPLICATION_USER_NAME";
    public static final String APPLICATION_SOURCE_COL = "APPLICATION_SOURCE";
    public static final String CLIENT_COL = "CLIENT";
    public static final String TRANSACTION_ID_COL = "TRANSACTION_ID";
    public static final String TRANSACTION_UNIQUE_ID_COL = "TRANSACTION_UNIQUE_ID";
    public static final String CONNECTION_ID_COL = "CONNECTION_ID";
    public static final String PLAN_METHOD_COL = "PLAN_METHOD";
    public static final String PLAN_DETAIL_COL = "PLAN_DETAIL";
    public static final String JOB_DETAIL_COL = "JOB_DETAIL";
    public static final String THREAD_ID_COL = "THREAD_ID";
    public static final String PARENT_THREAD_ID_COL = "PARENT_THREAD_ID";
    public static final String THREAD_NAME_COL = "THREAD_NAME";
    public static final String CALLER_THREAD_ID_COL = "CALLER_THREAD_ID";
    public static final String REQUEST_NAME_COL = "REQUEST_NAME";

    /**
     * Perf Sample columns
     */
    public static final String SAMPLE_CPU_TIME_COL = "SAMPLE_CPU_TIME";
    public static final String SAMPLE_SYSTEM_CPU_TIME_COL = "SAMPLE_SYSTEM_CPU_TIME";
    public static final String SAMPLE_WAIT_TIME_COL = "SAMPLE_WAIT_TIME";
    public static final String PARAMETER_DATA_COL = "PARAMETER_DATA";
    /**
     * The three sample measures; PARAMETER_DATA_COL is not included.
     */
    public static final String[] SAMPLE_MEASURES = new String[] { SAMPLE_CPU_TIME_COL, SAMPLE_SYSTEM_CPU_TIME_COL,
            SAMPLE_WAIT_TIME_COL };

    /**
     * Keys under which the chosen schema name and view name are stored as preferences.
     */
    public static final String PREF_KEY_SCHEMA = "perf.analysis.pref.key.schema.name";
    public static final String PREF_KEY_VIEW = "perf.analysis.pref.key.view.name";

    /*
     * Other parameters
     */
    public static final int DEFAULT_EXPAND_LEVEL = 1;
    public static final int DEFAULT_RESULT_COUNT = 1000;
    /**
     * Row count at which batched execution is used; 5000 is a plain row count, not a byte size.
     */
    public static final int BATCH_EXEC_THRESHOLD = 5000;
    /**
     * Holds 1,000,000, not a byte count; the L suffix makes the product a long. Multiplied by
     * ONE_MEGABYTE it gives 10^12. TENTH_TERABYTE is 100,000, one tenth of it.
     */
    public static final long ONE_TERABYTE = 1000 * 1000L;
    public static final long TENTH_TERABYTE = 100 * 1000L;
    /**
     * Decimal 1,000,000, not 1,048,576, held as an int.
     */
    public static final int ONE_MEGABYTE = 1000 * 1000;
    /**
     * Labels for the groups that measures are shown under.
     */
    public static final String SERVER_GROUP = "Server";
    public static final String CPU_GROUP = "CPU";
    public static final String MEMORY_GROUP = "Memory";
    public static final String ACCESS_GROUP = "Access";
    public static final String THREAD_GROUP = "Thread";
    public static final String SQL_GROUP = "SQL";

    /*
     * Manifest section
     */
    public static final String MANIFEST_SECTION_SYSTEM = "SYSTEM_INFO";
    public static final String MANIFEST_SECTION_TRACE = "TRACE_INFO";
    public static final String MANIFEST_SECTION_FILTER = "FILTER_INFO";
    public static final String MANIFEST_SECTION_HEADER = "HEADER_INFO";
    public static final String MANIFEST_SECTION_FILE = "FILE_INFO";
    /**
     * Host, start time and end time each have two spellings, such as "Start Time" and
     * "start_time"; a lookup that must accept both spellings has to try both keys.
     */
    public static final String MANIFEST_KEY_HOST = "Host";
    public static final String MANIFEST_KEY_HOST_NEW = "host";
    public static final String MANIFEST_KEY_START_TIME = "Start Time";
    public static final String MANIFEST_KEY_START_TIME_NEW = "start_time";
    public static final String MANIFEST_KEY_END_TIME = "End Time";
    public static final String MANIFEST_KEY_END_TIME_NEW = "end_time";
    public static final String MANIFEST_KEY_FILE_COUNT = "NUMBER_OF_FILES";
    public static final String MANIFEST_KEY_VERSION = "VERSION";
    public static final String MANIFEST_KEY_PARAM_HEADER = "PRM";

    /**
     * Display text whose wording says the labels are sorted alphabetically.
     */
    public static final String LABEL = "Label (Alphabetical Order)";

    /*
     * Related with TimelineView
     */
    public static final String ROW_OP_DATA_NAME = "RowPlanOperator";
    public static final String RUN_POP_DATA_NAME = "RunPop";
    public static final String RUN_JOB_DATA_NAME = "RunJob";
    /**
     * Text shown when a value is missing.
     */
    public static final String UNKNOWN = "<unknown>";
    /**
     * DELIM (":") and SEPARATOR (";") are different characters, so one can join parts inside an
     * item while the other splits items.
     */
    public static final String DELIM = ":";
    public static final String SEPARATOR = ";";
    public static final String INDIVIDUAL_STMT_GROUPING = "Individual Statement";
    /**
     * The leading space and plus sign let this be appended to an expression; for example, "A" plus
     * this text gives "A + SQL_ELAPSED_TIME".
     */
    public static final String ADD_ELAPSED_TIME_STMT = " + SQL_ELAPSED_TIME";
    /**
     * Defaults are aliases of column constants: ordering uses elapsed time and sorting uses
     * request time, so renaming those columns changes these too.
     */
    public static final String DEFAULT_ORDERING_COL = SQL_ELAPSED_TIME_COL;
    public static final String DEFAULT_SORTING_COL = SQL_REQUEST_TIME_COL;
}
