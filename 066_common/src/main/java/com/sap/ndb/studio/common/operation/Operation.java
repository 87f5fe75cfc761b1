/*
 * Base implementation of IOperation that stores an element, a name and a status, and reports the
 * start and end of a run to the shared OperationPublisher singleton, which is created on first
 * use.
 */
package com.sap.ndb.studio.common.operation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * This abstract class provides the base functionality for operation classes.
 * 
 * 
 */
public abstract class Operation implements IOperation {

	protected Object element;
	private String name;
	protected IStatus status;

	protected boolean logErrorsOnly;

	public Operation(Object element, String name) {
		this.element = element;
		this.name = name;
		// Status stays OK until a subclass assigns it, because the value returned by execute is
		// not stored here.
		this.status = Status.OK_STATUS;
		this.logErrorsOnly = false;
	}

	public Object getElement() {
		return element;
	}

	public String getName() {
		return name;
	}

	public IStatus getStatus() {
		return status;
	}

	public void aboutToRun() {
		OperationPublisher.getInstance().aboutToRun(this);
	}

	public IStatus execute() {
		return execute(new NullProgressMonitor());
	}

	/**
	 * Does no work and returns OK; subclasses override it with the real task.
	 */
	public IStatus execute(IProgressMonitor monitor) {
		return Status.OK_STATUS;
	}

	public void done() {
		OperationPublisher.getInstance().done(this);
	}

}
