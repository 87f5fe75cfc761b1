package com.sap.ndb.studio.admin.performance.load;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.overview.HANAOverviewContent;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Content that corresponds to the trace file nameserver_history.trc.
 */

public class ServicesLoadContent extends AdminContent {
  /**
   * Bound with NLS.bind, so each doubled quote becomes one quote around the client time. Column 1
   * is seconds from that client time to server time, and column 2 is seconds from UTC to server
   * time.
   */
  private String                SQL_UTC_DIFF      = "select seconds_between(to_timestamp (''{0}''), to_timestamp(sys_timestamp)),seconds_between(utc_timestamp,sys_timestamp) from PUBLIC.M_HOST_RESOURCE_UTILIZATION";
  private String                FEATURE_VERSION   = "select feature_version from public.m_features where component_name = 'SQL' and feature_name = 'LOAD HISTORY'";

  private int                              m_serverLocalDiffSeconds = 0;
  private int                              m_UTCDiffSeconds         = 0;
  private int                              m_featureVersion         = 0;

  /**
   * The client time is sent without seconds, so column 1 of SQL_UTC_DIFF also includes up to 59
   * seconds of the current minute.
   */
  SimpleDateFormat              m_timeFormater    = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  private String[]                         lines;
  /**
   * Replaced on every update by the load time granularity of the connection.
   */
  private int                              m_sampleRate             = 10000 /*10s default*/; 
  private boolean                          m_working                = false;

  private static final String TRACE_FILE = "nameserver_history.trc"; //$NON-NLS-1$

  /**
   * Constructor
   *
   * @param adminContentManager reference to {@link AdminContentManager}
   */
  public ServicesLoadContent(AdminContentManager adminContentManager) {
    super(adminContentManager);
  }

  /**
   * clear object
   */
  public void clear() {
  }

  /**
   * Load selected trace file from M_TRACEFILE_CONTENTS
   *
   * @param con current database connection
   * @param hostName host name
   * @param traceFile file name
   * @return {@link ResultSet} with the file content
   * @throws SQLException
   */
  private ResultSet getContentResult(Connection con, String hostName, String traceFile) throws SQLException {
    PreparedStatement stmt = con.prepareStatement("select content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=?"); //$NON-NLS-1$
    stmt.setString(1, hostName);
    stmt.setString(2, traceFile);
    return stmt.executeQuery();
  }

  /**
   * Load data
   *
   * @param monitor progress monitor
   * @return {@link IStatus}
   */
  public IStatus update(IProgressMonitor monitor, IElementCollector arg1) {
    status = Status.OK_STATUS;
    // A call made while a load is running returns at once with OK and leaves the lines untouched.
    if (m_working) {
      return status;
    }
    m_working = true;
    notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, status);
    getEngine().getServices().populate(connection);
    Traces t = getEngine().getTraces();
    t.populate(connection);
    List<TraceFile> files = t.getTraceFiles();

    String oneLine = ""; //$NON-NLS-1$
    String oneData = null;
    // Put in a more compact dataformat
    Vector<String> allLines = new Vector<String>();

    m_sampleRate = HANAOverviewContent.getLoadTimeGranularity(this.connection);
    int lineCount = 0;

    for (TraceFile traceFile : files) {
      // Every host's copy of the history file goes into the same list, in the order of the trace
      // file list.
      if (traceFile.getFileName().endsWith(TRACE_FILE)) {
        ResultSet resultSet = null;
        try {
          resultSet = getContentResult(connection, traceFile.getHostname(), traceFile.getFileName());
          monitor.worked(1);
          // Content arrives in chunks that need not end at a line break. Text after the last '\n'
          // stays in oneLine and is joined to the next chunk. Example: chunks "a;1\r\nb;" and
          // "2\n" give the lines "a;1" and "b;2".
          while (resultSet.next() && !monitor.isCanceled()) {
            oneLine += resultSet.getString(1); // append
            int lineEnd = oneLine.indexOf('\n');
            // Only process until line end
            while (lineEnd > -1) {
              oneData = oneLine.substring(0, lineEnd);
              // CRLF endings lose their '\r', so those lines match lines with plain LF endings.
              if (oneData.length() > 0 && oneData.charAt(oneData.length() - 1) == '\r') { // process one row each time
                oneData = oneData.substring(0, oneData.length() - 1);
              }
              // The first two lines are kept as they are. Later header lines, which contain both
              // "host;" and "time;", and later '#' lines are stored as empty strings, so every
              // line keeps its position. lineCount runs across all files.
              if (lineCount > 1) {
                if (oneData.indexOf("host;") > -1 && oneData.indexOf("time;") > -1) { //$NON-NLS-1$//$NON-NLS-2$
                  oneData = ""; //$NON-NLS-1$
                }
                if (oneData.startsWith("#")) { //$NON-NLS-1$
                  oneData = ""; //$NON-NLS-1$
                }
              }
              allLines.add(oneData);
              oneLine = oneLine.substring(lineEnd + 1);
              lineEnd = oneLine.indexOf('\n');
              lineCount++;
            }
          }
        } catch (SQLException e) {
          // A failing file is logged and skipped, and the remaining files are still read.
          ServerModelPlugin.getLogger().log(e.getMessage(), e); 
        } finally {
          if (resultSet != null) {
            try {
              resultSet.close();
            } catch (SQLException e) {
              // ignore
            }
          }
        }
      }
    }

    if (allLines.size() < 1) {
      // no data in history file
      status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
          NLS.bind(Messages.ServicesLoadContent_FILE_NOT_FOUND_notr, TRACE_FILE, LabelUtil.getSAPSystemLabel(sapSystem)));
    }

    // get the right diff between UTC time and server local time
    getUTCDiff(monitor);
    // The feature version stays 0 if the query returns no row.
    getHasSQLInterface(monitor);
    stale = false;

    notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);

    // lines is replaced only here, so until then getLines returns the previous array, or null
    // before the first run.
    lines = allLines.toArray(new String[allLines.size()]);
    allLines = null; // allow gc of the memory

    m_working = false;
    // Callers always receive OK; the outcome of the load travels in status with the UPDATE_CONTENT
    // event.
    return Status.OK_STATUS;
  }

  /**
   * Get data lines of selected trace file
   *
   * @return data lines
   */
  public String[] getLines() {
    return lines;
  }

  /**
   * Get real diff between utc time and server local time in seconds
   *
   * @return difference in seconds
   */
  public int getUTCDiffSeconds() {
    return m_UTCDiffSeconds;
  }

  /**
   * Get feature version
   *
   * @return feature version
   */
  public int getFeatureVersion() {
    return m_featureVersion;
  }

  /**
   * Get diff between client local time and server time in seconds
   *
   * @return difference in seconds
   */
  public int getServerLocalDiffSeconds() {
    return m_serverLocalDiffSeconds;
  }

  /**
   * Execute sql statement to get the difference (in second) between the UTC time and server local time
   *
   * @param monitor progress monitor
   */
  private void getUTCDiff(IProgressMonitor monitor) {
    // Example: client 10:15 formatted as "yyyy-MM-dd 10:15"; a server time of 10:15:42 gives 42 in
    // column 1.
    String secSQL = NLS.bind(SQL_UTC_DIFF, m_timeFormater.format(new Date()));
    SQLExecutor executor;
    executor = new SQLExecutor(connection, secSQL);
    status = executor.execute(monitor);
    ResultSet resultSet = null;
    if (status.isOK()) {
      resultSet = executor.getResultSet();
      try {
        // Only the first row is read. With no row, the previous differences are kept.
        if (resultSet != null && resultSet.next()) {
          m_serverLocalDiffSeconds = resultSet.getInt(1);
          m_UTCDiffSeconds = resultSet.getInt(2);
        }
      } catch (SQLException e) {
        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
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

  /**
   * Returns sample rate of load tab
   *
   * @return int sample rate in milliseconds
   */
  public int getSampleRate() {
    return m_sampleRate;
  }

  /**
   * check SQL interface
   *
   * @param monitor progress monitor
   */
  private void getHasSQLInterface(IProgressMonitor monitor) {
    SQLExecutor executor;
    executor = new SQLExecutor(connection, FEATURE_VERSION);
    status = executor.execute(monitor);
    ResultSet resultSet = null;
    if (status.isOK()) {
      resultSet = executor.getResultSet();
      try {
        if (resultSet != null && resultSet.next()) {
          m_featureVersion = resultSet.getInt(1);
        }
      } catch (SQLException e) {
        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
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
}
