/*
 * Holds the settings of one performance trace run: the user, application user and application name
 * filters, the passport trace level, whether execution plans are traced and the function profiler
 * is on, and the output file name and duration in seconds. It also holds the run state and a
 * countdown of remaining seconds. The constructor fills every setting through setDefaultValues,
 * and a caller can call it again later to reset them. clone builds a new instance and copies each
 * field through the setters.
 */
package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.i18n.Messages;

public class TraceElementPerformance implements Cloneable {

	// constants
	private static final String EMPTY = "";
	private static final String DEFAULTUSER = EMPTY;
	private static final String DEFAULTAPPLICATIONUSER = EMPTY;
	private static final String DEFAULTAPPLICATIONNAME = EMPTY;
	private static final String DEFAULTFILENAME = "perftrace.tpt";
	private static final int DEFAULTDURATION = 60;
	private static final boolean DEFAULTTRACEEXECUTIONPLANS = true;
	private static final boolean DEFAULTACTIVATEFUNCTIONPROFILER = true;
	/**
	 * Zero is both the initial value and the value setDefaultValues resets to.
	 */
	private static final int DEFAULTREMAININGSECONDS = 0;

	public enum PASSPORT_TRACELEVEL {
		NONE, MEDIUM, HIGH
	};

	// attributes
	private static final String FILENAMEUNKNOWN = Messages.PerfTrace_UNKNOWN_XTXT;
	private String user;
	private String applicationUser;
	private String applicationName;
	private PASSPORT_TRACELEVEL passportTraceLevel;
	private boolean traceExecutionPlans;
	private boolean activateFunctionProfiler;
	private String traceFileName;
	private int duration;
	/**
	 * setDefaultValues does not touch this flag, so a reset keeps the current running state.
	 */
	private boolean isRunning = false;
	private int remainingSeconds = DEFAULTREMAININGSECONDS;

	public TraceElementPerformance() {
		super();
		setAttributes();
	}

	/**
	 * Initialize the attributes
	 */
	private void setAttributes() {
		// The constructor reaches the defaults only through this method, so a new instance always
		// starts with the same values as a reset.
		setDefaultValues();
	}

	/**
	 * Set the default values
	 */
	public void setDefaultValues() {
		user = DEFAULTUSER;
		applicationUser = DEFAULTAPPLICATIONUSER;
		applicationName = DEFAULTAPPLICATIONNAME;
		passportTraceLevel = PASSPORT_TRACELEVEL.NONE;
		traceExecutionPlans = DEFAULTTRACEEXECUTIONPLANS;
		activateFunctionProfiler = DEFAULTACTIVATEFUNCTIONPROFILER;
		traceFileName = DEFAULTFILENAME;
		duration = DEFAULTDURATION;
		// Duration goes back to 60 and the file name to perftrace.tpt; the running flag keeps its
		// value.
		remainingSeconds = DEFAULTREMAININGSECONDS;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getApplicationUser() {
		return applicationUser;
	}

	public void setApplicationUser(String applicationUser) {
		this.applicationUser = applicationUser;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public PASSPORT_TRACELEVEL getPassportTraceLevel() {
		return passportTraceLevel;
	}

	public void setPassportTraceLevel(PASSPORT_TRACELEVEL traceLevel) {
		this.passportTraceLevel = traceLevel;
	}

	public boolean getTraceExecutionPlans() {
		return traceExecutionPlans;
	}

	public void setTraceExecutionPlans(boolean traceExecutionPlans) {
		this.traceExecutionPlans = traceExecutionPlans;
	}

	public boolean getActivateFunctionProfiler() {
		return activateFunctionProfiler;
	}

	public void setActivateFunctionProfiler(boolean activateFunctionProfiler) {
		this.activateFunctionProfiler = activateFunctionProfiler;
	}

	public String getTraceFileName() {
		return traceFileName;
	}

	public void setTraceFileName(String traceFileName) {
		this.traceFileName = traceFileName;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setIsRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * update remaining seconds
	 * @param remainingSeconds
	 */
	public void setRemainingSeconds(int remainingSeconds) {
		this.remainingSeconds = remainingSeconds;

	}

	/**
	 * 
	 * @return remaining seconds of the current tracing
	 */
	public int getRemainingSeconds() {
		return remainingSeconds;
	}

	public boolean isTraceFileNameDefault() {
		// This is an exact, case-sensitive match, so a name like PerfTrace.tpt does not count as
		// the default.
		return traceFileName.equals(DEFAULTFILENAME);
	}

	public boolean isTraceFileNameUnknown() {
		// This compares against a message text, so whether a name counts as unknown depends on
		// that localized string.
		return traceFileName.equals(FILENAMEUNKNOWN);
	}

	public String getTraceFileNameUnknown() {
		return FILENAMEUNKNOWN;
	}

	@Override
	public Object clone() {
		// The new instance already holds the defaults from its constructor, and the lines below
		// overwrite every field, including isRunning and remainingSeconds.
		TraceElementPerformance clone = new TraceElementPerformance();
		clone.setUser(user);
		clone.setApplicationUser(applicationUser);
		clone.setApplicationName(applicationName);
		clone.setPassportTraceLevel(passportTraceLevel);
		clone.setTraceExecutionPlans(traceExecutionPlans);
		clone.setActivateFunctionProfiler(activateFunctionProfiler);
		clone.setTraceFileName(traceFileName);
		clone.setDuration(duration);
		clone.setIsRunning(isRunning);
		clone.setRemainingSeconds(remainingSeconds);
		return clone;
	}

	/**
	 * Return default file name
	 */
	public String getDefaultTraceFileName() {
		// This is the fixed constant, whatever the current file name is.
		return DEFAULTFILENAME;
	}

	/**
	 * Return default duration
	 */
	public int getDefaultDuration() {
		return DEFAULTDURATION;
	}

}
