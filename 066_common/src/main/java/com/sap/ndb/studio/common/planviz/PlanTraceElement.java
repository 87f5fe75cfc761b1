/*
 * A plan trace filter made of seven fields that PlanVizUtil.getPlanTraceElements fills from JSON.
 * Setters store values as given. Getters normalise them: blank strings read as "", a blank
 * threshold reads as "0", and a missing passport level reads as NONE. equals compares these
 * normalised getter values. toString renders the comma-separated parameter string through
 * PlanVizUtil.getParameter, which writes "null" in place of blank fields.
 */
package com.sap.ndb.studio.common.planviz;

/**
 * Plan Trace Configuration Bean
 *
 */
public class PlanTraceElement extends PerfTraceElement {
	
	public static enum PASSPORT_TRACELEVEL {
		NONE,
		MEDIUM,
		HIGH;
	}
	
	/**
	 * Raw values that may be null or blank, and that may carry surrounding spaces.
	 */
	private String dbUser;
	private String appUser;
	private String appVer;
	private String appName;
	private PASSPORT_TRACELEVEL passportLevel;
	private String statementHash;
	private String thresholdDuration;

	@Override
	public String toString() {
		// Passes the raw fields, and getParameter does the trimming. Example: with dbUser "u1" and
		// every other field unset, the result is "u1,null,null,null,none,null,0".
		return PlanVizUtil.getParameter(dbUser, appUser, appVer, appName, getPassportLevel().name().toLowerCase(), statementHash, thresholdDuration);
	}
	
	/**
	 * @return DB user
	 */
	public String getDbUser() {
		// Only blank values are replaced. A non-blank value is returned untrimmed, so " u1" and
		// "u1" are not equal.
		return (PlanVizUtil.isNullOrEmptyAfterTrim(dbUser) ? "" : dbUser);
	}
	
	/**
	 * @param dbUser DB user
	 */
	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}
	
	/**
	 * @return Application user
	 */
	public String getAppUser() {
		return (PlanVizUtil.isNullOrEmptyAfterTrim(appUser) ? "" : appUser);
	}
	
	/**
	 * @param appUser Application user
	 */
	public void setAppUser(String appUser) {
		this.appUser = appUser;
	}

	/**
	 * @return Application user version
	 */
	public String getAppVer() {
		return (PlanVizUtil.isNullOrEmptyAfterTrim(appVer) ? "" : appVer);
	}
	
	/**
	 * @param appVer Application user version
	 */
	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	/**
	 * @return Application name
	 */
	public String getAppName() {
		return (PlanVizUtil.isNullOrEmptyAfterTrim(appName) ? "" : appName);
	}
	
	/**
	 * @param appName Application name
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * @return Passport trace level
	 */
	public PASSPORT_TRACELEVEL getPassportLevel() {
		// A null level counts as NONE both here and in toString.
		return (passportLevel == null ? PASSPORT_TRACELEVEL.NONE : passportLevel);
	}
	
	/**
	 * @param passportLevel Passport trace level
	 */
	public void setPassportLevel(PASSPORT_TRACELEVEL passportLevel) {
		this.passportLevel = passportLevel;
	}

	/**
	 * @return Statement Hash
	 */
	public String getStatementHash() {
		return (PlanVizUtil.isNullOrEmptyAfterTrim(statementHash) ? "" : statementHash);
	}
	
	/**
	 * @param statementHash Statement Hash
	 */
	public void setStatementHash(String statementHash) {
		this.statementHash = statementHash;
	}

	/**
	 * @return Threshold Duration
	 */
	public String getThresholdDuration() {
		// The default "0" matches the threshold that getParameter writes for a blank value.
		return (PlanVizUtil.isNullOrEmptyAfterTrim(thresholdDuration) ? "0" : thresholdDuration);
	}
	
	/**
	 * @param thresholdDuration Threshold Duration
	 */
	public void setThresholdDuration(String thresholdDuration) {
		this.thresholdDuration = thresholdDuration;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares only the seven plan trace fields, not any state inherited from
		// PerfTraceElement. Because it goes through the getters, null and "  " count as the same
		// value.
		if (obj instanceof PlanTraceElement) {
			PlanTraceElement element = (PlanTraceElement) obj;
			if (	this.getDbUser().equals(element.getDbUser()) &&
					this.getAppUser().equals(element.getAppUser()) &&
					this.getAppVer().equals(element.getAppVer()) &&
					this.getAppName().equals(element.getAppName()) &&
					this.getPassportLevel().equals(element.getPassportLevel()) &&
					this.getStatementHash().equals(element.getStatementHash()) &&
					this.getThresholdDuration().equals(element.getThresholdDuration())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
