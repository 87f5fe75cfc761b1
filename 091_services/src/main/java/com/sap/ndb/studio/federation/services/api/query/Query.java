/*
 * Holds the monitoring record of one query as strings, stored exactly as passed in, and turns its
 * raw status text into a display label or a running flag. A Query is linked to a Server when it is
 * constructed. Its SubQuery array stays null until setSubQueries is called. Each SubQuery takes
 * its owning Query in its constructor, so the Query must be built first and its sub-queries
 * attached afterwards. No field is parsed or validated.
 */
package com.sap.ndb.studio.federation.services.api.query;

import com.sap.ndb.studio.federation.services.i18n.ServicesMessages;

public class Query {
	
	private String queryID;
	private String status;
	private String type;
	private String isParameterized;
	private String startTimestamp;
	private String closeTimestamp;
	private String totalTime;
	private String totalNbRows;
	private String queryText;
	private String memoryUsedSize;
	private String diskUsed;
	private String analyzingTime;
	private String optimizingTime;
	private String executingTime;
	private String queueingTime;
	private String nbExecutedSubQueries;
	private String totalTransferSize;
	private String exception;
	private String user;
	private String connectionID;
	private String shortQueryID;
	/**
	 * Not a constructor argument; stays null until setSubQueries is called.
	 */
	private SubQuery[] subQueries;
	private Server server;
	private String nbconcurrentOperators;

	/**
	 * Raw status names that getStatus and isRunning match case-insensitively, both here and in
	 * SubQuery. Of the five, only Closed and Failed count as not running.
	 */
	public enum LabelQueryStatus {Closed, Failed, Analyzing, Optimizing, Executing};

	/**
	 * Stores each argument unchanged with no null check. The status must not be null if getStatus
	 * or isRunning will be called.
	 */
	public Query(String queryID, String status, String type, String isParameterized,
			String startTimestamp, String closeTimestamp, String totalTime, String totalNbRows, String queryText, 
			String memoryUsedSize, String diskUsed, String analyzingTime, String optimizingTime, String executingTime,
			String queueingTime, String nbExecutedSubQueries, String totalTransferSize, String exception,
			String user, String connectionID, String shortQueryID, Server server, String nbconcurrentOperators) {
		this.queryID = queryID;
		this.status = status;
		this.type = type;
		this.isParameterized = isParameterized;
		this.startTimestamp = startTimestamp;
		this.closeTimestamp = closeTimestamp;
		this.totalTime = totalTime;
		this.totalNbRows = totalNbRows;
		this.queryText = queryText;
		this.memoryUsedSize = memoryUsedSize;
		this.diskUsed = diskUsed;
		this.analyzingTime = analyzingTime;
		this.optimizingTime = optimizingTime;
		this.executingTime = executingTime;
		this.queueingTime = queueingTime;
		this.nbExecutedSubQueries = nbExecutedSubQueries;
		this.totalTransferSize = totalTransferSize;
		this.exception = exception;
		this.user = user;
		this.connectionID = connectionID;
		this.shortQueryID = shortQueryID;
		this.server = server;
		this.nbconcurrentOperators = nbconcurrentOperators;
	}

	public String getQueryID() {
		return queryID;
	}

	/**
	 * Compares the raw status with each enum name, ignoring case, and returns the matching label,
	 * so "executing" and "EXECUTING" both give the executing label. Text matching none of the five
	 * names, including an empty string, falls through to the unknown label. A null status throws
	 * NullPointerException on the first comparison.
	 */
	public String getStatus() {
        if (status.compareToIgnoreCase(LabelQueryStatus.Closed.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusCLOSED;
        } else if (status.compareToIgnoreCase(LabelQueryStatus.Failed.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusFAILED;			        	
        } else if (status.compareToIgnoreCase(LabelQueryStatus.Analyzing.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusANALYZING;
        } else if (status.compareToIgnoreCase(LabelQueryStatus.Optimizing.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusOPTIMIZING;
        } else if (status.compareToIgnoreCase(LabelQueryStatus.Executing.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusEXECUTING;
        }
		return ServicesMessages.labelSubQueryStatusUNKNOWN;
	}
	
	/**
	 * True only for Analyzing, Executing or Optimizing, in any letter case. Closed, Failed and
	 * unrecognised text give false, and a null status throws NullPointerException.
	 */
	public boolean isRunning() {
    	if (status.equalsIgnoreCase(LabelQueryStatus.Analyzing.name()) || 
    		status.equalsIgnoreCase(LabelQueryStatus.Executing.name())|| 
    		status.equalsIgnoreCase(LabelQueryStatus.Optimizing.name())) {
        	return true;	
        }  else {
        	return false;
        }
	}

	public String getType() {
		return type;
	}

	public String getIsParameterized() {
		return isParameterized;
	}

	public String getStartTimestamp() {
		return startTimestamp;
	}

	public String getCloseTimestamp() {
		return closeTimestamp;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public String getTotalNbRows() {
		return totalNbRows;
	}

	public String getQueryText() {
		return queryText;
	}

	public String getMemoryUsedSize() {
		return memoryUsedSize;
	}

	public String getDiskUsed() {
		return diskUsed;
	}

	public String getAnalyzingTime() {
		return analyzingTime;
	}

	public String getOptimizingTime() {
		return optimizingTime;
	}
	
	public String getExecutingTime() {
		return executingTime;
	}

	public String getQueueingTime() {
		return queueingTime;
	}

	public String getNbExecutedSubQueries() {
		return nbExecutedSubQueries;
	}

	public String getTotalTransferSize() {
		return totalTransferSize;
	}

	public String getException() {
		return exception;
	}

    /**
     * False for null or an empty string; any other text, even a single space, counts as an
     * exception.
     */
    public boolean hasException() {
        if (exception != null && !exception.isEmpty()) {
        	return true;
        }
    	
    	return false;
    }

	public String getUser() {
		return user;
	}

	public String getConnectionID() {
		return connectionID;
	}

	public String getShortQueryID() {
		return shortQueryID;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Returns the stored array reference itself, or null if setSubQueries was never called.
	 */
	public SubQuery[] getSubQueries() {
		return subQueries;
	}

	/**
	 * Exposes the nbconcurrentOperators field under a longer getter name.
	 */
	public String getNumberOfConcurrentOperators() {
		return nbconcurrentOperators;
	}

	/**
	 * Replaces the array reference as given, without checking that each SubQuery's getQuery points
	 * back to this Query.
	 */
	public void setSubQueries(SubQuery[] subQueries) {
		this.subQueries = subQueries;
	}
}
