package com.sap.ndb.studio.dwb.repository.core.executor;

import org.eclipse.core.runtime.IStatus;

/**
 * <ul>
 * <li> <code>ResponseStatus.getSeverity() == IStatus.OK</code>
 * denotes successful execution.</li>
 * <li> <code>ResponseStatus.getSeverity() != IStatus.OK</code>
 * denotes erroneous execution. <code>ResponseStatus.getMessage()</code> will
 * return the result of the controller's work,
 * <code>ResponseStatus.getCause()</code> the cause of the failure and
 * <code>ResponseStatus.getArgument()</code> the argument of the
 * aborted call to the controller.</li>
 * </ul>
 */
public interface IResponseStatus extends IStatus {

	/**
	 * Cause of a failed controller call; meaningful only when severity is not IStatus.OK.
	 */
	public String getCause();

	/**
	 * Argument of the aborted controller call, also only for non-OK severity.
	 */
	public String getArgument();

}
