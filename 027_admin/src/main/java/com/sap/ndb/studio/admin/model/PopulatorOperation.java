/*
 * Joins a name and a monitor work amount to a retrievable. Each execute call runs it through a new
 * PopulatorExecutor, so timing and cancel state are not shared between runs.
 */
package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PopulatorOperation {

	private String name;
	private IRetrievableWithStatus retrievable;
	private int monitorWorked;
	private IStatus status;
	
	public PopulatorOperation(String name, IRetrievableWithStatus retrievable) {
		// Defaults to one unit of monitor work.
		this(name, retrievable, 1);
	}
	
	public PopulatorOperation(String name, IRetrievableWithStatus retrievable, int monitorWorked) {
		this.name = name;
		this.retrievable = retrievable;
		this.monitorWorked = monitorWorked;
		this.status = Status.OK_STATUS;
	}
	
	public String getName() {
		return name;
	}
	
	public IRetrievableWithStatus getRetrievable() {
		return retrievable;
	}
	
	public IStatus getStatus() {
		return status;
	}

	public PopulatorOperationSchedulingRule getRule() {
		// Builds a new rule object around this operation on every call.
		return new PopulatorOperationSchedulingRule(this);
	}
	
	public IStatus execute(Connection connection, IProgressMonitor monitor) {
		// execute the operation
		PopulatorExecutor executor = new PopulatorExecutor(retrievable);
		return executor.execute(connection, monitor);
	}

	public int getMonitorWorked() {
		return monitorWorked;
	}
}
