/*
 * Status labels for job logs, copied from the localized Messages bundle, plus three integer
 * severity codes.
 */
package com.sap.ndb.studio.modeler.job.log;

import com.sap.ndb.studio.modeler.i18n.Messages;

public class IJobLogStatus {
	
	/**
	 * These values are copied from Messages when this class is initialized, so each holds whatever
	 * text Messages had at that moment.
	 */
	public static final String WAITING = Messages.JOBLOGSTATUS_WAITING_XSEL;
	public static final String SUCCESS = Messages.JOBLOGSTATUS_SUCCESS_XSEL;
	public static final String ERROR = Messages.JOBLOGSTATUS_ERROR_XSEL;
	public static final String WARNINGS = Messages.JOBLOGSTATUS_WARNING_XSEL;
	public static final String RUNNING = Messages.JOBLOGSTATUS_RUNNING_XSEL;
	public static final String INFORMATION = Messages.JOBLOGSTATUS_INFORMATION_XSEL;
	public static final String CANCELLED = Messages.JOBLOGSTATUS_CANCELLED_XSEL;
	public static final String COMPLETED = Messages.JOBLOGSTATUS_COMPLETED_XSEL;
	public static final String COMPLETED_WARNINGS = Messages.JOBLOGSTATUS_COMPLETED_WITH_WARNINGS_XSEL;
	public static final String COMPLETED_ERRORS = Messages.JOBLOGSTATUS_COMPLETED_WITH_ERRORS_XSEL;
	public static final String COMPLETED_SUCCESSFULLY = Messages.JOBLOGSTATUS_COMPLETED_SUCCESSFULLY_XSEL;
	public static final String COMPLETED_WITH_ERROR_IMPACTED = Messages.JOBLOGSTATUS_COMPLETED_WITH_ERROR_IN_IMPACTED_XSEL;
	
	/**
	 * Severity codes rise from success (0) through warning (1) to error (2).
	 */
	public static final int SUCCESS_CONST = 0;
	public static final int WARNING_CONST = 1;
	public static final int ERROR_CONST = 2;

}
