package com.sap.ndb.studio.admin.alert.ui.util;

import com.sap.ndb.studio.admin.alert.model.AlertRoot;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of the jobs that read the alerts of a system. Jobs on the same AlertRoot run one after another; jobs on different ones run in parallel.
 */
public class AlertSchedulingRule implements ISchedulingRule {

	private final AlertRoot owner;

	public AlertSchedulingRule(AlertRoot owner) {
		this.owner = owner;
	}

	/**
	 * A rule contains itself and every rule of its kind on the same alert root.
	 */
	public boolean contains(ISchedulingRule rule) {
		return rule == this || isConflicting(rule);
	}

	/**
	 * Only rules of this kind on the same alert root conflict.
	 */
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof AlertSchedulingRule && ((AlertSchedulingRule) rule).owner == owner;
	}
}
