package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

/**
 * Base class of the SQL studio jobs. Keeps the job type, the identifier, the duration and the
 * status of the job and builds the log and status texts.
 **/
public abstract class SQLStudioJob extends Job
{
    // result processing jobs
    public static final int UNKNOWN = -1;
    /**
     * Type codes are plain ints read back through getType. They must stay distinct across all
     * groups, including DETERMINE_FETCH_SIZE, which lies outside the 1000 range.
     */
    public static final int EXECUTE_SQL = 1000;
    public static final int EXPORT_RESULT = 1001;
    public static final int CONVERT = 1003;
    public static final int EXPLAIN_PLAN = 1005;
    public static final int DISPLAY_PLAN = 1006;
    public static final int DELETE_PLAN = 1007;

    // catalog object jobs
    public static final int CATALOG_OBJECT_RENAME = 1020;
    public static final int CATALOG_OBJECT_DROP = 1021;    
    public static final int CATALOG_OBJECT_POPULATE = 1023;
    public static final int TABLE_DELETE_ALL_ROWS = 1024;    
    // table functions
    public static final int CATALOG_COLUMN_TABLE_LOAD = 1026;
    public static final int CATALOG_COLUMN_TABLE_UNLOAD = 1027;
    public static final int CATALOG_COLUMN_TABLE_MERGE = 1028;
    public static final int REFRESH_VIEW_CACHE = 1030; 
    // prepare statements
    public static final int DRAW_PREPARE_STMT = 1040;
    // tenant
    public static final int DROP_TENANT = 1050;
    // statement
    public static final int DETERMINE_FETCH_SIZE = 2;
    
    private Object m_identifier;
    private int m_jobType;
    /**
     * Nanoseconds, never negative. Set only through buildDuration, so it stays 0 until one of the
     * build methods runs.
     */
    private long m_duration;

    /** the status of the job */
    protected Status m_iStatus;

    /**
     * Creates a new job.
     * 
     * @param identifier The identifier of this job. For example, the text of the SQL statement.
     * @param type The job type.
     * @param name The job name.
     */
    public SQLStudioJob(Object identifier, int type, String name)
    {
        super(name);
        m_identifier = identifier;
        // Starts as OK. The error builders keep this status's severity, plugin and code and
        // replace only the message and the exception.
        m_iStatus = (Status) Status.OK_STATUS;
        m_jobType = type;
    }

    /**
     * Gets the identifier of this job.
     * 
     * @return The identifier.
     */
    public final Object getIdentifier()
    {
        return m_identifier;
    }

    /**
     * Gets the job type.
     * 
     * @return The job type.
     */
    public final int getType()
    {
        return m_jobType;
    }

    /**
     * Gets the duration of the job in nanoseconds.
     * 
     * @return The duration.
     */
    public final long getDuration()
    {
        return m_duration;
    }

    /**
     * Builds an error status message using the specific job information.
     * 
     * @param ex The exception thrown.
     * @param st The SQL statement executed.
     */
    protected final void buildErrorStatus(Exception ex, String st)
    {
        // Passing -1 for both times gives a duration of -1 - (-1) = 0.
        buildErrorStatus(ex, st, -1, -1, -1);
    }

    /**
     * Builds a message text using the specific job information.
     * 
     * @param ex The exception thrown.
     * @param st The SQL statement executed.
     * @param startSeconds The start time (nanoseconds).
     * @param endSeconds The end time (nanoseconds).
     * @param startMillis The start time (epoch milli seconds).
     */
    protected final void buildErrorStatus(Exception ex, String st, long startSeconds, long endSeconds,
        long startMillis)
    {
        buildDuration(startSeconds, endSeconds);
        String tmp = SQLStudioUIPlugin.buildErrorStatusText(ex, st, startSeconds, endSeconds, startMillis); 
        // Severity is copied from the current status, so it stays OK unless a subclass has
        // replaced m_iStatus before.
        m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), tmp, ex);
    }

    /**
     * Builds a message text using the specific job information.
     * 
     * @param ex The SQL exception thrown.
     * @param st The SQL statement executed.
     * @param startSeconds The start time (nanoseconds).
     * @param endSeconds The end time (nanoseconds).
     * @param startdate The start time (epoch millis).
     */
    protected final void buildFormattedErrorStatus(Exception ex, String st, long startSeconds, long endSeconds,
        long startdate)
    {
        // The duration must be computed first because m_duration is passed to the formatter below.
        buildDuration(startSeconds, endSeconds);
        String tmp = SQLStudioUIPlugin.buildFormattedErrorStatusText(ex, st, startSeconds, endSeconds, startdate,
            m_duration);
        m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), tmp, ex);
    }

    /**
     * Builds a message text using the specific job information.
     * 
     * @param st The SQL statement executed.
     * 
     * @return The message text.
     */
    protected final String makeOKStatus(String st)
    {
        // The statement text is cut by ParserUtil.shortenText with a limit of 100 before it is
        // bound into the message.
        return NLS.bind(Resources.Statement_Success_SQL_YMSG, ParserUtil.shortenText(st, 100));
    }

    /**
     * Builds a time message using the specific job information.
     * 
     * @param startSeconds The start time (nanoseconds).
     * @param endSeconds The end time (nanoseconds).
     * @param startdate The date of execution.
     * 
     * @return The message text.
     */
    protected final String buildTimeMessage(long startSeconds, long endSeconds, long startdate)
    {
        // Also updates m_duration as a side effect, so getDuration reflects the last built
        // message.
        buildDuration(startSeconds, endSeconds);
        return NLS.bind(Resources.Time_Msg_YMSG, CatalogUIPlugin.formatNanoSeconds(m_duration),
            SQLStudioUIPlugin.getStartTime(startdate));
    }

    /**
     * Computes the duration of the job.
     * 
     * @param startdate The start time (nanoseconds).
     * @param enddate The end time (nanoseconds).
     */
    protected final void buildDuration(long startdate, long enddate)
    {
        // Example: start 5000 and end 12500 give 7500 ns. An end before the start would go
        // negative and is set to 0 below.
        m_duration = (enddate - startdate);
        // prevent negative durations
        if (m_duration < 0)
        {
            m_duration = 0;
        }
    }

    /**
     * Builds a formatted log text using the specific job information.
     * 
     * @param st The SQL statement executed.
     * @param startSeconds The start time (nanoseconds).
     * @param endSeconds The end time (nanoseconds).
     * @param startTimeMillis The date of execution (epoch milli seconds).
     * 
     * @return The formatted text.
     */
    protected final String buildFormattedLogText(String st, long startSeconds, long endSeconds, long startTimeMillis)
    {
        buildDuration(startSeconds, endSeconds);
        // Each entry begins with a line separator, then the start time, the success text and the
        // duration. The second Time_Msg argument is empty because the start time is already
        // written before.
        StringBuilder logText = new StringBuilder(String.valueOf(SQLStudioUIPlugin.LINE_SEP));
        logText.append(SQLStudioUIPlugin.getStartTime(startTimeMillis));
        logText.append(NLS.bind(Resources.Statement_Success_SQL_LOG_YMSG, ParserUtil.shortenText(st, 100)));
        logText.append(NLS.bind(Resources.Time_Msg_YMSG, CatalogUIPlugin.formatNanoSeconds(m_duration), "")); //$NON-NLS-1$
        return logText.toString();
    }
}
