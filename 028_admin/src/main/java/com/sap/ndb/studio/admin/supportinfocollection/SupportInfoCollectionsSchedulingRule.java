package com.sap.ndb.studio.admin.supportinfocollection;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of the jobs that fetch the support information collections. Jobs on the same SupportInfoCollectionsAdapter run one after another; jobs on different ones run in parallel.
 */
public class SupportInfoCollectionsSchedulingRule implements ISchedulingRule {

	private final SupportInfoCollectionsAdapter owner;

	public SupportInfoCollectionsSchedulingRule(SupportInfoCollectionsAdapter owner) {
		this.owner = owner;
	}

	/**
	 * A rule contains itself and every rule of its kind on the same collections node.
	 */
	public boolean contains(ISchedulingRule rule) {
		return rule == this || isConflicting(rule);
	}

	/**
	 * Only rules of this kind on the same collections node conflict.
	 */
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof SupportInfoCollectionsSchedulingRule && ((SupportInfoCollectionsSchedulingRule) rule).owner == owner;
	}
}
