/*
 * Holds one sub-query of a Query as strings, stored exactly as passed in, with a back-reference to
 * the owning Query fixed at construction. Its status handling repeats Query's: the raw status is
 * matched case-insensitively against Query.LabelQueryStatus to pick a display label or a running
 * flag. A change to that enum therefore affects both classes. The owning Query must exist before a
 * SubQuery is built, and is then given its sub-queries through setSubQueries.
 */
package com.sap.ndb.studio.federation.services.api.query;

import com.sap.ndb.studio.federation.services.i18n.ServicesMessages;

public class SubQuery {
	
	/**
	 * Owning query, set once in the constructor and never reassigned.
	 */
	private Query query;
	private String subQueryID;
	private String sourceName;
	private String nativeQueryText;
	private String dfQueryText;
	private String startTimestamp;
	private String executingTime;
	private String closeTimestamp;
	private String totalNbRows;
	private String nbPlannedInstances;
	private String nbExecutedInstances;
	private String description;
	private String exception;
	private String status;
	private String estimatedRowSize;

	/**
	 * Stores each argument unchanged. The status must not be null if getStatus or isRunning will
	 * be used, and the query is not checked against its owner's sub-query array.
	 */
	public SubQuery(Query query, String subQueryID, String status, String sourceName, String nativeQueryText,
			String dfQueryText, String startTimestamp, String executingTime, String closeTimestamp, String totalNbRows, 
			String nbPlannedInstances, String nbExecutedInstances, String description, String exception, String estimatedRowSize) {
		this.query = query;
		this.subQueryID = subQueryID;
		this.status = status;
		this.sourceName = sourceName;
		this.nativeQueryText = nativeQueryText;
		this.dfQueryText = dfQueryText;
		this.totalNbRows = totalNbRows;
		this.startTimestamp = startTimestamp;
		this.executingTime = executingTime;
		this.closeTimestamp = closeTimestamp;
		this.nbPlannedInstances = nbPlannedInstances;
		this.nbExecutedInstances = nbExecutedInstances;
		this.description = description;
		this.exception = exception;
		this.estimatedRowSize = estimatedRowSize;		
	}

	public String getSubQueryID() {
		return subQueryID;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getNativeQueryText() {
		return nativeQueryText;
	}

	public String getDfQueryText() {
		return dfQueryText;
	}

	public String getTotalNbRows() {
		return totalNbRows;
	}

	public String getException() {
		return exception;
	}

	/**
	 * Null or empty gives false; anything else, even a single space, gives true.
	 */
	public boolean hasException() {
        if (exception != null && !exception.isEmpty()) {
        	return true;
        }
    	
    	return false;
    }
	
	/**
	 * Uses the same mapping as Query.getStatus. For example, a raw status of "failed" matches
	 * Failed ignoring case and returns the failed label, while "Queued" matches none of the five
	 * names and returns the unknown label. A null status throws NullPointerException.
	 */
	public String getStatus() {
        if (status.compareToIgnoreCase(Query.LabelQueryStatus.Closed.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusCLOSED;
        } else if (status.compareToIgnoreCase(Query.LabelQueryStatus.Failed.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusFAILED;			        	
        } else if (status.compareToIgnoreCase(Query.LabelQueryStatus.Analyzing.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusANALYZING;
        } else if (status.compareToIgnoreCase(Query.LabelQueryStatus.Optimizing.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusOPTIMIZING;
        } else if (status.compareToIgnoreCase(Query.LabelQueryStatus.Executing.name()) == 0) {
            return ServicesMessages.labelSubQueryStatusEXECUTING;
        }
		return ServicesMessages.labelSubQueryStatusUNKNOWN;
	}
	
	/**
	 * Only the three in-progress names count as running. Closed, Failed and unknown text give
	 * false, and a null status throws NullPointerException.
	 */
	public boolean isRunning() {
    	if (status.equalsIgnoreCase(Query.LabelQueryStatus.Analyzing.name())|| 
    		status.equalsIgnoreCase(Query.LabelQueryStatus.Executing.name())|| 
    		status.equalsIgnoreCase(Query.LabelQueryStatus.Optimizing.name())) {
        	return true;	
        }  else {
        	return false;
        }
	}

	public String getExecutingTime() {
		return executingTime;
	}

	public String getCloseTimestamp() {
		return closeTimestamp;
	}

	public String getStartTimestamp() {
		return startTimestamp;
	}

	public String getNbPlannedInstances() {
		return nbPlannedInstances;
	}

	public String getNbExecutedInstances() {
		return nbExecutedInstances;
	}

	public String getDescription() {
		return description;
	}

	public String getEstimatedRowSize() {
		return estimatedRowSize;
	}

	public Query getQuery() {
		return query;
	}
	
}
