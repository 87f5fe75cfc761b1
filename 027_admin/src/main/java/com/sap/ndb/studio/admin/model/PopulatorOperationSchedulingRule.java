package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of a {@link PopulatorOperation}: jobs that populate the same model object do
 * not run at the same time.
 */
public class PopulatorOperationSchedulingRule implements ISchedulingRule {

	private final PopulatorOperation operation;

	/**
	 * Creates the rule of the given operation.
	 */
	public PopulatorOperationSchedulingRule(PopulatorOperation operation) {
		this.operation = operation;
	}

	/**
	 * Returns the operation this rule belongs to.
	 */
	public PopulatorOperation getOperation() {
		return operation;
	}

	private IRetrievableWithStatus retrievable() {
		return operation == null ? null : operation.getRetrievable();
	}

	@Override
	public boolean contains(ISchedulingRule rule) {
		return rule == this || isConflicting(rule);
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		if (rule == this) {
			return true;
		}
		if (!(rule instanceof PopulatorOperationSchedulingRule)) {
			return false;
		}
		IRetrievableWithStatus mine = retrievable();
		return mine != null && mine == ((PopulatorOperationSchedulingRule) rule).retrievable();
	}
}
