/*
 * An abstract job whose run must return a StatusWithResult. A typed result status is kept in
 * resultStatus, which stays null until setResultStatus stores one and is read back through
 * getResultStatus.
 */
package com.sap.ndb.studio.backup.util;

import com.sap.ndb.studio.common.StatusCallableJob;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class JobWithResult<T> extends StatusCallableJob {

	protected StatusWithResult<T> resultStatus = null;


	public JobWithResult(String name) {
		super(name);
	}
	
	@Override
	protected abstract StatusWithResult<?> run(IProgressMonitor monitor);

	public StatusWithResult<T> getResultStatus() {
		return resultStatus;
	}

	public void setResultStatus(StatusWithResult<T> resultStatus) {
		this.resultStatus = resultStatus;
	}
}
