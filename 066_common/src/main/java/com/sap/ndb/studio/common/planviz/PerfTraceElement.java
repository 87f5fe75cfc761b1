/*
 * Holds the performance_analyzer configuration read from the database, together with the list of
 * active services and their names and the CPU and memory tracking flags. PlanVizUtil fills it from
 * JDBC result sets. The getters then turn the raw values back into SQL assignment lists or
 * pipe-separated parameter strings. Values are stored as given but always read back trimmed, with
 * null or blank values read as "".
 */
package com.sap.ndb.studio.common.planviz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Retain performance trace configurations
 *
 */
public class PerfTraceElement {
	
	/**
	 * Keyed by "host:port", as built in PlanVizUtil.setAvailableServiceList.
	 */
	private Map<String, String> serviceNameMap = new HashMap<String, String>();
	/**
	 * Keeps insertion order and keeps duplicates.
	 */
	private List<String> availableServices = new ArrayList<String>();
	/**
	 * Accepts any key from the ini section, not just the PerfTraceConfigKey strings.
	 */
	private Map<String, String> valueMap = new HashMap<String, String>();
	private boolean enableCpuTracking;
	private boolean enableMemoryTracking;
	
	public static enum TRACE_STMT_TYPE_SQL {
		DML,
		DDL,
		TRANSACTION,
		SESSION,
		SYSTEM;
	}
	/**
	 * Each constant carries the lowercase key used in the performance_analyzer section of
	 * global.ini.
	 */
	public static enum PerfTraceConfigKey {
		ENABLE("enable"),
		LEVEL("level"),
		TRACE_FILE("tracefile"),	
		USER("user"),
		APPLICATION("application"),
		APPLICATION_USER("application_user"),
		CLIENT("client"),
		PASSPORT_LEVEL("passport_tracelevel"),
		SCHEMA("schema"),
		STMT_TYPE("statement_type"),
		STMT_HASH("statement_hash"),
		DURATION("threshold_duration"),
		PLAN_TRACE("plan_trace_enable");
		
		private String key;
		
		private PerfTraceConfigKey(String key) {
			this.key = key;
		}
		
		public String getKey() {
			return key;
		}
	}
	
	public PerfTraceElement() {
	}
	
	public void setValue(String key, String value) {
		valueMap.put(key, value);
	}
	
	public String getValue(String key) {
		String value = valueMap.get(key);
		return PlanVizUtil.getNonNullString(value);
	}

	public boolean isEnableCpuTracking() {
		return enableCpuTracking;
	}

	public void setEnableCpuTracking(boolean enableCpuTracking) {
		this.enableCpuTracking = enableCpuTracking;
	}

	public boolean isEnableMemoryTracking() {
		return enableMemoryTracking;
	}

	public void setEnableMemoryTracking(boolean enableMemoryTracking) {
		this.enableMemoryTracking = enableMemoryTracking;
	}
	
	public void addAvailableService(String service) {
		availableServices.add(service);
	}
	
	public List<String> getAvailableServices() {
		// Returns a copy, so callers cannot change the internal list.
		return new ArrayList<String>(availableServices);
	}
	
	public void addServiceName(String hostPort, String serviceName) {
		serviceNameMap.put(hostPort, serviceName);
	}
	
	public String getServiceName(String hostPort) {
		return serviceNameMap.get(hostPort);
	}
	
	/**
	 * @return SQL String for tracing configuration
	 * ('performance_analyzer','enable')='false', ('performance_analyzer','level')=''...
	 */
	public String getSQLSectionKeyValue() {
		return getSQLSectionKeyValue(PerfTraceConfigKey.values());
	}
	
	/**
	 * @return SQL String for tracing configuration
	 * ('performance_analyzer','enable')='false', ('performance_analyzer','level')=''...
	 */
	public String getSQLSectionKeyValue(PerfTraceConfigKey[] keys) {
		StringBuffer sb = new StringBuffer();
		// Example: for keys ENABLE and LEVEL, with enable="true" stored, the result is
		// ('performance_analyzer','enable')='true', ('performance_analyzer','level')=''.
		for (int i = 0; i < keys.length; i++) {
			sb.append("('performance_analyzer','");
			sb.append(keys[i].getKey());
			sb.append("')='");
			sb.append(PlanVizUtil.getNonNullString(valueMap.get(keys[i].getKey())));
			sb.append("'");
			// The separator goes only between entries, and an empty key array yields "".
			if (i < keys.length - 1) {
				sb.append(", ");
			}
		}
		return sb.toString();
	}
	
	/**
	 * @return String
	 * Format: Values for each given key, in the given order, delimited by "|"
	 * e.g.: true|user_a|none
	 */
	public String getTraceConfigParam(PerfTraceConfigKey[] keys) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < keys.length; i++) {
			// Example: keys ENABLE and USER, with only enable="true" stored, give "true|".
			sb.append(PlanVizUtil.getNonNullString(valueMap.get(keys[i].getKey())));
			if (i < keys.length - 1) {
				sb.append("|");
			}
		}
		return sb.toString();
	}
}
