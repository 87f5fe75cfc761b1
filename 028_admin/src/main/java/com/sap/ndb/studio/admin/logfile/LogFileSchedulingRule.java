package com.sap.ndb.studio.admin.logfile;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of the jobs that load a log file document. Jobs on the same LogFileDocument run one after another; jobs on different ones run in parallel.
 */
public class LogFileSchedulingRule implements ISchedulingRule {

	private final LogFileDocument owner;

	public LogFileSchedulingRule(LogFileDocument owner) {
		this.owner = owner;
	}

	/**
	 * A rule contains itself and every rule of its kind on the same document.
	 */
	public boolean contains(ISchedulingRule rule) {
		return rule == this || isConflicting(rule);
	}

	/**
	 * Only rules of this kind on the same document conflict.
	 */
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof LogFileSchedulingRule && ((LogFileSchedulingRule) rule).owner == owner;
	}
}
