package com.sap.ndb.planviz.common.job;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule that serializes the jobs sharing one instance: a job with this rule waits until
 * the previous job with the same instance has finished. Different instances do not conflict.
 */
public class JobSchedulingRule implements ISchedulingRule {

	@Override
	public boolean contains(ISchedulingRule rule) {
		return rule == this;
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		return rule == this;
	}
}
