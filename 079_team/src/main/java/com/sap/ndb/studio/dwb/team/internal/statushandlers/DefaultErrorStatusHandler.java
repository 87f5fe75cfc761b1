/*
 * Keeps the most recent status given to handleStatus for getStatus; the final one-argument
 * overload forwards with a null job and null properties, so subclasses override only the
 * three-argument form.
 */
package com.sap.ndb.studio.dwb.team.internal.statushandlers;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;

public class DefaultErrorStatusHandler implements IErrorStatusHandler {

	private IStatus status;

	@Override
	public final void handleStatus(IStatus status) {
		handleStatus(status, null, null);
	}

	@Override
	public void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> properties) {
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}
}
