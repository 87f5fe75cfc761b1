package com.sap.ndb.studio.dwb.repository;

import com.sap.ndb.studio.dwb.repository.internal.Activator;
import com.sap.ndb.studio.dwb.repository.internal.i18n.Messages;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * Notifies the user that the operation was cancelled.
 */
public class OperationCanceledNotificationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private IStatus status;

	/**
	 * Creates an exception from the causing exception with a cancel status.
	 * 
	 * @param cause
	 *            the original cause.
	 */
	public OperationCanceledNotificationException(
			final OperationCanceledException cause) {
		this(Status.CANCEL_STATUS, cause);
	}

	/**
	 * Creates an exception from the status and causing exception. A status
	 * that is not a cancel status is combined with a cancel status.
	 * 
	 * @param status
	 *            the status; no <code>null</code>.
	 * @param cause
	 *            the original cause.
	 */
	public OperationCanceledNotificationException(IStatus status,
			final OperationCanceledException cause) {
		super(cause);

		Assert.isNotNull(status);
		// A non-cancel status is folded into a cancel result, so callers can test getStatus() for
		// CANCEL severity whatever status was passed in.
		if (status.getSeverity() != IStatus.CANCEL) {
			// A status with a null or empty message is replaced outright by a plain cancel status
			// carrying the user-cancel message.
			if (status.getMessage() != null && status.getMessage().length() > 0) {
				MultiStatus multiStatus = (MultiStatus) Activator.getStatusUtil()
						.getMultiStatus(
								Messages.OperationCanceledNotificationException_OperationCanceledByUser_xmsg);
				multiStatus.add(Status.CANCEL_STATUS);
				// Only the children of the given status are copied, so a plain non-multi status
				// adds nothing here.
				multiStatus.addAll(status);
				status = multiStatus;
			} else {
				status = Activator
						.getStatusUtil()
						.getStatus(
								IStatus.CANCEL,
								Messages.OperationCanceledNotificationException_OperationCanceledByUser_xmsg);
			}
		}

		this.status = status;
	}

	@Override
	public OperationCanceledException getCause() {
		// The constructors only accept an OperationCanceledException as cause, which is why this
		// cast holds.
		return (OperationCanceledException) super.getCause();
	}

	@Override
	public String getLocalizedMessage() {
		return status.getMessage();
	}

	/**
	 * Gets the status associated with this exception.
	 * 
	 * @return The status.
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * Sets the status associated with this exception.
	 * 
	 * @param status
	 *            The new status.
	 */
	public void setStatus(IStatus status) {
		// The replacement is stored as given, without the cancel wrapping the constructor applies.
		this.status = status;
	}
}
