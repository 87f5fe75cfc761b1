package com.sap.ndb.studio.bi.errorhandling.base;

import com.sap.ndb.studio.bi.errorhandling.referances.Referance;

import java.util.List;

/**
 * It is a base interface for holding the error object. 
 * To create a base right now from static class of XFactory 
 *
 */
public interface XMessage {

	public String getErrorCode();
	public void setErrorCode(String errorCode);
	public void setSeverity(Severity severity);
	public Severity getSeverity();
	public String getShortMessage();
	public void setShortMessage(String message);
	public String getCause();
	public void setCause(String cause);
	public String getProposedSolution();
	public void setProposedSolution(String solution);
	/**
	 * ErrorManagerImpl adds references to this list directly, so implementations must return the
	 * live, mutable list.
	 */
	public List<Referance> getAssociatedReferances();
	public Exception getException();
	public String getExceptionStackTrace();
	public void setException(Exception exception);
	/**
	 * The raw system text, kept apart from the short message.
	 */
	public String getErrorMessage();
	public void setErrorMessage(String errorMessage);
}
