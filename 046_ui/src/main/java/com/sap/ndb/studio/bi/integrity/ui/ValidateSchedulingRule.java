package com.sap.ndb.studio.bi.integrity.ui;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of the validation jobs: they all write to the one validation log, so only one
 * of them runs at a time.
 */
public class ValidateSchedulingRule implements ISchedulingRule {

	@Override
	public boolean contains(ISchedulingRule rule) {
		return rule == this;
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof ValidateSchedulingRule;
	}
}
