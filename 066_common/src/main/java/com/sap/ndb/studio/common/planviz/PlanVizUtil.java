/*
 * Static helpers for the plan visualiser. They copy JDBC result sets from the PlanVizConstant
 * queries into a PerfTraceElement and build ALTER SYSTEM ALTER CONFIGURATION statements for
 * resource tracking and the statement profiler. They also parse a ptUserList JSON session into
 * PlanTraceElement objects and format the seven-field trace parameter string. The remaining
 * helpers normalise strings and read command-line feature options.
 */
package com.sap.ndb.studio.common.planviz;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.planviz.PlanTraceElement.PASSPORT_TRACELEVEL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class PlanVizUtil {

	/**
	 * Set available Service List
	 * @param rs
	 * @param element
	 * @throws SQLException
	 */
	public static void setAvailableServiceList(ResultSet rs, PerfTraceElement element) throws SQLException {
		// Each row adds "host:port" to the list. A repeated key is listed twice, but its service
		// name is overwritten by the later row.
		while (rs.next()) {
			String host = rs.getString("HOST");
			String port = rs.getString("PORT");
			String serviceName = rs.getString("SERVICE_NAME");
			String serviceKey = host + ":" + port;
			element.addAvailableService(serviceKey);
			element.addServiceName(serviceKey, serviceName);
		}
	}

	/**
	 * Set Performance Trace Configuration
	 * @param rs
	 * @param element
	 * @throws SQLException
	 */
	public static void setPerfTraceConfig(ResultSet rs, PerfTraceElement element) throws SQLException {
		// A later row with the same key overwrites the earlier value.
		while (rs.next()) {
			String key = rs.getString("KEY");
			String value = rs.getString("VALUE");
			// value should not be null value
			element.setValue(key, (value == null ? "" : value));
		}
	}
	
	/**
	 * Set Resource Tracking configuration to PerfTraceElement
	 * @param rs
	 * @param element
	 * @throws SQLException
	 */
	public static void setResourceConfig(ResultSet rs, PerfTraceElement element) throws SQLException {
		Map<String, String> valueMap = new HashMap<String, String>();
		while (rs.next()) {
			String key = rs.getString("KEY");
			String value = rs.getString("VALUE");
			valueMap.put(key, value);			
		}
		String onStr = "on";
		// A missing key compares as not "on". Memory tracking is updated only when enable_tracking
		// is "on" in any case; otherwise the flag keeps its previous value.
		boolean isEnabled = onStr.equalsIgnoreCase(valueMap.get(PlanVizConstant.RESOURCE_TRACKING_KEY));
		if (isEnabled) {
			element.setEnableMemoryTracking(onStr.equalsIgnoreCase(valueMap.get(PlanVizConstant.MEMORY_TRACKING_KEY)));
		}
	}
	
	/**
	 * Set Statement Profiler configuration to PerfTraceElement
	 * @param rs
	 * @param element
	 * @throws SQLException
	 */
	public static void setStmtProfilerConfig(ResultSet rs, PerfTraceElement element) throws SQLException {
		Map<String, String> valueMap = new HashMap<String, String>();
		while (rs.next()) {
			String key = rs.getString("KEY");
			String value = rs.getString("VALUE");
			valueMap.put(key, value);			
		}
		String onStr = "on";
		// Unlike memory tracking, this flag is always set, and it becomes false when the key is
		// missing.
		element.setEnableCpuTracking(onStr.equalsIgnoreCase(valueMap.get(PlanVizConstant.STMT_PROFILER_KEY)));
	}
	
	/**
	 * @param isEnable true or false value
	 * @param isMemoryTracking true or false value
	 * @return SQL String for resource tracking
	 * ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET 
	 * ('resource_tracking','enable_tracking')='off', ('resource_tracking','memory_tracking')='off'
	 */
	public static String getResourceTrackingSQL(boolean isEnable, boolean isMemoryTracking) {
		// Example: (true, false) gives ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM')
		// SET ('resource_tracking', 'enable_tracking') = 'on', ('resource_tracking',
		// 'memory_tracking') = 'off' WITH RECONFIGURE.
		StringBuffer sb = new StringBuffer();
		sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET ");
		sb.append("('resource_tracking', '");
		sb.append(PlanVizConstant.RESOURCE_TRACKING_KEY);
		sb.append("') = '");
		sb.append(isEnable ? "on" : "off");
		sb.append("', ('resource_tracking', '");
		sb.append(PlanVizConstant.MEMORY_TRACKING_KEY);
		sb.append("') = '");		
		sb.append(isMemoryTracking ? "on" : "off");
		sb.append("'");
		sb.append(" WITH RECONFIGURE");
		return sb.toString();
	}
	
	/**
	 * @param isEnable true or false value
	 * @return SQL String for statement profiler
	 * ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET 
	 * ('session','enable_statement_profiler')='off'
	 */
	public static String getStatementProfilerConfigSQL(boolean isEnable) {
		// Example: false gives ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET
		// ('session', 'enable_statement_profiler') = 'off' WITH RECONFIGURE.
		StringBuffer sb = new StringBuffer();
		sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET ");
		sb.append("('session', '");
		sb.append(PlanVizConstant.STMT_PROFILER_KEY);
		sb.append("') = '");
		sb.append(isEnable ? "on" : "off");
		sb.append("'");
		sb.append(" WITH RECONFIGURE");
		return sb.toString();		
	}
	
	public static List<PlanTraceElement> getPlanTraceElements(String session) {
		List<PlanTraceElement> traceElements = new ArrayList<PlanTraceElement>();
		
		if (session != null && session.trim().length() > 0) {			
			// Malformed JSON makes the Gson parser throw instead of returning an empty list.
			JsonElement jse = new JsonParser().parse(session);
		    if (jse.isJsonObject()) {
		    	Set<Entry<String, JsonElement>> entrySet = jse.getAsJsonObject().entrySet();
		    	Iterator<Entry<String, JsonElement>> iterator = entrySet.iterator();
		    	// Only the first entry of the top-level object is checked. If that entry is not
		    	// ptUserList, the result is empty even when ptUserList appears later.
		    	if (iterator.hasNext()) {
		    		Entry<String, JsonElement> entry = iterator.next();
		    		// only retrieve the key ptUserList within the Json object
		    		String type = entry.getKey();
		    		if ("ptUserList".equals(type)) {
		    			JsonElement valueElem = entry.getValue();
		    			if (valueElem.isJsonArray()) {
		    				JsonArray jsonArray = valueElem.getAsJsonArray();
		    				Iterator<JsonElement> elemIterator = jsonArray.iterator();
		    				while (elemIterator.hasNext()) {
		    					JsonElement elem = elemIterator.next();
		    					// Array elements that are not objects are skipped, and each object
		    					// yields one PlanTraceElement.
		    					if (elem.isJsonObject()) {
		    						Set<Entry<String, JsonElement>> set = elem.getAsJsonObject().entrySet();
		    						Iterator<Entry<String, JsonElement>> iter = set.iterator();
		    						PlanTraceElement traceElement = new PlanTraceElement();
		    						while (iter.hasNext()) {
		    							Entry<String, JsonElement> dataEntry = iter.next();
		    							String key = dataEntry.getKey();
				    					JsonElement value = dataEntry.getValue();
				    					String val = null;
				    					// The literal string "null", in any letter case, is turned
				    					// into a real null, so it reads as blank downstream.
				    					if (value != null && value.getAsString() != null && !value.getAsString().equalsIgnoreCase(PlanVizConstant.TRACE_NULL_PARAM)) {
				    						val = value.getAsString();
				    					}
				    					// Keys are matched exactly and unknown keys are ignored.
				    					// Example: {"ptUserList":[{"DB
				    					// User":"U1","Passport":"high"}]} yields one element with
				    					// dbUser U1 and passport level HIGH.
				    					if ("DB User".equals(key)) {
				    						traceElement.setDbUser(val);
				    					} else if ("Application User".equals(key)) {
				    						traceElement.setAppUser(val);
				    					} else if ("Application Version".equals(key)) {
				    						traceElement.setAppVer(val);
				    					} else if ("Application Name".equals(key)) {
				    						traceElement.setAppName(val);
				    					} else if ("Passport".equals(key)) {
				    						// A null value or any unrecognised level maps to NONE.
				    						if (val == null) {
				    							traceElement.setPassportLevel(PASSPORT_TRACELEVEL.NONE);
				    						} else {	
					    						if (PASSPORT_TRACELEVEL.NONE.name().equalsIgnoreCase(val)) {
					    							traceElement.setPassportLevel(PASSPORT_TRACELEVEL.NONE);
					    						} else if (PASSPORT_TRACELEVEL.MEDIUM.name().equalsIgnoreCase(val)) {
					    							traceElement.setPassportLevel(PASSPORT_TRACELEVEL.MEDIUM);
					    						} else if (PASSPORT_TRACELEVEL.HIGH.name().equalsIgnoreCase(val)) {
					    							traceElement.setPassportLevel(PASSPORT_TRACELEVEL.HIGH);
					    						} else {
					    							traceElement.setPassportLevel(PASSPORT_TRACELEVEL.NONE);
					    						}
				    						}
				    					} else if ("Statement Hash".equals(key)) {
				    						traceElement.setStatementHash(val);
				    					} else if ("Threshold".equals(key)) {
				    						traceElement.setThresholdDuration(val);
				    					}
		    						}
		    						traceElements.add(traceElement);
		    					}
		    				}
		    				return traceElements;
		    			}
		    		}
		    	}
		    }
		}
		// An empty list results from null or blank input, a non-object root, or a missing or
		// non-array ptUserList.
		return traceElements;
	}
	
	public static PlanTraceElement getTraceElementPlan(String session) {
		List<PlanTraceElement> traceElementPlans = getPlanTraceElements(session);
		// Returns only the first parsed element, or null when there is none.
		if (traceElementPlans.size() > 0) {			
			return traceElementPlans.get(0);
		}
		return null;
	}
	
	/**
	 * 
	 * @param dbUser
	 * @param appUser
	 * @param appVer
	 * @param appName
	 * @param passportLevel
	 * @param statementHash
	 * @param thresholdDuration
	 * @return string
	 * user1,appuser1,V1,Z,none,Hash,0
	 */
	public static String getParameter(String dbUser, String appUser, String appVer, String appName, String passportLevel, String statementHash, String thresholdDuration) {
		// Example: (" u1 ", null, "V1", "", "HIGH", "h1, h2", null) gives
		// "u1,null,V1,null,high,h1$h2,0".
		StringBuilder sb = new StringBuilder();
		sb.append((PlanVizUtil.isNullOrEmptyAfterTrim(dbUser) ? PlanVizConstant.TRACE_NULL_PARAM : dbUser.trim()));
		sb.append(PlanVizConstant.TRACE_PARAM_DELIM);
		sb.append((PlanVizUtil.isNullOrEmptyAfterTrim(appUser) ? PlanVizConstant.TRACE_NULL_PARAM : appUser.trim()));
		sb.append(PlanVizConstant.TRACE_PARAM_DELIM);
		sb.append((PlanVizUtil.isNullOrEmptyAfterTrim(appVer) ? PlanVizConstant.TRACE_NULL_PARAM : appVer.trim()));
		sb.append(PlanVizConstant.TRACE_PARAM_DELIM);
		sb.append((PlanVizUtil.isNullOrEmptyAfterTrim(appName) ? PlanVizConstant.TRACE_NULL_PARAM : appName.trim()));
		sb.append(PlanVizConstant.TRACE_PARAM_DELIM);
		// A blank passport level becomes "none", not "null".
		sb.append(PlanVizUtil.isNullOrEmptyAfterTrim(passportLevel) ? PASSPORT_TRACELEVEL.NONE.name().toLowerCase() : passportLevel.trim().toLowerCase());
		sb.append(PlanVizConstant.TRACE_PARAM_DELIM);
		//remove the space in the hash string and replace "," by "$"
		sb.append((PlanVizUtil.isNullOrEmptyAfterTrim(statementHash) ? PlanVizConstant.TRACE_NULL_PARAM : statementHash.trim().replaceAll("\\s","").replace(PlanVizConstant.TRACE_PARAM_DELIM, PlanVizConstant.TRACE_STMT_HASH_DELIM)));
		sb.append(PlanVizConstant.TRACE_PARAM_DELIM);
		// A blank threshold becomes "0", not "null".
		sb.append(PlanVizUtil.isNullOrEmptyAfterTrim(thresholdDuration) ? "0" : thresholdDuration.trim());		
		return sb.toString();
	}
	
	/**
	 * @param str
	 * @return true or false 
	 */
	public static boolean isNullOrEmptyAfterTrim(String str) {
		// A string of only whitespace counts as empty.
		return (str == null || str.trim().length() == 0);
	}
	
	/**
	 * @param value
	 * @return String
	 */
	public static String getNonNullString(String value) {
		if (isNullOrEmptyAfterTrim(value)) {
			return "";
		} else {
			return value.trim();
		}
	}
	
	/**
	 * @param value
	 * @return String
	 * s11,s12,,s14...will be translated to s11,s12,s14...
	 */
	public static String getRefinedValue(String value) {
		if (value == null) {
			return "";
		}
		// trim first
		value = value.trim();
		// split drops trailing empty strings. Example: " a, ,b,, " is trimmed to "a, ,b,,", split
		// into "a", " " and "b", and returned as "a,b".
		String[] tokens = value.split(",");
		if (tokens == null) {
			return "";
		} else if (tokens.length == 1) {
			return getNonNullString(tokens[0]);
		} else {
			StringBuffer sb = new StringBuffer();
			// Input such as ",,," splits into no tokens at all, so this loop adds nothing and ""
			// is returned.
			for (int i = 0; i < tokens.length; i++) {
				if (!isNullOrEmptyAfterTrim(tokens[i])) {
					sb.append(tokens[i].trim());
					sb.append(",");
				}
			}
			// Removes the comma left after the last kept token.
			if (sb.toString().endsWith(",")) {				
				sb.deleteCharAt(sb.length() - 1);
			}
			return sb.toString();
		}
	}
	
	/**
	 * Both methods pass a feature option to the CommandLineArguments singleton.
	 */
	public static boolean isShowInternalFeatures() {
		return CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.INTERNAL_FEATURES);
	}
	public static boolean isShowPlanSave() {
		return CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.PLAN_SAVE);
	}
}
