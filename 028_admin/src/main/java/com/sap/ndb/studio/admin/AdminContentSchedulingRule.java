package com.sap.ndb.studio.admin;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of the jobs that update an administration content. Jobs on the same AdminContent run one after another; jobs on different ones run in parallel.
 */
public class AdminContentSchedulingRule implements ISchedulingRule {

	private final AdminContent owner;

	public AdminContentSchedulingRule(AdminContent owner) {
		this.owner = owner;
	}

	/**
	 * A rule contains itself and every rule of its kind on the same content.
	 */
	public boolean contains(ISchedulingRule rule) {
		return rule == this || isConflicting(rule);
	}

	/**
	 * Only rules of this kind on the same content conflict.
	 */
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof AdminContentSchedulingRule && ((AdminContentSchedulingRule) rule).owner == owner;
	}
}
