package com.sap.ndb.studio.bi.errorhandling.base.impl;

import com.sap.ndb.studio.bi.errorhandling.base.Severity;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.referances.Referance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of one error: code, severity, texts, the exception and the associated references.
 * Created through XFactory.base.createXMessage(); every field starts unset (null), the severity
 * starts as NOT_DEFINED.
 */
public class XMessageImpl implements XMessage {

	private String errorCode;
	private Severity severity = Severity.NOT_DEFINED;
	private String shortMessage;
	private String cause;
	private String proposedSolution;
	private String errorMessage;
	private Exception exception;
	/**
	 * Live list: callers add their references to it directly.
	 */
	private final List<Referance> associatedReferances = new ArrayList<Referance>();

	@Override
	public String getErrorCode() {
		return errorCode;
	}

	@Override
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public void setSeverity(Severity severity) {
		this.severity = severity;
	}

	@Override
	public Severity getSeverity() {
		return severity;
	}

	@Override
	public String getShortMessage() {
		return shortMessage;
	}

	@Override
	public void setShortMessage(String message) {
		this.shortMessage = message;
	}

	@Override
	public String getCause() {
		return cause;
	}

	@Override
	public void setCause(String cause) {
		this.cause = cause;
	}

	@Override
	public String getProposedSolution() {
		return proposedSolution;
	}

	@Override
	public void setProposedSolution(String solution) {
		this.proposedSolution = solution;
	}

	@Override
	public List<Referance> getAssociatedReferances() {
		return associatedReferances;
	}

	@Override
	public Exception getException() {
		return exception;
	}

	/**
	 * The printed stack trace of the exception, or null when no exception is set.
	 */
	@Override
	public String getExceptionStackTrace() {
		if (exception == null) {
			return null;
		}
		StringWriter writer = new StringWriter();
		exception.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	@Override
	public void setException(Exception exception) {
		this.exception = exception;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
