/*
 * Holds one database service's identity (host, port, SQL port, name, detail, process id, status)
 * together with its CPU and memory statistics, and issues stop, kill and reconfigure statements
 * against it. An instance is built either from a services result-set row or from explicit values,
 * and setServicesValues later fills the statistics from a wider result set, dividing byte counts
 * into megabytes. getColumnText and getColumnValue map an overview column to a display string or a
 * raw value. A negative statistic marks an absent value, so getColumnText returns null for it. The
 * three commands each open a separate work connection from the content's admin connection, run one
 * statement, call refresh on success and close the connection in a finally block.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminElement;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class ServicesValue extends AdminElement {
	
	/**
	 * Divisor that turns byte counts into whole megabytes; the integer division truncates, e.g.
	 * 1,572,864 bytes becomes 1, not 1.5.
	 */
	private static final int MEGA_BYTE_FACTOR = (1024 * 1024);
	
	/**
	 * MessageFormat pattern with two decimals and a percent sign, e.g. 12.5 renders as "12.50 %"
	 * in an English locale.
	 */
	public static final String PERCENT_NUMBER_FORMAT_1 = "{0,number,0.00} %";
	/**
	 * Pattern with no decimals, used by getColumnText for CPU and memory percentages, e.g. 37
	 * renders as "37 %".
	 */
	public static final String PERCENT_NUMBER_FORMAT_2 = "{0,number,0} %";
	public static final String NUMBER_FORMAT_2_DEC = "{0,number,0.00}";
	
	/**
	 * Service state parsed from the ACTIVE_STATUS column; UNKNOWN is the fallback when that column
	 * is null, empty or holds text that matches no constant.
	 */
	public enum ACTIVE {
		YES,
		NO,
		UNKNOWN,
		STARTING,
		STOPPING
	};
	
	/**
	 * Owning content, which supplies the admin connection, the SAP system for getAdapter and the
	 * flag saying whether the total-memory columns can be read.
	 */
	private ServicesContent content;
	
	private String host;
	private int port;
	private int sqlPort;
	private String service;
	private long pid;
	private String detail;
	private ACTIVE active;
	
	/**
	 * Statistics below are written by setServicesValues; the memory sizes hold megabytes, not
	 * bytes.
	 */
	private Timestamp startTime;
	private int processCPU;
	private int totalCPU;
	private int processMemoryPercentage;
	private long processMemory;
	private long processPhysicalMemory;
	private long totalMemory;
	private long availableMemory;
	private long physicalMemory;
	private float requestsPerSec;
	private long responseTimeInMSec;
	private long finishedRequestWithoutInternal;
	private long finishedRequestWithInternal;
	private int activeRequests;
	private int pendingRequests;
	
	private long codeSize;
	private long stackSize;
	private long heapMemAllocatedSize;
	private long heapMemUsedSize;
	private long sharedMemAllocatedSize;
	private long sharedMemUsedSize;
	private long compactorsAllocatedSize;
	private long compactorsFreeableSize;
	
	/**
	 * These four start at -1 and are overwritten only when the content reports support for total
	 * memory in use, so otherwise the -1 stays and the cell text is null.
	 */
	private long totalMemorInUse					= -1;
	private long allocationLimit			= -1;
	private long effectiveAllocationLimit	= -1;
	private long inclusivePeakAllocationSize		= -1;
	

	/**
	 * Reads only the identity and status columns. The statistics keep Java defaults (0 and null),
	 * not -1, so before setServicesValues runs getColumnText shows "0 %" for CPU while PID and
	 * start time stay null.
	 */
	public ServicesValue(ServicesContent content, ResultSet resultSet) throws SQLException {
		this.content = content;
		
		this.host		= resultSet.getString(ServicesContent.COLUMNS_SERVICES.HOST.name());
		this.port 		= resultSet.getInt(ServicesContent.COLUMNS_SERVICES.PORT.name());
		this.sqlPort 	= resultSet.getInt(ServicesContent.COLUMNS_SERVICES.SQL_PORT.name());
		this.service 	= resultSet.getString(ServicesContent.COLUMNS_SERVICES.SERVICE_NAME.name());
		
		// active status
		this.active = ACTIVE.UNKNOWN;
		// The text is upper-cased with Locale.ENGLISH so that "yes" maps to YES whatever the
		// default locale is; a value such as "maybe" makes valueOf throw IllegalArgumentException,
		// which is swallowed and leaves UNKNOWN.
		String value = resultSet.getString(ServicesContent.COLUMNS_SERVICES.ACTIVE_STATUS.name());
		if (value != null && value.length() > 0) {
			try {
				this.active = ACTIVE.valueOf(value.toUpperCase(Locale.ENGLISH));
			} catch (IllegalArgumentException e) {
			}
		}
	}
	
	/**
	 * Builds a service from known values without a query; clearCPUAndMemValues then sets most
	 * statistics to -1 so their cells render empty, and startTime stays null until
	 * setServicesValues runs.
	 */
	public ServicesValue(ServicesContent content, String host, int port, int sqlPort, String service, String detail, long pid, ACTIVE active) {
		this.content = content;
		
		this.host		= host;
		this.port 		= port;
		this.sqlPort 	= sqlPort;
		this.service 	= service;
		this.detail 	= detail;
		this.pid		= pid;
		this.active		= active;
		
		clearCPUAndMemValues();
	}

	/**
	 * Expects a result set carrying the process id, detail, statistics and memory columns named by
	 * the ServicesContent column enums; every size is divided by MEGA_BYTE_FACTOR, and the memory
	 * percentage is derived last because it needs processMemory and physicalMemory already in
	 * megabytes.
	 */
	public void setServicesValues(ResultSet resultSet) throws SQLException {
		this.pid 			= resultSet.getLong(ServicesContent.COLUMNS_SERVICES.PROCESS_ID.name());
		this.detail 		= resultSet.getString(ServicesContent.COLUMNS_SERVICES.DETAIL.name());
		
		this.startTime 		= resultSet.getTimestamp(ServicesContent.COLUMNS_SERVICES_STATISTICS.START_TIME.name());
		this.processCPU 	= resultSet.getInt(ServicesContent.COLUMNS_SERVICES_STATISTICS.PROCESS_CPU.name());
		this.totalCPU 		= resultSet.getInt(ServicesContent.COLUMNS_SERVICES_STATISTICS.TOTAL_CPU.name());
		
		long val;
		
		val = resultSet.getLong(ServicesContent.COLUMNS_SERVICES_STATISTICS.PROCESS_MEMORY.name());
		processMemory = val/MEGA_BYTE_FACTOR;
		
		val = resultSet.getLong(ServicesContent.COLUMNS_SERVICES_STATISTICS.PROCESS_PHYSICAL_MEMORY.name());
		processPhysicalMemory = val/MEGA_BYTE_FACTOR;

		this.totalMemory 	= resultSet.getLong(ServicesContent.COLUMNS_SERVICES_STATISTICS.TOTAL_MEMORY.name())/MEGA_BYTE_FACTOR;
		this.availableMemory = resultSet.getLong(ServicesContent.COLUMNS_SERVICES_STATISTICS.AVAILABLE_MEMORY.name())/MEGA_BYTE_FACTOR;
		this.physicalMemory = resultSet.getLong(ServicesContent.COLUMNS_SERVICES_STATISTICS.PHYSICAL_MEMORY.name())/MEGA_BYTE_FACTOR;
		
		this.codeSize			= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.CODE_SIZE.name())/MEGA_BYTE_FACTOR;
		this.stackSize			= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.STACK_SIZE.name())/MEGA_BYTE_FACTOR;
		this.heapMemAllocatedSize	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.HEAP_MEMORY_ALLOCATED_SIZE.name())/MEGA_BYTE_FACTOR;
		this.heapMemUsedSize	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.HEAP_MEMORY_USED_SIZE.name())/MEGA_BYTE_FACTOR;
		this.sharedMemAllocatedSize		= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.SHARED_MEMORY_ALLOCATED_SIZE.name())/MEGA_BYTE_FACTOR;
		this.sharedMemUsedSize	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.SHARED_MEMORY_USED_SIZE.name())/MEGA_BYTE_FACTOR;
		this.compactorsAllocatedSize	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.COMPACTORS_ALLOCATED_SIZE.name())/MEGA_BYTE_FACTOR;
		this.compactorsFreeableSize	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.COMPACTORS_FREEABLE_SIZE.name())/MEGA_BYTE_FACTOR;
		// Only read when supported; otherwise these four fields keep their earlier value, -1 from
		// their initialisers if never set.
		if (content.getSupportsTotalMemoryInUse()) {
			this.totalMemorInUse	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.TOTAL_MEMORY_USED_SIZE.name())/MEGA_BYTE_FACTOR;
			this.allocationLimit	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.ALLOCATION_LIMIT.name())/MEGA_BYTE_FACTOR;
			this.effectiveAllocationLimit	= resultSet.getLong(ServicesContent.COLUMNS_SERVICE_MEMORY.EFFECTIVE_ALLOCATION_LIMIT.name())/MEGA_BYTE_FACTOR;
			this.inclusivePeakAllocationSize	= resultSet.getLong(ServicesContent.COLUMNS_HEAP_MEMORY_RESET.INCLUSIVE_PEAK_ALLOCATION_SIZE.name())/MEGA_BYTE_FACTOR;
		}

		// calculate memory percentage (half of phys. and swap memory)
		this.processMemoryPercentage = 0;
		if (physicalMemory > 0) {
			// The 100.0 forces double arithmetic; e.g. processMemory 6,000 MB and physicalMemory
			// 8,000 MB give 6000 * 100.0 / 16000 = 37.5, truncated to 37 by the cast.
			double percentage = processMemory * 100.0  / (physicalMemory*2);
			// Clamps into 0..100; e.g. 20,000 MB against 8,000 MB physical gives 125, stored as
			// 100.
			if (percentage < 0) { 
				percentage = 0;
			}
			else {
				if (percentage > 100) {
					percentage = 100;
				}
			}
			this.processMemoryPercentage = (int) percentage; 
		}
	}
	
	/**
	 * Being final, it cannot be overridden, so the call in the constructor always runs this body.
	 * It leaves codeSize, startTime, totalMemorInUse, allocationLimit and effectiveAllocationLimit
	 * untouched.
	 */
	public final void clearCPUAndMemValues() {
		processCPU = -1;
		totalCPU = -1;
		processMemoryPercentage = -1;
		processMemory = -1;
		processPhysicalMemory = -1;
		totalMemory 	= -1;
		availableMemory = -1;
		physicalMemory = -1;
		
		stackSize = -1;
		heapMemAllocatedSize = -1;
		heapMemUsedSize = -1;
		sharedMemAllocatedSize = -1;
		sharedMemUsedSize = -1;
		compactorsAllocatedSize = -1;
		compactorsFreeableSize = -1;
		inclusivePeakAllocationSize = -1;
	}

	public ServicesContent getContent() {
		return content;
	}
	
	/**
	 * Joins host and port with a colon; MessageFormat formats the int with the locale's number
	 * format, so port 30003 appears as "30,003" in an English locale.
	 */
	public String getId() {
		return MessageFormat.format("{0}:{1}", host, port);
	}
	
	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public int getSQLPort() {
		return sqlPort;
	}

	public String getService() {
		return service;
	}

	public long getPid() {
		return pid;
	}

	public String getDetail() {
		return detail;
	}

	public ACTIVE getActive() {
		return active;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public int getProcessCPU() {
		return processCPU;
	}

	public int getTotalCPU() {
		return totalCPU;
	}

	public long getProcessMemory() {
		return processMemory;
	}
	public long getProcessPhysicalMemory() {
		return processPhysicalMemory;
	}

	public int getProcessMemoryPercentage() {
		return processMemoryPercentage;
	}

	public long getTotalMemory() {
		return totalMemory;
	}

	public long getAvailableMemory() {
		return availableMemory;
	}

	public long getPhysicalMemory() {
		return physicalMemory;
	}

	public float getRequestsPerSec() {
		return requestsPerSec;
	}

	public long getResponseTimeInMSec() {
		return responseTimeInMSec;
	}

	public long getFinishedRequestWithoutInternal() {
		return finishedRequestWithoutInternal;
	}

	public long getFinishedRequestWithInternal() {
		return finishedRequestWithInternal;
	}

	public int getActiveRequests() {
		return activeRequests;
	}

	public int getPendingRequests() {
		return pendingRequests;
	}

	public long getCodeSize() {
		return codeSize;
	}
	public void setCodeSize(long codeSize) {
		this.codeSize = codeSize;
	}
	public long getStackSize() {
		return stackSize;
	}

	public long getHeapMemAllocatedSize() {
		return heapMemAllocatedSize;
	}

	public long getHeapMemUsedSize() {
		return heapMemUsedSize;
	}

	public long getSharedMemAllocatedSize() {
		return sharedMemAllocatedSize;
	}

	public long getSharedMemUsedSize() {
		return sharedMemUsedSize;
	}

	public long getCompactorsAllocatedSize() {
		return compactorsAllocatedSize;
	}

	public long getCompactorsFreeableSize() {
		return compactorsFreeableSize;
	}
	public long getAllocationLimit() {
		return allocationLimit;
	}

	public long getEffectiveAllocationLimit() {
		return effectiveAllocationLimit;
	}
	public long getTotalMemorInUse() {
		return totalMemorInUse;
	}
	public long getInclusivePeakAllocationSize() {
		return inclusivePeakAllocationSize;
	}

	/**
	 * Returns display text, or null when the value is absent: port, SQL port and pid must be above
	 * 0, statistics must be 0 or more. Sizes are megabytes formatted with the default-locale
	 * NumberFormat, e.g. 12345 becomes "12,345".
	 */
	public String getColumnText(ServicesOverviewViewer.OVERVIEW_COLUMNS column) {
		switch (column) {
		case ACTIVE:
			return getActive().name();
			
		case HOST:
			return getHost();
			
		case PORT:
			if (getPort() > 0) {
				return Integer.toString(getPort());
			}
			break;
			
		case SERVICE:
			return getService();
			
		case DETAIL:
			return getDetail();
			
		case START_TIME:
			if (startTime != null) {
				// Uses the default locale's date-time style for the start timestamp.
				return DateFormat.getDateTimeInstance().format(startTime);
			}
			break;
			
		case PID:
			if (getPid() > 0) {
				return Long.toString(getPid());
			}
			break;
			
		// CPU and CPU_PROCESS both show the process CPU value.
		case CPU:
		case CPU_PROCESS: 
			if (getProcessCPU() >= 0) {
				return MessageFormat.format(PERCENT_NUMBER_FORMAT_2, getProcessCPU());
			}
			break;

		case CPU_TOTAL:
			if (getTotalCPU() >= 0) {
				return MessageFormat.format(PERCENT_NUMBER_FORMAT_2, getTotalCPU());
			}
			break;

		case MEMORY:
			if (getProcessMemoryPercentage() >= 0) {
				return MessageFormat.format(PERCENT_NUMBER_FORMAT_2, getProcessMemoryPercentage());
			}
			break;
			
		case TOTAL_MEMORY_USED_SIZE:
			if (getTotalMemorInUse() >= 0) {
				return NumberFormat.getInstance().format(getTotalMemorInUse());
			}
			break;
			
		case INCLUSIVE_PEAK_ALLOCATION_SIZE:
				if (getInclusivePeakAllocationSize() >= 0) {
					return NumberFormat.getInstance().format(getInclusivePeakAllocationSize());
				}
				break;

				
		case EFFECTIVE_ALLOCATION_LIMIT:
			if (getEffectiveAllocationLimit() >= 0) {
				return NumberFormat.getInstance().format(getEffectiveAllocationLimit());
			}
			break;

		case ALLOCATION_LIMIT:
			if (getAllocationLimit() >= 0) {
				return NumberFormat.getInstance().format(getAllocationLimit());
			}
			break;
			
		case MEMORY_PROCESS:
			if (getProcessMemory() >= 0) {
				return NumberFormat.getInstance().format(getProcessMemory());
			}
			break;
			
		case MEMORY_PHYSICAL_PROCESS:
			if (getProcessPhysicalMemory() >= 0) {
				return NumberFormat.getInstance().format(getProcessPhysicalMemory());
			}
			break;
			
		case HEAP_MEMORY_ALLOCATED_SIZE:
			if (getHeapMemAllocatedSize() >= 0) {
				return NumberFormat.getInstance().format(getHeapMemAllocatedSize());
			}
			break;
			
		case HEAP_MEMORY_USED_SIZE:
			if (getHeapMemUsedSize() >= 0) {
				return NumberFormat.getInstance().format(getHeapMemUsedSize());
			}
			break;
			
		case SHARED_MEMORY_ALLOCATED_SIZE:
			if (getSharedMemAllocatedSize() >= 0) {
				return NumberFormat.getInstance().format(getSharedMemAllocatedSize());
			}
			break;
			
		case SHARED_MEMORY_USED_SIZE:
			if (getSharedMemUsedSize() >= 0) {
				return NumberFormat.getInstance().format(getSharedMemUsedSize());
			}
			break;
			
		case COMPACTORS_ALLOCATED_SIZE:
			if (getCompactorsAllocatedSize() >= 0) {
				return NumberFormat.getInstance().format(getCompactorsAllocatedSize());
			}
			break;
			
		case COMPACTORS_FREEABLE_SIZE:
			if (getCompactorsFreeableSize() >= 0) {
				return NumberFormat.getInstance().format(getCompactorsFreeableSize());
			}
			break;
			
		case MEMORY_TOTAL:
			if (getTotalMemory() >= 0) {
				return NumberFormat.getInstance().format(getTotalMemory());
			}
			break;
			
		case MEMORY_AVAILABLE:
			if (getAvailableMemory() >= 0) {
				return NumberFormat.getInstance().format(getAvailableMemory());
			}
			break;
			
		case MEMORY_PHYSICAL:
			if (getPhysicalMemory() >= 0) {
				return NumberFormat.getInstance().format(getPhysicalMemory());
			}
			break;
			
		case CODE_SIZE:
			if (getCodeSize() >= 0) {
				return NumberFormat.getInstance().format(getCodeSize());
			}
			break;
			
		case STACK_SIZE:
			if (getStackSize() >= 0) {
				return NumberFormat.getInstance().format(getStackSize());
			}
			break;
			
		case SQL_PORT:
			if (getSQLPort() > 0) {
				return Integer.toString(getSQLPort());
			}
			break;
			
		// Any column not listed falls through to the null return below.
		default:
			
		}
		
		return null;
	}
	
	/**
	 * Returns the raw field, autoboxed to Integer, Long, Float or kept as Timestamp or enum.
	 * Unlike getColumnText, sentinel values such as -1 or 0 are returned as they are, not as null.
	 */
	public Object getColumnValue(ServicesOverviewViewer.OVERVIEW_COLUMNS column) {
		switch (column) {
		case ACTIVE:
			return active;
			
		case HOST:
			return host;
			
		case PORT:
			return port;
			
		case SERVICE:
			return service;
			
		case DETAIL:
			return detail;
			
		case START_TIME:
			return startTime;
			
		case PID:
			return pid;
			
		case CPU:
		case CPU_PROCESS:
			return processCPU;

		case CPU_TOTAL:
			return totalCPU;

		case MEMORY:
			return processMemoryPercentage;
			
		case TOTAL_MEMORY_USED_SIZE:
			return totalMemorInUse;

		case INCLUSIVE_PEAK_ALLOCATION_SIZE:
			return inclusivePeakAllocationSize;

		case EFFECTIVE_ALLOCATION_LIMIT:
			return effectiveAllocationLimit;

		case ALLOCATION_LIMIT:
			return allocationLimit;
			
		case MEMORY_PROCESS:
			return processMemory;
			
		case MEMORY_PHYSICAL_PROCESS:
			return processPhysicalMemory;
			
		case HEAP_MEMORY_ALLOCATED_SIZE:
			return heapMemAllocatedSize;
			
		case HEAP_MEMORY_USED_SIZE:
			return heapMemUsedSize;
			
		case SHARED_MEMORY_ALLOCATED_SIZE:
			return sharedMemAllocatedSize;
			
		case SHARED_MEMORY_USED_SIZE:
			return sharedMemUsedSize;
			
		case COMPACTORS_ALLOCATED_SIZE:
			return compactorsAllocatedSize;
			
		case COMPACTORS_FREEABLE_SIZE:
			return compactorsFreeableSize;
			
		case MEMORY_TOTAL:
			return totalMemory;
			
		case MEMORY_AVAILABLE:
			return availableMemory;
			
		case MEMORY_PHYSICAL:
			return physicalMemory;
			
		case CODE_SIZE:
			return codeSize;
			
		case STACK_SIZE:
			return stackSize;
			
		case SQL_PORT:
			return sqlPort;
			
		default:
			return null;		
		}
	}

	/**
	 * Runs ALTER SYSTEM STOP SERVICE for this host and port, e.g. alter system stop service
	 * ('hostA',30003). Any exception becomes an error status naming the service, and the work
	 * connection is closed in finally whether the statement succeeded or not.
	 */
	public IStatus stop(IProgressMonitor monitor) {
		IStatus status =  Status.OK_STATUS;
		Connection workConnection = null;
		
		try {
			// open a user connection
			workConnection = content.getAdminConnection().openWorkConnection();
			
			// run sql statement
			StringBuffer sql = new StringBuffer();
			sql.append("alter system stop service ");
			sql.append("(");
			sql.append("'");
			sql.append(escapeLiteral(host));
			sql.append("'");
			sql.append(",");
			// StringBuffer.append(int) writes the port without grouping separators, unlike the
			// MessageFormat call in getId.
			sql.append(port);
			sql.append(")");
			
			SQLExecutor executor = new SQLExecutor(workConnection, sql.toString());
			status = executor.execute(monitor);
			
			// ensure, that connection is still valid
			if (status.isOK() && !content.getAdminConnection().isDisposed()) {
				status = refresh(monitor);
			}
		} catch (Exception e) {
			String msg = NLS.bind(Messages.SERVICES_ERROR_STOPPING_XMSG, service);
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg, e);
		} finally {
			CloseConnectionHandler.execute("", workConnection, false);
			workConnection = null;
		}
		
		return status;
	}
	
	/**
	 * Same statement as stop with IMMEDIATE appended, plus WITH COREFILE when requested, e.g.
	 * alter system stop service ('hostA',30003) immediate with corefile.
	 */
	public IStatus kill(boolean withCoreFile, IProgressMonitor monitor) {
		IStatus status =  Status.OK_STATUS;
		Connection workConnection = null;
		
		try {
			// open a user connection
			workConnection = content.getAdminConnection().openWorkConnection();
			
			// run sql statement
			StringBuffer sql = new StringBuffer();
			sql.append("alter system stop service ");
			sql.append("(");
			sql.append("'");
			sql.append(escapeLiteral(host));
			sql.append("'");
			sql.append(",");
			sql.append(port);
			sql.append(")");
			sql.append(" ");
			sql.append("immediate");
			if (withCoreFile) {
				sql.append(" ");
				sql.append("with corefile");
			}
			
			SQLExecutor executor = new SQLExecutor(workConnection, sql.toString());
			status = executor.execute(monitor);
			
			// ensure, that connection is still valid
			if (status.isOK() && !content.getAdminConnection().isDisposed()) {
				status = refresh(monitor);
			}
		} catch (Exception e) {
			String msg = NLS.bind(Messages.SERVICES_ERROR_KILLING_XMSG, service);
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg, e);
		} finally {
			// Closes the work connection in every case, including after an exception.
			CloseConnectionHandler.execute("", workConnection, false);
		}
		
		return status;
	}

	
	/**
	 * Runs ALTER SYSTEM RECONFIGURE SERVICE with service name, host and port, e.g.
	 * ('indexserver','hostA',30003). Both string values are escaped before being quoted, and
	 * failures become an error status naming the service.
	 */
	public IStatus reconfigure(IProgressMonitor monitor) {
		IStatus status =  Status.OK_STATUS;
		Connection workConnection = null;
		
		try {
			// open a user connection
			workConnection = content.getAdminConnection().openWorkConnection();
			
			// run sql statement
			StringBuffer sql = new StringBuffer();
			sql.append("alter system reconfigure service ");
			sql.append("(");
			sql.append("'");
			sql.append(escapeLiteral(service));
			sql.append("'");
			sql.append(",");
			sql.append("'");
			sql.append(escapeLiteral(host));
			sql.append("'");
			sql.append(",");
			sql.append(port);
			sql.append(")");
			
			SQLExecutor executor = new SQLExecutor(workConnection, sql.toString());
			status = executor.execute(monitor);
			
			// ensure, that connection is still valid
			if (status.isOK() && !content.getAdminConnection().isDisposed()) {
				status = refresh(monitor);
			}
		} catch (Exception e) {
			String msg = NLS.bind(Messages.SERVICES_ERROR_RECONFIGURING_XMSG, service);
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg, e);
		} finally {
			// Closes the work connection even when opening or executing failed; a null connection
			// reaches the handler when opening threw.
			CloseConnectionHandler.execute("", workConnection, false);
			workConnection = null;
		}
		
		return status;
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Lets callers obtain the ISAPSystem this service belongs to from the owning content; every
	 * other adapter type goes to AdminElement.
	 */
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		if (ISAPSystem.class.equals(adapter)){
			return content.getSAPSystem();
		}
		return super.getAdapter(adapter);
	}
	@SuppressWarnings("unused")
	private IStatus refresh(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		return status;
	}
}
