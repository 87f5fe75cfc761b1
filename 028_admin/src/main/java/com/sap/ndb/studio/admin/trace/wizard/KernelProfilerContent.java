/*
 * Drives the database kernel profiler for the services of an admin connection and mirrors its
 * state in a TraceElementKernelProfiler model. getKernelProfilerStatus first rebuilds the service
 * list from M_SERVICES. It then marks which services have a running profiler, either from the
 * M_KERNEL_PROFILER view when the KERNEL_PROFILER_1 feature is active or by parsing per-service
 * 'profiler status' output. startKernelProfiler and stopKernelProfiler send
 * MANAGEMENT_CONSOLE_PROC commands only to services marked that way, so a status refresh must come
 * before them. Each query issued here runs inside an IProgressService busy-cursor runnable, and
 * failures are collected in the shared m_status field.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.trace.TraceElementKernelProfiler;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.sql.CallableStatement;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.IProgressService;

/**
 * This class is responsible for handling the calls to the database 
 * related to kernel profiler.
 */
public class KernelProfilerContent extends AdminContent {

	
    /** Constant to show error results. */
    private static final String ERROR = "Error";

    /**
     * Joins M_KERNEL_PROFILER with M_SERVICES on host and port; getKernelProfilerStatus treats
     * every returned row as a service with a running profiler and reads HOST, PORT, WAIT_TIME,
     * MEMORY_LIMIT, USER_NAME and APPLICATION_USER_NAME from it by these aliases.
     */
    private static final String SQL_FOR_STATUS = "SELECT KP.\"HOST\" as \"HOST\", KP.\"PORT\" as \"PORT\", \"SERVICE_NAME\" , \"WAIT_TIME\" , \"MEMORY_LIMIT\", "
			+ "\"USER_NAME\", \"APPLICATION_USER_NAME\"" 
			+ " FROM \"PUBLIC\".\"M_KERNEL_PROFILER\" as KP "
			+ " join \"PUBLIC\".\"M_SERVICES\" as S "
			+ " ON S.\"HOST\" = KP.\"HOST\" and S.\"PORT\" = KP.\"PORT\" ";

	/** 
	 * The column names of M_SERVICES used to read the available services.
	 */
	public enum COLUMNS_SERVICES {
		/**
		 * HOST, PORT and SERVICE_NAME are read by name in determineAvailableServicesWithPort, so
		 * the service query must return columns with exactly these constant names.
		 */
		HOST,
		PORT,
		SERVICE_NAME,
		ACTIVE_STATUS,
		SQL_PORT
		;

		/**
		 * Formats the bare constant name, so the result equals name(); for example, HOST gives
		 * "HOST".
		 */
		public String columnName() {
			return MessageFormat.format("{0}", name());
		}
	}

    /**
     * Shared model for services, profiler options and status; it is created once and changed in
     * place by every refresh, start and stop.
     */
    private TraceElementKernelProfiler m_traceElementKernelProfiler = null;
    
    /** Whether the KERNEL_PROFILER_1 feature is active on the database. **/
    private boolean supportsKernelProfiler1 = false;

    /**
     * Outcome of the most recent operation. It is written by executeSQL and the runnables, and it
     * is reset to OK at the start of a service lookup, start or stop, so it reflects only the
     * latest call.
     */
    private IStatus m_status;

    /**
     * Creates a new instance of this class.
     * @param adminConnection AdminConnection the connection that is used.
     */
    public KernelProfilerContent(AdminConnection adminConnection) {
        super(adminConnection);
        m_traceElementKernelProfiler = new TraceElementKernelProfiler();
        // Checked once here; it selects the view-based status path over per-service command
        // parsing and allows the --cs and --ca user filters in the start command.
        supportsKernelProfiler1 = getActiveFeatures().contains(ActiveFeature.KERNEL_PROFILER_1.name());
    }

    /**
     * Getter for the traceElementKernelProfiler.
     * @return TraceElementKernelProfiler the traceElementKernelProfiler.
     */
    public TraceElementKernelProfiler getTraceElementKernelProfiler() {
        // Returns the shared model itself, so option changes a caller makes on it feed the next
        // start or print command.
        return m_traceElementKernelProfiler;
    }

    /**
     * Execute this sql statement on the database.
     * @param monitor IProgressMonitor
     * @param sqlStatement String the sql statement to execute.
     * @return String the result message.
     */
    private String executeSQL(IProgressMonitor monitor, String sqlStatement) {

        CallableStatement stmt = null;
        // Starts as ERROR, so every failure path, and a call whose output parameter yields
        // nothing, returns a string that callers detect with startsWith(ERROR).
        String retVal = ERROR;
        try {
            // Prepared as a callable statement so the trailing ? of the management command can be
            // read as an output parameter after execution.
            stmt = connection.prepareCall(sqlStatement);

            SQLExecutor executor = new SQLExecutor(connection, stmt);
            IStatus status = executor.execute(monitor);
            if (status.isOK()) {
                // Parameters are scanned from index 1; the first one that passes the type check
                // and gives a non-null character stream supplies the result, after which the loop
                // stops.
                ParameterMetaData pmd = stmt.getParameterMetaData();
                for (int i = 1; i <= pmd.getParameterCount(); i++) {
                    int colType = pmd.getParameterType(i);
                    if (pmd.getParameterMode(i) == ParameterMetaData.parameterModeOut && colType == Types.LONGVARCHAR || colType == Types.CLOB
                            || colType == Types.NCLOB) {
                        Reader reader = stmt.getCharacterStream(i);
                        if (reader != null) {
                            // Reads in 500-character chunks until read returns -1 at end of
                            // stream; for example, 1200 characters arrive as 500, 500 and 200.
                            char[] data = new char[500];
                            StringBuffer sb = new StringBuffer();
                            try {
                                int read = 0;
                                while ((read = reader.read(data)) > 0) {
                                    sb.append(data, 0, read);
                                }
                            } finally {
                                try {
                                    // Closed in finally so the stream is released even when a read
                                    // throws; a close failure is only logged and does not change
                                    // the result.
                                    reader.close();
                                } catch (IOException e) {
                                    AdminPlugin.getLogger().log(e.getMessage(), e);
                                }
                            }
                            retVal = sb.toString();
                            break;
                        }
                    }
                }
            } else {
                // A failed execution is kept in m_status while the return value stays ERROR.
                m_status = status;
            }
        } catch (final Exception e) {
            // Any exception is reported as a CANCEL status with the canceled message, and the
            // caller still receives ERROR.
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        } finally {
            if (stmt != null) {
                try {
                    // The statement is created per call, so it is closed here on every path.
                    stmt.close();
                } catch (SQLException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
            }
        }
        return retVal;
    }

    /**
     * Determine available services with port to which kernel profiler is connected.
     * @return IStatus the resulting status which is OK or the raised exception.
     */
    private IStatus determineAvailableServicesWithPort() {
        try {
            // busyCursorWhile runs the runnable off the UI thread and blocks this call until it
            // ends, so m_status is settled when it is returned below.
            IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
            progressService.busyCursorWhile(new IRunnableWithProgress() {

                public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException, InterruptedException {
                    // Reset first so a status from an earlier call cannot leak into this lookup.
                    m_status = Status.OK_STATUS;
                    monitor.beginTask(Messages.KernelProfilerContent_Ports_XMSG, IProgressMonitor.UNKNOWN);
                    String sqlStatement = getServicePortSQLStatement();
                    SQLExecutor executor = new SQLExecutor(connection, sqlStatement);
                    // Cleared before executing so repeated refreshes rebuild the list instead of
                    // appending duplicates; if the query fails, the list stays empty.
                    m_traceElementKernelProfiler.getServices().clear();
                    m_status = executor.execute(monitor);
                    if (m_status.isOK()) {
                        ResultSet resultSet = executor.getResultSet();

                        if (resultSet != null) {
                            try {
                                while (resultSet.next()) {
                                	// Adds one entry per row with host, port and service name;
                                	// these entries are later matched against profiler rows and
                                	// drive the start and stop loops.
                                	m_traceElementKernelProfiler.addToServicesList(resultSet.getString(COLUMNS_SERVICES.HOST.name()), resultSet.getInt(COLUMNS_SERVICES.PORT.name()), resultSet.getString(COLUMNS_SERVICES.SERVICE_NAME.name()));
                                }
                            } catch (SQLException e) {
                                // A read error is only logged: the rows added so far remain, and
                                // m_status keeps the OK value from the executor.
                                AdminPlugin.getLogger().log(Messages.KernelProfilerContent_ErrorRetrievingPorts_XMSG, e);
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
            });            
        } catch (final Exception e) {
            // Interruption or an error thrown inside the runnable becomes a CANCEL status, which
            // makes getKernelProfilerStatus skip its status query.
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        }
        return m_status;
	}

    /**
     * Builds the statement that queries the kernel profiler status of one service.
     * @return the resultString.
     */
    private String getKernelProfilerStatusSQLStatement(String host, int port) {
        StringBuffer s = new StringBuffer();
        // For host h1 and port 30003 this yields call "SYS"."MANAGEMENT_CONSOLE_PROC"('profiler
        // status','h1:30003',?), whose ? is the output that executeSQL reads.
        s.append("call \"SYS\".\"MANAGEMENT_CONSOLE_PROC\"('profiler status','");
        s.append(host);
        s.append(":");
        s.append(port);
        s.append("',?)");
        return s.toString();
    }

    /**
     * Get kernel profiler status.
     * @return the status.
     */
    public TraceElementKernelProfiler.KERNEL_PROFILER_STATUS getKernelProfilerStatus() {
        try {
            // Both branches mark entries of the service list, so it is rebuilt first; they run
            // only when the lookup returned Status.OK_STATUS, otherwise the model's previous
            // profiler status is returned.
            IStatus status = determineAvailableServicesWithPort();
            if (status == Status.OK_STATUS) {
            	// With KERNEL_PROFILER_1, the view gives the status directly; without it, each
            	// service is asked through a console command and its text answer is parsed.
            	if(supportsKernelProfiler1) {
                IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
                progressService.busyCursorWhile(new IRunnableWithProgress() {
                    public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException, InterruptedException {
                        monitor.beginTask(Messages.KernelProfilerContent_UpdateStatus_XMSG, IProgressMonitor.UNKNOWN);

                            String sqlStatement = SQL_FOR_STATUS;
                            ResultSet resultSet = null;
                            SQLExecutor executor = new SQLExecutor(connection, sqlStatement);
                            try {
                                IStatus status = executor.execute(monitor);
                                if (status.isOK()) {                                	
                                    resultSet = executor.getResultSet();
                                    // Defaults and INACTIVE are set before rows are read, so an
                                    // empty result leaves the profiler reported as inactive.
                                    m_traceElementKernelProfiler.setDefaultValues();
                                    m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.INACTIVE);
                                    
                                    while (resultSet.next()) {
                                    	// Any row at all means a profiler is running somewhere, so
                                    	// ACTIVE is set for each row.
                                    	m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.ACTIVE);
                                    	for(TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort: m_traceElementKernelProfiler.getServices()) {
                                    		// Matches the row to a service by exact host string
                                    		// and port; a row with no matching service still sets
                                    		// ACTIVE and the options below.
                                    		if(hostWithPort.getHost().equals(resultSet.getString("HOST")) && hostWithPort.getPort() == resultSet.getInt("PORT")) {
                                    			hostWithPort.setServiceWithActiveKernelProfiler(true);
                                    			break;
                                    		}
                                    	}
                                    	// These options are overwritten for each row, so with
                                    	// several profiled services the values of the last row
                                    	// read win.
                                    	m_traceElementKernelProfiler.setWaitTime(resultSet.getLong("WAIT_TIME"));
                                    	setMemoryValue(resultSet.getLong("MEMORY_LIMIT"));
                                    	m_traceElementKernelProfiler.setUser(resultSet.getString("USER_NAME"));
                                    	m_traceElementKernelProfiler.setApplUser(resultSet.getString("APPLICATION_USER_NAME"));
                                    }
                                } else {
                                    // A failed query is only logged; the model keeps its previous
                                    // status because defaults were not reset.
                                    AdminPlugin.getLogger().log(Messages.KernelProfilerContent_CmdProfilerStatusNotAvailable_XMSG);
                                }

                            } catch (SQLException e) {
                                AdminPlugin.getLogger().log(Messages.KernelProfilerContent_CmdProfilerStatusNotAvailable_XMSG, e);
                            } finally {
                                if (resultSet != null) {
                                    try {
                                        resultSet.close();
                                    } catch (SQLException e) {
                                        AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                                    }
                                }
                            }
                    };
                });
                } else {
                    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
                    progressService.busyCursorWhile(new IRunnableWithProgress() {
                        public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException, InterruptedException {
                            monitor.beginTask(Messages.KernelProfilerContent_UpdateStatus_XMSG, IProgressMonitor.UNKNOWN);
                            // The status starts as UNKNOWN and changes only if some service gives
                            // an answer that can be parsed.
                            m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.UNKNOWN);
                            boolean statusDeterminable = false;
                            for (TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort: m_traceElementKernelProfiler.getServices()) {
                            	String sqlStatement = getKernelProfilerStatusSQLStatement(hostWithPort.getHost(), hostWithPort.getPort());
                            	String result = executeSQL(monitor, sqlStatement);
                                // A null answer or the 'not available in sql' message ends polling
                                // for all remaining services, leaving UNKNOWN unless an earlier
                                // service already answered.
                                if(result == null || result.contains("External subcommand status not available in sql")) {
                                    break;
                                }
                                // Any other answer, including ERROR from executeSQL, counts as
                                // determinable; the service is marked active only when the first
                                // line contains " running".
                                statusDeterminable = true;
                                // The answer is split into lines: the first holds the running
                                // state, and later lines hold options.
                                String[] options = result.split("\\n");
                                if(options.length > 0 && options[0].trim().length() > 0 && options[0].contains(" running")) {
                                	m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.ACTIVE);
                                	hostWithPort.setServiceWithActiveKernelProfiler(true);                                	
                                	for(int i = 1; i < options.length; i++) {
                                		String option = options[i];
                                		// For a line such as "Limited memory 4096b." the last
                                		// space-separated token 4096b. loses its b. suffix, and
                                		// 4096 goes to setMemoryValue, giving limit 4 with unit K;
                                		// tokens without that suffix are ignored.
                                		if(option.toUpperCase(Locale.ENGLISH).startsWith("LIMITED MEMORY")) {
                                			String[] parts = option.split(" ");
                                			if(parts.length > 0) {
                                				String byteValue = parts[parts.length -1].trim();                                				
                                				if(byteValue.endsWith("b.")) {
                                					byteValue = byteValue.substring(0, byteValue.length() - 2);                                					
                                				} else {
                                					byteValue = null;
                                				}
                                				if(byteValue != null) {
                                					try {
														long bytes = Long.parseLong(byteValue);
														setMemoryValue(bytes);
													} catch (NumberFormatException e) {
														AdminPlugin.getLogger().log(e.getMessage(), e);
													}
                                				}
                                			}
                                		} else if(option.toUpperCase(Locale.ENGLISH).startsWith("WAIT TIME")) {
                                			// Only a line that splits into exactly two parts at
                                			// colons is parsed; "Wait time: 250ms." gives
                                			// "250ms.", the ms. branch strips it to 250, and only
                                			// positive values replace the wait time.
                                			String[] parts = option.split(":");
                                			if(parts.length == 2) {
                                				String timeValue = parts[1].trim();                                				
                                				if(timeValue.endsWith("ms")) {
                                					// value is valid. cut the unit.
                                					timeValue = timeValue.substring(0, timeValue.length() - 2);
                                				} else if(timeValue.endsWith("ms.")) {
                                					// value ends with a period. cut the unit and the period.
                                					timeValue = timeValue.substring(0, timeValue.length() - 3);
                                				} else {
                                					timeValue = null;
                                				}
                                				if(timeValue != null) {
                                					try {
														long ms = Long.parseLong(timeValue);
														if(ms > 0) {
                                                            m_traceElementKernelProfiler.setWaitTime(ms);
														}
													} catch (NumberFormatException e) {
														AdminPlugin.getLogger().log(e.getMessage(), e);
													}
                                				}
                                			}
                                		}                              		
                                	}
                                }
                            }
                            // Some service answered but none reported running, so the profiler is
                            // known to be inactive rather than unknown.
                            if(statusDeterminable && m_traceElementKernelProfiler.getProfilerStatus() == TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.UNKNOWN) {
                            	m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.INACTIVE);
                            }
                        }
                    });                	
                }
            }
        } catch (final Exception e) {
            // Errors here only set m_status; the method still returns whatever status the model
            // holds.
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        }
        return m_traceElementKernelProfiler.getProfilerStatus();
    }

    /**
     * Converts the byte value into the largest unit (K, M, G, T) that divides it evenly.
     */
    private void setMemoryValue(long bytes ) {
		// Non-positive values leave the memory limit and unit unchanged.
		if(bytes > 0) {
			// Bytes are first turned into K with truncation, so 1500 bytes become 1 K.
			bytes = bytes / 1024;
			int k = 1;
			// A further division by 1024 happens only while the value is a whole multiple of 1024
			// and at least 1024, and never past T; 2147483648 bytes gives 2097152, then 2048 at
			// k=1 and 2 at k=2, and the loop stops at k=3 as 2 G.
			for(k = 1; k <= 4; k++) {
				if(k != 4 && (bytes % 1024 == 0) && (bytes >= 1024)) {
					bytes = bytes / 1024;
				} else {
					break;
				}
			}
			// k always ends between 1 and 4, because the k != 4 test forces a break at 4;
			// 1099511627776 bytes thus becomes 1 T.
			switch(k) {                                				
  			case 1: m_traceElementKernelProfiler.setMemoryUnit(TraceElementKernelProfiler.MEMORY_UNIT.K); break;
  			case 2: m_traceElementKernelProfiler.setMemoryUnit(TraceElementKernelProfiler.MEMORY_UNIT.M); break;
  			case 3: m_traceElementKernelProfiler.setMemoryUnit(TraceElementKernelProfiler.MEMORY_UNIT.G); break;
  			case 4: m_traceElementKernelProfiler.setMemoryUnit(TraceElementKernelProfiler.MEMORY_UNIT.T); break;
			}
			m_traceElementKernelProfiler.setMemoryLimit(bytes);
		}
	}

	/**
     * Determine start kernel profiler string.
     * @return the resultString.
     */
    private String getStartKernelProfilerSQLStatement(String host, int port) {
        StringBuffer s = new StringBuffer();
        s.append("call \"SYS\".\"MANAGEMENT_CONSOLE_PROC\"('profiler start");
        // -1 marks an unset wait time or memory limit, and the matching option is then left out.
        long value = m_traceElementKernelProfiler.getWaitTime();
        if (value != -1) {
            s.append(" -w ");
            s.append(value);
        }
        value = m_traceElementKernelProfiler.getMemoryLimit();
        if (value != -1) {
            s.append(" -l ");
            s.append(value);
            // The unit's string form follows the number with no space, pairing the value and unit
            // set by setMemoryValue.
            s.append(m_traceElementKernelProfiler.getMemoryUnit());
        }
        // User filters are sent only with KERNEL_PROFILER_1. An empty name omits the option, and
        // single quotes are doubled so the name stays inside the SQL string literal, so a'b
        // becomes a''b.
        if(supportsKernelProfiler1) {
            if (!m_traceElementKernelProfiler.getUser().equals("")) {
                s.append(" --cs ");
                s.append(m_traceElementKernelProfiler.getUser().replace("'", "''"));
            }
            if (!m_traceElementKernelProfiler.getApplUser().equals("")) {
                s.append(" --ca ");
                s.append(m_traceElementKernelProfiler.getApplUser().replace("'", "''"));
            }            	
        }
        // With wait time 10 and no other options this yields ...('profiler start -w
        // 10','h1:30003',?).
        s.append("','");
        s.append(host);
        s.append(":");
        s.append(port);
        s.append("',?)");
        return s.toString();
    }

    /**
     * Starts kernel profiler.
     * @return the status.
     */
    public IStatus startKernelProfiler() {
        try {
            // Reset so that an early return inside the runnable, which does not set m_status
            // itself, still reports OK unless executeSQL stored a failure.
            m_status = Status.OK_STATUS;
            IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
            progressService.busyCursorWhile(new IRunnableWithProgress() {

                public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException, InterruptedException {
                    // Sampling data is cleared on every flagged service before any start, so a new
                    // run does not mix with old samples.
                    monitor.beginTask(Messages.KernelProfilerContent_ClearingSamplingData_XMSG, IProgressMonitor.UNKNOWN);                      
                    // clear sampling data
                    for(TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort : m_traceElementKernelProfiler.getServices()) {
                    	// Only services flagged as having an active profiler by the last status
                    	// refresh are cleared and started; unflagged ones are skipped.
                    	if(!hostWithPort.getServiceWithActiveKernelProfiler()) {
                    		continue;
                    	}
                    	final String sqlStatement = getClearSamplingDataSQLStatement(hostWithPort.getHost(), hostWithPort.getPort());
	                    final String result = executeSQL(monitor, sqlStatement);
	                    // An ERROR stops the whole run and leaves later services untouched; an
	                    // answer starting with "Error, profiler is running!" first sets the model
	                    // to ACTIVE.
	                    if (result.startsWith(ERROR)) {
	                    	if(result.startsWith(ERROR + ", profiler is running!")) {
		                        m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.ACTIVE);	                    		
	                    	}
	                        return;
	                    }
                    }
                    // Reached only when no clear command returned ERROR.
                    monitor.beginTask(Messages.KernelProfilerContent_UpdateStatus_XMSG, IProgressMonitor.UNKNOWN);
                    // start
                    for(TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort : m_traceElementKernelProfiler.getServices()) {
                    	if(!hostWithPort.getServiceWithActiveKernelProfiler()) {
                    		continue;
                    	}
                    	final String sqlStatement = getStartKernelProfilerSQLStatement(hostWithPort.getHost(), hostWithPort.getPort());
	                    final String result = executeSQL(monitor, sqlStatement);
	                    if (result.startsWith(ERROR)) {
	                        return;
	                    }
	                    // Set after each successful start, so ACTIVE holds once one service has
	                    // started, even if a later one fails.
	                    m_traceElementKernelProfiler.setProfilerStatus(TraceElementKernelProfiler.KERNEL_PROFILER_STATUS.ACTIVE);
                    }                    
                };
            });
        } catch (InterruptedException e) {
            // Only these two exceptions from busyCursorWhile are caught here, and both become a
            // CANCEL status.
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        } catch (InvocationTargetException e) {
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        }
        return m_status;
    }

    /**
     * Determine stop kernel profiler string.
     * @return the resultString.
     */
    private String getStopKernelProfilerSQLStatement(String host, int port) {
        StringBuffer s = new StringBuffer();
        // Produces, for example, ...('profiler stop','h1:30003',?).
        s.append("call \"SYS\".\"MANAGEMENT_CONSOLE_PROC\"('profiler stop");
        s.append("','");
        s.append(host);
        s.append(":");
        s.append(port);
        s.append("',?)");
        return s.toString();
    }

    /**
     * Stops kernel profiler.
     * @return the status.
     */
    public IStatus stopKernelProfiler() {
        try {
            m_status = Status.OK_STATUS;
            IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
            progressService.busyCursorWhile(new IRunnableWithProgress() {

                public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException, InterruptedException {
                    // Stop, print and clear run as three passes over the flagged services, in that
                    // order; an ERROR in any pass returns at once and skips the remaining passes.
                    monitor.beginTask(Messages.KernelProfilerContent_UpdateStatus_XMSG, IProgressMonitor.UNKNOWN);
                    
                    // stop
                    for(TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort : m_traceElementKernelProfiler.getServices()) {
                    	if(!hostWithPort.getServiceWithActiveKernelProfiler()) {
                    		continue;
                    	}
                    	final String sqlStatement = getStopKernelProfilerSQLStatement(hostWithPort.getHost(), hostWithPort.getPort());
	                    final String result = executeSQL(monitor, sqlStatement);
	                    if (result.startsWith(ERROR)) {
	                        return;
	                    }
                    }
                    // print sampling data
                    monitor.beginTask(Messages.KernelProfilerContent_PrintingSamplingData_XMSG, IProgressMonitor.UNKNOWN);                    
                    // Runs only after every flagged service was stopped without ERROR, writing
                    // each service's samples to that service's own output paths.
                    for(TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort : m_traceElementKernelProfiler.getServices()) {
                    	if(!hostWithPort.getServiceWithActiveKernelProfiler()) {
                    		continue;
                    	}
                    	final String sqlStatement = getPrintSamplingDataSQLStatement(hostWithPort);
	                    final String result = executeSQL(monitor, sqlStatement);
	                    if (result.startsWith(ERROR)) {
	                        return;
	                    }
                    }
                    // clear sampling data
                    monitor.beginTask(Messages.KernelProfilerContent_ClearingSamplingData_XMSG, IProgressMonitor.UNKNOWN);
                    // Clearing comes last, so samples are discarded only after every print
                    // returned without ERROR.
                    for(TraceElementKernelProfiler.HostWithPortForKernelProfiler hostWithPort : m_traceElementKernelProfiler.getServices()) {
                    	if(!hostWithPort.getServiceWithActiveKernelProfiler()) {
                    		continue;
                    	}
                    	final String sqlStatement = getClearSamplingDataSQLStatement(hostWithPort.getHost(), hostWithPort.getPort());
	                    final String result = executeSQL(monitor, sqlStatement);
	                    if (result.startsWith(ERROR)) {
	                        return;
	                    }
                    }
                };
            });
        } catch (InterruptedException e) {
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        } catch (InvocationTargetException e) {
            m_status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
        }
        return m_status;
    }

    /**
     * Determine clear sampling data string.
     * @return the resultString.
     */
    private String getClearSamplingDataSQLStatement(String host, int port) {
        StringBuffer s = new StringBuffer();
        // Produces, for example, ...('profiler clear','h1:30003',?); it is used before start and
        // after print.
        s.append("call \"SYS\".\"MANAGEMENT_CONSOLE_PROC\"('profiler clear");
        s.append("','");
        s.append(host);
        s.append(":");
        s.append(port);
        s.append("',?)");
        return s.toString();
    }

    /**
     * Determine print sampling data  string.
     * @return the resultString.
     */
    private String getPrintSamplingDataSQLStatement(TraceElementKernelProfiler.HostWithPortForKernelProfiler service) {
        StringBuffer s = new StringBuffer();
        s.append("call \"SYS\".\"MANAGEMENT_CONSOLE_PROC\"('profiler print");
        // -k is added when the kcachegrind format is chosen; -o takes the CPU path and the
        // wait-time path joined by a semicolon, each with single quotes doubled, and
        // String.valueOf turns a null path into "null".
        if (m_traceElementKernelProfiler.isFormatkcachegrind()) {
            s.append(" -k ");
        }
        s.append(" -o ");
        s.append(String.valueOf(m_traceElementKernelProfiler.getTracePathCpu(service)).replace("'", "''"));
        s.append(";");
        s.append(String.valueOf(m_traceElementKernelProfiler.getTracePathWaitTime(service)).replace("'", "''"));
        s.append("','");
        // Host and port come from the same entry that chose the paths, so each service's command
        // targets only that service.
        s.append(service.getHost());
        s.append(":");
        s.append(service.getPort());
        s.append("',?)");
        return s.toString();
    }

    /**
     * Returns null and collects no elements; this class fills its model through the status, start
     * and stop calls instead.
     */
    @Override
    public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
        return null;
    }

    
}
