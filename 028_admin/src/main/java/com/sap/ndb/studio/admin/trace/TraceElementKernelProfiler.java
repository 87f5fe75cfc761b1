package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 *         represents object of kernel profiler view
 */
public class TraceElementKernelProfiler {

	/**
	 * -1 marks a wait time or memory limit that has not been set; the defaults below use the same
	 * value.
	 */
	public static final long UNDEFINED = -1;
	private static final long DEFAULT_WAIT_TIME = -1;
	private static final long DEFAULT_MEMORY_LIMIT = -1;
	private static final String DEFAULT_USER = "";
	private static final String DEFAULT_APPL_USER = "";
	private static final String TRACE_FILE_PREFIX_CPU = "CPU";
	private static final String TRACE_FILE_PREFIX_WAIT_TIME = "WAIT";
	private static final String UNDERSCORE = "_";
	private static final String FILE_KCACHE_SUFFIX = ".kcachegrind";
	private static final String FILE_DOT_SUFFIX = ".dot";

	public enum KERNEL_PROFILER_STATUS {
		UNKNOWN(Messages.TRACEEDITORSECTION_UNKNOWN_STATUS_XTXT), ACTIVE(Messages.TRACEEDITORSECTION_ACTIVE_XTXT), INACTIVE(
				Messages.TRACEEDITORSECTION_INACTIVE_XTXT);

		private String text;

		KERNEL_PROFILER_STATUS(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}
	}

	public enum MEMORY_UNIT {
		K("KB"), M("MB"), G("GB"), T("TB");

		private String label;

		MEMORY_UNIT(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}

		/**
		 * Matching is exact and case-sensitive, so "kb", null or any unknown label falls back to M
		 * rather than failing.
		 */
		public static MEMORY_UNIT getByLabel(String label) {
			for (MEMORY_UNIT mu : values()) {
				if (mu.getLabel().equals(label))
					return mu;
			}
			return MEMORY_UNIT.M;
		}
	}

	/**
	 * Shared by all instances. It yields 14 digits, from year down to seconds, which end every
	 * trace file name.
	 */
	private static final SimpleDateFormat GUID_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

	private KERNEL_PROFILER_STATUS m_profilerStatus;
	/**
	 * Static, so every instance sees the same list. setDefaultValues does not clear it, and
	 * addToServicesList appends without checking for duplicates.
	 */
	private static ArrayList<HostWithPortForKernelProfiler> services = new ArrayList<HostWithPortForKernelProfiler>();
	private long m_lWaitTime;
	private long m_lMemoryLimit;
	private String m_strUser;
	private String m_strApplUser;
	private MEMORY_UNIT m_memoryUnit;
	private boolean m_bKcachegrind;
	private boolean m_bClearSamplingData;
	private boolean m_bPrintSamplingData;

	/**
	 * Set on the first trace path request and then reused, so the CPU and WAIT file names of one
	 * run carry the same timestamp. It is reset to null only by setDefaultValues.
	 */
	private Date date = null;

	/**
	 * Constructor for TraceElementKernelProfiler.
	 */
	public TraceElementKernelProfiler() {
		super();
		setDefaultValues();
	}

	/**
	 * Set the default values
	 */
	public final void setDefaultValues() {
		m_lWaitTime = DEFAULT_WAIT_TIME;
		m_lMemoryLimit = DEFAULT_MEMORY_LIMIT;
		m_strUser = DEFAULT_USER;
		m_strApplUser = DEFAULT_APPL_USER;
		m_memoryUnit = MEMORY_UNIT.M;
		date = null;
		m_profilerStatus = KERNEL_PROFILER_STATUS.UNKNOWN;
		m_bKcachegrind = false;
		m_bClearSamplingData = true;
		m_bPrintSamplingData = true;
	}

	/**
	 * Return the wait time
	 * 
	 * @return long wait time
	 */
	public long getWaitTime() {
		return m_lWaitTime;
	}

	/**
	 * Set the wait time
	 * 
	 * @param lWaitTime
	 *            long wait time
	 */
	public void setWaitTime(long lWaitTime) {
		m_lWaitTime = lWaitTime;
	}

	/**
	 * Return the memory limit
	 * 
	 * @return Long memory limit
	 */
	public long getMemoryLimit() {
		return m_lMemoryLimit;
	}

	/**
	 * Set the memory limit
	 * 
	 * @param lMemoryLimit
	 *            long memory limit
	 */
	public void setMemoryLimit(long lMemoryLimit) {
		m_lMemoryLimit = lMemoryLimit;
	}

	/**
	 * Return the user
	 * 
	 * @return String user
	 */
	public String getUser() {
		return m_strUser;
	}

	/**
	 * Set the user
	 * 
	 * @param strUser
	 *            String user
	 */
	public void setUser(String strUser) {
		m_strUser = strUser;
	}

	/**
	 * Return the application user
	 * 
	 * @return String application user
	 */
	public String getApplUser() {
		return m_strApplUser;
	}

	/**
	 * Set the application user
	 * 
	 * @param strApplUser
	 *            String application user
	 */
	public void setApplUser(String strApplUser) {
		m_strApplUser = strApplUser;
	}

	/**
	 * Return the memory unit
	 * 
	 * @return MEMORY_UNIT memory unit
	 */
	public MEMORY_UNIT getMemoryUnit() {
		return m_memoryUnit;
	}

	/**
	 * Set the memory unit
	 * 
	 * @param strMemoryUnit
	 *            MEMORY_UNIT memory unit
	 */
	public void setMemoryUnit(MEMORY_UNIT strMemoryUnit) {
		this.m_memoryUnit = strMemoryUnit;
	}

	/**
	 * Return the trace file path so it can be saved locally as CPU profiling filename
	 * 
	 * @return trace file path
	 */
	public String getTracePathCpu(HostWithPortForKernelProfiler service) {
		String strTracePath = "";

		if (date == null)
			date = new Date(System.currentTimeMillis());
		strTracePath = new StringBuilder(TRACE_FILE_PREFIX_CPU)
		.append(UNDERSCORE)
		.append(service.getServiceName())
		.append(UNDERSCORE)
		.append(service.getHost())
		.append(UNDERSCORE)
		.append(service.getPort())
		.append(UNDERSCORE)
		.append(GUID_FORMAT.format(date)).toString();

		if (m_bKcachegrind)
			strTracePath = new StringBuilder(strTracePath).append(FILE_KCACHE_SUFFIX).toString();

		else
			strTracePath = new StringBuilder(strTracePath).append(FILE_DOT_SUFFIX).toString();

		return strTracePath;
	}

	/**
	 * Return the trace file path so it can be saved locally as WAIT TIME profiling filename
	 * 
	 * @return trace file path
	 */
	public String getTracePathWaitTime(HostWithPortForKernelProfiler service) {
		String strTracePath = "";

		if (date == null)
			date = new Date(System.currentTimeMillis());
		strTracePath = new StringBuilder(TRACE_FILE_PREFIX_WAIT_TIME)
		.append(UNDERSCORE)
		.append(service.getServiceName())
		.append(UNDERSCORE)
		.append(service.getHost())
		.append(UNDERSCORE)
		.append(service.getPort())
		.append(UNDERSCORE)
		.append(GUID_FORMAT.format(date)).toString();

		if (m_bKcachegrind)
			strTracePath = new StringBuilder(strTracePath).append(FILE_KCACHE_SUFFIX).toString();

		else
			strTracePath = new StringBuilder(strTracePath).append(FILE_DOT_SUFFIX).toString();

		return strTracePath;
	}

	/**
	 * Return the KERNEL_PROFILER_STATUS
	 */
	public KERNEL_PROFILER_STATUS getProfilerStatus() {
		return m_profilerStatus;
	}

	/**
	 * Set the KERNEL_PROFILER_STATUS
	 * 
	 * @param peProfilerStatus
	 */
	public void setProfilerStatus(KERNEL_PROFILER_STATUS peProfilerStatus) {
		m_profilerStatus = peProfilerStatus;

	}

	/**
	 * Add one new element to services list
	 * 
	 * @param host
	 * @param port
	 * @param serviceName
	 */
	public void addToServicesList(String host, int port, String serviceName) {
		services.add(new HostWithPortForKernelProfiler(host, port, serviceName));
	}

	public void setFormatkcachegrind(boolean value) {
		m_bKcachegrind = value;
	}

	public boolean isFormatkcachegrind() {
		return m_bKcachegrind;
	}

	public void setClearSamplingData(boolean value) {
		m_bClearSamplingData = value;
	}

	public boolean isClearSamplingData() {
		return m_bClearSamplingData;
	}

	public void setPrintSamplingData(boolean value) {
		m_bPrintSamplingData = value;
	}

	public boolean isPrintSamplingData() {
		return m_bPrintSamplingData;
	}

	/**
	 * Returns the live static list, not a copy, so changes made through it show up in every
	 * instance.
	 */
	public ArrayList<HostWithPortForKernelProfiler> getServices() {
		return services;
	}

	/**
	 * A non-static inner class, so each entry needs an enclosing TraceElementKernelProfiler.
	 * addToServicesList creates entries with the current instance as that outer object.
	 */
	public class HostWithPortForKernelProfiler {
		private String host;
		private int port;
		private String serviceName;
		private boolean isSelectedService = false;

		/**
		 * 
		 * @param host
		 * @param port
		 * @param serviceName
		 */
		public HostWithPortForKernelProfiler(String host, int port, String serviceName) {
			this.host = host;
			this.port = port;
			this.serviceName = serviceName;
		}

		public String getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		public String getServiceName() {
			return serviceName;
		}
		
		/**
		 * False until a caller sets it. Nothing in this class reads it.
		 */
		public boolean getServiceWithActiveKernelProfiler() {
			return this.isSelectedService;
		}

		public void setServiceWithActiveKernelProfiler(boolean isSelectedService) {
			this.isSelectedService = isSelectedService;
		}
	}
}
